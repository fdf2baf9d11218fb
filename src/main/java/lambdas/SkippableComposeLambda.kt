/*
 * A callback of composable shape whose two shared instances differ only in `classId` and behave
 * the same way. Each one only checks the skip condition and may call `skipToGroupEnd`, and neither
 * invokes `content`.
 */
package lambdas

import androidx.compose.runtime.Composer

class SkippableComposeLambda(val classId: Int) : (() -> Unit, Composer?, Int) -> Unit {
    override operator fun invoke(
        content: () -> Unit,
        composer: Composer?,
        changed: Int
    ) {
        when (classId) {
            0 -> {
                // Matches when bit 4 is set and bit 0 is clear, e.g. changed = 16 or 18, but not
                // 17 or 0. `composer` must be non-null when this matches, or the cast throws.
                if ((changed and 0x11) == 16) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                    }
                }
            }

            else -> {
                if ((changed and 0x11) == 16) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                    }
                }
            }
        }
    }

    /**
     * Two shared instances, so callers reuse them instead of allocating a new one per use.
     */
    companion object {
        @JvmField
        val INSTANCE_ONE: SkippableComposeLambda = SkippableComposeLambda(1)

        @JvmField
        val INSTANCE_ZERO: SkippableComposeLambda = SkippableComposeLambda(0)
    }
}
