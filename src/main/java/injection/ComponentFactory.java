package injection;

import dagger.android.AndroidInjector;

/**
 * Builds the members injector of one Android object; registered by class in the application
 * component's injector factories (AndroidInjector.Factory).
 */
public interface ComponentFactory extends AndroidInjector.Factory<Object> {

    @Override
    MembersInjector create(Object instance);
}
