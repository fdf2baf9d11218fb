// Stays out of the build: a member of com.midarix.blibli.mta.promotion.view.impl.product.BliklanV2WebViewFragment that
// nothing calls (its companion's newFragment; only the DI injectors name the class), moved here unchanged,
// with the import only it used. It names a class and a function declared nowhere: RefreshPageRequest,
// newRootMenuFragment.
package com.midarix.blibli.mta.promotion.view.impl.product

import android.os.Bundle
import androidx.fragment.app.Fragment

internal abstract class BliklanV2WebViewFragmentUnbuilt {

    companion object {
        /**
         * Creates instance of [BliklanV2WebViewFragment].
         *
         * @param title  webview title.
         * @param url    url of webview.
         * @param extras extra to be passed in fragment.
         * @param refreshPageRequest [RefreshPageRequest]
         * @return BliklanV2WebViewFragment
         */
        fun newFragment(title: String?, url: String?, extras: Bundle?, refreshPageRequest: RefreshPageRequest?): Fragment {
            // Built through the shared root menu factory so this class is created with the same
            // arguments as other root menu web views.
            return newRootMenuFragment(title, url, extras, refreshPageRequest, BliklanV2WebViewFragment::class.java)
        }
    }
}
