/*
 * Schedules the daily notification clean-up worker with WorkManager under one unique name, then
 * logs the success through the controller's tracker. create copies the lambda with a new
 * continuation, invoke runs that copy's body straight away, and the body never suspends.
 */
package app.factory2;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import kotlin.Unit;

import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.shared.notification.worker.CleanUpNotificationWorker;

import java.util.concurrent.TimeUnit;

/**
 * Takes one argument, the continuation, as the arity 1 passed to the superclass states.
 */
public final class CleanUpNotificationAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
   public final AppController controller;

   public CleanUpNotificationAction(AppController controller, kotlin.coroutines.Continuation continuation) {
      super(1, continuation);
      this.controller = controller;
   }

   /**
    * Each launch gets its own instance carrying the same controller.
    */
   @Override
   public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
      return new CleanUpNotificationAction(this.controller, continuation);
   }

   @Override
   public final Object invoke(Object continuation) {
      // Because the body finishes without suspending, invoke ignores its result and always returns
      // Unit.
      CleanUpNotificationAction action = (CleanUpNotificationAction)this.create((kotlin.coroutines.Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows the stored exception if the lambda was resumed with a failure, so nothing is
      // scheduled in that case.
      ResultKt.throwOnFailure(result);
      // Repeat interval of one day.
      PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(CleanUpNotificationWorker.class, 1, TimeUnit.DAYS).build();
      AppController appController = this.controller;
      // Uses the worker class name as the unique key, so repeated launches target one named task
      // rather than adding copies (the existing one is kept, as SessionWorkerController schedules its worker).
      WorkManager.getInstance(appController.getApplicationContext()).enqueueUniquePeriodicWork(CleanUpNotificationWorker.class.getName(), ExistingPeriodicWorkPolicy.KEEP, request);
      // Reached only if enqueueUniquePeriodicWork returned without throwing.
      appController.getTracker().log("success enqueue clean up notification worker");
      return Unit.INSTANCE;
   }
}
