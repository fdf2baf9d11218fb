// AnnotatedString.annotations, intersect and the PullRefreshState constructor and setters are internal to Compose.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose6

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.os.LocaleList
import android.view.accessibility.AccessibilityEvent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshDefaults
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.intersect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.core.os.LocaleListCompat
import androidx.credentials.exceptions.CreateCredentialCustomException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.internal.FrameworkClassParsingException
import app.accessibility.SelectableList
import app.compose5.FontVariationHelper
import app.filter.ui.CalendarContent
import app.onboarding2.ReturnScreenLambda
import app.range.DateRange2
import theme.TypeScale
import order.external.ui.RelationItemUi
import order.external.ui.StringEqualsPredicate
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * Shows a padded title above CalendarContent with a 14 dp spacer between them; the title has 24 dp
 * padding on start, top and end and none at the bottom, so only the spacer sets the gap.
 */
@Composable
fun TitledDatePicker(
    title: String,
    dateRangeLabel: DateRange2,
    onDateSelected: (DateRange2, Any?) -> Unit,
    modifier: Modifier = Modifier,
) {
    val typography = TypeScale.iconStyle.current
    Column(modifier = modifier) {
        Text(
            text = title,
            modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 0.dp),
            style = typography.subtitle1
        )
        Spacer(Modifier.size(14.dp))
        // Keyed on onDateSelected, so the same wrapper lambda is reused across recompositions and
        // a new one is built only when the caller passes a different callback.
        val onDateSelectedCallback = remember(onDateSelected) {
            { range: DateRange2, value: Any? -> onDateSelected(range, value) }
        }
        CalendarContent(dateRangeLabel, onDateSelectedCallback)
    }
}

@Composable
fun OrderItemNotesCard(
    decimalFormat: DecimalFormat,
    item: OrderExternalItemDetailUiModel,
    bindIcon: ImageConfig?,
    onClickCopyNotes: () -> Unit,
    modifier: Modifier
) {
    // Wraps the notes content in a card with 8 dp rounded corners, black content color and 6 dp
    // elevation; the caller's modifier goes straight to the card.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        contentColor = Color.Black,
        elevation = 6.dp
    ) {
        ReturnScreenLambda(
            dataNotes = item,
            bindIcon = bindIcon,
            data = decimalFormat,
            onBindings = onClickCopyNotes,
        )
    }
}

@Composable
fun RelationshipSelector(selected: String, onClickItem: (String) -> Unit) {
    // Fixed set of choices, listed in display order.
    val relationList = arrayListOf(
        "Self",
        "3PL",
        "Parents",
        "Relatives",
        "Domestic Helper",
        "Driver",
        "Security",
        "Receptionist",
        "Secretary",
        "Staff",
        "Others",
    )
    // Both remembered objects are keyed on their inputs, so they are rebuilt only when the
    // selected value or the click callback changes.
    val idSelected = remember(selected) { StringEqualsPredicate(target = selected) }
    val onItemClick = remember(onClickItem) { { relation: String -> onClickItem(relation) } }
    SelectableList(
        list = relationList,
        view = RelationItemUi,
        content = onItemClick,
        isSelected = idSelected
    )
}

// Contrast ratio between the text color and the selection color blended over the background.
fun contrastRatio(
    selectionColor: Color,
    selectionAlpha: Float,
    textColor: Color,
    backgroundColor: Color,
): Float {
    // The selection color at the given alpha is first blended over the background, and the text is
    // then blended over that result, so both translucent selections and translucent text are taken
    // into account.
    val selectionBackground = selectionColor.copy(alpha = selectionAlpha).compositeOver(backgroundColor)
    val textLuminance = textColor.compositeOver(selectionBackground).luminance() + 0.05f
    val backgroundLuminance = selectionBackground.luminance() + 0.05f
    // Adding 0.05 to each luminance and dividing the larger by the smaller gives a ratio from 1 to
    // 21; for example, black text on white with selectionAlpha 0 gives 1.05 / 0.05 = 21, and
    // identical colors give 1.
    return max(textLuminance, backgroundLuminance) / min(textLuminance, backgroundLuminance)
}

// Overlay locales first, then the base locales, without duplicates; empty when there is no overlay.
fun combineLocales(overlayLocales: LocaleListCompat?, baseLocales: LocaleListCompat): LocaleListCompat {
    // A null or empty overlay returns the empty list even when base locales exist.
    if (overlayLocales != null && !overlayLocales.isEmpty()) {
        // LinkedHashSet keeps first-seen order and drops repeats, which matters because the
        // LocaleList constructor rejects duplicate locales with an IllegalArgumentException.
        val combined = LinkedHashSet<Locale>()
        var index = 0
        // One index walks both lists back to back: indices below the overlay size read the
        // overlay, and the rest read the base shifted by that size; for example, overlay [fr, en]
        // and base [en, de] give [fr, en, de].
        while (index < overlayLocales.size() + baseLocales.size()) {
            val locale = if (index < overlayLocales.size()) {
                overlayLocales.get(index)
            } else {
                baseLocales.get(index - overlayLocales.size())
            }
            // Null entries are skipped rather than added.
            if (locale != null) {
                combined.add(locale)
            }
            index++
        }
        return LocaleListCompat.wrap(LocaleList(*combined.toTypedArray()))
    }
    return LocaleListCompat.getEmptyLocaleList()
}

/**
 * Only types starting with the public-key DOM exception prefix are handed to
 * createPublicKeyCredentialDomException; any other type, and any FrameworkClassParsingException
 * thrown while building that exception, falls back to a CreateCredentialCustomException with the
 * same type and message.
 */
fun createCredentialException(type: String, message: String?): CreateCredentialException {
    return try {
        if (!type.startsWith("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION")) {
            throw FrameworkClassParsingException()
        }
        createPublicKeyCredentialDomException(type, message)
    } catch (e: FrameworkClassParsingException) {
        CreateCredentialCustomException(type, message)
    }
}

fun valueOrGuest(value: String?): String = value ?: "guest"

fun nameOrGuest(name: String?): String = name ?: "guest"

/**
 * Returns true at the first annotation that is a LinkAnnotation and whose range intersects the
 * span from 0 to the text length; a null annotation list or no such range gives false.
 */
fun hasLinks(text: AnnotatedString): Boolean {
    val length = text.text.length
    val annotations = text.annotations
    if (annotations != null) {
        for (index in 0 until annotations.size) {
            val range = annotations[index]
            if (range.item is LinkAnnotation && intersect(0, length, range.start, range.end)) {
                return true
            }
        }
    }
    return false
}

@Composable
fun rememberPullRefreshState(
    refreshing: Boolean,
    onRefresh: () -> Unit,
): PullRefreshState {
    val defaultRefreshThreshold = PullRefreshDefaults.RefreshThreshold
    val defaultRefreshingOffset = PullRefreshDefaults.RefreshingOffset
    // Throws IllegalArgumentException if the default threshold is not positive.
    require(defaultRefreshThreshold > 0.dp) { "The refresh trigger must be greater than zero!" }

    val scope = rememberCoroutineScope()
    // rememberUpdatedState lets the remembered state always call the latest onRefresh without
    // being rebuilt when the lambda changes.
    val onRefreshState = rememberUpdatedState(onRefresh)

    val density = LocalDensity.current
    // Dp values are converted to pixels with the current density, so a density change yields new
    // pixel values on the next recomposition.
    val refreshThreshold = with(density) { defaultRefreshThreshold.toPx() }
    val refreshingOffsetPx = with(density) { defaultRefreshingOffset.toPx() }

    // The state is created once per coroutine scope; later changes to refreshing, threshold and
    // offset reach it only through the SideEffect below.
    val state = remember(scope) {
        PullRefreshState(scope, onRefreshState, refreshingOffsetPx, refreshThreshold)
    }
    // SideEffect runs after each successful composition and pushes the current refreshing flag and
    // pixel sizes into the existing state.
    SideEffect {
        state.setRefreshing(refreshing)
        state.setThreshold(refreshThreshold)
        state.setRefreshingOffset(refreshingOffsetPx)
    }
    return state
}

// Applies the variation settings through a shared Paint; only available from API 26.
fun applyFontVariationSettings(
    typeface: Typeface?,
    variationSettings: FontVariation.Settings,
    context: Context,
): Typeface? {
    // The input typeface is returned unchanged below API 26, when it is null, or when there are no
    // variation settings.
    var result = typeface
    if (Build.VERSION.SDK_INT >= 26) {
        if (result != null) {
            val settings = variationSettings.settings
            if (settings.isNotEmpty()) {
                // Takes the Paint held by FontVariationHelper.threadLocalPaint, creating and
                // storing one if it holds none, so later calls reuse it.
                val paintHolder = FontVariationHelper.threadLocalPaint
                var paint = paintHolder.get()
                if (paint == null) {
                    paint = Paint()
                    paintHolder.set(paint)
                }
                paint.typeface = result
                val density = Density(context)
                // Builds a comma-separated settings string with each axis name in single quotes
                // followed by its value resolved against the density; for example, an axis "wght"
                // whose value resolves to 700 becomes "'wght' 700.0".
                paint.fontVariationSettings = settings.joinToString { setting ->
                    "'${setting.axisName}' ${setting.toVariationValue(density)}"
                }
                // Setting the variation settings makes the Paint derive a new typeface, which is
                // read back as the result.
                result = paint.typeface
            }
        }
    }
    return result
}

/**
 * Thin setter that writes the maximum horizontal scroll offset onto the accessibility event;
 * setMaxScrollY below does the same for the vertical offset.
 */
fun setMaxScrollX(maxScrollX: Int, event: AccessibilityEvent) {
    event.maxScrollX = maxScrollX
}

fun setMaxScrollY(maxScrollY: Int, event: AccessibilityEvent) {
    event.maxScrollY = maxScrollY
}
