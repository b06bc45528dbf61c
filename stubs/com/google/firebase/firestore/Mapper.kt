// Stand-in for Cloud Firestore's value handling (firebase-firestore), which no registry here serves: stored value types, ordering, and bean mapping of the app's model classes.
package com.google.firebase.firestore

import com.google.firebase.Timestamp
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.Date

internal object Mapper {
    /** A written value as Firestore stores it: whole numbers as Long, Float as Double, Date as Timestamp, beans as maps. */
    fun norm(v: Any?): Any? = when (v) {
        null, is String, is Boolean, is Long, is Double, is Timestamp -> v
        is Int, is Short, is Byte -> (v as Number).toLong()
        is Float -> v.toDouble()
        is Date -> Timestamp(v)
        is Map<*, *> -> v.entries.associateTo(LinkedHashMap()) { it.key.toString() to norm(it.value) }
        is Collection<*> -> v.map { norm(it) }
        is Enum<*> -> v.name
        else -> bean(v)
    }

    @Suppress("UNCHECKED_CAST")
    fun toMap(data: Any) = norm(data) as Map<String, Any?>

    // Firestore's property name of a bean method: the prefix dropped and the leading capitals lowered (getPName -> "pname", isRead -> "read")
    private fun prop(method: String, vararg prefixes: String): String? {
        val p = prefixes.firstOrNull { method.startsWith(it) && method.length > it.length } ?: return null
        val chars = method.substring(p.length).toCharArray()
        var i = 0
        while (i < chars.size && chars[i].isUpperCase()) chars[i] = chars[i++].lowercaseChar()
        return String(chars)
    }

    private fun usable(m: Method) = !Modifier.isStatic(m.modifiers) && !m.isBridge && !m.isSynthetic && m.declaringClass != Any::class.java

    private fun bean(o: Any): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        for (g in o.javaClass.methods.sortedBy { it.name }) {
            if (g.parameterCount != 0 || g.returnType == Void.TYPE || !usable(g)) continue
            map[prop(g.name, "get", "is") ?: continue] = norm(g.invoke(o))
        }
        return map
    }

    fun <T> toBean(map: Map<String, Any?>, clazz: Class<T>): T {
        val o = clazz.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        val setters = clazz.methods.filter { it.parameterCount == 1 && usable(it) }.associateBy { prop(it.name, "set") }
        for ((key, value) in map) {
            val setter = setters[key]
            if (setter != null) {
                val v = convert(value, setter.genericParameterTypes[0])
                if (v != null || !setter.parameterTypes[0].isPrimitive) setter.invoke(o, v)
                continue
            }
            // As Firestore does, a key with no setter of its exact name sets the field of that name ("pName" -> field pName)
            if (setters.keys.none { it.equals(key, true) }) continue
            val field = generateSequence<Class<*>>(clazz) { it.superclass }
                .firstNotNullOfOrNull { c -> c.declaredFields.firstOrNull { it.name == key } } ?: continue
            field.isAccessible = true
            val v = convert(value, field.genericType)
            if (v != null || !field.type.isPrimitive) field.set(o, v)
        }
        return o
    }

    private fun raw(type: Type): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> raw(type.rawType)
        is WildcardType -> raw(type.upperBounds[0])
        else -> Any::class.java
    }

    private fun arg(type: Type, i: Int): Type = (type as? ParameterizedType)?.actualTypeArguments?.get(i) ?: Any::class.java

    private fun fail(v: Any, cls: Class<*>): Nothing =
        throw RuntimeException("Could not deserialize object. Failed to convert value of type ${v.javaClass.name} to ${cls.simpleName}")

    private fun convert(v: Any?, type: Type): Any? {
        if (v == null) return null
        val cls = raw(type)
        return when (cls) {
            Any::class.java -> v
            String::class.java -> v as? String ?: fail(v, cls)
            // A Long or Double outside Int range is silently truncated by toInt, whereas
            // Firestore's mapper throws for such a value.
            Int::class.javaObjectType, Int::class.javaPrimitiveType -> (v as? Number ?: fail(v, cls)).toInt()
            Long::class.javaObjectType, Long::class.javaPrimitiveType -> (v as? Number ?: fail(v, cls)).toLong()
            Double::class.javaObjectType, Double::class.javaPrimitiveType -> (v as? Number ?: fail(v, cls)).toDouble()
            Float::class.javaObjectType, Float::class.javaPrimitiveType -> (v as? Number ?: fail(v, cls)).toFloat()
            Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType -> v as? Boolean ?: fail(v, cls)
            Date::class.java -> (v as? Timestamp ?: fail(v, cls)).toDate()
            Timestamp::class.java -> v as? Timestamp ?: fail(v, cls)
            else -> when {
                Collection::class.java.isAssignableFrom(cls) -> (v as? List<*> ?: fail(v, cls)).mapTo(ArrayList()) { convert(it, arg(type, 0)) }
                Map::class.java.isAssignableFrom(cls) -> (v as? Map<*, *> ?: fail(v, cls)).entries.associateTo(HashMap()) { it.key to convert(it.value, arg(type, 1)) }
                // A String stored for an enum-typed property reaches fail here, whereas
                // Firestore's mapper converts it to the constant of that name.
                v is Map<*, *> -> @Suppress("UNCHECKED_CAST") toBean(v as Map<String, Any?>, cls)
                else -> fail(v, cls)
            }
        }
    }

    // Firestore's order across types: null < Boolean < number < Timestamp < String < List < Map
    fun rank(v: Any?) = when (v) {
        null -> 0
        is Boolean -> 1
        is Number -> 2
        is Timestamp -> 3
        is String -> 4
        is List<*> -> 5
        else -> 6
    }

    fun compare(a: Any?, b: Any?): Int {
        val r = rank(a).compareTo(rank(b))
        if (r != 0) return r
        return when (a) {
            is Boolean -> a.compareTo(b as Boolean)
            is Long -> if (b is Long) a.compareTo(b) else a.toDouble().compareTo((b as Number).toDouble())
            is Number -> a.toDouble().compareTo((b as Number).toDouble())
            is Timestamp -> a.compareTo(b as Timestamp)
            is String -> a.compareTo(b as String)
            is List<*> -> {
                val l = b as List<*>
                (0 until minOf(a.size, l.size)).map { compare(a[it], l[it]) }.firstOrNull { it != 0 } ?: a.size.compareTo(l.size)
            }
            else -> 0
        }
    }
}
