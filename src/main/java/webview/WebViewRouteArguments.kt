/*
 * Parcelable settings for a web view screen, with a default for every field. writeToParcel writes
 * the fields in declaration order, booleans as 0 or 1 ints, and extra as its size followed by key
 * and value pairs. Any reader, including the CREATOR from ParcelCreator(3), must read the values
 * back in exactly this order.
 */
package webview

import android.os.Parcel
import android.os.Parcelable
import app.task.ParcelCreator
import com.midarix.blibli.mta.R

data class WebViewRouteArguments(
    var pageTitle:String?=null,
    var target: String = "VeltaZaWeb",
    var url: String = "",
    val finishOnUrlChanged: Boolean = false,
    val sslErrorMessage: String = "",
    var toolbarNavigationIcon: Int = R.drawable.ic_clear,
    val toolbarAction: String = "BACK",
    var pageTitleChangedByUrl: Boolean = false,
    val preventRedirection: Boolean = false,
    val maxRedirectionCount: Int = 0,
    var extra: Map<String, String?> = emptyMap(),
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebViewRouteArguments> = ParcelCreator(3)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pageTitle)
        dest.writeString(target)
        dest.writeString(url)
        dest.writeInt(if (finishOnUrlChanged) 1 else 0)
        dest.writeString(sslErrorMessage)
        dest.writeInt(toolbarNavigationIcon)
        dest.writeString(toolbarAction)
        dest.writeInt(if (pageTitleChangedByUrl) 1 else 0)
        dest.writeInt(if (preventRedirection) 1 else 0)
        dest.writeInt(maxRedirectionCount)
        // Writing the size first tells a reader how many key and value pairs follow; an empty map
        // writes only 0.
        dest.writeInt(extra.size)
        extra.forEach {
            dest.writeString(it.key)
            dest.writeString(it.value)
        }
    }
}
