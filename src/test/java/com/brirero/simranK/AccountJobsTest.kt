/*
 * Robolectric tests drive the app's account and home flows through real screens. They cover
 * session restore from the splash, the version gate, phone registration, email and phone login,
 * password reset, the settings texts, account deletion and logout. Other tests check each role's
 * home tabs, toolbar, drawer and back handling. The steps use helpers from JobsTest such as
 * signIn, start, follow, idle, click, type, dialogText and doc. Firestore, FirebaseAuth and the
 * Paper book keep their data between steps, so tests that change shared data set it back right
 * after the step that needs it. Signed-in flows enter through homeAs and signed-out ones through
 * loginScreen.
 */
package com.brirero.simranK

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.brirero.simranK.mvvm.SuperFansActivity
import com.brirero.simranK.mvvm.UnAuthorizedUserActivity
import com.brirero.simranK.mvvm.forgorPassword.ForgotPasswordActivity
import com.brirero.simranK.mvvm.home.HomeActivity
import com.brirero.simranK.mvvm.home.ChatFragment
import com.brirero.simranK.mvvm.home.model.activities.GiftListActivity
import com.brirero.simranK.mvvm.home.model.activities.HelpAndSupportListActivity
import com.brirero.simranK.mvvm.home.model.activities.SearchUserActivity
import com.brirero.simranK.mvvm.home.model.activities.notificationList.NotificationListActivity
import com.brirero.simranK.mvvm.home.model.activities.shopList.ShopListActivity
import com.brirero.simranK.mvvm.home.model.activities.shoutout.ShoutOutListActivity
import com.brirero.simranK.mvvm.home.model.activities.uploadBanner.UploadBannerActivity
import com.brirero.simranK.mvvm.home.model.activities.videoCall.VideoCallModelActivity
import com.brirero.simranK.mvvm.home.model.fragments.LiveHomeModelFragment
import com.brirero.simranK.mvvm.home.model.fragments.ModelUserChatListFragment
import com.brirero.simranK.mvvm.home.model.fragments.NewPhotoUploadFragment
import com.brirero.simranK.mvvm.home.model.fragments.modelHome.ModelHomeFragment
import com.brirero.simranK.mvvm.home.model.fragments.newVideoUpload.NewVideoUploadFragment
import com.brirero.simranK.mvvm.home.user.activities.GiftMeActivity
import com.brirero.simranK.mvvm.home.user.activities.HelpSupportActivity
import com.brirero.simranK.mvvm.home.user.activities.SettingActivity
import com.brirero.simranK.mvvm.home.user.activities.UserProfileActivity
import com.brirero.simranK.mvvm.home.user.activities.VideoCallUserActivity
import com.brirero.simranK.mvvm.home.user.activities.myPurchase.MyPurchaseActivity
import com.brirero.simranK.mvvm.home.user.fragment.LiveFragment
import com.brirero.simranK.mvvm.home.user.fragment.PhotosFragment
import com.brirero.simranK.mvvm.home.user.fragment.VideoFragment
import com.brirero.simranK.mvvm.home.user.fragment.homeUser.HomeFragment
import com.brirero.simranK.mvvm.login.LoginActivity
import com.brirero.simranK.mvvm.registration.RegistrationActivity
import com.brirero.simranK.mvvm.splash.SplashActivity
import com.brirero.simranK.utils.Constants
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.hbb20.CountryCodePicker
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : JobsTest() {
    /**
     * A getter, so each use fetches FirebaseFirestore.getInstance() anew instead of holding one
     * instance from construction.
     */
    private val db get() = FirebaseFirestore.getInstance()

    /**
     * Resolves a string resource, so assertions compare against the same text the app shows.
     */
    private fun str(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** Signed in as the login screen leaves it, the app starts at the splash and goes home. */
    private fun homeAs(email: String, password: String): HomeActivity {
        signIn(email, password)
        start(SplashActivity::class.java).also { idle() }
        return follow(HomeActivity::class.java)
    }

    private fun drawerEntry(home: HomeActivity, position: Int) {
        val rv = home.findViewById<RecyclerView>(R.id.rvDrawer)
        click(home, R.id.imgDrawer)
        // The drawer is opened first so its rows exist. The !! fails the test when no row is bound
        // at that position. Positions are zero-based and follow the order of the lists in
        // homeDrawerEntriesOfEachRole.
        rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.linearDrawer).performClick()
        idle()
    }

    /** Signed out, the app starts at the splash and opens the login screen. */
    private fun loginScreen(): LoginActivity {
        // Both the auth session and the Paper isUserLogin flag are cleared, so the splash routes
        // to login and not home.
        FirebaseAuth.getInstance().signOut()
        Paper.book().write("isUserLogin", false)
        start(SplashActivity::class.java)
        idle(6)
        return follow(LoginActivity::class.java)
    }

    private fun loginWithEmail(email: String, password: String): LoginActivity {
        val login = loginScreen()
        type(login, R.id.edtEmailId, email)
        type(login, R.id.edtPassword, password)
        click(login, R.id.btnProceed)
        idle()
        return login
    }

    private fun loginWithPhone(number: String, wrongOtp: Boolean = false): LoginActivity {
        val login = loginScreen()
        click(login, R.id.btnMobile)
        login.findViewById<CountryCodePicker>(R.id.countryCodePicker).setCountryForPhoneCode(91)
        type(login, R.id.edtMobile, number)
        click(login, R.id.btnSendOtp)
        // The !! fails the test when no code was sent.
        val code = FirebaseAuth.getInstance().lastSmsCode!!
        // Picks a code certain to differ from the real one: 000000, or 111111 when 000000 is the
        // real code.
        type(login, R.id.edtOTP, if (wrongOtp) "000000".takeIf { it != code } ?: "111111" else code)
        click(login, R.id.btnProceedMobile)
        idle()
        return login
    }

    @Test
    fun j1SignedInStartRestoresSessionAndGoesHome() {
        // Blanks both keys first, so the values asserted below can only come from the session
        // restore on start.
        Paper.book().write("walletCount", "")
        Paper.book().write("intUdid", "")
        val home = homeAs(FAN_EMAIL, FAN_PASSWORD)
        assertEquals("500", Paper.book().read<String>("walletCount"))
        assertEquals(500L, Paper.book().read<Long>("totalPurchasedGems"))
        assertEquals(FAN_UID, Paper.book().read<String>("intUdid"))
        assertEquals("Test Fan", Paper.book().read<com.brirero.simranK.model.response.NewUserClass>("userDetails")!!.name)
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.container) is HomeFragment)
    }

    @Test
    fun j2VersionGateOpensUpdateScreenAndStore() {
        // This document holds the minVersion and message the splash compares against.
        val gate = db.collection("versionControl").document("Android")
        gate.update(mapOf("minVersion" to "3.5", "message" to "Please update to 3.5"))
        signIn(FAN_EMAIL, FAN_PASSWORD)
        start(SplashActivity::class.java)
        val update = follow(UnAuthorizedUserActivity::class.java)
        // Restored before any assertion, so a failing assertion does not leave the raised minimum
        // in place.
        gate.update(mapOf("minVersion" to "3.0"))
        assertEquals("Please update to 3.5", update.findViewById<TextView>(R.id.txtTitle).text.toString())
        assertEquals(View.VISIBLE, update.findViewById<View>(R.id.btnUpdate).visibility)
        click(update, R.id.btnUpdate)
        // The Update button must start a view intent on the store's details page for this package.
        val store = shadowOf(update).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.brirero.simranK", store.data.toString())
    }

    @Test
    fun j3RegisterWithPhoneOtpGetsFiftyGems() {
        Constants.verifyLiveUser = false // as on a new install: no content policy loaded yet
        val login = loginScreen()
        click(login, R.id.txtSignUp)
        val reg = follow(RegistrationActivity::class.java)
        type(reg, R.id.edtName, "New Fan")
        type(reg, R.id.edtInstaId, "newfan")
        reg.findViewById<CountryCodePicker>(R.id.countryCodePicker).setCountryForPhoneCode(91)
        type(reg, R.id.edtMobile, "9000011111")
        type(reg, R.id.edtEmailId, "newfan@simrank.test")
        for (year in listOf(2015, 2000)) { // under 18 refused, then an adult's date
            click(reg, R.id.txtDateOfBirth)
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(year, 0, 10) }
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
            // Only the under-18 year shows the validation popup.
            if (year == 2015) assertEquals(str(R.string.year_validation_msg), dialogText(R.id.txtDisc))
        }
        // Day 10 and zero-based month 0, printed as 01 in the dd-MM-yyyy field, with year 2000.
        // The refused 2015 pick did not stick.
        assertEquals("10-01-2000", reg.findViewById<TextView>(R.id.txtDateOfBirth).text.toString())
        reg.findViewById<android.widget.CheckBox>(R.id.cbTermsAndCondition).isChecked = true
        click(reg, R.id.btnSendOtp)
        type(reg, R.id.edtOTP, FirebaseAuth.getInstance().lastSmsCode!!)
        click(reg, R.id.btnProceed)
        idle(5)
        val home = follow(HomeActivity::class.java)
        // A new fan starts with 50 gems in the toolbar, in wallet/<uid>.balance and in one
        // gift-tracking record.
        assertEquals("50", home.findViewById<TextView>(R.id.txtGemsCount).text.toString())
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        assertEquals("New Fan", doc("users", uid)!!["name"])
        assertEquals(50L, (doc("wallet", uid)!!["balance"] as Number).toLong())
        assertEquals(1, db.collection("trackGiftedGemsForTheUser").whereEqualTo("uid", uid).get().result.size())
        // single() fails on zero or several rows, so registration must write exactly one
        // transaction, of type "4".
        val gift = db.collection("userTransactions").whereEqualTo("user_id", uid).get().result.documents.single()
        assertEquals("4", gift["transaction_type_id"])
        settle()
        assertTrue((home.supportFragmentManager.findFragmentById(R.id.container) as HomeFragment).latestContentList.isNotEmpty())
    }

    @Test
    fun j4LoginWithEmailInEachRoleAndBlockedFanRefused() {
        loginWithEmail(MODEL_EMAIL, MODEL_PASSWORD)
        val model = follow(HomeActivity::class.java)
        // The model's login must store the Paper DeviceToken under modelDeviceFcmToken/<model
        // uid>.
        assertEquals(Paper.book().read<String>("DeviceToken"), doc("modelDeviceFcmToken", MODEL_UID)!!["deviceToken"])
        assertTrue(model.supportFragmentManager.findFragmentById(R.id.container) is ModelHomeFragment)
        loginWithEmail(FAN_EMAIL, FAN_PASSWORD)
        // Reads with default false, so the check passes only if login wrote true.
        assertTrue(Paper.book().read("isUserLogin", false))
        val fan = follow(HomeActivity::class.java)
        assertTrue(fan.supportFragmentManager.findFragmentById(R.id.container) is HomeFragment)
        // a blocked fan is refused and never marked logged in
        val user = db.collection("users").document(FAN_UID)
        user.update(mapOf("blocked" to true))
        loginWithEmail(FAN_EMAIL, FAN_PASSWORD)
        // Unblocked right after the refused login, before any assertion, so later steps and tests
        // see the fan unblocked.
        user.update(mapOf("blocked" to false))
        assertEquals(str(R.string.block_user_warning_message), dialogText(R.id.txtDisc))
        assertFalse(Paper.book().read("isUserLogin", false))
        // No further screen was started after the refusal.
        assertNull(nextScreen())
    }

    @Test
    fun j5LoginWithPhoneOtpUnknownNumberAndWrongOtpRefused() {
        // The wrong code comes first: the error mentions the verification code and no screen
        // opens. The same number with the right code then lands home as the fan.
        loginWithPhone("9876543210", wrongOtp = true)
        assertTrue(dialogText(R.id.txtDisc).contains("verification code"))
        assertNull(nextScreen())
        loginWithPhone("9876543210")
        follow(HomeActivity::class.java)
        assertEquals(FAN_UID, Paper.book().read<String>("intUdid"))
        // A number with no account is refused with user_not_exist.
        loginWithPhone("9111122222")
        assertEquals(str(R.string.user_not_exist), dialogText(R.id.txtDisc))
        assertNull(nextScreen())
    }

    @Test
    fun j6ResetPasswordByEmail() {
        val login = loginScreen()
        click(login, R.id.txtForgotPassword)
        val forgot = follow(ForgotPasswordActivity::class.java)
        type(forgot, R.id.edtEmailId, "nobody@simrank.test")
        click(forgot, R.id.btnSubmit)
        // An unknown email shows the auth error text in the popup.
        assertTrue(dialogText(R.id.txtDisc).contains("no user record"))
        type(forgot, R.id.edtEmailId, FAN_EMAIL)
        click(forgot, R.id.btnSubmit)
        assertEquals(str(R.string.email_sent_to_mail), dialogText(R.id.txtDisc))
    }

    @Test
    fun j7TermsAndPrivacyPolicyFromSettings() {
        val home = homeAs(FAN_EMAIL, FAN_PASSWORD)
        // For a fan, drawer position 5 is Settings, the sixth entry in fanScreens.
        drawerEntry(home, 5)
        val settings = follow(SettingActivity::class.java)
        val app = RuntimeEnvironment.getApplication()
        for ((button, raw) in listOf(R.id.btnTermsAndCondition to R.raw.terms, R.id.btnPrivacyPolicy to R.raw.policy)) {
            click(settings, button)
            val text = dialogText(R.id.txtFileView)
            // Each button must show its raw text resource, read as UTF-8 bytes, in the txtFileView
            // dialog.
            assertEquals(app.resources.openRawResource(raw).readBytes().toString(Charsets.UTF_8), text)
        }
    }

    @Test
    fun j42DeleteMyAccount() {
        val auth = FirebaseAuth.getInstance()
        // A separate account is made for this test, so deleting it leaves the shared fan and model
        // accounts intact.
        val uid = auth.createUserWithEmailAndPassword("leaving@simrank.test", "leave123").result.user!!.uid
        db.collection("users").document(uid).set(mapOf("idUser" to uid, "name" to "Leaving Fan", "email" to "leaving@simrank.test", "blocked" to false))
        db.collection("wallet").document(uid).set(mapOf("uid" to uid, "balance" to 20, "totalPurchasedGems" to 0))
        val home = homeAs("leaving@simrank.test", "leave123")
        drawerEntry(home, 5)
        val settings = follow(SettingActivity::class.java)
        click(settings, R.id.btnDeleteAccount)
        assertEquals(str(R.string.delete_account_msg), dialogText(R.id.txtDialogTitle))
        clickDialog(R.id.btnYes)
        follow(LoginActivity::class.java)
        // Both documents are gone, and a read of a missing document has null data.
        assertNull(doc("users", uid)!!.data)
        assertNull(doc("wallet", uid)!!.data)
        assertNull(auth.currentUser)
        // The deleted credentials no longer sign in.
        assertTrue(auth.signInWithEmailAndPassword("leaving@simrank.test", "leave123").exception != null)
    }

    @Test
    fun j43LogOutFromDrawer() {
        val home = homeAs(FAN_EMAIL, FAN_PASSWORD)
        // Position 6, after the six screen entries, is log out. It confirms through an AlertDialog
        // and not the app's own popup.
        drawerEntry(home, 6)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        follow(LoginActivity::class.java)
        assertNull(FirebaseAuth.getInstance().currentUser)
        // Reads with default true, so the check passes only if logout wrote false.
        assertFalse(Paper.book().read("isUserLogin", true))
    }

    @Test
    fun homeTabsOfEachRole() {
        val fan = homeAs(FAN_EMAIL, FAN_PASSWORD)
        val fanTabs = listOf(R.id.dm to ChatFragment::class.java, R.id.live to LiveFragment::class.java, R.id.photos to PhotosFragment::class.java,
            R.id.videos to VideoFragment::class.java, R.id.home to HomeFragment::class.java)
        // Fan and model share the bottom-bar ids but must show different fragment classes for
        // each.
        for ((id, type) in fanTabs) assertEquals(type, tab(fan, id)!!::class.java)
        val model = homeAs(MODEL_EMAIL, MODEL_PASSWORD)
        val modelTabs = listOf(R.id.dm to ModelUserChatListFragment::class.java, R.id.live to LiveHomeModelFragment::class.java,
            R.id.photos to NewPhotoUploadFragment::class.java, R.id.videos to NewVideoUploadFragment::class.java, R.id.home to ModelHomeFragment::class.java)
        for ((id, type) in modelTabs) assertEquals(type, tab(model, id)!!::class.java)
    }

    @Test
    fun homeToolbarGemsAndCallButtonOfEachRole() {
        val fan = homeAs(FAN_EMAIL, FAN_PASSWORD)
        assertEquals("500", fan.findViewById<TextView>(R.id.txtGemsCount).text.toString())
        assertEquals(View.VISIBLE, fan.findViewById<View>(R.id.llGemsCountView).visibility)
        click(fan, R.id.llModelCallView)
        assertEquals(VideoCallUserActivity::class.java.name, nextScreen()!!.component!!.className)
        val model = homeAs(MODEL_EMAIL, MODEL_PASSWORD)
        // Models have no gems count in the toolbar, and the same call button opens the model's
        // call screen instead.
        assertEquals(View.GONE, model.findViewById<View>(R.id.llGemsCountView).visibility)
        click(model, R.id.llModelCallView)
        assertEquals(VideoCallModelActivity::class.java.name, nextScreen()!!.component!!.className)
    }

    @Test
    fun homeDrawerEntriesOfEachRole() {
        val fanScreens = listOf(MyPurchaseActivity::class.java, UserProfileActivity::class.java, HelpSupportActivity::class.java,
            GiftMeActivity::class.java, SuperFansActivity::class.java, SettingActivity::class.java)
        val modelScreens = listOf(SuperFansActivity::class.java, NotificationListActivity::class.java, GiftListActivity::class.java,
            HelpAndSupportListActivity::class.java, ShopListActivity::class.java, ShoutOutListActivity::class.java,
            UploadBannerActivity::class.java, SearchUserActivity::class.java)
        // Index i in each list is the drawer position, so the lists must follow drawer order: six
        // entries for a fan and eight for a model.
        for ((email, password, screens) in listOf(Triple(FAN_EMAIL, FAN_PASSWORD, fanScreens), Triple(MODEL_EMAIL, MODEL_PASSWORD, modelScreens))) {
            val home = homeAs(email, password)
            screens.forEachIndexed { i, screen ->
                drawerEntry(home, i)
                assertEquals(screen.name, nextScreen()!!.component!!.className)
            }
        }
    }

    @Test
    fun homeBackGoesToHomeTabThenAsksToExit() {
        val home = homeAs(FAN_EMAIL, FAN_PASSWORD)
        tab(home, R.id.videos)
        // The first back from a non-home tab returns to the home tab and keeps the activity open.
        home.onBackPressed()
        idle()
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.container) is HomeFragment)
        assertFalse(home.isFinishing)
        home.onBackPressed()
        // The second back shows the exit confirmation. Its txtMessage and btnYes ids match the
        // layout confirmationPopup binds, and Yes finishes the activity.
        val popup = ShadowDialog.getLatestDialog()
        assertEquals(str(R.string.are_you_sure_exit), popup.findViewById<TextView>(R.id.txtMessage).text.toString())
        popup.findViewById<View>(R.id.btnYes).performClick()
        assertTrue(home.isFinishing)
    }
}
