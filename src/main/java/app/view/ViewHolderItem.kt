package app.view

import access.AccessListType
import access.StoreAccessPresenter
import accessibility.ViewCommand
import adapters.ConfigBuilder
import adapters.RxFunction
import analytics.MeasurementService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.TotalCaptureResult
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.OverScroller
import android.widget.TextView
import androidx.camera.core.Z_2
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import api.CategoryApi
import api.StoreApi
import binding.ViewBindingSource
import camera.CharacteristicsCompat
import category.CategoryRepository
import com.bumptech.glide.c_2
import com.facebook.shimmer.ShimmerFrameLayout
import app.network.response.BaseApiResponse
import product.score.response.ProductScoreRulesResponse
import com.midarix.blibli.mta.base.root.core.base.BaseFragment
import com.midarix.blibli.mta.lib.model.exception.InActiveStoreException
import com.midarix.blibli.mta.lib.model.request.store.StatusStoreDataChangeRequest
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.google.android.gms.internal.measurement.zzs
import com.google.android.gms.internal.measurement.zzv
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import common.Values
import concurrent.PendingResult
import config.Config
import config.ImageOutputOptions
import config.ImmutableSettings
import config.MutableOptions
import config.Options
import config.StateCallback
import config.UseCaseSettings
import defaults.DefaultValue
import di.ServiceLocator
import di.SharedComponent
import filters.InstanceFilter
import functions.Transform
import futures.AsyncTransform
import futures.FutureResults
import handlers.MainHandlerCallback
import http.HttpMethods
import httpclient.ApiClient
import httprequest.RequestBuilder
import httpresponse.RequestStatement
import java.io.InputStream
import java.net.URL
import java.util.TreeMap
import java.util.UUID
import kotlin.jvm.internal.n_2
import kotlin.reflect.typeOf
import app.logging3.Logger2 as AppLogger
import lookup.NodeFolder
import lookup.NodeRegistry
import mapping.CategoryMapper
import nodes.Node
import oaid.OaidCallback
import oaid.OaidProvider
import oaid.OaidServiceBinder
import org.mockito.exceptions.base.MockitoException
import pager.PagerController
import params.RequestParameters
import plugins.PluginFilter
import readers.OaidResultReader
import reflection.JavaTypes
import app.network.observer.RestCallback
import retry.RetryListener
import review.FunctionAdapter
import reviews.ManageReviewFragment
import rx.Stream
import store.StatusResponseMapper
import targets.TargetOptions
import transforms.ResponseTransform
import tutorial.TutorialListener
import typeinfo.ResponseTypeInfo
import urls.UrlPaths
import zoom.ZoomSource

/**
 * What target holds depends on the constructor and on type. Each method casts it to the one kind
 * it expects, so calling a method on an instance built for another kind throws ClassCastException.
 */
class ViewHolderItem : ConfigBuilder, ZoomSource, ViewCommand, AsyncTransform, NodeFolder, OaidProvider, RetryListener, RestCallback, TutorialListener, zzv, InstanceFilter, StateCallback, ViewBindingSource {
    var type: Int = 0
    var target: Any? = null // Can also be used as appLogger

    constructor(type: Int) {
        this.type = type

        // Type 26 behaves like the MutableOptions constructor, but with freshly created options.
        when (type) {
            26 -> {
                constructorFromConfig(MutableOptions.create())
            }
            6 -> {
                target = ServiceLocator.INSTANCE.get(SharedComponent::class.java) as SharedComponent
            }
            7 -> {
                target = Any()
                // The handler itself is not kept
                Handler(Looper.getMainLooper(), MainHandlerCallback(this, 0))
            }
            else -> {
                target = HashSet<Any?>()
            }
        }
    }

    /**
     * This constructor leaves target null, so any method that casts target fails until it is set.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    companion object {
        @JvmField
        var instanceA: ViewHolderItem? = null

        @JvmField
        var instanceB: ViewHolderItem? = null

        const val DEFAULT_TYPE = 0

        @JvmStatic
        fun bindConstraintItem(view: View): ViewHolderItem {
            var id = 2131363323
            // The checks run in order, and id always holds the view being checked, so the
            // exception names the first missing view.
            if (c_2.g(view, 2131363323) as ImageView? != null) {
                id = 2131365125
                if (c_2.g(view, 2131365125) as TextView? != null) {
                    // Type 8 makes getRoot return the ConstraintLayout.
                    return ViewHolderItem(view as ConstraintLayout, 8)
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        @JvmStatic
        fun bindCardItem(view: View): ViewHolderItem {
            val cardView = view as CardView
            var id = 2131363183
            if (c_2.g(view, 2131363183) as ImageView? != null) {
                id = 2131363196
                if (c_2.g(view, 2131363196) as ImageView? != null) {
                    id = 2131364635
                    if (c_2.g(view, 2131364635) as TextView? != null) {
                        // Type 27 falls through to the CardView branch of getRoot.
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

    constructor(config: MutableOptions) {
        this.type = 26
        constructorFromConfig(config)
    }

    private fun constructorFromConfig(config: MutableOptions) {
        this.target = config

        var targetClass: Class<*>? = null
        try {
            targetClass = (config.retrieveOption(TargetOptions.TARGET_CLASS)) as Class<*>?
        } catch (ignored: IllegalArgumentException) {
        }

        // A config whose target class is already set to anything other than Z_2 is rejected. An
        // unset option makes retrieveOption throw IllegalArgumentException, which is treated the
        // same as null.
        if (targetClass != null && targetClass != Z_2::class.java) {
            throw IllegalArgumentException(
                "Invalid target class configuration for $this: $targetClass"
            )
        }

        val options = target as MutableOptions
        // This is written after the check, so the stored class is always Z_2 whether or not it was
        // set before.
        options.insertOption(TargetOptions.TARGET_CLASS, Z_2::class.java)

        var targetName: Any? = null
        try {
            targetName = options.retrieveOption(TargetOptions.TARGET_NAME)
        } catch (ignored: IllegalArgumentException) {
        }
        // Generates a unique target name when none was configured
        if (targetName == null) {
            // The name is the canonical class name, a dash and a random UUID, so two configs built
            // without a name never share one.
            val name = Z_2::class.java.canonicalName + "-" + UUID.randomUUID()
            (target as MutableOptions).insertOption(TargetOptions.TARGET_NAME, name)
        }
    }

    constructor(appLogger: AppLogger) {
        type = 11
        this.target = appLogger
    }

    fun getCardRoot(): CardView = target as CardView

    fun submitNibStatusChange(list: List<*>): Stream<*> {
        // The three mappers are applied in this order, each to the output of the one before.
        return (target as StoreApi).changeStatusStoreData(
            StatusStoreDataChangeRequest("NIB", list)
        ).map(RxFunction(StatusResponseMapper(19), 13))
            .map(RxFunction(StatusResponseMapper(20), 14))
            .map(RxFunction(StatusResponseMapper(21), 15))
    }

    override fun onStarted() {
    }

    fun getActiveCategories(catalogId: String, categoryId: String?, selection: String?): Stream<*> {
        // A null categoryId is replaced by the default before the request is built.
        val resolvedCategoryId = Values.orDefault(categoryId, DefaultValue(19)) as String
        val repository = target as CategoryRepository
        return (repository.api as CategoryApi).getCategoryDetails(
            catalogId,
            resolvedCategoryId,
            "ACTIVE",
        ).map(FunctionAdapter(ResponseTransform(4), 6))
            .map(FunctionAdapter(ResponseTransform(5), 7))
            .map(FunctionAdapter(CategoryMapper(selection, 6), 8))
    }

    override fun onStopped() {
    }

    override fun isSupported(): Boolean {
        // Any Throwable, including a missing package, counts as unsupported rather than
        // propagating.
        return try {
            (target as Context).packageManager.getPackageInfo(
                "com.asus.msa.SupplementaryDID",
                0
            ) != null
        } catch (t: Throwable) {
            false
        }
    }

    override fun apply(input: Any?): PendingResult {
        return FutureResults.immediate((target as Transform).transform(input))
    }

    override fun onRetry() {
        // The timeout dialog is dismissed before retrying. Retry is skipped when viewModel is
        // null.
        val target = target as BaseFragment
        target.dismissConnectionTimeoutDialog()
        target.viewModel?.retryConnection()
    }

    override fun onCameraEvent(event: androidx.camera.core.A_2) {
    }

    override fun getMaxZoom(): Float {
        // The characteristic is read as a nullable Float, and both null and values below 1 are
        // clamped to 1 below.
        val value = (target as CharacteristicsCompat).get(
            CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM
        ) as Float?
        // Return zoom value 1.0 if missing or below 1.0
        if (value == null) {
            return 1F
        }
        if (value < 1F) {
            return 1F
        }
        return value
    }

    override fun perform(view: View): Boolean {
        // This targets the page before the current one, for example page 3 becomes 2.
        val nextItem = (view as ViewPager2).currentItem - 1
        val viewPager2 = (target as PagerController).viewPager as ViewPager2
        if (viewPager2.d0) viewPager2.d(nextItem)
        return true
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

    /**
     * The minimum is fixed at 1, which matches the floor applied to getMaxZoom.
     */
    override fun getMinZoom(): Float {
        return 1F
    }

    override fun getMutableConfig(): Config = target as MutableOptions

    override fun reset() {
    }

    override fun accumulate(node: Node, unused: Any?, count: Any?): Any {
        // The count is a running total that grows by one for each node the registry cannot find.
        // For example, 2 becomes 3 for an unknown node and stays 2 for a known one.
        val total = count as Int
        return if ((target as NodeRegistry).find(node) == null) total + 1 else total
    }

    override fun getUseCaseConfig(): UseCaseSettings {
        return ImmutableSettings(Options.from(target as MutableOptions))
    }

    override fun onTargetClicked(view: View) {
        with(target as ManageReviewFragment) {
            isTutorialShowing = false
            with(reviewViewModel()) {
                // The keyword is cleared before reload, so the reloaded list is not filtered.
                keyword.setValue("")
                tutorialPreferences.markShown("torviViaTutorial")
                reload()
            }
        }
    }

    override fun onSuccess(
        response: GdnRestCommonResponse,
        map: TreeMap<*, *>,
    ) {
        val singleResponse = response as GdnRestSingleResponse<*>
        with(target as StoreAccessPresenter) {
            storeState.onResponse()
            // The response value must be a map. The gson round trip turns the untyped "access"
            // entry into the list type given by AccessListType.
            val access = (singleResponse.value as Map<*, *>)["access"]
            val parsed: List<*>? = gson.fromJson(gson.toJson(access), AccessListType().type)
            // A null parse result becomes an empty list, so accessList is never null afterwards.
            this.accessList = parsed ?: emptyList<Any?>()
            // The listener is notified only for an active store. Otherwise the presenter gets an
            // InActiveStoreException through handleError.
            if (storeState.isActive()) {
                accessListener.onAccessLoaded(this.accessList, accessKeys, null)
                StoreAccessPresenter.finishLoading(this)
            } else {
                handleError(InActiveStoreException(""))
            }
        }
    }

    override fun onDismiss() {
        (target as ManageReviewFragment).apply {
            // Dismissing also reloads, but unlike a target click it keeps the keyword and does not
            // mark the tutorial shown.
            isTutorialShowing = false
            reviewViewModel().reload()
        }
    }

    fun build(): Z_2 {
        val config = target as MutableOptions
        var aspectRatio: Any? = null
        try {
            aspectRatio = config.retrieveOption(ImageOutputOptions.TARGET_ASPECT_RATIO)
        } catch (ignored: IllegalArgumentException) {
        }
        // The conflict is checked only when an aspect ratio is set. A resolution on its own
        // passes.
        if (aspectRatio != null) {
            var resolution: Any? = null
            try {
                resolution = config.retrieveOption(ImageOutputOptions.TARGET_RESOLUTION)
            } catch (ignored: IllegalArgumentException) {
            }
            if (resolution != null) {
                throw IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.")
            }
        }
        return Z_2(ImmutableSettings(Options.from(config))).apply {
            k = Z_2.q
            n = false
        }
    }

    override fun onCaptureResult(result: TotalCaptureResult) {
    }

    override fun onRequestError(throwable: Throwable) {
        (target as StoreAccessPresenter).handleError(throwable)
    }

    override fun requestId(callback: OaidCallback) {
        val intent = Intent("com.asus.msa.action.ACCESS_DID").apply {
            component = ComponentName(
                "com.asus.msa.SupplementaryDID",
                "com.asus.msa.SupplementaryDID.SupplementaryDIDService"
            )
        }

        // Binding goes through the explicit component, so only that package's service can answer.
        val reader = OaidResultReader(12)
        OaidServiceBinder.bind(
            target as Context, intent, callback, reader
        )
    }

    fun readFirstPlugin(urls: ArrayList<URL>): String? {
        // Only the first URL with readable content is returned, and later URLs are never opened.
        // An exception on any URL ends the whole scan, wrapped in a MockitoException. The finally
        // block closes the stream even on return or throw.
        for (url in urls) {
            var stream: InputStream? = null
            try {
                stream = FirebasePerfUrlConnection.openStream(url)
                val readableContent: String? = kotlin.jvm.internal.l_2.T(stream)
                if (readableContent != null) {
                    // Requires the plugin filter to be present
                    target as PluginFilter
                    return readableContent
                }
            } catch (e: Exception) {
                throw MockitoException("Problems reading plugin implementation from: $url", e)
            } finally {
                androidx.camera.core.c_2.x(stream)
            }
        }
        return null
    }

    override fun onError(
        response: GdnRestCommonResponse,
        map: TreeMap<*, *>,
        code: Int,
        message: String?,
    ) {
    }

    /**
     * This is true only for values that are instances of the Class held in target. null is never
     * an instance.
     */
    override fun test(value: Any?): Boolean = (target as Class<*>).isInstance(value)

    override fun onFailure(
        response: GdnRestCommonResponse,
        map: TreeMap<*, *>,
        code: Int,
    ) {
        response as GdnRestSingleResponse<*>
    }

    override fun onCancelled() {
    }

    fun readAllPlugins(urls: ArrayList<URL>): ArrayList<String> {
        // All URLs are read in order. One failing URL throws, and the content already collected is
        // not returned.
        val implementations = ArrayList<String>()
        for (url in urls) {
            var stream: InputStream? = null
            try {
                stream = FirebasePerfUrlConnection.openStream(url)
                val readableContent: String? = kotlin.jvm.internal.l_2.T(stream)
                if (readableContent != null) {
                    // Requires the plugin filter to be present
                    target as PluginFilter
                    implementations.add(readableContent)
                }
            } catch (e: Exception) {
                throw MockitoException("Problems reading plugin implementation from: $url", e)
            } finally {
                androidx.camera.core.c_2.x(stream)
            }
        }
        return implementations
    }

    fun getOverScroller(): OverScroller {
        // A null scroller ends in a NullPointerException instead of returning null.
        val overScroller = target as OverScroller?
        if (overScroller == null) {
            n_2.p("overScroller")
            throw NullPointerException()
        }
        return overScroller
    }

    // Fetches the product score rules of a category.
    suspend fun getProductScoreRules(categoryCode: String): BaseApiResponse<ProductScoreRulesResponse> {
        val request = RequestBuilder()
        val url = request.url
        request.setMethod(HttpMethods.GET)
        UrlPaths.appendPath(url, "backend/product-external/api/products/product-score-rules")
        RequestParameters.add(request, "categoryCode", categoryCode)
        // The request runs on the ApiClient held in target.
        val statement = RequestStatement(request, target as ApiClient)
        val call = statement.execute().call()
        // typeOf keeps the generic argument, so the body is decoded as
        // BaseApiResponse<ProductScoreRulesResponse> rather than a raw BaseApiResponse.
        val responseType = typeOf<BaseApiResponse<ProductScoreRulesResponse>>()
        val javaType = JavaTypes.toJavaType(responseType, false)
        val typeInfo = ResponseTypeInfo(BaseApiResponse::class, javaType, responseType)
        return call.receive(typeInfo) as BaseApiResponse<ProductScoreRulesResponse>
    }

    override fun onStateChanged(state: Int) {
    }

    override fun zza(level: zzs, message: String, list: List<Any?>, primary: Boolean, serviceName: Boolean) {
        val theError = target as MeasurementService
        // The branch is chosen by ordinal, and ordinal 2 falls into the else branch. For ordinals
        // 1 and 4, primary is tested before serviceName.
        val error = when (level.ordinal) {
            0 -> theError.zzj().onCatalogWpCleanupJobListenableFuture
            1 -> if (primary) theError.zzj().onCategoryCreateJobListenableAsync else if (serviceName) theError.zzj().onCategoryRetrieveDescendantsListenableFuture else theError.zzj().onCategoryRetrieveAllJobListenableAsync
            4 -> if (primary) theError.zzj().onModelCreateJobListenableFuture else if (serviceName) theError.zzj().onModelSearchJobProvider else theError.zzj().onModelRetrieveReferencesListenableFuture
            3 -> theError.zzj().onBrandCreateJobFuture
            else -> theError.zzj().onBrandSearchJobListenableAsync
        }
        // The list size picks the overload. An empty list, or one with more than three items, logs
        // only the message and drops the arguments.
        when (list.size) {
            1 -> error.logWithArg(message, list[0])
            2 -> error.logWithTwoArgs(list[0], message, list[1])
            3 -> error.logWithThreeArgs(message, list[0], list[1], list[2])
            else -> error.log(message)
        }
    }
}
