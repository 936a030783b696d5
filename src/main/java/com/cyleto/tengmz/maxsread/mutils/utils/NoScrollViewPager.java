/*
 * ViewPager whose swipe paging is switched by isScroll. While it is false, touches are neither
 * intercepted from children nor passed up, so pages change only from code; while it is true, the
 * normal ViewPager handling runs.
 */
package com.cyleto.tengmz.maxsread.mutils.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {


    /**
     * Starts false, so swiping is off until setScroll(true) is called.
     */
    private boolean isScroll;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isScroll) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;    //不拦截触摸事件，事件继续分发给子View
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isScroll) {
            return super.onTouchEvent(event);
        } else {
            return true;    //消耗触摸事件，不再交由父View处理
        }
    }

    /**
     * 设置其是否能滑动换页
     *
     * @param isScroll false 不能换页， true 可以滑动换页
     */
    @SuppressWarnings("unused")
    public void setScroll(boolean isScroll) {
        this.isScroll = isScroll;
    }


}
