package productHistory

/** An entry point of the activity component; the component implements it so it can be cast to it. */
interface ProductHistoryMarker
