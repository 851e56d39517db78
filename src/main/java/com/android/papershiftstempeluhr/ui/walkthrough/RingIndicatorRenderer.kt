package com.android.papershiftstempeluhr.ui.walkthrough

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.cleveroad.slidingtutorial.Renderer

/**
 * Renderer that draws ring indicator
 */
class RingIndicatorRenderer private constructor() : Renderer {

    /**
     * It's responsible for drawing onto the canvas
     *
     * @param canvas        canvas
     * @param elementBounds element bounds
     * @param paint         paint
     */
    override fun draw(canvas: Canvas, elementBounds: RectF, paint: Paint, isActive: Boolean) {
        // The save and restore pair keeps canvas changes from reaching later draws.
        canvas.save()

        // A new white stroke paint is built here, so the ring looks the same whether or not the
        // element is active.
        val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = STROKE_WIDTH.toFloat()
        strokePaint.color = Color.WHITE

        // The radius is a quarter of the mean side. For 40x40 bounds, (40+40)*0.125 = 10.
        val radius = ((elementBounds.width() + elementBounds.height()) * RADUIS_FACTOR).toFloat()
        canvas.drawCircle(elementBounds.centerX(), elementBounds.centerY(), radius, strokePaint)

        canvas.restore()
    }

    companion object {

        /**
         * Creates a new instance of renderer
         * @return renderer
         */
        fun create(): RingIndicatorRenderer {
            return RingIndicatorRenderer()
        }

        const val STROKE_WIDTH = 1
        const val RADUIS_FACTOR = 0.125
    }
}
