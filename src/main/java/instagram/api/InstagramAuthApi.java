/*
 * Retrofit interface with one call that exchanges an authorization code for an access token,
 * returning the raw Response in an Observable.
 */
package instagram.api;

import io.reactivex.Observable;

import com.midarix.blibli.mta.lib.model.response.instagram.AccessTokenResponse;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Instagram Authorization API
 *
 */
public interface InstagramAuthApi {
  @FormUrlEncoded
  @POST("oauth/access_token")
  Observable<Response<AccessTokenResponse>> requestAccessToken(
      @Field("client_id") String key,
      @Field("client_secret") String secret,
      @Field("code") String authorizationCode,
      @Field("grant_type") String grantType,
      @Field("redirect_uri") String redirectUri
  );
}
