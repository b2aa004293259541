/*
 * Reports analytics events through MobclickAgent: location failures, page ends, generic events
 * with a position value, and share successes. Each method builds a string map of attributes and
 * passes it with an event id to MobclickAgent.onEvent, except logPageEnd, which only ends the
 * named page.
 */
package app.stat;

import android.content.Context;

import com.starbaba.account.bean.UserInfo;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.account.manager.AccountManager;

import java.util.HashMap;
import java.util.Map;

public class ShareStatistics {

    // 定位失败
    public static void logLocationFailed(Context context, String failedKey, String failedValue) {
        Map<String, String> stats = new HashMap<String, String>();
        // The caller chooses both the attribute key and its value, so this event carries one
        // custom pair.
        stats.put(failedKey, failedValue);
        MobclickAgent.onEvent(context, StatKeys.EventKeys.LocationEvents.LOCATION_FAILED, stats);
    }

    /**
     * @param context Context
     * @param pageName String
     */
    public static void logPageEnd(Context context, String pageName) {
        // The context is checked but not passed on; onPageEnd takes only the page name.
        if (context == null) {
            return;
        }
        MobclickAgent.onPageEnd(pageName);
    }

    /**
     * 统计事件，data 作为 position 参数
     * @param context Context
     * @param id String
     */
    public static void logEvent(Context context, String id, String data) {
        if (context == null) {
            return;
        }
        Map<String, String> stats = new HashMap<String, String>();
        // data always goes under the position key, whatever the event id.
        stats.put("position", data);
        MobclickAgent.onEvent(context, id, stats);
    }

    /**
     * 统计事件，data 作为 position 参数
     * @param context Context
     * @param id String
     */
    public static void logEventWithValue(Context context, String id, int data) {
        // The int becomes its decimal string, for example 5 becomes "5", sent as position.
        logEvent(context, id, String.valueOf(data));
    }

    public static void logShareSuccess(Context context, SHARE_MEDIA media, String title) {
        if ((context == null) || media == null) {
            return;
        }

        Map<String, String> stats = new HashMap<String, String>();

        // The username is added only when AccountManager has user info; otherwise that key is
        // absent.
        UserInfo user = AccountManager.getInstance().getUserInfo();
        if (user != null) {
            stats.put(StatKeys.ShareGroup.ShareParams.USERNAME, user.getUsername());
        }

        stats.put(StatKeys.ShareGroup.ShareParams.TITLE, title);

        String mediaName = null;

        String eventId = null;

        // Maps the media to a per-channel event and a display name: QZONE to share_success_4,
        // WEIXIN_CIRCLE to _1, WEIXIN to _2 and QQ to _5; any other media leaves both null.
        switch (media) {
            case QZONE:
            	eventId = StatKeys.EventKeys.ShareEvents.SHARE_SUCCESS_4;
            	mediaName = "QZONE";
            	break;
            case WEIXIN_CIRCLE:
            	eventId = StatKeys.EventKeys.ShareEvents.SHARE_SUCCESS_1;
            	mediaName = "微信朋友圈";
            	break;
            case WEIXIN:
            	eventId = StatKeys.EventKeys.ShareEvents.SHARE_SUCCESS_2;
            	mediaName = "微信";
                break;
            case QQ:
            	eventId = StatKeys.EventKeys.ShareEvents.SHARE_SUCCESS_5;
            	mediaName = "QQ";
            	break;
        	default:

        }

        // For media outside the switch, the MEDIA attribute is put with a null value.
        stats.put(StatKeys.ShareGroup.ShareParams.MEDIA, mediaName);

        // The generic SHARE_SUCCESS event is sent for every media before the per-channel one, which
        // only the four media above have. Both events carry the same map.
        MobclickAgent.onEvent(context, StatKeys.EventKeys.ShareEvents.SHARE_SUCCESS, stats);

        if (eventId != null) MobclickAgent.onEvent(context, eventId, stats);
    }

}
