package transport;

import okhttp3.OkHttpClient;

/** Forwarder for okhttp3.OkHttpClient under an invented name, with its dispatcher and connection pool as fields. */
public final class HttpClient {
    public final OkHttpClient client;
    public final i1.f_2 dispatcher;
    public final app.vpn.ConnectionTracker connectionTracker;

    public HttpClient(OkHttpClient client) {
        this.client = client;
        this.dispatcher = new i1.f_2(client.dispatcher());
        this.connectionTracker = new app.vpn.ConnectionTracker(client.connectionPool());
    }
}
