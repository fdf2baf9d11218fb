/*
 * Groups a TaggedWrapper, a NotificationRepo and a SessionPreferences into one object so they
 * travel together, each stored in a final field the constructor sets once.
 */
package order.pickup;

import analytics.SessionPreferences;

import app.core.NotificationRepo;

import app.wrapper.TaggedWrapper;

public final class PickupDependencies {
    public final TaggedWrapper store;
    public final NotificationRepo settings;
    public final SessionPreferences client;

    public PickupDependencies(TaggedWrapper taggedWrapper, NotificationRepo notificationRepo, SessionPreferences client) {
        this.store = taggedWrapper;
        this.settings = notificationRepo;
        this.client = client;
    }
}
