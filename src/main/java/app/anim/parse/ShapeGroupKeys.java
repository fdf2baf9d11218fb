package app.anim.parse;

import jsonoptions.KeyOptions;

public abstract class ShapeGroupKeys {

    /**
     * This order sets the selectName results: "nm" 0, "hd" 1, "it" 2.
     */
    public static final KeyOptions shapeGroupKeys = KeyOptions.of(
            "nm",                                                                        // 0
            "hd",                                                                        // 1
            "it"                                                                         // 2
    );
}
