/*
 * Holds an activity's result code and optional Intent, prints the code readably in toString, and
 * writes itself to a Parcel in the layout that MultiParcelCreator case 0 reads back: the code,
 * then a presence flag, then the Intent when there is one.
 */
package activityresult;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResult implements Parcelable {
   public final Intent data;
   public final int resultCode;
   /**
    * The Creator is shared with other classes; id 0 selects the ActivityResult branch of
    * MultiParcelCreator.
    */
   public static final Parcelable.Creator<ActivityResult> CREATOR = new MultiParcelCreator(0);

   public ActivityResult(Intent data, int resultCode) {
      this.resultCode = resultCode;
      this.data = data;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ActivityResult");
      builder.append('{');
      builder.append("resultCode=");
      int code = this.resultCode;
      String codeText;
      // -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED; any other code prints as its number,
      // so 5 gives resultCode=5.
      if (code != -1) {
         if (code != 0) {
            codeText = String.valueOf(code);
         } else {
            codeText = "RESULT_CANCELED";
         }
      } else {
         codeText = "RESULT_OK";
      }

      builder.append(codeText);
      builder.append(", data=");
      builder.append(this.data);
      builder.append('}');
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeInt(this.resultCode);
      Intent intent = this.data;
      int hasData;
      if (intent == null) {
         hasData = 0;
      } else {
         hasData = 1;
      }

      // The 0/1 flag tells the reader whether an Intent follows, so a null Intent writes nothing
      // more; the reader must check this flag in the same order.
      dest.writeInt(hasData);
      if (intent != null) {
         intent.writeToParcel(dest, flags);
      }

   }
}
