/*
 * Declares the chat-service endpoints for pickup-point chat rooms, quick seller analytics and
 * pickup-point filtering. They are Retrofit calls returning RxJava Observables wrapped in
 * Response, so HTTP errors surface as values rather than as onError.
 */
package api;

import com.midarix.blibli.mta.lib.model.request.cylaria.FilterPickupPointRequest;
import com.midarix.blibli.mta.lib.model.request.cylaria.SelectedPickupPointChatRoomRequest;
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse;
import com.midarix.blibli.mta.lib.model.response.cylaria.FilterPickupPointResponse;
import com.midarix.blibli.mta.lib.model.response.cylaria.QuickSellerAnalyticsResponse;
import com.midarix.blibli.mta.lib.model.response.cylaria.SelectedPickupPointChatRoomResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CylaRiaApi {

  @POST("chat/pickup-point/getSelectedPickupPointChatRooms")
  io.reactivex.Observable<Response<GdnRestSingleResponse<SelectedPickupPointChatRoomResponse>>> listSelectedPickupPointChatRooms(
      @Body SelectedPickupPointChatRoomRequest webRequest);

  /**
   * storeCode is a query parameter, and Retrofit omits it when it is null.
   */
  @GET("chat/chat/quick-seller-analytics")
  io.reactivex.Observable<Response<GdnRestSingleResponse<QuickSellerAnalyticsResponse>>> getQuickSellerAnalytics(
      @Query("storeCode") String storeCode);

  /**
   * page and size are primitive ints, so both are always sent as query parameters, alongside the
   * filter criteria in the JSON body.
   */
  @POST("chat/pickup-point/getPickupPointList")
  io.reactivex.Observable<Response<PartnersRestListResponse<FilterPickupPointResponse>>> filterPickupPoints(
      @Body FilterPickupPointRequest webRequest, @Query("page") int page, @Query("size") int size);
}
