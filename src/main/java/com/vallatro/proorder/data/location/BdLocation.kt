/*
 * Manually driven, one-shot AMap location behind ILocation: callers call locationBegin to request
 * a fix and locationDestroy to stop and release the client. Each result, failures included, goes
 * first to the optional callback and then to locationResult.
 */
package com.vallatro.proorder.data.location

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.vallatro.proorder.App

class BdLocation(private val locationResultAction: ((AMapLocation) -> Unit)? = null) : ILocation {
    private val locationClient = AMapLocationClient(App.CONTEXT).apply {
        setLocationOption(AMapLocationClientOption().apply {
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            isMockEnable = false
            isOnceLocation = true
        })
        setLocationListener {
            if (it.errorCode == 0) {
                Log.d("locationClient", "定位成功：$it")
                Log.d("---> ", AMapLocationClient::class.java.simpleName)
            } else Log.d("---> ", AMapLocationClient::class.java.simpleName)
            // The callback runs before LiveData is updated, so it sees each fix before any
            // observer does; _locationResult is already initialized by the time a fix arrives.
            locationResultAction?.invoke(it)
            _locationResult.value = it
        }
    }

    private val _locationResult = MutableLiveData<AMapLocation>()
    val locationResult: LiveData<AMapLocation>
        get() = _locationResult

    override fun locationBegin() {
        locationClient.startLocation()
    }

    override fun locationDestroy() {
        locationClient.stopLocation()
        locationClient.onDestroy()
    }
}
