/*
 * A callable taking a Composer and changed bits that renders content for the stored position
 * through the ReturnListFragment, with kind 0 choosing renderPrimaryContent and any other kind
 * renderSecondaryContent.
 */
package com.midarix.blibli.mta.returns.view.list;

import androidx.compose.runtime.Composer;
import functions.SuspendFunction2;

public final class ReturnListFunctionPair implements SuspendFunction2 {
   public final int kind;
   public final ReturnListFragment fragment;
   public final int position;

   public ReturnListFunctionPair(ReturnListFragment fragment, int position, int kind) {
      this.kind = kind;
      this.fragment = fragment;
      this.position = position;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer = (Composer)composerArg;
      // Unboxing throws unless changedArg is an Integer holding the composition's changed bits.
      int changed = (Integer)changedArg;
      switch(kind) {
      case 0:
         return ReturnListFragment.renderPrimaryContent(this.fragment, this.position, composer, changed);
      default:
         return ReturnListFragment.renderSecondaryContent(this.fragment, this.position, composer, changed);
      }
   }
}
