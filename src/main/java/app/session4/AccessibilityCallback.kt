/*
 * Observes the accessibility config request and applies its result to the shared AccessPresenter.
 * Each failure path first runs the base observer's handling, then reports a
 * GenerateAccessErrorException to onError. On success, stored access is replaced and the
 * presenter's accessibilities are reset. An active business partner then gets access mappings, a
 * change notice and onSuccess; otherwise onError receives InActiveStoreException.
 */
package app.session4

import app.network.observer.ViewErrorObserver
import com.midarix.blibli.mta.lib.model.AccessMapModel
import baseview.BaseView
import com.midarix.blibli.mta.lib.model.exception.GenerateAccessErrorException
import com.midarix.blibli.mta.lib.model.exception.InActiveStoreException
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse

class AccessibilityCallback(
    private val presenter: AccessPresenter,
    private val onSuccess: (() -> Unit)?,
    private val onError: ((Throwable) -> Unit)?,
    view: BaseView
) : ViewErrorObserver<Any>(view) {

    override fun handleFailure(response: GdnRestCommonResponse, headers: Map<String, List<String>>, code: Int, message: String) {
        super.handleFailure(response, headers, code, message)
        onError?.invoke(GenerateAccessErrorException("on api error get accessibility"))
    }

    override fun handleError(throwable: Throwable) {
        super.handleError(throwable)
        onError?.invoke(GenerateAccessErrorException("on error get accessibility"))
    }

    override fun onBusinessError(response: GdnRestCommonResponse, headers: Map<String, List<String>>, code: Int, message: String) {
        // The response must be a GdnRestSingleResponse; any other type throws here, before onError
        // is reached.
        super.onBusinessError(response as GdnRestSingleResponse<*>, headers, code, message)
        onError?.invoke(GenerateAccessErrorException("on api failure get accessibility"))
    }

    override fun onSuccess(response: GdnRestCommonResponse, headers: Map<String, List<String>>) {
        val value = (response as GdnRestSingleResponse<*>).value
        val p = presenter
        val prefs = p.sessionPreferences
        // Access preferences are cleared before parsing, so a store that turns out inactive also
        // loses its earlier mappings.
        p.accessMappingManager.accessPrefs.edit().clear().apply()
        val access = (value as Map<*, *>)["access"]
        val gsonInstance = p.gson
        // The "access" entry is turned into JSON and read back so that Gson can rebuild it as a
        // typed list. A null result becomes an empty list.
        val json = gsonInstance.toJson(access)
        val list = gsonInstance.fromJson<List<*>>(json, AccessListTypeToken().type)
        p.accessibilities = list ?: emptyList<Any>()
        if (prefs.isBusinessPartnerActive()) {
            val accessibilityList = p.accessibilities
            val session = p.accessibilityCodes
            // Only AccessMapModel elements are passed on, with the codes that SessionCallback
            // stored. The null argument means no inactive-store list.
            p.accessMappingManager.generateAccessMappings(accessibilityList.filterIsInstance<AccessMapModel>(), session, null)
            p.accessChangeNotifier.notifyChanged()
            onSuccess?.invoke()
        } else {
            onError?.invoke(InActiveStoreException(""))
        }
    }
}
