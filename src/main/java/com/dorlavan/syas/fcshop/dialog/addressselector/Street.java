/*
 * Holds a street's id and name plus its county id; unlike the other levels, both ids are long, not
 * String.
 */
package com.dorlavan.syas.fcshop.dialog.addressselector;

/**
 * 乡（镇）（JavaBean）
 */
public class Street {

    public long id;

    public String name;

    public long county_id;
}
