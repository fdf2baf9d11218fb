/*
 * Performs one of three per-position translations chosen by the mode fixed at construction: 0
 * writes code points outside 0x20 to 0x7F as hex, 1 decodes a backslash octal escape, and any
 * other value decodes a backslash-u hex escape. Each branch returns the number of code points
 * consumed, or 0 so the caller copies the char unchanged.
 */
package text.escape;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Locale;

public final class ModeTranslator extends Translator {
  public final int mode;

  public ModeTranslator(int fixedMode) {
    super();
    mode = fixedMode;
  }

  @Override
  public final int translateAt(String input, int index, StringWriter out) throws IOException {
    int consumed;
    boolean shouldEscapeHex;
    switch (mode) {
      case 0:
        // Code points outside the range 0x20 (space) to 0x7F (DEL) are escaped
        int codePoint = Character.codePointAt(input, index);
        shouldEscapeHex = (codePoint < 0x20) || (codePoint > 0x7F);
        consumed = 0;

        if (shouldEscapeHex) {
          // Handle supplementary characters (beyond Basic Multilingual Plane)
          if (codePoint > 0xFFFF) {
            // Each surrogate is written as upper-case hex and always has four digits; U+1F600
            // becomes D83D then DE00.
            char[] pair = Character.toChars(codePoint);
            out.write(""
                      + Integer.toHexString((int) pair[0]).toUpperCase(Locale.ENGLISH)
                      + ""
                      + Integer.toHexString((int) pair[1]).toUpperCase(Locale.ENGLISH));
          }
          else {
            // Characters of the Basic Multilingual Plane as four hex digits
            out.write("");
            char[] hexDigits = Translator.HEX_DIGITS;
            // Each shift and mask yields one 4-bit index from 0 to 15, most significant first; for
            // 0x00E9 the indexes are 0, 0, 14, 9.
            out.write(hexDigits[(codePoint >> 12) & 0xF]);
            out.write(hexDigits[(codePoint >> 8) & 0xF]);
            out.write(hexDigits[(codePoint >> 4) & 0xF]);
            out.write(hexDigits[codePoint & 0xF]);
          }
          // One code point, so the caller skips both chars of a surrogate pair.
          consumed = 1;
        }

        return consumed;
      case 1:
        // Counts the chars after the backslash; at least one is needed for a digit.
        int remainingLength = input.length() - index - 1;

        StringBuilder octalStr = new StringBuilder();

        if (input.charAt(index) != '\\' || remainingLength <= 0) {
          return 0;
        }

        char firstChar = input.charAt(index + 1);

        if ((firstChar < '0') || (firstChar > '7')) {
          return 0;
        }

        boolean hasSecondDigit = false;

        octalStr.append(input.charAt(index + 1));

        // A second digit is taken only if it is 0 to 7.
        if (remainingLength > 1) {
          char secondChar = input.charAt(index + 2);
          if ((secondChar >= '0') && (secondChar <= '7')) {
            octalStr.append(input.charAt(index + 2));
            hasSecondDigit = true;
          }
        }

        // A third digit is allowed only after a first digit of 0 to 3, keeping the value at most
        // octal 377 (255); "\\101" gives 'A' and consumes 4, while "\\477" reads only "47", giving
        // 39 and consuming 3.
        if (remainingLength > 2 && hasSecondDigit) {
          // Check if first digit is 0-3 and third is 0-7
          boolean isThreeDigit = (input.charAt(index + 1) >= '0')
                                 && (input.charAt(index + 1) <= '3')
                                 && (input.charAt(index + 3) >= '0')
                                 && (input.charAt(index + 3) <= '7');

          if (isThreeDigit) {
            octalStr.append(input.charAt(index + 3));
          }
        }

        out.write(Integer.parseInt(octalStr.toString(), 8));
        // Counts the backslash plus each digit read.
        return octalStr.length() + 1;
      default:
        if (input.charAt(index) == '\\' && index + 1 < input.length() && input.charAt(index + 1) == 'u') {
          int consumedChars = 2;

          while (index + consumedChars < input.length() && input.charAt(index + consumedChars) == 'u') {
            consumedChars++;
          }

          // An optional '+' may follow the u's.
          if (index + consumedChars < input.length() && input.charAt(index + consumedChars) == '+') {
            consumedChars++;
          }

          if (index + consumedChars + 4 <= input.length()) {
            CharSequence hexSequence = input.subSequence(index + consumedChars, index + consumedChars + 4);

            try {
              int number = Integer.parseInt(hexSequence.toString(), 16);
              out.write((char) number);
            }
            catch (NumberFormatException exception) {
              // Non-hex chars in those four positions fail the whole translation rather than
              // passing through.
              throw new IllegalArgumentException("Unable to parse unicode value: " + hexSequence, exception);
            }

            return consumedChars + 4;
          }

          // A backslash-u with fewer than four chars left is an error, not copied text.
          throw new IllegalArgumentException("Less than 4 hex digits in unicode value: '" + input.subSequence(index, input.length())
                                             + "' due to end of CharSequence");
        }
    }

    return 0;
  }
}
