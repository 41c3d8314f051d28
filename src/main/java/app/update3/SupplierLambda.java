/*
 * No-argument supplier whose kind decides how the untyped source is read. Kinds 0 to 2 cast it to
 * MainActivity and return its default view-model factory, its view-model store or its default
 * creation extras. Any other kind casts it to p0.i1_2, groups the records in its list a by key
 * into a j.g0_2, and returns that wrapped in r0.a_2.
 */
package app.update3;

import java.util.ArrayList;

import v4.Function0;
import ru.lanvivik.android.MainActivity;

public final class SupplierLambda implements Function0 {
    public final int kind;
    public final Object source;

    public SupplierLambda(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return ((MainActivity) this.source).getDefaultViewModelProviderFactory();
            }
            case 1: {
                return ((MainActivity) this.source).getViewModelStore();
            }
            case 2: {
                return ((MainActivity) this.source).getDefaultViewModelCreationExtras();
            }
        }
        // Groups the records by key; records sharing a key are collected into one list.
        p0.i1_2 composerSlots = (p0.i1_2) this.source;
        ArrayList entries = composerSlots.a;
        j.g0_2 grouped = new j.g0_2(entries.size());
        int count = entries.size();
        for (int i = 0; i < count; ++i) {
            p0.o0_2 slotRecord = (p0.o0_2) entries.get(i);
            Object value = slotRecord;
            // A record with a non-null b is keyed by the pair (a, b) through p0.n0_2, and any
            // other record by its boxed a alone. So two records with equal a but different b get
            // different keys.
            Object key = slotRecord.b != null ? new p0.n0_2(slotRecord.a, slotRecord.b) : Integer.valueOf(slotRecord.a);
            int index = grouped.f(key);
            boolean absent = index < 0;
            Object existing = absent ? null : grouped.c[index];
            // The first record for a key is stored on its own. The second turns the slot into a
            // j.f0_2 holding both records, and later records are appended to it. For example, r1,
            // r2 and r3 under one key give r1, then [r1, r2], then [r1, r2, r3].
            if (existing != null) {
                j.f0_2 list;
                if (existing instanceof j.f0_2) {
                    list = (j.f0_2) existing;
                } else {
                    Object[] emptyArray = j.l0_2.a;
                    list = new j.f0_2(2);
                    list.a(existing);
                }
                list.a(value);
                value = list;
            }
            if (absent) {
                // A negative index marks an absent key, and ~index gives the slot to fill; for
                // example, -3 gives slot 2. Key and value are written there together.
                grouped.b[~index] = key;
                grouped.c[~index] = value;
                continue;
            }
            grouped.c[index] = value;
        }
        return new r0.a_2(grouped);
    }
}
