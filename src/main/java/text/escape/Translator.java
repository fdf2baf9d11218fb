/*
 * Drives a left-to-right translation: each position goes to translateAt, which either writes
 * output and returns how many code points it consumed, or returns 0 so the current char is copied.
 */
package text.escape;

import java.io.IOException;
import java.io.StringWriter;

public abstract class Translator {
  public static final char[] HEX_DIGITS = new char[0];

  public final String translate(String input) {
    if (input == null) {
      return null;
    } else {
      try {
        // Twice the input length is only an initial capacity; the writer grows as needed.
        StringWriter writer = new StringWriter(input.length() * 2);
        int length = input.length();
        int index = 0;

        while (index < length) {
          int consumed = this.translateAt(input, index, writer);
          if (consumed == 0) {
            char current = input.charAt(index);
            writer.write(current);
            int next = index + 1;
            index = next;
            // Keep a surrogate pair together when nothing translated it
            if (Character.isHighSurrogate(current)) {
              if (next < length) {
                char low = input.charAt(next);
                if (Character.isLowSurrogate(low)) {
                  writer.write(low);
                  index = next + 1;
                }
              }
            }
          } else {
            // Skip the consumed code points
            for (int i = 0; i < consumed; ++i) {
              // Consumed counts code points, so each surrogate pair advances the index by two
              // chars.
              index += Character.charCount(Character.codePointAt(input, index));
            }
          }
        }

        return writer.toString();
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }
  }

  /**
   * Must return 0 when it writes nothing at index, since any nonzero count makes the caller skip
   * input.
   */
  public abstract int translateAt(String input, int index, StringWriter out) throws IOException;
}
