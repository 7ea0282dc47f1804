/*
 * Hosts the bottom-navigation home screen: a nested NavController on nav_home uses a
 * KeepStateNavigator, the bottom bar drives it, and the cart and profile tabs redirect to login
 * when the user is not logged in. subscribeUi then ties ViewModel state to the bar: the cart count
 * becomes a badge, and events from the shared BaseInfoViewModel obtained through appViewModels
 * switch tabs. The binding is created in onCreateView and every later step uses it.
 */
package com.vallatro.proorder.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.vallatro.proorder.R
import com.vallatro.proorder.data.event.EventObserver
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.databinding.FragmentMainBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.ui.login.LoginActivity
import com.vallatro.proorder.utilities.KeepStateNavigator
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.resizeIcon
import com.vallatro.proorder.vms.BaseInfoViewModel
import com.vallatro.proorder.vms.MainPageViewModel

class MainFragment : BaseFragment() {

    private lateinit var binding: FragmentMainBinding

    private val baseInfoViewModel: BaseInfoViewModel by appViewModels()
    private val mainPageViewModel: MainPageViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainBinding.inflate(inflater, container, false).apply {
            // Using the view lifecycle ties data-binding observers to the view rather than the
            // fragment, so they stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mainNavController = requireActivity().findNavController(R.id.nav_home)
        // The nav host must already exist in the child fragment manager; the !! throws if the
        // layout lacks it.
        val navHostFragment = childFragmentManager.findFragmentById(R.id.nav_home)!!
        val navigator = KeepStateNavigator(
            requireContext(),
            navHostFragment.childFragmentManager,
            R.id.nav_home
        )
        // The navigator must be registered before setGraph, since inflating the graph looks up
        // navigators for its destinations.
        mainNavController.navigatorProvider.addNavigator(navigator)
        mainNavController.setGraph(R.navigation.nav_home)
        // A null tint list keeps the icons' own colours instead of the bar's tint.
        binding.bottomNav.itemIconTintList = null
        binding.bottomNav.setupWithNavController(mainNavController)
        // 过滤 ---- 未登录无法访问购物车和个人页面
        binding.bottomNav.setOnNavigationItemSelectedListener {
            // This listener replaces the one setupWithNavController set, so it must call
            // onNavDestinationSelected itself; returning false leaves the tapped tab unselected.
            var stopNavigate = false
            if (!MainRepository.instance.isLogin() &&
                (it.itemId == R.id.carFragment || it.itemId == R.id.profileFragment)
            ) {
                activity?.let { it1 -> startActivity(Intent(it1, LoginActivity::class.java)) }
                stopNavigate = true
            }
            if (!stopNavigate) {
                NavigationUI.onNavDestinationSelected(it, mainNavController)
            } else false
        }
        resizeIcon(binding.bottomNav, ConvertUtils.dp2px(22F), ConvertUtils.dp2px(22F))
    }

    override fun subscribeUi() {
        mainPageViewModel.cartCount.observe(viewLifecycleOwner, Observer {
            // 根据数值 设置是否显示和显示的值
            if (it == 0) binding.bottomNav.removeBadge(R.id.carFragment)
            else {
                // A zero count removes the badge; otherwise an existing badge only gets a new
                // number, while a new badge is styled once. Example: 3 creates a styled badge, 5
                // then just updates it, and 0 removes it, so the next non-zero count styles a
                // fresh one.
                when (val badge = binding.bottomNav.getBadge(R.id.carFragment)) {
                    null -> {
                        val newBadge = binding.bottomNav.getOrCreateBadge(R.id.carFragment)
                        newBadge.number = it
                        newBadge.verticalOffset = ConvertUtils.dp2px(5F)
                        newBadge.backgroundColor = ColorUtils.getColor(R.color.main_color)
                        newBadge.horizontalOffset = ConvertUtils.dp2px(3F)
                        newBadge.badgeTextColor = Color.WHITE
                    }
                    else -> {
                        // 如果Badge已经初始化  直接 为其 number 赋值 不需要更改样式
                        badge.number = it
                    }
                }
            }
        })
        baseInfoViewModel.jumpToHomePage.observe(viewLifecycleOwner, EventObserver {
            if (it)
                binding.root.postDelayed({
                    // Setting selectedItemId runs the item-selected listener above, so this switch
                    // takes the same path as a tap.
                    binding.bottomNav.selectedItemId = R.id.homeFragment
                }, 400)
        })
        baseInfoViewModel.jumpToClassificationPage.observe(viewLifecycleOwner, EventObserver {
            // Like the home jump, this goes through the item-selected listener, but it runs
            // immediately instead of being posted.
            if (it) binding.bottomNav.selectedItemId = R.id.classificationFragment
        })
    }
}
