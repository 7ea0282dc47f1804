/*
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer, a video player,
 * not served). A video player is a host we don't rebuild: this view keeps the video's url and
 * state, shows the cover (thumb) view the app gives it with a back button and a bottom progress
 * bar, and decodes no video.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSE = 5;

    private final ImageView backButton;
    private final ProgressBar bottomProgressBar;
    private View thumbImageView;
    private VideoAllCallBack videoAllCallBack;
    private int shrinkImageRes = -1;
    private String url;
    private String title;
    private int currentState = STATE_NORMAL;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        bottomProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(bottomProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, 6, Gravity.BOTTOM));
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_media_previous);
        addView(backButton, new LayoutParams(96, 96, Gravity.START | Gravity.TOP));
    }

    /**
     * The library uses cacheWithPlay to cache the video while it plays, but this stub ignores it
     * and always returns true.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        currentState = STATE_NORMAL;
        GSYVideoManager.register(this);
        return true;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        videoAllCallBack = callBack;
    }

    public void setBottomProgressBarDrawable(Drawable drawable) {
        if (drawable != null) bottomProgressBar.setProgressDrawable(drawable);
    }

    /**
     * This stub ignores the thumb drawable, while the library also sets it on its progress seek
     * bar.
     */
    public void setBottomShowProgressBarDrawable(Drawable drawable, Drawable thumb) {
        if (drawable != null) bottomProgressBar.setProgressDrawable(drawable);
    }

    public int getShrinkImageRes() {
        return shrinkImageRes;
    }

    public void setShrinkImageRes(int res) {
        shrinkImageRes = res;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public View getThumbImageView() {
        return thumbImageView;
    }

    public void setThumbImageView(View view) {
        if (thumbImageView != null) removeView(thumbImageView);
        thumbImageView = view;
        if (view != null) addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * This stub only changes the state, while the library also pauses the playing media.
     */
    public void onVideoPause() {
        if (currentState == STATE_PLAYING) currentState = STATE_PAUSE;
    }

    public void onVideoResume() {
        if (currentState == STATE_PAUSE) currentState = STATE_PLAYING;
    }

    public void onVideoReset() {
        currentState = STATE_NORMAL;
        bottomProgressBar.setProgress(0);
    }
}
