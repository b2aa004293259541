/*
 * Holds one pending callback row: its id and URL.
 */
package app.share.db;

/**
 *
 * 描述：回调
 */
public class CallbackRecord {

    /**
     * Stays -1 until fromCursor sets the row id.
     */
    public long id = -1;

    public String url;

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
