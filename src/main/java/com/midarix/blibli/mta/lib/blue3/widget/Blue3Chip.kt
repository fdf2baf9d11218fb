/*
 * A Material chip that is configured once, in its constructor, from styled attributes. It reads
 * prominence, size, icons, close-icon, URL-loading, checked and disabled flags, then picks colors,
 * text appearance, sizes, paddings and a state-list animator. Prominence switches mostly test 0
 * against anything else, and size switches test 0 against anything else. hasIcon() drives several
 * later overrides, so the fields it reads must be set before it is first called. The disabled flag
 * is applied last and overwrites the enabled styling, and setDrawableFromURL only acts when URL
 * loading was enabled at inflation.
 */
package com.midarix.blibli.mta.lib.blue3.widget

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import app.bubble.attrs.StyleAttributes
import app.device.CursorUtils
import app.storeinfo.ui.ActionClickListener
import app.text.ChipDrawableTarget
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip

class Blue3Chip constructor(
    context: Context,
    attrs: AttributeSet
) : Chip(context, attrs) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * 0 selects one color set and a zero stroke, and any other value selects the other set. The
     * text appearance instead tests 1 against anything else, so prominence 2 gets the non-zero
     * background together with the same text appearance as 0.
     */
    private val prominence: Int
    /**
     * Both this field and loadIconFromUrl are read by hasIcon(), so they must be assigned in init
     * before the first hasIcon() call and before getAnimationOnType(). A call moved above their
     * assignment would see null and false.
     */
    private val startIcon: Drawable?
    private val loadIconFromUrl: Boolean

    init {
        val attributes = context.obtainStyledAttributes(attrs, StyleAttributes.INPUT_ATTRS)

        isCheckable = true
        isClickable = true
        prominence = attributes.getInt(6, DEFAULT_VALUE)
        val text = attributes.getString(5)
        // In every size switch below, size 0 takes the first branch and any other value, including
        // the default 1, takes the second.
        val size = attributes.getInt(8, 1)
        startIcon = attributes.getDrawable(2)
        val largeChipIcon = attributes.getDrawable(1)
        val closeIconEnabled = attributes.getBoolean(0, false)
        loadIconFromUrl = attributes.getBoolean(3, false)
        val checked = attributes.getBoolean(7, false)
        isChecked = checked

        // The text paddings are raw 24F values passed straight to the chip, unlike the
        // resource-read paddings below. The zeroed paddings are baselines. All of them except
        // iconStartPadding and closeIconEndPadding are replaced later, based on size.
        setTextStartPadding(24F)
        setTextEndPadding(24F)
        iconStartPadding = 0F
        iconEndPadding = 0F
        chipStartPadding = 0F
        chipEndPadding = 0F
        closeIconStartPadding = 0F
        closeIconEndPadding = 0F
        chipBackgroundColor = when (prominence) {
            0 -> {
                this.context.getColorStateList(2131100749)
            }
            else -> {
                this.context.getColorStateList(2131100753)
            }
        }

        // This relies on prominence having been read above, because getStrokeWidthOnProminence
        // reads the field directly.
        chipStrokeWidth = getStrokeWidthOnProminence()
        chipStrokeColor = this.context.getColorStateList(2131100756)
        // Every dimension in this class is truncated to a whole pixel by toInt().toFloat(), so
        // 12.6 becomes 12.0.
        chipCornerRadius =
            this.context.resources.getDimension(2131165402).toInt().toFloat()

        checkedIcon = null
        setText(text)

        // Only switched on in the disabled branch further below
        var useDisabledAppearance: Boolean? = null
        when (useDisabledAppearance) {
            true -> {
                setTextAppearance(2132018147)
            }
            else -> {
                setTextAppearance(
                    when (prominence) {
                        1 -> 2132018149
                        else -> 2132018148
                    }
                )
            }
        }

        // startIcon is used when both drawables are set, and largeChipIcon is only the fallback.
        chipIcon = when (startIcon) {
            null -> {
                largeChipIcon
            }
            else -> {
                startIcon
            }
        }

        closeIcon = CursorUtils.getDrawableFromResId(this.context, 2131232955)

        isCloseIconVisible = closeIconEnabled

        closeIconTint = when (prominence) {
            0 -> {
                this.context.getColorStateList(2131100750)
            }
            else -> {
                this.context.getColorStateList(2131100754)
            }
        }

        closeIconSize = this.context.resources.getDimension(2131165386).toInt()
            .toFloat()

        // hasIcon() counts startIcon or URL loading but not largeChipIcon. A chip with only
        // largeChipIcon therefore takes the else branch here and in every later hasIcon() switch.
        when (hasIcon()) {
            true -> {
                chipIconSize =
                    this.context.resources.getDimension(2131165403).toInt().toFloat()
            }
            else -> {
                chipIconSize =
                    this.context.resources.getDimension(2131165386).toInt().toFloat()

            }

        }

        // The tint depends on whether largeChipIcon is present, not on which drawable is shown.
        // With both set, the displayed startIcon is tinted as well.
        when (largeChipIcon) {
            null -> {}
            else -> {
                chipIconTint = when (prominence) {
                    0 -> {
                        this.context.getColorStateList(2131100751)
                    }
                    else -> {
                        this.context.getColorStateList(2131100755)
                    }
                }
            }
        }

        // This is the base height from size. The hasIcon() block right after replaces it for icon
        // chips.
        chipMinHeight = when (size) {
            0 -> {
                this.context.resources.getDimension(2131165398).toInt().toFloat()
            }
            else -> {
                this.context.resources.getDimension(2131165403).toInt().toFloat()
            }
        }

        when (hasIcon()) {
            true -> {
                chipMinHeight = when (size) {
                    0 -> {
                        this.context.resources.getDimension(2131165378).toInt()
                            .toFloat()

                    }
                    else -> {
                        this.context.resources.getDimension(2131165382).toInt()
                            .toFloat()

                    }
                }
            }
            else -> {}
        }

        // Start and end paddings depend only on size and have no icon override.
        // closeIconStartPadding and iconEndPadding below are set from size and then replaced when
        // hasIcon() is true.
        chipStartPadding = when (size) {
            0 -> {
                this.context.resources.getDimension(2131165404).toInt().toFloat()
            }
            else -> {
                this.context.resources.getDimension(2131165402).toInt().toFloat()
            }

        }

        chipEndPadding = when (size) {
            0 -> {
                this.context.resources.getDimension(2131165404).toInt().toFloat()
            }
            else -> {
                this.context.resources.getDimension(2131165402).toInt().toFloat()
            }

        }

        closeIconStartPadding = when (size) {
            0 -> {
                this.context.resources.getDimension(2131165380).toInt().toFloat()
            }
            else -> {
                this.context.resources.getDimension(2131165404).toInt().toFloat()
            }
        }

        iconEndPadding = when (size) {
            0 -> {
                this.context.resources.getDimension(2131165380).toInt().toFloat()
            }
            else -> {
                this.context.resources.getDimension(2131165404).toInt().toFloat()
            }
        }
        when (hasIcon()) {
            true -> {
                iconEndPadding = when (size) {
                    0 -> {
                        this.context.resources.getDimension(2131165404).toInt()
                            .toFloat()
                    }
                    else -> {
                        this.context.resources.getDimension(2131165402).toInt()
                            .toFloat()
                    }

                }

                closeIconStartPadding = when (size) {
                    0 -> {
                        this.context.resources.getDimension(2131165404).toInt()
                            .toFloat()
                    }
                    else -> {
                        this.context.resources.getDimension(2131165402).toInt()
                            .toFloat()
                    }

                }
            }
            else -> {}
        }

        // The animator resource is chosen by hasIcon(), so it follows the same icon rule as the
        // sizes above.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(this.context, getAnimationOnType())

        invalidate()

        // Disabled is read and applied last so that it overwrites the flags and colors set above.
        // Stroke, sizes, paddings, animator and the checked state from index 7 stay as configured.
        val isDisabled = attributes.getBoolean(4, false)

        when (isDisabled) {
            false -> {}
            else -> {

                isClickable = false
                isCheckable = false
                chipBackgroundColor = this.context.getColorStateList(2131099832)
                useDisabledAppearance = true
                if (useDisabledAppearance == true) {
                    setTextAppearance(2132018147)
                } else {
                    setTextAppearance(
                        when (prominence) {
                            1 -> 2132018149
                            else -> 2132018148
                        }
                    )
                }
                isClickable = false
                closeIconTint = this.context.getColorStateList(2131099842)

                // This mirrors the enabled path: the icon tint is replaced only when largeChipIcon
                // was supplied.
                when (largeChipIcon) {
                    null -> {}
                    else -> {
                        chipIconTint = this.context.getColorStateList(2131099842)
                    }
                }
            }
        }

        // Recycling must stay after the last read at index 4, because reads from a recycled
        // TypedArray are not allowed.
        attributes.recycle()
    }

    /**
     * Prominence 0 gives no outline (0F). Any other value gives the truncated stroke dimension.
     */
    private fun getStrokeWidthOnProminence(): Float {
        return when (prominence) {
            0 -> 0F
            else ->
                context.resources.getDimension(
                    2131165384
                ).toInt().toFloat()
        }
    }

    private fun getAnimationOnType(): Int {
        return when (hasIcon()) {
            true -> {
                2130837505
            }
            else -> {
                2130837504
            }
        }
    }
    /**
     * This is true when a start icon was inflated or when URL loading is on, even before any URL
     * has been loaded.
     */
    fun hasIcon(): Boolean {
        return startIcon != null || loadIconFromUrl
    }

    /**
     * The call is ignored unless URL loading was enabled in XML. Otherwise Glide loads the source
     * as a Drawable into a ChipDrawableTarget built from this chip and its context, with the
     * request scoped through Glide.with(this).
     */
    fun setDrawableFromURL(source: String) {
        when (loadIconFromUrl) {
            true -> {
                val imageViewTarget = ChipDrawableTarget(this, context)
                Glide.with(this).asDrawable().load(source).into(imageViewTarget)
            }
            else -> {}
        }
    }

    /**
     * This adapts a plain lambda to the chip's close-icon click listener by wrapping it in
     * ActionClickListener with 0 as its first argument.
     */
    fun setOnCloseIconListener(onClickListener: () -> Unit) {
        setOnCloseIconClickListener(ActionClickListener(0, onClickListener))
    }
}
