/*
 * Draws a speech-bubble shape: a rounded rectangle, optionally with a triangular arrow on one
 * edge. Each constructor reads corner radius, stroke width and fill and stroke colors from the
 * theme for its builder type and records a kind that decides which enum arrowSide must hold. Each
 * bounds change rebuilds the shared path through buildPath, which draw then fills and strokes and
 * getOutline matches with the same inset. The anchor, arrowSide and arrowWidth must be set before
 * the bounds change for the arrow to appear in the path.
 */
package app.bubble

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import app.attrs.StyleableAttrs
import app.bubble.attrs.StyleAttributes
import app.bubble.position.ArrowPosition
import app.bubble.position.TooltipConfig2

class BubbleDrawable : Drawable {

    // 0: arrowSide holds a TooltipPosition, otherwise an ArrowPosition
    val kind: Int
    val cornerRadius: Float
    /**
     * Multiplies arrowWidth to give the inset between the bounds and the bubble body.
     */
    val sizeFactor: Float
    /**
     * Stays null when the theme's fill color is 0, so that layer is skipped; the same holds for
     * strokePaint.
     */
    val fillPaint: Paint?
    val strokePaint: Paint?

    val rectBuffer = RectF()
    val path = Path()
    /**
     * When null, buildPath draws a plain rounded rectangle with no arrow.
     */
    var anchor: PointF? = null
    /**
     * Scratch copy of anchor that buildPath clamps, leaving the caller's point unchanged.
     */
    val adjustedAnchor = PointF()
    /**
     * Must be a TooltipPosition when kind is 0 and an ArrowPosition otherwise, or the cast in
     * buildPath throws.
     */
    var arrowSide: Enum<*>? = null
    /**
     * Half the arrow's base in pixels: the arrow spans from arrowWidth before to arrowWidth after
     * the anchor along its edge.
     */
    var arrowWidth = 0
    val outlineBounds = Rect()

    constructor(context: Context, builder: TooltipBuilder) {
        kind = 0
        val theme = context.theme
        val ta = theme.obtainStyledAttributes(
            null, StyleableAttrs.styleableA,
            builder.attrResId, builder.styleResId
        )
        // Corner radius defaults to 4 px and stroke width to 2 px when the style does not set
        // them.
        cornerRadius = ta.getDimensionPixelSize(2, 4).toFloat()
        val strokeWidth = ta.getDimensionPixelSize(5, 2)
        val fillColor = ta.getColor(1, 0)
        val strokeColor = ta.getColor(4, 0)
        sizeFactor = 1.4f
        // All values are read before the typed array is recycled.
        ta.recycle()

        if (fillColor != 0) {
            fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            fillPaint.color = fillColor
            fillPaint.style = Paint.Style.FILL
        } else {
            fillPaint = null
        }
        if (strokeColor != 0) {
            strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
            strokePaint.color = strokeColor
            strokePaint.style = Paint.Style.STROKE
            strokePaint.strokeWidth = strokeWidth.toFloat()
        } else {
            strokePaint = null
        }
    }

    constructor(context: Context, builder: TooltipConfig2) {
        kind = 1
        val theme = context.theme
        val ta = theme.obtainStyledAttributes(
            null, StyleAttributes.PROGRESS_ATTRS,
            builder.attrResId, builder.styleResId
        )
        cornerRadius = ta.getDimensionPixelSize(2, 4).toFloat()
        val strokeWidth = ta.getDimensionPixelSize(5, 2)
        val fillColor = ta.getColor(1, 0)
        val strokeColor = ta.getColor(4, 0)
        sizeFactor = 1.4f
        ta.recycle()

        if (fillColor != 0) {
            fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            fillPaint.color = fillColor
            fillPaint.style = Paint.Style.FILL
        } else {
            fillPaint = null
        }
        if (strokeColor != 0) {
            strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
            strokePaint.color = strokeColor
            strokePaint.style = Paint.Style.STROKE
            strokePaint.strokeWidth = strokeWidth.toFloat()
        } else {
            strokePaint = null
        }
    }

    override fun draw(canvas: Canvas) {
        // Fill is drawn before stroke, so the outline stays visible on top of the body.
        fillPaint?.let { canvas.drawPath(path, it) }
        strokePaint?.let { canvas.drawPath(path, it) }
    }

    override fun setAlpha(alpha: Int) {
        fillPaint?.alpha = alpha
        strokePaint?.alpha = alpha
    }

    override fun getAlpha(): Int {
        // Reports only the fill paint's alpha, and 0 when there is no fill.
        return fillPaint?.alpha ?: 0
    }

    // Color filters are not applied to this drawable.
    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun getOutline(outline: Outline) {
        copyBounds(outlineBounds)
        // The body is inset by the arrow's length, as in buildPath.
        val padding = (arrowWidth * sizeFactor).toInt()
        outlineBounds.inset(padding, padding)
        outline.setRoundRect(outlineBounds, cornerRadius)
        // Any partial transparency makes the outline invisible, so no shadow is cast under a faded
        // bubble.
        if (alpha < 255) outline.alpha = 0.0f
    }

    public override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        buildPath(bounds)
    }

    fun buildPath(bounds: Rect) {
        // The body is inset on every side by the arrow's length (arrowWidth * sizeFactor), so that
        // the arrow tip on the bounds' edge stands out from it; with no arrowWidth set it fills the
        // bounds.
        val padding = (arrowWidth * sizeFactor).toInt()
        val left = (bounds.left + padding).toFloat()
        val top = (bounds.top + padding).toFloat()
        val right = (bounds.right - padding).toFloat()
        val bottom = (bounds.bottom - padding).toFloat()

        val rightWithRadius: Float = right - cornerRadius
        val bottomWithRadius: Float = bottom - cornerRadius
        val leftWithRadius: Float = left + cornerRadius
        val topWithRadius: Float = top + cornerRadius

        // Local copy so the null check holds for the rest of the build.
        val anchorRef = anchor

        if (anchorRef != null) {
            // The enum type chosen by kind also chooses which four constants below count as the
            // left, right, bottom and top sides.
            val side: Enum<*>? = if (kind == 0) arrowSide as TooltipPosition? else arrowSide as ArrowPosition?
            if (side != null) {
                var arrowWidth = this.arrowWidth
                val leftSide: Enum<*> = if (kind == 0) TooltipPosition.LEFT else ArrowPosition.LEFT_BOTTOM
                val rightSide: Enum<*> = if (kind == 0) TooltipPosition.RIGHT else ArrowPosition.RIGHT_BOTTOM
                val bottomSide: Enum<*> = if (kind == 0) TooltipPosition.BOTTOM else ArrowPosition.BOTTOM_CENTER
                val topSide: Enum<*> = if (kind == 0) TooltipPosition.TOP else ArrowPosition.TOP_CENTER

                // Shrink the arrow so that it fits between the rounded corners
                when (side) {
                    leftSide, rightSide -> {
                        // Example: bounds of height 50, arrowWidth 10, cornerRadius 4 give padding
                        // 14, top 14, bottom 36, and a straight span of 32 − 18 = 14 px. That is
                        // less than 20, so this build uses arrowWidth 7.
                        val available = bottomWithRadius - topWithRadius
                        if (available < arrowWidth * 2) {
                            // Only the width for this build is narrowed, so later builds start
                            // again from the configured arrowWidth.
                            arrowWidth = Math.floor((available / 2).toDouble()).toInt()
                        }
                    }

                    bottomSide, topSide -> {
                        val available = rightWithRadius - leftWithRadius
                        if (available < arrowWidth * 2) {
                            arrowWidth = Math.floor((available / 2).toDouble()).toInt()
                        }
                    }

                    else -> {
                    }
                }

                // The anchor is treated as an offset from the body's top and left: the arrow is
                // later drawn at adjustedAnchor plus top or left.
                adjustedAnchor.set(anchorRef.x, anchorRef.y)
                val isVerticalArrow = side == rightSide || side == leftSide
                // The arrow is drawn only if the anchor lies within the body along the arrow's
                // edge. If so, it is shifted so the arrow base stays off the rounded corners.
                // Example: top 14, bottomWithRadius 82, arrowWidth 10, anchor y 70. Then 70+14+10
                // = 94 > 82, so y becomes 58, and the arrow spans 62 to 82 around the centre at
                // 72.
                val isAnchorInsideBox: Boolean = if (isVerticalArrow) {
                    if (adjustedAnchor.y < top || adjustedAnchor.y > bottom) {
                        false
                    } else {
                        if ((adjustedAnchor.y + top + arrowWidth) > bottomWithRadius) {
                            adjustedAnchor.y = bottomWithRadius - arrowWidth - top
                        } else if ((adjustedAnchor.y + top - arrowWidth) < topWithRadius) {
                            adjustedAnchor.y = topWithRadius + arrowWidth - top
                        }
                        true
                    }
                } else {
                    if (adjustedAnchor.x < left || adjustedAnchor.x > right) {
                        false
                    } else {
                        if ((adjustedAnchor.x + left + arrowWidth) > rightWithRadius) {
                            adjustedAnchor.x = rightWithRadius - arrowWidth - left
                        } else if ((adjustedAnchor.x + left - arrowWidth) < leftWithRadius) {
                            adjustedAnchor.x = leftWithRadius + arrowWidth - left
                        }
                        true
                    }
                }

                // This clamp to the body also runs when no arrow will be drawn, keeping
                // adjustedAnchor within the body's edges.
                if (adjustedAnchor.y < top) {
                    adjustedAnchor.y = top
                } else if (adjustedAnchor.y > bottom) {
                    adjustedAnchor.y = bottom
                }
                if (adjustedAnchor.x < left) {
                    adjustedAnchor.x = left
                }
                if (adjustedAnchor.x > right) {
                    adjustedAnchor.x = right
                }

                // The outline is traced clockwise from the top-left corner. An arrow is spliced
                // into whichever edge matches the side, with its tip on the bounds edge outside
                // the inset body.
                path.reset()
                path.moveTo(leftWithRadius, top)
                // A bottom-side bubble gets its arrow on the top edge, pointing up towards
                // bounds.top.
                if (isAnchorInsideBox && side == bottomSide) {
                    path.lineTo(adjustedAnchor.x + left - arrowWidth, top)
                    path.lineTo(adjustedAnchor.x + left, bounds.top.toFloat())
                    path.lineTo(adjustedAnchor.x + left + arrowWidth, top)
                }
                path.lineTo(rightWithRadius, top)
                // Each corner is a quadratic curve whose control point is the square corner of the
                // body.
                path.quadTo(right, top, right, topWithRadius)
                // A left-side bubble gets its arrow on the right edge, pointing out to
                // bounds.right.
                if (isAnchorInsideBox && side == leftSide) {
                    path.lineTo(right, adjustedAnchor.y + top - arrowWidth)
                    path.lineTo(bounds.right.toFloat(), adjustedAnchor.y + top)
                    path.lineTo(right, adjustedAnchor.y + top + arrowWidth)
                }
                path.lineTo(right, bottomWithRadius)
                path.quadTo(right, bottom, rightWithRadius, bottom)
                // A top-side bubble gets its arrow on the bottom edge. It is traced right to left,
                // matching the clockwise direction.
                if (isAnchorInsideBox && side == topSide) {
                    path.lineTo(adjustedAnchor.x + left + arrowWidth, bottom)
                    path.lineTo(adjustedAnchor.x + left, bounds.bottom.toFloat())
                    path.lineTo(adjustedAnchor.x + left - arrowWidth, bottom)
                }
                path.lineTo(leftWithRadius, bottom)
                path.quadTo(left, bottom, left, bottomWithRadius)
                // A right-side bubble gets its arrow on the left edge, traced bottom to top.
                if (isAnchorInsideBox && side == rightSide) {
                    path.lineTo(left, adjustedAnchor.y + top + arrowWidth)
                    path.lineTo(bounds.left.toFloat(), adjustedAnchor.y + top)
                    path.lineTo(left, adjustedAnchor.y + top - arrowWidth)
                }
                path.lineTo(left, topWithRadius)
                path.quadTo(left, top, leftWithRadius, top)
            }
        } else {
            // With no anchor, the body is a plain rounded rectangle inset by the same padding as
            // the arrow case.
            rectBuffer.set(left, top, right, bottom)
            path.reset()
            path.addRoundRect(rectBuffer, cornerRadius, cornerRadius, Path.Direction.CW)
        }
    }

    private fun updateFillFilter(colorFilter: ColorFilter?) {
    }

    private fun updateStrokeFilter(colorFilter: ColorFilter?) {
    }
}
