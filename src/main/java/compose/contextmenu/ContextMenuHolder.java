/*
 * A node whose k() returns ContextMenuKey.INSTANCE and which holds one mutable z_2 state field.
 */
package compose.contextmenu;

import app.update.n2_2;

import b1.o_2;

import app.auth.session.z_2;

public final class ContextMenuHolder extends o_2 implements n2_2 {
   public z_2 state;

   @Override
   public final Object k() {
      return ContextMenuKey.INSTANCE;
   }
}
