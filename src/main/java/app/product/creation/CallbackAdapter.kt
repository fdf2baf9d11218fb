/*
 * Lets one object act as a Mapper, Mapper2, TaskRunnable or RefreshListener by holding a target
 * and a kind code. Each method casts the target to the type that the kind selects and forwards the
 * call to it. The caller must pair each kind with a target of the matching type, or the cast
 * throws ClassCastException. onRefresh, invoke and apply branch on kind, while run ignores kind.
 */
package app.product.creation

import app.activity.MultiActionHandler
import app.chat.input.ActionLambda
import app.rx.Mapper
import app.rx.Mapper2
import app.rx.TaskRunnable
import app.widget.RefreshListener
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.share.view.impl.ShareDetailActivity
import com.midarix.blibli.mta.share.view.impl.ShareFragment
import directreturn.viewmodel.ApiResponseHandler
import directreturn.viewmodel.ClosedReturnSurveyCallback
import retrofit2.Response

class CallbackAdapter(val target: Any, val kind: Int) : Mapper, Mapper2, TaskRunnable, RefreshListener {
    override fun onRefresh() {
        when (kind) {
            // Kind 20 sets the swipe-refresh display mode before refresh() is called, so the mode
            // is already in place when the presenter starts refreshing.
            20 -> {
                val loading = ErrorDisplayMode.SWIPE_REFRESH
                val p0 = target as ShareDetailActivity
                p0.displayMode = loading
                p0.getPresenter().refresh()
            }
            else -> {
                // Every kind other than 20 must wrap a ShareFragment, which is refreshed through
                // its companion onSwipeRefresh helper.
                val p0 = target as ShareFragment
                ShareFragment.onSwipeRefresh(p0)
            }
        }
    }

    override fun invoke(p: Any?) {
        when (kind) {
            // invoke only chooses the cast; the kinds grouped in one branch share a target class,
            // so kind 13 needs a ShowListenerAdapter.
            9, 3, 8, 10, 11, 12, 13-> {
                val p0 = target as ShowListenerAdapter
                p0.invoke(p)
            }
            14 -> {
                val p0 = target as ActionLambda
                p0.invoke(p)
            }
            2, 1 -> {
                val p0 = target as EmptySlot
                p0.invoke(p)
            }
            16, 17 -> {
                val p0 = target as ProductDetailCallback
                p0.invoke(p)
            }
            18, 19 -> {
                val p0 = target as BusinessPartnerCallback
                p0.invoke(p)
            }
            15 -> {
                val p0 = target as MultiActionHandler
                p0.invoke(p)
            }
            24, 7 -> {
                // This is the app.ui.callbacks ActionLambda, a different class from the
                // app.chat.input ActionLambda used by kind 14.
                val p0 = target as app.ui.callbacks.ActionLambda
                p0.invoke(p)
            }
            25, 26, 22, 23 -> {
                val p0 = target as ClosedReturnSurveyCallback
                p0.invoke(p)
            }
            else -> {
                // Any kind not listed above falls through to ApiResponseHandler.
                val p0 = target as ApiResponseHandler
                p0.invoke(p)
            }
        }
    }

    override fun run() {
        val p0 = target as DeviceContent
        // run ignores kind, so any adapter used as a TaskRunnable must wrap a DeviceContent.
        p0.isLoading.setValue(false)
    }

    override fun apply(p: Any): Any {
        when (kind) {
            5,0 -> {
                val p0 = target as ResponseMapper
                // Kinds 5 and 0 expect the mapper to return a Retrofit Response; any other result
                // throws ClassCastException here.
                return p0.invoke(p) as Response<*>
            }
            else -> {
                val p0 = target as ResponseMapper
                // Other kinds expect a List, for example from a ResponseMapper of kind 1 or 4.
                return p0.invoke(p) as List<*>
            }
        }
    }

}
