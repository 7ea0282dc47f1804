/*
 * Drives the order confirmation screen. onCreateView binds ConfirmOrderViewModel to the layout and
 * supplies a Callback whose methods either call the view model or navigate to the coupon, address,
 * goods list and remark screens. subscribeUi watches this screen's view model and two shared view
 * models, updates the address and coupon views, and writes values from other screens back into
 * ConfirmOrderViewModel. When sdTimeInfo emits, TimeDialog shows a bottom popup with two linked
 * pickers, days on the left and that day's slots on the right; confirming writes arriveTime and an
 * exact time string. onCreateAnimation picks the exit animation used when moving on to the pay
 * result screen.
 */
package com.vallatro.proorder.ui.orders

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.TranslateAnimator
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.PickerLayoutManager
import com.vallatro.proorder.data.PickupTimeWrap
import com.vallatro.proorder.data.RightData
import com.vallatro.proorder.data.isLocalOrEmpty
import com.vallatro.proorder.databinding.FragmentConfirmOrderBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.initTitle
import com.vallatro.proorder.vms.BaseInfoViewModel
import com.vallatro.proorder.vms.ConfirmOrderViewModel
import com.vallatro.proorder.vms.params.ParamsViewModel
import unnamed.EventObserver

class ConfirmOrderFragment : BaseFragment() {
    /**
     * confirmOrderViewModel is scoped to this fragment by viewModels(). The next two come from
     * appViewModels and feed the address and event observers in subscribeUi.
     */
    private val confirmOrderViewModel: ConfirmOrderViewModel by viewModels()
    private val baseInfoViewModel: BaseInfoViewModel by appViewModels()
    private val paramsViewModel: ParamsViewModel by appViewModels()
    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentConfirmOrderBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentConfirmOrderBinding.inflate(inflater, container, false).apply {
            // Using the view's lifecycle lets LiveData expressions in the layout update while the
            // view exists and stop when it is destroyed.
            lifecycleOwner = viewLifecycleOwner
            vm = confirmOrderViewModel
            cb = object : Callback {
                override fun getOrderNo() {
                    confirmOrderViewModel.getOrderNoInfo()
                }

                override fun getTime() {
                    confirmOrderViewModel.requestTime()
                }

                override fun toCouponSelectPage() {
                    // Passes the current coupon id. If preOrderInfo has no value yet, it passes an
                    // empty string.
                    findNavController().navigate(ConfirmOrderFragmentDirections.actionConfirmOrderFragmentToCouponSelectFragment(confirmOrderViewModel.preOrderInfo.value?.couponid
                        ?: ""))
                }

                override fun toAddressListPage() {
                    findNavController().navigate(ConfirmOrderFragmentDirections.actionConfirmOrderFragmentToAddressListFragment(true))
                }

                override fun toPreOrderGoodsListPage() {
                    findNavController().navigate(ConfirmOrderFragmentDirections.actionConfirmOrderFragmentToOrderGoodsListFragment(""))
                }

                override fun openRemarkDialog() {
                    // Hands the current remark to the remark screen, or an empty string if none is
                    // set. The edited text comes back through paramsViewModel.confirmOrderRemark.
                    findNavController().navigate(ConfirmOrderFragmentDirections.actionConfirmOrderFragmentToRemarkFragment(confirmOrderViewModel.remark.value
                        ?: ""))
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With inclusive set to false, mainFragment stays and every destination above it,
        // including this one, is popped.
        initTitle("填写订单") {
            findNavController().popBackStack(R.id.mainFragment, false)
        }

        binding.flZfb.setOnClickListener {
            // payStyle becomes 1 after a tap on flZfb and 2 after a tap on flWx. No other value is
            // set here.
            confirmOrderViewModel.payStyle.value = 1
        }

        binding.flWx.setOnClickListener {
            confirmOrderViewModel.payStyle.value = 2
        }
    }

    override fun subscribeUi() {
        confirmOrderViewModel.preOrderInfo.observe(viewLifecycleOwner, Observer {
            // Splitting an empty odimgpaths gives a list with one empty string, not an empty list.
            binding.imgsContainer.setImages(it.odimgpaths.split(","))

            // tv118 is dark text when a coupon id is present and light grey when it is empty.
            if (it.couponid.isNotEmpty()) {
                binding.tv118.setTextColor(Color.parseColor("#262626"))
            } else {
                binding.tv118.setTextColor(Color.parseColor("#BFBFBF"))
            }
        })

        confirmOrderViewModel.orderPayInfo.observe(viewLifecycleOwner, Observer {
            // Every emission navigates to the pay result screen. PayParams carries true, the pay
            // style, the amount and the order number from the emitted info.
            findNavController().navigate(ConfirmOrderFragmentDirections.actionConfirmOrderFragmentToPayResultFragment(
                PayParams(true, it.payStyle, it.odmoney, it.odNo)
            ))
        })

        baseInfoViewModel.finalAddress.observe(viewLifecycleOwner, Observer {
            // A null address is skipped, so the views keep whatever they showed before.
            if (it == null) return@Observer

            // For a local or empty address, only the selector is shown and the view model's
            // address id is cleared to an empty string. Otherwise the detail views are filled and
            // the real addsid is stored.
            if (it.isLocalOrEmpty()) {
                binding.addressSelect.visibility = View.VISIBLE
                binding.totalAddress.visibility = View.GONE
                binding.recNum.visibility = View.GONE
                binding.phoneNum.visibility = View.GONE
                confirmOrderViewModel.setAddsid("")
            } else {
                binding.totalAddress.text = it.detaddress
                binding.recNum.text = it.recname
                binding.phoneNum.text = it.mono
                binding.addressSelect.visibility = View.GONE
                binding.totalAddress.visibility = View.VISIBLE
                binding.recNum.visibility = View.VISIBLE
                binding.phoneNum.visibility = View.VISIBLE
                confirmOrderViewModel.setAddsid(it.addsid)
            }
        })

        // These events arrive through ParamsViewModel from other screens. They are observed on the
        // view's lifecycle, so a recreated view does not add a second observer.
        paramsViewModel.confirmOrderRemark.observe(viewLifecycleOwner, EventObserver { remark ->
            confirmOrderViewModel.remark.value = remark
        })

        paramsViewModel.useCpInfo.observe(viewLifecycleOwner, EventObserver {
            // Both halves of the emitted pair go to getPreOrderData as its two arguments.
            confirmOrderViewModel.getPreOrderData(it.first, it.second)
        })

        confirmOrderViewModel.sdTimeInfo.observe(viewLifecycleOwner, EventObserver {
            // A new TimeDialog is built from each emitted list, so no picker state carries over
            // from one opening to the next.
            XPopup.Builder(requireContext())
                .enableDrag(false)
                .hasShadowBg(true)
                .asCustom(TimeDialog(it))
                .show()
        })


    }

    /**
     * Inner, so the dialog can reach confirmOrderViewModel. It calls requireContext() in its
     * constructor, so it must be created while the fragment is attached.
     */
    inner class TimeDialog(val timeData: List<PickupTimeWrap>) : BottomPopupView(requireContext()) {

        /**
         * These three fields hold the current selection. The two pickers change them, and the
         * confirm button reads them. All stay empty when timeData is empty.
         */
        var currentLeft = ""
        var currentRight = ""
        var sddate = ""

        init {
            // Preselect the first day and its first time slot
            if (timeData.isNotEmpty()) {
                currentLeft = timeData[0].pickUpDate
                sddate = timeData[0].sddate
                if (timeData[0].timeSlotArr.isNotEmpty()) {
                    currentRight = timeData[0].timeSlotArr[0].timeSlot
                }
            }
        }

        override fun onCreate() {
            super.onCreate()

            findViewById<TextView>(R.id.time_cancel).setOnClickListener {
                dismiss()
            }
            findViewById<TextView>(R.id.time_confirm).setOnClickListener {
                dismiss()
                // For example, with currentLeft "A", currentRight "B" and sddate "D", this gives
                // "A B" and "D-B". When currentRight is empty, the exact string ends with a
                // hyphen.
                confirmOrderViewModel.arriveTime.value = "$currentLeft $currentRight"
                confirmOrderViewModel.setArriveTimeExact("$sddate-$currentRight")
            }

            // The picker for the day list, built on the left RecyclerView. Its listener reloads
            // the slot list whenever a different day is selected.
            val layoutManager = PickerLayoutManager(requireContext(), findViewById<RecyclerView>(R.id.rv_left),
                RecyclerView.VERTICAL, false, 3, 0.5f, true)
            layoutManager.setOnSelectedViewListener(object : PickerLayoutManager.OnSelectedViewListener {
                override fun onSelectedView(view: View?, position: Int) {
                    // timeData fills leftAdapter in onCreate, so position indexes the same day in
                    // both lists. If the chosen day has no slots, currentRight is cleared.
                    rightAdapter.replaceData(timeData[position].timeSlotArr)
                    findViewById<RecyclerView>(R.id.rv_right).scrollToPosition(0)
                    currentLeft = leftAdapter.data[position].pickUpDate
                    sddate = leftAdapter.data[position].sddate
                    if (timeData[position].timeSlotArr.isNotEmpty()) {
                        currentRight = timeData[position].timeSlotArr[0].timeSlot
                    } else {
                        currentRight = ""
                    }
                }
            })
            findViewById<RecyclerView>(R.id.rv_left).apply {
                adapter = leftAdapter
                this.layoutManager = layoutManager
            }
            // Data is loaded only after the adapter and picker layout manager are attached to
            // rv_left.
            leftAdapter.replaceData(timeData)

            val layoutManager1 = PickerLayoutManager(requireContext(), findViewById<RecyclerView>(R.id.rv_right),
                RecyclerView.VERTICAL, false, 3, 0.5f, true)
            layoutManager1.setOnSelectedViewListener(object : PickerLayoutManager.OnSelectedViewListener {
                override fun onSelectedView(view: View?, position: Int) {
                    // Picking a slot changes only currentRight. The day and sddate stay as set by
                    // the left picker.
                    currentRight = rightAdapter.data[position].timeSlot
                }
            })
            findViewById<RecyclerView>(R.id.rv_right).apply {
                adapter = rightAdapter
                this.layoutManager = layoutManager1
            }
            // The slot list starts with day 0's slots, matching the selection made in init.
            if (timeData.isNotEmpty()) {
                rightAdapter.replaceData(timeData[0].timeSlotArr)
            }
        }


        override fun getImplLayoutId(): Int {
            return R.layout.dialog_time
        }

        override fun getPopupAnimator(): PopupAnimator {
            // The popup content slides in from the bottom.
            return TranslateAnimator(popupImplView, PopupAnimation.TranslateFromBottom)
        }

        /**
         * Both adapters are property initializers that run while the dialog is constructed. They
         * already exist when XPopup later calls onCreate, even though they are declared below it.
         */
        private val leftAdapter: BaseQuickAdapter<PickupTimeWrap, BaseViewHolder> = object : BaseQuickAdapter<PickupTimeWrap, BaseViewHolder>(R.layout.item_time) {
            override fun convert(holder: BaseViewHolder, item: PickupTimeWrap) {
                holder.setText(R.id.tv_time, item.pickUpDate)
            }
        }

        private val rightAdapter: BaseQuickAdapter<RightData, BaseViewHolder> = object : BaseQuickAdapter<RightData, BaseViewHolder>(R.layout.item_time) {
            override fun convert(holder: BaseViewHolder, item: RightData) {
                holder.setText(R.id.tv_time, item.timeSlot)
            }
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        val navController = findNavController()
        // The custom animation applies only when this fragment is exiting and the new current
        // destination is payResultFragment. The findNode null check covers a graph that lacks that
        // node. In every other case the default animation is used.
        if (!enter && navController.graph.findNode(R.id.payResultFragment) != null && navController.currentDestination?.id == navController.graph.findNode(R.id.payResultFragment)?.id) {
            return AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_left)
        }
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    /**
     * Implemented as an anonymous object in onCreateView and set as the binding's cb variable, so
     * the layout can call these actions.
     */
    interface Callback {
        fun getOrderNo()
        fun getTime()
        fun toPreOrderGoodsListPage()
        fun toCouponSelectPage()
        fun toAddressListPage()
        fun openRemarkDialog()
    }
}
