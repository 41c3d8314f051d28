/*
 * Owns one VPN session's resources: the mobilebridge Engine, tunnel descriptor, HTTP client,
 * response cache and current physical network. generation is the shared staleness counter.
 * setUnderlyingNetwork and close both raise it, and ConditionalStopAction and EngineCallbacks
 * compare a captured value against it to tell whether their work still belongs to the current
 * network. After close, vpnService is null, so setUnderlyingNetwork returns false until it is set
 * again.
 */
package app.vpn;

import android.net.Network;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.util.LinkedHashMap;

import mobilebridge.Engine;

import transport.HttpClient;
import kotlin.Unit;

public final class VpnEngine implements AutoCloseable {
    /**
     * Static, so shared across instances. close resets it only when a tunnel descriptor was open.
     */
    public static volatile boolean isRunning;
    public Engine engine;
    public volatile long generation;
    public final j5.c_2 channel;
    public HttpClient networkMonitor;
    public final m5.c_2 scope;
    public ResponseCache responseCache;
    public ParcelFileDescriptor tunnelFd;
    public VpnService vpnService;
    public volatile PhysicalNetwork underlyingNetwork;

    public VpnEngine() {
        h5.m1_2 job = h5.z_2.b();
        this.scope = h5.z_2.a(f6.l_2.B(job, o5.d_2.g));
        this.channel = j5.j_2.a(-1, 6, null);
    }

    public final boolean setUnderlyingNetwork(PhysicalNetwork physicalNetwork) {
        i1.f_2 dispatcher;
        ConnectionTracker connectionTracker;
        VpnService vpnService = this.vpnService;
        if (vpnService == null) {
            return false;
        }
        Network[] networkArr = new Network[1];
        // A null network passes a null array, which Android treats as following the system default
        // network.
        Network network = physicalNetwork != null ? physicalNetwork.network : null;
        if (network == null) {
            networkArr = null;
        } else {
            networkArr[0] = network;
        }
        if (!vpnService.setUnderlyingNetworks(networkArr)) {
            return false;
        }
        // The new network and generation are stored only after Android accepts the change. A
        // refusal leaves both untouched and returns false.
        this.underlyingNetwork = physicalNetwork;
        this.generation++;
        HttpClient httpClient = this.networkMonitor;
        if (httpClient != null && (dispatcher = httpClient.dispatcher) != null) {
            dispatcher.c();
        }
        HttpClient httpClient2 = this.networkMonitor;
        if (httpClient2 != null && (connectionTracker = httpClient2.connectionTracker) != null) {
            connectionTracker.reset();
        }
        Engine engine = this.engine;
        if (engine != null) {
            try {
                // A throw from the engine is handed to i4.a_2.b and does not block the remaining
                // step or the true result.
                engine.networkChanged();
            } catch (Throwable th) {
                i4.a_2.b(th);
            }
        }
        this.channel.n(Unit.INSTANCE);
        return true;
    }

    @Override
    public void close() throws IOException {
        i1.f_2 dispatcher;
        ConnectionTracker connectionTracker;
        // Generation moves first, so checks captured earlier already fail while the rest is torn
        // down.
        long nextGeneration = this.generation + 1;
        this.generation = nextGeneration;
        h5.z_2.d(this.scope, null);
        j5.c_2 channel = this.channel;
        boolean hadTunnel = false;
        channel.g(null, false);
        ResponseCache responseCache = this.responseCache;
        if (responseCache != null) {
            // The entries map is cleared while holding the cache object's lock.
            synchronized (responseCache) {
                ((LinkedHashMap) responseCache.entries).clear();
            }
        }
        HttpClient httpClient = this.networkMonitor;
        if (httpClient != null && (dispatcher = httpClient.dispatcher) != null) {
            dispatcher.c();
        }
        HttpClient httpClient2 = this.networkMonitor;
        if (httpClient2 != null && (connectionTracker = httpClient2.connectionTracker) != null) {
            connectionTracker.reset();
        }
        this.networkMonitor = null;
        // Nested finally blocks null the engine, close the tunnel and reset the fields even when
        // engine.close or the descriptor close throws. That exception still propagates afterwards.
        try {
            Engine engine = this.engine;
            if (engine != null) {
                engine.close();
            }
        } finally {
            this.engine = null;
            ParcelFileDescriptor parcelFileDescriptor = this.tunnelFd;
            try {
                if (parcelFileDescriptor != null) {
                    parcelFileDescriptor.close();
                }
            } finally {
                if (this.tunnelFd != null) {
                    hadTunnel = true;
                }
                if (hadTunnel) {
                    isRunning = false;
                }
                this.tunnelFd = null;
                this.underlyingNetwork = null;
                this.vpnService = null;
            }
        }
    }
}
