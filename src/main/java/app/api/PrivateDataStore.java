/*
 * Provides one process-wide data store, named privateData in the property metadata and built
 * lazily. The shared delegate is created once in the static initializer, with a coroutine scope
 * made from dispatcher g and a fresh job. getDataStore returns the delegate's cached store, or
 * builds it once under the delegate's lock from the application context, the migrations the
 * factory gives, and a storage source tied to that context.
 */
package app.api;

import android.content.Context;

import h5.m1_2;

import java.util.List;

import app.coroutines.u1_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class PrivateDataStore {

    /**
     * Holds a single entry that describes the privateData property; getDataStore passes it to the
     * delegate.
     */
    public static final c5.e_2[] properties;
    public static final s3.b_2 dataStore;

    static {
        w4.o_2 property = new w4.o_2(PrivateDataStore.class, "privateData", "getPrivateData(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        w4.v_2.a.getClass();
        properties = new c5.e_2[]{property};
        o5.e_2 dispatchers = h5.h0_2.a;
        o5.d_2 dispatcher = o5.d_2.g;
        // A fresh job joined with the dispatcher gives the store's scope its own parent job.
        m1_2 job = h5.z_2.b();
        dispatcher.getClass();
        dataStore = new s3.b_2(h5.z_2.a(f6.d_2.A(dispatcher, job)), s3.a_2.f);
    }

    public static final n6.m0_2 getDataStore(Context context) {
        n6.m0_2 created;
        s3.b_2 delegate = dataStore;
        c5.e_2 property = properties[0];
        delegate.getClass();
        Intrinsics.checkNotNullParameter(context, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        n6.m0_2 existing = delegate.d;
        // Fast path without the lock once the store exists.
        if (existing != null) {
            return existing;
        }
        synchronized (delegate.c) {
            // Checked again under the lock, so two threads racing on first use build only one
            // store.
            if (delegate.d == null) {
                // The application context is used instead of the caller's context, so the
                // long-lived store does not keep a shorter-lived context.
                Context applicationContext = context.getApplicationContext();
                v4.c_2 migrationsFactory = delegate.a;
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                List migrations = (List) migrationsFactory.h(applicationContext);
                h5.w_2 coroutineScope = delegate.b;
                a2.o0_2 source = new a2.o0_2(7, applicationContext, delegate);
                Intrinsics.checkNotNullParameter(migrations, "migrations");
                q3.c0_2 storage = new q3.c0_2(new a2.n0_2(14, source));
                p2.q_2 handler = new p2.q_2();
                List dataMigrations = s1.c_2.D(new u1_2(migrations, null, 1));
                q3.y_2 store = new q3.y_2(storage, dataMigrations, handler, coroutineScope);
                n6.m0_2 inner = new n6.m0_2(store);
                // The cached field is written only inside the lock and never reset, so every later
                // call returns this same instance.
                delegate.d = new n6.m0_2(inner);
            }
            created = delegate.d;
            Intrinsics.checkNotNull(created);
        }
        return created;
    }
}
