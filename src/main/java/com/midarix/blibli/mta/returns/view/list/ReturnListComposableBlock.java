/*
 * A callable taking a Composer and a boxed Integer that renders one of six composables, picked by
 * kind, with the stored content lambda and enabled flag. Each branch passes
 * ComposeUtils.updateChangedFlags(flags | 1), so the stored flags are reused with the low bit set
 * and the incoming changed value takes no part. The two constructors differ only in parameter
 * order and set the same four fields.
 */
package com.midarix.blibli.mta.returns.view.list;

import app.oaid.ComposeBridge;
import compose.ComposeUtils;
import androidx.compose.runtime.Composer;
import dashboard2.DashboardProductNeedsSectionKt;
import dashboard2.OrderSupportSectionKt;
import app.filter.ui.FilterComposablesKt;
import kotlin.jvm.functions.Function0;
import functions.SuspendFunction2;
import returnitems.ReturnItemContent;
import kotlin.Unit;

public final class ReturnListComposableBlock implements SuspendFunction2 {
   public final int kind;
   public final Function0 content;
   public final boolean enabled;
   public final int flags;

   public ReturnListComposableBlock(Function0 content, boolean enabled, int flags, int kind) {
      this.kind = kind;
      this.content = content;
      this.enabled = enabled;
      this.flags = flags;
   }

   public ReturnListComposableBlock(boolean enabled, Function0 content, int flags, int kind) {
      this.kind = kind;
      this.enabled = enabled;
      this.content = content;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      Integer changed = (Integer)changedArg;
      // Kinds 0 to 4 each name one renderer (bridge, return item, section card, apply-filter
      // button, product-needs section); any other kind falls through to the order-support section.
      switch(this.kind) {
      case 0:
         changed.intValue();
         // For stored flags 4 the value handed to updateChangedFlags is 4 | 1 = 5.
         ComposeBridge.renderBridge(ComposeUtils.updateChangedFlags(this.flags | 1), this.content, composer, this.enabled);
         return Unit.INSTANCE;
      case 1:
         changed.intValue();
         ReturnItemContent.renderReturnItem(ComposeUtils.updateChangedFlags(this.flags | 1), this.content, composer, this.enabled);
         return Unit.INSTANCE;
      case 2:
         changed.intValue();
         ReturnItemContent.renderSectionCard(ComposeUtils.updateChangedFlags(this.flags | 1), this.content, composer, this.enabled);
         return Unit.INSTANCE;
      case 3:
         changed.intValue();
         FilterComposablesKt.ApplyFilterButton(ComposeUtils.updateChangedFlags(this.flags | 1), this.content, composer, this.enabled);
         return Unit.INSTANCE;
      case 4:
         changed.getClass();
         DashboardProductNeedsSectionKt.render(ComposeUtils.updateChangedFlags(this.flags | 1), this.content, composer, this.enabled);
         return Unit.INSTANCE;
      default:
         changed.getClass();
         OrderSupportSectionKt.render(ComposeUtils.updateChangedFlags(this.flags | 1), this.content, composer, this.enabled);
         return Unit.INSTANCE;
      }
   }
}
