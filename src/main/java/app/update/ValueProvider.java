/*
 * A no-argument value supplier whose kind selects what it returns. Kinds 0 to 2 read a view-model
 * holder or values from a MainActivity. Any other kind groups the entries of a p0.h1_2 into a hash
 * map and returns it wrapped in r0.a_2.
 */
package app.update;

import java.util.ArrayList;

import ru.lanvivik.android.MainActivity;

public final class ValueProvider implements v4.a_2 {

    public final int kind;
    public final Object owner;

    public ValueProvider(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // v4.a_2
    public final Object a() {
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                return (androidx.lifecycle.w0_2) ((MainActivity) owner).v.getValue();
            case 1:
                return ((MainActivity) owner).f();
            case 2:
                return ((MainActivity) owner).e();
            default:
                p0.h1_2 holder = (p0.h1_2) owner;
                ArrayList entries = holder.a;
                int size = entries.size();
                // The map is sized for the number of entries, since there is at most one group per
                // entry.
                j.g0_2 grouped = new j.g0_2(size);
                for (int i = 0; i < entries.size(); i++) {
                    p0.n0_2 entry = (p0.n0_2) entries.get(i);
                    Object item = entry;
                    Object data = entry.b;
                    int key = entry.a;
                    // Entries with data are keyed by key and data together, others by key alone
                    Object groupKey = data != null ? new p0.m0_2(key, entry.b) : Integer.valueOf(key);
                    // A negative index means the key is absent, and ~index is the slot to insert
                    // at. For example, -5 gives slot 4.
                    int index = grouped.f(groupKey);
                    boolean absent = index < 0;
                    Object existing = absent ? null : grouped.c[index];
                    // The first entry of a group is stored on its own. A second entry turns the
                    // group into a j.f0_2 list holding both, and any later entries are appended to
                    // that list.
                    if (existing != null) {
                        if (existing instanceof j.f0_2) {
                            ((j.f0_2) existing).a(item);
                            item = (j.f0_2) existing;
                        } else {
                            Object[] empty = j.l0_2.a;
                            j.f0_2 list = new j.f0_2(2);
                            list.a(existing);
                            list.a(item);
                            item = list;
                        }
                    }
                    if (absent) {
                        int slot = ~index;
                        grouped.b[slot] = groupKey;
                        grouped.c[slot] = item;
                    } else {
                        grouped.c[index] = item;
                    }
                }
                return new r0.a_2(grouped);
        }
    }
}
