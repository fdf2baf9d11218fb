/*
 * Coroutine body that shows a store-state-changed modal on a BaseMtaActivity, built from a
 * captured message and store state. create clones the captured values into an instance bound to a
 * new continuation. invoke builds one and runs invokeSuspend directly with Unit. The body
 * dismisses the activity's current modal, builds the new one, stores it in the activity's
 * modalDialog field and shows it, all without suspending.
 */
package com.midarix.blibli.mta.base.root.core.base;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import app.ui.dialog.ModalDialogHelper;

import com.midarix.blibli.mta.lib.model.UpdateSessionStoreStateEnum;
import com.midarix.blibli.mta.lib.ui.util.ViewUtils;

import kotlin.Unit;

public final class StoreStateDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BaseMtaActivity activity;
   public final String message;
   public final UpdateSessionStoreStateEnum storeState;

   public StoreStateDialogCoroutine(BaseMtaActivity activity, String message, UpdateSessionStoreStateEnum storeState, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
      this.message = message;
      this.storeState = storeState;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      return new StoreStateDialogCoroutine(this.activity, this.message, this.storeState, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      StoreStateDialogCoroutine coroutine = (StoreStateDialogCoroutine) create(scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed Result as the resume value is rethrown here, so no dialog is touched in that
      // case.
      ResultKt.throwOnFailure(obj);
      int marker = BaseMtaActivity.MARKER;
      BaseMtaActivity activity = this.activity;

      // Replace any dialog that is still shown
      ModalDialogHelper currentDialog = activity.modalDialog;
      if (currentDialog != null) {
         currentDialog.dismissDialog();
      }
      ModalDialogHelper newDialog = ViewUtils.createStoreStateChangedBlue3Dialog(activity, this.message, this.storeState);
      // The field is assigned even when the helper returns null. A null result then clears
      // modalDialog and nothing is shown, while the earlier dialog has already been dismissed.
      activity.modalDialog = newDialog;
      if (newDialog != null) {
         // Storing the new helper before showing it means the next run of this body finds it and
         // dismisses it, so at most one such modal stays on screen.
         newDialog.showDialog(false);
      }
      return Unit.INSTANCE;
   }
}
