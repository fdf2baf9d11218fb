/*
 * Converts one source value by kind. Kind 0 wraps a byte array in a ByteBuffer, 1 turns a local
 * Uri into a File, and 2 takes a RawUrl's url. Kind 3 turns a resource id into an android.resource
 * Uri, and 4 rewrites a type/name android.resource Uri into an id-based one. Any other kind parses
 * a string. A null result means the value is not handled by that kind, and data of the wrong type
 * fails with ClassCastException.
 */
package app.uri

import urls.RawUrl
import text.StringUtils
import android.content.res.Resources
import android.net.Uri
import app.filter.ui.UriChecker
import app.util3.EnumHelpers
import request.ResolverContext
import collections.CollectionUtils
import java.io.File
import java.nio.ByteBuffer

// Converts the given data according to [kind].
class UriResolver(val kind: Int) {
    fun fetch(data: Any?, helper: ResolverContext): Any? {
        return when (this.kind) {
            0 -> ByteBuffer.wrap(data as ByteArray)
            1 -> {
                val uri = data as Uri
                if (UriChecker.isRemote(uri)) {
                    null
                } else {
                    val scheme = uri.getScheme()
                    if (scheme == null || scheme == "file") {
                        val path = uri.getPath()
                        // The path must be absolute and its segments must give
                        // CollectionUtils.elementOrNull a non-null result. For example, a relative
                        // "a.png" gives null.
                        if (StringUtils.startsWithChar(path ?: "", '/') && CollectionUtils.elementOrNull(uri.getPathSegments()) != null) {
                            if (uri.getScheme() == "file") {
                                val filePath = uri.getPath()
                                if (filePath != null) File(filePath) else null
                            } else {
                                // With no scheme the whole Uri string is the path, so
                                // "/data/x.png" becomes File("/data/x.png").
                                File(uri.toString())
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
            }
            2 -> (data as RawUrl).url
            3 -> {
                val context = helper.context
                val intValue = (data as Number).toInt()
                return try {
                    // An unknown id makes getResourceEntryName throw NotFoundException, caught
                    // below, so only ids this app's Resources can resolve give a Uri.
                    if (context.getResources().getResourceEntryName(intValue) == null) {
                        return null
                    }
                    Uri.parse("android.resource://" + context.getPackageName() + "/" + intValue)
                } catch (e: Resources.NotFoundException) {
                    return null
                }
            }
            4 -> {
                val uri = data as Uri
                val uriAuthority = uri.getAuthority()
                if (uri.getScheme() != "android.resource" || uriAuthority == null || StringUtils.isBlank(uriAuthority) || uri.getPathSegments().size != 2) {
                    null
                } else {
                    val authority: String = uri.getAuthority() ?: ""
                    // An unknown package makes this throw NameNotFoundException, which is not
                    // caught here and reaches the caller.
                    val resourcesForApplication = helper.context.getPackageManager().getResourcesForApplication(authority)
                    val identifier = resourcesForApplication.getIdentifier(uri.getPathSegments().get(1), uri.getPathSegments().get(0), authority)
                    // getIdentifier returns 0 when the named resource does not exist; here that is
                    // an error, not a null result.
                    if (identifier == 0) {
                        throw IllegalStateException(EnumHelpers.appendUri(uri, "Invalid android.resource URI: ").toString())
                    }
                    Uri.parse("android.resource://" + authority + "/" + identifier)
                }
            }
            else -> Uri.parse(data as String)
        }
    }
}
