/*
 * Carries an IntentSender together with an optional fill-in Intent and two flag ints across a
 * Parcel. The Parcel constructor reads the fields in the same order that writeToParcel writes
 * them: sender, fill-in Intent, mask, then values.
 */
package activityresult;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class IntentSenderRequest implements Parcelable {
   /**
    * Creator id 1 sends createFromParcel to the Parcel constructor below.
    */
   public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new MultiParcelCreator(1);
   public final Intent fillInIntent;
   public final int flagsMask;
   public final int flagsValues;
   public final IntentSender sender;

   public IntentSenderRequest(Parcel parcel) {
      Parcelable senderParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
      // The sender is required, so a null value read here fails the check instead of producing a
      // request with no sender.
      Intrinsics.checkNotNull(senderParcelable);
      IntentSender intentSender = (IntentSender)senderParcelable;
      // The fill-in Intent is not checked, so it may be null.
      Intent intent = (Intent)parcel.readParcelable(Intent.class.getClassLoader());
      int mask = parcel.readInt();
      int values = parcel.readInt();
      this.sender = intentSender;
      this.fillInIntent = intent;
      this.flagsMask = mask;
      this.flagsValues = values;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeParcelable((Parcelable)this.sender, flags);
      dest.writeParcelable((Parcelable)this.fillInIntent, flags);
      dest.writeInt(this.flagsMask);
      dest.writeInt(this.flagsValues);
   }
}
