/*
 * Drives a two-pane category screen: a left list of categories and a right list of goods for the
 * selected one. Changing the selected category id triggers a new repository request through
 * switchMap, and the result is split into a data stream and a status stream. Left selection keeps
 * one item checked by tracking the previous item. The optional goodsId is sent only with the first
 * right-side request.
 */
package com.vallatro.proorder.ui.shop.classify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.vallatro.proorder.data.ArrayWrap
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.models2.GoodsCategoryLeft
import com.vallatro.proorder.data.models2.ResStatus
import com.vallatro.proorder.data.models2.Resource
import com.vallatro.proorder.data.models2.RightDatas
import com.vallatro.proorder.data.net.CartAction
import com.vallatro.proorder.data.repositories.ShopRepository
import com.vallatro.proorder.utilities.fetch
import com.vallatro.proorder.vms.BaseViewModel

import kotlinx.coroutines.launch

class GoodsCategoryViewModel(
    private val repository: ShopRepository,
    initialCategoryId: String,
    private var goodsId: String?,
) : BaseViewModel() {

    private val _leftList = MutableLiveData<List<GoodsCategoryLeft>>()

    val leftList: LiveData<List<GoodsCategoryLeft>>
        get() = _leftList

    private val _categoryIdSelected = MutableLiveData<String>()

    init {
        // Set before the left list loads, so the success handler highlights this category instead
        // of picking the first one.
        _categoryIdSelected.value = initialCategoryId
        requestLeftData()
    }

    /**
     * Each new category id replaces the running liveData block, which emits loading first and then
     * the repository response.
     */
    private val _rightData = _categoryIdSelected.switchMap { categoryId ->
        liveData {
            emit(Resource.loading(null))

            val response = repository.getSecondGoodsList(categoryId, goodsId)
            emit(response)

            // 这个 goodsId 只有第一次请求才会携带
            this@GoodsCategoryViewModel.goodsId = null
        }
    }

    val rightList: LiveData<Pair<Int, RightDatas>?> = _rightData.map {
        it.data
    }

    val rightStatus: LiveData<ResStatus> = _rightData.map {
        it.resStatus
    }

    private var lastSelected: GoodsCategoryLeft? = null

    private fun requestLeftData() {
        fetch<XWC<ArrayWrap<GoodsCategoryLeft>>> {
            request {
                repository.getCategoryLeft()
            }
            success {
                _leftList.value = it.data.dataarray
                if (it.data.dataarray.isNotEmpty()) {
                    // With no id selected, the first category is selected and its goods are
                    // requested. Otherwise the matching item is only highlighted, because
                    // switchMap has already requested its goods.
                    if (_categoryIdSelected.value == null) {
                        leftSelectWithRequestRight(it.data.dataarray[0])
                    } else {
                        leftSelectNoRequestRight(
                            findDataByCategoryId(
                                it.data.dataarray,
                                _categoryIdSelected.value
                            )
                        )
                    }
                }
            }
        }
    }

    private fun findDataByCategoryId(
        list: List<GoodsCategoryLeft>,
        value: String?
    ): GoodsCategoryLeft? {
        if (value == null) return null
        // Returns null when nothing matches, which makes leftSelectNoRequestRight do nothing.
        return list.find { it.categoryId == value }
    }

    fun leftSelectWithRequestRight(data: GoodsCategoryLeft) {
        _categoryIdSelected.value = data.categoryId
        leftSelectNoRequestRight(data)
    }

    private fun leftSelectNoRequestRight(data: GoodsCategoryLeft?) {
        // Reselecting the same item is ignored, so no flags change and no redraw happens.
        if (data != null && lastSelected != data) {
            data.isCheck = true
            lastSelected?.isCheck = false
            lastSelected = data
            _leftList.value?.let {
                // Assigning the same list again notifies observers so they rebind the changed
                // isCheck flags.
                _leftList.value = it
            }
        }
    }

    fun addCart(dishSid: String, endAction: () -> Unit) {
        viewModelScope.launch {
            // endAction runs only when the cart add reports success.
            if (repository.actionSingleCart(CartAction.Add(dishSid))) {
                endAction()
            }
        }
    }
}
