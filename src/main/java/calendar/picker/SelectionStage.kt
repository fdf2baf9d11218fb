package calendar.picker

/** Where the range calendar's picking stands; a new calendar starts at [INITIAL]. */
enum class SelectionStage {
    INITIAL,
}
