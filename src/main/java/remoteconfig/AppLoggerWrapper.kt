package remoteconfig

import app.logging3.Logger2

/** Hands out the app logger of a class, tagged with the class's name. */
object AppLoggerWrapper {

    fun getLogger(owner: Class<*>): Logger2 = Logger2(owner.name)
}
