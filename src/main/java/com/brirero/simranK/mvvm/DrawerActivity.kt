/*
 * Base activity for the home screens. It sets the subclass layout, then builds a side drawer whose
 * entries depend on whether the signed-in user is the model or a fan. Each entry is a title
 * string, an icon and a target screen, kept in one list. The adapter receives that list's titles
 * and icons in the same order, so a tapped position maps straight back to its entry. A null target
 * means log out: after the user confirms, the session is cleared and the task restarts at the
 * login screen.
 */
package com.brirero.simranK.mvvm

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirero.simranK.R
import com.brirero.simranK.adapter.DrawerAdapter
import com.brirero.simranK.firebase.AuthController
import com.brirero.simranK.listner.DrawerItemClick
import com.brirero.simranK.mvvm.home.model.activities.GiftListActivity
import com.brirero.simranK.mvvm.home.model.activities.HelpAndSupportListActivity
import com.brirero.simranK.mvvm.home.model.activities.SearchUserActivity
import com.brirero.simranK.mvvm.home.model.activities.notificationList.NotificationListActivity
import com.brirero.simranK.mvvm.home.model.activities.shopList.ShopListActivity
import com.brirero.simranK.mvvm.home.model.activities.shoutout.ShoutOutListActivity
import com.brirero.simranK.mvvm.home.model.activities.uploadBanner.UploadBannerActivity
import com.brirero.simranK.mvvm.home.user.activities.GiftMeActivity
import com.brirero.simranK.mvvm.home.user.activities.HelpSupportActivity
import com.brirero.simranK.mvvm.home.user.activities.SettingActivity
import com.brirero.simranK.mvvm.home.user.activities.UserProfileActivity
import com.brirero.simranK.mvvm.home.user.activities.myPurchase.MyPurchaseActivity
import com.brirero.simranK.mvvm.login.LoginActivity
import com.brirero.simranK.utils.CM
import com.google.firebase.auth.FirebaseAuth
import io.paperdb.Paper

/**
 * Base of the home screen: sets the layout from getLayoutId() and fills the side drawer with the
 * screens of the signed-in role. A null screen is the log-out entry.
 */
abstract class DrawerActivity : BaseActivity(), DrawerItemClick {
    /**
     * These views are looked up lazily on first use, which happens after setContentView in
     * onCreate. Touching them any earlier would find no view and fail.
     */
    private val drawerLayout: DrawerLayout by lazy { findViewById(R.id.drawerLayout) }
    private val navView: View by lazy { findViewById(R.id.nav_view) }
    private val rvDrawer: RecyclerView by lazy { findViewById(R.id.rvDrawer) }
    /**
     * Each Triple holds a title string resource, an icon drawable resource and the screen class,
     * or null for log-out. Its index must match the adapter position.
     */
    private lateinit var drawerItems: List<Triple<Int, Int, Class<out Activity>?>>

    /**
     * The returned layout must contain drawerLayout, nav_view, rvDrawer, imgDrawer and
     * imgCloseDrawer, because setUpDrawer and onDrawerClick look up each of them.
     */
    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before setUpDrawer, since the drawer views are looked up in it.
        setContentView(getLayoutId())
        setUpDrawer()
    }

    // Every account except the model's own UID is a fan
    fun isUserLogIn(): Boolean {
        // The role is read once, when the drawer is built, so a change of account shows up only in
        // a new activity.
        return AuthController().getUserUID() != "lz2WykS0XrM8ONCoRojt1pojSuG3"
    }

    private fun setUpDrawer() {
        // The fan menu has seven entries, ending with log-out at position 6.
        drawerItems = if (isUserLogIn()) {
            listOf(
                Triple(R.string.my_purchase, R.drawable.purchase_icon, MyPurchaseActivity::class.java),
                Triple(R.string.my_profile, R.drawable.place_holder, UserProfileActivity::class.java),
                Triple(R.string.help_and_support, R.drawable.chat_icon, HelpSupportActivity::class.java),
                Triple(R.string.gift_me, R.drawable.gift_icon, GiftMeActivity::class.java),
                Triple(R.string.super_fans, R.drawable.rupee_icon, SuperFansActivity::class.java),
                Triple(R.string.settings, R.drawable.lock_icon, SettingActivity::class.java),
                Triple(R.string.logout, R.drawable.unlock_icon, null)
            )
        } else {
            // The model menu has nine entries. For example, position 7 opens SearchUserActivity
            // and position 8 is log-out.
            listOf(
                Triple(R.string.super_fans, R.drawable.rupee_icon, SuperFansActivity::class.java),
                Triple(R.string.notifications, R.drawable.live_icon, NotificationListActivity::class.java),
                Triple(R.string.gift_requests, R.drawable.gift_icon, GiftListActivity::class.java),
                Triple(R.string.help_requests, R.drawable.chat_icon, HelpAndSupportListActivity::class.java),
                Triple(R.string.shop, R.drawable.purchase_icon, ShopListActivity::class.java),
                Triple(R.string.shoutouts, R.drawable.shout_out_icon, ShoutOutListActivity::class.java),
                Triple(R.string.upload_banner, R.drawable.placeholder_image, UploadBannerActivity::class.java),
                Triple(R.string.update_gems, R.drawable.gif_icon, SearchUserActivity::class.java),
                Triple(R.string.logout, R.drawable.unlock_icon, null)
            )
        }
        rvDrawer.layoutManager = LinearLayoutManager(this)
        // Titles are resolved through getString, and icons are passed as a parallel list in the
        // same order as drawerItems.
        rvDrawer.adapter = DrawerAdapter(
            this,
            ArrayList(drawerItems.map { getString(it.first) }),
            ArrayList(drawerItems.map { it.second }),
            this
        )
        findViewById<View>(R.id.imgDrawer).setOnClickListener { drawerLayout.openDrawer(navView) }
        findViewById<View>(R.id.imgCloseDrawer).setOnClickListener { drawerLayout.closeDrawer(navView) }
    }

    /**
     * The position comes from the adapter and indexes drawerItems directly. The drawer closes
     * first, whichever entry was chosen.
     */
    override fun onDrawerClick(title: String, position: Int) {
        drawerLayout.closeDrawer(navView)
        val screen = drawerItems[position].third
        if (screen == null) {
            // Sign-out and the cleared login flag apply only after the user confirms in the
            // dialog.
            mDialogs.dialogLogoutApp {
                FirebaseAuth.getInstance().signOut()
                Paper.book().write("isUserLogin", false)
                val intent = Intent(this, LoginActivity::class.java)
                // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from the login
                // screen cannot return to a signed-in screen.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                CM.startActivity(intent, this)
            }
        } else {
            val intent = Intent(this, screen)
            // From the drawer, the user search leads to updating that user's gems
            if (screen == SearchUserActivity::class.java) {
                intent.putExtra("isFromDrawer", true)
            }
            CM.startActivity(intent, this)
        }
    }
}
