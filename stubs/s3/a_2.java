package s3;

import kotlin.jvm.functions.Function1;

/** Forwarder for the default produceMigrations of preferencesDataStore under its R8 name: f gives no migrations. */
public final class a_2 {
    public static final Function1 f = context -> kotlin.collections.CollectionsKt.emptyList();

    private a_2() {
    }
}
