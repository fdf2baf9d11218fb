/*
 * Holds several unrelated interface implementations in one stateless class: a default typeface
 * picker, empty menu and disk-cache callbacks, pass-throughs to the platform codec list, a byte
 * processor that handles nothing, and a six-bit text encoder step. Only the encoder step has real
 * logic. encode walks the message, turns each character into a 6-bit value, and hands every group
 * of four values to encodeToCodewords, which packs them into three 8-bit characters. After the
 * loop, symbol-capacity checks decide whether the leftover values are written or rewound for the
 * next mode. The companion also serves as a property delegate that returns an OwnerDelegate.
 */
package biometric.crypto

// Library copies that stood in BiometricCryptoHelper with its project role (one name for unrelated classes), moved here unchanged:
// Compose's default typeface provider, AppCompat menu-presenter callbacks, the media codec list, Glide's no-op disk
// cache, ZXing's DataMatrix Base64-style encoder step (with encodeToCodewords), a byte processor, a property
// delegate. Nothing in the program calls them (IdReaderImpl, itself out, builds the encoder step); the file stays
// out (README, "stays out"). BiometricCryptoHelper keeps the biometric cipher and the saved encrypted data.

import android.content.Context
import android.graphics.Typeface
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.core.content.edit
import barcode.EncoderState
import androidx.core.os.bundleOf
import cachekeys.CacheKey
import cachewriters.CacheWriter
import codec.CodecListSource
import delegate.DelegateConfig
import delegate.OwnerDelegate
import diskcache.FileCache
import encoding.EncodingRules
import font.FontStyles
import font.FontWeightSpec
import font.TypefaceProvider
import kotlinx.serialization.json.Json as JsonFormat
import menu.MenuEventCallback
import androidx.appcompat.view.menu.MenuBuilder as MenuModel
import owner.DelegateOwner
import pipeline.PipelineStage
import app.product.ui.ProductCategoryBottomSheet
import app.order.model.CryptographyManager
import secure.EncryptedData
import serial.KeyValueSerializer
import serial.TextSerializer
import stream.ByteProcessor
import java.io.File
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import kotlin.reflect.KProperty

class BiometricCryptoHelperLibraryCopy() : CodewordEncoder, ByteProcessor, FileCache, CodecListSource, MenuEventCallback,
    TypefaceProvider, PipelineStage {

    /**
     * The config and mode arguments are dropped, so all three constructors give the same empty
     * object.
     */
    constructor(config: DelegateConfig) : this()

    constructor(mode: Int) : this()

    /**
     * Uses the shared default typeface only for style 0 at normal weight. Any other combination
     * builds a new typeface from the default family at the weight's numeric value, italic when
     * style matches 1.
     */
    override fun createDefault(style: Int, weight: FontWeightSpec): Typeface =
        if (FontStyles.isSame(style, 0) && weight == FontWeightSpec.Normal) {
            Typeface.DEFAULT
        } else {
            Typeface.create(Typeface.DEFAULT, weight.value, FontStyles.isSame(style, 1))
        }

    override fun onMenuClosed(menu: MenuModel, allMenusAreClosing: Boolean) {}

    /**
     * Reads the platform codec table directly; index must be below codecCount().
     */
    override fun codecInfoAt(index: Int): MediaCodecInfo = MediaCodecList.getCodecInfoAt(index)

    override fun clear() {}

    // Collects 6-bit values and writes them out in groups of four; the rest is flushed at the end.
    override fun encode(state: EncoderState) {
        val buffer = StringBuilder()
        val message = state.message
        val codewords = state.codewords as StringBuilder
        while (state.hasMoreCharacters()) {
            val c = state.currentChar()
            // Codes 32..63 are kept as their own 6-bit value.
            if (c in 32..63) {
                buffer.append(c.toChar())
            } else {
                // Codes 64..94 are shifted down by 64, so 'A' (65) becomes 1. Any other code goes
                // to EncodingRules.illegalCharacter before the subtraction.
                if (c < 64 || c > 94) {
                    EncodingRules.illegalCharacter(c.toChar())
                }
                buffer.append((c - 64).toChar())
            }
            state.position++
            if (buffer.length >= 4) {
                codewords.append(encodeToCodewords(buffer))
                buffer.delete(0, 4)
                // After a full group, encoding stays in this mode only while lookAhead answers 4;
                // any other answer hands control to mode 0.
                if (EncodingRules.lookAhead(message, state.position, 4) != 4) {
                    state.nextMode = 0
                    break
                }
            }
        }
        // One more value is appended before the flush, so the tail holds 1 to 4 values: the 0 to 3
        // left over plus this one.
        buffer.append('\u001f')
        try {
            val count = buffer.length
            if (count == 0) return
            // When only the appended value is present, the symbol is sized for the current
            // codewords. If the unread characters exceed the free room, the symbol grows by one
            // codeword and the room is recomputed. When they fit within at most 2 free codewords,
            // nothing is written.
            if (count == 1) {
                state.updateSymbolInfo(codewords.length)
                var available = (state.symbolLayout as SymbolLayout).dataCapacity - codewords.length
                val remaining = message.length - state.skipAtEnd - state.position
                if (remaining > available) {
                    state.updateSymbolInfo(codewords.length + 1)
                    available = (state.symbolLayout as SymbolLayout).dataCapacity - codewords.length
                }
                if (remaining <= available && available <= 2) return
            }
            if (count > 4) {
                throw IllegalStateException("Count must not exceed 4")
            }
            // restChars counts only the real leftover characters, not the appended value.
            val restChars = count - 1
            val encoded = encodeToCodewords(buffer)
            // Leftovers go back to another mode only when the message is used up and at most two
            // are left.
            var restInAscii = !state.hasMoreCharacters() && restChars <= 2
            if (restChars <= 2) {
                state.updateSymbolInfo(codewords.length + restChars)
                // With at least 3 codewords free after reserving the leftovers, the packed group
                // is written anyway and the symbol is sized for it.
                if ((state.symbolLayout as SymbolLayout).dataCapacity - codewords.length >= 3) {
                    state.updateSymbolInfo(codewords.length + encoded.length)
                    restInAscii = false
                }
            }
            // Clearing the layout and moving position back by restChars makes the next mode encode
            // those characters again.
            if (restInAscii) {
                state.symbolLayout = null
                state.position -= restChars
            } else {
                codewords.append(encoded)
            }
        } finally {
            // Runs on every exit, including the early returns and the count check, so the caller
            // always resumes in mode 0.
            state.nextMode = 0
        }
    }

    override fun store(key: CacheKey, writer: CacheWriter) {}

    override fun onSubMenuOpened(menu: MenuModel): Boolean = false

    /**
     * Reports all length bytes as handled without reading them.
     */
    override fun process(bytes: ByteArray, offset: Int, length: Int): Int = length

    /**
     * True only for the "secure-playback" feature on "video/avc"; the capabilities are not
     * consulted.
     */
    override fun supportsFeature(
        feature: String,
        mimeType: String,
        capabilities: MediaCodecInfo.CodecCapabilities
    ): Boolean = "secure-playback" == feature && "video/avc" == mimeType

    override fun fileFor(key: CacheKey): File? = null

    override fun requiresFeature(feature: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean = false

    override fun codecCount(): Int = MediaCodecList.getCodecCount()

    override fun hasExplicitSecureDecoders(): Boolean = false

    companion object {

        // Packs up to four 6-bit values into up to three 8-bit characters.
        @JvmStatic
        fun encodeToCodewords(builder: StringBuilder): String {
            val length = builder.length
            // An empty group throws, because the first value is always read.
            if (length == 0) {
                throw IllegalStateException("StringBuilder must not be empty")
            }
            // Four 6-bit values fill 24 bits. For example, values 1,2,3,4 give 270532 (0x0420C4),
            // which yields the characters 0x04, 0x20, 0xC4. Missing positions count as 0.
            val value = (builder[0].code shl 18) +
                ((if (length >= 2) builder[1].code else 0) shl 12) +
                ((if (length >= 3) builder[2].code else 0) shl 6) +
                (if (length >= 4) builder[3].code else 0)
            val first = (value shr 16 and 0xff).toChar()
            val second = (value shr 8 and 0xff).toChar()
            val third = (value and 0xff).toChar()
            val result = StringBuilder(3)
            result.append(first)
            // One value yields one character, two yield two, and three or four yield three.
            if (length >= 2) {
                result.append(second)
            }
            if (length >= 3) {
                result.append(third)
            }
            return result.toString()
        }

        /**
         * Each read builds a new OwnerDelegate around the owner; nothing is cached.
         */
        @JvmStatic
        operator fun getValue(thisRef: DelegateOwner, property: KProperty<*>): OwnerDelegate = OwnerDelegate(thisRef)
    }
}
