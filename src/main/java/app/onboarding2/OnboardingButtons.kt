/*
 * Lays out the onboarding footer inside a constraint scope: a primary button, an optional skip
 * button and an optional page progress indicator. Each gets its own reference and a remembered
 * constraint block. The primary button calls onAction while pages remain and onSkip otherwise.
 * onHelpersChanged is handed on only when constraintScope.b differs from its value before the
 * buttons were built.
 */
package app.onboarding2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.common.withTestTag
import app.directreturn.submit.ChainConstraintBlock
import app.ext.orZero
import app.screen.ScreenMetrics
import app.ui.compose.ButtonInput

class OnboardingButtons(
    private val state: MutableState<Unit>,
    private val constraintScope: K1.h_2,
    private val onHelpersChanged: () -> Unit,
    private val primaryText: String,
    private val currentPage: Int?,
    private val lastPage: Int?,
    private val onAction: () -> Unit,
    private val onSkip: () -> Unit,
    private val skipText: String,
    private val showProgress: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless bits 0-1 of changed equal 0b10 and the composer can skip.
        if (changed and 0b11 != 0b10 || !composer.skipping) {
            this.state.value = Unit

            val constraintScope = constraintScope
            // Snapshot taken before g() and the buttons run, compared at the end.
            val id = constraintScope.b

            constraintScope.g()

            composer.startReplaceableGroup(-404739968)
            val ref = constraintScope.f().b as K1.h_2
            // The three references are taken in the same order on every pass.
            val progressRef = ref.e()
            val skipRef = ref.e()
            val actionRef = ref.e()

            // primary
            val primaryInput = ButtonInput(text = primaryText, size = 1, style = 0)
            // Pages are compared as nullable Ints. Page 2 of 4 calls onAction and page 4 of 4
            // calls onSkip. Two nulls count as equal and skip, while one null against a number
            // calls onAction.
            val onClick = if (currentPage != lastPage) onAction else onSkip
            val primaryModifier = Modifier.withTestTag("button_onboarding_action")

            // constraint
            composer.startReplaceableGroup(-982874997)

            // ButtonConstraints holds no state, so it is remembered once, with no key, and never
            // replaced.
            var cachedCons = composer.rememberedValue()
            if (cachedCons == Composer.Empty) {
                cachedCons = ButtonConstraints
                composer.updateRememberedValue(cachedCons)
            }

            composer.endReplaceableGroup()

            kotlin.jvm.internal.m_2.b(
                K1.h_2.d(primaryModifier, actionRef, cachedCons as (K1.a_2) -> Unit),
                primaryInput,
                onClick,
                composer,
                64,
                0
            )

            // secondary
            composer.startReplaceableGroup(-982871234)
            // Only an empty string hides the skip button; blank text still shows it.
            if (skipText.length > 0) {
                val skipInput = ButtonInput(
                    text = skipText, size = 1, style = 2
                )
                val skipModifier = Modifier.withTestTag("button_onboarding_skip")
                composer.startReplaceableGroup(-982859782)
                // The skip block captures actionRef, so it is rebuilt whenever the composer
                // reports actionRef as changed.
                val actionChanged = composer.changed(actionRef)
                var skipCons = composer.rememberedValue()
                if (actionChanged || skipCons == Composer.Empty) {
                    skipCons = ChainConstraintBlock(actionRef, 6)
                    composer.updateRememberedValue(skipCons)
                }
                composer.endReplaceableGroup()
                kotlin.jvm.internal.m_2.b(
                    K1.h_2.d(skipModifier, skipRef, skipCons as (K1.a_2) -> Unit),
                    skipInput,
                    onSkip,
                    composer,
                    64,
                    0
                )
            }
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(-982855244)
            if (showProgress) {
                val pageCount = lastPage.orZero()
                val pageIndex = currentPage.orZero()
                // The screen's bottom inset is the only nonzero value passed for the progress
                // modifier.
                val progressModifier = androidx.compose.foundation.layout.a_2.p(
                    Modifier, 0.0f, 0.0f, 0.0f, E8.x_2.q(ScreenMetrics.current().bottomInset()), 7
                )
                composer.startReplaceableGroup(-982846954)
                // Same pattern as the skip block: the block chained to skipRef is rebuilt when
                // skipRef changes.
                val skipChanged = composer.changed(skipRef)
                var progressCons = composer.rememberedValue()
                if (skipChanged || progressCons == Composer.Empty) {
                    progressCons = ChainConstraintBlock(skipRef, 7)
                    composer.updateRememberedValue(progressCons)
                }
                composer.endReplaceableGroup()
                ProgressIndicator(
                    pageCount,
                    pageIndex,
                    0,
                    K1.h_2.d(progressModifier, progressRef, progressCons as (K1.a_2) -> Unit),
                    composer
                )
            }
            composer.endReplaceableGroup()
            // Closes the group opened before the references were created.
            composer.endReplaceableGroup()

            if (constraintScope.b != id) {
                x0.d_2.j(this.onHelpersChanged, composer)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
