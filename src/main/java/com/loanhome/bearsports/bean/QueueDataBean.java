/*
 * Carries one queue entry: tag picks the screen or dialog, priority orders it, and data or url
 * supply what it shows.
 */
package com.loanhome.bearsports.bean;

/**
 * An entry of the dialog queue. It keeps Object's equals, so only the same object is a duplicate.
 */
public class QueueDataBean {

    public String tag;

    /**
     * The larger, the sooner it is shown.
     */
    public int priority;

    /**
     * A JSON string with the screen's data.
     */
    public String data;

    public String url;

    public String getTag() {
        return tag;
    }

    public int getPriority() {
        return priority;
    }

    public String getData() {
        return data;
    }

    public String getUrl() {
        return url;
    }
}
