/*
 * Shows the user's coupons grouped by shop, from CouponViewModel.coupons, with pull-to-refresh.
 * The binding's cb Callback opens the coupon history screen. couponListAdapter is shared with
 * CouponHistoryFragment, and each caller supplies its own hook for when a coupon holder is
 * created. onCreateView must run before onViewCreated and subscribeUi, since both use the binding
 * it sets.
 */
package com.vallatro.proorder.ui.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import com.vallatro.lib.recyclerview.adapterhelper.HolderInfo
import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.lib.recyclerview.adapterhelper.SimplePagingAdapter
import com.vallatro.proorder.R
import com.vallatro.proorder.data.models2.CouponModel
import com.vallatro.proorder.databinding.FragmentCouponBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.init
import com.vallatro.proorder.utilities.initTitle
import com.vallatro.proorder.utilities.load
import com.vallatro.proorder.utilities.statusbar.StatusbarUtil

/**
 * 我的优惠券：按店铺分组的可用优惠券，底部进入历史优惠券
 */
class CouponFragment : BaseFragment() {

    /**
     * Implemented inline in onCreateView and set as the binding's cb variable, which the layout
     * calls.
     */
    interface Callback {
        fun toHistoryCouponsPage()
    }

    private lateinit var binding: FragmentCouponBinding
    private val vm by viewModels<CouponViewModel>()
    /**
     * The adapter lives as long as the fragment, not its view. CouponLayoutInit runs when each
     * coupon holder is created.
     */
    private val couponAdapter = couponListAdapter(CouponLayoutInit)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCouponBinding.inflate(inflater, container, false).also {
            // With the view lifecycle as owner, the binding's LiveData observation stops when the
            // view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
            it.cb = object : Callback {
                override fun toHistoryCouponsPage() {
                    findNavController().navigate(CouponFragmentDirections.actionCouponFragmentToCouponHistoryFragment())
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusbarUtil.setTitlePadding(requireContext(), binding.navigation)
        initTitle("我的优惠券") { findNavController().navigateUp() }
        binding.rvCoupon.adapter = couponAdapter
        // A pull-down calls vm.refresh. The observer in subscribeUi ends the refresh once new
        // coupons arrive.
        binding.refreshLayout.init(requireContext()) { vm.refresh() }
    }

    override fun subscribeUi() {
        super.subscribeUi()
        vm.coupons.observe(viewLifecycleOwner) {
            // Calling finishRefresh on every emission also clears an indicator left over from the
            // first load.
            couponAdapter.submitList(it)
            binding.refreshLayout.finishRefresh()
        }
    }
}

/**
 * 店铺行（CouponModel.Total）后接其优惠券（CouponModel.Content）；init 在建行时装上优惠券背景
 */
internal fun couponListAdapter(init: (SimpleHolder<CouponModel.Content>) -> Unit) =
    SimplePagingAdapter(object : DiffUtil.ItemCallback<CouponModel>() {
        // A coupon is keyed by its id and a shop row by "shop" plus its groupid, so a groupid of
        // "12" gives "shop12". Any model that is not a Content is cast to Total.
        private fun key(m: CouponModel) = if (m is CouponModel.Content) m.id else "shop" + (m as CouponModel.Total).groupid
        override fun areItemsTheSame(oldItem: CouponModel, newItem: CouponModel) = key(oldItem) == key(newItem)
        // Contents match only for the same object, so any newly built item is rebound even if its
        // fields are equal.
        override fun areContentsTheSame(oldItem: CouponModel, newItem: CouponModel) = oldItem === newItem
    }).addHolderInfo(
        HolderInfo(CouponModel.Total::class.java, R.layout.item_coupon_shop, blockUpdate = { h, d, _ ->
            h.find<ImageView>(R.id.iv_logo)?.load(d.logopath)
            h.find<TextView>(R.id.tv_shop_name)?.text = d.dispname
        })
    ).addHolderInfo(
        HolderInfo(CouponModel.Content::class.java, R.layout.item_coupon, onCreate = init, blockUpdate = CouponBinder)
    )
