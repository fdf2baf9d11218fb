package injectors;

import injection.MembersInjector;

/**
 * The members injector of a broadcast receiver that has no injected members (the system broadcast
 * receiver): injecting does nothing. The index is the position the component gives it.
 */
public final class IndexedMembersInjector implements MembersInjector {
    public final int index;

    public IndexedMembersInjector(int index) {
        this.index = index;
    }

    @Override
    public void injectMembers(Object instance) {
    }
}
