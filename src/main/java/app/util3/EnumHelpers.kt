/*
 * Converts between enum constant names and 1-based integer codes, and wraps a few small calls into
 * Compose, Parcel, logging and atomic references. The parse functions turn names into codes and
 * throw on names they do not list. The name functions turn codes back into names. View types use
 * the same numbering in both directions, so a parsed code round-trips through its lookup. The
 * object holds no state of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package app.util3

import app.databinding.CalendarBinding
import analytics.Errors
import android.net.Uri
import android.os.Parcel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import logging.Logger2
import androidx.compose.foundation.layout.RowMeasurePolicy
import app.util4.NotificationHelper
import java.util.Date
import java.util.concurrent.atomic.AtomicReference
import okio.Path
import androidx.compose.ui.text.TextStyle as TextStyle2
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

object EnumHelpers {
    /**
     * A null name throws NullPointerException before any match is tried; any other unlisted name,
     * such as "DIAGONAL", throws IllegalArgumentException carrying that name.
     */
    fun parseOrientation(v: String?): Int = when (v ?: throw NullPointerException("Name is null")) {
        "HORIZONTAL" -> 1
        "VERTICAL" -> 2
        else -> throw IllegalArgumentException("No enum constant com.moengage.inapp.internal.model.enums.Orientation.$v")
    }

    // Unknown or missing names fall back to the only alignment, CENTER.
    fun parseTemplateAlignment(v: String?): Int = try {
        when (v ?: throw NullPointerException("Name is null")) {
            "CENTER" -> 1
            else -> throw IllegalArgumentException("No enum constant com.moengage.inapp.internal.model.enums.TemplateAlignment.$v")
        }
    } catch (e: Exception) {
        // Catching Exception also catches the NullPointerException raised for null, so
        // parseTemplateAlignment(null) returns 1.
        1
    }

    /**
     * Codes 1 to 5 line up with viewTypeName, so parseViewType("IMAGE") gives 3 and
     * viewTypeName(3) gives "IMAGE".
     */
    fun parseViewType(v: String?): Int = when (v ?: throw NullPointerException("Name is null")) {
        "BUTTON" -> 1
        "TEXT" -> 2
        "IMAGE" -> 3
        "RATING" -> 4
        "CLOSE_BUTTON" -> 5
        else -> throw IllegalArgumentException("No enum constant com.moengage.inapp.internal.model.enums.ViewType.$v")
    }

    fun parseWidgetType(v: String?): Int = when (v ?: throw NullPointerException("Name is null")) {
        "WIDGET" -> 1
        "CONTAINER" -> 2
        else -> throw IllegalArgumentException("No enum constant com.moengage.inapp.internal.model.enums.WidgetType.$v")
    }

    fun parseUserInputType(v: String?): Int = when (v ?: throw NullPointerException("Name is null")) {
        "RATING" -> 1
        else -> throw IllegalArgumentException("No enum constant com.moengage.inapp.internal.model.enums.UserInputType.$v")
    }

    fun parseTokenType(v: String?): Int = when (v ?: throw NullPointerException("Name is null")) {
        "DEFAULT_APP_CHECK_TOKEN" -> 1
        "UNKNOWN_APP_CHECK_TOKEN" -> 2
        else -> throw IllegalArgumentException("No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType.$v")
    }

    /**
     * Adds a to the map's hash and multiplies by b; with a hash of 10, a = 31 and b = 7 the result
     * is 287, and large values wrap as in ordinary Int arithmetic.
     */
    fun combineMapHash(a: Int, b: Int, map: Map<*, *>): Int =
        (map.hashCode() + a) * b

    fun combineModelHash(a: Int, b: Int, model: TextStyle2): Int =
        (model.hashCode() + a) * b

    fun getRefreshLayout(holder: CalendarBinding?, fallback: String): SwipeRefreshLayout {
        val layout = holder!!.root
        return layout
    }

    fun buildModule(nodeSetter: Composer, measurePolicy: RowMeasurePolicy, composer: Composer, map: CompositionLocalMap): () -> ComposeUiNode {
        // Sets the measure policy through the first composer's updater and the resolved locals
        // through the second, then returns the node constructor for the caller to build the node
        // with.
        Updater<ComposeUiNode>(nodeSetter).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(map, ComposeUiNode.SetResolvedCompositionLocals)
        return ComposeUiNode.Constructor
    }

    fun writeTwoIntsAndGet(composer: Composer, a: Int, b: Int): Any? {
        // Opens two nested replace groups keyed a then b and reads the remembered value inside the
        // inner one; the caller must later end both groups in reverse order.
        composer.startReplaceGroup(a)
        composer.startReplaceGroup(b)
        return composer.rememberedValue()
    }

    /**
     * A null uri appears as the text "null" after the prefix.
     */
    fun appendUri(uri: Uri?, prefix: String): String = "$prefix$uri"

    fun formatDate(date: Date, pattern: String, timezone: String): String =
        NotificationHelper.formatTimestamp(date.time, pattern, timezone)

    /**
     * The suffix is placed before the path, and a null path appears as "null".
     */
    fun appendPath(path: Path?, suffix: String): String = "$suffix$path"

    fun writeSizeAndIterate(map: List<*>, parcel: Parcel): Iterator<*> {
        // The count is written first so a reader knows how many entries follow; the caller then
        // writes each element from the returned iterator in list order.
        parcel.writeInt(map.size)
        return map.iterator()
    }

    fun createNothingException(message: Any?): KotlinNothingValueException {
        // The message goes to Errors.raise, and a new exception without a message is returned for
        // the caller to throw.
        Errors.raise(message)
        return KotlinNothingValueException()
    }

    fun logMessage(suffix: String, cause: String, tag: String) {
        Logger2.log(tag, "$suffix$cause")
    }

    // Retries while the reference still holds the expected value.
    fun compareAndSetError(ref: AtomicReference<Throwable?>, expected: Throwable?, value: Throwable?): Boolean {
        while (true) {
            // compareAndSet compares by reference identity, matching the !== check on the next
            // line, so an equal but distinct Throwable counts as a different value.
            if (ref.compareAndSet(expected, value)) return true
            if (ref.get() !== expected) return false
        }
    }

    /**
     * For a code outside 1 to 5, this lookup and the ones below return the literal string "null",
     * not a Kotlin null.
     */
    fun viewTypeName(value: Int): String = when (value) {
        1 -> "BUTTON"
        2 -> "TEXT"
        3 -> "IMAGE"
        4 -> "RATING"
        5 -> "CLOSE_BUTTON"
        else -> "null"
    }

    fun layoutStateName(value: Int): String = when (value) {
        1 -> "Measuring"
        2 -> "LookaheadMeasuring"
        3 -> "LayingOut"
        4 -> "LookaheadLayingOut"
        5 -> "Idle"
        else -> "null"
    }

    fun migrationStatusName(value: Int): String = when (value) {
        1 -> "ATTEMPT_MIGRATION"
        2 -> "NOT_GENERATED"
        3 -> "UNREGISTERED"
        4 -> "REGISTERED"
        5 -> "REGISTER_ERROR"
        else -> "null"
    }

    /**
     * Only 1 and 2 are named here; 0 or 3 fall through to "null".
     */
    fun configStatusName(value: Int): String = when (value) {
        1 -> "OK"
        2 -> "BAD_CONFIG"
        else -> "null"
    }

    /**
     * Codes 1 to 3 map in the order CROSSED, NOT_CROSSED, COLLAPSED.
     */
    fun crossedStateName(value: Int): String = when (value) {
        1 -> "CROSSED"
        2 -> "NOT_CROSSED"
        3 -> "COLLAPSED"
        else -> "null"
    }
}
