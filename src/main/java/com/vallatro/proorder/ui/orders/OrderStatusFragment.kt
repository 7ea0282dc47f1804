/*
 * Shows the details of one order, identified by the orderId and groupId navigation arguments that
 * the custom factory passes into the view model. onViewCreated wires the goods adapter,
 * pull-to-refresh and click handlers, then starts the first detail load. subscribeUi observes the
 * loaded detail to fill the goods list and decide folding, and observes the cancel result to
 * reload. Both the toolbar back icon and the system back press go through handleBackPress. Clicks
 * are routed by view id to shop, courier, support phone, fold, cancel, repay and copy actions.
 */
package com.vallatro.proorder.ui.orders

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lxj.xpopup.XPopup
import com.vallatro.lib.recyclerview.adapterhelper.HolderInfo
import com.vallatro.lib.recyclerview.adapterhelper.SimpleAdapter
import com.vallatro.proorder.R
import com.vallatro.proorder.WX
import com.vallatro.proorder.ZFB
import com.vallatro.proorder.custom.dialog.CommonDialog
import com.vallatro.proorder.custom.dialog.DialogDelegate
import com.vallatro.proorder.data.OrderGoodsInfo
import com.vallatro.proorder.data.net.XWCApi
import com.vallatro.proorder.databinding.FragmentOrderStateBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.ui.common.RePayDialog
import com.vallatro.proorder.ui.pay.PayParams
import com.vallatro.proorder.ui.shop.ShopActivity
import com.vallatro.proorder.utilities.ScreenAdaptUtil
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.init
import com.vallatro.proorder.utilities.load
import com.vallatro.proorder.utilities.middleLine
import com.vallatro.proorder.utilities.statusbar.StatusbarUtil
import com.vallatro.proorder.utilities.toast
import com.vallatro.proorder.utilities.withRmb
import com.vallatro.proorder.vms.OrderStatusViewModel
import com.vallatro.proorder.vms.params.ParamsViewModel
import kotlinx.coroutines.launch

class OrderStatusFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, so any access before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentOrderStateBinding

    internal val args: OrderStatusFragmentArgs by navArgs()

    private val paramsViewModel: ParamsViewModel by appViewModels()

    /**
     * The factory reads args when vm is first accessed, so the navigation arguments must already
     * be set; viewModels scopes the instance to this fragment, so it survives configuration
     * changes.
     */
    private val vm: OrderStatusViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return OrderStatusViewModel(args.orderId, args.groupId) as T
            }
        }
    }

    /**
     * One dialog serves both courier and support numbers: callers put the number in the title, and
     * confirming builds a tel: URI from it, so a title of 123 yields tel:123. ACTION_DIAL only
     * opens the dialer and places no call.
     */
    private val phoneDialog: CommonDialog by DialogDelegate(canceledOnTouchOutside = true,
        createDialog = {
           CommonDialog(requireContext(), ok = "呼叫", cb = { dialog ->
                startActivity(Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:${dialog.title}")
                })
            })
        })

    /**
     * onCreate sets the click listener once per holder. onBind fills the views again for each
     * item, so recycled rows always show their current item.
     */
    private val goodsListAdapter = SimpleAdapter().addHolderInfo(HolderInfo(OrderGoodsInfo::class.java, R.layout.item_goods_order_list, onCreate = { holder ->
        // A goods row opens the order's goods list, where each can be bought again.
        holder.itemView.setOnClickListener {
            findNavController().navigate(OrderStatusFragmentDirections.actionOrderStatusPageToOrderGoodsListFragment2(args.groupId, args.orderId))
        }
    }, onBind = { holder, item, _ ->
        holder.find<ImageView>(com.vallatro.proorderxpsx.R.id.img)?.load(item.odimgpath)
        holder.find<TextView>(R.id.goods_name)?.text = item.odname
        holder.find<TextView>(R.id.goods_count)?.text = "x${item.odquantity}"
        holder.find<TextView>(R.id.goods_price)?.text = item.odgsmoney.withRmb()
        holder.find<TextView>(R.id.goods_des)?.text = item.oddes
        holder.find<TextView>(R.id.origin_price)?.let {
            // The original price is struck through; an empty orgsmoney leaves the text blank
            // instead of formatting an empty amount.
            it.middleLine()?.text = if (item.orgsmoney.isEmpty()) "" else item.orgsmoney.withRmb()
        }
    }))

    /**
     * True while the goods list is limited to a fixed height; a tv_fold tap passes its opposite to
     * foldRv.
     */
    private var foldState: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With this fragment as owner, the callback is active only while the fragment is at least
        // started and is removed when it is destroyed. While active, it consumes every system back
        // press.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOrderStateBinding.inflate(inflater, container, false)
        // Lets data binding observe the view model's LiveData through the viewModel variable, tied
        // to the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = vm

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        StatusbarUtil.setTitlePadding(requireContext(), binding.navigation)

        binding.ivBack.setOnClickListener {
            handleBackPress()
        }

        binding.rvGoods.adapter = goodsListAdapter

        vm.getOrderDetailInfo()

        // Pull-to-refresh repeats the same load; the spinner is stopped in the orderDetail
        // observer when new detail arrives.
        binding.refreshLayout.init(requireContext()) {
            vm.getOrderDetailInfo()
        }

        binding.contract.setOnClickListener(::clickListener)
        binding.tvFold.setOnClickListener(::clickListener)
        binding.cancel.setOnClickListener(::clickListener)
        binding.pay.setOnClickListener(::clickListener)
        binding.callCourierClick.setOnClickListener(::clickListener)
        binding.shopName.setOnClickListener(::clickListener)
        binding.copy.setOnClickListener(::clickListener)
    }

    private fun handleBackPress() {
        val navController = findNavController()
        // navigateUp returns false when there is nothing to pop, for example when this page is the
        // first destination. In that case the app opens the order pager on its TOTAL tab instead
        // of leaving.
        if (!navController.navigateUp()) {
            navController.navigate(OrderStatusFragmentDirections.actionOrderStatusPageToOrderViewPagerPage(OrderViewPagerFragment.TOTAL))
        }
    }

    /**
     * Every clickable view shares this handler; any id without a branch is ignored.
     */
    private fun clickListener(view: View) {
        when (view.id) {
            R.id.shop_name -> {
                // Shop, courier and payment actions read the latest orderDetail value; before the
                // first load it is null and the tap does nothing.
                vm.orderDetail.value?.let {
                    val groupId = it.groupid
                    if (groupId.isNotEmpty()){
                        activity?.let { act ->
                            startActivity(Intent(act, ShopActivity::class.java).apply {
                                putExtra("groupId", groupId)
                            })
                        }
                    }
                }
            }
            R.id.call_courier_click -> {
                vm.orderDetail.value?.let {
                    val tel = it.odxgmono
                    // An empty courier number shows no dialog.
                    if (tel.isNotEmpty()) {
                        phoneDialog.setTitle(tel).show()
                    }
                }
            }
            R.id.contract -> {
                // Runs in the fragment's lifecycle scope, so the request is cancelled when the
                // fragment is destroyed.
                lifecycleScope.launch {
                    try {
                        // Any failure, whether network or parsing, is logged and no dialog
                        // appears.
                        val result = XWCApi().getShopSupportPhone(args.groupId)
                        val phone = result.data.suptel
                        phoneDialog.setTitle(phone).show()
                    } catch (e: Exception) {
                        Log.w("OrderStatus", "Support phone request failed", e)
                    }
                }
            }
            R.id.tv_fold -> foldRv(!foldState)
            R.id.cancel -> {
                val context = requireContext()
                // Only the confirm callback cancels the order; the outcome comes back through the
                // cancelOrderResult observer in subscribeUi.
                XPopup.Builder(context)
                    .moveUpToKeyboard(false)
                    .enableDrag(false)
                    .dismissOnTouchOutside(true)
                    .asCustom(
                        CommonDialog(context,
                            "好不容易选好，确定要取消么？",
                            cb = {
                                vm.cancelOrder()
                            })).show()
            }
            R.id.pay -> {
                val context = requireContext()
                XPopup.Builder(context)
                    .moveUpToKeyboard(false)
                    .enableDrag(false)
                    .dismissOnTouchOutside(true)
                    .asCustom(RePayDialog(
                        context,
                        zfbAction = {
                            val data = vm.orderDetail.value?: return@RePayDialog
                            findNavController().navigate(
                                OrderStatusFragmentDirections.actionOrderStatusPageToPayActivity2(
                                    PayParams(false, ZFB, data.sfmoney, data.orderno, args.groupId)
                                )
                            )
                        },
                        wxAction = {
                            val data = vm.orderDetail.value?: return@RePayDialog
                            findNavController().navigate(
                                OrderStatusFragmentDirections.actionOrderStatusPageToPayActivity2(
                                    PayParams(false, WX, data.sfmoney, data.orderno, args.groupId)
                                )
                            )
                        }
                    )).show()
            }
            R.id.copy -> {
                val clipboard =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the text currently shown in orderNo, so it matches whatever the binding
                // last displayed.
                clipboard.setPrimaryClip(ClipData.newPlainText("text", binding.orderNo.text))
                toast("订单号已复制到剪贴板")
            }
        }
    }

    // Folded: goods list limited to a fixed height; unfolded: list wraps its content.
    private fun foldRv(fold: Boolean) {
        if (fold) {
            // Replacing the layout params triggers a new layout. 240dp is converted to pixels for
            // this screen, and LinearLayout params match the list's parent type.
            binding.rvGoods.layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ScreenAdaptUtil.dp2px(requireActivity(), 240f))
            binding.tvFold.text = "点击展开"
        } else {
            binding.rvGoods.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.tvFold.text = "点击收起"
        }
        // Recorded after the layout change, so the next tv_fold tap toggles from this new state.
        foldState = fold
    }

    override fun subscribeUi() {
        super.subscribeUi()
        // Connects the view model's loading state to the base fragment's loading handling.
        handleLoading(vm)

        vm.orderDetail.observe(viewLifecycleOwner, { detail ->
            binding.refreshLayout.finishRefresh()
            // Each emission replaces the whole adapter list, so a refresh fully rewrites the goods
            // rows.
            goodsListAdapter.list = detail.dataarray

            // More than three goods shows the toggle and folds the list; for example, 4 items fold
            // and 3 items hide the toggle. Every new detail, including a refresh, folds the list
            // again even if it was unfolded.
            if (detail.dataarray.size > 3) {
                binding.tvFold.visibility = View.VISIBLE
                foldRv(true)
            } else {
                binding.tvFold.visibility = View.GONE
            }

        })

        vm.cancelOrderResult.observe(viewLifecycleOwner, { result ->
            if (result == true) {
                vm.getOrderDetailInfo()
                paramsViewModel.refreshOrderListData()
            }
        })
    }
}
