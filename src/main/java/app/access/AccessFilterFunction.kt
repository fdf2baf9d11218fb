/*
 * Bundles several unrelated one-argument callbacks into one Function1, with the kind fixed at
 * construction choosing the branch. Most branches cast the argument to the type that kind expects,
 * so an argument of another type fails with ClassCastException.
 */
package app.access

import app.coroutines.scope.DashboardSectionsKt
import dialog.DismissibleDialogOwner
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT
import com.midarix.blibli.mta.base.root.core.model.entity.NotificationUnreadCountEntity
import com.midarix.blibli.mta.lib.model.exception.ApiErrorException
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse

class AccessFilterFunction(val kind: Int):Function1<Any?,Any?> {
    override fun invoke(p1:Any?) : Any? {

        return when(kind) {
            0 -> {
                val mapEntry = p1 as Map.Entry<String, Boolean>
                // Keeps only entries whose key is one of AccessManager's menu access codes, which
                // is the same test generateAccess applies before storing flags.
                AccessManager.menuAccessCodes.contains(mapEntry.key)
            }
            1 -> {
                val countEntity = p1 as NotificationUnreadCountEntity?
                if (countEntity != null) {
                    // True only when the two counts sum above zero, e.g. 0 and 3 gives true; a
                    // null entity gives false.
                    val total = countEntity.component2() + countEntity.component3()
                    total > 0L
                } else {
                    false
                }
            }
            2 ->   {
                val commonResponse = p1 as PartnersRestListResponse?
                if (commonResponse != null && !commonResponse.isSuccess()) {
                    // A null response passes through as Unit; only a non-null unsuccessful
                    // response is turned into an exception.
                    throw ApiErrorException(
                        commonResponse.errorMessage,
                        commonResponse.errorCode
                    )
                }
                Unit
            }
            3 -> DismissibleDialogOwner.lambda.invoke()
            // Maps false to 8 and true to 0.
            4 -> if (!(p1 as Boolean)) Integer.valueOf(8) else Integer.valueOf(0)
            5 -> p1 as? DashboardSectionsKt
            6 -> {
                val throwable = p1 as Throwable
                Unit
            }
            7 -> {
                val dont = p1 as View
                Unit
            }
            else -> {
                val hideKeyboard = p1 as View
                // Focus is requested first so the view can receive the implicit soft keyboard
                // request.
                hideKeyboard.requestFocus()
                val imm = hideKeyboard.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(hideKeyboard, SHOW_IMPLICIT)
                Unit
            }
        }
    }
}
