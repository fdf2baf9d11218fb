package app.di4;

import inject.Provider;

public interface ScopedProviderSource extends Provider {}
