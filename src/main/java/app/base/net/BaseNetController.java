/*
 * Builds service URLs and JSON request bodies for subclasses that each name their service. The
 * Volley queue and the server address are static, so every controller shares them.
 */
package app.base.net;

import com.android.volley.RequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the controllers that talk to the app's services.
 */
public abstract class BaseNetController {

    /**
     * Made by the Application at start.
     */
    public static RequestQueue requestQueue;

    /**
     * The server's address. It points at this machine unless it is set otherwise.
     */
    public static String serverAddress = "http://localhost:8080";

    public abstract String getServiceName();

    public String getUrl(String path) {
        return getServiceUrl(getServiceName(), path);
    }

    public String getServiceUrl(String service, String path) {
        return serverAddress + "/" + service + path;
    }

    /**
     * The fields that every request carries.
     */
    public JSONObject getBaseParams() throws JSONException {
        JSONObject params = new JSONObject();
        params.put("platform", "android");
        return params;
    }

    /**
     * The body that the services take.
     */
    public JSONObject wrapParams(JSONObject params) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("data", params);
        return body;
    }
}
