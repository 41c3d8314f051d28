/*
 * A node that keeps its latest coordinates in a g1_2 holder through p and installs a pointer input
 * node whose handler is PointerHandler case 0. A context menu opened from pointer input is
 * anchored to these coordinates, and ContextMenuAnchor throws while the holder is still null.
 */
package compose.contextmenu;

import app.update.j_2;
import app.update.l_2;
import app.update.o1_2;
import app.update.r_2;

import app.vpn.coroutines.s0_2;

import p0.g1_2;
import p0.t0_2;

import u1.b0_2;
import u1.k_2;
import u1.y_2;

public final class TextContextMenuState extends l_2 implements j_2, r_2 {
   public final g1_2 coordinatesState;
   public s0_2 textState;

   public TextContextMenuState(s0_2 textState) {
      this.textState = textState;
      t0_2 policy = t0_2.g;
      this.coordinatesState = new g1_2(null, policy);
      PointerHandler handler = new PointerHandler(0, this);
      k_2 pass = y_2.a;
      this.C0(new b0_2(null, null, handler));
   }

   @Override
   public final void p(o1_2 coordinates) {
      this.coordinatesState.setValue(coordinates);
   }
}
