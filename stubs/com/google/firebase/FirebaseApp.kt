// Stand-in for firebase-common (FirebaseApp, Timestamp), which no registry here serves; also loads the shared seed file. (FirebaseException is the real one, from play-services-basement.)
package com.google.firebase

import android.content.Context
import org.json.JSONObject
import java.util.Date

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        internal var app: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? {
            app = FirebaseApp(context.applicationContext ?: context)
            return app
        }
    }
}

data class Timestamp(val seconds: Long, val nanoseconds: Int) : Comparable<Timestamp> {
    constructor(date: Date) : this(Math.floorDiv(date.time, 1000L), (Math.floorMod(date.time, 1000L) * 1_000_000).toInt())

    fun toDate(): Date = Date(seconds * 1000 + nanoseconds / 1_000_000)

    override fun compareTo(other: Timestamp): Int =
        compareValuesBy(this, other, Timestamp::seconds, Timestamp::nanoseconds)
}

/** The seed data (firestore-seed.json on the class path) that the Firestore and Auth stand-ins start from. */
internal object Seed {
    val json: JSONObject by lazy {
        val text = Seed::class.java.classLoader!!.getResourceAsStream("firestore-seed.json")
            ?.bufferedReader()?.use { it.readText() }
        JSONObject(text ?: "{}")
    }
}
