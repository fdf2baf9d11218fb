/*
 * Presenter that only keeps the three collaborators given to its constructor in final fields and
 * reports a log tag. getLogTag() returns one constant string, so every instance logs under the
 * same tag.
 */
package app.splashscreen;

import baseview.PageLifecycleListener;

import com.midarix.blibli.mta.base.root.core.base.BasePresenter;

import app.startup3.StartupPresenter;

import announcement.AnnouncementDialogPresenter;

import app.startup3.AppConfigManager;

public final class SplashScreenPresenterImpl extends BasePresenter implements PageLifecycleListener {
    public final AppConfigManager interactor;
    public final AnnouncementDialogPresenter router;
    public final StartupPresenter view;

    public SplashScreenPresenterImpl(AppConfigManager interactor, AnnouncementDialogPresenter router, StartupPresenter view) {
        this.interactor = interactor;
        this.router = router;
        this.view = view;
    }

    @Override
    public final String getLogTag() {
        return "com.midarix.blibli.mta.root.module.splashscreen.presenter.impl";
    }
}
