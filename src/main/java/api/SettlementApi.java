package api;

import com.midarix.blibli.mta.lib.model.request.settlements.SettlementsRequest;
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;
import com.midarix.blibli.mta.lib.model.response.settlements.SettlementDetailResponse;
import com.midarix.blibli.mta.lib.model.response.settlements.SettlementsResponse;

import retrofit2.Response;

/**
 * The settlement screens' API: the seller's settlement summaries (a page of them for a filter), one
 * settlement's detail and a settlement report file (its content, saved under the report's name).
 * The code names no path for any of them (README: path-less endpoints): Retrofit refuses each call,
 * and the settlement presenters, which make the calls inside their observables, take their error
 * paths.
 */
public interface SettlementApi {

  io.reactivex.Observable<Response<GdnRestListResponse<SettlementsResponse>>> getSettlements(
      SettlementsRequest request, int page, int size);

  io.reactivex.Observable<Response<GdnRestSingleResponse<SettlementDetailResponse>>> getSettlementDetail(
      String settlementId);

  io.reactivex.Observable<Response<GdnRestSingleResponse<String>>> downloadSettlementReport(String reportPath);
}
