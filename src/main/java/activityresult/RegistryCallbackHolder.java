/*
 * Pairs a result callback with the contract whose J turns a result's data and code into the value
 * the callback receives.
 */
package activityresult;

import app.update3.UpdateCallback;

public final class RegistryCallbackHolder {
   public final UpdateCallback callback;
   public final s1.c_2 contract;

   public RegistryCallbackHolder(UpdateCallback callback, s1.c_2 contract) {
      this.callback = callback;
      this.contract = contract;
   }
}
