/*
 * Composable content that decides which navigation host the ReturnListFragment provides. Any
 * non-zero kind wraps a kind-0 instance in a composableLambda with key 222678585 and hands it on
 * with 6. Kind 0 then calls ProvideDrtsNavHost when the fragment is in direct-return-to-seller
 * mode and ProvideReturnNavHost otherwise.
 */
package com.midarix.blibli.mta.returns.view.list;

import composables.ComposableFactory;
import androidx.compose.runtime.Composer;
import compose.ComposerImpl;
import functions.SuspendFunction2;
import kotlin.Unit;

public final class ReturnListNavHostContent implements SuspendFunction2 {
   public final int kind;
   public final ReturnListFragment fragment;

   public ReturnListNavHostContent(ReturnListFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ComposerImpl impl;
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer)composerArg;
         // Low two changed bits equal to 2 together with a skipping composer mean the inputs are
         // unchanged, so the group is skipped without recomposing.
         if ((((Number)changedArg).intValue() & 3) == 2) {
            impl = (ComposerImpl)composer;
            if (impl.isSkipping()) {
               impl.skipToGroupEnd();
               return Unit.INSTANCE;
            }
         }

         ReturnListFragment fragment = this.fragment;
         if (fragment.isDirectReturnToSeller()) {
            impl = (ComposerImpl)composer;
            // Each host sits in its own group with its own key, so the composer can tell the two
            // apart when the mode flips.
            impl.startGroup(-525821711);
            fragment.ProvideDrtsNavHost(impl, 0);
            impl.endGroup(false);
         } else {
            impl = (ComposerImpl)composer;
            impl.startGroup(-525770065);
            fragment.ProvideReturnNavHost(impl, 0);
            impl.endGroup(false);
         }

         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerArg;
         if ((((Number)changedArg).intValue() & 3) == 2) {
            impl = (ComposerImpl)composer;
            if (impl.isSkipping()) {
               impl.skipToGroupEnd();
               return Unit.INSTANCE;
            }
         }

         androidx.camera.core.c_2.p(ComposableFactory.composableLambda(222678585, new ReturnListNavHostContent(this.fragment, 0), composer), composer, 6);
         return Unit.INSTANCE;
      }
      }
   }
}
