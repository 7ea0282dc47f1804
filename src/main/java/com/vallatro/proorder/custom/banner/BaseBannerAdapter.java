/*
 * Base RecyclerView adapter for a banner that keeps the real data list. In infinite mode it
 * reports Integer.MAX_VALUE items so scrolling never reaches an end, and maps each adapter
 * position back to a real index by modulo. Subclasses supply the item view through getItemView or
 * the layout resource passed as the view type, and fill it in the four-argument onBindViewHolder.
 * A click listener set before holders are created reports the real index of each tapped item.
 */
package com.vallatro.proorder.custom.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播适配器基类
 * */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * 数据集，adapter里面统一来管理数据
     */
    private List<T> mDataList;

    /**
     * 轮播Item点击事件监听
     */
    private OnItemClickListener<T> mBannerClickListener;

    /**
     * 是否无限滚动
     */
    private boolean mIsInfinite = true;

    /**
     * 函数式接口，来接收轮播图上面点击事件的接口
     *
     * @param <T>
     */
    public interface OnItemClickListener<T> {
        /**
         * 轮播图上面点击事件
         * @param data 当前条目数据
         * @param view 当前条目的View
         * @param position 当前条目的位置
         * */
        void onItemClick(T data, View view, int position);
    }

    /**
     * 可以重写getItemView()方法，返回条目View；返回null时用itemLayoutResId加载布局
     *
     * @param itemLayoutResId 条目的布局资源
     */
    public View getItemView(LayoutInflater inflater, ViewGroup parent, int itemLayoutResId) {
        return null;
    }

    /**
     * @param isInfinite 是否是无限滚动，true：无限滚动，false：不是无限滚动，默认无限滚动
     */
    public BaseBannerAdapter(boolean isInfinite) {
        mIsInfinite = isInfinite;
    }

    /**
     * 默认无限滚动
     */
    public BaseBannerAdapter() {
        this(true);
    }

    /**
     * @param data 数据源
     */
    public void setNewData(List<T> data) {
        // A null list becomes an empty one, so later size() calls do not throw.
        mDataList = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /***
     * 返回真实的数据集
     * */
    public List<T> getDataList() {
        return mDataList;
    }

    /**
     * 创建ViewHolder,
     *
     * @param viewType 就是布局资源
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // getItemView  如果返回null,
        // 后面就用LayoutInflater来加载这个布局，否则就用返回的ItemView
        View itemView = this.getItemView(inflater, parent, viewType);
        if (null == itemView) {
            // viewType is used directly as a layout resource id, so it must name a layout whenever
            // getItemView returns null.
            itemView = inflater.inflate(viewType, parent, false);
        }
        BaseViewHolder holder = new BaseViewHolder(itemView);
        bindViewClickListener(holder);
        return holder;
    }

    /**
     * RecyclerView的条目点击事件监听
     *
     * @param viewHolder ViewHolder
     */
    private void bindViewClickListener(final BaseViewHolder viewHolder) {
        if (null == viewHolder) {
            return;
        }
        View view = viewHolder.itemView;
        // Checked once per holder at creation; holders created before setOnItemClickListener get
        // no click handler.
        if (null != mBannerClickListener) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1). Java's remainder
                    // keeps it negative, e.g. -1 % 3 == -1, so the click is ignored.
                    int position = viewHolder.getAdapterPosition();
                    int realPosition = convertPosition(position);
                    if (realPosition < 0) {
                        return;
                    }
                    mBannerClickListener.onItemClick(mDataList.get(realPosition), v, realPosition);
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int realPosition = convertPosition(position);
        if (realPosition < 0) {
            return;
        }
        // The subclass receives the raw adapter position, the real count and the element picked by
        // modulo.
        onBindViewHolder(holder, position, mDataList.size(), mDataList.get(realPosition));
    }

    /**
     * 转换position
     * */
    private int convertPosition(int position) {
        if (null == mDataList || mDataList.isEmpty()) {
            return -1;
        }
        // Example: with 3 items, adapter position 7 gives 7 % 3 = 1. Null or empty data returns
        // -1, which both callers treat as skip.
        return position % mDataList.size();
    }

    @Override
    public int getItemCount() {
        if (mIsInfinite) {
            // This count is reported even when the list is empty or null; binding then skips each
            // position.
            return Integer.MAX_VALUE;
        } else {
            return null == mDataList ? 0 : mDataList.size();
        }
    }

    /**
     * 设置RecyclerView的点击事件
     *
     * @param listener 对外开放的接口
     */
    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mBannerClickListener = listener;
    }

    /**
     * 实现此方法进行数据填充
     *
     * @param holder     ViewHolder
     * @param position   当前的位置
     * @param realCount  轮播数据
     * @param dataEntity 数据模型
     */
    public abstract void onBindViewHolder(BaseViewHolder holder, int position, int realCount, T dataEntity);

}
