/*
 * Starts a phone call to the virtual number held in phoneNumberState, but only when that state is
 * non-empty. invokeSuspend reads the number and stores a new PhoneCallUtil on the search view
 * model, built from the number, the activity and two strings. It then requests CALL_PHONE through
 * permissionLauncher and clears the list view model's virtualPhoneNumber. invoke runs the body
 * once on a fresh copy made by create; the body has no suspension point, so it always finishes in
 * that one step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package order.list.ui

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.order.search.OrderSearchViewModel
import app.ui.common.StringUtils
import teldavan.PhoneCallUtil
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import order.list.viewmodel.InstantPickupListViewModel

class CallVirtualNumberCoroutine
    (
    val viewModel: OrderSearchViewModel,
    val permissionLauncher: ActivityResultLauncher<String>,
    val fragment: InstantPickupListViewModel,
    val phoneNumberState: MutableState<String>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CallVirtualNumberCoroutine(viewModel, permissionLauncher, fragment, phoneNumberState, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val coroutine = create(scope, continuation) as CallVirtualNumberCoroutine
        coroutine.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        val numberState = phoneNumberState
        // An empty number does nothing, so a run after the state has been cleared has no effect.
        if (numberState.value.length > 0) {
            val value = numberState.value
            val searchViewModel = viewModel
            val launcher = permissionLauncher
            val context = searchViewModel.context
            val string = context.getString(2131953665)
            // The context is wrapped in a WeakReference only when it is an Activity; any other
            // context is passed as null.
            searchViewModel.phoneCallHelper = PhoneCallUtil(
                WeakReference(if (context is Activity) context else null), null,
                value, "launchFromActivity", string,
                StringUtils.getFormattedString(2131954139, context, string, "getString(...)", "getString(...)"), launcher, 2
            )
            // The permission request goes through the same launcher that was just handed to
            // PhoneCallUtil.
            launcher.launch("android.permission.CALL_PHONE")
            // The number is cleared only after the request is launched; PhoneCallUtil has already
            // received its own string value.
            fragment.virtualPhoneNumber.value = ""
        }
        return Unit
    }
}
