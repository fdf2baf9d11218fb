package device

import app.util4.getDeviceId

/**
 * This installation's identity as sent with requests ("ua_device_id", "uaDeviceId"). The id is the
 * one kept in the app preferences, created on first use.
 */
class DeviceInfo {

    val deviceId: String
        get() = getDeviceId()
}
