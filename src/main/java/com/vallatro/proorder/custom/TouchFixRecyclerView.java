/*
 * A RecyclerView that claims sideways drags from its parent. On each move it compares the finger's
 * travel since the last down with the touch slop, and once the drag is wide enough and mostly
 * horizontal it asks the parent not to intercept. A flag set during dispatch is read by
 * onTouchEvent for the same event, which then reports that event as consumed.
 */
package com.vallatro.proorder.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Description: 解决嵌套ViewPager的滑动冲突问题
 */
public class TouchFixRecyclerView extends RecyclerView {

    private float mDownX;
    private float mDownY;
    /**
     * Holds this value only until init() replaces it in the constructor with the scaled system
     * slop.
     */
    private float mTouchSlop = 10;
    private boolean isIntercepted = false;

    public TouchFixRecyclerView(Context context) {
        this(context, null);
    }

    public TouchFixRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchFixRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        //去除边缘阴影
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        ViewConfiguration config = ViewConfiguration.get(getContext());
        mTouchSlop = config.getScaledTouchSlop();
    }

    /**
     * 处理事件分发的方法
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // The flag is reset on every event, so only a move that passes the test below makes
        // onTouchEvent report consumption.
        isIntercepted = false;
        switch (e.getAction()) {
            //当手指按下的时候。只需要记录下按下的坐标即可
            case MotionEvent.ACTION_DOWN:
                mDownX = e.getX();
                mDownY = e.getY();
                break;

            //当手指在屏幕上移动的时候
            case MotionEvent.ACTION_MOVE:
                //获取到移动的时候的坐标
                float moveX = e.getX();
                float moveY = e.getY();

                //计算出我们在X与Y方向上的移动的距离
                float distanceX = Math.abs(moveX - mDownX);
                float distanceY = Math.abs(moveY - mDownY);

                //当在X方向上移动的距离>=mTouchSlop && 在X方向上移动的距离*2 >= 在Y方向上移动的距离
                if (distanceX >= mTouchSlop && distanceX * 2 >= distanceY) {
                    isIntercepted = true;
                    //不允许父容器拦截事件
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;

            case MotionEvent.ACTION_UP:
                //当手指离开屏幕的时候,不做拦截
                break;
        }

        //调用父方法继续分发事件
        return super.dispatchTouchEvent(e);
    }

    /**
     * 因为我们是通过拦截事件交给自己处理的。所以要设置TouchEvent
     * 返回true，表明消费了该事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // super.dispatchTouchEvent runs after isIntercepted is set, so this call sees the value
        // chosen for the current event.
        boolean result = super.onTouchEvent(e);
        return isIntercepted || result;
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        // Uses the same slop RecyclerView picks for this constant, so the interception test
        // matches the scroll threshold. An unknown constant logs a warning and keeps the previous
        // mTouchSlop.
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                mTouchSlop = vc.getScaledTouchSlop();
                break;
            case TOUCH_SLOP_PAGING:
                mTouchSlop = vc.getScaledPagingTouchSlop();
                break;
            default:
                Log.w("RecyclerView", "setScrollingTouchSlop(): bad argument constant "
                        + slopConstant + "; using default value");
                break;
        }

        super.setScrollingTouchSlop(slopConstant);
    }
}
