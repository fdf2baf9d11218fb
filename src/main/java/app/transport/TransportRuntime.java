/*
 * Holds the executor, scheduler, uploader, guard and synchronizer shared with SendTask, plus one
 * static logger named after r_2 that every instance uses.
 */
package app.transport;

import app.cylaria.mapping.r_2;

import fm.f_2;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TransportRuntime implements EventScheduler {
   public static final Logger logger;
   public final Executor executor;
   public final f_2 scheduler;
   public final km.c_2 uploader;
   public final lm.d_2 guard;
   public final mm.b_2 synchronizer;

   static {
      // Set once when the class loads; SendTask reads it to log scheduling failures.
      Logger runtimeLogger = Logger.getLogger(r_2.class.getName());
      logger = runtimeLogger;
   }

   public TransportRuntime(Executor executor, f_2 scheduler, km.c_2 uploader, lm.d_2 guard, mm.b_2 synchronizer) {
      this.executor = executor;
      this.scheduler = scheduler;
      this.uploader = uploader;
      this.guard = guard;
      this.synchronizer = synchronizer;
   }
}
