/*
 * Factory whose get pulls each of five dependencies from its provider and builds a new
 * TransportRuntime from them, so every call returns a separate runtime instance.
 */
package app.transport;

import app.cylaria.mapping.s_2;

import fm.f_2;

import java.util.concurrent.Executor;

public final class TransportRuntimeFactory implements gm.b_2 {
   public final wt.a_2 executorProvider;
   public final wt.a_2 storeProvider;
   public final s_2 uploaderProvider;
   public final wt.a_2 guardProvider;
   public final wt.a_2 synchronizerProvider;

   public TransportRuntimeFactory(wt.a_2 executorProvider, wt.a_2 storeProvider, s_2 uploaderProvider, wt.a_2 guardProvider, wt.a_2 synchronizerProvider) {
      this.executorProvider = executorProvider;
      this.storeProvider = storeProvider;
      this.uploaderProvider = uploaderProvider;
      this.guardProvider = guardProvider;
      this.synchronizerProvider = synchronizerProvider;
   }

   @Override
   public final Object get() {
      Executor executor = (Executor)this.executorProvider.get();
      // storeProvider feeds the runtime's scheduler slot, which SendTask uses to look up backends
      // by name.
      f_2 scheduler = (f_2)this.storeProvider.get();
      km.c_2 uploader = (km.c_2)this.uploaderProvider.get();
      lm.d_2 guard = (lm.d_2)this.guardProvider.get();
      mm.b_2 synchronizer = (mm.b_2)this.synchronizerProvider.get();
      // The argument order must match the TransportRuntime constructor: executor, scheduler,
      // uploader, guard, synchronizer.
      return new TransportRuntime(executor, scheduler, uploader, guard, synchronizer);
   }
}
