/*
 * Builds the single mixed list shown by an address picker: the user's saved addresses from the
 * repository, a current-location row, and nearby points of interest from a map POI search. Each
 * part lives in its own LiveData, and a MediatorLiveData rebuilds the combined list whenever any
 * part changes. The location row moves from a placeholder to an error or success entry as the
 * screen reports results, and success also starts the nearby search. changeAddress sends a chosen
 * address and publishes the repository's result.
 */
package com.vallatro.proorder.ui.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.location.AMapLocation
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.vallatro.proorder.App
import com.vallatro.proorder.data.AddressTitle
import com.vallatro.proorder.data.event.Event
import com.vallatro.proorder.data.repositories.AddressRepository
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.utilities.AbsentLiveData
import com.vallatro.proorder.utilities.combineTuple
import com.vallatro.proorder.vms.BaseViewModel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AddressHomePickViewModel : BaseViewModel() {
    var currentLatLonPoint: LatLonPoint? = null
    private val addressRepo = AddressRepository.getInstance()

    private val mainRepo = MainRepository.getInstance()
    private val _selectedAddress = MutableLiveData<String>()
    val selectedAddress: LiveData<String>
        get() = _selectedAddress

    private val _changeAddressResult = MutableLiveData<Boolean>()
    val changeAddressResult: LiveData<Boolean>
        get() = _changeAddressResult

    fun refreshUserAddressList() {
        refreshTrigger.value = Unit
    }


    private val refreshTrigger = MutableLiveData<Unit>()

    /**
     * switchMap drops the previous source whenever the combined pair emits. While the pair's
     * second value is null, an absent source is used instead of loading addresses.
     */
    private val _addressNetList = Transformations.switchMap(
        combineTuple(mainRepo.localUserInfo, refreshTrigger)
    ) { pair ->
        if (pair.second == null) {
            AbsentLiveData.create<ArrayList<Any>>()
        } else {
            addressRepo.getUserAddressFlow().map {
                val list = arrayListOf<Any>()
                // The title row is added only when dataarray is non-null, so a response without it
                // gives an empty list. The selected address is still updated from szaddress.
                it.data?.let { wrap ->
                    wrap.dataarray?.let { addressData ->
                        list.add(0, AddressTitle("我的收货地址"))
                        list.addAll(addressData)
                    }
                    _selectedAddress.value = wrap.szaddress
                }
                list
            }.asLiveData(viewModelScope.coroutineContext)
        }

    }

    private val _addressLocationList = MutableLiveData<List<Any>>()//附近地址
    private val _addressCurrent = MutableLiveData<List<Any>>()//地图当前地址

    private val _addressFinalList =
        MediatorLiveData<List<Any>>().apply {
            // Rebuilds the whole list from the current value of each source, so rows always come
            // in the order saved, current, nearby, whichever source changed. Sources with no value
            // yet are skipped.
            fun setList() {
                val list = arrayListOf<Any>()
                _addressNetList.value?.let { list.addAll(it) }
                _addressCurrent.value?.let { list.addAll(it) }
                _addressLocationList.value?.let { list.addAll(it) }
                value = list
            }
            addSource(_addressNetList) { setList() }
            addSource(_addressLocationList) { setList() }
            addSource(_addressCurrent) { setList() }
        }

    val addressFinalList: LiveData<List<Any>>
        get() = _addressFinalList

    private val _locationRefresh = MutableLiveData<Event<Unit>>()

    /**
     * Property initializers run in textual order, so this block must stay below _addressCurrent
     * and _locationRefresh, which locationRefresh writes to.
     */
    init {
        locationRefresh()
    }

    val locationRefresh: LiveData<Event<Unit>>
        get() = _locationRefresh

    /**
     * The placeholder row is set before the event is posted. A new Event instance is created on
     * every call, so repeated refreshes each publish a distinct value.
     */
    fun locationRefresh() {
        locationInitial()
        _locationRefresh.value = Event(Unit)
    }


    private fun locationInitial() {
        val list = arrayListOf<Any>().apply {
            add(AddressTitle("当前地址"))
            // An AMapLocation with an empty provider serves only as a display row carrying the
            // aoiName text.
            val currentLocation = AMapLocation("").apply {
                aoiName = "正在定位..."
            }
            add(currentLocation)
        }
        _addressCurrent.value = list
    }

    fun locationError() {
        val list = arrayListOf<Any>().apply {
            add(AddressTitle("当前地址"))
            val currentLocation = AMapLocation("").apply {
                aoiName = "定位失败，点击重试"
            }
            add(currentLocation)
        }
        _addressCurrent.value = list
    }

    /**
     * The search runs asynchronously, so nearby rows arrive later through searchListener, after
     * this current-location row is published.
     */
    fun locationSuccess(location: AMapLocation) {
        currentLatLonPoint = LatLonPoint(location.latitude, location.longitude)
        val list = arrayListOf<Any>().apply {
            add(AddressTitle("当前地址"))
            add(location)
        }
        poiSearch(location.longitude, location.latitude, location.cityCode)
        _addressCurrent.value = list
    }


    private fun poiSearch(longitude: Double, latitude: Double, cityCode: String) {
        // Empty keyword and type limit the query only by city code and the bound below: one page
        // of up to 30 items.
        val query = PoiSearch.Query("", "", cityCode)
        query.pageSize = 30
        query.pageNum = 1
        val poiSearch = PoiSearch(App.CONTEXT, query)
        poiSearch.setBound(
            PoiSearch.SearchBound(
                com.amap.api.services.core.LatLonPoint(latitude, longitude), 1000
            )
        )
        poiSearch.setOnPoiSearchListener(searchListener)
        poiSearch.searchPOIAsyn()
    }


    private val searchListener = object : PoiSearch.OnPoiSearchListener {
        override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {

        }

        // The status code is not checked. A null result or empty pois list yields an empty list,
        // which replaces any earlier nearby rows.
        override fun onPoiSearched(result: PoiResult?, p1: Int) {
            val poiItems = result?.pois
            val poiList = arrayListOf<Any>()
            if (!poiItems.isNullOrEmpty()) {
                poiList.add(AddressTitle("附近地址"))
            }
            poiItems?.forEach {
                poiList.add(it)
            }
            _addressLocationList.value = poiList
        }

    }



    fun changeAddress(query: AddressRepository.AddressGroupIdQuery) {
        // The result is assigned only after getAddressGroupId returns, and the launch is cancelled
        // if the view model is cleared first.
        viewModelScope.launch {
            _changeAddressResult.value = addressRepo.getAddressGroupId(query)
        }
    }

}
