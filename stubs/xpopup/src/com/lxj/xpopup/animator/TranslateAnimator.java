/* Stand-in for XPopup's TranslateAnimator: slides the content in from the bottom. */
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class TranslateAnimator extends PopupAnimator {
    public TranslateAnimator(View targetView, PopupAnimation popupAnimation) {
        super(targetView, popupAnimation);
    }

    @Override
    public void initAnimator() {
    }

    @Override
    public void animateShow() {
        // Ignores popupAnimation and always slides up from below, unlike XPopup's, which follows
        // the given direction.
        targetView.setTranslationY(targetView.getHeight());
        targetView.animate().translationY(0).setDuration(200).start();
    }

    @Override
    public void animateDismiss() {
        targetView.animate().cancel();
        targetView.setTranslationY(0);
    }
}
