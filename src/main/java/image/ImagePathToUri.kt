package image

import com.midarix.blibli.mta.product.model.param.ImagePathToUriParamModel

/**
 * The full URL of a product image: the static host, then the catalog (active) image path, then the
 * image's location path. An image of a product under revision that is not yet at its active location
 * is still under the source (inactive) path.
 */
fun imagePathToUri(param: ImagePathToUriParamModel): String {
    val path = if (param.revision && !param.activeLocation) param.imageInactivePath else param.imageActivePath
    return param.staticUrl + path + param.locationPath
}
