/*
 * Keeps the host activity's loading dialog in step with a UI state. When run it reads the state
 * once: an active Loading whose type is not SWIPE_REFRESH leads to showLoadingDialog, and every
 * other case leads to dismissLoadingDialog. Either call happens only when the captured Context is
 * a BaseMtaActivity, so any other Context makes the block a no-op. It never suspends.
 */
package app.syvilia.ui;

import analytics.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;

import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import app.model.status.StateKind;

import app.model.status.Loading;

import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity;

public final class LoadingDialogCoroutine extends SuspendLambda implements Function2 {
   public final Context context;
   public final MutableState uiState;

   public LoadingDialogCoroutine(Context context, MutableState uiState, Continuation completion) {
      super(2, completion);
      this.context = context;
      this.uiState = uiState;
   }

   public final Continuation create(Object value, Continuation completion) {
      MutableState state = this.uiState;
      return (Continuation)(new LoadingDialogCoroutine(this.context, state, completion));
   }

   public final Object invoke(Object scope, Object completion) {
      LoadingDialogCoroutine coroutine = (LoadingDialogCoroutine)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      BaseMtaActivity activity = null;
      // A null value passes this cast and then takes the dismiss path; a non-null value that is
      // not a StateKind throws ClassCastException.
      StateKind state = (StateKind)this.uiState.getValue();
      Loading loading;
      if (state instanceof Loading) {
         loading = (Loading)state;
      } else {
         loading = null;
      }

      Context context = this.context;
      // swipe-to-refresh shows its own indicator, so no dialog for it
      if (loading != null && loading.isLoading && loading.loadingType != ErrorDisplayMode.SWIPE_REFRESH) {
         if (context instanceof BaseMtaActivity) {
            activity = (BaseMtaActivity)context;
         }

         if (activity != null) {
            activity.showLoadingDialog();
         }

         return Unit.INSTANCE;
      } else {
         if (context instanceof BaseMtaActivity) {
            activity = (BaseMtaActivity)context;
         }

         if (activity != null) {
            activity.dismissLoadingDialog();
         }

         return Unit.INSTANCE;
      }
   }
}
