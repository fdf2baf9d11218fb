package app.utils

import A.v_2
import Af.Q3_2
import Af.q0_2
import Cc.d_2
import Cc.f_2
import Cc.g_2
import D1.j_2
import Db.L_2
import Db.N
import Db.X_2
import E8.x_2
import Ga.P_2
import Ga.S0_2
import Ga.T0_2
import Ga.U0_2
import Ga.r_2
import Ga.y_2
import H.c_2
import I5.B_2
import I5.E_2
import I5.L0_2
import I5.k1_2
import I5.s_2
import Kt.q_2
import L8.i_2
import Mn.b_2
import O6.t_2
import Qb.S_2
import Qb.Z_2
import R0.u_2
import Tt.p_2
import Wt.A0_2
import Wt.J0_2
import Z.F0_2
import Zt.a0_2
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.util.Base64
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.fragment.app.F_2
import androidx.lifecycle.z_2
import b0.l0_2
import com.facebook.FacebookException
import com.midarix.blibli.mta.base.model.OrderStatusDetailUiModel
import com.midarix.blibli.mta.lib.blue3.compose.customview.model.SaBottomSheetInput
import com.midarix.blibli.mta.lib.model.calendar.CalendarEventModel
import com.midarix.blibli.mta.lib.model.calendar.PromoCalendarUiModel
import com.midarix.blibli.mta.product.history.view.ProductHistoryActivity
import com.midarix.blibli.mta.product.list.view.ProductSearchActivity
import com.midarix.blibli.mta.product.search.view.ProductSearchCatalogActivity
import com.midarix.blibli.mta.product.view.AddEditProductActivity
import com.midarix.blibli.mta.product.view.AddEditProductPriceAndStockActivity
import com.midarix.blibli.mta.product.view.MultiPickupPointSelectionActivity
import com.midarix.blibli.mta.product.view.ProductPriceAndStockSearchActivity
import com.midarix.blibli.mta.syvilia.view.SyviLiaDetailActivity
import com.midarix.blibli.mta.syvilia.view.SyviLiaSearchActivity
import com.midarix.blibli.mta.returns.model.ReturnSearchTrackerModel
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import com.google.android.gms.common.internal.K_2
import app.inapp.tasks.h_2
import e0.O
import e0.n0_2
import h1.J_2
import h1.Y_2
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URL
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import callbacks.h0_2
import kotlin.concurrent.withLock
import kotlin.jvm.internal.A_2
import kotlin.jvm.internal.m_2
import kotlin.math.ceil
import m0.d0_2
import m0.e0_2
import org.json.JSONException
import org.json.JSONObject
import r0.I1_2
import r0.N1_2
import androidx.compose.material.LocalShapes
import r0.V2_2
import r0.W2_2
import r0.X1_2
import androidx.compose.material.LocalTypography
import s1.I_2
import x0.Q_2
import x0.R0_2
import x0.W_2
import x0.l_2
import x0.o
import xt.k_2
import y1.G_2
import y1.H_2
import yt.n_2

/**
 * Kotlin object, so there is one shared instance. cachedPid and processName at its end are its
 * only fields, and every caller in the process sees the same values.
 */
object ClipboardUtils {

    /**
     * Reads the JVM system property io.ktor.utils.io. followed by name and parses it as an Int. A
     * missing property, text that toIntOrNull rejects such as "12x", or a SecurityException from
     * the lookup all yield default instead. Example: if name is "a" and the property is set to
     * "64", the result is 64 whatever default is.
     */
    fun getIntProperty(default: Int, name: String): Int =
        try {
            System.getProperty("io.ktor.utils.io.$name")?.toIntOrNull() ?: default
        } catch (cause: SecurityException) {
            default
        }

    // Returns the cheapest mode (0-5) for the characters that follow the offset.
    fun findLineBreak(builder: CharSequence, offset: Int, considerWordBoundary: Int): Int {
        // Nothing is left to scan, so the caller's mode is kept and no cost work is done.
        if (offset >= builder.length) {
            return considerWordBoundary
        }

        // Starting costs. When the current mode is 0, mode 0 starts free and the others pay one
        // unit (1.25 for mode 5). For any other current mode, all six start one unit higher and
        // the current slot is reset to zero, so staying put is cheapest at the start. Example:
        // considerWordBoundary = 2 gives [1, 2, 0, 2, 2, 2.25].
        val xs = when (considerWordBoundary) {
            0 -> floatArrayOf(0f, 1f, 1f, 1f, 1f, 1.25f)
            else -> floatArrayOf(1f, 2f, 2f, 2f, 2f, 2.25f).apply { this[considerWordBoundary] = 0f }
        }

        // Counts the characters consumed from offset. It gates the early decisions, which are not
        // tried until four characters have been read, and it positions the look-ahead.
        var charsProcessed = 0

        while (true) {
            // End of input: the decision comes from the rounded-up totals. Mode 0 wins whenever it
            // ties for the minimum. Otherwise a unique minimum picks 5, 4, 2 or 3, in that order,
            // and every other case, ties among modes 1 to 5 included, falls back to 1. Example:
            // ceilings [5, 4, 6, 6, 6, 5] have a single minimum at index 1, none of the checks for
            // 5, 4, 2 or 3 match, so 1 is returned.
            if (offset + charsProcessed == builder.length) {
                val repeatedCount = ByteArray(6)
                val candidates = IntArray(6)
                val minValue = minCeiling(xs, candidates, repeatedCount)
                val minCount = repeatedCount.sum()

                if (candidates[0] == minValue) return 0
                if (minCount == 1 && repeatedCount[5] > 0) return 5
                if (minCount == 1 && repeatedCount[4] > 0) return 4
                if (minCount == 1 && repeatedCount[2] > 0) return 2
                if (minCount == 1 && repeatedCount[3] > 0) return 3
                return 1
            }

            // Consumes the next character; every cost branch below runs for it, so all six totals
            // stay in step.
            val ch = builder[offset + charsProcessed]
            charsProcessed++

            if (ch.isAsciiDigit()) {
                xs[0] += 0.5f
            } else if (ch.isLatin1Supplement()) {
                xs[0] = ceil(xs[0]) + 2
            } else {
                xs[0] = ceil(xs[0]) + 1
            }

            // Mode 1 cost. Space, digits and A to Z add two thirds of a unit each, so three of
            // them add about 2. A character from U+0080 to U+00FF adds 8/3, and everything else,
            // lowercase letters included, adds 4/3.
            if (ch == ' ' || ch in '0'..'9' || ch in 'A'..'Z') {
                xs[1] += 0.6666667f
            } else {
                xs[1] += if (ch.isLatin1Supplement()) 2.6666667f else 1.3333334f
            }

            // Mode 2 mirrors mode 1, with a to z as the cheap letters instead of A to Z.
            if (ch == ' ' || ch in '0'..'9' || ch in 'a'..'z') {
                xs[2] += 0.6666667f
            } else {
                xs[2] += if (ch.isLatin1Supplement()) 2.6666667f else 1.3333334f
            }

            // Mode 3 cost. The isSafeChar set (carriage return, '*', '>', space, digits, A to Z)
            // adds two thirds. A character from U+0080 to U+00FF adds 13/3, and any other
            // character adds 10/3.
            if (ch.isSafeChar()) {
                xs[3] += 0.6666667f
            } else if (ch.isLatin1Supplement()) {
                xs[3] += 4.3333335f
            } else {
                xs[3] += 3.3333333f
            }

            // Mode 4 cost. The range from space to '^' (U+0020 to U+005E) holds digits, A to Z and
            // most punctuation but no lowercase letters, and adds 0.75. U+0080 to U+00FF adds 4.25
            // and everything else adds 3.25.
            if (ch >= ' ' && ch <= '^') {
                xs[4] += 0.75f
            } else if (ch.isLatin1Supplement()) {
                xs[4] += 4.25f
            } else {
                xs[4] += 3.25f
            }

            // Mode 5 charges a flat unit per character, whatever the character is.
            xs[5] += 1f

            // From the fourth character on, the totals are rounded up and compared after every
            // character, so the method can return before the end of builder.
            if (charsProcessed >= 4) {
                val candidates = IntArray(6)
                val repeatedCount = ByteArray(6)
                minCeiling(xs, candidates, repeatedCount)
                val minCount = repeatedCount.sum()

                val first = candidates[0]
                val last = candidates[5]
                // Mode 0 returns only when its rounded cost is strictly lower than all five
                // others; a tie passes the decision to the checks below.
                if (first < last && first < candidates[1] && first < candidates[2] &&
                    first < candidates[3] && first < candidates[4]
                ) {
                    return 0
                }

                // Mode 5 wins as soon as it is strictly cheaper than mode 0, before modes 1 to 4
                // are considered.
                if (last < first) return 5

                // Reached only when mode 0 is not strictly cheapest and mode 5 is not below it. If
                // none of modes 1 to 4 holds the minimum, modes 0 and 5 must share it, and 5 is
                // chosen. Example: ceilings [4, 6, 6, 6, 6, 4] return 5.
                if (repeatedCount[1] + repeatedCount[2] + repeatedCount[3] + repeatedCount[4] == 0) return 5

                // A unique minimum in mode 4, 2 or 3 wins. Because minCount must equal one, at
                // most one of these three checks can match.
                if (minCount == 1 && repeatedCount[4] > 0) return 4
                if (minCount == 1 && repeatedCount[2] > 0) return 2
                if (minCount == 1 && repeatedCount[3] > 0) return 3

                // Mode 1 needs a margin: its ceiling plus one must still be below the ceilings of
                // modes 0, 5, 4 and 2. It then wins outright if it is also below mode 3; on an
                // exact tie with mode 3, the look-ahead decides. If neither holds, the loop reads
                // another character and repeats the comparison.
                val second = candidates[1]
                if (second + 1 < first && second + 1 < last &&
                    second + 1 < candidates[4] && second + 1 < candidates[2]
                ) {
                    if (second < candidates[3]) return 1
                    if (second == candidates[3]) {
                        // Look-ahead for the tie between modes 1 and 3. It starts one position
                        // past the next unread character and walks while characters pass
                        // isSafeChar. The first carriage return, '*' or '>' returns 3. The first
                        // character outside the set, or the end of builder, returns 1. Example: if
                        // AB> follows the skipped position, 3 is returned.
                        var index = offset + charsProcessed + 1
                        while (index < builder.length) {
                            val next = builder[index]
                            if (next == '\r' || next == '*' || next == '>') return 3
                            if (!next.isSafeChar()) break
                            index++
                        }
                        return 1
                    }
                }
            }
        }
    }

    /**
     * Rounds each of the first six costs up to an Int and stores it in temp, then returns the
     * smallest. repeatedCount ends up holding 1 at every index whose rounded cost equals that
     * smallest value and 0 elsewhere. All three arrays need at least six entries. Example: [0.5,
     * 1.2, 1.0, 2, 2, 1] gives temp [1, 2, 1, 2, 2, 1], returns 1, and leaves repeatedCount [1, 0,
     * 1, 0, 0, 1].
     */
    fun minCeiling(array: FloatArray, temp: IntArray, repeatedCount: ByteArray): Int {
        var min = Int.MAX_VALUE
        // Cleared first, so that marks from a previous use of the same array cannot leak into the
        // counts.
        repeatedCount.fill(0)

        for (index in 0..5) {
            val ceiledValue = ceil(array[index].toDouble()).toInt()
            temp[index] = ceiledValue

            // A new, smaller minimum clears the marks left by larger values seen before it, so
            // only entries equal to the final minimum stay marked.
            if (min > ceiledValue) {
                repeatedCount.fill(0)
                min = ceiledValue
            }

            if (min == ceiledValue) repeatedCount[index]++
        }

        return min
    }

    fun Char.isAsciiDigit(): Boolean = this in '0'..'9'

    /**
     * The characters mode 3 treats as cheap. They are also the characters the tie look-ahead walks
     * through: carriage return, '*', '>', space, digits and uppercase A to Z.
     */
    fun Char.isSafeChar(): Boolean =
        this == '\r' || this == '*' || this == '>' || this == ' ' ||
                this in '0'..'9' || this in 'A'..'Z'

    /**
     * Inclusive range U+0080 to U+00FF. In every mode except 5, these characters cost the most.
     */
    fun Char.isLatin1Supplement(): Boolean = this >= '\u0080' && this <= '\u00FF'

    /**
     * Packs the four options, plus a fixed false in the fifth position that callers cannot change,
     * into an L8.h_2 and passes it to L8.f_2.a.j. Unlike the Intent helpers below, there is no
     * try/catch here, so anything thrown reaches the caller.
     */
    fun showFragmentSheet(
        fragmentManager: F_2,
        showNavigationBar: Boolean = false,
        showStickyFooter: Boolean = false,
        sourceScreen: String? = null,
        forceShowOnVaultScreen: Boolean = false
    ) {
        L8.f_2.a.j(
            L8.h_2(
                fragmentManager,
                showNavigationBar,
                showStickyFooter,
                sourceScreen,
                false,
                forceShowOnVaultScreen,
            ),
        )
    }

    /**
     * Always throws, so code after a call never runs. The character code is written as lowercase
     * hex padded to four digits; a Char holds at most 16 bits, so it never needs more than four.
     * Example: 'é' (code 233) gives "Illegal character: é (0x00e9)".
     */
    fun throwIllegalCharacter(char: Char) {
        val hexValue = char.code.toString(16).padStart(4, '0')
        throw IllegalArgumentException("Illegal character: $char (0x$hexValue)")
    }

    /**
     * Always throws an IllegalArgumentException carrying message unchanged; the Unit return type
     * exists only in the signature.
     */
    fun throwIllegalArgument(message: String) {
        throw IllegalArgumentException(message)
    }

    /**
     * Linear interpolation without clamping. A fraction of 0 yields start, 1 yields stop, and
     * values outside 0..1 extrapolate. Example: start 10, stop 20, fraction 0.25 gives 0.25 × 20 +
     * 0.75 × 10 = 12.5; fraction 2 with start 0 and stop 10 gives 20.
     */
    fun lerp(start: Float, stop: Float, fraction: Float): Float = fraction * stop + (1 - fraction) * start

    /**
     * Starts AddEditProductActivity for a product flagged as needing correction, with draft
     * loading turned off. Any exception from building or starting the Intent, such as
     * ActivityNotFoundException, is caught and passed with its message to L8.f_2.a().r. The caller
     * therefore never sees a failure; it just gets no new screen. The other product helpers below
     * follow the same pattern.
     */
    fun startProductNeedsCorrection(activity: MainActivity, productSku: String?, productName: String?) {
        try {
            val intent = Intent(activity, AddEditProductActivity::class.java)
            intent.putExtra("productSku", productSku)
            intent.putExtra("productNeedCorrection", true)
            intent.putExtra("loadProductFromDraft", false)
            intent.putExtra("productName", productName)
            activity.startActivity(intent)
        } catch (e: Exception) {
            L8.f_2.a().r(e.message, e)
        }
    }

    /**
     * The productAddFlowTwo extra is whatever x_2.m returns for a Q3_2 built from the product code
     * and the draft flag, cast to Boolean. A null or non-Boolean result makes the cast throw
     * inside the try block, so it goes to L8.f_2.a().r and no activity starts.
     */
    fun startAddProductFlowTwo(
        context: Context,
        productCode: String?,
        loadFromDraft: Boolean = false
    ) {
        try {
            val intent = Intent(context, AddEditProductActivity::class.java)
            intent.putExtra("productCode", productCode)
            intent.putExtra("productAddFlowTwo", x_2.m(null, Q3_2(productCode, loadFromDraft, 1)) as Boolean)
            intent.putExtra("loadProductFromDraft", loadFromDraft)
            context.startActivity(intent)
        } catch (e: Exception) {
            L8.f_2.a().r(e.message, e)
        }
    }

    /**
     * Starts AddEditProductActivity for a new product and asks for a result with request code 102,
     * which comes back to the calling activity's onActivityResult.
     */
    fun startAddProductForResult(activity: Activity, productName: String?) {
        try {
            val intent = Intent(activity, AddEditProductActivity::class.java)
            intent.putExtra("productEdit", false)
            // Casting to String? selects the putExtra(String, String) overload; a bare null
            // literal would match several overloads and fail to compile.
            intent.putExtra("productSku", null as String?)
            intent.putExtra("loadProductFromDraft", false)
            intent.putExtra("productName", productName)
            activity.startActivityForResult(intent, 102)
        } catch (e: Exception) {
            L8.f_2.a().r(e.message, e)
        }
    }

    /**
     * Opens the edit screen for an existing SKU. Unlike startAddProductForResult, it sets no draft
     * or name extras and asks for no result.
     */
    fun startEditProduct(activity: Activity, productSku: String?) {
        try {
            val intent = Intent(activity, AddEditProductActivity::class.java)
            intent.putExtra("productEdit", true)
            intent.putExtra("productSku", productSku)
            activity.startActivity(intent)
        } catch (e: Exception) {
            L8.f_2.a().r(e.message, e)
        }
    }

    /**
     * Builds the same kind of explicit Intent but passes it to launcher.a instead of calling
     * startActivity; context is used only to name the target class. The three booleans are stored
     * as extras under fixed keys.
     */
    fun startAddEditPriceAndStock(
        context: Context,
        launcher: h.c_2<Intent>,
        isFromEditProduct: Boolean,
        multiplePickupPointExtra: Boolean,
        priceAndStockSaved: Boolean
    ) {
        try {
            val intent = Intent(context, AddEditProductPriceAndStockActivity::class.java)
            intent.putExtra("productEdit", isFromEditProduct)
            intent.putExtra("multiplePickupPointExtra", multiplePickupPointExtra)
            intent.putExtra("priceAndStockSaved", priceAndStockSaved)
            launcher.a(intent)
        } catch (e: Exception) {
            L8.f_2.a().r(e.message, e)
        }
    }

    /**
     * A null bundle is still stored under storeFulfillmentLocationBundle, as a null extra. As in
     * the other launcher-based helpers, failures are caught and passed to L8.f_2.a().r.
     */
    fun startMultiPickupPoint(
        context: Context,
        bundle: Bundle?,
        launcher: h.c_2<Intent>
    ) {
        try {
            val intent = Intent(context, MultiPickupPointSelectionActivity::class.java)
            intent.putExtra("storeFulfillmentLocationBundle", bundle)
            launcher.a(intent)
        } catch (e: Exception) {
            L8.f_2.a().r(e.message, e)
        }
    }

    /**
     * The receiver Context and the five options are packed into an i_2 and passed to L8.f_2.a.j.
     * Nothing here validates the strings, and exceptions are not caught.
     */
    fun Context.showImagePicker(
        productName: String,
        selectedImageUri: String,
        isStaggeredImage: Boolean,
        fileLocation: String?,
        enableDragIcon: Boolean
    ) {
        L8.f_2.a.j(i_2(this, productName, selectedImageUri, isStaggeredImage, fileLocation, enableDragIcon))
    }

    /**
     * The parameter type means this can only be called with an
     * AddEditProductPriceAndStockActivity. The search bundle and the two flags go into extras, and
     * the Intent is passed to launcher.a.
     */
    fun startPriceStockSearch(
        activity: AddEditProductPriceAndStockActivity,
        launcher: h.c_2<Intent>,
        priceStockSearchBundle: Bundle?,
        isFromEditProduct: Boolean,
        multiplePickupPointExtra: Boolean
    ) {
        try {
            val intent = Intent(activity, ProductPriceAndStockSearchActivity::class.java)
            intent.putExtra("priceStockSearchBundle", priceStockSearchBundle)
            intent.putExtra("productEdit", isFromEditProduct)
            intent.putExtra("multiplePickupPointExtra", multiplePickupPointExtra)
            launcher.a(intent)
        } catch (e: Exception) {
            L8.f_2.a().r(e.message, e)
        }
    }

    /**
     * An extension on Context, so it can be called from any screen; a null productSku is stored as
     * a null extra rather than skipped.
     */
    fun Context.openProductHistory(productSku: String?) {
        try {
            val intent = Intent(this, ProductHistoryActivity::class.java)
            intent.putExtra("productSku", productSku)
            startActivity(intent)
        } catch (e: Exception) {
            L8.f_2.a().r(e.message, e)
        }
    }

    /**
     * Sets the same extras as startEditProduct, but builds the Intent from context.context of the
     * Mh.a_2 argument and passes it to launcher.a instead of starting it directly.
     */
    fun launchEditProductForResult(context: Mh.a_2, launcher: h.c_2<Intent>, productSku: String?) {
        try {
            val intent = Intent(context.context, AddEditProductActivity::class.java)
            intent.putExtra("productEdit", true)
            intent.putExtra("productSku", productSku)
            launcher.a(intent)
        } catch (e: Exception) {
            L8.f_2.a().r(e.message, e)
        }
    }

    /**
     * The receiver must be a MainActivity. screenName is forwarded as an extra, and errors take
     * the same catch-and-report path as the product helpers.
     */
    fun MainActivity.openProductSearch(screenName: String?) {
        try {
            val intent = Intent(this, ProductSearchActivity::class.java)
            intent.putExtra("screenName", screenName)
            startActivity(intent)
        } catch (e: Exception) {
            L8.f_2.a().r(e.message, e)
        }
    }

    /**
     * Starts ProductSearchCatalogActivity with no extras; failures are caught and reported like
     * the other product helpers.
     */
    fun Context.openProductSearchCatalog() {
        try {
            startActivity(Intent(this, ProductSearchCatalogActivity::class.java))
        } catch (e: Exception) {
            L8.f_2.a().r(e.message, e)
        }
    }

    /**
     * There is no try/catch here or in the two SyviLia helpers below, so an exception from
     * startActivity reaches the caller instead of being reported.
     */
    fun Context.openDiscussionSearch(screenName: String?) {
        val intent = Intent(this, SyviLiaSearchActivity::class.java)
        intent.putExtra("screenName", screenName)
        startActivity(intent)
    }

    fun Context.openDiscussionDetail(questionCode: String?) {
        val intent = Intent(this, SyviLiaDetailActivity::class.java)
        intent.putExtra("questionCode", questionCode)
        startActivity(intent)
    }

    /**
     * Opens the same screen as openDiscussionDetail, with showReport set to true; it needs an
     * Activity receiver, not just a Context.
     */
    fun Activity.openDiscussionReport(questionCode: String?) {
        val intent = Intent(this, SyviLiaDetailActivity::class.java)
        intent.putExtra("questionCode", questionCode)
        intent.putExtra("showReport", true)
        startActivity(intent)
    }

    /**
     * Takes the decoded code query parameter and keeps only the part before the first occurrence
     * of the two-character sequence _#. A missing parameter gives an empty string. Example: a
     * query of code=abc_%23def decodes to abc_#def and yields abc, while code=abc yields abc
     * unchanged.
     */
    fun extractAuthCode(url: String): String {
        val uri: Uri? = Uri.parse(url)
        return uri?.getQueryParameter("code")?.split("_#")?.firstOrNull().orEmpty()
    }

    /**
     * True when any of error, error_reason or error_description is present with a non-empty value;
     * a parameter that is present but empty, such as error=, does not count.
     */
    fun hasOauthError(url: String): Boolean {
        val uri: Uri? = Uri.parse(url)
        return listOf("error", "error_reason", "error_description").any {
            !uri?.getQueryParameter(it).isNullOrEmpty()
        }
    }

    /**
     * Case-insensitive substring test over the whole string, query and fragment included, so any
     * text containing OAuth anywhere matches.
     */
    fun isOauthUrl(url: String): Boolean {
        return url.contains("oauth", ignoreCase = true)
    }

    /**
     * Accepts a PEM-wrapped or bare Base64 RSA key. Newlines and the BEGIN/END PUBLIC KEY lines
     * are stripped, and the rest is decoded as standard Base64 and read as an X.509
     * SubjectPublicKeyInfo structure. Bytes that do not form a valid RSA key raise
     * InvalidKeySpecException. Text that Base64.decode cannot read raises
     * IllegalArgumentException.
     */
    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun parsePublicKey(key: String): PublicKey {
        val cleanedKey = key.replace("\n", "")
            .replace("-----BEGIN PUBLIC KEY-----", "")
            .replace("-----END PUBLIC KEY-----", "")

        val decodedKey = Base64.decode(cleanedKey, Base64.DEFAULT)
        val keySpec = X509EncodedKeySpec(decodedKey)
        val keyFactory = KeyFactory.getInstance("RSA")
        return keyFactory.generatePublic(keySpec)
    }

    /**
     * Blocks the calling thread for up to 5000 ms. An h_2 task, built from the URL, the publicKey
     * holder, kid, the lock and its condition, is handed to the executor from t_2.c(). When the
     * wait ends, by signal or by timeout, whatever publicKey.a then holds is returned; that is
     * null if nothing was stored.
     */
    @Throws(InterruptedException::class, MalformedURLException::class)
    fun fetchPublicKeyByKid(kid: String): String? {
        val host = kotlin.jvm.internal.n_2.o(t_2.q, "www.")
        val url = URL("https", host, "/.well-known/oauth/openid/keys/")

        val lock = ReentrantLock()
        val condition = lock.newCondition()
        val publicKey = A_2<String?>()

        t_2.c().execute(
            h_2(url, publicKey, kid, lock, condition, 1)
        )

        // await releases the lock while waiting and reacquires it before returning. withLock
        // unlocks afterwards even if await throws InterruptedException, which then propagates to
        // the caller.
        lock.withLock {
            condition.await(5000L, TimeUnit.MILLISECONDS)
        }

        return publicKey.a
    }

    /**
     * Verifies an RSA SHA-256 signature over the UTF-8 bytes of data; signature must be URL-safe
     * Base64. Every exception is turned into false, whether it comes from a null publicKey,
     * unreadable Base64 or a malformed signature. A false result therefore means either a mismatch
     * or a check that could not run.
     */
    fun verifySignature(
        publicKey: PublicKey?,
        data: String,
        signature: String
    ): Boolean {
        return try {
            val sig = Signature.getInstance("SHA256withRSA")
            sig.initVerify(publicKey)
            sig.update(data.toByteArray())
            val signatureBytes = Base64.decode(signature, Base64.URL_SAFE)
            sig.verify(signatureBytes)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Returns either Ct.a_2.COROUTINE_SUSPENDED or Unit. If the form of the continuation returned
     * by Tt.q_2.r is not a bu.e_2, Unit is returned at once. Otherwise, on every path that hands
     * it on, its f and c fields are first set to Unit and 1. dispatched.d.H(context) then picks
     * the path. When it is true, G is called with the same context and the suspended marker is
     * returned. When it is false, G gets a context extended by a J0_2 element, and that element's
     * b flag decides what follows.
     */
    fun yieldToDispatcher(continuation: Dt.c_2): Any? {
        val context = continuation.context
        // Runs before the continuation is inspected, so it happens on every path, including the
        // early Unit return.
        Wt.E_2.o(context)

        val intercepted = Tt.q_2.r(continuation)
        val dispatched = intercepted as? bu.e_2<*>

        val result: Any? = when {
            dispatched == null -> Unit
            dispatched.d.H(context) -> {
                dispatched.f = Unit
                dispatched.c = 1
                dispatched.d.G(context, dispatched)
                Ct.a_2.COROUTINE_SUSPENDED
            }
            else -> {
                // A fresh J0_2 built from J0_2.c is added to the context passed to G. Its b flag
                // is read right after: false returns the suspended marker, and true leads to the
                // A0_2 event-loop path.
                val yieldContext = J0_2(J0_2.c)
                val newContext = context.B(yieldContext)
                dispatched.f = Unit
                dispatched.c = 1
                dispatched.d.G(newContext, dispatched)

                if (!yieldContext.b) {
                    Ct.a_2.COROUTINE_SUSPENDED
                } else {
                    // With b set, the e queue of the A0_2.a() loop is checked. A null or empty
                    // queue returns Unit. Otherwise N() chooses between passing the continuation
                    // to K, which returns the suspended marker, and running it right here.
                    val eventLoop = A0_2.a()
                    val queueEmpty = eventLoop.e?.isEmpty()
                    if (queueEmpty ?: true) Unit
                    else when {
                        eventLoop.N() -> {
                            dispatched.f = Unit
                            dispatched.c = 1
                            eventLoop.K(dispatched)
                            Ct.a_2.COROUTINE_SUSPENDED
                        }
                        else -> {
                            // M(true) is paired with J(true) in the finally block, so J runs even
                            // when run or P throws. P is called repeatedly until it returns false;
                            // the loop body is empty. A Throwable from either call goes to
                            // dispatched.g instead of being rethrown.
                            eventLoop.M(true)
                            try {
                                dispatched.run()
                                while (eventLoop.P()) {
                                }
                            } catch (t: Throwable) {
                                dispatched.g(t)
                            } finally {
                                eventLoop.J(true)
                            }
                            Unit
                        }
                    }
                }
            }
        }

        // Any result other than the suspended marker is returned as Unit.
        return if (result === Ct.a_2.COROUTINE_SUSPENDED) result else Unit
    }

    /**
     * Calls state.a with Z.k0_2.Default and an l0_2 block that receives value, the animation spec
     * and the consumed holder. It then returns consumed.a as read after state.a returns. The
     * holder is created per call, so separate calls never share it.
     */
    suspend fun animateScrollBy(state: F0_2, value: Float, animationSpec: Y.k_2): Float {
        val consumed = kotlin.jvm.internal.x_2()
        state.a(Z.k0_2.Default, l0_2(value, animationSpec, consumed, null))
        return consumed.a
    }

    /**
     * Walks from the application context down the ContextWrapper chain through baseContext. It
     * returns the first Application it finds, or null when the chain ends at a Context that is not
     * a wrapper. On Android R and newer, each step re-applies c_2.b(wrapper), when non-null, to
     * the base through c_2.a. This matches what getApplicationContextCompat does for the starting
     * point.
     */
    fun Context.findApplication(): Application? {
        var context: Context = getApplicationContextCompat()

        while (context is ContextWrapper) {
            if (context is Application) return context
            val wrapper = context
            context = wrapper.baseContext
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val attributionTag = c_2.b(wrapper)
                if (attributionTag != null) {
                    context = c_2.a(context, attributionTag)
                }
            }
        }

        return null
    }

    /**
     * Below Android R this is just applicationContext. On R and newer, a non-null c_2.b(this) is
     * applied to applicationContext through c_2.a; a null result leaves applicationContext
     * unchanged.
     */
    fun Context.getApplicationContextCompat(): Context {
        val applicationContext = applicationContext
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            c_2.b(this)?.let { c_2.a(applicationContext, it) } ?: applicationContext
        } else applicationContext
    }

    /**
     * parentComposer must be an o, or the cast throws ClassCastException. The value for d_2.a is
     * read between X and q(false) and cast to Cc.c_2 with no null check. currentComposeLocalExtra
     * below follows the same steps, with its own key and g_2.b.
     */
    fun currentComposeLocal(parentComposer: l_2): Cc.c_2 {
        val composer = parentComposer as o
        composer.X(-1513136368)
        val value = composer.l(d_2.a) as Cc.c_2
        composer.q(false)
        return value
    }

    fun currentComposeLocalExtra(parentComposer: l_2): f_2 {
        val composer = parentComposer as o
        composer.X(-495144425)
        val value = composer.l(g_2.b) as f_2
        composer.q(false)
        return value
    }

    /**
     * Three slots are read in order: an alpha state seeded from async.c.a, an effect block, and
     * the G5.k_2 result. Each is rebuilt only when its checks report a change or the slot equals
     * the empty marker x0.k_2.a; otherwise the stored value is reused. The five X calls and five
     * q(false) calls are balanced, so a new early return between them would leave them unmatched.
     */
    fun rememberAnimatedAlpha(
        async: G5.j_2,
        animationSpec: Y.k_2,
        onAlphaValueUpdated: Kt.l_2<Any?, Any?>,
        parentComposer: l_2,
    ): G5.k_2 {
        val composer = parentComposer as o
        composer.X(946050451)
        // initialAlpha is used only when the alpha slot is rebuilt. A later change to async.c.a
        // without a change to async itself therefore does not reset the stored alpha.
        val initialAlpha = async.c.a
        composer.X(-1226282362)
        composer.X(-648930552)
        val asyncChanged = composer.g(async)
        var alphaSlot = composer.N()
        val empty = x0.k_2.a
        if (asyncChanged || alphaSlot == empty) {
            alphaSlot = qq.a_2.p(initialAlpha, R0_2.a)
            composer.h0(alphaSlot)
        }
        val animatableAlpha = alphaSlot as W_2<Any?>
        composer.q(false)
        composer.q(false)
        composer.X(-1345348719)
        // Uses the non-short-circuit or, so all four checks run on every pass and the sequence of
        // composer calls is the same whichever input changed.
        val effectInvalid = composer.g(async) or composer.i(animationSpec) or composer.g(animatableAlpha) or
                composer.g(onAlphaValueUpdated)
        var effectSlot = composer.N()
        if (effectInvalid || effectSlot == empty) {
            effectSlot = U5.b_2(async, animationSpec, onAlphaValueUpdated, animatableAlpha, null)
            composer.h0(effectSlot)
        }
        composer.q(false)
        // The effect is passed to x0.d_2.f with async as its key.
        x0.d_2.f(effectSlot as Kt.p_2<*, *, *>, async, composer)
        val alphaValue = (animatableAlpha.value as Number).toFloat()
        composer.X(-1345340153)
        val keyChanged = composer.g(async)
        // The result is rebuilt when composer.d reports a new alpha value or async's check reports
        // a change. For example, a move from 0.4 to 0.5 produces a new G5.k_2 carrying 0.5.
        val resultInvalid = composer.d(alphaValue) or keyChanged
        var resultSlot = composer.N()
        if (resultInvalid || resultSlot == empty) {
            resultSlot = G5.k_2(async, (animatableAlpha.value as Number).toFloat())
            composer.h0(resultSlot)
        }
        val result = resultSlot as G5.k_2
        composer.q(false)
        composer.q(false)
        return result
    }

    // Fast cube root approximation refined by two Newton steps.
    fun cubeRoot(n: Float): Float {
        // The integer guess works on the raw bits. Masking to 33 bits after sign extension keeps
        // the sign: a negative float becomes 2^32 + 2^31 + m, and dividing by 3 leaves 2^31 + m/3
        // with the sign bit still set. A positive float simply gives m/3. The constant is then
        // added to that bit pattern.
        val estimate = Float.fromBits(((n.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
        // Each line is one Newton step for x³ = n, written as x - (x - n/x²)/3. For n = 0 a step
        // just multiplies the estimate by 2/3, so the result is small but not zero.
        val refined = estimate - (estimate - n / (estimate * estimate)) * 0.33333334f
        return refined - (refined - n / (refined * refined)) * 0.33333334f
    }

    /**
     * Builds an O6.a_2 from the platform extras in bundle. The token and the user id are required:
     * if either is missing or empty, null is returned. Permissions may be null, and the declined
     * and expired lists are always null. The source is fixed to FACEBOOK_APPLICATION_SERVICE, and
     * the refresh time is the current Date. Both expiry dates are read through app.login.Z_2.w,
     * with Date(0) as the fallback.
     */
    fun createAccessTokenFromBundle(
        applicationId: String,
        bundle: Bundle
    ): O6.a_2? {
        val source = O6.g_2.FACEBOOK_APPLICATION_SERVICE

        val expires = app.login.Z_2.w(bundle, "com.facebook.platform.extra.EXPIRES_SECONDS_SINCE_EPOCH", Date(0L))

        val permissions = bundle.getStringArrayList("com.facebook.platform.extra.PERMISSIONS")

        val token = bundle.getString("com.facebook.platform.extra.ACCESS_TOKEN")
        val dataExpires = app.login.Z_2.w(bundle, "com.facebook.platform.extra.EXTRA_DATA_ACCESS_EXPIRATION_TIME", Date(0L))

        if (token.isNullOrEmpty()) return null
        val userId = bundle.getString("com.facebook.platform.extra.USER_ID")
        if (userId.isNullOrEmpty()) return null

        val graphDomain = bundle.getString("graph_domain")
        return O6.a_2(
            token,
            applicationId,
            userId,
            permissions,
            null,
            null,
            source,
            expires,
            Date(),
            dataExpires,
            graphDomain,
        )
    }

    /**
     * Creates a W_2 holding Unit, with Q_2.c as its second argument. invalidateUnitState writes
     * Unit into it again, so the stored value never changes, and any effect of that write depends
     * on how Q_2.c treats equal values.
     */
    fun createUnitState(): W_2<Unit> {
        return qq.a_2.p(Unit, Q_2.c)
    }

    fun invalidateUnitState(state: W_2<Unit>) {
        state.value = Unit
    }

    /**
     * Returns null for a null object, and for any Exception while reading use_case, asset_uri,
     * version_id or thresholds, which are all required. rules_uri is optional and becomes null
     * when absent. Thresholds are read as strings and converted to floats. The whole threshold
     * array becomes null when i7.a_2.b reports true for Y6.e_2 or for Y6.e_2.a.
     */
    fun parseModelConfig(jsonObject: JSONObject?): Y6.d_2? {
        if (jsonObject == null) return null

        return try {
            val useCase = jsonObject.getString("use_case")
            val assetUri = jsonObject.getString("asset_uri")
            val rulesUri = jsonObject.optString("rules_uri", null)
            val versionId = jsonObject.getInt("version_id")

            val thresholdsArray = jsonObject.getJSONArray("thresholds")
            val thresholds = if (i7.a_2.b(Y6.e_2::class.java)) {
                null
            } else {
                try {
                    var extractedThresholds: FloatArray? = null
                    if (!i7.a_2.b(Y6.e_2.a) && thresholdsArray != null) {
                        try {
                            extractedThresholds = FloatArray(thresholdsArray.length())
                            val thresholdLen = thresholdsArray.length()

                            if (thresholdLen > 0) {
                                var i = 0
                                while (true) {
                                    val nextPos = i + 1
                                    try {
                                        // A JSONException for one entry leaves that slot at 0 and
                                        // moves on. A value that getString returns but toFloat
                                        // rejects throws NumberFormatException instead. That
                                        // escapes to the Throwable handler below, which drops the
                                        // whole array to null. Example: ["0.5", "1"] gives [0.5,
                                        // 1.0], while ["0.5", "x"] gives null.
                                        val value = thresholdsArray.getString(i)
                                        extractedThresholds[i] = value.toFloat()
                                    } catch (e: JSONException) {
                                        // Unreadable entries keep their zero value
                                    }
                                    // Covers indices 0 to thresholdLen - 1; an empty array skips
                                    // the loop and keeps a zero-length FloatArray.
                                    if (nextPos >= thresholdLen) break
                                    i = nextPos
                                }
                            }
                        } catch (e: Throwable) {
                            // Passes the failure to i7.a_2.a with Y6.e_2.a and falls back to null
                            // thresholds; the config itself is still built.
                            i7.a_2.a(e, Y6.e_2.a)
                            extractedThresholds = null
                        }
                    }
                    extractedThresholds
                } catch (e: Throwable) {
                    i7.a_2.a(e, Y6.e_2::class.java)
                    null
                }
            }

            Y6.d_2(
                useCase,
                assetUri,
                rulesUri,
                versionId,
                thresholds
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Removes stale files first, then delivers the file for this use case and version. A file
     * whose name begins with the use case but not with useCase_version is deleted; with use case
     * abc and version 3, abc_2 is removed while abc_3 stays. If the target file already exists, it
     * goes straight to onDownloaded.d. Otherwise an X6.i_2 task is started with the asset URI, the
     * target file and the same callback.
     */
    fun downloadModelFiles(task: Y6.d_2, pendingTasks: ArrayList<*>?) {
        val folder = Y6.g_2.b()
        val version = task.d
        val useCase = task.a
        if (folder != null) {
            val files = folder.listFiles()
            if (files != null && files.size != 0) {
                val prefix = useCase + "_" + version
                for (existing in files) {
                    val name = existing.name
                    // Remove files of older versions of the same use case
                    if (name.startsWith(useCase, false) && !name.startsWith(prefix, false)) {
                        existing.delete()
                    }
                }
            }
        }
        val fileName = useCase + "_" + version
        // Callback built from pendingTasks; the same instance serves both the cached-file path and
        // the download path.
        val onDownloaded = Vh.n_2(pendingTasks, 5)
        val assetUri = task.b
        val file = File(Y6.g_2.b(), fileName)
        if (file.exists()) {
            onDownloaded.d(file)
        } else {
            X6.i_2(assetUri, file, onDownloaded).execute()
        }
    }

    /**
     * Builds an O6.a_2 from login response parameters. A missing access_token, or a true result
     * from app.login.Z_2.M, returns null; a missing or empty signed_request throws
     * FacebookException. A non-empty comma-separated granted_scopes replaces the permissions
     * argument. denied_scopes and expired_scopes become lists, or null when absent or empty.
     * Splitting does no trimming, so "a, b" yields "a" and " b".
     */
    fun buildAccessToken(
        permissions: Collection<String>?,
        parameters: Bundle,
        source: O6.g_2,
        applicationId: String
    ): O6.a_2? {
        val defaultExpires = Date()

        val expires = app.login.Z_2.w(parameters, "expires_in", defaultExpires)

        val accessToken = parameters.getString("access_token") ?: return null

        val defaultDataExpires = Date(0L)
        val dataExpiration = app.login.Z_2.w(parameters, "data_access_expiration_time", defaultDataExpires)

        val grantedPermissionsStr = parameters.getString("granted_scopes")
        val grantedPermissions = if (!grantedPermissionsStr.isNullOrEmpty()) {
            grantedPermissionsStr.split(",")
                .toTypedArray()
                .let { arrayListOf(*it) }
        } else {
            permissions
        }

        val declined = parameters.getString("denied_scopes")?.takeIf { it.isNotEmpty() }?.let {
            it.split(",").toTypedArray().let { parts -> arrayListOf(*parts) }
        }

        val expiredPermissions = parameters.getString("expired_scopes")?.takeIf { it.isNotEmpty() }?.let {
            it.split(",").toTypedArray().let { parts -> arrayListOf(*parts) }
        }

        if (app.login.Z_2.M(accessToken)) return null

        val userId: String
        val graphDomain = parameters.getString("graph_domain")

        val signedRequest = parameters.getString("signed_request")
        if (signedRequest.isNullOrEmpty()) {
            throw FacebookException("Authorization response does not contain the signed_request")
        }

        try {
            // signed_request must split on '.' into exactly two parts: "sig.payload" passes, while
            // "a.b.c" throws. The second part is decoded with standard Base64, read as UTF-8 JSON,
            // and must contain user_id. A JSONException becomes FacebookException. An
            // IllegalArgumentException from Base64.decode is not one of the caught types and
            // propagates unchanged.
            val signedRequestPartsArray = signedRequest.split(".").toTypedArray()
            if (signedRequestPartsArray.size != 2) {
                throw FacebookException("Failed to retrieve user_id from signed_request")
            }

            val signedRequestPayloadData = signedRequestPartsArray[1]
            val requestDataBytes = Base64.decode(signedRequestPayloadData, Base64.DEFAULT)
            val requestDataString = String(requestDataBytes, Charsets.UTF_8)

            val jsonObject = JSONObject(requestDataString)
            userId = jsonObject.getString("user_id")
        } catch (e: UnsupportedEncodingException) {
            throw FacebookException("Failed to retrieve user_id from signed_request")
        } catch (e: JSONException) {
            throw FacebookException("Failed to retrieve user_id from signed_request")
        }

        return O6.a_2(
            accessToken,
            applicationId,
            userId,
            grantedPermissions,
            declined,
            expiredPermissions,
            source,
            expires,
            Date(),
            dataExpiration,
            graphDomain,
        )
    }

    /**
     * Returns the process name, which is computed once and kept in processName. Android P and
     * newer ask Application.getProcessName. Older versions read the first line of
     * /proc/<pid>/cmdline and trim it. If that read fails, the result stays null and is not
     * cached, so the next call tries again. cachedPid, by contrast, keeps its value after the
     * first lookup.
     */
    fun getProcessName(): String? {
        if (processName == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                processName = Application.getProcessName()
            } else {
                if (cachedPid == 0) {
                    cachedPid = android.os.Process.myPid()
                }
                var name: String? = null
                if (cachedPid > 0) {
                    var reader: BufferedReader? = null
                    try {
                        val cmdline = "/proc/$cachedPid/cmdline"
                        // Disk reads are allowed only while the file is opened. The old policy is
                        // restored in finally right after the reader is created, so the readLine
                        // below runs under the original thread policy.
                        val oldMask = StrictMode.allowThreadDiskReads()
                        reader = try {
                            BufferedReader(FileReader(cmdline))
                        } finally {
                            StrictMode.setThreadPolicy(oldMask)
                        }
                        val line = reader.readLine()
                        K_2.j(line)
                        name = line.trim()
                    } catch (ex: IOException) {
                        // The process name stays unknown
                    } finally {
                        // Close errors are swallowed, so a failure to close cannot turn a
                        // successful read into an exception.
                        try {
                            reader?.close()
                        } catch (ex: IOException) {
                            // Closing failures are ignored
                        }
                    }
                }
                processName = name
            }
        }
        return processName
    }

    /**
     * Needs both a non-empty id_token in the bundle and a non-empty nonce; if either is missing
     * the result is null. Any exception from O6.h_2 is rethrown as FacebookException, keeping its
     * message and cause.
     */
    fun buildIdToken(nonce: String?, bundle: Bundle): O6.h_2? {
        val rawToken = bundle.getString("id_token")
        return if (!rawToken.isNullOrEmpty() && !nonce.isNullOrEmpty()) {
            try {
                O6.h_2(rawToken, nonce)
            } catch (e: Exception) {
                throw FacebookException(e.message, e)
            }
        } else {
            null
        }
    }

    /**
     * Passes false as ignoreCase, so matching is case-sensitive: a title with "Started" does not
     * match "started". isEventEnded below works the same way with "ended" and "berakhir".
     */
    fun isEventStarted(model: CalendarEventModel): Boolean =
        model.title.contains("started", false) || model.title.contains("dimulai", false)

    fun isEventEnded(model: CalendarEventModel): Boolean =
        model.title.contains("ended", false) || model.title.contains("berakhir", false)

    /**
     * Needs "days" or "hari" somewhere in the title (case-sensitive), then looks only at the
     * second-to-last word after splitting on single spaces. Example: "Ends in 1 days" splits into
     * [Ends, in, 1, days] and returns true. "1 days left" checks "days" and returns false. A
     * one-word title asks for index -1, which getOrNull turns into null and false. isTwoDaysLeft
     * below repeats this with "2".
     */
    fun isOneDayLeft(model: CalendarEventModel): Boolean {
        return when {
            model.title.contains("days", false) || model.title.contains("hari", false) -> {
                val words = model.title.split(" ")
                words.getOrNull(words.size - 2) == "1"
            }

            else -> false
        }
    }

    fun isTwoDaysLeft(model: CalendarEventModel): Boolean {
        return when {
            model.title.contains("days", false) || model.title.contains("hari", false) -> {
                val words = model.title.split(" ")
                words.getOrNull(words.size - 2) == "2"
            }

            else -> false
        }
    }

    /**
     * Passes i9.s_2.s true when isNoReminderSelected is false, false when it is true, and null for
     * a null model, and returns its Boolean.
     */
    fun isReminderSelected(model: PromoCalendarUiModel?): Boolean =
        i9.s_2.s(model?.let { !it.isNoReminderSelected })

    /**
     * Each parameter owns a three-bit group in changed and dirty: modifier uses bits 1-2, message
     * 4-5, textType 7-8, and so on up to onLinkClicked at 22-23. Where the caller left a group at
     * zero, a fresh check stores 4, 32, 256… for a change, or 2, 16, 128… for none. The body is
     * skipped only when every group has its lower flag, bit 0 is clear and composer.E() is true.
     * For example, a changed message (32, lower bit 16 clear) forces the body to run.
     */
    fun MessageText(
        modifier: K0.o,
        message: String,
        textType: Int,
        isHtmlText: Boolean,
        links: List<*>?,
        linkStyle: k_2<*, *>?,
        linkDecoration: j_2,
        onLinkClicked: Kt.l_2<*, *>?,
        parentComposer: l_2,
        changed: Int,
    ) {
        val composer = parentComposer as o
        composer.Z(500797288)
        var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.g(message)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (composer.e(textType)) 256 else 128)
        if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.h(isHtmlText)) 2048 else 1024)
        if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.i(links)) 16384 else 8192)
        if ((changed and 0x30000) == 0) dirty = dirty or (if (composer.i(linkStyle)) 131072 else 65536)
        if ((changed and 0x180000) == 0) dirty = dirty or (if (composer.g(linkDecoration)) 1048576 else 524288)
        if ((changed and 0xc00000) == 0) dirty = dirty or (if (composer.i(onLinkClicked)) 8388608 else 4194304)
        if ((dirty and 0x492493) == 4793490 && composer.E()) {
            composer.R()
        } else {
            val textStyle: I_2
            // textType 0 picks typography field j; any other value, not just 1, picks i.
            if (textType == 0) {
                composer.X(1467810911)
                textStyle = (composer.l(LocalTypography) as W2_2).j
            } else {
                composer.X(1467812063)
                textStyle = (composer.l(LocalTypography) as W2_2).i
            }
            composer.q(false)
            // Three renderers: HTML text; plain text when both links and linkStyle are null;
            // link-aware text when at least one of them is set. Each branch sits in its own X/q
            // pair with a distinct key.
            if (isHtmlText) {
                composer.X(-1742437657)
                Lu.l_2.c(
                    modifier, message, null, null, s_2.h(E5.d_2.c), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, null, null, textStyle, null, composer, dirty and 0x7e, 0
                )
                composer.q(false)
            } else if (linkStyle == null && links == null) {
                composer.X(-1741783154)
                // The flag argument swaps the first two groups because V2_2.b takes message before
                // modifier. ((dirty shr 3) and 0xe) moves message's bits 4-5 down to 1-2, and
                // ((dirty shl 3) and 0x70) moves modifier's bits 1-2 up to 4-5. Example: an
                // unchanged message (16) becomes 2 in the first group.
                V2_2.b(
                    message, modifier, s_2.h(E5.d_2.c), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, textStyle, composer, ((dirty shr 3) and 0xe) or ((dirty shl 3) and 0x70), 0, 65528
                )
                composer.q(false)
            } else {
                composer.X(-1742205188)
                // A copy of textStyle with the colour s_2.h(E5.d_2.c); the link colour passed to
                // b_2.m is v_2.o(E5.d_2.c) instead.
                val linkTextStyle = I_2.a(textStyle, s_2.h(E5.d_2.c), 0L, null, null, 0L, 0, 0L, null, null, 16777214)
                b_2.m(
                    modifier, message, links, v_2.o(E5.d_2.c), null, linkDecoration, linkStyle, 0L, linkTextStyle,
                    onLinkClicked, composer,
                    (dirty and 0x7e) or ((dirty shr 6) and 0x380) or ((dirty shr 3) and 0x70000) or
                            ((dirty shl 3) and 0x380000) or (0x70000000 and (dirty shl 6))
                )
                composer.q(false)
            }
        }
        // When composer.v() is non-null, its d receives an Ha.d_2 built from the arguments and the
        // original changed value, not dirty. Every UI function below ends with the same kind of
        // assignment, each using its own holder class.
        composer.v()?.d = Ha.d_2(
            modifier, message, textType, isHtmlText, links, linkStyle, linkDecoration, onLinkClicked, changed
        )
    }

    /**
     * Only modifier and input get fresh checks; 0xd80 sets both bits of the groups at 7-8 and
     * 10-11 outright. defaultMask bit 0x10 marks a defaulted linkStyle and bit 0x80 a defaulted
     * onLinkClicked. Either one sets its group's bits outright, and the defaulted argument is
     * replaced by null before the call below.
     */
    fun AlertBanner(
        modifier: K0.o,
        input: I5.w_2,
        links: List<*>?,
        linkDecoration: j_2,
        linkStyle: k_2<*, *>?,
        actions: List<*>?,
        onClose: Kt.a_2<*>?,
        onLinkClicked: Kt.l_2<*, *>?,
        parentComposer: l_2,
        changed: Int,
        defaultMask: Int,
    ) {
        val composer = parentComposer as o
        composer.Z(-398665454)
        var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.i(input)) 32 else 16)
        var dirty1 = dirty or 0xd80
        val linkStyleDefault = defaultMask and 0x10
        var currentLinkStyle = linkStyle
        if (linkStyleDefault != 0) {
            dirty1 = dirty or 0x6d80
        } else if ((changed and 0x6000) == 0) {
            dirty1 = dirty1 or (if (composer.i(linkStyle)) 16384 else 8192)
        }
        var dirty2 = 0x1b0000 or dirty1
        val onLinkClickedDefault = defaultMask and 0x80
        var currentOnLinkClicked = onLinkClicked
        if (onLinkClickedDefault != 0) {
            dirty2 = 0xdb0000 or dirty1
        } else if ((0xc00000 and changed) == 0) {
            dirty2 = dirty2 or (if (composer.i(onLinkClicked)) 8388608 else 4194304)
        }
        val currentLinks: List<*>?
        val currentActions: List<*>?
        val currentOnClose: Kt.a_2<*>?
        val currentLinkDecoration: j_2
        // The skip test uses the same 0x492493 mask. It passes only when the forced groups and the
        // checked ones all carry their lower bit and bit 0 is clear.
        if ((0x492493 and dirty2) == 4793490 && composer.E()) {
            composer.R()
            currentLinks = links
            currentActions = actions
            currentOnClose = onClose
            currentLinkDecoration = linkDecoration
        } else {
            currentLinkDecoration = j_2.b
            currentLinks = null
            if (linkStyleDefault != 0) {
                currentLinkStyle = null
            }
            if (onLinkClickedDefault != 0) {
                currentOnLinkClicked = null
            }
            // Passes dirty2 masked with 0x1fffffe, which keeps bits 1 to 24 and drops bit 0, so
            // only the parameter groups reach AlertBannerContent.
            AlertBannerContent(
                modifier, input, null, currentLinkDecoration, currentLinkStyle, null, null, currentOnLinkClicked,
                composer, dirty2 and 0x1fffffe
            )
            currentActions = null
            currentOnClose = null
        }
        composer.v()?.d = I5.x_2(
            modifier, input, currentLinks, currentLinkDecoration, currentLinkStyle, currentActions, currentOnClose,
            currentOnLinkClicked, changed, defaultMask
        )
    }

    /**
     * Chooses a style from input.f, then lays the banner out with a measurer, a scope, a
     * constraint set and two state holders kept in slots. Values 0 to 3 map to fixed drawable
     * resources and theme colour groups; any other value, negative ones included, falls back to
     * icon 0 and neutral colours. Of the four style values, the second feeds the border and the
     * third the background. The first and fourth go into the B_2 content block.
     */
    fun AlertBannerContent(
        modifier: K0.o,
        input: I5.w_2,
        links: List<*>?,
        linkDecoration: j_2,
        linkStyle: k_2<*, *>?,
        actions: List<*>?,
        onClose: Kt.a_2<*>?,
        onLinkClicked: Kt.l_2<*, *>?,
        parentComposer: l_2,
        changed: Int,
    ) {
        val composer = parentComposer as o
        composer.Z(1029546322)
        var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.i(input)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (composer.i(links)) 256 else 128)
        if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.g(linkDecoration)) 2048 else 1024)
        if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.i(linkStyle)) 16384 else 8192)
        if ((changed and 0x30000) == 0) dirty = dirty or (if (composer.i(actions)) 131072 else 65536)
        if ((changed and 0x180000) == 0) dirty = dirty or (if (composer.i(onClose)) 1048576 else 524288)
        if ((changed and 0xc00000) == 0) dirty = dirty or (if (composer.i(onLinkClicked)) 8388608 else 4194304)
        if ((dirty and 0x492493) == 4793490 && composer.E()) {
            composer.R()
        } else {
            val bannerStyle = when (input.f) {
                0 -> F5.c_2(
                    2131232587,
                    x_2.p(E5.d_2.c.a().e().b().e()),
                    x_2.p(E5.d_2.c.a().e().a().a()),
                    v_2.s(E5.d_2.c)
                )
                1 -> F5.c_2(
                    2131232584,
                    x_2.p(E5.d_2.c.a().i().b().e()),
                    x_2.p(E5.d_2.c.a().i().a().a()),
                    x_2.p(E5.d_2.c.a().i().c().a())
                )
                2 -> F5.c_2(
                    2131232527,
                    x_2.p(E5.d_2.c.a().a().b().e()),
                    x_2.p(E5.d_2.c.a().a().a().a()),
                    x_2.p(E5.d_2.c.a().a().c().a())
                )
                3 -> F5.c_2(
                    2131232585,
                    x_2.p(E5.d_2.c.a().d().b().e()),
                    x_2.p(E5.d_2.c.a().d().a().a()),
                    x_2.p(E5.d_2.c.a().d().c().a())
                )
                else -> F5.c_2(0, v_2.u(E5.d_2.c), x_2.p(v_2.e(E5.d_2.c)?.d()), u_2.h)
            }
            val shapes = LocalShapes
            // The same shape, from LocalShapes' N1_2.b, is used three times, so the clip, the
            // border and the background follow one outline; the clip comes first in the chain.
            val clipped = Xn.a_2.w(modifier, (composer.l(shapes) as N1_2).b)
            val border = Xn.a_2.e(v_2.r(), bannerStyle.b)
            val bordered = Vp.c_2.F(clipped, border.a, border.b, (composer.l(shapes) as N1_2).b)
            val background = androidx.compose.foundation.a_2.b(
                bordered, bannerStyle.c, (composer.l(shapes) as N1_2).b
            )
            val topPadding = v_2.n()
            val bottomPadding = v_2.n()
            val padded = androidx.compose.foundation.layout.c_2.c(
                androidx.compose.foundation.layout.a_2.o(
                    background, v_2.h(), topPadding, x_2.q(E5.d_2.e().k()), bottomPadding
                ),
                1.0f
            )
            composer.X(-1003410150)
            composer.X(212064437)
            composer.q(false)
            val density = composer.l(h0_2.f) as E1.b_2
            // The measurer, scope, remeasure flag, constraint set and content tracker are built
            // only while their slot equals the empty marker, so they keep their identity across
            // later passes. The measurer captures the density read on the first pass.
            var measurerSlot = composer.N()
            val empty = x0.k_2.a
            if (measurerSlot == empty) {
                measurerSlot = K1.s_2(density)
                composer.h0(measurerSlot)
            }
            val measurer = measurerSlot as K1.s_2
            var scopeSlot = composer.N()
            if (scopeSlot == empty) {
                scopeSlot = K1.h_2()
                composer.h0(scopeSlot)
            }
            val scope = scopeSlot as K1.h_2
            var remeasureSlot = composer.N()
            if (remeasureSlot == empty) {
                remeasureSlot = qq.a_2.p(false, R0_2.a)
                composer.h0(remeasureSlot)
            }
            val remeasureRequester = remeasureSlot as W_2<*>
            var constraintSetSlot = composer.N()
            if (constraintSetSlot == empty) {
                constraintSetSlot = K1.k_2(scope)
                composer.h0(constraintSetSlot)
            }
            val constraintSet = constraintSetSlot as K1.k_2
            var contentTrackerSlot = composer.N()
            if (contentTrackerSlot == empty) {
                contentTrackerSlot = qq.a_2.p(Unit, Q_2.c)
                composer.h0(contentTrackerSlot)
            }
            val contentTracker = contentTrackerSlot as W_2<*>
            // The measure policy S0_2 is rebuilt when the measurer check or composer.e(257)
            // reports a change. The helpers callback T0_2 is built once, and the semantics block
            // U0_2 is rebuilt whenever the measurer check fires.
            val policyInvalid = composer.i(measurer) or composer.e(257)
            var policySlot = composer.N()
            if (policyInvalid || policySlot == empty) {
                policySlot = S0_2(contentTracker, measurer, constraintSet, remeasureRequester, 3)
                composer.h0(policySlot)
            }
            val measurePolicy = policySlot as J_2
            var helpersSlot = composer.N()
            if (helpersSlot == empty) {
                helpersSlot = T0_2(remeasureRequester, constraintSet, 3)
                composer.h0(helpersSlot)
            }
            val onHelpersChanged = helpersSlot as Kt.a_2<*>
            val semanticsInvalid = composer.i(measurer)
            var semanticsSlot = composer.N()
            if (semanticsInvalid || semanticsSlot == empty) {
                semanticsSlot = U0_2(measurer, 5)
                composer.h0(semanticsSlot)
            }
            val layoutModifier = q1.l_2.a(padded, false, semanticsSlot as Kt.l_2<*, *>)
            // The content block receives contentTracker, scope and onHelpersChanged along with the
            // banner data, so the content and the measure policy S0_2 work on the same holders.
            Y_2.a(
                layoutModifier,
                F0.f_2.d(
                    1200550679,
                    B_2(
                        contentTracker, scope, onHelpersChanged, input, bannerStyle.a, bannerStyle.d, onClose, links,
                        actions, linkStyle, linkDecoration, onLinkClicked
                    ),
                    composer
                ),
                measurePolicy,
                composer,
                48
            )
            composer.q(false)
        }
        composer.v()?.d = Ha.h_2(
            modifier, input, links, linkDecoration, linkStyle, actions, onClose, onLinkClicked, changed
        )
    }

    /**
     * changed or 6 marks the modifier group as fixed, so the skip test with mask 0x13 depends only
     * on the list's check and bit 0. The content block Jd.h_2 is rebuilt when composer.i reports a
     * new list, and it is then given to a.a_2.g with 254 as the last argument.
     */
    fun OrderStatusList(
        changed: Int,
        modifier: K0.o,
        orderStatusDetailUiModels: List<*>,
        parentComposer: l_2,
    ) {
        val composer = parentComposer as o
        composer.Z(881317942)
        var dirty = changed or 6
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.i(orderStatusDetailUiModels)) 32 else 16)
        val resultModifier: K0.o
        if ((dirty and 0x13) == 18 && composer.E()) {
            composer.R()
            resultModifier = modifier
        } else {
            val base = K0.l_2.a
            E5.d_2.f()
            val padded = androidx.compose.foundation.layout.a_2.n(base, 0.0f, x_2.q(E5.d_2.e().j()), 1)
            composer.X(-821115662)
            val invalid = composer.i(orderStatusDetailUiModels)
            var contentSlot = composer.N()
            if (invalid || contentSlot == x0.k_2.a) {
                contentSlot = Jd.h_2(orderStatusDetailUiModels, 0)
                composer.h0(contentSlot)
            }
            val content = contentSlot as Kt.l_2<*, *>
            composer.q(false)
            a.a_2.g(padded, null, null, false, null, null, null, false, content, composer, 0, 254)
            resultModifier = base
        }
        composer.v()?.d = r_2(resultModifier, orderStatusDetailUiModels, changed, 1)
    }

    /**
     * defaultMask bit 4 marks a defaulted content, which becomes null before use. With no content,
     * the button gets a 16f spacing modifier; with content, it gets spacing from v_2 and E5
     * values, and the content is invoked before the button. The button is enabled exactly when
     * isContinueDisabled is false.
     */
    fun ContinueButtonSection(
        onContinueClicked: Kt.a_2<*>,
        isContinueDisabled: Boolean,
        content: Kt.p_2<Any?, Any?, Any?>?,
        parentComposer: l_2,
        changed: Int,
        defaultMask: Int,
    ) {
        val composer = parentComposer as o
        composer.Z(558861714)
        var dirty = if ((changed and 6) == 0) (if (composer.i(onContinueClicked)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.h(isContinueDisabled)) 32 else 16)
        val contentDefault = defaultMask and 4
        var currentContent = content
        if (contentDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.i(content)) 256 else 128)
        }
        if ((dirty and 0x93) == 146 && composer.E()) {
            composer.R()
        } else {
            if (contentDefault != 0) {
                currentContent = null
            }
            val base = K0.l_2.a
            val buttonModifier = if (currentContent == null) {
                androidx.compose.foundation.layout.a_2.l(base, 16f)
            } else {
                androidx.compose.foundation.layout.a_2.o(
                    base, v_2.l(), v_2.h(), v_2.l(), x_2.q(E5.d_2.e().j())
                )
            }
            composer.X(2016414714)
            currentContent?.invoke(composer, 0)
            composer.q(false)
            // ((dirty shl 6) and 0x380) moves onContinueClicked's flags from bits 1-2 to bits 7-8,
            // the group of m_2.b's third parameter; 0x40 is a fixed bit. Example: an unchanged
            // callback (2) arrives as 128.
            m_2.b(
                androidx.compose.foundation.layout.c_2.c(buttonModifier, 1.0f),
                I5.Q_2(n.t_2.p(composer, 2131955152), !isContinueDisabled, 0, 0, 0, null, false, 124),
                onContinueClicked,
                composer,
                0x40 or ((dirty shl 6) and 0x380),
                0
            )
        }
        composer.v()?.d = aa.a_2(onContinueClicked, isContinueDisabled, currentContent, changed, defaultMask)
    }

    /**
     * Unless bit 0 of changed is set and composer.C() is false, the viewModel argument is ignored.
     * A ga.f_2 is then obtained from the current ViewModelStoreOwner, with the owner's default
     * creation extras when it is a z_2, or T2.a_2.b otherwise; if there is no owner,
     * IllegalStateException is thrown. Four of the view model's streams are read with initial
     * values da.a_2.a, false, false and "". An effect keyed on Unit is set up, and the values and
     * two handlers go to ReasonContent.
     */
    fun ReasonScreen(
        onContinueClicked: Kt.a_2<*>,
        onLoading: Kt.l_2<*, *>,
        onError: Kt.l_2<*, *>,
        viewModel: ga.f_2?,
        parentComposer: l_2,
        changed: Int,
    ) {
        val composer = parentComposer as o
        composer.Z(-1949210772)
        var dirty = if ((changed and 6) == 0) (if (composer.i(onContinueClicked)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.i(onLoading)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (composer.i(onError)) 256 else 128)
        // A viewModel group left at zero gets 0x400, its lower flag; masking with 0x1c00.inv()
        // later clears that whole group again.
        val dirty1 = if ((changed and 0xc00) == 0) dirty or 0x400 else dirty
        val currentViewModel: ga.f_2?
        if ((dirty1 and 0x493) == 1170 && composer.E()) {
            composer.R()
            currentViewModel = viewModel
        } else {
            composer.T()
            val dirty2: Int
            val activeViewModel: ga.f_2
            if ((changed and 1) != 0 && !composer.C()) {
                composer.R()
                dirty2 = dirty1 and 0x1c00.inv()
                activeViewModel = viewModel as ga.f_2
            } else {
                composer.Y(1890788296)
                val owner = U2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = Vp.c_2.M(owner, composer)
                composer.Y(1729797275)
                val extras = if (owner is z_2) owner.defaultViewModelCreationExtras else T2.a_2.b
                val created = android.support.v4.media.session.b_2.X(
                    ga.f_2::class.java, owner, null, factory, extras, composer
                )
                composer.q(false)
                composer.q(false)
                activeViewModel = created as ga.f_2
                dirty2 = dirty1 and 0x1c00.inv()
            }
            composer.r()
            currentViewModel = activeViewModel
            val reasonState = a.a_2.w(activeViewModel.x, da.a_2.a, composer, 48)
            val continueDisabledState = a.a_2.w(activeViewModel.y, false, composer, 48)
            val otherReasonSelectedState = a.a_2.w(activeViewModel.T, false, composer, 48)
            val otherTextState = a.a_2.w(activeViewModel.U, "", composer, 48)
            composer.X(-514237440)
            // The effect is rebuilt when onLoading (32 in bits 4-6) or onError (256 in bits 7-9)
            // is flagged as changed, or when the view model check reports a change.
            val effectInvalid = ((dirty2 and 0x70) == 32) or composer.i(activeViewModel) or
                    ((dirty2 and 0x380) == 256)
            var effectSlot = composer.N()
            val empty = x0.k_2.a
            if (effectInvalid || effectSlot == empty) {
                effectSlot = Z9.b_2(activeViewModel, onLoading, onError, null)
                composer.h0(effectSlot)
            }
            val effect = effectSlot as Kt.p_2<*, *, *>
            composer.q(false)
            x0.d_2.f(effect, Unit, composer)
            val state = reasonState.value as da.c_2
            val isContinueDisabled = continueDisabledState.value as Boolean
            composer.X(-514230702)
            val reasonInvalid = composer.i(activeViewModel)
            var reasonSlot = composer.N()
            if (reasonInvalid || reasonSlot == empty) {
                reasonSlot = Af.k_2(activeViewModel, 17)
                composer.h0(reasonSlot)
            }
            val onReasonClicked = reasonSlot as Kt.p_2<*, *, *>
            composer.q(false)
            val isOtherReasonSelected = otherReasonSelectedState.value as Boolean
            composer.X(-514225257)
            val otherInvalid = composer.i(activeViewModel)
            var otherSlot = composer.N()
            if (otherInvalid || otherSlot == empty) {
                otherSlot = Te.c_2(activeViewModel, 9)
                composer.h0(otherSlot)
            }
            val onOtherReasonChanged = otherSlot as Kt.l_2<*, *>
            composer.q(false)
            // (dirty2 shl 9) and 0x1c00 moves onContinueClicked's flags from group 0 to group 3,
            // where ReasonContent keeps its fourth parameter. The other groups arrive as zero, so
            // ReasonContent checks those values itself.
            ReasonContent(
                state, isContinueDisabled, onReasonClicked, onContinueClicked, isOtherReasonSelected,
                onOtherReasonChanged, otherTextState.value as String, composer, (dirty2 shl 9) and 0x1c00
            )
        }
        composer.v()?.d = Bg.f_2(onContinueClicked, onLoading, onError, currentViewModel, changed)
    }

    /**
     * Draws only when reasonState is a da.b_2; any other state draws nothing but still records the
     * restart holder. Bit 3 of changed (value 8) selects composer.i instead of composer.g for
     * checking reasonState. The skip mask 0x92493 covers the seven parameter groups.
     */
    fun ReasonContent(
        reasonState: da.c_2,
        isContinueDisabled: Boolean,
        onReasonClicked: Kt.p_2<*, *, *>,
        onContinueClicked: Kt.a_2<*>,
        isOtherReasonSelected: Boolean,
        onOtherReasonChanged: Kt.l_2<*, *>,
        initialOtherText: String,
        parentComposer: l_2,
        changed: Int,
    ) {
        val composer = parentComposer as o
        composer.Z(-105520377)
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.g(reasonState) else composer.i(reasonState)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.h(isContinueDisabled)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (composer.i(onReasonClicked)) 256 else 128)
        if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.i(onContinueClicked)) 2048 else 1024)
        if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.h(isOtherReasonSelected)) 16384 else 8192)
        if ((changed and 0x30000) == 0) dirty = dirty or (if (composer.i(onOtherReasonChanged)) 131072 else 65536)
        if ((changed and 0x180000) == 0) dirty = dirty or (if (composer.g(initialOtherText)) 1048576 else 524288)
        if ((0x92493 and dirty) == 599186 && composer.E()) {
            composer.R()
        } else if (reasonState is da.b_2) {
            val base = K0.l_2.a
            val columnModifier = androidx.compose.foundation.layout.a_2.p(
                base, 0.0f, x_2.q(E5.d_2.e().j()), 0.0f, 0.0f, 13
            )
            val arrangement = e0.l_2.c
            val alignment = K0.b_2.V
            val columnPolicy = e0.x_2.a(arrangement, alignment, composer, 0)
            val columnKeyHash = composer.P
            val columnLocals = composer.n()
            val columnMaterialized = K0.a_2.e(columnModifier, composer)
            composer.b0()
            if (composer.O_2) composer.m(j1.j_2.b) else composer.k0()
            x0.d_2.T(j1.j_2.f, columnPolicy, composer)
            x0.d_2.T(j1.j_2.e, columnLocals, composer)
            if (composer.O_2 || composer.N() != columnKeyHash) {
                s_2.m(columnKeyHash, composer, columnKeyHash, j1.j_2.g)
            }
            x0.d_2.T(j1.j_2.d, columnMaterialized, composer)
            val title = n.t_2.p(composer, 2131954880)
            val titleStyle = I_2.a(
                H5.c_2.c.h, v_2.i(E5.d_2.c), 0L, null, null, 0L, 0, 0L, null, null, 16777214
            )
            V2_2.b(
                title,
                androidx.compose.foundation.layout.a_2.p(base, v_2.l(), 0.0f, x_2.q(E5.d_2.e().j()), 0.0f, 10),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                65532
            )
            val listModifier = e0.A_2.b(base)
            val listPolicy = e0.x_2.a(arrangement, alignment, composer, 0)
            val listKeyHash = composer.P
            val listLocals = composer.n()
            val listMaterialized = K0.a_2.e(listModifier, composer)
            composer.b0()
            if (composer.O_2) composer.m(j1.j_2.b) else composer.k0()
            x0.d_2.T(j1.j_2.f, listPolicy, composer)
            x0.d_2.T(j1.j_2.e, listLocals, composer)
            if (composer.O_2 || composer.N() != listKeyHash) {
                s_2.m(listKeyHash, composer, listKeyHash, j1.j_2.g)
            }
            x0.d_2.T(j1.j_2.d, listMaterialized, composer)
            composer.X(-761062235)
            // The list block depends on reasonState, onReasonClicked, isOtherReasonSelected,
            // onOtherReasonChanged and initialOtherText, the five values Yf.e_2 receives;
            // isContinueDisabled and onContinueClicked do not rebuild it.
            val itemsInvalid = ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer.i(reasonState))) or
                    ((dirty and 0x380) == 256) or ((0xe000 and dirty) == 16384) or
                    ((0x70000 and dirty) == 131072) or ((0x380000 and dirty) == 1048576)
            var itemsSlot = composer.N()
            if (itemsInvalid || itemsSlot == x0.k_2.a) {
                val items = Yf.e_2(
                    reasonState, isOtherReasonSelected, onReasonClicked, onOtherReasonChanged, initialOtherText
                )
                composer.h0(items)
                itemsSlot = items
            }
            val listContent = itemsSlot as Kt.l_2<*, *>
            composer.q(false)
            a.a_2.g(null, null, null, false, null, null, null, false, listContent, composer, 0, 255)
            composer.q(true)
            // ((dirty shr 9) and 0xe) brings onContinueClicked down from group 3 to group 0, and
            // (dirty and 0x70) keeps isContinueDisabled in group 1; defaultMask 4 makes
            // ContinueButtonSection treat content as defaulted.
            ContinueButtonSection(
                onContinueClicked, isContinueDisabled, null, composer,
                ((dirty shr 9) and 0xe) or (dirty and 0x70), 4
            )
            composer.q(true)
        }
        composer.v()?.d = Rb.j_2(
            reasonState, isContinueDisabled, onReasonClicked, onContinueClicked, isOtherReasonSelected,
            onOtherReasonChanged, initialOtherText, changed
        )
    }

    /**
     * Wraps Y3.a_2.l as a search box. defaultMask bit 0x100 defaults showClearIcon to true, and
     * bit 0x400 defaults onSearch to null; changed1 carries onSearch's flags. When shown, the
     * clear icon is combined with the trailing icons through n_2.g0. Its handler, Ga.h_2(22,
     * onValueChange), is rebuilt when onValueChange is flagged as changed. The keyboard action
     * wraps q0_2(14, currentOnSearch) and is rebuilt when onSearch is flagged as changed.
     */
    fun SearchField(
        modifier: K0.o,
        input: Qb.Y_2,
        maxLines: Int,
        visualTransformation: H_2,
        keyboardOptions: e0_2,
        containerColor: Long,
        trailingIcons: List<*>?,
        onClick: Kt.a_2<*>?,
        showClearIcon: Boolean,
        onValueChange: Kt.l_2<*, *>,
        onSearch: Kt.a_2<*>?,
        parentComposer: l_2,
        changed: Int,
        changed1: Int,
        defaultMask: Int,
    ) {
        val composer = parentComposer as o
        composer.Z(779853363)
        var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.i(input)) 32 else 16)
        var dirty1 = dirty or 0xd80
        if ((changed and 0x6000) == 0) {
            dirty1 = dirty or 0x2d80
        }
        var dirty2 = 0xdb0000 or dirty1
        val showClearDefault = defaultMask and 0x100
        if (showClearDefault != 0) {
            dirty2 = 0x6db0000 or dirty1
        } else if ((0x6000000 and changed) == 0) {
            dirty2 = dirty2 or (if (composer.h(showClearIcon)) 67108864 else 33554432)
        }
        if ((0x30000000 and changed) == 0) {
            dirty2 = dirty2 or (if (composer.i(onValueChange)) 536870912 else 268435456)
        }
        val onSearchDefault = defaultMask and 0x400
        var currentOnSearch = onSearch
        val dirty3 = if (onSearchDefault != 0) {
            changed1 or 6
        } else if ((changed1 and 6) == 0) {
            changed1 or (if (composer.i(onSearch)) 4 else 2)
        } else {
            changed1
        }
        var currentMaxLines = maxLines
        var currentShowClearIcon = showClearIcon
        var currentContainerColor = containerColor
        val currentVisualTransformation: H_2
        val currentKeyboardOptions: e0_2
        val currentTrailingIcons: List<*>?
        val currentOnClick: Kt.a_2<*>?
        if ((0x12492493 and dirty2) == 306783378 && (dirty3 and 3) == 2 && composer.E()) {
            composer.R()
            currentVisualTransformation = visualTransformation
            currentKeyboardOptions = keyboardOptions
            currentTrailingIcons = trailingIcons
            currentOnClick = onClick
        } else {
            composer.T()
            val dirty4: Int
            if ((changed and 1) != 0 && !composer.C()) {
                composer.R()
                dirty4 = dirty2 and 0xe000.inv()
                currentVisualTransformation = visualTransformation
                currentKeyboardOptions = keyboardOptions
                currentTrailingIcons = trailingIcons
                currentOnClick = onClick
            } else {
                val noTransformation = G_2.a
                currentKeyboardOptions = e0_2.a(e0_2.g, 0, 3, 119)
                dirty4 = dirty2 and 0xe000.inv()
                currentContainerColor = Nb.a_2.f0
                currentShowClearIcon = if (showClearDefault != 0) true else showClearIcon
                if (onSearchDefault != 0) {
                    currentMaxLines = 1
                    currentOnSearch = null
                } else {
                    currentMaxLines = 1
                }
                currentTrailingIcons = null
                currentOnClick = null
                currentVisualTransformation = noTransformation
            }
            composer.r()
            val clearIcon = 2131232951
            composer.X(-1882673560)
            val clearInvalid = (dirty4 and 0x70000000) == 536870912
            var clearSlot = composer.N()
            val empty = x0.k_2.a
            if (clearInvalid || clearSlot == empty) {
                clearSlot = Ga.h_2(22, onValueChange)
                composer.h0(clearSlot)
            }
            val onClear = clearSlot as Kt.a_2<*>
            composer.q(false)
            val clearIcons = listOf(k_2(clearIcon, onClear))
            val searchIcon = 2131233224
            // The S_2 field input copies input's fields and adds the search icon resource; the
            // clear icon arrives separately through icons.
            val fieldInput = S_2(
                input.a, null, input.b, true, input.c, 0, input.d, input.f, input.g, input.p, input.x, searchIcon,
                16538
            )
            composer.X(-1882654355)
            val searchInvalid = (dirty3 and 0xe) == 4
            var searchSlot = composer.N()
            if (searchInvalid || searchSlot == empty) {
                searchSlot = q0_2(14, currentOnSearch)
                composer.h0(searchSlot)
            }
            val onSearchAction = searchSlot as Kt.l_2<*, *>
            composer.q(false)
            val keyboardActions = d0_2(47, null, null, onSearchAction)
            val iconColor = Nb.a_2.f0
            val emptyList = yt.w_2.a
            val icons = if (currentShowClearIcon) {
                n_2.g0(currentTrailingIcons ?: emptyList, clearIcons)
            } else {
                currentTrailingIcons ?: emptyList
            }
            composer.X(-1882643719)
            var focusSlot = composer.N()
            if (focusSlot == empty) {
                focusSlot = B8.b_2(21)
                composer.h0(focusSlot)
            }
            val onFocus = focusSlot as Kt.a_2<*>
            composer.q(false)
            val shifted = dirty4 shl 6
            Y3.a_2.l(
                modifier, fieldInput, currentMaxLines, currentVisualTransformation, currentKeyboardOptions,
                keyboardActions, iconColor, currentContainerColor, icons, currentOnClick, onFocus, onValueChange,
                composer,
                (dirty4 and 0xe) or 0x180000 or (dirty4 and 0x380) or (dirty4 and 0x1c00) or
                        (0x1c00000 and shifted) or (shifted and 0x70000000),
                ((dirty4 shr 24) and 0x70) or 6,
                0
            )
        }
        composer.v()?.d = Z_2(
            modifier, input, currentMaxLines, currentVisualTransformation, currentKeyboardOptions,
            currentContainerColor, currentTrailingIcons, currentOnClick, currentShowClearIcon, onValueChange,
            currentOnSearch, changed, changed1, defaultMask
        )
    }

    /**
     * 0x1b0 marks the modifier and onDismiss groups as fixed, so skipping depends only on
     * isVisible's check and bit 0. The asset lottie-files/loading.json is loaded through lu.j_2.r
     * and its progress read through n2.q0_2.j on every pass, before the isVisible test. The dialog
     * itself is emitted only while isVisible is true. After a full pass, the recorded modifier is
     * K0.l_2.a and onDismiss is null.
     */
    fun LoadingDialog(
        changed: Int,
        modifier: K0.o,
        onDismiss: Kt.a_2<*>?,
        parentComposer: l_2,
        isVisible: Boolean,
    ) {
        val composer = parentComposer as o
        composer.Z(1039546233)
        val dirty = (if ((changed and 6) == 0) (if (composer.h(isVisible)) 4 else 2) or changed else changed) or 0x1b0
        var currentModifier = modifier
        var currentOnDismiss = onDismiss
        if ((dirty and 0x93) == 146 && composer.E()) {
            composer.R()
        } else {
            currentModifier = K0.l_2.a
            val composition = lu.j_2.r(r5.m_2("lottie-files/loading.json"), composer)
            val progress = n2.q0_2.j(composition.value as n5.i_2?, composer)
            if (isVisible) {
                composer.X(-680013669)
                val invalid = (dirty and 0x70) == 32
                var dismissSlot = composer.N()
                if (invalid || dismissSlot == x0.k_2.a) {
                    dismissSlot = Qb.s_2(12, null)
                    composer.h0(dismissSlot)
                }
                val dismissAction = dismissSlot as Kt.a_2<*>
                composer.q(false)
                android.support.v4.media.session.b_2.e(
                    dismissAction,
                    I1.B_2(),
                    F0.f_2.d(291824903, Db.h_2(currentModifier, progress, composition, 8), composer),
                    composer,
                    432
                )
            }
            currentOnDismiss = null
        }
        composer.v()?.d = Rl.f_2(isVisible, currentOnDismiss, currentModifier, changed)
    }

    /**
     * Builds a text field seeded with initialText, a helper string formatted with the argument 10,
     * and a placeholder. Each edit is passed to y_2(16, onTextChanged), which is rebuilt when
     * onTextChanged is flagged as changed. changed comes first in the parameter list, unlike most
     * functions here.
     */
    fun OtherReasonTextField(
        changed: Int,
        onTextChanged: Kt.l_2<*, *>,
        initialText: String,
        parentComposer: l_2,
    ) {
        val composer = parentComposer as o
        composer.Z(-212312782)
        var dirty = if ((changed and 6) == 0) (if (composer.i(onTextChanged)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.g(initialText)) 32 else 16)
        if ((dirty and 0x13) == 18 && composer.E()) {
            composer.R()
        } else {
            val helperText = n.t_2.o(2131953545, arrayOf<Any?>(10), composer)
            val base = K0.l_2.a
            val fieldModifier = androidx.compose.foundation.layout.a_2.p(
                base, x_2.q(E5.d_2.e().a()), 0.0f, x_2.q(E5.d_2.e().j()), 0.0f, 10
            )
            val placeholder = n.t_2.p(composer, 2131954524)
            val fieldInput = k1_2(
                null, placeholder, initialText, helperText, false, false, false, 0, null, 1, 0, 400, true, false,
                false, 3993577
            )
            composer.X(-696235700)
            val invalid = (dirty and 0xe) == 4
            var changeSlot = composer.N()
            if (invalid || changeSlot == x0.k_2.a) {
                changeSlot = y_2(16, onTextChanged)
                composer.h0(changeSlot)
            }
            val onChange = changeSlot as Kt.l_2<*, *>
            composer.q(false)
            S6.i_2.a(
                fieldModifier, null, fieldInput, 0, null, null, null, null, null, null, null, null, onChange,
                composer, 512, 0, 4090
            )
        }
        composer.v()?.d = Z9.a_2(changed, initialText, onTextChanged)
    }

    /**
     * Lays out a row holding a column with a label and a clickable view-details text tagged
     * tv_view_details, followed by p8.r_2.u showing description. The click wrapper Ha.c_2(21,
     * onViewDetailsClicked) is rebuilt when the callback is flagged as changed. ((dirty shl 6) and
     * 0x380) moves description's flags from group 0 to group 2, the third argument of p8.r_2.u.
     */
    fun ViewDetailsSection(
        description: String,
        onViewDetailsClicked: Kt.a_2<*>,
        parentComposer: l_2,
        changed: Int,
    ) {
        val composer = parentComposer as o
        composer.Z(-2122461826)
        var dirty = if ((changed and 6) == 0) (if (composer.g(description)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.i(onViewDetailsClicked)) 32 else 16)
        if ((dirty and 0x13) == 18 && composer.E()) {
            composer.R()
        } else {
            val empty = x0.k_2.a
            E5.d_2.f()
            val base = K0.l_2.a
            val rowModifier = androidx.compose.foundation.layout.a_2.n(base, x_2.q(E5.d_2.e().j()), 0.0f, 2)
            val rowPolicy = n0_2.b(e0.l_2.a, K0.b_2.y, composer, 0)
            val rowKeyHash = composer.P
            val rowLocals = composer.n()
            val rowMaterialized = K0.a_2.e(rowModifier, composer)
            composer.b0()
            if (composer.O_2) composer.m(j1.j_2.b) else composer.k0()
            x0.d_2.T(j1.j_2.f, rowPolicy, composer)
            x0.d_2.T(j1.j_2.e, rowLocals, composer)
            if (composer.O_2 || composer.N() != rowKeyHash) {
                s_2.m(rowKeyHash, composer, rowKeyHash, j1.j_2.g)
            }
            x0.d_2.T(j1.j_2.d, rowMaterialized, composer)
            val columnModifier = androidx.compose.foundation.layout.c_2.c(base, 0.4f)
            val columnPolicy = e0.x_2.a(e0.l_2.c, K0.b_2.V, composer, 0)
            val columnKeyHash = composer.P
            val columnLocals = composer.n()
            val columnMaterialized = K0.a_2.e(columnModifier, composer)
            composer.b0()
            if (composer.O_2) composer.m(j1.j_2.b) else composer.k0()
            x0.d_2.T(j1.j_2.f, columnPolicy, composer)
            x0.d_2.T(j1.j_2.e, columnLocals, composer)
            if (composer.O_2 || composer.N() != columnKeyHash) {
                s_2.m(columnKeyHash, composer, columnKeyHash, j1.j_2.g)
            }
            x0.d_2.T(j1.j_2.d, columnMaterialized, composer)
            val label = n.t_2.p(composer, 2131954165)
            val typography = H5.c_2.c
            V2_2.b(
                label, null, s_2.h(E5.d_2.c), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                typography.j, composer, 0, 0, 65530
            )
            val detailsModifier = androidx.compose.foundation.layout.a_2.p(
                Xn.b_2.a0(base, "tv_view_details"), 0.0f, x_2.q(E5.d_2.e().c()), 0.0f, 0.0f, 13
            )
            composer.X(1728914154)
            val invalid = (dirty and 0x70) == 32
            var clickSlot = composer.N()
            if (invalid || clickSlot == empty) {
                clickSlot = Ha.c_2(21, onViewDetailsClicked)
                composer.h0(clickSlot)
            }
            val onClick = clickSlot as Kt.a_2<*>
            composer.q(false)
            val clickableDetails = X6.d_2.e(detailsModifier, onClick)
            val detailsText = n.t_2.p(composer, 2131955547)
            V2_2.b(
                detailsText, clickableDetails, v_2.o(E5.d_2.c), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, typography.j, composer, 0, 0, 65528
            )
            composer.q(true)
            p8.r_2.u(
                androidx.compose.foundation.layout.c_2.c(base, 1.0f), n.t_2.p(composer, 2131954161), description,
                false, composer, ((dirty shl 6) and 0x380) or 6, 8
            )
            composer.q(true)
        }
        composer.v()?.d = Ld.e_2(changed, 1, onViewDetailsClicked, description)
    }

    /**
     * The chips are spaced by the E5 j spacing and filled by an E_2 block over items and
     * selectedIndex. Only modifier's flags (dirty and 0xe) are forwarded, with 0x180000 added.
     */
    fun ChipRow(
        selectedIndex: Int,
        changed: Int,
        modifier: K0.o,
        items: List<*>,
        parentComposer: l_2,
    ) {
        val composer = parentComposer as o
        composer.Z(1141199915)
        var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.i(items)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (composer.e(selectedIndex)) 256 else 128)
        if ((dirty and 0x93) == 146 && composer.E()) {
            composer.R()
        } else {
            O.a(
                modifier, e0.l_2.i(x_2.q(E5.d_2.e().j())), null, 0, 0, null,
                F0.f_2.d(-205332208, E_2(items, selectedIndex), composer), composer,
                (dirty and 0xe) or 0x180000, 60
            )
        }
        composer.v()?.d = P_2(selectedIndex, changed, 1, modifier, items)
    }

    /**
     * Maps the status to a colour and a string resource by exact, case-sensitive match. Five
     * statuses use ORANGE, FINISHED uses GREEN, REJECTED and CUSTOMER_CANCEL use RED, and three
     * use BLUE. Any other text, lowercase forms included, falls to GRAY. Each branch has its own
     * X/q pair with a distinct key, and badge.a and badge.b are cast back to the colour and the
     * text before Xn.a_2.f draws them.
     */
    fun ReturnStatusBadge(
        changed: Int,
        modifier: K0.o,
        returnStatus: String,
        parentComposer: l_2,
    ) {
        val composer = parentComposer as o
        composer.Z(499857725)
        var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.g(returnStatus)) 32 else 16)
        if ((dirty and 0x13) == 18 && composer.E()) {
            composer.R()
        } else {
            composer.X(598941770)
            val badge = when (returnStatus) {
                "WAITING_SELLER_APPROVAL" -> {
                    composer.X(1008125493)
                    k_2(Qb.a_2.ORANGE, n.t_2.p(composer, 2131953360)).also { composer.q(false) }
                }
                "FINISHED" -> {
                    composer.X(1009234146)
                    k_2(Qb.a_2.GREEN, n.t_2.p(composer, 2131953354)).also { composer.q(false) }
                }
                "REJECTED" -> {
                    composer.X(1009473156)
                    k_2(Qb.a_2.RED, n.t_2.p(composer, 2131953355)).also { composer.q(false) }
                }
                "SELLER_SOLUTION_GIVEN" -> {
                    composer.X(1009119012)
                    k_2(Qb.a_2.BLUE, n.t_2.p(composer, 2131953357)).also { composer.q(false) }
                }
                "CUSTOMER_CANCEL" -> {
                    composer.X(1009358084)
                    k_2(Qb.a_2.RED, n.t_2.p(composer, 2131953353)).also { composer.q(false) }
                }
                "SELLER_PRODUCT_RECEIVED" -> {
                    composer.X(1008835734)
                    k_2(Qb.a_2.ORANGE, n.t_2.p(composer, 2131953352)).also { composer.q(false) }
                }
                "SELLER_REQUEST_APPROVED" -> {
                    composer.X(1008270139)
                    k_2(Qb.a_2.BLUE, n.t_2.p(composer, 2131953356)).also { composer.q(false) }
                }
                "SELLER_PRODUCT_CHECKED" -> {
                    composer.X(1008978551)
                    k_2(Qb.a_2.ORANGE, n.t_2.p(composer, 2131953346)).also { composer.q(false) }
                }
                "PRODUCT_IN_DELIVERY" -> {
                    composer.X(1008550131)
                    k_2(Qb.a_2.ORANGE, n.t_2.p(composer, 2131953350)).also { composer.q(false) }
                }
                "SELLER_WAITING_PRODUCT" -> {
                    composer.X(1008408244)
                    k_2(Qb.a_2.BLUE, n.t_2.p(composer, 2131953359)).also { composer.q(false) }
                }
                "PRODUCT_DELIVERED" -> {
                    composer.X(1008690933)
                    k_2(Qb.a_2.ORANGE, n.t_2.p(composer, 2131953348)).also { composer.q(false) }
                }
                else -> {
                    composer.X(1009571612)
                    k_2(Qb.a_2.GRAY, n.t_2.p(composer, 2131953344)).also { composer.q(false) }
                }
            }
            composer.q(false)
            val color = badge.a as Qb.a_2
            Xn.a_2.f(modifier, badge.b as String, color, null, composer, dirty and 0xe, 8)
        }
        composer.v()?.d = Ga.T_2(modifier, returnStatus, changed, 3)
    }

    /**
     * Takes no parameters besides the composer, so the body is skipped only when changed is 0 and
     * composer.E() is true. It stacks an image, a title, a description and a spacer, in that
     * order, in one column with horizontal alignment K0.b_2.W.
     */
    fun EmptyReturnState(parentComposer: l_2, changed: Int) {
        val composer = parentComposer as o
        composer.Z(-545553203)
        if (changed == 0 && composer.E()) {
            composer.R()
        } else {
            E5.d_2.f()
            val centerHorizontally = K0.b_2.W
            val base = K0.l_2.a
            val columnPolicy = e0.x_2.a(e0.l_2.c, centerHorizontally, composer, 48)
            val columnKeyHash = composer.P
            val columnLocals = composer.n()
            val columnMaterialized = K0.a_2.e(base, composer)
            composer.b0()
            if (composer.O_2) composer.m(j1.j_2.b) else composer.k0()
            x0.d_2.T(j1.j_2.f, columnPolicy, composer)
            x0.d_2.T(j1.j_2.e, columnLocals, composer)
            if (composer.O_2 || composer.N() != columnKeyHash) {
                s_2.m(columnKeyHash, composer, columnKeyHash, j1.j_2.g)
            }
            x0.d_2.T(j1.j_2.d, columnMaterialized, composer)
            a.a_2.e(mu.a_2.O(2131233095, composer, 0), null, null, null, null, 0.0f, null, composer, 48, 124)
            val titleModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0f)
            val title = n.t_2.p(composer, 2131953757)
            val typography = H5.c_2.c
            val titleBaseStyle = Nb.d_2.d(typography)
            val titleStyle = I_2.a(
                titleBaseStyle, v_2.i(E5.d_2.c), 0L, null, null, 0L, 0, 0L, null, null, 16777214
            )
            V2_2.b(
                title, titleModifier, 0L, 0L, null, null, null, 0L, null, D1.i_2(3), 0L, 0, false, 0, 0, null,
                titleStyle, composer, 48, 0, 65020
            )
            val descriptionModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.c_2.c(base, 0.8f), Cg.a_2.c
            )
            val description = n.t_2.p(composer, 2131953758)
            val descriptionColor = s_2.h(E5.d_2.c)
            val descriptionStyle = I_2.a(
                typography.j, descriptionColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214
            )
            V2_2.b(
                description, descriptionModifier, 0L, 0L, null, null, null, 0L, null, D1.i_2(3), 0L, 0, false, 0,
                0, null, descriptionStyle, composer, 48, 0, 65020
            )
            Y6.f_2.s(Cg.a_2.a, composer, 6)
            composer.q(true)
        }
        composer.v()?.d = Bc.g_2(changed, 1)
    }

    /**
     * A header row shows a title, a spacer and a clickable see-all row tagged b_see_all_solution
     * that calls showAllSolutions; below it, a.a_2.j lays out the chips. The chips block Ig.c_2 is
     * rebuilt when onResolutionSelected, the list, the available width or selectedIndex changes.
     * 0x6000 marks the modifier group as fixed.
     */
    fun ResolutionSection(
        selectedIndex: Int,
        returnSolutionsChipInput: List<*>,
        onResolutionSelected: q_2<*, *, *, *>,
        showAllSolutions: Kt.a_2<*>,
        modifier: K0.o,
        parentComposer: l_2,
        changed: Int,
    ) {
        val composer = parentComposer as o
        composer.Z(-1539977152)
        var dirty = if ((changed and 6) == 0) (if (composer.e(selectedIndex)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.i(returnSolutionsChipInput)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (composer.i(onResolutionSelected)) 256 else 128)
        val dirty1 = (if ((changed and 0xc00) == 0) {
            dirty or (if (composer.i(showAllSolutions)) 2048 else 1024)
        } else {
            dirty
        }) or 0x6000
        val resultModifier: K0.o
        if ((dirty1 and 0x2493) == 9362 && composer.E()) {
            composer.R()
            resultModifier = modifier
        } else {
            val base = K0.l_2.a
            val headerModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.c_2.c(base, 1.0f), Jg.b_2.i
            )
            val centerVertically = K0.b_2.T
            val headerPolicy = n0_2.b(e0.l_2.a, centerVertically, composer, 48)
            val headerKeyHash = composer.P
            val headerLocals = composer.n()
            val headerMaterialized = K0.a_2.e(headerModifier, composer)
            composer.b0()
            if (composer.O_2) composer.m(j1.j_2.b) else composer.k0()
            x0.d_2.T(j1.j_2.f, headerPolicy, composer)
            x0.d_2.T(j1.j_2.e, headerLocals, composer)
            if (composer.O_2 || composer.N() != headerKeyHash) {
                s_2.m(headerKeyHash, composer, headerKeyHash, j1.j_2.g)
            }
            x0.d_2.T(j1.j_2.d, headerMaterialized, composer)
            val rowScope = e0.q0_2.a
            V2_2.b(
                n.t_2.p(composer, 2131955047), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, Jg.b_2.o, composer, 0, 1572864, 65534
            )
            e0.e_2.b(rowScope.b(base, 1.0f, true), composer)
            val seeAllModifier = Xn.b_2.a0(
                androidx.compose.foundation.a_2.f(base, false, null, showAllSolutions, 7), "b_see_all_solution"
            )
            val seeAllPolicy = n0_2.b(e0.l_2.i(Jg.b_2.j), K0.b_2.y, composer, 6)
            val seeAllKeyHash = composer.P
            val seeAllLocals = composer.n()
            val seeAllMaterialized = K0.a_2.e(seeAllModifier, composer)
            composer.b0()
            if (composer.O_2) composer.m(j1.j_2.b) else composer.k0()
            x0.d_2.T(j1.j_2.f, seeAllPolicy, composer)
            x0.d_2.T(j1.j_2.e, seeAllLocals, composer)
            if (composer.O_2 || composer.N() != seeAllKeyHash) {
                s_2.m(seeAllKeyHash, composer, seeAllKeyHash, j1.j_2.g)
            }
            x0.d_2.T(j1.j_2.d, seeAllMaterialized, composer)
            V2_2.b(
                n.t_2.p(composer, 2131954814), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, Jg.b_2.p, composer, 0, 1572864, 65534
            )
            val arrowIcon = mu.a_2.O(2131232506, composer, 0)
            val arrowTint = Jg.b_2.a
            r0.O0_2.a(
                arrowIcon, null,
                rowScope.c(
                    androidx.compose.foundation.layout.c_2.j(base, x_2.q(E5.d_2.d().k())), centerVertically
                ),
                arrowTint, composer, 3120, 0
            )
            composer.q(true)
            composer.q(true)
            // Width available to the chips: the configuration's screenWidthDp minus the E5 m
            // spacing, recomputed on each pass so a new screen width reaches the chips block.
            // Example: if that spacing were 32, a 360 dp screen would give 328.
            val availableWidth = (composer.l(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp -
                    x_2.q(E5.d_2.e().m())
            val chipsModifier = androidx.compose.foundation.layout.a_2.k(base, Jg.b_2.k)
            val chipsArrangement = e0.l_2.i(Jg.b_2.l)
            composer.X(-1435404684)
            val invalid = ((dirty1 and 0x380) == 256) or
                    (composer.i(returnSolutionsChipInput) or composer.d(availableWidth) or ((dirty1 and 0xe) == 4))
            var chipsSlot = composer.N()
            if (invalid || chipsSlot == x0.k_2.a) {
                chipsSlot = Ig.c_2(returnSolutionsChipInput, availableWidth, selectedIndex, onResolutionSelected)
                composer.h0(chipsSlot)
            }
            val chipsContent = chipsSlot as Kt.l_2<*, *>
            composer.q(false)
            a.a_2.j(chipsModifier, null, null, false, chipsArrangement, null, null, false, chipsContent, composer, 24576, 238)
            resultModifier = base
        }
        composer.v()?.d = Db.n_2(
            selectedIndex, returnSolutionsChipInput, onResolutionSelected, showAllSolutions, resultModifier, changed
        )
    }

    /**
     * Holds a keyword state read from viewModel.e0, plus a focus requester and a focus effect that
     * are each created once. A search callback, Rl.e_2, is rebuilt when the keyword state or the
     * view model changes. Y6.f_2.I receives the current keyword, 1000L and a wrapper around that
     * callback. The top bar and the body go to I1_2.a as two content blocks; the body is L_2 over
     * the view model and the detail and tracking callbacks.
     */
    fun ReturnSearchScreen(
        viewModel: Vg.z_2,
        onBackPressed: Kt.a_2<*>,
        goToReturnDetail: Kt.l_2<*, *>,
        trackOnSearchKeyword: Kt.l_2<Any?, Any?>,
        parentComposer: l_2,
        changed: Int,
    ) {
        val composer = parentComposer as o
        composer.Z(1820001316)
        var dirty = if ((changed and 6) == 0) (if (composer.i(viewModel)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.i(onBackPressed)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (composer.i(goToReturnDetail)) 256 else 128)
        if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.i(trackOnSearchKeyword)) 2048 else 1024)
        if ((dirty and 0x493) == 1170 && composer.E()) {
            composer.R()
        } else {
            val keywordState = a.a_2.x(viewModel.e0.value as a0_2, null, null, composer, 0, 7)
            composer.X(-711274303)
            var focusSlot = composer.N()
            val empty = x0.k_2.a
            if (focusSlot == empty) {
                focusSlot = P0.o()
                composer.h0(focusSlot)
            }
            val focusRequester = focusSlot as P0.o
            composer.q(false)
            composer.X(-711272698)
            val searchInvalid = composer.g(keywordState) or composer.i(viewModel)
            var searchSlot = composer.N()
            if (searchInvalid || searchSlot == empty) {
                searchSlot = Rl.e_2(2, viewModel, keywordState)
                composer.h0(searchSlot)
            }
            val onSearch = searchSlot as Kt.a_2<*>
            composer.q(false)
            val keyword = keywordState.value as String
            composer.X(-711266184)
            val keywordInvalid = composer.g(onSearch)
            var keywordSlot = composer.N()
            if (keywordInvalid || keywordSlot == empty) {
                keywordSlot = q0_2(15, onSearch)
                composer.h0(keywordSlot)
            }
            val onKeywordChanged = keywordSlot as Kt.l_2<*, *>
            composer.q(false)
            Y6.f_2.I(keyword, 1000L, onKeywordChanged, composer, 48, 2)
            composer.X(-711264757)
            var focusEffectSlot = composer.N()
            if (focusEffectSlot == empty) {
                focusEffectSlot = Sg.e_2(focusRequester, null)
                composer.h0(focusEffectSlot)
            }
            val focusEffect = focusEffectSlot as Kt.p_2<*, *, *>
            composer.q(false)
            x0.d_2.f(focusEffect, Unit, composer)
            I1_2.a(
                null, null,
                F0.f_2.d(-822209943, Hd.A_2(focusRequester, onBackPressed, viewModel, onSearch, keywordState, 1), composer),
                null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, Nb.a_2.s, 0L,
                F0.f_2.d(1069469154, L_2(viewModel, goToReturnDetail, trackOnSearchKeyword, 10), composer),
                composer, 384, 12582912, 98299
            )
        }
        composer.v()?.d = Bg.f_2(viewModel, onBackPressed, goToReturnDetail, trackOnSearchKeyword, changed, 13)
    }

    /**
     * When the screen state is a Ug.a_2, this shows the error block with a retry handler.
     * Otherwise it shows the returns list with load-more and refresh handlers. All three handlers
     * come from Sg.d_2 with the view model and the codes 0, 1 and 2, and each is rebuilt only when
     * the view model check reports a change.
     */
    fun ReturnSearchContent(
        viewModel: Vg.z_2,
        goToReturnDetail: Kt.l_2<*, *>,
        modifier: K0.o,
        trackOnSearchKeyword: Kt.l_2<Any?, Any?>,
        parentComposer: l_2,
        changed: Int,
    ) {
        val composer = parentComposer as o
        composer.Z(1833494792)
        var dirty = if ((changed and 6) == 0) (if (composer.i(viewModel)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.i(goToReturnDetail)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (composer.g(modifier)) 256 else 128)
        if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.i(trackOnSearchKeyword)) 2048 else 1024)
        if ((dirty and 0x493) == 1170 && composer.E()) {
            composer.R()
        } else {
            val returnsState = a.a_2.x(viewModel.Y, null, null, composer, 0, 7)
            val searchResultState = a.a_2.x(viewModel.c0, null, null, composer, 0, 7)
            val screenState = a.a_2.x(viewModel.a0, null, null, composer, 0, 7)
            composer.X(-1402971869)
            var trackedSlot = composer.N()
            val empty = x0.k_2.a
            if (trackedSlot == empty) {
                // lastTrackedKeyword keeps its value across passes and starts empty; it stops the
                // same keyword from being tracked twice in a row.
                trackedSlot = qq.a_2.p("", R0_2.a)
                composer.h0(trackedSlot)
            }
            val lastTrackedKeyword = trackedSlot as W_2<Any?>
            composer.q(false)
            val boxModifier = androidx.compose.foundation.layout.a_2.k(modifier, Tg.a_2.b)
            val boxPolicy = e0.q_2.e(K0.b_2.a, false)
            val boxKeyHash = composer.P
            val boxLocals = composer.n()
            val boxMaterialized = K0.a_2.e(boxModifier, composer)
            composer.b0()
            if (composer.O_2) composer.m(j1.j_2.b) else composer.k0()
            x0.d_2.T(j1.j_2.f, boxPolicy, composer)
            x0.d_2.T(j1.j_2.e, boxLocals, composer)
            if (composer.O_2 || composer.N() != boxKeyHash) {
                s_2.m(boxKeyHash, composer, boxKeyHash, j1.j_2.g)
            }
            x0.d_2.T(j1.j_2.d, boxMaterialized, composer)
            if (screenState.value is Ug.a_2) {
                composer.X(2002201185)
                composer.X(-2013620040)
                val invalid = composer.i(viewModel)
                var retrySlot = composer.N()
                if (invalid || retrySlot == empty) {
                    retrySlot = Sg.d_2(viewModel, 0)
                    composer.h0(retrySlot)
                }
                val onRetry = retrySlot as Kt.l_2<*, *>
                composer.q(false)
                kotlin.jvm.internal.l_2.z(viewModel, onRetry, null, null, composer, dirty and 0xe)
                composer.q(false)
            } else {
                composer.X(2002465925)
                val searchResult = searchResultState.value as Ng.o?
                val foundResult = searchResult as? Ng.n_2
                val emptyResult = searchResultState.value as? Ng.k_2
                val resultKeyword = foundResult?.b
                composer.X(-2013609071)
                val fallbackInvalid = composer.g(emptyResult)
                var fallbackSlot = composer.N()
                if (fallbackInvalid || fallbackSlot == empty) {
                    fallbackSlot = Nl.g0_2(emptyResult, 16)
                    composer.h0(fallbackSlot)
                }
                val fallbackKeyword = fallbackSlot as Kt.a_2<*>
                composer.q(false)
                // The keyword comes from the found result's b, or else from the fallback built
                // over the empty result, and becomes an empty string when both yield null.
                var keyword = x_2.m(resultKeyword, fallbackKeyword) as String?
                if (keyword == null) {
                    keyword = ""
                }
                // Track each new keyword once a result is available
                if (!yt.m_2.I(arrayOf<Ng.o?>(foundResult, emptyResult)).isEmpty() &&
                    lastTrackedKeyword.value != keyword
                ) {
                    // The tracker model carries the keyword and, when there is a found result, its
                    // c converted to Int and passed through i9.s_2.w; the keyword is stored before
                    // the callback runs.
                    val model = ReturnSearchTrackerModel(
                        keyword, i9.s_2.w(foundResult?.let { it.c.toInt() })
                    )
                    lastTrackedKeyword.value = keyword
                    trackOnSearchKeyword.invoke(model)
                }
                val returns = returnsState.value as List<*>?
                val result = searchResultState.value as Ng.o?
                composer.X(-2013589197)
                val loadMoreInvalid = composer.i(viewModel)
                var loadMoreSlot = composer.N()
                if (loadMoreInvalid || loadMoreSlot == empty) {
                    loadMoreSlot = Sg.d_2(viewModel, 1)
                    composer.h0(loadMoreSlot)
                }
                val onLoadMore = loadMoreSlot as Kt.l_2<*, *>
                composer.q(false)
                composer.X(-2013587317)
                val refreshInvalid = composer.i(viewModel)
                var refreshSlot = composer.N()
                if (refreshInvalid || refreshSlot == empty) {
                    refreshSlot = Sg.d_2(viewModel, 2)
                    composer.h0(refreshSlot)
                }
                val onRefresh = refreshSlot as Kt.l_2<*, *>
                composer.q(false)
                // (dirty shl 3) and 0x380 moves goToReturnDetail from group 1 to group 2, its
                // position in Mr.a_2.G.
                Mr.a_2.G(
                    returns, result, goToReturnDetail, onLoadMore, onRefresh, null, Ng.f_2(), null, composer,
                    (dirty shl 3) and 0x380, 160
                )
                composer.q(false)
            }
            composer.q(true)
        }
        composer.v()?.d = Bg.f_2(viewModel, goToReturnDetail, modifier, trackOnSearchKeyword, changed, 14)
    }

    /**
     * Thirteen defaultMask bits, one per parameter from modifier (1) to footerActions (0x1000),
     * decide which arguments are replaced by defaults; sheetType defaults to 1. A defaulted
     * sheetState, sheetStyle, sheetColors, sheetType, imageLoader or input is never reported as
     * changed. changed1 holds the flags of the last three content parameters.
     */
    fun SaBottomSheetLayout(
        modifier: K0.o,
        headerContent: Kt.p_2<*, *, *>,
        bodyContent: Kt.p_2<*, *, *>,
        sheetState: Gb.d_2,
        sheetStyle: Gb.c_2,
        sheetColors: Gb.b_2,
        footerContent: Kt.p_2<*, *, *>,
        sheetType: Int,
        imageLoader: G5.a_2,
        input: SaBottomSheetInput,
        itemContent: Kt.r_2<*, *, *, *, *>,
        selectedItemContent: Kt.r_2<*, *, *, *, *>,
        footerActions: q_2<*, *, *, *>,
        parentComposer: l_2,
        changed: Int,
        changed1: Int,
        defaultMask: Int,
    ) {
        val composer = parentComposer as o
        composer.Z(1579321055)
        val modifierDefault = defaultMask and 1
        var dirty = if (modifierDefault != 0) {
            changed or 6
        } else if ((changed and 6) == 0) {
            (if (composer.g(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        val headerDefault = defaultMask and 2
        var currentHeader = headerContent
        if (headerDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.i(headerContent)) 32 else 16)
        }
        val bodyDefault = defaultMask and 4
        if (bodyDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.i(bodyContent)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if ((defaultMask and 8) == 0 && composer.i(sheetState)) 2048 else 1024)
        }
        var currentStyle = sheetStyle
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if ((defaultMask and 0x10) == 0 && composer.i(sheetStyle)) 16384 else 8192)
        }
        var currentColors = sheetColors
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if ((defaultMask and 0x20) == 0 && composer.i(sheetColors)) 131072 else 65536)
        }
        val footerDefault = defaultMask and 0x40
        if (footerDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.i(footerContent)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if ((defaultMask and 0x80) == 0 && composer.e(sheetType)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            // Bits 27 and 30 of changed select composer.i over composer.g for imageLoader and
            // input respectively.
            val imageLoaderChanged = (defaultMask and 0x100) == 0 &&
                    (if ((0x8000000 and changed) == 0) composer.g(imageLoader) else composer.i(imageLoader))
            dirty = dirty or (if (imageLoaderChanged) 67108864 else 33554432)
        }
        if ((0x30000000 and changed) == 0) {
            val inputChanged = (defaultMask and 0x200) == 0 &&
                    (if ((0x40000000 and changed) == 0) composer.g(input) else composer.i(input))
            dirty = dirty or (if (inputChanged) 536870912 else 268435456)
        }
        val itemDefault = defaultMask and 0x400
        var dirty1 = if (itemDefault != 0) {
            changed1 or 6
        } else if ((changed1 and 6) == 0) {
            changed1 or (if (composer.i(itemContent)) 4 else 2)
        } else {
            changed1
        }
        val selectedDefault = defaultMask and 0x800
        if (selectedDefault != 0) {
            dirty1 = dirty1 or 0x30
        } else if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or (if (composer.i(selectedItemContent)) 32 else 16)
        }
        val footerActionsDefault = defaultMask and 0x1000
        if (footerActionsDefault != 0) {
            dirty1 = dirty1 or 0x180
        } else if ((changed1 and 0x180) == 0) {
            dirty1 = dirty1 or (if (!composer.i(footerActions)) 128 else 256)
        }
        var currentSheetType = sheetType
        val currentModifier: K0.o
        val currentBody: Kt.p_2<*, *, *>
        val currentState: Gb.d_2
        val currentFooter: Kt.p_2<*, *, *>
        val currentImageLoader: G5.a_2
        val currentSelected: Kt.r_2<*, *, *, *, *>
        val currentFooterActions: q_2<*, *, *, *>
        val currentInput: SaBottomSheetInput
        val currentItem: Kt.r_2<*, *, *, *, *>
        if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x93) == 146 && composer.E()) {
            composer.R()
            currentModifier = modifier
            currentBody = bodyContent
            currentState = sheetState
            currentFooter = footerContent
            currentImageLoader = imageLoader
            currentSelected = selectedItemContent
            currentFooterActions = footerActions
            currentInput = input
            currentItem = itemContent
        } else {
            composer.T()
            // When bit 0 of changed is set and composer.C() is false, the arguments are kept as
            // passed. Otherwise every defaulted one is replaced; the sheet state, style, colours
            // and image loader come from calls that take the composer.
            if ((changed and 1) != 0 && !composer.C()) {
                composer.R()
                currentModifier = modifier
                currentBody = bodyContent
                currentState = sheetState
                currentImageLoader = imageLoader
                currentInput = input
                currentItem = itemContent
                currentSelected = selectedItemContent
                currentFooterActions = footerActions
                currentFooter = footerContent
            } else {
                currentModifier = if (modifierDefault != 0) K0.l_2.a else modifier
                if (headerDefault != 0) {
                    currentHeader = Db.e_2.a
                }
                currentBody = if (bodyDefault != 0) Db.e_2.b else bodyContent
                currentState = if ((defaultMask and 8) != 0) Vp.c_2.H0(composer) else sheetState
                if ((defaultMask and 0x10) != 0) {
                    currentStyle = S6.i_2.V(composer)
                }
                if ((defaultMask and 0x20) != 0) {
                    currentColors = bt.p_2.X(composer)
                }
                currentFooter = if (footerDefault != 0) Db.e_2.c else footerContent
                if ((defaultMask and 0x80) != 0) {
                    currentSheetType = 1
                }
                currentImageLoader = if ((defaultMask and 0x100) != 0) U5.c_2.b(composer) else imageLoader
                currentInput = if ((defaultMask and 0x200) != 0) {
                    SaBottomSheetInput(
                        null, null, null, false, null, null, null, null, null, null, Db.e_2.d, null, null, 7167, null
                    )
                } else {
                    input
                }
                currentItem = if (itemDefault != 0) Db.e_2.e else itemContent
                currentSelected = if (selectedDefault != 0) Db.e_2.f else selectedItemContent
                currentFooterActions = if (footerActionsDefault != 0) Db.e_2.g else footerActions
            }
            composer.r()
            // The X1_2 host is built once and shared by both effects and the content block.
            composer.X(902592074)
            var hostSlot = composer.N()
            val empty = x0.k_2.a
            if (hostSlot == empty) {
                hostSlot = X1_2()
                composer.h0(hostSlot)
            }
            val snackbarHostState = hostSlot as X1_2
            composer.q(false)
            // The first effect is passed with the Boolean in currentState.b as its key, the second
            // with Unit; both effect blocks are rebuilt when the sheet state check reports a
            // change.
            val isVisible = currentState.b.value as Boolean
            composer.X(902594437)
            val visibleInvalid = composer.i(currentState)
            var visibleSlot = composer.N()
            if (visibleInvalid || visibleSlot == empty) {
                visibleSlot = Db.w_2(null, currentState, snackbarHostState)
                composer.h0(visibleSlot)
            }
            val visibleEffect = visibleSlot as Kt.p_2<*, *, *>
            composer.q(false)
            x0.d_2.f(visibleEffect, isVisible, composer)
            composer.X(902599202)
            val startInvalid = composer.i(currentState)
            var startSlot = composer.N()
            if (startInvalid || startSlot == empty) {
                startSlot = Db.B_2(null, currentState, snackbarHostState)
                composer.h0(startSlot)
            }
            val startEffect = startSlot as Kt.p_2<*, *, *>
            composer.q(false)
            x0.d_2.f(startEffect, Unit, composer)
            androidx.camera.core.c_2.p(
                F0.f_2.d(
                    -627114138,
                    N(
                        currentSheetType, currentImageLoader, currentColors, currentStyle, currentState,
                        currentModifier, currentHeader, currentBody, currentFooter, currentFooterActions, currentItem,
                        currentSelected, currentInput, snackbarHostState
                    ),
                    composer
                ),
                composer,
                6
            )
        }
        composer.v()?.d = Db.v_2(
            currentModifier, currentHeader, currentBody, currentState, currentStyle, currentColors, currentFooter,
            currentSheetType, currentImageLoader, currentInput, currentItem, currentSelected, currentFooterActions,
            changed, changed1, defaultMask
        )
    }

    /**
     * Draws one step of an order status list as a row holding an indicator column and a text
     * column. The indicator is an outer circle with a second circle, built from half the outer
     * size value, drawn in active or inactive colours; unless isLast, a connecting line sits below
     * it. The text column shows the status text and date, tagged tv_order_status and
     * tv_order_status_date, with a divider unless isLast. Bit 12 of changed picks composer.i over
     * composer.g for the model check.
     */
    fun OrderStatusItem(
        modifier: K0.o,
        isActive: Boolean,
        isLast: Boolean,
        orderStatusDetailUiModel: OrderStatusDetailUiModel,
        parentComposer: l_2,
        changed: Int,
    ) {
        val composer = parentComposer as o
        composer.Z(2011673988)
        var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.h(isActive)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (composer.h(isLast)) 256 else 128)
        if ((changed and 0xc00) == 0) {
            val modelChanged = if ((changed and 0x1000) == 0) {
                composer.g(orderStatusDetailUiModel)
            } else {
                composer.i(orderStatusDetailUiModel)
            }
            dirty = dirty or (if (modelChanged) 2048 else 1024)
        }
        if ((dirty and 0x493) == 1170 && composer.E()) {
            composer.R()
        } else {
            val rowModifier = androidx.compose.foundation.layout.a_2.n(modifier, x_2.q(E5.d_2.e().j()), 0.0f, 2)
            val rowPolicy = n0_2.b(e0.l_2.a, K0.b_2.y, composer, 0)
            val rowKeyHash = composer.P
            val rowLocals = composer.n()
            val rowMaterialized = K0.a_2.e(rowModifier, composer)
            composer.b0()
            if (composer.O_2) composer.m(j1.j_2.b) else composer.k0()
            x0.d_2.T(j1.j_2.f, rowPolicy, composer)
            x0.d_2.T(j1.j_2.e, rowLocals, composer)
            if (composer.O_2 || composer.N() != rowKeyHash) {
                s_2.m(rowKeyHash, composer, rowKeyHash, j1.j_2.g)
            }
            x0.d_2.T(j1.j_2.d, rowMaterialized, composer)
            val base = K0.l_2.a
            val arrangement = e0.l_2.c
            val alignment = K0.b_2.V
            val indicatorPolicy = e0.x_2.a(arrangement, alignment, composer, 0)
            val indicatorKeyHash = composer.P
            val indicatorLocals = composer.n()
            val indicatorMaterialized = K0.a_2.e(base, composer)
            composer.b0()
            if (composer.O_2) composer.m(j1.j_2.b) else composer.k0()
            x0.d_2.T(j1.j_2.f, indicatorPolicy, composer)
            x0.d_2.T(j1.j_2.e, indicatorLocals, composer)
            if (composer.O_2 || composer.N() != indicatorKeyHash) {
                s_2.m(indicatorKeyHash, composer, indicatorKeyHash, j1.j_2.g)
            }
            x0.d_2.T(j1.j_2.d, indicatorMaterialized, composer)
            val outerColor = if (isActive) {
                x_2.p(E5.d_2.c.a().e().a().d())
            } else {
                x_2.p(v_2.e(E5.d_2.c)?.b())
            }
            val innerColor = if (isActive) {
                x_2.p(E5.d_2.c.a().e().a().c())
            } else {
                x_2.p(E5.d_2.c.a().f().c().b())
            }
            val circleModifier = androidx.compose.foundation.layout.c_2.j(base, x_2.q(E5.d_2.d().j()))
            val circleShape = l0.g_2.a
            val clippedCircle = Xn.a_2.w(circleModifier, circleShape)
            val rectangleShape = R0.L_2.a
            val outerCircle = androidx.compose.foundation.a_2.b(clippedCircle, outerColor, rectangleShape)
            val boxPolicy = e0.q_2.e(K0.b_2.a, false)
            val boxKeyHash = composer.P
            val boxLocals = composer.n()
            val boxMaterialized = K0.a_2.e(outerCircle, composer)
            composer.b0()
            if (composer.O_2) composer.m(j1.j_2.b) else composer.k0()
            x0.d_2.T(j1.j_2.f, boxPolicy, composer)
            x0.d_2.T(j1.j_2.e, boxLocals, composer)
            if (composer.O_2 || composer.N() != boxKeyHash) {
                s_2.m(boxKeyHash, composer, boxKeyHash, j1.j_2.g)
            }
            x0.d_2.T(j1.j_2.d, boxMaterialized, composer)
            e0.q_2.a(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.b_2.a.a(
                        Xn.a_2.w(
                            androidx.compose.foundation.layout.c_2.j(base, x_2.q(E5.d_2.d().j()) / 2),
                            circleShape
                        ),
                        K0.b_2.e
                    ),
                    innerColor,
                    rectangleShape
                ),
                composer,
                0
            )
            composer.q(true)
            composer.X(1373620258)
            if (!isLast) {
                val lineModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.m(base, x_2.q(E5.d_2.d().e())),
                    x_2.q(E5.d_2.d().n())
                )
                val line = androidx.compose.foundation.a_2.b(lineModifier, v_2.u(E5.d_2.c), X_2(v_2.t()))
                e0.q_2.a(line.f(HorizontalAlignElement(K0.b_2.W)), composer, 0)
            }
            composer.q(false)
            composer.q(true)
            val textModifier = androidx.compose.foundation.layout.a_2.m(
                base, x_2.q(E5.d_2.e().l()), x_2.q(E5.d_2.e().n())
            )
            val textPolicy = e0.x_2.a(arrangement, alignment, composer, 0)
            val textKeyHash = composer.P
            val textLocals = composer.n()
            val textMaterialized = K0.a_2.e(textModifier, composer)
            composer.b0()
            if (composer.O_2) composer.m(j1.j_2.b) else composer.k0()
            x0.d_2.T(j1.j_2.f, textPolicy, composer)
            x0.d_2.T(j1.j_2.e, textLocals, composer)
            if (composer.O_2 || composer.N() != textKeyHash) {
                s_2.m(textKeyHash, composer, textKeyHash, j1.j_2.g)
            }
            x0.d_2.T(j1.j_2.d, textMaterialized, composer)
            // isActive switches both the colour and the text style of the status line; the date
            // line looks the same either way.
            val statusColor = if (isActive) v_2.o(E5.d_2.c) else v_2.i(E5.d_2.c)
            val statusStyle = if (isActive) H5.c_2.c.h else H5.c_2.c.j
            val statusModifier = Xn.b_2.a0(base, "tv_order_status")
            V2_2.b(
                orderStatusDetailUiModel.orderStatusText, statusModifier, statusColor, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 65528
            )
            val dateModifier = Xn.b_2.a0(base, "tv_order_status_date")
            val orderStatusDateText = orderStatusDetailUiModel.orderStatusDateText
            V2_2.b(
                orderStatusDateText, dateModifier, v_2.k(E5.d_2.c), 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, H5.c_2.c.j, composer, 0, 0, 65528
            )
            composer.X(1373662618)
            if (!isLast) {
                val dividerModifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.a_2.p(base, 0.0f, x_2.q(E5.d_2.e().n()), 0.0f, 0.0f, 13),
                    1.0f
                )
                n.E_2.c(dividerModifier, v_2.u(E5.d_2.c), 0.0f, 0.0f, composer, 0, 12)
            }
            X.K_2.p(composer, false, true, true)
        }
        composer.v()?.d = L0_2(modifier, isActive, isLast, orderStatusDetailUiModel, changed)
    }

    /**
     * Zero means the pid has not been read yet. getProcessName fills it on the pre-P path and
     * reads /proc only when it is positive.
     */
    var cachedPid = 0

    // Cached result of getProcessName
    var processName: String? = null
}
