package app.featureflag

/** The other name callers use for the feature flag store. */
typealias FeatureFlagRepository = featureflag.FeatureFlagRepository
