/*
 * Defines the string names used for statistics: event names, ad type labels, page ids and action
 * names. StatNames itself has no members; everything lives in nested interfaces, so every field is
 * a public static final String constant. Several values appear in more than one group, such as
 * "app_running" as both an event name and a page id.
 */
package app.stat;

/**
 *
 * 描述：统计的事件定义
 */
public class StatNames {

    /**
     * 统计的事件名
     */
    public interface EventNames {
        /**
         * These constants are plain strings, so two with equal values cannot be told apart by
         * whatever receives them.
         */
        String REQUEST_AD_FAILED = "request_ad_failed";
        String CLICK_AD = "click_ad";
        String SHOW_AD = "show_ad";
        String FINISH_AD = "finish_ad";
        String CLICK_BACK = "click_back";
        String PERMANENT_NOTIFICATION = "permanent_notification";
        String TO_SETUP = "to_setup";
        String TO_ADVERTISEMENT = "to_advertisement";
        String TO_BUDGET = "to_budget";
        String TO_RECORD = "to_record";
        String TO_KEEP_TRYING = "to_keep_trying";
        String APP_RUNNING = "app_running";
        /**
         * Same value as TO_ADVERTISEMENT, so either name produces the identical string.
         */
        String TO_ADVERTISEMENT_2 = "to_advertisement";
        String TO_EDIT = "to_edit";
        String TO_DELETE = "to_delete";
        String TO_JOIN = "to_join";
        String TO_CHANGE = "to_change";
        String TO_ACTIVITY_BANNER = "to_activity_banner";
        String TO_ICON_REWARD = "to_icon_reward";
        String TO_REWARD_CENTER = "to_reward_center";
        String TO_EARN_MORE_MONEY = "to_earn_more_money";
        String TO_COMPLETE = "to_complete";
        String TO_RECEIVE = "to_receive";
        /**
         * Download start, finish and install each have their own value, so they are logged as
         * different events.
         */
        String FINISH_DOWNLOAD = "finish_download";
        String FINISH_INSTALL = "finish_install";
        String TO_DOWNLOAD = "to_download";
        String VIEW_ALL_DOWNLOAD = "view_all_download";
        String CLICK_ALL_DOWNLOAD = "click_all_download";
        String VIEW_LOCK_AD = "view_lock_ad";
        String TO_UPDATE = "to_update";
        /**
         * NEW_FIRST_GIFT to NEW_THIRD_GIFT and VIEW_FIRST_GIFT to VIEW_THIRD_GIFT use parallel
         * first, second and third values.
         */
        String NEW_FIRST_GIFT = "new_first_gift";
        String NEW_SECOND_GIFT = "new_second_gift";
        String NEW_THIRD_GIFT = "new_third_gift";
        String VIEW_BUDGET = "view_budget";
        String VIEW_RECORD = "view_record";
        String VIEW_BILL = "view_bill";
        String VIEW_BILL_CHART = "view_bill_chart";
        String CLICK_BUDGET = "click_budget";
        String LOCK_STATE = "lock_state";
        String VIEW_DOWNLOAD = "view_download";
        String VIEW_FIRST_GIFT_RESULT_PAGE = "view_first_gift_result_page";
        String CLICK_NEXT = "click_next";
        String CLICK_MORE = "click_more";
        String CLICK_MORE_LIKE = "click_more_like";
        String VIEW_AGREEMENT = "view_agreement";
        String TO_AGREE = "to_agree";
        String TO_DISAGREE = "to_disagree";
        String UPDATE_POP = "update_pop";
        String CONFIRM_TO_QUIT = "confirm_to_quit";
        String TO_QUIT = "to_quit";
        String SWITCH_STATE = "switch_state";
        String VIEW_NOT_FINISH_MORE = "view_not_finish_more";
        String CLICK_ICON = "click_icon";
        /**
         * The value keeps the dot of 4.0, while the constant name uses underscores.
         */
        String VIEW_FIRST_GIFT_4_0_TOAST = "view_first_gift_4.0_toast";
        String CLICK_PAGE_QUIT = "click_page_quit";
        String TRANSITIONAL_TO_QUIT = "transitional_to_quit";
        String VIEW_TRANSITIONAL_PAGE = "view_transitional_page";
        String VIEW_DOWNLOAD_ING = "view_download_ing";
        String VIEW_START_DOWNLOAD = "view_start_download";
        String VIEW_RESULT_PAGE = "view_result_page";
        String VIEW_DOWNLOAD_OVER = "view_download_over";
        String CLICK_DOWNLOAD_OVER = "click_download_over";
        String APP_WAKEUP = "app_wakeup";
        String CLICK_TOOPEN = "click_toopen";
        String CLICK_GIVE_UP = "click_give_up";
        String REQUEST_AD = "request_ad";
        /**
         * Same value as CLICK_MORE_LIKE.
         */
        String CLICK_MORE_LIKE_2 = "click_more_like";
        String PACE_PAGE = "pace_page";
        String VIEW_TAB_ICON = "view_tab_icon";
        String RUNNING_ADVERT = "running_advert";
        String CLICK_ADVERT = "click_advert";
        String TO_CLOSE = "to_close";
        String PACE_RECORD_PAGE = "pace_record_page";
        String TO_RECORD_PAGE = "to_record_page";
        String PACE_REWARD_POP = "pace_reward_pop";
        String TO_EMPOWER = "to_empower";
        String TURN_ON_LOCATION = "turn_on_location";
        String JOIN_AUTHORIZATION = "join_authorization";
        String TO_RANDOM = "to_random";
        /**
         * Same value as TO_CLOSE.
         */
        String TO_CLOSE_2 = "to_close";
        String TO_RECEIVE_1000 = "to_receive_1000";
        String SETUP = "setup";
        String VIEW_FIRST_GIFT = "view_first_gift";
        String VIEW_SECOND_GIFT = "view_second_gift";
        String VIEW_THIRD_GIFT = "view_third_gift";
        String CLICK_REWARD_EGG = "click_reward_egg";
        String VIEW_KEEP_TRYING_POP = "view_keep_trying_pop";
        String BILL_BORROWEGG = "bill_borrowegg";
        String CHART_BORROWEGG = "chart_borrowegg";
        String SUCCESS = "success";
        String TO_CLICK_GUESS_U_LIKE = "to_click_guess_u_like";
        String TO_CLICK_DRAW_NEW_USER_REWARD = "to_click_draw_new_user_reward";
        /**
         * The tongwan_task_ names follow a download, install and wakeup pattern; only the download
         * has a click variant, prefixed click_.
         */
        String TONGWAN_TASK_DOWNLOAD = "tongwan_task_download";
        String CLICK_TONGWAN_TASK_DOWNLOAD = "click_tongwan_task_download";
        String TONGWAN_TASK_INSTALL = "tongwan_task_install";
        String TONGWAN_TASK_WAKEUP = "tongwan_task_wakeup";
        String TO_LOCK_AD = "to_lock_ad";
        String CLICK_QUIT = "click_quit";
        String CLICK_INTRODUCE_ADD = "click_introduce_add";
        String VIEW_GIFT_RESULT_PAGE = "view_gift_result_page";
        String CLICK_MORE_NEXT = "click_more_next";
        String CLICK_ACTIVITY = "click_activity";
        String TO_DELETE_BUDGET = "to_delete_budget";

    }

    /**
     * 事件名中的广告类型Name
     */
    public interface AdTypeNames {
        /**
         * These values are Chinese text, unlike the ASCII snake_case names elsewhere, so anything
         * storing or sending them must keep non-ASCII characters intact.
         */
        String REWARD_VIDEO_AD = "激励视频广告";
        String BANNER_AD = "banner广告";
        String INTERSTITIAL_AD = "插屏广告";
        String SPLASH_AD = "开屏广告";
        String FULL_SCREEN_VIDEO_AD = "全屏视频广告";
    }

    /**
     * 界面ID事件名称
     */
    public interface PageIds {

        //激励视频广告打点
        String REWARD_PAGE_PREFIX = "reward_page_";
        /**
         * Each REWARD_PAGE_ id equals REWARD_PAGE_PREFIX plus a suffix; for example "reward_page_"
         * + "default" gives REWARD_PAGE_DEFAULT.
         */
        String REWARD_PAGE_DEFAULT = "reward_page_default";
        String REWARD_PAGE_ANSWER_WRONG = "reward_page_answer_wrong";
        String REWARD_PAGE_AD_GIFT = "reward_page_ad_gift";
        String REWARD_PAGE_VIDEO_AD = "reward_page_video_ad";
        String REWARD_PAGE_VIDEO_AD_2 = "reward_page_video_ad_2";
        String REWARD_PAGE_IMAGE_AD = "reward_page_image_ad";
        String REWARD_PAGE_REGISTER = "reward_page_register";
        /**
         * Same value, "mine", as StatKeys.EventKeys.PageNames.MINE and
         * StatKeys.EventKeys.ActionEvents.MINE.
         */
        String MINE = "mine";

        String FIRST_GIFT_4_0 = "fisrt_gift_4.0";
        String FIRST_GIFT_4_0_RESULT_PAGE = "fisrt_gift_4.0_result_page";
        String VIEW_AGREEMENT = "view_agreement";
        String DOWNLOAD_TIPS_V1 = "download_tips_v1";
        String DOWNLOAD_TIPS_V2 = "download_tips_v2";
        String TONGWAN_POP = "tongwan_pop";
        /**
         * Keeps the dot of 7.0 in its value, like the 4.0 ids above.
         */
        String FIRST_GIFT_7_0 = "first_gift_7.0";

        /**
         * NEW_PACE_PAGE and NEW_PACE_SECOND share the new_pace_ prefix.
         */
        String NEW_PACE_PAGE = "new_pace_page";
        String NEW_PACE_SECOND = "new_pace_second";

        String MAIN_TASK_PAGE = "main_task_page";




        /**
         * All lower case, unlike StatKeys.EventKeys.ActionEvents.MAIN_TAB, "mainTab", so the two
         * are different strings.
         */
        String MAIN_TAB = "maintab";



        /**
         * EventNames.VIEW_FIRST_GIFT, VIEW_SECOND_GIFT and VIEW_THIRD_GIFT are these three values
         * with a view_ prefix.
         */
        String FIRST_GIFT = "first_gift";

        String SECOND_GIFT = "second_gift";

        String THIRD_GIFT = "third_gift";

        String BILL = "bill";

        String BILL_CHART = "bill_chart";

        /**
         * 查看预算
         */
        String BUDGET = "budget";

        /**
         * 点击预算
         */
        String CLICK_BUDGET = "click_budget";

        /**
         * EventNames.VIEW_RECORD and TO_RECORD are this value with view_ and to_ prefixes.
         */
        String RECORD = "record";

        /**
         * APP_RUNNING, UPDATE_POP, RUNNING_ADVERT, PACE_RECORD_PAGE, PACE_REWARD_POP and
         * JOIN_AUTHORIZATION repeat values from EventNames, so one string serves as both event
         * name and page id.
         */
        String APP_RUNNING = "app_running";

        String UPDATE_POP = "update_pop";

        String RUNNING_ADVERT = "running_advert";

        String PACE_RECORD_PAGE = "pace_record_page";

        String PACE_REWARD_POP = "pace_reward_pop";

        String JOIN_AUTHORIZATION = "join_authorization";

        String OUTSIDE_AD = "outside_ad";

        /**
         * LOTTERY_PAGE, IDIOM_PAGE and LOCK_AD have no EventNames twin of the same value;
         * EventNames.TO_LOCK_AD and VIEW_LOCK_AD add prefixes to lock_ad.
         */
        String LOTTERY_PAGE = "lottery_page";

        /**
         * 成语界面
         */
        String IDIOM_PAGE = "idiom_page";

        String LOCK_AD = "lock_ad";

        /**
         * 永久通知
         */
        String PERMANENT_NOTIFICATION = "permanent_notification";

        /**
         * 设置
         */
        String SETUP = "setup";

        String PACE_PAGE = "pace_page";

        String REQUEST_LIMITS = "request_limits";

        String VIEW_KEEP_TRYING_POP = "view_keep_trying_pop";
    }

    /**
     * 行为名称
     */
    public interface ActionNames {
        /**
         * VIEW and CLICK match StatKeys.EventKeys.CommonActions, but STATE is lower case here and
         * capitalized there.
         */
        String PUSH = "push";
        String STATE = "state";
        String CLICK = "click";
        String VIEW = "view";
    }

}
