package parser

import androidx.constraintlayout.core.parser.CLString

/** String elements of the constraint set JSON written in code. */
object StringNode {
    /** A string element holding [value] as its whole content. */
    @JvmStatic
    fun of(value: String): CLString = CLString(value.toCharArray()).apply {
        start = 0
        end = (value.length - 1).toLong()
    }
}
