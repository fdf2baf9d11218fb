package navigation

/**
 * Implemented by the main screen that hosts the menu fragments; a fragment keeps its host under
 * this type while attached and calls the main screen through it.
 */
interface MainViewCallback
