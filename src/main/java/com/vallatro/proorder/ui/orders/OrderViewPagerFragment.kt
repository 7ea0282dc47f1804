/*
 * Shows the user's orders in a ViewPager linked to a TabLayout, with three tabs that each hold an
 * OrderListFragment built for the TOTAL, PAY or RECEIVE index. The tab opened first comes from the
 * pageType navigation argument. Both the system back button and the title bar's back action go
 * through handleBackPress, which opens MainActivity and finishes the current activity.
 * getVpCurrent exposes the page the adapter currently treats as primary.
 */
package com.vallatro.proorder.ui.orders

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.navigation.fragment.navArgs
import com.vallatro.proorder.databinding.FragmentOrderContainerBinding
import com.vallatro.proorder.ui.MainActivity
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.initTitle

class OrderViewPagerFragment : BaseFragment() {
  private lateinit var binding: FragmentOrderContainerBinding
  private val args: OrderViewPagerFragmentArgs by navArgs()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentOrderContainerBinding.inflate(inflater, container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }

  companion object {
    /**
     * These values serve both as adapter positions and as the type passed to
     * OrderListFragment.newInstance. They must stay 0, 1 and 2 so that getItem, getCount and the
     * titles array line up.
     */
    const val TOTAL = 0
    const val PAY = 1
    const val RECEIVE = 2
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The callback is tied to this fragment's lifecycle and created enabled, so while it is
    // registered it replaces the default back behaviour.
    requireActivity()
        .onBackPressedDispatcher
        .addCallback(this, object : OnBackPressedCallback(true) {
          override fun handleOnBackPressed() {
            handleBackPress()
          }

        })
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initTitle(title = "我的订单", backAction = { handleBackPress() })
    initVp()
  }
  private fun handleBackPress() {
    // MainActivity is started before finishing so that the user lands on it rather than on
    // whatever sat below this activity.
    activity?.let { startActivity(Intent(it, MainActivity::class.java)) }
    requireActivity().finish()
  }

  override fun onResume() {
    super.onResume()
  }

  private fun initVp() {
    binding.viewPager.adapter =
        object : FragmentPagerAdapter(
          childFragmentManager,
          FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
          private val titles: Array<String> = arrayOf("全部", "待支付", "待收货")
          // getCount is the size of this map, which is 3, and getPageTitle indexes titles
          // directly. The two must keep the same order and length.
          private val tabFragmentsCreators: Map<Int, () -> Fragment> = mapOf(
            TOTAL to { OrderListFragment.newInstance(TOTAL) },
            PAY to { OrderListFragment.newInstance(PAY) },
            RECEIVE to { OrderListFragment.newInstance(RECEIVE) })

          override fun getItem(position: Int): Fragment {
            // A position with no creator, anything outside 0..2, throws instead of returning a
            // page.
            return tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
          }

          override fun getCount(): Int = tabFragmentsCreators.count()

          override fun getPageTitle(position: Int): CharSequence = titles[position]

          override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            super.destroyItem(container, position, `object`)
          }
        }
    // The tab labels are taken from the adapter's getPageTitle.
    binding.tabLayout.setupWithViewPager(binding.viewPager)
    // The starting page is selected without animation.
    binding.viewPager.setCurrentItem(args.pageType, false)
  }

  // Reads the adapter's private current-page field by reflection.
  fun getVpCurrent(): Fragment? {
    val fragmentPagerAdapter = binding.viewPager.adapter
    return if (fragmentPagerAdapter != null) {
      // getDeclaredField throws NoSuchFieldException if the class declares no field by this name.
      // The method returns null when no adapter is set or the field holds no Fragment.
      val field =
          FragmentPagerAdapter::class.java.getDeclaredField("mCurrentPrimaryItem")
      field.isAccessible = true
      val currentFragment = field.get(fragmentPagerAdapter)
      if (currentFragment is Fragment) {
        currentFragment
      } else
        null
    } else null
  }
}
