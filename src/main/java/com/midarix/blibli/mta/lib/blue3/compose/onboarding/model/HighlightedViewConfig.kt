/*
 * Describes the cut-out for an onboarding highlight: a shape that turns a measured size into a
 * pixel Path, plus padding around the target. By default the shape is a rectangle with square
 * corners and the padding is zero.
 */
package com.midarix.blibli.mta.lib.blue3.compose.onboarding.model

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.onboarding.tooltip.ZeroPaddingValues

data class HighlightedViewConfig(
    val shape: Shape = Shape.Rect(0.dp),
    val padding: PaddingValues = ZeroPaddingValues.zeroPadding,
) {
    @Stable
    sealed interface Shape {
        /**
         * Builds the path from (0,0) to (width, height) of the given size, so any offset to the
         * target's position has to be applied elsewhere.
         */
        fun pathToHighlight(density: Density, size: Size): Path

        @Immutable
        data class Rect(val cornerRadius: Dp) : Shape {
            override fun pathToHighlight(density: Density, size: Size): Path {
                val bounds = size.toRect()
                // Converts the Dp radius to pixels with the given density and uses it for both
                // axes, so corners are circular; for example 8.dp at density 2.0 gives 16px.
                val cornerRadius = with(density) {
                    CornerRadius(
                        x = cornerRadius.toPx(),
                        y = cornerRadius.toPx(),
                    )
                }
                // All four corners get the same radius, so the rectangle is rounded evenly.
                return Path().apply {
                    addRoundRect(
                        RoundRect(
                            left = bounds.left,
                            top = bounds.top,
                            right = bounds.right,
                            bottom = bounds.bottom,
                            topLeftCornerRadius = cornerRadius,
                            bottomLeftCornerRadius = cornerRadius,
                            topRightCornerRadius = cornerRadius,
                            bottomRightCornerRadius = cornerRadius,

                            )
                    )
                    close()
                }
            }
        }
    }
}
