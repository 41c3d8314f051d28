// Forwarder for okhttp3.OkHttpClient.Builder under its invented name: the settings are set as
// properties, as the builder's internal fields are.
package net

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class HttpClientBuilder {
    val real = OkHttpClient.Builder()

    var connectTimeout = 0
        set(value) { field = value; real.connectTimeout(value.toLong(), TimeUnit.MILLISECONDS) }

    var readTimeout = 0
        set(value) { field = value; real.readTimeout(value.toLong(), TimeUnit.MILLISECONDS) }

    var callTimeout = 0
        set(value) { field = value; real.callTimeout(value.toLong(), TimeUnit.MILLISECONDS) }

    var followRedirects = true
        set(value) { field = value; real.followRedirects(value) }

    var followSslRedirects = true
        set(value) { field = value; real.followSslRedirects(value) }
}

/** new OkHttpClient(builder), which Builder.build calls */
fun HttpClient(builder: HttpClientBuilder): OkHttpClient = builder.real.build()
