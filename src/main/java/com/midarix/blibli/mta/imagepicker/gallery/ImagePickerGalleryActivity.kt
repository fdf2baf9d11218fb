/*
 * Lets the user pick images from device folders or take a photo with the camera, then returns the
 * chosen paths to the calling screen. onCreate reads limits, flags and any earlier selection from
 * intent extras, wires the buttons and may show a one-time tutorial. onResume starts
 * GalleryLoaderCoroutine on every resume, and loadImages passes the images of the folder at
 * currentPageIndex to selectedImageAdapter. A finished selection either opens the LevelRouter
 * editor, when the "newImageEditor" flag and shouldEditImages are both on, or goes straight to
 * returnResult. Camera permission results with request code 1 either open the camera or, after a
 * lasting denial, show a dialog.
 */
package com.midarix.blibli.mta.imagepicker.gallery

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import analytics.AppTutorialStore
import app.binding5.ImagePickerGalleryBinding as DetailLayoutBinding
import app.core2.GalleryTutorialListener as DispatchHolder
import app.util4.copyList
import app.extensions.getPluralString
import app.extensions.onThrottledClick
import app.util4.sendTrackerModel
import app.util4.setGone
import app.util4.setVisible
import app.util4.toBooleanOrFalse
import app.factory.LazyInstanceFactory
import app.featureflag.FeatureFlagRepository
import app.imagepicker.ImagePickerArguments
import app.imagepicker.ui.ImagePickerAdapter
import app.imagepicker.ui.ImageSlotAdapter
import app.imagepicker.ui.LoadingAdapter
import app.mapper.ResponseMapper
import app.binding3.OnboardingBinding
import androidx.core.app.ActivityCompat
import teldavan.PermissionRequester2
import app.product.variant.MultiTypeAdapter
import app.registration.dialog.ButtonClickDispatcher
import app.router.LevelRouter
import app.sort.ActivityResultHandler
import app.sort.DeletedImagesSyncCoroutine
import app.sort.GalleryActionHandler
import app.sort.GalleryLoaderCoroutine
import app.sort.ImagePickerActionLambda
import app.sort.PreviewVisibilityAction
import app.ui.dialog.ModalDialogHelper
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.lib.model.TrackerModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.lang.ref.WeakReference
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ImagePickerGalleryActivity:BaseMtaActivity() {

    override fun getLogTag(): String =
        ImagePickerGalleryActivity::class.java.getName()

    /**
     * Stays null unless the intent carried a non-empty "currentSelectedImage" list. Otherwise it
     * holds the name keys that onCreate derives from that list.
     */
    var selectedImageNames: Set<String>? = null
    /**
     * Folder name to images. While this map or folderNames is empty, loadImages starts a load
     * instead of showing a folder.
     */
    var imageFolderMap: Map<String, ArrayList<com.midarix.blibli.mta.imagepicker.model.ImagePickerUiModel>> = HashMap()

    var selectionAdapter: ImageSlotAdapter?= null

    /**
     * Both launchers are registered as property initializers, which runs while the activity is
     * being constructed. registerForActivityResult must be called before the activity reaches
     * STARTED.
     */
    val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 0))

    val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 1))

    val folderNames = mutableListOf<String>()
    /**
     * Index into folderNames. An index with no matching folder makes loadImages clear the adapter
     * and show a system error.
     */
    var currentPageIndex = 0
    val selectedPaths = mutableListOf<String>()

    /**
     * Set by launchCamera to the FileProvider URI that the camera app writes its capture to.
     */
    var cameraImageUri: Uri? = null

    var dialog: Dialog? = null
    var bannerController: app.banner2.BannerController? = null
    /**
     * Set after a denial for which the system would still show a rationale. It decides whether the
     * next rationale-less denial shows the settings dialog or only resets the flag.
     */
    var permissionDeniedOnce = false

    val binding by lazy(LazyThreadSafetyMode.NONE) {
        DetailLayoutBinding.inflate(layoutInflater)
    }
    var selectedImageAdapter: ImagePickerAdapter? = null

    @Inject
    lateinit var  appTutorialRepository: AppTutorialStore

    @Inject
    lateinit var  featureFlagRepository: FeatureFlagRepository


    var permissionChecker: PermissionRequester2? = null
    /**
     * Defaults to 1 and is overwritten from the "maxCount" extra whenever an intent is present.
     */
    var maxCount: Int = 1

    var allowGif: Boolean = false
    var shouldShowGuideLine: Boolean = true

    var capturedImageFolder: String? = null

    var singleMode: Boolean = false

    var shouldEditImages: Boolean = true

    var imageRequestManager: ConcatAdapter? = null

    val lazyDelegate by lazy(LazyInstanceFactory(1))

    var mediaPickerHelper: MultiTypeAdapter? = null

    var storageAccessState: LoadingAdapter? = null

    override fun getScreenName(): String {
        return "Image Picker Landing Page"
    }

    /**
     * Removing a path that is not in the list changes nothing in the list, but the UI is still
     * refreshed. Example: [a, b] minus a leaves 1, so the subtitle shows the plural form for 1.
     * Removing the last path returns to the landing state, hides priceText and clears
     * selectionAdapter.
     */
    fun removeImage(pathToRemove: String) {
        selectedPaths.remove(pathToRemove)

        if (selectedPaths.isEmpty()) {
            showLandingState()
            setCameraButtonEnabled(false)
            selectionAdapter?.clearImages()
        } else {
            val count= selectedPaths.size
            val title = binding.subtitleText

            title.text = getPluralString(
                this,
                2131820572,
                count,
                2131955721
            )
            selectionAdapter?.removeImage(pathToRemove)
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent: Intent? = getIntent()
        if (intent != null) {
            this.maxCount = intent.getIntExtra("maxCount", 1)
            this.singleMode = intent.getBooleanExtra("singleMode", false)
            this.allowGif = intent.getBooleanExtra("allowGif", false)
            this.capturedImageFolder = intent.getStringExtra("capturedImageFolder")
            this.shouldShowGuideLine = intent.getBooleanExtra("shouldShowGuideLine", true)
            this.shouldEditImages = intent.getBooleanExtra("shouldEditImages", true)

            val selectedImages: ArrayList<String>? = intent.getStringArrayListExtra("currentSelectedImage")
            if (!selectedImages.isNullOrEmpty()) {
                selectedImageNames = selectedImages
                    .filter { it.contains("-ID-") || it.startsWith("content") }
                    .map { path ->
                        if (path.startsWith("content")) {
                            path.split("/").lastOrNull().orEmpty()
                        } else {
                            File(path).nameWithoutExtension.split("-ID-").lastOrNull().orEmpty()
                        }
                    }
                    .toSet()
            }
        }


        setContentView(binding.getRoot())
        binding.toolbar.setNavigationOnClickListener(ButtonClickDispatcher(this, 12));
        binding.bCamera.buttonOnClickListener = { GalleryActionHandler(this, 2).invoke(binding.bCamera) }
        binding.secondaryButton.buttonOnClickListener = { GalleryActionHandler(this, 3).invoke(binding.secondaryButton) }
        // Clicks on leftImage are throttled to one per 1000 ms.
        onThrottledClick(binding.leftImage, 1000, PreviewVisibilityAction(binding, 1));

        if (singleMode) {
            setGone(binding.priceText)
        }

        setInstagramButtonVisible(true)

        // The requester gets only a WeakReference to the activity, and onDestroy clears the field
        // before super.onDestroy.
        permissionChecker = PermissionRequester2(WeakReference(this))

        // The tutorial depends only on the "imageGalleryTutorial" key in appTutorialRepository.
        // Nothing in this class marks it as shown.
        if (!appTutorialRepository.isTutorialShown("imageGalleryTutorial" )) {
            val title = getString(2131953160)
            val description = getString(2131953161)
            val action = getString(2131955347)

            val tutorial = OnboardingBinding(this).apply {
                setTitle(title)
                setContentText(description)
                setActionText(action)
                setLabels("CENTER")
                setTarget(binding.headerLayout)
                setDoneButton()
                setListener(DispatchHolder(this@ImagePickerGalleryActivity, 26))
            }

            // buildTapTarget may return null, and then no tutorial appears.
            tutorial.buildTapTarget()?.show()

        }
    }

    override fun onDestroy() {
        permissionChecker = null
        super.onDestroy()
    }

    /**
     * Example: with folderNames ["A", "B"] and currentPageIndex 1, the images stored under "B" are
     * submitted as a new list. A folder key missing from the map, or a null adapter, leads to
     * clearAll (a no-op on a null adapter) and a system error.
     */
    fun loadImages() {
        if (imageFolderMap.isEmpty() || folderNames.isEmpty()) {
            lifecycleScope.launch { GalleryLoaderCoroutine(this@ImagePickerGalleryActivity) }
        } else {
            val selectedFolder = folderNames.getOrNull(currentPageIndex)
            val images = selectedFolder?.let { imageFolderMap[it] }

            if (images != null && selectedImageAdapter != null) {
                selectedImageAdapter?.submit(images.toList())
            } else {
                selectedImageAdapter?.clearAll()
                showSystemError()
            }
        }
    }

    fun showDiscardDialog() {
        // The discard dialog appears only when the adapter holds at least one selected URI. With
        // no selection, or a null adapter, back goes straight to super.onBackPressed.
        val shouldDiscard = selectedImageAdapter?.selectedUris?.isNotEmpty() == true

        if (shouldDiscard) {
            ModalDialogHelper(
                this,
                2,
                getString(2131952593),
                getString(2131952594)
            ).apply {
                setPrimaryButton(
                    getString(2131952592),
                    { GalleryActionHandler(this@ImagePickerGalleryActivity, 1).invoke(it) }
                )
                setSecondaryButton(getString(2131952032)) { ResponseMapper(14).invoke(it) }
                this@ImagePickerGalleryActivity.modalDialog = this
                showDialog(false)
            }
        } else super.onBackPressed()
    }

    /**
     * The result is always RESULT_OK, even for a null list. The list goes into a bundle under
     * "imageGalleryIntentExtra", which is wrapped in the "imagePickerBundle" extra, and the
     * activity then finishes.
     */
    fun returnResult(data: List<String?>?) {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("imagePickerBundle", Bundle().apply {
                putStringArrayList("imageGalleryIntentExtra", data?.let { copyList(it) })
            })
        })
        finish()
    }

    /**
     * setLoading(true) happens only when all three conditions hold: API 34 or higher, full media
     * access missing and partial access granted. On API 33 it is always false. Nothing happens
     * while storageAccessState is null.
     */
    fun updatePermissionState() {
        storageAccessState?.let { state ->
            val isUpsideDownCake = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
            val isFullAccessMissing = toBooleanOrFalse(permissionChecker?.hasFullMediaAccess(this)?.not())
            val isPartialAccessGranted = toBooleanOrFalse(permissionChecker?.hasPartialMediaAccess(this))
            state.setLoading(isUpsideDownCake && isFullAccessMissing && isPartialAccessGranted)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 10 matches the code that editSingleImage passes to LevelRouter. Other codes
        // and non-OK results leave the picker open.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            val resultPaths = data?.getStringArrayListExtra("RESULT")
            returnResult(resultPaths)
        }
    }

    override fun onBackPressed() {
        val container = binding.clImagePreview
        // While the preview is visible, back only hides it. The discard check waits for the next
        // press.
        if (container.visibility == View.VISIBLE) {
            setGone(binding.clImagePreview)
            return
        }

        showDiscardDialog()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Empty grantResults counts as denied, because firstOrNull returns null. Trace: a denial
        // that still allows a rationale sets the flag. The next denial without a rationale only
        // resets the flag. A later denial without a rationale, with the flag false, shows the
        // dialog.
        if (requestCode == 1) {
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                launchCamera()
            } else {
                val shouldShow = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions.first())

                if (!shouldShow) {
                    if (permissionDeniedOnce) {
                        permissionDeniedOnce = false
                    } else {
                        ModalDialogHelper(
                            this,
                            2,
                            getString(2131954608),
                            getString(2131954623)
                        ).apply {
                            setPrimaryButton(
                                getString(2131951922),
                                { GalleryActionHandler(this@ImagePickerGalleryActivity, 4).invoke(it) }
                            )
                            setSecondaryButton(getString(2131953303)) { ResponseMapper(15).invoke(it) }
                            this@ImagePickerGalleryActivity.modalDialog = this
                            showDialog(false)
                        }
                    }
                } else permissionDeniedOnce = true
            }
        } else super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // The loader starts on every resume. The permission state is updated only if
        // imageFolderMap is already non-empty at this point.
        lifecycleScope.launch { GalleryLoaderCoroutine(this@ImagePickerGalleryActivity) }
        if (imageFolderMap.isNotEmpty()) {
            updatePermissionState()
        }
    }

    /**
     * Disabling both hides priceText and removes its click listener. Enabling shows it and
     * attaches a click handler throttled to one per 1000 ms.
     */
    fun setCameraButtonEnabled(enabled: Boolean) {
        if (enabled) {
            setVisible(binding.priceText)
            val title = binding.priceText
            onThrottledClick(title, 1_000, ImagePickerActionLambda(this, 3))
        } else {
            setGone(binding.priceText)
            binding.priceText.setOnClickListener(null)
        }
    }

    fun showLandingState() {
        binding.subtitleText.setText(getString(2131954041))

        setVisible(binding.bCamera)
        setGone(binding.rvSelectedImage)

        setInstagramButtonVisible(true)
    }

    fun setInstagramButtonVisible(visible: Boolean) {
        val state = binding.secondaryButton

        // The secondary button shows only when visible is true and the "imagePickerInstagram" flag
        // check passes.
        if (featureFlagRepository.isEnabled("imagePickerInstagram", true) && visible) {
            setVisible(state)
        } else {
            setGone(state)
        }
    }

    fun editSingleImage(imagePath: String) {
        // When the editor path is not taken, the single path is returned at once as a one-item
        // result.
        if (featureFlagRepository.isEnabled("newImageEditor", true) && shouldEditImages) {
            LevelRouter.startSingleImageEditor(this, imagePath, imagePath, -1, 10)
        } else {
            returnResult(listOf(imagePath))
        }
    }

    fun openImageEditor(uris: List<String>?) {
        // An explicit list takes priority over the adapter's selection. The editor gets an empty
        // list if both are null, while returnResult may get null.
        val selectedList = uris ?: selectedImageAdapter?.selectedUris
        val isEditorEnabled = featureFlagRepository.isEnabled("newImageEditor", true)

        if (isEditorEnabled && shouldEditImages) {
            LevelRouter.startImageEditor(this, selectedList ?: emptyList())
            return
        } else returnResult(selectedList)
    }

    /**
     * Does nothing when the adapter or its selection is null. Otherwise selectionAdapter gets the
     * current selection and DeletedImagesSyncCoroutine receives the same list.
     */
    fun refreshSelection() {
        val selected = selectedImageAdapter?.selectedUris
        if (selected != null) {
            selectionAdapter?.setImages(selected)
            lifecycleScope.launch { DeletedImagesSyncCoroutine(selected, this@ImagePickerGalleryActivity) }
        }
    }

    fun launchCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // getExternalFilesDir returns null when shared storage is unavailable, and then no camera
        // intent is sent.
        val photoDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        if (photoDir != null) {
            // The file goes in the app-specific pictures folder, and its random UUID prefix keeps
            // names from colliding. createTempFile throws IOException if the file cannot be made.
            val imageFile = File.createTempFile(UUID.randomUUID().toString(), ".jpg", photoDir)
            // The authority must match a FileProvider declared in the manifest, or getUriForFile
            // throws IllegalArgumentException.
            cameraImageUri =
                FileProvider.getUriForFile(this, "com.midarix.blibli.mta", imageFile)
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
            cameraIntent.putExtra("android.intent.extra.screenOrientation", 1)
            // The grant flags let the camera app read and write the content URI without any
            // storage permission.
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // If no app can handle ACTION_IMAGE_CAPTURE, nothing is launched. The temp file stays
            // on disk and cameraImageUri stays set.
            if (packageManager != null && cameraIntent.resolveActivity(packageManager) != null) {
                cameraLauncher.launch(cameraIntent)
            }
        }
    }

    fun trackButtonClick(label: String) {
        // loginSessionRepository is inherited. The event carries its store and seller ids along
        // with this screen's name.
        val loginInfo = loginSessionRepository
        sendTrackerModel(
            this, TrackerModel(
                eventName = "buttonIconClick",
                businessPartnerCode = loginInfo.getStoreId(),
                partnersUserId = loginInfo.getSellerId(),
                screenName = getScreenName(),
                label = label
            )
        )
    }

    /**
     * Packs the four values read from the intent in onCreate, so it must run after onCreate to
     * reflect them.
     */
    fun getBindingArguments(): Bundle =
        ImagePickerArguments.buildArguments(maxCount, singleMode, shouldShowGuideLine, shouldEditImages)
}

/** Full photo access (Android 14's media permission granted whole): the helper's storage-permission check. */
private fun PermissionRequester2.hasFullMediaAccess(activity: ImagePickerGalleryActivity): Boolean = hasStoragePermission(activity)

/** Partial photo access (READ_MEDIA_VISUAL_USER_SELECTED, the user picked some photos): the helper's visual-permission check. */
private fun PermissionRequester2.hasPartialMediaAccess(activity: ImagePickerGalleryActivity): Boolean = hasVisualPermission(activity)
