package app.typography;


import r0.N1_2;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public abstract class AppShapes {
    /**
     * Created once at class load, with sizes 4, 8 and 16 in that order.
     */
    public static final N1_2 shapes = new N1_2(RoundedCornerShapeKt.RoundedCornerShape(4), RoundedCornerShapeKt.RoundedCornerShape(8), RoundedCornerShapeKt.RoundedCornerShape(16));
}
