/*
 * Draws a row of filled circles, one per real banner item, with the dot at the selected index in a
 * second color. Colors, radius and spacing come from styled attributes. setIndicatorSize sets the
 * count, hides the view for one or fewer items and re-measures, while onPageSelected stores the
 * index and redraws.
 */
package com.vallatro.proorder.custom.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import com.vallatro.proorder.R;

public class CirclePagerIndicator extends View implements IndicateSupport {
    /**
     * 默认画笔
     **/
    private final Paint mCommonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 选中画笔
     **/
    private final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 左侧内边距
     **/
    private int mPaddingLeft;
    /**
     * 顶部内边距
     **/
    private int mPaddingTop;
    /**
     * 小圆点半径
     **/
    private float mCircleRadius;
    /**
     * 小圆点间距
     **/
    private float mSpace;
    /**
     * 当前选中的位置
     **/
    private int mCurrentPosition;
    /**
     * 真实图片数量
     */
    private int mRealSize;

    public CirclePagerIndicator(Context context) {
        this(context, null);
    }

    public CirclePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Dimensions fall back to 10 px and 20 px.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CirclePagerIndicator);
        mCommonPaint.setStyle(Paint.Style.FILL);
        mCommonPaint.setColor(typedArray.getColor(R.styleable.CirclePagerIndicator_cpi_normalColor, 255));
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(typedArray.getColor(R.styleable.CirclePagerIndicator_cpi_selectedColor, 255));
        mCircleRadius = typedArray.getDimension(R.styleable.CirclePagerIndicator_cpi_radius, 10.0F);
        mSpace = typedArray.getDimension(R.styleable.CirclePagerIndicator_cpi_space, 20.0F);
        typedArray.recycle();
    }

    @Override
    public void setIndicatorSize(int realSize) {
        mRealSize = realSize;

        // 设置指示器的显示和隐藏
        this.setVisibility(realSize > 1 ? View.VISIBLE : View.GONE);
        // The dot count drives the measured width, so a new layout pass is needed, not just a
        // redraw.
        requestLayout();
    }

    @Override
    public void onPageSelected(View view, int position) {
        // No range check: an index outside 0..mRealSize-1 leaves every dot in the normal color.
        mCurrentPosition = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both sizes come only from padding, count, radius and spacing, not from the parent's
        // spec. Example: 3 dots, radius 10, spacing 20 and no padding give width 3*20 + 2*20 = 100
        // and height 20 + 1 = 21.
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    /**
     * 测量宽度
     *
     * @param measureSpec 测量值
     * @return 宽度
     */
    private int measureWidth(int measureSpec) {
        //左侧间距 + 右侧间距 + 小点的个数 * 直径 + ( 小圆点个数 - 1 ) * 点间距
        return (int) (getPaddingLeft() + getPaddingRight() + mRealSize * 2 * mCircleRadius + (mRealSize - 1) * mSpace);
    }

    /**
     * 测量高度
     *
     * @param measureSpec 测量值
     * @return 高度
     */
    private int measureHeight(int measureSpec) {
        // 顶部间距 + 底部间距 + 半径 * 2
        return (int) (getPaddingTop() + getPaddingBottom() + mCircleRadius * 2 + 1);
    }

    /**
     * 尺寸变化时记录内边距
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //新旧的宽高不一致的时候，才去更新内边距
        if (w != oldw || h != oldh) {
            // onDraw reads these cached paddings, so dot positions follow the padding captured at
            // the last size change.
            mPaddingLeft = getPaddingLeft();
            mPaddingTop = getPaddingTop();

        }
    }

    /**
     * 绘图的函数
     *
     * @param canvas 绘制
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //如果个数为0的话，那么就不描绘了
        if (mRealSize == 0) {
            // Zero items draws nothing; setIndicatorSize has already set the view to GONE for that
            // count.
            return;
        }
        //左侧点的位置 + 点的半径，第一个圆点的位置
        float drawPosition = mPaddingLeft + mCircleRadius;
        //中心点的位置
        float drawY = mPaddingTop + mCircleRadius;
        //相邻小点中心的间距
        float circleWidth = mCircleRadius * 2 + mSpace;
        // Centres step by one diameter plus the spacing. With padding 0, radius 10 and spacing 20
        // they fall at x = 10, 40 and 70, all at y = 10.
        for (int i = 0; i < mRealSize; i++) {
            //如果当前条目和小点相等的话
            if (i == mCurrentPosition) {
                canvas.drawCircle(drawPosition + i * circleWidth, drawY, mCircleRadius, mSelectedPaint);
            }
            //当前条目和小点不相等的话
            else {
                canvas.drawCircle(drawPosition + i * circleWidth, drawY, mCircleRadius, mCommonPaint);
            }
        }
    }

    /**
     * 保存状态
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        // None of this view's own fields are saved; count and selection must come again through
        // IndicateSupport after recreation.
        return super.onSaveInstanceState();
    }

    /**
     * 状态恢复
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

}
