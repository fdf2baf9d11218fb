/*
 * Declares the session and sign-in calls: password checks, store listing and switching, text
 * masking, several sign-in forms, sign-out, and reading or refreshing the session. Most calls pass
 * a signature in the Partners-Signature header. Several paths have more than one method. The main/
 * and gw/ sign-in paths each have a plain and an SSO-type form, and the session read and refresh
 * each exist both as an Observable and as a Call that can run synchronously.
 */
package api;

import com.midarix.blibli.mta.lib.model.request.main.AuthenticationSignInRequest;
import com.midarix.blibli.mta.lib.model.request.main.PasswordRequest;
import com.midarix.blibli.mta.lib.model.request.main.SessionSwitchRequest;
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse;
import com.midarix.blibli.mta.lib.model.response.main.AuthenticationSignInResponse;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SessionApi {

	@GET("main/session/has-password")
	Observable<Response<GdnRestSingleResponse<Boolean>>> hasPassword(
		@Header("Partners-Signature") String partnersSignature);

	@POST("main/session/switch")
	Observable<Response<GdnRestCommonResponse>> switchSession(
		@Header("Partners-Signature") String partnersSignature,
		@Body SessionSwitchRequest sessionSwitchRequest);

	/**
	 * The Map is written by the converter as a JSON object, and the masked text returns as the
	 * String payload.
	 */
	@POST("banned-word/mask-text")
	Observable<Response<GdnRestSingleResponse<String>>> maskText(@Body Map<String, String> maskTextRequest);

	@POST("main/authentication/sign-in")
	Observable<Response<GdnRestSingleResponse<AuthenticationSignInResponse>>> signIn(@Body AuthenticationSignInRequest request);

	@POST("main/authentication/validate-password")
	Observable<Response<GdnRestCommonResponse>> validatePassword(
		@Header("Partners-Signature") String partnersSignature,
		@Body PasswordRequest passwordRequest);

	/**
	 * Returns the body directly, not a Response, so a non-2xx status reaches the subscriber as an
	 * error; the cookie is passed explicitly in the Cookie header.
	 */
	@GET("main/authentication/sign-out")
	Observable<GdnRestCommonResponse> signOut(@Header("Cookie") String cookie,
		@Header("Partners-Signature") String signature,
		@Query("invoked") String invoked);


	/**
	 * Gateway form of signIn with the same request and response types.
	 */
	@Headers("Content-Type: application/json")
	@POST("gw/partners-engine/authentication/sign-in")
	Observable<Response<GdnRestSingleResponse<AuthenticationSignInResponse>>> signInGateway(
		@Body AuthenticationSignInRequest request);

	/**
	 * Same path and body as signIn plus Partners-Sso-Type; a null ssoType omits that header,
	 * making the call identical to signIn.
	 */
	@POST("main/authentication/sign-in")
	Observable<Response<GdnRestSingleResponse<AuthenticationSignInResponse>>> signInWithSsoType(
		@Header("Partners-Sso-Type") String ssoType,	@Body AuthenticationSignInRequest request);

	/**
	 * Plain Retrofit Call instead of Observable, so it can run synchronously outside the reactive
	 * chain. It shares its path with refreshSession.
	 */
	@POST("gw/partners-engine/session/refresh")
	Call<GdnRestCommonResponse> refreshSessionCall(@Header("Partners-Signature") String signature);

	/**
	 * A null keyword is dropped from the query, while page and size, being primitives, are always
	 * sent.
	 */
	@GET("main/session/filter/user-store")
	Observable<Response<PartnersRestListResponse<StoreResponse>>> getUserStores(
		@Header("Partners-Signature") String partnersSignature,
		@Query("page") int page,	@Query("size") int size,	@Query("keyword") String keyword);

	/**
	 * Call form of getSession, for callers that need the result without subscribing.
	 */
	@GET("main/session")
	Call<GdnRestSingleResponse<SessionResponse>> getSessionCall(@Header("Partners-Signature") String sessionSignature);

	/**
	 * Named refreshToken, but the value goes in the same Partners-Signature header that
	 * refreshSessionCall uses.
	 */
	@POST("gw/partners-engine/session/refresh")
	Observable<Response<GdnRestCommonResponse>> refreshSession(@Header("Partners-Signature") String refreshToken);

	@Headers("Content-Type: application/json")
	@POST("gw/partners-engine/authentication/sign-in")
	Observable<Response<GdnRestSingleResponse<AuthenticationSignInResponse>>> signInGatewayWithSsoType(
		@Header("Partners-Sso-Type") String ssoType,
		@Body AuthenticationSignInRequest request);

	/**
	 * No body: the credentials travel only in the authorization and partners-username headers, and
	 * since HTTP header names are case-insensitive, the lower-case spelling is the same header as
	 * Partners-Username.
	 */
	@Headers("Content-Type: application/json")
	@POST("gw/partners-engine/authentication/sign-in")
	Observable<Response<GdnRestSingleResponse<AuthenticationSignInResponse>>> signInByCredentials(
		@Header("authorization") String authHeader, @Header("partners-username") String username);

	@GET("main/session")
	Observable<Response<GdnRestSingleResponse<SessionResponse>>> getSession(@Header("Partners-Signature") String signature);
}
