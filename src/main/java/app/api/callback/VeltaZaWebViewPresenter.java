package app.api.callback;

import baseview.PageLifecycleListener;

/**
 * The presenter of a seller-centre web view screen: over the page lifecycle it keeps the seller's
 * web session alive.
 */
public interface VeltaZaWebViewPresenter extends PageLifecycleListener {

    /** Refreshes the seller's web session (the page lost it). */
    void refreshSession();

    /** How many session refreshes ran since the session state was last reset. */
    int getRefreshSessionCount();

    /**
     * Hands the view the upload file types allowed on the page whose upload-document pattern has
     * this path (BaseVeltaZaWebViewFragment, on each visited page that matches one).
     */
    void allowedUploadMimeTypeListByUpdRegex(String path);
}
