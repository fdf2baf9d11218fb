package app.permission

/** Receives the result of the phone call permission request. */
interface PhonePermissionHandler {
    fun onPermissionResult(grantResults: IntArray)
}
