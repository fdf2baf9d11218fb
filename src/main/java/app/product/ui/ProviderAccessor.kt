@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.product.ui

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import androidx.lifecycle.ViewModelStoreOwner

class ProviderAccessor(
    private val objectField: Any,
    private val kind: Int
) : () -> Any? {
    /**
     * Kind selects how the owner is obtained; any kind not listed falls to the cast branch.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // The captured object is itself the owner
            0, 3, 6, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> objectField
            // Shader for the span's current size, none while the size is unknown or empty
            9 -> {
                val span = objectField as ShaderBrushSpan
                // An unspecified or zero-area size cannot back a shader, so null is returned until
                // layout gives a real size.
                if (span.size != Size.Unspecified && !span.size.isEmpty()) {
                    span.shaderBrush.createShader(span.size)
                } else {
                    null
                }
            }
            // The captured object produces the owner
            else -> (objectField as () -> Any?).invoke() as ViewModelStoreOwner
        }
    }
}
