/*
 * Gives the whole process one preferences DataStore, built lazily from the application context on
 * the first getPrivateData call. The static initializer prepares the property metadata and the
 * delegate with its coroutine scope; getPrivateData reads the delegate's cached store and builds
 * it under the delegate's lock only when it is missing. Every later call returns that same
 * instance, whatever context is passed.
 */
package app.vpn;

import android.content.Context;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.List;

/**
 * Static access for the private preferences DataStore.
 *
 * <p>The store is created once per process from the application context and then reused.
 */
public abstract class PrivateDataHolder {

    /**
     * Metadata of the delegated {@code privateData} property.
     */
    public static final KProperty[] delegates;

    /**
     * Delegate that owns the lazily created store.
     */
    public static final s3.b_2 holder;

    static {
        // Metadata for privateData, only passed on as the property argument that getPrivateData
        // checks for null.
        delegates = new KProperty[]{Reflection.property1(new PropertyReference1Impl(PrivateDataHolder.class, "privateData", "getPrivateData(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};
        o5.e_2 dispatcher = h5.h0_2.a;
        o5.d_2 scheduler = o5.d_2.g;
        h5.m1_2 job = h5.z_2.b();
        scheduler.getClass();
        // The scope is created once here and kept by the delegate, so the store's work runs in it
        // for the life of the process.
        m5.c_2 scope = h5.z_2.a(f6.l_2.B(scheduler, job));
        holder = new s3.b_2(scope, s3.a_2.f);
    }

    /**
     * Returns the application DataStore, creating it on first access.
     *
     * @param context any context; its application context is used
     * @return the shared store
     */
    public static final androidx.datastore.core.DataStore getPrivateData(Context context) {
        // Double-checked locking: an unlocked read first, then a recheck inside the lock, so
        // threads racing at first use build only one store.
        s3.b_2 delegate = holder;
        KProperty property = delegates[0];
        delegate.getClass();
        Intrinsics.checkNotNullParameter(context, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        androidx.datastore.core.DataStore instance = delegate.d;
        if (instance == null) {
            androidx.datastore.core.DataStore created;
            synchronized (delegate.c) {
                if (delegate.d == null) {
                    // The application context is used so the cached store does not keep the
                    // caller's own context alive.
                    Context applicationContext = context.getApplicationContext();
                    Function1 produceMigrations = delegate.a;
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    // Migrations are produced once, from the application context, when the store
                    // is built.
                    List migrations = (List) produceMigrations.invoke(applicationContext);
                    kotlinx.coroutines.CoroutineScope storeScope = delegate.b;
                    a2.o0_2 fileProducer = new a2.o0_2(7, applicationContext, delegate);
                    Intrinsics.checkNotNullParameter(migrations, "migrations");
                    q3.d0_2 storage = new q3.d0_2(new a2.n0_2(14, fileProducer));
                    androidx.datastore.core.handlers.NoOpCorruptionHandler handler = new androidx.datastore.core.handlers.NoOpCorruptionHandler();
                    List initializers = CollectionsKt.listOf(new q.n0_2(migrations, null, 2));
                    q3.z_2 store = new q3.z_2(storage, initializers, handler, storeScope);
                    androidx.datastore.core.DataStore inner = new androidx.datastore.preferences.core.PreferenceDataStore(store);
                    delegate.d = new androidx.datastore.preferences.core.PreferenceDataStore(inner);
                }
                // Read under the lock so a store built by another thread is returned.
                created = delegate.d;
                Intrinsics.checkNotNull(created);
            }
            return created;
        }
        return instance;
    }
}
