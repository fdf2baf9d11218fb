/*
 * Gathers several unrelated small behaviours behind one class that implements many single-method
 * interfaces. The constructor's type code picks which branch evaluate and create take. The static
 * helpers stand alone: one lazily creates the shared push controller and turns on logging, one
 * builds a bottom sheet with its arguments, and one reads a JSON sync request from a push bundle
 * and starts a config or data sync. Most of the code is encode, which turns text into an Aztec
 * symbol in three stages: it chooses the cheapest sequence of encoding states, picks a layer
 * count, then places data, mode message, bull's-eye and grid into a matrix that is scaled at the
 * end.
 */
package app.support3

import app.product.ui.BrandInfoBottomSheet
import app.telemetry.DependencyContainer
import app.device.RemoteIdReader
import app.crash2.Logger2
import inapp.util.ErrorRepository
import app.ipc.binder.BinderInterface
import app.ipc.binder.BinderProxy
import app.ipc.binder.BinderStub
import app.cache.entry.ValueSink
import app.arch.ValueFunction
import app.rule.Condition
import app.check.ValueTest
import app.check.CheckRule
import app.component.InstanceFactory
import app.barcode.BarcodeWriter
import app.barcode.EncodeHintType
import app.barcode.common.BitArray
import app.barcode.common.BitMatrix
import app.barcode.aztec.AztecEncoder
import app.barcode.aztec.EncodingState
import app.barcode.aztec.HighLevelEncoder
import app.barcode.aztec.Token
import app.util.CodecUtils
import app.format.TextJoiner
import app.common.IndexedComparator
import app.common.LocalStore
import app.notification.NotificationPayload
import app.config.SdkConfig
import app.config.log.LogConfig
import app.push.ControllerProvider
import app.push.controller.PushController
import app.text.StyledText
import app.event.ResultEvent
import app.state.ItemState
import app.source.SourceApi
import app.inject.DependencyProvider
import app.bridge.SourceBridge
import app.core.CoreStore
import app.core.CoreService
import app.deps.DependencyRegistry
import app.modules.RequiredModule
import androidx.core.os.bundleOf
import com.google.crypto.tink.shaded.protobuf.g_2
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Collections
import java.util.EnumMap
import java.util.LinkedList
import org.json.JSONObject
import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException

/**
 * type selects behaviour: 17 changes evaluate, 10 and 11 change create, and the registry
 * constructor sets 4, which takes the default branches of both.
 */
class Dispatcher(@JvmField val type: Int) :
    ValueFunction,
    Condition,
    RemoteIdReader,
    ValueTest,
    InstanceFactory,
    CheckRule,
    BarcodeWriter,
    ValueSink,
    g_2 {

    /**
     * Registering RequiredModule is a side effect of construction, so each instance built this way
     * registers it again.
     */
    constructor(registry: DependencyRegistry) : this(4) {
        registry.register(RequiredModule::class.java)
    }

    companion object {

        @JvmStatic
        fun initNotifications(context: Context, notificationPayload: NotificationPayload) {
            val sdkConfig: SdkConfig = SdkConfig.getConfig()
            var controller: PushController? = ControllerProvider.instance
            if (controller == null) {
                // This is double-checked creation. The instance is read again under the class
                // lock, so two threads that both pass the first null check still end up sharing
                // one controller.
                synchronized(ControllerProvider::class.java) {
                    controller = ControllerProvider.instance
                    if (controller == null) {
                        controller = PushController(LocalStore(context, sdkConfig), sdkConfig)
                    }
                    ControllerProvider.instance = controller
                }
            }
            // This runs on every call, even when the controller already existed, so the latest
            // payload's log flag is the one applied.
            controller!!.updateLogState(notificationPayload.enableLogs)
            // This only switches logging on. A payload with logs disabled leaves the global log
            // config as it was.
            if (notificationPayload.enableLogs) {
                (SdkConfig.getConfig().logConfig as LogConfig).level = 5
                (SdkConfig.getConfig().logConfig as LogConfig).enabled = true
            }
        }

        @JvmStatic
        fun newSaveImageFragment(message: String?, title: String?): BrandInfoBottomSheet {
            val fragment = BrandInfoBottomSheet()
            // Message and title are stored as given, including null. saveImageFailed always starts
            // as false here.
            val data = bundleOf(
                Pair("message", message),
                Pair("saveImageFailed", false),
                Pair("title", title)
            )
            fragment.arguments = data
            return fragment
        }

        @JvmStatic
        fun syncIfRequired(context: Context, pushPayload: Bundle) {
            // Every failure inside, including malformed JSON thrown by the JSONObject constructor,
            // is logged and swallowed, so no exception reaches the caller.
            try {
                Logger2.verbose("PushBase_5.3.00_PushProcessor serverSyncIfRequired() : Sync APIs if required.")
                if (!pushPayload.containsKey("moe_sync")) {
                    return
                }

                // A key that is present but holds no string also ends here.
                val requestPayload = pushPayload.getString("moe_sync") ?: return
                val requestObject = JSONObject(requestPayload)
                // An empty object, or one without a type field, is ignored rather than treated as
                // an error.
                if (requestObject.length() == 0 || !requestObject.has("type")) {
                    return
                }

                val requestType = requestObject.getString("type")
                Logger2.verbose("PushBase_5.3.00_PushProcessor serverSyncIfRequired() : Request type: $requestType")

                // Only the exact strings config and data start a sync. Any other type is logged
                // above and then dropped.
                when (requestType) {
                    "config" -> ErrorRepository.getInstance(context).syncConfig()
                    "data" -> ErrorRepository.getInstance(context).syncData()
                }
            } catch (e: Exception) {
                Logger2.error("PushBase_5.3.00_PushProcessor serverSyncIfRequired() : ", e)
            }
        }
    }

    @Throws(RemoteException::class)
    override fun readId(binder: IBinder?): String? {
        val transactionCode = BinderStub.transactionCode
        var deviceIdInterface: BinderInterface? = null
        // A null binder leaves the interface null, and the method then fails at the check below.
        if (binder != null) {
            val queryLocalInterface: IInterface? =
                binder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService")
            // An in-process implementation is used when the binder returns one; otherwise the
            // remote binder is wrapped in a new proxy.
            deviceIdInterface =
                if (queryLocalInterface != null && queryLocalInterface is BinderInterface) {
                    queryLocalInterface
                } else {
                    val proxy = BinderProxy()
                    proxy.remote = binder
                    proxy
                }
        }

        if (deviceIdInterface == null) {
            throw RuntimeException("IDeviceIdService is null")
        }

        val proxy = deviceIdInterface as BinderProxy
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            // The same descriptor as the local lookup is written first, then transaction 1 is sent
            // with flags 0, so the call waits for the reply.
            data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService")
            proxy.remote.transact(1, data, reply, 0)
            // readException rethrows any exception the remote side wrote ahead of the string, so a
            // failed call never returns a value.
            reply.readException()
            return reply.readString()
        } finally {
            reply.recycle()
            data.recycle()
        }
    }

    /**
     * Returns its input unchanged, including null.
     */
    override fun apply(input: Any?): Any? {
        return input
    }

    /**
     * A null sequence yields false.
     */
    fun isStyledText(sequence: CharSequence?): Boolean {
        return sequence is StyledText
    }

    override fun accept(value: Any?) {
        val event = value as ResultEvent?
    }

    /**
     * With type 17 the value is treated as a Boolean and negated. With any other type it is
     * treated as an ItemState, and the result is true when it is not enabled. A value of the wrong
     * class throws ClassCastException.
     */
    override fun evaluate(value: Any?): Boolean {
        return when (type) {
            17 -> !(value as Boolean)
            else -> !(value as ItemState).enabled
        }
    }

    /**
     * type 10 yields a new SupportService, and 11 a SourceBridge over the SourceApi provider. Any
     * other type builds a CoreService from three entries fetched from the container. Every call
     * creates a new instance.
     */
    override fun create(container: DependencyContainer): Any {
        when (type) {
            10 -> {
                container.getProvider(SupportDependency::class.java)
                return SupportService()
            }
            11 -> {
                val provider: DependencyProvider = container.getProvider(SourceApi::class.java)
                return SourceBridge(provider)
            }
            else -> {
                val store = container.get(CoreStore::class.java) as CoreStore
                val service = container.get(SupportService::class.java) as SupportService
                val settings = container.get(SupportSettings::class.java) as SupportSettings
                return CoreService(store, service, settings)
            }
        }
    }

    // Encodes the contents as an Aztec symbol, scaled up to at least 200x200.
    override fun encode(contents: String, format: Int, hints: EnumMap<*, *>): BitMatrix {
        // Hints are parsed before the format check, so an unparsable hint throws
        // NumberFormatException even when the format is wrong. The charset defaults to ISO-8859-1.
        var charset: Charset = StandardCharsets.ISO_8859_1
        val charsetHint = EncodeHintType.CHARACTER_SET
        if (hints.containsKey(charsetHint)) {
            charset = Charset.forName(hints[charsetHint]!!.toString())
        }
        val eccHint = EncodeHintType.ERROR_CORRECTION
        // The error-correction percentage defaults to 33 when the hint is absent.
        val eccPercent = if (hints.containsKey(eccHint)) Integer.parseInt(hints[eccHint]!!.toString()) else 33
        val layersHint = EncodeHintType.AZTEC_LAYERS
        // 0 asks for automatic sizing. A negative value asks for a compact symbol with that many
        // layers, and a positive one for a full symbol.
        val userLayers: Int
        if (hints.containsKey(layersHint)) {
            userLayers = Integer.parseInt(hints[layersHint]!!.toString())
        } else {
            userLayers = 0
        }
        // Only format code 1 is accepted.
        if (format != 1) {
            throw IllegalArgumentException("Can only encode AZTEC, but got " + CodecUtils.formatName(format))
        }
        // The encoder works on the raw bytes of contents in the chosen charset. states starts as
        // the single initial state, and after each step only the candidates that simplifyStates
        // keeps survive.
        val encoder = HighLevelEncoder(contents.toByteArray(charset))
        var states: List<EncodingState> = Collections.singletonList(EncodingState.INITIAL)
        var index = 0
        var text = encoder.text
        // Each pass extends every surviving state by one byte, or by two when a pair code matches,
        // so all states cover the same prefix of the text.
        while (index < text.size) {
            val nextIndex = index + 1
            val next: Int = if (nextIndex < text.size) text[nextIndex].toInt() else 0
            // Two-character sequences that have a dedicated punctuation code
            val pairCode = when (text[index].toInt()) {
                // For example, byte 13 followed by 10 gives pair code 2, and 44 followed by 32
                // gives 4. Any other next byte gives 0, as does the end of the text, where next is
                // 0.
                13 -> if (next == 10) 2 else 0
                44 -> if (next == 32) 4 else 0
                46 -> if (next == 32) 3 else 0
                58 -> if (next == 32) 5 else 0
                else -> 0
            }
            if (pairCode > 0) {
                // A pair can be emitted in four ways. It can latch into table 4, or shift into
                // table 4 for one code when not already there. For codes 3 and 4 it can be spelled
                // as two table-2 codes (16 - 3 = 13 or 16 - 4 = 12, then 1). Or both bytes can be
                // kept inside a binary shift that is already running.
                val newStates = LinkedList<EncodingState>()
                for (state in states) {
                    val stateNoBinary = state.endBinaryShift(index)
                    newStates.add(stateNoBinary.latchAndAppend(4, pairCode))
                    if (state.mode != 4) {
                        newStates.add(stateNoBinary.shiftAndAppend(4, pairCode))
                    }
                    if (pairCode == 3 || pairCode == 4) {
                        newStates.add(stateNoBinary.latchAndAppend(2, 16 - pairCode).latchAndAppend(2, 1))
                    }
                    if (state.binaryShiftByteCount > 0) {
                        newStates.add(state.addBinaryShiftChar(index).addBinaryShiftChar(nextIndex))
                    }
                }
                states = HighLevelEncoder.simplifyStates(newStates)
                // This moves to the pair's second byte; the shared index++ below then steps past
                // it.
                index = nextIndex
            } else {
                val newStates = LinkedList<EncodingState>()
                for (state in states) {
                    // Masking with 0xff turns the signed byte into 0..255 for the CHAR_MAP lookup.
                    val ch = text[index].toInt() and 0xff
                    val charMap = HighLevelEncoder.CHAR_MAP
                    val charInCurrentTable = charMap[state.mode][ch] > 0
                    var tableMode = 0
                    var stateNoBinary: EncodingState? = null
                    var currentMode: Int
                    // Tables 0 through 4 are tried in turn. A nonzero CHAR_MAP entry is the
                    // character's code in that table.
                    while (true) {
                        currentMode = state.mode
                        if (tableMode > 4) {
                            break
                        }
                        val charInMode = charMap[tableMode][ch]
                        if (charInMode > 0) {
                            // The binary shift is closed at most once per state, and the closed
                            // copy is reused for every table.
                            if (stateNoBinary == null) {
                                stateNoBinary = state.endBinaryShift(index)
                            }
                            // A latch is offered when the character is missing from the current
                            // table, for the current table itself, or for table 2. A character
                            // already in the current table is therefore latched elsewhere only to
                            // table 2.
                            if (!charInCurrentTable || tableMode == currentMode || tableMode == 2) {
                                newStates.add(stateNoBinary!!.latchAndAppend(tableMode, charInMode))
                            }
                            // A one-character shift is offered only when the character is absent
                            // from the current table and the SHIFT_TABLE entry from the current
                            // mode to that table is not negative.
                            if (!charInCurrentTable && HighLevelEncoder.SHIFT_TABLE[currentMode][tableMode] >= 0) {
                                newStates.add(stateNoBinary!!.shiftAndAppend(tableMode, charInMode))
                            }
                        }
                        tableMode++
                    }
                    // A binary shift is extended or started when one is already running or the
                    // current table has no code for the byte. This means a byte missing from the
                    // current table always keeps at least one candidate.
                    if (state.binaryShiftByteCount > 0 || charMap[currentMode][ch] == 0) {
                        newStates.add(state.addBinaryShiftChar(index))
                    }
                }
                states = HighLevelEncoder.simplifyStates(newStates)
            }
            index++
            text = encoder.text
        }
        // This picks the smallest state under IndexedComparator(9) and closes its binary shift at
        // the end of the text. It then walks the previous links back to the first token; addFirst
        // restores text order.
        val minState: EncodingState = Collections.min(states, IndexedComparator(9))
        val tokens = LinkedList<Token>()
        var token: Token? = minState.endBinaryShift(text.size).token
        while (token != null) {
            tokens.addFirst(token)
            token = token.previous
        }
        // Appending each token's bits gives the unstuffed data stream.
        val bits = BitArray()
        for (item in tokens) {
            item.appendTo(bits, text)
        }

        val bitCount = bits.size
        // eccBits comes from the data length and the requested percentage through
        // CodecUtils.scaleAndOffset. totalSizeBits is the capacity the symbol must provide at
        // minimum.
        val eccBits = CodecUtils.scaleAndOffset(bitCount, eccPercent, 100, 11)
        val totalSizeBits = bitCount + eccBits
        val wordSizes = AztecEncoder.WORD_SIZE
        var compact = false
        var layers = 0
        var totalBitsInLayer = 0
        var wordSize = 0
        var stuffedBits: BitArray? = null
        // Automatic sizing tries i from 0 to 32. Values 0 to 3 give compact symbols of 1 to 4
        // layers, and from 4 on give full symbols with i layers. Capacity is ((88 or 112) + 16 *
        // layers) * layers bits: for example, compact with 1 layer gives 104 and full with 4
        // layers gives 704.
        if (userLayers == 0) {
            var found = false
            for (i in 0..32) {
                compact = i <= 3
                layers = if (compact) i + 1 else i
                totalBitsInLayer = ((if (compact) 88 else 112) + (layers shl 4)) * layers
                if (totalSizeBits <= totalBitsInLayer) {
                    // Stuffing depends only on the word size, so it is redone only when this layer
                    // count's word size differs from the last one used.
                    if (stuffedBits == null || wordSize != wordSizes[layers]) {
                        wordSize = wordSizes[layers]
                        stuffedBits = AztecEncoder.stuffBits(bits, wordSize)
                    }
                    // Capacity is rounded down to whole words. Compact symbols also cap the data
                    // at 64 words, since their mode message stores the word count in 6 bits.
                    val usableBitsInLayers = totalBitsInLayer - totalBitsInLayer % wordSize
                    if ((!compact || stuffedBits!!.size <= wordSize shl 6) && stuffedBits!!.size + eccBits <= usableBitsInLayers) {
                        found = true
                        break
                    }
                }
            }
            if (!found) {
                throw IllegalArgumentException("Data too large for an Aztec code")
            }
        } else {
            // An explicit count is checked against the same limits as automatic sizing: at most 4
            // layers compact or 32 full, data plus check bits within the word-rounded capacity,
            // and at most 64 words for compact.
            compact = userLayers < 0
            layers = Math.abs(userLayers)
            if (layers > (if (compact) 4 else 32)) {
                throw IllegalArgumentException(TextJoiner.surround(userLayers, "Illegal value ", " for layers"))
            }
            totalBitsInLayer = ((if (compact) 88 else 112) + (layers shl 4)) * layers
            wordSize = wordSizes[layers]
            val usableBitsInLayers = totalBitsInLayer - totalBitsInLayer % wordSize
            stuffedBits = AztecEncoder.stuffBits(bits, wordSize)
            val stuffedSize = stuffedBits!!.size
            if (eccBits + stuffedSize > usableBitsInLayers) {
                throw IllegalArgumentException("Data to large for user specified layer")
            }
            if (compact && stuffedSize > wordSize shl 6) {
                throw IllegalArgumentException("Data to large for user specified layer")
            }
        }
        // The stuffed data is filled out with check words to totalBitsInLayer, giving the bit
        // stream that the layer loop below lays out.
        val messageBits = AztecEncoder.generateCheckWords(stuffedBits!!, totalBitsInLayer, wordSize)
        val messageSizeInWords = stuffedBits.size / wordSize
        // The mode message records layers - 1 and words - 1, in 2 + 6 bits for compact or 5 + 11
        // bits for full. It is extended with 4-bit check words to 28 or 40 bits, which matches the
        // 4 x 7 or 4 x 10 positions drawn around the bull's-eye.
        val modeMessage = BitArray()
        val modeMessageBits: BitArray
        if (compact) {
            modeMessage.appendBits(layers - 1, 2)
            modeMessage.appendBits(messageSizeInWords - 1, 6)
            modeMessageBits = AztecEncoder.generateCheckWords(modeMessage, 28, 4)
        } else {
            modeMessage.appendBits(layers - 1, 5)
            modeMessage.appendBits(messageSizeInWords - 1, 11)
            modeMessageBits = AztecEncoder.generateCheckWords(modeMessage, 40, 4)
        }
        // baseMatrixSize leaves out the grid lines: it is 11 + 4 * layers for compact and 14 + 4 *
        // layers for full.
        val baseMatrixSize = (if (compact) 11 else 14) + (layers shl 2)
        val alignmentMap = IntArray(baseMatrixSize)
        val matrixSize: Int
        if (compact) {
            for (i in 0 until baseMatrixSize) {
                alignmentMap[i] = i
            }
            matrixSize = baseMatrixSize
        } else {
            // Full symbols add two modules for every 15 positions from the centre. For 4 layers,
            // base 30 gives origCenter 15 and matrixSize (14 / 15) * 2 + 31 = 31. For 12 layers,
            // base 62 gives (30 / 15) * 2 + 63 = 67. Through the i / 15 term, alignmentMap moves
            // each base coordinate out past the centre line and the grid lines.
            val origCenter = baseMatrixSize / 2
            matrixSize = (origCenter - 1) / 15 * 2 + (baseMatrixSize + 1)
            val center = matrixSize / 2
            for (i in 0 until origCenter) {
                val newOffset = i / 15 + i
                alignmentMap[origCenter - i - 1] = center - newOffset - 1
                alignmentMap[origCenter + i] = newOffset + center + 1
            }
        }
        val matrix = BitMatrix(matrixSize, matrixSize)
        var rowOffset = 0
        // Each layer is a ring two modules thick, written one side at a time. Side s takes rowSize
        // bit pairs starting 2 * s * rowSize past rowOffset, so a layer uses 8 * rowSize bits. For
        // example, a 1-layer compact symbol has rowSize 13, and its ring uses 104 bits, matching
        // its capacity.
        for (layer in 0 until layers) {
            val rowSize = ((layers - layer) shl 2) + (if (compact) 9 else 12)
            for (j in 0 until rowSize) {
                val columnOffset = j shl 1
                // k picks one of the ring's two modules, and the four set calls place one bit on
                // each side.
                for (k in 0 until 2) {
                    if (messageBits.get(rowOffset + columnOffset + k)) {
                        val base = layer shl 1
                        matrix.set(alignmentMap[base + k], alignmentMap[base + j])
                    }
                    if (messageBits.get((rowSize shl 1) + rowOffset + columnOffset + k)) {
                        val base = layer shl 1
                        matrix.set(alignmentMap[base + j], alignmentMap[baseMatrixSize - 1 - base - k])
                    }
                    if (messageBits.get((rowSize shl 2) + rowOffset + columnOffset + k)) {
                        val base = baseMatrixSize - 1 - (layer shl 1)
                        matrix.set(alignmentMap[base - k], alignmentMap[base - j])
                    }
                    if (messageBits.get(rowSize * 6 + rowOffset + columnOffset + k)) {
                        val base = layer shl 1
                        matrix.set(alignmentMap[baseMatrixSize - 1 - base - j], alignmentMap[base + k])
                    }
                }
            }
            rowOffset += rowSize shl 3
        }
        // Mode message bits go on a ring just outside the bull's-eye, at distance 5 from the
        // centre for compact and 7 for full. The last two sides read their bits in reverse index
        // order (20 - i and 27 - i, or 29 - i and 39 - i).
        val center = matrixSize / 2
        if (compact) {
            for (i in 0 until 7) {
                val offset = center - 3 + i
                if (modeMessageBits.get(i)) {
                    matrix.set(offset, center - 5)
                }
                if (modeMessageBits.get(i + 7)) {
                    matrix.set(center + 5, offset)
                }
                if (modeMessageBits.get(20 - i)) {
                    matrix.set(offset, center + 5)
                }
                if (modeMessageBits.get(27 - i)) {
                    matrix.set(center - 5, offset)
                }
            }
        } else {
            for (i in 0 until 10) {
                // i / 5 adds 1 for i from 5 to 9, which steps over the centre grid line in the
                // middle of each side.
                val offset = i / 5 + (center - 5 + i)
                if (modeMessageBits.get(i)) {
                    matrix.set(offset, center - 7)
                }
                if (modeMessageBits.get(i + 10)) {
                    matrix.set(center + 7, offset)
                }
                if (modeMessageBits.get(29 - i)) {
                    matrix.set(offset, center + 7)
                }
                if (modeMessageBits.get(39 - i)) {
                    matrix.set(center - 7, offset)
                }
            }
        }
        // drawBullsEye gets the same distance as the mode message ring: 5 for compact, 7 for full.
        if (compact) {
            AztecEncoder.drawBullsEye(matrix, center, 5)
        } else {
            AztecEncoder.drawBullsEye(matrix, center, 7)
            // Reference grid lines of full-size symbols
            var i = 0
            var j = 0
            // Lines sit at distances 0, 16, 32 and so on from the centre on both sides, with a
            // module on every other position starting from the centre's parity. i advances by 15
            // in base coordinates while j advances by 16 in final ones; the extra 1 is the line
            // itself.
            while (i < baseMatrixSize / 2 - 1) {
                var k = center and 1
                while (k < matrixSize) {
                    val low = center - j
                    matrix.set(low, k)
                    val high = center + j
                    matrix.set(high, k)
                    matrix.set(k, low)
                    matrix.set(k, high)
                    k += 2
                }
                i += 15
                j += 16
            }
        }
        val inputWidth = matrix.width
        // The symbol is scaled by the largest whole factor that fits a canvas at least 200 wide
        // and high, then centred. For example, a 31-module symbol gets multiple 6, filling 186
        // pixels with 7 of padding on each side. A symbol wider than 200 is copied at factor 1.
        val outputWidth = Math.max(200, inputWidth)
        val inputHeight = matrix.height
        val outputHeight = Math.max(200, inputHeight)
        val multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight)
        val leftPadding = (outputWidth - inputWidth * multiple) / 2
        var outputY = (outputHeight - inputHeight * multiple) / 2
        val output = BitMatrix(outputWidth, outputHeight)
        var inputY = 0
        while (inputY < inputHeight) {
            var outputX = leftPadding
            var inputX = 0
            while (inputX < inputWidth) {
                // Each set input module becomes a multiple-by-multiple block.
                if (matrix.get(inputX, inputY)) {
                    output.setRegion(outputX, outputY, multiple, multiple)
                }
                inputX++
                outputX += multiple
            }
            inputY++
            outputY += multiple
        }
        return output
    }

    override fun test(value: Any?): Boolean {
        throw NullPointerException()
    }

    /**
     * Returns a new array of size bytes starting at offset. Arrays.copyOfRange pads with zeros
     * when the range runs past the end, and throws when offset lies outside the array or size is
     * negative.
     */
    override fun a(bytes: ByteArray, offset: Int, size: Int): ByteArray {
        return Arrays.copyOfRange(bytes, offset, size + offset)
    }
}
