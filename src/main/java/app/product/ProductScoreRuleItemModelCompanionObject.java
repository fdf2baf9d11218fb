package app.product;

import ju.a_2;

public final class ProductScoreRuleItemModelCompanionObject {
	public final a_2 serializer() {
		// Returns the serializer for ProductVariantDetailImageModel.
		return ProductVariantDetailImageModelSerializer.INSTANCE;
	}
}
