package com.vallatro.proorder.custom.banner;

import android.view.View;

/**
 * 页面滚动状态监听
 */
public interface PageStateListener {

    /**
     * 页面被选中回调
     *
     * @param view     当前被选中ItemView
     * @param position 真实的位置
     */
    void onPageSelected(View view, int position);
}
