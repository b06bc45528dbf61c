// Stand-in for io.paperdb (Paper), which no registry here serves: a key-value store under the app's files folder,
// one JSON file per key holding the value with its class (and its list elements' class), so reads return what was written.
package io.paperdb

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.File
import java.util.Date

object Paper {
    private lateinit var dir: File

    @JvmStatic
    fun init(context: Context) {
        dir = File(context.filesDir, "io.paperdb")
    }

    @JvmStatic
    fun book() = Book(File(dir, "default"))
}

class Book internal constructor(private val dir: File) {
    fun <T> write(key: String, value: T): Book {
        val json = JsonObject()
        json.addProperty("class", value!!::class.java.name)
        (value as? Collection<*>)?.firstOrNull()?.let { json.addProperty("element", it::class.java.name) }
        json.add("value", gson.toJsonTree(value))
        dir.mkdirs()
        File(dir, key).writeText(json.toString())
        return this
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> read(key: String): T = read(key, null as T)

    @Suppress("UNCHECKED_CAST")
    fun <T> read(key: String, defaultValue: T): T {
        val file = File(dir, key)
        if (!file.exists()) return defaultValue
        val json = JsonParser.parseString(file.readText()).asJsonObject
        val cls = Class.forName(json["class"].asString)
        val type = json["element"]?.let { TypeToken.getParameterized(cls, Class.forName(it.asString)).type } ?: cls
        return gson.fromJson<Any>(json["value"], type) as T
    }

    fun destroy() {
        dir.deleteRecursively()
    }

    private companion object {
        // Dates kept as epoch milliseconds so they round-trip exactly.
        val gson = GsonBuilder().registerTypeAdapter(Date::class.java, object : TypeAdapter<Date>() {
            override fun write(out: JsonWriter, value: Date?) { out.value(value!!.time) }
            override fun read(reader: JsonReader): Date = Date(reader.nextLong())
        }.nullSafe()).create()
    }
}
