/*
 * Draws two stacked texts inside an AppCard scope: the service name in typography h, a spacer of
 * 4, then serviceDescription(name) in typography l with the theme's s color.
 */
package items;

import app.update3.VpnScreens;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/** Card content of one service: its name and its description (VpnScreens.serviceDescription). */
public final class ServiceItem implements v4.f_2 {
    public final int kind;
    public final String name;

    public ServiceItem(int kind, String name) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        t.t_2 scope = (t.t_2) scopeArg;
        p0.p_2 composer = (p0.p_2) composerArg;
        int changed = (Integer) changedArg;
        // The receiver scope must be non-null; checkNotNullParameter throws before anything is
        // drawn.
        Intrinsics.checkNotNullParameter(scope, "$this$AppCard");
        // When N returns false, only Q runs and neither text is emitted.
        if (composer.N(changed & 1, (changed & 0x11) != 16)) {
            m0.p2_2 typography = (m0.p2_2) composer.j(m0.q2_2.a);
            m0.l2_2.b(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.h, composer, 0, 0, 131070);
            t.d_2.a(androidx.compose.foundation.layout.c_2.b(b1.m_2.a, 4), composer);
            // The description is looked up from the name alone, so two services with the same name
            // show the same description.
            m0.l2_2.b(VpnScreens.serviceDescription(name), null, ((m0.z_2) composer.j(m0.a0_2.a)).s, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, typography.l, composer, 0, 0, 131066);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
