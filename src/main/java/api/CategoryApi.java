/*
 * Declares Retrofit endpoints for the category, attribute, catalog and profit-margin services.
 * Each one returns an RxJava 2 Observable that makes the HTTP call when it is subscribed to. Paths
 * are relative, so they resolve against the base URL of whichever Retrofit instance builds the
 * proxy. Every method wraps its body in Response. HTTP error statuses therefore arrive as emitted
 * values that callers must check with isSuccessful(), not as onError; network and parsing failures
 * still go to onError.
 */
package api;

import com.midarix.blibli.mta.lib.model.request.product.ProductProfitMarginRequest;
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse;
import com.midarix.blibli.mta.lib.model.response.category.CatalogDetailResponse;
import com.midarix.blibli.mta.lib.model.response.category.CategoryDetailResponse;
import com.midarix.blibli.mta.lib.model.response.category.CategoryProductDetailResponse;
import com.midarix.blibli.mta.lib.model.response.category.CategorySuggestionResponse;
import com.midarix.blibli.mta.lib.model.response.category.CategoryTreeRequest;
import com.midarix.blibli.mta.lib.model.response.category.CategoryTreeV2Response;
import com.midarix.blibli.mta.lib.model.response.product.AttributeDetailResponse;
import com.midarix.blibli.mta.lib.model.response.product.AttributeValueResponse;
import com.midarix.blibli.mta.lib.model.response.product.ProductProfitMarginResponse;
import com.midarix.blibli.mta.lib.model.response.product.WholesaleConfigResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CategoryApi {

  /**
   * The code is sent as a path segment, which Retrofit URL-encodes, so a code containing a slash
   * stays one segment. A null code makes Retrofit throw while building the request, so nothing is
   * sent.
   */
  @GET("master/api/categories/{categoryId}")
  io.reactivex.Observable<Response<GdnRestSingleResponse<CategoryDetailResponse>>> getCategoryDetail(
      @Path("categoryId") String categoryCode);

  @GET("master/api/attributes/detail/{code}")
  io.reactivex.Observable<Response<GdnRestSingleResponse<AttributeDetailResponse>>> getAttributeDetail(
      @Path("code") String attributeCode);

  @GET("master/api/categories/get-wholesale-config/mappings")
  io.reactivex.Observable<Response<GdnRestSingleResponse<WholesaleConfigResponse>>> getWholesaleConfig(
      @Query("categoryCode") String categoryCode);

  /**
   * MASTER_CATALOG is fixed in the path; only the catalog id, parent category id and filterType
   * vary. A null filterType is left off the query, while null path values fail when the request is
   * built.
   */
  @GET("master/api/catalogs/MASTER_CATALOG/{masterCatalogId}/categories/{categoryId}/subCategories")
  io.reactivex.Observable<Response<GdnRestListResponse<CategoryDetailResponse>>> getSubCategories(
      @Path("masterCatalogId") String masterCatalogId,
      @Path("categoryId") String categoryId, @Query("filterType") String filterType);

  @GET("master/api/attributes/{code}/allValues")
  io.reactivex.Observable<Response<PartnersRestListResponse<AttributeValueResponse>>> getAttributeValues(
      @Path("code") String code);

  @GET("master/api/categories/suggestions/product-name")
  io.reactivex.Observable<Response<PartnersRestListResponse<CategorySuggestionResponse>>> getCategorySuggestions(
      @Query("productName") String productName);

  /**
   * Unlike the others, this targets the product-external service, and the trailing slash before
   * the query is kept as written.
   */
  @GET("product-external/api/products/get-item-basic-details-by-product-sku/")
  io.reactivex.Observable<Response<GdnRestListResponse<CategoryProductDetailResponse>>> getItemBasicDetailsBySku(
      @Query("productSku") String productSku);

  @GET("master/api/categories/{id}/validate-category")
  io.reactivex.Observable<Response<GdnRestCommonResponse>> validateCategory(@Path("id") String categoryCode);

  /**
   * This is a POST because the tree request goes as a serialized body, not as query parameters.
   */
  @POST("master/api/categories/getCategoryTree")
  io.reactivex.Observable<Response<PartnersRestListResponse<CategoryTreeV2Response>>> getCategoryTree(
      @Body CategoryTreeRequest request);

  @POST("master/api/categories/profitMargin")
  io.reactivex.Observable<Response<GdnRestSingleResponse<ProductProfitMarginResponse>>> getProfitMargin(
      @Body ProductProfitMarginRequest request);

  /**
   * The catalog type is fixed in the path, so this returns the MASTER_CATALOG entries without any
   * arguments.
   */
  @GET("master/api/catalogs/MASTER_CATALOG")
  io.reactivex.Observable<Response<GdnRestListResponse<CatalogDetailResponse>>> getMasterCatalog();

  /** The category by its code (the product edit repository's); the code is required, so it goes in the path. */
  @GET("master/api/categories/code/{code}")
  io.reactivex.Observable<Response<Object>> getCategoryByCode(@Path("code") String code);

  /** The category's path; as for the wholesale config, a null code drops the parameter from the request. */
  @GET("master/api/categories/get-category-path")
  io.reactivex.Observable<Response<Object>> getCategoryPath(@Query("categoryCode") String categoryCode);
}
