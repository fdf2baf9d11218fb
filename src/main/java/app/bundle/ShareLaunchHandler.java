/*
 * Passes an activity result for its fixed request code to ProductPresenter.handleActivityResult,
 * wrapping the stored ErrorRetryCallback in an ObjectDelegate. The resultCode argument is never
 * read.
 */
package app.bundle;

import android.content.Intent;

import app.callback.ErrorRetryCallback;

import app.accessibility.ProductPresenter;
import app.login.DismissibleDialogOwner;
import app.login.ObjectDelegate;

public final class ShareLaunchHandler implements DismissibleDialogOwner
{
	public final int requestCode;
    public final ErrorRetryCallback callback;

    public ShareLaunchHandler(final int requestCode, final ErrorRetryCallback callback)
    {
        this.requestCode = requestCode;
		this.callback = callback;
    }

	@Override
	public final boolean canHandle(final Intent data, final int resultCode)
	{
		// A fresh ObjectDelegate is built per call around the same callback; the boolean result is
		// whatever handleActivityResult returns.
		return ProductPresenter.handleActivityResult(requestCode, data, new ObjectDelegate<>(callback));
	}
}
