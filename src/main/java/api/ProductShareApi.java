/*
 * Retrofit GET calls for product share content: an image for one product SKU at a pickup point,
 * the list of shareable products and one product's share detail. Each returns the bare body in an
 * RxJava Observable, so a non-2xx status fails with an HttpException in onError and headers are
 * not reachable.
 */
package api;

import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse;
import com.midarix.blibli.mta.lib.model.response.share.GenerateImageResponse;
import com.midarix.blibli.mta.lib.model.response.share.ShareDetailResponse;
import com.midarix.blibli.mta.lib.model.response.share.ShareProductResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ProductShareApi {

  /**
   * A null pickupPointCode is dropped from the query string rather than sent empty.
   */
  @GET("product-api/product/share/images/generate/productSku")
  io.reactivex.Observable<GdnRestSingleResponse<GenerateImageResponse>> generateProductSkuImage(
      @Query("productSku") String productSku,
      @Query("pickupPointCode") String pickupPointCode
  );

  @GET("product-api/product/share/list")
  io.reactivex.Observable<PartnersRestListResponse<ShareProductResponse>> getProductShareList();

  @GET("product-api/product/share/productSku")
  io.reactivex.Observable<GdnRestSingleResponse<ShareDetailResponse>> getProductShareDetail(
      @Query("productSku") String productSku, @Query("pickupPointCode") String pickupPointCode
  );
}
