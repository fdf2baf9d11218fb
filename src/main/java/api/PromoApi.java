/*
 * Declares Retrofit endpoints on the promo-api service for discount promos, promo adjustments,
 * merchant vouchers, product and item summaries, visibility and sharing. Each method returns a
 * cold RxJava 2 Observable that makes the call on subscription. Return types mix two styles.
 * Methods wrapped in Response emit a value for any HTTP status and leave status checks to the
 * caller, while methods returning the body type directly signal non-2xx statuses through onError.
 * Paging uses page and size query parameters: int ones are always sent, and a null Integer drops
 * the parameter.
 */
package api;

import com.midarix.blibli.mta.lib.model.request.promo.MerchantVoucherCreateOrUpdateRequest;
import com.midarix.blibli.mta.lib.model.request.promo.MerchantVoucherFilterWebRequest;
import com.midarix.blibli.mta.lib.model.request.promo.ProductSummaryProductListRequest;
import com.midarix.blibli.mta.lib.model.request.promo.PromoCreateOrUpdateRequest;
import com.midarix.blibli.mta.lib.model.request.promo.PromoFilterRequest;
import com.midarix.blibli.mta.lib.model.request.promo.PromoItemRequest;
import com.midarix.blibli.mta.lib.model.request.promo.PromoVisibilityRequest;
import com.midarix.blibli.mta.lib.model.request.promo.PromoVisibilitySummaryRequest;
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse;
import com.midarix.blibli.mta.lib.model.response.promo.CreateVoucherResponse;
import com.midarix.blibli.mta.lib.model.response.promo.DiscountDetailResponse;
import com.midarix.blibli.mta.lib.model.response.promo.MerchantVoucherDetailResponse;
import com.midarix.blibli.mta.lib.model.response.promo.MerchantVoucherHistoryResponse;
import com.midarix.blibli.mta.lib.model.response.promo.MerchantVoucherListResponse;
import com.midarix.blibli.mta.lib.model.response.promo.MerchantVoucherOrderDetailsResponse;
import com.midarix.blibli.mta.lib.model.response.promo.MerchantVoucherSystemParameterResponse;
import com.midarix.blibli.mta.lib.model.response.promo.ProductItemResponse;
import com.midarix.blibli.mta.lib.model.response.promo.PromoListItemResponse;
import com.midarix.blibli.mta.lib.model.response.promo.PromoVisibilityResponse;
import com.midarix.blibli.mta.lib.model.response.promo.PromoVisibilitySummaryResponse;
import com.midarix.blibli.mta.lib.model.response.promotion.ProductSummaryProductListResponse;
import com.midarix.blibli.mta.lib.model.response.share.GenerateImageResponse;
import com.midarix.blibli.mta.lib.model.response.share.ShareDetailResponse;
import com.midarix.blibli.mta.lib.model.response.share.SharePromoResponse;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PromoApi {

  /**
   * Updating an adjustment is a PUT, while creating one is a POST; the reply body is read back
   * into the same request type inside a single response.
   */
  @PUT("promo-api/api/v2/promo/update-promo-adjustment")
  io.reactivex.Observable<GdnRestSingleResponse<PromoCreateOrUpdateRequest>> updatePromoAdjustment(
          @Body PromoCreateOrUpdateRequest requestWebModel);

  /**
   * Shares promoCode naming with generateMerchantVoucherImage but calls the promo-discount share
   * path instead of the merchant-voucher one.
   */
  @GET("promo-api/api/share/promo-discount/{promoCode}/images/generate")
  io.reactivex.Observable<GdnRestSingleResponse<GenerateImageResponse>> generatePromoImage(
          @Path("promoCode") String promoCode);

  @POST("promo-api/api/v2/promo/create")
  io.reactivex.Observable<GdnRestCommonResponse> createPromo(@Body PromoCreateOrUpdateRequest webModel);

  /**
   * The promo code and the item pickup point id are both URL-encoded path segments; if either is
   * null, Retrofit fails while building the request.
   */
  @PUT("promo-api/api/v2/promo/remove/{promoCode}/itemPickupPointId/{itemPickupPointId}")
  io.reactivex.Observable<GdnRestCommonResponse> removePromoItemPickupPoint(
          @Path("promoCode") String promoCode, @Path("itemPickupPointId") String itemPickupPointId);

  /**
   * Integer page and size let callers pass null to omit those paging parameters from the URL.
   */
  @GET("promo-api/api/v2/merchant-voucher/itemSkus/{voucherCode}")
  io.reactivex.Observable<Response<PartnersRestListResponse<ProductItemResponse>>> getVoucherItemSkus(
      @Path("voucherCode") String voucherCode,
      @Query("page") Integer page, @Query("size") Integer size);

  /**
   * The filter criteria go in the body, while paging stays in the query string.
   */
  @POST("promo-api/api/v2/product/summary/product-list")
  io.reactivex.Observable<Response<PartnersRestListResponse<ProductSummaryProductListResponse>>> listProductSummaryProducts(
    @Query("page") int page, @Query("size") int size,
    @Body ProductSummaryProductListRequest webRequest);

  @POST("promo-api/api/v2/merchant-voucher/update")
  io.reactivex.Observable<Response<GdnRestCommonResponse>> updateMerchantVoucher(
      @Body MerchantVoucherCreateOrUpdateRequest merchantVoucherCreateOrUpdateRequest);


  @POST("promo-api/api/v2/product/summary/item-list")
  io.reactivex.Observable<Response<PartnersRestListResponse<ProductItemResponse>>>
  listPromoItemSummary(@Query("page") int page,
                       @Query("size") int size,
                       @Body PromoItemRequest promoItemRequest);

  /**
   * A null voucherCode is removed from the query.
   */
  @GET("promo-api/api/v2/merchant-voucher/system-parameters")
  io.reactivex.Observable<Response<GdnRestListResponse<MerchantVoucherSystemParameterResponse>>> getVoucherSystemParameters(
      @Query("voucherCode") String voucherCode);

  @POST("promo-api/api/v2/promo/visibility")
  io.reactivex.Observable<GdnRestListResponse<PromoVisibilityResponse>>
  getPromoVisibility(@Body PromoVisibilityRequest promoVisibilityRequest);

  /**
   * Same path as getMerchantVoucherDetailData. This variant keeps the Response wrapper so callers
   * can inspect status and headers; the other delivers only the body and errors on non-2xx.
   */
  @GET("promo-api/api/v2/merchant-voucher/detail/{voucherCode}")
  io.reactivex.Observable<Response<GdnRestListResponse<MerchantVoucherDetailResponse>>> getMerchantVoucherDetail(
      @Path("voucherCode") String voucherCode);

  /**
   * Updates use PUT and creation uses POST; both send the full create-or-update model.
   */
  @PUT("promo-api/api/v2/promo/update")
  io.reactivex.Observable<GdnRestCommonResponse> updatePromo(@Body PromoCreateOrUpdateRequest webModel);

  @POST("promo-api/api/v2/merchant-voucher/list/filter")
  io.reactivex.Observable<PartnersRestListResponse<MerchantVoucherListResponse>> filterMerchantVouchers(
      @Body MerchantVoucherFilterWebRequest filterRequest, @Query("page") int page,
      @Query("size") int size);

  @GET("promo-api/api/v2/merchant-voucher/history/{voucherCode}")
  io.reactivex.Observable<GdnRestListResponse<MerchantVoucherHistoryResponse>> getVoucherHistory(
      @Path("voucherCode") String voucherCode, @Query("page") int page, @Query("size") int size);

  /**
   * fetchRejectedSkus is a primitive boolean, so it is always sent as true or false along with
   * page and size.
   */
  @GET("promo-api/api/v2/promo/detail/{promoId}")
  io.reactivex.Observable<GdnRestListResponse<DiscountDetailResponse>> getPromoDetail(
      @Path("promoId") String promoId, @Query("page") int page, @Query("size") int size,
      @Query("fetchRejectedSkus") boolean fetchRejectedSkus);

  @POST("promo-api/api/v2/promo/create-promo-adjustment")
  io.reactivex.Observable<GdnRestSingleResponse<PromoCreateOrUpdateRequest>> createPromoAdjustment(
          @Body PromoCreateOrUpdateRequest requestWebModel);

  /**
   * Uses nullable Integer paging, as in getVoucherItemSkus, so either parameter may be omitted.
   */
  @GET("promo-api/api/v2/merchant-voucher/order-details/{voucherCode}")
  io.reactivex.Observable<GdnRestSingleResponse<MerchantVoucherOrderDetailsResponse>> getVoucherOrderDetails(
      @Path("voucherCode") String voucherCode, @Query("page") Integer page,
      @Query("size") Integer size);

  /**
   * Paging comes before the body in the signature, but Retrofit binds arguments by annotation, so
   * argument order does not change the request.
   */
  @POST("promo-api/api/v2/promo/list/filter")
  io.reactivex.Observable<PartnersRestListResponse<PromoListItemResponse>> filterPromos(
          @Query("page") int page, @Query("size") int size,
          @Body PromoFilterRequest promoFilterRequest);

  /**
   * Only the voucher code in the path identifies which voucher to stop.
   */
  @PUT("promo-api/api/v2/merchant-voucher/stop/{voucherCode}")
  io.reactivex.Observable<GdnRestCommonResponse> stopMerchantVoucher(@Path("voucherCode") String voucherCode);

  @POST("promo-api/api/v2/promo-visibility/summary")
  io.reactivex.Observable<Response<GdnRestListResponse<PromoVisibilitySummaryResponse>>> getPromoVisibilitySummary(
      @Body PromoVisibilitySummaryRequest promoVisibilitySummaryRequest);

  @GET("promo-api/api/share/merchant-voucher/{promoCode}/images/generate")
  io.reactivex.Observable<GdnRestSingleResponse<GenerateImageResponse>> generateMerchantVoucherImage(
          @Path("promoCode") String promoCode);

  @GET("promo-api/api/share/promo-discount/{promoCode}")
  io.reactivex.Observable<Response<GdnRestSingleResponse<ShareDetailResponse>>>
  getPromoShareDetail(@Path("promoCode") String promoCode);

  /**
   * A List query parameter expands to one promoTypes entry per element, so [A, B] becomes
   * promoTypes=A&promoTypes=B; an empty list adds none.
   */
  @GET("promo-api/api/share")
  io.reactivex.Observable<PartnersRestListResponse<SharePromoResponse>>
  getSharePromos(@Query("promoTypes") List<String> shareType);

  /**
   * Create returns a single response carrying the created voucher, while updateMerchantVoucher
   * returns only a common response wrapped in Response.
   */
  @POST("promo-api/api/v2/merchant-voucher/create")
  io.reactivex.Observable<GdnRestSingleResponse<CreateVoucherResponse>> createMerchantVoucher(
      @Body MerchantVoucherCreateOrUpdateRequest voucherCreateOrUpdateRequest);

  @GET("promo-api/api/share/merchant-voucher/{promoCode}")
  io.reactivex.Observable<Response<GdnRestSingleResponse<ShareDetailResponse>>>
  getMerchantVoucherShareDetail(@Path("promoCode") String promoCode);

  /**
   * Returns the body directly, so an HTTP error reaches subscribers as onError instead of as a
   * Response value.
   */
  @GET("promo-api/api/v2/merchant-voucher/detail/{voucherCode}")
  io.reactivex.Observable<GdnRestListResponse<MerchantVoucherDetailResponse>> getMerchantVoucherDetailData(
      @Path("voucherCode") String voucherCode);

}
