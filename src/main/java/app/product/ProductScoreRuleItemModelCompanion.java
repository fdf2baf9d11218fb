/*
 * Gives access to the kotlinx.serialization serializer ProductItemModelSerializer.INSTANCE.
 */
package app.product;

import kotlinx.serialization.KSerializer;

public final class ProductScoreRuleItemModelCompanion {
	public final KSerializer serializer() {
		return ProductItemModelSerializer.INSTANCE;
	}
}
