/*
 * Three priority levels; declaration order fixes their ordinals.
 */
package app.events4;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
