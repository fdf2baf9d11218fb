/*
 * Retrofit GET calls asking the server whether this client is canary-eligible and whether an app
 * version is available, each returning one wrapped boolean.
 */
package api;

import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;

import retrofit2.Response;
import retrofit2.http.GET;

public interface AppVersionApi {

  @GET("gws/partners-engine/app/canary/eligible")
  io.reactivex.Observable<Response<GdnRestSingleResponse<Boolean>>> isCanaryEligible();

  @GET("gws/partners-engine/app/version/available")
  io.reactivex.Observable<Response<GdnRestSingleResponse<Boolean>>> isVersionAvailable();
}
