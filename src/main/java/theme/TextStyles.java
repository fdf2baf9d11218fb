/*
 * Declares textStyle, a static CompositionLocal whose default value comes from
 * ProductDefaultsSupplier(27).
 */
package theme;

import app.product.ui.ProductDefaultsSupplier;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class TextStyles {
    public static final ProvidableCompositionLocal textStyle = CompositionLocalKt.staticCompositionLocalOf(new ProductDefaultsSupplier(27));
}
