/*
 * Wraps Firebase Authentication, Firestore and Firebase Messaging for account creation, email and
 * phone sign-in, user profile records and feature-flag lookups. Each method starts an asynchronous
 * task and reports through a callback, or, in liveStreamCommentLimit, through a suspended
 * Resource, using plain strings or booleans such as "Success", "" or an error message to mark the
 * outcome. The user id, profile object and messaging token are cached in Paper under "intUdid",
 * "userDetails" and "DeviceToken", which getUserDetail and getDeviceToken read back. Phone sign-in
 * needs sendVerificationCode first, whose verification id is then passed to loginUserWithMobile,
 * and resendOtp reuses the callbacks and resend token that the first call stored.
 */
package com.brirero.simranK.firebase

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.util.Log
import com.brirero.simranK.R
import com.brirero.simranK.SimranApplication
import com.brirero.simranK.firebase.userController.WalletController
import com.brirero.simranK.model.response.NewUserClass
import com.brirero.simranK.model.response.WalletModel
import com.brirero.simranK.mvvm.UnAuthorizedUserActivity
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants
import com.brirero.simranK.utils.Resource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken
import com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks
import com.google.firebase.messaging.FirebaseMessaging
import io.paperdb.Paper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

/**
 * Kept at file level so it outlives any single AuthController instance; onCodeSent sets it and
 * resendOtp reads it, so it stays null until a code has been sent once in this process.
 */
private var resendToken: ForceResendingToken? = null

class AuthController{

    /**
     * Firestore "featuresEnabled" collection shared by getContentAsPerPolicy,
     * checkRechargeGemsEnabled and liveStreamCommentLimit.
     */
    private val featuresEnabledCollection = SimranApplication.instance.database.collection("featuresEnabled")

    //new user register phone number auth with otp
    lateinit var  credential: PhoneAuthCredential

    /**
     * Creates an email/password account. On success the new uid is written under "intUdid" and
     * passed to listener; on failure listener gets "" and an error dialog is shown, so callers
     * tell the outcomes apart only by whether the string is empty. The listener is registered
     * against activity, so the Tasks API drops it if that activity stops first.
     */
    @SuppressLint("SuspiciousIndentation")
    fun createNewUser(email:String, password:String, activity: Activity, listener: (String) -> Unit){
        try {
            SimranApplication.instance.firebaseAuth.createUserWithEmailAndPassword(email,password)
            .addOnCompleteListener(activity) { task ->
                if (task.isSuccessful) {
                    // Registration successful
                    Log.d("Auth","User authentication successful.")
                    // A successful createUserWithEmailAndPassword signs the new user in, so
                    // currentUser is set when this runs.
                    val userUdid = SimranApplication.instance.firebaseAuth.currentUser!!.uid
                    Paper.book().write("intUdid",userUdid)
                    listener(userUdid)
                } else {
                    // Registration failed
                    listener("")
                    Log.d("Auth","User authentication failed.")
                    CM.showCommonErrorDialog(activity,activity.getString(R.string.error_title),"User authentication failed. Please try again.")
                }
            }
        }catch (e:Exception){
            // A synchronous exception reaches listener with the same "" as a failed task.
            listener("")
            e.printStackTrace()
        }
    }

    /**
     * listener receives ("Success", uid) or ("Failure", ""). The task failure and a thrown
     * exception take the same path: a "Failure" result plus a dialog showing the exception
     * message.
     */
    @SuppressLint("SuspiciousIndentation")
    fun loginUserWithEmail(email:String, password:String, activity: Activity, listener: (String, String) -> Unit){
        try {
            SimranApplication.instance.firebaseAuth.signInWithEmailAndPassword(email, password)
                .addOnSuccessListener { authResult ->
                        // Login successful
                        Log.d("Auth","User authentication successful.")
                        val userUdid = authResult.user!!.uid
                        // Same key that createNewUser writes, so whichever account last registered
                        // or logged in is the one cached.
                        Paper.book().write("intUdid",userUdid)
                        listener("Success",userUdid)
                }.addOnFailureListener { exception ->
                    listener("Failure","")
                    Log.d("Auth","${exception.message}")
                    CM.showCommonErrorDialog(activity,activity.getString(R.string.app_name),"${exception.message}")
                }
        }catch (e:Exception){
            listener("Failure","")
            Log.d("Auth","${e.message}")
            CM.showCommonErrorDialog(activity,activity.getString(R.string.app_name),"${e.message}")
        }
    }

    /**
     * storedVerificationId is the id that sendVerificationCode passed to its listener from
     * onCodeSent; combined with the user-entered otpCode it forms the credential. Unlike email
     * login, the uid is not cached in Paper, and failure is reported as ("", "").
     */
    fun loginUserWithMobile(otpCode: String, storedVerificationId: String, activity: Activity,listener: (String, String) -> Unit){
      val credential: PhoneAuthCredential =
            PhoneAuthProvider.getCredential(storedVerificationId, otpCode)

        SimranApplication.instance.firebaseAuth.signInWithCredential(credential).addOnSuccessListener { authResult ->
            val userUdid = authResult.user!!.uid
            listener("Success",userUdid)
        }.addOnFailureListener { exception ->
            listener("","")
            CM.showCommonErrorDialog(activity,activity.getString(R.string.app_name),"${exception.message}")
        }
    }

    //generate otp send to phone number
    @SuppressLint("SuspiciousIndentation")
    fun sendVerificationCode(number: String,activity: Activity, listener: (String,String) -> Unit) {
        // registering the verification callbacks
        SimranApplication.instance.callbacks = object : OnVerificationStateChangedCallbacks() {
            // Called when verification finishes without manual entry; the credential is only
            // stored in the credential property and listener is not invoked on this path.
            override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
                credential =  phoneAuthCredential
                Log.d("GFG", "onVerificationCompleted Success")
            }

            // this method is called when firebase doesn't sends our OTP code due to any error or issue
            override fun onVerificationFailed(e: FirebaseException) {
                // The listener contract is (verificationId, errorMessage): the id is empty on
                // failure and the message is empty on success.
                listener("",e.message.toString())
                Log.d("GFG", "onVerificationFailed  $e")
            }

            // s is the verification id that loginUserWithMobile later needs together with the code
            // the user types.
            override fun onCodeSent(s: String, forceResendingToken: ForceResendingToken) {
                Log.d("GFG", "onCodeSent: $s")
                // Saved for resendOtp so a later request can force a new SMS.
                resendToken = forceResendingToken
                listener(s,"")
            }
        }

        // Constants.otpTime is read as seconds. The callbacks are stored on the application
        // instance so resendOtp can pass the same object and results still reach this call's
        // listener.
        val options =
            PhoneAuthOptions.newBuilder(SimranApplication.instance.firebaseAuth)
                .setPhoneNumber(number) // Phone number to verify
                .setTimeout(Constants.otpTime, TimeUnit.SECONDS) // Timeout and unit
                .setActivity(activity) // Activity (for callback binding)
                .setCallbacks(SimranApplication.instance.callbacks) // OnVerificationStateChangedCallbacks
                .build()
            PhoneAuthProvider.verifyPhoneNumber(options)
    }

    //new otp send to phone number
    @SuppressLint("SuspiciousIndentation")
    fun resendOtp(number: String,activity: Activity) {
        try {
            val builder = PhoneAuthOptions.newBuilder(SimranApplication.instance.firebaseAuth)
                .setPhoneNumber(number) // Phone number to verify
                .setTimeout(Constants.otpTime, TimeUnit.SECONDS) // Timeout and unit
                .setActivity(activity) // Activity (for callback binding)
                .setCallbacks(SimranApplication.instance.callbacks) // OnVerificationStateChangedCallbacks
            // Without a stored token, meaning onCodeSent never ran, the request goes out as a
            // plain verification rather than a forced resend.
            resendToken?.let { builder.setForceResendingToken(it) }
            val options = builder.build()
            PhoneAuthProvider.verifyPhoneNumber(options)
        }catch (e:Exception){
            Log.e("ERROR :- ", e.message.toString())
        }
    }

    //adding new user data to databse
    @SuppressLint("SuspiciousIndentation")
    fun addNewUserData(userData:NewUserClass, activity: Activity, listener: (String) -> Unit){
        // Writes the profile to users/{idUser}, then creates the wallet; listener gets "Success"
        // only after WalletController's callback fires, so success covers both writes. idUser must
        // be non-null, otherwise the !! throws, the exception is only printed and listener
        // receives nothing.
        try {
            val pathReference = SimranApplication.instance.database.collection("users")
            pathReference.document(userData.idUser!!).set(userData)
            .addOnCompleteListener(activity) { task ->
                if (task.isSuccessful) {
                    // Registration successful
                    Log.d("Auth","User authentication successful.")
                    // A new wallet starts with a balance of 50, no purchased gems, the per-chat
                    // cost from Constants.noOfGemsPerChat and contact fields copied from userData;
                    // the recharge date is set to today via CM.currentDate.
                    val walletClass = WalletModel().apply {
                        balance = 50
                        totalPurchasedGems = 0
                        noOfGemsperChat = Constants.noOfGemsPerChat
                        name = userData.name
                        email = userData.email
                        mobile = userData.mobile
                        dp = userData.urlAvatar
                        uid = userData.idUser
                        lastRechargeDate = CM.currentDate()
                    }

                    WalletController().addUserWallet(walletClass){
                        //listener for sending success
                        listener("Success")
                    }

                } else {
                    // Registration failed
                    listener("")
                    Log.d("Auth","User authentication failed.")
                    CM.showCommonErrorDialog(activity,activity.getString(R.string.error_title),"User authentication failed. Please try again.")
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    //please forgot password link send to user email
    fun forgotPasswordEmailSend(email: String, listener: (String) -> Unit){
                // listener gets "" when the reset email was accepted for sending, otherwise the
                // failure message.
                SimranApplication.instance.firebaseAuth.sendPasswordResetEmail(email)
                .addOnSuccessListener {
                    listener("")
                }.addOnFailureListener {
                    listener(it.message.toString())
                }


    }

    /**
     * Returns "" when nobody is signed in; the Firestore lookups below use this value as the
     * document id.
     */
    fun getUserUID() : String{
        var userUdid = ""
        if (SimranApplication.instance.firebaseAuth.currentUser != null) {
            userUdid = SimranApplication.instance.firebaseAuth.currentUser!!.uid
        }
        return userUdid
    }


    /**
     * Reports true only when the lookup succeeds and returns at least one sign-in method; a failed
     * lookup also reports false, the same as an unknown email.
     */
    fun checkEmailAlreadyExist(email: String,listener: (Boolean) -> Unit) {
        SimranApplication.instance.firebaseAuth.fetchSignInMethodsForEmail(email)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Reads the result of fetchSignInMethodsForEmail, which Firebase deprecates
                    // when email enumeration protection is on; there the list comes back empty, so
                    // this method reports false even for a registered address.
                    val signInMethods: List<String> = task.result.signInMethods!!
                    if (signInMethods.isEmpty()) {
                        // Email does not exist
                        listener(false)
                    } else {
                        // Email already exists
                        listener(true)
                    }
                } else {
                    listener(false)
                }
            }
    }

    /**
     * Loads users/{current uid}, maps it to NewUserClass and caches it under "userDetails" for
     * getUserDetail; the callback gets true only when the document existed and mapped, and false
     * when it is missing or the read fails.
     */
    fun setUserDetail(callback: (Boolean) -> Unit){
        try {
            SimranApplication.instance.database.collection("users").document(getUserUID()).get()
                .addOnSuccessListener { documentSnapshot ->
                    val userModel = documentSnapshot.toObject(NewUserClass::class.java)
                    if (userModel != null) {
                        Paper.book().write("userDetails", userModel)
                        callback(true)
                    } else {
                        callback(false)
                    }
                }.addOnFailureListener {
                    callback(false)
                }
        }catch (e:Exception){
            callback(true)
            e.printStackTrace()
        }
    }

    /**
     * Both a missing document and a failed read produce a default NewUserClass, so the caller
     * receives an object either way and cannot tell absence from failure.
     */
    fun checkBlockedUserQuery(userId:String,listener: (NewUserClass) -> Unit){
        try {
            SimranApplication.instance.database.collection("users").document(userId).get()
                .addOnSuccessListener { documentSnapshot ->
                    val user = documentSnapshot.toObject(NewUserClass::class.java)
                    listener(user ?: NewUserClass())
                }.addOnFailureListener {
                    listener(NewUserClass())
                }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Firestore update changes only the keys in userDataMap and fails when the document does not
     * exist; listener gets "" on success or the error message.
     */
    fun updateUserDetails(userDataMap:Map<String,Any?>, listener: (String) -> Unit){
        try {
            SimranApplication.instance.database.collection("users").document(getUserUID())
                .update(userDataMap)
                .addOnSuccessListener {
                    listener("")
                }.addOnFailureListener {
                    listener(it.message.toString())
                }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Deletes users/{userId}; only success is reported to listener, as "".
     */
    fun removeUserDetails(userId:String, listener: (String) -> Unit){
        try {
            SimranApplication.instance.database.collection("users").document(userId)
                .delete()
                .addOnSuccessListener {
                    listener("")
                }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Reports whether users/{userId} exists; a failed read also reports false.
     */
    fun checkUserExists(userId: String, listener: (Boolean) -> Unit) {
        try {
            SimranApplication.instance.database.collection("users").document(userId)
                .get()
                .addOnSuccessListener { task ->
                    Log.e("Check USer", task.exists().toString())
                    listener(task.exists())
                }.addOnFailureListener {
                    listener(false)
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Deletes the Auth account of whoever is currently signed in, with listener receiving "Done"
     * or "Fail"; when nobody is signed in, the safe calls short-circuit and neither callback runs.
     */
    fun deleteUserFromFirebase(userId: String,listener: (String) -> Unit) {
        val currentUser = SimranApplication.instance.firebaseAuth.currentUser
        currentUser?.delete()?.addOnSuccessListener {
            listener("Done")
        }?.addOnFailureListener {
            listener("Fail")
        }
    }

    fun getUserDetail() : NewUserClass{
        // Reads the profile that setUserDetail cached; a missing entry or one of another type
        // yields an empty NewUserClass.
        val userObject = Paper.book().read<Any>("userDetails")
        return userObject as? NewUserClass ?: NewUserClass()
    }

    /**
     * Fetches the FCM registration token and caches it under "DeviceToken"; a failure is only
     * logged, leaving any previously cached token in place.
     */
    fun setDeviceToken(){
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("TOKEN :- ", "Fetching FCM registration token failed", task.exception)
                return@OnCompleteListener
            }
            // Get new FCM registration token
            val token = task.result
            Paper.book().write("DeviceToken", token)
        })
    }

    fun getDeviceToken() : String{
        // Returns "" until setDeviceToken has succeeded at least once.
        val tokenObject = Paper.book().read<Any>("DeviceToken")
        return tokenObject as? String ?: ""
    }


    //checking the installed package name of the application
    fun checkAuthorizedApplication(activity:Activity) : Boolean{
        // Returns true when Constants.installedAppPackageName equals "com.brirero.simranK".
        // Otherwise it opens UnAuthorizedUserActivity with empty "isFromAuth" and "appUrl" extras
        // and returns false, so a false result means that navigation has already started.
        return if (Constants.installedAppPackageName == "com.brirero.simranK"){
            true
        }else{
            //this screen is for unathorized user who unauthorized use this application
            val intent = Intent(activity, UnAuthorizedUserActivity::class.java).apply {
                putExtra("isFromAuth","")
                putExtra("appUrl","")
            }
            CM.startActivity(intent, activity)
            false
        }
    }

    //get content shown as per policy
    fun getContentAsPerPolicy(listener: (Boolean) -> Unit) {
        try {
            // Compares the local Constants.versinCode with the "versionAndroid" field of
            // featuresEnabled/contentAsPerPolicy. Any mismatch sets Constants.verifyLiveUser to
            // true and a match sets it to false, which verifyLiveUser later reads; listener(true)
            // only means the flag was updated.
            val versionCode = Constants.versinCode
            featuresEnabledCollection.document("contentAsPerPolicy")
                .get()
                .addOnSuccessListener { documentSnapshot ->
                    try {
                        // A missing field gives null, and Kotlin's null.toString() yields "null",
                        // which is non-empty, so that case still updates the flag and reports
                        // true.
                        val versionCodeOfLive = documentSnapshot["versionAndroid"].toString()
                        if (versionCodeOfLive.isNotEmpty()) {
                            Constants.verifyLiveUser = versionCode != versionCodeOfLive
                            listener(true)
                        } else {
                            listener(false)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                .addOnFailureListener { e ->
                    listener(false)
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //check Recharge Gems Enabled
    fun checkRechargeGemsEnabled(listener: (Boolean) -> Unit) {
        try {
            // Reports true only when the "androidEnable" field holds the boolean true. A missing
            // field, any other value or a failed read reports false.
            featuresEnabledCollection.document("rechargeGems")
                .get()
                .addOnSuccessListener { documentSnapshot ->
                    try {
                        if (documentSnapshot["androidEnable"] != null) {
                            val isRechargeGemsWorking = (documentSnapshot["androidEnable"] == true)
                            listener(isRechargeGemsWorking)
                        } else {
                            listener(false)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                .addOnFailureListener { e ->
                    listener(false)
                }
        } catch (e: Exception) {
            listener(false)
            e.printStackTrace()
        }
    }

    //live stream comment limition
    suspend fun liveStreamCommentLimit(): Resource<String> {
        // Runs on the IO dispatcher, and await suspends until the Firestore read completes. A
        // missing "Android" field gives Success(""), while any exception becomes Resource.Error
        // carrying its message or a fallback text.
        return withContext(Dispatchers.IO) {
            try {
                val fetchedBooks = featuresEnabledCollection.document("liveStreamingCommentsLimitation")
                    .get()
                    .await()
                if (fetchedBooks["Android"] != null) {
                    Resource.Success(fetchedBooks["Android"].toString())
                } else {
                    Resource.Success("")
                }
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }
    }

    //verify live user
    fun verifyLiveUser(activity: Activity) : Boolean{
        // When Constants.verifyLiveUser is false, as set by getContentAsPerPolicy on a version
        // match, this returns false straight away. Otherwise it returns true for every uid,
        // including "" when signed out, except the three listed, which return false.
        val userUID = getUserUID()
        if (!Constants.verifyLiveUser) {
            //check version code is equal then full content shown
            return Constants.verifyLiveUser
        }
        return when (userUID) {
            "YUiJK9wQkAZ0eWK1oxNvss7RagC3" -> {
                //exempt account
                false
            }
            "pYkZvP72GJYIp7wML7tJbPrUoxD3" -> {
                //exempt account
                false
            }
            "VSs1Y5AANJXQrAgV8PhwbzcIwtb2" -> {
                //exempt account
                false
            }
            else -> {
                true
            }
        }
    }


    //block the user
    fun blockUserByModel(userId:String,setBlockValue:Boolean,callback: (Boolean) -> Unit){
        // Updates only the "blocked" field of users/{userId} to setBlockValue; callback gets true
        // on success or false on failure, and update fails if the document does not exist.
        try {
            val map:HashMap<String,Any> = HashMap()
            map["blocked"]= setBlockValue
            SimranApplication.instance.database.collection("users").document(userId).update(map)
                .addOnSuccessListener {
                    callback(true)
                }.addOnFailureListener {
                    callback(false)
                }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


}
