// Stays out of the build: kinds of order.detail.ForwardingCallback that nothing constructs: apply kind 25 (its target order.details.UiLambda nothing constructs either), apply kinds 23/24, accept kind 0, onActivityResult kind 17 and the BiFunction kind 6. Moved here unchanged.
package order.detail

import order.details.UiLambda
import order.details.OrderDetailsCacheAction
import app.storeinfo.ui.ProductVariantAttributeHolder
import com.midarix.blibli.mta.lib.dls.widget.GdnFilePicker
import app.callback.MultiCaseFunction
import android.app.Activity
import androidx.activity.result.ActivityResult

/**
 * Each method switches on caseId, casts target to the type that kind needs and forwards the call;
 * any caseId a method does not list throws ClassCastException.
 */
class ForwardingCallbackUnbuiltKinds(private val target: Any, private val caseId: Int) {

    /**
     * The single-argument apply returns the target's result for kinds 25 and 23.
     */
    fun apply(p1: Any): Any {
        return when (caseId) {
            25 -> (target as UiLambda).invoke(p1)
            23 -> (target as OrderDetailsCacheAction).invoke(p1)
            24 -> {
                (target as OrderDetailsCacheAction).invoke(p1)
                // Kind 24 runs the same action as kind 23 but returns Unit instead of its result.
                Unit
            }
            else -> throw ClassCastException()
        }
    }

    fun accept(p1: Any) {
        when (caseId) {
            0 -> (target as OrderActionLambda).invoke(p1)
            else -> throw ClassCastException()
        }
    }

    fun onActivityResult(result: ActivityResult) {
        when (caseId) {
            17 -> {
                // Only an OK result that carries data reaches the file picker; a cancelled result,
                // or one without data, does nothing.
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let {
                        with(target as ProductVariantAttributeHolder) {
                            (binding!!.filePicker as GdnFilePicker).onFilePicked(it)
                            // isFileSelected is read after onFilePicked, so the holder is told the
                            // picker's updated state.
                            onFileSelectionChanged((binding!!.filePicker as GdnFilePicker).isFileSelected)
                        }
                    }
                }
            }
            else -> throw ClassCastException()
        }
    }

    fun apply(
        firstValue: Any,
        secondValue: Any
    ): Any = when (caseId) {
        // The two-argument apply handles kind 6 only.
        6 -> (target as MultiCaseFunction).invoke(firstValue, secondValue)
        else -> throw ClassCastException()
    }
}
