// Stand-in for the image loader's per-request options under the name that app.uri.UriResolver (a copied image-loader
// mapper set, reached only through LayoutBinding.addResolver) takes: only the context its resource mappers read.
package request

import android.content.Context

class ResolverContext(val context: Context)
