// The one server setting the app's HTTP calls share: when the system property "peach.api.baseUrl" is set (the
// HttpClient in app/billing/ServiceProvider.kt reads it too), a URL written in the code moves to its scheme,
// host and port; without it the URL stays as written.
package com.valtavo.peach.api

import java.net.URI

fun apiServer(url: String): String {
    val base = URI(System.getProperty("peach.api.baseUrl") ?: return url)
    val target = URI(url)
    return URI(base.scheme, target.userInfo, base.host, base.port, target.path, target.query, target.fragment).toString()
}

/** The same setting for the HttpClient's requests, including those to absolute URLs (the public-IP echo). */
val ApiServerOverride = io.ktor.client.plugins.api.createClientPlugin("ApiServerOverride") {
    onRequest { request, _ ->
        val base = io.ktor.http.Url(System.getProperty("peach.api.baseUrl") ?: return@onRequest)
        request.url.protocol = base.protocol
        request.url.host = base.host
        request.url.port = base.port
    }
}
