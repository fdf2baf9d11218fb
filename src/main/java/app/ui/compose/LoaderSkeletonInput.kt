/*
 * Parcelable shape and size values for a loading skeleton, both defaulted.
 */
package app.ui.compose

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class LoaderSkeletonInput(
    val shape: Int = 0,
    val size: Int = 1,
) : Parcelable {
    override fun toString(): String = "BliLoaderSkeletonInput(shape=$shape, size=$size)"
}
