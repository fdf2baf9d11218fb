/*
 * Pairs a maximum score with its list of rule configurations; instances are compared and hashed by
 * value.
 */
package app.product;

import java.util.List;

public final class ProductScoreRuleItemModel {

		public final float maxScore;

		public final List<ProductScoreRuleItemConfigModel> ruleConfig;

		public ProductScoreRuleItemModel(float maxScore, List ruleConfig) {
				this.maxScore = maxScore;
				this.ruleConfig = ruleConfig;
		}

		@Override
		public final boolean equals(Object o) {
				if (this == o) {
						return true;
				}
            if (!(o instanceof ProductScoreRuleItemModel)) {
					return false;
			}
            ProductScoreRuleItemModel other = (ProductScoreRuleItemModel) o;
				// Float.compare treats NaN as equal to itself and keeps 0.0f and -0.0f distinct,
				// which matches Float.hashCode below.
				if (Float.compare(this.maxScore, other.maxScore) !=  0) {
						return false;
				}
				// List equality goes element by element in order, so the same configurations in
				// another order are unequal. ruleConfig must be non-null here and in hashCode.
				if (!this.ruleConfig.equals(other.ruleConfig)) {
						return false;
				}
			return true;
		}

		@Override
		public final int hashCode() {
				int result = Float.hashCode(this.maxScore);
			return result * 31 + this.ruleConfig.hashCode();
		}

		@Override
		public final String toString() {
				return "ProductScoreRuleItemModel(maxScore=" + this.maxScore + ", ruleConfig=" + this.ruleConfig + ")";
		}

	}
