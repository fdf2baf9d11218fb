/*
 * Wraps one object, target, whose meaning is set by the integer type, and hands it out through
 * casting accessors: a view root for view binding, a fragment for retry handling, an OverScroller,
 * a logger for a property delegate, or an HTTP client for a request. The static bind functions
 * check that the required child views exist, then wrap the root with the type that getRoot later
 * uses to choose its cast. Each accessor needs a holder built for it, because a mismatched target
 * fails with ClassCastException at the cast.
 */
package app.view

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.OverScroller
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import api.CategoryApi
import androidx.viewbinding.ViewBinding as ViewBindingSource
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import app.network.response.BaseApiResponse
import product.score.response.ProductScoreRulesResponse
import com.midarix.blibli.mta.base.root.core.base.BaseFragment
import com.midarix.blibli.mta.lib.model.exception.InActiveStoreException
import com.midarix.blibli.mta.lib.model.request.store.StatusStoreDataChangeRequest
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import io.ktor.http.HttpMethod as HttpMethods
import io.ktor.client.HttpClient as ApiClient
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.client.statement.HttpStatement as RequestStatement
import java.util.TreeMap
import kotlin.jvm.internal.Intrinsics as n_2
import kotlin.reflect.typeOf
import app.logging3.Logger2 as AppLogger
import io.ktor.client.request.parameter
import kotlin.reflect.javaType
import app.network.observer.RestCallback
import retry.RetryListener
import io.reactivex.Observable as Stream
import tutorial.TutorialListener
import io.ktor.util.reflect.TypeInfo as ResponseTypeInfo
import io.ktor.http.appendPathSegments

class ViewHolderItem : RetryListener, ViewBindingSource {
    /**
     * Type values used here are 8 (ConstraintLayout root), 9 (ShimmerFrameLayout), 27 (CardView)
     * and 11 (logger); getRoot treats any other value as a CardView.
     */
    var type: Int = 0
    var target: Any? = null // Can also be used as appLogger

    /**
     * The when has only an else branch, so every type given here gets a fresh empty HashSet as
     * target.
     */
    constructor(type: Int) {
        this.type = type

        when (type) {
            else -> {
                target = HashSet<Any?>()
            }
        }
    }

    /**
     * Target stays null here, so getOverScroller on such a holder throws
     * UninitializedPropertyAccessException.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    companion object {
        @JvmField
        var instanceA: ViewHolderItem? = null

        @JvmField
        var instanceB: ViewHolderItem? = null

        /**
         * Matches the initial value of type.
         */
        const val DEFAULT_TYPE = 0

        @JvmStatic
        fun bindConstraintItem(view: View): ViewHolderItem {
            // id tracks the child being checked, so the error names the first one missing; if the
            // ImageView is found but the TextView is not, the message names the TextView's ID.
            var id = 2131363323
            if (ViewBindings.findChildViewById(view, 2131363323) as ImageView? != null) {
                id = 2131365125
                if (ViewBindings.findChildViewById(view, 2131365125) as TextView? != null) {
                    // Type 8 makes getRoot return the ConstraintLayout.
                    return ViewHolderItem(view as ConstraintLayout, 8)
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // The add-more photo tile (template_product_addmore): ConstraintPriceHolder holds its root ConstraintLayout.
        @JvmStatic
        fun bindAddMoreItem(view: View): ViewHolderItem = ViewHolderItem(view as ConstraintLayout, 8)

        @JvmStatic
        fun bindCardItem(view: View): ViewHolderItem {
            // The cast comes before any lookup, so a view that is not a CardView fails with
            // ClassCastException rather than the missing-view error.
            val cardView = view as CardView
            var id = 2131363183
            if (ViewBindings.findChildViewById(view, 2131363183) as ImageView? != null) {
                id = 2131363196
                if (ViewBindings.findChildViewById(view, 2131363196) as ImageView? != null) {
                    id = 2131364635
                    if (ViewBindings.findChildViewById(view, 2131364635) as TextView? != null) {
                        // Type 27 falls to getRoot's else branch, which returns this CardView.
                        return ViewHolderItem(cardView, 27)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    constructor(appLogger: AppLogger) {
        type = 11
        this.target = appLogger
    }

    /**
     * Cache for getValue, so the contract object is created on the first read only.
     */
    private var compositionInjection: com.midarix.blibli.mta.order.detail.view.compose.compositionInjection.AlteZaDetailCompositionInjectionContract? = null

    /**
     * Kind 11, the AlteZa detail screen's composition-injection delegate: the contract is made once, on the first
     * read, and the host's logger ([target]) records it (as CompositionInjectionDelegate does for the order list).
     */
    operator fun getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): com.midarix.blibli.mta.order.detail.view.compose.compositionInjection.AlteZaDetailCompositionInjectionContract =
        compositionInjection ?: object : com.midarix.blibli.mta.order.detail.view.compose.compositionInjection.AlteZaDetailCompositionInjectionContract {}.also {
            // Because the object is cached before logging, later reads return it without logging
            // again.
            compositionInjection = it
            (target as AppLogger).record("composition injection created for ${property.name}")
        }

    /**
     * Throws ClassCastException unless the holder was built around a CardView.
     */
    fun getCardRoot(): CardView = target as CardView

    override fun onRetry() {
        // Only works when the holder wraps a BaseFragment.
        val target = target as BaseFragment
        target.dismissConnectionTimeoutDialog()
        // Subjects are completed only when the fragment has a view model; a null one is skipped.
        target.getViewModel()?.completePublishSubjects()
    }

    override fun getRoot(): View {
        return if (type == 8) {
            target as ConstraintLayout
        } else if (type == 9) {
            target as ShimmerFrameLayout
        } else {
            target as CardView
        }
    }

    // The fling task reads the scroller as a property (ForegroundOrFlingTask), the touch listener through getOverScroller().
    val overScroller: OverScroller
        /**
         * The JVM name differs from the explicit getOverScroller(), which would otherwise give two
         * methods with the same signature.
         */
        @JvmName("overScrollerValue") get() = getOverScroller()

    fun getOverScroller(): OverScroller {
        // A nullable cast, so a null target reaches the check below instead of failing at the
        // cast.
        val overScroller = target as OverScroller?
        if (overScroller == null) {
            n_2.throwUninitializedPropertyAccessException("overScroller")
            // Never reached, because the call above always throws; it marks the branch as ending.
            throw NullPointerException()
        }
        return overScroller
    }

    // Fetches the product score rules of a category.
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun getProductScoreRules(categoryCode: String): BaseApiResponse<ProductScoreRulesResponse> {
        val request = RequestBuilder()
        val url = request.url
        request.method = HttpMethods.Get
        // The categoryCode query parameter goes on this path, e.g. categoryCode=C1 becomes
        // ?categoryCode=C1.
        url.appendPathSegments("backend/product-external/api/products/product-score-rules")
        request.parameter("categoryCode", categoryCode)
        // target must be a Ktor HttpClient, or this cast throws before any request is sent.
        val statement = RequestStatement(request, target as ApiClient)
        val call = statement.execute().call
        // The type info comes from typeOf, so the body is decoded with its full generic type,
        // including ProductScoreRulesResponse, not just the raw BaseApiResponse class.
        val responseType = typeOf<BaseApiResponse<ProductScoreRulesResponse>>()
        val javaType = responseType.javaType
        val typeInfo = ResponseTypeInfo(BaseApiResponse::class, javaType, responseType)
        return call.body(typeInfo) as BaseApiResponse<ProductScoreRulesResponse>
    }

}
