/* Stand-in for XPopup's EmptyAnimator: no animation. */
package com.lxj.xpopup.animator;

public class EmptyAnimator extends PopupAnimator {
    public EmptyAnimator() {
        super(null, null);
    }

    @Override
    public void initAnimator() {
    }

    @Override
    public void animateShow() {
    }

    @Override
    public void animateDismiss() {
    }
}
