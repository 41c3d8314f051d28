/*
 * Connects the mobilebridge engine's callbacks to Android: DNS-over-HTTPS exchanges, log lines,
 * state changes and socket protection. Every acting path first asks isEnabled. exchangeDoH also
 * compares the VpnEngine's generation before and after the request, so an answer that straddles a
 * network switch or close is not cached. protectSocket binds to whatever network the engine holds
 * at that moment.
 */
package app.vpn;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

import app.update.DohRequest;
import mobilebridge.Callbacks;
import transport.HttpClient;
import transport.ServerConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;

public final class EngineCallbacks implements Callbacks {
    public final v4.a_2 isEnabled;
    public final ServerConfig networkCache;
    public final HttpClient networkMonitor;
    public final VpnEngine engine;
    public final ResponseCache responseCache;
    public final v4.c_2 stateListener;
    public final VpnService vpnService;

    public EngineCallbacks(v4.a_2 isEnabled, VpnService vpnService, VpnEngine vpnEngine, v4.c_2 stateListener, HttpClient httpClient, ServerConfig serverConfig, ResponseCache responseCache) {
        this.isEnabled = isEnabled;
        this.vpnService = vpnService;
        this.engine = vpnEngine;
        this.stateListener = stateListener;
        this.networkMonitor = httpClient;
        this.networkCache = serverConfig;
        this.responseCache = responseCache;
    }

    @Override
    public final byte[] exchangeDoH(byte[] query) {
        Intrinsics.checkNotNullParameter(query, "query");
        long generation = this.engine.generation;
        // The ConditionalStopAction of kind 1 gives DohRequest a check that stays true only while
        // enabled and while the engine's generation still equals the value read just above.
        byte[] response = new DohRequest(this.networkMonitor, this.networkCache.dohEndpoint, new ConditionalStopAction(this.isEnabled, generation, this.engine, 1)).execute(query, 20000L);
        // Cache only if the network did not change during the request.
        if (generation == this.engine.generation) {
            this.responseCache.store(query, response, false);
        }
        return response;
    }

    @Override
    public final void onLog(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        AppLogger.log(tag, message, null);
    }

    @Override
    public final void onState(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // State changes that arrive after the service is disabled are dropped, not forwarded to
        // stateListener.
        if (((Boolean) this.isEnabled.a()).booleanValue()) {
            this.stateListener.h(value);
        }
    }

    @Override
    public final boolean protectSocket(long fd) {
        try {
            // The descriptor arrives as a long and is narrowed to int for Android's calls. When
            // disabled, or when protect fails, false is returned without binding.
            if (!((Boolean) this.isEnabled.a()).booleanValue() || !this.vpnService.protect((int) fd)) {
                return false;
            }
            // fromFd works on a duplicate, so the engine keeps its own descriptor. The duplicate
            // is passed to CloseableKt.closeFinally on both the success and the failure path.
            ParcelFileDescriptor duplicatedFd = ParcelFileDescriptor.fromFd((int) fd);
            try {
                // Bind the protected socket to the physical network.
                PhysicalNetwork physicalNetwork = this.engine.underlyingNetwork;
                if (physicalNetwork == null) {
                    // With no underlying network, this IOException passes through closeFinally, is
                    // rethrown, and the outer catch turns it into false.
                    throw new IOException("network_unavailable");
                }
                physicalNetwork.network.bindSocket(duplicatedFd.getFileDescriptor());
            } catch (Throwable th) {
                CloseableKt.closeFinally(duplicatedFd, th);
                throw th;
            }
            CloseableKt.closeFinally(duplicatedFd, null);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
