/*
 * Holds one share request parsed from JSON: text, icon, link, callback, a base64 string and an
 * integer channel.
 */
package app.share.db;

import com.starbaba.json.JSONInject;

public class ShareMessage {

    /**
     * Each JSONInject key equals the key CallbackConverter.parseShareMessage reads for the same
     * field, so a renamed key must change in both places.
     */
    @JSONInject(key = "title")
    public String title;

    @JSONInject(key = "content")
    public String content;

    @JSONInject(key = "icon")
    public String icon;

    @JSONInject(key = "url")
    public String url;

    /**
     * parseShareMessage does not set base64, so it stays null on messages built there.
     */
    @JSONInject(key = "base64")
    public String base64;

    @JSONInject(key = "callback")
    public String callback;

    /**
     * Defaults to 0 when absent, both as an int field and through optInt in parseShareMessage.
     */
    @JSONInject(key = "channel")
    public int channel;

    public String getCallback() {
        return callback;
    }

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public String getBase64() {
        return base64;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getChannel() {
        return channel;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }
}
