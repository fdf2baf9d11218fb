package app.onboarding.tooltip;

import e0.j0_2;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public abstract class ZeroPaddingValues {
    public static final j0_2 zeroPadding;

    static {
        float zero = 0;
        // Read only for its side effect of initializing l0.g_2.
        RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
        zeroPadding = new j0_2(zero, zero, zero, zero);
    }
}
