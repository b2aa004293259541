package com.umeng.socialize.bean;

/**
 * Stand-in for the share service's list of media, which is not served.
 */
public enum SHARE_MEDIA {
    /**
     * Only four media here; the share library's enum lists many more.
     */
    QZONE, WEIXIN_CIRCLE, WEIXIN, QQ
}
