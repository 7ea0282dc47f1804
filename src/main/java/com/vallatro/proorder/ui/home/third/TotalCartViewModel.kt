/*
 * Drives the cart screen from one shared LiveData result. A refresh, passed on only while logged
 * in with an address selected, queries the total cart, and every cart action writes its outcome
 * into that same result. The result feeds two outputs: a flat list of valid items followed by an
 * invalid section that can fold, and a page state for the loading, error, empty or filled view.
 * refresh must run once before cartData routes anything, after which clearInvalid's delete actions
 * also show up through it.
 */
package com.vallatro.proorder.ui.home.third

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.vallatro.lib.livedata.filterWith
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.stateview.PageState
import com.vallatro.proorder.data.models2.Collapse
import com.vallatro.proorder.data.models2.InvalidCartItem
import com.vallatro.proorder.data.models2.InvalidShopHeader
import com.vallatro.proorder.data.models2.InvalidTitle
import com.vallatro.proorder.data.models2.ResStatus
import com.vallatro.proorder.data.models2.Resource
import com.vallatro.proorder.data.net.CartAction
import com.vallatro.proorder.data.repositories.AddressRepository
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.utilities.combineTuple
import com.vallatro.proorder.utilities.toast
import com.vallatro.proorder.vms.BaseViewModel
import kotlinx.coroutines.launch

class TotalCartViewModel : BaseViewModel() {

    private val mainRepo = MainRepository.getInstance()
    private val addressRepo = AddressRepository.getInstance()

    /**
     * True means the invalid section is folded, so it starts folded.
     */
    private val collapseState = MutableLiveData(true)

    fun setCollapseState(state: Boolean) {
        collapseState.value = state
    }

    /**
     * 购物车结果：有效商品与失效商品
     */
    private val cartRes = MutableLiveData<Resource<Pair<List<Any>,
            List<Any>>>>()
    private val trigger = MutableLiveData<Unit>()

    fun refresh() {
        trigger.value = Unit
    }

    /**
     * Each refresh sends a new total query and hands back cartRes itself, so later actions such as
     * deletes also reach cartList and pageState.
     */
    private val cartData = trigger.filterWith {
        mainRepo.isLogin() && addressRepo.isAddressSelected
    }.switchMap {
        actionCart(CartAction.QueryTotal())
        cartRes
    }

    /**
     * Valid items come first, then the invalid block. With three invalid items, folded gives only
     * InvalidTitle(true), and unfolded gives InvalidTitle(false), the three items and a Collapse
     * row. With no invalid items, no title is added.
     */
    val cartList: LiveData<ArrayList<Any>> =
        combineTuple(collapseState, cartData).filterWith {
            it.first != null
        }.map {
            val res = it.second
            val valid = res?.data?.first
            val invalid = res?.data?.second
            val state = it.first
            val arrayList = ArrayList<Any>()
            valid?.let { it1 -> arrayList.addAll(it1) }
            invalid?.let { it1 ->
                if (it1.isNotEmpty()) {
                    // 折叠时只显示失效标题，展开时显示全部失效商品
                    if (state == true) {
                        arrayList.add(InvalidTitle(true))
                    } else {
                        arrayList.add(InvalidTitle(false))
                        arrayList.addAll(it1)
                        arrayList.add(Collapse())
                    }
                }
            }
            arrayList
        }

    val pageState: LiveData<PageState> = MediatorLiveData<PageState>().apply {
        fun emitState(state: PageState) {
            value = state
        }
        emitState(PageState.Initial)
        addSource(cartData) { resource ->
            if (resource.resStatus == ResStatus.LOADING && value != PageState.Initial) {
                emitState(PageState.StateLoading)
            }
            if (resource.resStatus == ResStatus.ERROR) {
                // Only the unknown-error message gives the error page. Any other error keeps the
                // content shown and toasts the message instead.
                if (resource.message == StringUtils.getString(R.string.unknown_error)) {
                    emitState(
                        PageState.Error(
                            StringUtils.getString(R.string.unknown_error),
                            R.drawable.pic_net_error
                        )
                    )
                } else {
                    emitState(PageState.Success)
                    resource.message?.let { msg -> toast(msg) }
                }
            }
            if (resource.resStatus == ResStatus.SUCCESS) {
                val data = resource.data
                // Null data or both lists empty counts as an empty cart.
                if (data != null && (data.first.isNotEmpty() || data.second.isNotEmpty())) {
                    emitState(PageState.Success)
                } else {
                    emitState(PageState.Absent("\u5148\u53bb\u901b\u901b\u5427", R.drawable.pic_car_empty))
                }
            }
        }
    }

    /**
     * Deletes every invalid item, one muldel per shop group, with the ids of that group's items.
     */
    fun clearInvalid() {
        // LinkedHashMap keeps the groups in the order they first appear, so deletes go out in list
        // order.
        val idsByGroup = LinkedHashMap<String, StringBuilder>()
        var group = ""
        cartRes.value?.data?.second?.forEach {
            // Each header sets the group for the items after it. For example, header A, items 1
            // and 2, then header B with item 3 give Muldel("1,2,", "A") and Muldel("3,", "B").
            // Items before any header fall under "".
            if (it is InvalidShopHeader) group = it.groupid
            if (it is InvalidCartItem) idsByGroup.getOrPut(group) { StringBuilder() }.append(it.odsid).append(",")
        }
        idsByGroup.forEach { (groupId, ids) -> actionCart(CartAction.Muldel(ids.toString(), groupId)) }
    }

    fun actionCart(action: CartAction) {
        // The repository posts loading and result states into cartRes, which routes them to both
        // outputs.
        viewModelScope.launch { mainRepo.actionTotalCart(action, cartRes) }
    }
}
