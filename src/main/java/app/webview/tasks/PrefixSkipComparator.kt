package app.webview.tasks

import kotlin.math.min

/**
 * Orders strings by their characters from index 4 on, then by length.
 */
public class PrefixSkipComparator : Comparator<String> {
  public override fun compare(a: String, b: String): Int {
    val n: Int = min(a.length, b.length)

    // Characters 0–3 are never compared, so "abcdX" equals "wxyzX". If the remaining characters
    // match, the shorter string sorts first.
    for (i in 4 until n) {
      val c1: Char = a[i]
      val c2: Char = b[i]
      if (c1 != c2) {
        return if (c1.compareTo(c2) < 0) -1 else 1
      }
    }

    return if (a.length == b.length) 0 else if (a.length < b.length) -1 else 1
  }
}
