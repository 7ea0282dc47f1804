/*
 * Runs a settings screen that binds a Callback object to the layout for cache clearing, update
 * checks, account deregistration and logout. It also sets up the agreement links and a hidden
 * environment switch. Network work launched from the callbacks runs in the fragment's own
 * MainScope, and onDestroy cancels that scope. The cache label is computed once, when the view is
 * created, from filesDir plus cacheDir. Clearing empties only cacheDir and then writes a fixed
 * zero label.
 */
package com.vallatro.proorder.ui

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.dialog.CommonDialog
import com.vallatro.proorder.custom.dialog.DialogDelegate
import com.vallatro.proorder.custom.dialog.UpdateDialog
import com.vallatro.proorder.data.event.Event
import com.vallatro.proorder.data.net.XWCApi
import com.vallatro.proorder.data.repositories.ConfigRepository
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.databinding.FragmentSettingBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.initTitle
import com.vallatro.proorder.utilities.toast
import com.vallatro.proorder.vms.BaseInfoViewModel
import com.vallatro.proorder.vms.ReLogin
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale

/**
 * Delegating to MainScope makes the bare launch calls run on the main dispatcher under a scope
 * this fragment owns and cancels itself.
 */
class SettingFragment : BaseFragment(), CoroutineScope by MainScope() {

  /**
   * Shared view model obtained through appViewModels and used here only to post the jumpToHomePage
   * event after a successful logout.
   */
  val baseInfoViewModel by appViewModels<BaseInfoViewModel>()
  private lateinit var binding: FragmentSettingBinding
  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentSettingBinding.inflate(inflater, container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    // The layout calls these methods through the cb binding variable.
    binding.cb = object : Callback {
      override fun clearCache() {

        // Entries named "myCache" survive at every level, and the label is reset without
        // recomputing. The filesDir bytes counted at startup are therefore no longer reflected.
        deleteFilesByDirectory(requireContext().cacheDir)
        binding.tvCache.text = "0KB"
        binding.root.postDelayed({
          toast("清理完成")
        }, 800L)
      }

      override fun update() {
        // The popup is shown before the coroutine starts and is dismissed on both the success path
        // and the failure path.
        loadingPop.show()
        launch {
          try {
            val updateInfo = XWCApi().appUpdate("YOUR_APP_KEY", AppUtils.getAppVersionName())
            loadingPop.dismiss()
            // Any nonzero status is treated as an available update, and its data is handed to the
            // dialog.
            if (updateInfo.data.status != 0) {
              updateDialog.with(updateInfo.data).show()
            } else {
              toast("当前已是最新版本")
            }

          } catch (e: Exception) {
            // Failures close the loading popup and show an error message.
            loadingPop.dismiss()
            // Cancelling the scope in onDestroy surfaces here as a CancellationException, which is
            // filtered so no toast appears for a destroyed screen.
            if (e !is CancellationException) {
              toast("出错啦")
            }
          }
        }
      }

      override fun unRegister() {
        unRegisterDialog.show()
      }

      override fun logout() {
        launch {
          try {
            val response = MainRepository.getInstance().logout()
            // Result 0 leaves this screen and posts a one-shot Event for the home page observer.
            // Result 10001 is handed to ReLogin's token-error handling.
            if (response.result == 0) {
              findNavController().navigateUp()

              baseInfoViewModel.jumpToHomePage.value = Event(true)
            } else if (response.result == 10001) {
              ReLogin.getInstance().tokenErr()
            } else {
              toast("出错啦")
            }
          } catch (e: Exception) {
            e.printStackTrace()
            if (e !is CancellationException) {
              toast("出错啦")
            }
          }
        }

      }
    }
    return binding.root
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initTitle("设置") {
      findNavController().navigateUp()
    }
    binding.tvCache.text = getCacheSize()
    binding.tvVersion.text = AppUtils.getAppVersionName()

    // Assigning flags replaces every existing paint flag, including antialiasing, so the next line
    // turns antialiasing back on.
    binding.tvService.paint.flags = Paint.UNDERLINE_TEXT_FLAG
    binding.tvService.paint.isAntiAlias = true
    binding.tvService.setOnClickListener {
      WebViewActivity.loadUrl(requireContext(), "http://www.shop.example/page/service_xpsx.html", "用户协议")
    }
    binding.tvPolicy.paint.flags = Paint.UNDERLINE_TEXT_FLAG
    binding.tvPolicy.paint.isAntiAlias = true
    binding.tvPolicy.setOnClickListener {
      WebViewActivity.loadUrl(requireContext(), "http://www.shop.example/page/privacy_xpsx.html", "隐私政策")
    }

    // Hidden environment switch; changing it restarts the app from the splash screen
    val rgVersion: RadioGroup = binding.rgVersion
    // The group is invisible but still takes its layout space. Stored values other than the three
    // matched here leave no button checked.
    rgVersion.visibility = View.INVISIBLE
    when (ConfigRepository.getInstance().versionType) {
      "" -> rgVersion.check(R.id.rb_produce)
      "1" -> rgVersion.check(R.id.rb_test)
      "2" -> rgVersion.check(R.id.rb_dev)
    }
    // The listener is registered after the initial check call, so restoring the saved selection
    // does not itself trigger a restart.
    rgVersion.setOnCheckedChangeListener { _, checkId ->
      when (checkId) {
        R.id.rb_dev -> ConfigRepository.getInstance().versionType = "2"
        R.id.rb_test -> ConfigRepository.getInstance().versionType = "1"
        R.id.rb_produce -> ConfigRepository.getInstance().versionType = ""
      }
      // All activities are finished before SplashActivity starts, so the app restarts with the
      // newly stored versionType.
      ActivityUtils.finishAllActivities()
      startActivity(
        Intent(
          requireContext(),
          SplashActivity::class.java
        )
      )
    }

  }

  override fun onDestroy() {
    super.onDestroy()
    cancel()
  }


  val unRegisterDialog by DialogDelegate<CommonDialog>(true) {
    CommonDialog(
      requireContext(),
      "注销账号", "账号注销后所有信息将无法恢复\n如需注销账号，请拨打客服电话\n4001234567",
      "拨打电话"
    ) {
      // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
      // needed.
      startActivity(Intent(Intent.ACTION_DIAL).apply {
        data = Uri.parse("tel:4001234567")
      })
    }

  }

  val updateDialog by DialogDelegate<UpdateDialog>(true, false) {
    UpdateDialog(requireContext(), {}) {

    }
  }


  interface Callback {
    fun clearCache()
    fun update()
    fun unRegister()
    fun logout()
  }

  /**
   * Subdirectories are emptied recursively before delete is called on them, because File.delete
   * fails on a non-empty directory.
   */
  fun deleteFilesByDirectory(directory: File?) {
    if (directory != null && directory.exists() && directory.isDirectory) {
      for (item in directory.listFiles()) {
        if (item.name != "myCache") {
          if (item.isDirectory) {
            deleteFilesByDirectory(item)
          }
          item.delete()
        }
      }
    }
  }

  private fun getCacheSize(): String {
    // A total of zero or below is shown as "0KB" instead of going through the formatter.
    val totalBytes = FileUtils.getLength(requireContext().filesDir) + FileUtils.getLength(requireContext().cacheDir)
    if (totalBytes > 0) {
      return byte2FitMemorySize(totalBytes)
    } else {
      return "0KB"
    }
  }

  /**
   * Uses binary steps of 1024 with two decimals and the default locale's separator. For example,
   * 1536 gives 1.50KB and 5000000 gives 4.77MB.
   */
  private fun byte2FitMemorySize(byteNum: Long): String {
    return when {
      byteNum < 0 -> {
        "shouldn't be less than zero!"
      }
      byteNum < 1024 -> {
        String.format(Locale.getDefault(), "%.2fB", byteNum.toDouble())
      }
      byteNum < 1048576 -> {
        String.format(
          Locale.getDefault(),
          "%.2fKB",
          byteNum.toDouble() / 1024
        )
      }
      byteNum < 1073741824 -> {
        String.format(
          Locale.getDefault(),
          "%.2fMB",
          byteNum.toDouble() / 1048576
        )
      }
      else -> {
        String.format(
          Locale.getDefault(),
          "%.2fGB", byteNum.toDouble() / 1073741824
        )
      }
    }
  }


}
