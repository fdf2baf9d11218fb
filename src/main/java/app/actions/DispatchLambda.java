/*
 * Wraps one of four composable calls as a two-argument function object so it can be stored and
 * re-run later with a Composer. The text, callback and flags are fixed at construction, and kind
 * picks the target. invoke casts its first argument to Composer and checks that the second is an
 * Integer. It then calls the chosen composable with changedFlags (bit 0 set) passed through
 * ComposeUtils.updateChangedFlags, and every branch returns Unit.INSTANCE.
 */
package app.actions;

import androidx.compose.runtime.Composer;

import compose.runtime.ComposeUtils;

import clipboard.ClipboardUtils;

import aboutus.AboutUsNavigator;

import app.ui.compose6.FontResources;

import app.ui.compose6.ComposeDialogs;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DispatchLambda implements Function2 {
   // selects which composable invoke() renders
   public final int kind;
   public final Function1 callback;
   public final String text;
   public final int changedFlags;

   /**
    * Full constructor: kind 0 renders ClipboardText, 1 AboutUsItem, 2 FontLabel, and any other
    * value falls to RelationshipSelector.
    */
   public DispatchLambda(String text, int changedFlags, int kind, Function1 callback) {
      this.kind = kind;
      this.text = text;
      this.callback = callback;
      this.changedFlags = changedFlags;
   }

   /**
    * Fixes kind at 0, so an instance built here always renders ClipboardText.
    */
   public DispatchLambda(int changedFlags, String text, Function1 callback) {
      this.kind = 0;
      this.callback = callback;
      this.text = text;
      this.changedFlags = changedFlags;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0:
            Composer clipboardComposer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            // Bit 0 is set before updating, so a changedFlags of 4 reaches updateChangedFlags as
            // 5; the other branches derive their flags the same way.
            ClipboardUtils.ClipboardText(ComposeUtils.updateChangedFlags(this.changedFlags | 1), this.callback, this.text, clipboardComposer);
            return Unit.INSTANCE;
         case 1:
            Composer aboutComposer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            int aboutChanged = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
            String aboutText = this.text;
            AboutUsNavigator.AboutUsItem(aboutChanged, this.callback, aboutText, aboutComposer);
            return Unit.INSTANCE;
         case 2:
            Composer fontComposer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            int fontChanged = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
            String fontText = this.text;
            FontResources.FontLabel(fontChanged, this.callback, fontText, fontComposer);
            return Unit.INSTANCE;
         default:
            Composer dialogComposer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            int dialogChanged = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
            String dialogText = this.text;
            ComposeDialogs.RelationshipSelector(dialogChanged, this.callback, dialogText, dialogComposer);
            return Unit.INSTANCE;
      }
   }
}
