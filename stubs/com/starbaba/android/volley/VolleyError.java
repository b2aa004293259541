package com.starbaba.android.volley;

/**
 * Stand-in for the error type of the maker's Volley fork, which is not served. It hands on to the
 * served Volley's error: the network response and the cause are Volley's own.
 */
public class VolleyError extends com.android.volley.VolleyError {

    public VolleyError(com.android.volley.VolleyError error) {
        super(error.networkResponse);
        initCause(error);
    }
}
