/*
 * Builds two translator chains once, at class load, and exposes them through escapeJava and
 * unescapeJava. JAVA_ESCAPE tries quote and backslash pairs, then the BASIC_ESCAPES pairs, then
 * hex escaping of code points outside 0x20 to 0x7F; JAVA_UNESCAPE tries octal, then backslash-u,
 * then BASIC_ESCAPES with key and value swapped, then the other backslash pairs.
 */
package text.escape;

import java.lang.reflect.Array;

public abstract class StringEscapes {
  public static final String[][] BASIC_ESCAPES = {{"", ""}, {"\n", ""}, {"\t", ""}, {"\f", ""}, {"\r", ""}};

  public static final CompositeTranslator JAVA_ESCAPE;

  public static final CompositeTranslator JAVA_UNESCAPE;

  static {
    Class stringClass = String.class;
    String[][] escapes = BASIC_ESCAPES.clone();
    int length = escapes.length;
    // Passing {length, 2} to Array.newInstance allocates every row, so the loop can fill cells
    // directly.
    int[] dimensions = new int[2];
    dimensions[1] = 2;
    dimensions[0] = length;
    // Same pairs with key and value swapped, used for unescaping
    String[][] inverted = (String[][]) Array.newInstance(stringClass, dimensions);
    for (int i = 0; i < escapes.length; i++) {
      inverted[i][0] = escapes[i][1];
      inverted[i][1] = escapes[i][0];
    }

    String[][] quoteEscapes = {{"\"", "\\\""}, {"\\", "\\\\"}};
    LookupTranslator quoteTranslator = new LookupTranslator(quoteEscapes);
    String[][] basicCopy = BASIC_ESCAPES.clone();
    Translator[] basicTranslators = {new LookupTranslator(basicCopy)};
    Translator[] escapeParts = new Translator[2];
    escapeParts[0] = quoteTranslator;
    System.arraycopy(basicTranslators, 0, escapeParts, 1, 1);
    // Quote pairs come first, so they win over BASIC_ESCAPES at the same position.
    CompositeTranslator baseEscape = new CompositeTranslator(escapeParts);
    Translator[] unicodeTranslators = {new ModeTranslator(0)};
    Translator[] fullParts = new Translator[2];
    fullParts[0] = baseEscape;
    System.arraycopy(unicodeTranslators, 0, fullParts, 1, 1);
    // Hex escaping is last, so it only handles chars the lookup tables did not match.
    JAVA_ESCAPE = new CompositeTranslator(fullParts);

    ModeTranslator octalTranslator = new ModeTranslator(1);
    ModeTranslator unicodeTranslator = new ModeTranslator(2);
    String[][] invertedCopy = inverted.clone();
    LookupTranslator invertedTranslator = new LookupTranslator(invertedCopy);
    String[][] unescapes = {{"\\\\", "\\"}, {"\\\"", "\""}, {"\\'", "'"}, {"\\", ""}};
    // Octal and backslash-u decoders run before the tables, so a backslash followed by digits or u
    // is decoded numerically; within each table the longest matching key wins.
    Translator[] unescapeParts = {octalTranslator, unicodeTranslator, invertedTranslator, new LookupTranslator(unescapes)};
    JAVA_UNESCAPE = new CompositeTranslator(unescapeParts);
  }

  public static final String escapeJava(String input) {
    // A null input returns null via translate.
    return StringEscapes.JAVA_ESCAPE.translate(input);
  }

  public static final String unescapeJava(String input) {
    return StringEscapes.JAVA_UNESCAPE.translate(input);
  }
}
