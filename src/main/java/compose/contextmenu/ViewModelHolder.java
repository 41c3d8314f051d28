/*
 * A node that holds one mutable p_2 value in state and adds no behaviour of its own.
 */
package compose.contextmenu;

import app.update.j_2;
import app.update.l_2;

import app.auth.session.p_2;

public final class ViewModelHolder extends l_2 implements j_2 {
   public p_2 state;
}
