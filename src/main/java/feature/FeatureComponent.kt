package feature

/** An entry point of the activity-retained component; the component implements it so it can be cast to it. */
interface FeatureComponent
