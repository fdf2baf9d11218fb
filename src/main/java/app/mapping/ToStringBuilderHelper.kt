/*
 * Static helpers that map integer codes to other codes, flags or strings, plus StringBuilder
 * utilities. Each mapping accepts only its listed codes and throws NullPointerException for
 * anything else, except getStatusName, which returns the text "null".
 */
package app.mapping

import kotlin.jvm.internal.Intrinsics
import util.ComposeUtils

internal object ToStringBuilderHelper {
    @JvmStatic
    fun toFlagValue(c: Int): Int =
        when (c) {
            2 -> 8
            3 -> 99
            1 -> 0
            else -> throw NullPointerException()
        }

    @JvmStatic
    fun isFinalState(state: Int): Boolean {
        return when (state) {
            2, 3, 1 -> false
            4, 5 -> true
            else -> throw NullPointerException()
        }
    }

    @JvmStatic
    fun normalizeIndex(i: Int): Int {
        return when (i) {
            1 -> 1
            2 -> 2
            3 -> 3
            else -> throw NullPointerException()
        }
    }

    @JvmStatic
    fun toBitmask(i: Int): Long =
        when (i) {
            2, 8 -> 134695760L
            3 -> 33639248L
            4 -> 101010256L
            5 -> 808471376L
            6 -> 84233040L
            7 -> 134630224L
            9 -> 117853008L
            1 -> 67324752L
            10 -> 101075792L
            11 -> 1L
            12 -> 39169L
            else -> throw NullPointerException()
        }

    @JvmStatic
    fun normalizeKind(accountType: Int): Int =
        when (accountType) {
            2 -> 2
            1 -> 1
            else -> throw NullPointerException()
        }

    @JvmStatic
    fun getSelectionStateKey(accountType: Int): String =
        when (accountType) {
            1 -> "account_selection_token"
            2 -> "account_selection_state"
            else -> throw NullPointerException()
        }

    @JvmStatic
    fun appendListAndChar(c: Char, list: List<*>, sb: StringBuilder): String {
        sb.append(list).append(c)
        return sb.toString()
    }

    @JvmStatic
    fun newBuilderChecked(a: String?, b: String): StringBuilder {
        Intrinsics.checkNotNullExpressionValue(a, b)
        return StringBuilder()
    }

    @JvmStatic
    fun appendAndReport(sb: StringBuilder, code: Int, msg: String, a: String, b: String) {
        val message = sb.append(code).append(msg).append(a).append(b).toString()
        ComposeUtils.raiseError(message)
        throw NullPointerException()
    }

    @JvmStatic
    fun getStatusName(status: Int): String {
        return when (status) {
            2 -> "QUEUING"
            3 -> "QUEUED"
            4 -> "RUNNING"
            1 -> "IDLE"
            else -> "null"
        }
    }
}
