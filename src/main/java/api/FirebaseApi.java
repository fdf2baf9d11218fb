/*
 * Declares a single Retrofit GET that returns a Firebase token string in a single-value response
 * wrapper.
 */
package api;

import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;

import retrofit2.Response;
import retrofit2.http.GET;

public interface FirebaseApi {

  @GET("3p/firebase/generate-token")
  io.reactivex.Observable<Response<GdnRestSingleResponse<String>>> getFirebaseToken();
}
