/*
 * Dispatcher holds two untyped slots, value and apiClient, and each method casts them to the types
 * it needs, so which methods work depends on how the instance was built or what was later
 * assigned. applyEdits treats apiClient as an editing buffer and value as the last text field
 * state, and it replaces value with the new state after each batch. The other methods forward to a
 * store API, a product repository or an SDK registry found in those slots.
 */
package app.product4

import C6.M_2
import Ss.l_2
import app.delegate.SdkRegistry
import app.editing.EditingBuffer
import attributes.ErrorLogAction
import attributes.ProductAttributeHandler
import app.product.edit2.ProductEditRepository
import app.promo.callback.CallbackAdapter
import returns.ResponseMapper
import app.room.dao.ObjectTriple
import app.sdk.SdkConfig
import app.storage.LocalRepository
import app.storeapi.StoreInfoApi
import app.text.AnnotatedText
import app.text.EditCommand
import app.text.TextFieldValue
import app.text.TextRange
import app.wrapper.TaggedWrapper
import android.content.Context
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel
import com.midarix.blibli.mta.storeinfo.model.request.SearchBankRequest
import kotlinx.coroutines.withContext
import app.accessibility.m_2
import app.pickup.filter.Z_2
import settings.SettingsRepositoryHolder
import util2.createLazy

class Dispatcher(var value: Any?, var apiClient: Any?) {

    constructor(productRepository: ProductEditRepository) : this(value = productRepository, apiClient = createLazy(FunctionWrapper(10)))

    /**
     * Puts the triple in value and the repository in apiClient, which is the layout fetchWithIo
     * expects.
     */
    constructor(triple: ObjectTriple, productRepository: ProductEditRepository) : this(value = triple, apiClient = productRepository)

    /**
     * Both slots stay null, so every method fails on its cast until the vars are assigned.
     */
    constructor() : this(null, null)

    fun applyEdits(editCommands: List<EditCommand>): TextFieldValue {
        var currentEditCommand: EditCommand? = null
        // Commands are applied in list order, and currentEditCommand tracks the one in progress so
        // the error text can point at it. Edits done before a failure stay in the buffer.
        try {
            for (editCommand in editCommands) {
                currentEditCommand = editCommand
                currentEditCommand.applyTo(apiClient as EditingBuffer)
            }
        } catch (e: Exception) {
            val buffer = apiClient as EditingBuffer
            throw RuntimeException(
                buildString {
                    append("Error while applying EditCommand batch to buffer (length=${(buffer.f as M_2).u()}, composition=${buffer.g()}, selection=${TextRange.g(m_2.g(buffer.b, buffer.c))}):")
                    append('\n')
                    editCommands.joinTo(this, separator = "\n", transform = Z_2(21, currentEditCommand, this@Dispatcher))
                },
                e
            )
        }
        val buffer = apiClient as EditingBuffer
        val annotatedText = AnnotatedText(6, (buffer.f as M_2).toString(), null)
        val selection = m_2.g(buffer.b, buffer.c)
        // When TextRange.f of the previous value's b is false, the buffer selection is kept as it
        // is; otherwise a range is rebuilt from TextRange.d and TextRange.e of that selection.
        val keptSelection = if (!TextRange.f((this.value as TextFieldValue).b)) TextRange(selection) else null
        val newSelection = keptSelection?.a ?: m_2.g(TextRange.d(selection), TextRange.e(selection))
        val newValue = TextFieldValue(annotatedText, newSelection, buffer.g())
        // The result is stored so the next batch's selection check reads this state.
        this.value = newValue
        return newValue
    }

    fun continueInitializePaymentProduct(): l_2<*> {
        return (value as StoreInfoApi).continueInitializePaymentProduct()
    }

    suspend fun fetchWithIo(url: String): Any {
        // The repository fetch runs in the context returned by the triple's getSecondaryValue.
        return withContext((value as ObjectTriple).getSecondaryValue()) {
            (apiClient as ProductEditRepository).fetchAsStringWithBaseUrl(url)
        }
    }

    fun searchBanks(request: SearchBankRequest): l_2<*> {
        return (value as StoreInfoApi).searchBank(request)
    }

    /**
     * No secondary constructor puts a SettingsRepositoryHolder in apiClient, so this method and
     * saveVerificationTime need it passed to the primary constructor or assigned.
     */
    fun setNotificationEnabled(enabled: Boolean) {
        val holder = apiClient as SettingsRepositoryHolder
        SdkRegistry.getRegistry(holder.context, holder.preferences)
            .setEnabled(enabled)
    }

    fun saveVerificationTime(time: Long) {
        val holder = apiClient as SettingsRepositoryHolder
        val repository = SdkRegistry.getRegistry(holder.context, holder.preferences).value as LocalRepository
        val repositoryContext = repository.context as Context
        val config = repository.config as SdkConfig
        // the preferences wrapper is created once and cached on the registry
        val preferences = SdkRegistry.preferences ?: synchronized(SdkRegistry::class.java) {
            (SdkRegistry.preferences ?: TaggedWrapper(repositoryContext, config)).also { SdkRegistry.preferences = it }
        }
        preferences.putLong2("verfication_registration_time", time)
    }

    fun fetchDefiningAttributes(definingAttributes: List<ProductAttributeUiModel>): l_2<*> {
        // Only models typed DEFINING_ATTRIBUTE are fetched. Each failing request is logged and
        // replaced by Unit, so one error does not fail the zip; for example, three models with two
        // defining ones give two zipped requests.
        val requests = definingAttributes
            .filter { it.attributeType == "DEFINING_ATTRIBUTE" }
            .map { model ->
                (value as ProductEditRepository).catalogApi.getAttributeDetail(model.attributeCode)
                    .map(CallbackAdapter(ProductAttributeHandler(model, 0), 7))
                    .doOnError(CallbackAdapter(ErrorLogAction(this, 0), 8))
                    .onErrorReturnItem(Unit)
            }
        // With nothing to fetch, a single Unit l_2 is returned instead of zipping an empty list.
        return if (requests.isEmpty()) {
            l_2.just(Unit)
        } else {
            l_2.zip(requests, CallbackAdapter(ResponseMapper(18), 6))
        }
    }
}
