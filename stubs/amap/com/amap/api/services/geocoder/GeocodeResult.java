// Stand-in for AMap's search SDK (its web service can't be had): the answer to a search by address; nothing here makes one.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
