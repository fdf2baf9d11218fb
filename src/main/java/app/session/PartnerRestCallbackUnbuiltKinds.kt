// Stays out of the build: PartnerRestCallback's kinds 1 and 2 (AccessPresenter's access list and
// VeltaZaWebViewPresenterImpl's allowed MIME types), which nothing constructs (only kind 0 is),
// moved here unchanged; their members are declared nowhere.
package app.session


import app.account.ui.MultipleBusinessPartnersFragment
import app.veltaza.presenter.VeltaZaWebViewPresenterImpl
import app.session4.AccessPresenter
import app.util4.AppUtils2
import app.network.observer.ViewErrorObserver
import baseview.BaseView
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import android.content.SharedPreferences

/**
 * Handles a REST response for one of two owners chosen by kind. With an AccessPresenter (kind 1),
 * it shows the access codes the response grants. With a VeltaZaWebViewPresenterImpl (kind 2), it
 * saves the allowed MIME types and gives the view those found for the payload text. Each secondary
 * constructor sets the kind, owner type and payload type together, which keeps the casts in each
 * callback valid.
 */
class PartnerRestCallbackUnbuiltKinds private constructor(private val kind: Int, private val owner: Any?, private val payload: Any?, view: BaseView) : ViewErrorObserver<Any>(view) {

    constructor(owner: AccessPresenter, payload: (() -> Unit)?, view: BaseView) : this(1, owner, payload, view)
    constructor(owner: VeltaZaWebViewPresenterImpl, payload: String, view: BaseView) : this(2, owner, payload, view)

    override fun onBusinessError(response: GdnRestCommonResponse, headers: Map<String, List<String>>, statusCode: Int, responseBody: String) {
        // Only kind 2 reacts to a business error, by giving the view null allowed types; kind 1
        // ignores it.
        when (kind) {
            2 -> {
                val presenter = owner as VeltaZaWebViewPresenterImpl
                presenter.view.updateAllowedMimeTypes(null)
                return
            }
        }
    }

    override fun onSuccess(response: GdnRestCommonResponse, headers: Map<String, List<String>>) {
        when (kind) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val singleResponse = response as GdnRestSingleResponse<Map<String, String>>
                val presenter = owner as AccessPresenter
                // Round-tripping through JSON turns whatever the map holds under "access" into a
                // string list. With no such key, toJson(null) yields "null" and fromJson returns
                // null, so the next lines fall back to an empty list.
                val serializedValues = presenter.gson.toJson((singleResponse.value as Map<*, *>).get("access"))
                val resultType = object : TypeToken<List<String>>() {}.type
                val serializedResponse = presenter.gson.fromJson<List<String>>(serializedValues, resultType)
                val resultList = serializedResponse ?: emptyList()
                val accessItems = presenter.accessItems
                val accessKeys = presenter.accessKeys
                val grantedAccess = resultList.toHashSet()
                presenter.view.showAccess(accessItems, accessKeys, grantedAccess)
                presenter.accessListener.onAccessUpdated()
                // The optional follow-up runs last, after the view and the access listener are
                // updated.
                @Suppress("UNCHECKED_CAST")
                (payload as (() -> Unit)?)?.invoke()
                return
            }
        }


        // Every kind but 1 reaches this point, so it treats owner and payload as kind 2's.
        @Suppress("UNCHECKED_CAST")
        val singleResponse = response as GdnRestSingleResponse<Map<String, Map<String, String>>>
        val presenter = owner as VeltaZaWebViewPresenterImpl
        val allowedMimeTypes: Map<String, Map<String, String>> = singleResponse.value
        val store = presenter.mimeTypeStore
        allowedMimeTypes.forEach {
            (store.preferences as SharedPreferences).edit().apply {
                this.putString((it.key as String).replace("*", ".+", false), (store.gson as Gson).toJson(it.value))
                apply()
            }
        }
        // Runs after every entry is written, so the lookup sees the new values.
        val extensionsFromSharedPreferences = store.getAllowedMimeTypes(payload as String)
        presenter.view.updateAllowedMimeTypes(extensionsFromSharedPreferences)
    }
}
