/*
 * Anchors a context menu at a fixed position relative to the last coordinates a
 * TextContextMenuState stored, converting that position into the caller's coordinates through f; H
 * wraps the converted point with 0L using y4.a_2.b.
 */
package compose.contextmenu;

import y1.s_2;

public final class ContextMenuAnchor implements f0.e_2 {
   public final TextContextMenuState node;
   public final long position;

   public ContextMenuAnchor(TextContextMenuState node, long position) {
      this.node = node;
      this.position = position;
   }

   @Override
   public final long B(s_2 coordinates) {
      s_2 anchorCoordinates = (s_2)this.node.coordinatesState.getValue();
      // Coordinates are stored only after placement, so opening the menu before that throws.
      if (anchorCoordinates == null) {
         s.b_2.d("Tried to open context menu before the anchor was placed.");
         throw new f4.c_2();
      } else {
         return coordinates.f(anchorCoordinates, this.position);
      }
   }

   @Override
   public final h1.c_2 H(s_2 coordinates) {
      return y4.a_2.b(this.B(coordinates), 0L);
   }

   @Override
   public final b0.c_2 k0() {
      return f6.d_2.m(this.node);
   }
}
