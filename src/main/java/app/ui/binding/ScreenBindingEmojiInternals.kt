@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.binding

import android.text.Editable
import android.text.Selection
import android.text.method.MetaKeyKeyListener
import android.view.KeyEvent

import emoji.EmojiGlyph
import emoji.EmojiMatcher
import emoji.EmojiNode
import emoji.GlyphChecker
import emoji.GlyphSpan
import emoji.MatchCallback

import emojidata.EmojiCatalog

import emojispans.SpanMaker

import exclusion.ExclusionMarker

import android.view.inputmethod.InputConnection as EditConnection

import androidx.core.graphics.PaintCompat as GlyphSupport

/**
 * The emoji text-processing internals that were merged into [ScreenBinding] (the glyph check, the
 * catalog walk, the exclusion constructor and the span-aware delete keys): nothing in the program
 * calls them, so they stay out of the build, moved here unchanged.
 */
class ScreenBindingEmojiInternals(
    val first: Any?,
    val second: Any?,
    var third: Any?,
    var viewType: Int
) {

    /**
     * Reports whether the paint in the third GlyphChecker can draw text[start, end). The answer is
     * cached in the glyph's flags, so each glyph is checked at most once.
     */
    fun hasGlyph(text: CharSequence, start: Int, end: Int, glyph: EmojiGlyph): Boolean {
        // The low two bits of flags cache the result: 1 = no glyph, 2 = has glyph
        if (glyph.flags and 0x3 == 0) {
            val checker = third as GlyphChecker
            val table = glyph.metadataItem()
            val offset = table.fieldOffset(8)
            if (offset != 0) {
                table.buffer.getShort(offset + table.position)
            }
            val builders = GlyphChecker.builders
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            // Reuses one StringBuilder per thread from GlyphChecker.builders, cleared before each
            // use.
            val builder = builders.get() as StringBuilder
            builder.setLength(0)
            for (index in start until end) {
                builder.append(text[index])
            }
            val paint = checker.paint
            val candidate = builder.toString()
            val found = GlyphSupport.hasGlyph(paint, candidate)
            // Bit 0x4 is kept as it is; only the two cache bits are rewritten.
            val kept = glyph.flags and 0x4
            glyph.flags = if (found) kept or 0x2 else kept or 0x1
        }
        return glyph.flags and 0x3 == 2
    }

    /**
     * Walks code points from start to end through the catalog trie and calls callback for each
     * complete emoji sequence, stopping after maxMatches or once callback returns false. Returns
     * callback.result().
     */
    fun process(text: CharSequence, start: Int, end: Int, maxMatches: Int, processAll: Boolean, callback: MatchCallback): Any? {
        val matcher = EmojiMatcher((second as EmojiCatalog).root as EmojiNode)
        var index = start
        var codePoint = Character.codePointAt(text, index)
        var keepGoing = true
        var matches = 0
        outer@ while (true) {
            val matchStart = index
            // Each pass of the outer loop starts a new candidate sequence at matchStart. On every
            // exit from this inner loop that leads to a return, index is at the end of the last
            // matched code point.
            while (index < end && matches < maxMatches && keepGoing) {
                val children = (matcher.currentNode as EmojiNode).children
                val child: EmojiNode? = if (children == null) null else children.get(codePoint) as EmojiNode?
                // 1 = no match, 2 = keep matching, 3 = complete match ready
                val action: Int
                if (matcher.state != 2) {
                    if (child == null) {
                        matcher.reset()
                        action = 1
                    } else {
                        matcher.state = 2
                        matcher.currentNode = child
                        matcher.matchedCount = 1
                        action = 2
                    }
                } else if (child != null) {
                    matcher.currentNode = child
                    matcher.matchedCount++
                    action = 2
                } else if (codePoint == 65038) {
                    matcher.reset()
                    action = 1
                } else if (codePoint != 65039) {
                    val node = matcher.currentNode as EmojiNode
                    if (node.data != null) {
                        // A single code point counts as an emoji here only when the matcher
                        // prefers emoji style. Longer sequences are always reported.
                        if (matcher.matchedCount == 1) {
                            if (!matcher.prefersEmojiStyle()) {
                                matcher.reset()
                                action = 1
                            } else {
                                matcher.flushNode = matcher.currentNode as EmojiNode
                                matcher.reset()
                                action = 3
                            }
                        } else {
                            matcher.flushNode = node
                            matcher.reset()
                            action = 3
                        }
                    } else {
                        matcher.reset()
                        action = 1
                    }
                } else {
                    action = 2
                }
                matcher.lastCodepoint = codePoint
                // Action 1 restarts matching one code point after matchStart, so a failed
                // multi-code-point prefix is retried from its second code point.
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue
                        }
                        // Unless processAll is set, sequences the paint can already draw are
                        // skipped without a callback. The code point that ended the match is not
                        // consumed; it starts the next candidate.
                        if (!processAll && hasGlyph(text, matchStart, index, (matcher.flushNode as EmojiNode).data)) {
                            continue@outer
                        }
                        keepGoing = callback.handle(text, matchStart, index, (matcher.flushNode as EmojiNode).data)
                        matches++
                        continue@outer
                    }
                    index = Character.charCount(codePoint) + index
                    if (index < end) {
                        codePoint = Character.codePointAt(text, index)
                    }
                    continue
                }
                index = Character.charCount(Character.codePointAt(text, matchStart)) + matchStart
                if (index < end) {
                    codePoint = Character.codePointAt(text, index)
                }
                continue@outer
            }
            // Text ended while a match was still open. It is flushed under the same rules as a
            // complete match: it needs data, more than one code point or emoji style, room under
            // maxMatches, and no drawable glyph unless processAll.
            if (matcher.state == 2 && (matcher.currentNode as EmojiNode).data != null
                && (matcher.matchedCount > 1 || matcher.prefersEmojiStyle()) && matches < maxMatches && keepGoing
                && (processAll || !hasGlyph(text, matchStart, index, (matcher.currentNode as EmojiNode).data))
            ) {
                callback.handle(text, matchStart, index, (matcher.currentNode as EmojiNode).data)
            }
            return callback.result()
        }
    }

    /**
     * Each excluded sequence is run through process with ExclusionMarker, allowing one match and
     * ignoring glyph support, so it is marked no matter what the paint can draw.
     */
    constructor(catalog: EmojiCatalog, spanMaker: SpanMaker, glyphChecker: GlyphChecker, exclusions: Set<IntArray>) : this(spanMaker, catalog, glyphChecker, 27) {
        if (!exclusions.isEmpty()) {
            for (codePoints in exclusions) {
                val emoji = String(codePoints, 0, codePoints.size)
                val marker = ExclusionMarker(emoji, false)
                process(emoji, 0, emoji.length, 1, true, marker)
            }
        }
    }

    companion object {

        // Deletes the whole GlyphSpan at a collapsed cursor, but only for presses without modifier
        // keys. Forward delete matches a span starting at the cursor, backspace one ending there;
        // a cursor strictly inside a span matches either way. Only the first matching span is
        // removed.
        @JvmStatic
        fun deleteAdjacentSpan(editable: Editable, event: KeyEvent, forward: Boolean): Boolean {
            if (!KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                return false
            }
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                val spans = editable.getSpans(selectionStart, selectionEnd, GlyphSpan::class.java)
                if (spans != null && spans.size > 0) {
                    for (span in spans) {
                        val spanStart = editable.getSpanStart(span)
                        val spanEnd = editable.getSpanEnd(span)
                        if (forward && spanStart == selectionStart || !forward && spanEnd == selectionStart
                            || selectionStart > spanStart && selectionStart < spanEnd
                        ) {
                            editable.delete(spanStart, spanEnd)
                            return true
                        }
                    }
                }
            }
            return false
        }

        // When the cursor is collapsed, widens the range `before` and `after` units around it to
        // cover every GlyphSpan it touches, then deletes that range as one batch edit. Returns
        // false when nothing was deleted.
        @JvmStatic
        fun deleteSurroundingSpans(connection: EditConnection, editable: Editable?, before: Int, after: Int, inCodePoints: Boolean): Boolean {
            if (editable != null && before >= 0 && after >= 0) {
                var selectionStart = Selection.getSelectionStart(editable)
                var selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    var length: Int
                    // In code-point mode a surrogate pair counts as one unit. A lone or misordered
                    // surrogate aborts with false and deletes nothing.
                    if (inCodePoints) {
                        // Walk back over whole code points; -1 marks a broken surrogate pair
                        var remaining = Math.max(before, 0)
                        val textLength = editable.length
                        run backward@{
                            if (selectionStart >= 0 && textLength >= selectionStart && remaining >= 0) {
                                var expectingHigh = false
                                while (true) {
                                    if (remaining == 0) {
                                        return@backward
                                    }
                                    if (--selectionStart < 0) {
                                        if (expectingHigh) {
                                            break
                                        }
                                        // Running past the start of the text clamps to 0 unless
                                        // that leaves half a surrogate pair.
                                        selectionStart = 0
                                        return@backward
                                    }
                                    val ch = editable[selectionStart]
                                    if (expectingHigh) {
                                        if (!Character.isHighSurrogate(ch)) {
                                            break
                                        }
                                        remaining--
                                        expectingHigh = false
                                        continue
                                    }
                                    if (!Character.isSurrogate(ch)) {
                                        remaining--
                                        continue
                                    }
                                    if (Character.isHighSurrogate(ch)) {
                                        break
                                    }
                                    expectingHigh = true
                                }
                            }
                            selectionStart = -1
                        }
                        // Walk forward over whole code points; -1 marks a broken surrogate pair
                        var remainingAfter = Math.max(after, 0)
                        length = editable.length
                        run forward@{
                            if (selectionEnd >= 0 && length >= selectionEnd && remainingAfter >= 0) {
                                var expectingLow = false
                                while (true) {
                                    if (remainingAfter == 0) {
                                        // From here on, length holds the end offset of the range
                                        // to delete, not the text length.
                                        length = selectionEnd
                                        return@forward
                                    }
                                    if (selectionEnd >= length) {
                                        if (expectingLow) {
                                            break
                                        }
                                        return@forward
                                    }
                                    val ch = editable[selectionEnd]
                                    if (expectingLow) {
                                        if (!Character.isLowSurrogate(ch)) {
                                            break
                                        }
                                        remainingAfter--
                                        selectionEnd++
                                        expectingLow = false
                                        continue
                                    }
                                    if (!Character.isSurrogate(ch)) {
                                        remainingAfter--
                                        selectionEnd++
                                        continue
                                    }
                                    if (Character.isLowSurrogate(ch)) {
                                        break
                                    }
                                    selectionEnd++
                                    expectingLow = true
                                }
                            }
                            length = -1
                        }
                        if (selectionStart == -1 || length == -1) {
                            return false
                        }
                    } else {
                        // In char mode the range is clamped to [0, text length].
                        selectionStart = Math.max(selectionStart - before, 0)
                        length = Math.min(selectionEnd + after, editable.length)
                    }
                    val spans = editable.getSpans(selectionStart, length, GlyphSpan::class.java)
                    if (spans != null && spans.size > 0) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            // The range grows to fully cover every overlapping span, so an emoji
                            // is never cut in half.
                            selectionStart = Math.min(spanStart, selectionStart)
                            length = Math.max(spanEnd, length)
                        }
                        val from = Math.max(selectionStart, 0)
                        val to = Math.min(length, editable.length)
                        connection.beginBatchEdit()
                        editable.delete(from, to)
                        connection.endBatchEdit()
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun onDeleteKey(editable: Editable, keyCode: Int, event: KeyEvent): Boolean {
            // 67 is KEYCODE_DEL (backspace), 112 is KEYCODE_FORWARD_DEL.
            val handled = when (keyCode) {
                67 -> deleteAdjacentSpan(editable, event, false)
                112 -> deleteAdjacentSpan(editable, event, true)
                else -> false
            }
            if (handled) {
                // Clears one-shot meta state so it does not carry over after a key press that was
                // handled.
                MetaKeyKeyListener.adjustMetaAfterKeypress(editable)
                return true
            }
            return false
        }
    }
}
