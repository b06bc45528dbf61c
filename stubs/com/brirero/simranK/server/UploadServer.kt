// Stand-in for the image/video upload and RTC token server, which can't be had here.
// Loopback HTTP server (com.sun.net.httpserver) for ApiInterface and OkHttpApiCall:
//   POST /images  multipart part "file"  -> {"result":{"id":"<id>"}};  GET /images/<id>/public serves it
//   POST /videos  multipart part "file"  -> {"url":"<base>videos/<id>","webUrl":"<base>videos/<id>/web"};
//                                           GET /videos/<id> and /videos/<id>/web serve it
//   GET  /token                          -> {"token":"<random>"}
// Start with UploadServer.start(8089) (idempotent); stop with UploadServer.stop().
package com.brirero.simranK.server

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.nio.file.Files
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs a loopback HTTP server whose handlers share one cached thread pool and the upload folder
 * that start sets; stop nulls the server and pool so a later start builds new ones. POSTs to
 * /images or /videos pass through handle to upload, which finds the "file" part by scanning the
 * raw multipart bytes for the boundary, then stores its bytes and content type as two files named
 * by kind and a dashless UUID. GETs reach serve, which answers only hex ids with a stored file,
 * sending back the saved type.
 */
object UploadServer {
    private var server: HttpServer? = null
    private var pool: ExecutorService? = null
    private val random = SecureRandom()

    /** Folder the uploads are kept in. */
    lateinit var folder: File
        private set

    /** Starts the server on 127.0.0.1:[port], storing uploads in [dir]; does nothing if it runs. */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int, dir: File = Files.createTempDirectory("uploads").toFile()) {
        if (server != null) return
        folder = dir.apply { mkdirs() }
        val threads = Executors.newCachedThreadPool()
        pool = threads
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/images") { handle(it, "images") }
            createContext("/videos") { handle(it, "videos") }
            createContext("/token") { exchange ->
                val token = ByteArray(16).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
                send(exchange, 200, "application/json", Gson().toJson(mapOf("token" to token)).toByteArray())
            }
            executor = threads
            start()
        }
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        pool?.shutdownNow()
        server = null
        pool = null
    }

    private fun handle(exchange: HttpExchange, kind: String) {
        try {
            val parts = exchange.requestURI.path.trim('/').split('/')
            when {
                exchange.requestMethod == "POST" && parts.size == 1 -> upload(exchange, kind)
                exchange.requestMethod == "GET" && parts.size in 2..3 -> serve(exchange, kind, parts[1])
                else -> send(exchange, 404, "text/plain", "Not found".toByteArray())
            }
        } catch (e: Exception) {
            send(exchange, 500, "text/plain", e.toString().toByteArray())
        }
    }

    private fun upload(exchange: HttpExchange, kind: String) {
        val body = exchange.requestBody.use { it.readBytes() }
        val part = filePart(body, exchange.requestHeaders.getFirst("Content-Type") ?: "")
        if (part == null) {
            send(exchange, 400, "text/plain", "No multipart part \"file\"".toByteArray())
            return
        }
        val id = UUID.randomUUID().toString().replace("-", "")
        File(folder, "$kind-$id").writeBytes(part.second)
        File(folder, "$kind-$id.type").writeText(part.first)
        val answer: Any = if (kind == "images") {
            mapOf("result" to mapOf("id" to id))
        } else {
            val base = "http://" + exchange.requestHeaders.getFirst("Host") + "/"
            mapOf("url" to "${base}videos/$id", "webUrl" to "${base}videos/$id/web")
        }
        send(exchange, 200, "application/json", Gson().toJson(answer).toByteArray())
    }

    private fun serve(exchange: HttpExchange, kind: String, id: String) {
        val file = File(folder, "$kind-$id")
        if (!id.matches(Regex("[0-9a-f]+")) || !file.isFile) {
            send(exchange, 404, "text/plain", "Not found".toByteArray())
            return
        }
        send(exchange, 200, File(folder, "$kind-$id.type").readText(), file.readBytes())
    }

    /** The content type and bytes of the multipart part named "file", or null. */
    private fun filePart(body: ByteArray, contentType: String): Pair<String, ByteArray>? {
        val boundary = contentType.substringAfter("boundary=", "").substringBefore(';').trim('"', ' ')
        if (boundary.isEmpty()) return null
        val delimiter = "--$boundary".toByteArray()
        val nextDelimiter = "\r\n--$boundary".toByteArray()
        var pos = indexOf(body, delimiter, 0)
        while (pos >= 0) {
            val headStart = pos + delimiter.size + 2
            val headEnd = indexOf(body, "\r\n\r\n".toByteArray(), headStart)
            if (headEnd < 0) return null
            val end = indexOf(body, nextDelimiter, headEnd + 4)
            if (end < 0) return null
            val headers = String(body, headStart, headEnd - headStart, Charsets.ISO_8859_1).split("\r\n")
            val disposition = headers.firstOrNull { it.startsWith("Content-Disposition:", true) } ?: ""
            if (disposition.contains("; name=\"file\"")) {
                val type = headers.firstOrNull { it.startsWith("Content-Type:", true) }
                    ?.substringAfter(':')?.trim() ?: "application/octet-stream"
                return type to body.copyOfRange(headEnd + 4, end)
            }
            pos = end + 2
        }
        return null
    }

    private fun indexOf(data: ByteArray, target: ByteArray, from: Int): Int {
        outer@ for (i in from..data.size - target.size) {
            for (j in target.indices) if (data[i + j] != target[j]) continue@outer
            return i
        }
        return -1
    }

    private fun send(exchange: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
