/*
 * Acts as a zero-argument function object whose invoke returns the result of one of four static
 * factory calls, chosen by the int fixed at construction.
 */
package com.midarix.blibli.mta.shared.product.model.productcreation;

/** Supplies one of several default values, chosen by {@code $callType}. */
public final class ProductCreationDispatcher implements Kt.a_2 {
    public final int $callType;

    public ProductCreationDispatcher(int i) {
        this.$callType = i;
    }

    @Override
    public final Object invoke() {
        // Only 0, 1 and 2 select their own factory. Any other value falls to the default branch
        // and returns emptyWholesaleErrorList(), so both 3 and -1 give the same result.
        switch (this.$callType) {
            case 0:
                return ProductItemUiModel$checkCurrentWholesaleValidation$1.createEmptyListFirst();
            case 1:
                return ProductItemUiModel$checkCurrentWholesaleValidation$1.createEmptyListSecond();
            case 2:
                return ProductItemPickupPoint.emptyWholesaleValidationList();
            default:
                return ProductItemPickupPoint.emptyWholesaleErrorList();
        }
    }
}
