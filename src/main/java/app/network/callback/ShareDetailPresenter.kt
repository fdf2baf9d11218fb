/*
 * Loads the share details of a promo, product or store and fills the detail screen with the link,
 * a caption in the app language and an image file for sharing. onPageHidden must run before
 * fetchShareContent or applyScreenTitles, because it copies the share type, id, promo type and
 * pickup point count from the activity into the fields those methods read. Promo results go
 * straight into onShareDetailResponse. That method sets the link and caption, then calls
 * processFiles, which turns the chosen image into a file URI in a coroutine and hands it to the
 * view.
 */
package app.network.callback

import android.net.Uri
import androidx.core.graphics.drawable.toBitmap
import app.core.LanguageRepository
import app.room.dao.ObjectTriple
import app.share.ShareRepoImpl
import app.util4.CameraFileHelper
import com.midarix.blibli.mta.base.root.core.base.BaseActivity
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.share.ShareDetailResponse
import com.midarix.blibli.mta.share.R
import com.midarix.blibli.mta.share.model.ImageUiModel
import com.midarix.blibli.mta.share.view.impl.ShareDetailActivity
import repository.ErrorRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import baseview.PageLifecycleListener
import app.util4.withViewLoading
import shareview.ShareDetailView

class ShareDetailPresenter(
    val view: ShareDetailView,
    val useCases: ShareRepoImpl,
    val accountManager: LanguageRepository,
    val dispatcherProvider: ObjectTriple,
    val analyticsTracker: ErrorRepository
) : BasePresenter(), PageLifecycleListener {
    /**
     * Read by fetchShareContent and applyScreenTitles, which act only on "shareTypePromo",
     * "shareTypeProduct" or "shareTypeStore" and do nothing for any other value.
     */
    var shareType: String? = null
    var shareId: String? = null
    var promoType: String? = null
    /**
     * Renames the property's getter, because its default JVM name getImages() would clash with the
     * explicit getImages() below.
     */
    @get:JvmName("imagesValue")
    val images: ArrayList<ImageUiModel> = arrayListOf(ImageUiModel())
    /**
     * The image that processFiles shares: its drawable is used when set, otherwise its imageFile.
     */
    var imageModel: ImageUiModel? = null
    /**
     * Set by onPageHidden to true when the activity has more than one pickup point code; while it
     * is still null, fetchShareDetailProduct treats it like false.
     */
    private var hasMultipleItems: Boolean? = null
    /**
     * Taken from the last detail response; processFiles passes its text to saveImageToFile
     * together with the bitmap.
     */
    var updatedDate: Long? = null
    /** The link of the last share detail: what the copy button puts on the clipboard. */
    var copyableShareLink: String = ""
    /** The caption of the last share detail in the app language, if it has one. */
    private var shareCaption: String? = null

    override fun getLogTag() = "com.midarix.blibli.mta.share.presenter.impl.SharePresenterImpl"

    fun getImages(): ArrayList<ImageUiModel> {
        return images
    }

    /** The text of the native share: the caption, then the link on its own line (the link alone without a caption). */
    fun getShareText(): String =
        listOfNotNull(shareCaption?.takeIf { it.isNotEmpty() }, copyableShareLink).joinToString("\n")

    /**
     * Does nothing while shareType is null, so onPageHidden has to have run first.
     */
    fun fetchShareContent() {
        if (shareType != null) {
            when (shareType) {
                "shareTypePromo" -> fetchShareDetailPromo()
                "shareTypeProduct" -> fetchShareDetailProduct()
                "shareTypeStore" -> fetchShareDetailStore()
            }
        }
    }

    private fun fetchShareDetailStore() {
        val f = view
        // The store detail request takes no id, and null is passed to FutureTask where the product
        // fetch passes the pickup point code.
        addDisposable(useCases.getShareStoreDetail().withViewLoading(f, viewLoader(f)).subscribeWith(FutureTask(this, null, f)))
    }

    private fun fetchShareDetailProduct() {
        val f = view
        val shareId = shareId
        // This cast means the product fetch only works when the view is a ShareDetailActivity.
        val pickupPointCode = (f as ShareDetailActivity).pickupPointCode
        val execute = hasMultipleItems
        // Without a share id, no request is made and no loading is shown.
        if (shareId != null) {
            // With several pickup points, a suffix is added to the parent product id: shareId
            // "ABC" becomes "ABC-0001". With one point, or with hasMultipleItems unset, it stays
            // "ABC".
            val parentProductId = if (execute == true)
                shareId + "-0001"
            else
                shareId
            // An empty pickup point code is sent to the request as null; a non-empty one is sent
            // unchanged.
            val pickupPointCodeFil = pickupPointCode.takeIf { pickupPointCode?.isNotEmpty() == true }
            addDisposable(useCases.getShareProductDetail(parentProductId, pickupPointCodeFil).withViewLoading(f, viewLoader(f)).subscribeWith(FutureTask(this, pickupPointCode, f)))
        }
    }

    private fun fetchShareDetailPromo() {
        // Either missing value ends the fetch silently, with no error shown.
        val promoType = promoType ?: return
        val shareScenarioId = shareId ?: return

        // Only DISCOUNT and VOUCHER map to a request; any other promo type ends in the system
        // error below.
        val observable = when (promoType) {
            "DISCOUNT" -> {
                useCases.getPromoShareDetail(shareScenarioId)
            }
            "VOUCHER" -> {
                useCases.getMerchantVoucherShareDetail(shareScenarioId)
            }
            else -> null
        }
        val f = view
        if (observable != null) {
            addDisposable(observable.withViewLoading(f, viewLoader(f))
                    .subscribe({ response ->
                        response.body()?.let { onShareDetailResponse(it, null) } ?: (f as BaseActivity).showSystemError()
                    }, {
                        handleError(f, it, false)
                    }))
        } else {
            (f as BaseActivity).showSystemError()
        }
    }

    /**
     * caption does not fill the caption field; it is only passed on to processFiles and from there
     * to showFileFeature.
     */
    fun onShareDetailResponse(model: GdnRestSingleResponse<ShareDetailResponse>, caption: String?) {
        val shareDetailData = model.value
        // A response without a value still runs processFiles, so the file step happens with the
        // link and caption left unchanged.
        if (shareDetailData != null) {
            // A missing link becomes an empty string, both in copyableShareLink and on screen.
            val shareLink = shareDetailData.shareLink.orEmpty()
            copyableShareLink = shareLink
            val f = view as ShareDetailActivity
            f.viewBinding.etImageLink.also {
                it.setState(4)
                it.clearText()
                it.setText(shareLink)
                it.hideRemoveIcon()
            }
            updatedDate = shareDetailData.updatedDate
            // Picks the caption keyed "en" when the app language is English and "in" otherwise;
            // without that key, shareCaption and the caption field are left as they were.
            shareDetailData.captions?.get(if (accountManager.isEnglish()) "en" else "in")?.let { caption ->
                shareCaption = caption
                f.viewBinding.etCaption.setText(caption)
            }
        }
        processFiles(caption)
    }

    private fun processFiles(caption: String?) {
        // The file work runs on a scope built from the secondary value, and each showFileFeature
        // call is launched separately on a scope built from the primary value.
        CoroutineScope(dispatcherProvider.getSecondaryValue()).launch {
            // Promo and store shares are flagged as packages for both saving and showing the file;
            // product shares are not.
            val isSharePackage = shareType == "shareTypePromo" || shareType == "shareTypeStore"
            val f = view
            var imageUri: Uri? = null
            // A drawable takes precedence over imageFile. With neither, or when the drawable gives
            // no bitmap, showFileFeature still runs, with a null URI.
            when (imageModel?.drawable != null) {
                true -> {
                    imageModel?.let {
                        val imageBitmap = it.getBitmapDrawable()?.toBitmap()
                        imageBitmap?.let { bitmap -> imageUri = f.saveImageToFile(bitmap, updatedDate.toString(), isSharePackage) }
                        CoroutineScope(dispatcherProvider.getPrimaryValue()).launch { f.showFileFeature(imageUri, caption, isSharePackage) }
                    }
                }
                false -> {
                    imageModel?.imageFile?.let {
                        imageUri = CameraFileHelper.getFileUri(f.activityContext, it)
                    }
                    CoroutineScope(dispatcherProvider.getPrimaryValue()).launch { f.showFileFeature(imageUri, caption, isSharePackage) }
                }
            }
        }
    }

    /**
     * A null or unknown shareType leaves both titles unchanged and skips setupToolbar.
     */
    fun applyScreenTitles() {
        val f = view as ShareDetailActivity
        when (shareType) {
            "shareTypePromo" -> {
                f.viewBinding.tvLinkTitle.text = f.getString(R.string.label_share_promo_link)
                f.viewBinding.tvToolbarTitle.title = f.getString(R.string.content_share_promo_detail)
                f.setupToolbar()
            }
            "shareTypeStore" -> {
                f.viewBinding.tvLinkTitle.text = f.getString(R.string.label_share_store_link)
                f.viewBinding.tvToolbarTitle.title = f.getString(R.string.content_share_store_detail)
                f.setupToolbar()
            }
            "shareTypeProduct" -> {
                f.viewBinding.tvLinkTitle.text = f.getString(R.string.label_share_product_link)
                f.viewBinding.tvToolbarTitle.title = f.getString(R.string.content_share_detail)
                f.setupToolbar()
            }
        }
    }

    /**
     * Copies the share settings from the activity into this presenter; every fetch and title
     * method reads these copies.
     */
    override fun onPageHidden() {
        super.onPageHidden()
        val f = view as ShareDetailActivity
        shareType = f.shareType
        shareId = f.shareKey
        promoType = f.promoType
        // Counted here and read later by fetchShareDetailProduct, where it decides whether the
        // -0001 suffix is added.
        hasMultipleItems = f.pickupPointCodes.size > 1
    }
}
