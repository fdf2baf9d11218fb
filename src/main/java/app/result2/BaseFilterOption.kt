package app.result2

/** Base of the filter option singletons ([FilterOption]); each is one shared instance, compared by identity. */
abstract class BaseFilterOption
