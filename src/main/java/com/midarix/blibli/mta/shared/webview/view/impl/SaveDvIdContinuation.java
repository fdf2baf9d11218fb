/*
 * Keeps the resume state of the fragment's suspend routine: label holds the step, result holds the
 * value passed in on the last resume, and L$0 holds a saved fragment reference.
 */
package com.midarix.blibli.mta.shared.webview.view.impl;

/** Continuation state of {@code saveAppDVIdToLocalStorage}. */
public final class SaveDvIdContinuation extends Dt.c_2 {
    public BaseVeltaZaWebViewFragment L$0;
    public Object result;
    public int label;
    public final BaseVeltaZaWebViewFragment this$0;

    public SaveDvIdContinuation(BaseVeltaZaWebViewFragment baseVeltaZaWebViewFragment, Bt.d_2 continuation) {
        super(continuation);
        this.this$0 = baseVeltaZaWebViewFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, so the step number in the low bits is kept.
        // For example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return BaseVeltaZaWebViewFragment._access$saveAppDVIdToLocalStorage(this.this$0, this);
    }
}
