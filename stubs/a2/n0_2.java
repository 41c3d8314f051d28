package a2;

import java.io.File;
import kotlin.jvm.functions.Function0;

/** Forwarder for PreferenceDataStoreFactory's path producer under its R8 lambda name (kind 14): the file as an okio Path. */
public final class n0_2 implements Function0 {
    private final Function0 produceFile;

    public n0_2(int kind, Function0 produceFile) {
        this.produceFile = produceFile;
    }

    @Override
    public Object invoke() {
        return okio.Path.Companion.get(((File) produceFile.invoke()).getAbsoluteFile());
    }
}
