/*
 * Stores the arguments of one of three composable calls and replays that call when invoked with a
 * Composer, matching the lambda type that Compose restart scopes take. The first constructor fixes
 * kind 2 with typed OrderItemRow arguments. The second takes untyped values and an explicit kind,
 * and invoke casts each stored value back to the parameter type of the chosen call.
 */
package app.order.ui

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.returns.ReturnUiKt
import app.ui.compose.DropdownInputKt
import com.midarix.blibli.mta.base.model.OrderItemUiModel
import com.midarix.blibli.mta.lib.model.config.ImageConfig

/**
 * Re-invokes one of three composables with the stored arguments, chosen by [kind]:
 * 0 → kotlin.jvm.internal.m_2.Y, 1 → DropdownInputKt.DropdownInput,
 * any other kind → ReturnUiKt.OrderItemRow.
 */
class ComposeRetryAction : (Composer, Int) -> Unit {
    val kind: Int
    /**
     * Its type depends on kind: a String, an R0.g_2 or an OrderItemUiModel, cast in invoke. A
     * value of the wrong type for the kind fails there with ClassCastException.
     */
    val payload: Any?
    val imageConfig: Any?
    val onClick: Any?
    val onAction: Function<*>
    val enabled: Boolean
    val changedBits: Int
    /**
     * Forwarded unchanged as the default mask of the replayed call.
     */
    val defaultBits: Int

    constructor(
        payload: OrderItemUiModel,
        imageConfig: ImageConfig,
        onClick: Function1<*, *>,
        onAction: Function1<*, *>,
        enabled: Boolean,
        changedBits: Int,
        defaultBits: Int,
    ) {
        kind = 2
        this.payload = payload
        this.imageConfig = imageConfig
        this.onClick = onClick
        this.onAction = onAction
        this.enabled = enabled
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    /**
     * The argument order differs from the first constructor: enabled comes before onAction, and
     * kind is last.
     */
    constructor(
        payload: Any?,
        imageConfig: Any?,
        onClick: Any?,
        enabled: Boolean,
        onAction: Function<*>,
        changedBits: Int,
        defaultBits: Int,
        kind: Int,
    ) {
        this.kind = kind
        this.payload = payload
        this.imageConfig = imageConfig
        this.onClick = onClick
        this.enabled = enabled
        this.onAction = onAction
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    /**
     * Ignores its own changed argument and rebuilds one from the stored mask. For example,
     * changedBits 6 gives 6 or 1 = 7, which then goes through updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 of the stored changed flags is forced on before they are forwarded
        val invokeChanged = updateChangedFlags(changedBits or 1)
        when (kind) {
            0 -> kotlin.jvm.internal.m_2.Y(
                payload as String, imageConfig as Function0<*>, onClick as W0.c_2, enabled,
                onAction as Function3<*, *, *, *>, composer, invokeChanged, defaultBits
            )
            // In this branch imageConfig holds a Uri and onClick holds a List.
            1 -> DropdownInputKt.DropdownInput(
                payload as R0.g_2, imageConfig as Uri, onClick as List<*>, enabled,
                onAction as Function1<*, *>, composer, invokeChanged, defaultBits
            )
            else -> ReturnUiKt.OrderItemRow(
                payload as OrderItemUiModel, imageConfig as ImageConfig, onClick as Function1<*, *>,
                onAction as Function1<*, *>, enabled, composer, invokeChanged, defaultBits
            )
        }
    }
}
