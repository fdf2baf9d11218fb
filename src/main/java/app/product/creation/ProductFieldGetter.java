/*
 * Deferred getter over a product information model. Calling it returns the product name when type
 * is 0 and the brand for any other type, reading the value at call time rather than when the
 * getter is built.
 */
package app.product.creation;

import com.midarix.blibli.mta.shared.product.model.productcreation.ProductInformationUiModel;

import kotlin.jvm.functions.Function0;

public final class ProductFieldGetter implements Function0 {
    public final int type;
    public final ProductInformationUiModel model;

    public ProductFieldGetter(ProductInformationUiModel productInformationUiModel, int i) {
        this.type = i;
        this.model = productInformationUiModel;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return this.model.getProductName();
            default:
                return this.model.getBrand();
        }
    }
}
