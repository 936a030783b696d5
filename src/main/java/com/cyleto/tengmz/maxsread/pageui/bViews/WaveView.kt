package com.cyleto.tengmz.maxsread.pageui.bViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.cyleto.tengmz.maxsread.R
import kotlin.math.sin

class WaveView @JvmOverloads constructor(context: Context,attrs: AttributeSet?=null,defStyleAttr:Int=0):
        View(context,attrs,defStyleAttr){

    companion object{
        private val X_SPACE = 20f
    }

    private val DEFAULT_WAVE_COLOR = Color.WHITE
    private val DEFAULT_WAVE_HEIGHT = 80
    private val DEFAULT_WAVE_LENGTH_MULTIPLE = 0.7f

    private var waveColor = DEFAULT_WAVE_COLOR
    private var waveHeight = DEFAULT_WAVE_HEIGHT
    private var waveLengthMultiple = DEFAULT_WAVE_LENGTH_MULTIPLE

    private val firstWavePath = Path()
    private val twoWavePath = Path()
    private val threeWavePath = Path()
    private val firstWavePaint = Paint()
    private val twoWavePaint = Paint()
    private val threeWavePaint = Paint()
    private val offsetIncrement = 0.05f // Offset increment per frame
    private var firstOffset = 0f
    private var twoOffset = 1f
    private var threeOffset = 3f
    private var maxRight=0
    private val PI2 = 2.8 * Math.PI// Cycle
    private var omega = 0.0// Wave function frequency (PI2 / getWidth() * waveLengthMultiple)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WaveView)
        waveColor = typedArray.getColor(R.styleable.WaveView_waveColor, DEFAULT_WAVE_COLOR)
        waveLengthMultiple = typedArray.getFloat(R.styleable.WaveView_waveLengthMultiple, DEFAULT_WAVE_LENGTH_MULTIPLE)
        typedArray.recycle()
        init()
    }

    private var progressRunnable:ProgressRunnable?=null
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * The wave geometry depends on the laid-out size. A 280 px tall view gives waveHeight 100, so
     * the first wave spans y 0..200. A width of 0 makes omega infinite.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        maxRight=width
        waveHeight=(getHeight()/2.8).toInt()
        omega = PI2 / width * waveLengthMultiple
    }

    /**
     * Each run rebuilds the paths, asks for a redraw and reposts itself 70 ms later, so one
     * instance loops until its callbacks are removed.
     */
    private inner class ProgressRunnable : Runnable {
        override fun run() {
            synchronized(this@WaveView) {
                calculatePath()
                invalidate()
                postDelayed(this,70)
            }
        }
    }


    private fun calculatePath() {
        firstWavePath.reset()
        twoWavePath.reset()
        threeWavePath.reset()
        getWaveOffset()
        var y: Float
        /*
        * Period: T=2xπ/w, and w = 2xπ/T. So if you want to get the wave shape of one cycle, you need 2xπ.
        * The omega in the formula = PI2 / getWidth() * waveLengthMultiple
        * The waveLengthMultiple in the formula is used to expand or shrink the horizontal distance of the waveform
        *
        * A is the peak, which is the wave height vairable waveHeight
        * (x * omega + offset) is the current angle
        * Finally, add waveHeight to make wave lifting, and the waveform can be displayed on the screen
        */
        // Wave

        firstWavePath.moveTo(0f, (height + 1).toFloat())
        // The loop samples every 20 px from 0 through maxRight. For a width of 1080 that is
        // 55 points. maxRight is the view's width, in the canvas's local coordinates.
        var x = 0f
        while (x <= maxRight) {
            // The sine is shifted down by waveHeight, so the amplitude-A wave stays between 0 and
            // 2A rather than going above the top edge.
            y = (waveHeight * sin(x * omega + firstOffset) + waveHeight).toFloat()
            firstWavePath.lineTo(x, y)
            x += X_SPACE
        }
        firstWavePath.lineTo(width.toFloat(), (height + 1).toFloat())

        // Wave2
        twoWavePath.moveTo(0f, height.toFloat())
        x = 0f
        while (x <= maxRight) {
            // At 0.8 of the amplitude this wave reaches 1.8 × waveHeight at its lowest point, not
            // 2 × waveHeight.
            y = (waveHeight * 0.8 * sin(x * omega + twoOffset) + waveHeight).toFloat()
            twoWavePath.lineTo(x, y)
            x += X_SPACE
        }
        twoWavePath.lineTo(width.toFloat(), height.toFloat())

        // Wave3
        threeWavePath.moveTo(0f, (waveHeight * 2.8).toInt().toFloat())
        x = 0f
        while (x <= maxRight) {
            y = (waveHeight * 0.6 * sin(x * omega + threeOffset) + waveHeight).toFloat()
            threeWavePath.lineTo(x, y)
            x += X_SPACE
        }
        threeWavePath.lineTo(width.toFloat(), (waveHeight * 2.8).toInt().toFloat())
    }

    private fun init() {
        firstWavePaint.color = waveColor
        // 设置绘制的填充样式
        firstWavePaint.style = Paint.Style.FILL
        // 设置抗锯齿
        firstWavePaint.isAntiAlias=true
        //wave2
        twoWavePaint.color=waveColor
        // The alpha is set after the color, because assigning a color also replaces its alpha.
        // This leaves the layers progressively more transparent: opaque, 140 and 40.
        twoWavePaint.alpha = 140
        twoWavePaint.style=Paint.Style.FILL
        twoWavePaint.isAntiAlias = true
        //wave3
        threeWavePaint.color=waveColor
        threeWavePaint.alpha=40
        threeWavePaint.style=Paint.Style.FILL
        threeWavePaint.isAntiAlias = true
    }

    private fun getWaveOffset() {
        // A float never exceeds Float.MAX_VALUE, so these resets never fire and each offset grows
        // by 0.05 per frame. With a 70 ms frame interval that is about 0.71 radians per second.
        if (firstOffset > Float.MAX_VALUE) {
            firstOffset = 0f
        } else {
            firstOffset += offsetIncrement
        }
        if (twoOffset > Float.MAX_VALUE) {
            twoOffset = 0f
        } else {
            twoOffset += offsetIncrement
        }
        if (threeOffset > Float.MAX_VALUE) {
            threeOffset = 0f
        } else {
            threeOffset += offsetIncrement
        }
    }

    /**
     * A value of 1 stops the loop. Any other value drops the current runnable before posting a new
     * one, so two loops never run at once.
     */
    fun updateAnimation(isScreenOff: Int) {
        if (isScreenOff == 1) {
            removeCallbacks(progressRunnable)
        } else {
            removeCallbacks(progressRunnable)
            progressRunnable = ProgressRunnable()
            post(progressRunnable)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(firstWavePath, firstWavePaint)
        canvas.drawPath(twoWavePath, twoWavePaint)
        canvas.drawPath(threeWavePath, threeWavePaint)
    }
    /**
     * The same restart rule as updateAnimation. Only GONE stops the loop, so an INVISIBLE window
     * keeps recalculating paths.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (GONE == visibility) {
            removeCallbacks(progressRunnable)
        } else {
            removeCallbacks(progressRunnable)
            progressRunnable = ProgressRunnable()
            post(progressRunnable)
        }
    }
}
