package discussionstate

import ui.state.ListState

/** A search is in progress. */
object LoadingStateObject : ListState
