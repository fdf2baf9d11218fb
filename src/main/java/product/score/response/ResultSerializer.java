/*
 * Hands out the ProductScoreRuleItemResponseSerializer singleton as its KSerializer.
 */
package product.score.response;

import kotlinx.serialization.KSerializer;

public final class ResultSerializer {
    public final KSerializer serializer() {
        return ProductScoreRuleItemResponseSerializer.INSTANCE;
    }
}
