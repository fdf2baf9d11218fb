/*
 * Bundles many unrelated callbacks behind one class, using the kind value fixed at construction to
 * choose the branch inside the methods that differ per instance. One path reads a streamed JSON
 * object field by field into a value. Another rebuilds typed objects from Bundle entries, filling
 * absent keys with defaults. The rest apply a signed color transfer curve, toggle a shared flag,
 * hand a fresh Surface to a request, merge two partner responses, or pass their input through
 * untouched. Methods keep no state between calls, so they can be called in any order.
 */
package notification

import Do.F_2
import Do.K_2
import Do.h0_2
import Do.j0_2

import In.z_2

import Y.y_2

import Z2.B_2
import Z2.D_2
import Z2.E_2
import Z2.H_2
import Z2.J_2
import Z2.S_2
import Z2.t_2
import Z2.v_2
import Z2.w_2
import Z2.x_2

import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import android.util.JsonReader
import android.util.Size
import android.view.Surface

import androidx.camera.core.Y_2
import androidx.camera.core.i0_2

import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse

import app.login.u_2

import java.io.IOException

/**
 * Shared implementation of several callbacks; [kind] selects the behaviour
 * used by the callbacks that differ per instance.
 */
class ZipCombiner(@JvmField val kind: Int) : Xs.a_2, Xs.f_2, Eo.a_2, z_2, Y_2, Xs.c_2, S0.i_2, u_2, y_2, Z2.h_2 {

    /**
     * Unknown JSON names are skipped with skipValue, so extra fields never break parsing;
     * IOException from the reader propagates to the caller.
     */
    @Throws(IOException::class)
    override fun a(reader: JsonReader): Any {
        // Kind 4 and kind 5 have their own branches; every other kind, not only one value, falls
        // through to the parameter/rollout parser.
        when (kind) {
            // No field here is required: absent names leave the builder as it was before
            // builder.a() is called.
            4 -> {
                val builder = F_2(false)
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "libraryName" -> builder.g(reader.nextString())
                        "arch" -> builder.e(reader.nextString())
                        "buildId" -> builder.f(reader.nextString())
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                return builder.a()
            }
            // filename and contents are both required; the check comes only after endObject, so
            // the whole object is consumed even when a field is missing.
            5 -> {
                var filename: String? = null
                reader.beginObject()
                var contents: ByteArray? = null
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    if (name != "filename") {
                        if (name != "contents") {
                            reader.skipValue()
                            continue
                        }
                        // Flag 2 is Base64.NO_WRAP, so the text is decoded as a single unbroken
                        // run; malformed base64 makes decode throw IllegalArgumentException.
                        contents = Base64.decode(reader.nextString(), 2)
                        if (contents == null) {
                            throw NullPointerException("Null contents")
                        }
                        continue
                    }
                    filename = reader.nextString()
                    if (filename == null) {
                        throw NullPointerException("Null filename")
                    }
                }
                reader.endObject()
                if (filename != null && contents != null) {
                    return K_2(filename, contents)
                }
                // The message lists each missing field with a leading space, e.g. a missing
                // contents alone gives "Missing required properties: contents".
                val builder = StringBuilder()
                if (filename == null) {
                    builder.append(" filename")
                }
                if (contents == null) {
                    builder.append(" contents")
                }
                throw IllegalStateException("Missing required properties:$builder")
            }
            else -> {
                // parameterKey, templateVersion, rolloutVariant and parameterValue may come in any
                // order, because each is routed by name as it is read.
                val builder = h0_2()
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "parameterKey" -> builder.b(reader.nextString())
                        "templateVersion" -> builder.d(reader.nextLong())
                        "rolloutVariant" -> {
                            // rolloutVariant must be a nested object holding both rolloutId and
                            // variantId; other names inside it are skipped.
                            reader.beginObject()
                            var rolloutId: String? = null
                            var variantId: String? = null
                            while (reader.hasNext()) {
                                val variantField = reader.nextName()
                                if (variantField != "variantId") {
                                    if (variantField != "rolloutId") {
                                        reader.skipValue()
                                        continue
                                    }
                                    rolloutId = reader.nextString()
                                    if (rolloutId == null) {
                                        throw NullPointerException("Null rolloutId")
                                    }
                                    continue
                                }
                                variantId = reader.nextString()
                                if (variantId == null) {
                                    throw NullPointerException("Null variantId")
                                }
                            }
                            reader.endObject()
                            // Only a complete pair is stored on the builder; a half-filled variant
                            // aborts the whole parse rather than being dropped.
                            if (rolloutId != null && variantId != null) {
                                builder.a = j0_2(rolloutId, variantId)
                            } else {
                                val missing = StringBuilder()
                                if (rolloutId == null) {
                                    missing.append(" rolloutId")
                                }
                                if (variantId == null) {
                                    missing.append(" variantId")
                                }
                                throw IllegalStateException("Missing required properties:$missing")
                            }
                        }
                        "parameterValue" -> builder.c(reader.nextString())
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                return builder.a()
            }
        }
    }

    /**
     * Returns the input unchanged for every kind.
     */
    override fun b(value: Float): Float {
        return value
    }

    override fun c(request: i0_2) {
        // The SurfaceTexture gets its buffer size from request.c, so the Surface matches the
        // requested width and height before it is handed over.
        val texture = SurfaceTexture(0)
        texture.setDefaultBufferSize((request.c as Size).width, (request.c as Size).height)
        texture.detachFromGLContext()
        val surface = Surface(texture)
        // The same surface and texture go both to the request and to K.c_2, so that callback has
        // both objects to work with once the request is done with the surface.
        request.f(surface, a.a_2.H(), K.c_2(surface, texture))
    }

    /**
     * Each kind rebuilds a different type; nested bundles are turned back into objects through the
     * companion restorers those types expose.
     */
    override fun d(bundle: Bundle): Z2.i_2 {
        when (kind) {
            19 -> {
                // A missing list gives an empty group array, not null, so the constructor always
                // gets an array.
                val groupBundles = bundle.getParcelableArrayList<Bundle>(Z2.b_2.p)
                val groups: Array<Z2.a_2?>
                if (groupBundles == null) {
                    groups = arrayOfNulls(0)
                } else {
                    groups = arrayOfNulls(groupBundles.size)
                    for (index in 0 until groupBundles.size) {
                        groups[index] = Z2.a_2.Z.d(groupBundles[index]) as Z2.a_2
                    }
                }
                return Z2.b_2(
                    groups,
                    bundle.getLong(Z2.b_2.x, 0L),
                    bundle.getLong(Z2.b_2.y, -9223372036854775807L),
                    bundle.getInt(Z2.b_2.T, 0)
                )
            }
            20 -> {
                val timeValue = bundle.getLong(Z2.a_2.x)
                val firstCount = bundle.getInt(Z2.a_2.y)
                val secondCount = bundle.getInt(Z2.a_2.Y)
                val uriList = bundle.getParcelableArrayList<Uri>(Z2.a_2.T)
                val intValues = bundle.getIntArray(Z2.a_2.U)
                val longValues = bundle.getLongArray(Z2.a_2.V)
                val offsetValue = bundle.getLong(Z2.a_2.W)
                val flag = bundle.getBoolean(Z2.a_2.X)
                // Absent arrays become empty ones, so the constructed object never holds null for
                // its int, Uri or long arrays.
                val ints = intValues ?: IntArray(0)
                val uris = if (uriList == null) arrayOfNulls<Uri>(0) else uriList.toTypedArray()
                val longs = longValues ?: LongArray(0)
                return Z2.a_2(timeValue, firstCount, secondCount, ints, uris, longs, offsetValue, flag)
            }
            21 -> {
                // Absent ints read as -1; the byte array is passed as read and may be null.
                val first = bundle.getInt(Z2.k_2.f, -1)
                val second = bundle.getInt(Z2.k_2.g, -1)
                val third = bundle.getInt(Z2.k_2.p, -1)
                val bytes = bundle.getByteArray(Z2.k_2.x)
                return Z2.k_2(first, bytes, second, third)
            }
            22 -> {
                val builder = Z2.r_2()
                if (bundle != null) {
                    // The class loader is set before any getParcelable call below, so Parcelable
                    // values in this bundle can be resolved.
                    val classLoader = c3.a_2::class.java.classLoader
                    bundle.setClassLoader(classLoader)
                }
                // Every string, int, long and float field falls back to the matching field of this
                // defaults instance when its key is absent.
                val defaults = Z2.s_2.r0
                builder.a = bundle.getString(Z2.s_2.s0) ?: defaults.a
                builder.b = bundle.getString(Z2.s_2.t0) ?: defaults.b
                builder.c = bundle.getString(Z2.s_2.u0) ?: defaults.c
                builder.d = bundle.getInt(Z2.s_2.v0, defaults.d)
                builder.e = bundle.getInt(Z2.s_2.w0, defaults.e)
                builder.f = bundle.getInt(Z2.s_2.x0, defaults.f)
                builder.g = bundle.getInt(Z2.s_2.y0, defaults.g)
                builder.h = bundle.getString(Z2.s_2.z0) ?: defaults.x
                builder.i = (bundle.getParcelable<Parcelable>(Z2.s_2.A0) as H_2?) ?: defaults.y
                builder.j = bundle.getString(Z2.s_2.B0) ?: defaults.T
                builder.k = bundle.getString(Z2.s_2.C0) ?: defaults.U
                builder.l = bundle.getInt(Z2.s_2.D0, defaults.V)
                val list = ArrayList<ByteArray>()
                var index = 0
                // Entries are stored under the key with a base-36 index suffix until one is missing.
                while (true) {
                    // Index 10 gives the suffix "_a" and index 36 gives "_10"; reading stops at
                    // the first missing index, so any entries after a gap are dropped.
                    val byteArray = bundle.getByteArray(Z2.s_2.E0 + "_" + Integer.toString(index, 36))
                    if (byteArray == null) {
                        builder.m = list
                        builder.n = bundle.getParcelable<Parcelable>(Z2.s_2.F0) as Z2.o?
                        builder.o = bundle.getLong(Z2.s_2.G0, defaults.Y_3)
                        builder.p = bundle.getInt(Z2.s_2.H0, defaults.Z)
                        builder.q = bundle.getInt(Z2.s_2.I0, defaults.a0)
                        builder.r = bundle.getFloat(Z2.s_2.J0, defaults.b0)
                        builder.s = bundle.getInt(Z2.s_2.K0, defaults.c0)
                        builder.t = bundle.getFloat(Z2.s_2.L0, defaults.d0)
                        builder.u = bundle.getByteArray(Z2.s_2.M0)
                        builder.v = bundle.getInt(Z2.s_2.N0, defaults.f0)
                        val nested = bundle.getBundle(Z2.s_2.O0)
                        if (nested != null) {
                            // The nested bundle is restored only when present; otherwise builder.w
                            // keeps whatever the builder started with.
                            builder.w = Z2.k_2.y.d(nested) as Z2.k_2
                        }
                        builder.x = bundle.getInt(Z2.s_2.P0, defaults.h0)
                        builder.y = bundle.getInt(Z2.s_2.Q0, defaults.i0)
                        builder.z = bundle.getInt(Z2.s_2.R0, defaults.j0)
                        builder.A = bundle.getInt(Z2.s_2.S0, defaults.k0)
                        builder.B = bundle.getInt(Z2.s_2.T0, defaults.l0)
                        builder.C = bundle.getInt(Z2.s_2.U0, defaults.m0)
                        builder.D = bundle.getInt(Z2.s_2.W0, defaults.n0)
                        builder.E = bundle.getInt(Z2.s_2.X0, defaults.o0)
                        builder.F = bundle.getInt(Z2.s_2.V0, defaults.p0)
                        return Z2.s_2(builder)
                    }
                    list.add(byteArray)
                    index++
                }
            }
            23 -> {
                // The stored S_2.a value is compared with 0 here, while the fallback branch at the
                // end compares it with 1, so each branch checks a different stored value.
                c3.a_2.d(bundle.getInt(S_2.a, -1) == 0)
                val rating: t_2
                // The flag is read only when t_2.e is true; otherwise the no-argument constructor
                // is used.
                if (bundle.getBoolean(t_2.e, false)) {
                    val flag = bundle.getBoolean(t_2.f, false)
                    rating = t_2(flag)
                } else {
                    rating = t_2()
                }
                return rating
            }
            24 -> {
                // Each absent nested bundle is replaced by a shared default instance, so only the
                // id can come back as an empty string.
                val id = bundle.getString(B_2.p, "")
                val liveBundle = bundle.getBundle(B_2.x)
                val live = if (liveBundle == null) x_2.f else x_2.U.d(liveBundle) as x_2
                val metadataBundle = bundle.getBundle(B_2.y)
                val metadata = if (metadataBundle == null) E_2.r0 else E_2.Z0.d(metadataBundle) as E_2
                val clippingBundle = bundle.getBundle(B_2.T)
                val clipping = if (clippingBundle == null) w_2.V else v_2.U.d(clippingBundle) as w_2
                val requestBundle = bundle.getBundle(B_2.U)
                val request = if (requestBundle == null) Z2.z_2.c else Z2.z_2.g.d(requestBundle) as Z2.z_2
                return B_2(id, clipping, null, live, metadata, request)
            }
            25 -> {
                val builder = Z2.u_2()
                val defaults = v_2.f
                val start = bundle.getLong(v_2.g, defaults.a)
                // The start must be zero or more; e.g. a stored start of -5 passes false to
                // c3.a_2.d.
                c3.a_2.d(start >= 0L)
                builder.a = start
                val end = bundle.getLong(v_2.p, defaults.b)
                // The end may be Long.MIN_VALUE or any value of zero or more; e.g. -5 passes
                // false, while Long.MIN_VALUE passes true.
                c3.a_2.d(!(end != Long.MIN_VALUE && end < 0L))
                builder.b = end
                builder.c = bundle.getBoolean(v_2.x, defaults.c)
                builder.d = bundle.getBoolean(v_2.y, defaults.d)
                builder.e = bundle.getBoolean(v_2.T, defaults.e)
                return w_2(builder)
            }
            26 -> {
                // Missing longs read as Long.MIN_VALUE + 1 and missing floats as -Float.MAX_VALUE,
                // so absent entries stay apart from any real zero.
                return x_2(
                    bundle.getLong(x_2.g, -9223372036854775807L),
                    bundle.getLong(x_2.p, -9223372036854775807L),
                    bundle.getLong(x_2.x, -9223372036854775807L),
                    bundle.getFloat(x_2.y, -3.4028235E38F),
                    bundle.getFloat(x_2.T, -3.4028235E38F)
                )
            }
            27 -> {
                val builder = T3.w_2(13)
                // Only the Uri and the string are copied to the builder before construction.
                builder.b = bundle.getParcelable<Uri>(Z2.z_2.d)
                builder.c = bundle.getString(Z2.z_2.e)
                bundle.getBundle(Z2.z_2.f)
                return Z2.z_2(builder)
            }
            28 -> {
                val builder = D_2()
                builder.a = bundle.getCharSequence(E_2.s0)
                builder.b = bundle.getCharSequence(E_2.t0)
                builder.c = bundle.getCharSequence(E_2.u0)
                builder.d = bundle.getCharSequence(E_2.v0)
                builder.e = bundle.getCharSequence(E_2.w0)
                builder.f = bundle.getCharSequence(E_2.x0)
                builder.g = bundle.getCharSequence(E_2.y0)
                val byteArray = bundle.getByteArray(E_2.B0)
                // containsKey keeps an absent key apart from a stored 0, leaving k null in that
                // case.
                val optionalInt: Int? = if (bundle.containsKey(E_2.U0)) bundle.getInt(E_2.U0) else null
                // clone gives the builder its own copy, so later changes to the bundle's array do
                // not reach the built object.
                builder.j = byteArray?.clone()
                builder.k = optionalInt
                builder.l = bundle.getParcelable<Uri>(E_2.C0)
                builder.x = bundle.getCharSequence(E_2.N0)
                builder.y = bundle.getCharSequence(E_2.O0)
                builder.z = bundle.getCharSequence(E_2.P0)
                builder.C = bundle.getCharSequence(E_2.S0)
                builder.D = bundle.getCharSequence(E_2.T0)
                builder.E = bundle.getCharSequence(E_2.V0)
                builder.G = bundle.getBundle(E_2.Y0)
                // Each optional field is set only when its key is present, so absent keys keep the
                // builder's starting values instead of 0 or false.
                if (bundle.containsKey(E_2.z0)) {
                    val nested = bundle.getBundle(E_2.z0)
                    if (nested != null) {
                        builder.h = S_2.b.d(nested) as S_2
                    }
                }
                if (bundle.containsKey(E_2.A0)) {
                    val nested = bundle.getBundle(E_2.A0)
                    if (nested != null) {
                        builder.i = S_2.b.d(nested) as S_2
                    }
                }
                if (bundle.containsKey(E_2.D0)) {
                    builder.m = bundle.getInt(E_2.D0)
                }
                if (bundle.containsKey(E_2.E0)) {
                    builder.n = bundle.getInt(E_2.E0)
                }
                if (bundle.containsKey(E_2.F0)) {
                    builder.o = bundle.getInt(E_2.F0)
                }
                if (bundle.containsKey(E_2.X0)) {
                    builder.p = bundle.getBoolean(E_2.X0)
                }
                if (bundle.containsKey(E_2.G0)) {
                    builder.q = bundle.getBoolean(E_2.G0)
                }
                if (bundle.containsKey(E_2.H0)) {
                    builder.r = bundle.getInt(E_2.H0)
                }
                if (bundle.containsKey(E_2.I0)) {
                    builder.s = bundle.getInt(E_2.I0)
                }
                if (bundle.containsKey(E_2.J0)) {
                    builder.t = bundle.getInt(E_2.J0)
                }
                if (bundle.containsKey(E_2.K0)) {
                    builder.u = bundle.getInt(E_2.K0)
                }
                if (bundle.containsKey(E_2.L0)) {
                    builder.v = bundle.getInt(E_2.L0)
                }
                if (bundle.containsKey(E_2.M0)) {
                    builder.w = bundle.getInt(E_2.M0)
                }
                if (bundle.containsKey(E_2.Q0)) {
                    builder.A = bundle.getInt(E_2.Q0)
                }
                if (bundle.containsKey(E_2.R0)) {
                    builder.B = bundle.getInt(E_2.R0)
                }
                if (bundle.containsKey(E_2.W0)) {
                    builder.F = bundle.getInt(E_2.W0)
                }
                return E_2(builder)
            }
            else -> {
                // A stored percent of -1 (also the default when absent) selects the no-argument
                // J_2; any other value is passed on.
                c3.a_2.d(bundle.getInt(S_2.a, -1) == 1)
                val percent = bundle.getFloat(J_2.d, -1.0F)
                return if (percent == -1.0F) J_2() else J_2(percent)
            }
        }
    }

    /**
     * Both branches differ only in the value written to S6.d_2.f.
     */
    override fun e(enabled: Boolean) {
        if (enabled) {
            // When i7.a_2.b returns true for S6.d_2, the flag is left as it is.
            if (!i7.a_2.b(S6.d_2::class.java)) {
                try {
                    S6.d_2.f.set(true)
                } catch (error: Throwable) {
                    i7.a_2.a(error, S6.d_2::class.java)
                }
            }
        } else {
            if (!i7.a_2.b(S6.d_2::class.java)) {
                try {
                    S6.d_2.f.set(false)
                } catch (error: Throwable) {
                    i7.a_2.a(error, S6.d_2::class.java)
                }
            }
        }
    }

    /**
     * Kinds 14 and 15 match the sRGB transfer curves, linear to encoded and encoded to linear;
     * every other kind returns x unchanged.
     */
    override fun f(x: Double): Double {
        when (kind) {
            14 -> {
                var magnitude: Double
                // The curve is applied to |x| and the sign is restored by copySign, so negative
                // inputs mirror positive ones.
                if (x < 0.0) {
                    magnitude = -x
                } else {
                    magnitude = x
                }
                val divisor: Double
                // Above the threshold the result is 1.055·m^(1/2.4) − 0.055, written as division
                // by 1/1.055; below it the value is scaled by 12.92. For example, 0.214 gives
                // about 0.5.
                if (magnitude >= 0.0031308049535603718) {
                    magnitude = Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095
                    divisor = 0.9478672985781991
                } else {
                    divisor = 0.07739938080495357
                }
                return Math.copySign(magnitude / divisor, x)
            }
            15 -> {
                val magnitude: Double
                if (x < 0.0) {
                    magnitude = -x
                } else {
                    magnitude = x
                }
                // Above 0.04045 the result is ((m + 0.055)/1.055)^2.4; below it m/12.92. For
                // example, 0.5 gives (0.5261)^2.4 ≈ 0.214, and kind 14 maps that back to about
                // 0.5.
                return Math.copySign(
                    if (magnitude >= 0.04045) Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                    else magnitude * 0.07739938080495357,
                    x
                )
            }
            else -> return x
        }
    }

    override fun g(o1: Any?) {
        // Every kind ignores the error it receives.
        when (kind) {
            // A non-null argument that is not a Throwable makes the cast throw ClassCastException.
            1 -> o1 as Throwable?
            2 -> o1 as Throwable?
            8 -> o1 as Throwable?
            12 -> o1 as Throwable?
            else -> o1 as Throwable?
        }
    }

    /**
     * Both arguments must be PartnersRestListResponse, otherwise the casts throw
     * ClassCastException; they are passed to xt.k_2 in the order received.
     */
    override fun h(o1: Any, o2: Any): Any {
        val firstResponse = o1 as PartnersRestListResponse
        val secondResponse = o2 as PartnersRestListResponse
        return xt.k_2(firstResponse, secondResponse)
    }

    /**
     * Does nothing for any kind.
     */
    override fun run() {}
}
