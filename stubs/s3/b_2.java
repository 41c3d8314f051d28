package s3;

import androidx.datastore.core.DataStore;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Forwarder for androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate under its R8
 * name: a produces the migrations, b is the store's scope, c the lock, d the store once built.
 */
public final class b_2 {
    public final Function1 a;
    public final CoroutineScope b;
    public final Object c = new Object();
    public volatile DataStore d;

    public b_2(CoroutineScope scope, Function1 produceMigrations) {
        this.a = produceMigrations;
        this.b = scope;
    }
}
