/*
 * Posts TRUE on the login channel; postValue lets this run off the main thread.
 */
package app.core.feature.login;

import app.core.common.bus.EventHub;

public class LoginSuccessHandler {

    /**
     * Tells the observers of the "login" channel that the user has signed in.
     */
    public void handle() {
        EventHub.getInstance().getChannel("login").postValue(Boolean.TRUE);
    }
}
