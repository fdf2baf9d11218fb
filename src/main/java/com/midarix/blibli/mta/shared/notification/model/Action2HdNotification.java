/*
 * Two actions, accepting or cancelling an order; ordinals follow declaration order.
 */
package com.midarix.blibli.mta.shared.notification.model;

public enum Action2HdNotification {
    ACCEPT_ORDER,
    CANCEL_ORDER;
}
