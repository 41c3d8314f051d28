/*
 * Dispatches one-argument calls by classId to unrelated receivers stored in this.f. The cases show
 * a text context menu at a position, pass a callback or a throwable on, open an external link,
 * change update-screen settings and text, show or hide a host's items, and handle hardware key
 * events for a text field. The state-changing cases follow one pattern: read the current
 * ScreenState, build a copy with one field changed, and repeat until uiState.f accepts the value
 * that was read together with the copy.
 */
package compose.contextmenu;

import app.update.n_2;

import android.content.SharedPreferences;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import androidx.lifecycle.n0_2;

import app.network.x1_2;

import h5.z0_2;
import h5.z_2;

import kotlin.Unit;

import app.vpn.coroutines.h1_2;
import app.vpn.coroutines.q0_2;

import k5.m0_2;

import o.p_2;

import q2.u_2;

import r.l_2;

import ru.lanvivik.android.MainActivity;

import app.update3.ScreenState;
import app.update3.UpdateViewModel;
import ui.ValueChangeJob;

import kotlin.jvm.internal.Intrinsics;
import w4.q_2;

import y.f0_2;
import y.i1_2;
import y.x0_2;

public final class DelegatingFunction extends w4.h_2 implements v4.c_2 {
   public final int classId;

   /**
    * classId selects the branch taken in h; every other argument goes unchanged to the superclass.
    */
   public DelegatingFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int classId) {
      super(arity, receiver, owner, name, signature, flags, extra);
      this.classId = classId;
   }

   @Override
   public final Object h(Object arg) {
      switch (this.classId) {
         case 0: {
            // Case 0 launches the menu job only when n_2.h finds a provider for the node under
            // f0.g_2.a; otherwise it does nothing and still returns Unit.
            long position = ((h1.b_2)arg).a;
            TextContextMenuState node = (TextContextMenuState)this.f;
            f0.f_2 provider = (f0.f_2)n_2.h(node, f0.g_2.a);
            if (provider != null) {
               ContextMenuAnchor anchor = new ContextMenuAnchor(node, position);
               z_2.s(node.q0(), null, new x1_2(node, provider, anchor, null, 1), 3);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            v4.c_2 listener = (v4.c_2)arg;
            ((a0.a_2)this.f).b.a(listener);
            return Unit.INSTANCE;
         }
         case 2: {
            Throwable error = (Throwable)arg;
            ((z0_2)this.f).l(error);
            return Unit.INSTANCE;
         }
         case 3: {
            String text = (String)arg;
            Intrinsics.checkNotNullParameter(text, "p0");
            MainActivity.openExternalLink((MainActivity)this.f, text);
            return Unit.INSTANCE;
         }
         case 4: {
            boolean enabled = (Boolean)arg;
            UpdateViewModel viewModel = (UpdateViewModel)this.f;
            // The preference stores the inverse of enabled, and the screen state receives the same
            // inverse. A failed commit throws before the state is touched.
            if (!((SharedPreferences)viewModel.settingsStore.preferences).edit().putBoolean("disconnect_on_poor_network", !enabled).commit()) {
               throw new IllegalStateException("Check failed.");
            }

            m0_2 uiState = viewModel.uiState;
            Object current;
            ScreenState state;
            // Each pass rebuilds the copy from the latest value, so a retry never reuses a copy
            // made from an older state.
            do {
               Object value;
               current = value = uiState.getValue();
               state = (ScreenState)value;
               Intrinsics.checkNotNullParameter(state, "it");
            } while (!uiState.f(current,
                    ScreenState.copy(state, null, false, false, false, 0, null, false, 0, false, false, false,
                    !enabled, false, false, null, null, null, null, false, null, null, false, false, null,
                    null, null, null, false, null, false, false, null, -2049, 3)));
            return Unit.INSTANCE;
         }
         case 5: {
            String text = (String)arg;
            Intrinsics.checkNotNullParameter(text, "p0");
            UpdateViewModel viewModel = (UpdateViewModel)this.f;
            m0_2 uiState = viewModel.uiState;
            Object value;
            ScreenState state;
            do {
               // Case 5 only replaces one text field in the state and persists nothing.
               value = uiState.getValue();
               state = (ScreenState)value;
               Intrinsics.checkNotNullParameter(state, "it");
            } while (!uiState.f(value,
                    ScreenState.copy(state, null, false, false, false, 0, null, false, 0, false, false, false, false, false,
                    false, null, null, null, null, false, null, null, false, false, null, text, null, null, false,
                    null, false, false, null, -67108865, 3)));
            return Unit.INSTANCE;
         }
         case 6: {
            boolean enabled = (Boolean)arg;
            UpdateViewModel viewModel = (UpdateViewModel)this.f;
            // Case 6 stores enabled unchanged under "automatic", unlike case 4, which stores the
            // inverse, and mirrors it into the state in the same way.
            if (!((SharedPreferences)viewModel.settingsStore.preferences).edit().putBoolean("automatic", enabled).commit()) {
               throw new IllegalStateException("Check failed.");
            }

            m0_2 uiState = viewModel.uiState;
            Object value;
            ScreenState state;
            do {
               value = uiState.getValue();
               state = (ScreenState)value;
               Intrinsics.checkNotNullParameter(state, "it");
            } while (!uiState.f(value,
                    ScreenState.copy(state, null, false, false, false, 0, null, false, 0, false, false, enabled, false,
                    false, false, null, null, null, null, false, null, null, false, false, null, null, null,
                    null, false, null, false, false, null, -1025, 3)));
            return Unit.INSTANCE;
         }
         case 7: {
            String text = (String)arg;
            Intrinsics.checkNotNullParameter(text, "p0");
            UpdateViewModel viewModel = (UpdateViewModel)this.f;
            m0_2 uiState = viewModel.uiState;
            Object value;
            ScreenState updated;
            do {
               value = uiState.getValue();
               ScreenState state = (ScreenState)value;
               Intrinsics.checkNotNullParameter(state, "it");
               updated = ScreenState.copy(state, null, false, false, false, 0, null, false, 0, false, false, false, false,
                       false, false, null, null, null, null, false, null, null, false, false, text, null, null,
                       null, false, null, false, false, null, -33554433, 3);
            } while (!uiState.f(value, updated));

            // A ValueChangeJob for the same text starts only after the state holds it, launched
            // through z_2.s with n0_2.h(viewModel).
            z_2.s(n0_2.h(viewModel), null, new ValueChangeJob(viewModel, text, null), 3);
            return Unit.INSTANCE;
         }
         case 8: {
            boolean visible = (Boolean)arg;
            p_2 host = (p_2)this.f;
            j.z_2 items = host.G;
            // true calls host.I0. false launches an o.d_2 job for each item in the table, but only
            // when host.u is set, and then calls items.a() in both cases.
            if (visible) {
               host.I0();
            } else {
               if (host.u != null) {
                  Object[] values = items.c;
                  long[] metadata = items.a;
                  // With fewer than two metadata words, lastGroup is negative and no slot is
                  // visited.
                  int lastGroup = metadata.length - 2;
                  if (lastGroup >= 0) {
                     int group = 0;
                     // Walks the control bytes of the hash map group by group and visits every occupied slot.
                     while (true) {
                        long slots = metadata[group];
                        // Only groups that pass this mask test are scanned slot by slot; the rest
                        // are skipped whole.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                           // Gives 8 for each group before lastGroup and 7 for lastGroup itself.
                           // For group 2 and lastGroup 5, ~(-3) is 2, which shifts to 0; for group
                           // 5, ~0 is -1, which shifts to 1.
                           int slotCount = 8 - (~(group - lastGroup) >>> 31);
                           for (int slot = 0; slot < slotCount; slot++) {
                              // The low byte of slots is the current slot's control byte, and a
                              // value below 128 marks a slot whose item is launched. That item is
                              // at index group*8+slot, and the shift by 8 moves to the next slot's
                              // byte.
                              if ((0xffL & slots) < 128L) {
                                 l_2 item = (l_2)values[(group << 3) + slot];
                                 z_2.s(host.q0(), null, new o.d_2(host, item, null, 0), 3);
                              }

                              slots >>= 8;
                           }

                           // A count of 7 means the last group was just scanned, so the loop ends.
                           if (slotCount != 8) {
                              break;
                           }
                        }

                        if (group == lastGroup) {
                           break;
                        }

                        group++;
                     }
                  }
               }

               items.a();
            }

            return Unit.INSTANCE;
         }
         default: {
            KeyEvent keyEvent = ((s1.b_2)arg).a;
            x0_2 handler = (x0_2)this.f;
            h1_2 textState = handler.f;
            boolean editable = handler.d;
            int action = keyEvent.getAction();
            boolean consumed = true;
            q2.a_2 commitText;
            // Only key-down events (action 0) whose Unicode character is not a control character
            // can produce text to commit.
            if (action == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
               y.z_2 deadKeys = handler.i;
               int unicodeChar = keyEvent.getUnicodeChar();
               Integer codePoint;
               // The top bit is KeyCharacterMap.COMBINING_ACCENT; the accent is stored without
               // that bit and nothing is committed for this key.
               if ((0x80000000 & unicodeChar) != 0) {
                  // A dead key: remember it so it can be combined with the next character.
                  deadKeys.a = unicodeChar & 0x7fffffff;
                  codePoint = null;
               } else {
                  Integer deadKey = deadKeys.a;
                  if (deadKey != null) {
                     deadKeys.a = null;
                     // getDeadChar returns 0 when the pair has no combined form, and then the
                     // plain character is committed instead. A pending acute accent followed by e
                     // gives é, while a pending accent followed by a digit gives just the digit;
                     // the stored accent is cleared either way.
                     int deadChar = KeyCharacterMap.getDeadChar(deadKey, unicodeChar);
                     Integer combined = deadChar;
                     if (deadChar == 0) {
                        combined = null;
                     }

                     codePoint = combined != null ? combined.intValue() : unicodeChar;
                  } else {
                     codePoint = unicodeChar;
                  }
               }

               if (codePoint != null) {
                  int intValue = codePoint;
                  String text = new StringBuilder().appendCodePoint(intValue).toString();
                  commitText = new q2.a_2(text, 1);
               } else {
                  commitText = null;
               }
            } else {
               commitText = null;
            }

            // Text is committed only on an editable field, where textState.a is then cleared; on a
            // read-only field the event is reported unconsumed.
            if (commitText != null) {
               if (editable) {
                  handler.a(kotlin.collections.CollectionsKt.listOf(commitText));
                  textState.a = null;
               } else {
                  consumed = false;
               }
            } else if (s1.c_2.A(keyEvent) == 2) {
               f0_2 binding = handler.j.a(keyEvent);
               // Bindings with e set run only on editable fields. consumed becomes whatever
               // handled.e holds after the command ran, and handled.e starts as true.
               if (binding != null && (!binding.e || editable)) {
                  q_2 handled = new q_2();
                  handled.e = true;
                  c.b_2 command = new c.b_2(binding, handler, handled, 11);
                  u_2 value = handler.c;
                  q0_2 editor = new q0_2(value, handler.g, handler.a.d(), textState);
                  command.h(editor);
                  // onValueChange is called only when the editor's selection or text differs from
                  // the current value, and it receives u_2.a applied to the value, editor.g and
                  // the selection.
                  if (!l2.l0_2.b(editor.f, value.b) || !Intrinsics.areEqual(editor.g, value.a)) {
                     v4.c_2 onValueChange = handler.k;
                     long selection = editor.f;
                     onValueChange.h(u_2.a(value, editor.g, selection, 4));
                  }

                  i1_2 layoutState = handler.h;
                  if (layoutState != null) {
                     layoutState.e = true;
                  }

                  consumed = handled.e;
               } else {
                  consumed = false;
               }
            } else {
               consumed = false;
            }

            return consumed;
         }
      }
   }
}
