// Stand-in for the image loader's URI check that app.uri.UriResolver kind 1 (its file-URI mapper) calls before mapping:
// a file:///android_asset/... URI is an asset, which the file mapper leaves to the asset fetcher (null).
package app.filter.ui

import android.net.Uri

object UriChecker {
    fun isRemote(uri: Uri): Boolean = uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset"
}
