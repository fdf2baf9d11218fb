/*
 * Wraps each dashboard figure request in one result shape. Every fetch casts [first] to
 * MultiTypeHandler, awaits one API call and returns Success with the response body, or Error built
 * by AppUtils.getModuleResultError. A null body is not a failure: the fetch answers Success with
 * an empty response model, or Success(null) for the section and page traces. The two-hour delivery
 * eligibility reads the first content item instead of a body. The fetches share only the
 * constructor fields and need no call order.
 */
package app.room.dao

import app.access.AccessManager
import app.push.MultiTypeHandler
import app.result.Error
import app.result.Success
import com.midarix.blibli.mta.kmp.dashboard.model.BliklanBalanceResponse
import com.midarix.blibli.mta.kmp.dashboard.model.BpStoreResponse
import com.midarix.blibli.mta.kmp.dashboard.model.ChatReviewReminderQuotaResponse
import com.midarix.blibli.mta.kmp.dashboard.model.FbbProductPerformanceResponse
import com.midarix.blibli.mta.kmp.dashboard.model.OrdersCountResponse
import com.midarix.blibli.mta.kmp.dashboard.model.ProductL3CountsResponse
import com.midarix.blibli.mta.kmp.dashboard.model.StoreRatingHistoryResponse
import com.midarix.blibli.mta.kmp.dashboard.model.TwoHdEligibilityModel
import common.AppUtils

/**
 * The dashboard's repository: each fetch asks the dashboard API ([first], a MultiTypeHandler) for
 * one figure and answers Success or Error; the dashboard use cases also read the menu access flags
 * ([accessManager]) and the stored settings ([appRepository]). Split from SettingsDao
 * (the name stood for unrelated classes); the fetch members are SettingsDao's, unchanged.
 */
class DashboardRepository(
    @JvmField val first: Any?,
    @JvmField val accessManager: AccessManager,
    @JvmField val appRepository: AppRepository,
) {

    /**
     * Returns Any because the result is either Success or Error, so callers must check which one
     * they got before reading a value.
     */
    suspend fun fetchBliklanBalance(): Any {
        var activity_ret: Any
        try {
            // If [first] is not a MultiTypeHandler, the cast throws ClassCastException, which the
            // general catch turns into Error instead of letting it escape.
            val resp = (this.first as MultiTypeHandler).getBliklanBalance()
            activity_ret = Success(resp.value!!)
        } catch (ex: NullPointerException) {
            activity_ret = Success(BliklanBalanceResponse())
        } catch (ex: Exception) {
            // Every other failure, such as a network, parsing or cast failure, is mapped to the
            // module's error model and returned, never thrown.
            activity_ret = Error(AppUtils.getModuleResultError(ex))
        }
        return activity_ret
    }

    suspend fun fetchBpStore(): Any {
        var activity_ret: Any
        try {
            val resp = (this.first as MultiTypeHandler).getBpStore()
            activity_ret = Success(resp.value!!)
        } catch (ex: NullPointerException) {
            activity_ret = Success(BpStoreResponse())
        } catch (ex: Exception) {
            activity_ret = Error(AppUtils.getModuleResultError(ex))
        }
        return activity_ret
    }

    suspend fun fetchProductL3Counts(): Any {
        var activity_ret: Any
        try {
            val resp = (this.first as MultiTypeHandler).getActiveProductL3Counts()
            activity_ret = Success(resp.value!!)
        } catch (ex: NullPointerException) {
            activity_ret = Success(ProductL3CountsResponse())
        } catch (ex: Exception) {
            activity_ret = Error(AppUtils.getModuleResultError(ex))
        }
        return activity_ret
    }

    /**
     * [useCache] is passed straight to getOrdersCount; this is the only fetch whose caller chooses
     * it.
     */
    suspend fun fetchOrdersCount(useCache: Boolean): Any {
        var activity_ret: Any
        try {
            val resp = (this.first as MultiTypeHandler).getOrdersCount(useCache)
            activity_ret = Success(resp.value!!)
        } catch (ex: NullPointerException) {
            activity_ret = Success(OrdersCountResponse())
        } catch (ex: Exception) {
            activity_ret = Error(AppUtils.getModuleResultError(ex))
        }
        return activity_ret
    }

    suspend fun fetchSectionTrace(): Any {
        var activity_ret: Any
        try {
            val resp = (this.first as MultiTypeHandler).getSyviLiaCount()
            activity_ret = Success(resp.value!!)
        } catch (ex: NullPointerException) {
            // Unlike the fetches that have a response model, a null body here becomes
            // Success(null), so consumers of this result must accept a null value.
            activity_ret = Success(null)
        } catch (ex: Exception) {
            activity_ret = Error(AppUtils.getModuleResultError(ex))
        }
        return activity_ret
    }

    suspend fun fetchFbbProductPerformance(): Any {
        var activity_ret: Any
        try {
            val resp = (this.first as MultiTypeHandler).getFbbProductPerformance()
            activity_ret = Success(resp.value!!)
        } catch (ex: NullPointerException) {
            activity_ret = Success(FbbProductPerformanceResponse())
        } catch (ex: Exception) {
            activity_ret = Error(AppUtils.getModuleResultError(ex))
        }
        return activity_ret
    }

    suspend fun fetchPageTrace(): Any {
        var activity_ret: Any
        try {
            val resp = (this.first as MultiTypeHandler).getActiveReturnCount()
            activity_ret = Success(resp.value!!)
        } catch (ex: NullPointerException) {
            // A missing body gives Success(null), the same null handling as fetchSectionTrace.
            activity_ret = Success(null)
        } catch (ex: Exception) {
            activity_ret = Error(AppUtils.getModuleResultError(ex))
        }
        return activity_ret
    }

    suspend fun fetchChatReviewReminderQuota(): Any {
        var activity_ret: Any
        try {
            val resp = (this.first as MultiTypeHandler).getChatReviewReminderQuota()
            activity_ret = Success(resp.value!!)
        } catch (ex: NullPointerException) {
            activity_ret = Success(ChatReviewReminderQuotaResponse())
        } catch (ex: Exception) {
            activity_ret = Error(AppUtils.getModuleResultError(ex))
        }
        return activity_ret
    }

    suspend fun fetchStoreRatingHistory(): Any {
        var activity_ret: Any
        try {
            val resp = (this.first as MultiTypeHandler).getStoreRatingHistory()
            activity_ret = Success(resp.value!!)
        } catch (ex: NullPointerException) {
            activity_ret = Success(StoreRatingHistoryResponse())
        } catch (ex: Exception) {
            activity_ret = Error(AppUtils.getModuleResultError(ex))
        }
        return activity_ret
    }

    suspend fun fetchTwoHdEligibility(): Any {
        var activity_ret: Any
        try {
            // This reads content directly, with no `!!` and no NullPointerException branch, so a
            // NullPointerException here ends as Error.
            val result = (this.first as MultiTypeHandler).getTwoHdEligibility().content
            // Only the first item counts. Content [{eligibility: {hourDel: true}}] gives true,
            // while a null eligibility or a null or false hourDel gives false.
            activity_ret = if (result != null) {
                Success(TwoHdEligibilityModel(result[0].eligibility?.hourDel == true))
            } else {
                Success(TwoHdEligibilityModel())
            }
        } catch (ex: Exception) {
            // An empty content list makes result[0] throw IndexOutOfBoundsException, which lands
            // here as Error, not as a default model.
            activity_ret = Error(AppUtils.getModuleResultError(ex))
        }
        return activity_ret
    }
}
