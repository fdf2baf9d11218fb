@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.utils

import A.v_2
import Af.Q3_2
import Af.q0_2
import Cc.d_2
import Cc.f_2
import Cc.g_2
import androidx.compose.ui.text.style.TextDecoration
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
import androidx.core.content.ContextCompat
import I5.B_2
import I5.E_2
import I5.L0_2
import I5.k1_2
import I5.s_2
import kotlin.Function3
import L8.i_2
import Mn.b_2
import O6.t_2
import Qb.S_2
import Qb.Z_2
import R0.u_2
import Tt.w_2
import Wt.A0_2
import Wt.J0_2
import androidx.compose.foundation.gestures.ScrollableState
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
import androidx.compose.ui.platform.LocalConfiguration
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
import com.google.android.gms.common.internal.Preconditions
import app.inapp.tasks.h_2
import e0.O
import layouts.RowPolicies
import layouts.ColumnPolicies
import modifiers.ModifierMaterializer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.layout.MeasurePolicy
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
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import org.json.JSONException
import org.json.JSONObject
import r0.I1_2
import androidx.compose.material.Shapes
import r0.O1_2
import r0.V2_2
import androidx.compose.material.Typography
import androidx.compose.material.SnackbarHostState
import r0.X2_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.mutableStateOf
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background

object ClipboardUtils {

    /**
     * Reads the system property "io.ktor.utils.io." + name. A missing or non-integer value, or a
     * SecurityException from the lookup, yields default: name "x" set to "abc" returns default.
     */
    fun getIntProperty(default: Int, name: String): Int =
        try {
            System.getProperty("io.ktor.utils.io.$name")?.toIntOrNull() ?: default
        } catch (cause: SecurityException) {
            default
        }

    // Returns the cheapest mode (0-5) for the characters that follow the offset.
    fun findLineBreak(builder: CharSequence, offset: Int, considerWordBoundary: Int): Int {
        // At or past the end there is nothing to weigh, so the starting mode is returned
        // unchanged.
        if (offset >= builder.length) {
            return considerWordBoundary
        }

        // Starting costs. From mode 0, switching to any other mode costs one unit (1.25 for mode
        // 5). From any other mode, every cost is one unit higher and the current mode starts at 0.
        // considerWordBoundary must be in 0..5, or the indexed write throws
        // ArrayIndexOutOfBoundsException.
        val xs = when (considerWordBoundary) {
            0 -> floatArrayOf(0f, 1f, 1f, 1f, 1f, 1.25f)
            else -> floatArrayOf(1f, 2f, 2f, 2f, 2f, 2.25f).apply { this[considerWordBoundary] = 0f }
        }

        var charsProcessed = 0

        while (true) {
            // The input ran out before a decision was made. Every cost is rounded up and the
            // minimum is taken. Mode 0 wins any tie it is part of. Modes 5, 4, 2 and 3 win only
            // when they alone hold the minimum, and everything else falls back to 1.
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

            val ch = builder[offset + charsProcessed]
            charsProcessed++

            if (ch.isAsciiDigit()) {
                xs[0] += 0.5f
            } else if (ch.isLatin1Supplement()) {
                xs[0] = ceil(xs[0]) + 2
            } else {
                xs[0] = ceil(xs[0]) + 1
            }

            // Modes 1 and 2 charge 2/3 for space, digits and one letter case (uppercase here,
            // lowercase below), 8/3 for U+0080..U+00FF and 4/3 for anything else. Three uppercase
            // letters cost mode 1 exactly 2.
            if (ch == ' ' || ch in '0'..'9' || ch in 'A'..'Z') {
                xs[1] += 0.6666667f
            } else {
                xs[1] += if (ch.isLatin1Supplement()) 2.6666667f else 1.3333334f
            }

            if (ch == ' ' || ch in '0'..'9' || ch in 'a'..'z') {
                xs[2] += 0.6666667f
            } else {
                xs[2] += if (ch.isLatin1Supplement()) 2.6666667f else 1.3333334f
            }

            // Mode 3 charges the low 2/3 only for the isSafeChar set, 13/3 for U+0080..U+00FF and
            // 10/3 for everything else.
            if (ch.isSafeChar()) {
                xs[3] += 0.6666667f
            } else if (ch.isLatin1Supplement()) {
                xs[3] += 4.3333335f
            } else {
                xs[3] += 3.3333333f
            }

            // Mode 4 charges 3/4 for ' ' through '^', so four such characters cost exactly 3.
            // Other characters cost 13/4, or 17/4 in U+0080..U+00FF.
            if (ch >= ' ' && ch <= '^') {
                xs[4] += 0.75f
            } else if (ch.isLatin1Supplement()) {
                xs[4] += 4.25f
            } else {
                xs[4] += 3.25f
            }

            // Mode 5 costs one unit per character, whatever the character is.
            xs[5] += 1f

            // No decision is made before four characters have been weighed. Shorter tails are
            // settled by the end-of-input branch above.
            if (charsProcessed >= 4) {
                val candidates = IntArray(6)
                val repeatedCount = ByteArray(6)
                minCeiling(xs, candidates, repeatedCount)
                val minCount = repeatedCount.sum()

                val first = candidates[0]
                val last = candidates[5]
                // Here mode 0 must be strictly cheaper than every other mode. Unlike at end of
                // input, a tie is not enough.
                if (first < last && first < candidates[1] && first < candidates[2] &&
                    first < candidates[3] && first < candidates[4]
                ) {
                    return 0
                }

                // Mode 5 is returned whenever its rounded cost is strictly below mode 0's. Modes
                // 1-4 are not compared at this point.
                if (last < first) return 5

                // Mode 0 was not strictly cheapest. If none of modes 1-4 share the minimum, then
                // mode 5 holds it, possibly tied with mode 0, and mode 5 is chosen.
                if (repeatedCount[1] + repeatedCount[2] + repeatedCount[3] + repeatedCount[4] == 0) return 5

                // A unique minimum held by mode 4, 2 or 3 is taken, checked in that order.
                if (minCount == 1 && repeatedCount[4] > 0) return 4
                if (minCount == 1 && repeatedCount[2] > 0) return 2
                if (minCount == 1 && repeatedCount[3] > 0) return 3

                // Mode 1 needs a lead of more than one unit over modes 0, 5, 4 and 2. Against mode
                // 3 a strict lead is enough, and an exact tie with mode 3 is settled by looking
                // further ahead. When neither holds, the loop reads another character.
                val second = candidates[1]
                if (second + 1 < first && second + 1 < last &&
                    second + 1 < candidates[4] && second + 1 < candidates[2]
                ) {
                    if (second < candidates[3]) return 1
                    if (second == candidates[3]) {
                        // The look-ahead begins one position beyond the next unread character and
                        // walks only through isSafeChar characters.
                        var index = offset + charsProcessed + 1
                        while (index < builder.length) {
                            val next = builder[index]
                            // The first '\r', '*' or '>' inside that run selects mode 3. A
                            // character outside the set, or the end of the text, selects mode 1.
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
     * Rounds each of the first six costs up into temp and marks in repeatedCount which indices
     * hold the smallest rounded value, which is returned. Both arrays need at least six slots.
     * Costs [1.2, 2.0, 1.5, 3.0, 2.75, 2.0] give temp [2, 2, 2, 3, 3, 2], result 2 and
     * repeatedCount [1, 1, 1, 0, 0, 1].
     */
    fun minCeiling(array: FloatArray, temp: IntArray, repeatedCount: ByteArray): Int {
        var min = Int.MAX_VALUE
        repeatedCount.fill(0)

        for (index in 0..5) {
            val ceiledValue = ceil(array[index].toDouble()).toInt()
            temp[index] = ceiledValue

            if (min > ceiledValue) {
                // A smaller minimum wipes the marks left for the larger one before the current
                // index is marked.
                repeatedCount.fill(0)
                min = ceiledValue
            }

            if (min == ceiledValue) repeatedCount[index]++
        }

        return min
    }

    fun Char.isAsciiDigit(): Boolean = this in '0'..'9'

    /**
     * This is both the set mode 3 charges at its low rate and the set the look-ahead in
     * findLineBreak walks through.
     */
    fun Char.isSafeChar(): Boolean =
        this == '\r' || this == '*' || this == '>' || this == ' ' ||
                this in '0'..'9' || this in 'A'..'Z'

    /**
     * Covers exactly U+0080 through U+00FF, a range every mode except 5 prices higher.
     */
    fun Char.isLatin1Supplement(): Boolean = this >= '\u0080' && this <= '\u00FF'

    fun showFragmentSheet(
        fragmentManager: F_2,
        showNavigationBar: Boolean = false,
        showStickyFooter: Boolean = false,
        sourceScreen: String? = null,
        forceShowOnVaultScreen: Boolean = false
    ) {
        // The fifth argument to L8.h_2 is always false; callers cannot change it.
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

    fun throwIllegalCharacter(char: Char) {
        val hexValue = char.code.toString(16).padStart(4, '0')
        throw IllegalArgumentException("Illegal character: $char (0x$hexValue)")
    }

    fun throwIllegalArgument(message: String) {
        throw IllegalArgumentException(message)
    }

    /**
     * Not clamped. Fraction 0 gives start, 1 gives stop, and values outside 0..1 extrapolate:
     * lerp(10, 20, 0.25) = 12.5.
     */
    fun lerp(start: Float, stop: Float, fraction: Float): Float = fraction * stop + (1 - fraction) * start

    /**
     * Like every launcher here that is wrapped in try, a failure to start is caught and handed to
     * L8.f_2.a().r, so the caller sees no exception.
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

    fun startAddProductFlowTwo(
        context: Context,
        productCode: String?,
        loadFromDraft: Boolean = false
    ) {
        try {
            val intent = Intent(context, AddEditProductActivity::class.java)
            intent.putExtra("productCode", productCode)
            // The value from x_2.m is cast to Boolean. Any other type throws ClassCastException,
            // the catch below absorbs it, and no activity starts.
            intent.putExtra("productAddFlowTwo", x_2.m(null, Q3_2(productCode, loadFromDraft, 1)) as Boolean)
            intent.putExtra("loadProductFromDraft", loadFromDraft)
            context.startActivity(intent)
        } catch (e: Exception) {
            L8.f_2.a().r(e.message, e)
        }
    }

    fun startAddProductForResult(activity: Activity, productName: String?) {
        try {
            val intent = Intent(activity, AddEditProductActivity::class.java)
            intent.putExtra("productEdit", false)
            // The cast selects the putExtra(String, String?) overload; a bare null would match
            // several overloads.
            intent.putExtra("productSku", null as String?)
            intent.putExtra("loadProductFromDraft", false)
            intent.putExtra("productName", productName)
            // Request code 102 identifies this launch when its result comes back to the calling
            // activity.
            activity.startActivityForResult(intent, 102)
        } catch (e: Exception) {
            L8.f_2.a().r(e.message, e)
        }
    }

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

    fun Context.showImagePicker(
        productName: String,
        selectedImageUri: String,
        isStaggeredImage: Boolean,
        fileLocation: String?,
        enableDragIcon: Boolean
    ) {
        L8.f_2.a.j(i_2(this, productName, selectedImageUri, isStaggeredImage, fileLocation, enableDragIcon))
    }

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

    fun Context.openProductHistory(productSku: String?) {
        try {
            val intent = Intent(this, ProductHistoryActivity::class.java)
            intent.putExtra("productSku", productSku)
            startActivity(intent)
        } catch (e: Exception) {
            L8.f_2.a().r(e.message, e)
        }
    }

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

    fun MainActivity.openProductSearch(screenName: String?) {
        try {
            val intent = Intent(this, ProductSearchActivity::class.java)
            intent.putExtra("screenName", screenName)
            startActivity(intent)
        } catch (e: Exception) {
            L8.f_2.a().r(e.message, e)
        }
    }

    fun Context.openProductSearchCatalog() {
        try {
            startActivity(Intent(this, ProductSearchCatalogActivity::class.java))
        } catch (e: Exception) {
            L8.f_2.a().r(e.message, e)
        }
    }

    fun Activity.openDiscussionReport(questionCode: String?) {
        val intent = Intent(this, SyviLiaDetailActivity::class.java)
        intent.putExtra("questionCode", questionCode)
        // Opens the same screen as openDiscussionDetail, with showReport set to true in addition.
        intent.putExtra("showReport", true)
        startActivity(intent)
    }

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

        // await gives up the lock while waiting and takes it back before returning, whether it was
        // signalled or timed out.
        lock.withLock {
            condition.await(5000L, TimeUnit.MILLISECONDS)
        }

        return publicKey.a
    }

    fun verifySignature(
        publicKey: PublicKey?,
        data: String,
        signature: String
    ): Boolean {
        // Any exception yields false instead of propagating. This includes a null or non-RSA key
        // and a signature that is not URL-safe Base64.
        return try {
            val sig = Signature.getInstance("SHA256withRSA")
            sig.initVerify(publicKey)
            // Kotlin's toByteArray() encodes as UTF-8, so the signature must have been made over
            // the UTF-8 bytes of data.
            sig.update(data.toByteArray())
            // Signatures use the URL-safe alphabet ('-' and '_'), while parsePublicKey decodes the
            // standard one.
            val signatureBytes = Base64.decode(signature, Base64.URL_SAFE)
            sig.verify(signatureBytes)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Returns kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED only when the continuation was handed to d.G or to the
     * event loop. Every other path returns Unit, and the caller carries on without suspending.
     */
    fun yieldToDispatcher(continuation: kotlin.coroutines.jvm.internal.ContinuationImpl): Any? {
        val context = continuation.context
        Wt.E_2.o(context)

        // A continuation that is not a bu.e_2 cannot be handed on, so it continues at once with
        // Unit.
        val intercepted = Tt.q_2.r(continuation)
        val dispatched = intercepted as? bu.e_2<*>

        val result: Any? = when {
            dispatched == null -> Unit
            dispatched.d.H(context) -> {
                // f and c are set before every hand-off, so the continuation resumes with Unit as
                // its result.
                dispatched.f = Unit
                dispatched.c = 1
                dispatched.d.G(context, dispatched)
                kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            }
            else -> {
                // The J0_2 element goes into the context so that its b flag can be read after G
                // returns. When b is still false, the hand-off stands and the caller suspends.
                val yieldContext = J0_2(J0_2.c)
                val newContext = context.B(yieldContext)
                dispatched.f = Unit
                dispatched.c = 1
                dispatched.d.G(newContext, dispatched)

                if (!yieldContext.b) {
                    kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                } else {
                    val eventLoop = A0_2.a()
                    val queueEmpty = eventLoop.e?.isEmpty()
                    // A null or empty queue leaves nothing to run, so the call ends with Unit and
                    // no suspension.
                    if (queueEmpty ?: true) Unit
                    else when {
                        eventLoop.N() -> {
                            dispatched.f = Unit
                            dispatched.c = 1
                            eventLoop.K(dispatched)
                            kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                        }
                        else -> {
                            // M(true) is always matched by J(true) in finally, even when run or P
                            // throws.
                            eventLoop.M(true)
                            try {
                                dispatched.run()
                                // P is called until it returns false, so all queued work runs
                                // before control returns.
                                while (eventLoop.P()) {
                                }
                            } catch (t: Throwable) {
                                // A failure while running goes to the continuation's g instead of
                                // escaping into the caller.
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

        // Anything other than the suspension marker is turned into Unit.
        return if (result === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) result else Unit
    }

    suspend fun animateScrollBy(state: ScrollableState, value: Float, animationSpec: androidx.compose.animation.core.AnimationSpec): Float {
        val consumed = kotlin.jvm.internal.x_2()
        state.a(Z.k0_2.Default, l0_2(value, animationSpec, consumed, null))
        return consumed.a
    }

    /**
     * Starts from the application context and unwraps ContextWrapper layers until an Application
     * appears. Returns null when the chain ends at a context that is neither.
     */
    fun Context.findApplication(): Application? {
        var context: Context = getApplicationContextCompat()

        while (context is ContextWrapper) {
            if (context is Application) return context
            val wrapper = context
            context = wrapper.baseContext
            // From API R, each wrapper's attribution tag is reapplied to its base context, so it
            // survives the unwrapping.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val attributionTag = ContextCompat.getAttributionTag(wrapper)
                if (attributionTag != null) {
                    context = ContextCompat.createAttributionContext(context, attributionTag)
                }
            }
        }

        return null
    }

    /**
     * Below API R this is plain applicationContext. From R, a non-null attribution tag of this
     * context is reapplied to it.
     */
    fun Context.getApplicationContextCompat(): Context {
        val applicationContext = applicationContext
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ContextCompat.getAttributionTag(this)?.let { ContextCompat.createAttributionContext(applicationContext, it) } ?: applicationContext
        } else applicationContext
    }

    fun currentComposeLocal(parentComposer: Composer): Cc.c_2 {
        val composer = parentComposer as Composer
        composer.startReplaceGroup(-1513136368)
        val value = composer.consume(d_2.a) as Cc.c_2
        composer.endReplaceGroup()
        return value
    }

    fun currentComposeLocalExtra(parentComposer: Composer): f_2 {
        val composer = parentComposer as Composer
        composer.startReplaceGroup(-495144425)
        val value = composer.consume(g_2.b) as f_2
        composer.endReplaceGroup()
        return value
    }

    fun rememberAnimatedAlpha(
        async: G5.j_2,
        animationSpec: androidx.compose.animation.core.AnimationSpec,
        onAlphaValueUpdated: kotlin.jvm.functions.Function1<Any?, Any?>,
        parentComposer: Composer,
    ): G5.k_2 {
        val composer = parentComposer as Composer
        composer.startReplaceGroup(946050451)
        val initialAlpha = async.c.a
        composer.startReplaceGroup(-1226282362)
        composer.startReplaceGroup(-648930552)
        val asyncChanged = composer.changed(async)
        var alphaSlot = composer.rememberedValue()
        val empty = Composer.Empty
        // The alpha holder is rebuilt from async.c.a only when async tests as changed. A new
        // animationSpec or callback keeps the current holder and rebuilds only the effect.
        if (asyncChanged || alphaSlot == empty) {
            alphaSlot = mutableStateOf(initialAlpha, structuralEqualityPolicy())
            composer.updateRememberedValue(alphaSlot)
        }
        val animatableAlpha = alphaSlot as MutableState<Any?>
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1345348719)
        val effectInvalid = composer.changed(async) or composer.changedInstance(animationSpec) or composer.changed(animatableAlpha) or
                composer.changed(onAlphaValueUpdated)
        var effectSlot = composer.rememberedValue()
        if (effectInvalid || effectSlot == empty) {
            effectSlot = U5.b_2(async, animationSpec, onAlphaValueUpdated, animatableAlpha, null)
            composer.updateRememberedValue(effectSlot)
        }
        composer.endReplaceGroup()
        x0.d_2.f(effectSlot as kotlin.jvm.functions.Function2<*, *, *>, async, composer)
        val alphaValue = (animatableAlpha.value as Number).toFloat()
        composer.startReplaceGroup(-1345340153)
        val keyChanged = composer.changed(async)
        val resultInvalid = composer.changed(alphaValue) or keyChanged
        var resultSlot = composer.rememberedValue()
        // A new G5.k_2 is built whenever the alpha value or async changes, and the same object is
        // returned otherwise.
        if (resultInvalid || resultSlot == empty) {
            resultSlot = G5.k_2(async, (animatableAlpha.value as Number).toFloat())
            composer.updateRememberedValue(resultSlot)
        }
        val result = resultSlot as G5.k_2
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        return result
    }

    // Fast cube root approximation refined by two Newton steps.
    fun cubeRoot(n: Float): Float {
        val estimate = Float.fromBits(((n.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
        // Newton step for x³ = n. The form x − (x³ − n)/(3x²) is rewritten as x − (x − n/x²)/3,
        // which needs no cube.
        val refined = estimate - (estimate - n / (estimate * estimate)) * 0.33333334f
        return refined - (refined - n / (refined * refined)) * 0.33333334f
    }

    /**
     * Both expiry dates fall back to the epoch when the bundle lacks them. A missing or empty
     * token or user id yields null. Declined and expired permissions are always null here, and the
     * moment of building is recorded as the refresh time.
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

    fun createUnitState(): MutableState<Unit> {
        return mutableStateOf(Unit, neverEqualPolicy())
    }

    fun invalidateUnitState(state: MutableState<Unit>) {
        state.value = Unit
    }

    /**
     * A null object, or a missing use_case, asset_uri, version_id or thresholds, makes the whole
     * result null. Only rules_uri is optional, and it becomes null when absent.
     */
    fun parseModelConfig(jsonObject: JSONObject?): Y6.d_2? {
        if (jsonObject == null) return null

        return try {
            val useCase = jsonObject.getString("use_case")
            val assetUri = jsonObject.getString("asset_uri")
            val rulesUri = jsonObject.optString("rules_uri", null)
            val versionId = jsonObject.getInt("version_id")

            val thresholdsArray = jsonObject.getJSONArray("thresholds")
            // When CrashShieldHandler.isObjectCrashing returns true for Y6.e_2, thresholds stay null and the array is not
            // read.
            val thresholds = if (CrashShieldHandler.isObjectCrashing(Y6.e_2::class.java)) {
                null
            } else {
                try {
                    var extractedThresholds: FloatArray? = null
                    if (!CrashShieldHandler.isObjectCrashing(Y6.e_2.a) && thresholdsArray != null) {
                        try {
                            // One slot per array entry. An empty array gives an empty FloatArray,
                            // not null.
                            extractedThresholds = FloatArray(thresholdsArray.length())
                            val thresholdLen = thresholdsArray.length()

                            if (thresholdLen > 0) {
                                var i = 0
                                while (true) {
                                    val nextPos = i + 1
                                    try {
                                        val value = thresholdsArray.getString(i)
                                        // toFloat throws NumberFormatException for text like "x".
                                        // That is not a JSONException, so it reaches the catch
                                        // below and discards every threshold: ["0.5", "x"] gives
                                        // null thresholds.
                                        extractedThresholds[i] = value.toFloat()
                                    } catch (e: JSONException) {
                                        // Unreadable entries keep their zero value
                                    }
                                    // i runs from 0 to thresholdLen − 1.
                                    if (nextPos >= thresholdLen) break
                                    i = nextPos
                                }
                            }
                        } catch (e: Throwable) {
                            CrashShieldHandler.handleThrowable(e, Y6.e_2.a)
                            extractedThresholds = null
                        }
                    }
                    extractedThresholds
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, Y6.e_2::class.java)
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
     * Files in the model folder are named useCase_version, e.g. "abc_3" for use case "abc" at
     * version 3. If that file already exists, it goes straight to onDownloaded and no download
     * starts.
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
                    if (w_2.Q(name, useCase, false) && !w_2.Q(name, prefix, false)) {
                        existing.delete()
                    }
                }
            }
        }
        val fileName = useCase + "_" + version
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
     * Returns null when access_token is missing or when Z_2.M accepts it. Throws FacebookException
     * when signed_request is missing or its payload yields no user_id.
     */
    fun buildAccessToken(
        permissions: Collection<String>?,
        parameters: Bundle,
        source: O6.g_2,
        applicationId: String
    ): O6.a_2? {
        // Without expires_in, the token expires at the moment it is built. A missing
        // data_access_expiration_time falls back to the epoch instead.
        val defaultExpires = Date()

        val expires = app.login.Z_2.w(parameters, "expires_in", defaultExpires)

        val accessToken = parameters.getString("access_token") ?: return null

        val defaultDataExpires = Date(0L)
        val dataExpiration = app.login.Z_2.w(parameters, "data_access_expiration_time", defaultDataExpires)

        val grantedPermissionsStr = parameters.getString("granted_scopes")
        // A non-empty granted_scopes replaces permissions entirely. Parts are split on ',' without
        // trimming, so "a, b" yields "a" and " b".
        val grantedPermissions = if (!grantedPermissionsStr.isNullOrEmpty()) {
            grantedPermissionsStr.split(",")
                .toTypedArray()
                .let { arrayListOf(*it) }
        } else {
            permissions
        }

        // A missing or empty denied_scopes or expired_scopes gives null, not an empty list.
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
            // Exactly two '.'-separated parts are required, and the second is read: "x.payload"
            // yields "payload".
            val signedRequestPartsArray = signedRequest.split(".").toTypedArray()
            if (signedRequestPartsArray.size != 2) {
                throw FacebookException("Failed to retrieve user_id from signed_request")
            }

            val signedRequestPayloadData = signedRequestPartsArray[1]
            // The payload is decoded with the standard Base64 alphabet. Input that is not Base64
            // throws IllegalArgumentException, which the two catches below do not turn into
            // FacebookException.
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
     * The name is cached only once it is non-null. Below API P a failed read leaves processName
     * null, so the next call tries again.
     */
    fun getProcessName(): String? {
        if (processName == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                processName = Application.getProcessName()
            } else {
                // cachedPid 0 means the pid has not been read yet. Only a positive pid leads to
                // reading /proc/<pid>/cmdline.
                if (cachedPid == 0) {
                    cachedPid = android.os.Process.myPid()
                }
                var name: String? = null
                if (cachedPid > 0) {
                    var reader: BufferedReader? = null
                    try {
                        val cmdline = "/proc/$cachedPid/cmdline"
                        // Disk reads are allowed only while the reader is opened. The previous
                        // policy is restored in finally even if opening throws, so readLine runs
                        // under the caller's policy.
                        val oldMask = StrictMode.allowThreadDiskReads()
                        reader = try {
                            BufferedReader(FileReader(cmdline))
                        } finally {
                            StrictMode.setThreadPolicy(oldMask)
                        }
                        val line = reader.readLine()
                        Preconditions.checkNotNull(line)
                        // The first line of cmdline, with surrounding whitespace trimmed, is taken
                        // as the name.
                        name = line.trim()
                    } catch (ex: IOException) {
                        // The process name stays unknown
                    } finally {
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
     * Null unless both id_token and nonce are non-empty. Any exception from O6.h_2 is rethrown as
     * FacebookException with the same message and cause.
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

    fun isEventStarted(model: CalendarEventModel): Boolean =
        w_2.J(model.title, "started", false) || w_2.J(model.title, "dimulai", false)

    fun isEventEnded(model: CalendarEventModel): Boolean =
        w_2.J(model.title, "ended", false) || w_2.J(model.title, "berakhir", false)

    /**
     * Reads the second-to-last space-separated word and needs it to be exactly "1". "Sale ends in
     * 1 days" qualifies; "in 01 days" does not. A one-word title gives index −1, which getOrNull
     * turns into null and thus false.
     */
    fun isOneDayLeft(model: CalendarEventModel): Boolean {
        return when {
            w_2.J(model.title, "days", false) || w_2.J(model.title, "hari", false) -> {
                val words = model.title.split(" ")
                words.getOrNull(words.size - 2) == "1"
            }

            else -> false
        }
    }

    /**
     * Same rule as isOneDayLeft, with "2".
     */
    fun isTwoDaysLeft(model: CalendarEventModel): Boolean {
        return when {
            w_2.J(model.title, "days", false) || w_2.J(model.title, "hari", false) -> {
                val words = model.title.split(" ")
                words.getOrNull(words.size - 2) == "2"
            }

            else -> false
        }
    }

    fun isReminderSelected(model: PromoCalendarUiModel?): Boolean =
        i9.s_2.s(model?.let { !it.isNoReminderSelected() })

    fun MessageText(
        modifier: androidx.compose.ui.Modifier,
        message: String,
        textType: Int,
        isHtmlText: Boolean,
        links: List<*>?,
        linkStyle: Pair<*, *>?,
        linkDecoration: TextDecoration,
        onLinkClicked: kotlin.jvm.functions.Function1<*, *>?,
        parentComposer: Composer,
        changed: Int,
    ) {
        val composer = parentComposer as Composer
        composer.startRestartGroup(500797288)
        // Argument k (0-based) owns bits 3k+1..3k+3 of changed. Where the caller left a slot at
        // zero, the argument is tested with the composer: the higher value (4 shifted into the
        // slot) is added when the test returns true, the lower one (2 shifted) when it returns
        // false. So modifier uses mask 6 and adds 4 or 2, and message uses 0x30 and adds 32 or 16.
        var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(message)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changed(textType)) 256 else 128)
        if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.changed(isHtmlText)) 2048 else 1024)
        if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.changedInstance(links)) 16384 else 8192)
        if ((changed and 0x30000) == 0) dirty = dirty or (if (composer.changedInstance(linkStyle)) 131072 else 65536)
        if ((changed and 0x180000) == 0) dirty = dirty or (if (composer.changed(linkDecoration)) 1048576 else 524288)
        if ((changed and 0xc00000) == 0) dirty = dirty or (if (composer.changedInstance(onLinkClicked)) 8388608 else 4194304)
        // 0x492493 keeps bit 0 plus the lowest bit of each of the eight slots. Equality with
        // 0x492492 needs bit 0 clear and every slot odd, meaning no argument got the higher value.
        // Only then, and with composer.skipping true, is R() taken instead of the body.
        if ((dirty and 0x492493) == 4793490 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val textStyle: TextStyle
            // textType 0 selects style j. Every other value, not only 1, selects style i.
            if (textType == 0) {
                composer.startReplaceGroup(1467810911)
                textStyle = (composer.consume(X2_2.b) as Typography).body2
            } else {
                composer.startReplaceGroup(1467812063)
                textStyle = (composer.consume(X2_2.b) as Typography).body1
            }
            composer.endReplaceGroup()
            // isHtmlText takes precedence over links. The plain branch needs both links and
            // linkStyle to be null; either one alone leads to the link branch.
            if (isHtmlText) {
                composer.startReplaceGroup(-1742437657)
                // dirty and 0x7e passes the modifier and message slots unchanged, since Lu.l_2.c
                // takes them in the same order.
                Lu.l_2.c(
                    modifier, message, null, null, s_2.h(E5.d_2.c), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, null, null, textStyle, null, composer, dirty and 0x7e, 0
                )
                composer.endReplaceGroup()
            } else if (linkStyle == null && links == null) {
                composer.startReplaceGroup(-1741783154)
                // The mask moves message's slot down to position 0 and modifier's up to position
                // 1, matching V2_2.b, which takes message first.
                V2_2.b(
                    message, modifier, s_2.h(E5.d_2.c), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, textStyle, composer, ((dirty shr 3) and 0xe) or ((dirty shl 3) and 0x70), 0, 65528
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1742205188)
                val linkTextStyle = TextStyle.a(textStyle, s_2.h(E5.d_2.c), 0L, null, null, 0L, 0, 0L, null, null, 16777214)
                b_2.m(
                    modifier, message, links, v_2.o(E5.d_2.c), null, linkDecoration, linkStyle, 0L, linkTextStyle,
                    onLinkClicked, composer,
                    (dirty and 0x7e) or ((dirty shr 6) and 0x380) or ((dirty shr 3) and 0x70000) or
                            ((dirty shl 3) and 0x380000) or (0x70000000 and (dirty shl 6))
                )
                composer.endReplaceGroup()
            }
        }
        // The recorded lambda gets the original changed, not dirty.
        composer.endRestartGroup()?.updateScope(Ha.d_2(
            modifier, message, textType, isHtmlText, links, linkStyle, linkDecoration, onLinkClicked, changed
        ))
    }

    fun AlertBanner(
        modifier: androidx.compose.ui.Modifier,
        input: I5.w_2,
        links: List<*>?,
        linkDecoration: TextDecoration,
        linkStyle: Pair<*, *>?,
        actions: List<*>?,
        onClose: kotlin.jvm.functions.Function0<*>?,
        onLinkClicked: kotlin.jvm.functions.Function1<*, *>?,
        parentComposer: Composer,
        changed: Int,
        defaultMask: Int,
    ) {
        val composer = parentComposer as Composer
        composer.startRestartGroup(-398665454)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changedInstance(input)) 32 else 16)
        // 0xd80 fills the slots of links and linkDecoration as already settled, so neither is ever
        // tested.
        var dirty1 = dirty or 0xd80
        // Bit 0x10 of defaultMask marks linkStyle as omitted and bit 0x80 marks onLinkClicked.
        // Omitted ones become null before use.
        val linkStyleDefault = defaultMask and 0x10
        var currentLinkStyle = linkStyle
        if (linkStyleDefault != 0) {
            dirty1 = dirty or 0x6d80
        } else if ((changed and 0x6000) == 0) {
            dirty1 = dirty1 or (if (composer.changedInstance(linkStyle)) 16384 else 8192)
        }
        var dirty2 = 0x1b0000 or dirty1
        val onLinkClickedDefault = defaultMask and 0x80
        var currentOnLinkClicked = onLinkClicked
        if (onLinkClickedDefault != 0) {
            dirty2 = 0xdb0000 or dirty1
        } else if ((0xc00000 and changed) == 0) {
            dirty2 = dirty2 or (if (composer.changedInstance(onLinkClicked)) 8388608 else 4194304)
        }
        val currentLinks: List<*>?
        val currentActions: List<*>?
        val currentOnClose: kotlin.jvm.functions.Function0<*>?
        val currentLinkDecoration: TextDecoration
        if ((0x492493 and dirty2) == 4793490 && composer.skipping) {
            composer.skipToGroupEnd()
            currentLinks = links
            currentActions = actions
            currentOnClose = onClose
            currentLinkDecoration = linkDecoration
        } else {
            currentLinkDecoration = TextDecoration.None
            currentLinks = null
            if (linkStyleDefault != 0) {
                currentLinkStyle = null
            }
            if (onLinkClickedDefault != 0) {
                currentOnLinkClicked = null
            }
            AlertBannerContent(
                modifier, input, null, currentLinkDecoration, currentLinkStyle, null, null, currentOnLinkClicked,
                composer, dirty2 and 0x1fffffe
            )
            currentActions = null
            currentOnClose = null
        }
        composer.endRestartGroup()?.updateScope(I5.x_2(
            modifier, input, currentLinks, currentLinkDecoration, currentLinkStyle, currentActions, currentOnClose,
            currentOnLinkClicked, changed, defaultMask
        ))
    }

    fun AlertBannerContent(
        modifier: androidx.compose.ui.Modifier,
        input: I5.w_2,
        links: List<*>?,
        linkDecoration: TextDecoration,
        linkStyle: Pair<*, *>?,
        actions: List<*>?,
        onClose: kotlin.jvm.functions.Function0<*>?,
        onLinkClicked: kotlin.jvm.functions.Function1<*, *>?,
        parentComposer: Composer,
        changed: Int,
    ) {
        val composer = parentComposer as Composer
        composer.startRestartGroup(1029546322)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changedInstance(input)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changedInstance(links)) 256 else 128)
        if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.changed(linkDecoration)) 2048 else 1024)
        if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.changedInstance(linkStyle)) 16384 else 8192)
        if ((changed and 0x30000) == 0) dirty = dirty or (if (composer.changedInstance(actions)) 131072 else 65536)
        if ((changed and 0x180000) == 0) dirty = dirty or (if (composer.changedInstance(onClose)) 1048576 else 524288)
        if ((changed and 0xc00000) == 0) dirty = dirty or (if (composer.changedInstance(onLinkClicked)) 8388608 else 4194304)
        if ((dirty and 0x492493) == 4793490 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // input.f selects one of four preset styles. Any other value gets the fallback style,
            // whose first argument is 0.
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
            val shapes = O1_2.a
            val clipped = modifier.clip((composer.consume(shapes) as Shapes).medium)
            val border = Xn.a_2.e(v_2.r(), bannerStyle.b)
            val bordered = Vp.c_2.F(clipped, border.a, border.b, (composer.consume(shapes) as Shapes).medium)
            val background = bordered.background(bannerStyle.c, (composer.consume(shapes) as Shapes).medium)
            val topPadding = v_2.n()
            val bottomPadding = v_2.n()
            val padded = (background.padding(v_2.h(), topPadding, x_2.q(E5.d_2.e().k()), bottomPadding)).fillMaxWidth(1.0f)
            composer.startReplaceGroup(-1003410150)
            composer.startReplaceGroup(212064437)
            composer.endReplaceGroup()
            val density = composer.consume(h0_2.f) as E1.b_2
            var measurerSlot = composer.rememberedValue()
            val empty = Composer.Empty
            // Measurer, scope, remeasure flag, constraint set and content tracker are built only
            // when N() returns Composer.Empty, and are reused otherwise. The measure policy is also
            // rebuilt whenever measurer tests as changed; the 257 passed to composer.changed is
            // constant.
            if (measurerSlot == empty) {
                measurerSlot = K1.s_2(density)
                composer.updateRememberedValue(measurerSlot)
            }
            val measurer = measurerSlot as K1.s_2
            var scopeSlot = composer.rememberedValue()
            if (scopeSlot == empty) {
                scopeSlot = K1.h_2()
                composer.updateRememberedValue(scopeSlot)
            }
            val scope = scopeSlot as K1.h_2
            var remeasureSlot = composer.rememberedValue()
            if (remeasureSlot == empty) {
                remeasureSlot = mutableStateOf(false, structuralEqualityPolicy())
                composer.updateRememberedValue(remeasureSlot)
            }
            val remeasureRequester = remeasureSlot as MutableState<*>
            var constraintSetSlot = composer.rememberedValue()
            if (constraintSetSlot == empty) {
                constraintSetSlot = K1.k_2(scope)
                composer.updateRememberedValue(constraintSetSlot)
            }
            val constraintSet = constraintSetSlot as K1.k_2
            var contentTrackerSlot = composer.rememberedValue()
            if (contentTrackerSlot == empty) {
                contentTrackerSlot = mutableStateOf(Unit, neverEqualPolicy())
                composer.updateRememberedValue(contentTrackerSlot)
            }
            val contentTracker = contentTrackerSlot as MutableState<*>
            val policyInvalid = composer.changedInstance(measurer) or composer.changed(257)
            var policySlot = composer.rememberedValue()
            if (policyInvalid || policySlot == empty) {
                policySlot = S0_2(contentTracker, measurer, constraintSet, remeasureRequester, 3)
                composer.updateRememberedValue(policySlot)
            }
            val measurePolicy = policySlot as MeasurePolicy
            var helpersSlot = composer.rememberedValue()
            if (helpersSlot == empty) {
                helpersSlot = T0_2(remeasureRequester, constraintSet, 3)
                composer.updateRememberedValue(helpersSlot)
            }
            val onHelpersChanged = helpersSlot as kotlin.jvm.functions.Function0<*>
            val semanticsInvalid = composer.changedInstance(measurer)
            var semanticsSlot = composer.rememberedValue()
            if (semanticsInvalid || semanticsSlot == empty) {
                semanticsSlot = U0_2(measurer, 5)
                composer.updateRememberedValue(semanticsSlot)
            }
            val layoutModifier = q1.l_2.a(padded, false, semanticsSlot as kotlin.jvm.functions.Function1<*, *>)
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
            composer.endReplaceGroup()
        }
        composer.endRestartGroup()?.updateScope(Ha.h_2(
            modifier, input, links, linkDecoration, linkStyle, actions, onClose, onLinkClicked, changed
        ))
    }

    fun OrderStatusList(
        changed: Int,
        modifier: androidx.compose.ui.Modifier,
        orderStatusDetailUiModels: List<*>,
        parentComposer: Composer,
    ) {
        val composer = parentComposer as Composer
        composer.startRestartGroup(881317942)
        var dirty = changed or 6
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changedInstance(orderStatusDetailUiModels)) 32 else 16)
        val resultModifier: androidx.compose.ui.Modifier
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            resultModifier = modifier
        } else {
            val base = androidx.compose.ui.Modifier
            E5.d_2.f()
            val padded = base.padding(vertical = x_2.q(E5.d_2.e().j()))
            composer.startReplaceGroup(-821115662)
            val invalid = composer.changedInstance(orderStatusDetailUiModels)
            var contentSlot = composer.rememberedValue()
            if (invalid || contentSlot == Composer.Empty) {
                contentSlot = Jd.h_2(orderStatusDetailUiModels, 0)
                composer.updateRememberedValue(contentSlot)
            }
            val content = contentSlot as Function1<*, *>
            composer.endReplaceGroup()
            a.a_2.g(padded, null, null, false, null, null, null, false, content, composer, 0, 254)
            resultModifier = base
        }
        composer.endRestartGroup()?.updateScope(r_2(resultModifier, orderStatusDetailUiModels, changed, 1))
    }

    fun ContinueButtonSection(
        onContinueClicked: kotlin.jvm.functions.Function0<*>,
        isContinueDisabled: Boolean,
        content: kotlin.jvm.functions.Function2<Any?, Any?, Any?>?,
        parentComposer: Composer,
        changed: Int,
        defaultMask: Int,
    ) {
        val composer = parentComposer as Composer
        composer.startRestartGroup(558861714)
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onContinueClicked)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(isContinueDisabled)) 32 else 16)
        val contentDefault = defaultMask and 4
        var currentContent = content
        // Bit 4 of defaultMask means content was omitted, and it is then treated as null.
        if (contentDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
        }
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (contentDefault != 0) {
                currentContent = null
            }
            val base = androidx.compose.ui.Modifier
            // Without content, the button gets a uniform 16 padding. With content, padding from
            // v_2 and E5.d_2 applies instead.
            val buttonModifier = if (currentContent == null) {
                base.padding(16f)
            } else {
                base.padding(v_2.l(), v_2.h(), v_2.l(), x_2.q(E5.d_2.e().j()))
            }
            composer.startReplaceGroup(2016414714)
            // Content, when present, is emitted before the button.
            currentContent?.invoke(composer, 0)
            composer.endReplaceGroup()
            // The button is enabled exactly when isContinueDisabled is false.
            m_2.b(
                buttonModifier.fillMaxWidth(1.0f),
                I5.Q_2(n.t_2.p(composer, 2131955152), !isContinueDisabled, 0, 0, 0, null, false, 124),
                onContinueClicked,
                composer,
                0x40 or ((dirty shl 6) and 0x380),
                0
            )
        }
        composer.endRestartGroup()?.updateScope(aa.a_2(onContinueClicked, isContinueDisabled, currentContent, changed, defaultMask))
    }

    fun ReasonScreen(
        onContinueClicked: kotlin.jvm.functions.Function0<*>,
        onLoading: kotlin.jvm.functions.Function1<*, *>,
        onError: kotlin.jvm.functions.Function1<*, *>,
        viewModel: ga.f_2?,
        parentComposer: Composer,
        changed: Int,
    ) {
        val composer = parentComposer as Composer
        composer.startRestartGroup(-1949210772)
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onContinueClicked)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changedInstance(onLoading)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changedInstance(onError)) 256 else 128)
        val dirty1 = if ((changed and 0xc00) == 0) dirty or 0x400 else dirty
        val currentViewModel: ga.f_2?
        if ((dirty1 and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
            currentViewModel = viewModel
        } else {
            composer.startDefaults()
            val dirty2: Int
            val activeViewModel: ga.f_2
            // The passed viewModel is used only when bit 0 of changed is set and composer.defaultsInvalid is
            // false. Otherwise one is obtained from the current view-model store owner.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                dirty2 = dirty1 and 0x1c00.inv()
                activeViewModel = viewModel as ga.f_2
            } else {
                composer.startReplaceableGroup(1890788296)
                // With no owner in scope, composition fails with IllegalStateException.
                val owner = U2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = Vp.c_2.M(owner, composer)
                composer.startReplaceableGroup(1729797275)
                val extras = if (owner is z_2) owner.defaultViewModelCreationExtras else T2.a_2.b
                val created = android.support.v4.media.session.b_2.X(
                    ga.f_2::class.java, owner, null, factory, extras, composer
                )
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                activeViewModel = created as ga.f_2
                dirty2 = dirty1 and 0x1c00.inv()
            }
            composer.endDefaults()
            currentViewModel = activeViewModel
            val reasonState = a.a_2.w(activeViewModel.x, da.a_2.a, composer, 48)
            val continueDisabledState = a.a_2.w(activeViewModel.y, false, composer, 48)
            val otherReasonSelectedState = a.a_2.w(activeViewModel.T, false, composer, 48)
            val otherTextState = a.a_2.w(activeViewModel.U, "", composer, 48)
            composer.startReplaceGroup(-514237440)
            // The effect is rebuilt when onLoading's slot reads 32, onError's reads 256, or the
            // view model tests as changed.
            val effectInvalid = ((dirty2 and 0x70) == 32) or composer.changedInstance(activeViewModel) or
                    ((dirty2 and 0x380) == 256)
            var effectSlot = composer.rememberedValue()
            val empty = Composer.Empty
            if (effectInvalid || effectSlot == empty) {
                effectSlot = Z9.b_2(activeViewModel, onLoading, onError, null)
                composer.updateRememberedValue(effectSlot)
            }
            val effect = effectSlot as kotlin.jvm.functions.Function2<*, *, *>
            composer.endReplaceGroup()
            x0.d_2.f(effect, Unit, composer)
            val state = reasonState.value as da.c_2
            val isContinueDisabled = continueDisabledState.value as Boolean
            composer.startReplaceGroup(-514230702)
            val reasonInvalid = composer.changedInstance(activeViewModel)
            var reasonSlot = composer.rememberedValue()
            if (reasonInvalid || reasonSlot == empty) {
                reasonSlot = Af.k_2(activeViewModel, 17)
                composer.updateRememberedValue(reasonSlot)
            }
            val onReasonClicked = reasonSlot as kotlin.jvm.functions.Function2<*, *, *>
            composer.endReplaceGroup()
            val isOtherReasonSelected = otherReasonSelectedState.value as Boolean
            composer.startReplaceGroup(-514225257)
            val otherInvalid = composer.changedInstance(activeViewModel)
            var otherSlot = composer.rememberedValue()
            if (otherInvalid || otherSlot == empty) {
                otherSlot = Te.c_2(activeViewModel, 9)
                composer.updateRememberedValue(otherSlot)
            }
            val onOtherReasonChanged = otherSlot as kotlin.jvm.functions.Function1<*, *>
            composer.endReplaceGroup()
            ReasonContent(
                state, isContinueDisabled, onReasonClicked, onContinueClicked, isOtherReasonSelected,
                onOtherReasonChanged, otherTextState.value as String, composer, (dirty2 shl 9) and 0x1c00
            )
        }
        composer.endRestartGroup()?.updateScope(Bg.f_2(onContinueClicked, onLoading, onError, currentViewModel, changed))
    }

    fun ReasonContent(
        reasonState: da.c_2,
        isContinueDisabled: Boolean,
        onReasonClicked: kotlin.jvm.functions.Function2<*, *, *>,
        onContinueClicked: kotlin.jvm.functions.Function0<*>,
        isOtherReasonSelected: Boolean,
        onOtherReasonChanged: kotlin.jvm.functions.Function1<*, *>,
        initialOtherText: String,
        parentComposer: Composer,
        changed: Int,
    ) {
        val composer = parentComposer as Composer
        composer.startRestartGroup(-105520377)
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.changed(reasonState) else composer.changedInstance(reasonState)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(isContinueDisabled)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changedInstance(onReasonClicked)) 256 else 128)
        if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.changedInstance(onContinueClicked)) 2048 else 1024)
        if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.changed(isOtherReasonSelected)) 16384 else 8192)
        if ((changed and 0x30000) == 0) dirty = dirty or (if (composer.changedInstance(onOtherReasonChanged)) 131072 else 65536)
        if ((changed and 0x180000) == 0) dirty = dirty or (if (composer.changed(initialOtherText)) 1048576 else 524288)
        if ((0x92493 and dirty) == 599186 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (reasonState is da.b_2) {
            val base = androidx.compose.ui.Modifier
            val columnModifier = base.padding(top = x_2.q(E5.d_2.e().j()))
            val arrangement = Arrangement.Top
            val alignment = Alignment.Start
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = ModifierMaterializer.materialize(columnModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(ComposeUiNode.Constructor) else composer.useNode()
            Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                s_2.m(columnKeyHash, composer, columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(columnMaterialized, ComposeUiNode.SetModifier)
            val title = n.t_2.p(composer, 2131954880)
            val titleStyle = TextStyle.a(
                H5.c_2.c.h, v_2.i(E5.d_2.c), 0L, null, null, 0L, 0, 0L, null, null, 16777214
            )
            V2_2.b(
                title,
                base.padding(start = v_2.l(), end = x_2.q(E5.d_2.e().j())),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                65532
            )
            val listModifier = ColumnScope.b(base)
            val listPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, 0)
            val listKeyHash = composer.compoundKeyHash
            val listLocals = composer.currentCompositionLocalMap
            val listMaterialized = ModifierMaterializer.materialize(listModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(ComposeUiNode.Constructor) else composer.useNode()
            Updater<ComposeUiNode>(composer).set(listPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(listLocals, ComposeUiNode.SetResolvedCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != listKeyHash) {
                s_2.m(listKeyHash, composer, listKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(listMaterialized, ComposeUiNode.SetModifier)
            composer.startReplaceGroup(-761062235)
            val itemsInvalid = ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer.changedInstance(reasonState))) or
                    ((dirty and 0x380) == 256) or ((0xe000 and dirty) == 16384) or
                    ((0x70000 and dirty) == 131072) or ((0x380000 and dirty) == 1048576)
            var itemsSlot = composer.rememberedValue()
            if (itemsInvalid || itemsSlot == Composer.Empty) {
                val items = Yf.e_2(
                    reasonState, isOtherReasonSelected, onReasonClicked, onOtherReasonChanged, initialOtherText
                )
                composer.updateRememberedValue(items)
                itemsSlot = items
            }
            val listContent = itemsSlot as Function1<*, *>
            composer.endReplaceGroup()
            a.a_2.g(null, null, null, false, null, null, null, false, listContent, composer, 0, 255)
            composer.endNode()
            // defaultMask 4 leaves content omitted. The mask moves onContinueClicked's slot down
            // to position 0 and keeps isContinueDisabled's at position 1.
            ContinueButtonSection(
                onContinueClicked, isContinueDisabled, null, composer,
                ((dirty shr 9) and 0xe) or (dirty and 0x70), 4
            )
            composer.endNode()
        }
        composer.endRestartGroup()?.updateScope(Rb.j_2(
            reasonState, isContinueDisabled, onReasonClicked, onContinueClicked, isOtherReasonSelected,
            onOtherReasonChanged, initialOtherText, changed
        ))
    }

    fun SearchField(
        modifier: androidx.compose.ui.Modifier,
        input: Qb.Y_2,
        maxLines: Int,
        visualTransformation: VisualTransformation,
        keyboardOptions: KeyboardOptions,
        containerColor: Long,
        trailingIcons: List<*>?,
        onClick: kotlin.jvm.functions.Function0<*>?,
        showClearIcon: Boolean,
        onValueChange: kotlin.jvm.functions.Function1<*, *>,
        onSearch: kotlin.jvm.functions.Function0<*>?,
        parentComposer: Composer,
        changed: Int,
        changed1: Int,
        defaultMask: Int,
    ) {
        val composer = parentComposer as Composer
        composer.startRestartGroup(779853363)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changedInstance(input)) 32 else 16)
        var dirty1 = dirty or 0xd80
        if ((changed and 0x6000) == 0) {
            dirty1 = dirty or 0x2d80
        }
        var dirty2 = 0xdb0000 or dirty1
        // defaultMask bit 0x100 marks showClearIcon as omitted, which then counts as true. Bit
        // 0x400 marks onSearch as omitted, which then becomes null.
        val showClearDefault = defaultMask and 0x100
        if (showClearDefault != 0) {
            dirty2 = 0x6db0000 or dirty1
        } else if ((0x6000000 and changed) == 0) {
            dirty2 = dirty2 or (if (composer.changed(showClearIcon)) 67108864 else 33554432)
        }
        if ((0x30000000 and changed) == 0) {
            dirty2 = dirty2 or (if (composer.changedInstance(onValueChange)) 536870912 else 268435456)
        }
        val onSearchDefault = defaultMask and 0x400
        var currentOnSearch = onSearch
        // changed holds only ten argument slots, so onSearch, the eleventh, is tracked in changed1
        // starting again at bits 1-3.
        val dirty3 = if (onSearchDefault != 0) {
            changed1 or 6
        } else if ((changed1 and 6) == 0) {
            changed1 or (if (composer.changedInstance(onSearch)) 4 else 2)
        } else {
            changed1
        }
        var currentMaxLines = maxLines
        var currentShowClearIcon = showClearIcon
        var currentContainerColor = containerColor
        val currentVisualTransformation: VisualTransformation
        val currentKeyboardOptions: KeyboardOptions
        val currentTrailingIcons: List<*>?
        val currentOnClick: kotlin.jvm.functions.Function0<*>?
        if ((0x12492493 and dirty2) == 306783378 && (dirty3 and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            currentVisualTransformation = visualTransformation
            currentKeyboardOptions = keyboardOptions
            currentTrailingIcons = trailingIcons
            currentOnClick = onClick
        } else {
            composer.startDefaults()
            val dirty4: Int
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                dirty4 = dirty2 and 0xe000.inv()
                currentVisualTransformation = visualTransformation
                currentKeyboardOptions = keyboardOptions
                currentTrailingIcons = trailingIcons
                currentOnClick = onClick
            } else {
                val noTransformation = VisualTransformation.None
                currentKeyboardOptions = KeyboardOptions.Default.copy(imeAction = androidx.compose.ui.text.input.ImeAction.Search)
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
            composer.endDefaults()
            val clearIcon = 2131232951
            composer.startReplaceGroup(-1882673560)
            // The clear callback is rebuilt only when onValueChange's slot carries the higher
            // value its test adds.
            val clearInvalid = (dirty4 and 0x70000000) == 536870912
            var clearSlot = composer.rememberedValue()
            val empty = Composer.Empty
            if (clearInvalid || clearSlot == empty) {
                clearSlot = Ga.h_2(22, onValueChange)
                composer.updateRememberedValue(clearSlot)
            }
            val onClear = clearSlot as kotlin.jvm.functions.Function0<*>
            composer.endReplaceGroup()
            val clearIcons = P6.g_2.q(Pair(clearIcon, onClear))
            val searchIcon = 2131233224
            val fieldInput = S_2(
                input.a, null, input.b, true, input.c, 0, input.d, input.f, input.g, input.p, input.x, searchIcon,
                16538
            )
            composer.startReplaceGroup(-1882654355)
            val searchInvalid = (dirty3 and 0xe) == 4
            var searchSlot = composer.rememberedValue()
            if (searchInvalid || searchSlot == empty) {
                searchSlot = q0_2(14, currentOnSearch)
                composer.updateRememberedValue(searchSlot)
            }
            val onSearchAction = searchSlot as kotlin.jvm.functions.Function1<*, *>
            composer.endReplaceGroup()
            val keyboardActions = KeyboardActions(onSearch = onSearchAction as androidx.compose.foundation.text.KeyboardActionScope.() -> Unit)
            val iconColor = Nb.a_2.f0
            val emptyList = yt.w_2.a
            val icons = if (currentShowClearIcon) {
                (currentTrailingIcons ?: emptyList).plus(clearIcons)
            } else {
                currentTrailingIcons ?: emptyList
            }
            composer.startReplaceGroup(-1882643719)
            var focusSlot = composer.rememberedValue()
            if (focusSlot == empty) {
                focusSlot = B8.b_2(21)
                composer.updateRememberedValue(focusSlot)
            }
            val onFocus = focusSlot as kotlin.jvm.functions.Function0<*>
            composer.endReplaceGroup()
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
        composer.endRestartGroup()?.updateScope(Z_2(
            modifier, input, currentMaxLines, currentVisualTransformation, currentKeyboardOptions,
            currentContainerColor, currentTrailingIcons, currentOnClick, currentShowClearIcon, onValueChange,
            currentOnSearch, changed, changed1, defaultMask
        ))
    }

    fun LoadingDialog(
        changed: Int,
        modifier: androidx.compose.ui.Modifier,
        onDismiss: kotlin.jvm.functions.Function0<*>?,
        parentComposer: Composer,
        isVisible: Boolean,
    ) {
        val composer = parentComposer as Composer
        composer.startRestartGroup(1039546233)
        // 0x1b0 fills the slots of modifier and onDismiss as settled, so neither is tested.
        val dirty = (if ((changed and 6) == 0) (if (composer.changed(isVisible)) 4 else 2) or changed else changed) or 0x1b0
        var currentModifier = modifier
        var currentOnDismiss = onDismiss
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            currentModifier = androidx.compose.ui.Modifier
            val composition = lu.j_2.r(r5.m_2("lottie-files/loading.json"), composer)
            val progress = n2.q0_2.j(composition.value as com.airbnb.lottie.LottieComposition?, composer)
            // The animation composition and progress are read on every pass, even while hidden.
            // Only the dialog depends on isVisible.
            if (isVisible) {
                composer.startReplaceGroup(-680013669)
                val invalid = (dirty and 0x70) == 32
                var dismissSlot = composer.rememberedValue()
                if (invalid || dismissSlot == Composer.Empty) {
                    dismissSlot = Qb.s_2(12, null)
                    composer.updateRememberedValue(dismissSlot)
                }
                val dismissAction = dismissSlot as kotlin.jvm.functions.Function0<*>
                composer.endReplaceGroup()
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
        composer.endRestartGroup()?.updateScope(Rl.f_2(isVisible, currentOnDismiss, currentModifier, changed))
    }

    fun OtherReasonTextField(
        changed: Int,
        onTextChanged: kotlin.jvm.functions.Function1<*, *>,
        initialText: String,
        parentComposer: Composer,
    ) {
        val composer = parentComposer as Composer
        composer.startRestartGroup(-212312782)
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onTextChanged)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(initialText)) 32 else 16)
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val helperText = n.t_2.o(2131953545, arrayOf<Any?>(10), composer)
            val base = androidx.compose.ui.Modifier
            val fieldModifier = base.padding(start = x_2.q(E5.d_2.e().a()), end = x_2.q(E5.d_2.e().j()))
            val placeholder = n.t_2.p(composer, 2131954524)
            val fieldInput = k1_2(
                null, placeholder, initialText, helperText, false, false, false, 0, null, 1, 0, 400, true, false,
                false, 3993577
            )
            composer.startReplaceGroup(-696235700)
            val invalid = (dirty and 0xe) == 4
            var changeSlot = composer.rememberedValue()
            if (invalid || changeSlot == Composer.Empty) {
                changeSlot = y_2(16, onTextChanged)
                composer.updateRememberedValue(changeSlot)
            }
            val onChange = changeSlot as kotlin.jvm.functions.Function1<*, *>
            composer.endReplaceGroup()
            S6.i_2.a(
                fieldModifier, null, fieldInput, 0, null, null, null, null, null, null, null, null, onChange,
                composer, 512, 0, 4090
            )
        }
        composer.endRestartGroup()?.updateScope(Z9.a_2(changed, initialText, onTextChanged))
    }

    fun ViewDetailsSection(
        description: String,
        onViewDetailsClicked: kotlin.jvm.functions.Function0<*>,
        parentComposer: Composer,
        changed: Int,
    ) {
        val composer = parentComposer as Composer
        composer.startRestartGroup(-2122461826)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(description)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changedInstance(onViewDetailsClicked)) 32 else 16)
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val empty = Composer.Empty
            E5.d_2.f()
            val base = androidx.compose.ui.Modifier
            val rowModifier = base.padding(horizontal = x_2.q(E5.d_2.e().j()))
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = ModifierMaterializer.materialize(rowModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(ComposeUiNode.Constructor) else composer.useNode()
            Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                s_2.m(rowKeyHash, composer, rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(rowMaterialized, ComposeUiNode.SetModifier)
            val columnModifier = base.fillMaxWidth(0.4f)
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = ModifierMaterializer.materialize(columnModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(ComposeUiNode.Constructor) else composer.useNode()
            Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                s_2.m(columnKeyHash, composer, columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(columnMaterialized, ComposeUiNode.SetModifier)
            val label = n.t_2.p(composer, 2131954165)
            val typography = H5.c_2.c
            V2_2.b(
                label, null, s_2.h(E5.d_2.c), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                typography.j, composer, 0, 0, 65530
            )
            val detailsModifier = (base.testTag("tv_view_details")).padding(top = x_2.q(E5.d_2.e().c()))
            composer.startReplaceGroup(1728914154)
            val invalid = (dirty and 0x70) == 32
            var clickSlot = composer.rememberedValue()
            if (invalid || clickSlot == empty) {
                clickSlot = Ha.c_2(21, onViewDetailsClicked)
                composer.updateRememberedValue(clickSlot)
            }
            val onClick = clickSlot as kotlin.jvm.functions.Function0<*>
            composer.endReplaceGroup()
            val clickableDetails = X6.d_2.e(detailsModifier, onClick)
            val detailsText = n.t_2.p(composer, 2131955547)
            V2_2.b(
                detailsText, clickableDetails, v_2.o(E5.d_2.c), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, typography.j, composer, 0, 0, 65528
            )
            composer.endNode()
            p8.r_2.u(
                base.fillMaxWidth(1.0f), n.t_2.p(composer, 2131954161), description,
                false, composer, ((dirty shl 6) and 0x380) or 6, 8
            )
            composer.endNode()
        }
        composer.endRestartGroup()?.updateScope(Ld.e_2(changed, 1, onViewDetailsClicked, description))
    }

    fun ChipRow(
        selectedIndex: Int,
        changed: Int,
        modifier: androidx.compose.ui.Modifier,
        items: List<*>,
        parentComposer: Composer,
    ) {
        val composer = parentComposer as Composer
        composer.startRestartGroup(1141199915)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changedInstance(items)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changed(selectedIndex)) 256 else 128)
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            O.a(
                modifier, Arrangement.spacedBy(x_2.q(E5.d_2.e().j())), null, 0, 0, null,
                F0.f_2.d(-205332208, E_2(items, selectedIndex), composer), composer,
                (dirty and 0xe) or 0x180000, 60
            )
        }
        composer.endRestartGroup()?.updateScope(P_2(selectedIndex, changed, 1, modifier, items))
    }

    fun ReturnStatusBadge(
        changed: Int,
        modifier: androidx.compose.ui.Modifier,
        returnStatus: String,
        parentComposer: Composer,
    ) {
        val composer = parentComposer as Composer
        composer.startRestartGroup(499857725)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(returnStatus)) 32 else 16)
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(598941770)
            // Status strings must match exactly, case included. Anything else, a lowercase variant
            // too, gets the gray fallback badge.
            val badge = when (returnStatus) {
                "WAITING_SELLER_APPROVAL" -> {
                    composer.startReplaceGroup(1008125493)
                    Pair(Qb.a_2.ORANGE, n.t_2.p(composer, 2131953360)).also { composer.endReplaceGroup() }
                }
                "FINISHED" -> {
                    composer.startReplaceGroup(1009234146)
                    Pair(Qb.a_2.GREEN, n.t_2.p(composer, 2131953354)).also { composer.endReplaceGroup() }
                }
                "REJECTED" -> {
                    composer.startReplaceGroup(1009473156)
                    Pair(Qb.a_2.RED, n.t_2.p(composer, 2131953355)).also { composer.endReplaceGroup() }
                }
                "SELLER_SOLUTION_GIVEN" -> {
                    composer.startReplaceGroup(1009119012)
                    Pair(Qb.a_2.BLUE, n.t_2.p(composer, 2131953357)).also { composer.endReplaceGroup() }
                }
                "CUSTOMER_CANCEL" -> {
                    composer.startReplaceGroup(1009358084)
                    Pair(Qb.a_2.RED, n.t_2.p(composer, 2131953353)).also { composer.endReplaceGroup() }
                }
                "SELLER_PRODUCT_RECEIVED" -> {
                    composer.startReplaceGroup(1008835734)
                    Pair(Qb.a_2.ORANGE, n.t_2.p(composer, 2131953352)).also { composer.endReplaceGroup() }
                }
                "SELLER_REQUEST_APPROVED" -> {
                    composer.startReplaceGroup(1008270139)
                    Pair(Qb.a_2.BLUE, n.t_2.p(composer, 2131953356)).also { composer.endReplaceGroup() }
                }
                "SELLER_PRODUCT_CHECKED" -> {
                    composer.startReplaceGroup(1008978551)
                    Pair(Qb.a_2.ORANGE, n.t_2.p(composer, 2131953346)).also { composer.endReplaceGroup() }
                }
                "PRODUCT_IN_DELIVERY" -> {
                    composer.startReplaceGroup(1008550131)
                    Pair(Qb.a_2.ORANGE, n.t_2.p(composer, 2131953350)).also { composer.endReplaceGroup() }
                }
                "SELLER_WAITING_PRODUCT" -> {
                    composer.startReplaceGroup(1008408244)
                    Pair(Qb.a_2.BLUE, n.t_2.p(composer, 2131953359)).also { composer.endReplaceGroup() }
                }
                "PRODUCT_DELIVERED" -> {
                    composer.startReplaceGroup(1008690933)
                    Pair(Qb.a_2.ORANGE, n.t_2.p(composer, 2131953348)).also { composer.endReplaceGroup() }
                }
                else -> {
                    composer.startReplaceGroup(1009571612)
                    Pair(Qb.a_2.GRAY, n.t_2.p(composer, 2131953344)).also { composer.endReplaceGroup() }
                }
            }
            composer.endReplaceGroup()
            val color = badge.a as Qb.a_2
            Xn.a_2.f(modifier, badge.b as String, color, null, composer, dirty and 0xe, 8)
        }
        composer.endRestartGroup()?.updateScope(Ga.T_2(modifier, returnStatus, changed, 3))
    }

    fun EmptyReturnState(parentComposer: Composer, changed: Int) {
        val composer = parentComposer as Composer
        composer.startRestartGroup(-545553203)
        // With changed 0 and composer.skipping true, the body is skipped. Any other changed value
        // forces it to run.
        if (changed == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            E5.d_2.f()
            val centerHorizontally = Alignment.CenterHorizontally
            val base = androidx.compose.ui.Modifier
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = ModifierMaterializer.materialize(base, composer)
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(ComposeUiNode.Constructor) else composer.useNode()
            Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                s_2.m(columnKeyHash, composer, columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(columnMaterialized, ComposeUiNode.SetModifier)
            a.a_2.e(mu.a_2.O(2131233095, composer, 0), null, null, null, null, 0.0f, null, composer, 48, 124)
            val titleModifier = base.fillMaxWidth(1.0f)
            val title = n.t_2.p(composer, 2131953757)
            val typography = H5.c_2.c
            val titleBaseStyle = Nb.d_2.d(typography)
            val titleStyle = TextStyle.a(
                titleBaseStyle, v_2.i(E5.d_2.c), 0L, null, null, 0L, 0, 0L, null, null, 16777214
            )
            V2_2.b(
                title, titleModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null,
                titleStyle, composer, 48, 0, 65020
            )
            val descriptionModifier = (base.fillMaxWidth(0.8f)).padding(Cg.a_2.c)
            val description = n.t_2.p(composer, 2131953758)
            val descriptionColor = s_2.h(E5.d_2.c)
            val descriptionStyle = TextStyle.a(
                typography.j, descriptionColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214
            )
            V2_2.b(
                description, descriptionModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0,
                0, null, descriptionStyle, composer, 48, 0, 65020
            )
            Y6.f_2.s(Cg.a_2.a, composer, 6)
            composer.endNode()
        }
        composer.endRestartGroup()?.updateScope(Bc.g_2(changed, 1))
    }

    fun ResolutionSection(
        selectedIndex: Int,
        returnSolutionsChipInput: List<*>,
        onResolutionSelected: Function3<*, *, *, *>,
        showAllSolutions: kotlin.jvm.functions.Function0<*>,
        modifier: androidx.compose.ui.Modifier,
        parentComposer: Composer,
        changed: Int,
    ) {
        val composer = parentComposer as Composer
        composer.startRestartGroup(-1539977152)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(selectedIndex)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changedInstance(returnSolutionsChipInput)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changedInstance(onResolutionSelected)) 256 else 128)
        val dirty1 = (if ((changed and 0xc00) == 0) {
            dirty or (if (composer.changedInstance(showAllSolutions)) 2048 else 1024)
        } else {
            dirty
        }) or 0x6000
        val resultModifier: androidx.compose.ui.Modifier
        if ((dirty1 and 0x2493) == 9362 && composer.skipping) {
            composer.skipToGroupEnd()
            resultModifier = modifier
        } else {
            val base = androidx.compose.ui.Modifier
            val headerModifier = (base.fillMaxWidth(1.0f)).padding(Jg.b_2.i)
            val centerVertically = Alignment.CenterVertically
            val headerPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
            val headerKeyHash = composer.compoundKeyHash
            val headerLocals = composer.currentCompositionLocalMap
            val headerMaterialized = ModifierMaterializer.materialize(headerModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(ComposeUiNode.Constructor) else composer.useNode()
            Updater<ComposeUiNode>(composer).set(headerPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(headerLocals, ComposeUiNode.SetResolvedCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                s_2.m(headerKeyHash, composer, headerKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(headerMaterialized, ComposeUiNode.SetModifier)
            val rowScope = e0.q0_2.a
            V2_2.b(
                n.t_2.p(composer, 2131955047), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, Jg.b_2.o, composer, 0, 1572864, 65534
            )
            e0.e_2.b(rowScope.b(base, 1.0f, true), composer)
            val seeAllModifier = Xn.b_2.a0(
                androidx.compose.foundation.a_2.f(base, false, null, showAllSolutions, 7), "b_see_all_solution"
            )
            val seeAllPolicy = RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(Jg.b_2.j), Alignment.Top, composer, 6)
            val seeAllKeyHash = composer.compoundKeyHash
            val seeAllLocals = composer.currentCompositionLocalMap
            val seeAllMaterialized = ModifierMaterializer.materialize(seeAllModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(ComposeUiNode.Constructor) else composer.useNode()
            Updater<ComposeUiNode>(composer).set(seeAllPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(seeAllLocals, ComposeUiNode.SetResolvedCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != seeAllKeyHash) {
                s_2.m(seeAllKeyHash, composer, seeAllKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(seeAllMaterialized, ComposeUiNode.SetModifier)
            V2_2.b(
                n.t_2.p(composer, 2131954814), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, Jg.b_2.p, composer, 0, 1572864, 65534
            )
            val arrowIcon = mu.a_2.O(2131232506, composer, 0)
            val arrowTint = Jg.b_2.a
            r0.O0_2.a(
                arrowIcon, null,
                rowScope.c(
                    base.size(x_2.q(E5.d_2.d().k())), centerVertically
                ),
                arrowTint, composer, 3120, 0
            )
            composer.endNode()
            composer.endNode()
            // The chip width budget in dp is screenWidthDp minus an E5.d_2 spacing value. A change
            // in width, such as on rotation, rebuilds the chip content.
            val availableWidth = (composer.consume(LocalConfiguration) as Configuration).screenWidthDp -
                    x_2.q(E5.d_2.e().m())
            val chipsModifier = base.padding(Jg.b_2.k)
            val chipsArrangement = Arrangement.spacedBy(Jg.b_2.l)
            composer.startReplaceGroup(-1435404684)
            val invalid = ((dirty1 and 0x380) == 256) or
                    (composer.changedInstance(returnSolutionsChipInput) or composer.changed(availableWidth) or ((dirty1 and 0xe) == 4))
            var chipsSlot = composer.rememberedValue()
            if (invalid || chipsSlot == Composer.Empty) {
                chipsSlot = Ig.c_2(returnSolutionsChipInput, availableWidth, selectedIndex, onResolutionSelected)
                composer.updateRememberedValue(chipsSlot)
            }
            val chipsContent = chipsSlot as kotlin.jvm.functions.Function1<*, *>
            composer.endReplaceGroup()
            a.a_2.j(chipsModifier, null, null, false, chipsArrangement, null, null, false, chipsContent, composer, 24576, 238)
            resultModifier = base
        }
        composer.endRestartGroup()?.updateScope(Db.n_2(
            selectedIndex, returnSolutionsChipInput, onResolutionSelected, showAllSolutions, resultModifier, changed
        ))
    }

    fun ReturnSearchScreen(
        viewModel: Vg.z_2,
        onBackPressed: kotlin.jvm.functions.Function0<*>,
        goToReturnDetail: kotlin.jvm.functions.Function1<*, *>,
        trackOnSearchKeyword: kotlin.jvm.functions.Function1<Any?, Any?>,
        parentComposer: Composer,
        changed: Int,
    ) {
        val composer = parentComposer as Composer
        composer.startRestartGroup(1820001316)
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(viewModel)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changedInstance(onBackPressed)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changedInstance(goToReturnDetail)) 256 else 128)
        if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.changedInstance(trackOnSearchKeyword)) 2048 else 1024)
        if ((dirty and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val keywordState = a.a_2.x(viewModel.e0.value as a0_2, null, null, composer, 0, 7)
            composer.startReplaceGroup(-711274303)
            var focusSlot = composer.rememberedValue()
            val empty = Composer.Empty
            if (focusSlot == empty) {
                focusSlot = P0.o()
                composer.updateRememberedValue(focusSlot)
            }
            val focusRequester = focusSlot as P0.o
            composer.endReplaceGroup()
            composer.startReplaceGroup(-711272698)
            val searchInvalid = composer.changed(keywordState) or composer.changedInstance(viewModel)
            var searchSlot = composer.rememberedValue()
            if (searchInvalid || searchSlot == empty) {
                searchSlot = Rl.e_2(2, viewModel, keywordState)
                composer.updateRememberedValue(searchSlot)
            }
            val onSearch = searchSlot as kotlin.jvm.functions.Function0<*>
            composer.endReplaceGroup()
            val keyword = keywordState.value as String
            composer.startReplaceGroup(-711266184)
            val keywordInvalid = composer.changed(onSearch)
            var keywordSlot = composer.rememberedValue()
            if (keywordInvalid || keywordSlot == empty) {
                keywordSlot = q0_2(15, onSearch)
                composer.updateRememberedValue(keywordSlot)
            }
            val onKeywordChanged = keywordSlot as kotlin.jvm.functions.Function1<*, *>
            composer.endReplaceGroup()
            Y6.f_2.I(keyword, 1000L, onKeywordChanged, composer, 48, 2)
            composer.startReplaceGroup(-711264757)
            var focusEffectSlot = composer.rememberedValue()
            if (focusEffectSlot == empty) {
                focusEffectSlot = Sg.e_2(focusRequester, null)
                composer.updateRememberedValue(focusEffectSlot)
            }
            val focusEffect = focusEffectSlot as kotlin.jvm.functions.Function2<*, *, *>
            composer.endReplaceGroup()
            x0.d_2.f(focusEffect, Unit, composer)
            I1_2.a(
                null, null,
                F0.f_2.d(-822209943, Hd.A_2(focusRequester, onBackPressed, viewModel, onSearch, keywordState, 1), composer),
                null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, Nb.a_2.s, 0L,
                F0.f_2.d(1069469154, L_2(viewModel, goToReturnDetail, trackOnSearchKeyword, 10), composer),
                composer, 384, 12582912, 98299
            )
        }
        composer.endRestartGroup()?.updateScope(Bg.f_2(viewModel, onBackPressed, goToReturnDetail, trackOnSearchKeyword, changed, 13))
    }

    fun ReturnSearchContent(
        viewModel: Vg.z_2,
        goToReturnDetail: kotlin.jvm.functions.Function1<*, *>,
        modifier: androidx.compose.ui.Modifier,
        trackOnSearchKeyword: kotlin.jvm.functions.Function1<Any?, Any?>,
        parentComposer: Composer,
        changed: Int,
    ) {
        val composer = parentComposer as Composer
        composer.startRestartGroup(1833494792)
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(viewModel)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changedInstance(goToReturnDetail)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
        if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.changedInstance(trackOnSearchKeyword)) 2048 else 1024)
        if ((dirty and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val returnsState = a.a_2.x(viewModel.Y, null, null, composer, 0, 7)
            val searchResultState = a.a_2.x(viewModel.c0, null, null, composer, 0, 7)
            val screenState = a.a_2.x(viewModel.a0, null, null, composer, 0, 7)
            composer.startReplaceGroup(-1402971869)
            var trackedSlot = composer.rememberedValue()
            val empty = Composer.Empty
            // Starts as "", so a result for an empty keyword is not tracked until some other
            // keyword has been.
            if (trackedSlot == empty) {
                trackedSlot = mutableStateOf("", structuralEqualityPolicy())
                composer.updateRememberedValue(trackedSlot)
            }
            val lastTrackedKeyword = trackedSlot as MutableState<Any?>
            composer.endReplaceGroup()
            val boxModifier = modifier.padding(Tg.a_2.b)
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = ModifierMaterializer.materialize(boxModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(ComposeUiNode.Constructor) else composer.useNode()
            Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                s_2.m(boxKeyHash, composer, boxKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(boxMaterialized, ComposeUiNode.SetModifier)
            // An Ug.a_2 screen state replaces the results with the retry content.
            if (screenState.value is Ug.a_2) {
                composer.startReplaceGroup(2002201185)
                composer.startReplaceGroup(-2013620040)
                val invalid = composer.changedInstance(viewModel)
                var retrySlot = composer.rememberedValue()
                if (invalid || retrySlot == empty) {
                    retrySlot = Sg.d_2(viewModel, 0)
                    composer.updateRememberedValue(retrySlot)
                }
                val onRetry = retrySlot as kotlin.jvm.functions.Function1<*, *>
                composer.endReplaceGroup()
                kotlin.jvm.internal.l_2.z(viewModel, onRetry, null, null, composer, dirty and 0xe)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(2002465925)
                val searchResult = searchResultState.value as Ng.o?
                val foundResult = searchResult as? Ng.n_2
                val emptyResult = searchResultState.value as? Ng.k_2
                val resultKeyword = foundResult?.b
                composer.startReplaceGroup(-2013609071)
                val fallbackInvalid = composer.changed(emptyResult)
                var fallbackSlot = composer.rememberedValue()
                if (fallbackInvalid || fallbackSlot == empty) {
                    fallbackSlot = Nl.g0_2(emptyResult, 16)
                    composer.updateRememberedValue(fallbackSlot)
                }
                val fallbackKeyword = fallbackSlot as kotlin.jvm.functions.Function0<*>
                composer.endReplaceGroup()
                // The keyword comes from the found result, or else from the lambda over the empty
                // result. Null from both becomes "".
                var keyword = x_2.m(resultKeyword, fallbackKeyword) as String?
                if (keyword == null) {
                    keyword = ""
                }
                // Track each new keyword once a result is available
                if (!(arrayOf<Ng.o?>(foundResult, emptyResult)).filterNotNull().isEmpty() &&
                    lastTrackedKeyword.value != keyword
                ) {
                    val model = ReturnSearchTrackerModel(
                        keyword, i9.s_2.w(foundResult?.let { it.c.toInt() })
                    )
                    // Marked as tracked before trackOnSearchKeyword runs. A repeat of the same
                    // keyword is never tracked twice in a row, even if the callback throws.
                    lastTrackedKeyword.value = keyword
                    trackOnSearchKeyword.invoke(model)
                }
                val returns = returnsState.value as List<*>?
                val result = searchResultState.value as Ng.o?
                composer.startReplaceGroup(-2013589197)
                val loadMoreInvalid = composer.changedInstance(viewModel)
                var loadMoreSlot = composer.rememberedValue()
                if (loadMoreInvalid || loadMoreSlot == empty) {
                    loadMoreSlot = Sg.d_2(viewModel, 1)
                    composer.updateRememberedValue(loadMoreSlot)
                }
                val onLoadMore = loadMoreSlot as kotlin.jvm.functions.Function1<*, *>
                composer.endReplaceGroup()
                composer.startReplaceGroup(-2013587317)
                val refreshInvalid = composer.changedInstance(viewModel)
                var refreshSlot = composer.rememberedValue()
                if (refreshInvalid || refreshSlot == empty) {
                    refreshSlot = Sg.d_2(viewModel, 2)
                    composer.updateRememberedValue(refreshSlot)
                }
                val onRefresh = refreshSlot as kotlin.jvm.functions.Function1<*, *>
                composer.endReplaceGroup()
                Mr.a_2.G(
                    returns, result, goToReturnDetail, onLoadMore, onRefresh, null, Ng.f_2(), null, composer,
                    (dirty shl 3) and 0x380, 160
                )
                composer.endReplaceGroup()
            }
            composer.endNode()
        }
        composer.endRestartGroup()?.updateScope(Bg.f_2(viewModel, goToReturnDetail, modifier, trackOnSearchKeyword, changed, 14))
    }

    fun SaBottomSheetLayout(
        modifier: androidx.compose.ui.Modifier,
        headerContent: kotlin.jvm.functions.Function2<*, *, *>,
        bodyContent: kotlin.jvm.functions.Function2<*, *, *>,
        sheetState: Gb.d_2,
        sheetStyle: Gb.c_2,
        sheetColors: Gb.b_2,
        footerContent: kotlin.jvm.functions.Function2<*, *, *>,
        sheetType: Int,
        imageLoader: G5.a_2,
        input: SaBottomSheetInput,
        itemContent: kotlin.jvm.functions.Function4<*, *, *, *, *>,
        selectedItemContent: kotlin.jvm.functions.Function4<*, *, *, *, *>,
        footerActions: Function3<*, *, *, *>,
        parentComposer: Composer,
        changed: Int,
        changed1: Int,
        defaultMask: Int,
    ) {
        val composer = parentComposer as Composer
        composer.startRestartGroup(1579321055)
        // defaultMask bits mark omitted arguments: 1 modifier, 2 header, 4 body, 8 sheetState,
        // 0x10 style, 0x20 colors, 0x40 footer, 0x80 sheetType (which then becomes 1), 0x100
        // imageLoader, 0x200 input, 0x400 itemContent, 0x800 selectedItemContent, 0x1000
        // footerActions.
        val modifierDefault = defaultMask and 1
        var dirty = if (modifierDefault != 0) {
            changed or 6
        } else if ((changed and 6) == 0) {
            (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        val headerDefault = defaultMask and 2
        var currentHeader = headerContent
        if (headerDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(headerContent)) 32 else 16)
        }
        val bodyDefault = defaultMask and 4
        if (bodyDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(bodyContent)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if ((defaultMask and 8) == 0 && composer.changedInstance(sheetState)) 2048 else 1024)
        }
        var currentStyle = sheetStyle
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if ((defaultMask and 0x10) == 0 && composer.changedInstance(sheetStyle)) 16384 else 8192)
        }
        var currentColors = sheetColors
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if ((defaultMask and 0x20) == 0 && composer.changedInstance(sheetColors)) 131072 else 65536)
        }
        val footerDefault = defaultMask and 0x40
        if (footerDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.changedInstance(footerContent)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if ((defaultMask and 0x80) == 0 && composer.changed(sheetType)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            val imageLoaderChanged = (defaultMask and 0x100) == 0 &&
                    (if ((0x8000000 and changed) == 0) composer.changed(imageLoader) else composer.changedInstance(imageLoader))
            dirty = dirty or (if (imageLoaderChanged) 67108864 else 33554432)
        }
        if ((0x30000000 and changed) == 0) {
            val inputChanged = (defaultMask and 0x200) == 0 &&
                    (if ((0x40000000 and changed) == 0) composer.changed(input) else composer.changedInstance(input))
            dirty = dirty or (if (inputChanged) 536870912 else 268435456)
        }
        val itemDefault = defaultMask and 0x400
        // changed covers the first ten arguments. itemContent, selectedItemContent and
        // footerActions start again at bits 1-3 of changed1.
        var dirty1 = if (itemDefault != 0) {
            changed1 or 6
        } else if ((changed1 and 6) == 0) {
            changed1 or (if (composer.changedInstance(itemContent)) 4 else 2)
        } else {
            changed1
        }
        val selectedDefault = defaultMask and 0x800
        if (selectedDefault != 0) {
            dirty1 = dirty1 or 0x30
        } else if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or (if (composer.changedInstance(selectedItemContent)) 32 else 16)
        }
        val footerActionsDefault = defaultMask and 0x1000
        if (footerActionsDefault != 0) {
            dirty1 = dirty1 or 0x180
        } else if ((changed1 and 0x180) == 0) {
            dirty1 = dirty1 or (if (!composer.changedInstance(footerActions)) 128 else 256)
        }
        var currentSheetType = sheetType
        val currentModifier: androidx.compose.ui.Modifier
        val currentBody: kotlin.jvm.functions.Function2<*, *, *>
        val currentState: Gb.d_2
        val currentFooter: kotlin.jvm.functions.Function2<*, *, *>
        val currentImageLoader: G5.a_2
        val currentSelected: kotlin.jvm.functions.Function4<*, *, *, *, *>
        val currentFooterActions: Function3<*, *, *, *>
        val currentInput: SaBottomSheetInput
        val currentItem: kotlin.jvm.functions.Function4<*, *, *, *, *>
        if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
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
            composer.startDefaults()
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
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
                currentModifier = if (modifierDefault != 0) androidx.compose.ui.Modifier else modifier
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
            composer.endDefaults()
            composer.startReplaceGroup(902592074)
            var hostSlot = composer.rememberedValue()
            val empty = Composer.Empty
            // Built only when N() returns Composer.Empty, so the same snackbar host state is kept across
            // passes.
            if (hostSlot == empty) {
                hostSlot = SnackbarHostState()
                composer.updateRememberedValue(hostSlot)
            }
            val snackbarHostState = hostSlot as SnackbarHostState
            composer.endReplaceGroup()
            val isVisible = currentState.b.value as Boolean
            composer.startReplaceGroup(902594437)
            val visibleInvalid = composer.changedInstance(currentState)
            var visibleSlot = composer.rememberedValue()
            if (visibleInvalid || visibleSlot == empty) {
                visibleSlot = Db.w_2(null, currentState, snackbarHostState)
                composer.updateRememberedValue(visibleSlot)
            }
            val visibleEffect = visibleSlot as kotlin.jvm.functions.Function2<*, *, *>
            composer.endReplaceGroup()
            x0.d_2.f(visibleEffect, isVisible, composer)
            composer.startReplaceGroup(902599202)
            val startInvalid = composer.changedInstance(currentState)
            var startSlot = composer.rememberedValue()
            if (startInvalid || startSlot == empty) {
                startSlot = Db.B_2(null, currentState, snackbarHostState)
                composer.updateRememberedValue(startSlot)
            }
            val startEffect = startSlot as kotlin.jvm.functions.Function2<*, *, *>
            composer.endReplaceGroup()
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
        composer.endRestartGroup()?.updateScope(Db.v_2(
            currentModifier, currentHeader, currentBody, currentState, currentStyle, currentColors, currentFooter,
            currentSheetType, currentImageLoader, currentInput, currentItem, currentSelected, currentFooterActions,
            changed, changed1, defaultMask
        ))
    }

    fun OrderStatusItem(
        modifier: androidx.compose.ui.Modifier,
        isActive: Boolean,
        isLast: Boolean,
        orderStatusDetailUiModel: OrderStatusDetailUiModel,
        parentComposer: Composer,
        changed: Int,
    ) {
        val composer = parentComposer as Composer
        composer.startRestartGroup(2011673988)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(isActive)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changed(isLast)) 256 else 128)
        if ((changed and 0xc00) == 0) {
            val modelChanged = if ((changed and 0x1000) == 0) {
                composer.changed(orderStatusDetailUiModel)
            } else {
                composer.changedInstance(orderStatusDetailUiModel)
            }
            dirty = dirty or (if (modelChanged) 2048 else 1024)
        }
        if ((dirty and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val rowModifier = modifier.padding(horizontal = x_2.q(E5.d_2.e().j()))
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = ModifierMaterializer.materialize(rowModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(ComposeUiNode.Constructor) else composer.useNode()
            Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                s_2.m(rowKeyHash, composer, rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(rowMaterialized, ComposeUiNode.SetModifier)
            val base = androidx.compose.ui.Modifier
            val arrangement = Arrangement.Top
            val alignment = Alignment.Start
            val indicatorPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, 0)
            val indicatorKeyHash = composer.compoundKeyHash
            val indicatorLocals = composer.currentCompositionLocalMap
            val indicatorMaterialized = ModifierMaterializer.materialize(base, composer)
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(ComposeUiNode.Constructor) else composer.useNode()
            Updater<ComposeUiNode>(composer).set(indicatorPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(indicatorLocals, ComposeUiNode.SetResolvedCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != indicatorKeyHash) {
                s_2.m(indicatorKeyHash, composer, indicatorKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(indicatorMaterialized, ComposeUiNode.SetModifier)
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
            val circleModifier = base.size(x_2.q(E5.d_2.d().j()))
            val circleShape = CircleShape
            val clippedCircle = circleModifier.clip(circleShape)
            val rectangleShape = androidx.compose.ui.graphics.RectangleShape
            val outerCircle = clippedCircle.background(outerColor, rectangleShape)
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = ModifierMaterializer.materialize(outerCircle, composer)
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(ComposeUiNode.Constructor) else composer.useNode()
            Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                s_2.m(boxKeyHash, composer, boxKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(boxMaterialized, ComposeUiNode.SetModifier)
            // The inner dot is half the outer circle's diameter and centred in it: a 16 dp circle
            // holds an 8 dp dot.
            e0.q_2.a(
                (androidx.compose.foundation.layout.b_2.a.a(
                        Xn.a_2.w(
                            base.size(x_2.q(E5.d_2.d().j()) / 2),
                            circleShape
                        ),
                        Alignment.Center
                    )).background(innerColor, rectangleShape),
                composer,
                0
            )
            composer.endNode()
            composer.startReplaceGroup(1373620258)
            // The connecting line under the circle and the divider under the text are both left
            // out for the last item.
            if (!isLast) {
                val lineModifier = (base.width(x_2.q(E5.d_2.d().e()))).height(x_2.q(E5.d_2.d().n()))
                val line = lineModifier.background(v_2.u(E5.d_2.c), X_2(v_2.t()))
                e0.q_2.a(line.f(HorizontalAlignElement(Alignment.CenterHorizontally)), composer, 0)
            }
            composer.endReplaceGroup()
            composer.endNode()
            val textModifier = base.padding(x_2.q(E5.d_2.e().l()), x_2.q(E5.d_2.e().n()))
            val textPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, 0)
            val textKeyHash = composer.compoundKeyHash
            val textLocals = composer.currentCompositionLocalMap
            val textMaterialized = ModifierMaterializer.materialize(textModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(ComposeUiNode.Constructor) else composer.useNode()
            Updater<ComposeUiNode>(composer).set(textPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(textLocals, ComposeUiNode.SetResolvedCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != textKeyHash) {
                s_2.m(textKeyHash, composer, textKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(textMaterialized, ComposeUiNode.SetModifier)
            val statusColor = if (isActive) v_2.o(E5.d_2.c) else v_2.i(E5.d_2.c)
            val statusStyle = if (isActive) H5.c_2.c.h else H5.c_2.c.j
            val statusModifier = base.testTag("tv_order_status")
            V2_2.b(
                orderStatusDetailUiModel.orderStatusText, statusModifier, statusColor, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 65528
            )
            val dateModifier = base.testTag("tv_order_status_date")
            val orderStatusDateText = orderStatusDetailUiModel.orderStatusDateText
            V2_2.b(
                orderStatusDateText, dateModifier, v_2.k(E5.d_2.c), 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, H5.c_2.c.j, composer, 0, 0, 65528
            )
            composer.startReplaceGroup(1373662618)
            if (!isLast) {
                val dividerModifier = (base.padding(top = x_2.q(E5.d_2.e().n()))).fillMaxWidth(1.0f)
                n.E_2.c(dividerModifier, v_2.u(E5.d_2.c), 0.0f, 0.0f, composer, 0, 12)
            }
            X.K_2.p(composer, false, true, true)
        }
        composer.endRestartGroup()?.updateScope(L0_2(modifier, isActive, isLast, orderStatusDetailUiModel, changed))
    }

    var cachedPid = 0

    // Cached result of getProcessName
    var processName: String? = null
}
