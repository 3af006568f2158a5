/*
 * Callbacks for each level of a cascading province, city and county choice, with onAddressSelected
 * receiving all four levels including the street.
 */
package com.dorlavan.syas.fcshop.dialog.addressselector;

/**
 * 当选择完省、市、县（区）、乡（镇）后的回调接口
 */
public interface OnAddressSelectedListener {

    void onProvinceSelected(Province province);

    void onCitySelected(City city);

    void onCountySelected(County county);

    void onAddressSelected(Province province, City city, County county, Street street);

}
