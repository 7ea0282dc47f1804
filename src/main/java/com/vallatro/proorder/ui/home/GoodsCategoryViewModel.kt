/*
 * Holds the state of the category screen: the left category list, the selected category id from
 * the repository, and the right-pane goods derived from that id. Whenever the shared finalGroupId
 * changes, the left list is fetched again. Then either the category matching the current id is
 * marked selected, or the first category becomes the new id. Each id change goes through
 * switchMap, which marks the matching left item and loads that category's second-level goods, and
 * rightList exposes the data of each response.
 */
package com.vallatro.proorder.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.vallatro.proorder.data.GoodsCategoryLeft
import com.vallatro.proorder.data.RightDatas
import com.vallatro.proorder.data.repositories.ShopRepository
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.fetch
import com.vallatro.proorder.vms.BaseInfoViewModel
import com.vallatro.proorder.vms.BaseViewModel

class GoodsCategoryViewModel : BaseViewModel() {
    internal val repo = ShopRepository.getInstance()
    private val baseInfoVm: BaseInfoViewModel by appViewModels()

    internal val _leftList = MutableLiveData<List<GoodsCategoryLeft>>()

    /**
     * removeSource runs before addSource because MediatorLiveData rejects a source that is already
     * added with a different observer. That can happen if the repository returns the same mediator
     * to a new view model.
     */
    internal val _categoryId =
        repo.getGoodsCategoryId().apply {
            removeSource(baseInfoVm.finalGroupId)
            addSource(baseInfoVm.finalGroupId){requestLeftData()}
        }

    /**
     * Each new id replaces the previous liveData block, so only the latest category's response
     * reaches rightList. If the left list has not loaded yet, marking the selection is skipped
     * here and done in requestLeftData instead.
     */
    private val _rightData = _categoryId.switchMap {
        _leftList.value?.let { list ->
            val findData = findDataByCategoryId(list, it)
            leftSelect(findData)
        }
        liveData {
            emit(
                repo.getSecondGoodsList(it)
            )
        }
    }

    val leftList: LiveData<List<GoodsCategoryLeft>>
        get() = _leftList

    val rightList: LiveData<RightDatas> = _rightData.map {
        it.data
    }

    private var lastSelected: GoodsCategoryLeft? = null

    private fun requestLeftData() {
        fetch{
            request { repo.getCategoryLeft() }
            success {
                _leftList.value = it.data.dataarray

                // With a matching id only the highlight changes, since the right data already
                // follows that id. With no match, the first category becomes the id and triggers a
                // load.
                if(it.data.dataarray.isNotEmpty()){
                    val findData = findDataByCategoryId(it.data.dataarray, _categoryId.value)
                    if(findData!=null){
                        leftSelect(findData)
                    }else{
                        leftSelectWithRequestRight(it.data.dataarray[0])
                    }
                }
            }
        }
    }

    private fun findDataByCategoryId(list: List<GoodsCategoryLeft>, value: String?):GoodsCategoryLeft?{

        // A null id never matches, so the caller falls back to the first category.
        return if(value==null) null else list.find { it.categoryId == value }
    }

    fun leftSelectWithRequestRight(data: GoodsCategoryLeft) {
        _categoryId.value=data.categoryId
    }

    //只标记选中状态
    private fun leftSelect(data: GoodsCategoryLeft?) {
        // Null or an item that is already selected leaves the flags and observers untouched.
        if (data==null||lastSelected == data) return
        data.check = true
        lastSelected?.check = false
        lastSelected=data

        // Setting the same list again re-notifies observers, so the left adapter redraws with the
        // changed check flags.
        _leftList.value?.let {_leftList.value=it}
    }
}
