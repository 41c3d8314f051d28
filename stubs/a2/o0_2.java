package a2;

import android.content.Context;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import kotlin.jvm.functions.Function0;

/**
 * Forwarder for the file producer of preferencesDataStore under its R8 lambda name (kind 7):
 * the store's file, whose name R8 folded into the lambda.
 */
public final class o0_2 implements Function0 {
    private final Context context;

    public o0_2(int kind, Context context, s3.b_2 delegate) {
        this.context = context;
    }

    @Override
    public Object invoke() {
        return PreferenceDataStoreFile.preferencesDataStoreFile(context, "privateData");
    }
}
