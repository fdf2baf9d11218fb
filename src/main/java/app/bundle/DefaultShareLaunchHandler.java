/*
 * Passes an activity result for its fixed request code to ProductPresenter.handleActivityResult,
 * with an ObjectDelegate wrapping null instead of a callback; resultCode is not used.
 */
package app.bundle;

import android.content.Intent;

import app.accessibility.ProductPresenter;
import app.login.DismissibleDialogOwner;
import app.login.ObjectDelegate;

public final class DefaultShareLaunchHandler implements DismissibleDialogOwner
{
	public final int requestCode;

	public DefaultShareLaunchHandler(final int requestCode)
	{
		this.requestCode = requestCode;
	}

	@Override
	public final boolean canHandle(final Intent data, final int resultCode)
	{
		// A new delegate is built on each call, and the returned boolean comes straight from
		// handleActivityResult.
		return ProductPresenter.handleActivityResult(requestCode, data,
								  new ObjectDelegate<>(null));
	}
}
