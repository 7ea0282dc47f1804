/*
 * A pull-to-refresh header built on the SmartRefreshLayout classics base. It inflates a layout
 * that holds progress, arrow and result views, and puts its drawables into the progress and arrow
 * views. On each refresh state change it shows, hides or rotates the arrow. onFinish shows a
 * success or failure text, then hands back to the base class. The two init blocks run in
 * declaration order, so the second one uses the views that the first one assigns.
 */
package com.vallatro.proorder.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.vallatro.proorder.R
import com.scwang.smart.drawable.ProgressDrawable
import com.scwang.smart.refresh.classics.ArrowDrawable
import com.scwang.smart.refresh.classics.ClassicsAbstract
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

class MySmartRefreshHeader(
    context: Context,
    layoutId: Int = R.layout.refresh_header
) :
    ClassicsAbstract<MySmartRefreshHeader>(context, null, 0),
    RefreshHeader {

    /**
     * This drawable is read only once, by the first init block; assigning a new drawable later
     * does not reach the progress view.
     */
    var progressDrawable: Drawable = ProgressDrawable().apply {
        setColor(0xff666666.toInt())
    }

    var arrowDrawable: Drawable = ArrowDrawable().apply {
        setColor(0xff666666.toInt())
    }

    private lateinit var resultText: TextView

    init {
        // The layout is inflated into this header itself, so the lookups below search its new
        // children by id.
        inflate(context, layoutId, this)
        mProgressView = findViewById<ImageView>(R.id.progress)
        mArrowView = findViewById<ImageView>(R.id.arrow)
        resultText = findViewById(R.id.result)
        mProgressView.setImageDrawable(progressDrawable)
        mProgressView.animate().interpolator = null
        mArrowView.setImageDrawable(arrowDrawable)
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // The arrow points down at 0 degrees while idle or pulling and turns to 180 once releasing
        // would refresh; it is hidden while refreshing, released or loading. States not listed
        // leave the views as they are.
        when (newState) {
            RefreshState.None -> {
                // This hides the text that onFinish shows, so the next pull starts without the old
                // result.
                resultText.visibility = View.GONE
                mArrowView.visibility = VISIBLE
                mArrowView.animate().rotation(0f)
            }
            RefreshState.PullDownToRefresh -> {
                mArrowView.visibility = VISIBLE
                mArrowView.animate().rotation(0f)
            }
            RefreshState.Refreshing -> {
                mArrowView.visibility = GONE
            }
            RefreshState.ReleaseToRefresh -> {
                mArrowView.animate().rotation(180f)
            }
            RefreshState.RefreshReleased -> {
                mArrowView.visibility = GONE
            }
            RefreshState.Loading -> {
                mArrowView.visibility = GONE
            }
            RefreshState.ReleaseToTwoLevel -> {
                mArrowView.animate().rotation(0f)
            }
            else -> {}
        }
    }

    /**
     * The result text stays visible until the state returns to None; the return value is whatever
     * the base class computes for this finish.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        resultText.visibility = View.VISIBLE
        resultText.text = if (success) "刷新成功" else "刷新失败"
        return super.onFinish(refreshLayout, success)
    }

    /**
     * This runs after the first init block, so the views are already assigned. In the editor
     * preview the arrow is hidden; at runtime the progress view is hidden instead.
     */
    init {
        if (isInEditMode) {
            mArrowView.visibility = View.GONE
        } else {
            mProgressView.visibility = GONE
        }
        resultText.visibility = GONE
    }
}
