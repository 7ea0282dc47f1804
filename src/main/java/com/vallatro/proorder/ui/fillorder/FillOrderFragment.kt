/*
 * Drives an order-filling screen: it builds a FillOrderViewModel keyed by the navigation argument
 * groupId, binds it to the layout, and routes each click either to a view model call or to
 * navigation. Results come back by three routes: the address activity result, events on the shared
 * ParamsViewModel for remark and coupon, and LiveData on the view model for pre-order info, pickup
 * times and payment info. Picking a delivery time uses an inner bottom popup with two linked
 * picker lists, and its confirm button writes the choice back into the view model.
 */
package com.vallatro.proorder.ui.fillorder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.TranslateAnimator
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.vallatro.lib.recyclerview.adapterhelper.HolderInfo
import com.vallatro.lib.recyclerview.adapterhelper.SimpleAdapter
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.PickerLayoutManager
import com.vallatro.proorder.data.AddressItem
import com.vallatro.proorder.data.OrderGoodsInfo
import com.vallatro.proorder.data.PickupTimeWrap
import com.vallatro.proorder.data.RightData
import com.vallatro.proorder.data.event.EventObserver
import com.vallatro.proorder.databinding.FragmentFillOrderBinding
import com.vallatro.proorder.ui.address.AddressActivity
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.ui.pay.PayParams
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.initTitle
import com.vallatro.proorder.utilities.load
import com.vallatro.proorder.utilities.middleLine
import com.vallatro.proorder.utilities.withRmb
import com.vallatro.proorder.utilities.ScreenAdaptUtil
import com.vallatro.proorder.vms.params.ParamsViewModel
import android.widget.ImageView

class FillOrderFragment : BaseFragment() {


    private val args: FillOrderFragmentArgs by navArgs()

    private val paramsViewModel: ParamsViewModel by appViewModels()

    /**
     * A custom factory is needed because FillOrderViewModel takes groupId in its constructor; the
     * unchecked cast holds because this delegate only ever asks for FillOrderViewModel.
     */
    internal val vm: FillOrderViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return FillOrderViewModel(args.groupId) as T
            }
        }
    }

    /**
     * Built once per fragment instance, so it outlives a recreated view and is reattached in
     * onViewCreated. The as? casts mean a row layout lacking one of these ids leaves that field
     * unset instead of throwing.
     */
    private val goodsListAdapter =
        SimpleAdapter(emptyList())
            .addHolderInfo(
                HolderInfo(
                    OrderGoodsInfo::class.java,
                    R.layout.item_goods_order_list,
                    onBind = { h, d, _ ->
                        (h.find(R.id.img) as? ImageView)?.load(d.odimgpath)
                        (h.find(R.id.goods_name) as? TextView)?.text = d.odname
                        (h.find(R.id.goods_count) as? TextView)?.text = "x${d.odquantity}"
                        (h.find(R.id.goods_price) as? TextView)?.text = d.odgsmoney.withRmb()
                        (h.find(R.id.goods_des) as? TextView)?.text = d.oddes
                        (h.find(R.id.origin_price) as? TextView)?.also {
                            // An empty orprice yields empty text rather than being passed to
                            // withRmb.
                            it.middleLine()?.text = if (d.orprice.isEmpty()) "" else {
                                d.orprice.withRmb()
                            }
                        }
                    })
            )

    /**
     * true means collapsed; it is flipped only through foldRv, which the tv_fold click calls with
     * the negated value.
     */
    private var foldState: Boolean = true

    /**
     * Assigned in onCreateView; any use before that throws.
     */
    private lateinit var binding: FragmentFillOrderBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFillOrderBinding.inflate(inflater, container, false).apply {
            // Setting the view lifecycle owner lets LiveData bound in the layout refresh while the
            // view is alive.
            lifecycleOwner = viewLifecycleOwner
            viewModel = vm
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back action finishes the host activity instead of popping the navigation stack.
        initTitle("填写订单") {
            requireActivity().finish()
        }
        binding.rvGoods.adapter = goodsListAdapter

        // All these views share one listener that dispatches on view id.
        binding.tvFold.setOnClickListener(::clickListener)
        binding.wxClick.setOnClickListener(::clickListener)
        binding.zfbClick.setOnClickListener(::clickListener)
        binding.addressClick.setOnClickListener(::clickListener)
        binding.remarkClick.setOnClickListener(::clickListener)
        binding.couponClick.setOnClickListener(::clickListener)
        binding.confirm.setOnClickListener(::clickListener)
        binding.selectTimeClick.setOnClickListener(::clickListener)
    }

    private fun clickListener(view: View) {
        when (view.id) {
            // With foldState true (collapsed), this calls foldRv(false) and expands the list.
            R.id.tv_fold -> foldRv(!foldState)
            R.id.wx_click -> vm.payStyle.value = FillOrderViewModel.WX
            R.id.zfb_click -> vm.payStyle.value = FillOrderViewModel.ZFB
            R.id.address_click -> {
                val intent = Intent(requireContext(), AddressActivity::class.java)
                intent.putExtra("toWhere" , AddressActivity.Type.PICK)
                intent.putExtra("groupId" , args.groupId)
                // The chosen address comes back in onActivityResult under REQUEST_ADDRESS.
                startActivityForResult(intent, REQUEST_ADDRESS)
            }
            R.id.remark_click -> {
                // Passes the current remark, or "" when none is set; the edited text returns
                // through paramsViewModel.confirmOrderRemark.
                findNavController().navigate(
                    FillOrderFragmentDirections.actionFillOrderToRemarkPage(vm.remark.value ?: "")
                )
            }
            R.id.confirm -> {
                vm.getOrderNoInfo()
            }
            R.id.coupon_click -> {
                // Uses "" as the coupon id while preOrderInfo has no value yet; the selected
                // coupon returns through paramsViewModel.useCpInfo.
                findNavController().navigate(
                    FillOrderFragmentDirections.actionFillOrderToCouponSelectFragment2(
                        vm.preOrderInfo.value?.couponid ?: "",
                        args.groupId
                    )
                )
            }
            R.id.select_time_click -> {
                vm.requestTime()
            }
        }
    }

    private fun foldRv(fold: Boolean) {
        // Collapsed gives a fixed 240dp height so only part of a long list shows; expanded lets
        // the list wrap its full content.
        if (fold) {
            binding.rvGoods.layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenAdaptUtil.dp2px(requireActivity(), 240F))
            binding.tvFold.text = "点击展开"
        } else {
            binding.rvGoods.layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.tvFold.text = "点击收起"
        }
        foldState = fold
    }

    override fun subscribeUi() {
        super.subscribeUi()
        vm.preOrderInfo.observe(viewLifecycleOwner) {
            // Falls back to noadddes when no detailed address is present.
            binding.address.text = if (it.detaddress.isEmpty()) it.noadddes else it.detaddress
            goodsListAdapter.setList(it.dataarray)
            // The fold control appears only past three items: 4 items show the button and collapse
            // the list, while 3 hide it and leave the list height unchanged.
            if (it.dataarray.size > 3) {
                binding.tvFold.visibility = View.VISIBLE
                foldRv(true)
            } else {
                binding.tvFold.visibility = View.GONE
            }
        }

        paramsViewModel.confirmOrderRemark.observe(viewLifecycleOwner, EventObserver() {
            // Remark and coupon results from the pages opened above reach this screen through
            // ParamsViewModel rather than through navigation results.
            vm.remark.value = it
        })
        paramsViewModel.useCpInfo.observe(viewLifecycleOwner, EventObserver() {
            // The pair's first and second values are handed to changeCoupon in that order.
            vm.changeCoupon(it.first, it.second)
        })

        // Each emitted list of pickup times opens a new TimeDialog built from it.
        vm.sdTimeInfo.observe(viewLifecycleOwner, EventObserver() { timeData ->
            XPopup.Builder(requireContext())
                .enableDrag(false)
                .hasShadowBg(true)
                .asCustom(
                    TimeDialog(timeData)
                )
                .show()
        })
        // Opens payment with the pay style, amount and order number from the emitted info, then
        // finishes this activity so the order form is not left underneath.
        vm.orderPayInfo.observe(viewLifecycleOwner, {
            findNavController().navigate(
                FillOrderFragmentDirections.actionFillOrderToPayActivity2(
                    PayParams(
                        true,
                        it.payStyle,
                        it.odmoney,
                        it.odNo,
                        args.groupId
                    )
                )
            )
            requireActivity().finish()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Acts only on this request code, RESULT_OK and non-null data; a missing selectAddress
        // extra is ignored.
        if (requestCode == REQUEST_ADDRESS && resultCode == Activity.RESULT_OK && data != null) {
            data.getParcelableExtra<AddressItem>("selectAddress")?.also {
                vm.changeAddress(it)
            }
        }
    }

    /**
     * Inner, so it can reach vm and requireContext(); it must therefore be created while the
     * fragment is attached.
     */
    inner class TimeDialog(val timeData: List<PickupTimeWrap>) : BottomPopupView(requireContext()) {

        val leftAdapter = object :
            BaseQuickAdapter<PickupTimeWrap, BaseViewHolder>(R.layout.item_time) {
            override fun convert(helper: BaseViewHolder, item: PickupTimeWrap) {
                helper.setText(R.id.tv_time, item.pickUpDate)
            }
        }
        val rightAdapter = object :
            BaseQuickAdapter<RightData, BaseViewHolder>(R.layout.item_time) {
            override fun convert(helper: BaseViewHolder, item: RightData) {
                helper.setText(R.id.tv_time, item.timeSlot)
            }
        }
        /**
         * currentLeft is the date as displayed, sddate the date used in the exact time, and
         * currentRight the chosen slot.
         */
        var currentLeft: String = ""
        var sddate: String = ""
        var currentRight: String = ""

        /**
         * Defaults to the first date and its first slot, so confirming without scrolling still
         * yields a value; an empty list leaves all three as "".
         */
        init {
            if (timeData.isNotEmpty()) {
                currentLeft = timeData[0].pickUpDate
                sddate = timeData[0].sddate
                if (timeData[0].timeSlotArr.isNotEmpty()) {
                    currentRight = timeData[0].timeSlotArr[0].timeSlot
                }
            }
        }

        override fun getImplLayoutId(): Int = R.layout.dialog_time

        override fun getPopupAnimator(): PopupAnimator {
            return TranslateAnimator(getPopupImplView(), PopupAnimation.TranslateFromBottom)
        }

        override fun onCreate() {
            super.onCreate()
            findViewById<TextView>(R.id.tv_title).text = "选择送达时间"
            findViewById<TextView>(R.id.time_cancel).setOnClickListener {
                dismiss()
            }
            findViewById<TextView>(R.id.time_confirm).setOnClickListener {
                dismiss()
                // With currentLeft "A", sddate "B" and currentRight "C", the friendly text becomes
                // "A C" and the exact value "B-C".
                vm.arriveTimeFriendly.value = currentLeft + " " + currentRight
                vm.arriveTimeExact = sddate + "-" + currentRight
            }

            val layoutManagerLeft = PickerLayoutManager(
                requireContext(),
                findViewById(R.id.rv_left),
                RecyclerView.VERTICAL,
                false,
                3, 0.5F, true
            )
            // Choosing a date swaps the right list to that date's slots, scrolls it to the top and
            // resets currentRight to the first slot, or "" when the date has none. timeData[pos]
            // and leftAdapter.data[pos] are the same item because the left adapter is filled with
            // timeData.
            layoutManagerLeft.setOnSelectedViewListener { view, pos ->
                rightAdapter.replaceData(timeData[pos].timeSlotArr)
                findViewById<RecyclerView>(R.id.rv_right).scrollToPosition(0)
                currentLeft = leftAdapter.data[pos].pickUpDate
                sddate = leftAdapter.data[pos].sddate
                if (timeData[pos].timeSlotArr.isNotEmpty()) {
                    currentRight = timeData[pos].timeSlotArr[0].timeSlot
                } else {
                    currentRight = ""
                }
            }

            findViewById<RecyclerView>(R.id.rv_left).apply {
                adapter = leftAdapter
                layoutManager = layoutManagerLeft
            }
            // Data is loaded after the adapter and layout manager are attached.
            leftAdapter.replaceData(timeData)


            val layoutManagerRight = PickerLayoutManager(
                requireContext(),
                findViewById(R.id.rv_right),
                RecyclerView.VERTICAL,
                false,
                3,
                0.5F,
                true
            )
            // A slot choice changes only currentRight; the date fields keep their last values.
            layoutManagerRight.setOnSelectedViewListener { view, pos ->
                currentRight = rightAdapter.data[pos].timeSlot
            }

            findViewById<RecyclerView>(R.id.rv_right).apply {
                adapter = rightAdapter
                layoutManager = layoutManagerRight
            }

            // The right list starts with the first date's slots, matching the defaults set in
            // init.
            if (timeData.isNotEmpty()) {
                rightAdapter.replaceData(timeData[0].timeSlotArr)
            }

        }

    }


    companion object {
        /**
         * Matched in onActivityResult to recognise the address picker's result.
         */
        const val REQUEST_ADDRESS = 1
    }
}
