/*
 * Holds the shop category list for the UI and reloads it from combinedTrigger, which is fed by
 * refresh and by the address repository's groupIdResult. Each trigger starts a new category flow
 * through switchMap. The single resulting resource is then split into list data and status.
 */
package com.vallatro.proorder.ui.home.second

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.vallatro.proorder.data.models2.CategoryArray
import com.vallatro.proorder.data.models2.ResStatus
import com.vallatro.proorder.data.models2.Resource
import com.vallatro.proorder.data.repositories.AddressRepository
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.utilities.combineTuple
import com.vallatro.proorder.vms.BaseViewModel

class ShopCategoryViewModel : BaseViewModel() {
    private val mainRepository: MainRepository = MainRepository.instance
    private val addressRepo = AddressRepository.instance
    private val _trigger = MutableLiveData<Unit>()

    private val combinedTrigger = combineTuple(
        _trigger,
        addressRepo.groupIdResult
    )

    // 根据数据触发来更新列表数据
    private val resource: LiveData<Resource<CategoryArray>> = combinedTrigger.switchMap {
        // switchMap drops the previous source on each trigger, so an older load stops feeding
        // resource. asLiveData collects only while resource has active observers.
        CategoryListFlow(mainRepository.getCategoryList())
            .asLiveData(viewModelScope.coroutineContext)
    }

    val categoryList: LiveData<CategoryArray?> = Transformations.map(resource, CategoryArrayMapper())
    val state: LiveData<ResStatus?> = Transformations.map(resource, ResStatusMapper())

    // 刷新数据
    fun refresh() {
        // Uses setValue, so it must run on the main thread. Each call emits again even though the
        // value is always Unit.
        _trigger.value = Unit
    }
}
