/*
 * Presenter built on BasePresenter and implementing PageLifecycleListener; its only own behavior
 * is returning a fixed, fully qualified log tag.
 */
package app.promo.presenter;

import com.midarix.blibli.mta.base.root.core.base.BasePresenter;

import baseview.PageLifecycleListener;

public final class CreateDiscountAddPresenterImpl extends BasePresenter implements PageLifecycleListener {
	@Override
	public final String getLogTag() {
		return "com.midarix.blibli.mta.root.module.promotion.presenter.impl.discount.CreateDiscountAddPresenterImpl";
	}
}
