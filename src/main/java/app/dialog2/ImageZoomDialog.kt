/*
 * Viewer that shows a toolbar with the caller's title and loads one image on request through
 * loadImage.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dialog2

import app.registration.dialog.ButtonClickDispatcher
import app.startup2.ImageLoader
import com.midarix.blibli.mta.share.view.impl.ShareDetailActivity
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Dialog that show to zoom image
 *
 * **/
class ImageZoomDialog(activity: ShareDetailActivity, title: String): BaseDialog(activity) {

    private lateinit var binding: ActivityImageZoomDialogBinding

    override val dialogClassName
        get() = "com.midarix.blibli.mta.base.root.core.ui.dialog.ImageZoomDialog"

    init {
        // Here title is the constructor parameter, not the property below, so the toolbar shows
        // the caller's text while the title property returns "Share Page".
        bindViews(title)
    }

    private fun bindViews(title: String) {
        binding = ActivityImageZoomDialogBinding.inflate(layoutInflater)
        with(binding) {
            toolbar.title = title
            toolbar.setNavigationOnClickListener(
                ButtonClickDispatcher(this@ImageZoomDialog, 8)
            )
            setContentView(root)
            setupWindow()
            setCancelable(true)
        }
    }

    fun loadImage(thumbnailUrl: String?) {
        with(binding) {
            // The disk cache is skipped for this request and no transition plays; binding is
            // always set by this point, since init inflates it.
            ImageLoader.load(imageView, thumbnailUrl, 2131233389)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate()
                .into(imageView)
        }
    }

    override val title: String
        get() = "Share Page"
}
