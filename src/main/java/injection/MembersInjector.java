package injection;

import dagger.android.AndroidInjector;

/**
 * Injects the members of one Android object (activity, fragment, receiver, worker...). It is the
 * AndroidInjector that the application's DispatchingAndroidInjector runs for the object's class:
 * inject hands on to injectMembers.
 */
public interface MembersInjector extends AndroidInjector<Object> {

    void injectMembers(Object instance);

    @Override
    default void inject(Object instance) {
        injectMembers(instance);
    }
}
