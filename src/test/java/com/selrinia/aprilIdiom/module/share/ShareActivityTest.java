/*
 * Robolectric tests of the invite screen. The first seeds the server stub with 7 invited users and
 * 450 gold and waits for the screen to show both. It then clicks share and follows the chooser to
 * a PNG stream whose decoded size must be exactly 617 by 1110 pixels. The second checks that the
 * return button finishes the screen.
 */
package com.selrinia.aprilIdiom.module.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.TextView;

import com.selrinia.aprilIdiom.AppTest;
import com.selrinia.aprilIdiom.R;
import com.selrinia.aprilIdiom.util.PrefsUtil;

import java.io.InputStream;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ShareActivityTest extends AppTest {

    @Test
    public void showsInviteStatsAndSharesTheInviteImage() throws Exception {
        server.inviteCnt = 7;
        server.inviteGoldVal = 450;
        PrefsUtil.setSharedUrl(server.sharedUrl);
        // The share screen is opened with the game screen already running, the state it is reached
        // from in the app.
        launchMain(); // the game screen the share sheet opens from
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        TextView count = share.findViewById(R.id.tv_share_invite_user_number);
        // The counts arrive asynchronously, so the test polls the count view until it reads 7
        // before it checks the gold view.
        waitFor(() -> "7".contentEquals(count.getText()));
        assertEquals("450", ((TextView) share.findViewById(R.id.tv_share_invite_gold_value)).getText().toString());

        share.findViewById(R.id.btn_share_invite).performClick();
        // An ACTION_CHOOSER intent wraps the real ACTION_SEND intent in EXTRA_INTENT, so the test
        // unwraps it before checking the action and the MIME type.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        // The stream extra is a content Uri read through the app's resolver; try-with-resources
        // closes the stream even when an assertion fails.
        try (InputStream image = app.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM))) {
            Bitmap shared = BitmapFactory.decodeStream(image);
            // Exact pixel sizes pin the rendered invite image, so a change to its layout or
            // scaling will break these two checks.
            assertEquals(617, shared.getWidth());
            assertEquals(1110, shared.getHeight());
        }
    }

    @Test
    public void returnButtonFinishesTheScreen() {
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        share.findViewById(R.id.iv_share_return).performClick();
        assertTrue(share.isFinishing());
    }
}
