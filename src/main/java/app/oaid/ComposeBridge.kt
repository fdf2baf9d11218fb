package app.oaid

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.order.pickup.CentralizedOrderFragment
import app.router.LevelRouter
import app.telemetry.EnvironmentSettingsRepository
import analytics.AccessMappingManager
import analytics.SessionPreferences
import com.google.common.util.concurrent.ListenableFuture
import com.midarix.blibli.mta.base.root.module.main.model.OrderMenuFilterModel
import featureflag.FeatureFlagRepository

/**
 * Small helpers that compiled-form callers reach through one name: router calls by class name,
 * the explicit-composer steps of a composable body, the visual media picker's intents, futures
 * from a resolver and the members injection of the order screen.
 */
object ComposeBridge {

    /** A future completed by the resolver through its completer. */
    @JvmStatic
    fun <T> createFuture(resolver: CallbackToFutureAdapter.Resolver<T>): ListenableFuture<T> =
        CallbackToFutureAdapter.getFuture(resolver)

    /** Opens the screen whose fragment class is named, through the router. */
    @JvmStatic
    fun navigateToClass(router: LevelRouter, className: String) {
        router.routeByName(className, null)
    }

    @JvmStatic
    fun openScreen(router: LevelRouter, className: String) = navigateToClass(router, className)

    /** The order list shown in a web view filters on the page itself: the model is not applied. */
    @JvmStatic
    fun onFilterModelChanged(orderMenuFilterModel: OrderMenuFilterModel?) {
    }

    /**
     * Ends the current replace group and starts the next one under [key], giving the value
     * remembered in its first slot ([Composer.Empty] when there is none yet).
     */
    @JvmStatic
    fun nextGroupValue(key: Int, composer: Composer, traced: Boolean): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** Stores the composite key hash and hands it to the node being built. */
    @JvmStatic
    fun <T> applyKeyHash(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }

    /** Muted (secondary) text of the design system, for chip labels and captions. */
    @JvmStatic
    fun mutedTextColor(attribute: app.ui.style2.DlsAttribute): androidx.compose.ui.graphics.Color =
        app.async.DesignTokens.secondaryTextColor(attribute)

    /** The horizontal padding inside a chip's count badge. */
    @JvmStatic
    fun chipHorizontalPadding(): androidx.compose.ui.unit.Dp = app.async.DesignTokens.badgeHorizontalPadding()

    /** The MIME type that a visual media request asks for; null for images and videos together. */
    @JvmStatic
    fun getMediaMimeType(mediaType: ActivityResultContracts.PickVisualMedia.VisualMediaType): String? =
        when (mediaType) {
            is ActivityResultContracts.PickVisualMedia.ImageOnly -> "image/*"
            is ActivityResultContracts.PickVisualMedia.VideoOnly -> "video/*"
            is ActivityResultContracts.PickVisualMedia.SingleMimeType -> mediaType.mimeType
            else -> null
        }

    /** The system activity that answers the AndroidX photo picker action, if any. */
    @JvmStatic
    fun resolveAndroidxPickImages(context: Context): ResolveInfo? =
        context.packageManager.resolveActivity(
            Intent("androidx.activity.result.contract.action.PICK_IMAGES"),
            PackageManager.MATCH_SYSTEM_ONLY
        )

    /** The system activity that answers the Play services photo picker action, if any. */
    @JvmStatic
    fun resolveGmsPickImages(context: Context): ResolveInfo? =
        context.packageManager.resolveActivity(
            Intent("com.google.android.gms.provider.action.PICK_IMAGES"),
            PackageManager.MATCH_SYSTEM_ONLY
        )

    /** The state's value as a flag. */
    @JvmStatic
    fun isToggled(state: MutableState<*>): Boolean = state.value as Boolean

    @JvmStatic
    fun size(width: Float, height: Float): Size = Size(width, height)

    /** Hands the search screen its view model and callbacks. */
    @JvmStatic
    fun returnSearchScreen(
        navigator: Any?,
        viewModel: directreturn.viewmodel.ReturnSearchViewModel,
        onBackPressed: kotlin.jvm.functions.Function0<*>,
        goToReturnDetail: kotlin.jvm.functions.Function1<*, *>,
        trackOnSearchKeyword: kotlin.jvm.functions.Function1<Any?, Any?>,
        modifier: Any?,
        composer: Composer,
        changed: Int
    ) {
        // The search screen that stands as a composable (it opens a return's detail itself); the composable lambda
        // is run with the caller's composer in its compiled form.
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            com.midarix.blibli.mta.directreturn.view.search.ReturnSearchScreen(viewModel)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @JvmStatic
    fun injectAccessMapping(fragment: CentralizedOrderFragment, accessMappingManager: AccessMappingManager) {
        fragment.accessRepository = accessMappingManager
    }

    @JvmStatic
    fun injectSessionHolder(fragment: CentralizedOrderFragment, loginSessionRepository: SessionPreferences) {
        fragment.loginSessionRepository = loginSessionRepository
    }

    @JvmStatic
    fun injectRemoteSettings(fragment: CentralizedOrderFragment, featureRepository: FeatureFlagRepository) {
        fragment.featureRepository = featureRepository
    }

    @JvmStatic
    fun injectLogger(fragment: CentralizedOrderFragment, appTutorialRepository: analytics.AppTutorialStore) {
        fragment.appTutorialRepository = appTutorialRepository
    }
}
