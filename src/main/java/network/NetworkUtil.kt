package network

import android.content.Context

/**
 * The device's connectivity helper as the web view screens hold it (injected into
 * BaseVeltaZaWebViewFragment.networkUtil). The screens read connectivity through
 * app.startup2.NetworkState; nothing is called on this type yet.
 */
class NetworkUtil(val context: Context)
