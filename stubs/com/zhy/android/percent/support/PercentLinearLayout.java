// Stand-in for zhy percent-support PercentLinearLayout (not served): a LinearLayout whose children may size themselves as a share of it (app:layout_widthPercent / app:layout_heightPercent, e.g. "80%").
package com.zhy.android.percent.support;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class PercentLinearLayout extends LinearLayout {
    public PercentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child.getLayoutParams() instanceof LayoutParams)) continue;
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            if (params.widthPercent >= 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                params.width = Math.round(width * params.widthPercent);
            }
            if (params.heightPercent >= 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                params.height = Math.round(height * params.heightPercent);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        float widthPercent = -1;
        float heightPercent = -1;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("layout_widthPercent".equals(attrs.getAttributeName(i))) {
                    widthPercent = percent(attrs.getAttributeValue(i));
                } else if ("layout_heightPercent".equals(attrs.getAttributeName(i))) {
                    heightPercent = percent(attrs.getAttributeValue(i));
                }
            }
        }

        private static float percent(String value) {
            // Only the number before '%' is read, so a suffix such as "w" or "h" is ignored and
            // each percent applies to this layout's own axis, while the library measures "50%w"
            // against the parent's width.
            return Float.parseFloat(value.substring(0, value.indexOf('%'))) / 100f;
        }
    }
}
