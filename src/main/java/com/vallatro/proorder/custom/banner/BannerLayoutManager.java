/*
 * Drives a horizontal, page-snapping banner: a LinearLayoutManager with a PagerSnapHelper, plus a
 * handler that auto-advances by smooth-scrolling the host RecyclerView one position at a time.
 * When scrolling settles, the snapped view's adapter position is stored and reduced modulo the
 * real count for the selection listener, the indicator and the page-state listener, and the next
 * advance is queued. Dragging mutes pending advances and detaching clears them. Reattaching
 * restores the position and restarts play.
 */
package com.vallatro.proorder.custom.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * 指示器布局管理器
 */
public class BannerLayoutManager extends LinearLayoutManager {

    private static final String TAG = "BannerLayoutManager";
    /**
     * 宿主
     */
    private RecyclerView mRecyclerView;

    /**
     * 指示器实现
     */
    private IndicateSupport indicator = null;

    /**
     * 轮播状态监听
     */
    private PageStateListener stateListener = null;

    /**
     * 是否开启自动播放
     */
    private boolean isAutoPlay = false;

    /**
     * 真实图片个数
     */
    private int mRealCount = 1;

    /**
     * 当前坐标
     */
    private int mCurrentPosition = 0;

    /**
     * 轮播的时间
     */
    private long mTimeDelayed = 4000;

    /**
     * 滚动的速度
     */
    private float mTimeSmooth = 50f;

    /**
     * 是否离开加载页面
     */
    private boolean isDetaching = false;

    private PagerSnapHelper mPagerSnapHelper;

    /**
     * The handler is bound to the looper of the thread that builds the manager. Each message's
     * what field carries the target adapter position.
     */
    private TaskHandler mHandler;

    /**
     * 选中view监听
     */
    private OnSelectedViewListener mOnSelectedViewListener;

    public interface OnSelectedViewListener {
        /**
         * Item被选中回掉
         *
         * @param view     被选中的view
         * @param position 被选中的position
         */
        void onSelectedView(View view, int position);
    }

    /**
     * The indicator is sized with whatever mRealCount holds at this moment, which is 1 until
     * bannerPlay sets it. Later bannerPlay calls do not resize it.
     */
    public void injectIndicator(IndicateSupport indicator) {
        this.indicator = indicator;
        // 初始化一下
        this.indicator.setIndicatorSize(mRealCount);
    }

    /**
     * Only stores the index. The jump happens on the next bannerPlay or reattach, unless a settled
     * scroll overwrites it first.
     */
    public void restorePos(int position) {
        mCurrentPosition = position;
    }

    public void setPageStateListener(PageStateListener listener) {
        this.stateListener = listener;
    }

    /**
     * @param realCount  真实图片个数
     * @param isAutoPlay 是否自动播放
     */
    public void bannerPlay(int realCount, boolean isAutoPlay) {
        // Jumps without animation to the remembered position. When auto-play is on, it arms the
        // handler and queues a move to the next position after mTimeDelayed.
        this.mRealCount = realCount;
        scrollToPosition(mCurrentPosition);
        this.isAutoPlay = isAutoPlay;

        if (mHandler != null && isAutoPlay) {
            Log.e(TAG, "onBind中开始play");
            mHandler.setSendMsg(true);
            Message message = Message.obtain();
            message.what = mCurrentPosition + 1;
            mHandler.sendMessageDelayed(message, mTimeDelayed);
        }
    }

    public BannerLayoutManager(Context context, RecyclerView recyclerView) {
        super(context);
        mHandler = new TaskHandler(this);
        mPagerSnapHelper = new PagerSnapHelper();
        mRecyclerView = recyclerView;
        this.setOrientation(LinearLayoutManager.HORIZONTAL);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Snapping lets onScrollStateChanged find a single snapped view when scrolling stops.
        mPagerSnapHelper.attachToRecyclerView(view);
        // isDetaching is set only by onDetachedFromWindow, so the first attach skips this block.
        // Later reattaches restore the position and resume play.
        if (isDetaching) {
            // 重新定位
            this.scrollToPosition(mCurrentPosition);

            //这个是用来标识 第一次加载时已经初始化
            isDetaching = false;
            if (isAutoPlay) {
                // restart
                mHandler.setSendMsg(true);
                Message message = Message.obtain();
                message.what = mCurrentPosition + 1;
                mHandler.sendMessageDelayed(message, mTimeDelayed);
            }
        }
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Dropping all queued moves stops auto-play from scrolling a detached view;
        // onAttachedToWindow queues a new one.
        mHandler.removeCallbacksAndMessages(null);
        isDetaching = true;
    }

    /**
     * 当旋转屏幕的时候，会走此方法
     * 在此方法中对位置进行重写，让复原到原来View
     *
     * @param state Parcelable
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof SavedState) {
            SavedState ss = (SavedState) state;
            // Reflection reads LinearLayoutManager.SavedState's private anchor fields. The anchor
            // position becomes mCurrentPosition, and the offset is zeroed so the saved partial
            // offset is dropped. Any reflection failure is printed and the state is passed on
            // unchanged.
            Class ssClass = ss.getClass();

            Field mAnchorPosition = null;
            Field mAnchorOffset = null;
            try {
                mAnchorPosition = ssClass.getDeclaredField("mAnchorPosition");
                mAnchorOffset = ssClass.getDeclaredField("mAnchorOffset");

                mAnchorPosition.setAccessible(true);
                mAnchorOffset.setAccessible(true);

                int position = (int) mAnchorPosition.get(ss);

                //需要拿到锚点   设置偏移量为0,让RecyclerView定位到指定的item
                mAnchorOffset.set(ss, 0);

                //记录刷新后的索引,自动滚动要用到
                mCurrentPosition = position;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onRestoreInstanceState(state);
    }

    /**
     * 平滑移动图片位置
     * 使用LinearSmoothScroller滚动到指定的position位置
     * 重写calculateSpeedPerPixel方法处理滚动速度，返回的值越大滚动越慢
     *
     * @param recyclerView 宿主
     * @param state        状态
     * @param position     位置
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // calculateSpeedPerPixel returns milliseconds per pixel, so a larger mTimeSmooth scrolls
        // slower. With the default 50 on a 480 dpi screen that is about 0.104 ms per pixel,
        // roughly 112 ms across 1080 pixels.
        LinearSmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        return mTimeSmooth / displayMetrics.densityDpi;
                    }
                };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    private static class TaskHandler extends Handler {
        private boolean mSendMsg;
        private WeakReference<BannerLayoutManager> mWeakBanner;

        TaskHandler(BannerLayoutManager banner) {
            mWeakBanner = new WeakReference<>(banner);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // mSendMsg is cleared when a drag starts, so a move queued before the drag is dropped
            // instead of fighting the finger.
            if (mSendMsg) {
                int targetPosition = msg.what;
                // A manager that has already been collected is skipped.
                BannerLayoutManager banner = mWeakBanner.get();
                if (banner != null) {
                    banner.getRecyclerView().smoothScrollToPosition(targetPosition);
                }
            }
        }

        void setSendMsg(boolean sendMsg) {
            mSendMsg = sendMsg;
        }
    }

    /**
     * 当Item被选中了
     */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);

        // Guards the modulo below against division by zero. The count defaults to 1 and only
        // bannerPlay changes it.
        if (mRealCount == 0) {
            Log.e(TAG, "onScrollStateChanged: 请设置realCount");
            return;
        }

        //当RecyclerView滚动停止的时候，找到指定的Item
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            if (this.mPagerSnapHelper != null) {
                View view = this.mPagerSnapHelper.findSnapView(this);
                if (view == null) {
                    return;
                }
                // 记住当前的位置
                mCurrentPosition = this.getPosition(view);

                // 更新指示器
                if (this.mOnSelectedViewListener != null) {
                    this.mOnSelectedViewListener.onSelectedView(view, mCurrentPosition % mRealCount);
                }

                if (this.indicator != null) {
                    this.indicator.onPageSelected(view, mCurrentPosition % mRealCount);
                }

                if (this.stateListener != null) {
                    this.stateListener.onPageSelected(view, mCurrentPosition % mRealCount);
                }

                if (isAutoPlay && mHandler != null) {
                    // Clearing first leaves one pending advance at a time. Re-enabling mSendMsg
                    // undoes the pause set when a drag began.
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler.setSendMsg(true);
                    Message message = Message.obtain();
                    message.what = mCurrentPosition + 1;
                    mHandler.sendMessageDelayed(message, mTimeDelayed);
                }
            }
        } else {
            // Only a drag pauses auto-play; the next idle state resumes it.
            if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
                // 拖动时暂停自动播放
                if (mHandler != null) {
                    mHandler.setSendMsg(false);
                }
            }
        }
    }

    /**
     * 设置图片轮播时间
     *
     * @param timeDelayed 毫秒
     */
    public void setTimeDelayed(long timeDelayed) {
        // Applies to advances queued after this call; one already queued keeps its old delay.
        this.mTimeDelayed = timeDelayed;
    }

    /**
     * 设置滚动速度
     *
     * @param timeSmooth 毫秒
     */
    public void setTimeSmooth(float timeSmooth) {
        // Read each time a smooth scroll starts, as the numerator of milliseconds per pixel.
        this.mTimeSmooth = timeSmooth;
    }

    /**
     * 对外提供接口
     *
     * @param listener OnSelectedViewListener
     */
    public void setOnSelectedViewListener(OnSelectedViewListener listener) {
        this.mOnSelectedViewListener = listener;
    }

    /**
     * 返回RecyclerView
     *
     * @return RecyclerView
     */
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }
}
