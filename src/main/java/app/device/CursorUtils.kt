/*
 * Groups static helpers an Android app shares across screens: cursor column lookup, theme and
 * resource attribute resolution, view visibility and throttled clicks, integer hash mixing,
 * locale-aware number parsing, network and proxy details rendered as strings, private
 * shared-preference access, and mapping between promotion response, UI and request models. The
 * abstract class itself adds typeface creation, where open helpers copy font data into a temporary
 * file, build the Typeface from that file and always delete the file, while subclasses supply the
 * two abstract creation methods. Network helpers catch every Throwable and answer with the marker
 * strings "empty" or "exception" instead of throwing. Each preference helper is @Synchronized on
 * the companion, so reads and writes through them never interleave.
 */
package app.device

import app.text.TextChecks
import app.extensions.orDoubleDash
import app.util4.orFalse
import app.util4.orZero
import app.settlement.ui.CallTarget
import app.telemetry.EnvironmentSettingsRepository
import com.midarix.blibli.mta.lib.model.request.promo.MerchantVoucherCreateOrUpdateRequest
import com.midarix.blibli.mta.lib.model.request.promo.PromoCreateOrUpdateItemRequest
import com.midarix.blibli.mta.lib.model.request.promo.PromoProductItemInfoRequest
import com.midarix.blibli.mta.lib.model.response.promo.MerchantVoucherDetailResponse
import com.midarix.blibli.mta.lib.model.response.promo.MerchantVoucherListResponse
import com.midarix.blibli.mta.lib.model.response.promo.ProductItemResponse
import com.midarix.blibli.mta.shared.promotion.model.product.ProductItemUiModel
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherDetailInformationUiModel
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherInformationUiModel
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherListUiModel
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import java.io.InputStream
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.NetworkInterface
import java.text.DecimalFormat
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.TintTypedArray
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry
import androidx.core.graphics.TypefaceCompatUtil
import androidx.core.provider.FontsContractCompat.FontInfo
import com.jakewharton.rxbinding3.view.clicks

/**
 * Base for typeface builders: a subclass must implement createTypefaceFromFontInfo and
 * createTypefaceFromFonts, and it can reuse the open file-based helpers and findBestFontMatch
 * below.
 */
abstract class CursorUtils {
    private val mCache = ConcurrentHashMap<Any, Typeface>()

    /**
     * Picks the font closest to the requested style by the lowest score, where a weight gap costs
     * twice as much per unit as an italic mismatch; an empty array gives null.
     */
    open fun findBestFontMatch(fonts: Array<FontInfo>, style: Int): FontInfo? {
        // Bit 1 of style asks for bold and bit 2 asks for italic, so style 3 targets weight 700
        // italic and style 0 targets weight 400 upright.
        val weight = if ((style and 1) == 0) 400 else 700
        val isItalic = (style and 2) != 0

        var bestFont: FontInfo? = null
        var bestScore = Integer.MAX_VALUE
        for (font in fonts) {
            // Worked example for style 3: a weight 700 upright font scores 0*2+1 = 1 and a weight
            // 400 italic font scores 300*2+0 = 600, so the bold upright one wins.
            val score = Math.abs(font.weight - weight) * 2 + if (font.isItalic == isItalic) 0 else 1
            // The comparison is strict, so on equal scores the font that appears earlier in the
            // array is kept.
            if (bestFont == null || bestScore > score) {
                bestFont = font
                bestScore = score
            }
        }
        return bestFont
    }

    /**
     * Copies the stream into a fresh temporary file and loads the Typeface from that path; it
     * returns null when no temp file is available, when the copy reports failure, or when a
     * RuntimeException occurs.
     */
    open fun createTypefaceFromStream(context: Context, stream: InputStream): Typeface? {
        val file = TypefaceCompatUtil.getTempFile(context)
        if (file == null) {
            return null
        }
        try {
            if (TypefaceCompatUtil.copyToFile(file, stream)) {
                return Typeface.createFromFile(file.path)
            }
            return null
        } catch (e: RuntimeException) {
            return null
        } finally {
            // Runs on every path, including the successful return, so each call leaves no
            // temporary file behind.
            file.delete()
        }
    }

    /**
     * Same temp-file route as createTypefaceFromStream, but the bytes come from the raw resource
     * id; path and style are accepted but not read here.
     */
    open fun createTypefaceFromResource(
        context: Context, resources: Resources, id: Int, path: String, style: Int
    ): Typeface? {
        val tmpFile = TypefaceCompatUtil.getTempFile(context)
        if (tmpFile == null) {
            return null
        }
        try {
            if (TypefaceCompatUtil.copyToFile(tmpFile, resources, id)) {
                return Typeface.createFromFile(tmpFile.path)
            }
            return null
        } catch (e: RuntimeException) {
            return null
        } finally {
            tmpFile.delete()
        }
    }

    /**
     * Subclasses decide how a font-family resource entry becomes a Typeface for the given style.
     */
    abstract fun createTypefaceFromFontInfo(
        context: Context, entry: FontFamilyFilesResourceEntry, resources: Resources, style: Int
    ): Typeface?

    companion object {

        const val FLAG_ZERO_A = 0

        const val FLAG_ZERO_B = 0

        const val FLAG_ZERO_C = 0

        const val FLAG_ZERO_D = 0

        const val FLAG_ZERO_E = 0

        const val FLAG_ZERO_F = 0

        // Resolves a column name to its index, trying in turn the exact name, the name wrapped in
        // backticks, and on older platforms a suffix match over all columns; it returns -1 when
        // none matches.
        @JvmStatic
        fun getColumnIndex(c: Cursor, name: String): Int {
            // A direct hit is returned at once, so the extra lookups only cost time for names the
            // cursor does not report verbatim.
            val index = c.getColumnIndex(name)
            if (index >= 0) {
                return index
            }
            // Catches cursors whose column names keep the backtick quoting, e.g. a column reported
            // as `id` while the caller asks for id.
            var quotedIndex = c.getColumnIndex("`" + name + "`")
            if (quotedIndex < 0) {
                quotedIndex = -1
                // On API 25 and below, fall back to matching the column by its suffix
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && name.length != 0) {
                    val columnNames = c.columnNames
                    val suffix = "" + name
                    val quotedSuffix = "." + name + "`"
                    var i = 0
                    for (columnName in columnNames) {
                        // A candidate must be at least two characters longer than the name and
                        // either end with it, or start with a backtick and end with a dot, the
                        // name and a closing backtick; the first such column wins.
                        if (columnName.length >= name.length + 2
                            && (columnName.endsWith(suffix)
                                    || columnName[0] == '`' && columnName.endsWith(quotedSuffix))
                        ) {
                            quotedIndex = i
                            break
                        }
                        i++
                    }
                }
            }
            // Holds the quoted match, the suffix match, or -1, so callers test for a negative
            // result rather than a particular code.
            return quotedIndex
        }

        // Same lookup as getColumnIndex, but a missing column becomes an IllegalArgumentException
        // whose message lists what the cursor does have, which helps when debugging query
        // mismatches.
        @JvmStatic
        fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
            val index = getColumnIndex(c, name)
            if (index >= 0) {
                return index
            }

            val availableColumns: String
            // Column names are joined with the default comma-and-space separator; if even reading
            // them fails, the failure is logged and the message is built without the list, so the
            // intended exception is still thrown.
            availableColumns = try {
                val columnNames = c.columnNames
                columnNames.joinToString()
            } catch (e: Exception) {
                Log.d(
                    "RoomCursorUtil",
                    "Cannot collect column names for debug purposes",
                    e
                )
                ""
            }

            throw IllegalArgumentException(
                "column '$name' does not exist. Available columns: $availableColumns"
            )
        }

        // Reads a pixel size that may be given directly in the typed array or indirectly through a
        // theme attribute; fallbackAttr is used as the default pixel value in both branches.
        @JvmStatic
        fun getDimensionPixelSizeFromAttr(
            context: Context,
            typedArray: TypedArray,
            attr: Int,
            fallbackAttr: Int
        ): Int {
            val value = TypedValue()
            // When the value's type is 2, its data is treated as an attribute id and resolved
            // against the context theme instead of being read as a size.
            if (typedArray.getValue(attr, value) && value.type == 2) {
                val a = context.theme.obtainStyledAttributes(intArrayOf(value.data))
                // The temporary styled array is recycled before returning so it goes back to the
                // platform pool.
                val dimension = a.getDimensionPixelSize(0, fallbackAttr)
                a.recycle()
                return dimension
            }
            return typedArray.getDimensionPixelSize(attr, fallbackAttr)
        }

        // AppCompatResources loads the drawable, which lets vector and tinted resources work on
        // older platforms as well.
        @JvmStatic
        fun getDrawableFromResId(context: Context, resId: Int): Drawable? {
            return AppCompatResources.getDrawable(context, resId)
        }

        @JvmStatic
        fun getDrawableFromTypedArray(context: Context, typedArray: TypedArray, index: Int): Drawable? {
            // The resource id route is tried first; the typed array's own getDrawable is the
            // fallback when no value exists, the id is 0, or the lookup returns null.
            if (typedArray.hasValue(index)) {
                val resourceId = typedArray.getResourceId(index, 0)
                if (resourceId != 0) {
                    val drawable = getDrawableFromResId(context, resourceId)
                    if (drawable != null) {
                        return drawable
                    }
                }
            }
            return typedArray.getDrawable(index)
        }

        // Prefers ContextCompat loading by resource id, so selector resources resolve against the
        // context; inline color values have no resource id and drop through to the typed array.
        @JvmStatic
        fun getColorStateListFromTypedArray(context: Context, typedArray: TypedArray, index: Int): ColorStateList? {
            if (typedArray.hasValue(index)) {
                val resourceId = typedArray.getResourceId(index, 0)
                if (resourceId != 0) {
                    val value = androidx.core.content.ContextCompat.getColorStateList(context, resourceId)
                    if (value != null) {
                        return value
                    }
                }
            }
            return typedArray.getColorStateList(index)
        }

        // Same precedence as getColorStateListFromTypedArray, except the id is read from the
        // wrapped array while the fallback goes through the TintTypedArray wrapper itself.
        @JvmStatic
        fun getColorStateListFromWrapper(context: Context, wrapper: TintTypedArray, index: Int): ColorStateList? {
            val typedArray = wrapper.wrappedTypeArray
            if (typedArray.hasValue(index)) {
                val resourceId = typedArray.getResourceId(index, 0)
                if (resourceId != 0) {
                    val value = androidx.core.content.ContextCompat.getColorStateList(context, resourceId)
                    if (value != null) {
                        return value
                    }
                }
            }
            return wrapper.getColorStateList(index)
        }

        /**
         * Shows view
         */
        @JvmStatic
        fun showView(view: View) {
            view.visibility = View.VISIBLE
        }

        /**
         * Hide view
         */
        @JvmStatic
        fun hideView(view: View) {
            view.visibility = View.GONE
        }

        /**
         * Bind view click with throttle first of 1 second
         */
        @JvmStatic
        fun bindThrottledClick(view: View, onAction: () -> Unit) {
            view.clicks()
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(
                {
                            onAction()
                },
                {
                    // An error ends the click stream; it is only printed here and not rethrown to
                    // the caller.
                    it.printStackTrace()
                }
            )
        }

        // Scrambles an int by multiplying, rotating left by 15 bits and multiplying again; every
        // product wraps on overflow, as Int arithmetic always does in Kotlin.
        @JvmStatic
        fun mixHashInt(input: Int): Int {
            var k = input * -862048943
            // Shifting left by 15 and OR-ing with an unsigned right shift by 17 moves the top 15
            // bits to the bottom, so no bits are lost.
            k = k shl 15 or (k ushr 17)
            k = k * 461845907
            return k
        }

        @JvmStatic
        fun hashOfObject(obj: Any?): Int {
            // A null object hashes as 0, and mixHashInt(0) is 0 because every step maps zero to
            // zero, so null and any object whose hashCode is 0 give the same result.
            return mixHashInt(obj?.hashCode() ?: 0)
        }

        @JvmStatic
        fun getDisplayMetrics(context: Context): DisplayMetrics {
            // Fills a new DisplayMetrics from the window manager's default display rather than
            // from the context resources, so the values describe that display.
            val displayMetrics = DisplayMetrics()
            var window = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            window.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics
        }

        @JvmStatic
        fun isFontScaleLarge(context: Context): Boolean {
            // The threshold is inclusive, so a font scale of exactly 1.3 already counts as large.
            return context.resources.configuration.fontScale >= 1.3f
        }

        @JvmStatic
        fun valueOrZero(value: Int?): Int {
            return value ?: 0
        }

        @JvmStatic
        fun parseLocalizedDouble(format: DecimalFormat, string: String): Double {
            // Both separators come from the given format, so the same text parses differently per
            // locale.
            val groupingSeparator = format.decimalFormatSymbols.groupingSeparator.toString()
            val decimalSeparator = format.decimalFormatSymbols.decimalSeparator.toString()
            var result = 0.0
            try {
                // Grouping marks are removed before the decimal mark becomes '.', because the
                // other order would erase the new point when grouping uses '.'; e.g. "1.234,5"
                // becomes "1234,5" and then "1234.5". Text that still fails to parse, including an
                // empty string, leaves 0.0.
                result = string.replace(groupingSeparator, "", false)
                    .replace(decimalSeparator, ".", false)
                    .toDouble()
            } catch (e: NumberFormatException) {
                // result stays 0.0 when the text is not a number
            }
            return result
        }

        // Only on an available mobile connection, finds the first interface holding a
        // non-loopback, non-link-local IPv4 address and returns its first non-loopback IPv6
        // address whose text is over 15 characters; otherwise "empty", and "exception" for any
        // error.
        @JvmStatic
        fun getMobileIpv6Address(applicationContext: Context): String {
            return try {
                val conn = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val info: NetworkInfo? = conn.activeNetworkInfo
                // A missing, unavailable or non-mobile active network skips the scan and goes
                // straight to "empty".
                if (info != null && info.isAvailable && info.type == ConnectivityManager.TYPE_MOBILE) {
                    val en: Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()
                    while (en.hasMoreElements()) {
                        val networkInterface = en.nextElement()
                        val addresses = networkInterface.inetAddresses
                        while (addresses.hasMoreElements()) {
                            val inetAddress = addresses.nextElement()
                            // The IPv4 check only chooses which interface to use; the address
                            // returned comes from the second scan below.
                            if (!inetAddress.isLoopbackAddress && !inetAddress.isLinkLocalAddress
                                && inetAddress is Inet4Address
                            ) {
                                // A fresh enumeration is requested because the outer one for this
                                // interface is already partly consumed.
                                val candidates = networkInterface.inetAddresses
                                while (candidates.hasMoreElements()) {
                                    val candidate = candidates.nextElement()
                                    if (candidate is Inet6Address && !candidate.isLoopbackAddress) {
                                        // drop the scope id after '%'
                                        val newAddr = candidate.hostAddress.split("%")[0]
                                        // The length test runs on the text with the scope id
                                        // removed, so a short IPv6 form is skipped and the search
                                        // continues with the next candidate.
                                        if (newAddr.length > 15) {
                                            return newAddr
                                        }
                                    }
                                }
                                // Once a qualifying IPv4 address is found the rest of this
                                // interface's addresses are skipped and the outer loop moves on to
                                // the next interface.
                                break
                            }
                        }
                    }
                }
                "empty"
            } catch (e: Throwable) { "exception" }
        }

        // On an available Wi-Fi connection, reads the first non-loopback IPv6 address of an
        // interface named wlan0; for any other network the initial value is returned, and any
        // error yields "exception".
        @JvmStatic
        fun getWlanIpv6Address(applicationContext: Context): String {
            var wifiIpv6Address = ""
            return try {
                val conn = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                if (conn.activeNetworkInfo?.isAvailable == true && conn.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI) {
                    for (en in NetworkInterface.getNetworkInterfaces().toList()) {
                        // The name is lowercased with the default locale before comparison, so
                        // WLAN0 matches too.
                        if (en.name.lowercase(java.util.Locale.getDefault()) == "wlan0") {
                            for (inetAddress in en.getInetAddresses().toList()) {
                                val ipv6addr = inetAddress as? Inet6Address
                                // A safe cast turns non-IPv6 addresses into null, and comparing to
                                // false rejects both null and loopback addresses in one test.
                                if (ipv6addr?.isLoopbackAddress == false) {
                                    val srcAddress = inetAddress.getHostAddress()
                                    // drop the scope id after '%'
                                    val addr = srcAddress.split("%".toRegex()).toTypedArray()
                                    wifiIpv6Address = addr[0]
                                    // Leaves only the address loop; if another interface were also
                                    // named wlan0, its address would overwrite this one.
                                    break
                                }
                            }
                        }
                    }
                }
                wifiIpv6Address
            } catch (e: Throwable) { "exception" }
        }

        // Returns an IPv4 address as text: on mobile the first non-loopback, non-link-local IPv4
        // found across all interfaces, on Wi-Fi the address WifiManager reports; no usable
        // network, another network type, nothing found or any error all yield null.
        @JvmStatic
        fun getLocalIpAddress(context: Context): String? {
            try {
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val info: NetworkInfo? = connectivityManager.activeNetworkInfo

                if (info?.isAvailable == true) {
                    if (info.type == ConnectivityManager.TYPE_MOBILE) {
                        val en: Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()
                        while (en.hasMoreElements()) {
                            val intf = en.nextElement()
                            val enumIpAddr = intf.inetAddresses
                            while (enumIpAddr.hasMoreElements()) {
                                val inetAddress = enumIpAddr.nextElement()
                                // Link-local and loopback addresses are excluded so only an
                                // address routable beyond the device qualifies.
                                if (!inetAddress.isLoopbackAddress && !inetAddress.isLinkLocalAddress && inetAddress is Inet4Address)
                                    return inetAddress.hostAddress
                            }
                        }
                    } else if (info.type == ConnectivityManager.TYPE_WIFI) {
                        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                        val wifiInfo = wifiManager.connectionInfo
                        // WifiManager gives the address as an int, which intToIpAddress turns into
                        // dotted text low byte first.
                        val ip = wifiInfo.ipAddress
                        return intToIpAddress(ip)
                    }
                }
            } catch (e: Throwable) {
            }
            return null
        }

        // Builds a JSON array with one entry per named interface, where each entry is itself an
        // array of the interface name, its first IPv4 address text and its hardware address text;
        // any error yields "exception".
        @JvmStatic
        fun getNetworkInterfacesJson(): String {
            return try {
                JSONArray().apply {
                    for (en in NetworkInterface.getNetworkInterfaces().toList()) {
                        // Null interfaces and interfaces whose name TextChecks reports empty are
                        // left out entirely.
                        if (en != null && TextChecks.isNotEmpty(en.name)) {
                            //mac address
                            var macSerial: String? = null
                            val hardwareAddress: ByteArray? = en.hardwareAddress
                            if (hardwareAddress != null) {
                                val buf = StringBuilder()
                                for (b in hardwareAddress) {
                                    buf.append(String.format("", b.toInt() and 0xff))
                                }
                                if (buf.length > 0) {
                                    buf.deleteCharAt(buf.length - 1)
                                }
                                macSerial = buf.toString()
                            }

                            //ipV4Address
                            var internalIp: String? = null
                            for (inetAddress in en.getInetAddresses().toList()) {
                                if (inetAddress is Inet4Address) {
                                    internalIp = inetAddress.getHostAddress()
                                    break
                                }
                            }

                            // The inner array always has three slots in a fixed order, so readers
                            // can index by position even when an interface has no IPv4 or hardware
                            // address.
                            put(JSONArray().apply {
                                put(en.name)
                                put(if (TextChecks.isEmpty(internalIp)) "" else internalIp)
                                put(if (TextChecks.isEmpty(macSerial)) "" else macSerial)
                            })
                        }
                    }
                }.toString()
            } catch (e: Throwable) { "exception" }
        }

        // On an available Wi-Fi connection, converts each IPv4 prefix length found on wlan0 into
        // dotted netmask text; "empty" when none was produced or TextChecks finds the output
        // empty, "exception" on any error.
        @JvmStatic
        fun getWifiSubnetMask(applicationContext: Context): String {
            return try {
                val conn = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                var output: String? = null
                if (conn.activeNetworkInfo?.isAvailable == true && conn.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI) {
                    for (en in NetworkInterface.getNetworkInterfaces().toList())
                        if (en.name.lowercase(java.util.Locale.getDefault()) == "wlan0") {
                            for (interfaceAddress in en.interfaceAddresses) {
                                if (interfaceAddress.address is Inet4Address) {
                                    // Every IPv4 address on the interface overwrites output, so
                                    // with several the last one decides the result.
                                    val networkPrefixLength = interfaceAddress.networkPrefixLength.toInt()
                                    if (networkPrefixLength > 32) {
                                        output = ""
                                    } else {
                                        // Infix shl binds looser than subtraction, so this is -1
                                        // shl (32 - prefix); for prefix 24 that is -1 shl 8, which
                                        // keeps the top 24 bits set.
                                        val mask = -1 shl 32 - networkPrefixLength
                                        val parts = IntArray(4)

                                        for (i in 0..3) {
                                            // shr binds looser than the multiplication and and is
                                            // applied after it, so each step masks one byte and
                                            // stores it from the right; for prefix 24 the parts
                                            // come out as 255, 255, 255, 0.
                                            parts[3 - i] = mask shr i * 8 and 0xff
                                        }

                                        var netmask = parts[0].toString()

                                        for (i in 1..3) {
                                            netmask = netmask + "." + parts[i]
                                        }

                                        output = netmask
                                    }

                                }
                            }
                        }

                }
                // The cast is reached only when TextChecks reports output as not empty.
                if (TextChecks.isEmpty(output)) "empty" else output as String
            } catch (e: Throwable) { "exception" }
        }

        @JvmStatic
        fun intToIpAddress(ipAddress: Int): String {
            return ((ipAddress and 0xFF).toString() + "." + (ipAddress shr 8 and 0xFF) + "." +
                    (ipAddress shr 16 and 0xFF) + "." +
                    (ipAddress shr 24 and 0xFF))
        }

        // Reports the JVM http.proxyHost and http.proxyPort system properties as "host:port",
        // writing "empty" for a missing side, e.g. "host:empty" when only the host is set; when
        // both are missing the whole answer is "empty".
        @JvmStatic
        fun getProxyInfo(): String {
            return try {
                val proxyHost = System.getProperty("http.proxyHost")
                val proxyPort = System.getProperty("http.proxyPort")
                if (TextChecks.isEmpty(proxyHost) && TextChecks.isEmpty(proxyPort)) {
                    "empty"
                } else {
                    (if (TextChecks.isEmpty(proxyHost)) "empty" else proxyHost) + ":" +
                            (if (TextChecks.isEmpty(proxyPort)) "empty" else proxyPort)
                }
            } catch (e: Throwable) { "exception" }
        }

        // Reads a string from the private preferences file that all preference helpers here share;
        // a null context or a key TextChecks reports empty gives null, while a missing key returns
        // the getString default.
        @JvmStatic
        @Synchronized
        fun getStringPreference(context: Context?, key: String?): String? {
            if (context == null || TextChecks.isEmpty(key)) {
                return null
            }
            return try {
                val sp = context.getSharedPreferences("", Context.MODE_PRIVATE)
                sp.getString(key, "")
            } catch (e: Throwable) { "" }
        }

        @JvmStatic
        @Synchronized
        fun putStringPreference(context: Context?, key: String?, value: String?) {
            // Empty values are skipped rather than stored, so an entry cannot be cleared through
            // this method; removePreference does that.
            if (context == null || TextChecks.isEmpty(key) || TextChecks.isEmpty(value)) {
                return
            }
            try {
                val sp = context.getSharedPreferences("", Context.MODE_PRIVATE)
                val editor = sp.edit()
                editor.putString(key, value)
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so a read right after this call already sees the new value.
                editor.apply()
            }
            catch (e: Throwable) { }
        }

        // Returns -1 for a null context, an empty key, a missing entry or any failure, so a stored
        // value of -1 cannot be told apart from those cases.
        @JvmStatic
        @Synchronized
        fun getLongPreference(context: Context?, key: String?): Long {
            if (context == null || TextChecks.isEmpty(key)) {
                return -1L
            }
            try {
                val sp = context.getSharedPreferences("", Context.MODE_PRIVATE)
                return sp.getLong(key, -1)
            }
            catch (e: Throwable) { }
            return -1L
        }

        // The value comes first in the parameter list, unlike putStringPreference; any failure is
        // swallowed, so callers get no sign that the write did not happen.
        @JvmStatic
        @Synchronized
        fun putLongPreference(value: Long, context: Context?, key: String?) {
            if (context == null || TextChecks.isEmpty(key)) {
                return
            }
            try {
                val sp = context.getSharedPreferences("", Context.MODE_PRIVATE)
                val editor = sp.edit()
                editor.putLong(key, value)
                editor.apply()
            }
            catch (e: Throwable) { }
        }

        // Deletes one key from the shared private preferences; null context or empty key is
        // ignored, and errors are swallowed.
        @JvmStatic
        @Synchronized
        fun removePreference(context: Context?, key: String?) {
            if (context == null || TextChecks.isEmpty(key)) {
                return
            }
            try {
                val sp = context.getSharedPreferences("", Context.MODE_PRIVATE)
                val editor = sp.edit()
                editor.remove(key)
                editor.apply()
            }
            catch (e: Throwable) { }
        }

        // Maps each product response to a list-row UI model in input order; null prices and quotas
        // become 0, and flags that are null become false through the orZero and orFalse
        // extensions.
        @JvmStatic
        fun toProductItemUiModels(
            productItemResponses: ArrayList<ProductItemResponse>,
            environmentSettingsRepository: EnvironmentSettingsRepository
        ): ArrayList<ProductItemUiModel> {
            val productItemUiModels: ArrayList<ProductItemUiModel> = arrayListOf()
            for (productItemResponse in productItemResponses) {
                // The image path is used only when the response marks it as the main image;
                // otherwise image is empty and imagePath ends with the configured image directory.
                val image: String = if (productItemResponse.images?.isMainImage == true)
                    productItemResponse.images?.locationPath ?: "" else ""
                // Stock comes from stockLv1 when synchronizeStock is true and from stockLv2
                // otherwise, with null counting as 0, so a response with synchronizeStock null and
                // stockLv2 7 shows "7".
                val productItemUiModel = ProductItemUiModel(
                    itemName = productItemResponse.itemName.orDoubleDash(),
                    itemSku = productItemResponse.itemSku.orDoubleDash(),
                    normalPrice = productItemResponse.prices?.price.orZero(),
                    sellingPrice = productItemResponse.prices?.salePrice.orZero(),
                    sellingDiscount = productItemResponse.prices?.salePricePercentage.orZero(),
                    promoPrice = productItemResponse.discountPrice.orZero(),
                    promoDiscount = productItemResponse.priceDiscountPercentage.orZero(),
                    stock = (if (productItemResponse.synchronizeStock == true) productItemResponse.stockLv1 ?: 0
                        else productItemResponse.stockLv2 ?: 0).toString(),
                    stockQuota = (productItemResponse.originalQuota?.toString() ?: "").orDoubleDash(),
                    imagePath = "${environmentSettingsRepository.getBaseUrl()}${environmentSettingsRepository.getImagePath()}${image}",
                    itemNotAvailable = productItemResponse.itemDataNotAvailable == true,
                    failedReason = productItemResponse.failedReason.orEmpty(),
                    fbbActive = productItemResponse.fbbActivated.orFalse(),
                    cncBuyable = productItemResponse.cncBuyable.orFalse(),
                    cncDiscoverable = productItemResponse.cncDiscoverable.orFalse()
                )
                productItemUiModel.pickupPointName = productItemResponse.pickupPointName
                    ?: if (productItemUiModel.itemNotAvailable) "" else ""
                productItemUiModels.add(productItemUiModel)
            }
            return productItemUiModels
        }

        // Builds the voucher detail model positionally, so argument order must match the model's
        // constructor; reward type, value, minimum and maximum discount come only from the first
        // reward combination.
        @JvmStatic
        fun toVoucherDetailUiModel(merchantVoucherDetailResponse: MerchantVoucherDetailResponse): VoucherDetailInformationUiModel =
            VoucherDetailInformationUiModel(
                merchantVoucherDetailResponse.rewardCombinations?.firstOrNull()?.rewardType.orEmpty(),
                merchantVoucherDetailResponse.voucherCode.orEmpty(),
                merchantVoucherDetailResponse.voucherName.orEmpty(),
                merchantVoucherDetailResponse.voucherStatus.orEmpty(),
                merchantVoucherDetailResponse.rewardCombinations?.firstOrNull()?.value.orZero(),
                merchantVoucherDetailResponse.rewardCombinations?.firstOrNull()?.minValue.orZero(),
                merchantVoucherDetailResponse.rewardCombinations?.firstOrNull()?.maxDiscount.orZero(),
                merchantVoucherDetailResponse.startDate,
                merchantVoucherDetailResponse.endDate,
                merchantVoucherDetailResponse.quota?.total.orZero(),
                merchantVoucherDetailResponse.quota?.used.orZero(),
                merchantVoucherDetailResponse.quota?.total.orZero() - merchantVoucherDetailResponse.quota?.used.orZero(),
                merchantVoucherDetailResponse.claim.orZero(),
                0.0,
                0.0,
                merchantVoucherDetailResponse.salePeriod.orZero(),
                merchantVoucherDetailResponse.markForStop.orFalse(),
                merchantVoucherDetailResponse.voucherType.orEmpty(),
                merchantVoucherDetailResponse.allStore.orFalse(),
                merchantVoucherDetailResponse.itemSkuCount.orZero(),
                merchantVoucherDetailResponse.blibliBudgetPercentage.orZero(),
                merchantVoucherDetailResponse.blibliBudgetPercentage.orZero() > 0.0
            )

        // Maps voucher list responses one to one in order; the covered flag is true only when the
        // budget percentage is above zero, so a null percentage counts as 0 and gives false.
        @JvmStatic
        fun toVoucherListUiModels(merchantVoucherListResponses: List<MerchantVoucherListResponse>): ArrayList<VoucherListUiModel> {
            val voucherListUiModels: ArrayList<VoucherListUiModel> = arrayListOf()
            for (merchantVoucherListResponse in merchantVoucherListResponses) {
                val voucherListUiModel = VoucherListUiModel(
                    voucherCode = merchantVoucherListResponse.voucherCode.orEmpty(),
                    voucherName = merchantVoucherListResponse.voucherName.orEmpty(),
                    voucherStatus = merchantVoucherListResponse.voucherStatus.orEmpty(),
                    createdDate = merchantVoucherListResponse.createdDate,
                    startDate = merchantVoucherListResponse.startDate,
                    endDate = merchantVoucherListResponse.endDate,
                    usedQuota = merchantVoucherListResponse.quota?.used.orZero(),
                    totalQuota = merchantVoucherListResponse.quota?.total.orZero(),
                    markForStop = merchantVoucherListResponse.markForStop.orFalse(),
                    allStore = merchantVoucherListResponse.allStore.orFalse(),
                    voucherType = merchantVoucherListResponse.voucherType.orEmpty(),
                    blibliBudgetPercentage = merchantVoucherListResponse.blibliBudgetPercentage.orZero(),
                    coveredByBlibli = merchantVoucherListResponse.blibliBudgetPercentage.orZero() > 0.0

                )
                voucherListUiModels.add(voucherListUiModel)
            }
            return voucherListUiModels
        }

        // Turns the edited voucher into an update request; reward-specific amounts are filled in
        // after construction according to rewardType.
        @JvmStatic
        fun toVoucherUpdateRequest(voucherInformationUiModel: VoucherInformationUiModel): MerchantVoucherCreateOrUpdateRequest {
            // For an ACTIVE voucher the original start date is sent and the end date may only move
            // later: with an original end of 1000, an edited 800 still sends 1000 while 1200 sends
            // 1200. Other statuses send the edited period as is, and minimumSpend is null when the
            // type is NO_MINIMUM.
            val merchantVoucherCreateOrUpdateRequest = MerchantVoucherCreateOrUpdateRequest(
                voucherCode = voucherInformationUiModel.voucherCode,
                copyVoucherCode = voucherInformationUiModel.copyVoucherCode,
                voucherStatus = voucherInformationUiModel.voucherStatus,
                voucherName = voucherInformationUiModel.voucherName,
                rewardType = voucherInformationUiModel.rewardType,
                voucherType = voucherInformationUiModel.voucherType,
                startDate = if (voucherInformationUiModel.voucherStatus == "ACTIVE") voucherInformationUiModel.originalStartDate else voucherInformationUiModel.getStartPeriodInMillis(),
                endDate = if (voucherInformationUiModel.voucherStatus == "ACTIVE"
                    && voucherInformationUiModel.getEndPeriodInMillis() < voucherInformationUiModel.originalEndDate)
                    voucherInformationUiModel.originalEndDate else voucherInformationUiModel.getEndPeriodInMillis(),
                minimumSpend = if (voucherInformationUiModel.minimumTransactionType == "NO_MINIMUM") null else voucherInformationUiModel.minimumTransaction,
                quota = voucherInformationUiModel.quota,
                allStore = voucherInformationUiModel.allStore,
                minimumTransactionType = voucherInformationUiModel.minimumTransactionType,
                channelType = voucherInformationUiModel.channelType,
                itemSkus = voucherInformationUiModel.insertedProductItems.map {
                    it.itemSku
                } as ArrayList<String>,
                itemInfos = voucherInformationUiModel.insertedProductItems.map {
                    PromoProductItemInfoRequest(
                        itemPickupPointId = it.itemPickupPointId,
                        itemSku = it.itemSku,
                        pickupPointCode = it.pickupPointCode
                    )
                } as ArrayList<PromoProductItemInfoRequest>,
                deleteItemSkus = voucherInformationUiModel.deletedProductItems.map {
                    it.itemSku
                } as ArrayList<String>,
                deleteItemInfos = voucherInformationUiModel.deletedProductItems.map {
                    PromoProductItemInfoRequest(
                        itemPickupPointId = it.itemPickupPointId,
                        itemSku = it.itemSku,
                        pickupPointCode = it.pickupPointCode
                    )
                } as ArrayList<PromoProductItemInfoRequest>
            )
            // DISCOUNT sends a percentage and a cap, AMOUNT_OFF sends a fixed value, and any other
            // reward type sets neither field.
            if (voucherInformationUiModel.rewardType == "DISCOUNT") {
                merchantVoucherCreateOrUpdateRequest.percentage = voucherInformationUiModel.percentageOff
                merchantVoucherCreateOrUpdateRequest.maxDiscount = voucherInformationUiModel.maxDiscount
            } else if (voucherInformationUiModel.rewardType == "AMOUNT_OFF") {
                merchantVoucherCreateOrUpdateRequest.discountValue = voucherInformationUiModel.nominalDiscount
            }
            return merchantVoucherCreateOrUpdateRequest
        }

        // When isEmptyVoucher is true every item is kept; otherwise disabled items are dropped
        // before the rest are mapped, in order, to positional item requests.
        @JvmStatic
        fun toPromoCreateItemRequests(
            productItemUiModels: ArrayList<ProductPromoItemUiModel>,
            isEmptyVoucher: Boolean
        ): ArrayList<PromoCreateOrUpdateItemRequest> =
            productItemUiModels.asSequence()
                    .filter { isEmptyVoucher || !it.disabled }
                    .map {
                        PromoCreateOrUpdateItemRequest(
                            it.productSku,
                            it.itemSku,
                            it.pickupPointCode,
                            it.itemPickupPointId,
                            it.name,
                            it.categoryCode,
                            it.promoSellingPrice,
                            it.normalPrice,
                            it.promoDiscount,
                            it.stockQuota,
                            0,
                            it.markForDelete
                        )
                    }.toCollection(arrayListOf())

        // Maps one product response to a promo item UI model, prefixing the image location with
        // baseImageUrl; unlike toProductItemUiModels, the image is used whether or not it is
        // marked as the main one.
        @JvmStatic
        fun toProductPromoItemUiModel(
            productItemResponse: ProductItemResponse,
            baseImageUrl: String
        ): ProductPromoItemUiModel {
            // The stock rule matches toProductItemUiModels, but here the count stays an Int, and
            // disabled is true only when skuEnable is false and campaign is true; a null skuEnable
            // never disables.
            val image: String = productItemResponse.images?.locationPath ?: ""
            return ProductPromoItemUiModel(
                itemSku = productItemResponse.itemSku.orEmpty(),
                productSku = productItemResponse.productSku.orEmpty(),
                name = productItemResponse.itemName.orEmpty(),
                normalPrice = productItemResponse.prices?.price,
                currentSellingPrice = productItemResponse.prices?.salePrice,
                discount = productItemResponse.prices?.salePricePercentage,
                lowestPrice = productItemResponse.prices?.lowestPrice,
                stock = if (productItemResponse.synchronizeStock == true) productItemResponse.stockLv1 ?: 0
                    else productItemResponse.stockLv2 ?: 0,
                image = "$baseImageUrl${image}",
                merchantPromoDiscount = productItemResponse.merchantPromoDiscount,
                promoBundling = productItemResponse.promoBundling,
                campaign = productItemResponse.campaign.orFalse(),
                itemPickupPointId = productItemResponse.itemPickupPointId,
                pickupPointCode = productItemResponse.pickupPointCode,
                pickupPointName = productItemResponse.pickupPointName.orEmpty(),
                categoryCode = productItemResponse.categoryCode,
                disabled = productItemResponse.skuEnable?.let { productItemResponse.campaign.orFalse() && !it } ?: false,
                campaignPrice = productItemResponse.campaignFinalPrice.orZero(),
                campaignName = productItemResponse.campaignName.orEmpty(),
                fbbActive = productItemResponse.fbbActivated.orFalse(),
                cncDiscoverable = productItemResponse.cncDiscoverable.orFalse(),
                cncBuyable = productItemResponse.cncBuyable.orFalse()
            ).also {
                // The promo status is set after construction so it uses the stock already resolved
                // on the model together with the archived and buyable flags from the response.
                it.productPromoStatusModel =
                    CallTarget.createPromoStatus(it.stock, productItemResponse.archived, productItemResponse.buyable)
            }
        }

    }

    /**
     * Subclasses build one Typeface for the requested style from the given font list, which may be
     * null or hold null entries.
     */
    abstract fun createTypefaceFromFonts(
        context: Context,
        families: Array<FontInfo?>?, style: Int): Typeface?
}
