package m0;

import l2.m0_2;

/** Forwarder for androidx.compose.material3.Typography (material.Typography) under its R8 name, fields in declaration order. */
public class p2_2 extends material.Typography {
    public final m0_2 d;
    public final m0_2 g;
    public final m0_2 h;
    public final m0_2 i;
    public final m0_2 j;
    public final m0_2 l;
    public final m0_2 m;
    public final m0_2 n;

    public p2_2(androidx.compose.material3.Typography real) {
        super(real);
        d = new m0_2(real.getHeadlineLarge());
        g = new m0_2(real.getTitleLarge());
        h = new m0_2(real.getTitleMedium());
        i = new m0_2(real.getTitleSmall());
        j = new m0_2(real.getBodyLarge());
        l = new m0_2(real.getBodySmall());
        m = new m0_2(real.getLabelLarge());
        n = new m0_2(real.getLabelMedium());
    }
}
