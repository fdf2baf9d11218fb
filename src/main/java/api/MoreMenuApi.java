/*
 * Reads and writes the menu order on one path: GET returns the current sequence as a list, and PUT
 * sends a new sequence in the body.
 */
package api;

import com.midarix.blibli.mta.lib.model.request.moremenu.MoreMenuSequenceRequest;
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse;
import com.midarix.blibli.mta.lib.model.response.moremenu.MoreMenuResponse;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;

public interface MoreMenuApi {

	@GET("user/menu-sequence")
	Observable<Response<PartnersRestListResponse<MoreMenuResponse>>> getMoreMenuSequence();

	/**
	 * The reply has no payload, so the stored order is only seen by calling getMoreMenuSequence
	 * again.
	 */
	@PUT("user/menu-sequence")
	Observable<Response<GdnRestCommonResponse>> updateMoreMenuSequence(
		@Body MoreMenuSequenceRequest moreMenuSequenceRequest);
}
