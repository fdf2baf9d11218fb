/*
 * Groups unrelated static helpers in a companion object: Compose loading placeholders and a
 * pick-up point row, a loop that drains a queue into a Reactive Streams subscriber, zip entry name
 * decoding and header lookup, a sliding-window iterator, punctuation and bound checks, and a saved
 * calendar state. drainLoop calls checkTerminated before and during each pass, and the wip counter
 * on the shared QueueDrainSubscriber decides whether another pass runs. The instance methods read
 * and write View alpha and visibility, and companion flags record whether transitionAlpha works
 * and whether the hidden flags field was found.
 */
package app.filter.ui

import analytics.toDp
import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.calendar.CalendarState
import app.calendar.TrailingDatesStyle
import app.dashboard.infosheet.ScreenComposable
import app.dls.DlsAttributeStore
import app.display.BoundSide
import app.display.BoundValue
import app.device.AppUtils
import app.pickup.filter.ChatThemeValues
import app.placeholder.RateAppHelper
import io.reactivex.disposables.Disposable
import io.reactivex.internal.fuseable.SimpleQueue
import org.reactivestreams.Subscriber
import app.shared.helpers.QueueDrainSubscriber
import app.cache2.ContextProvider
import app.spacing.VerticalSpacer
import app.zip.ZipConstants
import app.zip.isValid
import net.lingala.zip4j.model.FileHeader
import net.lingala.zip4j.model.ZipModel
import theme.LocalTextStyles
import java.lang.reflect.Field
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import java.time.DayOfWeek
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.util.Locale
import net.lingala.zip4j.exception.ZipException

abstract class ViewUtilsBase {

    companion object {
        /**
         * Shows the name inside a small rounded surface tinted with the current disabled text
         * colour, and hands the click handler and name to ScreenComposable.
         */
        @Composable fun PickUpPointRow(name: String, onClickPickUpPoint: () -> Unit) {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val textStyles = LocalTextStyles.current
                Surface(
                    modifier = Modifier.padding(4.dp),
                    shape = RoundedCornerShape(4.dp),
                    color = textStyles.disabled
                ) {
                    ScreenComposable(onClickPickUpPoint, name)
                }
            }
        }

        /**
         * Draws one placeholder row: a round avatar, two stacked bars with the upper one ending
         * trailingWidth short, a trailing bar, then a full-width strip bottomGap high. Sizes come
         * from the DLS text style converted with toDp, and every shape uses the same placeholder
         * brush.
         */
        @Composable fun SkeletonItem() {
            val placeholderBrush = RateAppHelper.placeholderBrush()
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.padding(analytics.toDp(DlsAttributeStore.getTextStyle().rowPadding())),
                    horizontalArrangement = Arrangement.spacedBy(analytics.toDp(DlsAttributeStore.getTextStyle().rowSpacing())),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(
                        modifier = Modifier
                            .width(analytics.toDp(DlsAttributeStore.getTextStyle().avatarSize()))
                            .height(analytics.toDp(DlsAttributeStore.getTextStyle().avatarSize()))
                            .clip(CircleShape)
                            .background(placeholderBrush)
                    )
                    // weight(1f) gives this column the row width left over by the avatar, trailing
                    // bar and spacing, which is the width its fillMaxWidth bars stretch to.
                    Column(
                        modifier = Modifier.weight(weight = 1f, fill = true),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Spacer(
                            modifier = Modifier
                                .padding(end = analytics.toDp(DlsAttributeStore.getTextStyle().trailingWidth()))
                                .fillMaxWidth()
                                .height(ChatThemeValues.defaultSpacing)
                                .clip(ChatThemeValues.primaryBrush)
                                .background(placeholderBrush)
                        )
                        VerticalSpacer(height = analytics.toDp(DlsAttributeStore.getTextStyle().lineGap()))
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(ChatThemeValues.defaultSpacing)
                                .clip(ChatThemeValues.primaryBrush)
                                .background(placeholderBrush)
                        )
                    }
                    Spacer(
                        modifier = Modifier
                            .width(analytics.toDp(DlsAttributeStore.getTextStyle().trailingWidth()))
                            .height(ChatThemeValues.defaultSpacing)
                            .clip(ChatThemeValues.primaryBrush)
                            .background(placeholderBrush)
                    )
                }
            }
            // This strip is emitted after the Column rather than inside it, so the caller's layout
            // places it; in SkeletonList's Column it sits directly under the row.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(analytics.toDp(DlsAttributeStore.getTextStyle().bottomGap()))
                    .background(placeholderBrush)
            )
        }

        @Composable fun SkeletonList() {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Always stacks eight placeholder rows, whatever number of real items later
                // arrives.
                repeat(8) {
                    SkeletonItem()
                }
            }
        }

        // Returns true once the drain has to stop: after cancellation, or when done with an error or an empty queue.
        fun checkTerminated(
            d: Boolean,
            empty: Boolean,
            s: Subscriber,
            q: SimpleQueue,
            dd: Disposable?,
            qd: QueueDrainSubscriber
        ): Boolean {
            // Cancellation is checked first: pending items are dropped and the resource is
            // released, but the subscriber gets no terminal signal.
            if (qd.cancelled) {
                q.clear()
                dd?.dispose()
                return true
            }
            // An error is delivered as soon as the source is done, even if items remain, because
            // the queue is cleared first; completion waits for an empty queue, so every queued
            // item reaches the subscriber first.
            if (d) {
                val ex = qd.error
                if (ex != null) {
                    q.clear()
                    dd?.dispose()
                    s.onError(ex)
                    return true
                }
                if (empty) {
                    dd?.dispose()
                    s.onComplete()
                    return true
                }
            }
            return false
        }

        /**
         * Checks that size and step are both greater than zero.
         */
        fun validateSizeAndStep(size: Int, step: Int) {
            // Zero and negative values are both rejected; for example, size 2 with step 0 gives
            // the message "Both size 2 and step 0 must be greater than zero."
            if (size <= 0 || step <= 0) {
                val detail = if (size == step) "size $size" else "Both size $size and step $step"
                throw IllegalArgumentException("$detail must be greater than zero.")
            }
        }

        /**
         * Decodes a zip entry name with the given charset, else with the zip UTF-8 charset when [isUtf8] is set,
         * else with Cp437, falling back to the platform default charset.
         */
        fun bytesToString(nameBytes: ByteArray?, isUtf8: Boolean, charset: Charset?): String {
            if (charset != null) {
                // nameBytes must be non-null on every path; a null array throws
                // NullPointerException at whichever decode runs.
                return String(nameBytes!!, charset)
            }

            if (isUtf8) {
                return String(nameBytes!!, ZipConstants.utf8Charset)
            }

            var name: String
            // If the runtime lacks Cp437, Charset.forName throws UnsupportedCharsetException and
            // the platform default charset is used instead.
            try {
                name = String(nameBytes!!, Charset.forName("Cp437"))
            } catch (e1: UnsupportedCharsetException) {
                name = String(nameBytes!!, Charset.defaultCharset())
            }

            return name
        }

        /**
         * Emits queued items to actual until the queue runs dry, then subtracts the work it
         * handled from qd.wip; queue is also passed to checkTerminated as the SimpleQueue it
         * clears.
         */
        fun drainLoop(queue: ContextProvider, actual: Subscriber, handler: Disposable?, qd: QueueDrainSubscriber) {
            // The drain starts out owning one unit of work; this count is subtracted from wip at
            // the end of each pass.
            var missed = 1

            while (true) {

                // This check runs before any poll, so cancellation, or completion with an already
                // empty queue, ends the drain without touching the queue.
                if (checkTerminated(qd.done, queue.isEmpty(), actual, queue, handler, qd)) {
                    return
                }
                while (true) {

                    // The done flag is read before polling, so a terminal state seen together
                    // with an empty poll cannot skip an item that was queued between the two
                    // checks.
                    val d = qd.done
                    val t = queue.poll()
                    val empty = t == null

                    if ( checkTerminated(d, empty, actual, queue, handler, qd)) {
                        return
                    }

                    // An empty poll while the source is not done ends this pass; polling resumes
                    // only if wip shows more work.
                    if (empty) {
                        break
                    }

                    qd.emitDownstream(actual, t)
                }

                // A nonzero result means other calls added work during this pass. Example: wip is
                // 3 when the pass ends, so addAndGet(-1) gives 2 and another pass runs with missed
                // = 2; then addAndGet(-2) gives 0 and the loop exits.
                missed = qd.wip.addAndGet(-missed)
                if (missed == 0) {
                    break
                }
            }
        }

        fun intsEqual(i1: Int, i2: Int): Boolean = i1 == i2

        // Tries the exact name first, then with backslashes turned into slashes, then the other way round.
        @Throws(ZipException::class)
        fun getFileHeader(zipModel: ZipModel?, fileName: String): FileHeader? {
            var fileHeader = getFileHeaderExact(zipModel, fileName)
            if (fileHeader == null) {
                var fileName2 = fileName
                fileName2 = fileName2.replace("\\\\".toRegex(), "/")
                fileHeader = getFileHeaderExact(zipModel, fileName2)
                if (fileHeader == null) {
                    // The third try converts the slash-only name, so a mixed name such as a\b/c is
                    // tried as a\b/c, then a/b/c, then a\b\c.
                    fileHeader = getFileHeaderExact(zipModel, fileName2.replace("/".toRegex(), "\\\\"))
                }
            }
            return fileHeader
        }

        @Throws(ZipException::class)
        fun getFileHeaderExact(zipModel: ZipModel?, fileName: String?): FileHeader? {
            // Each missing precondition throws ZipException naming fileName, while a model that
            // has no headers simply yields null.
            if (zipModel == null) {
                throw ZipException("zip model is null, cannot determine file header with exact match for fileName: $fileName")
            }

            if (!fileName.isValid()) {
                throw ZipException("file name is null, cannot determine file header with exact match for fileName: $fileName")
            }

            if (zipModel.centralDirectory == null) {
                throw ZipException("central directory is null, cannot determine file header with exact match for fileName: $fileName")
            }

            if (zipModel.centralDirectory!!.fileHeaders == null) {
                throw ZipException("file Headers are null, cannot determine file header with exact match for fileName: $fileName")
            }

            val fileHeaders = zipModel.centralDirectory!!.fileHeaders
            if (fileHeaders.size == 0) {
                return null
            }

            // Headers whose own name fails isValid are skipped. The match is exact and
            // case-sensitive, and the first header in directory order wins, so among duplicate
            // names the earliest is returned.
            for (fileHeader in fileHeaders) {
                val currFileName = fileHeader.fileName
                if (!currFileName.isValid()) {
                    continue
                }

                if (fileName == currFileName) {
                    return fileHeader
                }
            }

            return null
        }

        fun isPunctuation(cp: Int): Boolean {
            // getType returns an Int while the category constants are Byte, hence toInt. Only the
            // seven punctuation categories count, so a hyphen or comma gives true but a currency
            // sign or plus gives false.
            val type = Character.getType(cp)
            return type == Character.CONNECTOR_PUNCTUATION.toInt() || type == Character.DASH_PUNCTUATION.toInt() || type == Character.END_PUNCTUATION.toInt() || type == Character.FINAL_QUOTE_PUNCTUATION.toInt() || type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() || type == Character.OTHER_PUNCTUATION.toInt() || type == Character.START_PUNCTUATION.toInt()
        }

        /**
         * Creates a [CalendarState] that is remembered and saved across composition.
         *
         * @param initialMonth If not provided, this will default to the current month.
         * @param firstVisibleMonth If not provided, this will default to the [initialMonth].
         * @param lastVisibleMonth If not provided, this will default to the [initialMonth].
         * @param firstDayOfWeek If not provided, this will default to the
         * [first day of the week][WeekFields.firstDayOfWeek] of the default [Locale].
         */
        @Composable fun rememberCalendarState(
            initialMonth: YearMonth = YearMonth.now(),
            firstVisibleMonth: YearMonth = initialMonth,
            lastVisibleMonth: YearMonth = initialMonth,
            firstDayOfWeek: DayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        ): CalendarState {
            // The factory runs only when no remembered or restored state exists, and no keys are
            // passed, so later argument changes do not replace an existing CalendarState; the
            // Saver lets it survive recreation.
            return rememberSaveable(saver = CalendarState.Saver) {
                // The arguments are positional, with firstDayOfWeek before lastVisibleMonth, so
                // this order has to match the CalendarState constructor.
                CalendarState(
                    initialMonth, firstVisibleMonth, firstDayOfWeek, lastVisibleMonth, TrailingDatesStyle.EndOfRow
                )
            }
        }

        /**
         * Any bound other than BoundValue counts as open and maps to Int.MIN_VALUE for Min or
         * Int.MAX_VALUE for Max.
         */
        fun getBoundValue(bound: AppUtils, side: BoundSide): Int {
            return when (bound) {
                is BoundValue -> bound.value
                else -> when (side) {
                    BoundSide.Min -> Int.MIN_VALUE
                    BoundSide.Max -> Int.MAX_VALUE
                }
            }
        }


        /**
         * Lazily yields full windows of size elements, each starting step elements after the
         * previous one, and drops a trailing partial window. Size and step are expected to be
         * positive. Example over 1..5 with size 3: step 1 yields [1,2,3], [2,3,4], [3,4,5]; step 2
         * yields [1,2,3], [3,4,5].
         */
        fun windowedIterator(iterator: Iterator<*>, size: Int, step: Int): Iterator<*> {
            return if (iterator.hasNext())
                iterator<List<Any?>> {
                    val window = ArrayList<Any?>(size)
                    var skip = 0
                    for (element in iterator) {
                        if (skip > 0) {
                            skip--
                            continue
                        }
                        window.add(element)
                        if (window.size == size) {
                            // A copy is yielded because window keeps changing after the consumer
                            // receives it.
                            yield(ArrayList(window))
                            // Overlapping windows keep their last size - step elements. Otherwise
                            // the window restarts and skip drops the step - size elements in
                            // between; with size 2 and step 3 over 1..7 this gives [1,2], skips 3,
                            // gives [4,5], skips 6, and 7 is never yielded.
                            if (step < size) {
                                repeat(step) { window.removeAt(0) }
                            } else {
                                window.clear()
                                skip = step - size
                            }
                        }
                    }
                }
            else
                emptyList<Nothing>().iterator()
        }

        /**
         * Holds the reflected View.mViewFlags, or null until found or after a failed lookup;
         * shared by all instances.
         */
        var viewFlagsField: Field? = null
        /**
         * Marks that the lookup was tried, so a failed lookup does not repeat on every visibility
         * write.
         */
        var viewFlagsFetched: Boolean = false
        /**
         * Cleared for good at the first NoSuchMethodError from transitionAlpha, after which both
         * alpha accessors use plain alpha.
         */
        var useTransitionAlpha: Boolean = true

        private fun fetchViewFlagsField() {
            if (!viewFlagsFetched) {
                try {
                    viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                    viewFlagsField?.isAccessible = true
                } catch (ignore: NoSuchFieldException) {
                    Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
                }
                // Also set after NoSuchFieldException, which leaves viewFlagsField null and makes
                // the visibility writer do nothing.
                viewFlagsFetched = true
            }
        }

    }

    @SuppressLint("NewApi")
    fun view(view: View): Float {
        // Reads transitionAlpha while the flag allows it; the first NoSuchMethodError clears the
        // flag and the ordinary alpha is returned.
        if (useTransitionAlpha) {
            try {
                return view.transitionAlpha
            } catch (e: NoSuchMethodError) {
                useTransitionAlpha = false
            }
        }
        return view.alpha
    }

    @SuppressLint("NewApi")
    fun view(view: View, value: Float) {
        if (useTransitionAlpha) {
            try {
                view.transitionAlpha = value
                return
            } catch (e: NoSuchMethodError) {
                useTransitionAlpha = false
            }
        }
        view.alpha = value
    }

    // Writes the visibility bits straight into the hidden mViewFlags field.
    fun view(view: View, visibility: Int) {
        // The field is resolved on first use; nothing is written when it was not found or access
        // is refused.
        fetchViewFlagsField()
        val viewFlagsField1 = viewFlagsField
        if (viewFlagsField1 != null) {
            try {
                val flags = viewFlagsField1.getInt(view)
                // Keeps every flag bit outside 0xC and ORs in visibility, which should be
                // View.VISIBLE (0), INVISIBLE (4) or GONE (8) so it stays within that mask.
                // Example: flags 0b1101 with GONE give 0b0001 or 0b1000 = 0b1001. No invalidation
                // or layout request is made here.
                viewFlagsField!!.setInt(view, visibility or (flags and 0xC.inv()))
            } catch (ignore: IllegalAccessException) {
            }
        }
    }

}
