package app.account.ui

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Success listener for a Play services task that hands the task's result to [action]. [kind] only
 * tells the call sites apart; every kind forwards the result the same way.
 */
class SuccessCallback(
    val action: (Any?) -> Any?,
    val kind: Int
) : OnSuccessListener<Any?> {

    override fun onSuccess(result: Any?) {
        action(result)
    }
}
