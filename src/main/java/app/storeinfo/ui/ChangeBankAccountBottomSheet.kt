/*
 * Shows a bottom-sheet form made of a read-only bank field, several length-limited text fields
 * with validators, an owner choice and five document pickers. The bank choice and the owner choice
 * are copied into the view model's bankAccountDataRequest. Each picked file is read fully into a
 * RequestBody and copied into one slot of changeBankAccountFilesCreationModel. Every such change
 * is followed by onFormValidation. Observers on the view model's messages, submit-enabled, error
 * and success LiveData are bound to the view lifecycle. binding is set in createContentView and
 * cleared in onDestroyView, so every binding!! must run between the two.
 */
package app.storeinfo.ui

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import adapter.AppViewModelFactory
import app.storeinfo.ui.ChangeBankAccountFormBinding as ProfileFormBinding
import app.product.ui.CallbackObserver
import app.product.ui.CloseIconClickListener
import app.product.ui.ContextShowListener
import app.product.ui.ProviderAccessor
import app.product.ui.ViewModelDelegateLambda
import app.telemetry.EnvironmentSettingsRepository
import app.util4.MediaConstants
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.storeinfo.ui.BankSheetActionProvider as FeedbackConfigPresenter
import app.storeinfo.ui.BankFieldListener as Cell2
import app.marker.MarkerHost
import app.model.status.ApiError
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.sdk.SdkRegistry
import analytics.SessionPreferences
import remoteconfig.StoreInfoConfigRepository
import app.storeinfo.ChangeBankAccountViewModel
import app.helper.highlightAsterisk
import app.ui.common.maxAccountNumberLength
import androidx.fragment.app.createViewModelLazy
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import app.util4.AppUtils2
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.lib.dls.widget.GdnFilePicker
import com.midarix.blibli.mta.storeinfo.model.ui.BankUiModel
import order.detail.ForwardingCallback
import teldavan.PermissionRequester2
import java.io.InputStream
import java.lang.ref.WeakReference
import com.google.android.material.bottomsheet.BottomSheetDialog

class ChangeBankAccountBottomSheet : BaseBottomSheetFragment() {

    lateinit var navigator: EnvironmentSettingsRepository
    lateinit var loginSessionRepository: SessionPreferences
    lateinit var analyticsTracker: StoreInfoConfigRepository
    lateinit var appViewModelFactory: AppViewModelFactory
    /**
     * Holds the host only while attached, and only if the attaching context implements MarkerHost.
     */
    var markerHost: MarkerHost? = null
    var binding: ProfileFormBinding? = null
    @JvmField var filePicker: GdnFilePicker? = null
    /**
     * Created in onViewCreated and cleared in onDestroyView, so permission results outside that
     * window are dropped.
     */
    var permissionHandler: PermissionRequester2? = null

    // Lazily created view model scoped to this sheet
    val viewModelProvider = run {
        val ownerProvider = ProviderAccessor(this, 18)
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, ProviderAccessor(ownerProvider, 19))
        // The factory comes from FeedbackConfigPresenter case 12. The store and extras both come
        // from ownerLazy, which resolves its owner once and without synchronisation, so it must be
        // read from a single thread.
        createViewModelLazy(
            ChangeBankAccountViewModel::class,
            ViewModelDelegateLambda(ownerLazy, 20) as () -> ViewModelStore,
            ViewModelDelegateLambda(ownerLazy, 21) as () -> CreationExtras,
            FeedbackConfigPresenter(this, 12) as () -> ViewModelProvider.Factory
        )
    }
    /**
     * The first read creates the view model; later reads return the same instance.
     */
    val viewModel: ChangeBankAccountViewModel
        get() = viewModelProvider.value
    /**
     * The accepted formats are the app's document extensions, and the same list is given to every
     * picker.
     */
    val fileTypes: List<String> = MediaConstants.getDocumentExtensions()
    /**
     * Passed as the file limit to all five pickers.
     */
    val maxFiles = 5
    /**
     * Holds the default model until showBankDetails replaces it, and its biCode sets the
     * account-number field's maximum length.
     */
    var bankUiModel: BankUiModel = BankUiModel()
    /**
     * Registered in a property initializer so it exists before the fragment is created, as the
     * AndroidX result API needs. All five pickers share this launcher, and its results go to
     * ForwardingCallback case 16.
     */
    val pickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ForwardingCallback(this, 16)
    )
    /**
     * Each validator is built once and reused. Because the same instance is removed before it is
     * added, running setup again does not stack duplicate listeners.
     */
    val holderNameValidator by lazy(FeedbackConfigPresenter(this, 0) as () -> (com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField) -> Unit)
    val accountNumberValidator by lazy(FeedbackConfigPresenter(this, 1) as () -> (com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField) -> Unit)
    val bankCodeValidator by lazy(FeedbackConfigPresenter(this, 2) as () -> (com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField) -> Unit)
    val branchValidator by lazy(FeedbackConfigPresenter(this, 3) as () -> (com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField) -> Unit)

    override fun getLogName(): String = "com.midarix.blibli.mta.storeinfo.view.ChangeBankAccountBottomSheetFragment"

    override fun getScreenName(): String = "Store Info Page"

    override fun getTitle(): String = getString(2131954609)

    override fun isBottomSheet(): Boolean = true

    /**
     * Stores the inflated binding so onViewCreated and the later methods can reach the views.
     */
    override fun createContentView(): View {
        val viewBinding = ProfileFormBinding.inflate(layoutInflater)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val dialog = super.onCreateDialog(bundle)
        // The cast assumes the base class creates a dialog of type BottomSheetDialog, and any other dialog
        // type throws here.
        dialog.setOnShowListener(ContextShowListener(3, dialog as BottomSheetDialog, this))
        return dialog
    }

    /**
     * Drops references to the destroyed view. Any binding!! call after this point throws until a
     * new view is created.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        filePicker = null
        binding = null
        permissionHandler = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        markerHost = context as? MarkerHost
    }

    override fun onDetach() {
        super.onDetach()
        markerHost = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards to permissionHandler, which is null before onViewCreated and after
        // onDestroyView.
        permissionHandler?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val currentBinding = binding!!

        // The bank field takes no typing: it cannot gain focus and has no key listener. Its text
        // is set only by showBankDetails, and it reacts only to the throttled click and the action
        // icon.
        currentBinding.phoneField.apply {
            val editText = editText
            editText.isFocusable = false
            editText.isFocusableInTouchMode = false
            editText.ellipsize = TextUtils.TruncateAt.END
            editText.keyListener = null
            AppUtils2.onThrottledClick(editText, 1000L, FeedbackConfigPresenter(this@ChangeBankAccountBottomSheet, 4))
            setActionIcon(2131232991)
            setActionIconOnClickListener(Cell2(this@ChangeBankAccountBottomSheet, 0))
            showActionIcon()
        }

        currentBinding.addressField.apply {
            // Removing first keeps one listener when the view is recreated.
            removeTextChangeListener(holderNameValidator)
            setMaxLength(60)
            addTextChangeListenerWithLimit(1000L, holderNameValidator)
        }

        // The city field is shown and validated only for international sellers; for everyone else
        // this code leaves its visibility unchanged.
        if (loginSessionRepository.isInternationalSeller) {
            currentBinding.cityField.apply {
                removeTextChangeListener(accountNumberValidator)
                AppUtils2.setVisible(this)
                addTextChangeListenerWithLimit(1000L, accountNumberValidator)
            }
        }

        // Runs here with the current bankUiModel, and again from showBankDetails whenever the bank
        // changes.
        setupFieldValidators()

        currentBinding.nameField.apply {
            removeTextChangeListener(branchValidator)
            setMaxLength(128)
            addTextChangeListenerWithLimit(1000L, branchValidator)
        }

        // Each radio gets its own listener case, 0 for optionRadioAlt and 1 for optionRadio.
        currentBinding.optionRadioAlt.setOnCheckedChangeListener(SwitchCheckListener(this, 0))
        currentBinding.optionRadio.setOnCheckedChangeListener(SwitchCheckListener(this, 1))

        setTextFromResource(currentBinding.labelThree, 2131953870)
        // Every picker below is configured the same way: shared formats, limit and launcher, state
        // 1, and a removal handler tagged with its own index. pickerOne uses 0, pickerFive 1,
        // pickerThree 2, pickerFour 3 and pickerTwo 4.
        currentBinding.pickerFour.apply {
            setFileFormats(fileTypes, maxFiles, pickerLauncher)
            setState(1)
            setOnFileRemoved(LoadNotificationsCoroutine(this@ChangeBankAccountBottomSheet, currentBinding.pickerFour, 3))
            // If the uri is null or reading fails, the files model stays unchanged and no
            // validation runs.
            setOnFileSelected { name, uri ->
                val file = uri?.let { readUriToFile(it) }
                if (file != null) {
                    // copy replaces only the old bank-book name and body, so files already picked
                    // in other slots are kept.
                    viewModel.changeBankAccountFilesCreationModel = viewModel.changeBankAccountFilesCreationModel.copy(oldBankBookFileName = name, oldBankBookFileRequestBody = file)
                    viewModel.onFormValidation()
                }
            }
            setActionOnFileRemoved(FeedbackConfigPresenter(this@ChangeBankAccountBottomSheet, 7) as () -> Unit)
        }

        setTextFromResource(currentBinding.labelOne, 2131953675)
        currentBinding.pickerTwo.apply {
            setFileFormats(fileTypes, maxFiles, pickerLauncher)
            setState(1)
            setOnFileRemoved(LoadNotificationsCoroutine(this@ChangeBankAccountBottomSheet, currentBinding.pickerTwo, 4))
            setOnFileSelected { name, uri ->
                val file = uri?.let { readUriToFile(it) }
                if (file != null) {
                    // This slot is the new bank-book pair.
                    viewModel.changeBankAccountFilesCreationModel = viewModel.changeBankAccountFilesCreationModel.copy(newBankBookFileName = name, newBankBookFileRequestBody = file)
                    viewModel.onFormValidation()
                }
            }
            setActionOnFileRemoved(FeedbackConfigPresenter(this@ChangeBankAccountBottomSheet, 9) as () -> Unit)
        }

        // International sellers get a different label for this picker than other sellers.
        val doubleCheckRes = if (loginSessionRepository.isInternationalSeller) 2131953869 else 2131953868
        setTextFromResource(currentBinding.labelFour, doubleCheckRes)
        currentBinding.pickerFive.apply {
            setFileFormats(fileTypes, maxFiles, pickerLauncher)
            setState(1)
            setOnFileRemoved(LoadNotificationsCoroutine(this@ChangeBankAccountBottomSheet, currentBinding.pickerFive, 1))
            setOnFileSelected { name, uri ->
                val file = uri?.let { readUriToFile(it) }
                if (file != null) {
                    // This slot is the old KTP pair.
                    viewModel.changeBankAccountFilesCreationModel = viewModel.changeBankAccountFilesCreationModel.copy(oldKtpFileName = name, oldKtpFileRequestBody = file)
                    viewModel.onFormValidation()
                }
            }
            setActionOnFileRemoved(FeedbackConfigPresenter(this@ChangeBankAccountBottomSheet, 5) as () -> Unit)
        }

        val proofRes = if (loginSessionRepository.isInternationalSeller) 2131953674 else 2131953673
        setTextFromResource(currentBinding.labelTwo, proofRes)
        currentBinding.pickerThree.apply {
            setFileFormats(fileTypes, maxFiles, pickerLauncher)
            setState(1)
            setOnFileRemoved(LoadNotificationsCoroutine(this@ChangeBankAccountBottomSheet, currentBinding.pickerThree, 2))
            setOnFileSelected { name, uri ->
                val file = uri?.let { readUriToFile(it) }
                if (file != null) {
                    // This slot is the new KTP pair.
                    viewModel.changeBankAccountFilesCreationModel = viewModel.changeBankAccountFilesCreationModel.copy(newKtpFileName = name, newKtpFileRequestBody = file)
                    viewModel.onFormValidation()
                }
            }
            setActionOnFileRemoved(FeedbackConfigPresenter(this@ChangeBankAccountBottomSheet, 6) as () -> Unit)
        }

        setTextFromResource(currentBinding.subtitleText, 2131953316)
        currentBinding.pickerOne.apply {
            setFileFormats(fileTypes, maxFiles, pickerLauncher)
            setState(1)
            setOnFileRemoved(LoadNotificationsCoroutine(this@ChangeBankAccountBottomSheet, currentBinding.pickerOne, 0))
            setOnFileSelected { name, uri ->
                val file = uri?.let { readUriToFile(it) }
                if (file != null) {
                    // This slot is the authority pair, in a picker that setSelectedOption hides
                    // unless the new-owner option is chosen.
                    viewModel.changeBankAccountFilesCreationModel = viewModel.changeBankAccountFilesCreationModel.copy(authorityFileName = name, authorityFileRequestBody = file)
                    viewModel.onFormValidation()
                }
            }
            setActionOnFileRemoved(FeedbackConfigPresenter(this@ChangeBankAccountBottomSheet, 8) as () -> Unit)
        }

        currentBinding.titleText.setOnClickListener(CloseIconClickListener(this, 6))
        currentBinding.secondaryButton.buttonOnClickListener = Cell2(this, 5)
        currentBinding.primaryButton.buttonOnClickListener = Cell2(this, 6)
        // The activity is held through a WeakReference, so the handler does not keep it reachable
        // on its own.
        permissionHandler = PermissionRequester2(WeakReference(activity))

        // Because these observers use viewLifecycleOwner, they stop when the view is destroyed,
        // and a recreated view does not add duplicates.
        viewModel.messages.observe(viewLifecycleOwner, observeViewModel(viewModel))
        viewModel.isSubmitButtonEnabledLiveData.observe(viewLifecycleOwner, CallbackObserver(9, Cell2(this, 7)))
        viewModel.errorMessageLiveData.observe(viewLifecycleOwner, CallbackObserver(9, Cell2(this, 9)))
        viewModel.isSuccessResponseLiveData.observe(viewLifecycleOwner, CallbackObserver(9, Cell2(this, 8)))
    }

    /**
     * The account-number limit depends on the chosen bank, so this runs again after every bank
     * change. The existing text is checked against the new limit. For example, 16 characters
     * against a limit of 10 gives state 3, while 8 characters gives state 1.
     */
    fun setupFieldValidators() {
        val currentBinding = binding!!
        currentBinding.emailField.apply {
            removeTextChangeListener(bankCodeValidator)
            val maxLength = maxAccountNumberLength(bankUiModel.biCode)
            setMaxLength(maxLength)
            if (getText().length > maxLength) setState(3) else setState(1)
            addTextChangeListenerWithLimit(1000L, bankCodeValidator)
        }
    }

    /**
     * Does nothing once the fragment has no context.
     */
    fun setTextFromResource(view: TextView, textRes: Int) {
        val context = context ?: return
        view.text = highlightAsterisk(context, textRes, 2131099755)
    }

    /**
     * bankUiModel must be assigned before setupFieldValidators, which reads its biCode.
     */
    fun showBankDetails(model: BankUiModel) {
        bankUiModel = model
        val currentBinding = binding!!
        currentBinding.phoneField.apply {
            setText(model.bankName)
            refreshLayout()
        }
        // Only the four bank fields change; the rest of the request, such as isNewOwner, is kept.
        viewModel.bankAccountDataRequest = viewModel.bankAccountDataRequest.copy(
            bankCode = model.biCode,
            bankName = model.bankName,
            countryName = model.bankCountry,
            swiftCode = model.swiftBankCode
        )
        setupFieldValidators()
        viewModel.onFormValidation()
    }

    /**
     * When isOwner is true, the new-KTP picker, the authority picker and their labels and section
     * become visible; otherwise they are gone. isNewOwner is recorded and the form is revalidated.
     */
    fun setSelectedOption(isOwner: Boolean) {
        val viewBinding = binding!!
        viewBinding.optionRadioAlt.isChecked = isOwner
        viewBinding.optionRadio.isChecked = !isOwner
        AppUtils2.setVisibilityOrGone(viewBinding.pickerThree, isOwner)
        AppUtils2.setVisibilityOrGone(viewBinding.labelTwo, isOwner)
        AppUtils2.setVisibilityOrGone(viewBinding.pickerOne, isOwner)
        AppUtils2.setVisibilityOrGone(viewBinding.sectionOne, isOwner)
        AppUtils2.setVisibilityOrGone(viewBinding.subtitleText, isOwner)
        viewModel.bankAccountDataRequest = viewModel.bankAccountDataRequest.copy(isNewOwner = isOwner)
        viewModel.onFormValidation()
        // The checked option gets state 2 and the other gets state 1.
        if (isOwner) {
            viewBinding.optionRadioAlt.setState(2)
            viewBinding.optionRadio.setState(1)
        } else {
            viewBinding.optionRadioAlt.setState(1)
            viewBinding.optionRadio.setState(2)
        }
    }

    // Reads the picked file into an upload attachment; read failures are reported through the view model.
    fun readUriToFile(uri: Uri): RequestBody? {
        // The MIME type is null when the fragment has no context or the resolver cannot name a
        // type.
        val mimeType = context?.contentResolver?.getType(uri)
        val contentType = SdkRegistry.resolveMimeType(mimeType)
        var fileAttachment: RequestBody? = null
        var stream: InputStream? = null
        try {
            // A null stream leaves the result null, and no message is posted.
            stream = context?.contentResolver?.openInputStream(uri)
            if (stream != null) {
                // The whole file is read into memory before it becomes the request body.
                fileAttachment = stream.readBytes().toRequestBody(contentType?.toMediaTypeOrNull())
            }
        } catch (e: Exception) {
            // Setting LiveData.value directly requires the main thread.
            viewModel.messages.value = ApiError(message = e.message)
        } finally {
            // The stream is closed whether the read succeeds or throws.
            stream?.close()
        }
        // A null result means nothing was read, and the picker callbacks then skip the model
        // update.
        return fileAttachment
    }
}
