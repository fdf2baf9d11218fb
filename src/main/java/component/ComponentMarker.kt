package component

/** An entry point of the activity and activity-retained components; each implements it so it can be cast to it. */
interface ComponentMarker
