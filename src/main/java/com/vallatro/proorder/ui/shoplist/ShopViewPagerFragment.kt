/*
 * Shows a tabbed pager of sub-categories for the category passed in the navigation arguments, with
 * a title bar, back, search and cart actions. The view model is built from args.categoryId.
 * subscribeUi observes the view model's sub-category list and cart count. Each emitted list
 * installs a new pager adapter, whose pages are ShopListFragment instances for the parent and
 * sub-category ids. Search is routed by the key info held in AddressRepository, and logged-out
 * users are sent to login instead of the cart.
 */
package com.vallatro.proorder.ui.shoplist

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.vallatro.proorder.data.models2.ShopCategory
import com.vallatro.proorder.data.repositories.AddressRepository
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.databinding.FragmentShopViewpagerBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.ui.home.third.TotalCartActivity
import com.vallatro.proorder.ui.login.LoginActivity
import com.vallatro.proorder.ui.search.SearchActivity
import com.vallatro.proorder.ui.shop.ShopActivity
import com.vallatro.proorder.utilities.statusbar.StatusbarUtil

class ShopViewPagerFragment : BaseFragment() {

    private lateinit var binding: FragmentShopViewpagerBinding

    private val args: ShopViewPagerFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShopViewpagerBinding.inflate(inflater, container, false)
        // Tying the binding to the view lifecycle lets its LiveData-backed expressions update only
        // while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        StatusbarUtil.setTitlePadding(requireContext(), binding.navigation)

        binding.tvTitle.text = args.title

        binding.ivBack.setOnClickListener { findNavController().navigateUp() }

        // The pager has no adapter yet at this point, so the tabs are filled from the adapter's
        // page titles once initViewPager sets one.
        binding.tabLayout.setupWithViewPager(binding.vp)

        binding.search.setOnClickListener {
            // If the key info has not loaded yet and is null, the tap does nothing.
            val keyBean = AddressRepository.instance.keyInfoResult.value
            if (keyBean != null) {
                // isgpmode == 0 opens the general search, otherwise shops of the key's group are searched
                if (keyBean.isgpmode == 0) {
                    activity?.let { startActivity(Intent(it, SearchActivity::class.java)) }
                } else {
                    // A null group id is passed on as an empty string.
                    toShopSearch(groupid = keyBean.groupid?:"")
                }
            }
        }

        binding.cart.setOnClickListener {
            if (!MainRepository.instance.isLogin()) {
                activity?.let { startActivity(Intent(it, LoginActivity::class.java)) }
            } else {
                activity?.let { startActivity(Intent(it, TotalCartActivity::class.java)) }
            }
        }
    }

    private fun toShopSearch(groupid: String) {
        activity?.let {
            val intent = Intent(it, ShopActivity::class.java)
            intent.putExtra("groupId", groupid)
            intent.putExtra("showType", 3)
            startActivity(intent)
        }
    }

    /**
     * The factory ignores modelClass and always builds a ShopViewPagerViewModel from
     * args.categoryId. The args are read lazily, when vm is first accessed.
     */
    private val vm by viewModels<ShopViewPagerViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ShopViewPagerViewModel(args.categoryId) as T
            }
        }
    }

    override fun subscribeUi() {

        vm.secondShopCategory.observe(viewLifecycleOwner) {
            initViewPager(it)
        }

        vm.cartCount.observe(viewLifecycleOwner) {
            binding.cartNum.text = "$it"
        }
    }

    private fun initViewPager(shopCategoryList: List<ShopCategory>) {

        // Pages live in the child fragment manager. With this behaviour, only the visible page
        // reaches RESUMED.
        binding.vp.adapter = object : FragmentPagerAdapter(
            childFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            // Titles are taken once from the list this adapter was built with, so they match
            // getItem's positions.
            private val titles = shopCategoryList.map { it.categoryName }
            override fun getItem(position: Int): Fragment {
                // Example: for the list [A, B], position 1 yields
                // ShopListFragment.instance(args.categoryId, B.categoryId).
                return ShopListFragment.instance(args.categoryId, shopCategoryList[position].categoryId)
            }

            override fun getCount(): Int {
                return shopCategoryList.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return titles[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                super.destroyItem(container, position, `object`)
            }
        }
    }
}
