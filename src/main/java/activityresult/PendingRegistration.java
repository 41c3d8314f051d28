/*
 * Pairs a lifecycle with the observers registered on it for one key, so the destroy handling in
 * RegistryLifecycleObserver can pass each of them to that lifecycle's f and then clear the list.
 */
package activityresult;

import androidx.lifecycle.x_2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PendingRegistration {
   public final x_2 lifecycle;
   public final ArrayList observers;

   public PendingRegistration(x_2 lifecycle) {
      Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
      this.lifecycle = lifecycle;
      this.observers = new ArrayList();
   }
}
