/*
 * Declares the device and multi-factor calls: reading one device or a paged device list, sending
 * and verifying one-time codes, and untrusting or signing out a device. Every method fixes
 * Content-Type to application/json through @Headers. The two multi-factor calls under gw/ also
 * carry a request id and a username as headers, while the rest use paths under gws/.
 */
package api;

import com.midarix.blibli.mta.lib.model.request.mfa.DevicesRequest;
import com.midarix.blibli.mta.lib.model.request.mfa.SendOtpMfaRequest;
import com.midarix.blibli.mta.lib.model.request.mfa.SendOtpRequest;
import com.midarix.blibli.mta.lib.model.request.mfa.UntrustAndSignOutDeviceRequest;
import com.midarix.blibli.mta.lib.model.request.mfa.VerifyMfaRequest;
import com.midarix.blibli.mta.lib.model.request.mfa.VerifyOtpRequest;
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse;
import com.midarix.blibli.mta.lib.model.response.mfa.AuthenticationResponse;
import com.midarix.blibli.mta.lib.model.response.mfa.DeviceResponse;
import com.midarix.blibli.mta.lib.model.response.mfa.TokenMetadataResponse;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface DeviceMfaApi {

	/**
	 * Singular path with no parameters; getDevices uses the plural path with paging.
	 */
	@GET("gws/partners-engine/user/device")
	@Headers({"Content-Type: application/json"})
	Observable<Response<GdnRestSingleResponse<DeviceResponse>>> getDevice();

	/**
	 * The filter goes in the body and paging in the query, and as primitives page and size are
	 * always sent.
	 */
	@Headers({"Content-Type: application/json"})
	@POST("gws/partners-engine/user/devices")
	Observable<Response<PartnersRestListResponse<DeviceResponse>>> getDevices(
		@Query("page") int page,
		@Query("size") int size,
		@Body DevicesRequest request);

	/**
	 * requestId and username are headers, not body fields; a null value leaves that header out.
	 */
	@Headers({"Content-Type: application/json"})
	@POST("gw/partners-engine/authentication/multi-factor/send-otp")
	Observable<Response<GdnRestSingleResponse<TokenMetadataResponse>>> sendMfaOtp(
		@Body SendOtpMfaRequest request,
		@Header("Partners-Mfa-Request-Id") String requestId,
		@Header("Partners-Username") String username);

	@Headers({"Content-Type: application/json"})
	@POST("gws/partners-engine/authentication/otp/verify")
	Observable<Response<GdnRestCommonResponse>> verifyOtp(@Body VerifyOtpRequest request);

	/**
	 * Carries the same two headers as sendMfaOtp but returns an AuthenticationResponse instead of
	 * token metadata.
	 */
	@Headers({"Content-Type: application/json"})
	@POST("gw/partners-engine/authentication/multi-factor/verify")
	Observable<Response<GdnRestSingleResponse<AuthenticationResponse>>> verifyMfa(@Body VerifyMfaRequest request,
		@Header("Partners-Mfa-Request-Id") String requestId,
		@Header("Partners-Username") String username);

	/**
	 * untrustDevice (PUT) and signOutDevice (POST) take the same request type and differ only in
	 * method and path.
	 */
	@Headers({"Content-Type: application/json"})
	@PUT("gws/partners-engine/user/device/untrust")
	Observable<Response<GdnRestCommonResponse>> untrustDevice(@Body UntrustAndSignOutDeviceRequest request);

	@Headers({"Content-Type: application/json"})
	@POST("gws/partners-engine/user/device/sign-out")
	Observable<Response<GdnRestCommonResponse>> signOutDevice(@Body UntrustAndSignOutDeviceRequest request);

	/**
	 * OTP send without the multi-factor headers, returning the same TokenMetadataResponse as
	 * sendMfaOtp.
	 */
	@Headers({"Content-Type: application/json"})
	@POST("gws/partners-engine/authentication/otp/send")
	Observable<Response<GdnRestSingleResponse<TokenMetadataResponse>>> sendOtp(@Body SendOtpRequest request);

}
