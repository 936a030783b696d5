package com.cyleto.tengmz.maxsread.mutils.utils;

import android.animation.Animator;

/**
 * An AnimatorListener that does nothing; override only what is needed.
 */
public class SimpleAnimatorListener implements Animator.AnimatorListener {
    /**
     * Every callback is empty, so an override need not call super.
     */
    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
