package q;

import androidx.datastore.core.DataMigrationInitializer;
import java.util.List;
import kotlin.jvm.functions.Function2;

/** Forwarder for DataMigrationInitializer.getInitializer's lambda under its R8 name (kind 2). */
public final class n0_2 implements Function2 {
    private final Function2 initializer;

    /**
     * completion and kind are ignored; every instance wraps getInitializer(migrations).
     */
    public n0_2(List migrations, Object completion, int kind) {
        this.initializer = DataMigrationInitializer.Companion.getInitializer(migrations);
    }

    @Override
    public Object invoke(Object api, Object continuation) {
        return initializer.invoke(api, continuation);
    }
}
