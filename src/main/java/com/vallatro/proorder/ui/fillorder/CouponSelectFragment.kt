/*
 * Shows a list of coupons for an order and reports the user's choice through
 * paramsViewModel.useCpInfo. A CouponSelectViewModel built from the navigation arguments loads the
 * list when the refresh layout triggers. Its couponSelectLiveData then fills a multi-type adapter
 * that mixes section title rows and coupon rows. Tapping a usable coupon posts its couponid with
 * flag 1, and the layout's not-use callback posts flag 0; both paths leave the screen with
 * navigateUp. Coupons with a non-empty qsmoney are drawn in muted colors and ignore taps.
 */
package com.vallatro.proorder.ui.fillorder

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.mydrawable.CouponDrawableLeft
import com.vallatro.proorder.custom.mydrawable.CouponDrawableRight
import com.vallatro.proorder.data.CONTENT
import com.vallatro.proorder.data.CouponSelectInfo
import com.vallatro.proorder.data.CouponSelectTitle
import com.vallatro.proorder.data.TITLE
import com.vallatro.proorder.data.event.Event
import com.vallatro.proorder.databinding.FragmentCouponSelectBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.init
import com.vallatro.proorder.utilities.initTitle
import com.vallatro.proorder.vms.CouponSelectViewModel
import com.vallatro.proorder.vms.params.ParamsViewModel

class CouponSelectFragment : BaseFragment() {
    private lateinit var binding: FragmentCouponSelectBinding
    private val paramsViewModel: ParamsViewModel by appViewModels()
    /**
     * The custom factory passes couponId and groupId into the view model's constructor. Reading
     * args here is valid because both delegates are lazy and only resolve on first access to
     * couponSelectViewModel, after the fragment has its arguments.
     */
    private val couponSelectViewModel: CouponSelectViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return CouponSelectViewModel(args.couponId, args.groupId) as T
            }
        }
    }

    /**
     * This is assigned in onViewCreated. The click listener and the subscribeUi observer both read
     * it, so they must not run before that assignment.
     */
    private lateinit var couponAdapter: BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>

    private val args: CouponSelectFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCouponSelectBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // Bound to the layout's cb variable so the layout can call notUseCp. This posts the
            // pair with flag 0, whereas choosing a coupon posts flag 1. Here the screen navigates
            // up before posting, the reverse of the order in the item click handler.
            cb = object : Callback {
                override fun notUseCp() {
                    findNavController().navigateUp()
                    paramsViewModel.useCpInfo.value = Event("" to 0)
                }

            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTitle("选择优惠券") {
            findNavController().navigateUp()
        }
        // item type 2: section title, item type 1: coupon
        couponAdapter = object : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {
            init {
                addItemType(TITLE, R.layout.item_coupon_title)
                addItemType(CONTENT, R.layout.item_coupon_select)
            }

            // Rows are recycled, so every branch sets both the texts and the colors. Otherwise a
            // row that was muted before could keep the wrong style.
            override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
                when (helper.itemViewType) {
                    CONTENT -> {
                        item as CouponSelectInfo
                        helper.setText(R.id.coupon_money, item.snmoney)
                            .setText(R.id.use_des, item.usecondes)
                            .setText(R.id.coupon_name, item.snname)
                            .setText(R.id.coupon_data_range, item.snyxqdes)
                            .setVisible(R.id.sel, item.qsmoney.isEmpty())
                        val sel = helper.getView<ImageView>(R.id.sel)
                        // issel == 1 marks the coupon that is currently chosen. Any other value
                        // shows the mark unselected.
                        sel.isSelected = item.issel == 1
                        val rightView = helper.getView<ConstraintLayout>(R.id.right)
                        // Reuses the drawable already on a recycled view when there is one, and
                        // only creates a new one when the background is null. The result is
                        // assigned back at the end of the branch.
                        val right = (rightView.background ?: CouponDrawableRight()) as CouponDrawableRight
                        val leftView = helper.getView<ConstraintLayout>(R.id.left)
                        val left = (leftView.background ?: CouponDrawableLeft()) as CouponDrawableLeft
                        // An empty qsmoney means the coupon is usable. coupon_des then shows sndes
                        // in the active colors. Otherwise coupon_des shows the qsmoney text, and
                        // the whole card uses the muted colors.
                        if (item.qsmoney.isEmpty()) {
                            helper.setText(R.id.coupon_des, item.sndes)
                                .setTextColor(R.id.coupon_des, Color.parseColor("#8C8C8C"))
                                .setTextColor(R.id.coupon_name, Color.parseColor("#262626"))
                                .setTextColor(R.id.textView20, Color.parseColor("#F82C7C"))
                                .setTextColor(R.id.coupon_money, Color.parseColor("#F82C7C"))
                                .setTextColor(R.id.use_des, Color.parseColor("#F82C7C"))
                            left.setColor(Color.parseColor("#fef5f8"), Color.parseColor("#33f82c7c"))
                            right.setStrokeColor(Color.parseColor("#33f82c7c"))
                        } else {
                            helper.setText(R.id.coupon_des, item.qsmoney)
                                .setTextColor(R.id.coupon_des, Color.parseColor("#F82C7C"))
                                .setTextColor(R.id.coupon_name, Color.parseColor("#8C8C8C"))
                                .setTextColor(R.id.textView20,  Color.parseColor("#8C8C8C"))
                                .setTextColor(R.id.coupon_money, Color.parseColor("#8C8C8C"))
                                .setTextColor(R.id.use_des, Color.parseColor("#8C8C8C"))
                            left.setColor(Color.parseColor("#f9f9f9"), Color.parseColor("#338c8c8c"))
                            right.setStrokeColor(Color.parseColor("#338c8c8c"))
                        }
                        // Assigning the drawables back is needed the first time, when the views
                        // had no background yet.
                        leftView.background = left
                        rightView.background = right
                    }
                    TITLE -> {
                        item as CouponSelectTitle
                        helper.setText(R.id.tv_left, item.titleLeft)
                            .setText(R.id.tv_right, item.titleRight)
                    }
                }
            }
        }.apply {
            setOnItemClickListener { _, _, position ->
                val item = couponAdapter.data[position]
                // Title rows are not selectable, so taps on them are ignored.
                if (item.itemType == TITLE) return@setOnItemClickListener
                item as CouponSelectInfo
                // Coupons with a qsmoney text are not usable. Tapping them does nothing, which
                // matches the hidden selection mark in convert.
                if (item.qsmoney.isNotEmpty()) return@setOnItemClickListener
                paramsViewModel.useCpInfo.value = Event(item.couponid to 1)
                findNavController().navigateUp()
            }
        }
        binding.rvCouponSelect.adapter = couponAdapter
        binding.btnNotUse.setChangeAlphaWhenPress(true)
        // The refresh callback asks the view model to reload. The answer arrives through
        // couponSelectLiveData in subscribeUi.
        binding.refreshLayout.init(requireContext()) { couponSelectViewModel.requestCouponOrder() }
    }

    override fun subscribeUi() {
        super.subscribeUi()
        couponSelectViewModel.couponSelectLiveData.observe(viewLifecycleOwner, Observer {
            // Ends the refresh spinner and then replaces the whole adapter list with the new
            // items.
            binding.refreshLayout.finishRefresh()
            couponAdapter.setNewData(it)
        })
    }

    interface Callback {
        fun notUseCp()
    }
}
