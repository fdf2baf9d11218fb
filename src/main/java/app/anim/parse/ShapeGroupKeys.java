/*
 * Holds the key table for shape groups, where selectName yields 0 for "nm", 1 for "hd" and 2 for
 * "it".
 */
package app.anim.parse;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class ShapeGroupKeys {

    public static final JsonReader.Options shapeGroupKeys = JsonReader.Options.of(
            "nm",                                                                        // 0
            "hd",                                                                        // 1
            "it"                                                                         // 2
    );
}
