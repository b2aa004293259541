/*
 * Holds a service item's name, read through getName.
 */
package com.starbaba.carlife.bean;

public class ServiceItemInfo {

    public String name;

    public String getName() {
        return name;
    }
}
