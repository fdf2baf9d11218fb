/*
 * Groups an AppPreferences, a TaggedWrapper and a NotificationRepo in final fields set by the
 * constructor; PickupThresholdSupplier reads its preferences field to look up pickup thresholds.
 */
package order.pickup;

import analytics.AppPreferences;

import app.core.NotificationRepo;

import app.wrapper.TaggedWrapper;

public final class PickupProvider {
    public final AppPreferences preferences;
    public final TaggedWrapper store;
    public final NotificationRepo settings;

    public PickupProvider(AppPreferences appPreferences, TaggedWrapper taggedWrapper, NotificationRepo notificationRepo) {
        this.preferences = appPreferences;
        this.store = taggedWrapper;
        this.settings = notificationRepo;
    }
}
