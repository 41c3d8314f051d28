package q3;

import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreImpl;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/** Forwarder for androidx.datastore.core.DataStoreImpl under its R8 name. */
public final class z_2 implements DataStore {
    private final DataStoreImpl store;

    public z_2(d0_2 storage, List initializers, CorruptionHandler handler, CoroutineScope scope) {
        this.store = new DataStoreImpl(storage.storage, initializers, handler, scope);
    }

    @Override
    public Flow getData() {
        return store.getData();
    }

    @Override
    public Object updateData(Function2 transform, Continuation continuation) {
        return store.updateData(transform, continuation);
    }
}
