/*
 * Stores the arguments of a composable call so it can be replayed: each constructor records a
 * variant, a subject, a payload, a flag and a changed mask. invoke switches on the variant, casts
 * subject and payload back to that branch's types and calls the matching composable with the
 * supplied composer. Stored values that do not fit the variant's types throw ClassCastException on
 * invoke.
 */
package app.product.ui

import app.card.CardState
import app.compose.ComposeContract
import app.device.AppUtils
import app.discussion.StepScreen
import app.input.InputUi
import app.item.ItemModel
import app.oaid.ComposeBridge
import app.password.ChangePasswordNavigator
import app.style.StyleSpec
import app.textfield.TextFieldIcons
import com.midarix.blibli.mta.base.model.OrderItemUiModel
import com.midarix.blibli.mta.product.model.FilterPickupPointMppUiModel
import com.midarix.blibli.mta.syvilia.model.SyviLiaDetailQuestion

// Re-invokes one of several composables with its captured arguments; the variant picks which.
class ComposeRecomposeLambda : (x0.l_2, Int) -> Unit {
    /**
     * Selects the branch in invoke: 0 to 9 each pick a specific composable, and any other value
     * falls to the TextFieldIcons hint.
     */
    private val variant: Int
    private val payload: Any?
    private val subject: Any?
    private val flag: Boolean
    private val changed: Int

    /**
     * Fixes the variant at 4, whose branch casts payload to Function1 and subject to String,
     * matching these parameter types.
     */
    constructor(changed: Int, flag: Boolean, subject: String, payload: Function1<*, *>) {
        variant = 4
        this.payload = payload
        this.subject = subject
        this.flag = flag
        this.changed = changed
    }

    override fun invoke(composer: x0.l_2, changedFlags: Int) {
        when (variant) {
            0 -> {
                // Flags come from the captured mask, not the changedFlags argument. Every branch
                // sets bit 0 before passing the mask to X, so a captured 6 becomes 7.
                val flags = x0.d_2.X(changed or 1)
                AppUtils.pickupPointItem(subject as FilterPickupPointMppUiModel, flag, payload as Function1<*, *>, composer, flags)
            }
            1 -> {
                val flags = x0.d_2.X(changed or 1)
                android.support.v4.media.session.b_2.c(flag, subject as String, payload as String, composer, flags)
            }
            2 -> {
                val flags = x0.d_2.X(changed or 1)
                AppUtils.showAlteZaDetail(subject as W3.F_2, payload as String, flag, composer, flags)
            }
            3 -> {
                val flags = x0.d_2.X(changed or 1)
                ComposeBridge.itemContent(subject as K0.o, payload as ItemModel, flag, composer, flags)
            }
            4 -> {
                val flags = x0.d_2.X(changed or 1)
                ChangePasswordNavigator.passwordInput(payload as Function1<*, *>, subject as String, flag, composer, flags)
            }
            5 -> {
                val flags = x0.d_2.X(changed or 1)
                kotlin.jvm.internal.m_2.s(subject as CardState, payload as String, flag, composer, flags)
            }
            6 -> {
                val flags = x0.d_2.X(changed or 1)
                ComposeContract.actionContent(subject as () -> Unit, flag, payload as StyleSpec, composer, flags)
            }
            7 -> {
                val flags = x0.d_2.X(changed or 1)
                StepScreen.questionItem(subject as SyviLiaDetailQuestion, flag, payload as String, composer, flags)
            }
            8 -> {
                val flags = x0.d_2.X(changed or 1)
                kotlin.jvm.internal.m_2.D(subject as K0.o, payload as OrderItemUiModel, flag, composer, flags)
            }
            9 -> {
                val flags = x0.d_2.X(changed or 1)
                InputUi.trustedDeviceToggle(subject as K0.o, flag, payload as Function1<*, *>, composer, flags)
            }
            else -> {
                // Reached for any variant outside 0 to 9, including negative ones; subject must be
                // a TextFieldIcons and payload a String.
                val flags = x0.d_2.X(changed or 1)
                (subject as TextFieldIcons).Hint(payload as String, flag, composer, flags)
            }
        }
    }

    /**
     * This constructor and the next store the same fields and differ only in parameter order, so
     * the flag can come before or after the payload.
     */
    constructor(subject: Any?, payload: Any?, flag: Boolean, changed: Int, variant: Int) {
        this.variant = variant
        this.subject = subject
        this.payload = payload
        this.flag = flag
        this.changed = changed
    }

    constructor(subject: Any?, flag: Boolean, payload: Any?, changed: Int, variant: Int) {
        this.variant = variant
        this.subject = subject
        this.flag = flag
        this.payload = payload
        this.changed = changed
    }

    /**
     * Fixes the variant at 1, which expects both subject and payload to be Strings.
     */
    constructor(subject: String, flag: Boolean, changed: Int, payload: String) {
        variant = 1
        this.flag = flag
        this.subject = subject
        this.payload = payload
        this.changed = changed
    }
}
