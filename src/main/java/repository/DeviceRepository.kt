package repository

import api.DeviceMfaApi
import com.midarix.blibli.mta.lib.model.request.mfa.DevicesRequest
import com.midarix.blibli.mta.lib.model.request.mfa.SendOtpRequest
import com.midarix.blibli.mta.lib.model.request.mfa.UntrustAndSignOutDeviceRequest

/**
 * The seller's signed-in devices: the current device, the list of devices, trusting a device by
 * one-time password, untrusting it and signing devices out.
 */
class DeviceRepository(val api: DeviceMfaApi) {

    fun getCurrentDevice() = api.getDevice()

    fun getDevices(page: Int, size: Int, request: DevicesRequest) = api.getDevices(page, size, request)

    fun untrustDevice(request: UntrustAndSignOutDeviceRequest) = api.untrustDevice(request)

    fun signOutDevices(request: UntrustAndSignOutDeviceRequest) = api.signOutDevice(request)

    /** Sends the one-time password that confirms trusting this device. */
    fun sendOtp(sendOtpRequest: SendOtpRequest) = api.sendOtp(sendOtpRequest)
}
