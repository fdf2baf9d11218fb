package app.permissions

/** A permission-requesting component; its logger is tagged with [getLogTag]. */
interface PermissionHandler {
    fun getLogTag(): String
}
