/*
 * Shows a profile screen with a masked phone number, three count badges, and actions that open
 * order, after-sale, points, coupon, address-list and setting pages or fetch and offer a support
 * phone number. onCreateView inflates the binding and gives it an anonymous Callback as cb, whose
 * navigation methods all go through rootNavController. onResume asks ProfileViewModel for counts
 * only when logged in, and subscribeUi feeds each result through bindBadge.
 */
package com.vallatro.proorder.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.dialog.CommonDialog
import com.vallatro.proorder.custom.dialog.DialogDelegate
import com.vallatro.proorder.data.KfPhoneInfo
import com.vallatro.proorder.data.net.XWCApi
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.databinding.FragmentProfileBinding
import com.vallatro.proorder.ui.MainFragmentDirections
import com.vallatro.proorder.ui.address.AddressActivity
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.hidePhoneNum
import com.vallatro.proorder.utilities.statusbar.StatusbarUtil
import com.vallatro.proorder.vms.ProfileViewModel
import kotlinx.coroutines.launch

class ProfileFragment : BaseFragment() {
    private lateinit var binding: FragmentProfileBinding
    private val vm: ProfileViewModel by viewModels()
    private val mainRepo = MainRepository.getInstance()
    /**
     * The CommonDialog lambda builds an ACTION_DIAL intent from the title of its argument, so
     * confirming opens the dialer with that number filled in rather than placing the call.
     */
    private val phoneDialog by DialogDelegate(true) {
        CommonDialog(requireContext()) {
            Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:${it.title}")
            }.also {
                startActivity(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false).apply {
            // Tying data binding to the view lifecycle stops LiveData-driven layout updates once
            // the view is destroyed, even if the fragment instance survives.
            lifecycleOwner = viewLifecycleOwner
            cb = object : ProfileFragment.Callback {
                override fun toOrderPage(type: Int) {
                    rootNavController().navigate(
                        MainFragmentDirections.actionMainFragmentToOrderActivity(pageType = type))
                }

                override fun toAfterSalePage() {
                    rootNavController().navigate(R.id.action_mainFragment_to_afterSaleContainerFragment)
                }

                override fun toMyPoints() {
                    rootNavController().navigate(MainFragmentDirections.actionMainFragmentToNavPoints())
                }

                override fun toCouponPage() {
                    rootNavController().navigate(R.id.action_mainFragment_to_couponFragment)
                }

                override fun toAddressListPage() {
                    rootNavController().navigate(MainFragmentDirections.actionMainFragmentToAddressActivity(
                        AddressActivity.Type.LIST
                    ))
                }

                override fun toSettingPage() {
                    rootNavController().navigate(R.id.action_mainFragment_to_settingFragment)
                }

                override fun kfPhone() {
                    // Runs in the fragment's lifecycleScope, so the request is cancelled when the
                    // fragment is destroyed. Any exception, including a data value that is not a
                    // KfPhoneInfo, is caught and no dialog is shown.
                    lifecycleScope.launch {
                        try {
                            XWCApi().getPtSupportPhone().let {
                                phoneDialog
                                    .setTitle((it.data as KfPhoneInfo).suptel)
                                    .setConfirmHint("呼叫")
                                    .show()
                            }
                        } catch (e: Exception) {
                            // request failures are silently ignored
                        }

                    }
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().let { StatusbarUtil.setTitlePadding(it, binding.topNav) }

        binding.phone.apply {
            // The phone text is set once per created view, not again in onResume.
            text = MainRepository.getInstance().spPhone.hidePhoneNum()
        }
    }

    override fun onResume() {
        super.onResume()
        // Counts are requested on every resume, so they refresh after the user comes back from
        // another page. When not logged in, no request is made and the badges keep their current
        // state.
        if (mainRepo.isLogin()) {
            vm.getBadgeData()
        }
    }

    override fun subscribeUi() {
        super.subscribeUi()
        // Observing with viewLifecycleOwner means a recreated view registers a new observer while
        // the old one is removed with its view.
        vm.odsSum.observe(viewLifecycleOwner) {
            bindBadge(binding.badge1, it.wtrecesum)
            bindBadge(binding.badge2, it.wtpaysum)
            bindBadge(binding.badge3, it.afsalesum)
        }
    }

    /**
     * Zero hides the badge, and any other value shows it. Values above 999 are capped as text, so
     * 42 shows "42" and 1000 shows "999+".
     */
    private fun bindBadge(badge: TextView, num: Int) {
        if (num == 0) {
            badge.visibility = View.GONE
        } else {
            badge.visibility = View.VISIBLE
            badge.text = if (num > 999) "999+" else num.toString()
        }
    }


    /**
     * Lists the actions the binding can trigger; onCreateView supplies the only implementation
     * shown.
     */
    interface Callback {
        fun toOrderPage(type: Int)
        fun toAfterSalePage()
        fun toMyPoints()
        fun toCouponPage()
        fun toAddressListPage()
        fun toSettingPage()
        fun kfPhone()
    }
}
