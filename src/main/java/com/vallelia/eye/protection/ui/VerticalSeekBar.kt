/*
 * Shows a seek bar standing vertically by swapping width and height during measuring and size
 * changes, and by rotating the canvas before drawing. Touches skip the stock seek handling: the
 * vertical position maps to progress, which is reported together with touch down and up to a
 * single TouchProgressListener.
 */
package com.vallelia.eye.protection.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatSeekBar

class VerticalSeekBar : AppCompatSeekBar {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onDraw(c: Canvas) {
        // Rotating by -90° and then shifting by -height lays the horizontal track along the view's
        // height, with its start at the bottom.
        c.rotate(-90f)
        c.translate((-height).toFloat(), 0f)
        super.onDraw(c)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled bar does not consume the touch, so the touch goes on to other handlers.
        if (!isEnabled) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                listener?.onTouchDown(this)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                listener?.onTouchUp(this)
            }
            MotionEvent.ACTION_MOVE -> {
                // The top maps to max and the bottom to 0; with max 100 and height 400, y = 100
                // gives 100 - 25 = 75.
                progress = (max - event.y * max / height).toInt()
                listener?.onProgressChanged(this, progress)
                // Feeds the base the swapped size again, so the thumb position is recomputed for
                // the new progress.
                super.onSizeChanged(height, width, 0, 0)
            }
        }
        // Every handled touch is consumed here, and the base seek bar's own tracking never runs.
        return true
    }

    @Synchronized
    override fun setProgress(progress: Int) {
        super.setProgress(progress)
        super.onSizeChanged(height, width, 0, 0)
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measures with the specs swapped and then swaps the result, so the track length comes
        // from the height spec.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The base always sees the rotated dimensions, matching the rotation applied in onDraw.
        super.onSizeChanged(h, w, oldh, oldw)
    }

    /**
     * Overloads the base setter by parameter type and stores a single listener, replacing any
     * earlier one.
     */
    fun setOnSeekBarChangeListener(seekBarChangeListener: TouchProgressListener) {
        listener = seekBarChangeListener
    }

    interface TouchProgressListener {
        fun onProgressChanged(seekBar: VerticalSeekBar, progress: Int)
        fun onTouchDown(seekBar: VerticalSeekBar)
        fun onTouchUp(seekBar: VerticalSeekBar)
    }

    private var listener: TouchProgressListener? = null
}
