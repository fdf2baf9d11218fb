/*
 * Retrofit declaration of the store-profile endpoints. It covers reading store info, documents and
 * the PIC phone number, changing the logo and description, searching banks, checking change
 * eligibility, requesting an OTP and fetching a similar-document warning. Each method returns an
 * RxJava Observable, so a request is sent on each subscription rather than when the method is
 * called. The paths are relative and resolve against the Retrofit base URL.
 */
package app.storeapi;

import io.reactivex.Observable;

import com.midarix.blibli.mta.lib.model.request.store.StoreDataChangeEligibilityRequest;
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse;
import com.midarix.blibli.mta.lib.model.response.profile.GenerateOTPResponse;
import com.midarix.blibli.mta.lib.model.response.store.BankOwnerSimilarityResponse;
import com.midarix.blibli.mta.lib.model.response.store.BankResponse;
import com.midarix.blibli.mta.storeinfo.model.request.SearchBankRequest;
import com.midarix.blibli.mta.storeinfo.model.request.StoreInfoSaveDescriptionRequest;
import com.midarix.blibli.mta.storeinfo.model.response.StoreInfoDocumentsModelResponse;
import com.midarix.blibli.mta.storeinfo.model.response.StoreInfoPicPhoneNumberResponse;
import com.midarix.blibli.mta.storeinfo.model.response.StoreInfoValueModelResponse;

import okhttp3.MultipartBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;

public interface StoreInfoApi {

    @GET("bp/store/info")
    Observable<GdnRestSingleResponse<StoreInfoValueModelResponse>> getStoreInfo();

    @GET("bp/store/documents")
    Observable<PartnersRestListResponse<StoreInfoDocumentsModelResponse>> getDocuments();

    @GET("bp/store/pic-phone-number")
    Observable<GdnRestSingleResponse<StoreInfoPicPhoneNumberResponse>> getPicPhoneNumber();

    @Multipart
    @PUT("bp/store/upload/logo")
    Observable<Response<GdnRestCommonResponse>> uploadLogo(
            @Part MultipartBody.Part logo
    );

    /**
     * Methods that wrap the body in retrofit2.Response emit non-2xx replies as ordinary items
     * whose status and error body can be read. The other methods emit such replies as an
     * HttpException error.
     */
    @PUT("bp/store/save/description")
    Observable<Response<GdnRestCommonResponse>> updateDescription(
            @Body StoreInfoSaveDescriptionRequest storeInfoSaveDescriptionRequest
    );

    @POST("bank/filter")
    Observable<Response<GdnRestListResponse<BankResponse>>> searchBank(
            @Body SearchBankRequest searchBankRequest
    );

    @POST("bp/store-data-change/check-update-eligibility")
    Observable<GdnRestSingleResponse<Boolean>> checkUpdateEligibility(
            @Body StoreDataChangeEligibilityRequest storeDataChangeEligibilityRequest
    );


    @POST("bp/store-data-change/request-otp")
    Observable<Response<GdnRestSingleResponse<GenerateOTPResponse>>> requestOtp();

    @DELETE("bp/store/remove/logo")
    Observable<Response<GdnRestCommonResponse>> removeLogo();

    @GET("bp/businesspartner/similar-document-warning")
    Observable<Response<GdnRestSingleResponse<BankOwnerSimilarityResponse>>> getSimilarDocumentWarning();

}
