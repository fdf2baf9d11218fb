/*
 * Works out where a separate ellipsis view of known size should sit when the last visible line of
 * a text layout is ellipsized, and which prefix of the text fits before it. invoke builds a fresh
 * copy through create and runs invokeSuspend once without suspending. Results go only into the
 * shared MutableState fields, and nothing is written while hasEllipsis is true.
 */
package app.chat.input

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class EllipsisSuspendLambda(
    val lineIndex: Int,
    val layoutState: TextLayoutResult?,
    val selection: IntSize?,
    val ellipsisOffset: MutableState<Offset>,
    val text: String,
    val hasEllipsis: MutableState<Boolean>,
    val truncatedText: MutableState<String>,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return EllipsisSuspendLambda(lineIndex, layoutState, selection, ellipsisOffset, text, hasEllipsis, truncatedText, completion as Continuation<Any?>)
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val lambda = create(o1 as CoroutineScope, o2 as Continuation<*>) as EllipsisSuspendLambda
        val unit = Unit
        lambda.invokeSuspend(unit)
        return unit
    }

    // When the last visible line is ellipsized, walks back from its end until the character
    // leaves room for the ellipsis view, then stores that position and the shortened text.
    override fun invokeSuspend(result: Any?): Any? {
        val lastLine = lineIndex - 1

        if (!hasEllipsis.value) {
            val layoutResult = layoutState
            if (layoutResult != null) {
                val ellipsisSize = selection
                if (ellipsisSize != null) {
                    // Proceeds only when the layout has exactly lineIndex lines, so lastLine is
                    // its final line.
                    if (lineIndex == layoutResult.multiParagraph.lineCount) {
                        if (layoutResult.isLineEllipsized(lastLine)) {
                            // Starts one past the visible line end because the loop decrements
                            // before measuring, so a visible end of 40 checks offset 40 first.
                            var end = layoutResult.getLineEnd(lastLine, true) + 1
                            var box: Rect
                            // Walks backward until a character's left edge leaves room for the
                            // ellipsis: with layout width 300 and ellipsis width 24, the first
                            // offset whose left edge is at most 276 ends the scan.
                            do {
                                end--
                                box = layoutResult.getBoundingBox(end)
                            } while (box.left > layoutResult.size.width - ellipsisSize.width)
                            // The bottom of the ellipsis view lines up with the bottom of that
                            // character's box.
                            ellipsisOffset.value = Offset(box.left, box.bottom - ellipsisSize.height)
                            truncatedText.value = text.substring(0, end)
                        }
                    }
                }
            }
        }
        return Unit
    }
}
