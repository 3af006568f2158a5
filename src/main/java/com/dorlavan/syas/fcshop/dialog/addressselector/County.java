/*
 * Holds a county or district's id and name plus the id of its city.
 */
package com.dorlavan.syas.fcshop.dialog.addressselector;

/**
 * 县（区）（JavaBean）
 */
public class County {

    public String id;

    public String name;

    public String city_id;
}
