package app.main

/**
 * Marks a sheet that stands as a main screen of its flow: such a sheet is not closeable and shows
 * no close button.
 */
interface MainScreen
