package app.partner

import app.quota.QuotaLevel
import app.remoteconfig2.BasicInfoViewHolder
import app.ui.dispatch.DispatchHolder
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.lib.model.response.product.PrimaryFilterCountResponse
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State of the product list's quota bar: how many products the seller has against the product
 * quota of the remote config ([BasicInfoViewHolder.maxProductCount]). [repository]'s load() gives
 * the counts; [updateQuota] turns them into the bar's state. The bar shows from 90 % of the quota
 * until the seller closes it.
 */
class ProductListViewModel(val repository: DispatchHolder, val settings: BasicInfoViewHolder) : BaseViewModel() {

    val productCount = MutableStateFlow(0)

    val quotaProgress = MutableStateFlow(0f)

    val isQuotaVisible = MutableStateFlow(false)

    val quotaLevel = MutableStateFlow(QuotaLevel.LOW)

    val isQuotaExceeded = MutableStateFlow<Boolean?>(false)

    val isLoading = MutableStateFlow(false)

    private var quotaClosed = false

    override fun getViewModelName(): String = "com.midarix.blibli.mta.product.list.viewmodel.ProductListViewModel"

    /** A new screen shows the bar again when the counts call for it. */
    fun init() {
        quotaClosed = false
    }

    fun setLoading(loading: Boolean) {
        isLoading.value = loading
    }

    fun hideProductQuota() {
        quotaClosed = true
        isQuotaVisible.value = false
    }

    /** All products, in review and needing correction count against the quota. */
    fun updateQuota(counts: PrimaryFilterCountResponse) {
        val total = counts.all + (counts.inReview ?: 0) + (counts.needCorrection ?: 0)
        val quota = settings.maxProductCount()
        val ratio = if (quota > 0) total.toFloat() / quota else 0f
        productCount.value = total
        quotaProgress.value = ratio.coerceAtMost(1f)
        isQuotaExceeded.value = quota > 0 && total >= quota
        quotaLevel.value = when {
            ratio < 0.7f -> QuotaLevel.LOW
            ratio < 0.9f -> QuotaLevel.MEDIUM
            else -> QuotaLevel.HIGH
        }
        isQuotaVisible.value = !quotaClosed && quota > 0 && ratio >= 0.9f
    }
}
