/*
 * Retrofit interface for a seller's orders: listing and counting order packages and items, reading
 * package and order detail, settlement and history, fulfilling, dropship and airway-bill updates,
 * cancelling and settling, creating packages, triggering booking, downloading labels, and looking
 * up pickup points and system parameters. Every method returns a cold RxJava 2 Observable of a
 * Retrofit Response, so each subscription sends one new request. A non-2xx reply still comes
 * through onNext, and the caller must check isSuccessful before reading the body. Paths are
 * relative and resolve against the client's base URL.
 */
package api;

import com.midarix.blibli.mta.lib.model.request.cnc.PickupPointRequest;
import com.midarix.blibli.mta.lib.model.request.notification.NotificationAcknowledgeRequest;
import com.midarix.blibli.mta.lib.model.request.order.OrderExternalCancelOrderRequest;
import com.midarix.blibli.mta.lib.model.request.order.OrderExternalCompleteOrderRequest;
import com.midarix.blibli.mta.lib.model.request.order.OrderExternalCreatePackageRequest;
import com.midarix.blibli.mta.lib.model.request.order.OrderExternalDownloadAwbLabelRequest;
import com.midarix.blibli.mta.lib.model.request.order.OrderExternalDownloadShippingLabelRequest;
import com.midarix.blibli.mta.lib.model.request.order.OrderExternalFulfillOrderRequest;
import com.midarix.blibli.mta.lib.model.request.order.OrderExternalLogisticFilterRequest;
import com.midarix.blibli.mta.lib.model.request.order.OrderListFilterRequest;
import com.midarix.blibli.mta.lib.model.request.order.OrderTriggerBookingRequest;
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse;
import com.midarix.blibli.mta.lib.model.response.cnc.OrderSystemParameterResponse;
import com.midarix.blibli.mta.lib.model.response.cnc.PickupPointResponse;
import com.midarix.blibli.mta.lib.model.response.order.CountOrderResponse;
import com.midarix.blibli.mta.lib.model.response.order.OrderAutoCancelItemCountResponse;
import com.midarix.blibli.mta.lib.model.response.order.OrderDetailResponse;
import com.midarix.blibli.mta.lib.model.response.order.OrderExternalCancelOrderResponse;
import com.midarix.blibli.mta.lib.model.response.order.OrderExternalCancellationReasonResponse;
import com.midarix.blibli.mta.lib.model.response.order.OrderExternalFulfillOrderResponse;
import com.midarix.blibli.mta.lib.model.response.order.OrderExternalHistoryItemResponse;
import com.midarix.blibli.mta.lib.model.response.order.OrderExternalLogisticFilterResponse;
import com.midarix.blibli.mta.lib.model.response.order.OrderExternalPackageDetailResponse;
import com.midarix.blibli.mta.lib.model.response.order.OrderExternalPackageResponse;
import com.midarix.blibli.mta.lib.model.response.order.OrderExternalPaymentDetailResponse;
import com.midarix.blibli.mta.lib.model.response.order.OrderExternalPrintLabelResponse;
import com.midarix.blibli.mta.lib.model.response.order.OrderFilterTimestampResponse;
import com.midarix.blibli.mta.lib.model.response.order.OrderPickUpPoint;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrderExternalApi {
  /**
   * A null orderItemId is dropped from the query string rather than sent empty, so the server sees
   * no id at all.
   */
  @GET("order/order/settlement/filter/order-item-id")
  io.reactivex.Observable<Response<GdnRestSingleResponse<OrderExternalPaymentDetailResponse>>> getSettlementByOrderItemId(
      @Query("orderItemId") String orderItemId
  );

  /**
   * The filter goes in the body, and the reply is decoded as the paged PartnersRestListResponse of
   * packages.
   */
  @POST("order/summary/order-package-list")
  io.reactivex.Observable<Response<PartnersRestListResponse<OrderExternalPackageResponse>>> filterOrderPackages(
      @Body OrderListFilterRequest request
  );

  /**
   * Only a packageId query parameter is sent, and the reply is one package's detail.
   */
  @GET("order/order/package-detail")
  io.reactivex.Observable<Response<GdnRestSingleResponse<OrderExternalPackageDetailResponse>>> getPackageDetail(
      @Query("packageId") String packageId
  );

  @POST("order/summary/logistic-options")
  io.reactivex.Observable<Response<PartnersRestListResponse<OrderExternalLogisticFilterResponse>>> filterLogisticOptions(
      @Body OrderExternalLogisticFilterRequest request
  );

  /**
   * The reply is a common response with no typed payload, so the outcome is read from its status
   * fields or the HTTP code.
   */
  @POST("order/order/external/trigger-booking")
  io.reactivex.Observable<Response<GdnRestCommonResponse>> triggerBooking(
      @Body OrderTriggerBookingRequest triggerBookingRequest
  );

  /**
   * The body type is NotificationAcknowledgeRequest, shared with notification code, even though
   * the path is under packages.
   */
  @POST("order/package/acknowledged")
  io.reactivex.Observable<Response<GdnRestCommonResponse>> acknowledgePackage(
      @Body NotificationAcknowledgeRequest notificationAcknowledgeRequest
  );

  /**
   * This call and downloadAwbLabel both decode into OrderExternalPrintLabelResponse, but they use
   * different paths and request types, so the request type decides which label is fetched.
   */
  @POST("order/order/downloadDocument/shipping-label")
  io.reactivex.Observable<Response<GdnRestSingleResponse<OrderExternalPrintLabelResponse>>> downloadShippingLabel(
      @Body OrderExternalDownloadShippingLabelRequest request
  );

  /**
   * Paging rides in the query string while the pickup-point filter is the body. Both page and size
   * are primitives and are always sent.
   */
  @POST("order/business-partner/get-pickup-points-details")
  io.reactivex.Observable<Response<PartnersRestListResponse<PickupPointResponse>>> getPickupPointDetails(
      @Query("page") int page, @Query("size") int size, @Body PickupPointRequest request
  );

  /**
   * The boolean goes out as the text "true" or "false". The body type is the same
   * OrderListFilterRequest that filterOrderPackages uses.
   */
  @POST("order/summary/find-orderItem-counts")
  io.reactivex.Observable<Response<GdnRestSingleResponse<CountOrderResponse>>> countOrderItems(
      @Query("instantPickup") boolean instantPickup, @Body OrderListFilterRequest request

  );

  @GET("order/orderItem/cancellationReasons")
  io.reactivex.Observable<Response<PartnersRestListResponse<OrderExternalCancellationReasonResponse>>> getCancellationReasons();

  /**
   * This call and fulfillOrderDetail post the same request type to the same path. This one decodes
   * the reply's value as a Boolean.
   */
  @POST("order/order/fulfill-order")
  io.reactivex.Observable<Response<GdnRestSingleResponse<Boolean>>> fulfillOrder(
      @Body OrderExternalFulfillOrderRequest request
  );

  /**
   * The username is passed as a query parameter, and a null value leaves it out.
   */
  @GET("order/summary/filter-timestamp")
  io.reactivex.Observable<Response<GdnRestSingleResponse<OrderFilterTimestampResponse>>> getFilterTimestamp(
      @Query("username") String username
  );

  /**
   * This call shares its path and request with fulfillOrder but decodes the value as
   * OrderExternalFulfillOrderResponse. The converter fits the same reply to whichever type the
   * chosen method declares.
   */
  @POST("order/order/fulfill-order")
  io.reactivex.Observable<Response<GdnRestSingleResponse<OrderExternalFulfillOrderResponse>>> fulfillOrderDetail(
      @Body OrderExternalFulfillOrderRequest orderExternalFulfillOrderRequest
  );

  @GET("order/system-parameter/get-system-parameter")
  io.reactivex.Observable<Response<GdnRestSingleResponse<OrderSystemParameterResponse>>> getSystemParameter();

  /**
   * The history arrives as one list inside a single-value response, not as a GdnRestListResponse.
   */
  @GET("order/order/order-history")
  io.reactivex.Observable<Response<GdnRestSingleResponse<List<OrderExternalHistoryItemResponse>>>> getOrderHistory(
      @Query("orderItemId") String orderItemId
  );

  /**
   * This call reuses OrderExternalFulfillOrderRequest, like fulfillOrder and
   * updateAirwaybillDropship, but posts to the external dropship path.
   */
  @POST("order/order/external/fulfill-dropship")
  io.reactivex.Observable<Response<GdnRestSingleResponse<Boolean>>> fulfillDropship(
      @Body OrderExternalFulfillOrderRequest request
  );

  /**
   * No argument selects the business partner, so which one is used is not set by this call.
   */
  @GET("order/business-partner/get-pickup-points-by-business-partner-code")
  io.reactivex.Observable<Response<GdnRestSingleResponse<OrderPickUpPoint>>> getPickupPointByBusinessPartnerCode();

  /**
   * The whole list is the single request body, so several items are cancelled in one request. A
   * null list makes Retrofit throw when the call is built.
   */
  @POST("order/orderItem/cancel")
  io.reactivex.Observable<Response<GdnRestSingleResponse<OrderExternalCancelOrderResponse>>> cancelOrderItems(
      @Body List<OrderExternalCancelOrderRequest> request
  );

  /**
   * The reply's value is a single String.
   */
  @POST("order/order/external/create-package")
  io.reactivex.Observable<Response<GdnRestSingleResponse<String>>> createPackage(
      @Body OrderExternalCreatePackageRequest request
  );

  /**
   * This call has the same request type as fulfillDropship and the same Boolean reply, but a
   * different path.
   */
  @POST("order/order/external/update-airwaybill-dropship")
  io.reactivex.Observable<Response<GdnRestSingleResponse<Boolean>>> updateAirwaybillDropship(
      @Body OrderExternalFulfillOrderRequest request
  );

  /**
   * This call shares its reply type with downloadShippingLabel but takes an
   * OrderExternalDownloadAwbLabelRequest.
   */
  @POST("order/order/downloadDocument/awb")
  io.reactivex.Observable<Response<GdnRestSingleResponse<OrderExternalPrintLabelResponse>>> downloadAwbLabel(
      @Body OrderExternalDownloadAwbLabelRequest request
  );

  /**
   * The completion request goes to the settle path, and the reply's value is a Boolean.
   */
  @POST("order/order/settle")
  io.reactivex.Observable<Response<GdnRestSingleResponse<Boolean>>> settleOrder(
      @Body OrderExternalCompleteOrderRequest request
  );

  /**
   * The seller's order items that the system cancels soon, counted per store and auto-cancel hour, sorted by
   * {@code sortBy} (OrderAutoCancelReminderWorker passes "autoCancelTimestamp").
   */
  @GET("order/orderItem/counts")
  io.reactivex.Observable<Response<GdnRestListResponse<OrderAutoCancelItemCountResponse>>> getOrderItemsCount(
      @Query("sortBy") String sortBy
  );

  /**
   * The detail of order {@code orderNo}'s item {@code orderItemNo}: its package, status and whether it is an instant
   * pick-up (the order web view's reload, OrderDetailWebViewViewModel.getOrderDetail).
   */
  @GET("order/order/order-detail")
  io.reactivex.Observable<Response<GdnRestSingleResponse<OrderDetailResponse>>> getOrderDetail(
      @Query("orderNo") String orderNo, @Query("orderItemNo") String orderItemNo
  );
}
