/*
 * Holds two untyped slots, first and second, and acts as a pair listener, result requester, insets
 * listener, logging tree, property delegate or builder, depending on what the slots carry. Each
 * method casts the slots to the type it needs, so calling a method on a sink built with other
 * contents throws a ClassCastException. Logging goes through info or error. Each passes a
 * formatted line to LoggerHolder.logger when one is set, then calls report, which sends the line
 * and any throwable to Firebase Crashlytics. The companion's of builds a sink holding names and
 * their okio Options.
 */
package app.room.dao

import android.content.Context
import android.content.res.XmlResourceParser
import android.graphics.Rect
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager.widget.ViewPager
import callbacks.ResultCallback
import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import descriptors.NamedDescriptor
import files.DirectoryHolder
import holders.RegistryHolder
import java.io.File
import java.io.IOException
import java.lang.annotation.Annotation
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import json.JsonStringEscapes
import kotlin.reflect.KProperty
import listeners.ResultFailureListener
import listeners.ResultSuccessListener
import app.logging3.LogTree
import app.logging3.LogUtils as LoggerHolder
import okio.Buffer
import okio.ByteString
import okio.Options
import providers.AsyncProvider
import registry.PairConverter
import registry.PairRegistry
import registry.StringPairListener
import requests.ResultRequester
import services.AsyncProviderService
import analytics.SessionPreferences

/**
 * Both slots are public mutable fields, so putAnnotation can replace second after construction.
 */
class LogSink(@JvmField var first: Any?,
              @JvmField var second: Any?) : StringPairListener, ResultRequester, OnApplyWindowInsetsListener, LogTree {

    // Kind 9 pairs the key with an empty default map
    constructor(first: String?, kind: Int) : this(first, when (kind) {
        // Any other kind leaves second null, which build treats as having no properties.
        9 -> emptyMap<Any, Any>()
        else -> null
    })

    /**
     * With both slots null, putAnnotation creates second on its first call; methods that cast
     * first need it to be set first.
     */
    constructor() : this(null, null)

    /** The notification DAO slot of the app database (AppDatabase_Impl.getNotificationDao): the database in first. */
    constructor(database: com.midarix.blibli.mta.base.root.core.database.AppDatabase_Impl) : this(database, null)

    /**
     * Wraps the pair in a registry entry and lets the PairConverter in first turn it into a list.
     * That list then goes to the PairRegistry held by the RegistryHolder in second.
     */
    override fun onPair(firstValue: String, secondValue: String) {
        val entry = PairRegistry.createEntry(firstValue, secondValue)
        val list = (this.first as PairConverter).convert(entry)
        ((this.second as RegistryHolder).registry as PairRegistry).update(list)
    }

    /**
     * Here second is an AtomicReference to the provider. It is read once per call, so a provider
     * set later by another thread is seen on the next request.
     */
    override fun request(refresh: Boolean, callback: ResultCallback) {
        val provider = (this.second as AtomicReference<*>).get() as AsyncProvider?
        if (provider != null) {
            (provider as AsyncProviderService).fetch(refresh)
                    .addOnSuccessListener(ResultSuccessListener(callback, 0))
                    .addOnFailureListener(ResultFailureListener(callback, 0))
        } else {
            // With no provider yet, the callback gets null at once and no fetch starts.
            callback.onResult(null)
        }
    }

    /**
     * Copies the HashMap in second into a new read-only map, so later putAnnotation calls do not
     * change a descriptor that has already been built; a null second gives an empty map.
     */
    fun build(): NamedDescriptor {
        val map: Map<*, *>
        if (this.second == null) {
            map = Collections.emptyMap<Any, Any>()
        } else {
            val properties = this.second as HashMap<*, *>
            map = Collections.unmodifiableMap(HashMap<Any?, Any?>(properties))
        }
        val name = this.first as String
        return NamedDescriptor(name, map)
    }

    /**
     * Creates an empty file named by first inside the directory of the DirectoryHolder in second.
     * If the file already exists, createNewFile leaves it as it is, and an IOException is only
     * logged.
     */
    fun createMarker() {
        val name = this.first as String
        try {
            val holder = this.second as DirectoryHolder
            File(holder.directory as File, name).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + name, e)
        }
    }

    /**
     * Here first is the SessionPreferences, so the session id sits between the log name and the
     * message, e.g. "Net 42 - timeout". The Crashlytics report gets the plain message.
     */
    override fun error(logName: String, message: String, throwable: Throwable) {
        val text = logName + " " + (this.first as SessionPreferences).getSessionId() + " - " + message
        // When logger is null, only Crashlytics receives the entry.
        LoggerHolder.logger?.error(text)
        report(logName, message, throwable)
    }

    // Applies the insets to every page and keeps the smallest insets any of them reports
    @Suppress("DEPRECATION")
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The pager handles the insets first; if it consumed them, nothing is passed on to the
        // pages.
        val applied = ViewCompat.onApplyWindowInsets(view, insets)
        if (applied.isConsumed) {
            return applied
        }
        val left = applied.systemWindowInsetLeft
        // first is a scratch Rect reused across calls. It starts at the pager's insets, so the
        // minimum taken below can only shrink each side.
        val rect = this.first as Rect
        rect.left = left
        rect.top = applied.systemWindowInsetTop
        rect.right = applied.systemWindowInsetRight
        rect.bottom = applied.systemWindowInsetBottom
        val pager: ViewGroup = this.second as ViewPager
        val childCount = pager.childCount
        for (i in 0 until childCount) {
            // Each page gets the same full insets, not what earlier pages left. For example, a
            // pager bottom inset of 48 with pages reporting 48 and 0 yields a bottom of 0.
            val childInsets = ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(i), applied)
            rect.left = Math.min(childInsets.systemWindowInsetLeft, rect.left)
            rect.top = Math.min(childInsets.systemWindowInsetTop, rect.top)
            rect.right = Math.min(childInsets.systemWindowInsetRight, rect.right)
            rect.bottom = Math.min(childInsets.systemWindowInsetBottom, rect.bottom)
        }
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom)
    }

    /**
     * Read-only property delegate on BaseSharedPreferences: first is the preference key and second
     * is the default map passed to getMapBoolean.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: BaseSharedPreferences, property: KProperty<*>) =
            thisRef.getMapBoolean(this.first as String, this.second as Map<String, Boolean>)

    /**
     * Info lines carry no session id, unlike error lines, and report gets a null throwable, so no
     * exception is recorded.
     */
    override fun info(logName: String, message: String) {
        val text = "$logName - $message"
        LoggerHolder.logger?.info(text)
        report(logName, message, null)
    }

    // The same two entries under the names the loggers' callers use.
    override fun log(logName: String, message: String) = info(logName, message)

    override fun logInfo(logName: String, message: String) = info(logName, message)

    override fun logEvent(logName: String, message: String) = info(logName, message)

    override fun e(logName: String, message: String, throwable: Throwable) = error(logName, message, throwable)

    /**
     * Reads the user id and business partner code from the SessionPreferences in second but the
     * session id from first, so both slots must hold SessionPreferences for logging to work.
     */
    fun report(logName: String, message: String, throwable: Throwable?) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        val primaryId = (this.second as SessionPreferences).userId
        val secondaryId = (this.second as SessionPreferences).businessPartnerCode
        // Missing ids become empty strings, e.g. user 7 with no partner code gives "7#".
        crashlytics.setUserId((primaryId ?: "") + "#" + (secondaryId ?: ""))
        crashlytics.setCustomKey("tagId", "MtaAppLog")
        // A new formatter is made on each call; a millisecond timestamp in the device locale
        // starts each Crashlytics log line.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.getDefault()).format(Date())
        val sessionId = (this.first as SessionPreferences).getSessionId()
        crashlytics.log("$date $logName $sessionId - $message")
        // Only error (and e, which calls it) passes a throwable, so only those calls create
        // non-fatal exception records.
        if (throwable != null) {
            crashlytics.recordException(throwable)
        }
    }

    /**
     * Scans the attributes of the parser's current tag for the first id attribute, then stores a
     * ConstraintSet loaded from the parser in the SparseArray in second, under that id. A tag
     * without an id stores nothing.
     */
    fun loadConstraintSet(context: Context, parser: XmlResourceParser) {
        val set = ConstraintSet()
        val attributeCount = parser.attributeCount
        var i = 0
        while (i < attributeCount) {
            val attributeName = parser.getAttributeName(i)
            val attributeValue = parser.getAttributeValue(i)
            if (attributeName == null || attributeValue == null || "id" != attributeName) {
                i++
                continue
            }
            var identifier: Int
            // A value such as "@+id/name" is resolved by the part after the slash, looked up among
            // this package's id resources.
            if (attributeValue.contains("/")) {
                val name = attributeValue.substring(attributeValue.indexOf('/') + 1)
                identifier = context.resources.getIdentifier(name, "id", context.packageName)
            } else {
                identifier = -1
            }
            // Values without a slash are parsed as a number from the second character onward, e.g.
            // "#12" gives 12; a non-numeric rest throws NumberFormatException. A one-character
            // value only logs, and the set is still stored under -1.
            if (identifier == -1) {
                if (attributeValue.length > 1) {
                    identifier = Integer.parseInt(attributeValue.substring(1))
                } else {
                    Log.e("ConstraintLayoutStates", "error in parsing id")
                }
            }
            set.load(context, parser)
            @Suppress("UNCHECKED_CAST")
            (this.second as SparseArray<ConstraintSet>).put(identifier, set)
            // Only the first id attribute is used.
            break
        }
    }

    /**
     * Creates the map in second on first use. Keys are annotationType, so a later annotation of
     * the same type replaces the earlier one.
     */
    fun putAnnotation(annotation: Annotation) {
        if (this.second == null) {
            this.second = HashMap<Any, Any>()
        }
        @Suppress("UNCHECKED_CAST")
        (this.second as HashMap<Any, Any>)[annotation.annotationType()] = annotation
    }

    companion object {

        // Encodes each name as a quoted JSON string and keeps its bytes after the opening quote
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun of(vararg names: String): LogSink {
            try {
                val strings = arrayOfNulls<ByteString>(names.size)
                val buffer = Buffer()
                for (index in names.indices) {
                    val name = names[index]
                    val replacements = JsonStringEscapes.REPLACEMENT_CHARS
                    // This byte is the opening quote.
                    buffer.writeByte(34)
                    val length = name.length
                    var last = 0
                    for (i in 0 until length) {
                        val c = name[i]
                        val replacement: String
                        // ASCII characters are escaped only when the table holds a replacement for
                        // them, and U+2028 and U+2029 are always escaped. Every other character
                        // stays in the current unescaped run.
                        if (c < '\u0080') {
                            replacement = replacements[c.code] ?: continue
                        } else if (c == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (c != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        // Unescaped characters are written in runs. If only the third character of
                        // a name needs escaping, the first two go out as one run, then the
                        // replacement, and last moves to 3.
                        if (last < i) {
                            buffer.writeUtf8(name, last, i)
                        }
                        buffer.writeUtf8(replacement)
                        last = i + 1
                    }
                    if (last < length) {
                        buffer.writeUtf8(name, last, length)
                    }
                    buffer.writeByte(34)
                    // Drops the opening quote, so each ByteString holds the escaped name plus its
                    // closing quote. Reading the bytes out empties the buffer, so it can be reused
                    // for the next name.
                    buffer.readByte()
                    strings[index] = buffer.readByteString()
                }
                // Keeps a copy of the names in first and the Options in second, in the same order,
                // so an Options match index also picks the matching name.
                return LogSink(names.clone(), Options.of(*(strings as Array<ByteString>)))
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }
    }
}
