package app.http

import android.net.ConnectivityManager
import app.vpn.NetworkMonitor
import okhttp3.OkHttpClient

/** The API client's HTTP client with the connectivity services it was built with. */
class HttpClientFactory {
    lateinit var client: OkHttpClient
    var connectivityManager: ConnectivityManager? = null
    var networkWatcher: NetworkMonitor? = null
}
