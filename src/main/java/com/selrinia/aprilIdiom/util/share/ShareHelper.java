/*
 * Shares a bitmap in two steps: it stores the image through MediaStore, then sends the resulting
 * content URI in an ACTION_SEND chooser. The chooser is started from the ActivityHolder activity
 * when there is one, and from the application context otherwise.
 */
package com.selrinia.aprilIdiom.util.share;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.selrinia.aprilIdiom.application.MyApplication;
import com.selrinia.aprilIdiom.util.ActivityHolder;
import com.selrinia.aprilIdiom.util.LogUtil;

public class ShareHelper {

    /**
     * Puts the image into the media store and opens the share sheet with it.
     */
    public void shareImage(Bitmap bitmap) {
        Application app = MyApplication.getApplication();
        String uri = MediaStore.Images.Media.insertImage(app.getContentResolver(), bitmap, "share", null);
        // insertImage returns null when the image could not be stored; the user then sees nothing
        // and only an error is logged.
        if (uri == null) {
            LogUtil.logError("share image not stored");
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("image/png");
        send.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
        Intent chooser = Intent.createChooser(send, "分享");
        Activity activity = ActivityHolder.activity;
        if (activity != null) {
            activity.startActivity(chooser);
        } else {
            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity
            // context.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            app.startActivity(chooser);
        }
    }
}
