/*
 * Acts as a zero-argument supplier whose integer kind, fixed at construction, picks the value
 * returned on every invoke. The object cases build a new instance per call. These include a
 * list-backed adapter, UI and response models, loggers tagged with a class name, Compose boolean
 * state, an IO-dispatcher coroutine scope and a channel. The remaining cases return constants:
 * strings, a string set, the number 300 and Unit. Kinds 4, 9, 22 and 23 have no branch of their
 * own, so like any other unlisted kind they fall through to the else string.
 */
package app.storeinfo.ui

import androidx.compose.runtime.mutableStateOf
import app.mta.callbacks.BrandSectionAdapter as CallbackList
import analytics.AppSession
import app.core.AppSessionRepository
import kotlinx.coroutines.channels.Channel
import app.logging3.Logger2
import app.startup2.AlarmManagerUtil
import com.midarix.blibli.mta.lib.blue3.compose.customview.model.FilterSortButtonInput
import com.midarix.blibli.mta.lib.model.response.PageMetaData
import com.midarix.blibli.mta.lib.model.response.otp.OTPResponse
import com.midarix.blibli.mta.storeinfo.model.EditPhoneNumberUiModel
import com.midarix.blibli.mta.storeinfo.model.ui.StoreInfoUIModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.util.ArrayList

class LambdaFactory(private val kind: Int) : () -> Any? {
    override operator fun invoke(): Any? {
        when (kind) {
            0 -> { return CallbackList(ArrayList<Any?>()) }
            1 -> { return StoreInfoUIModel() }
            2 -> { return Logger2("com.midarix.blibli.mta.base.root.core.retrofit.ExternalApiResponseObserver") }
            3 -> { return Logger2("com.midarix.blibli.mta.base.root.core.retrofit.InstagramApiResponseObserver") }
            // Besides returning the repository, kind 5 stores it in AppSession.instance, so each
            // invoke replaces the shared session object with a new one built from the application
            // context.
            5 -> { return AppSessionRepository(AlarmManagerUtil.applicationContext).also { obj2 -> AppSession.instance = obj2 } }
            6 -> { return emptyMap<Any, Any>() }
            7 -> { return Logger2("com.midarix.blibli.mta.product.controller.impl.AddProductOnboardingControllerImpl") }
            8 -> { return Logger2("com.midarix.blibli.mta.product.controller.impl.ProductDraftControllerImpl") }
            10 -> { return PageMetaData() }
            11 -> { return EditPhoneNumberUiModel() }
            // Each call creates a separate scope and nothing here cancels it, so whoever calls
            // this owns its lifetime.
            12 -> { return CoroutineScope(Dispatchers.IO) }
            13 -> { return Unit }
            14 -> { return Unit }
            15 -> { return Unit }
            16 -> { return Unit }
            17 -> { return mutableStateOf(false) }
            18 -> { return mutableStateOf(false) }
            19 -> { return OTPResponse() }
            20 -> { return setOf("ERR-PE401004", "ERR-PE401005", "ERR-PE401007", "ERR-BPA400013", "ERR-BPA400018", "ERR-BPA400022") }
            21 -> { return Channel<Any?>() }
            24 -> { return Logger2("com.midarix.blibli.mta.base.root.core.repository.config.impl.ImageConfigRepositoryImpl") }
            // Strings 25, 27, 28 and the else branch contain literal quote characters and doubled
            // backslashes in their value; string 27 has two %s placeholders that are filled in
            // order.
            25 -> { return "\"conversations\"" }
            26 -> { return 300 }
            27 -> { return "\"/routing/order?orderId=%s&orderItemId=%s\"" }
            28 -> { return "\"mta:\\\\/\\\\/seller-chat\\\\/.+\"" }
            else -> { return "\".+\\\\b\\\\/conversations(?:\\\\/|\\\\?.+)|.+\\\\b\\\\/conversations\"" }
        }
    }
}
