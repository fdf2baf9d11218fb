package app.activity

import androidx.compose.runtime.Composer
class AlteZaComposables(
    private val detailFragment: AlteZaWebViewFragment,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> {
            val composer = first as Composer
            val composed = (second as Number).toInt()
            if ((composed and 3) != 2 || !(composer as Composer).skipping) {
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1988250756)
                // The click action is rebuilt only when the fragment instance changes; otherwise
                // the remembered lambda is reused so clicks keep a stable identity.
                val changed = composerImpl.changedInstance(detailFragment)
                var value = composerImpl.rememberedValue()
                if (changed || value == Composer.Empty) {
                    val openPage = AlteZaFragmentLambda(detailFragment, 1)
                    composerImpl.updateRememberedValue(openPage)
                    value = openPage
                }

                @Suppress("UNCHECKED_CAST")
                val onClick = value as () -> Any?
                composerImpl.endReplaceGroup()
                kotlin.jvm.internal.l_2.q(onClick, composerImpl, 0)
            } else {
                (composer as Composer).skipToGroupEnd()
            }
            Unit
        }

        1 -> {
            val composer = first as Composer
            val composed = (second as Number).toInt()
            if ((composed and 3) != 2 || !(composer as Composer).skipping) {
                // Kind 1 wraps kind 0 as this call's content slot, so the button sits inside it.
                n2.l0_2.d(
                    null,
                    null,
                    0L,
                    0L,
                    null,
                    0f,
                    F0.f_2.d(
                        -600739026,
                        AlteZaComposables(detailFragment, 0),
                        composer,
                    ),
                    composer,
                    1572864,
                    63,
                )
            } else {
                (composer as Composer).skipToGroupEnd()
            }
            Unit
        }

        else -> {
            val composer = first as Composer
            val composed = (second as Number).toInt()
            if ((composed and 3) != 2 || !(composer as Composer).skipping) {
                // The last kind is the outermost layer and composes kind 1 as its content.
                androidx.camera.core.c_2.p(
                    F0.f_2.d(
                        996245738,
                        AlteZaComposables(detailFragment, 1),
                        composer,
                    ),
                    composer,
                    6,
                )
            } else {
                (composer as Composer).skipToGroupEnd()
            }
            Unit
        }
    }
}
