/* Stand-in for AMap's GeocodeResult (address to point); the app only implements its callback. */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
