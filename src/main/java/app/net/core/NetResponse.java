/*
 * Callback types for network results: one for a parsed response, one for the app's VolleyError.
 */
package app.net.core;

import com.starbaba.android.volley.VolleyError;

public interface NetResponse {

    interface Listener<T> {
        void onResponse(T response);
    }

    interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }
}
