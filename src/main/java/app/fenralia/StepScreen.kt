/*
 * Holds static helpers and Compose UI pieces in one companion object, plus five abstract
 * operations on futures that subclasses must supply. Several helpers feed each other. HtmlText
 * turns HTML into an AnnotatedString carrying "url" annotations, which LinkText makes tappable.
 * serializer and serializersForParameters resolve type-argument serializers in order, and
 * parametrizedSerializerOrNull reads them by index. poly1305Mac reads and writes its words through
 * readLeUnsignedInt and writeLeUnsignedInt, and navGraph builds the graph that NavHost shows. Each
 * tab row shares a Dp array with its tab items, which write measured title widths into it for the
 * row's indicator.
 */
package app.fenralia

import analytics.ScreenNameProvider
import android.content.Context
import android.text.Html
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogHost
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.LocalOwnersProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import buffers.ChunkBuffer
import client.HttpResponse
import com.midarix.blibli.mta.lib.blue3.compose.view.datepicker.model.CalendarHoliday
import com.midarix.blibli.mta.syvilia.model.SyviLiaDetailQuestion
import com.midarix.blibli.mta.returns.model.Address
import com.midarix.blibli.mta.shared.product.model.FilterCategoryUiModel
import datepicker.config.DatePickerConfig
import datepicker.dimens.holidayDotSize
import datepicker.dimens.holidaySpacing
import datepicker.spacing.calendarPadding
import datepicker.state.DatePickerState
import discussion.QuestionDetail
import dls.Dls
import dls.convert.tokenToColor
import dls.convert.tokenToDp
import dls.tabs.defaultTabWidth
import dls.tabs.tabEdgePadding
import dls.theme.backgroundColors
import dls.theme.linkColor
import dls.theme.sortLabelColor
import dls.theme.sortLabelVerticalPadding
import dls.theme.sortOptionVerticalPadding
import dls.theme.statusTabContentColor
import dls.theme.tabContentColor
import dls.tokens.BackgroundColorSet
import dls.tokens.BadgeColors
import dls.tokens.ColorGroup
import dls.tokens.ColorSet
import dls.tokens.ColorToken
import app.ui.style2.DlsAttribute
import dls.tokens.DlsBorder
import dls.tokens.DlsOpacity
import dls.tokens.DlsPrimitives
import dls.tokens.DlsRadius
import dls.tokens.DlsSize
import dls.tokens.DlsSpacing
import dls.tokens.DlsStyles
import dls.tokens.Elevation
import dls.tokens.ElevationLevel
import dls.tokens.IntentColors
import dls.tokens.NeutralColors
import dls.tokens.ShadowColor
import dls.tokens.TypographyStyle
import dls.typography.dlsTypography
import extensions.WeekdayLabels
import extensions.charset
import futures.AbstractResolvableFuture
import futures.CallbackFuture
import futures.FutureListener
import futures.FutureWaiter
import ui.internal.callbacks.ContentType
import http.HttpMessage
import http.HttpMessageBuilder
import java.nio.charset.Charset
import java.util.Arrays
import java.util.Calendar
import kotlin.math.min
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.map
import logging.Breadcrumbs
import media.ParsableByteArray
import memory.copyMemory
import org.json.JSONObject
import org.koin.androidx.compose.koinViewModel
import request.HttpRequestBuilder
import returns.ReturnScreenState
import returns.address.ReturnAddressForm
import returns.address.ReturnAddressViewModel
import returns.handler.AddressActionHandler
import returns.status.ReturnStatusTab
import returns.tabs.StatusTab
import returns.theme.screenBackgroundColor
import routing.Router
import routing.request.NavigationRequest
import serialization.KSerializer
import serialization.builtins.BUILTIN_SERIALIZERS
import serialization.builtins.CollectionSerializer
import serialization.builtins.KeyValueSerializer
import serialization.builtins.MapTypeSerializer
import serialization.builtins.ReferenceArraySerializer
import serialization.builtins.TripleSerializer
import serialization.builtins.compiledSerializer
import serialization.builtins.kclassOf
import serialization.builtins.serializerNotRegistered
import serialization.modules.SerializersModule
import shared.DatePickerHeader
import shared.getFuture
import shared.serializerForType
import state.LoadState
import state.LoadedState
import store.InstanceStore
import theme.appTypography
import theme.captionStyle
import theme.dimens.reasonFieldHeight
import theme.dimens.sheetContentPadding
import theme.dimens.spaceMedium
import theme.dimens.spaceSmall
import theme.dimens.tagBorderWidth
import theme.dimens.tagCornerRadius
import theme.reasonCounterColor
import theme.reasonFieldColor
import theme.reasonLabelColor
import theme.tagBackgroundColor
import theme.tagBorderColor
import theme.tagTextColor
import ui.accessibility.clickAction
import ui.components.InputField
import ui.components.ReturnScreenScaffold
import ui.input.InputFieldState
import ui.modifier.fillScreen
import ui.sheet.SheetActionButtons
import ui.state.ViewState

abstract class StepScreen {

    companion object {

        /**
         * Returned by readPcrFromPacket whenever a packet yields no clock value, so callers
         * compare against this constant rather than against zero.
         */
        private const val TIME_UNSET = -9223372036854775807L

        /**
         * Parses the raw Content-Length value with toLong. An absent header gives null, and a
         * non-numeric value throws NumberFormatException instead of returning null.
         */
        @JvmStatic
        fun HttpResponse.getContentLength(): Long? {
            return headers["Content-Length"]?.toLong()
        }

        /**
         * Null when the message has no Content-Type header; otherwise the result of
         * ContentType.parse on the raw header text.
         */
        @JvmStatic
        fun HttpMessage.getContentType(): ContentType? {
            return headers["Content-Type"]?.let { ContentType.parse(it) }
        }

        /**
         * Same lookup as the HttpMessage version, applied to a message that is still being built,
         * so it reads back a value stored by setContentType.
         */
        @JvmStatic
        fun HttpMessageBuilder.getContentType(): ContentType? {
            return headers["Content-Type"]?.let { ContentType.parse(it) }
        }

        /**
         * Stores the type's toString form under Content-Type. getContentType on a builder later
         * re-parses that string with ContentType.parse.
         */
        @JvmStatic
        fun HttpRequestBuilder.setContentType(type: ContentType) {
            headers.set("Content-Type", type.toString())
        }

        /**
         * Builds the design-system attribute tree in two layers. DlsPrimitives holds raw values
         * keyed by token name. DlsStyles groups ColorToken and TypographyStyle objects that refer
         * back to those primitives only by their key strings. Renaming a primitive key therefore
         * needs the same change in every token that spells it out below.
         */
        @JvmStatic
        fun createDesignTokens(): DlsAttribute {
            // Key suffixes do not scale with the values: "size5" maps to 2 and "size45" to 18.
            // linkedMapOf keeps the insertion order shown here for any code that iterates the map.
            val sizes = linkedMapOf(
                "size0" to 0,
                "size1" to 1,
                "size5" to 2,
                "size10" to 4,
                "size20" to 8,
                "size30" to 12,
                "size40" to 16,
                "size45" to 18,
                "size50" to 20,
                "size60" to 24,
                "size70" to 32,
                "size75" to 36,
                "size80" to 40,
                "size90" to 48,
                "size100" to 56,
                "size110" to 64,
                "size120" to 72
            )
            // Keys follow string order rather than numeric order, so each palette lists its "5"
            // step after its "40" step. Every name a ColorToken below uses, such as "yellow85" or
            // "gray100", has an entry here.
            val colors = linkedMapOf(
                "blue10" to "#0046aa",
                "blue20" to "#0050bd",
                "blue30" to "#005ed4",
                "blue40" to "#006dea",
                "blue5" to "#002e7a",
                "blue50" to "#0072ff",
                "blue60" to "#1d8fff",
                "blue70" to "#4fa4ff",
                "blue80" to "#73baff",
                "blue85" to "#98ceff",
                "blue90" to "#b9deff",
                "blue95" to "#e1f1ff",
                "blue99" to "#f3f9ff",
                "gray0" to "#000000",
                "gray10" to "#19222a",
                "gray100" to "#ffffff",
                "gray20" to "#28323b",
                "gray30" to "#3b444c",
                "gray40" to "#4e565e",
                "gray5" to "#12171d",
                "gray50" to "#60686e",
                "gray60" to "#797f85",
                "gray70" to "#92979c",
                "gray80" to "#acb0b4",
                "gray85" to "#c8cbcd",
                "gray90" to "#e1e3e4",
                "gray95" to "#f1f2f2",
                "gray99" to "#f9f9fa",
                "green10" to "#13561c",
                "green20" to "#15631f",
                "green30" to "#197425",
                "green40" to "#1c832a",
                "green5" to "#0d3c13",
                "green50" to "#1f912e",
                "green60" to "#22a334",
                "green70" to "#17b52c",
                "green80" to "#02c82b",
                "green85" to "#74e281",
                "green90" to "#b2efb9",
                "green95" to "#d6f7da",
                "green99" to "#effcf0",
                "light-blue10" to "#05516a",
                "light-blue20" to "#055d7a",
                "light-blue30" to "#056b8a",
                "light-blue40" to "#07789d",
                "light-blue5" to "#033849",
                "light-blue50" to "#0786ae",
                "light-blue60" to "#0896c4",
                "light-blue70" to "#09acde",
                "light-blue80" to "#0bc4ff",
                "light-blue85" to "#6ddcff",
                "light-blue90" to "#a0e8ff",
                "light-blue95" to "#cdf3ff",
                "light-blue99" to "#edfbff",
                "lime10" to "#406017",
                "lime20" to "#4c701d",
                "lime30" to "#557b24",
                "lime40" to "#608c28",
                "lime5" to "#2B440B",
                "lime50" to "#70a230",
                "lime60" to "#8bc63f",
                "lime70" to "#9bce59",
                "lime80" to "#abd673",
                "lime85" to "#badd8e",
                "lime90" to "#cae5a8",
                "lime95" to "#daedc2",
                "lime99" to "#eafcdd",
                "magenta10" to "#740045",
                "magenta20" to "#860050",
                "magenta30" to "#b9006e",
                "magenta40" to "#ec008c",
                "magenta5" to "#510030",
                "magenta50" to "#ff0f9d",
                "magenta60" to "#ff31ab",
                "magenta70" to "#ff53b9",
                "magenta80" to "#ff75c7",
                "magenta85" to "#ff97d5",
                "magenta90" to "#ffbee5",
                "magenta95" to "#ffd2ed",
                "magenta99" to "#fddef0",
                "orange10" to "#813100",
                "orange20" to "#933800",
                "orange30" to "#ac4100",
                "orange40" to "#c54a00",
                "orange5" to "#5c2200",
                "orange50" to "#dc5300",
                "orange60" to "#f05a00",
                "orange70" to "#ff7f00",
                "orange80" to "#fe9a36",
                "orange85" to "#ffb266",
                "orange90" to "#fed2a5",
                "orange95" to "#ffe6ce",
                "orange99" to "#fff6ed",
                "purple10" to "#4713b8",
                "purple20" to "#5c14e7",
                "purple30" to "#7332ee",
                "purple40" to "#834bee",
                "purple5" to "#391094",
                "purple50" to "#9260f0",
                "purple60" to "#9d71f1",
                "purple70" to "#b28ff4",
                "purple80" to "#c1a7f6",
                "purple85" to "#d3bff9",
                "purple90" to "#e5dafb",
                "purple95" to "#f2ecfd",
                "purple99" to "#f9f7fe",
                "red10" to "#8d2221",
                "red20" to "#a32727",
                "red30" to "#bb2e2e",
                "red40" to "#d33534",
                "red5" to "#631818",
                "red50" to "#e93c3c",
                "red60" to "#ff4646",
                "red70" to "#ff7373",
                "red80" to "#ff9090",
                "red85" to "#ffb0b0",
                "red90" to "#fecccb",
                "red95" to "#ffe6e6",
                "red99" to "#fff5f5",
                "tosca10" to "#004e4c",
                "tosca20" to "#005d5a",
                "tosca30" to "#006e6b",
                "tosca40" to "#00807c",
                "tosca5" to "#003b39",
                "tosca50" to "#009490",
                "tosca60" to "#00aba6",
                "tosca70" to "#00cdc7",
                "tosca80" to "#3bd9d4",
                "tosca85" to "#84e7e4",
                "tosca90" to "#b1f0ee",
                "tosca95" to "#d2f6f5",
                "tosca99" to "#e9fbfa",
                "yellow10" to "#6b3c03",
                "yellow20" to "#7e4704",
                "yellow30" to "#925304",
                "yellow40" to "#a76005",
                "yellow5" to "#4d2c02",
                "yellow50" to "#bc6e06",
                "yellow60" to "#ce7c06",
                "yellow70" to "#e39304",
                "yellow80" to "#f1ab02",
                "yellow85" to "#ffcd00",
                "yellow90" to "#fedd6c",
                "yellow95" to "#feedb1",
                "yellow99" to "#fff8e0"
            )
            // Font-size tokens, looked up by name from the typography map further down.
            val fontSizes = linkedMapOf(
                "fontSize10" to 10,
                "fontSize20" to 12,
                "fontSize30" to 14,
                "fontSize40" to 16,
                "fontSize50" to 18,
                "fontSize60" to 20,
                "fontSize70" to 24,
                "fontSize80" to 32,
                "fontSize90" to 40,
                "fontSize100" to 48,
                "fontSize110" to 56,
                "fontSize120" to 64
            )
            // Line-height tokens, looked up by name the same way. Only nine steps exist, so
            // several typography styles share a line height.
            val lineHeights = linkedMapOf(
                "lineHeight10" to 14,
                "lineHeight20" to 16,
                "lineHeight30" to 18,
                "lineHeight40" to 20,
                "lineHeight50" to 22,
                "lineHeight60" to 24,
                "lineHeight70" to 28,
                "lineHeight80" to 38,
                "lineHeight90" to 48
            )
            // sizes, fontSizes and lineHeights are all string-to-int maps. Passing them in the
            // wrong positional order would still compile, so the order must match the
            // constructor's parameters.
            val primitives = DlsPrimitives(sizes, colors, fontSizes, lineHeights)

            // Five positional tokens. The constructor's parameter order alone decides which
            // background slot each one fills.
            val neutralBackground = BackgroundColorSet(
                ColorToken("gray100", 0),
                ColorToken("gray20", 0),
                ColorToken("gray99", 0),
                ColorToken("gray95", 0),
                ColorToken("gray90", 0)
            )
            // Named arguments make the slots explicit. The same primitive "gray10" appears with
            // second arguments 0, 40, 30 and 70 for primary, disabled, subtle and secondary.
            val neutralText = ColorSet(
                inverse = ColorToken("gray100", 0),
                inverseDisabled = ColorToken("gray100", 40),
                primary = ColorToken("gray10", 0),
                disabled = ColorToken("gray10", 40),
                subtle = ColorToken("gray10", 30),
                secondary = ColorToken("gray10", 70)
            )
            // Seven positional tokens. This is one more than neutralText passes by name, so the
            // first token fills whichever leading parameter ColorSet declares.
            val neutralIcon = ColorSet(
                ColorToken("gray60", 0),
                ColorToken("gray100", 0),
                ColorToken("gray100", 40),
                ColorToken("gray10", 0),
                ColorToken("gray10", 40),
                ColorToken("gray10", 30),
                ColorToken("gray10", 70)
            )
            // Mixes styles: the first two tokens are positional and the rest are named. Any
            // ColorSet slot not given here keeps its constructor default.
            val neutralBorder = ColorSet(
                ColorToken("gray85", 0),
                ColorToken("gray100", 0),
                primary = ColorToken("gray10", 0),
                disabled = ColorToken("gray95", 0),
                secondary = ColorToken("gray90", 0)
            )
            // NeutralColors takes border, background, icon and text in that positional order.
            val neutral = NeutralColors(neutralBorder, neutralBackground, neutralIcon, neutralText)

            // Each intent color group has the same shape: a ColorSet with a disabled variant, a
            // four-token BackgroundColorSet, then two more single-token ColorSets. The yellow, red
            // and green groups below repeat this pattern with their own palette steps.
            val blue = IntentColors(
                ColorSet(ColorToken("blue60", 0), disabled = ColorToken("blue90", 0)),
                BackgroundColorSet(
                    ColorToken("blue99", 0),
                    ColorToken("blue50", 0),
                    ColorToken("blue95", 0),
                    ColorToken("blue60", 0)
                ),
                ColorSet(ColorToken("blue50", 0)),
                ColorSet(ColorToken("blue40", 0))
            )
            val yellow = IntentColors(
                ColorSet(ColorToken("yellow60", 0), disabled = ColorToken("yellow90", 0)),
                BackgroundColorSet(
                    ColorToken("yellow99", 0),
                    ColorToken("yellow85", 0),
                    ColorToken("yellow95", 0),
                    ColorToken("yellow90", 0)
                ),
                ColorSet(ColorToken("yellow50", 0)),
                ColorSet(ColorToken("yellow40", 0))
            )
            val red = IntentColors(
                ColorSet(ColorToken("red60", 0), disabled = ColorToken("red90", 0)),
                BackgroundColorSet(
                    ColorToken("red99", 0),
                    ColorToken("red50", 0),
                    ColorToken("red95", 0),
                    ColorToken("red60", 0)
                ),
                ColorSet(ColorToken("red50", 0)),
                ColorSet(ColorToken("red40", 0))
            )
            val green = IntentColors(
                ColorSet(ColorToken("green60", 0), disabled = ColorToken("green90", 0)),
                BackgroundColorSet(
                    ColorToken("green99", 0),
                    ColorToken("green50", 0),
                    ColorToken("green95", 0),
                    ColorToken("green60", 0)
                ),
                ColorSet(ColorToken("green50", 0)),
                ColorSet(ColorToken("green40", 0))
            )
            // The only token in this builder that pairs "gray0" with a second argument of 1.
            val shadow = ShadowColor(ColorToken("gray0", 1))
            val opacity = DlsOpacity()
            // Each style names a line-height key, a font-size key and a number. For example,
            // "title-2" resolves through the maps above to lineHeight60 = 24 and fontSize50 = 18,
            // and "caption-2" resolves to 14 and 10.
            val typography = linkedMapOf(
                "headline-1" to TypographyStyle("lineHeight90", "fontSize90", 600),
                "headline-2" to TypographyStyle("lineHeight80", "fontSize80", 600),
                "headline-3" to TypographyStyle("lineHeight70", "fontSize70", 600),
                "title-1" to TypographyStyle("lineHeight60", "fontSize60", 600),
                "title-2" to TypographyStyle("lineHeight60", "fontSize50", 600),
                "subtitle-1" to TypographyStyle("lineHeight40", "fontSize40", 600),
                "subtitle-2" to TypographyStyle("lineHeight30", "fontSize30", 600),
                "body-1" to TypographyStyle("lineHeight40", "fontSize40", 500),
                "body-2" to TypographyStyle("lineHeight30", "fontSize30", 500),
                "label" to TypographyStyle("lineHeight20", "fontSize20", 600),
                "caption-1" to TypographyStyle("lineHeight20", "fontSize20", 500),
                "caption-2" to TypographyStyle("lineHeight10", "fontSize10", 500)
            )
            val spacing = DlsSpacing()
            val radius = DlsRadius()
            val size = DlsSize()
            val border = DlsBorder()
            // Two elevation levels, each built from an int and two doubles, passed in order.
            val elevation = Elevation(ElevationLevel(10, 1.0, 6.0), ElevationLevel(20, 2.0, 12.0))

            // Badge groups reuse palette steps already defined above. whiteBadge passes null for
            // its second NeutralColors slot, where the neutral set passes a background.
            val yellowBadge = ColorGroup(ColorSet(ColorToken("yellow85", 0), secondary = ColorToken("yellow90", 0)))
            val redBadge = ColorGroup(ColorSet(ColorToken("red50", 0), secondary = ColorToken("red60", 0)))
            val blueBadge = IntentColors(
                ColorSet(ColorToken("blue60", 0)),
                BackgroundColorSet(ColorToken("blue50", 0), strong = ColorToken("blue60", 0)),
                ColorSet(ColorToken("blue50", 0)),
                ColorSet(ColorToken("blue40", 0))
            )
            val whiteBadge = NeutralColors(
                ColorSet(inverse = ColorToken("gray100", 0)),
                null,
                ColorSet(inverse = ColorToken("gray100", 0)),
                ColorSet(inverse = ColorToken("gray100", 0))
            )
            val greenBadge = ColorGroup(ColorSet(ColorToken("green50", 0), secondary = ColorToken("green60", 0)))
            val badges = BadgeColors(yellowBadge, redBadge, blueBadge, whiteBadge, greenBadge)

            // Fourteen positional arguments. The constructor's order decides where each group
            // lands, so the intent colors are not grouped together here.
            val styles = DlsStyles(
                typography, elevation, shadow, neutral, red, size, radius, spacing,
                yellow, green, opacity, border, blue, badges
            )
            return DlsAttribute(primitives, styles)
        }

        /**
         * Calls W0 only on a LinearLayoutManager. It returns 0 when the view has no layout manager
         * or one of another kind, and a caller cannot tell that case from a real position 0.
         */
        @JvmStatic
        fun getFirstVisibleItemPosition(view: RecyclerView): Int {
            return (view.layoutManager as? LinearLayoutManager)?.W0() ?: 0
        }

        /**
         * Lazily creates the shared store. It checks once without a lock, then rechecks inside a
         * lock on the InstanceStore class object, so only one InstanceStore(0) is built when
         * several threads race.
         */
        @JvmStatic
        fun getInstance(): InstanceStore {
            var instance = InstanceStore.instance
            if (instance == null) {
                synchronized(InstanceStore::class.java) {
                    instance = InstanceStore.instance
                    if (instance == null) {
                        instance = InstanceStore(0)
                    }
                    // Runs on every pass through the locked block. When another thread created the
                    // store first, this just stores that same object again.
                    InstanceStore.instance = instance
                }
            }
            // Both paths leave instance non-null, so the assertion does not throw here.
            return instance!!
        }

        /**
         * Logs a breadcrumb naming the source and target pages, then hands a NavigationRequest to
         * Router. Logging comes first, so the breadcrumb exists even if dispatch throws.
         */
        @JvmStatic
        fun navigateToDestination(context: Context, url: String?, destination: String?, isOpenNewTask: Boolean) {
            // Uses the context's own screen name when it implements ScreenNameProvider. Otherwise
            // it falls back to the KClass string of the context, which has the form "class" plus
            // the qualified name.
            val screenName = (context as? ScreenNameProvider)?.screenName ?: context::class.toString()
            val eventDescription = "source page: " + screenName + " -> destination page: " + destination
            // When no logger is installed, the safe call skips logging and navigation still
            // proceeds. A null destination appears as "null" in the message.
            Breadcrumbs.logger?.log("com.midarix.blibli.mta.base.root.core.router.SplashScreenRouter", eventDescription)
            Router.dispatch(NavigationRequest(context, destination, url, isOpenNewTask))
        }

        /**
         * Same as navigateToDestination with isOpenNewTask fixed to false.
         */
        @JvmStatic
        fun navigateToDestinationInCurrentTask(context: Context, url: String?, destination: String?) {
            navigateToDestination(context, url, destination, false)
        }

        @JvmStatic
        fun isAllLoaded(vararg states: LoadState): Boolean {
            for (state in states) {
                if (state !is LoadedState) {
                    return false
                }
            }
            return true
        }

        // True when all four corners share one radius whose x and y are equal.
        @JvmStatic
        fun RoundRect.hasUniformCorners(): Boolean {
            // Uses exact float equality, so radii that differ only by rounding error count as
            // non-uniform.
            val radius = topLeftCornerRadius.x
            return radius == topLeftCornerRadius.y &&
                radius == topRightCornerRadius.x && radius == topRightCornerRadius.y &&
                radius == bottomRightCornerRadius.x && radius == bottomRightCornerRadius.y &&
                radius == bottomLeftCornerRadius.x && radius == bottomLeftCornerRadius.y
        }

        /**
         * Reads four bytes starting at start as a little-endian unsigned 32-bit value. For
         * example, bytes 01 02 03 04 give 0x04030201. start + 3 must lie inside the array, or
         * indexing throws.
         */
        @JvmStatic
        fun readLeUnsignedInt(bytes: ByteArray, start: Int): Long {
            val low = (bytes[start].toInt() and 0xff) or
                ((bytes[start + 1].toInt() and 0xff) shl 8) or
                ((bytes[start + 2].toInt() and 0xff) shl 16)
            // Shifting the top byte left by 24 can give a negative Int, and toLong then
            // sign-extends it. Masking with 0xffffffffL clears those extended bits, so bytes 00 00
            // 00 80 give 2147483648 rather than a negative number.
            return (((bytes[start + 3].toInt() and 0xff) shl 24) or low).toLong() and 0xffffffffL
        }

        /**
         * Registers the observer while this call is in composition and removes it when the call
         * leaves. Only lifecycle is a key: a new lifecycle swaps the registration, but a new
         * observer passed with the same lifecycle is not re-registered.
         */
        @JvmStatic
        @Composable
        fun ObserveLifecycle(observer: androidx.lifecycle.m_2, lifecycle: Lifecycle) {
            DisposableEffect(lifecycle) {
                lifecycle.addObserver(observer)
                onDispose { lifecycle.removeObserver(observer) }
            }
        }

        /**
         * Picks a generic serializer for a class from its type-argument serializers. Those
         * serializers must arrive in type-parameter order and be long enough for the indexes used:
         * two for maps, entries and pairs, three for triples. Fewer than that throws
         * IndexOutOfBoundsException.
         */
        @JvmStatic
        fun KClass<*>.parametrizedSerializerOrNull(
            serializers: ArrayList<KSerializer<Any?>>,
            elementClassifierIfArray: () -> Any?,
        ): KSerializer<out Any?>? {
            // Separate integer codes distinguish the serializer variants. For example, HashSet and
            // LinkedHashSet share CollectionSerializer but get codes 1 and 2.
            var serializer: KSerializer<out Any?>? = when (this) {
                Collection::class, List::class, MutableList::class, ArrayList::class ->
                    CollectionSerializer(serializers[0], 0)
                HashSet::class -> CollectionSerializer(serializers[0], 1)
                Set::class, MutableSet::class, LinkedHashSet::class -> CollectionSerializer(serializers[0], 2)
                HashMap::class -> MapTypeSerializer(serializers[0], serializers[1], 0)
                Map::class, MutableMap::class, LinkedHashMap::class ->
                    MapTypeSerializer(serializers[0], serializers[1], 1)
                Map.Entry::class -> KeyValueSerializer(serializers[0], serializers[1], 0)
                Pair::class -> KeyValueSerializer(serializers[0], serializers[1], 1)
                Triple::class -> TripleSerializer(serializers[0], serializers[1], serializers[2])
                else -> if (this.java.isArray) {
                    @Suppress("UNCHECKED_CAST")
                    ReferenceArraySerializer(elementClassifierIfArray() as KClass<Any>, serializers[0])
                } else {
                    null
                }
            }
            // Any class not matched above, such as a user class with type parameters, falls back
            // to compiledSerializer with all argument serializers spread. The result stays null if
            // that also finds nothing.
            if (serializer == null) {
                serializer = compiledSerializer(this, *serializers.toTypedArray())
            }
            return serializer
        }

        /**
         * Reads a 33-bit clock value from one MPEG transport stream packet. It returns TIME_UNSET
         * on every rejection path, so it never throws for short or unrelated packets.
         */
        @JvmStatic
        fun readPcrFromPacket(packetBuffer: ParsableByteArray, startOfPacket: Int, pcrPid: Int): Long {
            // Starts at the packet's own offset, whatever the buffer position was before. The
            // reads below advance that position as they go.
            packetBuffer.setPosition(startOfPacket)
            // Five bytes are needed: the four-byte header plus the adaptation field length byte
            // read later.
            if (packetBuffer.bytesLeft() < 5) {
                return TIME_UNSET
            }
            val tsPacketHeader = packetBuffer.readInt()
            // A set transport error bit marks the packet as damaged, so no value is taken from it.
            if ((tsPacketHeader and 0x800000) != 0) {
                return TIME_UNSET
            }
            // Bits 8 to 20 of the header hold the packet identifier. Packets whose identifier is
            // not pcrPid are skipped.
            if ((tsPacketHeader and 0x1fff00) shr 8 != pcrPid) {
                return TIME_UNSET
            }
            val adaptationFieldExists = (tsPacketHeader and 0x20) != 0
            // The short-circuit order matters because each readUnsignedByte consumes a byte. The
            // length byte is read only when an adaptation field exists, and the flags byte only
            // after the length and remaining-byte checks pass. Seven bytes cover the flags byte
            // plus six clock bytes.
            if (adaptationFieldExists &&
                packetBuffer.readUnsignedByte() >= 7 &&
                packetBuffer.bytesLeft() >= 7 &&
                (packetBuffer.readUnsignedByte() and 0x10) == 0x10
            ) {
                // The six bytes begin with the 33-bit base. Only the top bit of the fifth byte
                // belongs to it, and the sixth byte is read but unused.
                val pcrBytes = ByteArray(6)
                packetBuffer.readBytes(pcrBytes, 0, 6)
                // Packs the base big-endian. For example, bytes 00 00 00 01 80 give (1 shl 1) or
                // (0x80 shr 7) = 3.
                return ((pcrBytes[0].toLong() and 0xffL) shl 25) or
                    ((pcrBytes[1].toLong() and 0xffL) shl 17) or
                    ((pcrBytes[2].toLong() and 0xffL) shl 9) or
                    ((pcrBytes[3].toLong() and 0xffL) shl 1) or
                    ((pcrBytes[4].toLong() and 0xffL) shr 7)
            }
            return TIME_UNSET
        }

        /**
         * Unchecks every category whose code matches at any depth, descending only through checked
         * parents with children. It returns true if any match was found. Siblings are still
         * visited after a match, so duplicate codes are all unchecked.
         */
        @JvmStatic
        fun uncheckCategory(categoryCode: String, filterCategories: List<FilterCategoryUiModel>): Boolean {
            var isUnchecked = false
            for (model in filterCategories) {
                // The matched model itself is unchecked, but a parent reached only through
                // recursion keeps its own checked flag.
                val found = if (model.categoryCode == categoryCode) {
                    model.checked = false
                    true
                } else if (model.checked == true && model.hasChild()) {
                    // A null children list becomes an empty list here, so the recursive call then
                    // returns false.
                    uncheckCategory(categoryCode, model.children ?: emptyList())
                } else {
                    false
                }
                // Clears a found model's child list once none of its children is still checked.
                // For example, parent P with one checked child C: unchecking C leaves P checked,
                // but P.children becomes null.
                if (found) {
                    isUnchecked = true
                    val children = model.children
                    if (children == null || children.none { it.checked == true }) {
                        model.children = null
                    }
                }
            }
            return isUnchecked
        }

        /**
         * Strict lookup: serializerForType is asked with true. If it still returns null, the
         * result of serializerNotRegistered on the type's class is used.
         */
        @JvmStatic
        fun SerializersModule.serializer(type: KType): KSerializer<Any?> {
            return serializerForType(this, type, true) ?: kclassOf(type).serializerNotRegistered()
        }

        /**
         * Prefers a compiled serializer and consults BUILTIN_SERIALIZERS only when there is none.
         * Returns null when both miss.
         */
        @JvmStatic
        fun KClass<*>.builtinSerializerOrNull(): KSerializer<*>? {
            return compiledSerializer(this) ?: BUILTIN_SERIALIZERS[this]
        }

        /**
         * Resolves one serializer per type argument, keeping the argument order that
         * parametrizedSerializerOrNull relies on when it indexes the list.
         */
        @JvmStatic
        fun SerializersModule.serializersForParameters(
            typeArguments: List<KType>,
            failOnMissingTypeArgSerializer: Boolean,
        ): ArrayList<KSerializer<Any?>>? {
            // Lenient mode: serializerForType is asked with false, and the first miss makes the
            // whole function return null.
            if (!failOnMissingTypeArgSerializer) {
                // mapTo is inline, so this return leaves serializersForParameters itself rather
                // than just the lambda, discarding any serializers already collected.
                return typeArguments.mapTo(ArrayList(typeArguments.size)) { type ->
                    serializerForType(this, type, false) ?: return null
                }
            }
            // Strict mode goes through serializer(type), so a missing argument serializer never
            // appears as null in the list.
            return typeArguments.mapTo(ArrayList(typeArguments.size)) { type -> serializer(type) }
        }

        /**
         * Passes null for both of update's arguments.
         */
        @JvmStatic
        fun clearState(state: ViewState) {
            state.update(null, null)
        }

        /**
         * The Nothing return type lets callers use this in expression position, for example after
         * an elvis operator.
         */
        @JvmStatic
        fun throwIllegalArgument(message: String): Nothing {
            throw IllegalArgumentException(message)
        }

        /**
         * Throws IllegalStateException with the given message and never returns.
         */
        @JvmStatic
        fun throwIllegalState(message: String): Nothing {
            throw IllegalStateException(message)
        }

        /**
         * Throws the same exception type as throwIllegalState.
         */
        @JvmStatic
        fun throwInvalidState(message: String): Nothing {
            throw IllegalStateException(message)
        }

        /**
         * Writes the low 32 bits of value as four little-endian bytes starting at start. Higher
         * bits are dropped, so 0x1_0000_0001 writes 01 00 00 00.
         */
        @JvmStatic
        fun writeLeUnsignedInt(out: ByteArray, value: Long, start: Int) {
            var remaining = value
            var i = 0
            // The value is shifted right by 8 after each byte, so the next pass writes the next
            // byte up.
            while (i < 4) {
                out[start + i] = (remaining and 0xffL).toByte()
                i++
                remaining = remaining shr 8
            }
        }

        /**
         * Lays out the header, weekday labels and day grid in that order. Each handler closes over
         * state and is remembered under the inputs it uses, so the children receive the same
         * lambda across recompositions unless those inputs change.
         */
        @JvmStatic
        @Composable
        fun DatePickerContent(
            config: DatePickerConfig,
            onDateSelected: (Calendar) -> Unit,
            onVisibleCalendarChanged: (Calendar) -> Unit,
            dismissDatePicker: () -> Unit,
            state: DatePickerState,
            headerActions: @Composable () -> Unit,
        ) {
            // Clears any pending selection in state before telling the caller to dismiss. Closing
            // the picker therefore never leaves a half-made choice behind for the next opening.
            val onDismiss = remember(dismissDatePicker, state) {
                {
                    state.resetSelection()
                    dismissDatePicker()
                }
            }
            val monthTitle = state.monthTitle
            val visibleMonth = state.visibleMonth()
            // Bound method references on state, rebuilt only when a different state object is
            // passed.
            val onPreviousMonth = remember(state) { state::decrementMonth }
            val onNextMonth = remember(state) { state::incrementMonth }
            val canGoToPreviousMonth = state.canGoToPreviousMonth
            val canGoToNextMonth = state.canGoToNextMonth
            // The caller's visible-calendar callback is handed to state, which decides when to
            // call it while toggling month selection.
            val onTitleClick = remember(state, onVisibleCalendarChanged) {
                { state.toggleMonthSelection(onVisibleCalendarChanged) }
            }
            DatePickerHeader(
                monthTitle,
                visibleMonth,
                config.titleColor,
                config.iconColor,
                onTitleClick,
                onDismiss,
                onPreviousMonth,
                onNextMonth,
                canGoToPreviousMonth = canGoToPreviousMonth,
                canGoToNextMonth = canGoToNextMonth,
                actions = headerActions,
            )
            WeekdayLabels(config, state)
            // The date is recorded in state before the caller hears about it, so a caller reading
            // state inside onDateSelected sees the new selection.
            val onDateClick = remember(state, onDateSelected) {
                { date: Calendar ->
                    state.selectDate(date)
                    onDateSelected(date)
                }
            }
            // The grid gets the same onDismiss as the header, so it clears the selection the same
            // way when dismissing.
            CalendarGrid(state, config, onDateClick, onDismiss, Modifier.padding(calendarPadding))
        }

        /**
         * Moves up to maxSize readable bytes from source to the end of target's written data and
         * returns the count. Example: capacity 100, limit 90, writePosition 85 and 8 bytes to move
         * fit in 15 free bytes, so the limit is raised to 100 and the bytes land at 85 to 92.
         */
        @JvmStatic
        fun appendBuffer(target: ChunkBuffer, source: ChunkBuffer, maxSize: Int): Int {
            // The amount moved is the smaller of source's unread bytes and maxSize.
            val size = min(source.writePosition - source.readPosition, maxSize)
            val limit = target.limit
            val writePosition = target.writePosition
            val remaining = limit - writePosition
            // Only when the bytes would reach or pass the limit does the capacity beyond the limit
            // matter. Smaller appends skip straight to the copy.
            if (remaining <= size) {
                val capacity = target.capacity
                // capacity - limit + remaining equals capacity - writePosition, the full room to
                // the end of target. A shortfall there throws before either buffer changes.
                if (capacity - limit + remaining < size) {
                    throw IllegalArgumentException("Can't append buffer: not enough free space at the end")
                }
                // The limit is raised to capacity only when the append actually crosses it. An
                // append that exactly reaches the limit leaves the limit alone.
                if (writePosition + size - limit > 0) {
                    target.limit = capacity
                }
            }
            // Copies size bytes from source's read position into target at its old write position.
            copyMemory(source.memory, target.memory, source.readPosition, size, writePosition)
            // The source is advanced past the copied bytes before target records them, so both
            // buffers account for the same count.
            source.discardExact(size)
            target.commitWritten(size)
            return size
        }

        /**
         * Shows text through Compose Text. Any range annotated with tag "url" becomes tappable and
         * gets an accessibility action. A tap goes to onUrlClick when one is given and otherwise
         * opens the URL through the platform URI handler.
         */
        @JvmStatic
        @Composable
        fun LinkText(
            modifier: Modifier,
            text: AnnotatedString,
            color: Color,
            fontSize: TextUnit,
            fontStyle: FontStyle?,
            fontWeight: FontWeight?,
            fontFamily: FontFamily?,
            letterSpacing: TextUnit,
            textDecoration: TextDecoration?,
            textAlign: TextAlign?,
            lineHeight: TextUnit,
            overflow: TextOverflow,
            softWrap: Boolean,
            maxLines: Int,
            inlineContent: Map<String, InlineTextContent>,
            onTextLayout: (TextLayoutResult) -> Unit,
            style: TextStyle,
            onUrlClick: ((String) -> Unit)?,
        ) {
            // Recomputed on every composition. When the text has no "url" annotation, the modifier
            // below stays empty and this is plain Text.
            val hasUrl = text.getStringAnnotations(0, text.length - 1).any { it.tag == "url" }
            val uriHandler = LocalUriHandler.current
            // Holds the latest layout so a tap position can be mapped to a character offset. Taps
            // that arrive before the first layout are ignored.
            val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
            // Remembered per text, for building one accessibility action per link.
            val urlAnnotations = remember(text) { text.getStringAnnotations("url", 0, text.lastIndex) }
            var linkModifier: Modifier = Modifier
            if (hasUrl) {
                // pointerInput is keyed on text and onUrlClick, so the tap detector restarts when
                // either changes and never calls a stale callback.
                linkModifier = Modifier
                    .pointerInput(text, onUrlClick) {
                        detectTapGestures { position ->
                            val offset = layoutResult.value?.getOffsetForPosition(position) ?: return@detectTapGestures
                            // Looks only at annotations covering the tapped character. Taps on
                            // plain text find nothing and do nothing.
                            text.getStringAnnotations("url", offset, offset).firstOrNull()?.let { annotation ->
                                if (onUrlClick != null) onUrlClick(annotation.item) else uriHandler.openUri(annotation.item)
                            }
                        }
                    }
                    .semantics(mergeDescendants = false) {
                        // Each action is labeled with the linked substring and returns true,
                        // reporting the action as handled.
                        customActions = urlAnnotations.map { annotation ->
                            CustomAccessibilityAction(text.substring(annotation.start, annotation.end)) {
                                if (onUrlClick != null) onUrlClick(annotation.item) else uriHandler.openUri(annotation.item)
                                true
                            }
                        }
                    }
            }
            // Records the layout before forwarding it, so the caller's onTextLayout sees the same
            // result the tap handler will use.
            val onLayout = remember(onTextLayout) {
                { result: TextLayoutResult ->
                    layoutResult.value = result
                    onTextLayout(result)
                }
            }
            // The link modifier is chained after the caller's modifier, so the caller's sizing and
            // padding apply first.
            Text(
                text,
                modifier.then(linkModifier),
                color,
                fontSize,
                fontStyle,
                fontWeight,
                fontFamily,
                letterSpacing,
                textDecoration,
                textAlign,
                lineHeight,
                overflow,
                softWrap,
                maxLines,
                inlineContent = inlineContent,
                onTextLayout = onLayout,
                style = style,
            )
        }

        /**
         * Converts an HTML string to an AnnotatedString and renders it with LinkText. Links are
         * styled with linkStyle and annotated as "url". Foreground colors pass through
         * colorMapping, and bold, italic, underline and strikethrough spans become SpanStyles over
         * the same character ranges.
         */
        @JvmStatic
        @Composable
        fun HtmlText(
            modifier: Modifier,
            text: String,
            linkStyle: SpanStyle = SpanStyle(
                color = Dls.dlsAttribute.linkColor(),
                textDecoration = TextDecoration.Underline
            ),
            colorMapping: Map<Color, Color> = emptyMap(),
            color: Color,
            fontSize: TextUnit = TextUnit.Unspecified,
            fontStyle: FontStyle? = null,
            fontWeight: FontWeight? = null,
            fontFamily: FontFamily? = null,
            letterSpacing: TextUnit = TextUnit.Unspecified,
            textDecoration: TextDecoration? = null,
            textAlign: TextAlign? = null,
            lineHeight: TextUnit = TextUnit.Unspecified,
            overflow: TextOverflow = TextOverflow.Clip,
            softWrap: Boolean = true,
            maxLines: Int = Int.MAX_VALUE,
            inlineContent: Map<String, InlineTextContent> = emptyMap(),
            onTextLayout: (TextLayoutResult) -> Unit = {},
            style: TextStyle,
            onUrlClick: ((String) -> Unit)? = null,
        ) {
            // Parsed again on every composition in legacy mode. The plain text below comes from
            // this result.
            val spanned = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
            val builder = AnnotatedString.Builder()
            // The builder holds exactly the spanned text, so span offsets from spanned can be
            // reused unchanged as AnnotatedString ranges.
            builder.append(spanned.toString())
            val urlSpans = spanned.getSpans(0, spanned.length, URLSpan::class.java)
            val styleSpans = spanned.getSpans(0, spanned.length, StyleSpan::class.java)
            val colorSpans = spanned.getSpans(0, spanned.length, ForegroundColorSpan::class.java)
            val underlineSpans = spanned.getSpans(0, spanned.length, UnderlineSpan::class.java)
            val strikethroughSpans = spanned.getSpans(0, spanned.length, StrikethroughSpan::class.java)
            for (span in urlSpans) {
                val spanStart = spanned.getSpanStart(span)
                val spanEnd = spanned.getSpanEnd(span)
                builder.addStyle(linkStyle, spanStart, spanEnd)
                // Uses the "url" tag that LinkText searches for. A different tag would leave the
                // link styled but not clickable.
                builder.addStringAnnotation("url", span.url, spanStart, spanEnd)
            }
            for (span in colorSpans) {
                val spanStart = spanned.getSpanStart(span)
                val spanEnd = spanned.getSpanEnd(span)
                // colorMapping is keyed by the Color built from the span's ARGB int. An unmapped
                // color is used as parsed.
                val spanColor = colorMapping[Color(span.foregroundColor)] ?: Color(span.foregroundColor)
                builder.addStyle(SpanStyle(color = spanColor), spanStart, spanEnd)
            }
            for (span in styleSpans) {
                val spanStart = spanned.getSpanStart(span)
                val spanEnd = spanned.getSpanEnd(span)
                // These are the platform typeface style values: 1 bold, 2 italic, 3 both. A style
                // span with any other value adds nothing.
                when (span.style) {
                    1 -> builder.addStyle(SpanStyle(fontWeight = FontWeight.Bold), spanStart, spanEnd)
                    2 -> builder.addStyle(SpanStyle(fontStyle = FontStyle.Italic), spanStart, spanEnd)
                    3 -> builder.addStyle(
                        SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic),
                        spanStart,
                        spanEnd
                    )
                }
            }
            for (span in underlineSpans) {
                val spanStart = spanned.getSpanStart(span)
                val spanEnd = spanned.getSpanEnd(span)
                builder.addStyle(SpanStyle(textDecoration = TextDecoration.Underline), spanStart, spanEnd)
            }
            for (span in strikethroughSpans) {
                val spanStart = spanned.getSpanStart(span)
                val spanEnd = spanned.getSpanEnd(span)
                builder.addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), spanStart, spanEnd)
            }
            // Passes every text parameter through unchanged, adding only the built annotated text.
            LinkText(
                modifier,
                builder.toAnnotatedString(),
                color,
                fontSize,
                fontStyle,
                fontWeight,
                fontFamily,
                letterSpacing,
                textDecoration,
                textAlign,
                lineHeight,
                overflow,
                softWrap,
                maxLines,
                inlineContent,
                onTextLayout,
                style,
                onUrlClick,
            )
        }

        /**
         * Draws text in a rounded Surface. The border color and width always come from the theme,
         * while the text and background colors can be overridden.
         */
        @JvmStatic
        @Composable
        fun TagLabel(
            modifier: Modifier,
            text: String,
            textColor: Color = tagTextColor,
            backgroundColor: Color = tagBackgroundColor,
        ) {
            Surface(
                modifier = modifier,
                shape = RoundedCornerShape(tagCornerRadius),
                color = backgroundColor,
                border = BorderStroke(tagBorderWidth, tagBorderColor),
            ) {
                Text(text = text, color = textColor)
            }
        }

        @JvmStatic
        @Composable
        fun HolidayList(holidays: List<CalendarHoliday>, modifier: Modifier) {
            // An empty list emits nothing, so the modifier's size and padding take no space at
            // all.
            if (holidays.isNotEmpty()) {
                LazyColumn(
                    modifier = modifier,
                    verticalArrangement = Arrangement.spacedBy(holidaySpacing),
                ) {
                    items(holidays) { holiday -> HolidayItem(holiday) }
                }
            }
        }

        /**
         * Draws a red dot, the holiday date, and its description in the caption style recolored
         * red.
         */
        @JvmStatic
        @Composable
        fun HolidayItem(holiday: CalendarHoliday, modifier: Modifier = Modifier) {
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(holidaySpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Canvas(Modifier.size(holidayDotSize)) { drawCircle(Color.Red) }
                Text(holiday.holidayDate, style = captionStyle(appTypography))
                Text(holiday.holidayInfo, style = captionStyle(appTypography).copy(color = Color.Red))
            }
        }

        /**
         * Wires navController to the current lifecycle owner, ViewModelStore and back dispatcher.
         * It then shows the top visible entry from the "composable" navigator with a crossfade,
         * followed by a dialog host.
         */
        @JvmStatic
        @Composable
        fun NavHost(navController: NavHostController, graph: NavGraph, modifier: Modifier = Modifier) {
            val lifecycleOwner = LocalLifecycleOwner.current
            // Fails with the given message when nothing provides a ViewModelStoreOwner, because
            // the controller needs one to store its entries' view models.
            val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
            }
            val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

            // These setters run on every composition. The back dispatcher is skipped when none is
            // provided, so system back is then not routed to the controller.
            navController.setLifecycleOwner(lifecycleOwner)
            navController.setViewModelStore(viewModelStoreOwner.viewModelStore)
            if (onBackPressedDispatcher != null) {
                navController.setOnBackPressedDispatcher(onBackPressedDispatcher)
            }
            // Back handling is enabled only while this host is in composition and turned off when
            // it leaves.
            DisposableEffect(navController) {
                navController.enableOnBackPressed(true)
                onDispose { navController.enableOnBackPressed(false) }
            }
            // Assigned on every composition. navGraph keeps the graph object stable by remembering
            // it.
            navController.graph = graph

            val saveableStateHolder = rememberSaveableStateHolder()
            // If the provider's "composable" navigator is not a ComposeNavigator, the function
            // returns here and the dialog host is skipped too.
            val composeNavigator = navController.navigatorProvider
                .getNavigator<Navigator<out NavDestination>>("composable") as? ComposeNavigator ?: return
            // Only entries of the composable navigator are shown here, and dialog entries are left
            // to DialogHost. The flow is remembered per visibleEntries flow and starts from an
            // empty list.
            val visibleEntries by remember(navController.visibleEntries) {
                navController.visibleEntries.map { entries ->
                    entries.filter { entry -> entry.destination.navigatorName == "composable" }
                }
            }.collectAsState(emptyList())
            val backStackEntry = visibleEntries.lastOrNull()
            var isInitialNavigation by remember { mutableStateOf(true) }
            if (backStackEntry != null) {
                // Crossfade is keyed on the entry id, so moving to a different entry fades between
                // the old and new content.
                Crossfade(backStackEntry.id, modifier) { currentEntryId ->
                    val lastEntry = visibleEntries.lastOrNull { entry -> currentEntryId == entry.id }
                    lastEntry?.LocalOwnersProvider(saveableStateHolder) {
                        (lastEntry.destination as ComposeNavigator.Destination).content(lastEntry)
                    }
                    // Keyed on the entry, so it runs again when a layer's entry changes.
                    DisposableEffect(lastEntry) {
                        // The first entry shows without a crossfade, so its transition is
                        // complete at once.
                        if (isInitialNavigation) {
                            visibleEntries.forEach { entry -> composeNavigator.onTransitionComplete(entry) }
                            isInitialNavigation = false
                        }
                        // When a faded layer leaves composition, the crossfade is over, so every
                        // visible entry is reported as finished.
                        onDispose {
                            visibleEntries.forEach { entry -> composeNavigator.onTransitionComplete(entry) }
                        }
                    }
                }
            }

            // If the "dialog" navigator is not a DialogNavigator, no dialog host is shown.
            val dialogNavigator = navController.navigatorProvider
                .getNavigator<Navigator<out NavDestination>>("dialog") as? DialogNavigator ?: return
            DialogHost(dialogNavigator)
        }

        /**
         * Builds the graph from builder and hands it to NavHost. It is remembered under route,
         * startDestination and builder, so a builder lambda that is a new instance on each
         * composition rebuilds the graph each time.
         */
        @JvmStatic
        @Composable
        fun navGraph(
            navController: NavHostController,
            startDestination: String,
            modifier: Modifier = Modifier,
            route: String? = null,
            builder: NavGraphBuilder.() -> Unit,
        ) {
            NavHost(
                navController,
                remember(route, startDestination, builder) {
                    NavGraphBuilder(navController.navigatorProvider, startDestination, route).apply(builder).build()
                },
                modifier
            )
        }

        /**
         * Scrollable status tabs whose indicator width comes from the selected tab's text.
         * selectedIndex must be a valid index into tabs, or the indicator lookup throws.
         */
        @JvmStatic
        @Composable
        fun StatusTabRow(
            modifier: Modifier,
            selectedIndex: Int,
            onTabSelected: (Int) -> Unit,
            tabs: List<String>,
            tabNumbers: Map<String, Int>,
        ) {
            // Filled with default widths on each composition. Each StatusTabItem overwrites its
            // own slot with the measured title width, and the indicator reads the slot for
            // selectedIndex.
            val tabWidths = Array(tabs.size) { defaultTabWidth() }
            // tabNumbers is looked up by title, so a title missing from the map gives the tab a
            // null number.
            ScrollableTabRow(
                selectedTabIndex = selectedIndex,
                modifier = modifier.fillMaxWidth(),
                backgroundColor = tokenToColor(Dls.dlsAttribute.backgroundColors()?.base),
                contentColor = Dls.dlsAttribute.tabContentColor(),
                edgePadding = tabEdgePadding(),
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[selectedIndex]) }
                            .width(tabWidths[selectedIndex])
                    )
                },
                tabs = {
                    tabs.forEachIndexed { index, title ->
                        StatusTabItem(
                            selectedIndex,
                            StatusTab(index, title, tabNumbers[title], onTabSelected),
                            tabWidths
                        )
                    }
                },
            )
        }

        /**
         * Two sort choices separated by a divider: the first calls actionSortByNewOrder and the
         * second actionSortByOldOrder. A choice is highlighted only when isSortSelected is true
         * and isSortBy is exactly "desc" or "asc". Any other value leaves both choices on the base
         * background.
         */
        @JvmStatic
        @Composable
        fun SortToggle(
            actionSortByOldOrder: () -> Unit,
            actionSortByNewOrder: () -> Unit,
            isSortSelected: Boolean,
            isSortBy: String,
        ) {
            Column(Modifier.padding(horizontal = tokenToDp(Dls.spacing().large()))) {
                // Highlight for the first choice, set only when the current sort is "desc".
                val newestBackground = if (isSortSelected && isSortBy == "desc") {
                    tokenToColor(Dls.dlsAttribute.styles.brand.border.base)
                } else {
                    tokenToColor(Dls.dlsAttribute.backgroundColors()?.base)
                }
                Box(
                    Modifier
                        .padding(
                            horizontal = tokenToDp(Dls.spacing().small()),
                            vertical = tokenToDp(Dls.spacing().large())
                        )
                        .clip(RoundedCornerShape(tokenToDp(Dls.radius().chipRadius())))
                        .background(newestBackground, RectangleShape)
                        .fillMaxWidth()
                ) {
                    // Wired to the same action twice: once through clickable and once through
                    // clickAction.
                    Text(
                        stringResource(2131953692),
                        Modifier
                            .clickable(onClick = { actionSortByNewOrder() })
                            .padding(
                                horizontal = tokenToDp(Dls.spacing().large()),
                                vertical = sortLabelVerticalPadding()
                            )
                            .fillMaxWidth()
                            .clickAction(actionSortByNewOrder),
                        color = Dls.dlsAttribute.sortLabelColor(),
                        style = dlsTypography.body2,
                    )
                }
                Divider(
                    Modifier.padding(
                        horizontal = tokenToDp(Dls.spacing().large()),
                        vertical = tokenToDp(Dls.spacing().small())
                    )
                )
                // Highlight for the second choice, set only when the current sort is "asc".
                val oldestBackground = if (isSortSelected && isSortBy == "asc") {
                    tokenToColor(Dls.dlsAttribute.styles.brand.border.base)
                } else {
                    tokenToColor(Dls.dlsAttribute.backgroundColors()?.base)
                }
                Box(
                    Modifier
                        .padding(
                            horizontal = tokenToDp(Dls.spacing().small()),
                            vertical = sortOptionVerticalPadding()
                        )
                        .clip(RoundedCornerShape(tokenToDp(Dls.radius().chipRadius())))
                        .background(oldestBackground, RectangleShape)
                        .fillMaxWidth()
                ) {
                    // Colored with the neutral secondary text token, while the first label uses
                    // sortLabelColor.
                    Text(
                        stringResource(2131953876),
                        Modifier
                            .clickable(onClick = { actionSortByOldOrder() })
                            .padding(
                                horizontal = tokenToDp(Dls.spacing().large()),
                                vertical = sortLabelVerticalPadding()
                            )
                            .fillMaxWidth()
                            .clickAction(actionSortByOldOrder),
                        color = tokenToColor(Dls.dlsAttribute.styles.neutral.text.secondary),
                        style = dlsTypography.body2,
                    )
                }
                Spacer(Modifier.height(tokenToDp(Dls.spacing().extraLarge())))
            }
        }

        /**
         * One tab of StatusTabRow. On every size change it writes its title's measured width,
         * converted to Dp with the current density, into the shared array at its own index.
         */
        @JvmStatic
        @Composable
        fun StatusTabItem(selectedIndex: Int, tab: StatusTab, tabWidths: Array<Dp>) {
            // Compares indexes, so a selected tab shows its title in bold.
            val selected = selectedIndex == tab.index
            val density = LocalDensity.current
            Tab(
                selected = selected,
                onClick = { tab.onSelected(tab.index) },
                modifier = Modifier.height(tokenToDp(Dls.sizes().tabHeight())),
                text = {
                    Text(
                        text = tab.title,
                        modifier = Modifier.onSizeChanged { size ->
                            tabWidths[tab.index] = with(density) { size.width.toDp() }
                        },
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                    )
                },
                selectedContentColor = tokenToColor(Dls.dlsAttribute.styles.brand.icon.base),
            )
        }

        /**
         * Wraps QuestionDetail in a full-width card with design-system corner radius, elevation
         * and bottom spacing.
         */
        @JvmStatic
        @Composable
        fun QuestionCard(question: SyviLiaDetailQuestion, showAnswers: Boolean, storeName: String) {
            Card(
                Modifier
                    .padding(bottom = tokenToDp(Dls.spacing().large()))
                    .fillMaxWidth(),
                shape = RoundedCornerShape(tokenToDp(Dls.sizes().cornerRadius())),
                backgroundColor = tokenToColor(Dls.dlsAttribute.backgroundColors()?.base),
                elevation = tokenToDp(Dls.sizes().elevation()),
            ) {
                QuestionDetail(question, showAnswers, storeName)
            }
        }

        /**
         * Bottom sheet for entering a rejection reason. Its remembered state holds the input, the
         * character count and clear-icon visibility. Confirming sends rmaNumber with the typed
         * text and then hides the sheet; cancelling only hides it.
         */
        @JvmStatic
        @Composable
        fun ConfirmRejectReasonSheet(
            hideBottomSheet: () -> Unit,
            rmaNumber: String,
            onRejectClick: (String, String) -> Unit,
        ) {
            val context = LocalContext.current
            // Created once per sheet composition, so the typed reason survives recomposition but
            // not the sheet leaving composition.
            val reasonState = remember {
                val hint = context.getString(2131954559)
                val label = context.getString(2131954559)
                mutableStateOf(
                    InputFieldState(label, hint, cursorPosition = 0, characterCount = 0, errorMessage = null)
                )
            }
            // Starts at the initial text length, which is 0 here, and is then updated only through
            // the callbacks below.
            val reasonLength = remember { mutableStateOf(reasonState.value.text.length) }
            val showClearIcon = remember { mutableStateOf(false) }
            val title = stringResource(2131954561, rmaNumber)
            kotlin.jvm.internal.l_2.h(
                title,
                horizontalPadding = sheetContentPadding,
                onClose = { hideBottomSheet() },
            )
            // Resets the text, counter and clear icon together, so the counter never shows a stale
            // length after clearing.
            val onClearReason = remember {
                {
                    reasonState.value = reasonState.value.copy(text = "")
                    reasonLength.value = 0
                    showClearIcon.value = false
                }
            }
            val onShowClearIconChange = remember { { show: Boolean -> showClearIcon.value = show } }
            val onCharacterCountChange = remember { { count: Int -> reasonLength.value = count } }
            RejectReasonInput(
                reasonState.value,
                onClearReason,
                showClearIcon.value,
                onShowClearIconChange = onShowClearIconChange,
                characterCount = reasonLength.value,
                onCharacterCountChange = onCharacterCountChange,
            )
            val rejectLabel = stringResource(2131954558)
            val cancelLabel = stringResource(2131952167)
            // The reject button is enabled only for a non-empty reason.
            val isReasonFilled = reasonState.value.text.isNotEmpty()
            // Reads reasonState when clicked, so it sends the text present at that moment rather
            // than at composition. The sheet is hidden only after onRejectClick returns.
            val onConfirm = remember(onRejectClick, rmaNumber, hideBottomSheet) {
                {
                    onRejectClick(rmaNumber, reasonState.value.text)
                    hideBottomSheet()
                }
            }
            // Cancel goes straight to hideBottomSheet without calling onRejectClick.
            SheetActionButtons(
                rejectLabel,
                onConfirm,
                isReasonFilled,
                horizontalPadding = sheetContentPadding,
                onSecondaryClick = hideBottomSheet,
                secondaryText = cancelLabel,
            )
        }

        /**
         * Reason field with a label, an optional clear icon and a counter. Edits longer than
         * maxLength are dropped whole, not truncated: pasting enough to reach 501 characters
         * leaves the text unchanged.
         */
        @JvmStatic
        @Composable
        fun RejectReasonInput(
            state: InputFieldState,
            onClear: () -> Unit,
            showClearIcon: Boolean,
            maxLength: Int = 500,
            onShowClearIconChange: (Boolean) -> Unit,
            characterCount: Int,
            onCharacterCountChange: (Int) -> Unit,
        ) {
            Column {
                Text(
                    stringResource(2131952624),
                    Modifier
                        .testTag("tv_label_reject_reason")
                        .padding(top = spaceSmall, bottom = spaceMedium),
                    color = reasonLabelColor,
                    style = appTypography.body2,
                )
                // A trailing icon appears only while showClearIcon is true; tapping it calls
                // onClear.
                val trailingIcons = if (showClearIcon) {
                    listOf(Pair(2131232945, { onClear() }))
                } else {
                    null
                }
                // An accepted edit writes state.text directly, then reports whether the text is
                // non-empty and its new length. The clear icon and counter follow every accepted
                // change.
                InputField(
                    Modifier.height(reasonFieldHeight),
                    state,
                    backgroundColor = reasonFieldColor,
                    trailingIcons = trailingIcons,
                    onValueChange = { newText: String ->
                        if (newText.length <= maxLength) {
                            state.text = newText
                            onShowClearIconChange(newText.isNotEmpty())
                            onCharacterCountChange(newText.length)
                        }
                    },
                )
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                    // The number comes from the caller's characterCount, not from state.
                    Text(
                        "$characterCount / 500",
                        Modifier.padding(top = spaceSmall),
                        color = reasonCounterColor,
                        style = appTypography.body2,
                    )
                }
            }
        }

        /**
         * Passes the callbacks into ReturnScreenScaffold and puts ReturnAddressForm in its content
         * slot. When no view model is passed, it is obtained through koinViewModel.
         */
        @JvmStatic
        @Composable
        fun ReturnAddressScreen(
            screenState: ReturnScreenState,
            viewModel: ReturnAddressViewModel = koinViewModel(),
            hideBottomNavBar: () -> Unit,
            showBottomNavBar: () -> Unit,
            popBackStackFragment: () -> Unit,
            address: Address?,
            isEditMode: Boolean,
            goToCreateStoreAddress: () -> Unit,
            onSaveReturnAddressSucceed: (Address) -> Unit,
            addressHandler: AddressActionHandler,
            bottomBar: @Composable () -> Unit,
        ) {
            ReturnScreenScaffold(
                Modifier.fillScreen(),
                screenState,
                screenBackgroundColor,
                PaddingValues(horizontal = tokenToDp(Dls.spacing().large())),
                hideBottomNavBar,
                showBottomNavBar,
                popBackStackFragment,
                {
                    ReturnAddressForm(
                        addressHandler,
                        address,
                        isEditMode,
                        goToCreateStoreAddress,
                        onSaveReturnAddressSucceed,
                        screenState,
                        viewModel
                    )
                },
                bottomBar,
            )
        }

        /**
         * Emits nothing for an empty status list, so the tab row and the indexing below never see
         * an empty array.
         */
        @JvmStatic
        @Composable
        fun ReturnStatusTabRow(
            returnStatuses: List<String>,
            selectedStatus: String,
            selectedIndex: Int,
            modifier: Modifier,
            onTabSelected: (Int) -> Unit,
        ) {
            if (returnStatuses.isEmpty()) {
                return
            }
            // Same width-sharing scheme as StatusTabRow: each ReturnStatusTabItem writes its
            // measured title width here for the indicator.
            val tabWidths = Array(returnStatuses.size) { defaultTabWidth() }
            // Unlike StatusTabRow, this row passes an empty divider, so no divider line is drawn
            // under the tabs.
            ScrollableTabRow(
                selectedTabIndex = selectedIndex,
                modifier = modifier.fillMaxWidth(),
                backgroundColor = tokenToColor(Dls.dlsAttribute.backgroundColors()?.base),
                contentColor = Dls.dlsAttribute.statusTabContentColor(),
                edgePadding = tabEdgePadding(),
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[selectedIndex]) }
                            .width(tabWidths[selectedIndex])
                    )
                },
                divider = {},
                tabs = {
                    returnStatuses.forEachIndexed { index, status ->
                        ReturnStatusTabItem(
                            selectedIndex,
                            ReturnStatusTab(index, status, selectedStatus, onTabSelected),
                            tabWidths
                        )
                    }
                },
            )
        }

        /**
         * Mirror of StatusTabItem for ReturnStatusTab. Selection is still decided by index, not by
         * selectedStatus.
         */
        @JvmStatic
        @Composable
        fun ReturnStatusTabItem(selectedIndex: Int, tab: ReturnStatusTab, tabWidths: Array<Dp>) {
            val selected = selectedIndex == tab.index
            val density = LocalDensity.current
            Tab(
                selected = selected,
                onClick = { tab.onSelected(tab.index) },
                modifier = Modifier.height(tokenToDp(Dls.sizes().tabHeight())),
                text = {
                    Text(
                        text = tab.title,
                        modifier = Modifier.onSizeChanged { size ->
                            tabWidths[tab.index] = with(density) { size.width.toDp() }
                        },
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                    )
                },
                selectedContentColor = tokenToColor(Dls.dlsAttribute.styles.brand.icon.base),
            )
        }

        /**
         * optBoolean returns false when the key is absent or its value cannot be read as a
         * boolean.
         */
        @JvmStatic
        fun isAndroidIdTrackingEnabled(config: JSONObject): Boolean {
            return config.optBoolean("isAndroidIdTrackingEnabled", false)
        }

        /**
         * A config read back by isAndroidIdTrackingEnabled gives false.
         */
        @JvmStatic
        fun createTrackingConfig(): JSONObject {
            val config = JSONObject()
            config.put("isAndroidIdTrackingEnabled", false)
            return config
        }

        /**
         * Completes the returned future from the Deferred's completion handler. A normal result,
         * cancellation or failure maps to set, setCancelled or setException.
         */
        @OptIn(ExperimentalCoroutinesApi::class)
        @JvmStatic
        fun <T> asListenableFuture(deferred: Deferred<T>): CallbackFuture<T> {
            return getFuture { completer ->
                deferred.invokeOnCompletion { cause ->
                    when (cause) {
                        // A null cause means normal completion, so getCompleted returns the value
                        // here without throwing.
                        null -> completer.set(deferred.getCompleted())
                        is CancellationException -> completer.setCancelled()
                        else -> completer.setException(cause)
                    }
                }
                "Deferred.asListenableFuture"
            }
        }

        /**
         * Returns a new instance on each call while the feature is enabled, and null otherwise.
         */
        @JvmStatic
        fun createIfEnabled(): OptionalFeature? {
            return if (OptionalFeature.isEnabled) OptionalFeature() else null
        }

        /**
         * Null when the response has no Content-Type or its content type yields no charset.
         */
        @JvmStatic
        fun HttpResponse.getCharset(): Charset? {
            return getContentType()?.charset()
        }

        /**
         * Computes a 16-byte Poly1305 tag over data. The first 16 key bytes give the multiplier r
         * and the last 16 give the value s added at the end. Empty data skips the loop, so the tag
         * equals s.
         */
        @JvmStatic
        fun poly1305Mac(key: ByteArray, data: ByteArray): ByteArray {
            if (key.size != 32) {
                throw IllegalArgumentException("The key length in bytes must be 32.")
            }
            // Splits r into five 26-bit limbs from overlapping 4-byte reads at offsets 0, 3, 6, 9
            // and 12. The shifts 0, 2, 4, 6 and 8 align them to bit positions 0, 26, 52, 78 and
            // 104, and the masks also clamp r as Poly1305 requires.
            val r0 = readLeUnsignedInt(key, 0) and 0x3ffffffL
            val r1 = (readLeUnsignedInt(key, 3) shr 2) and 0x3ffff03L
            val r2 = (readLeUnsignedInt(key, 6) shr 4) and 0x3ffc0ffL
            val r3 = (readLeUnsignedInt(key, 9) shr 6) and 0x3f03fffL
            val r4 = (readLeUnsignedInt(key, 12) shr 8) and 0xfffffL
            // 2^130 is congruent to 5 modulo 2^130 - 5. Products that land at or above 2^130 can
            // therefore use these limbs times 5 instead of being reduced afterward.
            val s1 = r1 * 5L
            val s2 = r2 * 5L
            val s3 = r3 * 5L
            val s4 = r4 * 5L
            // Holds 16 message bytes plus one byte for the appended 1.
            val buffer = ByteArray(17)
            var h0 = 0L
            var h1 = 0L
            var h2 = 0L
            var h3 = 0L
            var h4 = 0L
            var offset = 0
            // Each pass absorbs 16 bytes. A shorter final block gets a 1 right after its data and
            // zeros after that. For example, 5 leftover bytes give buffer[5] = 1 and bytes 6 to 16
            // zero.
            while (offset < data.size) {
                val blockSize = min(16, data.size - offset)
                System.arraycopy(data, offset, buffer, 0, blockSize)
                buffer[blockSize] = 1
                if (blockSize != 16) {
                    Arrays.fill(buffer, blockSize + 1, 17, 0.toByte())
                }
                // Adds the block's limbs to the accumulator. For a full block, buffer[16] = 1
                // shifted left by 24 in the fifth limb sets bit 128 of the block value.
                val m0 = h0 + (readLeUnsignedInt(buffer, 0) and 0x3ffffffL)
                val m1 = h1 + ((readLeUnsignedInt(buffer, 3) shr 2) and 0x3ffffffL)
                val m2 = h2 + ((readLeUnsignedInt(buffer, 6) shr 4) and 0x3ffffffL)
                val m3 = h3 + ((readLeUnsignedInt(buffer, 9) shr 6) and 0x3ffffffL)
                val m4 = h4 + (
                    ((readLeUnsignedInt(buffer, 12) shr 8) and 0x3ffffffL) or
                        (buffer[16].toInt() shl 24).toLong()
                    )
                // Multiplies the accumulator by r modulo 2^130 - 5 in schoolbook form. Each limb
                // sum carries its high bits into the next through shr 26.
                val d0 = m0 * r0 + m1 * s4 + m2 * s3 + m3 * s2 + m4 * s1
                val d1 = m0 * r1 + m1 * r0 + m2 * s4 + m3 * s3 + m4 * s2 + (d0 shr 26)
                val d2 = m0 * r2 + m1 * r1 + m2 * r0 + m3 * s4 + m4 * s3 + (d1 shr 26)
                val d3 = m0 * r3 + m1 * r2 + m2 * r1 + m3 * r0 + m4 * s4 + (d2 shr 26)
                val d4 = m0 * r4 + m1 * r3 + m2 * r2 + m3 * r1 + m4 * r0 + (d3 shr 26)
                // The carry out of the top limb is worth a multiple of 2^130, so it returns to
                // limb 0 multiplied by 5.
                h4 = d4 and 0x3ffffffL
                val carry = (d4 shr 26) * 5L + (d0 and 0x3ffffffL)
                h1 = (d1 and 0x3ffffffL) + (carry shr 26)
                offset += 16
                h2 = d2 and 0x3ffffffL
                h3 = d3 and 0x3ffffffL
                h0 = carry and 0x3ffffffL
            }
            // Propagates the remaining carries so every limb fits in 26 bits before the final
            // comparison.
            val t2 = h2 + (h1 shr 26)
            val g2 = t2 and 0x3ffffffL
            val t3 = h3 + (t2 shr 26)
            val g3 = t3 and 0x3ffffffL
            val t4 = h4 + (t3 shr 26)
            val g4 = t4 and 0x3ffffffL
            val t0 = (t4 shr 26) * 5L + h0
            val g0 = t0 and 0x3ffffffL
            val g1 = (h1 and 0x3ffffffL) + (t0 shr 26)
            // Compute h + 5 - 2^130 and pick it when it does not underflow.
            val c0 = g0 + 5L
            val c1 = g1 + (c0 shr 26)
            val c2 = g2 + (c1 shr 26)
            val c3 = g3 + (c2 shr 26)
            val c4 = g4 + (c3 shr 26) - 67108864L
            // mask is all ones when c4 is negative, meaning h is less than 2^130 - 5, and selects
            // g. Otherwise it is zero and selects c, which is h minus that prime. The choice is
            // made without branching on the value.
            val mask = c4 shr 63
            val inverseMask = mask.inv()
            val f1 = (g1 and mask) or (c1 and 0x3ffffffL and inverseMask)
            val f2 = (g2 and mask) or (c2 and 0x3ffffffL and inverseMask)
            val f3 = (g3 and mask) or (c3 and 0x3ffffffL and inverseMask)
            // Repacks the 26-bit limbs into four 32-bit words and adds s word by word. Each out
            // value's bits above 32 carry into the next word.
            val out0 = readLeUnsignedInt(key, 16) +
                (((g0 and mask) or (c0 and 0x3ffffffL and inverseMask) or (f1 shl 26)) and 0xffffffffL)
            val out1 = readLeUnsignedInt(key, 20) + (((f1 shr 6) or (f2 shl 20)) and 0xffffffffL) + (out0 shr 32)
            val out2 = readLeUnsignedInt(key, 24) + (((f2 shr 12) or (f3 shl 14)) and 0xffffffffL) + (out1 shr 32)
            // The carry out of the last word is dropped, so the tag is the sum modulo 2^128.
            val out3 = (
                readLeUnsignedInt(key, 28) +
                    (((((c4 and inverseMask) or (g4 and mask)) shl 8) or (f3 shr 18)) and 0xffffffffL) +
                    (out2 shr 32)
                ) and 0xffffffffL
            // The four words are written little-endian to form the 16-byte tag.
            val out = ByteArray(16)
            writeLeUnsignedInt(out, out0 and 0xffffffffL, 0)
            writeLeUnsignedInt(out, out1 and 0xffffffffL, 4)
            writeLeUnsignedInt(out, out2 and 0xffffffffL, 8)
            writeLeUnsignedInt(out, out3, 12)
            return out
        }
    }

    /**
     * Subclasses must supply these operations on a future's waiter and listener links. The cas
     * methods take an expected value and a new one and return a Boolean.
     */
    abstract fun setWaiterNext(waiter: FutureWaiter, next: FutureWaiter?)

    abstract fun setWaiterThread(waiter: FutureWaiter, thread: Thread?)

    abstract fun casListeners(
        future: AbstractResolvableFuture<*>,
        expect: FutureListener?,
        update: FutureListener?,
    ): Boolean

    abstract fun casValue(future: AbstractResolvableFuture<*>, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(
        future: AbstractResolvableFuture<*>,
        expect: FutureWaiter?,
        update: FutureWaiter?,
    ): Boolean
}
