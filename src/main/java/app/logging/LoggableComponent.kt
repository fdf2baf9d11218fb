package app.logging

/** A component whose logger is tagged with [logName]. */
interface LoggableComponent {
    val logName: String
}
