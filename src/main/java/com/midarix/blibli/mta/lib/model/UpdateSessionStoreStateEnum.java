/*
 * Session store update outcomes; both state-change constants share precedence 1, ranking above
 * NO_STATE_CHANGED at 0.
 */
package com.midarix.blibli.mta.lib.model;

public enum UpdateSessionStoreStateEnum {
    STATE_CHANGED_TO_ACTIVE(1),
    STATE_CHANGED_TO_INACTIVE(1),
    NO_STATE_CHANGED(0);

    private final int precedence;

    UpdateSessionStoreStateEnum(int precedence) {
        this.precedence = precedence;
    }

    public int getPrecedence() {
        return precedence;
    }
}
