/*
 * Caches drawing across frames. On the first draw, or after invalidation, the node runs block on
 * the DensityDelegate while observing its state reads, requires that block stored a DrawResult,
 * and then replays that result's lambda on every draw. At construction the node installs itself as
 * the delegate's cache params, so density, size and layout direction read inside block come from
 * this node. A change in measured size, or in any state read during block, clears the cached
 * result and requests a redraw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BuildDrawCacheParams
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.node.requireCoordinator
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.node.requireLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.toSize

internal class DrawNode(
    val cacheDrawScope: DensityDelegate,
    var block: DensityDelegate.() -> DrawResult,
) : Modifier.Node(), DrawModifierNode, BuildDrawCacheParams, ObserverModifierNode {
    private var isCacheValid = false

    init {
        cacheDrawScope.cacheParams = this
    }

    /**
     * Clearing drawResult forces the next draw to run block again before it replays anything.
     */
    fun invalidateDrawCache() {
        isCacheValid = false
        cacheDrawScope.drawResult = null
        invalidateDraw()
    }

    override fun onMeasureResultChanged() {
        invalidateDrawCache()
    }

    override val density: Density
        get() = requireDensity()

    override val size: Size
        get() = requireCoordinator(Nodes.LayoutAware).size.toSize()

    override fun ContentDrawScope.draw() {
        if (!isCacheValid) {
            cacheDrawScope.drawResult = null
            // Rebuild the cached draw result, tracking the state it reads
            observeReads { cacheDrawScope.block() }
            // If block never called onDrawWithContent, error throws an IllegalStateException.
            if (cacheDrawScope.drawResult == null) {
                error("DrawResult not defined, did you forget to call onDraw?")
            }
            isCacheValid = true
        }
        val drawResult = cacheDrawScope.drawResult!!
        drawResult.block.invoke(this)
    }

    override val layoutDirection: LayoutDirection
        get() = requireLayoutDirection()

    override fun onObservedReadsChanged() {
        invalidateDrawCache()
    }
}
