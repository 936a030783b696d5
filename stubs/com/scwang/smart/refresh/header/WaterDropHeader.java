// Stand-in for SmartRefresh's WaterDropHeader (1.x com.scwang.smartrefresh.header, which the served 2.x lacks): a drop that stretches as the list is pulled, then spins while refreshing.
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class WaterDropHeader extends SimpleComponent implements RefreshHeader {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path drop = new Path();
    private final RectF arc = new RectF();
    private final float density;
    private int offset;
    private boolean refreshing;
    private float angle;

    public WaterDropHeader(Context context) {
        this(context, null);
    }

    public WaterDropHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        density = getResources().getDisplayMetrics().density;
        paint.setColor(Color.GRAY);
        setWillNotDraw(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), resolveSize((int) (60 * density), heightMeasureSpec));
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) paint.setColor(colors[0]);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        this.offset = offset;
        invalidate();
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        refreshing = true;
        invalidate();
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        refreshing = false;
        invalidate();
        return 0;
    }

    /**
     * The drop is drawn here as a straight-sided shape between two circles, and the refresh
     * spinner as a rotating 270-degree arc, not as the library's curved drop.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // only the bottom `offset` pixels of the header are pulled into view
        float top = Math.max(0, getHeight() - offset);
        float cx = getWidth() / 2f;
        float radius = 12 * density;
        float pad = 4 * density;
        if (getHeight() - top < 2 * (radius + pad)) return;
        if (refreshing) {
            float cy = top + (getHeight() - top) / 2f;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(3 * density);
            arc.set(cx - radius, cy - radius, cx + radius, cy + radius);
            canvas.drawArc(arc, angle, 270, false, paint);
            angle = (angle + 10) % 360;
            postInvalidateOnAnimation();
            return;
        }
        // a round head at the top and a tail that thins as it is pulled further down
        float headY = top + pad + radius;
        float tailY = getHeight() - pad;
        float stretch = Math.min(1f, offset / (2f * getHeight()));
        float tailRadius = radius * (1 - stretch);
        drop.reset();
        drop.moveTo(cx - radius, headY);
        drop.lineTo(cx - tailRadius, tailY - tailRadius);
        drop.lineTo(cx + tailRadius, tailY - tailRadius);
        drop.lineTo(cx + radius, headY);
        drop.close();
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(drop, paint);
        canvas.drawCircle(cx, headY, radius, paint);
        canvas.drawCircle(cx, tailY - tailRadius, tailRadius, paint);
    }
}
