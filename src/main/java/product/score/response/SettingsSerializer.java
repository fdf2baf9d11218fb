/*
 * Returns ProductScoreRuleItemConfigResponseSerializer.INSTANCE, the same KSerializer object on
 * every call.
 */
package product.score.response;

import kotlinx.serialization.KSerializer;

public final class SettingsSerializer {
    public final KSerializer serializer() {
        return ProductScoreRuleItemConfigResponseSerializer.INSTANCE;
    }
}
