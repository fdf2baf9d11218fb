/*
 * Gives injected activities a lazily built ActivityComponentManager and ties view-model creation
 * extras to the activity's lifecycle. The constructor registers a members injector chosen by kind.
 * getComponentManager creates the manager once under componentLock, and both generatedComponent
 * and onCreate go through it. onCreate stores the manager's extras holder and, when the holder
 * reports ready, hands it the default creation extras; onDestroy clears them again. Outside the
 * constructor both switch branches run identical code, so kind only decides which injector is
 * registered.
 */
package app.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import managers.ActivityComponentManager;
import extras.ExtrasHolder;
import generated.GeneratedComponentHolder;
import app.injection.ActivityMembersInjector;
import app.support.AppUtils;

import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity;
import com.midarix.blibli.mta.order.detail.view.AlteZaDetailActivity;
import com.midarix.blibli.mta.product.draft.view.ProductDraftActivity;

/**
 * Base injected activity class.
 */
public abstract class ComponentActivityBase extends BaseMtaActivity
    implements GeneratedComponentHolder
{
    /**
     * Written once under componentLock and read without it; volatile makes the finished manager
     * visible to threads that skip the lock.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Monitor for the lazy creation in getComponentManager; it is final and set in the
     * constructor, so it exists before any call could need it.
     */
    public final Object componentLock;
    public boolean injected;
    public final int kind;

    /**
     * The kind picks the members injector registered here. Kind 1 casts this to
     * ProductDraftActivity and every other kind casts it to AlteZaDetailActivity, so a subclass
     * whose kind does not match its own type fails with ClassCastException during construction.
     */
    public ComponentActivityBase(int kind) {
        // Assigned first because the switch below and every later method branch on it.
        this.kind = kind;
     componentLock = new Object();
     injected = false;
     switch (kind) {
         case 1:
            // Kind 1 registers the injector with argument 4; kind 0 and every other value take the
            // default branch with argument 3. The injector does not run here but when the
            // context-available callback is dispatched.
            addOnContextAvailableListener(
               new ActivityMembersInjector((ProductDraftActivity) this, 4)
            );
            break;
         default:
            addOnContextAvailableListener(
               new ActivityMembersInjector((AlteZaDetailActivity) (Object) this, 3)
            );
            break;
     }
    }

    public final ActivityComponentManager getComponentManager() {
        switch (kind) {
            case 0:
                // Double-checked locking: the outer null test skips the lock once the manager
                // exists, and the inner test stops a second builder. Example: threads A and B both
                // pass the outer test; A builds the manager inside the lock, then B sees it
                // non-null and returns A's instance.
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = new
                                ActivityComponentManager((Activity) this
                            );
                        }
                    }
                }
                return componentManager;
            default:
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = new
                                ActivityComponentManager((Activity) this
                            );
                        }
                    }
                }
                return componentManager;
        }
    }

    @Override
    public final Object generatedComponent() {
        switch (kind) {
            case 0:
                // Each call reads the component of the same manager, since getComponentManager
                // builds at most one per activity.
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    /**
     * Set in onCreate only when the Application is a GeneratedComponentHolder; otherwise it stays
     * null.
     */
    public ExtrasHolder viewModelHolder;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (kind) {
            case 0:
                // Wraps the superclass's default factory rather than replacing it; the helper
                // receives both this activity and that factory.
                return AppUtils.createViewModelFactory(
                    this,
                    super.getDefaultViewModelProviderFactory()
                );
            default:
                return AppUtils.createViewModelFactory(
                    this,
                    super.getDefaultViewModelProviderFactory()
                );
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        switch (kind) {
         case 0:
            super.onCreate(savedInstanceState);
            // Without a GeneratedComponentHolder Application, the holder is never fetched and
            // onDestroy has nothing to clear.
            if (getApplication() instanceof GeneratedComponentHolder) {
               viewModelHolder = getComponentManager().getExtrasHolder();
               // Extras are handed over only while the holder reports ready; a holder that is not
               // ready is left as it was.
               if (viewModelHolder.isReady()) {
                  viewModelHolder.setCreationExtras(getDefaultViewModelCreationExtras());
               }
            }
            break;
         default:
            super.onCreate(savedInstanceState);
            if (getApplication() instanceof GeneratedComponentHolder) {
               viewModelHolder = getComponentManager().getExtrasHolder();
               if (viewModelHolder.isReady()) {
                  viewModelHolder.setCreationExtras(getDefaultViewModelCreationExtras());
               }
            }
            break;
        }
    }

    @Override
    public final void onDestroy() {
        switch (kind) {
            case 0:
                super.onDestroy();
                // Null when onCreate skipped the holder; otherwise the extras set in onCreate are
                // cleared after the superclass has torn down.
                if (viewModelHolder != null) {
                    viewModelHolder.setCreationExtras(null);
                 }
                break;
             default:
                super.onDestroy();
                if (viewModelHolder != null) {
                    viewModelHolder.setCreationExtras(null);
                 }
                break;
        }
    }
}
