/*
 * Reports a pending update and accepts a new update state for a store id.
 */
package baseview;

import com.midarix.blibli.mta.lib.model.UpdateSessionStoreStateEnum;

public interface SessionStoreView {
    boolean hasPendingUpdate();

    void updateSessionStoreState(String storeId, UpdateSessionStoreStateEnum state);
}
