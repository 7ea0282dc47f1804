/*
 * Shows a discount zone's paged list from DiscountZoneViewModel, built for the discountSid
 * navigation argument. Each shop row is followed by its discounted goods, with the shop's score
 * and delivery fee on its row. A tap on a shop row opens the shop's home page, and a tap on a
 * goods row opens its detail page.
 */
package com.vallatro.proorder.ui.discount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import com.vallatro.lib.recyclerview.adapterhelper.HolderInfo
import com.vallatro.lib.recyclerview.adapterhelper.SimplePagingAdapter
import com.vallatro.proorder.R
import com.vallatro.proorder.data.models2.Discount
import com.vallatro.proorder.databinding.FragmentDiscountZoneBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.ui.shop.ShopActivity
import com.vallatro.proorder.utilities.initTitle
import com.vallatro.proorder.utilities.load
import com.vallatro.proorder.utilities.middleLine
import com.vallatro.proorder.utilities.withRmb

/**
 * 优惠专区: the zone's shops, each followed by its discounted goods, paged. A shop opens its home,
 * a goods its detail page.
 */
class DiscountZoneFragment : BaseFragment() {
    private lateinit var binding: FragmentDiscountZoneBinding
    private val args by navArgs<DiscountZoneFragmentArgs>()
    /**
     * A factory is needed because the view model's constructor takes discountSid. args is read
     * only when the view model is first created.
     */
    private val viewModel by viewModels<DiscountZoneViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast is unchecked because the factory ignores modelClass and always builds a
                // DiscountZoneViewModel.
                @Suppress("UNCHECKED_CAST")
                return DiscountZoneViewModel(args.discountSid) as T
            }
        }
    }

    /**
     * The adapter is built once per fragment instance and attached to each new view in
     * onViewCreated.
     */
    private val discountAdapter = SimplePagingAdapter(object : DiffUtil.ItemCallback<Discount>() {
        // diffId decides whether two rows are the same, and equals decides whether a row must be
        // rebound.
        override fun areItemsTheSame(oldItem: Discount, newItem: Discount) = oldItem.diffId == newItem.diffId
        override fun areContentsTheSame(oldItem: Discount, newItem: Discount) = oldItem == newItem
    }).addHolderInfo(HolderInfo(Discount.Total::class.java, R.layout.item_discount_zone_shop, onItemClick = {
        ShopActivity.toShopHome(requireContext(), it.groupid)
    }, onBind = { h, data, _ ->
        h.find<TextView>(R.id.name)?.text = data.dispname
        h.find<TextView>(R.id.des)?.text = "评分${data.score}  配送费${data.fremoney.withRmb()}"
    })).addHolderInfo(HolderInfo(Discount.Item::class.java, R.layout.item_discount_zone_goods, onItemClick = {
        ShopActivity.toDetail(requireContext(), it.groupid, it.productId)
    }, onBind = { h, data, _ ->
        h.find<ImageView>(R.id.img)?.load(data.imgpath)
        h.find<TextView>(R.id.title)?.text = data.productName
        h.find<TextView>(R.id.des)?.text = data.odplace
        h.find<TextView>(R.id.price)?.text = data.odprice.withRmb()
        h.find<TextView>(R.id.origin_price)?.middleLine()?.text = data.orprice.withRmb()
    }))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDiscountZoneBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back action of the title bar navigates up.
        initTitle("优惠专区") {
            findNavController().navigateUp()
        }
        binding.rvCouponRegion.adapter = discountAdapter
    }

    override fun subscribeUi() {
        super.subscribeUi()
        // Each emission replaces the list. This screen has no refresh indicator to end.
        viewModel.listing.observe(viewLifecycleOwner, Observer {
            discountAdapter.submitList(it)
        })
    }
}
