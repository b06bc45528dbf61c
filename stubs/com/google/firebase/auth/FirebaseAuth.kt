// Stand-in for Firebase Authentication (firebase-auth), which no registry here serves: email/password and phone (SMS code written to the log) accounts kept for the process, started from firestore-seed.json.
package com.google.firebase.auth

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import com.google.firebase.Seed
import java.util.UUID
import java.util.concurrent.TimeUnit

class FirebaseAuth private constructor() {
    internal class Account(val uid: String, val email: String?, var password: String?, val phone: String?)

    private val accounts = ArrayList<Account>()
    private val codes = HashMap<String, Pair<String, String>>() // verification id -> (phone number, code)

    var currentUser: FirebaseUser? = null
        private set

    /** The last SMS code "sent" by verifyPhoneNumber, to be read as a person reads the SMS (also logged, tag FirebaseAuthStub). */
    var lastSmsCode: String? = null
        private set

    companion object {
        private const val NO_USER = "There is no user record corresponding to this identifier. The user may have been deleted."
        private val shared by lazy {
            FirebaseAuth().apply {
                val seed = Seed.json.optJSONArray("auth")
                for (i in 0 until (seed?.length() ?: 0)) {
                    val a = seed!!.getJSONObject(i)
                    accounts.add(Account(a.getString("uid"), a.optString("email").ifEmpty { null }, a.optString("password").ifEmpty { null }, a.optString("phone").ifEmpty { null }?.let(::digits)))
                }
            }
        }

        @JvmStatic
        fun getInstance(): FirebaseAuth = shared

        private fun digits(phone: String) = "+" + phone.filter { it.isDigit() }
        private fun newUid() = UUID.randomUUID().toString().replace("-", "").take(28)
    }

    private fun signIn(account: Account): Task<AuthResult> {
        currentUser = FirebaseUser(account.uid)
        return Tasks.forResult(AuthResult(currentUser))
    }

    private fun byEmail(email: String) = synchronized(accounts) { accounts.firstOrNull { it.email.equals(email.trim(), ignoreCase = true) } }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        // Failures here are plain FirebaseExceptions in tasks that are already complete; Firebase
        // completes its tasks later and fails with subclasses such as
        // FirebaseAuthInvalidCredentialsException.
        val account = byEmail(email) ?: return Tasks.forException(FirebaseException(NO_USER))
        if (account.password != password) return Tasks.forException(FirebaseException("The password is invalid or the user does not have a password."))
        return signIn(account)
    }

    /**
     * The password's length and the email's format are not checked here; Firebase rejects
     * passwords shorter than six characters with FirebaseAuthWeakPasswordException.
     */
    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        if (byEmail(email) != null) return Tasks.forException(FirebaseException("The email address is already in use by another account."))
        val account = Account(newUid(), email.trim(), password, null)
        synchronized(accounts) { accounts.add(account) }
        return signIn(account)
    }

    fun sendPasswordResetEmail(email: String): Task<Void> {
        if (byEmail(email) == null) return Tasks.forException(FirebaseException(NO_USER))
        Log.i("FirebaseAuthStub", "password reset email sent to $email")
        return Tasks.forResult(null)
    }

    fun fetchSignInMethodsForEmail(email: String): Task<SignInMethodQueryResult> =
        Tasks.forResult(SignInMethodQueryResult(if (byEmail(email) != null) listOf("password") else emptyList()))

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val sent = codes[(credential as PhoneAuthCredential).verificationId]
        if (sent == null || sent.second != credential.smsCode) return Tasks.forException(
            FirebaseException("The sms verification code used to create the phone auth credential is invalid. Please resend the verification code sms and be sure to use the verification code provided by the user.")
        )
        val account = synchronized(accounts) {
            accounts.firstOrNull { it.phone == sent.first } ?: Account(newUid(), null, null, sent.first).also { accounts.add(it) }
        }
        return signIn(account)
    }

    fun signOut() {
        currentUser = null
    }

    internal fun sendCode(options: PhoneAuthOptions) {
        val main = Handler(Looper.getMainLooper())
        if (!options.phoneNumber.trim().startsWith("+") || digits(options.phoneNumber).length !in 9..16) {
            main.post { options.callbacks.onVerificationFailed(FirebaseException("The format of the phone number provided is incorrect. Please enter the phone number in a format that can be parsed into E.164 format.")) }
            return
        }
        val code = (100000..999999).random().toString()
        val verificationId = UUID.randomUUID().toString()
        codes[verificationId] = digits(options.phoneNumber) to code
        lastSmsCode = code
        Log.i("FirebaseAuthStub", "SMS to ${options.phoneNumber}: your verification code is $code")
        main.post { options.callbacks.onCodeSent(verificationId, PhoneAuthProvider.ForceResendingToken()) }
    }

    internal fun delete(uid: String) {
        synchronized(accounts) { accounts.removeAll { it.uid == uid } }
        if (currentUser?.uid == uid) currentUser = null
    }
}

class FirebaseUser internal constructor(val uid: String) {
    /**
     * This always succeeds here; Firebase may fail with FirebaseAuthRecentLoginRequiredException
     * when the user's last sign-in is too old.
     */
    fun delete(): Task<Void> {
        FirebaseAuth.getInstance().delete(uid)
        return Tasks.forResult(null)
    }
}

class AuthResult internal constructor(val user: FirebaseUser?)

class SignInMethodQueryResult internal constructor(val signInMethods: List<String>?)

abstract class AuthCredential

class PhoneAuthCredential internal constructor(internal val verificationId: String, internal val smsCode: String) : AuthCredential()

class PhoneAuthOptions private constructor(internal val phoneNumber: String, internal val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks) {
    companion object {
        @JvmStatic
        fun newBuilder(auth: FirebaseAuth) = Builder()
    }

    class Builder internal constructor() {
        private var phoneNumber: String? = null
        private var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null

        fun setPhoneNumber(phoneNumber: String) = apply { this.phoneNumber = phoneNumber }
        /**
         * The timeout, the activity and the resend token are ignored here; Firebase uses the
         * timeout to limit SMS auto-retrieval and the token to force a new SMS.
         */
        fun setTimeout(timeout: Long, unit: TimeUnit) = this
        fun setActivity(activity: Activity) = this
        fun setCallbacks(callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks) = apply { this.callbacks = callbacks }
        fun setForceResendingToken(token: PhoneAuthProvider.ForceResendingToken) = this
        fun build() = PhoneAuthOptions(requireNotNull(phoneNumber) { "You must specify a phone number." }, requireNotNull(callbacks) { "You must specify callbacks." })
    }
}

class PhoneAuthProvider private constructor() {
    companion object {
        @JvmStatic
        fun getCredential(verificationId: String, smsCode: String) = PhoneAuthCredential(verificationId, smsCode)

        @JvmStatic
        fun verifyPhoneNumber(options: PhoneAuthOptions) = FirebaseAuth.getInstance().sendCode(options)
    }

    class ForceResendingToken internal constructor()

    abstract class OnVerificationStateChangedCallbacks {
        /**
         * This stub never calls it, whereas Firebase calls it on instant verification or SMS
         * auto-retrieval.
         */
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)
        abstract fun onVerificationFailed(e: FirebaseException)
        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}
    }
}
