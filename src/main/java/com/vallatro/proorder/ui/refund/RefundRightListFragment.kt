/*
 * Shows the refund records held by RefundRecordListViewModel in a RecyclerView that supports
 * pull-to-refresh and load-more. onCreateView inflates the binding. onViewCreated then builds the
 * adapter, sends row taps to the refund detail screen and shop-header taps to ShopActivity.
 * subscribeUi feeds the adapter from the view model's LiveData: a full list replaces the adapter
 * data, and an appended page is added to the end. The loading status stops both the load-more
 * footer and the refresh indicator, and onResume reloads the list each time the fragment returns
 * to the foreground.
 */
package com.vallatro.proorder.ui.refund

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.LoadingStatus
import com.vallatro.proorder.data.RefundRecordItem
import com.vallatro.proorder.data.event.EventObserver
import com.vallatro.proorder.databinding.FragmentRefundRecordListBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.ui.shop.ShopActivity
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.getStatePage
import com.vallatro.proorder.utilities.init
import com.vallatro.proorder.utilities.removeParentIfHas
import com.vallatro.proorder.utilities.toImg
import com.vallatro.proorder.vms.RefundRecordListViewModel
import com.vallatro.proorder.vms.params.ParamsViewModel
import java.io.Serializable

class RefundRightListFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, so reading it earlier, including through emptyView, throws because
     * it is lateinit.
     */
    private lateinit var binding: FragmentRefundRecordListBinding
    /**
     * Created in onViewCreated; every click handler and observer below reads records from it by
     * adapter position.
     */
    private lateinit var recordAdapter: BaseQuickAdapter<RefundRecordItem, BaseViewHolder>
    /**
     * Scoped to this fragment, so each fragment instance keeps its own record list and paging
     * state.
     */
    private val refundRecordListViewModel: RefundRecordListViewModel by viewModels()
    private val paramViewModel: ParamsViewModel by appViewModels()

    /**
     * Built on first use only, in the empty-list observer after binding exists, and the same view
     * is reused for every later empty result.
     */
    private val emptyView by lazy {
        getStatePage(
            R.drawable.pic_record_empty,
            "暂时还没有订单", binding.rvRecord, null, null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentRefundRecordListBinding.inflate(inflater, container, false)
        // Tying the binding to viewLifecycleOwner stops data-bound updates once the view is
        // destroyed, even while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each row binds text fields and two images from one RefundRecordItem, and registering the
        // shop header as a child click routes it to the child listener instead of the row
        // listener.
        recordAdapter = object : BaseQuickAdapter<RefundRecordItem, BaseViewHolder>(R.layout.item_refund_record) {
            override fun convert(helper: BaseViewHolder, item: RefundRecordItem) {
                helper.setText(R.id.od_num, item.refundno)
                    .setText(R.id.status, item.unorderStatus)
                    .setText(R.id.status_des, item.statusDescription)
                    .setText(R.id.goods_name, item.name)
                    .setText(R.id.goods_count, "数量:${item.quantity}")
                    .setText(R.id.shop_name, item.dispname)
                    .addOnClickListener(R.id.shop_header_click)
                item.odimgpath.toImg(helper.getView<ImageView>(com.vallatro.proorderxpsx.R.id.img))
                item.logopath.toImg(helper.getView<ImageView>(R.id.logo))
            }
        }.apply {
            // A row tap passes the refund number and group id of the record at that position to
            // the detail destination.
            setOnItemClickListener { _, _, position ->
                findNavController().navigate(
                    RefundViewPagerFragmentDirections
                        .actionAfterSaleContainerFragmentToRefundDetailFragment(
                            recordAdapter.data[position].refundno,
                            recordAdapter.data[position].groupid
                        )
                )
            }

            setOnItemChildClickListener { _, clickedView, position ->
                when (clickedView.id) {
                    R.id.shop_header_click -> {
                        // The list is typed Any?, so the when below picks the putExtra overload
                        // from each value's runtime type.
                        val pairs = arrayListOf<Pair<String, Any?>>(
                            "groupId" to recordAdapter.data[position].groupid
                        )
                        if (activity != null) {
                            // Copy each pair into the intent extras according to its runtime type
                            val intent = activity?.let { context ->
                                Intent(context, ShopActivity::class.java).apply {
                                    for (pair in pairs) {
                                        val first = pair.first
                                        // Branch order matters: String is tested before
                                        // CharSequence, and Parcelable before the general
                                        // Serializable, so each value gets its most specific
                                        // overload. Arrays and ArrayLists are cast to
                                        // Serializable, and a null value or any unlisted type
                                        // falls to else and adds no extra.
                                        when (val second = pair.second) {
                                            is Int -> putExtra(first, second)
                                            is Byte -> putExtra(first, second)
                                            is Char -> putExtra(first, second)
                                            is Short -> putExtra(first, second)
                                            is Boolean -> putExtra(first, second)
                                            is Long -> putExtra(first, second)
                                            is Float -> putExtra(first, second)
                                            is Double -> putExtra(first, second)
                                            is String -> putExtra(first, second)
                                            is CharSequence -> putExtra(first, second)
                                            is Parcelable -> putExtra(first, second)
                                            is Array<*> -> putExtra(first, second as Serializable)
                                            is ArrayList<*> -> putExtra(first, second as Serializable)
                                            is Serializable -> putExtra(first, second)
                                            is BooleanArray -> putExtra(first, second)
                                            is ByteArray -> putExtra(first, second)
                                            is ShortArray -> putExtra(first, second)
                                            is CharArray -> putExtra(first, second)
                                            is IntArray -> putExtra(first, second)
                                            is LongArray -> putExtra(first, second)
                                            is FloatArray -> putExtra(first, second)
                                            is DoubleArray -> putExtra(first, second)
                                            is Bundle -> putExtra(first, second)
                                            is Intent -> putExtra(first, second as Parcelable)
                                            else -> Unit
                                        }
                                    }
                                }
                            }
                            startActivity(intent)
                        }
                    }
                }
            }

            // Scrolling to the end of rvRecord asks the view model for the next page, which
            // arrives through recordAddList.
            setOnLoadMoreListener(
                { refundRecordListViewModel.getAfterSaleRecords() },
                binding.rvRecord
            )
        }
        binding.rvRecord.adapter = recordAdapter
        // A pull reloads from the start through refreshData, and the spinner is stopped later by
        // the loadingStatus observer.
        binding.refresh.init(requireContext()) {
            refundRecordListViewModel.refreshData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here, and not only on view creation, refreshes the list after returning from
        // the detail screen or ShopActivity.
        refundRecordListViewModel.refreshData()
    }

    override fun subscribeUi() {
        super.subscribeUi()
        handleLoading(refundRecordListViewModel)
        refundRecordListViewModel.recordBindList.observe(viewLifecycleOwner, Observer {
            // setNewData replaces all rows. The empty view is set only for an empty list, and
            // removeParentIfHas detaches it first, since a View can have only one parent.
            recordAdapter.setNewData(it)
            if (it.isEmpty()) {
                recordAdapter.emptyView = removeParentIfHas(emptyView)
            }
        })

        refundRecordListViewModel.recordAddList.observe(viewLifecycleOwner, EventObserver {
            // Appends the page to the current rows without clearing those already shown.
            recordAdapter.addData(it)
        })

        refundRecordListViewModel.loadingStatus.observe(viewLifecycleOwner, Observer {
            // END means no more pages, so load-more stops offering further loads. COMPLETE allows
            // another load, and ERROR shows the load-more failure and finishes the refresh as
            // unsuccessful. Any other status leaves both indicators running.
            when (it.status) {
                LoadingStatus.END -> {
                    recordAdapter.loadMoreEnd()
                    binding.refresh.finishRefresh()
                }
                LoadingStatus.COMPLETE -> {
                    recordAdapter.loadMoreComplete()
                    binding.refresh.finishRefresh()
                }
                LoadingStatus.ERROR -> {
                    recordAdapter.loadMoreFail()
                    binding.refresh.finishRefresh(false)
                }
            }
        })

    }
}
