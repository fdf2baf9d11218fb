package com.midarix.blibli.mta.root.core.contentprovider;

import androidx.core.content.FileProvider;

/**
 * ContentProvider used to share file URIs with other apps.
 */
public final class AppFileProvider extends FileProvider {
}
