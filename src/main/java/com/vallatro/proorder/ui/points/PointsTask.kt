/*
 * Shows the user's points total under a title bar whose back action navigates up. A records link
 * opens the points records screen. A shop-task link returns to the main fragment and posts a jump
 * request on an app-scoped view model. The total comes from a fragment-scoped view model and is
 * bound to the text view when subscribeUi runs.
 */
package com.vallatro.proorder.ui.points

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.vallatro.proorder.R
import com.vallatro.proorder.data.event.Event
import com.vallatro.proorder.databinding.FragmentPointsTaskBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.initTitle
import com.vallatro.proorder.vms.BaseInfoViewModel

class PointsTask : BaseFragment() {
    private lateinit var binding: FragmentPointsTaskBinding
    private val baseInfoViewModel by appViewModels<BaseInfoViewModel>()
    private val vm by viewModels<PointsTaskViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPointsTaskBinding.inflate(inflater, container, false)
        // Using the view lifecycle stops data-bound LiveData from updating the layout after the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTitle("我的积分") { findNavController().navigateUp() }

        binding.records.setOnClickListener {
            findNavController().navigate(PointsTaskDirections.actionPointsTaskToPointsRecords())
        }

        // The click is routed through clickListener, which dispatches on the view id; ids other
        // than tv_shop_task are ignored.
        binding.tvShopTask
            .setOnClickListener(::clickListener)
    }

    private fun clickListener(v: View) {
        when (v.id) {
            R.id.tv_shop_task -> {
                // With inclusive false, mainFragment stays on the back stack and every destination
                // above it, this screen included, is removed.
                findNavController()
                    .popBackStack(R.id.mainFragment, false)
                // The request is set after the pop, on a view model shared beyond this fragment,
                // so a screen that is still alive can act on it.
                baseInfoViewModel.jumpToClassificationPage.value = Event(true)
            }
        }
    }

    override fun subscribeUi() {
        super.subscribeUi()
        // Each emitted total replaces the displayed text, formatted as a plain integer.
        vm.points.observe(viewLifecycleOwner, Observer { binding.points.text = it.toString() })
    }
}
