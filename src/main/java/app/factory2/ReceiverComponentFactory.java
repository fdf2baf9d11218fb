/*
 * Returns the injector for the in-app update receiver when the id is 0; any other id throws
 * AssertionError carrying the id.
 */
package app.factory2;

import com.midarix.blibli.mta.root.core.startup.broadcastreceiver.InAppUpdateBroadcastReceiver;
import injection.ComponentFactory;
import injection.MembersInjector;
import injectors.IndexedMembersInjector;

public final class ReceiverComponentFactory implements ComponentFactory {
  public final int id;

  public ReceiverComponentFactory(final AppComponent appComponent, final int id) {
    this.id = id;
  }

  @Override
  public MembersInjector create(final Object derivedObject) {
    switch (this.id) {
      case 0: {
        ((InAppUpdateBroadcastReceiver) derivedObject).getClass();
        // The 16 is IndexedMembersInjector's own selector, separate from this factory's id.
        return new IndexedMembersInjector(16);
      }
      default:
        // (the system broadcast receiver's branch is in FactoryGlueUnbuilt.java: the class is declared nowhere)
        throw new AssertionError(this.id);
    }
  }
}
