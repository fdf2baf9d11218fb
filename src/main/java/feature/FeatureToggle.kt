package feature

/** The feature switches that the start-up presenter is handed; it reads none of them yet. */
class FeatureToggle
