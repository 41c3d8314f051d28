/*
 * Supplies an anchor and a menu provider for a context menu. H recomputes the anchor through
 * anchorPositionFn and caches it, B reduces that anchor to a value with c(), k0 returns the value
 * held by menuProvider, and u0 and v0 set and clear owner.f to this instance.
 */
package compose.contextmenu;

import app.update.j_2;
import app.update.l_2;
import app.update.m_2;

import h5.k1_2;

import app.vpn.coroutines.r0_2;
import app.vpn.coroutines.s0_2;
import app.vpn.coroutines.t0_2;

import p0.c0_2;

import y1.s_2;

public final class ContextMenuDelegate extends l_2 implements j_2, f0.e_2 {
   public h1.c_2 anchor;
   public r0_2 anchorPositionFn;
   public final c0_2 menuProvider;
   public m_2 owner;
   public t0_2 selectionState;
   public k1_2 pointerState;
   public s0_2 textState;

   public ContextMenuDelegate(m_2 owner, s0_2 textState, t0_2 selectionState, r0_2 anchorPositionFn) {
      this.owner = owner;
      this.textState = textState;
      this.selectionState = selectionState;
      this.anchorPositionFn = anchorPositionFn;
      this.menuProvider = p0.b_2.l(new c.a_2(4, this));
      // Starts at h1.c_2.e, so H has a value to return before the first recomputation.
      this.anchor = h1.c_2.e;
   }

   @Override
   public final long B(s_2 coordinates) {
      // Goes through H, so B also refreshes the cached anchor whenever recomputation is allowed.
      return this.H(coordinates).c();
   }

   @Override
   public final h1.c_2 H(s_2 coordinates) {
      if (!this.r) {
         return this.anchor;
      }

      // Recompute the anchor only while attached; otherwise the last known one is reused.
      return this.anchor = (h1.c_2)this.anchorPositionFn.h(coordinates);
   }

   @Override
   public final b0.c_2 k0() {
      return (b0.c_2)this.menuProvider.getValue();
   }

   @Override
   public final void u0() {
      this.owner.f = this;
   }

   @Override
   public final void v0() {
      this.owner.f = null;
   }
}
