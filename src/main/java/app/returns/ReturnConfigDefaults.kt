package app.returns

import app.returns.ui3.Collections
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnConfigPayloadItem
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnStatus

/**
 * The return config's built-in lists, used when the stored remote-config list is empty or can't be
 * read: the seller return statuses (the same fallback as RemoteConfigStore.getReturnStatusList) and
 * the return solutions (the refund methods).
 */
object ReturnConfigDefaults {

    @JvmStatic
    fun defaultStatuses(): List<ReturnStatus> = Collections.getSellerReturnStatuses()

    @JvmStatic
    fun defaultSolutions(): List<ReturnConfigPayloadItem> = Collections.getRefundMethods()
}
