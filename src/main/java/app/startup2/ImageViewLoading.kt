package app.startup2

import android.widget.ImageView
import androidx.annotation.DrawableRes

/** Loads the image at url into this view, showing the placeholder until it arrives. */
fun ImageView.loadUrl(url: String?, @DrawableRes placeholderId: Int?) {
    ImageLoader.loadUrl(this, url, placeholderId)
}
