/*
 * Builds the login screen from a data-bound layout and hands it the view model plus a callback
 * object whose handlers the layout's click bindings call. Tapping for a code starts the countdown
 * widget first and then asks the view model for a check code. The widget reports its countdown
 * state back into the view model's isInCountDown. subscribeUi watches loginResult and closes the
 * host activity once both a token and a user id are present.
 */
package com.vallatro.proorder.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.vallatro.proorder.custom.CountdownTextView
import com.vallatro.proorder.data.LoginInfo
import com.vallatro.proorder.databinding.FragmentLoginBinding
import com.vallatro.proorder.ui.WebViewActivity
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.statusbar.StatusbarUtil
import com.vallatro.proorder.vms.LoginViewModel

/**
 * The login page
 * **/
class LoginFragment : BaseFragment() {
    /**
     * Handlers bound into the layout as cb; close, login and getCode receive the clicked view, but
     * the implementations below do not use it.
     */
    interface Callback {
        fun close(v: View)
        fun login(v: View)
        fun getCode(v: View)
        fun agreement()
        fun policy()
    }

    private val loginViewModel: LoginViewModel by viewModels()
    private lateinit var binding: FragmentLoginBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentLoginBinding.inflate(inflater, container, false).also {
            // Lets bound LiveData refresh the layout only while the fragment's view exists, not
            // for the whole fragment lifetime.
            it.lifecycleOwner = viewLifecycleOwner
            it.vm = loginViewModel
            it.cb = object : Callback {
                override fun agreement() {
                    WebViewActivity.loadUrl(requireContext(), "http://www.shop.example/page/service_xpsx.html", "用户协议")
                }

                override fun policy() {
                    WebViewActivity.loadUrl(requireContext(), "http://www.shop.example/page/privacy_xpsx.html", "隐私政策")
                }


                override fun close(v: View) {
                    requireActivity().finish()
                }

                override fun getCode(v: View) {
                    // The countdown starts before the view model is asked for the code, so the
                    // button reacts at the moment of the tap.
                    binding.getCode.startCountdown()
                    loginViewModel.getCheckCode()
                }

                override fun login(v: View) {
                    loginViewModel.login()
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusbarUtil.setTitlePadding(requireContext(), binding.back)
        // Mirrors the widget's running state into isInCountDown so the view model knows whether a
        // countdown is active.
        binding.getCode.setCallBack(object : CountdownTextView.CountDownCallback {
            override fun onCountDownTime(isCountDown: Boolean) {
                loginViewModel.isInCountDown.value = isCountDown
            }

        })
    }

    override fun subscribeUi() {
        loginViewModel.loginResult.observe(viewLifecycleOwner, Observer<LoginInfo> {
            // A result with an empty token or an empty user id leaves the page open; only a result
            // with both filled in closes the activity.
            if (it.token.isNotEmpty() && it.userid.isNotEmpty()) {
                requireActivity().finish()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the soft keyboard on the host activity as the fragment is destroyed.
        KeyboardUtils.hideSoftInput(requireActivity())
    }
}
