/*
 * Sample texts for measuring: ten "H" characters, and two such runs joined by a newline.
 */
package app.text2;

import kotlin.text.StringsKt;


public abstract class TextMeasureConstants {
   public static final String measureSample = StringsKt.repeat("H", 10);
   public static final String measureSampleMultiline = measureSample + '\n' + measureSample;
}
