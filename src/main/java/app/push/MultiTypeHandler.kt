/*
 * Each public method sends one GET to a fixed backend path through the Ktor client held in target,
 * then decodes the answer into its own response wrapper. Every method takes the same steps. A new
 * request builder gets the path, any query parameter and the GET method. An HttpStatement runs the
 * request on the client. The body of the saved call is then read with a TypeInfo built from
 * typeOf, so the wrapper's type argument reaches the decoder. The methods share no state except
 * target, which must hold an HttpClient before any call. Each call casts it anew, so null or any
 * other object makes that cast throw.
 */
package app.push

import app.network.response.BaseApiListResponse
import app.network.response.BaseApiResponse
import com.midarix.blibli.mta.kmp.dashboard.model.BliklanBalanceResponse
import com.midarix.blibli.mta.kmp.dashboard.model.BpStoreResponse
import com.midarix.blibli.mta.kmp.dashboard.model.ChatReviewReminderQuotaResponse
import com.midarix.blibli.mta.kmp.dashboard.model.FbbProductPerformanceResponse
import com.midarix.blibli.mta.kmp.dashboard.model.ProductL3CountsResponse
import com.midarix.blibli.mta.kmp.dashboard.model.StoreRatingHistoryResponse
import com.midarix.blibli.mta.kmp.dashboard.model.TwoHdEligibilityResponse
import io.ktor.client.HttpClient as NetworkClient
import io.ktor.client.call.HttpClientCall as ResponseCall
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement as PreparedRequest
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfoImpl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The dashboard's API client: one GET per dashboard figure over the Ktor client in [target], each
 * answer read as the typed BaseApiResponse. Split from BaseActivity (the name stood for
 * unrelated classes); the members are BaseActivity's, with the library calls pointed at Ktor's.
 * app.room.dao.DashboardRepository wraps each call in a Success or Error. getOrdersCount stays in
 * BaseActivity: its URL block (blocks.UrlBlock kind 2) is declared nowhere and the code names no path.
 */
@OptIn(ExperimentalStdlibApi::class)
class MultiTypeHandler(@JvmField var target: Any?) {

    /**
     * The payload type is Long?, so the decoded wrapper may hold a null count.
     */
    suspend fun getActiveReturnCount(): BaseApiResponse<Long?> {
        // Each call makes a fresh builder because the builder is mutable; a shared one would carry
        // the previous call's URL or parameters into the next request.
        val builder = RequestBuilder()
        builder.url("/backend/analytics/dashboard/return/active/count")
        builder.method = HttpMethod.Get
        // Calling execute() without a block reads the whole body into memory before it returns,
        // which is why the body can still be read from response.call afterwards; target is cast
        // here on every call.
        val response = PreparedRequest(builder, target as NetworkClient).execute()
        val call: ResponseCall = response.call
        // typeOf keeps the full generic type at run time. Passed with its Java type and the raw
        // class, it lets the decoder build a BaseApiResponse with Long? inside rather than an
        // erased raw type. body returns the decoded object untyped, hence the unchecked cast.
        val type = typeOf<BaseApiResponse<Long?>>()
        return call.body(typeInfoImpl(type.javaType, BaseApiResponse::class, type)) as BaseApiResponse<Long?>
    }

    suspend fun getStoreRatingHistory(): BaseApiResponse<StoreRatingHistoryResponse> {
        val builder = RequestBuilder()
        builder.url("/backend/analytics/store/rating/rating-history")
        builder.method = HttpMethod.Get
        val response = PreparedRequest(builder, target as NetworkClient).execute()
        val call: ResponseCall = response.call
        val type = typeOf<BaseApiResponse<StoreRatingHistoryResponse>>()
        return call.body(typeInfoImpl(type.javaType, BaseApiResponse::class, type)) as BaseApiResponse<StoreRatingHistoryResponse>
    }

    suspend fun getBpStore(): BaseApiResponse<BpStoreResponse> {
        val builder = RequestBuilder()
        builder.url("/backend/bp/store")
        builder.method = HttpMethod.Get
        val response = PreparedRequest(builder, target as NetworkClient).execute()
        val call: ResponseCall = response.call
        val type = typeOf<BaseApiResponse<BpStoreResponse>>()
        return call.body(typeInfoImpl(type.javaType, BaseApiResponse::class, type)) as BaseApiResponse<BpStoreResponse>
    }

    suspend fun getBliklanBalance(): BaseApiResponse<BliklanBalanceResponse> {
        val builder = RequestBuilder()
        builder.url("/backend/analytics/bliklan/balance")
        builder.method = HttpMethod.Get
        val response = PreparedRequest(builder, target as NetworkClient).execute()
        val call: ResponseCall = response.call
        val type = typeOf<BaseApiResponse<BliklanBalanceResponse>>()
        return call.body(typeInfoImpl(type.javaType, BaseApiResponse::class, type)) as BaseApiResponse<BliklanBalanceResponse>
    }

    suspend fun getChatReviewReminderQuota(): BaseApiResponse<ChatReviewReminderQuotaResponse> {
        val builder = RequestBuilder()
        builder.url("/backend/chat/review-reminder/quota")
        builder.method = HttpMethod.Get
        val response = PreparedRequest(builder, target as NetworkClient).execute()
        val call: ResponseCall = response.call
        val type = typeOf<BaseApiResponse<ChatReviewReminderQuotaResponse>>()
        return call.body(typeInfoImpl(type.javaType, BaseApiResponse::class, type)) as BaseApiResponse<ChatReviewReminderQuotaResponse>
    }

    suspend fun getFbbProductPerformance(): BaseApiResponse<FbbProductPerformanceResponse> {
        val builder = RequestBuilder()
        builder.url("/backend/fbb/analytics/fbb/analytics-summary")
        builder.method = HttpMethod.Get
        val response = PreparedRequest(builder, target as NetworkClient).execute()
        val call: ResponseCall = response.call
        val type = typeOf<BaseApiResponse<FbbProductPerformanceResponse>>()
        return call.body(typeInfoImpl(type.javaType, BaseApiResponse::class, type)) as BaseApiResponse<FbbProductPerformanceResponse>
    }

    /**
     * This is the only request with a query parameter, so the URL becomes the path followed by
     * ?type=Active. parameter appends to the builder's URL, so it may be set before or after the
     * method.
     */
    suspend fun getActiveProductL3Counts(): BaseApiResponse<ProductL3CountsResponse> {
        val builder = RequestBuilder()
        builder.url("/backend/product-external/api/products/getL3ProductCounts")
        builder.parameter("type", "Active")
        builder.method = HttpMethod.Get
        val response = PreparedRequest(builder, target as NetworkClient).execute()
        val call: ResponseCall = response.call
        val type = typeOf<BaseApiResponse<ProductL3CountsResponse>>()
        return call.body(typeInfoImpl(type.javaType, BaseApiResponse::class, type)) as BaseApiResponse<ProductL3CountsResponse>
    }

    /**
     * This is the only call that decodes into BaseApiListResponse. The raw class passed to
     * typeInfoImpl must match the wrapper named in typeOf, or the TypeInfo would describe two
     * different types.
     */
    suspend fun getTwoHdEligibility(): BaseApiListResponse<TwoHdEligibilityResponse> {
        val builder = RequestBuilder()
        builder.url("/backend/analytics/logistic/two-hd-eligibility")
        builder.method = HttpMethod.Get
        val response = PreparedRequest(builder, target as NetworkClient).execute()
        val call: ResponseCall = response.call
        val type = typeOf<BaseApiListResponse<TwoHdEligibilityResponse>>()
        return call.body(typeInfoImpl(type.javaType, BaseApiListResponse::class, type)) as BaseApiListResponse<TwoHdEligibilityResponse>
    }

    /**
     * Decodes exactly like getActiveReturnCount; only the path differs.
     */
    suspend fun getSyviLiaCount(): BaseApiResponse<Long?> {
        val builder = RequestBuilder()
        builder.url("/backend/analytics/dashboard/product-discussions/count")
        builder.method = HttpMethod.Get
        val response = PreparedRequest(builder, target as NetworkClient).execute()
        val call: ResponseCall = response.call
        val type = typeOf<BaseApiResponse<Long?>>()
        return call.body(typeInfoImpl(type.javaType, BaseApiResponse::class, type)) as BaseApiResponse<Long?>
    }
}
