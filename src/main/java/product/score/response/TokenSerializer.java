/*
 * Supplies ProductScoreRulesResponseSerializer.INSTANCE as the kotlinx.serialization KSerializer.
 */
package product.score.response;

import kotlinx.serialization.KSerializer;

public final class TokenSerializer {
    public final KSerializer serializer() {
        return ProductScoreRulesResponseSerializer.INSTANCE;
    }
}
