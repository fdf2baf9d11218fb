/*
 * Retrofit interface for Instagram user endpoints. Every call returns an Observable of the raw
 * Response, so callers can read the status and error body as well as the parsed model. All values,
 * including the access token, travel as query parameters.
 */
package instagram.api;

import io.reactivex.Observable;

import com.midarix.blibli.mta.lib.model.response.instagram.AccessTokenResponse;
import com.midarix.blibli.mta.lib.model.response.instagram.MediaResponse;
import com.midarix.blibli.mta.lib.model.response.instagram.UserResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Instagram API
 *
 */
public interface InstagramApi {
  @GET("refresh_access_token")
  Observable<Response<AccessTokenResponse>> refreshAccessToken(
      @Query("access_token") String accessToken,
      @Query("grant_type") String grantType
  );

  @GET("access_token")
  Observable<Response<AccessTokenResponse>> getAccessToken(
      @Query("access_token") String code,
      @Query("client_secret") String secret,
      @Query("grant_type") String grantType
  );

  @GET("me")
  Observable<Response<UserResponse>> getUser(
      @Query("access_token") String token,
      @Query("fields") String field
  );

  /**
   * Retrofit omits a query parameter whose value is null, so a null paging sends no after value.
   */
  @GET("me/media")
  Observable<Response<MediaResponse>> getMedia(
      @Query("access_token") String accessToken,
      @Query("fields") String fields,
      @Query("after") String paging
  );
}
