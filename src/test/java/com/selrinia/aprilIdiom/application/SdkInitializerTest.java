/*
 * Runs SdkInitializer.initSdks with and without a recorded agreement, and counts log entries per
 * tag to see which SDKs started. With agreement it expects an OAID, one BuglyManager entry, two
 * UMConfigure entries, a push registration id and a new ad cache object. Without agreement it
 * expects a single UMConfigure entry and the stored OAID left as it was.
 */
package com.selrinia.aprilIdiom.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import com.ishumei.smantifraud.SmAntiFraud;
import com.selrinia.aprilIdiom.AppTest;
import com.selrinia.aprilIdiom.data.local.AgreementState;
import com.selrinia.aprilIdiom.dto.ATAdCacheInfoModel;
import com.selrinia.aprilIdiom.util.PrefsUtil;
import com.umeng.message.PushAgent;

import java.lang.reflect.Field;

import ad.core.AdCacheManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class SdkInitializerTest extends AppTest {

    private static int logs(String tag) {
        // Counts the entries Robolectric captured under the tag.
        return ShadowLog.getLogsForTag(tag).size();
    }

    @Test
    public void agreedSetupFetchesTheOaidAndStartsEverySdk() throws Exception {
        AgreementState.setAgreed();
        // The cache object is read before initSdks so that assertNotSame can show setup replaced
        // it.
        ATAdCacheInfoModel oldCache = AdCacheManager.getInstance().getCacheInfo();
        SdkInitializer.getInstance().initSdks();
        assertFalse(PrefsUtil.getString("oaid").isEmpty());
        assertEquals(1, logs("BuglyManager"));
        // The UMConfigure entries arrive after initSdks returns, so this polls instead of
        // asserting at once.
        waitFor(() -> logs("UMConfigure") == 2);
        assertNotNull(PushAgent.getInstance(app).getRegistrationId());
        assertNotSame(oldCache, AdCacheManager.getInstance().getCacheInfo());
        assertFalse(SdkInitializer.getInstance().getDeviceId().isEmpty());
    }

    @Test
    public void withoutAgreementAStoredOaidIsKeptAndOnlyPushInitStartsUmeng() throws Exception {
        PrefsUtil.putString("oaid", "stored-oaid");
        SdkInitializer.getInstance().initSdks();
        Thread.sleep(100); // time for a wrongly started Umeng thread to log
        assertEquals("stored-oaid", PrefsUtil.getString("oaid"));
        assertEquals(0, logs("BuglyManager"));
        assertEquals(1, logs("UMConfigure"));
    }

    @Test
    public void deviceIdIsEmptyWhenAntiFraudCannotStart() throws Exception {
        SdkInitializer initializer = SdkInitializer.getInstance();
        assertFalse(initializer.getDeviceId().isEmpty());
        Field option = SdkInitializer.class.getDeclaredField("smOption");
        option.setAccessible(true);
        // A freshly built option has none of its settings filled, and the test expects that to
        // make getDeviceId return an empty string.
        option.set(initializer, new SmAntiFraud.SmOption());
        try {
            assertEquals("", initializer.getDeviceId());
        } finally {
            // Setting the field back to null in finally keeps the bare option away from other
            // tests that share the singleton.
            option.set(initializer, null);
        }
    }
}
