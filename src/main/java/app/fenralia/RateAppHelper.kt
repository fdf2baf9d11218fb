/*
 * Holds unrelated helpers in the companion of an abstract class whose instance side declares drag
 * callbacks. The helpers start ShareDetailActivity with share extras, parse comma- and
 * semicolon-separated header values, drain a Reader, map a product-in-process response to a UI
 * model, build or restore a NavHostController, and show a survey dialog. Composables cover filter
 * sheets, order and pickup-point lists, discussion items, a calendar header, a lazy grid, empty
 * states and a shimmer brush. Three helpers work as chains: parseHeaderValue feeds
 * addHeaderValueParam and substringTrimmed, rememberNavController builds through
 * createNavController, and solveSimpleGroups gates on isValidInGroup and then grows one shared
 * groups list through repeated findDependents calls. The three open* share helpers catch and log
 * failures instead of throwing.
 */
package app.fenralia

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import blue3.ButtonModel
import blue3.InputFieldModel
import blue3.TextFieldConfig
import bottomsheet.BottomSheetController
import calendar.CalendarDimens
import chips.ChipGroup
import chips.rememberChipSelectionState
import chips.toChipItem
import com.midarix.blibli.mta.lib.blue3.compose.customview.model.EmptyStateScreenModel
import com.midarix.blibli.mta.lib.model.response.product.ProductInProcessResponse
import com.midarix.blibli.mta.lib.model.response.product.ProductResponse
import com.midarix.blibli.mta.product.list.model.ProductInProcessL3UiModel
import com.midarix.blibli.mta.syvilia.model.SyviLiaDetailAnswer
import com.midarix.blibli.mta.syvilia.model.SyviLiaDetailQuestion
import com.midarix.blibli.mta.returns.view.list.GridMeasurePolicy
import com.midarix.blibli.mta.share.view.impl.ShareDetailActivity
import com.midarix.blibli.mta.shared.order.model.ui.OrderFilterModel
import common.DiscussionAnswerItem
import common.DlsTextField
import common.logScreen
import composeext.orDefault
import composeext.toColor
import composeext.toDp
import contract.OrderActivityContract
import datefilter.DateFilterState
import datefiltermodel.DateFilterConfig
import dimens.DateFilterDimens
import discussion.DiscussionActions
import discussionui.DiscussionQuestionContent
import dls.DlsTheme
import dlsext.colorsOf
import dlsmodel.DlsIcon
import dlsmodel.DlsSubheadingStyle
import dlsmodel.DlsTextStyle
import effects.DebouncedEffect
import flowext.collectAsEventState
import flowext.collectAsStateWithInitial
import io.ktor.http.HeaderValue
import io.ktor.http.HeaderValueParam
import kotlinx.coroutines.flow.Flow
import listui.ItemList
import logging.AppLogger
import network.HttpResult
import options.DefaultOptions
import orderload.OrderLoaded
import orderload.OrderLoading
import orderui.ErrorState
import orderui.LoadedState
import orderui.LoadingState
import orderui.OrderListState
import orderui.orderListItems
import orderui.pickupPointItems
import ordervm.OrderListViewModel
import ordervm.PickupPointFilterViewModel
import paging.PaginatedLazyColumn
import preferences.AppPreferences
import productstate.ProductInProcessState
import screen.EmptyStateScreen
import sheet.SheetDimens
import survey.SellerExperienceSurveyBottomSheetDialogFragment
import theme.AppColors
import theme.AppFonts
import tracker.AppTracker
import trackerimpl.AppTrackerImpl
import uievent.UiMessage
import util.DateUtil
import util.UiMessageEffect
import util.orFalse
import util.orZero
import util.orZeroLong
import util.toArrayList
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.net.HttpURLConnection
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * Subclasses implement the abstract drag callbacks at the bottom and may override the open
 * defaults; every companion helper is static and needs no instance.
 */
abstract class RateAppHelper {
    companion object {
        /**
         * Only records the fully qualified screen name through AppLogger.logScreen.
         */
        fun navigateToShareFragment(activity: Activity) {
            AppLogger.logScreen("com.midarix.blibli.mta.share.view.impl.ShareFragment")
        }

        /**
         * Starts ShareDetailActivity with shareType "shareTypeProduct" plus the SKU and pickup
         * point codes. The SKU may be null and is put as is. The code list is converted with
         * toArrayList before it goes into the intent.
         */
        fun openShareProductDetail(
            context: Context,
            sku: String?,
            pickPointCodes: List<String>
        ) {
            with(AppLogger) {
                // Any exception thrown while building the intent or starting the activity is
                // logged with its message and swallowed, so callers never see a failure and get no
                // signal that nothing opened.
                try {
                    val intent = Intent(context, ShareDetailActivity::class.java).apply {
                        putExtra("shareType", "shareTypeProduct")
                        putExtra("productSku", sku)
                        putExtra("pickupPointCodes", pickPointCodes.toArrayList())
                    }
                    context.startActivity(intent)
                } catch (e: Exception) {
                    getInstance().logError(e.message, e)
                }
            }
        }

        /**
         * Uses the same ShareDetailActivity pattern with shareType "shareTypePromo"; both promo
         * values may be null and are passed through unchanged.
         */
        fun openSharePromo(context: Context, promoType: String?, promoCode: String?) {
            with(AppLogger) {
                // Exceptions from startActivity are logged through AppLogger and not rethrown, as
                // in the product variant.
                try {
                    val intent = Intent(context, ShareDetailActivity::class.java).apply {
                        putExtra("shareType", "shareTypePromo")
                        putExtra("promoCode", promoCode)
                        putExtra("promoType", promoType)
                    }
                    context.startActivity(intent)
                } catch (e: Exception) {
                    getInstance().logError(e.message, e)
                }
            }
        }

        /**
         * The store variant sends only the shareType extra, so the receiving screen must not
         * expect a SKU or promo extras for this type.
         */
        fun openShareStore(context: Context) {
            with(AppLogger) {
                try {
                    val intent = Intent(context, ShareDetailActivity::class.java).apply {
                        putExtra("shareType", "shareTypeStore")
                    }
                    context.startActivity(intent)
                } catch (e: Exception) {
                    getInstance().logError(e.message, e)
                }
            }
        }

        fun isDebugMode() = DebugSession.isDebug

        /**
         * Returns null whenever DebugSession.isDebug is false, so callers must handle a missing
         * session outside debug mode.
         */
        fun createDebugSession(): DebugSession? = if (DebugSession.isDebug) DebugSession() else null

        /**
         * A null or blank pattern short-circuits to false before any regex is compiled. Otherwise
         * Pattern.matches requires the whole url to match, not a substring: pattern "ab.*" matches
         * "abcd", but pattern "bc" does not. An invalid non-blank pattern makes Pattern throw
         * PatternSyntaxException.
         */
        fun matchesPattern(pattern: String?, url: String): Boolean {
            return !pattern.isNullOrBlank() && Pattern.matches(pattern, url)
        }

        /**
         * Missing data counts as zero, so a product with a null variant count and null codes is
         * treated as single. Example: 1 variant and 2 pickup point codes gives false; 0 variants
         * and 1 code gives true.
         */
        fun isSinglePickupPointProduct(product: ProductResponse): Boolean {
            val variantCount = product.variantCount.orZero()
            val pickupPointCount = product.pickupPointCodes.orEmpty().size
            return variantCount <= 1 && pickupPointCount <= 1
        }

        /**
         * Only an exact 200 code counts; a null response, 201 or 204 all give false.
         */
        fun isSuccessResponse(response: HttpResult?): Boolean {
            return response?.code == HttpURLConnection.HTTP_OK
        }

        fun toProductInProcessUiModel(
            productInProcessResponse: ProductInProcessResponse,
            staticSrcUrl: String,
            imageInactivePath: String
        ): ProductInProcessL3UiModel {
            // Every nullable field is given a default: an empty string, false, or 0 for
            // timestamps. A 0 timestamp becomes the epoch Date and is formatted the same way, so
            // missing dates never throw.
            with(productInProcessResponse) {
                // imagePath joins three parts: staticSrcUrl, then either the fixed
                // "/images/source/" segment when activeImage is true or imageInactivePath
                // otherwise, then the main image name. Example: base "S", active, image "a.jpg"
                // gives "S/images/source/a.jpg". Both dates are formatted as "dd MMM yyyy, HH.mm"
                // in Locale.ENGLISH, for example "05 Mar 2021, 14.30".
                return ProductInProcessL3UiModel(
                    name = itemName.orEmpty(),
                    productId = productLevel1Id.orEmpty(),
                    productSku = productSku.orEmpty(),
                    productCode = productCode.orEmpty(),
                    imagePath = staticSrcUrl +
                        (if (activeImage.orFalse()) "/images/source/" else imageInactivePath) +
                        productMainImage.orEmpty(),
                    forceReview = forceReview.orFalse(),
                    submitNotes = reason.orEmpty(),
                    state = try {
                        // A null state is read as IN_PROGRESS. valueOf is exact and
                        // case-sensitive, so "in_progress" or any other unknown name throws and is
                        // mapped to UNKNOWN by the catch below.
                        ProductInProcessState.valueOf(state ?: "IN_PROGRESS")
                    } catch (e: Exception) {
                        ProductInProcessState.UNKNOWN
                    },
                    submittedDate = Date(submittedDate.orZeroLong()),
                    submittedDateFormatted = DateUtil.formatInMillis(
                        submittedDate.orZeroLong(),
                        "dd MMM yyyy, HH.mm",
                        Locale.ENGLISH
                    ),
                    expectedDate = Date(expectedActivationDate.orZeroLong()),
                    expectedDateFormatted = DateUtil.formatInMillis(
                        expectedActivationDate.orZeroLong(),
                        "dd MMM yyyy, HH.mm",
                        Locale.ENGLISH
                    ),
                    brand = brand.orEmpty(),
                    category = categoryName.orEmpty(),
                    appealedProduct = appealedProduct.orFalse(),
                    createdBy = createdBy.orEmpty()
                )
            }
        }

        fun createDefaultOptions(): DefaultOptions = DefaultOptions()

        /**
         * Splits text into items at top-level commas; each item is a value plus ';'-separated
         * name[=value] parameters. Example: "text/html; charset=utf-8, a" gives
         * HeaderValue("text/html", [charset=utf-8]) and HeaderValue("a", []). Values and names are
         * trimmed, quoted parameter values are unquoted, and parameters with blank names are
         * dropped.
         */
        fun parseHeaderValue(text: String?): List<HeaderValue> {
            // Stays empty for null text, and also for text such as "" where no item is ever added.
            var result: List<HeaderValue> = emptyList()
            if (text != null) {
                // The list is created only on the first add. NONE skips locking because the lazy
                // never leaves this call.
                val items = lazy(LazyThreadSafetyMode.NONE) { arrayListOf<HeaderValue>() }
                var start = 0
                // Each pass parses exactly one item, from start up to a comma or the end of the
                // text, and then moves start past it.
                while (start <= text.lastIndex) {
                    // The list is fresh for each item, so parameters never leak from one item to
                    // the next. An item without parameters gets emptyList() instead of an
                    // allocated list.
                    val parameters = lazy(LazyThreadSafetyMode.NONE) { arrayListOf<HeaderValueParam>() }
                    // Marks the first ';' so the item's own value stops there. While it is null
                    // the value runs up to the comma or the end.
                    var valueEnd: Int? = null
                    var position = start
                    // continue@item resumes scanning at position after a parameter value has been
                    // consumed. break leaves only once the item is stored.
                    item@ while (true) {
                        if (position <= text.lastIndex) {
                            val ch = text[position]
                            if (ch != ',') {
                                if (ch == ';') {
                                    // Only the first ';' sets the value end; later semicolons just
                                    // start further parameters.
                                    if (valueEnd == null) {
                                        valueEnd = position
                                    }
                                    position++
                                    var paramEnd = position
                                    // Scans one parameter name from just after the ';' until it
                                    // reaches '=', ';', ',' or the end of the text.
                                    while (true) {
                                        if (paramEnd > text.lastIndex) {
                                            // A name that reaches the end of the text without '='
                                            // is stored with an empty value. Example: "a; flag"
                                            // gives parameter flag="".
                                            addHeaderValueParam(parameters, text, position, paramEnd, "")
                                            break
                                        }
                                        val paramChar = text[paramEnd]
                                        if (paramChar == '=') {
                                            val valueStart = paramEnd + 1
                                            // Reads a plain or quoted parameter value and the index after it
                                            val parsed: Pair<Int, String> = run {
                                                // A '=' as the last character gives an empty value
                                                // and an index equal to the length, which ends the
                                                // item on the next check.
                                                if (text.length == valueStart) {
                                                    return@run valueStart to ""
                                                }
                                                // An unquoted value runs to the next ';' or ',' and
                                                // is trimmed. The returned index points at that
                                                // delimiter so the item loop handles it. Example:
                                                // "a; q=1 , b" gives q="1" and the index of the
                                                // comma.
                                                if (text[valueStart] != '"') {
                                                    var index = valueStart
                                                    while (index <= text.lastIndex) {
                                                        val c = text[index]
                                                        if (c == ';' || c == ',') {
                                                            return@run index to substringTrimmed(valueStart, index, text)
                                                        }
                                                        index++
                                                    }
                                                    return@run index to substringTrimmed(valueStart, index, text)
                                                }
                                                // paramEnd + 2 skips both the '=' and the opening
                                                // quote, so the builder collects only the inner
                                                // characters.
                                                var index = paramEnd + 2
                                                val builder = StringBuilder()
                                                while (index <= text.lastIndex) {
                                                    val c = text[index]
                                                    // A quote ends the value only when nothing but
                                                    // spaces separates it from the end of the text or
                                                    // from ';'. The returned index is just past the
                                                    // quote. Example: `a; n="b c"` gives n="b c".
                                                    if (c == '"') {
                                                        var next = index + 1
                                                        val afterQuote = next
                                                        while (next < text.length && text[next] == ' ') {
                                                            next++
                                                        }
                                                        if (next == text.length || text[next] == ';') {
                                                            return@run afterQuote to builder.toString()
                                                        }
                                                    }
                                                    // A backslash with at least three characters after
                                                    // it makes the next character literal and skips
                                                    // both. A backslash closer to the end is copied as
                                                    // an ordinary character.
                                                    if (c == '\\' && index < text.lastIndex - 2) {
                                                        builder.append(text[index + 1])
                                                        index += 2
                                                        continue
                                                    }
                                                    builder.append(c)
                                                    index++
                                                }
                                                // Without an accepted closing quote, scanning runs
                                                // to the end and the value keeps a leading quote.
                                                // Example: `a; n="bc` gives n=`"bc`.
                                                index to "\"" + builder.toString()
                                            }
                                            // The parameter name is the trimmed text between the
                                            // character after ';' and the '='.
                                            addHeaderValueParam(parameters, text, position, paramEnd, parsed.second)
                                            position = parsed.first
                                            continue@item
                                        }
                                        // A bare name ends at ';' or ','. It is stored with an
                                        // empty value, and position is left on the delimiter so
                                        // the item loop decides whether another parameter or the
                                        // next item follows.
                                        if (paramChar == ';' || paramChar == ',') {
                                            addHeaderValueParam(parameters, text, position, paramEnd, "")
                                            break
                                        }
                                        paramEnd++
                                    }
                                    position = paramEnd
                                    continue
                                }
                                // Any other character is part of the item value or of trailing
                                // space and is only stepped over.
                                position++
                                continue
                            }
                            // A comma closes the item: its value is the trimmed text from start up
                            // to the first ';', or up to the comma when no ';' was seen.
                            items.value.add(
                                HeaderValue(
                                    substringTrimmed(start, valueEnd ?: position, text),
                                    if (parameters.isInitialized()) parameters.value else emptyList()
                                )
                            )
                            // Steps past the comma so the next item's text starts after it.
                            position++
                        } else {
                            // Reaching the end closes the last item the same way. position is then
                            // past lastIndex, so the outer loop stops.
                            items.value.add(
                                HeaderValue(
                                    substringTrimmed(start, valueEnd ?: position, text),
                                    if (parameters.isInitialized()) parameters.value else emptyList()
                                )
                            )
                        }
                        start = position
                        break
                    }
                }
                // Only a list that was actually created is returned; otherwise result stays
                // emptyList().
                if (items.isInitialized()) {
                    result = items.value
                }
            }
            return result
        }

        /**
         * Drops parameters whose trimmed name is empty. For example, in "a;;b" the empty name
         * between the two semicolons is skipped, while b is kept with an empty value.
         */
        fun addHeaderValueParam(
            parameters: Lazy<ArrayList<HeaderValueParam>>,
            text: String,
            start: Int,
            end: Int,
            value: String
        ) {
            val name = substringTrimmed(start, end, text)
            if (name.isEmpty()) {
                return
            }
            parameters.value.add(HeaderValueParam(name, value))
        }

        /**
         * end is exclusive and the result is whitespace-trimmed. Example: text "x; q=1", start 2,
         * end 4 gives " q", which becomes "q". Indices outside the text make substring throw.
         */
        fun substringTrimmed(start: Int, end: Int, text: String): String {
            return text.substring(start, end).trim()
        }

        @Throws(IOException::class)
        fun readAll(reader: Reader): String {
            val writer = StringWriter()
            val buffer = CharArray(8192)
            var read = reader.read(buffer)
            while (read >= 0) {
                writer.write(buffer, 0, read)
                read = reader.read(buffer)
            }
            return writer.toString()
        }

        /**
         * Keeps one NavHostController per set of navigators across recomposition and saved-state
         * restore. The caller's navigators are added on top of the Compose and dialog navigators
         * that createNavController installs.
         */
        @Composable
        fun rememberNavController(vararg navigators: Navigator<out NavDestination>): NavHostController {
            val context = LocalContext.current
            // navigators are the remember keys, so passing a different set creates a new
            // controller. On restore the saver first builds a fresh controller through
            // createNavController and only then applies the saved Bundle, so the default
            // navigators exist before the state is read.
            val navController = rememberSaveable(
                *navigators,
                saver = Saver<NavHostController, Bundle>(
                    save = { it.saveState() },
                    restore = { createNavController(context).apply { restoreState(it) } }
                )
            ) {
                createNavController(context)
            }
            // Runs on every composition, so both newly created and restored controllers get the
            // caller's navigators; the saver restores only the Bundle state.
            for (navigator in navigators) {
                navController.navigatorProvider.addNavigator(navigator)
            }
            return navController
        }

        /**
         * Registers ComposeNavigator and DialogNavigator on every controller it builds, whether it
         * is new or being restored.
         */
        fun createNavController(context: Context): NavHostController {
            val navController = NavHostController(context)
            navController.navigatorProvider.addNavigator(ComposeNavigator())
            navController.navigatorProvider.addNavigator(DialogNavigator())
            return navController
        }

        /**
         * Shows the seller experience survey on the current activity, but only when that activity
         * is a FragmentActivity that is not finishing; otherwise nothing happens. The tracker must
         * be an AppTrackerImpl, and its preferences must be AppPreferences, or the casts throw.
         */
        fun showSellerExperienceSurvey(tracker: AppTracker) {
            val trackerImpl = tracker as AppTrackerImpl
            val preferences = trackerImpl.storage.preferences as AppPreferences
            // The launch count and app version are captured now and passed to
            // submitSellerExperience later, so the submission reports the values that were current
            // when the dialog opened.
            val launchCount = preferences.appLaunchCount
            val appVersion = trackerImpl.packageInfoProvider.getAppVersion("com.midarix.blibli.mta")
            val surveyHandler = trackerImpl.sellerExperienceSurveyHandler
            val activity = surveyHandler.activityProvider.currentActivity()
            val fragmentActivity = activity as? FragmentActivity
            if (fragmentActivity != null && !fragmentActivity.isFinishing) {
                // The handler stores the host activity's hash and a reference to the dialog before
                // the dialog is shown.
                surveyHandler.hostActivityHash = fragmentActivity.hashCode()
                val dialog = SellerExperienceSurveyBottomSheetDialogFragment()
                // Cancelling the dialog goes straight to the handler's onCancelDialog.
                dialog.onCancel = surveyHandler::onCancelDialog
                // screenName is always put as null for surveys opened from this path.
                dialog.arguments = bundleOf("screenName" to null)
                surveyHandler.surveyDialog = dialog
                val supportFragmentManager = fragmentActivity.supportFragmentManager
                dialog.show(supportFragmentManager, "SellerExperienceSurveyBottomSheetDialogFragment")
                // Results sent under "submitSellerExperienceRequest" to this fragment manager are
                // forwarded to the handler while the activity's lifecycle allows. Registering
                // again for the same key replaces the earlier listener.
                fragmentActivity.supportFragmentManager.setFragmentResultListener(
                    "submitSellerExperienceRequest",
                    fragmentActivity
                ) { _, result ->
                    surveyHandler.submitSellerExperience(launchCount, appVersion, fragmentActivity, result)
                }
            }
        }

        /**
         * Gives up with false unless every child passes isValidInGroup and none is an S1.g_2.
         * Otherwise it sorts the children into lazily made buckets and seeds groups with
         * findDependents, first for orientation 0 and then for 1. It then merges the group pairs
         * of children whose q0 is [3, 3]. With two or more groups left, it sizes the layout per
         * axis from the largest group and returns true if at least one axis got a size.
         */
        fun solveSimpleGroups(layout: S1.e_2, measurer: T1.c_2): Boolean {
            val children = layout.r0
            val count = children.size
            val behaviors = layout.q0
            // The first pass only validates; any child failing the test or of type S1.g_2 ends the
            // whole attempt before any group exists.
            for (i in 0 until count) {
                val child = children[i] as S1.d_2
                val childBehaviors = child.q0
                if (!isValidInGroup(behaviors[0], behaviors[1], childBehaviors[0], childBehaviors[1])) {
                    return false
                }
                if (child is S1.g_2) {
                    return false
                }
            }
            // The buckets stay null until a child falls into them, and null buckets are skipped
            // when seeding.
            var verticalGuidelines: ArrayList<S1.h_2>? = null
            var horizontalHelpers: ArrayList<S1.i_2>? = null
            var horizontalGuidelines: ArrayList<S1.h_2>? = null
            var verticalHelpers: ArrayList<S1.i_2>? = null
            var horizontallyUnconstrained: ArrayList<S1.d_2>? = null
            var verticallyUnconstrained: ArrayList<S1.d_2>? = null
            for (i in 0 until count) {
                val child = children[i] as S1.d_2
                val childBehaviors = child.q0
                if (!isValidInGroup(behaviors[0], behaviors[1], childBehaviors[0], childBehaviors[1])) {
                    S1.e_2.b0(child, measurer, layout.M0)
                }
                val isGuideline = child is S1.h_2
                if (child is S1.h_2) {
                    // Guidelines split on v0: 0 goes to horizontalGuidelines, which seeds
                    // orientation 1, and 1 goes to verticalGuidelines, which seeds orientation 0.
                    if (child.v0 == 0) {
                        if (horizontalGuidelines == null) {
                            horizontalGuidelines = ArrayList()
                        }
                        horizontalGuidelines.add(child)
                    }
                    if (child.v0 == 1) {
                        if (verticalGuidelines == null) {
                            verticalGuidelines = ArrayList()
                        }
                        verticalGuidelines.add(child)
                    }
                }
                // S1.a_2 helpers go into one bucket chosen by Z(), 0 or 1. Any other S1.i_2 goes
                // into both helper buckets.
                if (child is S1.i_2) {
                    if (child is S1.a_2) {
                        if (child.Z() == 0) {
                            if (horizontalHelpers == null) {
                                horizontalHelpers = ArrayList()
                            }
                            horizontalHelpers.add(child)
                        }
                        if (child.Z() == 1) {
                            if (verticalHelpers == null) {
                                verticalHelpers = ArrayList()
                            }
                            verticalHelpers.add(child)
                        }
                    } else {
                        if (horizontalHelpers == null) {
                            horizontalHelpers = ArrayList()
                        }
                        horizontalHelpers.add(child)
                        if (verticalHelpers == null) {
                            verticalHelpers = ArrayList()
                        }
                        verticalHelpers.add(child)
                    }
                }
                // Children whose J.f and L.f are both null, excluding guidelines and S1.a_2, seed
                // their own orientation-0 group later.
                if (child.J.f == null && child.L.f == null && !isGuideline && child !is S1.a_2) {
                    if (horizontallyUnconstrained == null) {
                        horizontallyUnconstrained = ArrayList()
                    }
                    horizontallyUnconstrained.add(child)
                }
                // The orientation-1 test checks three members, K, M and N, and all must be null.
                if (child.K.f == null && child.M.f == null && child.N.f == null && !isGuideline &&
                    child !is S1.a_2
                ) {
                    if (verticallyUnconstrained == null) {
                        verticallyUnconstrained = ArrayList()
                    }
                    verticallyUnconstrained.add(child)
                }
            }
            // Shared by every findDependents call below, which adds, reuses and merges groups in
            // it, so seeding order decides which group survives a merge.
            val groups = ArrayList<T1.n_2>()
            // Orientation-0 seeding order: guidelines, helpers, members of layout.j(2), j(4) and
            // j(7), then unconstrained children.
            if (verticalGuidelines != null) {
                for (guideline in verticalGuidelines) {
                    findDependents(guideline, 0, groups, null)
                }
            }
            if (horizontalHelpers != null) {
                for (helper in horizontalHelpers) {
                    val group = findDependents(helper, 0, groups, null)
                    // Each helper's group is passed to the helper's W and then to the group's b,
                    // together with the full list.
                    helper.W(0, group, groups)
                    group.b(groups)
                }
            }
            val left = layout.j(2).a
            if (left != null) {
                for (anchor in left) {
                    findDependents(anchor.d, 0, groups, null)
                }
            }
            val right = layout.j(4).a
            if (right != null) {
                for (anchor in right) {
                    findDependents(anchor.d, 0, groups, null)
                }
            }
            val centerHorizontal = layout.j(7).a
            if (centerHorizontal != null) {
                for (anchor in centerHorizontal) {
                    findDependents(anchor.d, 0, groups, null)
                }
            }
            if (horizontallyUnconstrained != null) {
                for (widget in horizontallyUnconstrained) {
                    findDependents(widget, 0, groups, null)
                }
            }
            // Orientation-1 seeding follows the same pattern, with layout.j(3), j(6), j(5) and
            // j(7).
            if (horizontalGuidelines != null) {
                for (guideline in horizontalGuidelines) {
                    findDependents(guideline, 1, groups, null)
                }
            }
            if (verticalHelpers != null) {
                for (helper in verticalHelpers) {
                    val group = findDependents(helper, 1, groups, null)
                    helper.W(1, group, groups)
                    group.b(groups)
                }
            }
            val top = layout.j(3).a
            if (top != null) {
                for (anchor in top) {
                    findDependents(anchor.d, 1, groups, null)
                }
            }
            val baseline = layout.j(6).a
            if (baseline != null) {
                for (anchor in baseline) {
                    findDependents(anchor.d, 1, groups, null)
                }
            }
            val bottom = layout.j(5).a
            if (bottom != null) {
                for (anchor in bottom) {
                    findDependents(anchor.d, 1, groups, null)
                }
            }
            val centerVertical = layout.j(7).a
            if (centerVertical != null) {
                for (anchor in centerVertical) {
                    findDependents(anchor.d, 1, groups, null)
                }
            }
            if (verticallyUnconstrained != null) {
                for (widget in verticallyUnconstrained) {
                    findDependents(widget, 1, groups, null)
                }
            }
            // Widgets matching constraints in both directions join their horizontal group into the vertical one
            for (i in 0 until count) {
                val child = children[i] as S1.d_2
                val childBehaviors = child.q0
                // Each lookup matches a group by its b field against the child's o0 or p0_3 id; a
                // missing id leaves that side null and skips the merge.
                if (childBehaviors[0] == 3 && childBehaviors[1] == 3) {
                    val horizontalId = child.o0
                    var horizontalGroup: T1.n_2? = null
                    for (j in 0 until groups.size) {
                        val candidate = groups[j]
                        if (horizontalId == candidate.b) {
                            horizontalGroup = candidate
                            break
                        }
                    }
                    val verticalId = child.p0_3
                    var verticalGroup: T1.n_2? = null
                    for (j in 0 until groups.size) {
                        val candidate = groups[j]
                        if (verticalId == candidate.b) {
                            verticalGroup = candidate
                            break
                        }
                    }
                    // The horizontal group is merged into the vertical one and removed. Setting c
                    // to 2 keeps the merged group in both sizing passes below, because the
                    // horizontal pass skips only c == 1 and the vertical pass skips only c == 0.
                    if (horizontalGroup != null && verticalGroup != null) {
                        horizontalGroup.d(0, verticalGroup)
                        verticalGroup.c = 2
                        groups.remove(horizontalGroup)
                    }
                }
            }
            // With zero or one group nothing is sized and the caller gets false.
            if (groups.size <= 1) {
                return false
            }
            val system = layout.x0
            var horizontalGroup: T1.n_2? = null
            // The horizontal pass runs only when behaviors[0] is 2. It keeps the group with the
            // largest c(system, 0), ignoring groups with c == 1. Example: sizes 120 and 300 pick
            // the 300 group, then O(1) and S(300) are called.
            if (behaviors[0] == 2) {
                var maxSize = 0
                for (group in groups) {
                    if (group.c == 1) {
                        continue
                    }
                    // A size must be strictly greater than the best so far, so on ties the earlier
                    // group wins, and a group whose size is 0 is never chosen.
                    val size = group.c(system, 0)
                    if (size > maxSize) {
                        horizontalGroup = group
                        maxSize = size
                    }
                }
                if (horizontalGroup != null) {
                    layout.O(1)
                    layout.S(maxSize)
                }
            }
            var verticalGroup: T1.n_2? = null
            // The vertical pass mirrors the horizontal one: behaviors[1] must be 2, groups with c
            // == 0 are skipped, and the winner's size goes to N.
            if (behaviors[1] == 2) {
                var maxSize = 0
                for (group in groups) {
                    if (group.c == 0) {
                        continue
                    }
                    val size = group.c(system, 1)
                    if (size > maxSize) {
                        verticalGroup = group
                        maxSize = size
                    }
                }
                if (verticalGroup != null) {
                    layout.Q(1)
                    layout.N(maxSize)
                }
            }
            // true means at least one axis was given a size from a group.
            return horizontalGroup != null || verticalGroup != null
        }

        /**
         * True if either axis passes. An axis passes when the widget value is 1 or 2, or when it
         * is 4 and the layout value on that axis is not 2. Example: layout (2, 2) with widget (4,
         * 3) fails both axes, while widget (4, 1) passes through the second axis.
         */
        fun isValidInGroup(
            layoutHorizontal: Int,
            layoutVertical: Int,
            widgetHorizontal: Int,
            widgetVertical: Int
        ): Boolean {
            return (widgetHorizontal == 1 || widgetHorizontal == 2 ||
                (widgetHorizontal == 4 && layoutHorizontal != 2)) ||
                (widgetVertical == 1 || widgetVertical == 2 || (widgetVertical == 4 && layoutVertical != 2))
        }

        /**
         * Finds or creates the group for a widget on one orientation (0 uses o0, 1 uses p0_3) and
         * returns it. A widget already holding a different group id merges the passed group into
         * that one, and the passed group is removed from groups. A widget whose id equals the
         * passed group's id returns at once, which stops revisits.
         */
        fun findDependents(
            widget: S1.d_2,
            orientation: Int,
            groups: ArrayList<T1.n_2>,
            group: T1.n_2?
        ): T1.n_2 {
            var current = group
            val groupId = if (orientation == 0) widget.o0 else widget.p0_3
            // A widget that carries an id not matching the current group has that id looked up in
            // groups; a current group, if any, is merged into it and dropped from the list.
            if (groupId != -1 && (current == null || groupId != current.b)) {
                for (i in 0 until groups.size) {
                    val candidate = groups[i]
                    if (candidate.b == groupId) {
                        if (current != null) {
                            current.d(orientation, candidate)
                            groups.remove(current)
                        }
                        current = candidate
                        break
                    }
                }
            } else if (groupId != -1) {
                // The id is set and equals current.b, so the widget was already handled; current
                // is non-null on this branch.
                return current!!
            }
            if (current == null) {
                // An S1.i_2 without a group reuses the group of the first of its first s0 entries
                // in r0 that has an id on this orientation.
                if (widget is S1.i_2) {
                    var i = 0
                    var helpedGroupId = -1
                    while (true) {
                        if (i >= widget.s0) {
                            helpedGroupId = -1
                            break
                        }
                        val helped = widget.r0[i]
                        if (orientation == 0) {
                            helpedGroupId = helped.o0
                            if (helpedGroupId != -1) {
                                break
                            }
                        }
                        if (orientation == 1) {
                            helpedGroupId = helped.p0_3
                            if (helpedGroupId != -1) {
                                break
                            }
                        }
                        i++
                    }
                    if (helpedGroupId != -1) {
                        for (j in 0 until groups.size) {
                            val candidate = groups[j]
                            if (candidate.b == helpedGroupId) {
                                current = candidate
                                break
                            }
                        }
                    }
                }
                // The new group starts empty and takes its id from the shared counter T1.n_2.f,
                // post-incremented: if f is 5, this group gets b = 5 and f becomes 6. Its c
                // records the orientation.
                if (current == null) {
                    current = T1.n_2()
                    current.a = ArrayList()
                    current.d = null
                    current.e = -1
                    current.b = T1.n_2.f++
                    current.c = orientation
                }
                groups.add(current)
            }
            // Ids are written and the widget's members are visited only when a(widget) returns
            // true.
            if (current.a(widget)) {
                if (widget is S1.h_2) {
                    // Guidelines also pass the group on through u0 with the opposite orientation:
                    // v0 == 0 uses 1, otherwise 0.
                    widget.u0.c(if (widget.v0 == 0) 1 else 0, current, groups)
                }
                val id = current.b
                // Orientation 0 stores the id in o0 and visits J and L. Orientation 1 stores it in
                // p0_3 and visits K, N and M. Q is visited in both cases.
                if (orientation == 0) {
                    widget.o0 = id
                    widget.J.c(orientation, current, groups)
                    widget.L.c(orientation, current, groups)
                } else {
                    widget.p0_3 = id
                    widget.K.c(orientation, current, groups)
                    widget.N.c(orientation, current, groups)
                    widget.M.c(orientation, current, groups)
                }
                widget.Q.c(orientation, current, groups)
            }
            return current
        }

        /**
         * Shows option chips, a reset button and a submit button for a date filter. Reset clears
         * the state and reports it without closing. Submit reports the state and then calls
         * onDismiss, and it is disabled while state.isLoading is true.
         */
        @Composable
        fun DateFilterContent(
            state: DateFilterState,
            config: DateFilterConfig,
            onDateSelected: (DateFilterState) -> Unit,
            onDismiss: () -> Unit,
            modifier: Modifier
        ) {
            val selectionState = rememberChipSelectionState(true)
            val listState = rememberLazyListState()
            // Re-syncs the chip selection each time the selected option index changes, so
            // selections made elsewhere in the state show up in the chips.
            LaunchedEffect(state.selectedOptionIndex.value) {
                selectionState.sync(config.options, state.selectedOptionIndex.value)
            }
            Column(modifier = modifier) {
                if (config.options.isNotEmpty()) {
                    val chips = config.options.map { it.toChipItem() }
                    // Chips are built from config.options on every composition, and only when
                    // there is at least one option. A click selects through the state rather than
                    // directly on the chips, and the effect above then mirrors it back.
                    ChipGroup(
                        modifier = Modifier.padding(DateFilterDimens.chipPadding),
                        items = chips,
                        selectionState = selectionState,
                        listState = listState,
                        onChipClick = { index -> state.selectOption(config.options[index]) }
                    )
                }
                app.ui.compose6.E_2.c(Modifier.fillMaxWidth().padding(DateFilterDimens.dividerPadding))
                Row(horizontalArrangement = Arrangement.SpaceBetween) {
                    // A blank reset label falls back to "Reset". The state is reset before
                    // onDateSelected, so the callback receives the cleared state.
                    kotlin.jvm.internal.m_2.b(
                        Modifier.weight(1f, true),
                        ButtonModel(
                            text = if (config.resetLabel.isBlank()) "Reset" else config.resetLabel,
                            variant = 2
                        ),
                        {
                            state.reset()
                            onDateSelected(state)
                        }
                    )
                    Spacer(Modifier.width(DateFilterDimens.buttonSpacing))
                    // A blank submit label falls back to "Submit". onDateSelected runs before
                    // onDismiss.
                    kotlin.jvm.internal.m_2.b(
                        Modifier.weight(1f, true),
                        ButtonModel(
                            text = if (config.submitLabel.isBlank()) "Submit" else config.submitLabel,
                            enabled = !state.isLoading.value
                        ),
                        {
                            onDateSelected(state)
                            onDismiss()
                        }
                    )
                }
            }
            // The snapshot list is the effect key, so the effect restarts whenever the set of
            // selected chips changes.
            val selectedChips = selectionState.selectedItems.toList()
            LaunchedEffect(selectedChips) {
                // Scrolls to the first option whose chip is selected; with no selection
                // indexOfFirst gives -1 and nothing scrolls.
                val index = config.options.indexOfFirst { it.toChipItem() in selectedChips }
                if (index >= 0) {
                    listState.animateScrollToItem(index)
                }
            }
        }

        /**
         * Chooses one of two fixed icon resources by isExpanded and remembers the choice per
         * isExpanded value, then delegates to InputField.
         */
        @Composable
        fun ExpandableInputField(
            modifier: Modifier = Modifier,
            input: InputFieldModel,
            trailingContent: (@Composable RowScope.() -> Unit)? = null,
            isExpanded: Boolean,
            onClear: (() -> Unit)? = null,
            onExpandRequest: () -> Unit
        ) {
            val iconRes = remember(isExpanded) {
                mutableIntStateOf(if (isExpanded) 2131232582 else 2131232579)
            }
            InputField(modifier, input, trailingContent, iconRes.intValue, onClear, onExpandRequest)
        }

        /**
         * Maps InputFieldModel onto DlsTextField. Both the trailing icon and a click on the field
         * call onExpandRequest, so either can open the expanded view.
         */
        @Composable
        fun InputField(
            modifier: Modifier,
            input: InputFieldModel,
            trailingContent: (@Composable RowScope.() -> Unit)?,
            iconRes: Int,
            onClear: (() -> Unit)?,
            onExpandRequest: () -> Unit
        ) {
            // The arguments are positional, so their order must match TextFieldConfig's
            // constructor; the literal false, null and false fill fixed slots.
            val config = TextFieldConfig(
                input.label,
                input.text,
                input.placeholder,
                input.helperText,
                input.errorText,
                input.maxLength,
                false,
                input.isEnabled,
                input.isReadOnly,
                input.keyboardType,
                input.imeAction,
                null,
                false,
                input.visualTransformation,
                input.isRequired
            )
            // The leading icon exists only when leadingIconRes is non-null.
            val leadingIcon = input.leadingIconRes?.let { DlsIcon(it.toInt()) }
            val trailingIcon = DlsIcon(iconRes, onClick = { onExpandRequest() })
            // Text edits go back through input.onValueChange; this Composable keeps no text state
            // of its own.
            DlsTextField(
                modifier,
                config,
                trailingContent,
                leadingIcon,
                trailingIcon,
                onClick = { onExpandRequest() },
                onClear = onClear,
                onValueChange = { input.onValueChange(it) }
            )
        }

        /**
         * Renders one order tab. The default view model key includes tabIndex, so each tab gets
         * its own OrderListViewModel. A tab loads page 0 when its filter changes and whenever it
         * becomes the selected tab, and it refreshes only when asked while selected.
         */
        @Composable
        fun OrderListTab(
            modifier: Modifier,
            orderListState: OrderListState,
            tabIndex: Int,
            viewModel: OrderListViewModel = viewModel(key = "viewModel $tabIndex"),
            keyword: String,
            onOrderItemClick: (String) -> Unit,
            onTooltipClick: (String, String) -> Unit
        ) {
            val orders = viewModel.orders.collectAsStateWithLifecycle()
            val listState = rememberLazyListState()
            val loadState = viewModel.loadState.collectAsStateWithLifecycle()
            val totalCount = viewModel.totalCount.collectAsStateWithLifecycle()
            val detailUrl = viewModel.detailUrl.collectAsStateWithLifecycle()
            // Detail screen results and filter screen results both go back into orderListState,
            // each through its own launcher and contract argument.
            val detailLauncher = rememberLauncherForActivityResult(OrderActivityContract(10)) { result ->
                orderListState.onDetailResult(result)
            }
            val filterLauncher = rememberLauncherForActivityResult(OrderActivityContract(4)) { result ->
                orderListState.onFilterResult(result)
            }
            // A null event falls back to a default UiMessage before it reaches UiMessageEffect.
            val uiMessage = viewModel.uiMessage.collectAsEventState().value
            UiMessageEffect(uiMessage.orDefault { UiMessage() })
            // The page argument is an offset: page 0 reloads from the start, and load-more passes
            // the current order count.
            val loadPage: (Int) -> Unit = { page -> viewModel.loadOrders(keyword, page, loadState.value) }
            // An empty string means no loading type is shown when the state is not OrderLoading.
            val loadingType = (loadState.value as? OrderLoading)?.type ?: ""
            val filter: OrderFilterModel = orderListState.getFilter()
            // Keyed on the filter value, so any change reapplies it and reloads from page 0.
            LaunchedEffect(filter) {
                viewModel.applyFilter(orderListState.getFilter())
                loadPage(0)
            }
            // Every tab sees the selected index change, but only the tab whose index matches
            // reloads.
            LaunchedEffect(orderListState.selectedTabIndex.value) {
                if (orderListState.selectedTabIndex.value == tabIndex) {
                    loadPage(0)
                }
            }
            LaunchedEffect(orderListState.shouldScrollToTop.value) {
                if (orderListState.shouldScrollToTop.value) {
                    listState.scrollToItem(0)
                }
            }
            // The URL is cleared after launching, which resets the key, so a later identical URL
            // still launches again.
            LaunchedEffect(detailUrl.value) {
                if (detailUrl.value.isNotEmpty()) {
                    detailLauncher.launch(detailUrl.value)
                    viewModel.clearDetailUrl()
                }
            }
            // Both conditions are needed: the refresh flag alone does not refresh tabs that are
            // not selected.
            LaunchedEffect(orderListState.shouldRefresh.value) {
                if (orderListState.shouldRefresh.value && orderListState.selectedTabIndex.value == tabIndex) {
                    viewModel.refresh()
                }
            }
            Box(
                modifier = modifier.background(toColor(colorsOf(DlsTheme.dlsAttribute)?.surface), RectangleShape)
            ) {
                val isLoading = loadState.value is OrderLoading
                val total = totalCount.value.toLong()
                val listModifier = Modifier
                    .fillMaxSize()
                    .background(toColor(colorsOf(DlsTheme.dlsAttribute)?.background), RectangleShape)
                // Load-more is allowed only after a completed load that produced at least one
                // order.
                val canLoadMore = loadState.value is OrderLoaded && orders.value.isNotEmpty()
                // Example: with 20 orders shown, load-more calls loadPage(20), while retry always
                // restarts from 0.
                PaginatedLazyColumn(
                    loadingType = loadingType,
                    onLoadMore = { loadPage(orders.value.size) },
                    totalCount = total,
                    isLoading = isLoading,
                    isRefreshEnabled = true,
                    modifier = listModifier,
                    listState = listState,
                    onRetry = { loadPage(0) },
                    canLoadMore = canLoadMore,
                    content = {
                        orderListItems(
                            loadingType,
                            loadState.value,
                            orders.value,
                            viewModel,
                            onTooltipClick,
                            onOrderItemClick,
                            orderListState,
                            filterLauncher
                        )
                    }
                )
            }
        }

        /**
         * Stacks the question header, the question content and, only when showAnswer is true, the
         * answer item in one full-width column padded by the theme's medium spacing.
         */
        @Composable
        fun SyviLiaItem(
            question: SyviLiaDetailQuestion,
            answer: SyviLiaDetailAnswer,
            showAnswer: Boolean,
            isReplyVisible: Boolean,
            isSellerQuestion: Boolean,
            storeName: String,
            sellerName: String,
            isAnswerEditable: Boolean,
            isNew: Boolean,
            isReportVisible: Boolean,
            isExpanded: Boolean,
            actions: DiscussionActions
        ) {
            Column(
                modifier = android.support.v4.media.session.b_2.W(
                    Modifier.fillMaxWidth().padding(horizontal = toDp(DlsTheme.spacing.medium)),
                    android.support.v4.media.session.b_2.P()
                )
            ) {
                DiscussionQuestionHeader(question, isNew, storeName)
                DiscussionQuestionContent(
                    question,
                    sellerName,
                    isExpanded,
                    isSellerQuestion,
                    actions,
                    isReplyVisible,
                    isReportVisible
                )
                if (showAnswer) {
                    DiscussionAnswerItem(answer, sellerName, isAnswerEditable, actions)
                }
            }
        }

        /**
         * A row with close, a centered clickable title, and previous/next arrows that are disabled
         * by the two flags.
         */
        @Composable
        fun CalendarHeader(
            title: String,
            onTitleClick: () -> Unit,
            closeDatePicker: () -> Unit,
            goToPrevious: () -> Unit,
            goToNext: () -> Unit,
            modifier: Modifier = Modifier,
            isPreviousEnabled: Boolean,
            isNextEnabled: Boolean
        ) {
            Row(
                modifier = modifier.padding(CalendarDimens.headerPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = closeDatePicker) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
                // weight(1f) gives the title all remaining width, and wrapContentWidth centers the
                // text inside it between the buttons.
                ClickableText(
                    text = AnnotatedString(title),
                    modifier = Modifier.weight(1f, true).wrapContentWidth(Alignment.CenterHorizontally),
                    style = TextStyle(
                        color = AppColors.textPrimary,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppFonts.primaryFontFamily,
                        lineHeight = 24.sp
                    ),
                    onClick = { onTitleClick() }
                )
                IconButton(onClick = goToPrevious, enabled = isPreviousEnabled) {
                    Icon(Icons.Default.KeyboardArrowLeft, contentDescription = null)
                }
                IconButton(onClick = goToNext, enabled = isNextEnabled) {
                    Icon(Icons.Default.KeyboardArrowRight, contentDescription = null)
                }
            }
        }

        /**
         * Lays out a vertical lazy grid. The item provider and measure policy are remembered
         * across recompositions and rebuilt only when their keys change; orientation is fixed to
         * Vertical.
         */
        @Composable
        fun LazyGrid(
            modifier: Modifier,
            state: g0.z_2,
            slots: g0.c_2,
            contentPadding: e0.i0_2,
            reverseLayout: Boolean,
            flingBehavior: b0.c0_2,
            userScrollEnabled: Boolean,
            mainAxisArrangement: e0.i_2,
            crossAxisArrangement: e0.g_2,
            content: (Any?) -> Unit
        ) {
            // The provider reads content through this updated state, so a new content lambda takes
            // effect without rebuilding the remembered provider.
            val latestContent = rememberUpdatedState(content)
            // Remembered per grid state. The derived states use referential equality, so
            // dependents are notified only when a different object is produced.
            val itemProvider = remember(state) {
                val intervalContentState = derivedStateOf(referentialEqualityPolicy(), f0.k_2(latestContent, 1))
                val itemProviderState = derivedStateOf(
                    referentialEqualityPolicy(),
                    Ah.k_2(12, intervalContentState, state)
                )
                // Returns the getter rather than the value, so each read sees the current derived
                // state.
                itemProviderState::value
            }
            val semanticState = remember(state, reverseLayout) { g0.B_2(state) }
            val coroutineScope = rememberCoroutineScope()
            val graphicsContext = LocalGraphicsContext.current
            // The measure policy is rebuilt when any listed input changes, including the graphics
            // context.
            val measurePolicy = remember(
                state,
                slots,
                contentPadding,
                reverseLayout,
                true,
                crossAxisArrangement,
                mainAxisArrangement,
                graphicsContext
            ) {
                GridMeasurePolicy(
                    state,
                    contentPadding,
                    reverseLayout,
                    itemProvider,
                    slots,
                    mainAxisArrangement,
                    crossAxisArrangement,
                    coroutineScope,
                    graphicsContext
                )
            }
            val orientation = b0.f0_2.Vertical
            val semanticsModifier = androidx.compose.foundation.lazy.layout.c_2.a(
                modifier.then(state.i).then(state.j),
                itemProvider,
                semanticState,
                orientation,
                userScrollEnabled,
                reverseLayout
            )
            val beyondBoundsState = remember(state) { g0.d_2(state) }
            val layoutDirection = LocalLayoutDirection.current
            androidx.camera.core.c_2.i(
                itemProvider,
                androidx.camera.core.c_2.Q(
                    Vp.c_2.C0(
                        semanticsModifier,
                        beyondBoundsState,
                        state.l,
                        reverseLayout,
                        layoutDirection,
                        orientation,
                        userScrollEnabled
                    ).then(state.k.i),
                    state,
                    orientation,
                    userScrollEnabled,
                    reverseLayout,
                    flingBehavior,
                    state.d,
                    null
                ),
                state.m,
                measurePolicy
            )
        }

        /**
         * Shows pickup points for the order filter with search and paging, capped at 75% of the
         * screen height. The view model is seeded once with the filter's current codes, and every
         * selection change is pushed back into orderListState.
         */
        @Composable
        fun PickupPointFilterList(orderListState: OrderListState, viewModel: PickupPointFilterViewModel) {
            // Integer math: an 800dp screen gives 600dp, and 799dp gives 599dp, because the
            // division drops the fraction.
            val maxHeight = (LocalConfiguration.current.screenHeightDp * 75 / 100).dp
            val pickupPoints = viewModel.pickupPoints.collectAsState(emptyList()).value
            val selectedCodes = viewModel.selectedPickupPointCodes.collectAsState(
                orderListState.getFilter().pickupPointCodes
            )
            val searchQuery = remember { mutableStateOf("") }
            // While true, debounced searches are ignored and load-more is off.
            val isInitialLoad = remember { mutableStateOf(true) }
            val uiState = viewModel.uiState.collectAsStateWithInitial(LoadingState("shimmerLoading")).value
            val isLoading = uiState is LoadingState
            val loadingType = (uiState as? LoadingState)?.type ?: "noLoading"
            val isError = uiState is ErrorState
            val isSearching = remember { mutableStateOf(false) }
            val isSelectionSynced = remember { mutableStateOf(false) }
            // Runs once: it seeds the view model with the codes already in the filter and only
            // then marks the selection as synced.
            LaunchedEffect(Unit) {
                viewModel.init(orderListState.getFilter().pickupPointCodes)
                isSelectionSynced.value = true
            }
            // Every emitted selection is copied into orderListState. Once synced, any later change
            // also ends the initial load phase.
            LaunchedEffect(selectedCodes.value) {
                orderListState.updatePickupPointCodes(selectedCodes.value)
                if (isSelectionSynced.value) {
                    isInitialLoad.value = false
                }
            }
            // At sync time the initial phase stays on only when the filter had no codes; with
            // preselected codes it ends right away.
            LaunchedEffect(isSelectionSynced.value) {
                if (isSelectionSynced.value) {
                    isInitialLoad.value = orderListState.getFilter().pickupPointCodes.isNullOrEmpty()
                }
            }
            // Each debounced query marks searching and asks the view model to search, unless the
            // initial phase is still active.
            DebouncedEffect(searchQuery.value, onDebounced = { query ->
                if (!isInitialLoad.value) {
                    isSearching.value = true
                    viewModel.searchPickupPoints(query)
                }
            })
            val listModifier = Modifier
                .heightIn(max = maxHeight)
                .background(toColor(colorsOf(DlsTheme.dlsAttribute)?.background), RectangleShape)
                .padding(horizontal = toDp(DlsTheme.spacing.medium))
            // The total is 0 unless the state is LoadedState.
            val totalCount = (uiState as? LoadedState)?.total.orZeroLong()
            // Paging is blocked by an error, a running search or the initial phase.
            val canLoadMore = !isError && !isSearching.value && !isInitialLoad.value
            PaginatedLazyColumn(
                loadingType = loadingType,
                onLoadMore = { viewModel.loadNextPage(orderListState) },
                totalCount = totalCount,
                isLoading = isLoading,
                modifier = listModifier,
                fillMaxHeight = false,
                canLoadMore = canLoadMore,
                content = {
                    pickupPointItems(
                        orderListState,
                        viewModel,
                        pickupPoints,
                        isLoading,
                        loadingType,
                        isError,
                        searchQuery,
                        selectedCodes,
                        isSelectionSynced,
                        isSearching
                    )
                }
            )
        }

        /**
         * Example: offset (10, 20) with size 30x40 gives left 10, top 20, right 40, bottom 60.
         */
        fun createRect(offset: Offset, size: Size): Rect {
            return Rect(offset.x, offset.y, offset.x + size.width, offset.y + size.height)
        }

        /**
         * Draws a header of the sheet header height whose close action hides the sheet, then the
         * list with each item shown as its toString text.
         */
        @Composable
        fun ItemListSheetContent(list: ArrayList<*>, hideBottomSheet: () -> Unit, lazyListState: LazyListState) {
            kotlin.jvm.internal.l_2.h(height = SheetDimens.headerHeight, onClose = { hideBottomSheet() })
            ItemList(null, list, lazyListState) { item ->
                Text(item.toString())
            }
        }

        /**
         * Opens the pickup point sheet once on entry if shouldShow is true. The Unit key means
         * later changes to shouldShow are ignored. It opens the sheet again on every true value
         * from the flow.
         */
        @Composable
        fun PickupPointBottomSheetEffect(
            bottomSheetController: BottomSheetController,
            hasNoPickupPointFlow: Flow<Boolean>,
            shouldShow: Boolean
        ) {
            val lifecycleOwner = LocalLifecycleOwner.current
            LaunchedEffect(Unit) {
                if (shouldShow) {
                    bottomSheetController.show()
                }
            }
            // flowWithLifecycle collects only while the lifecycle is at least STARTED, so values
            // emitted while stopped do not open the sheet.
            LaunchedEffect(Unit) {
                hasNoPickupPointFlow.flowWithLifecycle(lifecycleOwner.lifecycle).collect { hasNoPickupPoint ->
                    if (hasNoPickupPoint) {
                        bottomSheetController.show()
                    }
                }
            }
        }

        /**
         * The first two resources depend only on whether a search or a filter is active. For the
         * third, searching takes precedence over filtering.
         */
        @Composable
        fun SearchableEmptyState(modifier: Modifier, isSearching: Boolean, isFiltering: Boolean) {
            val hasQuery = isSearching || isFiltering
            val model = EmptyStateScreenModel(
                if (hasQuery) 2131233129 else 2131233028,
                if (hasQuery) 2131952736 else 2131953766,
                if (isSearching) 2131955345 else if (isFiltering) 2131955344 else 2131954657
            )
            EmptyStateScreen(model, modifier)
        }

        /**
         * Height comes from the theme's divider thickness; CircleShape rounds both ends of the
         * strip.
         */
        @Composable
        fun RoundedDivider(modifier: Modifier, color: Color) {
            Surface(
                modifier = modifier.height(toDp(DlsTheme.dimension.dividerThickness)),
                shape = CircleShape,
                color = color,
                content = {}
            )
        }

        /**
         * Always throws NullPointerException. The Nothing return type lets callers use it wherever
         * a value is expected.
         */
        fun throwUnreachable(): Nothing {
            throw NullPointerException()
        }

        /**
         * Checks that a point lies in the node's bounds, measured from the coordinator's position
         * of Offset.Zero. The result is false unless both the node's a.V and the coordinator's
         * s0.V are true.
         */
        fun isPositionInsideNode(node: N0.f_2, position: Offset): Boolean {
            var inside = false
            if ((node as K0.n_2).a.V) {
                val coordinator = j1.f_2.v(node).f0.c as j1.t_2
                if (coordinator.s0.V) {
                    val size = coordinator.c
                    val topLeft = coordinator.W(Offset.Zero)
                    val left = topLeft.x
                    val top = topLeft.y
                    val bottom = size.height + top
                    val x = position.x
                    // Both edges are inclusive. Example: top-left (10, 20) and size 100x50 accept
                    // x from 10 to 110 and y from 20 to 70, so (110, 70) counts as inside.
                    if (left <= x && x <= size.width + left) {
                        val y = position.y
                        if (top <= y && y <= bottom) {
                            inside = true
                        }
                    }
                }
            }
            return inside
        }

        /**
         * Before setting span, removes spans of the same class that cover exactly start to end
         * with SPAN_EXCLUSIVE_EXCLUSIVE, so repeated calls do not stack identical spans.
         * Same-class spans with other bounds or flags are kept.
         */
        fun setSpanReplacingDuplicates(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
            for (existing in builder.getSpans(start, end, span.javaClass)) {
                if (builder.getSpanStart(existing) == start && builder.getSpanEnd(existing) == end &&
                    builder.getSpanFlags(existing) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                ) {
                    builder.removeSpan(existing)
                }
            }
            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        @Composable
        fun shimmerBrush(): Brush {
            val shimmerColors = listOf(
                Color.LightGray.copy(alpha = 0.7f),
                Color.LightGray.copy(alpha = 0.1f),
                Color.LightGray.copy(alpha = 0.6f)
            )
            // The end point moves from 0 to 1000 in 1000 ms with linear easing and then reverses,
            // so one full back-and-forth sweep takes 2000 ms.
            val translateAnimation = rememberInfiniteTransition(label = "shimmerLabelTransition").animateFloat(
                initialValue = 0f,
                targetValue = 1000f,
                animationSpec = infiniteRepeatable(
                    tween(durationMillis = 1000, easing = LinearEasing),
                    RepeatMode.Reverse
                ),
                label = "translateShimmerAnimation"
            )
            // The gradient starts at a fixed (10, 10) and ends at (v, v), so the band sweeps along
            // the diagonal as v animates.
            return Brush.linearGradient(
                colors = shimmerColors,
                start = Offset(10f, 10f),
                end = Offset(translateAnimation.value, translateAnimation.value)
            )
        }

        /**
         * Declared Nothing, so the call to nu.Z_2.k must not return normally. The decoder's a()
         * runs first.
         */
        fun throwUnknownSubtypeName(serializer: ju.c_2, decoder: mu.b_2, className: String?): Nothing {
            decoder.a()
            val baseClass = serializer.a
            nu.Z_2.k(className, baseClass)
        }

        /**
         * Uses the value's simple class name, or the class's toString when it has none, as the
         * name passed along with the base class.
         */
        fun throwUnknownSubtypeValue(serializer: ju.c_2, encoder: pu.w_2, value: Any): Nothing {
            encoder.a()
            val baseClass = serializer.a
            baseClass.isInstance(value)
            val subClass = value::class
            val name = subClass.simpleName
            nu.Z_2.k(name ?: subClass.toString(), baseClass)
        }

        /**
         * Each of these getters reads one entry from the current DlsTheme typography; the
         * subheading returns its own style type.
         */
        fun getDlsHeadingStyle(): DlsTextStyle {
            return DlsTheme.dlsAttribute.typography.heading
        }

        fun getDlsBodyStyle(): DlsTextStyle {
            return DlsTheme.dlsAttribute.typography.body
        }

        fun getDlsSubheadingStyle(): DlsSubheadingStyle {
            return DlsTheme.dlsAttribute.typography.subheading
        }

        fun getDlsCaptionStyle(): DlsTextStyle {
            return DlsTheme.dlsAttribute.typography.caption
        }

        fun getDlsLabelStyle(): DlsTextStyle {
            return DlsTheme.dlsAttribute.typography.label
        }
    }

    /**
     * Both drag ranges default to 0; subclasses override them to report other values.
     */
    open fun getViewHorizontalDragRange(child: View): Int = 0

    open fun getViewVerticalDragRange(): Int = 0

    /**
     * Does nothing by default.
     */
    open fun onViewCaptured(capturedChild: View, activePointerId: Int) {
    }

    /**
     * The abstract callbacks below have no default, so every subclass must implement them.
     */
    abstract fun onViewDragStateChanged(state: Int)

    abstract fun onViewPositionChanged(changedView: View, left: Int, top: Int)

    abstract fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float)

    abstract fun tryCaptureView(child: View, pointerId: Int): Boolean

    abstract fun clampViewPositionHorizontal(child: View, left: Int): Int

    abstract fun clampViewPositionVertical(child: View, top: Int): Int
}
