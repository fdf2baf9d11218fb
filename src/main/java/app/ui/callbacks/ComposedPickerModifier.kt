/*
 * Builds the background styling for one date-picker cell as a composable modifier transform:
 * invoke takes an incoming Modifier2, may add a range background, then hands it to a sizing or
 * cell-style helper. The constructor used fixes variant, and variant picks the pairing:
 * PickerColors.rangeBackground with applyOptionalSize, or ColorDefaults.rangeHighlight with
 * CampaignData.applyCellStyle. Every branch wraps its work in balanced replaceable groups on the
 * ComposerImpl, which invoke requires the passed Composer to be.
 */
package app.ui.callbacks

import androidx.compose.foundation.background
import app.datepicker4.DatePickerDefaults
import app.style.ColorDefaults
import app.ui.common.applyOptionalSize
import design.CampaignData
import graphics.ColorMath
import palette.PickerColors
import runtime.Composer
import runtime.ComposerImpl
import shapes.RangeShape
import theme.Colors
import profile.Modifier2

class ComposedPickerModifier : Function3<Modifier2, Composer, Int, Modifier2> {
    /**
     * Set only by the constructors: 0 by the one taking Colors fourth, 1 by the one taking it
     * fifth; invoke treats any value other than 0 as the second layout.
     */
    val variant: Int
    val disabled: Boolean
    val inRange: Boolean
    val visible: Boolean
    val modifier: Colors
    val isEnd: Boolean
    val focusable: Boolean
    val highlighted: Boolean
    val reversed: Boolean

    /**
     * The two constructors differ only in where the Colors argument sits, so the argument's
     * position alone decides the variant.
     */
    constructor(
        disabled: Boolean,
        inRange: Boolean,
        visible: Boolean,
        modifier: Colors,
        isEnd: Boolean,
        focusable: Boolean,
        highlighted: Boolean,
        reversed: Boolean
    ) {
        variant = 0
        this.disabled = disabled
        this.inRange = inRange
        this.visible = visible
        this.modifier = modifier
        this.isEnd = isEnd
        this.focusable = focusable
        this.highlighted = highlighted
        this.reversed = reversed
    }

    constructor(
        disabled: Boolean,
        inRange: Boolean,
        visible: Boolean,
        isEnd: Boolean,
        modifier: Colors,
        focusable: Boolean,
        highlighted: Boolean,
        reversed: Boolean
    ) {
        variant = 1
        this.disabled = disabled
        this.inRange = inRange
        this.visible = visible
        this.isEnd = isEnd
        this.modifier = modifier
        this.focusable = focusable
        this.highlighted = highlighted
        this.reversed = reversed
    }

    override fun invoke(m: Modifier2, composer: Composer, changed: Int): Modifier2 {
        val shape = ColorMath.rectangle
        // An unchecked cast: a Composer that is not a ComposerImpl throws ClassCastException
        // before any group is opened.
        val composerImpl = composer as ComposerImpl
        return when (this.variant) {
            0 -> {
                // This outer group is closed after the inner when yields its result; each branch
                // below opens and closes its own group with a distinct key, so the composer can
                // tell which branch ran last time.
                composerImpl.startReplaceableGroup(49468422)
                val result = when {
                    // Any one of these three conditions leaves the cell with no background; its
                    // group is still opened and closed empty before the helper is called.
                    disabled || !inRange || !visible -> {
                        composerImpl.startReplaceableGroup(708429909)
                        composerImpl.end(false)
                        applyOptionalSize(
                            m, modifier,
                            isEnd, focusable
                        )
                    }

                    !highlighted -> {
                        composerImpl.startReplaceableGroup(486554778)
                        val styled = applyOptionalSize(
                            m.background(
                                PickerColors.rangeBackground(composerImpl),
                                shape
                            ), modifier,
                            isEnd, focusable
                        )
                        composerImpl.end(false)
                        styled
                    }

                    else -> {
                        // Highlighted cells get a RangeShape instead of the plain rectangle; with
                        // reversed=false its first argument is true.
                        composerImpl.startReplaceableGroup(486721372)
                        val styled = applyOptionalSize(
                            m.background(
                                PickerColors.rangeBackground(composerImpl),
                                RangeShape(!reversed, 3)
                            ),
                            modifier, isEnd,
                            focusable
                        )
                        composerImpl.end(false)
                        styled
                    }
                }
                composerImpl.end(false)
                result
            }

            else -> {
                composerImpl.startReplaceableGroup(-584742130)
                val result = when {
                    // The first three terms have already failed when the last one is tested, so
                    // inRange is true there and an end cell is decided by isEnd alone; such a cell
                    // gets no background.
                    disabled || !inRange || !visible || isEnd && inRange -> {
                        composerImpl.startReplaceableGroup(-1281375484)
                        composerImpl.end(false)
                        CampaignData.applyCellStyle(
                            m,
                            modifier, focusable
                        )
                    }

                    !highlighted -> {
                        composerImpl.startReplaceableGroup(-1281370716)
                        val padding = DatePickerDefaults.headerPadding
                        // rangeHighlight is read inside its own nested group, with the same key in
                        // both the plain and the highlighted branch.
                        composerImpl.startReplaceableGroup(205561324)
                        val color = ColorDefaults.rangeHighlight
                        composerImpl.end(false)
                        val styled = CampaignData.applyCellStyle(
                            m.background(
                                color,
                                shape
                            ), modifier,
                            focusable
                        )
                        composerImpl.end(false)
                        styled
                    }

                    else -> {
                        composerImpl.startReplaceableGroup(-1281364284)
                        val padding = DatePickerDefaults.headerPadding
                        composerImpl.startReplaceableGroup(205561324)
                        val color = ColorDefaults.rangeHighlight
                        composerImpl.end(false)
                        val styled = CampaignData.applyCellStyle(
                            m.background(
                                color,
                                RangeShape(!reversed, 4)
                            ),
                            modifier, focusable
                        )
                        composerImpl.end(false)
                        styled
                    }
                }
                composerImpl.end(false)
                result
            }
        }
    }
}
