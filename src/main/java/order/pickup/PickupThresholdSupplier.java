/*
 * Reads a pickup-point access threshold from the provider's SharedPreferences on every invoke.
 * Kind 0 uses the "alteZaPickupPointAccessThreshold" key and any other kind uses the regular-order
 * key; either returns 100 when the key is absent.
 */
package order.pickup;

import kotlin.jvm.functions.Function0;

public final class PickupThresholdSupplier implements Function0 {
    public final int kind;
    public final PickupProvider provider;

    public PickupThresholdSupplier(PickupProvider pickupProvider, int i) {
        this.kind = i;
        this.provider = pickupProvider;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.provider.preferences.sharedPreferences.getInt("alteZaPickupPointAccessThreshold", 100));
            default:
                return Integer.valueOf(this.provider.preferences.sharedPreferences.getInt("regularOrderpickupPointAccessThreshold", 100));
        }
    }
}
