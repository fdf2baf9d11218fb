/*
 * Accessibility delegate whose behaviour depends on kind. Kind 0 treats host as a SheetDialog, and
 * the pager branches (kind 1 in c, any non-zero kind in d and g) treat it as a ViewPager. c fills
 * events, d fills node info and g performs actions. The pager branches base scrolling on the
 * adapter's c() count and canScrollHorizontally, while the sheet branch offers dismissing only
 * while the dialog is cancelable.
 */
package app.sheet2;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.viewpager.widget.ViewPager;

public final class AccessibilityHelper extends n2.b_2 {
   public final int kind;
   public final KeyEvent.Callback host;

   /**
    * host must match kind, a SheetDialog for kind 0 and a ViewPager for the pager branches, or the
    * casts in the overrides fail.
    */
   public AccessibilityHelper(KeyEvent.Callback callback, int type) {
      kind = type;
      host = callback;
      super();
   }

   @Override
   public void c(View view, AccessibilityEvent event) {
      switch (kind) {
         case 1:
            {
               super.c(view, event);
               event.setClassName(ViewPager.class.getName());
               ViewPager pager = (ViewPager)this.host;
               x4.a_2 adapter = pager.e;
               // True only with an adapter whose c() is more than one; for example, c() of 1 or no
               // adapter gives false.
               boolean scrollable;
               if (adapter != null) {
                  int count = adapter.c();
                  scrollable = true;
                  if (count <= 1) {
                     scrollable = false;
                  }
               } else {
                  scrollable = false;
               }

               event.setScrollable(scrollable);
               // Only events of type 4096 get an item count and from and to indexes, both set to
               // the pager's f.
               if (event.getEventType() == 4096) {
                  x4.a_2 currentAdapter = pager.e;
                  if (currentAdapter != null) {
                     event.setItemCount(currentAdapter.c());
                     event.setFromIndex(pager.f);
                     event.setToIndex(pager.f);
                  }
               }
               return;
            }
         default:
            super.c(view, event);
            return;
      }
   }

   @Override
   public final void d(o2.j_2 info, View view) {
      switch (kind) {
         case 0:
            {
               View.AccessibilityDelegate delegate = a;
               AccessibilityNodeInfo nodeInfo = info.a;
               delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
               // Action 1048576 is added only while cancelable, and g acts on it only under the
               // same check.
               if (((SheetDialog)this.host).cancelable) {
                  info.a(1048576);
                  nodeInfo.setDismissable(true);
               } else {
                  nodeInfo.setDismissable(false);
               }
               return;
            }
         default:
            {
               a.onInitializeAccessibilityNodeInfo(view, info.a);
               info.k(ViewPager.class.getName());
               ViewPager pager = (ViewPager)this.host;
               x4.a_2 adapter = pager.e;
               // Same rule as in c: scrollable only with an adapter holding more than one item.
               info.o(adapter != null && adapter.c() > 1);
               // Direction 1 adds action 4096 and direction -1 adds 8192; g maps those same
               // actions back to these checks.
               if (pager.canScrollHorizontally(1)) {
                  info.a(4096);
               }
               if (pager.canScrollHorizontally(-1)) {
                  info.a(8192);
               }
               return;
            }
      }
   }

   @Override
   public final boolean g(View view, int action, Bundle arguments) {
      switch (kind) {
         case 0:
            if (action == 1048576) {
               SheetDialog dialog = (SheetDialog)this.host;
               if (dialog.cancelable) {
                  dialog.cancel();
                  return true;
               }
            }
            return super.g(view, action, arguments);
         default:
            {
               // The superclass gets the first chance, and the pager moves only if the superclass
               // did not handle the action.
               boolean handled = super.g(view, action, arguments);
               boolean result = true;
               if (!handled) {
                  ViewPager pager = (ViewPager)this.host;
                  if (action != 4096) {
                     if (action == 8192 && pager.canScrollHorizontally(-1)) {
                        // Moves to f - 1 for 8192 or f + 1 for 4096, each only when the pager can
                        // scroll that way; any other case leaves result false.
                        pager.setCurrentItem(pager.f - 1);
                        return result;
                     }
                  } else if (pager.canScrollHorizontally(1)) {
                     pager.setCurrentItem(pager.f + 1);
                     return result;
                  }
                  result = false;
               }
               return result;
            }
      }
   }
}
