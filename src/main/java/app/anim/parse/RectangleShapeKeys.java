/*
 * Holds the key table for rectangle shape objects: a reader's selectName returns each key's
 * position, from 0 for "nm" through 4 for "hd".
 */
package app.anim.parse;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class RectangleShapeKeys {

    /**
     * Keep this order fixed, since callers switch on these indices.
     */
    public static final JsonReader.Options rectangleShapeKeys = JsonReader.Options.of(
            "nm",                                                                        // 0
            "p",                                                                         // 1
            "s",                                                                         // 2
            "r",                                                                         // 3
            "hd"                                                                         // 4
    );
}
