/*
 * Checks that MyApplication sets up screen info at start, fetches the OAID only once the agreement
 * is recorded, and keeps the right foreground activity when activities overlap.
 */
package com.selrinia.aprilIdiom.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.selrinia.aprilIdiom.AppTest;
import com.selrinia.aprilIdiom.common.ScreenInfo;
import com.selrinia.aprilIdiom.data.local.AgreementState;
import com.selrinia.aprilIdiom.module.main.MainActivity;
import com.selrinia.aprilIdiom.module.share.ShareActivity;
import com.selrinia.aprilIdiom.util.PrefsUtil;

import java.lang.ref.SoftReference;
import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MyApplicationTest extends AppTest {

    @Test
    public void startSetsUpTheAppAndTheSdksOnlyOnceAgreed() {
        assertTrue(app instanceof MyApplication);
        assertTrue(ScreenInfo.width > 0 && ScreenInfo.density > 0);
        // No OAID may be stored before agreement, so the preference still reads as empty.
        assertEquals("", PrefsUtil.getString("oaid"));

        AgreementState.setAgreed();
        // onCreate is called a second time by hand so that start-up runs again with the agreement
        // already recorded.
        app.onCreate();
        assertFalse(PrefsUtil.getString("oaid").isEmpty());
    }

    @Test
    public void recordsTheForegroundActivityEvenWhenAnOlderOneStopsLater() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertSame(main.get(), foreground());
        Activity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        // The older activity stops after the newer one has started, and that late stop must leave
        // the newer activity recorded.
        main.pause().stop();
        assertSame(share, foreground());
    }

    private static Activity foreground() throws Exception {
        // Reads the private static field by name and unwraps its SoftReference, so renaming or
        // retyping the field means changing this helper too.
        Field field = MyApplication.class.getDeclaredField("foregroundActivity");
        field.setAccessible(true);
        return ((SoftReference<Activity>) field.get(null)).get();
    }
}
