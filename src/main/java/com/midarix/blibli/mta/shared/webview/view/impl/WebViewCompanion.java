/*
 * Type with no members or state, reached through BaseVeltaZaWebViewFragment.Companion.
 */
package com.midarix.blibli.mta.shared.webview.view.impl;

public final class WebViewCompanion {
}
