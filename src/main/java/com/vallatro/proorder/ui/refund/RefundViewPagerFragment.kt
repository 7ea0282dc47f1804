/*
 * Shows a back button and a two-tab pager of refund lists, and offers a dial dialog for a support
 * phone number fetched on demand. onCreateView inflates the binding, stores it in the field and
 * wires the courier callback; onViewCreated, which runs after it, reads that field to set up
 * padding, navigation and the pager. Courier calls run as coroutines in the fragment's own
 * main-thread scope, which onDestroy cancels.
 */
package com.vallatro.proorder.ui.refund

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.navigation.fragment.findNavController
import com.vallatro.proorder.custom.dialog.CommonDialog
import com.vallatro.proorder.custom.dialog.DialogDelegate
import com.vallatro.proorder.data.net.XWCApi
import com.vallatro.proorder.databinding.FragmentRefundContainerBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.statusbar.StatusbarUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class RefundViewPagerFragment : BaseFragment(),
        CoroutineScope by MainScope() {
    private lateinit var binding: FragmentRefundContainerBinding

    interface Callback {
        fun callCourier()
    }

    /**
     * The dial action builds a tel: URI from the dialog's own title, so the title must hold the
     * phone number; callCourier sets it from the fetched support phone before showing.
     */
    private val phoneDialog by DialogDelegate(true) {
        CommonDialog(requireContext(), callButtonText = "呼叫") {
            Intent().apply {
                action = Intent.ACTION_DIAL
                data = Uri.parse("tel:${it.title}")
                startActivity(this)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // This local shadows the field until it is copied in below; without that copy
        // onViewCreated would throw on the uninitialised lateinit.
        val binding = FragmentRefundContainerBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.cb = object: Callback {
            override fun callCourier() {
                // Because the fragment is itself a main-thread scope, this coroutine resumes on
                // the UI thread and can show the dialog directly.
                launch {
                    try {
                        val phoneResult = XWCApi().getPtSupportPhone()
                        // A failed request lands in the catch below and no dialog is shown.
                        phoneDialog
                            .setTitle(phoneResult.data.suptel)
                            .show()
                    } catch (e: Exception) {
                        Log.w("RefundViewPager", "Support phone request failed", e)
                    }
                }
            }
        }
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        StatusbarUtil.setTitlePadding(requireContext(), binding.navigation)
        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // With this behaviour only the visible page is resumed while other pages stay at most
        // started; off-screen fragments may be destroyed, keeping only their saved state.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(
            childFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {

            // Titles are indexed by position, so their order must match LEFT and RIGHT.
            val titles = arrayOf("售后申请", "申请记录")
           
            private val tabFragmentsCreators: Map<Int, () -> Fragment> = mapOf(
                    LEFT to {
                        RefundLeftListFragment()
                    },
                    RIGHT to {
                        RefundRightListFragment()
                    }
            )

            // 根据position返回对应的Fragment
            override fun getItem(position: Int): Fragment {
                // A new fragment is built on each call; a position outside the map, for example 2,
                // throws.
                return tabFragmentsCreators[position]?.invoke()
                        ?: throw IndexOutOfBoundsException()
            }

            override fun getCount(): Int {
                return tabFragmentsCreators.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return titles[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                super.destroyItem(container, position, obj)
            }
        }
        // Tabs take their labels from getPageTitle and stay in step with page swipes and tab taps.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any courier-call coroutine still in flight.
        cancel()
    }

    companion object {
        /**
         * Page positions used as map keys; each must be below the titles array size.
         */
        const val LEFT = 0
        const val RIGHT = 1
    }

}
