/*
 * Serializable value holding two flags for a variant image, valid and commonImage, with
 * value-based equals, hashCode and toString. Companion supplies its serializer.
 */
package app.product;

import kotlinx.serialization.Serializable;

@Serializable
	public final class ProductVariantDetailImageModel {

		public static final ProductScoreRuleItemModelCompanionObject Companion = new ProductScoreRuleItemModelCompanionObject();
		public final boolean commonImage;
		public final boolean valid;

		/**
		 * Bit 1 of n says valid was supplied and bit 2 says commonImage was supplied; an unset bit
		 * gives false. Example: n = 2 with both arguments true yields valid false and commonImage
		 * true.
		 */
		public ProductVariantDetailImageModel(int n, boolean valid, boolean commonImage) {
				if ((n & 1) == 0) {
						this.valid = false;
				}
				else {
						this.valid = valid;
				}
				if ((n & 2) == 0) {
						this.commonImage = false;
				}
				else {
						this.commonImage = commonImage;
				}
		}

		public ProductVariantDetailImageModel(boolean valid, boolean commonImage) {
				this.valid = valid;
				this.commonImage = commonImage;
		}

		@Override
		public final boolean equals(Object o1) {
				if (this == o1) {
						return true;
				}
				if (o1 instanceof ProductVariantDetailImageModel) {
					ProductVariantDetailImageModel cmp = (ProductVariantDetailImageModel) o1;
					boolean flags = this.valid;
						if (flags == cmp.valid) {
							flags = this.commonImage;
								if (flags == cmp.commonImage) {
										return true;
								}
						}
				}
				return false;
		}

		@Override
		public final int hashCode() {
				int result = Boolean.hashCode(this.valid);
			// Example: valid true and commonImage false give 1231 * 31 + 1237 = 39398.
			return result * 31 + Boolean.hashCode(this.commonImage);
		}

		@Override
		public final String toString() {
				return "ProductVariantDetailImageModel(valid=" + this.valid + ", commonImage=" + this.commonImage + ")";
		}

	}
