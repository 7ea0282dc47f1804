/*
 * Lists history coupons from CouponHistoryViewModel through the same shop-grouped adapter as
 * CouponFragment. CouponBackgroundBinder is passed as the hook run when each coupon holder is
 * created. Pulling the list down calls vm.refresh, and each emission of coupons ends the refresh.
 * Unlike CouponFragment, no callback is set on this binding.
 */
package com.vallatro.proorder.ui.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.vallatro.proorder.databinding.FragmentCouponHistoryBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.init
import com.vallatro.proorder.utilities.initTitle
import com.vallatro.proorder.utilities.statusbar.StatusbarUtil

/**
 * 历史优惠券：已使用和已过期的，按店铺分组，置灰显示
 */
class CouponHistoryFragment : BaseFragment() {

    private lateinit var binding: FragmentCouponHistoryBinding
    private val vm by viewModels<CouponHistoryViewModel>()
    /**
     * Only the creation hook differs from CouponFragment's adapter. Row types, diffing and shop
     * rows are the same.
     */
    private val couponAdapter = couponListAdapter(CouponBackgroundBinder)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCouponHistoryBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusbarUtil.setTitlePadding(requireContext(), binding.navigation)
        initTitle("历史优惠券") { findNavController().navigateUp() }
        binding.rvCouponHistory.adapter = couponAdapter
        binding.refreshLayout.init(requireContext()) { vm.refresh() }
    }

    override fun subscribeUi() {
        super.subscribeUi()
        vm.coupons.observe(viewLifecycleOwner) {
            // Submitting the list and then calling finishRefresh ends the pull indicator on every
            // emission, the first one included.
            couponAdapter.submitList(it)
            binding.refreshLayout.finishRefresh()
        }
    }
}
