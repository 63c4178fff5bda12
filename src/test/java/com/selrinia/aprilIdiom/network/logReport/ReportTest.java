/*
 * Tests of the event and ad reporters against the server stub. An event goes to MobclickAgent,
 * whose test double records event names, and to the event endpoint. There the name maps to an
 * origin code, and an unknown name gets origin -1 with the name added to extraInfo. The completion
 * callback runs only for a successful answer. The ad report test pins the field order of the
 * posted form and checks that the answer's limit code is stored under the adsense id.
 */
package com.selrinia.aprilIdiom.network.logReport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import com.selrinia.aprilIdiom.AppTest;
import com.selrinia.aprilIdiom.dto.AdReportConfig;
import com.selrinia.aprilIdiom.util.PrefsUtil;
import com.umeng.analytics.MobclickAgent;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

public class ReportTest extends AppTest {

    /**
     * Keeps only the requests that start with prefix and URL-decodes the newest, so non-ASCII task
     * ids and encoded spaces compare as plain text; with no match, get(-1) throws.
     */
    private String lastRequest(String prefix) {
        List<String> requests = server.requests();
        requests.removeIf(request -> !request.startsWith(prefix));
        return URLDecoder.decode(requests.get(requests.size() - 1), StandardCharsets.UTF_8);
    }

    @Test
    public void eventGoesToUmengAndToTheServerWithItsType() throws Exception {
        MobclickAgent.getEvents().clear();
        // A one-element array gives the lambda a slot it can write, which a local boolean would
        // not allow.
        boolean[] completed = {false};
        EventReporter.reportEventFull("clickShare", "", " ", () -> completed[0] = true);
        waitFor(() -> completed[0]);
        assertEquals(List.of("clickShare"), MobclickAgent.getEvents());
        String request = lastRequest("POST /api/report/event");
        // clickShare maps to origin 67; the blank third argument is sent as taskId -1, and the
        // empty second one leaves extraInfo empty at the end of the form.
        assertTrue(request, request.contains("&origin=67&taskId=-1&") && request.endsWith("&extraInfo="));
    }

    @Test
    public void unknownEventKeepsItsNameAndAnErrorAnswerSkipsTheCallback() throws Exception {
        boolean[] completed = {false, false};
        // The first report gets the error answer, so its callback must never run. The second
        // report is awaited first, which gives a wrongly fired first callback time to show up.
        server.failNext("/api/report/event", "down");
        EventReporter.reportEventFull("clickHP", "", "", () -> completed[0] = true);
        waitFor(() -> requested("POST /api/report/event"));
        EventReporter.reportEventFull("noSuchEvent", "x", "守株待兔", () -> completed[1] = true);
        waitFor(() -> completed[1]);
        assertFalse(completed[0]);
        String request = lastRequest("POST /api/report/event");
        // For an unknown name the origin is -1, the third argument is sent as taskId unchanged,
        // and extraInfo becomes "x, origin = noSuchEvent".
        assertTrue(request, request.contains("&origin=-1&taskId=守株待兔&") && request.endsWith("&extraInfo=x, origin = noSuchEvent"));
    }

    @Test
    public void adReportReachesTheServerAndStoresItsLimitCode() throws Exception {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        AdReportConfig ad = new AdReportConfig();
        ad.boxId = "box3";
        ad.adReportId = "report1";
        ad.adsenseId = "reward_1";
        ad.adCodeId = "code9";
        ad.type = 4;
        ad.status = 1;
        ad.reason = "shown";
        ad.revenue = "0.02";
        ad.ecpm = "20";
        ad.transId = "trans7";
        AdReporter.reportAd(ad);
        // Polling the key adLimit_ plus the adsense id waits until the answer has been handled,
        // not just until the request was sent.
        waitFor(() -> "0".equals(PrefsUtil.getString("adLimit_reward_1")));
        // The regex pins every field and their order; dpi may be any number, source anything, and
        // userId is the logged-in user's.
        assertTrue(lastRequest("POST /api/report/ad").matches("POST /api/report/ad boxId=box3&dpi=\\d+&adReportId=report1&adsenseId=reward_1"
                + "&type=4&status=1&reason=shown&adCodeId=code9&revenue=0.02&ecpm=20&userId=49633&transId=trans7&source=.*"));
    }
}
