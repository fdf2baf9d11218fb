/*
 * Runs one of many small bodies chosen by an integer kind on a single captured object: returning a
 * value or screen, firing a click action, requesting focus, decoding a bitmap, wiring a density
 * converter, or asking for seller feedback. The focus kind first searches the captured node and
 * its delegates for a focus target, then the nodes below it. The decode kind reads the image
 * bounds and EXIF orientation without consuming the stream. It then chooses the config, sample
 * size and density scaling, decodes, and redraws the bitmap upright when rotated or mirrored.
 */
package app.dispatch4

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import androidx.lifecycle.O0_2
import androidx.lifecycle.l_2
import app.actions.ActionHost
import app.actions.HostAction
import app.collections.NodeVector
import app.compat.BitmapOptionsCompat
import app.composition.CompositionKey
import app.decode.BitmapDecoder
import app.decode.DecodeOutcome
import app.decode.ErrorCapturingSource
import app.decode.ExifHelper
import app.decode.ExifInfo
import app.decode.ExifInputStream
import app.decode.ExifMimeTypes
import app.decode.ResourceMetadata
import app.delegation.DelegatingModifierNode
import app.delegation.NodeTraversal
import app.exif.ExifReader
import app.feedbackimpl.SellerFeedbackControllerImpl
import app.focus.FocusFoundCallback
import app.focus.FocusOperations
import app.focus.FocusTargetModifierNode
import app.gestures.ClickActionNode
import app.gestures.FocusRequestingNode
import app.gestures.LongClickActionNode
import app.holders.ComputedHolder
import app.holders.FieldHolder
import app.filter.ui.BitmapConfigs
import app.imageutil.Dimensions
import app.imaging.DensityConverter
import app.layout.ScalingNode
import app.loader.RequestOwner
import app.nodes.ModifierNode
import app.platform.PlatformLocals
import app.request.LoadRequest
import app.screens.DetailScreen
import app.screens.FilterScreen
import app.screens.HistoryScreen
import app.screens.ProfileScreen
import app.screens.SettingsScreen
import app.screens.SummaryScreen
import app.screens.SupportScreen
import app.size.TargetSize
import app.tasks.TaskSource
import app.units.DisplayDensity
import com.midarix.blibli.mta.returns.view.list.ReturnListOwnerProducer
import com.midarix.blibli.mta.shared.webview.view.impl.WebViewPage
import java.io.InputStream
import kotlin.math.roundToInt
import okio.BufferedSource
import okio.buffer

/**
 * Body shared by several compiled lambdas; [kind] selects which one runs on [captured].
 */
class LambdaDispatch(val captured: Any, val kind: Int) : () -> Any? {
    /**
     * Each call runs only the branch for [kind] and casts [captured] to the type that branch
     * needs, so a kind paired with the wrong object fails with a ClassCastException.
     */
    override fun invoke(): Any? {
        val b = captured
        return when (kind) {
            // Wraps the source's current value in a holder each time this runs.
            0 -> FutureTaskHolder.of((b as TaskSource).current())
            // Click kinds always return true once the action has run; the long-click action may be
            // absent, and true is returned even then.
            1 -> {
                (b as ClickActionNode).onClickAction.invoke()
                return true
            }

            2 -> {
                (b as LongClickActionNode).onLongClickAction?.invoke()
                return true
            }

            // Returns whether a focus request was made, or false when no focus target exists.
            3 -> requestFocus(b as FocusRequestingNode)
            4 -> (b as RequestOwner).lazyRequest.value as LoadRequest?
            5 -> decodeBitmap(b as BitmapDecoder)
            6 -> HostAction(b as ActionHost, 0)
            7 -> {
                (b as l_2).b = null
                return Unit
            }

            8 -> {
                // The density is read from the composition local as seen at this node, so it
                // reflects the node's position in the tree when this runs.
                val key: CompositionKey = PlatformLocals.localDensity
                val node = b as ScalingNode
                val density = NodeTraversal.currentValueOf(node, key) as DisplayDensity
                val holder = ConverterHolder(DensityConverter(density))
                // Replaces any converter already stored on the node's state with one for the
                // current density.
                node.state.converter = holder
                return Unit
            }

            9 -> b as SummaryScreen
            // The even kinds from 10 to 22 run another dispatch instance and cast its result, so
            // they rely on that inner kind producing a value of the matching type or null.
            10 -> (b as LambdaDispatch).invoke() as O0_2?
            11 -> b as DetailScreen
            12 -> (b as LambdaDispatch).invoke() as O0_2?
            13 -> b as FilterScreen
            14 -> (b as LambdaDispatch).invoke() as O0_2?
            15 -> b as HistoryScreen
            16 -> (b as LambdaDispatch).invoke() as O0_2?
            17 -> b as SettingsScreen
            18 -> (b as LambdaDispatch).invoke() as O0_2?
            19 -> b as ProfileScreen
            20 -> (b as LambdaDispatch).invoke() as O0_2?
            21 -> b as SupportScreen
            22 -> (b as LambdaDispatch).invoke() as O0_2?
            23 -> (b as FieldHolder).value
            24 -> (b as ComputedHolder).compute()
            // Four kinds share this body and differ only in the kind value they carry.
            25, 26, 27, 28 -> (b as ReturnListOwnerProducer).invoke() as O0_2?
            else -> {
                // Kind 29 and any other unmatched kind end up here.
                val page = b as WebViewPage
                val sellerFeedbackController = page.sellerFeedbackController
                val screenName: String = page.screenName
                // When the URL has no path component the empty string is sent instead of null.
                val path = Uri.parse(page.urlFromArguments).path.orEmpty()
                (sellerFeedbackController as SellerFeedbackControllerImpl).requestFeedback(
                    page,
                    screenName,
                    path,
                    "MOBILE_MORE_LANDING_V2",
                    listOf("MOBILE_MORE_LANDING_V2"),
                    listOf("MOBILE_MORE_LANDING_V2")
                )
                return Unit
            }
        }
    }

    /**
     * Requests focus on the first focus target found on [node], its delegates or its children.
     */
    private fun requestFocus(node: ModifierNode): Boolean {
        // 0x400 marks nodes of the focus target kind.
        var current: ModifierNode? = node.node
        // Holds extra delegate branches when one node has several focus-target delegates;
        // allocated only when that happens.
        var pending: NodeVector? = null
        var target: FocusTargetModifierNode? = null
        // The node itself and its delegates are checked first.
        while (current != null) {
            if (current is FocusTargetModifierNode) {
                target = current
                break
            }
            // With exactly one marked delegate the walk moves to it in place without using the
            // stack. With two or more, the current node and every marked delegate are pushed and
            // the walk resumes from the last one pushed.
            if (current.kindSet and 0x400 != 0 && current is DelegatingModifierNode) {
                var delegate = current.delegate
                var count = 0
                while (delegate != null) {
                    if (delegate.kindSet and 0x400 != 0) {
                        count++
                        if (count == 1) {
                            current = delegate
                        } else {
                            if (pending == null) {
                                pending = NodeVector(arrayOfNulls<ModifierNode>(16))
                            }
                            if (current != null) {
                                pending.add(current)
                                current = null
                            }
                            pending.add(delegate)
                        }
                    }
                    delegate = delegate.child
                }
                if (count == 1) continue
            }
            // Reached when the node is neither a target nor has a single marked delegate; popping
            // an empty or absent stack ends the loop.
            current = NodeTraversal.pop(pending)
        }

        if (target == null) {
            val root = node.node
            // Throws IllegalStateException for a detached node, before any child is visited.
            check(root.isAttached) { "visitChildren called on an unattached node" }
            val branches = NodeVector(arrayOfNulls<ModifierNode>(16))
            val firstChild = root.child
            if (firstChild == null) {
                NodeTraversal.addChildren(branches, root)
            } else {
                branches.add(firstChild)
            }
            // Depth-first, last in first out. A branch whose aggregate child kinds lack the focus
            // bit is not scanned; its children are pushed instead.
            search@ while (branches.isNotEmpty()) {
                val top = branches.removeAt(branches.size - 1) as ModifierNode
                if (top.aggregateChildKindSet and 0x400 == 0) {
                    NodeTraversal.addChildren(branches, top)
                    continue
                }
                var branch: ModifierNode? = top
                // Walks down the chain until the first node carrying the focus bit and searches
                // only that node's delegates. The break below then leaves this chain, so nodes
                // after it are not scanned.
                while (branch != null) {
                    if (branch.kindSet and 0x400 != 0) {
                        var nested: NodeVector? = null
                        var candidate: ModifierNode? = branch
                        while (candidate != null) {
                            if (candidate is FocusTargetModifierNode) {
                                target = candidate
                                break@search
                            }
                            if (candidate.kindSet and 0x400 != 0 && candidate is DelegatingModifierNode) {
                                var delegate = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if (delegate.kindSet and 0x400 != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (nested == null) {
                                                nested = NodeVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (candidate != null) {
                                                nested.add(candidate)
                                                candidate = null
                                            }
                                            nested.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) continue
                            }
                            candidate = NodeTraversal.pop(nested)
                        }
                        break
                    }
                    branch = branch.child
                }
            }
        }

        val found = target ?: return false
        // A focusable target gets the request directly; otherwise focus is passed to one of its
        // children, and the result of either call is returned.
        return if (found.focusProperties().canFocus) {
            FocusOperations.requestFocus(found)
        } else {
            FocusOperations.findChildForFocusEnter(found, 7, FocusFoundCallback.INSTANCE)
        }
    }

    /**
     * Returns the drawable plus a flag that is true when the image was sampled down or
     * density-scaled.
     */
    private fun decodeBitmap(decoder: BitmapDecoder): DecodeOutcome {
        val options = BitmapFactory.Options()
        val imageSource = decoder.source
        val source = imageSource.source()
        val errorSource = ErrorCapturingSource(source)
        // Later reads use peek() on this buffer, so the bounds and EXIF passes leave the bytes in
        // place for the real decode.
        val buffered = errorSource.buffer()

        // First pass only reads the image bounds and mime type.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeStream(buffered.peek().inputStream(), null, options)
        // An exception recorded by the wrapping source during the bounds pass is rethrown here
        // before any option is computed.
        errorSource.exception?.let { throw it }
        options.inJustDecodeBounds = false

        val mimeType = options.outMimeType
        // Ordinal 1 reads EXIF only for MIME types in the supported set; ordinal 2 reads it for
        // every image.
        val exif = when (decoder.exifPolicy.ordinal) {
            0 -> ExifInfo.NONE
            1 -> if (mimeType == null || !ExifMimeTypes.supported.contains(mimeType)) {
                ExifInfo.NONE
            } else {
                exifOrientation(buffered)
            }

            2 -> exifOrientation(buffered)
            else -> throw NoWhenBranchMatchedException()
        }
        errorSource.exception?.let { throw it }

        options.inMutable = false
        val sdk = Build.VERSION.SDK_INT
        val requestOptions = decoder.options
        if (sdk >= 26) {
            val colorSpace = requestOptions.colorSpace
            if (colorSpace != null) {
                BitmapOptionsCompat.setPreferredColorSpace(options, colorSpace)
            }
        }
        options.inPremultiplied = requestOptions.premultipliedAlpha

        val rotation = exif.rotationDegrees
        val flipped = exif.isFlipped
        var config = requestOptions.config
        // A rotated or flipped image is later redrawn through a software Canvas, so a missing or
        // hardware config becomes ARGB_8888.
        if ((flipped || rotation > 0) && (config == null || BitmapConfigs.isHardware(config))) {
            config = Bitmap.Config.ARGB_8888
        }
        // RGB_565 is only chosen for JPEG input, which carries no alpha channel, and only when
        // ARGB_8888 was requested.
        if (requestOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 &&
            options.outMimeType == "image/jpeg"
        ) {
            config = Bitmap.Config.RGB_565
        }
        // On API 26 and up a source the bounds pass reports as RGBA_F16 keeps that config unless a
        // hardware bitmap was requested.
        options.inPreferredConfig =
            if (sdk >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                Bitmap.Config.RGBA_F16
            } else {
                config
            }

        val metadata = imageSource.metadata()
        val context = requestOptions.context
        val size = requestOptions.size
        // Resources decoded at original size are scaled by BitmapFactory from the resource density
        // to the screen density.
        if (metadata is ResourceMetadata && size == TargetSize.ORIGINAL) {
            options.inSampleSize = 1
            options.inScaled = true
            options.inDensity = metadata.density
            options.inTargetDensity = context.resources.displayMetrics.densityDpi
        } else {
            val outWidth = options.outWidth
            val outHeight = options.outHeight
            // Unknown bounds leave the image unsampled and unscaled.
            if (outWidth <= 0 || outHeight <= 0) {
                options.inSampleSize = 1
                options.inScaled = false
            } else {
                // Width and height are swapped for 90 and 270 degrees because the target size
                // applies to the upright image.
                val srcWidth = if (rotation != 90 && rotation != 270) outWidth else outHeight
                val srcHeight = if (rotation != 90 && rotation != 270) outHeight else outWidth
                val scale = requestOptions.scale
                val dstWidth = if (size == TargetSize.ORIGINAL) srcWidth else Dimensions.toPx(size.width, scale)
                val dstHeight = if (size == TargetSize.ORIGINAL) srcHeight else Dimensions.toPx(size.height, scale)

                val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                // Example: source 4000x3000, target 1000x1000. The ratios are highestOneBit(4)=4
                // and highestOneBit(3)=2; ordinal 0 takes 2, ordinal 1 takes 4.
                var sampleSize = when (scale.ordinal) {
                    0 -> minOf(widthRatio, heightRatio)
                    1 -> maxOf(widthRatio, heightRatio)
                    else -> throw NoWhenBranchMatchedException()
                }
                if (sampleSize < 1) {
                    sampleSize = 1
                }
                options.inSampleSize = sampleSize

                val sample = sampleSize.toDouble()
                val widthScale = dstWidth / (srcWidth / sample)
                val heightScale = dstHeight / (srcHeight / sample)
                // Continuing the example: with sample 2 the scales are 1000/2000=0.5 and
                // 1000/1500≈0.667, so ordinal 0 takes 0.667 and covers the target. With sample 4
                // they are 1.0 and 1.333, so ordinal 1 takes 1.0 and needs no scaling.
                var multiplier = when (scale.ordinal) {
                    0 -> maxOf(widthScale, heightScale)
                    1 -> minOf(widthScale, heightScale)
                    else -> throw NoWhenBranchMatchedException()
                }
                // When an inexact size is allowed, upscaling is dropped and the sampled image is
                // kept as is.
                if (requestOptions.allowInexactSize && multiplier > 1.0) {
                    multiplier = 1.0
                }
                val exact = multiplier == 1.0
                options.inScaled = !exact
                if (!exact) {
                    // The remaining scale is applied through the density ratio.
                    if (multiplier > 1.0) {
                        // Using Int.MAX_VALUE as one side of the ratio keeps rounding error small.
                        // For a multiplier of 0.5 the target density is about half of inDensity.
                        options.inDensity = (Int.MAX_VALUE / multiplier).roundToInt()
                        options.inTargetDensity = Int.MAX_VALUE
                    } else {
                        options.inDensity = Int.MAX_VALUE
                        options.inTargetDensity = (Int.MAX_VALUE * multiplier).roundToInt()
                    }
                }
            }
        }

        // use closes the buffered source after the final decode, so no later read of it is
        // possible.
        val decoded = buffered.use { BitmapFactory.decodeStream(it.inputStream(), null, options) }
        errorSource.exception?.let { throw it }
        var bitmap: Bitmap = checkNotNull(decoded) {
            "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
        }
        // Stamping the screen density keeps the drawable from scaling the pixels again when drawn.
        bitmap.density = context.resources.displayMetrics.densityDpi

        if (flipped || rotation > 0) {
            val matrix = Matrix()
            // Flip and rotation both pivot on the bitmap centre; mapRect then finds where the
            // result lands. Example: 100x50 rotated 90 maps to left 25, top -25, so it is
            // translated by (25 right, 25 down) into a 50x100 bitmap.
            val cx = bitmap.width / 2.0f
            val cy = bitmap.height / 2.0f
            if (flipped) {
                matrix.postScale(-1.0f, 1.0f, cx, cy)
            }
            if (rotation > 0) {
                matrix.postRotate(rotation.toFloat(), cx, cy)
            }

            val rectF = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
            matrix.mapRect(rectF)
            if (rectF.left != 0.0f || rectF.top != 0.0f) {
                matrix.postTranslate(-rectF.left, -rectF.top)
            }

            val newBitmap = if (rotation == 90 || rotation == 270) {
                Bitmap.createBitmap(
                    bitmap.height, bitmap.width,
                    bitmap.config ?: Bitmap.Config.ARGB_8888
                )
            } else {
                Bitmap.createBitmap(
                    bitmap.width, bitmap.height,
                    bitmap.config ?: Bitmap.Config.ARGB_8888
                )
            }
            Canvas(newBitmap).drawBitmap(bitmap, matrix, ExifHelper.paint)
            // The decoded bitmap is recycled once drawn, so only the redrawn copy is used
            // afterwards.
            bitmap.recycle()
            bitmap = newBitmap
        }

        val drawable = BitmapDrawable(context.resources, bitmap)
        return DecodeOutcome(drawable, options.inSampleSize > 1 || options.inScaled)
    }

    private fun exifOrientation(source: BufferedSource): ExifInfo {
        val stream: InputStream = source.peek().inputStream()
        val exif = ExifReader(ExifInputStream(stream))
        val orientation = exif.getOrientation(1)
        // Orientation values 2, 4, 5 and 7 are the mirrored ones; the degree mapping below pairs
        // each with its rotation, and the default of 1 yields no flip and 0 degrees.
        val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
        return ExifInfo(
            flipped,
            when (exif.getOrientation(1)) {
                3, 4 -> 180
                5, 8 -> 270
                6, 7 -> 90
                else -> 0
            }
        )
    }
}
