package app.router

import app.logging3.Logger2

/** A part of the app that writes its own log lines. */
interface Logger4 {
    val logger: Logger2
}
