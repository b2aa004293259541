/*
 * Holds one shared AccountManager, created on first request. Its userInfo field carries the
 * signed-in user for other code to read.
 */
package app.account.manager;

import com.starbaba.account.bean.UserInfo;

public class AccountManager {

    public static AccountManager instance;

    /**
     * The signed-in user, null when nobody is signed in.
     */
    public UserInfo userInfo;

    public synchronized static AccountManager getInstance() {
        if (instance == null) {
            instance = new AccountManager();
        }
        return instance;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
