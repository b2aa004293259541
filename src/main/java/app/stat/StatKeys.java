/*
 * Collects the event ids and attribute keys passed to MobclickAgent, grouped by use in nested
 * interfaces whose fields are implicitly public static final.
 */
package app.stat;

/**
 *
 * 描述：定义所有友盟统计的事件key
 */
public interface StatKeys {

    public interface ShareGroup {

        /**
         * Attribute keys that ShareStatistics.logShareSuccess puts into its share-success map.
         */
        public interface ShareParams {
            String USERNAME = "username";

            String TITLE = "title";

            String MEDIA = "media";
        }
    }

    /**
     * 友盟统计事件key
     */
    public interface EventKeys {
        /**
         * 友盟通用事件名称
         */
        public interface CommonActions {
            String VIEW = "view";
            String CLICK = "click";
            String STATE = "State";
        }

        /**
         * 友盟页面名称
         */
        public interface PageNames {
            // app 首页
            String MAIN = "main";
            //个人中心
            String MINE = "mine";
            //默认页面
            String DEFAULT = "default";
            //登录页面
            String LOGIN = "Login";
        }

        /**
         * SHARE_SUCCESS is sent for every successful share and the numbered ids per channel;
         * logShareSuccess uses 1, 2, 4 and 5, not 3.
         */
        public interface ShareEvents {
            //分享入口
            String SHARE = "share";

            /**
             * SHARE_1 to SHARE_5 run parallel to the numbered success ids below.
             */
            String SHARE_1 = "share_1";

            String SHARE_2 = "share_2";

            String SHARE_3 = "share_3";

            String SHARE_4 = "share_4";

            String SHARE_5 = "share_5";
            //分享成功
            String SHARE_SUCCESS = "share_success";

            String SHARE_SUCCESS_1 = "share_success_1";

            String SHARE_SUCCESS_2 = "share_success_2";

            String SHARE_SUCCESS_3 = "share_success_3";

            String SHARE_SUCCESS_4 = "share_success_4";

            String SHARE_SUCCESS_5 = "share_success_5";
        }

        // 定位失败
        public interface LocationEvents {
            /**
             * ShareStatistics.logLocationFailed sends this as its event id.
             */
            String LOCATION_FAILED = "location_failed";
        }

        /**
         * Click events for the mine screen; each value ends in _click.
         */
        public interface MineClickEvents {
            String MINE_NEWS_CLICK = "mine_news_click";
            String MINE_INFO_CLICK = "mine_info_click";
            //赚钱
            String MINE_MONEY_CLICK = "mine_money_click";
            //列表
            String MINE_LIST_CLICK = "mine_list_click";
        }
        /**
         * The values mix camelCase, snake_case and capitalized words, and callers get exactly
         * these strings.
         */
        public interface ActionEvents {

            /**
             * Shares the value "mine" with PageNames.MINE.
             */
            String MINE = "mine";

            String MAIN_TAB = "mainTab";

            String MAIN_MINE = "mainMine";

            String RIGHT_BANNER = "right_banner";

            String AD = "ad";

            String LOGIN_PAGE = "login_page";

            String LOGIN_PAGE_LOGIN = "LoginPage_Login";

            String LOGIN_PAGE_CLOSE = "LoginPage_Close";

            String MINE_LOGIN = "mineLogin";

            String LOGIN_SUCCESS = "loginSuccess";

            String GET_CODE = "GetCode";

            String GET_VOICE_CODE = "GetVoiceCode";

        }
    }

}
