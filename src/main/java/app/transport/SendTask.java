/*
 * Runnable that schedules one event. It looks up the backend named in the event's a through the
 * runtime's scheduler and lets the backend transform the event data. It then queues a Q_2 task
 * with the runtime's synchronizer and reports to the callback.
 */
package app.transport;

import A.Q_2;

import app.cylaria.mapping.i_2;
import app.cylaria.mapping.j_2;

import fm.h_2;

import java.util.logging.Logger;

public final class SendTask implements Runnable {
   public final TransportRuntime owner;
   public final j_2 event;
   public final bm.j_2 callback;
   public final i_2 context;

   public SendTask(TransportRuntime owner, j_2 event, bm.j_2 callback, i_2 context) {
      this.owner = owner;
      this.event = event;
      this.callback = callback;
      this.context = context;
   }

   public final void run() {
      j_2 transportContext = this.event;
      String backendName = transportContext.a;
      bm.j_2 callback = this.callback;
      i_2 eventData = this.context;
      TransportRuntime runtime = this.owner;
      runtime.getClass();
      Logger logger = TransportRuntime.logger;

      try {
         h_2 backend = runtime.scheduler.a(backendName);
         // An unknown backend name is logged and reported as an IllegalArgumentException, and
         // nothing is queued.
         if (backend == null) {
            String message = "Transport backend '" + backendName + "' is not registered";
            logger.warning(message);
            callback.b(new IllegalArgumentException(message));
         } else {
            i_2 decorated = ((cm.d_2)backend).a(eventData);
            mm.b_2 synchronizer = runtime.synchronizer;
            Q_2 persistTask = new Q_2(runtime, transportContext, decorated, 8);
            ((lm.j_2)synchronizer).i(persistTask);
            // null is passed only after i returns without throwing.
            callback.b(null);
         }
      } catch (Exception e) {
         logger.warning("Error scheduling event " + e.getMessage());
         callback.b(e);
      }
   }
}
