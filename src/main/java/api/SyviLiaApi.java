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

/**
 * The product discussion (question and answer) endpoints, on the discussion Retrofit. The code
 * names none of their paths, so they carry no HTTP annotation: Retrofit refuses the call and the
 * caller's error path runs.
 */
public interface SyviLiaApi {

  /** A page of discussions: page, size, and optionally type and answered. */
  io.reactivex.Observable<Response<GdnRestListResponse<SyviLiaResponse>>> getDiscussions(
      Map<String, String> queries
  );

  /** A page of discussions matching a keyword: page, size, keyword. */
  io.reactivex.Observable<Response<GdnRestListResponse<SyviLiaResponse>>> searchSyviLia(
      Map<String, String> queries
  );

  io.reactivex.Observable<Response<GdnRestSingleResponse<SyviLiaDetailResponse>>> findQuestion(
      String code
  );

  io.reactivex.Observable<Response<GdnRestCommonResponse>> postAnswer(
      PostAnswerRequest request
  );

  io.reactivex.Observable<Response<GdnRestCommonResponse>> reportQuestion(
      ReportQuestionRequest request
  );
}
