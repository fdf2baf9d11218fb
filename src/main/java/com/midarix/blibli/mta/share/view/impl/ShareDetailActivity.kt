/*
 * Share screen for a product, promo or store that reads the share type, key and pickup point codes
 * from the launching intent. It wires the copy-link, native-share, image-preview and pickup-point
 * controls, and leaves content loading to the presenter. saveImageToFile writes a bitmap and
 * returns its file Uri. showFileFeature keeps that Uri so the next native share attaches it.
 * Picking a pickup point and pulling to refresh both call fetchShareContent again.
 */
package com.midarix.blibli.mta.share.view.impl

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import app.binding3.ShareDetailBinding as TroubleshootBinding
import com.midarix.blibli.mta.base.root.core.base.BaseActivity
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.share.R
import com.midarix.blibli.mta.share.model.ImageUiModel
import app.dialog2.ImageZoomDialog
import featureflag.FeatureFlagRepository
import app.share.adapter.ShareImageAdapter
import baseview.PageLifecycleListener
import app.router.LevelRouter
import app.network.callback.ShareDetailPresenter
import shareview.ShareDetailView
import shareview.ShareEventListener
import app.util4.NotificationHelper
import app.util4.onThrottledClick
import app.util4.CameraFileHelper
import app.util4.ImageFileHelper
import app.util4.setVisibilityOrGone

class ShareDetailActivity : BaseActivity(), ShareDetailView, ShareEventListener, pickup.sheet.OnPickupPointSelectedListener {

  @get:JvmName("presenterValue")
  lateinit var presenter: ShareDetailPresenter
  lateinit var featureFlagRepository: FeatureFlagRepository
  lateinit var viewBinding: TroubleshootBinding
  lateinit var shareImageListAdapter: ShareImageAdapter

  /**
   * Expected values are "shareTypeProduct", "shareTypePromo" or "shareTypeStore". Any other value,
   * or null, leaves shareKey null and falls to the else branches below.
   */
  var shareType: String? = null
  var shareKey: String? = null
  var promoType: String? = null
  /**
   * An absent extra gives an empty list. The dropdown only appears for two or more codes.
   */
  var pickupPointCodes: List<String> = emptyList()
  /**
   * Empty until setPickupPoint stores the chosen code.
   */
  var pickupPointCode: String = ""

  /** The share image file that showFileFeature handed over; the native share sends it when set. */
  var shareFileUri: Uri? = null

  override fun initViews() {
    shareType = intent.getStringExtra("shareType")
    pickupPointCodes = intent.getStringArrayListExtra("pickupPointCodes")
        ?: emptyList()
    // Store shares take their key from the session's store code rather than from the intent. Promo
    // shares also read promoType.
    when (shareType) {
      "shareTypeProduct" -> shareKey = intent.getStringExtra("productSku")
      "shareTypePromo" -> {
        shareKey = intent.getStringExtra("promoCode")
        promoType = intent.getStringExtra("promoType")
      }
      "shareTypeStore" -> shareKey = shareUtils.getStoreCode()
    }

    viewBinding = TroubleshootBinding.inflateForm(layoutInflater)
    setContentView(viewBinding.contentLayout)

    viewBinding.scope.onThrottledClick(1000L) {
      trackButtonClick("copyLink")
      LinkHelper.copyToClipboard(this, presenter.copyableShareLink)

      NotificationHelper.showToastMessage(this, getString(R.string.share_link_copied_message), R.drawable.ic_cc_check_circle)
    }

    viewBinding.primaryView.setButtonOnClickListener {
      trackButtonClick("nativeShare")

      startActivity(Intent().apply {
        action = Intent.ACTION_SEND
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, presenter.getShareText())
        // With a share image ready, it goes with the text (as the caption share does).
        shareFileUri?.let {
          addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
          putExtra(Intent.EXTRA_STREAM, it)
          type = "image/*"
        }
      }, null)
    }

    viewBinding.tertiaryView.apply {
      // The view does not take focus on a touch.
      isFocusableInTouchMode = false
    }

    // Tapping an image is tracked as "preview" and opens it zoomed.
    shareImageListAdapter = ShareImageAdapter(this, presenter.images) {
      trackButtonClick("preview")
      showImagePreview(it)
    }

    // The pickup point dropdown is only offered when there is more than one pickup point
    viewBinding.footerView.setVisibilityOrGone(pickupPointCodes.size > 1)

    // With one pickup point or none, the field stays gone and no listeners are set. With more, it
    // acts as a read-only dropdown.
    viewBinding.secondaryView.apply {
      setVisibilityOrGone(pickupPointCodes.size > 1)
      setText(context.getString(R.string.choose_pickup_point))
      if (pickupPointCodes.size > 1) {
        setEditTextForDropdown {
          trackButtonClick("pickupPointDropdown")
          // Both the field and its action icon open the dialog with the current text. Only the
          // field tap is tracked.
          ChoosePickupPointDialog(this@ShareDetailActivity, pickupPointCodes, viewBinding.secondaryView.text.toString()).show()
        }
        disableRemoveIcon()
        editText.ellipsize = TextUtils.TruncateAt.END
        // A null key listener blocks typing, so the text changes only through setPickupPoint.
        editText.keyListener = null
        setActionIconOnClickListener {
          ChoosePickupPointDialog(this@ShareDetailActivity, pickupPointCodes, viewBinding.secondaryView.text.toString()).show()
        }
      }
    }

    viewBinding.lazyLogger.apply {
      adapter = shareImageListAdapter
    }

    viewBinding.headerView.setOnRefreshListener {
      presenter.fetchShareContent()
    }
  }

  /**
   * Only store shares report an access name. All other types return null.
   */
  override fun getAccessName(): String? {
    return when (shareType) {
      "shareTypeStore" -> "ACCESS_FUNCTION_SHARE_STORE"
      else -> null
    }
  }

  override fun getScreenName(): String = when (shareType) {
    "shareTypeProduct" -> "Share Product Page"
    "shareTypePromo" -> "Share Promo Page"
    "shareTypeStore" -> "Share Store Page"
    else -> ""
  }

  /**
   * Null or unknown types fall back to the store title.
   */
  override val defaultErrorTitle: String get() {
    return when (shareType) {
      "shareTypeProduct" -> getString(R.string.share_detail_product_default_error_title)
      "shareTypePromo" -> getString(R.string.share_detail_promo_default_error_title)
      else -> getString(R.string.share_detail_store_default_error_title)
    }
  }

  override fun isAboutUsScreen(): Boolean = true

  fun getPresenter() = presenter

  override fun createPageViewHandler(): PageLifecycleListener = presenter

  override val logTag: String get() = ShareDetailActivity::class.java.name

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    presenter.applyScreenTitles()
    presenter.fetchShareContent()
    // The "share" flag is checked after both presenter calls have started. When it is off,
    // LevelRouter finishes the screen.
    if (!featureFlagRepository.isFeatureEnabled("share", true)) {
      LevelRouter.finishActivity(this)
    }
  }

  override fun onResume() {
    super.onResume()
    // The open-screen tracker is sent on every resume, including returns from other screens.
    NotificationHelper.sendTrackerModel(this, buildOpenScreenModel())
  }

  override fun showLoadingSwipeRefresh() {
    viewBinding.headerView.isRefreshing = true
  }

  override fun dismissLoadingSwipeRefresh() {
    viewBinding.headerView.isRefreshing = false
    // Nothing shown here sets loadingMode back after it is set to DIALOG.
    loadingMode = ErrorDisplayMode.DIALOG
  }

  fun setPickupPoint(pickupPointCode: String, pickupPointName: String) {
    viewBinding.secondaryView.setText(pickupPointName)
    // The code is stored before fetchShareContent runs, so it is already in place during the
    // reload.
    this.pickupPointCode = pickupPointCode
    getPresenter().fetchShareContent()
  }

  override val activityContext: Context get() = this

  override fun saveImageToFile(bitmap: Bitmap, fileName: String, isSharePackage: Boolean): Uri? =
    ImageFileHelper.saveBitmap(this, bitmap, "shareImageDirectory")?.let { CameraFileHelper.getFileUri(this, it) }

  override fun showFileFeature(uri: Uri?, caption: String?, isSharePackage: Boolean) {
    // caption and isSharePackage are not kept. A null uri clears any earlier image, so the next
    // native share sends text only.
    shareFileUri = uri
  }

  fun setupToolbar() {
    setSupportActionBar(viewBinding.workScheduler)
    viewBinding.workScheduler.setNavigationOnClickListener { close() }
  }

  /** The session's stored ids (BaseActivity.userSession), under the name this screen reads them by. */
  private val shareUtils get() = userSession

  /** The toolbar's back arrow leaves the screen as the back key does. */
  private fun close() = onBackPressed()

  /** A pickup point picked in the pickup point sheet (ActionCallback kind 1): the same as setPickupPoint. */
  override fun onPickupPointSelected(pickupPointCode: String, pickupPointName: String) = setPickupPoint(pickupPointCode, pickupPointName)

  fun trackButtonClick(property: String) {
    // Each tracked click carries the user id, store code, current screen name and the given
    // property as its label.
    val trackerModel = TrackerModel("buttonIconClick",
        shareUtils.getUserId(), shareUtils.getStoreCode(), screenName,
        label = property)
    NotificationHelper.sendTrackerModel(this, trackerModel)
  }

  fun showImagePreview(imageUiModel: ImageUiModel) {
    ImageZoomDialog(this, viewBinding.workScheduler.title.toString()).apply {
      // An image without a file loads an empty path.
      loadImage(imageUiModel.imageFile?.absolutePath ?: "")
    }.show()
  }

  /** Undoes a selection (ShareImageSelectionAction 0): the image is unmarked and is no longer the one shared. */
  fun deselectImage(imageUiModel: ImageUiModel) {
    imageUiModel.selected = false
    // The identity check clears the presenter's image only when it is this exact object. Data
    // class equality would also match another model with the same selected flag and file.
    if (presenter.imageModel === imageUiModel) presenter.imageModel = null
    // All rows are redrawn, not just this one.
    shareImageListAdapter.notifyDataSetChanged()
  }

  companion object {
    const val REQUEST_NONE = 0
  }

}
