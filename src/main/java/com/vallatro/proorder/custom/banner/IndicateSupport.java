package com.vallatro.proorder.custom.banner;

import android.view.View;

/**
 * 提供轮播图的指示器支持
 * */
public interface IndicateSupport {
    /**
     * 页面被选中回调
     * @param view 当前被选中ItemView
     * @param position 真实的位置
     * */
    void onPageSelected(View view, int position);

    /**
     * 设置指示器的指示器总数量
     * @param realSize 指示器的指示数量
     * */
    void setIndicatorSize(int realSize);
}
