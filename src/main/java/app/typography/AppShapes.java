/*
 * Shared Material Shapes whose small, medium and large shapes are rounded corners built from the
 * values 4, 8 and 16.
 */
package app.typography;


import androidx.compose.material.Shapes;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public abstract class AppShapes {
    public static final Shapes shapes = new Shapes(RoundedCornerShapeKt.RoundedCornerShape(4), RoundedCornerShapeKt.RoundedCornerShape(8), RoundedCornerShapeKt.RoundedCornerShape(16));
}
