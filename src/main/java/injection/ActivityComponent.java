package injection;

import javax.inject.Provider;

/**
 * The screen-scoped providers that SwitchingProvider's presenter kinds (1 to 3 and the default) read: the
 * screen itself ({@link #hostProvider}), the same screen as the presenter's BaseView ({@link #baseViewProvider})
 * and the screen's shared AccessPresenter ({@link #accessPresenterProvider}). The screens' members injector
 * (app.factory2.MembersInjectorFactory) is one and passes itself as SwitchingProvider's component.
 */
public abstract class ActivityComponent {
    public Provider<Object> hostProvider;
    public Provider<Object> baseViewProvider;
    public Provider<Object> accessPresenterProvider;
}
