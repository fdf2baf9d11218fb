package app.ui3;

/**
 * The fragment component's entry point of the settlement sheets (InjectableFragmentBase casts the
 * fragment's component to it before reading the component); the component implements it so it can be
 * cast to it.
 */
public interface ComponentHandle {
}
