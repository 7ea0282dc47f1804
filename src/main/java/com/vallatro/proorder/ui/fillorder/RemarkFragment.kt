/*
 * Lets the user edit an order remark and hands the result back through ParamsViewModel. The field
 * is prefilled from the remarkValue argument. On confirm, the trimmed text is posted as an Event
 * to confirmOrderRemark, and the fragment navigates up.
 */
package com.vallatro.proorder.ui.fillorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.navigation.fragment.findNavController
import com.vallatro.proorder.R
import com.vallatro.proorder.data.event.Event
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.initTitle
import com.vallatro.proorder.vms.params.ParamsViewModel

/**
 * 订单备注：打开时显示当前备注（参数 remarkValue），完成后经 ParamsViewModel.confirmOrderRemark 交回填写订单页
 */
class RemarkFragment : BaseFragment() {
    private val paramsViewModel: ParamsViewModel by appViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_remark, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTitle("订单备注") { findNavController().navigateUp() }
        val remark = view.findViewById<EditText>(R.id.et_remark)
        // The field is filled only on first creation, so after recreation the restored field keeps
        // the user's edits. A missing argument gives an empty field.
        if (savedInstanceState == null) remark.setText(arguments?.getString("remarkValue") ?: "")
        view.findViewById<View>(R.id.confirm).setOnClickListener {
            // The text is trimmed before it is sent, so "  note " becomes "note". Wrapping it in
            // an Event marks the value as one to be handled once.
            paramsViewModel.confirmOrderRemark.value = Event(remark.text.toString().trim())
            findNavController().navigateUp()
        }
    }
}
