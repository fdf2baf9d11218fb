/*
 * Reads a merge-path object into a MergePath, taking its name and one animated value and skipping
 * unknown keys. When the "hd" key is true the method returns null instead of a MergePath, so
 * callers must handle a missing result.
 */
package app.anim.parse;

import animatable.AnimatableValue;
import composition.LottieComposition;
import jsonoptions.KeyOptions;
import jsonreader.JsonReader;
import shapecontent.MergePath;
import app.delegate.SdkRegistry;

public abstract class MergePathParser {

    /**
     * Indices here are the case numbers in parseMergePath, so the order must stay in step with the
     * switch.
     */
    public static final KeyOptions mergePathKeys = KeyOptions.of(
            "nm",                                                                        // 0
            "r",                                                                         // 1
            "hd"                                                                         // 2
    );

    public static MergePath parseMergePath(JsonReader reader, LottieComposition composition) {
        String name = null;
        AnimatableValue mergePath = null;
        boolean isPresent = false;

        while (reader.hasNext()) {
            switch (reader.selectName(mergePathKeys)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    mergePath = SdkRegistry.parseFloat(reader, composition, true);
                    break;
                case 2:
                    isPresent = reader.nextBoolean();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        // Without an "hd" key the flag stays false, and a MergePath is built even if name or value
        // is still null.
        return isPresent ? null : new MergePath(name, mergePath);
    }
}
