/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package app.storeinfo.ui;

public final class EmptyStoreInfoHolder {}
