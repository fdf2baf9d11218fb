/*
 * Picks the colours for a badge and hands them to a badge renderer. The single composable entry
 * point first branches on the input's variant, and only variant 0 goes through colour resolution.
 * There, two nested lookups keyed on prominence and then colour choice each yield a pair of colour
 * longs: one pair for the outer fill and border, one for the inner fill and border. Colours come
 * from DesignTokens, either as named theme attributes converted with toColorLong or as named scale
 * entries parsed with parseColorLong.
 */
package app.settlement.ui

import analytics.parseColorLong
import analytics.toColorLong
import analytics.toFloatValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.async.DesignTokens
import app.effects.DlsGlowEffect
import app.inapp.tasks.Indexer
import app.theme.accentContentColor
import app.theme.contrastBorderColor
import app.theme.defaultBorderColor
import app.theme.defaultPalette
import app.theme.neutralContentColor
import app.theme.neutralContentVariantColor
import app.theme.tertiaryContentColor
import app.ui.compose.BadgeInput
import app.ui.compose.defaultContentColor

/**
 * Because this is a Kotlin object, one instance holds the field below, so every caller reads and
 * writes the same value.
 */
object CallTarget {
    @JvmField
    var cache: Indexer? = null

    /**
     * Resolves the colours of a badge from its prominence and colour choice, then renders it.
     * Variant 1 renders a status label, variants other than 0 render plain text.
     */
    @Composable
    @JvmStatic
    fun resolveColors(modifier: Modifier, input: BadgeInput, content: () -> Unit) {
        // Only variant 0 forwards the content lambda and the leading icon. Any variant other than
        // 0 or 1 passes the colour and prominence to dlsTextColor and renders nothing here.
        when (input.variant) {
            1 -> renderStatusLabel(modifier, input.label, input.notificationDot)
            // Both lookups match prominence 0, prominence 2 and everything else, so prominence 1
            // or any unexpected value takes the else tables. Colours 1 and 2 share a row, as do 7
            // and 8, and colour 6 or any unlisted value falls to the else row. For example,
            // prominence 2 with colour 3 gives the default palette's regular shade as fill,
            // magenta90 as border, and magenta50 as both inner colours.
            0 -> {

                // Fill and border colours
                val (fill, border) = when (input.prominence) {
                    0 -> when (input.color) {
                        // With prominence 0, only the fill changes with colour, because every row
                        // uses the strong neutral outline as its border.
                        0 -> Pair(toColorLong(DesignTokens.dlsAttribute.colors().palette().brand().background().subtle()), toColorLong(DesignTokens.dlsAttribute.colors().neutral().outline().strong()))
                        // Scale entries are looked up by name in a map, so a missing key yields
                        // null, which is passed to parseColorLong as it is.
                        1, 2 -> Pair(parseColorLong(DesignTokens.colorScale().tokens()["orange70"]), toColorLong(DesignTokens.dlsAttribute.colors().neutral().outline().strong()))
                        3 -> Pair(parseColorLong(DesignTokens.colorScale().tokens()["magenta50"]), toColorLong(DesignTokens.dlsAttribute.colors().neutral().outline().strong()))
                        4 -> Pair(toColorLong(DesignTokens.dlsAttribute.colors().palette().accent().background().muted()), toColorLong(DesignTokens.dlsAttribute.colors().neutral().outline().strong()))
                        5 -> Pair(toColorLong(DesignTokens.dlsAttribute.colors().palette().highlight().background().muted()), toColorLong(DesignTokens.dlsAttribute.colors().neutral().outline().strong()))
                        // defaultPalette may return null, and the safe call then hands null to
                        // toColorLong instead of throwing.
                        7, 8 -> Pair(toColorLong(defaultPalette(DesignTokens.dlsAttribute)?.regular()), toColorLong(DesignTokens.dlsAttribute.colors().neutral().outline().strong()))
                        else -> Pair(toColorLong(defaultPalette(DesignTokens.dlsAttribute)?.light()), toColorLong(DesignTokens.dlsAttribute.colors().neutral().outline().strong()))
                    }

                    // With prominence 2, the fill is always the default palette's regular shade,
                    // and only the border varies with colour.
                    2 -> when (input.color) {
                        0 -> Pair(toColorLong(defaultPalette(DesignTokens.dlsAttribute)?.regular()), toColorLong(DesignTokens.dlsAttribute.colors().primary().outline().subtle()))
                        1, 2 -> Pair(toColorLong(defaultPalette(DesignTokens.dlsAttribute)?.regular()), parseColorLong(DesignTokens.colorScale().tokens()["orange90"]))
                        3 -> Pair(toColorLong(defaultPalette(DesignTokens.dlsAttribute)?.regular()), parseColorLong(DesignTokens.colorScale().tokens()["magenta90"]))
                        4 -> Pair(toColorLong(defaultPalette(DesignTokens.dlsAttribute)?.regular()), toColorLong(DesignTokens.dlsAttribute.colors().secondary().outline().subtle()))
                        5 -> Pair(toColorLong(defaultPalette(DesignTokens.dlsAttribute)?.regular()), toColorLong(DesignTokens.dlsAttribute.colors().tertiary().outline().subtle()))
                        // Colours 7 and 8 and the else row take their border from theme helpers
                        // that already return a colour long, so these rows skip toColorLong.
                        7, 8 -> Pair(toColorLong(defaultPalette(DesignTokens.dlsAttribute)?.regular()), contrastBorderColor(DesignTokens.dlsAttribute))
                        else -> Pair(toColorLong(defaultPalette(DesignTokens.dlsAttribute)?.regular()), defaultBorderColor(DesignTokens.dlsAttribute))
                    }

                    else -> when (input.color) {
                        // Prominence values other than 0 and 2 use the strong surface colour of
                        // each colour family, again with the strong neutral outline as the border
                        // throughout.
                        0 -> Pair(toColorLong(DesignTokens.dlsAttribute.colors().primary().surface().strong()), toColorLong(DesignTokens.dlsAttribute.colors().neutral().outline().strong()))
                        1, 2 -> Pair(parseColorLong(DesignTokens.colorScale().tokens()["orange95"]), toColorLong(DesignTokens.dlsAttribute.colors().neutral().outline().strong()))
                        3 -> Pair(parseColorLong(DesignTokens.colorScale().tokens()["magenta99"]), toColorLong(DesignTokens.dlsAttribute.colors().neutral().outline().strong()))
                        4 -> Pair(toColorLong(DesignTokens.dlsAttribute.colors().secondary().surface().strong()), toColorLong(DesignTokens.dlsAttribute.colors().neutral().outline().strong()))
                        5 -> Pair(toColorLong(DesignTokens.dlsAttribute.colors().tertiary().surface().strong()), toColorLong(DesignTokens.dlsAttribute.colors().neutral().outline().strong()))
                        // Colours 7 and 8 use the regular default-palette shade, while the else
                        // row below switches to the dark shade.
                        7, 8 -> Pair(toColorLong(defaultPalette(DesignTokens.dlsAttribute)?.regular()), toColorLong(DesignTokens.dlsAttribute.colors().neutral().outline().strong()))
                        else -> Pair(toColorLong(defaultPalette(DesignTokens.dlsAttribute)?.dark()), toColorLong(DesignTokens.dlsAttribute.colors().neutral().outline().strong()))
                    }
                }

                // Inner fill and border colours
                val (innerFill, innerBorder) = when (input.prominence) {
                    // For prominence 0, colours 0 through 5 all resolve to the same palette
                    // content pair, and only 7, 8 and the else row differ.
                    0 -> when (input.color) {
                        0 -> Pair(toColorLong(DesignTokens.dlsAttribute.colors().palette().content().main().strong()), toColorLong(DesignTokens.dlsAttribute.colors().palette().content().variant().strong()))

                        1, 2 -> Pair(toColorLong(DesignTokens.dlsAttribute.colors().palette().content().main().strong()), toColorLong(DesignTokens.dlsAttribute.colors().palette().content().variant().strong()))

                        3 -> Pair(toColorLong(DesignTokens.dlsAttribute.colors().palette().content().main().strong()), toColorLong(DesignTokens.dlsAttribute.colors().palette().content().variant().strong()))

                        4 -> Pair(toColorLong(DesignTokens.dlsAttribute.colors().palette().content().main().strong()), toColorLong(DesignTokens.dlsAttribute.colors().palette().content().variant().strong()))

                        5 -> Pair(toColorLong(DesignTokens.dlsAttribute.colors().palette().content().main().strong()), toColorLong(DesignTokens.dlsAttribute.colors().palette().content().variant().strong()))

                        7, 8 -> Pair(neutralContentColor(DesignTokens.dlsAttribute), neutralContentVariantColor(DesignTokens.dlsAttribute))

                        else -> Pair(toColorLong(DesignTokens.dlsAttribute.colors().neutral().onSurface().strong()), toColorLong(DesignTokens.dlsAttribute.colors().neutral().onSurfaceVariant().strong()))
                    }

                    // The prominence 2 table and the else table below are identical row for row,
                    // so a change meant for both has to be made twice.
                    2 -> when (input.color) {
                        0 -> Pair(neutralContentColor(DesignTokens.dlsAttribute), neutralContentVariantColor(DesignTokens.dlsAttribute))

                        1, 2 -> Pair(parseColorLong(DesignTokens.colorScale().tokens()["orange50"]), parseColorLong(DesignTokens.colorScale().tokens()["orange60"]))

                        // The magenta row returns magenta50 for both the inner fill and the inner
                        // border, while the orange row above uses orange50 and orange60.
                        3 -> Pair(parseColorLong(DesignTokens.colorScale().tokens()["magenta50"]), parseColorLong(DesignTokens.colorScale().tokens()["magenta50"]))

                        4 -> Pair(toColorLong(DesignTokens.dlsAttribute.colors().secondary().onSurface().base()), toColorLong(DesignTokens.dlsAttribute.colors().secondary().onSurfaceVariant().base()))

                        5 -> Pair(tertiaryContentColor(DesignTokens.dlsAttribute), toColorLong(DesignTokens.dlsAttribute.colors().tertiary().onSurfaceVariant().base()))

                        7, 8 -> Pair(accentContentColor(DesignTokens.dlsAttribute), toColorLong(DesignTokens.dlsAttribute.colors().neutral().onSurfaceVariant().subtle()))

                        else -> Pair(defaultContentColor(DesignTokens.dlsAttribute), toColorLong(DesignTokens.dlsAttribute.colors().neutral().onSurfaceVariant().muted()))
                    }

                    else -> when (input.color) {
                        0 -> Pair(neutralContentColor(DesignTokens.dlsAttribute), neutralContentVariantColor(DesignTokens.dlsAttribute))

                        1, 2 -> Pair(parseColorLong(DesignTokens.colorScale().tokens()["orange50"]), parseColorLong(DesignTokens.colorScale().tokens()["orange60"]))

                        3 -> Pair(parseColorLong(DesignTokens.colorScale().tokens()["magenta50"]), parseColorLong(DesignTokens.colorScale().tokens()["magenta50"]))

                        4 -> Pair(toColorLong(DesignTokens.dlsAttribute.colors().secondary().onSurface().base()), toColorLong(DesignTokens.dlsAttribute.colors().secondary().onSurfaceVariant().base()))

                        5 -> Pair(tertiaryContentColor(DesignTokens.dlsAttribute), toColorLong(DesignTokens.dlsAttribute.colors().tertiary().onSurfaceVariant().base()))

                        // Like every row here, this pair goes straight to renderBadge below, where
                        // the outer border colour is first wrapped into a stroke with the
                        // design-token border width.
                        7, 8 -> Pair(accentContentColor(DesignTokens.dlsAttribute), toColorLong(DesignTokens.dlsAttribute.colors().neutral().onSurfaceVariant().subtle()))

                        else -> Pair(defaultContentColor(DesignTokens.dlsAttribute), toColorLong(DesignTokens.dlsAttribute.colors().neutral().onSurfaceVariant().muted()))
                    }
                }

                // Apply colours
                renderBadge(modifier = modifier, label = input.label, leadingIcon = input.leadingIcon, innerFill = innerFill, innerBorder = innerBorder, fill = fill, stroke = DlsGlowEffect.createBorderStroke(toFloatValue(DesignTokens.dimensions().borderWidth()), border), content = content)
            }
            else -> dlsTextColor(input.color, input.prominence, modifier)
        }
    }

}
