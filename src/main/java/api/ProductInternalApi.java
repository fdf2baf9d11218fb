/*
 * Declares Retrofit endpoints under product-internal/api. One reads post-live configuration for a
 * list of requests, one pages IPR suspension-in-progress records for a partner, and one reads a
 * product's internal detail by code. Each returns an Observable of a retrofit2 Response.
 */
package api;

import io.reactivex.Observable;

import com.midarix.blibli.mta.lib.model.request.productcreation.PostLiveConfigRequest;
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse;
import com.midarix.blibli.mta.lib.model.response.product.ProductInternalDetailResponse;
import com.midarix.blibli.mta.lib.model.response.product.ProductSuspensionInProgressResponse;
import com.midarix.blibli.mta.lib.model.response.product.creation.PostLiveConfigResponse;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProductInternalApi {

  //internal
  @POST("product-internal/api/postlive-config/get-configuration")
  Observable<Response<GdnRestListResponse<PostLiveConfigResponse>>> getPostLiveConfiguration(
      @Body List<PostLiveConfigRequest> merchantCodes);

  /**
   * The Java parameter merchantCode is sent as businessPartnerCode. Paging is in the query, and
   * both ints are always sent.
   */
  @GET("product-internal/api/ipr/suspension-in-progress")
  Observable<Response<PartnersRestListResponse<ProductSuspensionInProgressResponse>>> getSuspensionInProgress(
      @Query("businessPartnerCode") String merchantCode, @Query("page") int page,
      @Query("size") int size);

  /**
   * The product code fills the path segment, and a null value stops Retrofit from building the
   * URL.
   */
  @GET("product-internal/api/products/{productCode}/detail")
  Observable<Response<GdnRestSingleResponse<ProductInternalDetailResponse>>> getInternalProductDetail(
      @Path("productCode") String productCode
  );
}
