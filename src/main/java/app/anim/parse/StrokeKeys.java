/*
 * Holds the stroke key table. selectName on a reader returns each key's position, from 0 for "nm"
 * to 5 for "hd", and any code switching on those numbers depends on this order staying fixed.
 */
package app.anim.parse;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class StrokeKeys {

    public static final JsonReader.Options strokeKeys = JsonReader.Options.of(
            "nm",                                                                        // 0
            "c",                                                                         // 1
            "o",                                                                         // 2
            "fillEnabled",                                                               // 3
            "r",                                                                         // 4
            "hd"                                                                         // 5
    );
}
