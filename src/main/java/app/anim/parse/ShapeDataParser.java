/*
 * Turns a JSON path description into ShapeData made of a start vertex and cubic curves. parse
 * optionally enters a wrapping array and reads the closed flag. It also reads three point lists,
 * passing the scale on to PointListParser. It then pairs each vertex with the offsets around it to
 * build one curve per segment. All three lists are required, and the class has no instance fields,
 * so the one INSTANCE serves every call.
 */
package app.anim.parse;

import android.graphics.PointF;
import curve.CubicCurveData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import jsonoptions.KeyOptions;
import jsonreader.JsonValueReader;
import mathutil.MiscUtils;
import shapecontent.ShapeData;

public final class ShapeDataParser implements ObjectParser {

    public static final ShapeDataParser INSTANCE = new ShapeDataParser();

    public static final KeyOptions shapeDataKeys = KeyOptions.of(
            "c",                                                                         // 0
            "v",                                                                         // 1
            "i",                                                                         // 2
            "o"                                                                          // 3
    );

    @Override
    public final Object parse(JsonValueReader reader, float scale) {
        // 1 is the token for the start of an array
        if (reader.peek() == 1) {
            reader.beginArray();
        }
        List<PointF> pointsA = null;
        List<PointF> pointsB = null;
        List<PointF> pointsC = null;
        boolean closed = false;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(shapeDataKeys)) {
                case 0:
                    closed = reader.nextBoolean();
                    break;
                case 1:
                    pointsA = PointListParser.parsePoints(reader, scale);
                    break;
                case 2:
                    pointsB = PointListParser.parsePoints(reader, scale);
                    break;
                case 3:
                    pointsC = PointListParser.parsePoints(reader, scale);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        // 2 is the token for the end of an array
        if (reader.peek() == 2) {
            reader.endArray();
        }

        // A path with any list absent cannot be built, so the call fails rather than returning
        // partial data.
        if (pointsA == null || pointsB == null || pointsC == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }

        // No vertices yields an open shape at the origin with no curves, even when the closed flag
        // was true.
        if (pointsA.isEmpty()) {
            return new ShapeData(new PointF(), false, Collections.<CubicCurveData>emptyList());
        }

        int length = pointsA.size();
        PointF vertex = pointsA.get(0);
        List<CubicCurveData> curves = new ArrayList<>(length);
        // Segment i runs from vertex i-1 to vertex i. The first control point is the previous
        // vertex plus its "o" offset, and the second is this vertex plus its "i" offset. For
        // example, vertices (0,0) and (10,0) with "o"[0] = (2,0) and "i"[1] = (-3,0) give controls
        // (2,0) and (7,0) and end at (10,0). The "i" and "o" lists need at least as many entries
        // as "v", or get throws.
        for (int i = 1; i < length; i++) {
            PointF vertexData = pointsA.get(i);
            PointF previousVertexData = pointsA.get(i - 1);

            PointF cp1 = pointsC.get(i - 1);
            PointF cp2 = pointsB.get(i);

            PointF shapeCp1 = MiscUtils.addPoints(previousVertexData, cp1);
            PointF shapeCp2 = MiscUtils.addPoints(vertexData, cp2);
            curves.add(new CubicCurveData(shapeCp1, shapeCp2, vertexData));
        }
        // Closing adds one more segment from the last vertex back to the first, so n vertices give
        // n curves instead of n-1.
        if (closed) {
            PointF vertexData = pointsA.get(0);
            PointF previousVertexData = pointsA.get(length - 1);
            PointF cp1 = pointsC.get(length - 1);
            PointF cp2 = pointsB.get(0);

            PointF shapeCp1 = MiscUtils.addPoints(previousVertexData, cp1);
            PointF shapeCp2 = MiscUtils.addPoints(vertexData, cp2);
            curves.add(new CubicCurveData(shapeCp1, shapeCp2, vertexData));
        }
        return new ShapeData(vertex, closed, curves);
    }
}
