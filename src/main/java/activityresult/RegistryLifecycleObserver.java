/*
 * Reacts to lifecycle events for one registry key. On start it stores the callback and contract
 * under the key in registry.e and delivers any result already waiting, either a parsed value from
 * registry.f or a raw ActivityResult from the registry.g Bundle. On stop it only removes the
 * callback. On destroy it also drops the key's request-code entries unless registry.d contains the
 * key, logs and discards undelivered results, and passes the key's pending observers to their
 * lifecycle.
 */
package activityresult;

import app.tasks.y_2;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.lifecycle.t_2;
import androidx.lifecycle.v_2;

import b.n_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.update3.UpdateCallback;

public final class RegistryLifecycleObserver implements t_2 {
   public final n_2 registry;
   public final String key;
   public final UpdateCallback callback;
   public final s1.c_2 contract;

   public RegistryLifecycleObserver(n_2 registry, String key, UpdateCallback callback, s1.c_2 contract) {
      this.registry = registry;
      this.key = key;
      this.callback = callback;
      this.contract = contract;
   }

   @Override
   public final void c(v_2 source, androidx.lifecycle.n_2 event) {
      androidx.lifecycle.n_2 startEvent = androidx.lifecycle.n_2.ON_START;
      Object pending = null;
      n_2 registry = this.registry;
      String key = this.key;
      if (startEvent == event) {
         Map callbacks = registry.e;
         Bundle pendingResults = registry.g;
         LinkedHashMap parsedResults = registry.f;
         UpdateCallback callback;
         s1.c_2 contract;
         // put replaces any earlier holder for the same key, so the newest callback and contract
         // receive later results.
         callbacks.put(key, new RegistryCallbackHolder(callback = this.callback, contract = this.contract));
         // The parsed result is removed before it is delivered, so a later start does not hand it
         // over again.
         if (parsedResults.containsKey(key)) {
            Object parsed = parsedResults.get(key);
            parsedResults.remove(key);
            callback.onResult(parsed);
         }

         // On API 34 and above the lookup goes through y_2.b. Older versions read the Parcelable
         // directly and keep it only if it is an ActivityResult, so a value of any other type
         // counts as no result.
         if (Build.VERSION.SDK_INT >= 34) {
            pending = y_2.b(key, pendingResults);
         } else {
            Class<ActivityResult> resultClass = ActivityResult.class;
            Parcelable parcelable = pendingResults.getParcelable(key);
            if (resultClass.isInstance(parcelable)) {
               pending = parcelable;
            }
         }

         // A raw result is removed and then converted by contract.J from its data and code; when
         // both a parsed and a raw result are waiting, the callback runs twice.
         ActivityResult result = (ActivityResult)pending;
         if (result != null) {
            pendingResults.remove(key);
            int resultCode = result.resultCode;
            callback.onResult(contract.J(result.data, resultCode));
            return;
         }
      } else {
         // Stop removes only the callback and leaves waiting results in registry.f and registry.g
         // for the next start.
         if (androidx.lifecycle.n_2.ON_STOP == event) {
            registry.e.remove(key);
            return;
         }

         if (androidx.lifecycle.n_2.ON_DESTROY == event) {
            LinkedHashMap containers = registry.c;
            Bundle pendingResults = registry.g;
            LinkedHashMap parsedResults = registry.f;
            // Keys contained in registry.d keep their request code; otherwise the code is removed
            // from registry.b and the entry keyed by that code is removed from registry.a.
            if (!registry.d.contains(key)) {
               Integer requestCode = (Integer)registry.b.remove(key);
               if (requestCode != null) {
                  registry.a.remove(requestCode);
               }
            }

            registry.e.remove(key);
            if (parsedResults.containsKey(key)) {
               Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + parsedResults.get(key));
               parsedResults.remove(key);
            }

            if (pendingResults.containsKey(key)) {
               if (Build.VERSION.SDK_INT >= 34) {
                  pending = y_2.b(key, pendingResults);
               } else {
                  Class<ActivityResult> resultClass = ActivityResult.class;
                  Parcelable parcelable = pendingResults.getParcelable(key);
                  if (resultClass.isInstance(parcelable)) {
                     pending = parcelable;
                  }
               }

               Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + (ActivityResult)pending);
               pendingResults.remove(key);
            }

            // Each observer stored for this key is passed to the lifecycle's f, then the list is
            // cleared and the key's entry is removed from registry.c.
            PendingRegistration registration = (PendingRegistration)containers.get(key);
            if (registration != null) {
               ArrayList observers = registration.observers;
               int size = observers.size();
               int index = 0;
               while (index < size) {
                  Object observer = observers.get(index);
                  index++;
                  registration.lifecycle.f((t_2)observer);
               }

               observers.clear();
               containers.remove(key);
            }
         }
      }
   }
}
