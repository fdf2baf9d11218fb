/*
 * Standalone static helpers for Android and Compose code, reachable from Java through @JvmStatic.
 * The only coupling between them is a file in the app's private storage: persistLocales writes one
 * locales element to it, and readLocales reads that element back and deletes the file whenever the
 * result is empty, including when the file can't be parsed. Apart from that, the text-layout
 * helper keeps its last built entry in a static field, and the rest work only on their arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.compose6

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.Log
import android.util.Xml
import android.view.accessibility.AccessibilityEvent

import androidx.credentials.exceptions.CreateCredentialCustomException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.internal.FrameworkClassParsingException

import java.io.EOFException
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Library internals that were merged into [OrderExternalContent] (credential exception parsing, a
 * text layout cache, accessibility content-change types, a Lottie mask parser, app locale
 * storage, pull-to-refresh and typeface synthesis): nothing in the program calls them, so they
 * stay out of the build, moved here unchanged.
 */
object OrderExternalContentInternals {
    /**
     * Decides by exact match on the full type string. Each known DOM-error type picks an argument
     * for v2.a_2 and goes through DomExceptions.create with the message and a fallback. Any other
     * type throws FrameworkClassParsingException inside the try, and the catch turns it into a
     * CreateCredentialCustomException that keeps the original type and message.
     */
    @JvmStatic
    fun createCredentialException(type: String, message: String?): CreateCredentialException {
        var result: CreateCredentialException
        try {
            // Built on every call before the match, even when the type is unknown; its argument is
            // the same one the TYPE_UNKNOWN_ERROR branch uses.
            val fallback = CreatePublicKeyCredentialDomException(v2.a_2(26), null)
            val exception: Exception = when (type) {
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ABORT_ERROR" ->
                    DomExceptions.create(v2.a_2(0), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_CONSTRAINT_ERROR" ->
                    DomExceptions.create(v2.a_2(1), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_CLONE_ERROR" ->
                    DomExceptions.create(v2.a_2(2), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_ERROR" ->
                    DomExceptions.create(v2.a_2(3), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ENCODING_ERROR" ->
                    DomExceptions.create(v2.a_2(4), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR" ->
                    DomExceptions.create(v2.a_2(5), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR" ->
                    DomExceptions.create(v2.a_2(6), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_CHARACTER_ERROR" ->
                    DomExceptions.create(v2.a_2(7), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR" ->
                    DomExceptions.create(v2.a_2(8), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR" ->
                    DomExceptions.create(v2.a_2(9), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_STATE_ERROR" ->
                    DomExceptions.create(v2.a_2(10), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NAMESPACE_ERROR" ->
                    DomExceptions.create(v2.a_2(11), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NETWORK_ERROR" ->
                    DomExceptions.create(v2.a_2(12), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR" ->
                    DomExceptions.create(v2.a_2(13), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_ALLOWED_ERROR" ->
                    DomExceptions.create(v2.a_2(14), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_FOUND_ERROR" ->
                    DomExceptions.create(v2.a_2(15), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_READABLE_ERROR" ->
                    DomExceptions.create(v2.a_2(16), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_SUPPORTED_ERROR" ->
                    DomExceptions.create(v2.a_2(17), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPERATION_ERROR" ->
                    DomExceptions.create(v2.a_2(18), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPT_OUT_ERROR" ->
                    DomExceptions.create(v2.a_2(19), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR" ->
                    DomExceptions.create(v2.a_2(20), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_READ_ONLY_ERROR" ->
                    DomExceptions.create(v2.a_2(21), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SECURITY_ERROR" ->
                    DomExceptions.create(v2.a_2(22), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SYNTAX_ERROR" ->
                    DomExceptions.create(v2.a_2(23), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TIMEOUT_ERROR" ->
                    DomExceptions.create(v2.a_2(24), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR" ->
                    DomExceptions.create(v2.a_2(25), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_UNKNOWN_ERROR" ->
                    DomExceptions.create(v2.a_2(26), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_VERSION_ERROR" ->
                    DomExceptions.create(v2.a_2(27), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR" ->
                    DomExceptions.create(v2.a_2(28), message, fallback)
                else -> throw FrameworkClassParsingException()
            }
            // Only FrameworkClassParsingException is caught, so if create returns something that
            // isn't a CreateCredentialException, the ClassCastException from this cast reaches the
            // caller.
            result = exception as CreateCredentialException
        } catch (e: FrameworkClassParsingException) {
            result = CreateCredentialCustomException(type, message)
        }
        return result
    }

    /**
     * Looks for a reusable entry in two places before building one: first the caller's previous
     * entry, then the static field h, which this method itself overwrites. An entry matches when
     * its direction and font family resolver are the same instances, its style equals inputStyle
     * and its stored density value equals density.a(). On a miss it builds a new entry, stores it
     * in h and returns it.
     */
    @JvmStatic
    fun resolveLayoutCache(
        previous: p0.b_2?,
        layoutDirection: E1.k_2,
        inputStyle: TextStyle,
        density: E1.b_2,
        fontFamilyResolver: x1.m_2
    ): p0.b_2 {
        if (previous != null && layoutDirection === previous.a && inputStyle == previous.b
                && density.a() == previous.c.a && fontFamilyResolver === previous.d) {
            return previous
        }
        val last = p0.b_2.h
        if (last != null && layoutDirection === last.a && inputStyle == last.b
                && density.a() == last.c.a && fontFamilyResolver === last.d) {
            return last
        }
        // The new entry keeps the style returned by n2.n_2.r rather than inputStyle, and it
        // captures both density.a() and density.U() in the stored density object.
        val resolvedStyle = n2.n_2.r(inputStyle, layoutDirection)
        val densityValue = density.a()
        val fontScale = density.U()
        val cachedDensity = E1.c_2(densityValue, fontScale)
        val created = p0.b_2(layoutDirection, resolvedStyle, cachedDensity, fontFamilyResolver)
        // Only one shared entry is kept: each miss replaces it, so an entry built earlier for
        // other inputs can no longer be found through h.
        p0.b_2.h = created
        return created
    }

    @JvmStatic
    fun getContentChangeTypes(event: AccessibilityEvent): Int {
        return event.contentChangeTypes
    }

    /**
     * Reads one mask object. The keys "o", "pt", "inv" and "mode" fill the four values, and any
     * other key is handed to reader.A(). A key that never appears keeps its default, so an object
     * with no "mode" yields mode 0, a null path and opacity, and inverted false; a repeated key
     * overwrites the earlier value.
     */
    @JvmStatic
    @Throws(EOFException::class)
    fun parseMask(reader: z5.d_2, composition: com.airbnb.lottie.LottieComposition): v5.f_2 {
        reader.b()
        var path: u5.c_2? = null
        var mode = 0
        var inverted = false
        var opacity: u5.a_2? = null
        while (reader.i()) {
            val name = reader.H()
            when (name) {
                "o" -> opacity = Nq.b_2.y(reader, composition)
                "pt" -> path = u5.c_2(y5.p_2.a(reader, composition, A5.i_2.c(), y5.x_2.a, false), 0)
                "inv" -> inverted = reader.j()
                "mode" -> {
                    // Maps the mode letters: "a" gives 1, "s" 2, "i" 3 and "n" 4. The letter "i"
                    // also reports a message through composition.a, and any other letter is logged
                    // through A5.d_2.c and becomes 1, so "x" gives 1.
                    val modeName = reader.p()
                    when (modeName) {
                        "a" -> mode = 1
                        "i" -> {
                            composition.a("Animation contains intersect masks. They are not supported but will be treated like add masks.")
                            mode = 3
                        }
                        "n" -> mode = 4
                        "s" -> mode = 2
                        else -> {
                            A5.d_2.c("Unknown mask mode " + modeName + ". Defaulting to Add.")
                            mode = 1
                        }
                    }
                }
                else -> reader.A()
            }
        }
        reader.d()
        return v5.f_2(mode, path, opacity, inverted)
    }

    /**
     * An empty string means no stored locales, so the record file is deleted instead of written.
     * Otherwise the file is opened with mode 0 (Context.MODE_PRIVATE), which replaces any earlier
     * content, and one locales element carrying the string as its application_locales attribute is
     * written.
     */
    @JvmStatic
    fun persistLocales(context: Context, locales: String) {
        if (locales == "") {
            context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
            return
        }
        val stream: FileOutputStream
        try {
            stream = context.openFileOutput(
                "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file", 0
            )
        } catch (e: FileNotFoundException) {
            // If the file can't be opened, a warning is logged and nothing is written or thrown.
            Log.w(
                "AppLocalesStorageHelper",
                "Storing App Locales : FileNotFoundException: Cannot open file androidx.appcompat.app.AppCompatDelegate.application_locales_record_file for writing "
            )
            return
        }
        val serializer = Xml.newSerializer()
        try {
            serializer.setOutput(stream, null)
            serializer.startDocument("UTF-8", true)
            serializer.startTag(null, "locales")
            serializer.attribute(null, "application_locales", locales)
            serializer.endTag(null, "locales")
            serializer.endDocument()
            Log.d("AppLocalesStorageHelper", "Storing App Locales : app-locales: " + locales + " persisted successfully.")
        } catch (e: Exception) {
            // Any failure while serializing is logged, not rethrown. A half-written file then
            // either still yields the attribute or fails to parse in readLocales, which returns an
            // empty string and deletes it.
            Log.w("AppLocalesStorageHelper", "Storing App Locales : Failed to persist app-locales: " + locales, e)
        } finally {
            try {
                stream.close()
            } catch (e: IOException) {
            }
        }
    }

    /**
     * Wraps the state's onPull and onRelease methods as function references and passes them, with
     * true, to s0.h_2. The result is added to modifier through a call in the nestedscroll package
     * whose last argument is null.
     */
    @JvmStatic
    fun pullRefresh(modifier: androidx.compose.ui.Modifier, state: s0.k_2): androidx.compose.ui.Modifier {
        val onPull = k1.l_2(1, state, s0.k_2::class.java, "onPull", "onPull\$material_release(F)F", 0, 15)
        val onRelease = gb.h_2(2, state, s0.k_2::class.java, "onRelease", "onRelease\$material_release(F)F", 4, 1)
        return androidx.compose.ui.input.nestedscroll.a_2.a(modifier, s0.h_2(onPull, onRelease, true), null)
    }

    /**
     * Returns "" when the file is missing, can't be parsed or holds no locales attribute. In the
     * last two cases the file is also deleted, as it is whenever the result is empty. Example: a
     * file holding <locales application_locales="en-US,fr"/> yields "en-US,fr".
     */
    @JvmStatic
    fun readLocales(context: Context): String {
        var appLocales = ""
        val stream: FileInputStream
        try {
            stream = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
        } catch (e: FileNotFoundException) {
            Log.w(
                "AppLocalesStorageHelper",
                "Reading app Locales : Locales record file not found: androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"
            )
            return ""
        }
        try {
            val parser = Xml.newPullParser()
            parser.setInput(stream, "UTF-8")
            // Taken before the first next(), when the depth is 0, while an end tag reports a depth
            // of at least 1. The end-tag test therefore never fires, and the loop stops at the end
            // of the document or at the first locales start tag.
            val outerDepth = parser.depth
            while (true) {
                val type = parser.next()
                if (type == XmlPullParser.END_DOCUMENT
                        || (type == XmlPullParser.END_TAG && parser.depth <= outerDepth)) {
                    break
                }
                // Skips end tags, text and any start tag not named locales, so the first locales
                // element at any depth supplies the value.
                if (type == XmlPullParser.END_TAG || type == XmlPullParser.TEXT || parser.name != "locales") {
                    continue
                }
                appLocales = parser.getAttributeValue(null, "application_locales")
                break
            }
        } catch (e: XmlPullParserException) {
            Log.w(
                "AppLocalesStorageHelper",
                "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"
            )
        } catch (e: IOException) {
            Log.w(
                "AppLocalesStorageHelper",
                "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"
            )
        } finally {
            try {
                stream.close()
            } catch (e: IOException) {
            }
        }
        if (!appLocales.isEmpty()) {
            Log.d(
                "AppLocalesStorageHelper",
                "Reading app Locales : Locales read from file: androidx.appcompat.app.AppCompatDelegate.application_locales_record_file , appLocales: " + appLocales
            )
        } else {
            context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
        }
        return appLocales
    }

    /**
     * Overwrites the event's content-change types with types; the value comes before the event in
     * the argument order.
     */
    @JvmStatic
    fun setContentChangeTypes(types: Int, event: AccessibilityEvent) {
        event.contentChangeTypes = types
    }

    /**
     * Returns typeface unchanged when it isn't an android Typeface or when neither synthesis
     * applies. Weight synthesis needs synthesis to pass x1.u_2.a with 1 or 2 and font.b to differ
     * from requestedWeight. Style synthesis needs 1 or 3 and x1.t_2.a(requestedStyle, font.c) to
     * be false.
     */
    @JvmStatic
    fun synthesizeTypeface(
        synthesis: Int,
        typeface: Any?,
        font: x1.D_2,
        requestedWeight: FontWeight,
        requestedStyle: Int
    ): Any? {
        if (typeface !is Typeface) {
            return typeface
        }
        // 1 is Typeface.BOLD; on the pre-28 path it stays only when weight is synthesized without
        // italic.
        var style = 1
        val synthesizeWeight: Boolean
        if ((x1.u_2.a(synthesis, 1) || x1.u_2.a(synthesis, 2)) && font.b != requestedWeight) {
            val boldThreshold = FontWeight.d
            // This only makes fonts heavier. It applies when the request is at or above
            // FontWeight.d and the font is below it, so a lighter request is never synthesized.
            synthesizeWeight = requestedWeight.a(boldThreshold) >= 0 && font.b.a < boldThreshold.a
        } else {
            synthesizeWeight = false
        }
        val synthesizeStyle = (x1.u_2.a(synthesis, 1) || x1.u_2.a(synthesis, 3))
                && !x1.t_2.a(requestedStyle, font.c)
        if (!synthesizeStyle && !synthesizeWeight) {
            return typeface
        }
        val result: Typeface
        // Below API 28, Typeface.create takes one of the four style constants. Weight with italic
        // gives 3 (BOLD_ITALIC), italic alone gives 2 (ITALIC), weight alone keeps 1, and style
        // synthesis without italic gives 0 (NORMAL).
        if (Build.VERSION.SDK_INT < 28) {
            val italic = synthesizeStyle && x1.t_2.a(requestedStyle, 1)
            if (italic && synthesizeWeight) {
                style = 3
            } else if (!synthesizeWeight) {
                style = if (italic) 2 else 0
            }
            result = Typeface.create(typeface, style)
        } else {
            // From API 28 a numeric weight is passed: requestedWeight.a when weight is
            // synthesized, otherwise font.b.a. Italic is taken the same way, from the request or
            // from font.c.
            val weight = if (synthesizeWeight) requestedWeight.a else font.b.a
            val italic = if (synthesizeStyle) x1.t_2.a(requestedStyle, 1) else x1.t_2.a(font.c, 1)
            result = x1.F_2.a.a(typeface, weight, italic)
        }
        return result
    }
}
