/*
 * Forwards calls made through RxJava's Function, Predicate, BiFunction and Consumer interfaces,
 * and toolbar menu clicks, to one stored target, with kind choosing the cast used in the
 * one-argument apply and accept. The caller must pass a kind and target that match the interface
 * the instance is used as; otherwise the cast throws ClassCastException at call time.
 * PromoRepository uses kind 1 for doOnNext and kind 2 for map on the same stream. The two-argument
 * apply, test and onMenuItemClick ignore kind.
 */
package app.dispatch3

import app.order.actions.ResponseLambda
import android.content.ClipData
import android.content.ClipboardManager
import android.view.MenuItem
import android.widget.Toast
import kotlin.jvm.functions.Function1 as ResultCallback
import com.midarix.blibli.mta.garnemex.view.RemoteConfigActivity
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import kotlin.jvm.functions.Function1 as FlowAction
import kotlin.jvm.functions.Function1 as FlowConsumer
import kotlin.jvm.functions.Function1 as FlowFunction
import kotlin.jvm.functions.Function1 as MappingFunction
import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener as ItemClickListener
import kotlin.jvm.functions.Function2 as RequestFunction
import kotlin.jvm.functions.Function1 as StateObserver
import kotlin.jvm.functions.Function1 as PresenterAction
import io.reactivex.functions.BiFunction as BiMapper
import io.reactivex.functions.Function as Mapper
import io.reactivex.functions.Predicate as Mapper2
import io.reactivex.functions.Consumer as ValueSink
import kotlin.jvm.functions.Function1 as StateReducer
import retrofit2.Response
import kotlin.jvm.functions.Function1 as ScreenAction
import com.midarix.blibli.mta.shared.order.model.ui.FilterPickupPointUiModel as MappedResult
import kotlin.jvm.functions.Function1 as WidgetAction

/**
 * Adapts a captured function or object to several callback interfaces;
 * [kind] selects what the target is and how it is called.
 */
class FunctionAdapter(val target: Any, val kind: Int) : Mapper<Any, Any>, Mapper2<Any>, BiMapper<Any, Any, Any>, ValueSink<Any>,
    ItemClickListener {

    /**
     * Every alias here is kotlin Function1, so the branches differ only in the result cast; a
     * result of another type throws.
     */
    override fun apply(o1: Any): Any {
        return when (kind) {
            // Kind 0 needs the lambda to return a Boolean.
            0 -> (target as ResponseLambda).invoke(o1) as Boolean
            // Kind 2 returns the list response unchanged, as in the map step of
            // fetchVoucherProducts.
            2 -> (target as ResponseLambda).invoke(o1) as PartnersRestListResponse<*>
            // Kind 6 and every unlisted kind run the same call and the same cast, so they behave
            // identically.
            6 -> (target as MappingFunction<Any?, Any?>).invoke(o1) as MappedResult
            else -> (target as FlowFunction<Any?, Any?>).invoke(o1) as MappedResult
        }
    }

    /**
     * Results are discarded; all branches but kind 1 cast to Function1, so they differ only in
     * which kind number reaches them.
     */
    override fun accept(o1: Any) {
        when (kind) {
            // Kind 1 is the doOnNext side effect in fetchVoucherProducts.
            1 -> (target as ResponseLambda).invoke(o1)
            3 -> (target as WidgetAction<Any?, Any?>).invoke(o1)
            4 -> (target as PresenterAction<Any?, Any?>).invoke(o1)
            5 -> (target as ScreenAction<Any?, Any?>).invoke(o1)
            8 -> (target as FlowFunction<Any?, Any?>).invoke(o1)
            9 -> (target as ResultCallback<Any?, Any?>).invoke(o1)
            10 -> (target as FlowFunction<Any?, Any?>).invoke(o1)
            11 -> (target as FlowFunction<Any?, Any?>).invoke(o1)
            13 -> (target as FlowFunction<Any?, Any?>).invoke(o1)
            14 -> (target as FlowConsumer<Any?, Any?>).invoke(o1)
            15 -> (target as FlowConsumer<Any?, Any?>).invoke(o1)
            18 -> (target as WidgetAction<Any?, Any?>).invoke(o1)
            19 -> (target as FlowAction<Any?, Any?>).invoke(o1)
            22 -> (target as StateObserver<Any?, Any?>).invoke(o1)
            23 -> (target as StateObserver<Any?, Any?>).invoke(o1)
            24 -> (target as WidgetAction<Any?, Any?>).invoke(o1)
            else -> (target as StateReducer<Any?, Any?>).invoke(o1)
        }
    }

    override fun apply(o1: Any, o2: Any): Any {
        // Ignores kind; the two arguments are passed through in order and the result must be a
        // retrofit Response.
        return (target as RequestFunction<Any?, Any?, Any?>).invoke(o1, o2) as Response<*>
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Only the item with this id is handled; returning false for the rest leaves them to other
        // handling.
        if (item.itemId == 2131362937) {
            val self = target as RemoteConfigActivity
            // The string matches Context.CLIPBOARD_SERVICE, so the cast to ClipboardManager holds.
            val systemService = self.getSystemService("clipboard")
            (systemService as ClipboardManager).setPrimaryClip(
                ClipData.newPlainText(self.binding.toolbar.getTitle(), self.selectedValue)
            )
            // The toast text is the toolbar title followed by a string resource, separated by a
            // space.
            Toast.makeText(
                self,
                "${self.binding.toolbar.getTitle()} ${self.getString(2131952575)}",
                Toast.LENGTH_LONG
            ).show()
            return true
        }
        return false
    }

    /**
     * The function's result is not checked, so as a Predicate this passes every item.
     */
    override fun test(o1: Any): Boolean {
        (target as FlowAction<Any?, Any?>).invoke(o1)
        return true
    }
}
