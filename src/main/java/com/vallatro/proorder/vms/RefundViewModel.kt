/*
 * Holds the state of a refund request for one after-sale item: the selected quantity, the
 * full-refund flag, the reason, the description and the pickup time are kept as LiveData. On
 * creation it loads the refund reasons and the refundable amount. The plus and minus steps change
 * the quantity and then ask the server for the amount again. refundApply checks the required
 * fields, uploads any photos in one multipart request, and then submits the refund with the
 * returned link. It publishes the refund number on success, or an empty string on failure.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.FileUtils
import com.vallatro.proorder.data.AfterSaleItem
import com.vallatro.proorder.data.ArrayWrap
import com.vallatro.proorder.data.PickupTimeWrap
import com.vallatro.proorder.data.ReasonWrap
import com.vallatro.proorder.data.RefundMoney
import com.vallatro.proorder.data.RefundResult
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.net.XWCApi
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.utilities.fetch
import com.vallatro.proorder.utilities.guessMimeType
import com.vallatro.proorder.utilities.toast
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class RefundViewModel(private val itemData: AfterSaleItem) : BaseViewModel() {
    private val mainRepo = MainRepository.getInstance()
    /**
     * Only a getRefundMoney response with an empty rfMoney sets this, so until that first reply
     * arrives isInputMoneyValid checks against 0.
     */
    var maxMoney = 0f //最大退款金额
    val refundGoodsImgSource = MutableLiveData<String>()  //商品图片
    val refundApplyResult = MutableLiveData<String>()   //退款申请结果    使用保存退款单号的方式
    val afterSaleItem = MutableLiveData(itemData) //售后商品项
    val selectCount = MutableLiveData<Int>()     //选中的数量
    val totalSelected = MutableLiveData(true)   //全额退款标记
    val reasonsFromNet = MutableLiveData<ReasonWrap>() //从网络获取的原因列表
    val pickUpTimeInfo = MutableLiveData<List<PickupTimeWrap>>()   //上门取件表信息
    val describe = MutableLiveData<String>()         //描述
    val refundMoney = MutableLiveData<String>()      //退款金额  1_888.00元
    val moreInfoShow = MutableLiveData(false)        //是否显示上门取件信息填写
    var reasonId = 0                                 //原因编号
    var pickupTime = MutableLiveData<String>()       //上门取件时间-界面
    var pickupTimeExact = ""                         //上门取件时间-精确
    var reasonStr = MutableLiveData<String>()        //退款原因字符串

    init {
        selectCount.value = itemData.odquantity
        refundGoodsImgSource.value = itemData.imgpath
        // selectCount must be set before this call, because the request reads selectCount.value
        // with a non-null assertion.
        getRefundMoney()
        getReasons()
    }

    private fun getReasons() {
        fetch<XWC<ReasonWrap>> {
            request { mainRepo.getReasons(itemData.orderno, itemData.groupid) }
            success { reasonsFromNet.value = it.data }
            error {}
            exception {}
        }
    }

    fun getPickUpTime() {
        fetch<XWC<ArrayWrap<PickupTimeWrap>>> {
            request { mainRepo.getPickupTime(itemData.groupid) }
            success { pickUpTimeInfo.value = it.data.dataarray }
            error {}
            exception {}
        }
    }

    fun plus() {
        if (selectCount.value == null) return

        // The ceiling is the ordered quantity; for example, with odquantity 3 and a count of 3
        // this shows the toast and nothing else changes.
        val isAtMax = selectCount.value == afterSaleItem.value!!.odquantity

        if (isAtMax) {
            toast("不能再加了")
        } else {
            selectCount.value = selectCount.value!! + 1
            // Switching back to a full refund makes the new request return the full amount for the
            // new quantity, not a partial figure entered earlier.
            totalSelected.value = true
            getRefundMoney()
        }
    }

    fun minus() {
        if (selectCount.value == null) return

        val isAtMin = selectCount.value == 1

        if (isAtMin) {
            toast("不能再减了")
        } else {
            selectCount.value = selectCount.value!! - 1
            totalSelected.value = true
            getRefundMoney()
        }
    }

    /**
     * An empty rfMoney asks for the full amount for the current quantity. The refund type is sent
     * as 1 when totalSelected is true and as 2 otherwise. confirmAction runs only after a
     * successful reply.
     */
    fun getRefundMoney(rfMoney: String = "", confirmAction: (() -> Unit)? = null) {
        fetch<XWC<RefundMoney>> {
            request {
                XWCApi().getRfMoney(
                    itemData.orderno, selectCount.value!!, itemData.odsid,
                    if (totalSelected.value == true) 1 else 2, rfMoney, itemData.groupid
                )
            }
            success {
                if (rfMoney.isEmpty()) {
                    // Replies to a custom amount leave maxMoney alone, so a smaller entered value
                    // never lowers the limit.
                    maxMoney = it.data.rfmoneydes.toFloat()
                }
                refundMoney.value = it.data.rfmoneydes
                confirmAction?.invoke()
            }
        }
    }

    fun isInputMoneyValid(input: String): Boolean {
        // Empty input counts as 0 and is valid, while text that is not a number returns false;
        // with maxMoney 88.5, "90" is rejected and "" is accepted.
        val num = if (input.isEmpty()) 0F else input.toFloatOrNull() ?: return false
        return num >= 0F && num <= maxMoney
    }

    fun changeTotalMoney() {
        totalSelected.value = true
        // This shows the Float as text, for example "88.5", instead of the server's rfmoneydes
        // string.
        refundMoney.value = "$maxMoney"
    }

    fun refundApply(fileList: List<File>) {
        //先判断必须项是否填写好了,如果填写好了,才会进一步执行下面上传照片的工作
        if (!checkNecessaryParams()) return

        //将表格文本数据添加到多段表单中
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("FunName", "spcUploadMutiImg")
            .addFormDataPart("token", mainRepo.spToken)
            .addFormDataPart("userid", mainRepo.spUserId)
            .addFormDataPart("groupid", itemData.groupid)
        //将所有的文件名称拼接起来,作为表单的一个部分
        val sb = StringBuilder()
        // Each file becomes its own part named file0, file1 and so on, and its name is added to
        // the list with a trailing comma, for example "a.jpg,b.jpg,".
        fileList.forEachIndexed { i, f ->
            val fileName = FileUtils.getFileName(f)
            sb.append(fileName).append(",")
            builder.addFormDataPart(
                "file$i", fileName,
                RequestBody.create(MediaType.parse(guessMimeType(fileName)), f)
            )
        }
        // With no files this part is an empty string.
        builder.addFormDataPart("file", sb.toString())

        //创建多段表单
        val multipartData = builder.build()

        fetch<XWC<RefundResult>> {
            request {
                // The form is built even when there are no photos, but it is only sent when the
                // list is not empty; otherwise picPaths stays empty.
                var picPaths = ""
                //先上传图片-----------------------------------
                if (fileList.isNotEmpty()) {
                    // The upload runs first, and its link is passed to orderRefund inside the same
                    // request block.
                    val result = XWCApi().uploadPicsBody(multipartData)
                    picPaths = result.data.link
                }
                //再申请退款单-----------------------------------
                XWCApi().orderRefund(
                    itemData.orderno, itemData.sid,
                    selectCount.value ?: 0, refundMoney.value ?: "0",
                    if (totalSelected.value == true) 1 else 2, reasonId,
                    describe.value ?: "", picPaths, itemData.odsid,
                    pickupTimeExact, itemData.groupid
                )
            }
            success { refundApplyResult.value = it.data.refundno }
            // An empty string tells observers the request failed, as opposed to receiving a refund
            // number.
            error { refundApplyResult.value = "" }
            exception { refundApplyResult.value = "" }
        }
    }

    private fun checkNecessaryParams(): Boolean {
        if (reasonStr.value.isNullOrEmpty()) {
            toast("请选择退款原因")
            return false
        }

        // A pickup time is required only while the pickup section is shown.
        if (moreInfoShow.value == true && pickupTimeExact.isEmpty()) {
            toast("请选择上门取件时间")
            return false
        }
        return true
    }
}
