/*
 * Creates the shared Volley queue once at process start, before any activity or controller can
 * reach BaseNetController.requestQueue.
 */
package app.main;

import android.app.Application;

import com.android.volley.toolbox.Volley;

import app.base.net.BaseNetController;

public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        BaseNetController.requestQueue = Volley.newRequestQueue(this);
    }
}
