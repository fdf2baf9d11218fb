/*
 * Fetches the badge configuration list with one GET that takes no parameters, wrapped in Response
 * so the HTTP status is visible.
 */
package api;

import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse;
import com.midarix.blibli.mta.lib.model.response.sellerrating.SellerBadgeConfigResponse;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.GET;

public interface SellerBadgeApi {

	@GET("analytics/rating/badges/config")
	Observable<Response<PartnersRestListResponse<SellerBadgeConfigResponse>>> getSellerBadgeConfig();

}
