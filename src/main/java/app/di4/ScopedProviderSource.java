package app.di4;

import javax.inject.Provider;

/**
 * Provider subtype that ScopedProvider.of accepts as the source whose value it caches.
 */
public interface ScopedProviderSource extends Provider {}
