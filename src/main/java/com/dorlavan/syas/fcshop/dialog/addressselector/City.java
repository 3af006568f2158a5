/*
 * Holds a city's id and name plus the id of the province it belongs to.
 */
package com.dorlavan.syas.fcshop.dialog.addressselector;

/**
 * 城市（JavaBean）
 */
public class City {

    public String id;

    public String name;

    public String province_id;
}
