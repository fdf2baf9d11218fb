package api;

import com.midarix.blibli.mta.lib.model.request.syvilia.PostAnswerRequest;
import com.midarix.blibli.mta.lib.model.request.syvilia.ReportQuestionRequest;
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;
import com.midarix.blibli.mta.lib.model.response.syvilia.SyviLiaDetailResponse;
import com.midarix.blibli.mta.lib.model.response.syvilia.SyviLiaResponse;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The product discussion (question and answer) endpoints, on the discussion Retrofit (the partners
 * API), under the product discussion service (product-discussion/...).
 */
public interface SyviLiaApi {

  /** A page of discussions: page, size, and optionally type and answered. */
  @GET("product-discussion/discussions")
  io.reactivex.Observable<Response<GdnRestListResponse<SyviLiaResponse>>> getDiscussions(
      @QueryMap Map<String, String> queries
  );

  /** A page of discussions matching a keyword: page, size, keyword. */
  @GET("product-discussion/discussions/search")
  io.reactivex.Observable<Response<GdnRestListResponse<SyviLiaResponse>>> searchSyviLia(
      @QueryMap Map<String, String> queries
  );

  @GET("product-discussion/questions/{code}")
  io.reactivex.Observable<Response<GdnRestSingleResponse<SyviLiaDetailResponse>>> findQuestion(
      @Path("code") String code
  );

  @POST("product-discussion/answers")
  io.reactivex.Observable<Response<GdnRestCommonResponse>> postAnswer(
      @Body PostAnswerRequest request
  );

  @POST("product-discussion/questions/report")
  io.reactivex.Observable<Response<GdnRestCommonResponse>> reportQuestion(
      @Body ReportQuestionRequest request
  );
}
