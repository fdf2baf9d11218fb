/*
 * Adapts one stored target object to several callback interfaces (RxJava Function, Consumer and
 * BiFunction, a Play Services Continuation, ActivityResultCallback and ImageProcessor), so one
 * class can be passed to each of those APIs. Each callback casts target to the type that caseId
 * selects and forwards its argument to that object's invoke or field. An id not listed in a
 * callback falls to that callback's else branch. Target and caseId are fixed at construction, so
 * each id must be paired with a target of the matching type or the cast throws ClassCastException.
 */
package order.detail

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.callback.LambdaDispatcher
import app.camera.RepeatingRequest
import app.chat.input.ActionLambda
import app.ui.action.DispatchLambda
import app.exception.ImageProcessor
import app.exception.ImageRequest
import account.settings.SettingViewModelLambda
import app.observer.UiCallbackLambda
import order.detail.OrderFulfillCallbacks as AppSessionInfo
import app.product.ui.ActionDispatcher
import app.storeinfo.ChangeBankAccountResultHandler
import app.storeinfo.ui.BankSelectionCallback
import app.storeinfo.ui.BrandEditFragment
import app.storeinfo.ui.ChangeBankAccountBottomSheet
import app.ui.callback.FunctionReferenceAdapter
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class ForwardingCallback(
    private val target: Any,
    private val caseId: Int
) : Function<Any, Any?>, Consumer<Any>, Continuation<Any?, Any?>, BiFunction<Any, Any, Any>, ActivityResultCallback<ActivityResult>, ImageProcessor {

    override fun apply(p1: Any): Any? {
        // Ids 14, 15, 26 and 27 pick their own target type; any other id, such as 0, is treated as
        // an ActionLambda.
        return when (caseId) {
            14 -> (target as DispatchLambda).invoke(p1)
            15 -> (target as UiCallbackLambda).invoke(p1)
            26 -> (target as ActionLambda).invoke(p1)
            27 -> (target as LambdaDispatcher).invoke(p1)
            else -> (target as ActionLambda).invoke(p1)
        }
    }

    override fun accept(p1: Any) {
        // Ids 2 through 5 all go to the same AppSessionInfo target, and ids 7 and 8 go to
        // UiCallbackLambda. The value returned by invoke is dropped because Consumer returns
        // nothing. Any id not listed, such as 6 or 11, is cast to ChangeBankAccountResultHandler.
        when (caseId) {
            1 -> (target as UiCallbackLambda).invoke(p1)
            2 -> (target as AppSessionInfo).invoke(p1)
            3 -> (target as AppSessionInfo).invoke(p1)
            4 -> (target as AppSessionInfo).invoke(p1)
            5 -> (target as AppSessionInfo).invoke(p1)
            7 -> (target as UiCallbackLambda).invoke(p1)
            8 -> (target as UiCallbackLambda).invoke(p1)
            9 -> (target as SettingViewModelLambda).invoke(p1)
            10 -> (target as SettingViewModelLambda).invoke(p1)
            12 -> (target as LambdaDispatcher).invoke(p1)
            13 -> (target as LambdaDispatcher).invoke(p1)
            19 -> (target as BankSelectionCallback).invoke(p1)
            22 -> (target as FunctionReferenceAdapter).invoke(p1)
            else -> (target as ChangeBankAccountResultHandler).invoke(p1)
        }
    }

    /**
     * Copies the finished task's outcome into the TaskCompletionSource held as target and ignores
     * caseId. The trySet calls return false instead of throwing when the source is already
     * complete. A cancelled task is unsuccessful with a null exception, so it leaves the source
     * untouched.
     */
    override fun then(task: Task<Any?>): Any? {
        val task2 = target as TaskCompletionSource<Any?>
        if (task.isSuccessful) {
            task2.trySetResult(task.result)
        } else {
            task.exception?.let { task2.trySetException(it) }
        }
        // The continuation's own result is always null; the value is passed on only through the
        // completion source.
        return null
    }

    override fun onActivityResult(result: ActivityResult) {
        // Id 16 delivers to ChangeBankAccountBottomSheet and every other id to BrandEditFragment.
        // In both cases nothing is passed on if the result is not RESULT_OK, the data is null or
        // filePicker is null.
        when (caseId) {
            16 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent: Intent? = result.data
                    if (intent != null)
                        (target as ChangeBankAccountBottomSheet).filePicker?.onFilePicked(intent)
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    if (data != null)
                        (target as BrandEditFragment).filePicker?.onFilePicked(data)
                }
            }
        }
    }

    /**
     * The when has only an else branch, so caseId is ignored. The first value must be a String or
     * null and the second a Boolean, or the casts throw.
     */
    override fun apply(
        firstValue: Any,
        secondValue: Any
    ): Any = when (caseId) {
        else -> (target as ActionDispatcher).invoke(firstValue as String?, secondValue as Boolean)
    }

    /**
     * Stores the request as the target RepeatingRequest's completer and returns a text label that
     * embeds the RepeatingRequest's string form.
     */
    override fun attachCompleter(
        request: ImageRequest
    ): Any = with(target as RepeatingRequest) {
        completer = request
        "WaitForRepeatingRequestStart[$this]"
    }
}
