/*
 * Shows the whole cart as one mixed list and keeps the list's overlay in step with the view model.
 * onCreate registers a holder for each row class on a single adapter. The adapter is then filled
 * from vm.cartList, and vm.pageState decides which of the pull spinner, loading view, retry button
 * and state image are visible. onResume, pull-to-refresh and the retry button each call
 * vm.refresh(), and the results come back only through the observers in subscribeUi. Row taps
 * either call back into the view model to clear or expand rows, or open FillOrderActivity with the
 * row's group id.
 */
package com.vallatro.proorder.ui.home.third

import android.content.Intent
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
import com.vallatro.proorder.ui.fillorder.FillOrderActivity
import com.vallatro.proorder.ui.fillorder.FillOrderActivityArgs
import com.vallatro.proorder.utilities.init
import com.vallatro.proorder.utilities.load
import com.vallatro.proorder.utilities.middleLine
import com.vallatro.proorder.utilities.toast
import com.vallatro.proorder.utilities.withRmb
import com.vallatro.proorder.utilities.statusbar.StatusbarUtil

/**
 *类名: TotalCartFragment
 *包名：com.vallatro.proorder.ui.home.third
 *描述：全部购物车
 */
class TotalCartFragment : BaseFragment() {
    /**
     * Scoped to the fragment through the viewModels delegate, so like cartAdapter it survives view
     * re-creation while the binding does not.
     */
    val vm by viewModels<TotalCartViewModel>()
    /**
     * Assigned in onCreateView; the observers in subscribeUi use it, so they must not fire before
     * the view exists.
     */
    private lateinit var binding: FragmentCartTotalBinding
    /**
     * One adapter for the fragment's lifetime, handed to each new RecyclerView in onViewCreated.
     */
    val cartAdapter: SimpleAdapter = SimpleAdapter()
    /**
     * The row types are registered once, when the fragment is created, so the adapter and its
     * bindings outlive view re-creation. Click handlers read the row at click time, so they act on
     * whatever row is at that position.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each HolderInfo pairs a row class with its layout. The onBind lambdas copy that row's
        // fields into views, and the onCreate hooks shown here only attach listeners. For the shop
        // header, only isselall == 1 shows the status icon as selected; any other value clears it.
        cartAdapter.addHolderInfo(HolderInfo(
            ShopHeader::class.java,
            R.layout.item_cart_shop_header,
            onBind = { holder: SimpleHolder<ShopHeader>, d: ShopHeader, position: Int ->
                holder.find<TextView>(R.id.title)?.text = d.dispname
                holder.find<ImageView>(R.id.iv_status)?.isSelected = d.isselall == 1
            },
            onCreate = ShopHeaderBinder(this)
        )).addHolderInfo(HolderInfo(
            data = ValidCartItem::class.java,
            layoutId = R.layout.item_cart_list,
            onBind = ValidItemBinder,
            onCreate = CartItemBinder(this)
        )).addHolderInfo(HolderInfo(
            data = ShopPayDetail::class.java,
            layoutId = R.layout.item_cart_pay_detail,
            onBind = PayDetailBinder
        )).addHolderInfo(HolderInfo(
            data = ShopPayTotal::class.java,
            layoutId = R.layout.item_cart_pay_total,
            onBind = PayTotalBinder,
            onCreate = { holder ->
                // isClick 2: ready for checkout; 1: a required class is missing from the selection.
                holder.find<View>(R.id.pay)?.setOnClickListener {
                    // A holder with no bound row ignores the tap.
                    val total = holder.data ?: return@setOnClickListener
                    // Values other than 1 and 2 make the pay button do nothing.
                    if (total.isClick == 2) {
                        // The shop's groupid is the only argument passed, packed through
                        // FillOrderActivityArgs into the intent extras.
                        startActivity(Intent(requireContext(), FillOrderActivity::class.java)
                            .putExtras(FillOrderActivityArgs(total.groupid).toBundle()))
                    } else if (total.isClick == 1) {
                        // Shows the server-supplied text in clnamedes as the reason checkout is
                        // blocked.
                        toast(total.clnamedes)
                    }
                }
            }
        )).addHolderInfo(HolderInfo(
            InvalidTitle::class.java,
            R.layout.item_cart_invalid_title,
            onBind = { holder, d, position -> holder.find<View>(R.id.arrow)?.visibility = if (d.showArrow) View.VISIBLE else View.GONE },
            onCreate = { holder ->
                holder.find<View>(R.id.clear)?.setOnClickListener { vm.clearInvalid() }
                // The collapsed title expands the invalid items; the Collapse row folds them again.
                holder.itemView.setOnClickListener { vm.setCollapseState(false) }
            }
        )).addHolderInfo(HolderInfo(
            InvalidShopHeader::class.java,
            R.layout.item_cart_invalid_shop_header,
            onBind = { holder, d, _ ->
                holder.find<TextView>(R.id.shop_name)?.text = d.dispname
                holder.find<TextView>(R.id.reason)?.text = d.odisfwdes
            }
        )).addHolderInfo(HolderInfo(
            InvalidCartItem::class.java,
            R.layout.item_cart_invalid_list,
            onBind = { holder, d, position ->
                holder.find<TextView>(R.id.title)?.text = d.odname
                holder.find<ImageView>(R.id.img)?.load(d.odimgpath)
                holder.find<TextView>(R.id.count)?.text = d.odquantity.toString()
                holder.find<TextView>(R.id.specs)?.text = d.oddes
                holder.find<TextView>(R.id.price)?.text = d.odprice.withRmb()
                holder.find<TextView>(R.id.origin_price)?.middleLine()?.text =
                    if (d.orprice.isEmpty()) "" else d.orprice.withRmb()
            },
            onCreate = InvalidItemBinder(this)
        )).addHolderInfo(HolderInfo(
            Collapse::class.java,
            R.layout.holder_collapse,
            onCreate = CollapseBinder(this)
        ))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false, because the fragment manager attaches the returned
        // root itself.
        binding = FragmentCartTotalBinding.inflate(inflater, container, false).apply {
            // Ties the layout's bound LiveData to the view's lifetime rather than the fragment's,
            // so bindings stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            // The layout calls this from its retry button. The new result then arrives through the
            // pageState observer.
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
        // Each pull starts vm.refresh(); the spinner stops only when the observer below calls
        // finishRefresh.
        binding.refreshLayout.init(requireContext()) { vm.refresh() }
        // An empty listener makes the overlay clickable, so taps on it are consumed and do not
        // reach the list underneath.
        binding.pageState.setOnClickListener { }
        // Re-attached on every new view, because the adapter outlives the old RecyclerView.
        binding.rvTotalCart.adapter = cartAdapter
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the screen returns, for example after leaving FillOrderActivity.
        vm.refresh()
    }

    override fun subscribeUi() {
        super.subscribeUi()
        // A null list is skipped, so the rows already shown stay on screen.
        vm.cartList.observe(viewLifecycleOwner, Observer { it?.let { cartAdapter.setList(it) } })
        // The when is a statement, so a state not listed here leaves the views as they are.
        vm.pageState.observe(viewLifecycleOwner, Observer {
            when (it) {
                is PageState.Success -> {
                    // Ends the pull spinner as successful and hides both the overlay and the
                    // loading view.
                    binding.refreshLayout.finishRefresh()
                    binding.pageState.visibility = View.GONE
                    binding.loading.visibility = View.GONE
                }

                is PageState.Error -> {
                    // Passing false ends the spinner marked as failed; the overlay then offers
                    // retry with the error's image and hint.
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
                    // Unlike Error, an empty cart hides retry, since reloading is left to
                    // pull-to-refresh.
                    binding.retry.visibility = View.GONE
                    binding.ivState.visibility = View.VISIBLE
                    binding.hint.text = it.hint
                    binding.ivState.load(it.drawableRes)
                }

                is PageState.Initial -> {
                    // Initial does not touch the refresh layout, ivState or hint, so those keep
                    // whatever an earlier state set.
                    binding.pageState.visibility = View.VISIBLE
                    binding.loading.visibility = View.VISIBLE
                    binding.retry.visibility = View.GONE
                }

                is PageState.StateLoading, is PageState.Loading -> {
                    // Both loading states hide the overlay but leave the spinner running until
                    // Success, Error or Absent arrives.
                    binding.pageState.visibility = View.GONE
                    binding.loading.visibility = View.VISIBLE
                }
            }
        })
    }
}
