/*
 * Runs a payment for the order passed in as arguments and shows its outcome on one page. The
 * payment starts once, when the view is first created. Results arrive through three view-model
 * event streams, two result codes and an error message, and each one switches the page to a
 * success or failure layout with matching button actions. When the page resumes after its first
 * resume while the WX style is active, it also asks the server for the order's status on the
 * fragment's own MainScope, which is cancelled in onDestroy. Back presses and the order buttons
 * open OrderActivity and finish the host activity, and retries go through RePayDialog back into
 * startPay.
 */
package com.vallatro.proorder.ui.pay

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.vallatro.proorder.R
import com.vallatro.proorder.WX
import com.vallatro.proorder.ZFB
import com.vallatro.proorder.data.event.Event
import com.vallatro.proorder.data.event.EventObserver
import com.vallatro.proorder.data.net.XWCApi
import com.vallatro.proorder.databinding.FragmentPayResultBinding
import com.vallatro.proorder.ui.MainActivity
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.ui.common.RePayDialog
import com.vallatro.proorder.ui.orders.OrderActivity
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.initTitle
import com.vallatro.proorder.utilities.toast
import com.vallatro.proorder.vms.BaseInfoViewModel
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class PayResultFragment : BaseFragment(), CoroutineScope by MainScope() {

    /**
     * Read from the "payParams" Parcelable in onCreate, which throws if it is absent, so every
     * later method can rely on it being set.
     */
    private lateinit var args: PayParams
    private lateinit var binding: FragmentPayResultBinding
    /**
     * Lives on the fragment, not the view, so a recreated view does not start a second payment
     * while this instance survives.
     */
    private var payStarted = false
    private val payResultViewModel by appViewModels<PayResultViewModel>()
    private val baseInfoViewModel by appViewModels<BaseInfoViewModel>()
    /**
     * Stays -1 until startPay runs, so onResume never queries before any payment has started.
     */
    private var currentPayStyle = -1
    /**
     * Lazy so requireContext runs only on the first retry click, after attach; the same dialog
     * instance is reused for every retry.
     */
    private val repayDialog by lazy {
        RePayDialog(requireContext(), { startPay(ZFB) }, { startPay(WX) })
    }
    /**
     * The first onResume follows the initial start, so skipping it limits the server query to
     * returns from another screen.
     */
    private var isFirst = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //收获传递过来的参数
        arguments?.getParcelable<PayParams>("payParams")?.apply { args = this }
            ?: throw IllegalArgumentException("必须传递payParams")

        // Bound to this fragment's lifecycle and enabled from the start, so system back always
        // goes to the order page instead of popping normally.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPayResultBinding.inflate(inflater, container, false)
        // Lets the binding observe LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTitle("支付结果") { handleBackPress() }
        if (payStarted)
            return
        startPay(args.payStyle)
        payStarted = true
    }

    /**
     * Not private because the RePayDialog lambdas call it; each call overwrites currentPayStyle,
     * which decides whether onResume queries the server.
     */
    fun startPay(payStyle: Int) {
        currentPayStyle = payStyle
        payResultViewModel.startPay(
            requireActivity(),
            args.orderNo,
            args.odMoney,
            payStyle
        )
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
        } else {
            if (currentPayStyle == WX) {
                //支付方式为2时，回到页面需要主动查询支付结果
                checkPayResult()
            }
        }
    }

    private fun handleBackPress() {
        toOrderStatusPage()
    }

    override fun subscribeUi() {
        super.subscribeUi()
        // For example, status "6001" shows the cancel toast and then the same failure layout as
        // any other status that is not "9000".
        payResultViewModel.zfbPayResult.observe(viewLifecycleOwner, EventObserver { resultStatus ->
            when (resultStatus) {
                "9000" -> handleSuccess()
                "6001" -> {
                    toast("支付取消")
                    handleError()
                }
                else -> {
                    toast("支付失败")
                    handleError()
                }
            }
        })
        // Every code other than success and a cancel is a failure.
        payResultViewModel.wxPayResult.observe(viewLifecycleOwner, EventObserver { errCode ->
            when (errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    handleSuccess()
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    toast("支付取消")
                    handleError()
                }
                else -> {
                    toast("支付失败")
                    handleError()
                }
            }
        })
        // The message is shown as received, followed by the failure layout.
        payResultViewModel.payErrorResult.observe(viewLifecycleOwner, EventObserver { msg ->
            toast(msg)
            handleError()
        })
    }

    /**
     * Overwrites all texts and both click handlers, so it can follow an earlier success or failure
     * layout without leftover state.
     */
    private fun handleError() {
        binding.payResult.text = "支付失败"
        binding.des1.text = "请在5分钟内完成付款，否则订单会被取消"
        binding.des2.text = "如已支付可稍后查询订单状态，无需重新支付"
        binding.left.text = "查看订单"
        binding.left.setOnClickListener {
            toOrderStatusPage()
        }
        binding.right.text = "重新支付"
        binding.right.setOnClickListener {
            // Touching outside closes the popup without choosing a method, and drag and keyboard
            // shifting are off.
            XPopup.Builder(requireContext())
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .dismissOnTouchOutside(true)
                .asCustom(repayDialog)
                .show()
        }
        binding.right.setBackgroundResource(R.drawable.bg_re_pay)
        binding.right.setTextColor(Color.WHITE)
    }

    private fun handleSuccess() {
        binding.payResult.text = "支付成功"
        binding.des1.text = "感谢您的购买"
        binding.des2.text = "我们将尽快为您送达"
        binding.left.text = "返回首页"
        binding.left.setOnClickListener {
            // The home-page event below is set even when no activity is attached to start
            // MainActivity.
            if (activity != null) {
                startActivity(Intent(activity, MainActivity::class.java))
            }
            // BaseInfoViewModel comes from appViewModels, so the event is shared beyond this
            // fragment.
            baseInfoViewModel.jumpToHomePage.value = Event(true)

        }
        binding.right.text = "查看订单"
        binding.right.setOnClickListener {
            toOrderStatusPage()
        }
        binding.right.setBackgroundResource(R.drawable.bg_pay_status)
        binding.right.setTextColor(Color.parseColor("#8C8C8C"))
    }

    private fun toOrderStatusPage() {
        // Values are typed Any? and dispatched by runtime type below; a null groupId matches no
        // branch, reaches else and adds no extra.
        val params = listOf<Pair<String, Any?>>("orderId" to args.orderNo, "groupId" to args.groupId)
        if (activity != null) {
            val intent = Intent(activity, OrderActivity::class.java)
            // 按参数值的类型写入对应的 extra
            params.forEach { (name, value) ->
                when (value) {
                    is Int -> intent.putExtra(name, value)
                    is Byte -> intent.putExtra(name, value)
                    is Char -> intent.putExtra(name, value)
                    is Short -> intent.putExtra(name, value)
                    is Boolean -> intent.putExtra(name, value)
                    is Long -> intent.putExtra(name, value)
                    is Float -> intent.putExtra(name, value)
                    is Double -> intent.putExtra(name, value)
                    is String -> intent.putExtra(name, value)
                    is CharSequence -> intent.putExtra(name, value)
                    is Parcelable -> intent.putExtra(name, value)
                    is Array<*> -> intent.putExtra(name, value as Serializable)
                    is ArrayList<*> -> intent.putExtra(name, value as Serializable)
                    is Serializable -> intent.putExtra(name, value)
                    is BooleanArray -> intent.putExtra(name, value)
                    is ByteArray -> intent.putExtra(name, value)
                    is ShortArray -> intent.putExtra(name, value)
                    is CharArray -> intent.putExtra(name, value)
                    is IntArray -> intent.putExtra(name, value)
                    is LongArray -> intent.putExtra(name, value)
                    is FloatArray -> intent.putExtra(name, value)
                    is DoubleArray -> intent.putExtra(name, value)
                    is Bundle -> intent.putExtra(name, value)
                    is Intent -> intent.putExtra(name, value as Parcelable)
                    else -> Unit
                }
            }
            startActivity(intent)
        }
        // Finishing the host removes the payment screen, so back from OrderActivity does not
        // return to it.
        requireActivity().finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any pending checkPayResult coroutine so it cannot update the binding after
        // destruction.
        cancel()
    }

    private fun checkPayResult() {
        // MainScope runs on the main dispatcher, so handleSuccess and handleError touch the views
        // on the UI thread.
        launch {
            val orderNo = args.orderNo
            try {
                val result = XWCApi().checkPayResult(orderNo)
                // Both checks must pass; for example, result 0 with status 0 still shows the
                // failure layout.
                if (result.result == 0 && result.data.status == 1) {
                    handleSuccess()
                } else {
                    handleError()
                }
            } catch (e: Exception) {
                // 查询失败时保持当前显示
            }
        }
    }

}
