package theme;

import app.product.ui.ProductDefaultsSupplier;

import runtime.ComposeLocalKey;

/**
 * Holds the composition-local key for the text style.
 */
public abstract class TextStyles {
    /**
     * The supplier built with 27 supplies the default value.
     */
    public static final ComposeLocalKey textStyle = new ComposeLocalKey(new ProductDefaultsSupplier(27));
}
