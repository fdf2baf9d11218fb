/*
 * Builds a Layer from one JSON object, reading eleven known keys through layerKeys and skipping
 * the rest. Most animated values go through SdkRegistry.parseFloat; the two radius fields pass
 * true as the last argument and the others pass false. Position goes through PositionParser. The
 * direction argument only seeds the reversed flag, and a "d" key in the object replaces it.
 */
package app.anim.parse;

import animatable.AnimatablePointValue;
import animatable.AnimatableValue;
import composition.LottieComposition;
import app.async.ToStringHelper;
import jsonoptions.KeyOptions;
import jsonreader.JsonReader;
import shapecontent.Layer;
import app.delegate.SdkRegistry;

public abstract class LayerParser {

    /**
     * Case numbers in parseLayer are positions in this list, so adding or moving a name means
     * renumbering the switch to match.
     */
    public static final KeyOptions layerKeys = KeyOptions.of(
            "nm",                                                                // 0
            "sy",                                                                // 1
            "pt",                                                                // 2
            "p",                                                                 // 3
            "r",                                                                 // 4
            "or",                                                                // 5
            "os",                                                                // 6
            "ir",                                                                // 7
            "is",                                                                // 8
            "hd",                                                                // 9
            "d"                                                                  // 10
    );

    /**
     * Only a direction of 3 starts reversed as true. For example, direction 3 with no "d" key
     * gives a reversed Layer, while direction 3 with "d": 1 ends up not reversed.
     */
    public static Layer parseLayer(JsonReader reader, LottieComposition composition, int direction) {
        int layerType = 0;
        boolean hidden = false;
        boolean reversed = direction == 3;
        String layerName = null;
        AnimatableValue points = null;
        AnimatablePointValue position = null;
        AnimatableValue rotation = null;
        AnimatableValue innerRadius = null;
        AnimatableValue outerRadius = null;
        AnimatableValue innerRoundedness = null;
        AnimatableValue outerRoundedness = null;

        while (reader.hasNext()) {
            switch (reader.selectName(layerKeys)) {
                case 0:
                    layerName = reader.nextString();
                    break;
                case 1: {
                    // Raw numeric code from the JSON; the loop below maps it onto a type rather
                    // than storing it directly.
                    int typeValue = reader.nextInt();
                    // Pick the type whose stored value matches; 0 when none does.
                    layerType = 0;
                    // Each candidate type maps to a stored value: type 1 to 1 and type 2 to 2. For
                    // example, typeValue 2 matches the second type and sets layerType to it, while
                    // typeValue 7 matches neither and leaves layerType at 0.
                    for (int type : ToStringHelper.ordinals(2)) {
                        int value = 1;
                        if (type != 1) {
                            value = 2;
                            if (type != 2) {
                                throw null;
                            }
                        }
                        if (value == typeValue) {
                            layerType = type;
                            break;
                        }
                    }
                    break;
                }
                case 2:
                    points = SdkRegistry.parseFloat(reader, composition, false);
                    break;
                case 3:
                    position = PositionParser.parse(reader, composition);
                    break;
                case 4:
                    rotation = SdkRegistry.parseFloat(reader, composition, false);
                    break;
                case 5:
                    outerRadius = SdkRegistry.parseFloat(reader, composition, true);
                    break;
                case 6:
                    outerRoundedness = SdkRegistry.parseFloat(reader, composition, false);
                    break;
                case 7:
                    innerRadius = SdkRegistry.parseFloat(reader, composition, true);
                    break;
                case 8:
                    innerRoundedness = SdkRegistry.parseFloat(reader, composition, false);
                    break;
                case 9:
                    hidden = reader.nextBoolean();
                    break;
                // This replaces the default derived from the direction parameter, so with a "d"
                // key present only a code of 3 keeps the layer reversed.
                case 10:
                    reversed = reader.nextInt() == 3;
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        return new Layer(layerName, layerType, points, position, rotation, innerRadius, outerRadius, innerRoundedness, outerRoundedness, hidden, reversed);
    }

}
