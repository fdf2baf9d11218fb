/*
 * Shared dimension constants; margin reuses padding's 8, and defaultInsets sets only its third
 * value, to 2.
 */
package app.style2;

import androidx.compose.foundation.layout.PaddingValuesImpl;

/**
 * Holds default dimension values.
 */
public abstract class DimensionDefaults {

    public static final float padding = 8;
    public static final float margin = padding;
    public static final float borderWidth = 1;
    public static final PaddingValuesImpl defaultInsets = new PaddingValuesImpl(0, 0, 2, 0);
}
