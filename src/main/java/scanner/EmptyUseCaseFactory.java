/*
 * Callable whose kind picks one default result. Kind 0 gives a general barcode validation result
 * built with true, 1 gives a pair of two false flags, and any other value gives a new
 * ProductScoreRulesModel.
 */
package scanner;

import com.midarix.blibli.mta.scanner.model.BarcodeValidationResult;

import kotlin.Pair;

import java.util.concurrent.Callable;

import app.product.ProductScoreRulesModel;

public final class EmptyUseCaseFactory implements Callable {
    public final int kind;

    public EmptyUseCaseFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return new BarcodeValidationResult.General(true);
            case 1:
                {
                    Boolean value = Boolean.FALSE;
                    return new Pair(value, value);
                }
            default:
                // Negative kinds and kinds above 1 all land here.
                return new ProductScoreRulesModel();
        }
    }
}
