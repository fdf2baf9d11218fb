/*
 * Two-constant enum: MANUAL has ordinal 0 and INFERENCE has ordinal 1.
 */
package app.event;

public enum SourceType {
    MANUAL,
    INFERENCE,
}
