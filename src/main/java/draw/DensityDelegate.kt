/*
 * Acts as the receiver of a DrawNode cache block. Density and font scale come from the cache
 * params the owning node installs, and onDrawWithContent stores the built DrawResult so the node
 * can read it after the block runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package draw

import androidx.compose.ui.draw.BuildDrawCacheParams
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.EmptyBuildDrawCacheParams
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Density

internal class DensityDelegate : Density {
    var drawResult: DrawResult? = null
    /**
     * Until a node assigns itself here, reads go to EmptyBuildDrawCacheParams.
     */
    var cacheParams: BuildDrawCacheParams = EmptyBuildDrawCacheParams

    override val fontScale: Float
        get() = cacheParams.density.fontScale

    override val density: Float
        get() = cacheParams.density.density

    fun onDrawWithContent(block: ContentDrawScope.() -> Unit): DrawResult {
        val result = DrawResult(block)
        drawResult = result
        return result
    }
}
