package a1;

import kotlin.jvm.functions.Function0;

/**
 * Forwarder for an R8-merged library lambda class; kind 22 is the lazy child serializer of
 * AppUpdate.highlights (a list of strings).
 */
public final class e_2 implements Function0 {
    private final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 22) {
            throw new IllegalStateException("unknown lambda kind " + kind);
        }
        return new q5.a_2.Of(kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(
                kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE)));
    }
}
