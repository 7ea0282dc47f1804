/*
 * Refund application screen: the user sets quantity, amount, reason, pickup time, description and
 * photos, then submits. RefundViewModel and a Callback object are bound into the layout, and the
 * layout's buttons open XPopup dialogs that write the choices back into the view model. The
 * dialogs read data the view model has already loaded. The reason dialog needs reasonsFromNet, and
 * the time dialog needs pickUpTimeInfo, which is fetched only once moreInfoShow turns true. Picked
 * photos are copied into cache files held by picContainer and sent with refundApply. A non-empty
 * refundApplyResult is passed, together with the order's groupid, to the refund progress page.
 */
package com.vallatro.proorder.ui.refund

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.TranslateAnimator
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.PickerLayoutManager
import com.vallatro.proorder.custom.dialog.RefundInstructionDialog
import com.vallatro.proorder.data.PickupTimeWrap
import com.vallatro.proorder.databinding.FragmentRefundBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.KtxTextWatcher
import com.vallatro.proorder.utilities.initTitle
import com.vallatro.proorder.utilities.toast
import com.vallatro.proorder.vms.RefundViewModel
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * 申请退款：数量、全额或部分金额、原因、上门取件时间、描述和照片，提交后进入退款进度页
 */
class RefundFragment : BaseFragment() {

    /**
     * Both delegates resolve on first access, through the provider classes given here.
     */
    val args by NavArgsLazy(RefundFragmentArgs::class, RefundFragmentArgsProvider(this))

    val refundViewModel by createViewModelLazy(
        RefundViewModel::class,
        RefundFragmentViewModelStoreProvider(RefundFragmentOwnerProvider(this)),
        RefundViewModelFactoryProvider(this)
    )

    private lateinit var binding: FragmentRefundBinding

    interface Callback {
        fun changeMoney()
        fun selectReason()
        fun selectTime()
        fun showInstruction()
        fun submit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRefundBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Binding vm and cb lets the layout call the Callback methods and read view-model fields
        // directly.
        binding.vm = refundViewModel
        binding.cb = object : Callback {
            override fun changeMoney() {
                XPopup.Builder(requireContext()).asCustom(RefundMoneyDialog(this@RefundFragment)).show()
            }

            override fun selectReason() {
                // Taps are ignored until reasons arrive, because ReasonDialog fills its list from
                // reasonsFromNet.value and expects it to be set.
                if (refundViewModel.reasonsFromNet.value == null) return
                XPopup.Builder(requireContext()).asCustom(ReasonDialog(this@RefundFragment)).show()
            }

            override fun selectTime() {
                // Pickup times exist only after subscribeUi has called getPickUpTime, so before
                // that this tap does nothing.
                val timeData = refundViewModel.pickUpTimeInfo.value ?: return
                XPopup.Builder(requireContext()).enableDrag(false).hasShadowBg(true)
                    .asCustom(TimeDialog(this@RefundFragment, timeData)).show()
            }

            override fun showInstruction() {
                XPopup.Builder(requireContext()).asCustom(RefundInstructionDialog(requireContext())).show()
            }

            override fun submit() {
                // Sends the files currently in picContainer, which copyToCache has already written
                // into the cache directory.
                refundViewModel.refundApply(binding.picContainer.fileList)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTitle("申请退款") {
            findNavController().navigateUp()
        }
        binding.editText3.addTextChangedListener(KtxTextWatcher().apply(RefundFragmentTextWatcherSetup(this)))
        binding.picContainer.setDefaultItemClickAction {
            val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            // Multiple selection is allowed, so onActivityResult has to read both clipData and a
            // single data URI.
            startActivityForResult(intent, REQUEST_CODE_CHOOSE)
        }
    }

    override fun subscribeUi() {
        // 选了需要上门取件的原因时，取件时间表才需要
        refundViewModel.moreInfoShow.observe(viewLifecycleOwner) {
            // Loads the pickup times at most once: only when extra info is shown and nothing is
            // loaded yet, so re-picking a reason does not refetch.
            if (it && refundViewModel.pickUpTimeInfo.value == null) refundViewModel.getPickUpTime()
        }
        refundViewModel.refundApplyResult.observe(viewLifecycleOwner) {
            // An empty result string means failure. Any other value becomes the first argument of
            // the navigation to the progress page.
            if (it.isEmpty()) {
                toast("退款申请失败")
            } else {
                findNavController().navigate(
                    RefundFragmentDirections.actionRefundFragmentToRefundProcessFragment(
                        it, args.afterSaleItem.groupid
                    )
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores other request codes, cancelled picks and results without data.
        if (requestCode != REQUEST_CODE_CHOOSE || resultCode != Activity.RESULT_OK || data == null) return
        // Several picks arrive in clipData; for example, three images give three URIs. A single
        // pick may come only in data.data, which listOfNotNull turns into one URI, or none when it
        // is null.
        val uris = data.clipData?.let { clip -> (0 until clip.itemCount).map { clip.getItemAt(it).uri } }
            ?: listOfNotNull(data.data)
        // Each URI is copied and added as its own item view, in the order the chooser returned
        // them.
        uris.forEach { binding.picContainer.addItemView(copyToCache(it)) }
    }

    /** 选中的图片复制到缓存目录，上传时按文件读取 */
    private fun copyToCache(uri: Uri): File {
        // The name joins the current millis with the last part of the URI's last segment. For
        // example, segment "photo.jpg" at 1700000000000 gives "refund_1700000000000_photo.jpg",
        // and a null segment ends the name in "null".
        val file = File(requireContext().cacheDir, "refund_${System.currentTimeMillis()}_${uri.lastPathSegment?.substringAfterLast('/')}")
        // use closes both streams even when the copy throws.
        requireContext().contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file
    }

    /**
     * 退款原因：点选即记下原因，确定后按原因决定是否显示上门取件信息
     */
    class ReasonDialog(val fragment: RefundFragment) : BottomPopupView(fragment.requireContext()) {
        /**
         * Starts from the current moreInfoShow, so confirming without tapping a reason keeps the
         * present pickup-info state.
         */
        var willMoreInfoShow = fragment.refundViewModel.moreInfoShow.value == true

        override fun getImplLayoutId(): Int = R.layout.dialog_reason

        override fun onCreate() {
            super.onCreate()
            val reasonAdapter = ReasonAdapter(R.layout.item_reason)
            reasonAdapter.setOnItemClickListener { _, _, position ->
                val item = reasonAdapter.data[position]
                // Single choice: only the tapped reason is marked selected, and every row is
                // redrawn.
                reasonAdapter.data.forEach { it.isSel = it == item }
                reasonAdapter.notifyDataSetChanged()
                // The reason id (a string parsed with toInt) and its text go to the view model on
                // tap, before confirm is pressed.
                fragment.refundViewModel.reasonId = item.rsid.toInt()
                fragment.refundViewModel.reasonStr.value = item.rsdes
                // Only isShowCustomerInfo == 1 asks for pickup info. The confirm listener applies
                // this value.
                willMoreInfoShow = item.isShowCustomerInfo == 1
            }
            findViewById<RecyclerView>(R.id.rv_reason).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = reasonAdapter
            }
            // The list is filled after the adapter is attached, from reasons already checked
            // non-null in selectReason.
            reasonAdapter.replaceData(fragment.refundViewModel.reasonsFromNet.value!!.dataarray)
            findViewById<TextView>(R.id.reason_cancel).setOnClickListener(ReasonDialogDismissListener(this))
            findViewById<TextView>(R.id.reason_confirm).setOnClickListener(ReasonDialogConfirmListener(this))
        }
    }

    /**
     * 修改退款金额：最多两位小数，超过最大退款金额时改回最大值
     */
    class RefundMoneyDialog(val fragment: RefundFragment) : CenterPopupView(fragment.requireContext()) {

        override fun getImplLayoutId(): Int = R.layout.dialog_refund_money

        override fun onCreate() {
            super.onCreate()
            findViewById<EditText>(R.id.et_money)
                .addTextChangedListener(KtxTextWatcher().apply(RefundMoneyInputWatcher(this, Ref.ObjectRef<String>().apply { element = "" })))
            findViewById<TextView>(R.id.money_cancel).setOnClickListener(RefundMoneyDismissListener(this))
            findViewById<TextView>(R.id.money_confirm).setOnClickListener(RefundMoneyConfirmListener(this))
        }
    }

    /**
     * 上门取件时间：左边日期，右边时间段
     */
    class TimeDialog(val fragment: RefundFragment, val timeData: List<PickupTimeWrap>) :
        BottomPopupView(fragment.requireContext()) {
        /**
         * Both columns share the item_time row layout.
         */
        val leftAdapter = TimeLeftAdapter(R.layout.item_time)
        val rightAdapter = TimeRightAdapter(R.layout.item_time)
        /**
         * Defaults are the first date, its sddate and its first slot, so confirming without
         * scrolling picks those. With empty timeData all three are "".
         */
        var currentLeft = timeData.firstOrNull()?.pickUpDate ?: ""
        var sddate = timeData.firstOrNull()?.sddate ?: ""
        var currentRight = timeData.firstOrNull()?.timeSlotArr?.firstOrNull()?.timeSlot ?: ""

        override fun getImplLayoutId(): Int = R.layout.dialog_time

        override fun getPopupAnimator(): PopupAnimator {
            // The dialog slides in from the bottom.
            return TranslateAnimator(getPopupImplView(), PopupAnimation.TranslateFromBottom)
        }

        override fun onCreate() {
            super.onCreate()
            findViewById<TextView>(R.id.tv_title).text = "选择上门取件时间"
            findViewById<TextView>(R.id.time_cancel).setOnClickListener(TimeDismissListener(this))
            findViewById<TextView>(R.id.time_confirm).setOnClickListener(TimeConfirmListener(this))
            val left = findViewById<RecyclerView>(R.id.rv_left)
            // Each column is a picker that reports its selected row to its own listener, which
            // holds the dialog itself.
            left.layoutManager = PickerLayoutManager(context, left, RecyclerView.VERTICAL, false, 3, 0.5F, true)
                .apply { setOnSelectedViewListener(TimeLeftSelectedListener(this@TimeDialog)) }
            left.adapter = leftAdapter
            leftAdapter.replaceData(timeData)
            val right = findViewById<RecyclerView>(R.id.rv_right)
            right.layoutManager = PickerLayoutManager(context, right, RecyclerView.VERTICAL, false, 3, 0.5F, true)
                .apply { setOnSelectedViewListener(TimeRightSelectedListener(this@TimeDialog)) }
            right.adapter = rightAdapter
            // The right column starts with the first date's slots; with empty timeData it stays
            // empty.
            if (timeData.isNotEmpty()) rightAdapter.replaceData(timeData[0].timeSlotArr)
        }
    }
}
