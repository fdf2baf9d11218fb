/*
 * Runs the screen for requesting a new brand, which collects a brand name, a description, a brand
 * logo and a store banner image. The imageField string picks which of the two image slots the
 * shared helpers act on: dispatchHolder, imageView, setImageFile, markImageInvalid and
 * resetImageState. handleSelectedImage processes a chosen path off the main thread and then either
 * marks the slot invalid or shows a preview and stores the file. Each change writes the view
 * model's newBrandRequest back into newBrandState, and initializeViews observes that state.
 * permissionRequester lives from onCreate to onDestroy and receives the forwarded permission
 * results.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.midarix.blibli.mta.product.view

import navigation.Navigator as ActivityResultHelper
import imagepicker.registerImagePicker
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.binding3.ActivityAddEditProductRequestNewBrandBinding
import app.product.ui.BrandActivityAction
import app.product.ui.BrandActivityClickListener
import app.product.ui.BrandDescriptionWatcher
import app.product.ui.BrandImageUploadJob
import app.product.ui.BrandRequestHandler
import app.product.ui.CallbackObserver
import app.product.ui.GlideRequestListener
import brand.ImageClickAction
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.product.R
import androidx.core.content.ContextCompat as DrawableProvider
import app.remoteconfig2.RemoteConfigHandler
import dialog.BrandDialogListener
import app.util4.bytesToMegabytes
import app.util4.onThrottledClick
import extensions.sendTrackerModel
import app.util4.setGone
import app.util4.setVisible
import adapter.AppViewModelFactory
import adapter.FunctionAdapter
import app.startup2.ImageLoader
import java.io.File
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.callbacks.UiEventHandler as ValueMapper
import teldavan.PermissionRequester2 as PermissionRequester
import app.text.SpannableTextBuilder as CompletionListener
import text.ClickableModifier
import app.product.mapper.buildTrackerCodeWithDefaults
import app.product.creation.ProductViewModel
import androidx.lifecycle.map

class AddEditProductRequestNewBrandActivity : BaseMtaActivity(), BrandDialogListener {
    @Inject
    lateinit var addEditProductConfigRepository: RemoteConfigHandler

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    /**
     * Created lazily on first access, so viewModelFactory must already be injected when onCreate
     * first reads it.
     */
    val viewModel by viewModels<ProductViewModel> { viewModelFactory }

    /**
     * Assigned in onCreate; dispatchHolder, imageView and every view helper throw if used before
     * then.
     */
    lateinit var viewBinding: ActivityAddEditProductRequestNewBrandBinding

    /**
     * Nullable so that checkGalleryPermission and onRequestPermissionsResult quietly do nothing
     * once it is cleared in onDestroy.
     */
    var permissionRequester: PermissionRequester? = null

    // Either "brandLogo" or "storeBanner", depending on which image is being edited
    var imageField: String = "brandLogo"

    /**
     * Registered as a field initializer, so it is set up while the activity is constructed; each
     * picker result goes to BrandRequestHandler with code 1.
     */
    val resultLauncher = ActivityResultHelper.registerImagePicker(this) { BrandRequestHandler(this, 1)(it) }

    suspend fun handleSelectedImage(imagePath: String?) {
        // A null path is passed on as an empty string, and the job's result is cast to String; an
        // empty result means the image was rejected and the slot is marked invalid.
        val processedPath = withContext(Dispatchers.IO, BrandImageUploadJob(this, imagePath.orEmpty())) as String
        if (processedPath.isEmpty()) {
            markImageInvalid()
        } else {
            val backgroundImageView = imageView.getBackgroundImageView()
            val errorDrawable = DrawableProvider.getDrawable(this, R.drawable.bg_image_error)
            // The preview loads the original imagePath, while the model below stores the processed
            // path returned by the job.
            if (imagePath != null) {
                ImageLoader.load(backgroundImageView, imagePath, R.drawable.bg_image_placeholder)
                    .listener(GlideRequestListener(this, 0))
                    .error(errorDrawable)
                    .into(backgroundImageView)
            }
            // Stores the file only in the slot chosen by imageField at the moment the job
            // finishes.
            setImageFile(processedPath)
        }
    }

    override fun getLogTag(): String = "com.midarix.blibli.mta.product.view.AddEditProductRequestNewBrandActivity"

    override fun getStateHolder(): BaseViewModel {
        return viewModel
    }

    /**
     * Reads the logo size limit from remote config in bytes and shows it in megabytes.
     */
    fun cacheTimeText(): String =
        getString(R.string.text_cache_time, bytesToMegabytes(addEditProductConfigRepository.getBrandLogoImageMaxSize()))

    /**
     * The three config values fill the string's placeholders in this order, so reordering them
     * changes which number appears where.
     */
    fun limitsText(): String = getString(
        R.string.info_limits_text,
        addEditProductConfigRepository.searchResultLimit,
        addEditProductConfigRepository.versionNotesLimit,
        bytesToMegabytes(addEditProductConfigRepository.getBrandBannerImageMaxSize())
    )

    /**
     * Shows the upload placeholder again and hides the preview. The banner branch also resets
     * storeBannerValid to true and so sets newBrandState twice, while the logo branch leaves
     * brandLogoValid unchanged.
     */
    fun resetImageState() {
        dispatchHolder.root.setVisible()
        imageView.setGone()
        if (isStoreBanner()) {
            val model = viewModel.newBrandRequest
            model.storeBanner = null
            viewModel.newBrandState.value = model
            val validModel = viewModel.newBrandRequest
            validModel.storeBannerValid = true
            viewModel.newBrandState.value = validModel
        } else {
            val model = viewModel.newBrandRequest
            model.brandLogo = null
            viewModel.newBrandState.value = model
        }
    }

    /** The brand info sheet's secondary button (shown when the picked image failed): drops the current field's image. */
    fun removeAtIndexButtonClicked() = resetImageState()

    /** The sheet's primary button: picks an image for the same field again (gallery permission, then the picker). */
    fun retryButtonClicked() = checkGalleryPermission()

    override fun getScreenName(): String = "Add Product Request New Brand Page"

    /**
     * Both getters are evaluated on every access, so changing imageField retargets them at once;
     * the !! throws if the binding lacks that view.
     */
    val dispatchHolder get() = if (isStoreBanner()) viewBinding.storeBannerUpload!! else viewBinding.brandLogoUpload!!
    val imageView get() = if (isStoreBanner()) viewBinding.storeBannerImage!! else viewBinding.brandLogoImage!!

    /**
     * Asks for the storage permission, then opens the picker; nothing happens if permissionRequester
     * is null, which is the case after onDestroy.
     */
    fun checkGalleryPermission() {
        permissionRequester?.requestPermissions { BrandActivityAction(this, 3)() }
    }

    /**
     * Exact string match: any imageField value other than "storeBanner" is handled as the brand
     * logo.
     */
    fun isStoreBanner(): Boolean = imageField == "storeBanner"

    /**
     * Wraps the path in a File without checking that it exists and leaves the slot's validity flag
     * unchanged.
     */
    fun setImageFile(imagePath: String) {
        if (isStoreBanner()) {
            val file = File(imagePath)
            val model = viewModel.newBrandRequest
            model.storeBanner = file
            viewModel.newBrandState.value = model
        } else {
            val file = File(imagePath)
            val model = viewModel.newBrandRequest
            model.brandLogo = file
            viewModel.newBrandState.value = model
        }
    }

    /**
     * The model is updated first, and then the preview of the same slot stops loading and shows
     * its overlay message.
     */
    fun markImageInvalid() {
        if (isStoreBanner()) {
            val model = viewModel.newBrandRequest
            model.storeBannerValid = false
            viewModel.newBrandState.value = model
        } else {
            val model = viewModel.newBrandRequest
            model.brandLogoValid = false
            viewModel.newBrandState.value = model
        }
        imageView.apply {
            hideOverlayAndLoading()
            showOverlayMessage()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityAddEditProductRequestNewBrandBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // Set up the views and observe the initial state
        initializeViews()
        // Created after the views are wired; their click handlers reach it only through the
        // null-safe call in checkGalleryPermission.
        permissionRequester = PermissionRequester(WeakReference(this))

        viewModel.addEditProduct.apply {
            // The open-screen event is sent only when neither editFlow nor revision is set, and
            // again on each onCreate, including recreation after a configuration change.
            if (!editFlow && !revision) {
                val model = createOpenScreenModel()
                model.value = buildTrackerCodeWithDefaults(this, draft)
                sendTrackerModel(model)
            }
        }

    }

    private fun initializeViews() {
        // Set up the toolbar and navigation
        setSupportActionBar(viewBinding.toolbar)
        viewBinding.toolbar.setNavigationOnClickListener(BrandActivityClickListener(this, 1))

        // Set up the brand name label, TextField and listener
        viewBinding.brandNameLabel.text =
            ClickableModifier.requiredLabel(this, R.string.msg_brand_name, R.color.colorRed)
        viewBinding.brandNameField.apply {
            // Every text change in the brand name is forwarded to BrandRequestHandler with code 0.
            addTextChangeListener { BrandRequestHandler(this@AddEditProductRequestNewBrandActivity, 0).invoke(it) }
            // Get the brand name passed in the intent and set it in the brand name field
            val brandName = intent.getStringExtra("brandName")
            // The intent prefill is applied only when the "brandName" extra is present, and after
            // the change listener has been added.
            if (brandName != null) {
                setText(brandName)
            }
        }

        // Set up the brand logo ImageView and listeners
        viewBinding.brandLogoLabel.text =
            ClickableModifier.requiredLabel(this, R.string.msg_brand_logo, R.color.colorRed)
        viewBinding.brandLogoInfo.text = cacheTimeText()
        viewBinding.brandLogoImage.apply {
            setErrorMessage(getString(R.string.msg_add_brand_image))
            // The logo's upload placeholder and its preview each get their own 1000 ms throttled
            // click, with action codes 2 and 1 respectively.
            viewBinding.brandLogoUpload.root.onThrottledClick(
                1000L,
                BrandActivityAction(this@AddEditProductRequestNewBrandActivity, 2)
            )
            onThrottledClick(1000L, ImageClickAction(this@AddEditProductRequestNewBrandActivity, viewBinding, 1))
        }

        // Set up the store banner ImageView and listeners
        viewBinding.storeBannerInfo.text = limitsText()
        viewBinding.storeBannerImage.apply {
            setErrorMessage(getString(R.string.msg_add_brand_image))
            // Mirrors the logo setup for the banner, with placeholder code 1 and preview code 0.
            viewBinding.storeBannerUpload.root.onThrottledClick(
                1000L,
                BrandActivityAction(this@AddEditProductRequestNewBrandActivity, 1)
            )
            onThrottledClick(1000L, ImageClickAction(this@AddEditProductRequestNewBrandActivity, viewBinding, 0))
        }

        // Set up the brand description TextField and listener
        viewBinding.brandDescriptionLabel.text =
            ClickableModifier.requiredLabel(this, R.string.msg_brand_brand_desc, R.color.colorRed)
        // Read once from config and used both as the field's hard limit and as the limit the
        // watcher counts against.
        val descriptionMaxLength = addEditProductConfigRepository.rejectReasonCount
        viewBinding.brandDescriptionField.apply {
            showHelperText(getString(R.string.brand_image_description))
            setMaxLength(descriptionMaxLength)
            addTextChangeListener(
                BrandDescriptionWatcher(
                    viewBinding,
                    descriptionMaxLength,
                    0,
                    this@AddEditProductRequestNewBrandActivity
                )
            )
        }
        // Builds the request-brand note with a message and an action button that calls
        // BrandActivityClickListener code 0, then shows it right away.
        CompletionListener(viewBinding.requestBrandNote, this@AddEditProductRequestNewBrandActivity).apply {
            setMessage(getString(R.string.label_request_brand_noti_desc))
            setAction(
                getString(R.string.label_request_brand_noti_btn),
                BrandActivityClickListener(this@AddEditProductRequestNewBrandActivity, 0)
            )
        }.show()

        viewBinding.brandLogoHelpIcon.onThrottledClick(1000L, BrandActivityAction(this, 4))

        viewBinding.storeBannerHelpIcon.onThrottledClick(1000L, BrandActivityAction(this, 5))

        viewBinding.submitButton.apply {
            // The submit button passes itself to BrandRequestHandler with code 2.
            buttonOnClickListener = { BrandRequestHandler(this@AddEditProductRequestNewBrandActivity, 2).invoke(this) }
        }

        // Fall back to an empty LiveData when the mapping cannot be set up
        val mappedState: LiveData<Any?> = try {
            // If mapping throws, the fallback MutableLiveData never gets a value, so the handler
            // with code 3 never runs.
            viewModel.newBrandState.map(FunctionAdapter(ValueMapper(26), 1))
        } catch (e: Exception) {
            MutableLiveData()
        }
        // Both observers are bound to this activity's lifecycle, so they are removed when it is
        // destroyed.
        mappedState.observe(this, CallbackObserver(3) { BrandRequestHandler(this, 3).invoke(it) })
        viewModel.newBrandRequestState.observe(
            this, CallbackObserver(3) { BrandRequestHandler(this, 4).invoke(it) }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super.onDestroy so that later permission callbacks or gallery requests do
        // nothing.
        permissionRequester = null

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are forwarded only while a requester exists; otherwise only the superclass sees
        // them.
        permissionRequester?.run {
            onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
