package app.product;

import ju.a_2;

public final class ProductScoreRuleItemModelCompanion {
	public final a_2 serializer() {
		// Returns the serializer used for this model's companion.
		return ProductItemModelSerializer.INSTANCE;
	}
}
