/*
 * Packs several unrelated roles into one class. kind, fixed by the constructor used, decides what
 * data holds and what the two ints mediaType and subType mean. Depending on kind, an instance is a
 * byte grid, a timed spec backed by a BindingHolder, a stream-source factory, a layout state read
 * from XML, an insets handler for a view, a holder for a callback or SparseArray, or a sample-size
 * reader over a media atom. Interface methods do not check kind: they cast data to the type their
 * role needs and throw ClassCastException when it is of another type.
 */
package app.ui.layout

import android.content.Context
import android.content.res.XmlResourceParser
import android.util.SparseArray
import android.util.Xml
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import animation.ErrorCodeMapping
import animation.ImageFrameInfo
import animation.MotionVector
import animation.TimedSpec
import app.binding4.BindingHolder
import constraints.ConstraintSnapshot
import constraints.LayoutStyleables
import constraints.LayoutVariant
import app.ui.dispatch.DispatchHolder
import functions.Callback
import insets.InsetsListener
import insets.InsetsSnapshot
import mediaformat.TrackFormat
import mediaparse.LeafAtom
import mediaparse.SampleSizeSource
import mediautil.ByteReader
import mediautil.Logger2
import mediautil.MediaUtil
import offsets.OffsetMapper
import streams.StreamSource
import streams.StreamSourceFactory
import streams.TimedStreamSource
import textfield.CategoryController

class VariantHolder : SampleSizeSource, TimedSpec, InsetsListener, StreamSourceFactory, OffsetMapper {
    // Selects which of the implemented roles this instance serves
    @JvmField
    val kind: Int
    @JvmField
    val data: Any?
    @JvmField
    var mediaType: Int = 0
    /**
     * Meaning of mediaType and subType per kind: row length and row count (7), duration and delay
     * (4), the two resource ids from XML (3), view height and base top padding (5), and sample
     * size or -1 and sample count (1).
     */
    @JvmField
    var subType: Int = 0

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: MotionVector,
        targetValue: MotionVector,
        initialVelocity: MotionVector
    ): MotionVector {
        return (data as BindingHolder).getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: MotionVector,
        targetValue: MotionVector,
        initialVelocity: MotionVector
    ): MotionVector {
        return (data as BindingHolder).getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * Builds count rows, each a ByteArray of mediaType bytes. getByte, setByte and setBoolean take
     * the column first and the row second, so setByte(2, 0, 1) writes row 0, column 2.
     */
    constructor(mediaType: Int, count: Int) {
        this.kind = 7
        this.data = Array(count) { ByteArray(mediaType) }
        this.mediaType = mediaType
        this.subType = count
    }

    constructor() {
        this.kind = 6
        this.data = DispatchHolder()
        this.mediaType = 8000
        this.subType = 8000
    }

    fun addItem(item: LayoutVariant) {
        (data as ArrayList<LayoutVariant>).add(item)
    }

    fun getByte(i: Int, j: Int): Byte {
        return (data as Array<ByteArray>)[j][i]
    }

    fun setByte(i: Int, j: Int, b: Int) {
        (data as Array<ByteArray>)[j][i] = b.toByte()
    }

    fun setBoolean(i: Int, j: Int, b: Boolean) {
        (data as Array<ByteArray>)[j][i] = (if (b) 1 else 0).toByte()
    }

    /**
     * Each read builds a new TimedStreamSource from the two ints, and it needs data to be the
     * DispatchHolder set by the no-argument constructor.
     */
    override val mutable: StreamSource
        get() = TimedStreamSource(this.mediaType, this.subType, this.data as DispatchHolder)

    override fun getDurationMillis(): Int {
        return mediaType
    }

    override fun getDelayMillis(): Int {
        return subType
    }

    override val type: Int
        get() = subType

    override val count: Int
        get() = mediaType

    /**
     * The result is checked only when i lies in 0..subType, and mediaType is passed as the other
     * bound. With subType 5, i = 3 is validated and i = 6 is not. toOriginal mirrors this with the
     * bounds swapped.
     */
    override fun toTransformed(i: Int): Int {
        val j: Int = (data as OffsetMapper).toTransformed(i)
        if (i in 0..subType) {
            CategoryController.validateTransformed(j, mediaType, i)
        }
        return j
    }

    override fun toOriginal(i: Int): Int {
        val j: Int = (data as OffsetMapper).toOriginal(i)
        if (i in 0..mediaType) {
            CategoryController.validateOriginal(j, subType, i)
        }
        return j
    }

    override fun onApplyInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        // The top inset is added to the stored base values, not to the view's current height and
        // padding, so repeated insets do not accumulate. With mediaType 56, subType 8 and top 24,
        // the height becomes 80 and the top padding 32.
        val top = insets.impl.getInsets(7).top
        val target = data as View
        val height = mediaType
        // A negative mediaType leaves the height alone. Reassigning layoutParams makes the view
        // take the changed height.
        if (height >= 0) {
            target.layoutParams.height = height + top
            target.layoutParams = target.layoutParams
        }
        target.setPadding(target.paddingLeft, subType + top, target.paddingRight, target.paddingBottom)
        return insets
    }

    constructor(duration: Int, delay: Int, easing: ImageFrameInfo) {
        this.kind = 4
        this.mediaType = duration
        this.subType = delay
        this.data = BindingHolder(ErrorCodeMapping(duration, delay, easing))
    }

    constructor(context: Context, parser: XmlResourceParser) {
        this.kind = 3
        this.data = ArrayList<LayoutVariant>()
        // subType stays -1 when the XML has no second attribute, and mediaType keeps 0 without the
        // first.
        this.subType = -1

        val ai = context.obtainStyledAttributes(Xml.asAttributeSet(parser), LayoutStyleables.STATE)
        val N = ai.indexCount
        var i = 0
        while (i < N) {
            val attr = ai.getIndex(i)
            if (attr == 0) {
                this.mediaType = ai.getResourceId(attr, this.mediaType)
            } else if (attr == 1) {
                this.subType = ai.getResourceId(attr, this.subType)
                val s = context.resources.getResourceTypeName(this.subType)
                context.resources.getResourceName(this.subType)
                if ("layout" == s) {
                    val c = ConstraintSnapshot()
                    c.copyFrom(LayoutInflater.from(context).inflate(this.subType, null) as ConstraintLayout)
                }
            }
            i++
        }
        // The TypedArray is recycled only after every attribute has been read.
        ai.recycle()
    }

    constructor(mediaType: Int, subType: Int, callback: Callback) {
        this.kind = 8
        this.mediaType = mediaType
        this.subType = subType
        this.data = callback
    }

    constructor(view: View, mediaType: Int, subType: Int) {
        this.kind = 5
        this.mediaType = mediaType
        this.data = view
        this.subType = subType
    }

    constructor(mediaType: Int, subType: Int, data: SparseArray<*>) {
        this.kind = 2
        this.mediaType = mediaType
        this.subType = subType
        this.data = data
    }

    override fun toString(): String {
        return when (kind) {
            7 -> {
                // Each cell prints as two characters: " 0", " 1", or two spaces for any other
                // byte. Each row ends in a newline, so a 2-by-2 grid holding 1, 0 over 0, 5 prints
                // " 1 0" and " 0  " on separate lines.
                val sb = StringBuilder(mediaType * 2 * subType + 2)
                for (row in 0 until this.subType) {
                    val byteArray = (data as Array<ByteArray>)[row]
                    for (col in 0 until this.mediaType) {
                        when (byteArray[col].toInt()) {
                            0 -> sb.append(" 0")
                            1 -> sb.append(" 1")
                            else -> sb.append("  ")
                        }
                    }
                    sb.append('\n')
                }
                sb.toString()
            }
            else -> super.toString()
        }
    }

    constructor(atom: LeafAtom, trackFormat: TrackFormat) {
        this.kind = 1
        this.data = atom.data
        val bindingHolder = data as ByteReader
        // Skips the first 12 bytes, then reads the fixed sample size and, at the end, the sample
        // count. This leaves the reader where columnCount continues reading.
        bindingHolder.skip(12)
        var sampleSize: Int = bindingHolder.readInt()
        val sampleMimeType = trackFormat.sampleMimeType
        if ("audio/raw" == sampleMimeType) {
            val defaultSampleSize: Int = MediaUtil.pcmFrameSize(trackFormat.pcmEncoding, trackFormat.channelCount)
            // For raw audio, a stated size of 0 or one that is not a whole number of PCM frames is
            // replaced by the frame size. With a frame size of 4, a size of 6 becomes 4 while 8 is
            // kept.
            if (sampleSize == 0 || sampleSize % defaultSampleSize != 0) {
                Logger2.warn(
                    "AtomParsers",
                    "Audio sample size mismatch. stsd sample size: "
                            + defaultSampleSize
                            + ", stsz sample size: "
                            + sampleSize
                )
                sampleSize = defaultSampleSize
            }
        }

        // A size of 0 becomes -1, which makes columnCount read each value from the reader instead
        // of returning a fixed size.
        this.mediaType = if ((sampleSize == 0)) -1 else sampleSize
        this.subType = bindingHolder.readInt()
    }

    override val columnCount: Int
        get() {
            // In this case each call consumes the next int from the shared reader, so values come
            // out in read order and every call advances the reader.
            if (mediaType == -1) {
                val u = (data as ByteReader).readInt()
                return u
            }
            return mediaType
        }
}
