package app.onboarding.tooltip;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.unit.DensityKt;

public abstract class ZeroPaddingValues {
    public static final PaddingValues zeroPadding;

    static {
        // Read only for its side effect of initializing l0.g_2.
        RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
        // PaddingValues(Dp, Dp, Dp, Dp) has no Java-callable form; zero insets read as padding are
        // 0 dp on every side at any density.
        zeroPadding = WindowInsetsKt.asPaddingValues(WindowInsetsKt.WindowInsets(0, 0, 0, 0), DensityKt.Density(1f, 1f));
    }
}
