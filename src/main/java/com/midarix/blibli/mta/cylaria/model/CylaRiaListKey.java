/*
 * Keys for two tutorial entries; declaration order fixes their ordinals.
 */
package com.midarix.blibli.mta.cylaria.model;

public enum CylaRiaListKey {
    // Tutorial
    CHAT_SETTING_TUTORIAL,
    MARK_AS_UNREAD_TUTORIAL
}
