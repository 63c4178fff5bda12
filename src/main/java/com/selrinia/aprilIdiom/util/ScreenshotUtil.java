/*
 * Captures the current activity's window into a PNG file in the public Pictures directory, and
 * asks for the write-storage permission first when it is missing. saveImage and
 * onRequestPermissionsResult form a loop. Without a grant, saveImage requests it under
 * SAVE_REQUEST_CODE and returns. A granted result for that code then calls saveImage again.
 * getPermissionsToRequest is separate and also consults AgreementState, so it offers the
 * permission only while no earlier request is recorded.
 */
package com.selrinia.aprilIdiom.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.hjq.toast.ToastUtils;
import com.selrinia.aprilIdiom.application.MyApplication;
import com.selrinia.aprilIdiom.common.ScreenInfo;
import com.selrinia.aprilIdiom.data.local.AgreementState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves the game screen as a PNG into the device's pictures.
 */
public class ScreenshotUtil {
    private static final String STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * onRequestPermissionsResult matches this request code and ignores results for any other code,
     * so both sides must use the same value.
     */
    private static final int SAVE_REQUEST_CODE = 1002;

    /**
     * The storage permission when it is not granted and was never asked for, else null.
     */
    public static String[] getPermissionsToRequest() {
        // Both skip cases return null rather than an empty array, so callers must null-check the
        // result before passing it on.
        if (isGranted() || AgreementState.isPermissionRequested()) {
            return null;
        }
        return new String[]{STORAGE_PERMISSION};
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * Without the permission it is asked for first; the save then runs in onRequestPermissionsResult.
     */
    public static void saveImage() {
        if (!isGranted()) {
            requestPermissions(ActivityHolder.activity, new String[]{STORAGE_PERMISSION}, SAVE_REQUEST_CODE);
            return;
        }
        try {
            View view = ActivityHolder.activity.getWindow().getDecorView();
            // A decor view that has not been laid out yet reports a size of 0, and createBitmap
            // rejects a zero size, so the stored screen size is used instead.
            int width = view.getWidth() > 0 ? view.getWidth() : ScreenInfo.width;
            int height = view.getHeight() > 0 ? view.getHeight() : ScreenInfo.height;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // The result of mkdirs is not checked; if the directory is missing, FileOutputStream
            // throws and the save ends in the failure toast.
            dir.mkdirs();
            // The millisecond timestamp in the name keeps one save from overwriting the one before
            // it.
            File file = new File(dir, "idiom_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IOException("PNG not written: " + file);
                }
            }
            ToastUtils.show("已保存到相册");
        } catch (Exception e) {
            LogUtil.logThrowable(e);
            ToastUtils.show("保存失败");
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == SAVE_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveImage();
        }
    }

    private static boolean isGranted() {
        return ContextCompat.checkSelfPermission(MyApplication.getApplication(), STORAGE_PERMISSION)
                == PackageManager.PERMISSION_GRANTED;
    }
}
