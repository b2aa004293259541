/*
 * Holds the signed-in user's name, read through getUsername.
 */
package com.starbaba.account.bean;

public class UserInfo {

    public String username;

    public String getUsername() {
        return username;
    }
}
