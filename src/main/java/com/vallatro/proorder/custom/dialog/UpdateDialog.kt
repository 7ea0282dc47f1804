/*
 * Centered app-update prompt fed by UpdateInfo through with(), which must be called before the
 * popup is created because onCreate reads it once to fill the version line and the changelog and
 * to wire the buttons. Confirming requests storage permission and, once it is granted, downloads
 * through UpdateManager, writing progress and errors back onto the confirm button on the main
 * thread. Cancelling records the offered version in ignoreUpdateVersion and runs the caller's
 * cancel action.
 */
package com.vallatro.proorder.custom.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.qmui.layout.QMUIButton
import com.vallatro.proorder.data.APP_DOWNLOADS
import com.vallatro.proorder.data.UpdateInfo
import com.vallatro.proorder.utilities.AppExecutors
import com.vallatro.proorder.utilities.appupdate.CallBacks
import com.vallatro.proorder.utilities.appupdate.UpdateManager
import com.vallatro.proorder.utilities.appupdate.download.RetrofitDownload
import com.vallatro.proorder.utilities.sp.SP
import com.vallatro.proorder.utilities.toast
import com.vallatro.proorder.utilities.xpermission.PermissionListener
import com.vallatro.proorder.utilities.xpermission.Permissions
import com.vallatro.proorder.utilities.xpermission.XPermission
import java.io.File

class UpdateDialog(
    context: Context,
    private val confirmAction: (() -> Unit),
    private val cancelAction: (() -> Unit)
) :
    CenterPopupView(context) {
    private var updateInfo: UpdateInfo? = null
    /**
     * Written when the user cancels; this class writes it but never reads it back.
     */
    private var ignoreUpdateVersion: String by SP("update", "")

    /**
     * UpdateDialog 下载器
     */
    private val downloadManager by lazy {
        // Built lazily on the first update() call, so the URL is taken from updateInfo as it
        // stands at that moment, and a null updateInfo gives an empty URL.
        UpdateManager.Builder().with(context)
            .setDownUrl(updateInfo?.downurl ?: "")
            .setTargetPath(APP_DOWNLOADS)
            .setDownloadManager(RetrofitDownload())
            .setFileProvider(Utils.getApp().packageName + ".fileprovider")
            .showNotification(true)
            .build()
    }

    /**
     * 根据UpdateInfo 构造 UpdateDialog
     */
    fun with(updateInfo: UpdateInfo): UpdateDialog {
        // Returns the same instance so the call can be chained between construction and showing.
        this.updateInfo = updateInfo
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_update

    }


    override fun onCreate() {
        super.onCreate()
        //无updateInfo 不初始化对话框内容
        if (updateInfo == null) {
            // Without data the views keep their layout defaults and neither button gets a
            // listener.
            return
        }
        findViewById<QMUIButton>(R.id.tv_update_confirm).setOnClickListener {
            checkPermissions()
            // Runs right away, without waiting for the permission result or the download.
            confirmAction()
        }

        findViewById<QMUIButton>(R.id.tv_update_cancel).setOnClickListener {
            dismiss()
            // Saved after dismissing and before cancelAction runs, and a missing version is stored
            // as an empty string.
            ignoreUpdateVersion = updateInfo?.version ?: ""
            cancelAction()
        }


        // status=1 取消按钮消失
        findViewById<QMUIButton>(R.id.tv_update_cancel).visibility =
            if (updateInfo!!.status == 1) View.GONE else View.VISIBLE

        //更新内容
        var content = StringBuilder()
        // Joins the entries with newlines and puts none after the last, so entries A, B and C give
        // A\nB\nC, and an empty list leaves the text empty.
        updateInfo!!.dataarray.forEachIndexed { index, updateContent ->
            content.append(updateContent.content)
            if (index != updateInfo!!.dataarray.size - 1) content.append("\n")
        }

        findViewById<TextView>(R.id.tv_content).text = content.toString()
        findViewById<TextView>(R.id.tv_version).text =
            "新版本${updateInfo!!.version}全新上线"

    }

    /**
     * 检查权限
     */
    private fun checkPermissions() {
        // The cast requires the dialog's context to be an AppCompatActivity.
        XPermission(context as AppCompatActivity).permissions(*Permissions.STORAGE)
            .request(object : PermissionListener {
                override fun onSucceed() {
                    // Disabling the button blocks a second download while this one runs, and
                    // onError enables it again.
                    findViewById<QMUIButton>(R.id.tv_update_confirm).isEnabled = false
                    update()
                }

                override fun onRefusedPermission(permissions: Array<String>) {
                    toast("APP需要存储权限才能升级")
                }

                override fun onRefusedSetting() {
                    toast("APP需要存储权限才能升级")
                }

                override fun onSettingResult() {
                    // Returning from the settings screen asks again, so the flow repeats until
                    // permission is granted or refused.
                    checkPermissions()
                }
            })
    }


    private fun update() {
        downloadManager.download(object : CallBacks.UpdateFinalCallback {
            override fun onStart() {}

            override fun setMax(totalSize: Long) {}

            override fun onProgress(progress: Int, totalSize: Long) {
                // Progress is posted to the main thread before it touches the button.
                AppExecutors.getInstance().mainThread().execute {
                    findViewById<QMUIButton>(R.id.tv_update_confirm).text = "下载:${progress}%"
                }
            }

            override fun onError(msg: String) {
                AppExecutors.getInstance().mainThread().execute {
                    findViewById<QMUIButton>(R.id.tv_update_confirm).isEnabled = true
                    findViewById<QMUIButton>(R.id.tv_update_confirm).text = "下载失败,点击重试"
                    toast(msg)
                }
            }

            override fun onFinish(file: File): Boolean {
                return true
            }
        })
    }


}
