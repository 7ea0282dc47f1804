/*
 * Default binder for the state overlay: it supplies the layout, makes root clicks publish Success,
 * and maps each PageState to the visibility and content of the layout's image, progress, hint and
 * retry views.
 */
package com.vallatro.proorder.custom.stateview.statehandle

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData

import com.vallatro.proorder.R
import com.vallatro.proorder.custom.MyProgressView
import com.vallatro.proorder.custom.stateview.PageState
import com.vallatro.proorder.custom.stateview.ViewHolder

class DefaultBindInfo(): IBindInfo{

    /**
     * Publishing Success here feeds back through the observer, so stateBind hides the root.
     */
    override fun clickBind(holder: ViewHolder, liveData: MutableLiveData<PageState>) {
        // Clicking outside the inner layout dismisses the state view; clicks on the inner layout are consumed
        holder.rootView.setOnClickListener { liveData.value = PageState.Success }
        holder.v<ConstraintLayout>(R.id.state)?.setOnClickListener { }
    }

    override fun stateBind(holder: ViewHolder, state: PageState) {

        // 1、设置显隐
        holder.rootView.visibility = if (state is PageState.Success) View.GONE else View.VISIBLE
        // Loading and StateLoading differ here: Loading hides the inner panel while keeping the
        // root visible, and StateLoading keeps both shown.
        holder.v<ConstraintLayout>(R.id.state)?.visibility = if (state is PageState.Loading) View.GONE else View.VISIBLE

        // 2.1、控制ImageView显隐
        holder.v<ImageView>(R.id.iv_state)?.apply {
            val drawable = when (state) {
                is PageState.Error -> context.getDrawable(state.drawableRes)
                is PageState.Absent -> context.getDrawable(state.drawableRes)
                else -> null
            }
            // Only Error and Absent produce a drawable; other states hide the image.
            if (drawable != null) {
                visibility = View.VISIBLE
                setImageDrawable(drawable)
            } else {
                visibility = View.GONE
            }
        }

        // 2.2、控制 ProgressView 显隐
        holder.v<MyProgressView>(R.id.loading)?.visibility =
            if (state is PageState.StateLoading || state is PageState.Loading) View.VISIBLE else View.GONE

        // 2.3、控制 TextView 描述初始的文字
        holder.v<TextView>(R.id.hint)?.apply {
            // Example: Error("No network", icon) sets the hint to that text and shows retry, while
            // Initial, Loading and Success clear the text.
            text = when (state) {
                is PageState.StateLoading -> "正在加载..."
                is PageState.Error -> state.hint
                is PageState.Absent -> state.hint
                else -> ""
            }
        }

        // 2.4、控制重试文字显隐
        holder.v<TextView>(R.id.retry)?.visibility =
            if (state is PageState.Error || state is PageState.Absent) View.VISIBLE else View.GONE
    }

    override fun getLayoutRes(): Int {
        return R.layout.layout_state_view
    }

}
