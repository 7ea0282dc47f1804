package com.vallatro.proorder.ui.home.third

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.vallatro.lib.recyclerview.adapterhelper.HolderInfo
import com.vallatro.lib.recyclerview.adapterhelper.SimpleAdapter
import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.stateview.PageState
import com.vallatro.proorder.data.models2.Collapse
import com.vallatro.proorder.data.models2.InvalidCartItem
import com.vallatro.proorder.data.models2.InvalidShopHeader
import com.vallatro.proorder.data.models2.InvalidTitle
import com.vallatro.proorder.data.models2.ShopHeader
import com.vallatro.proorder.data.models2.ShopPayDetail
import com.vallatro.proorder.data.models2.ShopPayTotal
import com.vallatro.proorder.data.models2.ValidCartItem
import com.vallatro.proorder.databinding.FragmentCartTotalBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.ui.common.RetryCallback
import com.vallatro.proorder.utilities.init
import com.vallatro.proorder.utilities.load
import com.vallatro.proorder.utilities.middleLine
import com.vallatro.proorder.utilities.withRmb
import com.vallatro.proorder.utilities.statusbar.StatusbarUtil

/**
 *类名: TotalCartFragment
 *包名：com.vallatro.proorder.ui.home.third
 *描述：全部购物车
 */
class TotalCartFragment : BaseFragment() {
    private val vm by viewModels<TotalCartViewModel>()
    private lateinit var binding: FragmentCartTotalBinding
    val cartAdapter: SimpleAdapter = SimpleAdapter()
    /**
     * The row types are registered once, when the fragment is created, so the adapter and its
     * bindings outlive view re-creation. Click handlers fetch the row with typedBean(pos) at click
     * time, so they act on whatever row is at that position.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cartAdapter.addHolderInfo(HolderInfo(
            ShopHeader::class.java,
            R.layout.item_cart_shop_header,
            onBind = { holder: SimpleHolder<ShopHeader>, d: ShopHeader, position: Int ->
                holder.findView<TextView>(R.id.title)?.text = d.dispname
                holder.findView<ImageView>(R.id.iv_status)?.isSelected = d.isselall == 1
            },
            onClick = listOf(R.id.iv_status) { holder, _, h, pos ->
                vm.updateShopAll(holder.typedBean(pos), !h.isSelected)
            }
        )).addHolderInfo(HolderInfo(
            data = ValidCartItem::class.java,
            layoutId = R.layout.item_cart_list,
            onBind = { holder, d, _ ->
                holder.findView<TextView>(R.id.title)?.text = d.odname
                holder.findView<ImageView>(R.id.img)?.load(d.odimgpath)
                holder.findView<TextView>(R.id.count)?.text = d.odquantity.toString()
                holder.findView<TextView>(R.id.specs)?.text = d.oddes
                holder.findView<TextView>(R.id.price)?.text = d.odprice.withRmb()
                holder.findView<TextView>(R.id.origin_price)?.middleLine()?.text =
                    if (d.orprice.isEmpty()) "" else d.orprice.withRmb()
            },
            onClick = listOf(
                R.id.check, R.id.insert, R.id.delete, R.id.reduce
            ) { holder, view, bean, pos ->
                when (view.id) {
                    // Sends the opposite of the row's current flag; the row itself is not changed
                    // here.
                    R.id.check -> vm.updateCartItemSelect(holder.typedBean(pos), !bean.isselit)
                    // Both buttons call increaseCount with the new total. With a quantity of 3,
                    // insert sends 4 and reduce sends 2.
                    R.id.insert -> vm.increaseCount(holder.typedBean(pos), bean.odquantity + 1)
                    R.id.delete -> vm.deleteItem(holder.typedBean(pos),bean.odstats)
                    // The quantity is not clamped here, so reducing a quantity of 1 sends 0.
                    R.id.reduce -> vm.increaseCount(holder.typedBean(pos),bean.odquantity - 1)
                }
            }
        )).addHolderInfo(HolderInfo(
            data = ShopPayDetail::class.java,
            layoutId = R.layout.item_cart_pay_detail,
            onBind = { holder, d, position ->
                holder.findView<TextView>(R.id.money_name)?.text = "运费"
                holder.findView<TextView>(R.id.money)?.text = d.odfways
            },
        )).addHolderInfo(HolderInfo(
            data = ShopPayTotal::class.java,
            layoutId = R.layout.item_cart_pay_total,
            onBind = { holder, _, _ -> },
            onClick = listOf(R.id.cb_select) { holder, view, bean, pos -> }
        )).addHolderInfo(HolderInfo(
            InvalidTitle::class.java,
            R.layout.item_cart_invalid_title,
            onBind = { holder, d, position -> },
            onClick = listOf(R.id.clear) { holder, v, bean, i ->
                vm.clearInvalid()
            }
        )).addHolderInfo(HolderInfo(
            InvalidShopHeader::class.java,
            R.layout.item_cart_invalid_shop_header,
            onBind = { holder, d, _ ->
                holder.findView<TextView>(R.id.shop_name)?.text = d.dispname
                holder.findView<TextView>(R.id.reason)?.text = d.odisfwdes
            }
        )).addHolderInfo(HolderInfo(
            InvalidCartItem::class.java,
            R.layout.item_cart_invalid_list,
            onBind = { holder, d, position ->
                holder.findView<TextView>(R.id.title)?.text = d.odname
                holder.findView<ImageView>(R.id.img)?.load(d.odimgpath)
                holder.findView<TextView>(R.id.count)?.text = d.odquantity.toString()
                holder.findView<TextView>(R.id.specs)?.text = d.oddes
                holder.findView<TextView>(R.id.price)?.text = d.odprice.withRmb()
                holder.findView<TextView>(R.id.origin_price)?.middleLine()?.text =
                    if (d.orprice.isEmpty()) "" else d.orprice.withRmb()
            },
            onClick = listOf(R.id.delete) { holder, v, bean, i ->
                vm.deleteInvalidItem(bean)
            }
        )).addHolderInfo(HolderInfo(
            Collapse::class.java,
            R.layout.holder_collapse,
            onClick = listOf(R.id.holder) { h: SimpleHolder<Collapse>, _: View, _: Collapse, p: Int ->
                h.typedBean(p).config.expand = !h.typedBean(p).config.expand
                // The expand flag is toggled on the row first; only then is the position handed to
                // the view model.
                vm.setCollapseState(p)
            }
        ))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCartTotalBinding.inflate(inflater, container, false).apply {
            // Needed so that LiveData used in the layout's bindings updates the views.
            lifecycleOwner = this@TotalCartFragment
            callback = object : RetryCallback {
                override fun retry() {
                    vm.refresh()
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusbarUtil.setTitlePadding(requireContext(), binding.topNav)
        binding.refreshLayout.init(requireContext()) { vm.refresh() }
        // Registering a click listener makes the state overlay consume taps, so they don't reach
        // the list underneath.
        binding.pageState.setOnClickListener { }
        binding.rvTotalCart.adapter = cartAdapter
    }

    /**
     * Reloads on every resume, so the cart is current whenever the screen comes back into view.
     */
    override fun onResume() {
        super.onResume()
        vm.refresh()
    }

    override fun subscribeUi() {
        super.subscribeUi()
        // A null list is ignored and the current rows stay on screen.
        vm.cartList.observe(viewLifecycleOwner, Observer { it?.let { cartAdapter.setList(it) } })
        // Tied to the view's lifecycle, so the observers stop when the view is destroyed and
        // binding is never touched after that.
        vm.getPageState().observe(viewLifecycleOwner, Observer {
            when (it) {
                is PageState.Success -> {
                    binding.refreshLayout.finishRefresh()
                    binding.pageState.visibility = View.GONE
                    binding.loading.visibility = View.GONE
                }

                is PageState.Error -> {
                    // Ends the pull-to-refresh as failed.
                    binding.refreshLayout.finishRefresh(false)
                    binding.pageState.visibility = View.VISIBLE
                    binding.retry.visibility = View.VISIBLE
                    binding.ivState.visibility = View.VISIBLE
                    binding.loading.visibility = View.GONE
                    binding.ivState.load(it.drawableRes)
                    binding.hint.text = it.hint
                }

                is PageState.Absent -> {
                    binding.refreshLayout.finishRefresh()
                    binding.pageState.visibility = View.VISIBLE
                    binding.loading.visibility = View.GONE
                    binding.retry.visibility = View.GONE
                    binding.ivState.visibility = View.VISIBLE
                    binding.hint.text = it.hint
                    binding.ivState.load(it.drawableRes)
                }

                is PageState.Initial -> {
                    binding.pageState.visibility = View.VISIBLE
                    binding.loading.visibility = View.VISIBLE
                    binding.retry.visibility = View.GONE
                }

                is PageState.StateLoading -> {
                    binding.pageState.visibility = View.GONE
                    binding.loading.visibility = View.VISIBLE
                }
            }
        })
    }
}
