package logging

/** The application logger under the name app.ui.action.ActionDispatcher (kind 5) reaches its sink by. */
typealias LogManager = app.logging3.Logger2
