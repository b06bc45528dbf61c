/*
 * Shows a fullscreen splash, then on the first resume checks connectivity, builds the controllers
 * and chooses where to send the user. If the application check passes and the stored login flag is
 * false, it opens the login screen after 5 seconds. If the flag is true, it fetches the server's
 * app version details: an outdated build goes to the unauthorized screen, and a current one stores
 * the gift catalogue and runs a chain of wallet, purchase, order and user-detail loads before
 * opening home after 2 seconds. Navigation runs in uiScope, which onDestroy cancels, so a pending
 * delayed jump is dropped once the activity is gone. init must run before userIdentify, because
 * the lateinit fields it reads are set there.
 */
package com.brirero.simranK.mvvm.splash

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProviders
import com.brirero.simranK.R
import com.brirero.simranK.SimranApplication
import com.brirero.simranK.firebase.AuthController
import com.brirero.simranK.firebase.CommonController
import com.brirero.simranK.firebase.userController.PurchaseController
import com.brirero.simranK.firebase.userController.WalletController
import com.brirero.simranK.model.response.GiftedGemsModel
import com.brirero.simranK.mvvm.BaseActivity
import com.brirero.simranK.mvvm.UnAuthorizedUserActivity
import com.brirero.simranK.mvvm.home.HomeActivity
import com.brirero.simranK.mvvm.login.LoginActivity
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants
import com.bumptech.glide.Glide
import io.paperdb.Paper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity(), ISplashView {

    /**
     * Set to this in onCreate and used as the source for every navigation Intent.
     */
    lateinit var context: Context
    /**
     * Main dispatcher, so the delayed navigation in goToNextScreen runs on the UI thread.
     */
    val uiScope = CoroutineScope(Dispatchers.Main)
    lateinit var viewModel: SplashVM

    /**
     * The three controllers are created in init; touching them before checkInternet leads to init
     * throws, since they are lateinit.
     */
    lateinit var authController: AuthController
    lateinit var purchaseController: PurchaseController
    lateinit var commonController: CommonController

    lateinit var imgLogo: ImageView

    // true if user is logged in
    var isLoggedIn: Boolean = false

    // true once the init and navigation flow has been started
    private var flowStarted: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must come before setContentView, because Android rejects window
        // features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_splash)
        context = this
        // checkAppVersion reads this global later, so it must be set before the flow starts in
        // onResume.
        Constants.versinCode = CM.getVersionCode(context)
        // POST_NOTIFICATIONS is a runtime permission only from API 33. The launcher is registered
        // in a field initializer, which runs at construction and so before the STARTED state that
        // registration requires. Its result callback ignores the answer, so a denial does not
        // change the splash flow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher.launch(
                Manifest.permission.POST_NOTIFICATIONS
            )
        }
    }

    /**
     * Starts the whole init and navigation flow on the first resume only, so returning to the
     * foreground does not start it again.
     */
    override fun onResume() {
        super.onResume()
        if (!flowStarted) {
            flowStarted = true
            checkInternet()
        }
    }

    override fun onDestroy() {
        // Cancelling here stops a goToNextScreen coroutine that is still in its delay, so no
        // activity is started after destruction.
        uiScope.cancel()
        super.onDestroy()
    }

    private fun checkInternet() {
        if (checkInternetConnection.isNetAvailable(context)) {
            init()
        } else {
            // With no network, init is deferred to the dialog's callback rather than run at once.
            checkInternetConnection.showInternetDialog {
                init()
            }
        }
    }

    private fun init() {
        // The provider returns the same SplashVM for this activity across configuration changes.
        viewModel = ViewModelProviders.of(this, mViewModelProviderFactory).get(SplashVM::class.java)
        authController = AuthController()
        purchaseController = PurchaseController()
        commonController = CommonController()

        imgLogo = findViewById(R.id.imgLogo)
        // Paper returns false when "isUserLogin" was never written, so a fresh install takes the
        // logged-out path.
        isLoggedIn = Paper.book().read("isUserLogin", false)
        Glide.with(this).load(R.raw.splash).into(imgLogo)
        // Called last, because userIdentify reads the controllers and isLoggedIn assigned above.
        userIdentify()

    }

    /*******checkUserLogin******/
    private fun userIdentify() {
        // When this check returns false, no navigation is started from here and the splash stays
        // on screen.
        if (authController.checkAuthorizedApplication(this)) {
            // The token is set before branching, so both logged-in and logged-out users get it.
            setDeviceToken()
            if (isLoggedIn) {
                //call : getContentAsPerPolicy()
                authController.getContentAsPerPolicy {}

                // The policy request's callback is empty, so navigation does not wait for it; only
                // the version check gates the next step.
                checkAppVersion()
            } else {
                goToNextScreen(5000)
            }
        }
    }

    private fun checkAppVersion() {
        val appCurrentVersion = Constants.versinCode
        // A null details object ends the flow with no navigation; both branches below need the
        // server response.
        commonController.getAppVersionDetails(listener = {
            if (it != null) {
                // The current code is compared against the server minVersion as a string. A
                // passing result starts the data load, and a failing one opens the unauthorized
                // screen with the server message and the store URL.
                if (CM.isVersionAtLeast(appCurrentVersion, it.minVersion.toString())) manageLoggedInUserData()
                else {
                    val unAuthIntent = Intent(context, UnAuthorizedUserActivity::class.java)
                    unAuthIntent.putExtra("isFromAuth", it.message)

                    /***pass : appUrl*****/
                    unAuthIntent.putExtra("appUrl", it.appURL)

                    // Unlike goToNextScreen, the splash is not finished here, so it remains in the
                    // back stack.
                    CM.startActivity(unAuthIntent, this@SplashActivity)
                }
            }
        })
    }

    /***SET DEVICE TOKEN*****/
    private fun setDeviceToken() {
        try {
            // Catching here keeps a token failure from stopping the login branch that follows.
            authController.setDeviceToken()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The delay is in milliseconds. Callers discard the returned Job, and uiScope cancellation is
     * what stops it.
     */
    override fun goToNextScreen(timer: Long) = uiScope.launch {
        delay(timer)
        // The flag is read after the delay, so it reflects the value set in init.
        if (isLoggedIn) {
            // Expects a signed-in Firebase user whenever the stored flag is true. Its uid is
            // persisted under "intUdid" before home opens.
            val firebaseUser = SimranApplication.instance.firebaseAuth.currentUser!!
            val uid = firebaseUser.uid
            Paper.book().write("intUdid", uid)
            val intent = Intent(context, HomeActivity::class.java)
            CM.startActivity(intent, this@SplashActivity)
            // finish removes the splash, so Back from home or login does not return here.
            finish()
        } else {
            val intent = Intent(context, LoginActivity::class.java)
            CM.startActivity(intent, this@SplashActivity)
            finish()
        }

    }

    /**
     * Writes the local gift list, then runs five server loads strictly one inside the previous
     * one's listener: wallet total, purchased images, purchased videos, orders and user detail.
     * Only the last callback schedules navigation to home after 2000 ms, so if any listener is
     * never called, the app stays on the splash.
     */
    override fun manageLoggedInUserData() {

        // Entries are added with their numeric value rising from 10 to 500, and several entries
        // share a value; list order is insertion order.
        val list: ArrayList<GiftedGemsModel> = ArrayList()
        list.add(
            GiftedGemsModel("Jump Hug", 10, R.raw.jumphug)
        )
        list.add(
            GiftedGemsModel("Cute Kiss Puppy", 10, R.raw.cutekisspuppy)
        )
        list.add(
            GiftedGemsModel("Bunny Love You", 20, R.raw.bunnyloveyou)
        )
        list.add(
            GiftedGemsModel("Anime Puchi", 20, R.raw.animepuchi)
        )
        list.add(
            GiftedGemsModel("Teddy Kiss", 20, R.raw.teddykiss)
        )
        list.add(
            GiftedGemsModel("Romantic Candles", 30, R.raw.romanticcandles)
        )
        list.add(
            GiftedGemsModel("Virtual Hug", 30, R.raw.virtualhug)
        )
        list.add(
            GiftedGemsModel("Be Mine", 30, R.raw.bemine)
        )
        list.add(
            GiftedGemsModel("Lips Kiss", 30, R.raw.lipskiss)
        )
        list.add(
            GiftedGemsModel("Dragon Breath", 30, R.raw.dragonbreath)
        )
        /*************************No 40 ********************/
        list.add(
            GiftedGemsModel("Heart Kiss", 40, R.raw.heartkiss)
        )
        list.add(
            GiftedGemsModel("Beautiful Soul", 40, R.raw.beautifulsoul)
        )
        /*************************No 50********************/
        list.add(
            GiftedGemsModel("Smitten", 50, R.raw.smitten)
        )
        list.add(
            GiftedGemsModel("All my Love", 50, R.raw.allmylove)
        )
        list.add(
            GiftedGemsModel("Bear Hug", 50, R.raw.bearhug)
        )
        /*************************No 60********************/
        list.add(
            GiftedGemsModel("Hand Hold", 60, R.raw.handhold)
        )
        /*************************No 70********************/
        list.add(
            GiftedGemsModel("Kisses Me to You", 70, R.raw.kissesmetoyou)
        )
        /*************************NO 90********************/
        list.add(
            GiftedGemsModel("Love Your Everything", 90, R.raw.loveyoureverything)
        )
        /*************************NO 100********************/
        list.add(
            GiftedGemsModel("Cute Kiss", 100, R.raw.cutekiss)
        )
        list.add(
            GiftedGemsModel("I Love You Art", 100, R.raw.iloveyouart)
        )
        list.add(
            GiftedGemsModel("Romantic Couple", 100, R.raw.romanticcouple)
        )
        list.add(
            GiftedGemsModel("Love arrow", 100, R.raw.lovearrow)
        )
        /*************************NO 200********************/
        list.add(
            GiftedGemsModel("Hearts OverDose", 200, R.raw.heartsoverdose)
        )
        /*************************NO 250********************/
        list.add(
            GiftedGemsModel("Sexy Kiss X", 250, R.raw.sexykiss)
        )

        /*************************NO 350********************/
        list.add(
            GiftedGemsModel("Phoneix Medallian", 350, R.raw.phoneixmedallian)
        )

        /*************************NO 500********************/
        list.add(
            GiftedGemsModel("Ice Heart", 500, R.raw.iceheart)
        )
        list.add(
            GiftedGemsModel("Hot Sexy Superbabe", 500, R.raw.hotsexysuperbabe)
        )

        // Each run overwrites the stored "gifList" with this full list, so edits to the catalogue
        // reach storage on the next logged-in launch.
        Paper.book().write("gifList", list)


        /***call : getWalletTotalCount()*****/
        WalletController().getWalletTotalCount(listener = {
            /***call : getPurchasedImageContentList()*****/
            purchaseController.getPurchasedImageContentList(listener = {
                /***call : getPurchasedVideoContentList()*****/
                purchaseController.getPurchasedVideoContentList(listener = {
                    /*******call : getMyOrderList()***********/
                    purchaseController.getMyOrderList(listener = {
                        /*******call : setUserDetail*********/
                        authController.setUserDetail(callback = {
                            goToNextScreen(2000)
                        })
                    })
                })
            })
        })
    }


    //Notification permission
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->

        }
}
