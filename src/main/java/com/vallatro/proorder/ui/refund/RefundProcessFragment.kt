/*
 * Shows one refund's progress: status, description, amount, reason, and a list of step records. A
 * cancel button appears only when the detail allows it. The fragment is its own coroutine scope
 * through MainScope. loadDetail fetches by the groupId and refundNo arguments and hands a
 * successful result to showDetail. Cancelling calls the API and then reloads the detail, and all
 * launched work is cancelled in onDestroy.
 */
package com.vallatro.proorder.ui.refund

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.RefundDetail
import com.vallatro.proorder.data.RefundProcess
import com.vallatro.proorder.data.net.XWCApi
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.databinding.FragmentRefundDetailBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.initTitle
import com.vallatro.proorder.utilities.toast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 退款进度：退款单的状态、金额、原因和每一步的记录；审核前可以撤销
 */
class RefundProcessFragment : BaseFragment(), CoroutineScope by MainScope() {

    private val args by navArgs<RefundProcessFragmentArgs>()
    private lateinit var binding: FragmentRefundDetailBinding

    private val processAdapter = object : BaseQuickAdapter<RefundProcess, BaseViewHolder>(R.layout.item_refund_process) {
        override fun convert(helper: BaseViewHolder, item: RefundProcess) {
            // Steps with isSelected == 1 show their status in the main colour; all other steps use
            // the hint colour.
            val color = if (item.isSelected == 1) R.color.main_color else R.color.text_hint
            helper.setText(R.id.status, item.statusDescription)
                .setText(R.id.abstract_des, item.abstract)
                .setText(R.id.time, item.time)
                .setTextColor(R.id.status, ContextCompat.getColor(requireContext(), color))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRefundDetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTitle("退款进度") {
            findNavController().navigateUp()
        }
        binding.rvProcess.adapter = processAdapter
        binding.tvCancel.setOnClickListener {
            launch {
                try {
                    // On success the detail is reloaded so the status and the cancel button
                    // reflect the server. A non-zero result toasts errmsg or a fallback.
                    val result = XWCApi().cancelRefund(args.refundNo)
                    if (result.result == 0) loadDetail() else toast(result.errmsg ?: "撤销失败")
                } catch (e: Exception) {
                    // Cancellation is rethrown so that tearing down the scope stops the coroutine
                    // instead of showing a toast.
                    if (e is CancellationException) throw e
                    toast(e.message ?: "撤销失败")
                    // After a failed call the detail is reloaded anyway, so the screen shows the
                    // server's current state.
                    loadDetail()
                }
            }
        }
        loadDetail()
    }

    private fun loadDetail() {
        launch {
            try {
                val result = MainRepository.getInstance().getRefundRecordDetail(args.groupId, args.refundNo)
                // A non-zero result leaves the views as they were and only shows errmsg.
                if (result.result == 0) showDetail(result.data) else toast(result.errmsg ?: "")
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                toast(e.message ?: "加载失败")
            }
        }
    }

    private fun showDetail(detail: RefundDetail) {
        binding.tvStatus.text = detail.status
        binding.tvDes.text = detail.des
        binding.tvMoney.text = "退款金额：¥${detail.money}"
        binding.tvReason.text = "退款原因：${detail.rfreason}"
        // The cancel button is shown only when canCancel == 1; any other value hides it and
        // removes its space.
        binding.tvCancel.visibility = if (detail.canCancel == 1) View.VISIBLE else View.GONE
        processAdapter.replaceData(detail.dataarray)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every coroutine launched from this fragment, including a load or cancel still in
        // flight.
        cancel()
    }
}
