package mainview

/** The main screen that hosts the menu pages; a page reaches it through its context. */
interface MainView
