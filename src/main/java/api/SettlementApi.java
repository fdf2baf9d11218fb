package api;

import com.midarix.blibli.mta.lib.model.request.settlements.SettlementsRequest;
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;
import com.midarix.blibli.mta.lib.model.response.settlements.SettlementDetailResponse;
import com.midarix.blibli.mta.lib.model.response.settlements.SettlementsResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The settlement screens' API: the seller's settlement summaries (a page of them for a filter), one
 * settlement's detail and a settlement report file (its content, saved under the report's name).
 * The code names no path for them: these are written in the style of the app's other APIs (README).
 */
public interface SettlementApi {

  @POST("settlement/summary/filter")
  io.reactivex.Observable<Response<GdnRestListResponse<SettlementsResponse>>> getSettlements(
      @Body SettlementsRequest request, @Query("page") int page, @Query("size") int size);

  @GET("settlement/detail/{settlementId}")
  io.reactivex.Observable<Response<GdnRestSingleResponse<SettlementDetailResponse>>> getSettlementDetail(
      @Path("settlementId") String settlementId);

  @GET("settlement/report/download")
  io.reactivex.Observable<Response<GdnRestSingleResponse<String>>> downloadSettlementReport(
      @Query("reportPath") String reportPath);
}
