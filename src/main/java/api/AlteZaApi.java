/*
 * Declares the HTTP calls for the package flow under cnc-order/api. They cover look-ups of a
 * package by order item, pickup code or id, its detail page, history, settlement, cancel info and
 * virtual number, and the actions accept, settle, cancel and partial-fulfil cancel. Retrofit
 * builds the implementation from these annotations and resolves each relative path against the
 * client's base URL. Plain reads use GET, while summary lists, counts and every action use POST
 * with a JSON body. The interface holds no state, and nothing in it sets an order of calls.
 */
package api;

import com.midarix.blibli.mta.lib.model.request.cnc.CNCAcceptOrderRequest;
import com.midarix.blibli.mta.lib.model.request.cnc.CNCPartialFulfillRequest;
import com.midarix.blibli.mta.lib.model.request.cnc.CNCSettleOrderRequest;
import com.midarix.blibli.mta.lib.model.request.cnc.CncCancelOrderRequest;
import com.midarix.blibli.mta.lib.model.request.cnc.CncSummaryAutoSuggestRequest;
import com.midarix.blibli.mta.lib.model.request.cnc.PickupPointRequest;
import com.midarix.blibli.mta.lib.model.request.order.cnc.OrderCnCSummaryRequest;
import com.midarix.blibli.mta.lib.model.request.order.cnc.OrderCncSummaryCountsRequest;
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse;
import com.midarix.blibli.mta.lib.model.response.cnc.CncSummaryAutoSuggestResponse;
import com.midarix.blibli.mta.lib.model.response.cnc.OrderSystemParameterResponse;
import com.midarix.blibli.mta.lib.model.response.cnc.PickupPointResponse;
import com.midarix.blibli.mta.lib.model.response.cnc.cancel.CncCancelOrderResponse;
import com.midarix.blibli.mta.lib.model.response.cnc.cncdetail.CNCDetailPageResponse;
import com.midarix.blibli.mta.lib.model.response.cnc.cnchistory.CNCDetailHistoryResponse;
import com.midarix.blibli.mta.lib.model.response.cnc.cncpackage.CNCDetailPackageResponse;
import com.midarix.blibli.mta.lib.model.response.order.CNCDetailPageSettlementResponse;
import com.midarix.blibli.mta.lib.model.response.order.CNCDetailVirtualNumberResponse;
import com.midarix.blibli.mta.lib.model.response.order.CncDetailCancelInfoResponse;
import com.midarix.blibli.mta.lib.model.response.order.CncSummaryPackageByPickupCodeResponse;
import com.midarix.blibli.mta.lib.model.response.order.OrderCNCSummaryCountsResponse;
import com.midarix.blibli.mta.lib.model.response.order.OrderCNCSummaryListResponse;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoint declarations for click-and-collect orders. Each call returns an Observable
 * wrapping the raw Response, so callers see the HTTP status as well as the body.
 */
public interface AlteZaApi {

	@GET("cnc-order/api/detail/package/settlement")
	Observable<Response<GdnRestSingleResponse<CNCDetailPageSettlementResponse>>> getPackageSettlement(
		@Query("orderItemId") String orderItemId);

	/**
	 * Returns the same model as getPackageByOrderItem, so both look-ups feed one response type.
	 */
	@GET("cnc-order/api/summary/package-by-pickup-code")
	Observable<Response<GdnRestSingleResponse<CncSummaryPackageByPickupCodeResponse>>> getPackageByPickupCode(
		@Query("pickupCode") String pickupCode);

	/**
	 * Shares its path with getDetailPageByStatus; this form sends only packageId, so no statusType
	 * parameter reaches the server.
	 */
	@GET("cnc-order/api/detail")
	Observable<Response<GdnRestSingleResponse<CNCDetailPageResponse>>> getPackageDetailPage(
		@Query("packageId") String packageId);

	/**
	 * The reply is the common response with no typed payload, and being wrapped in Response, a
	 * non-2xx status arrives as a value rather than an Observable error.
	 */
	@POST("cnc-order/api/accept")
	Observable<Response<GdnRestCommonResponse>> acceptOrder(
		@Body CNCAcceptOrderRequest cncAcceptOrderRequest);

	/**
	 * Takes no arguments; all parameters come back in one OrderSystemParameterResponse.
	 */
	@GET("cnc-order/api/system-parameter")
	Observable<Response<GdnRestSingleResponse<OrderSystemParameterResponse>>> getSystemParameter();

	/**
	 * POST although it reads data: the filter goes in the JSON body while paging stays in the
	 * query, e.g. page=0, size=20 gives ?page=0&size=20.
	 */
	@POST("cnc-order/api/summary/pickup-points")
	Observable<Response<PartnersRestListResponse<PickupPointResponse>>> getPickupPoints(
		@Query("page") int page, @Query("size") int size,
		@Body PickupPointRequest pickupPointRequest);

	/**
	 * isPartialFulfill is a primitive, so it is always sent as "true" or "false", letting one item
	 * be queried for either cancel kind.
	 */
	@GET("cnc-order/api/detail/cancel-info")
	Observable<Response<GdnRestSingleResponse<CncDetailCancelInfoResponse>>> getCancelInfo(
		@Query("orderItemId") String orderItemId, @Query("isPartialFulfill") boolean isPartialFulfill);

	/**
	 * Both ids go in the query; a null one is left out rather than sent empty.
	 */
	@GET("cnc-order/api/virtual-number")
	Observable<Response<GdnRestSingleResponse<CNCDetailVirtualNumberResponse>>> getVirtualNumber(
		@Query("orderId") String orderId, @Query("packageId") String packageId);

	/**
	 * Same path as getDetailHistory, narrowed by an extra statusType parameter.
	 */
	@GET("cnc-order/api/detail/history")
	Observable<Response<PartnersRestListResponse<CNCDetailHistoryResponse>>> getDetailHistoryByStatus(
		@Query("packageId") String packageId, @Query("statusType") String statusType);

	/**
	 * Body comes first here, unlike getPickupPoints, which Retrofit ignores since annotations, not
	 * positions, place each value; the reply is GdnRestListResponse rather than
	 * PartnersRestListResponse.
	 */
	@POST("cnc-order/api/summary/auto-suggest")
	Observable<Response<GdnRestListResponse<CncSummaryAutoSuggestResponse>>> getSummaryAutoSuggest(
		@Body CncSummaryAutoSuggestRequest request,
		@Query("page") int page,
		@Query("size") int size);

	/**
	 * The body is a List, so several cancellations go out in one JSON array and come back as a
	 * single CncCancelOrderResponse.
	 */
	@POST("cnc-order/api/cancel")
	Observable<Response<GdnRestSingleResponse<CncCancelOrderResponse>>> cancelOrders(
		@Body List<CncCancelOrderRequest> cncCancelOrderRequest);

	/**
	 * Package contents for packageId, a separate model from the detail page.
	 */
	@GET("cnc-order/api/detail/package")
	Observable<Response<GdnRestSingleResponse<CNCDetailPackageResponse>>> getDetailPackage(
		@Query("packageId") String packageId);

	/**
	 * Variant of getPackageDetailPage that also passes statusType.
	 */
	@GET("cnc-order/api/detail")
	Observable<Response<GdnRestSingleResponse<CNCDetailPageResponse>>> getDetailPageByStatus(
		@Query("packageId") String packageId, @Query("statusType") String statusType);

	/**
	 * Unlike cancelOrders it takes one request and returns only the common response.
	 */
	@POST("cnc-order/api/cancel/partial-fulfill")
	Observable<Response<GdnRestCommonResponse>> partialFulfillCancel(
		@Body CNCPartialFulfillRequest cncPartialFulfillRequest);

	/**
	 * Same no-payload reply as acceptOrder.
	 */
	@POST("cnc-order/api/settle")
	Observable<Response<GdnRestCommonResponse>> settleOrder(@Body CNCSettleOrderRequest cncSettleOrderRequest);

	/**
	 * Counts come from a filter body with no paging, unlike getSummaryPackages.
	 */
	@POST("cnc-order/api/summary/packages/counts")
	Observable<Response<GdnRestSingleResponse<OrderCNCSummaryCountsResponse>>> getSummaryCounts(
		@Body OrderCncSummaryCountsRequest orderCncSummaryCountsRequest);

	/**
	 * routeToHistory is a header, not a query; Retrofit writes the boolean as "true" or "false",
	 * so every call states which route it wants.
	 */
	@POST("cnc-order/api/summary/packages")
	Observable<Response<PartnersRestListResponse<OrderCNCSummaryListResponse>>> getSummaryPackages(
		@Header("routeToHistory") boolean isHistory, @Query("page") int page, @Query("size") int size,
		@Body OrderCnCSummaryRequest orderCnCSummaryRequest);

	/**
	 * Package history with no status filter.
	 */
	@GET("cnc-order/api/detail/history")
	Observable<Response<PartnersRestListResponse<CNCDetailHistoryResponse>>> getDetailHistory(
		@Query("packageId") String packageId);

	/**
	 * The package that holds order {@code orderId}'s item {@code orderItemId} (the order detail's look-up when it is
	 * opened without a package id, AlteZaDetailViewModel.loadOrderDetail); see getPackageByPickupCode.
	 */
	@GET("cnc-order/api/summary/package-by-order-item")
	Observable<Response<GdnRestSingleResponse<CncSummaryPackageByPickupCodeResponse>>> getPackageByOrderItem(
		@Query("orderId") String orderId, @Query("orderItemId") String orderItemId);
}
