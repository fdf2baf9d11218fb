/*
 * Replaces text at a position using a fixed table of key and value pairs, matching the longest key
 * that fits and writing its value.
 */
package text.escape;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.HashSet;

public final class LookupTranslator extends Translator {
  public final HashMap lookup = new HashMap();

  /**
   * Holds the first char of every key, so most positions are rejected without building a
   * substring.
   */
  public final HashSet prefixes = new HashSet<>();

  public final int minLength;

  public final int maxLength;

  public LookupTranslator(CharSequence[]... pairs) {
    int shortest = Integer.MAX_VALUE;
    int longest = 0;

    for (int i = 0; i < pairs.length; ++i) {
      CharSequence[] pair = pairs[i];
      // A duplicate key keeps the value of its last pair.
      this.lookup.put(pair[0].toString(), pair[1].toString());
      this.prefixes.add(Character.valueOf(pair[0].charAt(0)));
      int length = pair[0].length();
      if (length < shortest) {
        shortest = length;
      }

      if (length > longest) {
        longest = length;
      }
    }

    // With no pairs, minLength stays Integer.MAX_VALUE and maxLength 0, so no lookup ever runs.
    this.minLength = shortest;
    this.maxLength = longest;
  }

  @Override
  public final int translateAt(String input, int index, StringWriter out) throws IOException {
    if (!this.prefixes.contains(input.charAt(index))) {
      return 0;
    } else {
      int length = this.maxLength;
      // Clamps to the remaining input; with maxLength 2 at the last index of a 5-char string, only
      // length 1 is tried.
      if (index + length > input.length()) {
        length = input.length() - index;
      }

      // Longest first, so a two-char key beats a one-char key sharing its prefix.
      while (length >= this.minLength) {
        CharSequence candidate = input.subSequence(index, index + length);
        String replacement = (String)this.lookup.get(candidate.toString());
        if (replacement != null) {
          out.write(replacement);
          return length;
        }

        --length;
      }

      return 0;
    }
  }
}
