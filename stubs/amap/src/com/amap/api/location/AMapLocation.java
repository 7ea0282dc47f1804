/* Stand-in for AMap's AMapLocation: a fix with its address (see com.amap.api.stub.Places). */
package com.amap.api.location;

import android.location.Location;

/**
 * Only these address parts are held; the SDK's AMapLocation also carries the street, the street
 * number and more.
 */
public class AMapLocation extends Location {
    private int errorCode;
    private String errorInfo = "";
    private String province = "", city = "", district = "", adCode = "", cityCode = "", address = "", aoiName = "", poiName = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public String getErrorInfo() { return errorInfo; }
    public void setErrorInfo(String errorInfo) { this.errorInfo = errorInfo; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getAdCode() { return adCode; }
    public void setAdCode(String adCode) { this.adCode = adCode; }
    public String getCityCode() { return cityCode; }
    public void setCityCode(String cityCode) { this.cityCode = cityCode; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getAoiName() { return aoiName; }
    public void setAoiName(String aoiName) { this.aoiName = aoiName; }
    public String getPoiName() { return poiName; }
    public void setPoiName(String poiName) { this.poiName = poiName; }
}
