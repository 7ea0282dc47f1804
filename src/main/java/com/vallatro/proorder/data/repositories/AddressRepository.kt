/*
 * Wraps the address calls of XWCApi and turns server replies into Booleans, a one-shot Flow of
 * Resource, or LiveData. A reply code of 0 counts as success, and any thrown exception counts as
 * failure. Only a successful getAddressGroupId writes shared state: it publishes the GroupIdResult
 * through groupIdResult, which also drives isAddressSelected, and hands the location to the
 * MainRepository singleton. Key info is stored only when a caller pushes it through setKeyInfo.
 */
package com.vallatro.proorder.data.repositories

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.vallatro.proorder.R
import com.vallatro.proorder.data.AddressItem
import com.vallatro.proorder.data.ArrayWrap
import com.vallatro.proorder.data.CityInfo
import com.vallatro.proorder.data.MyAddressWrap
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.models2.GroupIdResult
import com.vallatro.proorder.data.models2.Resource
import com.vallatro.proorder.data.net.XWCApi
import com.vallatro.proorder.data.net.support.AddressAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddressRepository(val api: XWCApi) {
    /**
     * Resolved once, when this repository is built; getAddressGroupId forwards each successful
     * location to it.
     */
    private val mainRepo = MainRepository.instance

    data class KeyInfo(
        val isksdz: Int,
        val isgpmode: Int,
        val isps: Int,
        val groupid: String?
    )

    /**
     * Stays null until the first successful getAddressGroupId and is never cleared here, so once
     * isAddressSelected turns true it stays true.
     */
    private val _groupIdResult = MutableLiveData<GroupIdResult>()
    val groupIdResult: LiveData<GroupIdResult>
        get() = _groupIdResult

    private val _keyInfoResult = MutableLiveData<KeyInfo>()
    val keyInfoResult: LiveData<KeyInfo>
        get() = _keyInfoResult

    val isAddressSelected: Boolean
        get() = _groupIdResult.value != null

    /**
     * Uses setValue, so LiveData requires this call to run on the main thread; observers receive
     * only the latest info.
     */
    fun setKeyInfo(info: KeyInfo) {
        _keyInfoResult.value = info
    }

    suspend fun requestCityList(): XWC<ArrayWrap<CityInfo>> {
        return XWCApi().getCityList()
    }

    fun getUserAddressFlow(): Flow<Resource<MyAddressWrap>> = flow {
        // Cold flow: each collect makes one request and emits exactly one Resource. A 0 reply with
        // null data throws at the !! and ends up as the unknown-error resource, not the
        // server-error one.
        val addresses: Resource<MyAddressWrap> = try {
            val result = api.getPickUserAddressList()
            if (result.result == 0) {
                Resource.success(result.data!!)
            } else {
                Resource.error(StringUtils.getString(R.string.server_error), null)
            }
        } catch (e: Exception) {
            Resource.error(StringUtils.getString(R.string.unknown_error), null)
        }
        emit(addresses)
    }

    // Device fields default to the current phone's manufacturer, OS version, app version and model
    data class AddressGroupIdQuery(
        val longitude: String = "",
        val latitude: String = "",
        val mapaddress: String = "",
        val addsid: String = "",
        val type: Int = 5,
        val IMSI: String = "",
        val IMEI: String = "",
        val dtype: Int = 2,
        val pptype: String = Build.MANUFACTURER,
        val xtversion: String = Build.VERSION.RELEASE,
        val appversion: String = AppUtils.getAppVersionName(),
        val xhtype: String = Build.MODEL,
        val code: String = "",
        val province: String = "",
        val city: String = "",
        val area: String = "",
    )

    /**
     * Returns true only when the server replies 0 with non-null data. Any other reply or an
     * exception returns false. A non-zero reply leaves groupIdResult and the main repository
     * unchanged. Because it writes LiveData with setValue, it must resume on the main thread.
     */
    suspend fun getAddressGroupId(query: AddressGroupIdQuery): Boolean {
        try {
            val result = api.getAddressGroupId(
                longitude = query.longitude,
                latitude = query.latitude,
                mapaddress = query.mapaddress,
                addsid = query.addsid,
                type = query.type,
                imsi = query.IMSI,
                imei = query.IMEI,
                dtype = query.dtype,
                pptype = query.pptype,
                xtversion = query.xtversion,
                appversion = query.appversion,
                xhtype = query.xhtype,
                code = query.code,
                province = query.province,
                city = query.city,
                area = query.area,
            )
            if (result.result == 0) {
                // The group id result is published before the address key is handed over. setValue
                // notifies observers synchronously, so groupIdResult observers run before
                // MainRepository holds the new location.
                result.data!!.run {
                    _groupIdResult.value = this
                    mainRepo.setAddress(
                        AddressKey(
                            longitude = this.longitude,
                            latitude = this.latitude,
                            addsid = this.addsid,
                            mapaddress = this.mapaddress
                        )
                    )
                }
                return true
            } else {
                return false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Sends every field of the action's address item along with the action's operation. The
     * Boolean only reports whether the server replied 0, and no local state changes either way.
     */
    suspend fun editAddress(action: AddressAction): Boolean {
        try {
            val result = api.editAddressV2(
                operate = action.operation,
                addsid = action.addressItem.addsid,
                recname = action.addressItem.recname,
                mono = action.addressItem.mono,
                mapaddress = action.addressItem.mapaddress,
                longitude = action.addressItem.longitude,
                latitude = action.addressItem.latitude,
                sex = action.addressItem.sex,
                oddefault = action.addressItem.oddefault,
                province = action.addressItem.province,
                city = action.addressItem.city,
                area = action.addressItem.area,
                code = action.addressItem.code,
                detaddress = action.addressItem.detaddress,
            )
            if (result.result == 0) {
                return true
            } else {
                return false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Builds a fresh LiveData on each call and fills it before returning, so a new observer sees
     * the value at once. The value is null when the reply is non-zero, the data is null or the
     * request throws. The arguments 1 and 99 are passed as fixed values, and setValue again needs
     * the main thread.
     */
    suspend fun getSuggestAddressList(groupid: String): LiveData<List<AddressItem>> {
        val result = MutableLiveData<List<AddressItem>>()
        try {
            val response = api.getSuggestAddressList(1, 99, groupid)
            if (response.result == 0)
                result.value = response.data!!.dataarray
            else
                result.value = null
        } catch (e: Exception) {
            result.value = null
        }
        return result
    }

    companion object {
        /**
         * Created on first access; by lazy is synchronized by default, so concurrent first callers
         * all get the same instance.
         */
        val instance: AddressRepository by lazy { AddressRepository(XWCApi()) }

        /**
         * The instance property's getter already compiles to getInstance on the JVM, so this
         * function needs another JVM name to avoid a signature clash.
         */
        @JvmName("sharedInstance")
        fun getInstance() = instance
    }

}
