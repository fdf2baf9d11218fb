/*
 * Declares Retrofit endpoints for the seller product service under product-external/api. They
 * cover brand lookup, product search and detail, price, stock and pickup point edits, synchronize
 * toggles, creation helpers, uploads, and delete and archive actions. Every method except
 * uploadImage wraps its reply in a retrofit2 Response, so callers check the status and unwrap the
 * body themselves. List calls take page and size as query ints and the filter as a JSON body. The
 * methods share no state, and each returned Observable sends its request only when subscribed.
 */
package api;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.midarix.blibli.mta.lib.model.request.product.GetProductItemPickupPointRequest;
import com.midarix.blibli.mta.lib.model.request.product.NeedRevisionSubmitRequest;
import com.midarix.blibli.mta.lib.model.request.product.ProductAppealRequest;
import com.midarix.blibli.mta.lib.model.request.product.ProductFetchPickupPointRequest;
import com.midarix.blibli.mta.lib.model.request.product.ProductFilterEditHistoryRequest;
import com.midarix.blibli.mta.lib.model.request.product.ProductSaveDefaultPickupPointConfigurationRequest;
import com.midarix.blibli.mta.lib.model.request.product.SubmitEvidenceRequest;
import com.midarix.blibli.mta.lib.model.request.product.edit.EditProductLevel3Request;
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse;
import com.midarix.blibli.mta.lib.model.response.product.PrimaryFilterCountResponse;
import com.midarix.blibli.mta.lib.model.response.product.ProductAppealEligibilityResponse;
import com.midarix.blibli.mta.lib.model.response.product.ProductBrandAuthorizationResponse;
import com.midarix.blibli.mta.lib.model.response.product.ProductEditHistoryResponse;
import com.midarix.blibli.mta.lib.model.response.product.ProductExternalCategorySuggestionResponse;
import com.midarix.blibli.mta.lib.model.response.product.ProductFetchPickupPointResponse;
import com.midarix.blibli.mta.lib.model.response.product.ProductInActiveResponse;
import com.midarix.blibli.mta.lib.model.response.product.ProductInProcessResponse;
import com.midarix.blibli.mta.lib.model.response.product.ProductLevel3Response;
import com.midarix.blibli.mta.lib.model.response.product.ProductResponse;
import com.midarix.blibli.mta.lib.model.response.product.ProductScoreRulesResponse;
import com.midarix.blibli.mta.lib.model.response.product.ProductSwitchResponse;
import com.midarix.blibli.mta.lib.model.response.product.ProductUploadFileResponse;
import com.midarix.blibli.mta.lib.model.response.product.ProductVariantResponse;
import com.midarix.blibli.mta.lib.model.response.product.SellerLogisticResponse;
import com.midarix.blibli.mta.lib.model.response.product.VendorNoteResponse;
import com.midarix.blibli.mta.lib.model.response.product.YoutubeUrlValidResponse;
import com.midarix.blibli.mta.lib.model.response.product.creation.BusinessPartnerProfileResponseModel;
import com.midarix.blibli.mta.lib.model.response.product.creation.ProductAllBrandResponse;
import com.midarix.blibli.mta.lib.model.response.product.creation.ProductBrandWipCreateResponse;
import com.midarix.blibli.mta.lib.model.response.product.creation.ProductCreationBrandSuggestionResponse;
import com.midarix.blibli.mta.lib.model.response.product.creation.ProductRecommendationResponse;
import com.midarix.blibli.mta.lib.model.response.product.edit.ProductEditNameEditableResponse;
import com.midarix.blibli.mta.lib.model.response.product.edit.ProductEditPriceStockInfoRequestV2;
import com.midarix.blibli.mta.lib.model.response.product.edit.ProductEditResponse;
import com.midarix.blibli.mta.lib.model.response.product.edit.ProductEditVariantPickupPointRequest;
import com.midarix.blibli.mta.lib.model.response.product.edit.ProductEditVariantPickupPointResponse;
import com.midarix.blibli.mta.lib.model.response.product.edit.ProductEditVariantPriceAndStockResponse;
import com.midarix.blibli.mta.product.model.network.request.AddEditProductRequest;
import com.midarix.blibli.mta.product.model.network.response.AddProductResponse;
import com.midarix.blibli.mta.root.core.model.request.product.ProductFilterRequest;
import com.midarix.blibli.mta.root.core.model.request.product.ProductInActiveFilterRequest;
import com.midarix.blibli.mta.root.core.model.request.product.ProductInProcessFilterRequest;
import com.midarix.blibli.mta.root.core.model.request.product.ProductWIPDeleteRequest;
import com.midarix.blibli.mta.root.core.model.response.product.ProductWIPDeleteResponse;

import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProductApi {
  /**
   * A null brandName is left out of the URL by Retrofit. The primitive flag and paging values are
   * always sent; for example, page 0 and size 20 become page=0&size=20.
   */
  @GET("product-external/api/brands/filter/summary")
  Observable<Response<PartnersRestListResponse<ProductAllBrandResponse>>> getBrandFilterSummary(
      @Query("brandName") String brandName,
      @Query("markForDelete") boolean markForDelete,
      @Query("page") int page, @Query("size") int size
  );

  /**
   * The request uses POST so that the pickup point filter can travel as a JSON body, while paging
   * stays in the query string.
   */
  @POST("product-external/api/productBusinessPartners/fetch-pickup-points-details")
  Observable<Response<PartnersRestListResponse<ProductFetchPickupPointResponse>>> fetchPickupPoints(
      @Query("page") int page, @Query("size") int size,
      @Body ProductFetchPickupPointRequest productFetchPickupPointRequest
  );

  /**
   * Retrofit URL-encodes productSku into the path segment. A null value makes Retrofit throw
   * IllegalArgumentException instead of sending the request.
   */
  @GET("product-external/api/products/is-name-editable/{productSku}")
  Observable<Response<GdnRestSingleResponse<ProductEditNameEditableResponse>>> isNameEditable(
      @Path("productSku") String productSku);

  /**
   * The partner code fills the path segment, so it must not be null for the URL to be built.
   */
  @GET("product-external/api/products/{businessPartnerCode}/get-appeal-product-eligibility")
  Observable<Response<GdnRestSingleResponse<ProductAppealEligibilityResponse>>> getAppealEligibility(
      @Path("businessPartnerCode") String businessPartnerCode);

  /**
   * Both booleans are always sent, as the query strings "true" or "false". They let the caller
   * choose the correction and FBB variants of the same detail call.
   */
  @GET("product-external/api/products/{productSku}/get-product-details")
  Observable<Response<GdnRestSingleResponse<ProductLevel3Response>>> getProductDetails(
      @Path("productSku") String productSku,
      @Query("isNeedCorrection") boolean isNeedCorrection,
      @Query("isFbbFetchRequired") boolean isFbbFetchRequired
  );

  /**
   * The appeal goes entirely in the body. The common response carries only the outcome, with no
   * payload.
   */
  @POST("product-external/api/products/appeal-product")
  Observable<Response<GdnRestCommonResponse>> appealProduct(@Body ProductAppealRequest request);

  /**
   * The merchant code is a path segment and the configuration is the JSON body. Both are required
   * to build the request.
   */
  @POST("product-external/api/productBusinessPartners/{merchantCode}/save-default-pickuppoints-and-configuration")
  Observable<Response<GdnRestCommonResponse>> saveDefaultPickupPointConfiguration(
      @Path("merchantCode") String merchantCode,
      @Body ProductSaveDefaultPickupPointConfigurationRequest productSaveDefaultPickupPointConfigurationRequest
  );

  /**
   * The Java parameter isDefault is sent as the onlyDefaultViewConfig query, so renaming the
   * parameter does not change the wire name. The SKU, paging and body filter all combine in one
   * request.
   */
  @POST("product-external/api/products/{productSku}/get-product-item-pickuppoint")
  Observable<Response<PartnersRestListResponse<ProductVariantResponse>>> getProductItemPickupPoints(
      @Path("productSku") String productSku, @Query("page") int page, @Query("size") int size,
      @Query("onlyDefaultViewConfig") boolean isDefault,
      @Body GetProductItemPickupPointRequest getProductItemPickupPointRequest
  );

  /**
   * The edit request type comes from a response package but is used here as the whole PUT body.
   */
  @PUT("product-external/api/products/pickup-points-update")
  Observable<Response<GdnRestSingleResponse<ProductEditVariantPickupPointResponse>>> updatePickupPoints(
      @Body ProductEditVariantPickupPointRequest updatePickupPointsRequest);

  /**
   * This endpoint sits under products-v2. Paging goes in the query string and the filter criteria
   * go in the JSON body.
   */
  @POST("product-external/api/products-v2/filterProductSkus")
  Observable<Response<PartnersRestListResponse<ProductResponse>>> filterProductSkus(
      @Query("page") int page, @Query("size") int size,
      @Body ProductFilterRequest filterRequest
  );


  /**
   * The URL is fixed, and nothing in the path, query or body names the business partner.
   */
  @GET("product-external/api/productBusinessPartners/getBusinessPartnerProfileById")
  Observable<Response<GdnRestSingleResponse<BusinessPartnerProfileResponseModel>>> getBusinessPartnerProfile();

  /**
   * The product code fills the path. updateVendorNote sends the same VendorNoteResponse type back.
   */
  @GET("product-external/api/products/vendor-notes/{productCode}")
  Observable<Response<GdnRestSingleResponse<VendorNoteResponse>>> getVendorNote(@Path("productCode") String productCode);

  /**
   * Both SKUs are path segments, productSku first and then itemSku. The map is serialized as a
   * JSON object body, so an empty map sends {}. unsynchronizeProduct takes the same shape.
   */
  @PUT("product-external/api/products/{productSku}/{itemSku}/synchronize")
  Observable<Response<GdnRestCommonResponse>> synchronizeProduct(
      @Path("productSku") String productSku,
      @Path("itemSku") String itemSku,
      @Body Map<String, String> empty
  );

  /**
   * The Java parameter code is sent as brandCode. A null value for either argument is omitted from
   * the query.
   */
  @GET("product-external/api/brands/valid")
  Observable<Response<GdnRestSingleResponse<ProductBrandAuthorizationResponse>>> getBrandAuthorization(
      @Query("brandCode") String code,
      @Query("businessPartnerCode") String businessPartnerCode
  );

  /**
   * The Java parameter keyword is sent as productName. The category codes become a JSON array
   * body, for example ["C1","C2"].
   */
  @POST("product-external/api/products/filterByNameAndCategoryCodes")
  Observable<Response<PartnersRestListResponse<ProductRecommendationResponse>>> filterRecommendations(
      @Query("productName") String keyword, @Query("page") int page,
      @Query("size") int size, @Body List<String> categoryCodes
  );
  /**
   * isSearchable is sent as isSearch and searchKeyword as value. A null keyword is omitted while
   * the flag is still sent.
   */
  @GET("product-external/api/brands/suggestions")
  Observable<Response<PartnersRestListResponse<ProductCreationBrandSuggestionResponse>>> getBrandSuggestions(
    @Query("page") int page,
    @Query("size") int size,
    @Query("isSearch") boolean isSearchable,
    @Query("value") String searchKeyword
  );

  /**
   * The Java parameter logisticOption is sent as merchantDeliveryType. The reply uses the plain
   * list wrapper rather than the paged partners wrapper.
   */
  @GET("product-external/api/sellerLogistics/getSellerLogistics")
  Observable<Response<GdnRestListResponse<SellerLogisticResponse>>> getSellerLogistics(
      @Query("merchantDeliveryType") String logisticOption
  );

  /**
   * The call takes no parameters and returns a single counts object for the primary filters.
   */
  @GET("product-external/api/products-v2/get-primary-filter-counts")
  Observable<Response<GdnRestSingleResponse<PrimaryFilterCountResponse>>> getPrimaryFilterCounts();

  /**
   * Retrofit percent-encodes the query value, so characters such as ? and & inside the YouTube URL
   * are escaped rather than splitting the query.
   */
  @GET("product-external/api/products/isYouTubeUrlValid")
  Observable<Response<GdnRestSingleResponse<YoutubeUrlValidResponse>>> checkYoutubeUrl(
      @Query("youTubeUrl") String url
  );

  /**
   * This is a GET with no parameters that asks the server to send the WIP mail; the reply carries
   * only the outcome.
   */
  @GET("product-external/api/mail/wip/send-mail")
  Observable<Response<GdnRestCommonResponse>> sendWipMail();

  /**
   * The result is a boxed Boolean inside the single-value wrapper, so callers must handle a null
   * value.
   */
  @GET("product-external/api/products/check-sync-stock-mode-and-product-permission")
  Observable<Response<GdnRestSingleResponse<Boolean>>> isSyncStockModeAllowed();

  /**
   * The category code goes in the path and the four dimensions go as query doubles. Retrofit
   * converts them with String.valueOf, so length 10 is sent as length=10.0.
   */
  @GET("product-external/api/generators/{categoryCode}/shippingWeight")
  Observable<Response<GdnRestSingleResponse<Double>>> getShippingWeight(
    @Path("categoryCode") String categoryCode,
    @Query("length") double length,
    @Query("width") double width,
    @Query("height") double height,
    @Query("weight") double weight
  );

  /**
   * The whole price and stock edit for the variants goes in one PUT body.
   */
  @PUT("product-external/api/products/edit-price-stock-variants-info")
  Observable<Response<GdnRestSingleResponse<ProductEditVariantPriceAndStockResponse>>> editPriceStockVariants(
    @Body ProductEditPriceStockInfoRequestV2 request
  );

  /**
   * The request body reuses VendorNoteResponse, the same type getVendorNote returns, so a fetched
   * note can be changed and sent back.
   */
  @PUT("product-external/api/products/vendor-notes/{productCode}/update")
  Observable<Response<GdnRestCommonResponse>> updateVendorNote(
      @Path(value = "productCode") String productCode,
      @Body VendorNoteResponse vendorNoteRequest
  );

  /**
   * A null categoryCode is left out of the query string.
   */
  @GET("product-external/api/products/product-score-rules")
  Observable<Response<GdnRestSingleResponse<ProductScoreRulesResponse>>> getProductScoreRules(
      @Query("categoryCode") String categoryCode
  );

  /**
   * The evidence payload is the JSON body. The reply holds only the outcome.
   */
  @POST("product-external/api/products/submit-evidence")
  Observable<Response<GdnRestCommonResponse>> submitEvidence(@Body SubmitEvidenceRequest submitEvidenceRequest);

  /**
   * The request uses POST with a JSON body rather than a DELETE verb, and it returns a typed
   * delete result.
   */
  @POST("product-external/api/products/wip/delete")
  Observable<Response<GdnRestSingleResponse<ProductWIPDeleteResponse>>> deleteWip(@Body ProductWIPDeleteRequest request);

  /**
   * Paging goes in the query string and the history filter in the body, following the same pattern
   * as the other paged POSTs.
   */
  @POST("product-external/api/products/product-update-history")
  Observable<Response<PartnersRestListResponse<ProductEditHistoryResponse>>> getProductEditHistory(
      @Query("page") int page,
      @Query("size") int size,
      @Body ProductFilterEditHistoryRequest request
  );

  /**
   * Only a keyword is sent. Although the reply type is the paged list wrapper, no page or size is
   * passed.
   */
  @GET("product-external/api/products/getCategorySuggestions")
  Observable<Response<PartnersRestListResponse<ProductExternalCategorySuggestionResponse>>> getCategorySuggestions(
    @Query("keyword") String keyword
  );

  /**
   * The revision submission is a PUT with a JSON body and returns the same edit response type as
   * editProductDetails.
   */
  @PUT("product-external/api/products/need-revision-submit")
  Observable<Response<GdnRestSingleResponse<ProductEditResponse>>> submitNeedRevision(@Body NeedRevisionSubmitRequest request);

  /**
   * The unnamed file part must carry its own Content-Disposition header, and the image metadata
   * travels as query parameters. Unlike every other method here, the return type has no Response
   * wrapper, so a non-2xx reply reaches the caller as onError rather than as a status.
   */
  @Multipart
  @POST("product-external/api/images/upload")
  Observable<GdnRestCommonResponse> uploadImage(@Part MultipartBody.Part file, @Query("imageFileName") String imageFileName,
    @Query("productCode") String productCode, @Query("active") boolean active);

  /**
   * The call has no parameters and returns the generated product code as a string.
   */
  @GET("product-external/api/generators/generateProductCode")
  Observable<Response<GdnRestSingleResponse<String>>> generateProductCode();

  /**
   * Three multipart parts are sent. The first is named "request" and holds the serialized request.
   * The other two are unnamed MultipartBody.Part values, including the category eligibility flag,
   * so each must set its own part name and headers.
   */
  @Multipart
  @POST("product-external/api/brand-wip/create")
  Observable<Response<GdnRestSingleResponse<ProductBrandWipCreateResponse>>> createBrandWip(
    @Part("request") RequestBody createBrandWipRequest,
    @Part MultipartBody.Part brandLetterOfAuthorizationDocument,
    @Part MultipartBody.Part isCategoryEligibleForBrand
  );

  /**
   * The result is a boxed Boolean in the single-value wrapper, so callers must guard against null.
   */
  @GET("product-external/api/mail/wip/notify-mail-visibility-option")
  Observable<Response<GdnRestSingleResponse<Boolean>>> isMailVisibilityOptionEnabled();

  /**
   * Tells the merchant care team about the in-process items (CylaRiaClickHandler's notify dialog). It takes no
   * parameters, so the POST goes with an empty body.
   */
  @POST("product-external/api/products/notify-merchant-care")
  Observable<Response<GdnRestCommonResponse>> notifyMerchantCare();

  /**
   * A null type is dropped from the query while page and size are always sent. The remaining
   * filter goes in the JSON body.
   */
  @POST("product-external/api/products/getInactiveProducts")
  Observable<Response<PartnersRestListResponse<ProductInActiveResponse>>> getInactiveProducts(
      @Query("page") int page,
      @Query("size") int size,
      @Query("type") String type,
      @Body ProductInActiveFilterRequest request
  );

  /**
   * The in-process filter goes in the JSON body, and only the paging values travel in the query
   * string.
   */
  @POST("product-external/api/products/getInprocessProducts")
  Observable<Response<PartnersRestListResponse<ProductInProcessResponse>>> getInprocessProducts(
      @Query("page") int page,
      @Query("size") int size,
      @Body ProductInProcessFilterRequest request
  );

  /**
   * This mirrors synchronizeProduct: the same two path segments and the same map body, sent to the
   * unsynchronize path.
   */
  @PUT("product-external/api/products/{productSku}/{itemSku}/unsynchronize")
  Observable<Response<GdnRestCommonResponse>> unsynchronizeProduct(
      @Path("productSku") String productSku,
      @Path("itemSku") String itemSku,
      @Body Map<String, String> empty
  );

  /**
   * The call takes no parameters and returns the switch values in one response object.
   */
  @GET("product-external/api/products/get-system-parameter-switches")
  Observable<Response<GdnRestSingleResponse<ProductSwitchResponse>>> getSystemParameterSwitches();

  /**
   * The Java parameter is named productCode but fills the {productSku} path segment. Callers must
   * pass the SKU here.
   */
  @PUT("product-external/api/products-v2/{productSku}/edit-product-details")
  Observable<Response<GdnRestSingleResponse<ProductEditResponse>>> editProductDetails(@Path("productSku") String productCode,
    @Body EditProductLevel3Request editProductLevel3Request);

  /**
   * The product payload is the JSON body and flowType goes in the query string; a null flowType is
   * omitted.
   */
  @POST("product-external/api/products/add")
  Observable<Response<GdnRestSingleResponse<AddProductResponse>>> addProduct(@Body AddEditProductRequest
    addEditProductRequest, @Query("flowType") String flowType);

  /**
   * Deletes the listed live products (the product list's delete action). The SKU list becomes the
   * JSON array body, as in toggleArchiveProducts.
   */
  @POST("product-external/api/products/delete-products")
  Observable<Response<GdnRestCommonResponse>> deleteProducts(@Body List<String> productSkus);

  /**
   * Asks for the listed suspended products to be unsuspended (the suspended list's unsuspend
   * action). The SKU list is the JSON array body, as in deleteProducts.
   */
  @POST("product-external/api/products/request-unsuspend-products")
  Observable<Response<GdnRestCommonResponse>> requestUnsuspendProducts(@Body List<String> productSkus);

  /**
   * The codes travel as a JSON array body. The doArchive query flag, always sent as true or false,
   * is the only thing that separates the two directions of this one endpoint.
   */
  @POST("product-external/api/products/toggle-archive-products")
  Observable<Response<GdnRestCommonResponse>> toggleArchiveProducts(@Body List<String> productCodes,
    @Query(value = "doArchive") boolean doArchive);

  /**
   * The product codes become a JSON array body. The reply uses the same pickup point response type
   * as fetchPickupPoints.
   */
  @POST("product-external/api/products/get-pickup-detail-by-codes")
  Observable<Response<PartnersRestListResponse<ProductFetchPickupPointResponse>>> getPickupDetailByCodes(
      @Body List<String> productCodes
  );

  /**
   * keyword and processFileType go in the query string, and the file is an unnamed part that must
   * carry its own part headers.
   */
  @Multipart
  @POST("product-external/api/upload/file")
  Observable<Response<GdnRestSingleResponse<ProductUploadFileResponse>>> uploadFile(
      @Query("keyword") String keyword,
      @Query("processFileType") String processFileType,
      @Part MultipartBody.Part file
  );
}
