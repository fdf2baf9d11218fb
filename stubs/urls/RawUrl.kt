// Stand-in for the image loader's HTTP URL type (okhttp's HttpUrl as its mapper sees it) under the name that
// app.uri.UriResolver kind 2 (the URL-to-string mapper of a copied image-loader mapper set) reads: only the URL text.
package urls

class RawUrl(val url: String)
