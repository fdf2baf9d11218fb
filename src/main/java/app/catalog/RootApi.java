package app.catalog;

import Du.U_2;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Requests the base URL itself.
 */
public interface RootApi {
    @GET(".")
    Call<U_2> getRoot();
}
