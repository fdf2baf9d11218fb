/*
 * Collects unrelated static helpers behind one class: Compose rows for amounts and icon options,
 * pointer-input loops, a promo status builder, file and JSON helpers for an "instrument" cache
 * directory, a report upload, camera rotation math, a lazily created Indexer, Custom Tabs session
 * setup and URL prefetch, and animator and stack-trace helpers. Most helpers stand alone. The
 * cache helpers all resolve files through getInstrumentCacheDir. prepareSession and mayLaunchUrl
 * share the session, client and lock held in CustomTabPrefetcher, and mayLaunchUrl always calls
 * prepareSession before it reads the session. getInstance keeps its single Indexer in the
 * companion field cache.
 */
package app.settlement.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.ComponentName
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.directreturn.submit.OrderAction
import app.callback.TabsCallbackStub
import app.client.TabsClient
import app.dls.DlsAttributeStore
import app.graph.GraphRequests
import app.logging.Logger
import app.prefetch.CustomTabPrefetcher
import app.router.LevelRouter
import app.sdk.RequestCallback
import app.sdk.SdkConfig
import app.sdkutil.SdkUtility
import app.session.TabsSession
import app.tabs.TabsService
import app.tabs.TabsServiceProxy
import app.inapp.tasks.Indexer
import app.theme.ThemeColors
import app.async.DesignTokens
import app.typography.AppTypography
import app.units.DimensionUtils
import app.util4.NumberFormatUtils
import app.util.toBooleanOrFalse

import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoStatusModel

import java.io.File
import java.io.FileInputStream
import java.util.ArrayList

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class CallTarget(
    @JvmField val delegate: DefaultLambda,
    @JvmField val kind: Int,
) {

    companion object {

        /**
         * Holds the Indexer built by getInstance. It is a public mutable field, so any caller can
         * replace it or set it back to null, and the next getInstance call then builds a new one.
         */
        @JvmField
        var cache: Indexer? = null

        @Composable
        @JvmStatic
        fun showPriceLabel(modifier: Modifier, label: String, amount: Double) {
            // Padding is uneven: start and top come from design tokens, end comes from the button
            // style spacing, and there is no bottom padding. SpaceBetween pushes the label to the
            // start and the amount to the end.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(
                        start = DesignTokens.startPadding(),
                        top = DesignTokens.verticalPadding(),
                        end = DimensionUtils.toDp(DlsAttributeStore.getButtonStyle().spacing()),
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val typography = AppTypography.typography
                Text(
                    text = label,
                    style = typography.bodyLarge,
                    color = ThemeColors.labelColor(DlsAttributeStore.dlsAttribute),
                )

                // The amount is colored by getDlsColor, so a negative value is drawn in the
                // negative text color.
                val totalPayment = NumberFormatUtils.formatCurrencyDotSeparatorWithSymbol(amount)
                Text(
                    text = totalPayment,
                    color = getDlsColor(amount = amount),
                    style = typography.titleMedium,
                )
            }
        }


        @Composable
        @JvmStatic
        fun showTotalPayment(modifier: Modifier, amount: Double) {
            // The layout matches showPriceLabel, but the padding is symmetric on both axes. The
            // label comes from a string resource, and both texts use the emphasized style.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = DimensionUtils.toDp(DlsAttributeStore.getButtonStyle().spacing()),
                        vertical = DesignTokens.verticalPadding(),
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val label = stringResource(id = R.string.return_total_payment)
                Text(
                    text = label,
                    style = AppTypography.emphasizedStyle(AppTypography.typography),
                    color = DesignTokens.primaryTextColor(DlsAttributeStore.dlsAttribute),
                )

                val totalPayment = NumberFormatUtils.formatCurrencyDotSeparatorWithSymbol(amount)
                // The test tag lets UI tests find the amount text by "tv_total_payment".
                Text(
                    text = totalPayment,
                    modifier = Modifier.testTag("tv_total_payment"),
                    style = AppTypography.emphasizedStyle(AppTypography.typography),
                    color = getDlsColor(amount = amount),
                )
            }
        }

        @JvmStatic
        fun getDlsColor(amount: Double): Color {
            // Only values strictly below zero take the negative color. Both -0.0 and NaN fail this
            // comparison, so they get the primary color.
            return if (amount < 0.0){
                DesignTokens.negativeTextColor(DlsAttributeStore.dlsAttribute)
            }else {
                DesignTokens.primaryTextColor(DlsAttributeStore.dlsAttribute)
            }
        }

        @Composable
        @JvmStatic
        fun showOptionList(
            items: List<Pair<Int, () -> Unit>>,
            size: Dp,
            color: Color,
            columnCount: Int,
            enabled: Boolean,
        ) {
            // Only a columnCount of exactly 3 gets 8dp top padding and centred icons. Any other
            // count, 2 or 4 for example, aligns the icons to the top with no padding.
            val layoutType = if (columnCount == 3) {
                Pair(Modifier.padding(top = 8.dp), Alignment.CenterVertically)
            }
            else Pair(Modifier, Alignment.Top)

            Row(
                modifier = layoutType.first,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = layoutType.second
            ) {

                // Every icon except the last gets 8dp end padding, and the last gets 12dp. Three
                // items get 8, 8 and 12; a single item gets 12.
                for ((index, item) in items.withIndex()) {
                    val res = item.first

                    // When enabled is false the plain Modifier adds no click handling, so the
                    // icons are drawn but ignore taps. When enabled, a tap runs that item's
                    // lambda.
                    Icon(
                        painter = painterResource(id = res),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = if(items.size > 1 && index < items.lastIndex) 8.dp else 12.dp)
                            .size(size)
                            .then(
                                if (enabled) {
                                    Modifier
                                        .clickable { item.second() }
                                } else {
                                    Modifier
                                }
                            ),
                        tint = color,
                    )
                }
            }
        }

        // Waits until no pointer is pressed any more.
        @JvmStatic
        suspend fun awaitFinalState(scope: AwaitPointerEventScope) {
            // If nothing is pressed in the current event, the method returns at once without
            // waiting. Reading in the Final pass sees each event after handlers in earlier passes
            // have processed it.
            if (scope.currentEvent.changes.any { it.pressed }) {
                var event = scope.awaitPointerEvent(PointerEventPass.Final)
                while (event.changes.any { it.pressed }) {
                    event = scope.awaitPointerEvent(PointerEventPass.Final)
                }
            }
        }

        @JvmStatic
        suspend fun launchInContext(
            scope: PointerInputScope,
            block: suspend AwaitPointerEventScope.() -> Unit,
        ) {
            // The caller's context is captured before entering the pointer scope, so the loop
            // stops once the calling job is cancelled. Each round runs block and then waits for
            // every pointer to lift, so block always starts on a new gesture.
            val context = coroutineContext
            scope.awaitPointerEventScope {
                while (context.isActive) {
                    block()
                    awaitFinalState(this)
                }
            }
        }

        @JvmStatic
        fun createPromoStatus(
            discountPrice: Int?,
            eventId: Boolean?,
            isEndless: Boolean?
        ) = run {
            // The first flag is true only when discountPrice is exactly 0; null or any other value
            // gives false. The third argument is isEndless negated, and a null isEndless stays
            // null before toBooleanOrFalse is applied.
            ProductPromoStatusModel(
                discountPrice == 0,
                eventId.toBooleanOrFalse(),
                isEndless?.not().toBooleanOrFalse()
            )
        }

        @JvmStatic
        fun deleteCachedFile(fileName: String?) {
            // Nothing is deleted when the directory cannot be obtained or fileName is null. The
            // result of delete is ignored.
            getInstrumentCacheDir()?.let { dir ->
                fileName?.let { File(dir, it).delete() }
            }
        }

        // Bit 1 of defaultsMask selects the default separator, bit 0x20 drops the transform.
        @JvmStatic
        fun joinToString(
            list: List<*>,
            separator: String,
            transform: ((Any?) -> CharSequence)?,
            defaultsMask: Int,
        ): String {
            // A mask of 0x21 gives ", " and no transform; a mask of 0 uses both arguments as
            // passed.
            val actualSeparator = if ((defaultsMask and 1) != 0) ", " else separator
            val actualTransform = if ((defaultsMask and 0x20) != 0) null else transform
            val builder = StringBuilder()
            // The empty appends before and after the loop add nothing to the text.
            builder.append("")
            var count = 0
            for (index in list.indices) {
                val item = list[index]
                // count is raised before the check, so a separator goes before every item except
                // the first. An empty list returns "".
                if (++count > 1) {
                    builder.append(actualSeparator)
                }
                when {
                    actualTransform != null -> builder.append(actualTransform(item))
                    // StringBuilder.append of a null CharSequence writes "null", so [a, null, 3]
                    // joined with ", " gives "a, null, 3".
                    item == null || item is CharSequence -> builder.append(item as CharSequence?)
                    item is Char -> builder.append(item)
                    else -> builder.append(item.toString())
                }
            }
            builder.append("")
            return builder.toString()
        }

        @JvmStatic
        fun getInstrumentCacheDir(): File? {
            // The directory is created on first use. The method returns null only when the
            // directory is missing and mkdirs fails.
            val cacheDir = SdkConfig.getApplicationContext().cacheDir
            val dir = File(cacheDir, "instrument")
            return if (!dir.exists() && !dir.mkdirs()) null else dir
        }

        @JvmStatic
        fun getRelativeImageRotation(
            destinationRotationDegrees: Int,
            sourceRotationDegrees: Int,
            isOppositeFacing: Boolean
        ): Int {
            // Opposite facing, source 90 and destination 270 give (90-270+360)%360 = 180. Same
            // facing gives (90+270)%360 = 0. For inputs in 0..359 the result stays in 0..359.
            var result: Int =
                if (isOppositeFacing) {
                    (sourceRotationDegrees - destinationRotationDegrees + 360) % 360
                } else {
                    (sourceRotationDegrees + destinationRotationDegrees) % 360
                }
            // The message string is built only when debug logging is enabled for this tag.
            if (Logger.isDebugLoggable("CameraOrientationUtil")) {
                Logger.logDebug(
                    "CameraOrientationUtil",
                    ("getRelativeImageRotation: destRotationDegrees=" + destinationRotationDegrees +
                            ", sourceRotationDegrees=" + sourceRotationDegrees +
                            ", isOppositeFacing=" + isOppositeFacing + ", result=" + result)
                )
            }
            return result
        }

        @JvmStatic
        fun getInstance(): Indexer {
            // The field is read once without the lock and read again inside it, so two threads
            // that both see null still create only one Indexer.
            var instance = cache
            if (instance == null) {
                synchronized(CallTarget::class.java) {
                    instance = cache
                    if (instance == null) {
                        instance = Indexer(0.toByte(), 0)
                    }
                    cache = instance
                }
            }
            return instance!!
        }

        @JvmStatic
        fun launchAction(
            activity: Activity,
            action: String,
            source: String,
            medium: String,
            extra: String,
            content: String,
        ) {
            // The arguments reach OrderAction in a different order from this method's parameters:
            // medium comes second, then action, source, extra and content.
            LevelRouter.runSafely(
                OrderAction(activity, medium, action, source, extra, content, 1)
            )
        }

        @JvmStatic
        fun isFacebookFrame(element: StackTraceElement): Boolean =
            element.className.startsWith("com.facebook") || element.className.startsWith("com.meta")

        // A thread counts as SDK related unless its SDK frames are only click or touch handlers
        // of the codeless and suggested events features.
        @JvmStatic
        fun isSdkRelatedThread(thread: Thread): Boolean {
            // A frame in one of the two named sub-packages is skipped only when its method name
            // starts with onClick, onItemClick or onTouch. For example, onClick is skipped but a
            // method named record returns true. A thread with no matching frames, including an
            // empty stack, returns false.
            val stackTrace = thread.stackTrace
            if (stackTrace != null) {
                for (element in stackTrace) {
                    if (isFacebookFrame(element)) {
                        val className = element.className
                        if (!className.startsWith("com.facebook.appevents.codeless") &&
                            !className.startsWith("com.facebook.appevents.suggestedevents")
                        ) {
                            return true
                        }
                        val methodName = element.methodName
                        if (methodName.startsWith("onClick") ||
                            methodName.startsWith("onItemClick") ||
                            methodName.startsWith("onTouch")
                        ) {
                            continue
                        }
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun mayLaunchUrl(uri: Uri) {
            // prepareSession runs first so a session exists whenever a client is bound. If there
            // is still no session, the call does nothing. The extras bundle is always empty.
            prepareSession()
            CustomTabPrefetcher.lock.lock()
            val session = CustomTabPrefetcher.session
            if (session != null) {
                val extras = Bundle()
                try {
                    val service = session.service as TabsService
                    val callback = session.callback as TabsCallbackStub
                    (service as TabsServiceProxy).mayLaunchUrl(callback, uri, extras)
                } catch (e: RemoteException) {
                    // Prefetching is optional; a dead service is ignored.
                }
            }
            CustomTabPrefetcher.lock.unlock()
        }

        // Adds an empty animator as long as the longest one, so the set lasts for all of them.
        @JvmStatic
        fun playTogether(set: AnimatorSet, animators: ArrayList<Animator>) {
            // With A at duration 300 and delay 100, and B at duration 500 and delay 0, the total
            // is max(400, 500) = 500. The placeholder is inserted at index 0 of the caller's own
            // list.
            var totalDuration = 0L
            for (index in 0 until animators.size) {
                val animator = animators[index]
                val startDelay = animator.startDelay
                totalDuration = Math.max(totalDuration, animator.duration + startDelay)
            }
            val placeholder: Animator = ValueAnimator.ofInt(0, 0)
            placeholder.duration = totalDuration
            animators.add(0, placeholder)
            set.playTogether(animators)
        }

        @JvmStatic
        fun prepareSession() {
            // A session is built only while none exists and a client is bound. If newSession
            // returns false or throws RemoteException, the session stays null and the next call
            // tries again.
            CustomTabPrefetcher.lock.lock()
            if (CustomTabPrefetcher.session == null) {
                val client: TabsClient? = CustomTabPrefetcher.client
                if (client != null) {
                    val callback = TabsCallbackStub()
                    // The stub registers itself as the local implementation under the callback
                    // interface descriptor before it is handed to the service.
                    callback.attachInterface(callback, "android.support.customtabs.ICustomTabsCallback")
                    Handler(Looper.getMainLooper())
                    val service = client.service as TabsService
                    val created = try {
                        (service as TabsServiceProxy).newSession(callback)
                    } catch (e: RemoteException) {
                        false
                    }
                    CustomTabPrefetcher.session =
                        if (created) TabsSession(service, callback, client.componentName as ComponentName) else null
                }
            }
            CustomTabPrefetcher.lock.unlock()
        }

        @JvmStatic
        fun readCachedJson(fileName: String): JSONObject? {
            // Any failure to open or parse the file, including a missing file or bad JSON, deletes
            // the file and returns null. A null directory also returns null.
            val dir = getInstrumentCacheDir()
            if (dir != null) {
                val file = File(dir, fileName)
                return try {
                    val content = SdkUtility.readStreamToString(FileInputStream(file))
                    JSONObject(content)
                } catch (e: Exception) {
                    deleteCachedFile(fileName)
                    null
                }
            }
            return null
        }

        @JvmStatic
        fun sendReports(key: String, reports: JSONArray, callback: RequestCallback?) {
            // An empty array sends nothing.
            if (reports.length() == 0) {
                return
            }
            val params = JSONObject()
            try {
                // The reports go in as one JSON string under key. Common parameters are merged in
                // afterwards, so one with the same name replaces it, and any JSONException cancels
                // the whole send.
                params.put(key, reports.toString())
                val commonParameters = SdkUtility.getCommonParameters()
                if (commonParameters != null) {
                    val iterator = commonParameters.keys()
                    while (iterator.hasNext()) {
                        val name = iterator.next()
                        params.put(name, commonParameters.get(name))
                    }
                }
            } catch (e: JSONException) {
                return
            }
            // The graph path is "<application id>/instruments". The request runs asynchronously,
            // and callback may be null.
            GraphRequests.newPostRequest(
                null,
                String.format("%s/instruments", SdkConfig.getApplicationId()),
                params,
                callback
            ).executeAsync()
        }
    }
}
