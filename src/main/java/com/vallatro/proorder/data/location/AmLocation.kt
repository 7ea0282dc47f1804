/*
 * Lifecycle-bound, one-shot location request using the AMap client: the constructor registers this
 * observer on the given lifecycle, ON_CREATE starts a single high-accuracy fix, and ON_DESTROY
 * stops and releases the client. Every fix, failed ones included, is pushed to locationResult, so
 * observers must check errorCode themselves.
 */
package com.vallatro.proorder.data.location

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.vallatro.proorder.App

class AmLocation(lifecycle: Lifecycle) : LifecycleObserver {
    private val locationClient = AMapLocationClient(App.CONTEXT).apply {
        setLocationOption(AMapLocationClientOption().apply {
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            isMockEnable = false
            isOnceLocation = true
        })
        // The listener reads _locationResult, which is declared below; this works only because the
        // callback fires after construction has finished.
        setLocationListener {
            if (it.errorCode == 0) Log.d("locationClient", "定位成功：$it")
            Log.d("---> ", AMapLocationClient::class.java.simpleName)
            // Failed fixes are published too; errorCode 0 only decides whether the success line is
            // logged.
            _locationResult.value = it
        }
    }

    private val _locationResult = MutableLiveData<AMapLocation>()
    val locationResult: LiveData<AMapLocation>
        get() = _locationResult

    init {
        lifecycle.addObserver(this)
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun start(owner: LifecycleOwner) {
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) locationClient.startLocation()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun stop() {
        locationClient.stopLocation()
        locationClient.onDestroy()
    }
}
