/*
 * Plain holder for share data: title, content, URL, icon, callback and a base64 string, each with
 * a getter and setter.
 */
package app.share.db;

/**
 *
 * 描述：分享数据
 */
public class ShareContent {
	
	/**
	 * The fields are public, so the setters are not the only way to change them.
	 */
	public String title;
	
	public String content;
	
	public String url;
	
	public String icon;
	
	public String callback;

    /**
     * Unlike ShareMessage, this class has no channel field.
     */
    public String base64;

	public String getUrl() {
		return url;
	}
	
	public String getCallback() {
		return callback;
	}

	public String getContent() {
		return content;
	}
	
	public String getTitle() {
		return title;
	}

	public String getIcon() {
		return icon;
	}

    public String getBase64() {
        return base64;
    }

	public void setUrl(String url) {
		this.url = url;
	}

	public void setCallback(String callback) {
		this.callback = callback;
	}

	public void setContent(String content) {
		this.content = content;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public void setIcon(String icon) {
		this.icon = icon;
	}

    public void setBase64(String base64) {
        this.base64 = base64;
    }
	
}
