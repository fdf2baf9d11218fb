package app.event;

/**
 * Types of user interaction.
 */
public enum InteractionType {
    CLICK,
    SELECTED,
    TEXT_CHANGED
}
