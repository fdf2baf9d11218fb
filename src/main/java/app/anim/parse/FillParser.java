/*
 * Reads one fill object from the JSON stream into a ShapeFill. parseFill walks the object's keys
 * and matches each against fillKeys. Animated fields go to SdkRegistry or GradientColorParser, and
 * plain fields are read directly. Unknown keys are skipped so the next key still lines up. Fields
 * that never appear stay null, and hidden stays false.
 */
package app.anim.parse;

import animatable.AnimatableGradientColorValue;
import animatable.AnimatableValue;
import composition.LottieComposition;
import jsonoptions.KeyOptions;
import jsonreader.JsonReader;
import shapecontent.ShapeFill;
import app.delegate.SdkRegistry;

public abstract class FillParser {

    /**
     * selectName returns a name's position in this list, so the order here must match the case
     * numbers in parseFill; reordering silently sends values to the wrong fields.
     */
    public static final KeyOptions fillKeys = KeyOptions.of(
            "nm",                                                                        // 0
            "c",                                                                         // 1
            "o",                                                                         // 2
            "tr",                                                                        // 3
            "hd"                                                                         // 4
    );

    public static ShapeFill parseFill(
            JsonReader reader,
            LottieComposition composition) {
        AnimatableValue opacity = null;
        AnimatableValue startOpacity = null;
        AnimatableGradientColorValue gradientColor = null;
        boolean hidden = false;
        String name = null;

        while (reader.hasNext()) {
            switch (reader.selectName(fillKeys)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    opacity = SdkRegistry.parseFloat(reader, composition, false);
                    break;
                case 2:
                    startOpacity = SdkRegistry.parseFloat(reader, composition, false);
                    break;
                case 3:
                    gradientColor = GradientColorParser.parse(reader, composition);
                    break;
                case 4:
                    hidden = reader.nextBoolean();
                    break;
                // Skipping both the name and its value leaves the reader on the next key, so one
                // unexpected field does not derail the loop.
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        return new ShapeFill(name, opacity, startOpacity, gradientColor, hidden);
    }
}
