/*
 * Holds the state for a screen that edits or adds an address, built around one mutable
 * AddressItem. Map picks and suggested entries overwrite its location fields and republish it
 * through addressItemLD, which pca turns into a region label. On save, the gender radio and the
 * default switch are copied into the item and the fields are validated. A coroutine then sends an
 * add or update action to the repository and posts the outcome wrapped in an Event on editResult;
 * delete posts its result the same way.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.amap.api.services.core.PoiItem
import com.vallatro.lib.livedata.filterWith
import com.vallatro.proorder.R
import com.vallatro.proorder.data.AddressItem
import com.vallatro.proorder.data.event.Event
import com.vallatro.proorder.data.net.support.AddressAction
import com.vallatro.proorder.data.repositories.AddressRepository
import com.vallatro.proorder.utilities.toast

import kotlinx.coroutines.launch

class AddressEditViewModel(addressItem: AddressItem) : BaseViewModel() {
    private var addressItem = addressItem
    internal val addressRepo = AddressRepository.getInstance()
    /**
     * An item with a non-empty addsid counts as existing, so saving sends update instead of add;
     * this is fixed at construction.
     */
    private val isEdit: Boolean = addressItem.addsid.isNotEmpty()

    //维护RadioButton选择
    val radioChecked = MutableLiveData(R.id.rb_male)
    val switchChecked = MutableLiveData(false)
    val suggestAddressList: LiveData<List<AddressItem>> =
        addressRepo.keyInfoResult.filterWith { it.isksdz == 1 }.switchMap {
            liveData {
                emitSource(addressRepo.getSuggestAddressList(it.groupid!!))
            }
        }

    val needShowFastSelectAddress = addressRepo.keyInfoResult.map { it.isksdz == 1 }


    val addressItemLD = MutableLiveData(addressItem)

    val editResult: MutableLiveData<Event<Boolean>> = MutableLiveData()

    /**
     * When province equals city, the province is left out so it is not shown twice: province "A",
     * city "A", area "B" gives "AB".
     */
    val pca: LiveData<String> = addressItemLD.map {
        if (it.province == it.city) {
            it.city + it.area
        } else {
            it.province + it.city + it.area
        }
    }

    fun setPickedAddress(poiItem: PoiItem) {
        addressItem.province = poiItem.provinceName
        addressItem.city = poiItem.cityName
        addressItem.area = poiItem.adName
        addressItem.detaddress = poiItem.title
        addressItem.longitude = poiItem.latLonPoint.longitude.toString()
        addressItem.latitude = poiItem.latLonPoint.latitude.toString()
        addressItem.mapaddress = poiItem.title
        addressItem.code = poiItem.adCode
        // Reassigning the same mutated object is what makes observers, including pca, see the
        // change.
        addressItemLD.value = addressItem
    }

    fun setSuggestAddress(newAddressItem: AddressItem) {
        addressItem.province = newAddressItem.province
        addressItem.city = newAddressItem.city
        addressItem.area = newAddressItem.area
        // The detailed address is taken from the suggestion's mapaddress, not from its own
        // detaddress.
        addressItem.detaddress = newAddressItem.mapaddress
        addressItem.longitude = newAddressItem.longitude
        addressItem.latitude = newAddressItem.latitude
        addressItem.mapaddress = newAddressItem.mapaddress
        addressItem.code = newAddressItem.code
        addressItemLD.value = addressItem
    }

    init {
        // Any sex value other than 1 selects the female button; saving maps female back to 2 and
        // anything else to 1.
        radioChecked.value = if (addressItem.sex != 1) R.id.rb_female else R.id.rb_male
        switchChecked.value = (addressItem.oddefault == 1)
    }

    fun delAddress() {
        viewModelScope.launch {
            val action = AddressAction.del(addressItem.addsid)
            val result = addressRepo.editAddress(action)
            editResult.value = Event(result)
        }
    }

    fun editOrAddAddress() {
        // Validation runs before the radio and switch values are copied, so a failed check leaves
        // sex and oddefault unchanged.
        if (!checkParams()) return
        addressItem.sex = if (radioChecked.value == R.id.rb_female) 2 else 1
        addressItem.oddefault = if (switchChecked.value == true) 1 else 0
        viewModelScope.launch {
            val action = if (isEdit) {
                AddressAction.update(addressItem)
            } else {
                AddressAction.add(addressItem)
            }
            val result = addressRepo.editAddress(action)
            editResult.value = Event(result)
        }
    }

    /**
     * Checks stop at the first failure, showing one toast and returning false; the phone number
     * must be exactly 11 characters long.
     */
    private fun checkParams(): Boolean {
        if (addressItem.province.isEmpty()) {
            toast("请定位地址")
            return false
        }
        if (addressItem.longitude.isEmpty()) {
            toast("请定位地址")
            return false
        }
        if (addressItem.latitude.isEmpty()) {
            toast("请定位地址")
            return false
        }
        if (addressItem.detaddress.isEmpty()) {
            toast("请输入详细地址")
            return false
        }
        if (addressItem.recname.isEmpty()) {
            toast("请输入收货人姓名")
            return false
        }
        if (addressItem.mono.isEmpty() || addressItem.mono.length != 11) {
            toast("请输入正确手机号码")
            return false
        }

        return true
    }
}
