/*
 * Tries a fixed chain of translators at one input position, in order, and uses the first that
 * reports a nonzero count, so earlier entries take precedence over later ones.
 */
package text.escape;

import java.io.IOException;
import java.io.StringWriter;

public final class CompositeTranslator extends Translator {
  public final Translator[] translators;

  public CompositeTranslator(Translator... translators) {
    // Cloning keeps later changes to the caller's array from reordering the chain.
    this.translators = translators == null ? null : translators.clone();
  }

  @Override
  public final int translateAt(String input, int index, StringWriter out) throws IOException {
    Translator[] translators = this.translators;
    int count = translators.length;

    for (int i = 0; i < count; ++i) {
      int consumed = translators[i].translateAt(input, index, out);
      if (consumed != 0) {
        return consumed;
      }
    }

    return 0;
  }
}
