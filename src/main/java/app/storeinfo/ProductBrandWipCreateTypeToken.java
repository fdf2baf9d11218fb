/*
 * Gson type token that captures ProductBrandWipCreateRequest as a full generic type for
 * deserialization.
 */
package app.storeinfo;

import com.midarix.blibli.mta.lib.model.request.product.ProductBrandWipCreateRequest;
import com.google.gson.reflect.TypeToken;

public final class ProductBrandWipCreateTypeToken extends TypeToken<ProductBrandWipCreateRequest> {
}
