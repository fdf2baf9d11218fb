/*
 * Retrofit interface for a seller's business-partner account: store details and data-change
 * requests, bank account and store name changes, Nib documents, OTPs, account deletion, pickup
 * points, brands, categories and share content. Retrofit builds the implementation and resolves
 * each relative path against the client's base URL. Each method returns a cold RxJava 2
 * Observable, so nothing is sent until subscription and each subscription sends a new request.
 * Most methods wrap the body in Response, so a non-2xx reply still arrives through onNext and the
 * caller must check isSuccessful. Three multipart methods share the store-data-change path and
 * differ only in their parts and expected reply.
 */
package api;

import okhttp3.MultipartBody;

import com.midarix.blibli.mta.lib.model.request.deleteaccount.ConfirmOtpRequest;
import com.midarix.blibli.mta.lib.model.request.product.PickupPointFilterRequest;
import com.midarix.blibli.mta.lib.model.request.profile.EditPhoneNumberRequest;
import com.midarix.blibli.mta.lib.model.request.profile.GenerateOTPRequest;
import com.midarix.blibli.mta.lib.model.request.store.BrandRequest;
import com.midarix.blibli.mta.lib.model.request.store.CategoryRecommendationRequest;
import com.midarix.blibli.mta.lib.model.request.store.ChangeBankAccountRequest;
import com.midarix.blibli.mta.lib.model.request.store.ChangeStoreNameRequest;
import com.midarix.blibli.mta.lib.model.request.store.ConfirmVerificationRequest;
import com.midarix.blibli.mta.lib.model.request.store.ExplainExcuseDocumentRequest;
import com.midarix.blibli.mta.lib.model.request.store.StatusStoreDataChangeRequest;
import com.midarix.blibli.mta.lib.model.request.store.SubmitDocumentNibRequest;
import com.midarix.blibli.mta.lib.model.request.store.UpdateAdditionalInfoRequest;
import com.midarix.blibli.mta.lib.model.request.store.UploadDocumentRequest;
import com.midarix.blibli.mta.lib.model.request.store.VerifyNibRequest;
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse;
import com.midarix.blibli.mta.lib.model.response.deleteaccount.AccountDeletionReasonResponse;
import com.midarix.blibli.mta.lib.model.response.deleteaccount.AccountDeletionRequestOtpResponse;
import com.midarix.blibli.mta.lib.model.response.product.creation.PickupPointFilterResponse;
import com.midarix.blibli.mta.lib.model.response.product.edit.ProductPickupPointResponse;
import com.midarix.blibli.mta.lib.model.response.profile.CountryResponse;
import com.midarix.blibli.mta.lib.model.response.profile.GenerateOTPResponse;
import com.midarix.blibli.mta.lib.model.response.share.GenerateImageResponse;
import com.midarix.blibli.mta.lib.model.response.share.ShareDetailResponse;
import com.midarix.blibli.mta.lib.model.response.store.AccessResponse;
import com.midarix.blibli.mta.lib.model.response.store.BrandResponse;
import com.midarix.blibli.mta.lib.model.response.store.CategoryResponse;
import com.midarix.blibli.mta.lib.model.response.store.ChangeBankAccountResponse;
import com.midarix.blibli.mta.lib.model.response.store.RequestVerificationResponse;
import com.midarix.blibli.mta.lib.model.response.store.StatusDocumentResponse;
import com.midarix.blibli.mta.lib.model.response.store.StoreResponse;
import com.midarix.blibli.mta.lib.model.response.store.SubmitDocumentNibResponse;
import com.midarix.blibli.mta.lib.model.response.store.UpdateAdditionalInfoResponse;
import com.midarix.blibli.mta.lib.model.response.store.UploadDocumentResponse;
import com.midarix.blibli.mta.lib.model.response.store.VerifyNibResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BusinessPartnerApi {
  /**
   * The request goes as a multipart part named "body", converted by the client's converter, not as
   * a plain request body, matching the other two calls on this path.
   */
  @Multipart
  @POST("bp/store-data-change/")
  io.reactivex.Observable<Response<GdnRestCommonResponse>> changeStoreName(
      @Part("body") ChangeStoreNameRequest request
  );

  /**
   * The file parts are placed before the "body" part, and each MultipartBody.Part carries its own
   * name and content. Retrofit leaves a null part out of the body, so a caller can send fewer than
   * five files by passing null.
   */
  @Multipart
  @POST("bp/store-data-change/")
  io.reactivex.Observable<Response<GdnRestSingleResponse<ChangeBankAccountResponse>>> changeBankAccount(
      @Part MultipartBody.Part multipartFile1,
      @Part MultipartBody.Part multipartFile2,
      @Part MultipartBody.Part multipartFile3,
      @Part MultipartBody.Part multipartFile4,
      @Part MultipartBody.Part multipartFile5,
      @Part("body") ChangeBankAccountRequest request
  );

  /**
   * Unlike the store-data-change calls, this one is a PUT with a plain request body and no
   * multipart.
   */
  @PUT("bp/store/additional-info")
  io.reactivex.Observable<Response<GdnRestSingleResponse<UpdateAdditionalInfoResponse>>> updateAdditionalInfo(
      @Body UpdateAdditionalInfoRequest request
  );

  @GET("region/countries")
  io.reactivex.Observable<Response<GdnRestListResponse<CountryResponse>>> getCountries();

  /**
   * The reply type has no typed payload, so the result has to be read from the common response
   * fields or the HTTP status.
   */
  @GET("bp/account-deletion/check-eligibility")
  io.reactivex.Observable<Response<GdnRestCommonResponse>> checkAccountDeletionEligibility();

  /**
   * This call and filterStorePickupPointsList post to the same path with the same request type.
   * This one adds page and size as query parameters and decodes a paged list response.
   */
  @POST("bp/store-pickuppoint/filter")
  io.reactivex.Observable<Response<PartnersRestListResponse<PickupPointFilterResponse>>> filterStorePickupPoints(
      @Body PickupPointFilterRequest pickupPointFilterRequest, @Query("page") int page,
      @Query("size") int size
  );

  /**
   * The path names a business-partner code, but only page and size are passed. No code is chosen
   * by any argument here.
   */
  @GET("bp/pickuppoint/filter/business-partner-code")
  io.reactivex.Observable<Response<PartnersRestListResponse<ProductPickupPointResponse>>> getPickupPointsByBusinessPartnerCode(
      @Query("page") int page, @Query("size") int size
  );

  /**
   * No page or size is sent, so the server's default paging applies, and the reply is decoded as
   * GdnRestListResponse rather than the paged type.
   */
  @POST("bp/store-pickuppoint/filter")
  io.reactivex.Observable<Response<GdnRestListResponse<PickupPointFilterResponse>>> filterStorePickupPointsList(
      @Body PickupPointFilterRequest filterRequest
  );

  /**
   * The JSON part here is named "request", while the store-data-change calls name theirs "body".
   * The file part comes first.
   */
  @Multipart
  @PUT("bp/nib")
  io.reactivex.Observable<Response<GdnRestSingleResponse<UploadDocumentResponse>>> uploadNibDocument(
      @Part MultipartBody.Part file, @Part("request") UploadDocumentRequest uploadDocumentRequest
  );

  @PUT("bp/store/update-handphone")
  io.reactivex.Observable<Response<GdnRestSingleResponse<Boolean>>> updateHandphone(
      @Body EditPhoneNumberRequest request
  );

  @POST("bp/otp/request")
  io.reactivex.Observable<Response<GdnRestSingleResponse<GenerateOTPResponse>>> requestOtp(
      @Body GenerateOTPRequest generateOTPRequest
  );

  /**
   * Retrofit URL-encodes the key into one path segment, so a slash in it becomes %2F instead of a
   * new segment. A null key makes Retrofit throw IllegalArgumentException when the call is built.
   */
  @GET("bp/store/access/{key}")
  io.reactivex.Observable<Response<GdnRestSingleResponse<AccessResponse>>> getStoreAccess(
      @Path("key") String key
  );

  @POST("bp/brand/category-recommendation")
  io.reactivex.Observable<Response<PartnersRestListResponse<CategoryResponse>>> getCategoryRecommendation(
      @Body CategoryRecommendationRequest request
  );

  /**
   * This posts one file and a "body" part to the shared store-data-change path, and its reply is
   * decoded as SubmitDocumentNibResponse.
   */
  @Multipart
  @POST("bp/store-data-change/")
  io.reactivex.Observable<Response<GdnRestSingleResponse<SubmitDocumentNibResponse>>> submitDocumentNib(
      @Part MultipartBody.Part multipartFile, @Part("body") SubmitDocumentNibRequest request
  );

  /**
   * There is no body parameter on this POST, so Retrofit sends an empty request body.
   */
  @POST("bp/account-deletion/request-otp")
  io.reactivex.Observable<Response<GdnRestSingleResponse<AccountDeletionRequestOtpResponse>>> requestAccountDeletionOtp();

  /**
   * Paging goes in the query string while the brand filter goes in the body. Both page and size
   * are primitives and are always sent.
   */
  @POST("bp/brand/filter")
  io.reactivex.Observable<Response<PartnersRestListResponse<BrandResponse>>> filterBrands(
      @Query("page") int page, @Query("size") int size, @Body BrandRequest request
  );

  @POST("bp/businesspartner/document-explanation")
  io.reactivex.Observable<Response<GdnRestCommonResponse>> explainDocument(
      @Body ExplainExcuseDocumentRequest request
  );

  @GET("bp/store/protected-categories")
  io.reactivex.Observable<Response<PartnersRestListResponse<CategoryResponse>>> getProtectedCategories(
      @Query("page") int page, @Query("size") int size, @Query("keyword") String keyword
  );

  @POST("bp/nib/verify")
  io.reactivex.Observable<Response<GdnRestSingleResponse<VerifyNibResponse>>> verifyNib(
      @Body VerifyNibRequest request
  );

  @GET("bp/account-deletion/reasons")
  io.reactivex.Observable<Response<GdnRestSingleResponse<AccountDeletionReasonResponse>>> getAccountDeletionReasons();

  /**
   * The filter is posted as a body and the whole result comes back as one unpaged list.
   */
  @POST("bp/store-data-change/filter")
  io.reactivex.Observable<Response<GdnRestListResponse<StatusDocumentResponse>>> filterStoreDataChangeStatus(
      @Body StatusStoreDataChangeRequest request
  );

  @POST("bp/account-deletion/confirm-otp")
  io.reactivex.Observable<Response<GdnRestCommonResponse>> confirmAccountDeletionOtp(
      @Body ConfirmOtpRequest request
  );

  @POST("bp/store/confirm-verification")
  io.reactivex.Observable<Response<GdnRestCommonResponse>> confirmVerification(
      @Body ConfirmVerificationRequest request
  );

  /**
   * This call has no Response wrapper, so a non-2xx status fails the Observable with an
   * HttpException in onError, and headers and status code cannot be read from a success.
   */
  @GET("business-partner/share")
  io.reactivex.Observable<GdnRestSingleResponse<ShareDetailResponse>> getShareDetail();

  /**
   * Like getShareDetail, this returns the bare body, so HTTP errors surface only through onError.
   */
  @GET("business-partner/share/images/generate")
  io.reactivex.Observable<GdnRestSingleResponse<GenerateImageResponse>> generateShareImage();

  /**
   * Each list element is a plain string, with no wrapping object.
   */
  @GET("bp/store/offline-store-cities")
  io.reactivex.Observable<Response<PartnersRestListResponse<String>>> getOfflineStoreCities();

  /**
   * This POST also has no body parameter, so Retrofit sends an empty body.
   */
  @POST("bp/store/request-verification")
  io.reactivex.Observable<Response<GdnRestSingleResponse<RequestVerificationResponse>>> requestVerification();

  /**
   * No argument selects the store, so the store returned is not chosen by anything in this call.
   */
  @GET("bp/store")
  io.reactivex.Observable<Response<GdnRestSingleResponse<StoreResponse>>> getStore();
}
