package q3;

import androidx.datastore.core.okio.OkioStorage;
import androidx.datastore.core.okio.OkioStorageKt;
import androidx.datastore.preferences.core.PreferencesSerializer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Forwarder for androidx.datastore.core.okio.OkioStorage of preferences under its R8 name. */
public final class d0_2 {
    public final OkioStorage storage;

    public d0_2(Function0 producePath) {
        Function2 coordinator = (path, fileSystem) -> OkioStorageKt.createSingleProcessCoordinator((okio.Path) path);
        this.storage = new OkioStorage(okio.FileSystem.SYSTEM, PreferencesSerializer.INSTANCE, coordinator, producePath);
    }
}
