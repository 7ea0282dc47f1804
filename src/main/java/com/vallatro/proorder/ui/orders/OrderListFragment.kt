/*
 * Shows one tab of the user's orders as a paged, pull-to-refreshable list, with the tab chosen by
 * the "pageType" argument. That argument picks the OrderListViewModel through its factory and also
 * picks which shared refresh event the tab listens to. The adapter built in onViewCreated binds
 * each OrderItem to a row, and taps on a row's buttons open the pay choice, a cancel confirmation
 * or the shop screen. Results come back through LiveData observed in subscribeUi, which needs
 * binding and orderAdapter set first: full lists replace the data, pages append, and loadingStatus
 * closes both the refresh and the load-more spinners.
 */
package com.vallatro.proorder.ui.orders

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.vallatro.proorder.R
import com.vallatro.proorder.WX
import com.vallatro.proorder.ZFB
import com.vallatro.proorder.custom.container.ImgsLayout
import com.vallatro.proorder.custom.dialog.CommonDialog
import com.vallatro.proorder.data.LoadingStatus
import com.vallatro.proorder.data.OrderItem
import com.vallatro.proorder.data.event.EventObserver
import com.vallatro.proorder.databinding.FragmentOrderListBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.ui.common.RePayDialog
import com.vallatro.proorder.ui.pay.PayParams
import com.vallatro.proorder.ui.shop.ShopActivity
import com.vallatro.proorder.utilities.InjectUtils
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.getStatePage
import com.vallatro.proorder.utilities.init
import com.vallatro.proorder.utilities.itemPadding
import com.vallatro.proorder.utilities.removeParentIfHas
import com.vallatro.proorder.utilities.toImg
import com.vallatro.proorder.utilities.withRmb
import com.vallatro.proorder.vms.OrderListViewModel
import com.vallatro.proorder.vms.params.ParamsViewModel
import java.io.Serializable

class OrderListFragment : BaseFragment() {
    private lateinit var binding: FragmentOrderListBinding

    /**
     * newInstance is how a tab is made: pageType is stored in the arguments, and the view model
     * factory and subscribeUi both read it back from there, with 0 when it is absent.
     */
    companion object {
        fun newInstance(pageType: Int) =
            OrderListFragment().apply { arguments = bundleOf("pageType" to pageType) }
    }

    /**
     * Built on first use because it reads binding.rvOrder, so it can't be touched before
     * onCreateView; the same view is reused each time a loaded list comes back empty.
     */
    private val emptyView by lazy {
        getStatePage(
            R.drawable.pic_order_empty,
            "暂时还没有订单",
            binding.rvOrder,
            null,
            null
        )
    }

    private val paramsViewModel by appViewModels<ParamsViewModel>()

    /**
     * Assigned in onViewCreated; the observers in subscribeUi and onResume's reload both go
     * through it, so they depend on that assignment.
     */
    internal lateinit var orderAdapter: BaseQuickAdapter<OrderItem, BaseViewHolder>
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Data binding follows the view's lifecycle, not the fragment's, so bound LiveData stops
        // updating once the view is destroyed.
        binding = FragmentOrderListBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    /**
     * Scoped to this fragment, so each tab holds its own view model and its own paging state,
     * built for the pageType held in its arguments.
     */
    internal val orderListViewModel: OrderListViewModel by viewModels {
        InjectUtils.provideOrderListViewModelFactory(
            arguments?.getInt(
                "pageType",
                0
            ) ?: 0
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        orderAdapter = object : BaseQuickAdapter<OrderItem, BaseViewHolder>(
            R.layout.item_order_single
        ) {
            @SuppressLint("SetTextI18n")
            override fun convert(helper: BaseViewHolder, item: OrderItem) {
                // odimgpaths holds image paths joined by commas; for example "a.png,b.png" gives
                // the container two images.
                helper.getView<ImgsLayout>(R.id.imgs_container)
                    .setImages(item.odimgpaths.split(","))
                // setGone shows a view or removes it from the layout, while setVisible switches
                // between shown and invisible. With btngopay 1 and btncancel 0 the pay button
                // shows, the cancel button is removed, and the divider stays invisible, since it
                // appears only when both buttons do. addOnClickListener sends taps on the three
                // buttons to the child click listener below.
                helper.setText(R.id.total_count, "共${item.odgssum}件商品 实付")
                    .setText(com.vallatro.proorderxpsx.R.id.total_price, item.sfmoney.withRmb())
                    .setText(R.id.order_time, item.ordertime)
                    .setText(R.id.status, item.odstname)
                    .setTextColor(R.id.status, Color.parseColor("#FB257B"))
                    .setGone(R.id.pay, item.btngopay == 1)
                    .setGone(com.vallatro.proorderxpsx.R.id.time_cancel, item.btncancel == 1)
                    .setVisible(R.id.divider, item.btncancel == 1 && item.btngopay == 1)
                    .addOnClickListener(R.id.pay)
                    .addOnClickListener(com.vallatro.proorderxpsx.R.id.time_cancel)
                    .addOnClickListener(R.id.to_shop)
                    .setText(R.id.tv_shop_name, item.dispname)

                item.logopath.toImg(helper.getView(R.id.iv_shop))
                // Only a one-product order shows its name, unit price and quantity; for any other
                // count these three views are made invisible but keep their space.
                if (item.odsum == 1)
                    helper.setVisible(R.id.single_name, true)
                        .setVisible(R.id.single_price, true)
                        .setVisible(R.id.single_count, true)
                        .setText(R.id.single_name, item.odname)
                        .setText(R.id.single_price, "单价:${item.odprice}")
                        .setText(R.id.single_count, "数量:${item.odquantity}")
                else helper.setVisible(R.id.single_name, false)
                    .setVisible(R.id.single_price, false).setVisible(R.id.single_count, false)
            }
        }
        // position indexes orderAdapter.data directly; the status page gets the tapped order's
        // number and group id.
        orderAdapter.setOnItemClickListener { adapter, view, position ->
            val current = orderAdapter.data[position]
            findNavController().navigate(
                OrderViewPagerFragmentDirections.actionOrderViewPagerPageToOrderStatusPage(
                    current.orderno, current.groupid
                )
            )
        }
        orderAdapter.setOnItemChildClickListener { adapter, view, position ->
            val current = orderAdapter.data[position]
            when (view.id) {
                // The pay dialog takes two callbacks, and both open the pay screen with the same
                // amount, order number and group id, differing only in the ZFB or WX constant
                // passed. They capture current, so the order paid is the one tapped even if the
                // list reloads while the dialog is open.
                R.id.pay -> XPopup.Builder(requireContext())
                    .moveUpToKeyboard(false)
                    .enableDrag(false)
                    .dismissOnTouchOutside(true)
                    .asCustom(
                        RePayDialog(
                            requireContext(),
                            {
                                findNavController().navigate(
                                    OrderViewPagerFragmentDirections.actionOrderViewPagerPageToPayActivity2(
                                        PayParams(false, ZFB, current.sfmoney, current.orderno, current.groupid)
                                    )
                                )
                            },
                            {
                                findNavController().navigate(
                                    OrderViewPagerFragmentDirections.actionOrderViewPagerPageToPayActivity2(
                                        PayParams(false, WX, current.sfmoney, current.orderno, current.groupid)
                                    )
                                )
                            })
                    )
                    .show()

                // Cancelling runs only after the user confirms in the dialog; the list then
                // reloads only when the view model reports back through its LiveData.
                com.vallatro.proorderxpsx.R.id.time_cancel -> XPopup.Builder(requireContext())
                    .moveUpToKeyboard(false)
                    .enableDrag(false)
                    .dismissOnTouchOutside(true)
                    .asCustom(
                        CommonDialog(requireContext(), "好不容易选好，确定要取消么？") {
                            orderListViewModel.cancelOrder(current.orderno, current.groupid)
                        }
                    )
                    .show()
                // Skipped when the fragment has no activity. With a single pair in the list, only
                // groupid is sent.
                R.id.to_shop -> activity?.let {
                    val intent = Intent(it, ShopActivity::class.java)
                    // Put each extra with the putExtra overload matching its runtime type
                    for ((name, value) in listOf<Pair<String, Any?>>("groupId" to current.groupid)) {
                        // Only the branch matching the value's runtime type runs, and the branches
                        // are tried in order, so a String never reaches the CharSequence branch,
                        // and arrays and ArrayLists are put as Serializable. A null value matches
                        // no branch, so no extra is added and ShopActivity still starts.
                        when (value) {
                            is Int -> intent.putExtra(name, value)
                            is Byte -> intent.putExtra(name, value)
                            is Char -> intent.putExtra(name, value)
                            is Short -> intent.putExtra(name, value)
                            is Boolean -> intent.putExtra(name, value)
                            is Long -> intent.putExtra(name, value)
                            is Float -> intent.putExtra(name, value)
                            is Double -> intent.putExtra(name, value)
                            is String -> intent.putExtra(name, value)
                            is CharSequence -> intent.putExtra(name, value)
                            is Parcelable -> intent.putExtra(name, value)
                            is Array<*> -> intent.putExtra(name, value as Serializable)
                            is ArrayList<*> -> intent.putExtra(name, value as Serializable)
                            is Serializable -> intent.putExtra(name, value)
                            is BooleanArray -> intent.putExtra(name, value)
                            is ByteArray -> intent.putExtra(name, value)
                            is ShortArray -> intent.putExtra(name, value)
                            is CharArray -> intent.putExtra(name, value)
                            is IntArray -> intent.putExtra(name, value)
                            is LongArray -> intent.putExtra(name, value)
                            is FloatArray -> intent.putExtra(name, value)
                            is DoubleArray -> intent.putExtra(name, value)
                            is Bundle -> intent.putExtra(name, value)
                            is Intent -> intent.putExtra(name, value as Parcelable)
                        }
                    }
                    startActivity(intent)
                }
                else -> {
                }
            }
        }
        // itemPadding adds 12 to one side of each row's spacing and 0 to the other three.
        binding.rvOrder.apply {
            adapter = orderAdapter
            itemPadding(0, 12, 0, 0)
        }
        // Reaching the end of the list asks the view model for the next page; the rows arrive
        // through orderAddList and the spinner is closed by the loadingStatus observer.
        orderAdapter.setOnLoadMoreListener({ orderListViewModel.getOrderListInfo() }, binding.rvOrder)

        // Pull-to-refresh reloads from the start, and the new list arrives through orderBindList,
        // replacing the current rows.
        binding.refresh.init(requireContext()) {
            orderListViewModel.refreshData()
        }
    }

    override fun onResume() {
        super.onResume()
        // The list reloads on every resume, but only while the parent is an OrderViewPagerFragment
        // whose getVpCurrent() is non-null.
        if ((parentFragment as? OrderViewPagerFragment)?.getVpCurrent() != null)
            orderListViewModel.refreshData()
    }

    override fun subscribeUi() {
        handleLoading(orderListViewModel)
        orderListViewModel.apply {
            orderBindList.observe(viewLifecycleOwner, Observer {
                // setNewData replaces all rows. An empty or null list also installs the shared
                // empty view, first detached from any earlier parent so it can be attached again.
                orderAdapter.setNewData(it)
                if (it.isNullOrEmpty()) orderAdapter.emptyView = emptyView.removeParentIfHas()
            })

            orderAddList.observe(viewLifecycleOwner, EventObserver {
                // Each event carries one further page, which is added after the rows already
                // shown.
                orderAdapter.addData(it)
            })

            loadingStatus.observe(viewLifecycleOwner, Observer {
                // The observer can't tell whether a pull-to-refresh or a load-more started the
                // request, so each status closes both. ERROR marks both as failed, END tells the
                // adapter no pages remain, and any other status leaves both running.
                when (it.status) {
                    LoadingStatus.ERROR -> {
                        orderAdapter.loadMoreFail()
                        binding.refresh.finishRefresh(false)
                    }
                    LoadingStatus.COMPLETE -> {
                        orderAdapter.loadMoreComplete()
                        binding.refresh.finishRefresh()
                    }
                    LoadingStatus.END -> {
                        orderAdapter.loadMoreEnd()
                        binding.refresh.finishRefresh()
                    }
                    else -> {
                    }
                }
            })

            // The view model can ask for a full reload through needRefresh; only a true value
            // triggers it.
            needRefresh.observe(viewLifecycleOwner, EventObserver { if (it) orderListViewModel.refreshData() })
        }
        // Another page (an order's detail, a payment) changed the orders: each tab reloads on its own event.
        paramsViewModel.apply {
            // The tab's pageType picks the event it listens to: PAY listens to payRefresh, RECEIVE
            // to receiveRefresh, and any other value falls to totalRefresh. For example, a tab
            // made with newInstance(OrderViewPagerFragment.PAY) reloads only on payRefresh.
            when (arguments?.getInt("pageType", 0) ?: 0) { OrderViewPagerFragment.PAY -> payRefresh; OrderViewPagerFragment.RECEIVE -> receiveRefresh; else -> totalRefresh }
                .observe(viewLifecycleOwner, EventObserver { if (it) orderListViewModel.refreshData() })
        }
    }
}
