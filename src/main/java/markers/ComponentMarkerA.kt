package markers

/** An entry point of the activity component; the component implements it so it can be cast to it. */
interface ComponentMarkerA
