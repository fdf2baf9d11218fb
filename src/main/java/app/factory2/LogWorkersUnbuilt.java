package app.factory2;

/**
 * The injector glue of the three log workers (LogAccessMapWorker, LogFcmTokenWorker, LogPullerWorker), which
 * stay out (nothing enqueues them), moved unchanged from the files named before each part (stays out).
 */
final class LogWorkersUnbuilt {
  // from AppComponent.java:
  /*
        .put(com.midarix.blibli.mta.lib.logpuller.worker.LogAccessMapWorker.class, factoryProvider(() -> new ComponentBuilderFactory(this, 24)))
        .put(com.midarix.blibli.mta.lib.logpuller.worker.LogFcmTokenWorker.class, factoryProvider(() -> new ComponentBuilderFactory(this, 25)))
  */
  // from AppComponent.java:
  /*
        .put(com.midarix.blibli.mta.lib.logpuller.worker.LogPullerWorker.class, factoryProvider(() -> new ComponentBuilderFactory(this, 27)))
  */
  // from ComponentBuilderFactory.java:
  /*
      case 24: {
        ((LogAccessMapWorker) derivedObject).getClass();
        return new SwitchMembersInjector(this.appGraph, 5);
      }
      case 25: {
        ((LogFcmTokenWorker) derivedObject).getClass();
        return new SwitchMembersInjector2(this.appGraph, 5);
      }
  */
  // from ComponentBuilderFactory.java:
  /*
      case 27: {
        ((LogPullerWorker) derivedObject).getClass();
        return new app.factory2.MembersInjector(this.appGraph, 6);
      }
  */
  // from ComponentBuilderFactory.java:
  /*
import com.midarix.blibli.mta.lib.logpuller.worker.LogAccessMapWorker;
  */
  // from ComponentBuilderFactory.java:
  /*
import com.midarix.blibli.mta.lib.logpuller.worker.LogFcmTokenWorker;
  */
  // from ComponentBuilderFactory.java:
  /*
import com.midarix.blibli.mta.lib.logpuller.worker.LogPullerWorker;
  */
  // from SwitchMembersInjector.java:
  /*
            case 5: {
                LogAccessMapWorker worker = (LogAccessMapWorker) instance;
                AppComponent appComponent = component;
                worker.loginSessionRepository = appComponent.getSessionManager();
                worker.categoryRepository = AppComponent.createCategoryRepository(appComponent);
                break;
            }
  */
  // from SwitchMembersInjector.java:
  /*
import com.midarix.blibli.mta.lib.logpuller.worker.LogAccessMapWorker;
  */
  // from SwitchMembersInjector2.java:
  /*
      case 5: {
        com.midarix.blibli.mta.lib.logpuller.worker.LogFcmTokenWorker target = (com.midarix.blibli.mta.lib.logpuller.worker.LogFcmTokenWorker) instance;
        return;
      }
  */
}
