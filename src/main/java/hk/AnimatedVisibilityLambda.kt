/*
 * Supplies AnimatedVisibility content that emits one spacer whose height is read from the layout
 * config and converted with toDp. The companion exposes one shared instance per spacing kind.
 */
package hk

/** Spacer content for an AnimatedVisibility block; [kind] selects the spacing size. */
class AnimatedVisibilityLambda(val kind: Int) : kotlin.jvm.functions.Function3<
    X.AnimatedVisibilityScope,
    androidx.compose.runtime.Composer,
    Int,
    Unit> {
    /**
     * The scope and changed arguments are not used; only kind picks the spacing, and the spacing
     * is read from the store again on every call.
     */
    override fun invoke(
        scope: X.AnimatedVisibilityScope,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ): Unit = when (kind) {
        0 -> {
            Y6.AppHelpers.spacer(
                E8.ResultKt.toDp(E5.DlsAttributeStore.getLayoutConfig().getSectionSpacing()),
                composer,
                0,
            )
            Unit
        }
        else -> {
            Y6.AppHelpers.spacer(
                E8.ResultKt.toDp(E5.DlsAttributeStore.getLayoutConfig().getLargeSpacing()),
                composer,
                0,
            )
            Unit
        }
    }

    companion object {
        @JvmField
        val SECTION_SPACER = AnimatedVisibilityLambda(0)

        @JvmField
        val LARGE_SPACER = AnimatedVisibilityLambda(1)
    }
}
