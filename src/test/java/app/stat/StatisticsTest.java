/*
 * Drives the statistics classes against a local MockWebServer under Robolectric, checking the JSON
 * each one posts and that its response or error is logged under LogUtils.TAG. Setup points
 * BaseNetController.serverAddress at the server, signs the user out and clears both the log and
 * the recorded agent events. Each test queues one response per request it expects before calling
 * the code. A shadow of MobclickAgent records onEvent and onPageEnd calls as text, so share and
 * page events are compared as strings.
 */
package app.stat;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.starbaba.account.bean.UserInfo;
import com.starbaba.android.volley.VolleyError;
import com.starbaba.carlife.bean.ServiceItemInfo;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.account.manager.AccountManager;
import app.base.net.BaseNetController;
import common.log.LogUtils;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StatisticsTest.ShadowMobclickAgent.class)
public class StatisticsTest {

    static final String RESPONSE = "{\"code\":0}";

    MockWebServer server = new MockWebServer();

    @Before
    public void start() throws Exception {
        server.start();
        // The trailing slash is dropped so that the address plus a path such as
        // /cash-statistics/log gives exactly the path asserted.
        BaseNetController.serverAddress = server.url("").toString().replaceAll("/$", "");
        // Null user info means signed out; the share test relies on this to see no username.
        AccountManager.getInstance().userInfo = null;
        ShadowLog.clear();
        // The shadow's buffer is static and shared across tests, so it is emptied here.
        ShadowMobclickAgent.events.setLength(0);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * The body of the next request, once its response is logged.
     */
    JSONObject sent(String path) throws Exception {
        // takeRequest returns null after 5 seconds, so a request that never came fails on
        // getMethod.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertEquals(path, request.getPath());
        // The reply is handled after the request arrives, so waiting for the log proves the code
        // under test finished with it.
        ShadowLog.LogItem response = logged();
        assertEquals(Log.INFO, response.type);
        assertEquals(RESPONSE, response.msg);
        // Clearing means the next logged call sees only the following response.
        ShadowLog.clear();
        String body = request.getBody().readUtf8();
        // An empty body gives null; the test uses this for logJson with text that is not JSON.
        return body.isEmpty() ? null : new JSONObject(body);
    }

    void respond(int times) {
        for (int i = 0; i < times; i++) {
            server.enqueue(new MockResponse().setBody(RESPONSE));
        }
    }

    static ShadowLog.LogItem logged() throws InterruptedException {
        // Polls up to 250 times with 20 ms between rounds, about 5 seconds in all, idling the main
        // looper each round so queued reply callbacks run; only the first item for the tag is
        // returned.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(LogUtils.TAG);
            if (!logs.isEmpty()) {
                return logs.get(0);
            }
            Thread.sleep(20);
        }
        throw new AssertionError("nothing logged");
    }

    /**
     * Takes the analytics agent's place, which would send to its vendor, and keeps what reaches it.
     */
    @Implements(MobclickAgent.class)
    public static class ShadowMobclickAgent {
        /**
         * Static, so the static shadow methods can append to it; only the tests clear it.
         */
        static final StringBuilder events = new StringBuilder();

        @Implementation
        protected static void onEvent(Context context, String eventId, Map<String, String> params) {
            events.append("onEvent ").append(eventId).append(' ').append(params).append('\n');
        }

        @Implementation
        protected static void onPageEnd(String pageName) {
            events.append("onPageEnd ").append(pageName).append('\n');
        }
    }

    static String events() {
        return ShadowMobclickAgent.events.toString();
    }

    @Test
    public void cashStatisticsPostEachBodyAndLogTheResponse() throws Exception {
        respond(5);
        CashStatistics cash = CashStatistics.getInstance();
        // Null arguments drop log_type and ck_module entirely, while position is sent as an empty
        // string.
        cash.logBasic(null, "home", null, null, "task", null, null, null, null, null);
        JSONObject basic = sent("/cash-statistics/log");
        assertFalse(basic.has("log_type"));
        assertFalse(basic.has("ck_module"));
        assertEquals("home", basic.getString("page"));
        assertEquals("task", basic.getString("task_code"));
        assertEquals("", basic.getString("position"));

        // Null params among param0 to param4 are sent as empty strings, not dropped.
        cash.logWithParams("show", "home", "m", "1", null, null, null, null, null, null, "p0", null, null, null, "p4");
        JSONObject params = sent("/cash-statistics/log");
        assertEquals("show", params.getString("log_type"));
        assertEquals("p0", params.getString("param0"));
        assertEquals("", params.getString("param1"));
        assertEquals("p4", params.getString("param4"));

        cash.logWithAdInfo("click", "home", "m", "1", null, null, "s", "a", null, null, null, null, null, null, null,
                "own", null, "space");
        JSONObject ad = sent("/cash-statistics/log");
        assertEquals("own", ad.getString("own_id"));
        assertEquals("", ad.getString("ad_name"));
        assertEquals("space", ad.getString("ad_space_name"));
        assertEquals("", ad.getString("param3"));

        // Valid JSON is posted as given; text that does not parse still causes a request, but with
        // an empty body.
        cash.logJson("{\"log_type\":\"raw\"}");
        assertEquals("raw", sent("/cash-statistics/log").getString("log_type"));
        cash.logJson("not json");
        assertEquals(null, sent("/cash-statistics/log"));
    }

    @Test
    public void serverErrorReachesTheErrorListenerAndIsLogged() throws Exception {
        // A 500 reply must reach the error listener, which logs at ERROR with a VolleyError that
        // keeps the network response's status code.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{}"));
        CashStatistics.getInstance().logJson("{}");
        ShadowLog.LogItem error = logged();
        assertEquals(Log.ERROR, error.type);
        assertTrue(error.throwable instanceof VolleyError);
        assertEquals(500, ((VolleyError) error.throwable).networkResponse.statusCode);
    }

    @Test
    public void loanFunctionPostsTheWrappedParamsWhenThereIsAQueue() throws Exception {
        respond(2);
        ServiceItemInfo item = new ServiceItemInfo();
        item.name = "loan";
        // Position 2 is sent as a number. Below, -1 becomes an empty string and a null item gives
        // an empty functionid.
        LoanStatistics.getInstance().logFunction(item, "home", "m", "click", 2);
        JSONObject data = sent("/loan-statistics/stat").getJSONObject("data");
        assertEquals("android", data.getString("platform"));
        assertEquals("home", data.getString("page"));
        assertEquals("m", data.getString("ck_module"));
        assertEquals("click", data.getString("log_type"));
        assertEquals(2, data.get("position"));
        assertEquals("loan", data.getString("functionid"));

        LoanStatistics.getInstance().logFunction(null, "home", "m", "click", -1);
        data = sent("/loan-statistics/stat").getJSONObject("data");
        assertEquals("", data.get("position"));
        assertEquals("", data.getString("functionid"));

        // With no request queue the test expects nothing sent, so the count stays at the two
        // requests above.
        BaseNetController.requestQueue = null;
        LoanStatistics.getInstance().logFunction(item, "home", "m", "click", 2);
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void shareSuccessReachesTheAgentWithTheSignedInUser() {
        // One share yields two events, share_success and share_success_2; WEIXIN's media name is
        // in Chinese, and no username is sent while signed out.
        ShareStatistics.logShareSuccess(RuntimeEnvironment.getApplication(), SHARE_MEDIA.WEIXIN, "title");
        String events = events();
        assertTrue(events.startsWith("onEvent share_success {"));
        assertTrue(events.contains("onEvent share_success_2 {"));
        assertTrue(events.contains("media=微信"));
        assertTrue(events.contains("title=title"));
        assertFalse(events.contains("username"));

        // Setting userInfo signs the user in and adds username to the params.
        ShadowMobclickAgent.events.setLength(0);
        UserInfo user = new UserInfo();
        user.username = "lee";
        AccountManager.getInstance().userInfo = user;
        ShareStatistics.logShareSuccess(RuntimeEnvironment.getApplication(), SHARE_MEDIA.WEIXIN, "title");
        assertTrue(events().contains("username=lee"));
    }

    @Test
    public void eventsReachTheAgentOnlyWithAContext() {
        ShareStatistics.logEvent(RuntimeEnvironment.getApplication(), "tab", "home");
        ShareStatistics.logEventWithValue(RuntimeEnvironment.getApplication(), "tab", 3);
        ShareStatistics.logLocationFailed(RuntimeEnvironment.getApplication(), "reason", "gps");
        ShareStatistics.logPageEnd(RuntimeEnvironment.getApplication(), "main");
        // logEventWithValue sends its number under the same position key that logEvent uses for
        // its string.
        assertEquals("onEvent tab {position=home}\nonEvent tab {position=3}\n"
                + "onEvent location_failed {reason=gps}\nonPageEnd main\n", events());

        ShadowMobclickAgent.events.setLength(0);
        // With a null context none of these calls reaches the agent.
        ShareStatistics.logEvent(null, "tab", "home");
        ShareStatistics.logPageEnd(null, "main");
        ShareStatistics.logShareSuccess(null, SHARE_MEDIA.QQ, "title");
        assertEquals("", events());
    }
}
