/*
 * Shows the selected banner page as one-based "current/total" text and hides itself when there is
 * at most one item.
 */
package com.vallatro.proorder.custom.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class NumberIndicator extends AppCompatTextView implements IndicateSupport {
    /***
     * 真实的轮播图片总数，在onPageSelected回调使用到
     * */
    private int mRealSize;

    public NumberIndicator(Context context) {
        this(context, null);
    }

    public NumberIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public void onPageSelected(View view, int position) {

        // The position is zero-based, so real position 2 of 5 shows "3/5".
        setText((position + 1) + "/" + mRealSize);
    }

    @Override
    public void setIndicatorSize(int realSize) {
        mRealSize = realSize;
        setVisibility(realSize > 1 ? View.VISIBLE : View.GONE);
        // Resets the text to the first page whenever the count is set.
        setText("1/" + mRealSize);
    }
}
