/*
 * Two independent text-layout helpers share one class, picked by kind and by which constructor
 * ran. Built over an android.text.Layout (kind 7), it splits the text into newline-ended
 * paragraphs, computes a java.text.Bidi per paragraph on first use and caches it, and uses those
 * runs in getCursorX to place a cursor at line edges in mixed-direction text. Built from annotated
 * text (kind 5), it cuts the text into paragraphs along its paragraph styles, fills the unstyled
 * gaps with the style's defaults, and builds a ParagraphMeasurer for each. The five generic fields
 * mean different things in each form, and every method reads them as the Layout form fills them.
 */
package app.ui5

import android.text.Layout
import android.text.TextUtils
import font.FontResolver
import java.text.Bidi
import platform.ParagraphMeasurer
import style.Direction
import androidx.compose.ui.text.AnnotatedString as AnnotatedText
import text.ParagraphAttributes
import text.Part
import text.SpanUtils
import androidx.compose.ui.text.AnnotatedString.Range as TextSpan
import androidx.compose.ui.text.TextStyle as TextStyle2
import text.WidthInitializer
import textlayout.BidiRun
import textlayout.LayoutUtils
import unit.ScreenDensity

/**
 * The text-layout internals that were merged into [NotificationActivityBinding] (a paragraph and
 * bidi helper over an android.text.Layout, and the multi-paragraph intrinsics built from annotated
 * text): nothing in the program builds or calls them, so they stay out of the build, moved here
 * unchanged.
 */
class NotificationActivityBindingTextInternals {
    /**
     * 7 for the Layout form, 5 for the annotated-text form; fixed at construction.
     */
    @JvmField
    val kind: Int
    /**
     * The Layout in kind 7, the AnnotatedString in kind 5.
     */
    @JvmField
    var first: Any? = null
    /**
     * In kind 7, the ascending paragraph end offsets, each just past its newline or equal to the
     * text length; in kind 5, the placeholder list.
     */
    @JvmField
    var second: Any? = null
    /**
     * In kind 7, one cached Bidi (or null) per paragraph; in kind 5, a lazy built by
     * WidthInitializer with argument 1.
     */
    @JvmField
    var third: Any? = null
    /**
     * In kind 7, a char buffer that getBidiForRun reuses between paragraphs (null until one is
     * stored); in kind 5, the list of Parts.
     */
    @JvmField
    var fourth: Any? = null
    /**
     * In kind 7, flags marking which entries of the Bidi cache have been computed; in kind 5, a
     * lazy built by WidthInitializer with argument 0.
     */
    @JvmField
    var fifth: Any? = null

    /**
     * Example: text "ab\ncd" gives ends [3, 5]; "ab\n" gives [3] only, so a trailing newline adds
     * no empty paragraph; empty text gives [0], one empty paragraph.
     */
    public constructor(first: Layout) {
        kind = 7
        this.first = first
        var tempParagraphs: ArrayList<Int> = ArrayList()
        var offset: Int = 0
        // A do-while runs at least once, so even empty text gets a paragraph.
        do {
            var breakIndex: Int = first.getText().indexOf('\n', offset)
            if (breakIndex < 0) {
                breakIndex = first.getText().length
            } else {
                // Adding 1 keeps the newline inside the paragraph it ends.
                breakIndex += 1
            }

            tempParagraphs.add(breakIndex)
            offset = breakIndex
        } while (breakIndex < first.getText().length)
        this.second = tempParagraphs
        var paragraphCount: Int = (this.second as ArrayList<*>).size
        // The cache is pre-filled with nulls so getBidiForRun can set any index directly.
        this.third = ArrayList<Bidi?>(paragraphCount)
        var i: Int = 0
        while (i < paragraphCount) {
            (this.third as? ArrayList<Any?>)!!.add(null)
            i++
        }

        // All flags start false; a Bidi is computed only when a paragraph is first asked for.
        this.fifth = BooleanArray((this.second as ArrayList<*>).size)
        (this.second as ArrayList<*>).size
    }

    public constructor(text: AnnotatedText, style: TextStyle2, placeholders: List<*>, density: ScreenDensity, fontResolver: FontResolver) {
        kind = 5
        this.first = text
        this.second = placeholders
        // NONE adds no locking, so these lazies must only be read from one thread.
        val mode = LazyThreadSafetyMode.NONE
        this.third = lazy(mode, WidthInitializer(this, 1))
        this.fifth = lazy(mode, WidthInitializer(this, 0))
        val emptyText = SpanUtils.EMPTY_TEXT
        val length: Int = text.text.length
        var paragraphStyles: List<*>? = text.paragraphStyles
        // Missing paragraph styles are treated like an empty list, so the whole text becomes one
        // default paragraph.
        if (paragraphStyles == null) {
            paragraphStyles = emptyList<Any?>()
        }

        // Fill the gaps between styled paragraphs with the default paragraph attributes.
        val ranges: ArrayList<TextSpan<*>> = ArrayList()
        val styleCount: Int = paragraphStyles.size
        var i: Int = 0
        var lastEnd: Int = 0
        var defaultAttributes: ParagraphAttributes
        // Example: length 10 with one style span [3, 6) gives ranges [0, 3) default, [3, 6)
        // merged, [6, 10) default. The gap logic relies on spans sorted by start and not
        // overlapping.
        while (true) {
            // Read again on each pass and on exit so it is set for the tail and empty cases after
            // the loop.
            defaultAttributes = style.paragraphAttributes
            if (i >= styleCount) {
                break
            }

            val span = paragraphStyles.get(i) as TextSpan<*>
            val attributes = span.item as ParagraphAttributes
            val start: Int = span.start
            if (start != lastEnd) {
                ranges.add(TextSpan(defaultAttributes, lastEnd, start))
            }

            val merged = defaultAttributes.merge(attributes)
            lastEnd = span.end
            ranges.add(TextSpan(merged, start, lastEnd))
            i++
        }

        if (lastEnd != length) {
            ranges.add(TextSpan(defaultAttributes, lastEnd, length))
        }

        // Empty text with no styles yields no range above, so one empty range [0, 0) still gives a
        // single paragraph.
        if (ranges.isEmpty()) {
            ranges.add(TextSpan(defaultAttributes, 0, 0))
        }

        val paragraphs: ArrayList<Part> = ArrayList(ranges.size)
        val rangeCount: Int = ranges.size
        var j: Int = 0
        while (j < rangeCount) {
            val range = ranges.get(j)
            val start: Int = range.start
            val end: Int = range.end
            val paragraphText: String = if (start != end) text.text.substring(start, end) else ""
            val spans = SpanUtils.spansInRange(text, start, end)
            val paragraph = AnnotatedText(paragraphText, spans, null, null)
            var attributes = range.item as ParagraphAttributes
            // A direction equal to Int.MIN_VALUE is replaced by the default attributes' direction;
            // every other field is kept.
            if (Direction.isSame(attributes.direction, Int.MIN_VALUE)) {
                attributes = ParagraphAttributes(
                    attributes.alignment,
                    defaultAttributes.direction,
                    attributes.lineHeight,
                    attributes.indent,
                    attributes.platformStyle,
                    attributes.lineHeightStyle,
                    attributes.lineBreak,
                    attributes.hyphenation,
                    attributes.motion
                )
            }

            val defaultStyle = TextStyle2.Default
            val mergedAttributes = defaultAttributes.merge(attributes)
            val paragraphStyle = TextStyle2(style.spanAttributes, mergedAttributes)
            val paragraphSpans = paragraph.spanStyles()
            val allPlaceholders = this.second as List<*>
            val overlapping: ArrayList<Any?> = ArrayList(allPlaceholders.size)
            val placeholderCount: Int = allPlaceholders.size
            var k: Int = 0
            // Only placeholders that SpanUtils.intersects reports as touching this paragraph are
            // considered.
            while (k < placeholderCount) {
                val placeholder = allPlaceholders.get(k)
                val placeholderSpan = placeholder as TextSpan<*>
                if (SpanUtils.intersects(start, end, placeholderSpan.start, placeholderSpan.end)) {
                    overlapping.add(placeholder)
                }

                k++
            }

            // Placeholders are moved into the paragraph's own offsets.
            val localPlaceholders: ArrayList<TextSpan<*>> = ArrayList(overlapping.size)
            val overlapCount: Int = overlapping.size
            var m: Int = 0
            while (m < overlapCount) {
                val placeholderSpan = overlapping.get(m) as TextSpan<*>
                // Each touching placeholder must lie wholly inside the paragraph; its offsets are
                // made paragraph-relative, e.g. [7, 9) in paragraph [5, 10) becomes [2, 4). One
                // crossing a paragraph edge throws.
                if (start <= placeholderSpan.start && placeholderSpan.end <= end) {
                    localPlaceholders.add(TextSpan(placeholderSpan.item, placeholderSpan.start - start, placeholderSpan.end - start))
                    m++
                    continue
                }

                throw IllegalArgumentException("placeholder can not overlap with paragraph.")
            }

            // Each paragraph is measured on its own text and spans, while Part keeps its start and
            // end in the whole text.
            val measurer = ParagraphMeasurer(paragraphText, paragraphStyle, paragraphSpans, localPlaceholders, fontResolver, density)
            paragraphs.add(Part(measurer, start, end))
            j++
        }

        this.fourth = paragraphs
    }

    /**
     * The value passed as line is used as a text offset. Off a boundary, or at an offset strictly
     * inside a line, this is just the primary or secondary horizontal; only offsets at a line's
     * start or end (other than the text's first and last) go through bidi runs.
     */
    public fun getCursorX(line: Int, isRtl: Boolean, isBoundary: Boolean): Float {
        if (!isBoundary) {
            return getHorizontalOffset(line, isRtl)
        }

        var layout: Layout = first as Layout
        var lineNumber: Int = LayoutUtils.lineForOffset(layout, line, isBoundary)
        var lineStart: Int = layout.getLineStart(lineNumber)
        var lineEnd: Int = layout.getLineEnd(lineNumber)
        if (line != lineStart && line != lineEnd) {
            return getHorizontalOffset(line, isRtl)
        }

        // At offset 0 or the text length, control falls through to the plain horizontal at the
        // end.
        if (line != 0 && line != layout.getText().length) {
            var paragraphIndex: Int = findParagraphIndex(line, isBoundary)
            var isParaRtl: Boolean = layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(paragraphIndex))) == -1
            // Trailing whitespace is left out so the line's runs cover only its visible
            // characters.
            var visibleEnd: Int = skipTrailingSpaces(lineEnd, lineStart)
            var paragraphStart: Int = getParagraphStart(paragraphIndex)
            var lineStartInParagraph: Int = lineStart - paragraphStart
            var lineEndInParagraph: Int = visibleEnd - paragraphStart
            var paragraphBidi: Bidi? = getBidiForRun(paragraphIndex)
            // createLineBidi takes offsets relative to the paragraph, hence the subtraction of the
            // paragraph start.
            var lineBidi: Bidi? = if (paragraphBidi != null) paragraphBidi.createLineBidi(lineStartInParagraph, lineEndInParagraph) else null
            if (lineBidi != null && lineBidi.runCount != 1) {
                var runCount: Int = lineBidi.runCount
                var runs: Array<BidiRun?> = arrayOfNulls(runCount)
                var r: Int = 0
                while (r < runCount) {
                    // Run bounds are shifted by lineStart back to whole-text offsets; an odd
                    // embedding level marks a right-to-left run.
                    runs[r] = BidiRun(lineBidi.getRunStart(r) + lineStart, lineBidi.getRunLimit(r) + lineStart, lineBidi.getRunLevel(r) % 2 == 1)
                    r++
                }

                var levelCount: Int = lineBidi.runCount
                var levels: ByteArray = ByteArray(levelCount)
                r = 0
                while (r < levelCount) {
                    levels[r] = lineBidi.getRunLevel(r).toByte()
                    r++
                }

                // After this the runs array is in visual left-to-right order, so index 0 is the
                // leftmost run.
                Bidi.reorderVisually(levels, 0, runs, 0, runCount)
                if (line == lineStart) {
                    // Find the run that starts at the offset in visual order.
                    var runIndex: Int = 0
                    while (true) {
                        if (runIndex >= runCount) {
                            runIndex = -1
                            break
                        }

                        if (runs[runIndex]!!.start == line) {
                            break
                        }

                        runIndex++
                    }

                    var run: BidiRun = runs[runIndex]!!
                    // The direction flag is flipped when isRtl is set or the paragraph and run
                    // directions agree; the flipped flag then decides which visual side the cursor
                    // takes.
                    if (isRtl || isParaRtl == run.isRtl) {
                        isParaRtl = !isParaRtl
                    }

                    // At the leftmost or rightmost run the cursor snaps to the line's edge;
                    // otherwise it takes the horizontal of the neighbouring run's start on the
                    // chosen side.
                    if (runIndex == 0 && isParaRtl) {
                        return layout.getLineLeft(lineNumber)
                    }

                    if (runIndex == runCount - 1 && !isParaRtl) {
                        return layout.getLineRight(lineNumber)
                    }

                    if (isParaRtl) {
                        return layout.getPrimaryHorizontal(runs[runIndex - 1]!!.start)
                    }

                    return layout.getPrimaryHorizontal(runs[runIndex + 1]!!.start)
                }

                var endOffset: Int = line
                // An end offset inside trailing spaces is pulled back so it can match a run's end.
                if (line > visibleEnd) {
                    endOffset = skipTrailingSpaces(line, lineStart)
                }

                // Find the run that ends at the offset in visual order.
                var runIndex: Int = 0
                while (true) {
                    if (runIndex >= runCount) {
                        runIndex = -1
                        break
                    }

                    if (runs[runIndex]!!.end == endOffset) {
                        break
                    }

                    runIndex++
                }

                var run: BidiRun = runs[runIndex]!!
                if (!isRtl && isParaRtl != run.isRtl) {
                    isParaRtl = !isParaRtl
                }

                if (runIndex == 0 && isParaRtl) {
                    return layout.getLineLeft(lineNumber)
                }

                if (runIndex == runCount - 1 && !isParaRtl) {
                    return layout.getLineRight(lineNumber)
                }

                if (isParaRtl) {
                    return layout.getPrimaryHorizontal(runs[runIndex - 1]!!.end)
                }

                return layout.getPrimaryHorizontal(runs[runIndex + 1]!!.end)
            }

            // With no bidi or a single run, the line has one direction, checked at its first
            // character.
            var rtlCharAt: Boolean = layout.isRtlCharAt(lineStart)
            if (isRtl || isParaRtl == rtlCharAt) {
                isParaRtl = !isParaRtl
            }

            // A line start goes to the left edge when the flag is set and a line end when it is
            // not; otherwise the right edge is used.
            return if (if (line == lineStart) isParaRtl else !isParaRtl) layout.getLineLeft(lineNumber) else layout.getLineRight(lineNumber)
        }

        return getHorizontalOffset(line, isRtl)
    }

    /**
     * Example with ends [3, 5]: offset 4 gives 1, offset 0 gives 0, offset 3 gives 1, or 0 when
     * wantsStart is true, so a boundary offset belongs to the paragraph it ends only when
     * wantsStart is set.
     */
    public fun findParagraphIndex(offset: Int, wantsStart: Boolean): Int {
        var paragraphs: ArrayList<Int> = second as ArrayList<Int>
        var result: Int = paragraphs.binarySearch(offset)
        var index: Int
        if (result < 0) {
            var insertionPoint: Int = result + 1
            index = -insertionPoint
        } else {
            index = result + 1
        }

        if (wantsStart && index > 0 && offset == paragraphs.get(index - 1)) {
            return index - 1
        }

        return index
    }

    public fun getHorizontalOffset(offset: Int, primary: Boolean): Float {
        var layout: Layout = first as Layout
        var lineBoundary: Int = layout.getLineEnd(layout.getLineForOffset(offset))
        // The offset is clamped to its line's end before asking the Layout.
        var safeOffset: Int = if (offset > lineBoundary) lineBoundary else offset
        return if (primary) layout.getPrimaryHorizontal(safeOffset) else layout.getSecondaryHorizontal(safeOffset)
    }

    /**
     * Paragraph 0 starts at 0; any other starts where the previous one ends.
     */
    public fun getParagraphStart(paraIndex: Int): Int {
        return if (paraIndex == 0) 0 else (second as ArrayList<Int>).get(paraIndex - 1)
    }

    /**
     * Results are cached per paragraph, including null for text that needs no bidi or has a single
     * run, so each paragraph is analysed at most once.
     */
    public fun getBidiForRun(paragraphIndex: Int): Bidi? {
        var bidiAvailable: BooleanArray = fifth as BooleanArray
        var alreadyComputed: Boolean = bidiAvailable.get(paragraphIndex)
        var bidiList: ArrayList<Bidi?> = third as ArrayList<Bidi?>
        if (alreadyComputed) {
            return bidiList.get(paragraphIndex)
        }

        var paraBoundaries: ArrayList<Int> = second as ArrayList<Int>
        var paraStart: Int = if (paragraphIndex == 0) 0 else paraBoundaries.get(paragraphIndex - 1)
        var paraEnd: Int = paraBoundaries.get(paragraphIndex)
        var runLength: Int = paraEnd - paraStart
        var tempBuffer: CharArray? = fourth as CharArray?
        var characterBuffer: CharArray? = if (tempBuffer == null || tempBuffer.size < runLength) CharArray(runLength) else tempBuffer
        var layout: Layout = first as Layout
        TextUtils.getChars(layout.getText(), paraStart, paraEnd, characterBuffer, 0)
        var bidiInfo: Bidi? = if (Bidi.requiresBidi(characterBuffer, 0, runLength)) {
            // Flag 1 asks Bidi for a right-to-left base direction when the Layout reports the
            // paragraph as right-to-left (-1); 0 asks for left-to-right.
            var paragraphFlags: Int = if (layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(paragraphIndex))) == -1) 1 else 0
            var bidiResult: Bidi = Bidi(characterBuffer, 0, null, 0, runLength, paragraphFlags)
            // A single run needs no reordering, so it is stored as null like plain text.
            if (bidiResult.runCount == 1) {
                null
            } else {
                bidiResult
            }

        } else {
            null
        }

        bidiList.set(paragraphIndex, bidiInfo)
        bidiAvailable.set(paragraphIndex, true)
        if (bidiInfo != null) {
            // The shared buffer is kept for reuse only when it was not used here.
            var sharedBuffer: CharArray? = fourth as CharArray?
            characterBuffer = if (characterBuffer === sharedBuffer) null else sharedBuffer
        }

        // When a Bidi was kept, the shared buffer is dropped if it was the one just used, and
        // otherwise left as it was; when no Bidi was kept, the buffer just used becomes the shared
        // one.
        fourth = characterBuffer
        return bidiInfo
    }

    /**
     * Walks back from pos past the listed whitespace characters but never below min; e.g. "ab  "
     * with pos 4 and min 0 gives 2.
     */
    public fun skipTrailingSpaces(pos: Int, min: Int): Int {
        var currentPosition: Int = pos
        while (currentPosition > min) {
            var currentChar: Char = (first as Layout).getText().get(currentPosition - 1)
            var isSpace: Boolean = currentChar == ' ' || currentChar == '\n' || currentChar == 0x1680.toChar() || (currentChar >= 0x2000.toChar() && currentChar <= 0x200a.toChar() && currentChar != 0x2007.toChar()) || currentChar == 0x205f.toChar() || currentChar == 0x3000.toChar()
            if (!isSpace) {
                break
            }

            currentPosition--
        }

        return currentPosition
    }
}
