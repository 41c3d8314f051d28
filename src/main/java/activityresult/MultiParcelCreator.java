/*
 * A single Parcelable.Creator that serves several classes and picks the type by classId: 0 builds
 * an ActivityResult, 1 builds an IntentSenderRequest, and any other id builds a ParcelImpl.
 * newArray switches on the same id, so its arrays match the element type that createFromParcel
 * returns.
 */
package activityresult;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import kotlin.jvm.internal.Intrinsics;

public final class MultiParcelCreator implements Parcelable.Creator {
   public final int classId;

   public MultiParcelCreator(int classId) {
      this.classId = classId;
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch (this.classId) {
         case 0:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int resultCode = parcel.readInt();
            // Reads in ActivityResult.writeToParcel order; a flag of 0 means no Intent was
            // written, so nothing more is read and data stays null.
            int hasData = parcel.readInt();
            Object data;
            if (hasData == 0) {
               data = null;
            } else {
               data = Intent.CREATOR.createFromParcel(parcel);
            }

            return new ActivityResult((Intent)data, resultCode);
         case 1:
            Intrinsics.checkNotNullParameter(parcel, "inParcel");
            return new IntentSenderRequest(parcel);
         default:
            return new ParcelImpl(parcel);
      }
   }

   @Override
   public final Object[] newArray(int size) {
      Object array;
      switch (this.classId) {
         case 0:
            array = new ActivityResult[size];
            break;
         case 1:
            array = new IntentSenderRequest[size];
            break;
         default:
            // An unknown id falls back to ParcelImpl here and in createFromParcel, so no id is
            // rejected.
            array = new ParcelImpl[size];
      }

      return (Object[])array;
   }
}
