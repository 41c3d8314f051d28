/*
 * A pointer input handler whose classId picks what runs in the pointer scope. Case 0 wraps
 * TextContextMenuState's tryShowContextMenu in a DelegatingFunction and passes it to y4.a_2.m; the
 * other cases hand target to different gesture jobs. Each case returns COROUTINE_SUSPENDED when
 * the inner call suspended and Unit otherwise, as a suspending function with no result must.
 */
package compose.contextmenu;

import app.update.n_2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import h5.z_2;

import kotlin.Unit;

import m4.Continuation;

import app.coroutine2.CoroutineSingletons;

import q.g1_2;
import q.w_2;

import u1.b0_2;
import u1.v_2;

import ui.GestureCallback;
import ui.GestureStateLambda;
import ui.ScopedGestureJob;

import w4.t_2;

import y.r0_2;

public final class PointerHandler implements PointerInputEventHandler {
   public final int classId;
   public final Object target;

   public PointerHandler(int classId, Object target) {
      this.classId = classId;
      this.target = target;
   }

   @Override
   public final Object invoke(v_2 scope, Continuation continuation) {
      switch (this.classId) {
         case 0: {
            // With classId 0, each call that carries an h1.b_2 position reaches case 0 of
            // DelegatingFunction.h for this state.
            DelegatingFunction showMenu = new DelegatingFunction(1, (TextContextMenuState)this.target, TextContextMenuState.class,
                    "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, 0, 0);
            Object result = y4.a_2.m(scope, new c0.b_2(showMenu, null, 0), continuation);
            Object unit = Unit.INSTANCE;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // The first check turns any completed result into Unit; the return then yields either
            // the suspension marker or Unit.
            if (result != suspended) {
               result = unit;
            }

            return result == suspended ? result : unit;
         }
         case 1: {
            Object result = y4.a_2.m(scope, new g0.a_2((g0.b_2)this.target, null), continuation);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
         }
         case 2: {
            c0.b_2 block = new c0.b_2((v4.c_2)this.target, null, 1);
            // Case 2 runs the block through C0 on the scope cast to b0_2, so a scope of any other
            // type fails the cast.
            Object result = ((b0_2)scope).C0(block, continuation);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
         }
         case 3: {
            r0_2 gestureState = (r0_2)this.target;
            Object result = z_2.f(new ScopedGestureJob(scope, gestureState, null, 2), continuation);
            Object unit = Unit.INSTANCE;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
               result = unit;
            }

            return result == suspended ? result : unit;
         }
         case 4: {
            Object result = y4.a_2.m(scope, new c0.b_2((o.g_2)this.target, null, 2), continuation);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
         }
         default: {
            v1.d_2 tracker = new v1.d_2();
            t_2 startValue = new t_2();
            g1_2 gestureState = (g1_2)this.target;
            // startValue.e is seeded from n_2.t(gestureState).d(0L) before the gesture job starts,
            // and one tracker is shared by the callback, the start lambda and the state lambda.
            startValue.e = n_2.t(gestureState).d(0L);
            GestureCallback callback = new GestureCallback(2, gestureState, tracker);
            c.b_2 startLambda = new c.b_2(tracker, scope, gestureState, 7);
            q.v_2 firstLambda = new q.v_2(gestureState, 0);
            q.v_2 secondLambda = new q.v_2(gestureState, 1);
            GestureStateLambda stateLambda = new GestureStateLambda(gestureState, startValue, tracker, 2);
            Object result = z_2.f(new w_2(scope, gestureState, callback, startLambda, firstLambda, secondLambda, stateLambda, null), continuation);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
         }
      }
   }
}
