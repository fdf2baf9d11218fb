/*
 * Applies text styling to a TextPaint through compare-then-set methods, covering blend mode,
 * shader brush or solid color, shadow, fill or stroke, and underline and strike-through. Each
 * method checks its cached field and touches the paint only when the value changed. Some settings
 * go straight to the paint and others through a PaintWrapper created on first use. A null argument
 * to the shadow, draw-style and decoration methods means leave unchanged, while a null brush
 * clears the shader.
 */
package app.ui.binding

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import app.ui.style.TextStyle2
import colors.ColorMath
import drawing.PaintWrapper
import drawstyle.DrawMode
import drawstyle.FillMode
import drawstyle.StrokeMode
import geometry.OffsetMath
import geometry.PackedSize
import graphics.Cell2
import graphics.GraphicsMath
import graphics.ShaderBrushSpec
import graphics.ShadowSpec
import graphics.SolidColorSpec
import snapshot.DerivedState
import snapshot.ValueState

// Caches the styling last applied to this paint so unchanged values are not set again.
class StyledTextPaint(flags: Int) : TextPaint(flags) {

    @JvmField
    var drawDelegate: PaintWrapper? = null

    /**
     * Creates the wrapper around this paint on the first call and then reuses it, so every
     * delegate call targets the same wrapper.
     */
    fun getDrawDelegate(): PaintWrapper = drawDelegate ?: PaintWrapper(this).also {
        drawDelegate = it
    }
    @JvmField
    var decoration: TextStyle2? = null
    /**
     * Starts at 0, so a first call whose blend mode matches 0 under sameBlendMode sets nothing.
     */
    @JvmField
    var blendModeValue: Int = 0
    @JvmField
    var shadow: ShadowSpec? = null
    @JvmField
    var brush: Cell2? = null
    @JvmField
    var shaderState: ValueState<*>? = null
    @JvmField
    var shaderSize: PackedSize? = null
    @JvmField
    var drawStyle: DrawMode? = null

    fun setColorIfChanged(blendMode: Int) {
        if (GraphicsMath.sameBlendMode(blendMode, this.blendModeValue)) return
        getDrawDelegate().setBlendMode(blendMode)
        this.blendModeValue = blendMode
    }

    fun applyBrush(brush: Cell2?, size: Long, alpha: Float) {
        when (brush) {
            null -> {
                shaderState = null
                this.brush = null
                shaderSize = null
                setShader(null)
            }

            is SolidColorSpec -> applySolidColor(ColorMath.multiplyColorAlpha(alpha, brush.color))
            is ShaderBrushSpec -> {
                // A rebuild is needed when the brush differs or the cached size is missing or
                // different. With no cached size the let yields null, and null != true is true.
                if (this.brush != brush || shaderSize?.let { s -> PackedSize.samePacked(s.packed, size) } != true) {
                    // The shader is only rebuilt for a new brush or size, and never for an unspecified size
                    if (size != 9205357640488583168L) {
                        this.brush = brush
                        shaderSize = PackedSize(size)
                        shaderState = DerivedState.of { brush.createShader(size) }
                    }
                }

                // Runs even when nothing was rebuilt and reapplies the cached shader. If no shader
                // has been built yet, for example after only unspecified sizes, the shader is set
                // to null.
                this.getDrawDelegate().setShader(shaderState?.value as Shader?)
                // A solid color has its alpha multiplied into the color, but a shader brush's
                // alpha is applied to the paint here.
                PaintAlpha.applyAlpha(this, alpha)
            }
        }
    }

    /**
     * Any specified color drops the cached brush and size, so a later ShaderBrushSpec is rebuilt
     * even if it equals the previous one. An unspecified color leaves the current color and shader
     * as they are.
     */
    fun applySolidColor(color: Long) {
        // 16L stands for an unspecified color
        if (color != 16L) {
            setColor(GraphicsMath.toArgb(color))
            shaderState = null
            brush = null
            shaderSize = null
            setShader(null)
        }
    }

    fun applyDrawStyle(style: DrawMode?) {
        if (style == null) return
        if (drawStyle != style) {
            drawStyle = style
            // Any DrawMode other than FillMode or StrokeMode is cached but changes nothing on the
            // paint.
            if (style == FillMode) {
                setStyle(Paint.Style.FILL)
            } else if (style is StrokeMode) {
                getDrawDelegate().setStyle(1)
                getDrawDelegate().setStrokeWidth(style.width)
                (getDrawDelegate().paint as Paint).strokeMiter = style.miter
                getDrawDelegate().setStrokeJoin(style.join)
                getDrawDelegate().setStrokeCap(style.cap)
                getDrawDelegate().setPathEffect(style.pathEffect)
            }
        }
    }

    fun applyShadow(shadow: ShadowSpec?) {
        if (shadow == null) return

        if (this.shadow != shadow) {
            this.shadow = shadow
            if (shadow == ShadowSpec.NONE) {
                clearShadowLayer()
            } else {
                // Paint removes the shadow layer when the radius is 0, so a zero blur becomes the
                // smallest positive float to keep a sharp shadow.
                setShadowLayer(
                    shadow.blurRadius.let { if (it == 0f) Float.MIN_VALUE else it },
                    OffsetMath.offsetX(shadow.offset),
                    OffsetMath.offsetY(shadow.offset),
                    GraphicsMath.toArgb(shadow.color)
                )
            }
        }
    }

    fun applyDecoration(decoration: TextStyle2?) {
        if (decoration == null) return

        if (this.decoration != decoration) {
            this.decoration = decoration
            // Bit 1 turns on underline and bit 2 strike-through, whatever the other bits hold:
            // mask 3 sets both and mask 2 sets only strike-through.
            val mask = decoration.mask
            isUnderlineText = (mask or 1) == mask
            isStrikeThruText = (mask or 2) == mask
        }
    }
}
