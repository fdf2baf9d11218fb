/*
 * Declares Retrofit endpoints for seller return handling. They cover filtering and counting
 * returns, reading one return, acting on a return by its RMA number, reading reference lists, and
 * reading or saving the seller's return address and mode. Two families of response wrappers
 * appear: Pyeongyang types, mostly on the returns paths, and Gdn or Partners types on the others.
 * Callers must unwrap whichever type each method declares. The methods share no state and need no
 * particular call order.
 */
package api;

import com.midarix.blibli.mta.lib.model.request.returns.ReturnDetailActionRequest;
import com.midarix.blibli.mta.lib.model.request.returns.ReturnFilterRequest;
import com.midarix.blibli.mta.lib.model.request.returns.ReturnFilterRequestV2;
import com.midarix.blibli.mta.lib.model.request.returns.ReturnStatusCounterRequest;
import com.midarix.blibli.mta.lib.model.request.returns.SaveReturnAddressRequest;
import com.midarix.blibli.mta.lib.model.request.returns.SaveReturnModeRequest;
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse;
import com.midarix.blibli.mta.lib.model.response.PyeongyangCommonResponse;
import com.midarix.blibli.mta.lib.model.response.PyeongyangRestListResponse;
import com.midarix.blibli.mta.lib.model.response.PyeongyangRestSingleResponse;
import com.midarix.blibli.mta.lib.model.response.returns.ExternalReturnSurveyLinkResponse;
import com.midarix.blibli.mta.lib.model.response.returns.ReturnAddressResponse;
import com.midarix.blibli.mta.lib.model.response.returns.ReturnDetailResponse;
import com.midarix.blibli.mta.lib.model.response.returns.ReturnLogisticOptionResponse;
import com.midarix.blibli.mta.lib.model.response.returns.ReturnPrivateLogisticResponse;
import com.midarix.blibli.mta.lib.model.response.returns.ReturnRejectReasonResponse;
import com.midarix.blibli.mta.lib.model.response.returns.ReturnResponse;
import com.midarix.blibli.mta.lib.model.response.returns.ReturnResponseV2;
import com.midarix.blibli.mta.lib.model.response.returns.ReturnSellerResponse;
import com.midarix.blibli.mta.lib.model.response.returns.ReturnStatusCounterResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoint declarations for return handling. Every call is an io.reactivex.Observable
 * around a retrofit2 Response, which keeps the HTTP status and error body readable even when the
 * server answers with a non-2xx code.
 */
public interface ReturnApi {

  @POST("return/returns/{rmaNumber}/_start-quality-check")
  io.reactivex.Observable<Response<PyeongyangCommonResponse>> startQualityCheck(
      @Path("rmaNumber") String rmaNumber);

  /**
   * ReturnDetailActionRequest is the shared action body for missing products, rejections of
   * waiting approval or quality check, approval, and solutions.
   */
  @POST("return/returns/{rmaNumber}/missing-products")
  io.reactivex.Observable<Response<PyeongyangCommonResponse>> reportMissingProducts(
      @Path("rmaNumber") String rmaNumber, @Body ReturnDetailActionRequest returnDetailActionRequest);

  /**
   * The versioned 1.0 path returns a Gdn common response, unlike the Pyeongyang replies of the
   * per-RMA actions.
   */
  @POST("return/1.0/sellers/return-addresses/_save-return-address")
  io.reactivex.Observable<Response<GdnRestCommonResponse>> saveReturnAddress(
      @Body SaveReturnAddressRequest saveReturnAddressRequest);

  /**
   * The RMA number is a path segment and the rejection details are the JSON body.
   */
  @POST("return/returns/{rmaNumber}/_reject-waiting-approval")
  io.reactivex.Observable<Response<PyeongyangCommonResponse>> rejectWaitingApproval(
      @Path("rmaNumber") String rmaNumber, @Body ReturnDetailActionRequest returnDetailActionRequest);

  /**
   * Here the RMA number travels as a query parameter, not a path segment, so a null value is
   * silently dropped.
   */
  @GET("return/rma/logistic-option")
  io.reactivex.Observable<Response<GdnRestSingleResponse<ReturnLogisticOptionResponse>>> getLogisticOption(
      @Query("rmaNumber") String rmaNumber);

  /**
   * The return is looked up by a code query, and the reply uses the Gdn single-value wrapper.
   */
  @GET("return/filter/code")
  io.reactivex.Observable<Response<GdnRestSingleResponse<ReturnDetailResponse>>> getReturnDetailByCode(
      @Query("code") String code);

  /**
   * This call has no parameters and returns a Pyeongyang list.
   */
  @GET("return/private-logistics")
  io.reactivex.Observable<Response<PyeongyangRestListResponse<ReturnPrivateLogisticResponse>>> getPrivateLogistics();

  /**
   * The call takes no parameters and returns the reject reasons as a Pyeongyang list.
   */
  @GET("return/reject-reasons")
  io.reactivex.Observable<Response<PyeongyangRestListResponse<ReturnRejectReasonResponse>>> getRejectReasons();

  /**
   * The request has no body, like startQualityCheck, so Retrofit posts an empty body.
   */
  @POST("return/returns/{rmaNumber}/_submit-product-received")
  io.reactivex.Observable<Response<PyeongyangCommonResponse>> submitProductReceived(
      @Path("rmaNumber") String rmaNumber);

  /**
   * The list items are plain strings rather than a response model.
   */
  @GET("return/sellers/refund-reasons")
  io.reactivex.Observable<Response<PyeongyangRestListResponse<String>>> getRefundReasons();

  /**
   * The approval details travel in the shared action body.
   */
  @POST("return/returns/{rmaNumber}/_approve")
  io.reactivex.Observable<Response<PyeongyangCommonResponse>> approveReturn(@Path("rmaNumber") String rmaNumber,
      @Body ReturnDetailActionRequest returnDetailActionRequest);

  /**
   * The reply holds a ReturnResponseV2, the same item type that filterReturnsV2 lists.
   */
  @GET("return/returns/{rmaNumber}")
  io.reactivex.Observable<Response<PyeongyangRestSingleResponse<ReturnResponseV2>>> getReturnByRma(
      @Path("rmaNumber") String rmaNumber);

  /**
   * This reads the same path that saveReturnMode writes with PUT.
   */
  @GET("return/sellers/return-option")
  io.reactivex.Observable<Response<PyeongyangRestSingleResponse<ReturnSellerResponse>>> getReturnOption();

  /**
   * The boolean is always sent, so there is no way to ask for every address without the filter.
   */
  @GET("return/1.0/sellers/return-addresses")
  io.reactivex.Observable<Response<PartnersRestListResponse<ReturnAddressResponse>>> getReturnAddresses(
      @Query("defaultReturnAddress") boolean defaultReturnAddress);

  /**
   * The proposed solution is carried in the shared action body.
   */
  @POST("return/returns/{rmaNumber}/_give-solution")
  io.reactivex.Observable<Response<PyeongyangCommonResponse>> giveSolution(@Path("rmaNumber") String rmaNumber,
      @Body ReturnDetailActionRequest returnDetailActionRequest);

  /**
   * The counting filter goes in the JSON body, and the counts come back as a Pyeongyang list.
   */
  @POST("return/returns/_count-status")
  io.reactivex.Observable<Response<PyeongyangRestListResponse<ReturnStatusCounterResponse>>> countReturnStatus(
      @Body ReturnStatusCounterRequest returnStatusCounterRequest);

  /**
   * No page or size query parameters are sent, unlike filterReturns; every criterion is in the
   * body.
   */
  @POST("return/returns/_filter")
  io.reactivex.Observable<Response<PyeongyangRestListResponse<ReturnResponseV2>>> filterReturnsV2(
      @Body ReturnFilterRequestV2 returnFilterRequestV2);

  /**
   * Paging goes in the query string, and both ints are always sent.
   */
  @POST("return/filter")
  io.reactivex.Observable<Response<PartnersRestListResponse<ReturnResponse>>> filterReturns(
      @Body ReturnFilterRequest returnFilterRequest, @Query("page") int page, @Query("size") int size);

  /**
   * The rejection details go in the shared action body.
   */
  @POST("return/returns/{rmaNumber}/_reject-quality-check")
  io.reactivex.Observable<Response<PyeongyangCommonResponse>> rejectQualityCheck(
      @Path("rmaNumber") String rmaNumber, @Body ReturnDetailActionRequest returnDetailActionRequest);

  /**
   * This PUT writes the same path that getReturnOption reads.
   */
  @PUT("return/sellers/return-option")
  io.reactivex.Observable<Response<PyeongyangCommonResponse>> saveReturnMode(
      @Body SaveReturnModeRequest saveReturnModeRequest);

  /**
   * The caller supplies the version as a path segment, whereas saveReturnAddress and
   * getReturnAddresses fix 1.0 in their paths.
   */
  @GET("return/{version}/survey-link")
  io.reactivex.Observable<Response<GdnRestSingleResponse<ExternalReturnSurveyLinkResponse>>> getSurveyLink(
      @Path("version") String version);
}
