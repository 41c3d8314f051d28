/*
 * Two-argument callback that calls a screen function again with the state, view model, handler and
 * content it captured. Kind 0 calls VpnScreens.SupportSection, and any other kind calls
 * UpdateManager.ContentCard. The incoming change value is unboxed but not otherwise used.
 */
package app.update3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final int kind;
    public final ScreenState state;
    public final UpdateViewModel settings;
    public final Function1 handler;
    public final Function0 content;
    public final int flags;

    public ContentWrapper(ScreenState state, UpdateViewModel settings, Function1 handler, Function0 content, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.settings = settings;
        this.handler = handler;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                p0.p_2 owner = (p0.p_2) composer;
                ((Integer) changed).intValue();
                // The stored flags are ORed with 1 before p0.b_2.u receives them. For example,
                // flags 6 become 7, and flags that already have the low bit set are unchanged.
                VpnScreens.SupportSection(this.state, this.settings, this.handler, this.content, owner, p0.b_2.u(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
        p0.p_2 owner = (p0.p_2) composer;
        ((Integer) changed).intValue();
        UpdateManager.ContentCard(this.state, this.settings, this.handler, this.content, owner, p0.b_2.u(this.flags | 1));
        return Unit.INSTANCE;
    }
}
