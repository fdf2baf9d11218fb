/*
 * A one-argument callback that hands a StateKind to a ReturnListFragment handler picked by kind.
 */
package com.midarix.blibli.mta.returns.view.list;

import kotlin.jvm.functions.Function1;
import app.model.status.StateKind;

public final class ReturnListCallbackPair implements Function1 {
   public final int kind;
   public final ReturnListFragment fragment;

   public ReturnListCallbackPair(ReturnListFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      // Kind 0 goes to onStatusSelected; every other value, not just 1, goes to onStatusCleared.
      switch(this.kind) {
      case 0:
         return ReturnListFragment.onStatusSelected(this.fragment, (StateKind)value);
      default:
         return ReturnListFragment.onStatusCleared(this.fragment, (StateKind)value);
      }
   }
}
