package androidx.compose.ui.graphics;

import b1.p_2;

/** Forwarder for androidx.compose.ui.graphics.GraphicsLayerModifierKt under its R8 name; the block gets i1.g0_2. */
public final class a_2 {
    private a_2() {
    }

    /** graphicsLayer(block) */
    public static p_2 a(Object modifier, kotlin.jvm.functions.Function1 block) {
        return new p_2(GraphicsLayerModifierKt.graphicsLayer(p_2.of(modifier), scope -> {
            block.invoke(new i1.g0_2((GraphicsLayerScope) scope));
            return kotlin.Unit.INSTANCE;
        }));
    }
}
