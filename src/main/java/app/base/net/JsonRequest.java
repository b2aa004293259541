/*
 * Adapts Volley's JsonObjectRequest to the app's NetResponse listeners, so callers never deal with
 * Volley's own listener or error types.
 */
package app.base.net;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.starbaba.android.volley.VolleyError;

import app.net.core.NetResponse;

import org.json.JSONObject;

/**
 * POSTs a JSON body and hands the JSON response, or the error, to the listeners.
 */
public class JsonRequest extends JsonObjectRequest {

    public JsonRequest(String url, JSONObject body, final NetResponse.Listener<JSONObject> listener,
                       final NetResponse.ErrorListener errorListener) {
        super(Method.POST, url, body, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                listener.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(com.android.volley.VolleyError error) {
                // Volley's error is wrapped in the app's VolleyError type, which
                // NetResponse.ErrorListener expects, so keep the two same-named classes apart
                // here.
                errorListener.onErrorResponse(new VolleyError(error));
            }
        });
    }
}
