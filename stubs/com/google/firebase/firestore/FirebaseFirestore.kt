// Stand-in for Cloud Firestore (firebase-firestore), which no registry here serves: an in-process document database in memory, started from firestore-seed.json.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import com.google.firebase.Seed
import com.google.firebase.Timestamp
import org.json.JSONArray
import org.json.JSONObject
import java.time.Instant
import java.util.Date
import java.util.TreeMap

class FirebaseFirestoreException(message: String) : FirebaseException(message)

enum class MetadataChanges { EXCLUDE, INCLUDE }

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

interface ListenerRegistration {
    fun remove()
}

class FirebaseFirestore private constructor() {
    // collection path -> document id -> fields; a TreeMap keeps documents in id order, Firestore's default order
    private val collections = HashMap<String, TreeMap<String, Map<String, Any?>>>()
    private val watchers = ArrayList<Watcher>()
    private val main by lazy { Handler(Looper.getMainLooper()) }

    companion object {
        private val shared by lazy { FirebaseFirestore().apply { loadSeed() } }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = shared
    }

    /**
     * Any segment count is accepted as a collection path, whereas Firestore throws
     * IllegalArgumentException unless the path has an odd number of segments.
     */
    fun collection(path: String) = CollectionReference(this, clean(path))

    internal fun clean(path: String) = path.split("/").filter { it.isNotEmpty() }.joinToString("/")

    internal fun docs(path: String): List<Pair<String, Map<String, Any?>>> =
        synchronized(this) { collections[path]?.map { it.key to it.value } ?: emptyList() }

    internal fun read(path: String, id: String) = synchronized(this) { collections[path]?.get(id) }

    /** Applies one write (data null deletes) and tells every listener whose result it changed. */
    internal fun write(path: String, id: String, change: (Map<String, Any?>?) -> Map<String, Any?>?) = synchronized(this) {
        val docs = collections.getOrPut(path) { TreeMap() }
        val data = change(docs[id])
        if (data == null) docs.remove(id) else docs[id] = data
        watchers.toList().forEach { it.check() }
    }

    internal fun watch(run: () -> List<DocumentSnapshot>, emit: (List<DocumentSnapshot>?, List<DocumentSnapshot>) -> Unit): ListenerRegistration =
        synchronized(this) { Watcher(run, emit).also { watchers.add(it); it.check() } }

    internal inner class Watcher(val run: () -> List<DocumentSnapshot>, val emit: (List<DocumentSnapshot>?, List<DocumentSnapshot>) -> Unit) : ListenerRegistration {
        private var last: List<DocumentSnapshot>? = null
        @Volatile private var active = true

        fun check() {
            val now = run()
            val old = last
            if (old != null && old.size == now.size && old.indices.all { old[it].id == now[it].id && old[it].data == now[it].data }) return
            last = now
            main.post { if (active) emit(old, now) }
        }

        override fun remove() {
            active = false
            synchronized(this@FirebaseFirestore) { watchers.remove(this) }
        }
    }

    private fun loadSeed() {
        val seed = Seed.json.optJSONObject("firestore") ?: return
        for (key in seed.keys()) {
            val path = clean(key)
            @Suppress("UNCHECKED_CAST")
            val data = fromJson(seed.getJSONObject(key)) as Map<String, Any?>
            collections.getOrPut(path.substringBeforeLast('/')) { TreeMap() }[path.substringAfterLast('/')] = data
        }
    }

    // {"__date": "2026-12-01T10:00:00Z"} in the seed stands for a date
    private fun fromJson(v: Any?): Any? = when (v) {
        null, JSONObject.NULL -> null
        is JSONObject -> if (v.has("__date")) Timestamp(Date.from(Instant.parse(v.getString("__date"))))
        else v.keys().asSequence().associateWithTo(LinkedHashMap()) { fromJson(v.get(it)) }
        is JSONArray -> (0 until v.length()).map { fromJson(v.get(it)) }
        else -> Mapper.norm(v)
    }
}

open class Query internal constructor(
    internal val db: FirebaseFirestore,
    internal val path: String,
    private val filters: List<Filter> = emptyList(),
    private val orders: List<Pair<String, Direction>> = emptyList(),
    private val max: Long? = null,
    private val after: DocumentSnapshot? = null
) {
    enum class Direction { ASCENDING, DESCENDING }

    internal class Filter(val field: String, val op: String, val value: Any?) {
        fun matches(d: Map<String, Any?>): Boolean {
            if (!d.containsKey(field)) return false
            val v = d[field]
            val sameType = Mapper.rank(v) == Mapper.rank(value)
            return when (op) {
                "==" -> sameType && Mapper.compare(v, value) == 0
                "!=" -> v != null && !(sameType && Mapper.compare(v, value) == 0)
                "<=" -> sameType && Mapper.compare(v, value) <= 0
                else -> sameType && Mapper.compare(v, value) >= 0
            }
        }
    }

    private fun copy(
        filters: List<Filter> = this.filters, orders: List<Pair<String, Direction>> = this.orders,
        max: Long? = this.max, after: DocumentSnapshot? = this.after
    ) = Query(db, path, filters, orders, max, after)

    private fun where(field: String, op: String, value: Any?) = copy(filters = filters + Filter(field, op, Mapper.norm(value)))

    fun whereEqualTo(field: String, value: Any?) = where(field, "==", value)
    fun whereNotEqualTo(field: String, value: Any?) = where(field, "!=", value)
    fun whereLessThanOrEqualTo(field: String, value: Any) = where(field, "<=", value)
    fun whereGreaterThanOrEqualTo(field: String, value: Any) = where(field, ">=", value)
    fun orderBy(field: String, direction: Direction = Direction.ASCENDING) = copy(orders = orders + (field to direction))
    /**
     * The value is unchecked: 0 gives an empty result and a negative one makes run() throw from
     * take, whereas Firestore rejects a non-positive limit here.
     */
    fun limit(limit: Long) = copy(max = limit)
    fun startAfter(snapshot: DocumentSnapshot) = copy(after = snapshot)

    /** Filters, then order (documents lacking an ordered field drop out), then the cursor, then the limit. */
    internal fun run(): List<QueryDocumentSnapshot> {
        val order = orders.ifEmpty { filters.filter { it.op != "==" }.take(1).map { it.field to Direction.ASCENDING } }
        val cmp = Comparator<Pair<String, Map<String, Any?>>> { a, b ->
            for ((field, dir) in order) {
                val c = Mapper.compare(a.second[field], b.second[field])
                if (c != 0) return@Comparator if (dir == Direction.DESCENDING) -c else c
            }
            if (order.lastOrNull()?.second == Direction.DESCENDING) b.first.compareTo(a.first) else a.first.compareTo(b.first)
        }
        var list = db.docs(path).filter { (_, d) -> filters.all { it.matches(d) } && order.all { d.containsKey(it.first) } }
            .sortedWith(cmp)
        // A cursor snapshot of a missing document (data null) is silently ignored, whereas
        // Firestore throws IllegalArgumentException for it.
        after?.data?.let { cursor -> list = list.filter { cmp.compare(it, after.id to cursor) > 0 } }
        if (max != null) list = list.take(max.toInt())
        return list.map { QueryDocumentSnapshot(it.first, it.second) }
    }

    /**
     * The query runs on the calling thread and the task is already complete when returned, as with
     * every read and write in this stub.
     */
    fun get(): Task<QuerySnapshot> {
        val docs = run()
        return Tasks.forResult(QuerySnapshot(docs, docs.map { DocumentChange(DocumentChange.Type.ADDED, it) }))
    }

    /**
     * metadataChanges is ignored, so no event fires for metadata-only changes that Firestore
     * reports under INCLUDE.
     */
    fun addSnapshotListener(metadataChanges: MetadataChanges, listener: EventListener<QuerySnapshot>): ListenerRegistration =
        db.watch({ run() }) { old, now ->
            val docs = now.map { it as QueryDocumentSnapshot }
            val before = old?.associateBy { it.id } ?: emptyMap()
            val ids = now.map { it.id }.toSet()
            val changes = before.values.filter { it.id !in ids }.map { DocumentChange(DocumentChange.Type.REMOVED, it as QueryDocumentSnapshot) } +
                docs.mapNotNull { d ->
                    val prev = before[d.id]
                    when {
                        prev == null -> DocumentChange(DocumentChange.Type.ADDED, d)
                        prev.data != d.data -> DocumentChange(DocumentChange.Type.MODIFIED, d)
                        else -> null
                    }
                }
            listener.onEvent(QuerySnapshot(docs, changes), null)
        }
}

class CollectionReference internal constructor(db: FirebaseFirestore, path: String) : Query(db, path) {
    /**
     * A path with slashes becomes the document id whole, whereas Firestore resolves it into nested
     * collection and document segments.
     */
    fun document(documentPath: String): DocumentReference {
        require(documentPath.isNotEmpty()) { "Invalid document reference. Document references must have an even number of segments, but $path has ${path.count { it == '/' } + 1}" }
        return DocumentReference(db, path, documentPath)
    }

    fun add(data: Any): Task<DocumentReference> {
        val ref = DocumentReference(db, path, autoId())
        val map = Mapper.toMap(data)
        db.write(path, ref.id) { map }
        return Tasks.forResult(ref)
    }

    private fun autoId() = (1..20).map { "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".random() }.joinToString("")
}

class DocumentReference internal constructor(private val db: FirebaseFirestore, private val parent: String, val id: String) {
    fun collection(collectionPath: String) = CollectionReference(db, db.clean("$parent/$id/$collectionPath"))

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(DocumentSnapshot(id, db.read(parent, id)))

    fun set(data: Any): Task<Void> {
        val map = Mapper.toMap(data)
        db.write(parent, id) { map }
        return Tasks.forResult(null)
    }

    /**
     * A dotted key such as "a.b" is stored as a literal top-level field, whereas Firestore treats
     * it as a path into nested maps.
     */
    fun update(data: Map<String, Any?>): Task<Void> {
        val map = Mapper.toMap(data)
        var missing = false
        db.write(parent, id) { old -> if (old == null) null.also { missing = true } else LinkedHashMap(old).apply { putAll(map) } }
        return if (missing) Tasks.forException(FirebaseFirestoreException("NOT_FOUND: No document to update: $parent/$id"))
        else Tasks.forResult(null)
    }

    fun delete(): Task<Void> {
        db.write(parent, id) { null }
        return Tasks.forResult(null)
    }

    fun addSnapshotListener(metadataChanges: MetadataChanges, listener: EventListener<DocumentSnapshot>): ListenerRegistration =
        db.watch({ listOf(DocumentSnapshot(id, db.read(parent, id))) }) { _, now -> listener.onEvent(now[0], null) }
}

class QuerySnapshot internal constructor(private val docs: List<QueryDocumentSnapshot>, val documentChanges: List<DocumentChange>) {
    val documents: List<DocumentSnapshot> get() = docs
    val isEmpty: Boolean get() = docs.isEmpty()
    fun size() = docs.size
    fun <T> toObjects(clazz: Class<T>): List<T> = docs.map { it.toObject(clazz) }
}

open class DocumentSnapshot internal constructor(val id: String, internal val data: Map<String, Any?>?) {
    fun exists() = data != null
    operator fun get(field: String): Any? = data?.get(field)
    open fun <T> toObject(valueType: Class<T>): T? = data?.let { Mapper.toBean(it, valueType) }
    override fun toString() = "DocumentSnapshot{id=$id, data=$data}"
}

class QueryDocumentSnapshot internal constructor(id: String, data: Map<String, Any?>) : DocumentSnapshot(id, data) {
    override fun <T> toObject(valueType: Class<T>): T = super.toObject(valueType)!!
}

class DocumentChange internal constructor(val type: Type, val document: QueryDocumentSnapshot) {
    enum class Type { ADDED, MODIFIED, REMOVED }
}
