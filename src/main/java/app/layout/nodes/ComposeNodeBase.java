/*
 * Abstract node that subclasses complete with render(f_2); asWrapped() puts the node in a g2_2,
 * but for an S1_2 it wraps a V1_2 built from its a field instead.
 */
package app.layout.nodes;

import Ss.l_2;

import Xs.f_2;

import app.network3.S1_2;
import app.network3.V1_2;
import app.network3.g2_2;

public abstract class ComposeNodeBase extends l_2 {
   public abstract void render(f_2 input);

   public final g2_2 asWrapped() {
      g2_2 wrapper;
      if (this instanceof S1_2) {
         wrapper = new g2_2(new V1_2(((S1_2)this).a));
      } else {
         wrapper = new g2_2(this);
      }

      return wrapper;
   }
}
