/*
 * Wires a coupon row of the home feed: the inner list gets its own adapter, and taps on the get
 * button become a flow that runs claimCoupons for this holder and feeds each result back to the
 * button and a toast. Collection is tied to the fragment's view lifecycle.
 */
package com.vallatro.proorder.ui.home.first

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.vallatro.lib.recyclerview.adapterhelper.SimpleAdapter
import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.models2.HomeModel
import com.vallatro.proorder.data.models2.ResStatus
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.ui.login.LoginActivity
import com.vallatro.proorder.utilities.toast
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SingleOutCouponHolderBinder(private val fragment: TabHomeFragment) : (SimpleHolder<HomeModel.CouponListData>) -> Unit {
    override fun invoke(h: SimpleHolder<HomeModel.CouponListData>) {
        (h.find(com.vallatro.proorderxpsx.R.id.rv_coupon) as? RecyclerView)?.apply {
            adapter = SimpleAdapter<Any>().apply {
                withHolderInfo(fragment.singleInnerCouponHolder)
            }
        }
        // Emits on each click of the "get" button while the user is logged in.
        callbackFlow {
            (h.find(R.id.btnGet) as? TextView)?.apply {
                setOnClickListener {
                    // Login is checked at each tap; a logged-out tap opens the login screen and
                    // emits nothing.
                    if (MainRepository.getInstance().isLogin()) {
                        // A new emission cancels any claim still running, since results pass
                        // through flatMapLatest.
                        trySend(Unit)
                    } else {
                        fragment.apply {
                            activity?.let { activity ->
                                startActivity(Intent(activity, LoginActivity::class.java))
                            }
                        }
                    }
                }
            }
            // Runs when the view lifecycle scope cancels collection, detaching the listener so it
            // no longer holds the flow.
            awaitClose {
                (h.find(R.id.btnGet) as? TextView)?.apply {
                    setOnClickListener(null)
                }
            }
        }.flatMapLatest { claimCoupons(h) }
            .onEach { resource ->
                (h.find(R.id.btnGet) as? TextView)?.apply {
                    // Once a claim succeeds the button stays disabled; any other status re-enables
                    // it.
                    isEnabled = resource.resStatus != ResStatus.SUCCESS
                }
                resource.message?.toast()
            }
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }
}
