package transport

import okhttp3.HttpUrl

/** Where the tunnel sends its DNS queries. */
class ServerConfig(@JvmField val dohEndpoint: HttpUrl)
