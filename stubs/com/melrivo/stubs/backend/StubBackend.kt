// Stand-in for the app's backend servers (driver API, auth, wallet, payment, chat login and push):
// one okhttp MockWebServer on loopback that answers from in-memory state. The app reaches it through
// the system property "melrivo.host" (see README): every placeholder URL "https://HOST/path" is then
// built as "$melrivo.host/HOST/path", so the first path segment here names the server it stands for.
package com.melrivo.stubs.backend

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject

/** One request, split into the stood-in host, its path (no query) and its parts. */
class Call(val request: RecordedRequest) {
    private val url = request.requestUrl!!
    val host: String = url.pathSegments.first()
    val path: String = url.pathSegments.drop(1).joinToString("/")
    val method: String = request.method ?: "GET"
    val body: String = request.body.clone().readUtf8()
    val header: (String) -> String? = { request.getHeader(it) }
    fun query(name: String): String? = url.queryParameter(name)
    fun json(): JSONObject = if (body.isBlank()) JSONObject() else JSONObject(body)
    fun isA(method: String, path: String) = this.method == method && this.path == path
}

/** A group of endpoints; answers null for a request that is not its own. */
fun interface Routes {
    fun handle(call: Call): MockResponse?
}

fun json(body: Any, code: Int = 200): MockResponse =
    MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString())

fun error(code: Int, message: String): MockResponse = json(JSONObject().put("message", message), code)

class StubBackend(private val routes: List<Routes> = ALL_ROUTES) {
    val server = MockWebServer()

    /** The value for the "melrivo.host" setting. */
    val host: String get() = server.url("/").toString().trimEnd('/')

    fun start(): StubBackend {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val call = Call(request)
                return routes.firstNotNullOfOrNull { it.handle(call) }
                    ?: error(404, "no endpoint ${call.method} ${call.host}/${call.path}")
            }
        }
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty("melrivo.host", host)
        return this
    }

    fun stop() {
        System.clearProperty("melrivo.host")
        server.shutdown()
    }

    companion object {
        /** Every part's endpoints (each part's object, where it is built). */
        val ALL_ROUTES: List<Routes> = listOf(
            "ShellRoutes", "AuthRoutes", "Screens2Routes", "HomeRoutes", "DriverRoutes", "ProfileRoutes",
            "PaymentRoutes", "WalletRoutes", "ChatRoutes",
        ).mapNotNull { name ->
            runCatching { Class.forName("com.melrivo.stubs.backend.$name").getField("INSTANCE").get(null) as Routes }.getOrNull()
        }
    }
}
