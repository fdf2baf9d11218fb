/*
 * Collects shared helpers used by the settlement UI: coroutine timeouts, Rx-style threading
 * chains, a bottom-sheet wrapper, a biometric settings page, a circular status indicator, and file
 * and JSON writers. withTimeout and withTimeoutOrNull both build a TimeoutCoroutine and hand it to
 * runWithTimeout, which starts the block, arms the timer and decides whether a failure belongs to
 * this timeout. The composables read controller or view-model flows as Compose state, so they
 * recompose whenever those flows emit. The remaining helpers are stateless apart from the static
 * cache field.
 */
package app.settlement.ui

import actions.FallbackAction
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import biometric.permission.BiometricPermissionViewModel
import biometric.ComposeUtilsHolder
import biometriccontent.BiometricContentLambda
import app.banner.BannerController
import app.main.viewmodel.CallbackAdapter
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorHandlingTransformer
import com.midarix.blibli.mta.base.root.core.base.RetryHandler
import fenralia.ComposeUtils
import config.AppConfig
import contentui.ContentLambdas
import contentui.ContentModel
import convert.Conversions
import app.coroutines.scope.CompletedExceptionally
import coroutines.CoroutineSupport
import coroutines.DisposeOnCompletion
import app.coroutines.scope.TimeoutCoroutine
import app.async.DesignTokens
import app.ui.callback2.ActionDispatcher
import dls.DlsTheme
import app.inapp.tasks.Indexer
import items.ComposeItemHolder
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import app.ui.listener.DismissLoadingTask
import app.ui.listener.LoadingCallback
import mainthread.MainSchedulers
import reactive.ReactiveSource
import scaffold.PageScaffold
import schedulers.SchedulerPool
import app.product.ui.ComposeScreenContent
import shapes.ComposeShape
import app.ui.action.ComposableContentLambda
import sheets.HideSheetAction
import app.compose.util.ThemeLambdas
import baseview.BaseView

import java.io.File
import java.io.FileOutputStream

/**
 * Shared helpers: coroutine timeouts, Rx scheduling, the bottom sheet, biometric settings
 * and status indicator composables, and the JSON and file writing helpers.
 */
class CallTarget(@JvmField val delegate: DefaultLambda) {
    companion object {
        @JvmField
        var cache: Indexer? = null

        /**
         * Starts [block] undispatched under the timeout of [coroutine]. A timeout raised by this
         * very coroutine yields the block's own result; any other failure is rethrown.
         */
        @JvmStatic
        fun runWithTimeout(coroutine: TimeoutCoroutine, block: suspend CoroutineScope.() -> Any?): Any? {
            // The timer is registered on the Delay found in the caller's context. When it fires,
            // it cancels this coroutine with a TimeoutCancellationException that points back to
            // it, and runs the coroutine's context when it fires.
            val handle = CoroutineSupport.delayOf(coroutine.uCont.context)
                .invokeOnTimeout(coroutine.time, coroutine, coroutine.context)
            // Disposing the timer handle once the coroutine completes keeps a finished block from
            // being cancelled late by its own timer.
            CoroutineSupport.invokeOnCompletion(coroutine, DisposeOnCompletion(handle))
            var result: Any? = try {
                // The block runs undispatched, with the timeout coroutine as both its receiver
                // scope and its completion, so a block that never suspends returns its value right
                // here. A synchronous throw is wrapped in CompletedExceptionally, so it is judged
                // like any other failure below.
                block.startCoroutineUninterceptedOrReturn(coroutine, coroutine)
            } catch (e: Throwable) {
                CompletedExceptionally(false, e)
            }
            // When the block suspends, its completion later resumes the caller through uCont, so
            // only the marker goes back.
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            val state = coroutine.makeCompletingOnce(result)
            // When the job is still waiting for child coroutines, the outcome is delivered later,
            // just as for a suspended block.
            if (state === CoroutineSupport.COMPLETING_WAITING_CHILDREN) {
                return COROUTINE_SUSPENDED
            }
            if (state is CompletedExceptionally) {
                val cause = state.cause
                // Only a timeout whose coroutine is this very instance counts as this call's own
                // timeout. A timeout raised by a nested withTimeout is rethrown here, so the outer
                // caller sees it unchanged.
                if (cause !is TimeoutCancellationException || cause.coroutine !== coroutine) {
                    throw cause
                }
                // The block's own exception takes priority over this coroutine's timeout, so the
                // caller gets the real error instead of the cancellation.
                if (result is CompletedExceptionally) {
                    throw result.cause
                }
            } else {
                // On success the completion state is unboxed to the block's plain return value.
                result = CoroutineSupport.unboxState(state)
            }
            return result
        }

        @JvmStatic
        fun observeOnIo(source: ReactiveSource): ReactiveSource {
            // The same background scheduler is used both for subscribing and for delivering
            // results, so nothing in this chain touches the main thread.
            val scheduler = SchedulerPool.background
            val result = source.subscribeOn(scheduler).observeOn(scheduler)
            return result
        }

        @JvmStatic
        fun retryWithLoading(source: ReactiveSource, viewModel: BaseViewModel): ReactiveSource {
            val scheduler = SchedulerPool.background
            // Errors are fed into a RetryHandler bound to the view model before the subscribe and
            // finally hooks are attached.
            val retried = source.subscribeOn(scheduler).observeOn(scheduler).retryWhen(RetryHandler(true, viewModel, 0))
            val dispatcher = ActionDispatcher(viewModel, 11)
            val result = retried
                .doOnSubscribe(CallbackAdapter(dispatcher, 17))
                .doFinally(CallbackAdapter(viewModel, 18))
            return result
        }

        @JvmStatic
        fun retryWithView(source: ReactiveSource, view: BaseView, transformer: ErrorHandlingTransformer): ReactiveSource {
            val scheduler = SchedulerPool.background
            // Work is subscribed on the background pool, but results are observed on the main
            // thread, so the retry transformer and the view hooks run there.
            val main = MainSchedulers.mainThread()
            val subscribed = source
                .subscribeOn(scheduler)
                .observeOn(main)
                .retryWhen(transformer)
            val listener = LoadingCallback(view, 0)
            val result = subscribed
                .doOnSubscribe(CallbackAdapter(listener, 16))
                .doFinally(DismissLoadingTask(view, 0))
            return result
        }

        @JvmStatic
        fun surfaceRotationToDegrees(rotation: Int): Int {
            // The four supported values map to quarter turns, for example 2 becomes 180. Any value
            // outside 0..3 throws instead of guessing an angle.
            val degrees = when (rotation) {
                0 -> 0
                1 -> 90
                2 -> 180
                3 -> 270
                else -> throw IllegalArgumentException("Unsupported surface rotation: $rotation")
            }
            return degrees
        }

        @JvmStatic
        @Composable
        fun showBottomSheet(
            modifier: Modifier,
            bottomSheetController: BannerController,
            durationMillis: Long,
            shape: ComposeShape,
            onDismiss: (() -> Unit)? = null,
            onExpand: (() -> Unit)? = null,
            onCollapse: (() -> Unit)?,
            content: ComposableLambda,
            pageContent: @Composable () -> Unit,
        ) {
            // The sheet starts hidden and skips the half-expanded stop, so it moves only between
            // hidden and fully expanded.
            val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
            // The controller's state and content flows are read as Compose state, so each emission
            // recomposes the sheet with the new config and body.
            val sheetConfig = bottomSheetController.state.collectAsState().value
            val sheetContent = bottomSheetController.content.collectAsState().value
            // The hide action is keyed on the controller, so it is rebuilt if a different
            // controller is passed in.
            val hideSheet = remember(bottomSheetController) { HideSheetAction(bottomSheetController, 1) }
            // One remembered fallback stands in for whichever of the three callbacks are null, so
            // the sheet-event handler always receives non-null actions.
            val fallback = remember { FallbackAction(21) }
            AppConfig.handleSheetEvents(
                bottomSheetController,
                sheetConfig,
                sheetState,
                onDismiss ?: fallback,
                onExpand ?: fallback,
                onCollapse ?: fallback
            )
            // The sheet body wraps the caller's content together with the sheet state, the current
            // content value and the hide action.
            val composed = rememberComposableLambda(
                545416256,
                true,
                ComposableContentLambda(content, sheetState, sheetContent, hideSheet, 0)
            )
            ComposeUtils.bottomSheetLayout(
                modifier,
                sheetState,
                sheetConfig,
                null,
                durationMillis,
                0L,
                0f,
                shape,
                composed,
                pageContent
            )
        }

        @JvmStatic
        suspend fun withTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> Any?): Any? {
            // A limit of zero or less fails at once, before any coroutine is created or the block
            // runs.
            if (timeMillis <= 0L) {
                throw TimeoutCancellationException("Timed out immediately")
            }
            // Getting the raw continuation lets runWithTimeout either return the block's result
            // directly or return COROUTINE_SUSPENDED and resume the caller later.
            return suspendCoroutineUninterceptedOrReturn { uCont ->
                runWithTimeout(TimeoutCoroutine(timeMillis, uCont), block)
            }
        }

        @JvmStatic
        @Composable
        fun biometricSettingsSection(
            viewModel: BiometricPermissionViewModel,
            onClick: () -> Unit,
            onLaunch: (Boolean) -> Unit,
            onSuccess: () -> Unit,
            onError: () -> Unit,
        ) {
            // collectAsStateWithLifecycle stops collecting while the lifecycle is below started,
            // so the page does not react to emissions while it is in the background.
            val collected = viewModel.stateFlow.collectAsStateWithLifecycle()
            val state = collected.value.navigationState
            // The launcher object is rebuilt whenever any of the callbacks, the view model or the
            // collected state changes, so it never holds stale callbacks.
            val enrollLauncher = remember(collected, onLaunch, viewModel, onSuccess, onError) {
                ComposeUtilsHolder(onLaunch, viewModel, onSuccess, onError, collected, null)
            }
            // This effect is keyed on navigationState and receives the launcher as its block. It
            // restarts whenever either one changes.
            LaunchedEffect(state, enrollLauncher)
            val background = ThemeLambdas.leadingIcon
            val item = rememberComposableLambda(
                1378436931,
                true,
                ComposeScreenContent(5, "Set Biometric", onClick, background, true)
            )
            // The top bar shows the "Set Biometric" title item wired to onClick. The bottom bar
            // and the body both read the same collected state, so all three parts of the page show
            // the same snapshot.
            PageScaffold.scaffold(
                topBar = item,
                bottomBar = rememberComposableLambda(-1894038942, true, ComposeItemHolder(6, viewModel, collected)),
                content = rememberComposableLambda(370061142, true, BiometricContentLambda(9, viewModel, collected)),
            )
        }

        /** Returns null when the limit is not positive or when this call's own timeout fires. */
        @JvmStatic
        suspend fun withTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> Any?): Any? {
            if (timeMillis <= 0L) {
                return null
            }
            // The coroutine is kept outside the lambda so that the catch block can compare the
            // thrown timeout with this call's own coroutine by identity.
            var coroutine: TimeoutCoroutine? = null
            try {
                return suspendCoroutineUninterceptedOrReturn { uCont ->
                    val timeoutCoroutine = TimeoutCoroutine(timeMillis, uCont)
                    coroutine = timeoutCoroutine
                    runWithTimeout(timeoutCoroutine, block)
                }
            } catch (e: TimeoutCancellationException) {
                // A match means the timeout that fired belongs to this call, so it turns into
                // null. A timeout from a nested or outer timeout scope is rethrown.
                if (e.coroutine === coroutine) {
                    return null
                }
                throw e
            }
        }

        @JvmStatic
        @Composable
        fun contentItem(modifier: Modifier = Modifier, model: ContentModel, onClick: (() -> Unit)? = null) {
            // The content is always rendered with a null click handler.
            contentItemLayout(modifier, model, null)
        }

        @JvmStatic
        fun writeFileText(name: String?, text: String?) {
            val dir = getInstrumentCacheDir()
            // If the cache directory or either argument is null, the method does nothing and no
            // file is created.
            if (dir == null || name == null || text == null) {
                return
            }
            val file = File(dir, name)
            try {
                // FileOutputStream replaces any existing file of the same name. The text is
                // written as UTF-8 bytes in a single write.
                val streamLocal = FileOutputStream(file)
                val bytes = text.toByteArray(Charsets.UTF_8)
                streamLocal.write(bytes)
                streamLocal.close()
            } catch (ex: Exception) {
            }
        }

        /** Draws a circular indicator whose fill colour depends on [type] and on whether [style] is 0. */
        @JvmStatic
        @Composable
        fun themedSection(type: Int, style: Int, modifier: Modifier) {
            val spacing = DesignTokens.spacing()
            // The indicator's diameter is the theme's base dimension plus the token spacing.
            val sized = modifier.size(Conversions.toDp(DlsTheme.dimensions().base()) + spacing)
            val shape = CircleShape
            // Style 0 selects solid or strong tones, and any other style selects the subtle or
            // light variant. For example, type 3 with style 1 resolves the palette entry
            // "magenta99".
            val bgColor = if (style == 0) {
                when (type) {
                    0 -> Conversions.toColor(DlsTheme.dlsAttribute.colors().solid().neutral().tone().main())
                    1, 2 -> Conversions.parseColor(DlsTheme.basePalette().colorMap()["orange70"])
                    3 -> Conversions.parseColor(DlsTheme.basePalette().colorMap()["magenta50"])
                    4 -> Conversions.toColor(DlsTheme.dlsAttribute.colors().solid().positive().tone().strong())
                    5 -> Conversions.toColor(DlsTheme.dlsAttribute.colors().solid().primary().tone().strong())
                    // Types 7 and 8 use the accent colour under both styles. Type 6, negative
                    // types and types above 8 fall through to the else branch.
                    7, 8 -> Conversions.toColor(DesignTokens.customColors(DlsTheme.dlsAttribute)?.accent())
                    else -> Conversions.toColor(DesignTokens.customColors(DlsTheme.dlsAttribute)?.solid())
                }
            } else {
                when (type) {
                    0 -> Conversions.toColor(DlsTheme.dlsAttribute.colors().neutralSubtle().tone().light())
                    1, 2 -> Conversions.parseColor(DlsTheme.basePalette().colorMap()["orange95"])
                    3 -> Conversions.parseColor(DlsTheme.basePalette().colorMap()["magenta99"])
                    4 -> Conversions.toColor(DlsTheme.dlsAttribute.colors().positiveSubtle().tone().light())
                    5 -> Conversions.toColor(DlsTheme.dlsAttribute.colors().primarySubtle().tone().light())
                    7, 8 -> Conversions.toColor(DesignTokens.customColors(DlsTheme.dlsAttribute)?.accent())
                    else -> Conversions.toColor(DesignTokens.customColors(DlsTheme.dlsAttribute)?.subtle())
                }
            }
            val borderWidth = DesignTokens.borderWidth()
            // Every indicator gets the same light outline border at token width, whatever its type
            // or style.
            val border = BorderStroke(
                borderWidth,
                Conversions.toColor(DlsTheme.dlsAttribute.colors().border().outline().light())
            )
            Surface(
                modifier = sized,
                shape = shape,
                color = bgColor,
                border = border,
                content = ContentLambdas.surfaceContent
            )
        }

        /** Writes [map] as a flat JSON object of string values; null values are written as null. */
        @JvmStatic
        fun appendJsonObject(builder: StringBuilder, map: HashMap<String, String?>) {
            // An empty map produces "{}".
            builder.append("{")
            val keys = map.keys
            var first = true
            // Keys come out in the HashMap's iteration order, which is unspecified, so two equal
            // maps can produce text with the keys in a different order.
            for (key in keys) {
                if (!first) {
                    builder.append(",")
                }
                val value = map[key]
                builder.append("\"")
                // Backslashes are escaped before quotes so that the backslash added in front of a
                // quote is not doubled. For example, a"b becomes a\"b, while the reverse order
                // would give a\\"b.
                builder.append(key.replace("\\", "\\\\").replace("\"", "\\\""))
                builder.append("\":")
                if (value == null) {
                    builder.append("null")
                } else {
                    builder.append("\"")
                    builder.append(value.replace("\\", "\\\\").replace("\"", "\\\""))
                    builder.append("\"")
                }
                // The comma is written before every key except the first, so the output never has
                // a trailing comma.
                first = false
            }
            builder.append("}")
        }
    }
}
