/*
 * Modifier node that forwards W, d, e, h0, r0 and x0 unchanged to an inner
 * TextAnnotatedStringNode. It adds one behavior of its own: in Z it writes the new coordinates
 * into the selection controller's state and calls back the controller's handler. The inner node is
 * built from the constructor arguments and passed to K0 before the controller check runs.
 */
package app.text2;

import R0.v_2;

import h1.K_2;
import h1.L_2;

import j1.G_2;
import j1.O;
import j1.a0_2;
import j1.x_2;

import java.util.List;

import q0.c0_2;

import s1.I_2;

public final class SelectableTextModifier extends j1.n_2 implements x_2, j1.o, j1.p_2 {
   public SelectionController selectionController;
   public final Kt.l_2 onTextLayout;
   public final TextAnnotatedStringNode delegate;

   public SelectableTextModifier(s1.f_2 text, I_2 style, x1.m_2 fontFamilyResolver, Kt.l_2 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders, Kt.l_2 onPlaceholderLayout, SelectionController selectionController, v_2 color) {
      this.selectionController = selectionController;
      // The onTextLayout argument reaches only the inner node; this field is left null.
      this.onTextLayout = null;
      TextAnnotatedStringNode node = new TextAnnotatedStringNode(text, style, fontFamilyResolver, onTextLayout, overflow, softWrap, maxLines, minLines, placeholders, onPlaceholderLayout, selectionController, color, null);
      K0(node);
      this.delegate = node;
      // The check runs after the node is built and registered, so a null controller still makes
      // the constructor throw IllegalArgumentException.
      if (this.selectionController == null) {
         throw new IllegalArgumentException("Do not use SelectionCapableStaticTextModifier unless selectionController != null");
      }
   }

   @Override
   public final int W(O scope, h1.I_2 measurable, int size) {
      return this.delegate.W(scope, measurable, size);
   }

   @Override
   public final void Z(a0_2 coordinates) {
      SelectionController controller = this.selectionController;
      // selectionController is public and mutable, so it can be null here despite the constructor
      // check.
      if (controller != null) {
         // Mask 2 keeps the stored text layout and replaces only the coordinates with the new
         // ones.
         controller.selectionState = SelectionState.copy(controller.selectionState, coordinates, null, 2);
         c0_2 handler = (c0_2)controller.recompositionHandler;
         handler.a = false;
         q0.x_2 callback = handler.e;
         if (callback != null) {
            callback.invoke(controller.selectableId);
         }
      }

   }

   @Override
   public final void d(G_2 scope) {
      this.delegate.d(scope);
   }

   @Override
   public final K_2 e(L_2 scope, h1.I_2 measurable, long constraints) {
      return this.delegate.e(scope, measurable, constraints);
   }

   @Override
   public final int h0(O scope, h1.I_2 measurable, int size) {
      return this.delegate.h0(scope, measurable, size);
   }

   @Override
   public final int r0(O scope, h1.I_2 measurable, int size) {
      return this.delegate.r0(scope, measurable, size);
   }

   @Override
   public final int x0(O scope, h1.I_2 measurable, int size) {
      return this.delegate.x0(scope, measurable, size);
   }
}
