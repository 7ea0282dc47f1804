/*
 * Shows after-sale orders as a pull-to-refresh list where each shop header row is followed by its
 * item rows, with load-more paging at the bottom. The view model pushes whole lists through
 * afterSaleBindList and appended pages through afterSaleAddList, and loadingStatus tells both the
 * adapter and the refresh layout when a load has ended. Tapping an item's apply button either
 * opens the refund form, shows a not-refundable dialog or opens refund details, depending on
 * statusCode and istk. Tapping a shop header opens ShopActivity. Order number and group id for an
 * item always come from the nearest header above it.
 */
package com.vallatro.proorder.ui.refund

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.dialog.CommonDialog
import com.vallatro.proorder.custom.dialog.DialogDelegate
import com.vallatro.proorder.data.AfterSaleHeader
import com.vallatro.proorder.data.AfterSaleItem
import com.vallatro.proorder.data.FOOTER
import com.vallatro.proorder.data.HEADER
import com.vallatro.proorder.data.LoadingStatus
import com.vallatro.proorder.data.NORMAL
import com.vallatro.proorder.data.event.EventObserver
import com.vallatro.proorder.databinding.FragmentRefundOpListBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.ui.shop.ShopActivity
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.getStatePage
import com.vallatro.proorder.utilities.init
import com.vallatro.proorder.utilities.load
import com.vallatro.proorder.utilities.removeParentIfHas
import com.vallatro.proorder.utilities.toImg
import com.vallatro.proorder.vms.RefundLeftListViewModel
import com.vallatro.proorder.vms.params.ParamsViewModel
import java.io.Serializable

class RefundLeftListFragment : BaseFragment() {

    private lateinit var binding: FragmentRefundOpListBinding

    /**
     * Scoped to this fragment, so refresh and paging state live as long as the fragment does.
     */
    private val refundLeftListViewModel by viewModels<RefundLeftListViewModel>()
    private val paramsViewModel by appViewModels<ParamsViewModel>()

    /**
     * Shown when an item in a refundable status has istk other than 1. Its title is set from the
     * item's notkdes just before each show, and the positive button's click handler is empty.
     */
    private val cantRefundDialog by DialogDelegate<CommonDialog>(
        true
    ) {
        CommonDialog(
            requireContext(),
            positive = "确认",
            negative = "取消",
            onPositiveBtClick = {})
    }

    private lateinit var afterSaleAdapter: BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>

    /**
     * Created only on first use. The list must already be inflated then, because it reads
     * binding.rvAfterSaleList.
     */
    private val emptyView by lazy {
        getStatePage(
            R.drawable.pic_refund_empty,
            "暂时还没有订单",
            binding.rvAfterSaleList,
            null,
            null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must be assigned here before onViewCreated, the lazy emptyView and subscribeUi
        // read it.
        binding = FragmentRefundOpListBinding.inflate(inflater, container, false)
            .apply {
                // Lets data-bound LiveData expressions in the layout update with this fragment's
                // view lifecycle.
                lifecycleOwner = viewLifecycleOwner
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // subscribeUi observers call into this adapter, so they must not fire before this
        // assignment, or the lateinit access throws.
        afterSaleAdapter =
            object : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {
                init {
                    // Type ids must match the itemType of the entities in the list. convert casts
                    // by view type, so a header reported as NORMAL or FOOTER would throw
                    // ClassCastException.
                    addItemType(HEADER, R.layout.item_after_sale_type_header)
                    addItemType(NORMAL, R.layout.item_after_sale_type_normal)
                    addItemType(FOOTER, R.layout.item_after_sale_type_footer)
                }

                // Binds by the row's view type and then casts the item, so headers must carry
                // HEADER and both item kinds must be AfterSaleItem.
                override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
                    when (helper.itemViewType) {
                        HEADER -> {
                            item as AfterSaleHeader
                            helper.setText(R.id.tv_no, item.orderno)
                                .setText(R.id.tv_time, item.ordertime)
                                .setText(R.id.shop_name, item.dispname)
                                .addOnClickListener(R.id.shop_header_click)
                            // The shop logo is loaded from logopath, while item images below go
                            // through toImg on imgpath.
                            helper.getView<ImageView>(R.id.shop_logo).load(item.logopath)
                        }
                        NORMAL -> {
                            item as AfterSaleItem
                            helper.setText(R.id.title, item.odname)
                                .setText(R.id.price, "单价:¥ ${item.odprice}")
                                .setText(R.id.num, "数量:${item.odquantity}")
                                .setText(R.id.apply, getStatusText(item.statusCode))
                                .addOnClickListener(R.id.apply)
                            // The apply label comes from getStatusText, so an unknown statusCode
                            // leaves the button text empty.
                            item.imgpath.toImg(helper.getView<ImageView>(R.id.img))
                        }
                        // Footer rows bind exactly like NORMAL ones; only the layout differs.
                        FOOTER -> {
                            item as AfterSaleItem
                            helper.setText(R.id.title, item.odname)
                                .setText(R.id.price, "单价:¥ ${item.odprice}")
                                .setText(R.id.num, "数量:${item.odquantity}")
                                .setText(R.id.apply, getStatusText(item.statusCode))
                                .addOnClickListener(R.id.apply)
                            item.imgpath.toImg(helper.getView<ImageView>(R.id.img))
                        }
                    }
                }
            }.apply {
                // Child clicks come only from the views registered with addOnClickListener: the
                // header's shop_header_click area and each item's apply button.
                setOnItemChildClickListener { _, _, position ->
                    when (val data = afterSaleAdapter.data[position]) {
                        is AfterSaleItem -> {
                            // An item row has no order fields of its own to navigate with, so the
                            // order data is taken from the header it sits under.
                            val header = findHeader(afterSaleAdapter.data, position)
                            when (data.statusCode) {
                                // Codes 2 (apply for refund) and 4 (refund failed) are the states
                                // where a new refund request can be made. istk then decides
                                // whether the form opens or the dialog explains why it cannot.
                                2, 4 -> {
                                    if (data.istk == 1) {
                                        findNavController().navigate(
                                            RefundViewPagerFragmentDirections.actionAfterSaleContainerFragmentToRefundFragment(
                                                data.apply {
                                                    orderno = header?.orderno.orEmpty()
                                                    groupid = header?.groupid.orEmpty()
                                                }
                                            )
                                        )
                                    } else {
                                        // 不可退款
                                        cantRefundDialog.apply {
                                            setTitle(data.notkdes).show()
                                        }
                                    }
                                }
                                else -> {
                                    // Every other status, including 1, 3 and unknown codes, opens
                                    // the detail screen keyed by refundno, which becomes an empty
                                    // string if refundno is null.
                                    findNavController().navigate(
                                        RefundViewPagerFragmentDirections.actionAfterSaleContainerFragmentToRefundDetailFragment(
                                            data.refundno.orEmpty(),
                                            header?.groupid.orEmpty()
                                        )
                                    )
                                }
                            }
                        }
                        is AfterSaleHeader -> {
                            // Only groupId is passed. If the header's groupid is null, no branch
                            // of the type switch below matches, so the intent starts without that
                            // extra.
                            val extras = arrayListOf<Pair<String, Any?>>("groupId" to data.groupid)
                            if (activity != null) {
                                // Builds the shop intent, putting each extra with its typed overload
                                val intent = activity?.let { context ->
                                    Intent(context, ShopActivity::class.java).apply {
                                        // The first matching branch wins, so the order matters. A
                                        // String uses the String overload before the CharSequence
                                        // one, and arrays and ArrayLists are sent as Serializable.
                                        for ((name, value) in extras) {
                                            when (value) {
                                                is Int -> putExtra(name, value)
                                                is Byte -> putExtra(name, value)
                                                is Char -> putExtra(name, value)
                                                is Short -> putExtra(name, value)
                                                is Boolean -> putExtra(name, value)
                                                is Long -> putExtra(name, value)
                                                is Float -> putExtra(name, value)
                                                is Double -> putExtra(name, value)
                                                is String -> putExtra(name, value)
                                                is CharSequence -> putExtra(name, value)
                                                is Parcelable -> putExtra(name, value)
                                                is Array<*> -> putExtra(name, value as Serializable)
                                                is ArrayList<*> -> putExtra(name, value as Serializable)
                                                is Serializable -> putExtra(name, value)
                                                is BooleanArray -> putExtra(name, value)
                                                is ByteArray -> putExtra(name, value)
                                                is ShortArray -> putExtra(name, value)
                                                is CharArray -> putExtra(name, value)
                                                is IntArray -> putExtra(name, value)
                                                is LongArray -> putExtra(name, value)
                                                is FloatArray -> putExtra(name, value)
                                                is DoubleArray -> putExtra(name, value)
                                                is Bundle -> putExtra(name, value)
                                                is Intent -> putExtra(name, value as Parcelable)
                                                else -> Unit
                                            }
                                        }
                                    }
                                }
                                // The intent comes from activity?.let, which yields null only if
                                // activity became null after the check above.
                                startActivity(intent)
                            }
                        }
                    }
                }
                // Each trigger asks the view model for the next page. The rows arrive through
                // afterSaleAddList and the load-more state is closed through loadingStatus.
                setOnLoadMoreListener({
                    refundLeftListViewModel.getAfterSaleListInfo()
                }, binding.rvAfterSaleList)
            }
        binding.rvAfterSaleList.adapter = afterSaleAdapter

        // A pull-to-refresh reloads from the start. The spinner is stopped by the loadingStatus
        // observer, not by this callback.
        binding.refresh.init(requireContext()) {
            refundLeftListViewModel.refreshData()
        }

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from the refund form or detail screen, so
        // the list is reloaded each time the fragment becomes visible again.
        refundLeftListViewModel.refreshData()
    }

    private fun findHeader(
        data: List<MultiItemEntity>,
        position: Int
    ): AfterSaleHeader? {
        // The walk starts at the tapped row itself and moves up. For data [H1, A, B, H2, C] and
        // position 2, it checks B, then A, then returns H1. Position 4 returns H2. The result is
        // null only when no header lies at or above the position.
        var location = position
        while (location >= 0) {
            val item = data[location]
            if (item is AfterSaleHeader) {
                return item
            }
            location--
        }
        return null
    }

    override fun subscribeUi() {
        handleLoading(refundLeftListViewModel)

        refundLeftListViewModel.afterSaleBindList.observe(viewLifecycleOwner, {
            // The empty view is set before the empty list is applied, so the adapter shows the
            // placeholder instead of a blank list. removeParentIfHas detaches the reused view from
            // any earlier parent first.
            if (it.isEmpty()) {
                afterSaleAdapter.setEmptyView(emptyView.removeParentIfHas())
            }
            // setNewData replaces all rows, so refresh and first load both discard any pages
            // appended earlier.
            afterSaleAdapter.setNewData(it)
        })
        refundLeftListViewModel.afterSaleAddList.observe(viewLifecycleOwner, EventObserver {
            // Appended pages go after the existing rows. A page that starts with items and no
            // header would attach them to the last header above.
            afterSaleAdapter.addData(it)
        })

        refundLeftListViewModel.loadingStatus.observe(viewLifecycleOwner, {
            when (it.status) {
                // END marks that no more pages exist, so load-more stops offering itself, and any
                // running refresh is also closed.
                LoadingStatus.END -> {
                    afterSaleAdapter.loadMoreEnd()
                    binding.refresh.finishRefresh()
                }
                LoadingStatus.COMPLETE -> {
                    afterSaleAdapter.loadMoreComplete()
                    binding.refresh.finishRefresh()
                }
                // On failure the adapter shows its load-more retry state, and the refresh finishes
                // with false to signal that it did not succeed. Other statuses leave both the
                // adapter and the refresh layout untouched.
                LoadingStatus.ERROR -> {
                    afterSaleAdapter.loadMoreFail()
                    binding.refresh.finishRefresh(false)
                }
                else -> {
                }
            }
        })
    }

    /**
     * The returned labels mean refund succeeded, apply for refund, refunding and refund failed.
     * Any other code gives an empty string.
     */
    private fun getStatusText(statusCode: Int): String {
        return when (statusCode) {
            1 -> "退款成功"
            2 -> "申请退款"
            3 -> "退款中"
            4 -> "退款失败"
            else -> ""
        }
    }

}
