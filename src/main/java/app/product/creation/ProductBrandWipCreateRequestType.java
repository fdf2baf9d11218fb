/*
 * Gson TypeToken subclass that captures ProductBrandWipCreateRequest as a generic type readable at
 * run time.
 */
package app.product.creation;

import com.midarix.blibli.mta.lib.model.request.product.ProductBrandWipCreateRequest;
import com.google.gson.reflect.TypeToken;

public final class ProductBrandWipCreateRequestType extends TypeToken<ProductBrandWipCreateRequest> {
}
