/*
 * Pairs a NotificationRepo with a TaggedWrapper, each kept in a final field that the constructor
 * sets once and that nothing reassigns.
 */
package order.pickup;

import app.core.NotificationRepo;

import app.wrapper.TaggedWrapper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PickupSettingsHolder {
    public final NotificationRepo settings;
    public final TaggedWrapper store;

    public PickupSettingsHolder(NotificationRepo notificationRepo, TaggedWrapper taggedWrapper, DefaultConstructorMarker marker) {
        this.settings = notificationRepo;
        this.store = taggedWrapper;
    }
}
