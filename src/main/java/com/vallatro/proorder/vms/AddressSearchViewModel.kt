/*
 * Drives an address search screen. Text written to keyWord is turned by switchMap into an AMap POI
 * search in currentCity, and the results appear in searchResult. Construction also fetches the
 * city list into cityList. changeAddress sends a group-id query through AddressRepository in a
 * coroutine and posts its Boolean outcome to changeAddressResult.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.vallatro.proorder.App
import com.vallatro.proorder.data.ArrayWrap
import com.vallatro.proorder.data.CityInfo
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.repositories.AddressRepository
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.utilities.AbsentLiveData
import com.vallatro.proorder.utilities.fetch
import kotlinx.coroutines.launch

class AddressSearchViewModel : BaseViewModel(){
    private val mainRepo = MainRepository.getInstance()
    private val addressRepo = AddressRepository.getInstance()

    val keyWord = MutableLiveData<String>()

    val searchResult: LiveData<List<PoiItem>>

    val changeAddressResult: LiveData<Boolean>
        get() = _changeAddressResult
    private val _changeAddressResult = MutableLiveData<Boolean>()

    val cityList = MutableLiveData<List<CityInfo>>()
    /**
     * Starts as 上海; poiSearch reads whatever value it holds at the moment a keyword arrives.
     */
    val currentCity = MutableLiveData("上海")

    init {
        requestCityList()
        // switchMap drops the previous search's LiveData each time keyWord changes, so only the
        // latest keyword's results reach searchResult. An empty keyword maps to AbsentLiveData
        // instead of a search.
        searchResult = Transformations.switchMap(keyWord) {
            if (it.isEmpty()) {
                AbsentLiveData.create()
            } else {
                poiSearch(it)
            }
        }
    }

    private fun poiSearch(keyword: String): LiveData<List<PoiItem>> {
        val data = MutableLiveData<List<PoiItem>>()
        val query = PoiSearch.Query(keyword, "", currentCity.value)
        query.pageSize = 30
        query.pageNum = 1
        val poiSearch = PoiSearch(App.CONTEXT, query)
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(result: PoiResult?, rcode: Int) {
                // A null result or null poi list leaves data unset, so observers receive nothing
                // for that search.
                result?.pois?.run {
                    data.value = this
                }
            }

            override fun onPoiItemSearched(item: PoiItem?, rcode: Int) {

            }
        })
        poiSearch.searchPOIAsyn()
        return data
    }

    /**
     * Only success is handled, so cityList changes only when the request succeeds and
     * loadingLiveData is not used.
     */
    private fun requestCityList() {
        fetch<XWC<ArrayWrap<CityInfo>>> {
            request {
                AddressRepository.getInstance().requestCityList()
            }
            success {
                cityList.value = it.data.dataarray
            }
        }
    }

    fun changeAddress(query: AddressRepository.AddressGroupIdQuery) {
        viewModelScope.launch {
            _changeAddressResult.value = addressRepo.getAddressGroupId(query)
        }
    }
}
