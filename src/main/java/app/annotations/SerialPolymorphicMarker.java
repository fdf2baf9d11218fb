/*
 * Empty marker annotation, also at default retention, so it is absent at runtime.
 */
package app.annotations;

public @interface SerialPolymorphicMarker {
}
