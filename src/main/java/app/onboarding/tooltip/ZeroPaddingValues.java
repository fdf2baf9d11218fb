package app.onboarding.tooltip;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public abstract class ZeroPaddingValues {
    public static final PaddingValues zeroPadding;

    static {
        float zero = 0;
        // Read only for its side effect of initializing l0.g_2.
        RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
        zeroPadding = new PaddingValues(zero, zero, zero, zero);
    }
}
