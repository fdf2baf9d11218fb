/*
 * Declares Retrofit endpoints for password recovery under user/user: a paged lookup by email
 * token, a reset request keyed by a code, and a password change that carries a token. Each method
 * returns an RxJava Observable of a retrofit2 Response, so callers read the HTTP status before
 * unwrapping the body.
 */
package api;

import com.midarix.blibli.mta.lib.model.request.changepassword.ChangePasswordRequest;
import com.midarix.blibli.mta.lib.model.request.changepassword.FilterByTokenRequest;
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse;
import com.midarix.blibli.mta.lib.model.response.changepassword.FilterByTokenResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface ChangePasswordApi {
    /**
     * The token filter goes in the JSON body, and paging goes in the query string. Because page
     * and size are primitive ints, they are always sent.
     */
    @POST("user/user/filter-by-email-token")
    io.reactivex.Observable<Response<PartnersRestListResponse<FilterByTokenResponse>>> filterByEmailToken(
            @Body FilterByTokenRequest request, @Query("page") int page, @Query("size") int size);

    @PUT("user/user/reset-password")
    io.reactivex.Observable<Response<GdnRestCommonResponse>> resetPassword(@Query("code") String code,
            @Query("includeEmail") boolean includeEmail);

    /**
     * The token goes in the query string, so Retrofit drops the parameter entirely if the token is
     * null.
     */
    @PUT("user/user/change-password")
    io.reactivex.Observable<Response<GdnRestCommonResponse>> changePassword(@Body ChangePasswordRequest request,
            @Query("token") String token);
}
