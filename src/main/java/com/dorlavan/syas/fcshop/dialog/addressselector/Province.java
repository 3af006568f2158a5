/*
 * Holds a province's id and name; as the top level it carries no parent id.
 */
package com.dorlavan.syas.fcshop.dialog.addressselector;

/**
 * 省（JavaBean）
 */
public class Province {

    public String id;

    public String name;

}
