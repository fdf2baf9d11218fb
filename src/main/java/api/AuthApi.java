package api;

import com.midarix.blibli.mta.lib.model.response.instagram.AccessTokenResponse;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * OAuth token endpoint of the partner API (the interceptors single out "oauth/token"). The guest
 * token is a client-credentials grant under the client's Basic header; its body carries the
 * standard access_token field.
 */
public interface AuthApi {

	/**
	 * The fifth value is sent as "retry", the name the startup caller gives it.
	 */
	@FormUrlEncoded
	@POST("oauth/token")
	Observable<Response<AccessTokenResponse>> getToken(@Header("Authorization") String basicAuth,
		@Field("grant_type") String grantType, @Field("refresh_token") String refreshToken,
		@Field("username") String username, @Field("retry") int retry);
}
