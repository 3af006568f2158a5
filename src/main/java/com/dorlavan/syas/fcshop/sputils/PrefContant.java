/*
 * Constant string keys for a location's latitude and longitude and an address name and ID.
 */
package com.dorlavan.syas.fcshop.sputils;

public interface PrefContant {
    String Latitude = "Latitude";
    String Longitude = "Longitude";
    String AddressName = "address_name";
    String AddressID = "address_id";
}
