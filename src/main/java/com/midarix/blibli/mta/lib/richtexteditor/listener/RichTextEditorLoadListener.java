/*
 * Single-method callback run after a load, with a flag that tells whether it was the initial load.
 */
package com.midarix.blibli.mta.lib.richtexteditor.listener;

import androidx.annotation.Keep;

@Keep
public interface RichTextEditorLoadListener {

    void afterInitialLoad(boolean initialLoad);
}
