/*
 * Runs the search entry screen: a text field with the keyboard raised, a row of cached history
 * keywords and a row of hot searches, each shown as a tappable chip that opens the global search
 * result screen with that keyword. Submitting from the keyboard's search action caches the word in
 * the view model and then navigates. The delete button asks for confirmation before clearing the
 * cache. Lists flow from the view model's LiveData into the observers in subscribeUi, which build
 * the chips.
 */
package com.vallatro.proorder.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.XPopup
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.dialog.CommonDialog
import com.vallatro.proorder.databinding.FragmentSearchHistoryBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.statusbar.StatusbarUtil
import com.vallatro.proorder.utilities.toast

class SearchHistoryFragment : BaseFragment() {

    /**
     * Set in onCreateView and used by every listener and observer below, so nothing may touch it
     * before that call.
     */
    private lateinit var binding: FragmentSearchHistoryBinding
    private val vm by viewModels<SearchHistoryViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchHistoryBinding.inflate(inflater, container, false).also {
            // Lets LiveData bound in the layout update while this fragment's view is active.
            it.lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        StatusbarUtil.setTitlePadding(requireContext(), binding.topNav)

        binding.cancel.setOnClickListener {
            // Closes the whole hosting activity, not only this fragment.
            requireActivity().finish()
        }

        KeyboardUtils.showSoftInput(binding.etSearch)

        // 监听
        binding.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only a truly empty string is rejected; returning false leaves the action
                // unhandled and the keyboard stays open.
                if (v.text.toString().isEmpty()) {
                    toast("请输入关键字")
                    return@setOnEditorActionListener false
                }
                KeyboardUtils.hideSoftInput(requireActivity())
                // The word is cached before navigating, but historyList is not refreshed here; it
                // shows up only when onViewCreated runs again and reloads the cache.
                vm.cacheSearchWord(v.text.toString())
                toSearchResultPage(v.text.toString())
                // Cleared after navigating, so the field is empty when the user comes back.
                binding.etSearch.setText("")
                true
            } else {
                false
            }
        }

        binding.deleteCache.setOnClickListener {
            XPopup.Builder(requireContext()).asCustom(
                CommonDialog(requireContext(),
                    "清除历史记录",
                    null,
                    "清除",
                    "取消", {
                        // Runs only on confirm; the view model pushes null, and the history
                        // observer then empties the chip box.
                        vm.deleteCache()
                    })
            ).show()

        }

        // Reads the cached keywords synchronously into historyList each time the view is created.
        vm.loadKeywordsFromCache()
    }

    override fun subscribeUi() {
        super.subscribeUi()
        // Each emission rebuilds the row: all old chips are removed, then one TextView is added
        // per keyword. For example, ["a","b"] gives two chips, and null (after deleteCache) leaves
        // the row empty.
        vm.historyList.observe(viewLifecycleOwner) {
            binding.flexBox.removeAllViews()
            it?.forEach { item ->
                val view = LayoutInflater.from(requireContext())
                    .inflate(
                        R.layout.item_search_history,
                        binding.flexBox,
                        false
                    ) as TextView
                view.text = item
                view.setOnClickListener {
                    toSearchResultPage(item)
                }
                binding.flexBox.addView(view)
            }
        }
        vm.hotSearchList.observe(viewLifecycleOwner) {
            // Each HotSearch supplies its sfname as both the chip text and the keyword passed on
            // tap; these chips go into flexBoxHot.
            it?.forEach { item ->
                val view = LayoutInflater.from(requireContext())
                    .inflate(
                        R.layout.item_search_history,
                        binding.flexBox,
                        false
                    ) as TextView
                view.text = item.sfname
                view.setOnClickListener {
                    toSearchResultPage(item.sfname)
                }
                binding.flexBoxHot.addView(view)
            }
        }
    }

    private fun toSearchResultPage(keywords: String) {
        // The keyword becomes the "keywords" argument of the generated action.
        findNavController().navigate(
            SearchHistoryFragmentDirections.actionSearchHistoryFragmentToGlobalSearchResultFragment(
                keywords
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the keyboard opened in onViewCreated when the view is torn down.
        KeyboardUtils.hideSoftInput(requireActivity())
    }
}
