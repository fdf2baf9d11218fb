/*
 * Returns the shared ProductScoreRuleIgnoreAttributeResponseSerializer instance as a
 * kotlinx.serialization KSerializer.
 */
package product.score.response;

import kotlinx.serialization.KSerializer;

public final class ProfileSerializer {
    public final KSerializer serializer() {
        return ProductScoreRuleIgnoreAttributeResponseSerializer.INSTANCE;
    }
}
