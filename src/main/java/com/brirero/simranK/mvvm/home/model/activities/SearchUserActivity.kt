/*
 * Screen for finding users by name or email and opening a follow-up screen for a tapped result.
 * onCreate reads the isFromDrawer extra before init, because both the layout and the tap target
 * depend on it. When the flag is true, the name search row is hidden and a tap opens
 * UpdateGemsActivity; otherwise a tap opens ChatModelActivity. searchUserList is the one list
 * handed to UserListAdapter. Each search callback empties and refills that same list in place,
 * then notifies the adapter. The search buttons check the input before calling
 * ChatController.getUserList.
 */
package com.brirero.simranK.mvvm.home.model.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirero.simranK.R
import com.brirero.simranK.adapter.UserListAdapter
import com.brirero.simranK.firebase.ChatController
import com.brirero.simranK.model.response.NewUserClass
import com.brirero.simranK.mvvm.home.model.activities.updateGems.UpdateGemsActivity
import com.brirero.simranK.utils.CM
import java.security.InvalidKeyException

class SearchUserActivity : AppCompatActivity() {

    lateinit var context: Context
    /**
     * Stays false when the extra is absent. It is set once in loadBundle and read by init and by
     * the row-tap handler.
     */
    var isFromDrawer: Boolean = false

    lateinit var searchUserList: ArrayList<NewUserClass>
    lateinit var userListAdapter: UserListAdapter
    lateinit var chatController: ChatController

    private val edtUserName by lazy { findViewById<TextView>(R.id.edtUserName) }
    private val edtUserEmail by lazy { findViewById<TextView>(R.id.edtUserEmail) }
    private val imgSearchUser by lazy { findViewById<ImageView>(R.id.imgSearchUser) }
    private val imgSearchEmail by lazy { findViewById<ImageView>(R.id.imgSearchEmail) }
    private val llNameView by lazy { findViewById<LinearLayout>(R.id.llNameView) }
    private val llEmailView by lazy { findViewById<LinearLayout>(R.id.llEmailView) }
    private val rvSearchUserList by lazy { findViewById<RecyclerView>(R.id.rvSearchUserList) }

    private val imgDrawer by lazy { findViewById<AppCompatImageView>(R.id.imgDrawer) }
    private val imgBack by lazy { findViewById<AppCompatImageView>(R.id.imgBack) }
    private val llModelCallView by lazy { findViewById<LinearLayout>(R.id.llModelCallView) }
    private val llGemsCountView by lazy { findViewById<LinearLayout>(R.id.llGemsCountView) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_search_user)

        context = this

        // loadBundle has to run before init, since init hides the name row and the tap handler
        // picks its target from isFromDrawer.
        loadBundle()
        setUpToolbar()
        init()
    }

    private fun loadBundle() {
        try {
            if (intent.hasExtra("isFromDrawer")) {
                isFromDrawer = intent.getBooleanExtra("isFromDrawer", false)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setUpToolbar() {
        // The toolbar shows the back arrow and hides the drawer icon and gem count. Back simply
        // finishes this activity.
        llModelCallView.visibility = View.VISIBLE
        llGemsCountView.visibility = View.GONE
        imgDrawer.visibility = View.GONE
        imgBack.visibility = View.VISIBLE
        imgBack.setOnClickListener {
            finish()
        }
    }

    private fun init() {

        // The list is created before manageAdapter, so the adapter gets this exact object.
        // getUserList later fills it in place instead of replacing it.
        searchUserList = arrayListOf()
        chatController = ChatController()

        // From the drawer only email search is offered; for example, isFromDrawer = true hides
        // llNameView.
        llNameView.visibility = if (isFromDrawer) View.GONE else View.VISIBLE

        clickListener()
        manageAdapter()
    }

    private fun clickListener() {

        imgSearchUser.setOnClickListener {
            CM.hideKeyboard(this@SearchUserActivity)
            edtUserName.clearFocus()
            // Emptiness is checked on the trimmed text, but the untrimmed text is passed on. So "
            // Ann " passes the check and is searched with its spaces.
            if (edtUserName.text.toString().trim().isNotEmpty()) {
                getUserList("name", edtUserName.text.toString())
            } else {
                CM.showCommonErrorDialog(
                    this@SearchUserActivity,
                    getString(R.string.error_title),
                    "Please enter valid user name"
                )
            }
        }

        imgSearchEmail.setOnClickListener {
            CM.hideKeyboard(this@SearchUserActivity)
            edtUserEmail.clearFocus()
            if (edtUserEmail.text.toString().trim().isNotEmpty()) {
                // The email path has two distinct errors. An empty field shows
                // enter_email_validation_msg. Non-empty text that CM.emailValidator rejects shows
                // enter_valid_email_validation_msg.
                if (CM.emailValidator(edtUserEmail.text.toString())) {
                    getUserList("email", edtUserEmail.text.toString())
                } else {
                    CM.showCommonErrorDialog(
                        this@SearchUserActivity,
                        getString(R.string.error_title),
                        getString(R.string.enter_valid_email_validation_msg)
                    )
                }
            } else {
                CM.showCommonErrorDialog(
                    this@SearchUserActivity,
                    getString(R.string.error_title),
                    getString(R.string.enter_email_validation_msg)
                )
            }
        }
    }

    private fun manageAdapter() {

        try {
            val mLayoutManager1 = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            rvSearchUserList.layoutManager = mLayoutManager1

            userListAdapter =
                UserListAdapter(
                    context,
                    searchUserList,
                    { position: Int, value: String ->

                        try {

                            // Both branches pass the same three extras (userId, name, photoUrl) of
                            // the tapped user; only the target activity differs. The position
                            // indexes searchUserList as it stands at tap time, and value is not
                            // used here.
                            if (isFromDrawer) {
                                val intent = Intent(context, UpdateGemsActivity::class.java)
                                intent.putExtra("userId", searchUserList[position].idUser)
                                intent.putExtra("name", searchUserList[position].name)
                                intent.putExtra("photoUrl", searchUserList[position].urlAvatar)
                                startActivity(intent)
                            } else {
                                val intent = Intent(context, ChatModelActivity::class.java)
                                intent.putExtra("userId", searchUserList[position].idUser)
                                intent.putExtra("name", searchUserList[position].name)
                                intent.putExtra("photoUrl", searchUserList[position].urlAvatar)
                                startActivity(intent)
                            }
                        } catch (e: Exception) {
                            // If building or starting the intent throws, for example on a position
                            // past the list end, the error is logged and the tap is ignored.
                            Log.e("ERROR", e.message.toString())
                        }

                    },
                )

            rvSearchUserList.adapter = userListAdapter
        } catch (e: Exception) {
            Log.e("ERROR:- ", e.toString())
        }
    }

    private fun getUserList(searchKey: String, searchValue: String) {

        try {
            // search users whose searchKey field matches searchValue
            chatController.getUserList(
                searchKey,
                searchValue
            ) { contentList: ArrayList<NewUserClass> ->

                searchUserList.clear()
                // Each search fully replaces the previous results, so a search with no matches
                // also clears the old ones.
                searchUserList.addAll(contentList)

                // With zero matches the RecyclerView is hidden entirely, not shown as an empty
                // list.
                if (searchUserList.isEmpty()) {
                    rvSearchUserList.visibility = View.GONE
                } else {
                    rvSearchUserList.visibility = View.VISIBLE
                }
                // A full refresh is used because the whole content of the list may have changed.
                userListAdapter.notifyDataSetChanged()
            }
        } catch (e: InvalidKeyException) {
            Log.e("ERROR :- ", e.toString())
        }
    }
}
