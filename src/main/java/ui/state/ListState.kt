package ui.state

/**
 * What a discussion list shows: loading ([LoadingState]), the items ([ShownState]) or an error
 * ([ErrorState]).
 */
interface ListState
