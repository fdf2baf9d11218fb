/*
 * Declares an empty final class with no fields or methods.
 */
package com.midarix.blibli.mta.shared.webview.view.impl;

public final class WebViewPlaceholder {}
