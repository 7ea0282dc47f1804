/*
 * Shows the user's points history as a paged list, with an empty-page view when there are no
 * records. PointsRecordsViewModel takes one listing from MainRepository and exposes two things
 * from it: the paged list and the refresh state. The fragment submits each paged list to
 * recordAdapter and shows or hides binding.pageState from the refresh state. Both observers are
 * tied to viewLifecycleOwner, so subscribeUi must run after the view exists.
 */
package com.vallatro.proorder.ui.points

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import com.vallatro.lib.repository.NetworkState
import com.vallatro.lib.recyclerview.adapterhelper.HolderInfo
import com.vallatro.lib.recyclerview.adapterhelper.SimplePagingAdapter
import com.vallatro.proorder.R
import com.vallatro.proorder.data.models2.PointsDetail
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.databinding.FragmentPointsRecordsBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.initTitle
import com.vallatro.proorder.vms.BaseViewModel

/**
 * 积分明细：每条积分的说明、变动数值和时间，分页
 */
class PointsRecords : BaseFragment() {
    private lateinit var binding: FragmentPointsRecordsBinding
    private val vm by viewModels<PointsRecordsViewModel>()

    /**
     * Identity and content use the same == test. A record that differs in anything its equals
     * compares is therefore treated as a different item, not as a changed one.
     */
    private val recordAdapter = SimplePagingAdapter(object : DiffUtil.ItemCallback<PointsDetail>() {
        override fun areItemsTheSame(oldItem: PointsDetail, newItem: PointsDetail) = oldItem == newItem
        override fun areContentsTheSame(oldItem: PointsDetail, newItem: PointsDetail) = oldItem == newItem
    }).addHolderInfo(
        HolderInfo(PointsDetail::class.java, R.layout.item_points_record, blockUpdate = { h, d, _ ->
            h.find<TextView>(R.id.tv_des)?.text = d.des
            h.find<TextView>(R.id.tv_time)?.text = d.time
            h.find<TextView>(R.id.tv_credit)?.text = d.credit
        })
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPointsRecordsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTitle("积分明细") { findNavController().navigateUp() }
        // The adapter is a field created with the fragment, so it outlives a recreated view and is
        // reattached to the new RecyclerView here.
        binding.rvPoints.adapter = recordAdapter
    }

    override fun subscribeUi() {
        super.subscribeUi()
        vm.records.observe(viewLifecycleOwner) { recordAdapter.submitList(it) }
        // 没有记录时显示空页面
        vm.refreshState.observe(viewLifecycleOwner) { binding.pageState.isVisible = it == NetworkState.EMPTY }
    }
}

class PointsRecordsViewModel : BaseViewModel() {
    /**
     * The listing is requested once per view model. Both LiveData come from that same listing and
     * survive a configuration change.
     */
    private val listing = MainRepository.getInstance().getPointsListing()
    val records: LiveData<PagedList<PointsDetail>> = listing.pagedList
    val refreshState: LiveData<NetworkState> = listing.refreshState
}
