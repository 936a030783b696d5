/*
 * Fills a full-screen frame with small colored four-point shapes that fall from just above the top
 * edge to the bottom along random cubic Bézier curves. A self-reposting Handler runnable adds a
 * new StarView every 50 ms and starts its 5-second animator. Each animator's end listener removes
 * its own view, so about 5000 / 50 = 100 stars are alive at once. Spawning is posted from the
 * constructor, reset and posted again on attach, and stopped on detach. The screen size is read
 * once and bounds the random start, end and control points as well as this view's measured size.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.main.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Random;

public class HealthSignInStarAnimView extends FrameLayout {

    /**
     * Assigned in the three-argument constructor before initScreenSize needs it; the shorter
     * constructors assign the same value again afterwards.
     */
    private Context context = null;

    /**
     * These are pixel sizes used as Random.nextInt bounds, so both must be positive or nextInt
     * throws IllegalArgumentException.
     */
    private int screenWidth = 0;
    private int screenHeight = 0;

    private Interpolator linearInterpolator = new LinearInterpolator();
    private Interpolator accelerateInterpolator = new AccelerateInterpolator();
    private Interpolator decelerateInterpolator = new DecelerateInterpolator();
    private Interpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
    /**
     * Filled by initInterpolators with four entries; animateStar picks one of them at random for
     * each star.
     */
    private Interpolator[] interpolators = null;

    /**
     * The no-argument Handler uses the Looper of the thread that builds the view, so stars are
     * added and animated on that thread.
     */
    private Handler handler = new Handler();
    private Runnable spawnRunnable = new Runnable() {
        @Override
        public void run() {
            StarView starView = new StarView(context);
            HealthSignInStarAnimView.this.addView(starView);
            animateStar(starView);
            // The runnable reposts itself, so a single post starts an endless 50 ms loop that only
            // removeCallbacks ends.
            handler.postDelayed(spawnRunnable,50);
        }
    };

    public HealthSignInStarAnimView(@NonNull Context context) {
        this(context,null);
        this.context = context;
    }

    public HealthSignInStarAnimView(@NonNull Context context,@Nullable AttributeSet attrs) {
        this(context,attrs,0);
        this.context = context;
    }

    public HealthSignInStarAnimView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // initScreenSize needs context, which is already assigned above. startSpawning only posts,
        // so the first star is built on a later message after construction has finished.
        initScreenSize();
        initInterpolators();
        startSpawning();
    }

    private void animateStar(final View star) {
        // Start x is in [0, screenWidth) and y is -50, just above the top edge; the end x is
        // random again, with y at screenHeight, the bottom edge.
        PointF startPoint = new PointF(  new Random().nextInt(screenWidth),-50);
        PointF endPoint = new PointF(  new Random().nextInt(screenWidth),screenHeight);
        // The first control point's y lies in the upper half of the screen and the second's
        // anywhere in its height, so paths bend sideways as they fall.
        BezierEvaluator evaluator = new BezierEvaluator(randomControlPoint(1),randomControlPoint(2));
        ValueAnimator animator = ValueAnimator.ofObject(evaluator,startPoint,endPoint);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF)animation.getAnimatedValue();
                star.setX(pointF.x);
                star.setY(pointF.y);
            }
        });
        // The bound 4 matches the length of the interpolators array, so a star moves at a steady,
        // speeding-up, slowing-down or eased pace.
        animator.setInterpolator(interpolators[new Random().nextInt(4)]);
        animator.setTarget(star);
        animator.setDuration(5000);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // Removing the star when its animation ends keeps the child count bounded while
                // spawning continues.
                HealthSignInStarAnimView.this.removeView(star);
            }
        });
        animator.start();
    }

    private PointF randomControlPoint(int order){
        PointF pointF = new PointF();
        // nextInt(2w) - w/2 gives x in [-w/2, 1.5w); with w = 1080 that is [-540, 1619], so
        // control points may lie off-screen to either side.
        pointF.x = new Random().nextInt(2 * screenWidth) - screenWidth / 2;
        // Integer division runs first: with h = 1920, order 1 gives a bound of 960 * 1 = 960 and
        // order 2 gives 960 * 2 = 1920.
        pointF.y = new Random().nextInt(screenHeight / 2 * order);
        return pointF;
    }

    private void initScreenSize(){
        WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(displayMetrics);
        
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    private void initInterpolators(){
        interpolators = new Interpolator[]{linearInterpolator,accelerateInterpolator,decelerateInterpolator,accelerateDecelerateInterpolator};
    }

    /**
     * Cubic Bézier B(t) = (1-t)^3 P0 + 3t(1-t)^2 P1 + 3t^2(1-t) P2 + t^3 P3, applied to x and y
     * separately. Fraction 0 returns the start, 1 returns the end, and 0.5 weights the four points
     * 0.125, 0.375, 0.375 and 0.125. A new PointF is returned on every call.
     */
    private class BezierEvaluator implements TypeEvaluator<PointF> {

        private PointF controlPoint1 = null;
        private PointF controlPoint2 = null;

        public BezierEvaluator(PointF controlPoint1, PointF controlPoint2) {
            this.controlPoint1 = controlPoint1;
            this.controlPoint2 = controlPoint2;
        }

        @Override
        public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
            PointF result = new PointF();
            result.x = startValue.x * (1 - fraction) * (1 - fraction) * (1 - fraction) +
                    3 * controlPoint1.x * fraction * (1 - fraction) * (1 - fraction) +
                    3 * controlPoint2.x * fraction * fraction * (1 - fraction) +
                    endValue.x * fraction * fraction * fraction;

            result.y = startValue.y * (1 - fraction) * (1 - fraction) * (1 - fraction) +
                    3 * controlPoint1.y * fraction * (1 - fraction) * (1 - fraction) +
                    3 * controlPoint2.y * fraction * fraction * (1 - fraction) +
                    endValue.y * fraction * fraction * fraction;
            return result;
        }
    }

    /**
     * A 30 × 30 px view that fills a random four-corner polygon in one of six colors chosen at
     * construction.
     */
    private class StarView extends View {
        private Context context = null;

        private int width = 30;
        private int height = 30;
        private int padding = 10;

        private Paint paint = null;
        private PointF[] points = null;

        private String[] colors = null;

        public StarView(Context context) {
            this(context,null);
            this.context = context;
        }

        public StarView(Context context, @Nullable AttributeSet attrs) {
            this(context, attrs,0);
            this.context = context;
        }

        public StarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            this.context = context;
            setupStar();
        }

        private void setupStar(){
            colors = new String[]{"#ef56c3","#fffd6d","#e7efff","#8c9ae4","#98e9f4","#7697ff"};
            points = new PointF[4];
            // Each corner is picked in a band near one side, taken left, top, right, bottom: x
            // [0,10) and y [0,20); x [10,30) and y [0,10); x [20,30) and y [10,30); x [-10,20) and
            // y [20,30). Joined in that order they form a rough, uneven diamond.
            points[0] = new PointF(  new Random().nextInt(padding),new Random().nextInt(height - padding));
            points[1] = new PointF(  new Random().nextInt(width - padding) + padding,new Random().nextInt(padding));
            points[2] = new PointF(  new Random().nextInt(padding) + (width - padding),new Random().nextInt(height - padding) + padding);
            points[3] = new PointF(  new Random().nextInt(width) - padding,new Random().nextInt(padding) + (height - padding));
            paint = new Paint();
            paint.setDither(true);
            paint.setAntiAlias(true);
            // The color is drawn once here, so a star keeps one color for its whole fall.
            paint.setColor(Color.parseColor(colors[new Random().nextInt(colors.length)]));
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            Path path = new Path();
            path.moveTo(points[0].x,points[0].y);
            path.lineTo(points[1].x,points[1].y);
            path.lineTo(points[2].x,points[2].y);
            path.lineTo(points[3].x,points[3].y);
            path.close();
            canvas.drawPath(path,paint);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // The size is fixed at width × height in pixels, whatever the parent's measure specs
            // allow.
            setMeasuredDimension(width, height);
        }
    }

    public void startSpawning(){
        handler.post(spawnRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first means an attach after the constructor's post, or a re-attach, leaves
        // exactly one spawn loop queued.
        handler.removeCallbacks(spawnRunnable);
        handler.post(spawnRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the callback stops new stars once the view leaves the window.
        handler.removeCallbacks(spawnRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This view always reports the full screen size in pixels, whatever constraints the parent
        // gives.
        setMeasuredDimension(screenWidth,screenHeight);
    }
}
