/*
 * Retrofit endpoint that sends a GET to the base URL itself and returns the raw response body.
 */
package app.catalog;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

public interface RootApi {
    @GET(".")
    Call<ResponseBody> getRoot();
}
