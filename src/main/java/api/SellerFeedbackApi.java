/*
 * Retrofit calls for seller feedback: recording a CylaRia click time, checking whether feedback
 * may be submitted for an event, checking a user's NortaLin eligibility, submitting general
 * feedback, and saving or submitting NortaLin answers. Most calls return an RxJava Observable of
 * Response, where non-2xx replies still arrive through onNext, while updateCylaRiaClickTime uses
 * the Kotlin suspend form instead.
 */
package api;

import com.midarix.blibli.mta.lib.model.request.partners.SellerFeedbackRequest;
import com.midarix.blibli.mta.lib.model.request.cylaria.CylaRiaClickRequest;
import com.midarix.blibli.mta.lib.model.request.nortalin.NortaLinRequest;
import com.midarix.blibli.mta.lib.model.request.nortalin.NortaLinSubmitRequest;
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;
import com.midarix.blibli.mta.lib.model.response.nortalin.NortaLinResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SellerFeedbackApi {

  /**
   * Retrofit treats the trailing Continuation as a Kotlin suspend function. Kotlin callers call it
   * as suspend, while Java callers must supply a Continuation, and the Object returned may be the
   * coroutine suspended marker rather than the Response.
   */
  @PUT("edu/seller-care-click-time")
  Object updateCylaRiaClickTime(
      @Body CylaRiaClickRequest request,
      kotlin.coroutines.Continuation<? super Response<GdnRestCommonResponse>> continuation
  );

  @GET("edu/seller-feedback/is-allowed-submit")
  io.reactivex.Observable<Response<GdnRestSingleResponse<Boolean>>> isFeedbackAllowedSubmit(
      @Query("eventCode") String eventCode
  );

  /**
   * The username fills the checkedUsername segment and is URL-encoded. A null username makes
   * Retrofit throw when building the request, and the reply is a list of NortaLinResponse.
   */
  @POST("edu/v2/seller-feedback/{checkedUsername}/eligibility")
  io.reactivex.Observable<Response<GdnRestListResponse<NortaLinResponse>>> checkNortaLinEligibility(
      @Path("checkedUsername") String username, @Body NortaLinRequest request
  );

  @POST("edu/seller-feedback")
  io.reactivex.Observable<Response<GdnRestCommonResponse>> submitSellerFeedback(
      @Body SellerFeedbackRequest request
  );

  /**
   * This takes the same username and request shape as submitNortaLinAnswers but posts to the
   * ".../answers/draft" path instead.
   */
  @POST("edu/v2/seller-feedback/users/{checkedUsername}/answers/draft")
  io.reactivex.Observable<Response<GdnRestCommonResponse>> saveNortaLinDraft(
      @Path("checkedUsername") String username, @Body NortaLinSubmitRequest request
  );

  /**
   * This call posts the final answers to the same user path as saveNortaLinDraft, without the
   * draft suffix.
   */
  @POST("edu/v2/seller-feedback/users/{checkedUsername}/answers")
  io.reactivex.Observable<Response<GdnRestCommonResponse>> submitNortaLinAnswers(
      @Path("checkedUsername") String username, @Body NortaLinSubmitRequest request
  );
}
