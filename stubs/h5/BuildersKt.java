package h5;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Forwarder for kotlinx.coroutines.BuildersKt under an invented name: launch$default is launch with the mask's defaults. */
public final class BuildersKt {
    private BuildersKt() {
    }

    public static Job launch$default(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Function2 block, int mask) {
        return z_2.s(scope, context, block, mask);
    }
}
