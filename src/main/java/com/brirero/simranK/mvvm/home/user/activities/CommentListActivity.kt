/*
 * Shows the comments stored for one item, identified by imageId within tableName, and lets the
 * user post a new one. onCreate sets up the toolbar, reads the intent extras, then init builds the
 * adapter over the shared commentList before the first fetch. getCommentData refills that same
 * list in place, notifies the adapter and switches between the list and an empty-state label. A
 * successful post triggers a refetch; the post itself runs inside the callback passed to
 * CM.checkUserNotBlocked.
 */
package com.brirero.simranK.mvvm.home.user.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brirero.simranK.R
import com.brirero.simranK.adapter.CommentListAdapter
import com.brirero.simranK.firebase.CommonController
import com.brirero.simranK.model.response.CommentContentModel
import com.brirero.simranK.mvvm.BaseActivity
import com.brirero.simranK.services.CustomLoaderClass
import com.brirero.simranK.utils.CM

class CommentListActivity : BaseActivity() {
    lateinit var context: Context
    lateinit var commentListAdapter: CommentListAdapter
    /**
     * The adapter holds this exact instance, so it is refilled with clear and addAll rather than
     * reassigned; a new list would leave the adapter showing stale data.
     */
    lateinit var commentList: ArrayList<CommentContentModel>
    var isFromImage = false
    var imageId = ""
    var tableName = ""
    lateinit var customLoaderClass: CustomLoaderClass

    private val rvCommentView: RecyclerView by lazy { findViewById(R.id.rvCommentView) }
    private val txtNoData: TextView by lazy { findViewById(R.id.txtNoData) }
    internal val edtComment: EditText by lazy { findViewById(R.id.edtComment) }
    private val imgSendMessage: ImageView by lazy { findViewById(R.id.imgSendMessage) }
    private val llModelCallView: LinearLayout by lazy { findViewById(R.id.llModelCallView) }
    private val imgDrawer: AppCompatImageView by lazy { findViewById(R.id.imgDrawer) }
    private val imgBack: AppCompatImageView by lazy { findViewById(R.id.imgBack) }
    private val imgGems: ImageView by lazy { findViewById(R.id.imgGems) }
    private val txtGemsCount: TextView by lazy { findViewById(R.id.txtGemsCount) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment_list)
        context = this
        manageToolbar()
        // Must run before init, because init starts the first fetch using imageId and tableName.
        loadBundle()
        init()
    }

    private fun manageToolbar() {
        txtGemsCount.visibility = View.GONE
        imgGems.visibility = View.GONE
        imgDrawer.visibility = View.GONE
        imgBack.visibility = View.VISIBLE
        imgBack.setOnClickListener {
            finish()
        }
        llModelCallView.visibility = View.VISIBLE
        llModelCallView.setOnClickListener {
            // The call view in the toolbar opens VideoCallUserActivity through the CM helper.
            val callIntent = Intent(this, VideoCallUserActivity::class.java)
            CM.startActivity(callIntent, this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground; the callback is empty, so only the check inside
        // CM has an effect here.
        CM.checkUserNotBlocked(context, this) {
        }
    }

    fun loadBundle() {
        try {
            if (intent.hasExtra("imageId")) {
                // If the extra exists but holds null, the !! throws, the catch below swallows it,
                // and the field keeps its empty-string default.
                imageId = intent.getStringExtra("imageId")!!
            }
            if (intent.hasExtra("tableName")) {
                tableName = intent.getStringExtra("tableName")!!
            }
            if (intent.hasExtra("isFromImage")) {
                isFromImage = intent.getBooleanExtra("isFromImage", false)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun init() {
        commentList = ArrayList()
        customLoaderClass = CustomLoaderClass(context)
        // manageAdapter has to come first so commentListAdapter is initialized before the fetch
        // callback calls notifyDataSetChanged on it.
        manageAdapter()
        getCommentData()
        imgSendMessage.setOnClickListener {
            CM.checkUserNotBlocked(context, this) {
                // Blank or whitespace-only input posts nothing, but the text sent is untrimmed, so
                // "  hi " is stored with its spaces.
                if (edtComment.text.toString().trim().isNotEmpty()) {
                    CommonController().addNewComment(
                        tableName,
                        imageId,
                        edtComment.text.toString()
                    ) { success ->
                        edtComment.clearFocus()
                        // The field is cleared whether or not the post succeeded; only a success
                        // reloads the list.
                        edtComment.text.clear()
                        if (success) {
                            getCommentData()
                        }
                    }
                }
            }
        }
    }

    internal fun getCommentData() {
        // The loader is dismissed only inside the callback, so it stays up until the response
        // arrives.
        customLoaderClass.showDialog()
        CommonController().getImageCommentList(
            tableName, imageId
        ) { responseList ->
            commentList.clear()
            commentList.addAll(responseList)
            customLoaderClass.dismissDialog()
            // For example, an empty response hides the RecyclerView and shows txtNoData instead.
            if (commentList.isNotEmpty()) {
                txtNoData.visibility = View.GONE
                rvCommentView.visibility = View.VISIBLE
            } else {
                rvCommentView.visibility = View.GONE
                txtNoData.visibility = View.VISIBLE
            }
            // A full refresh is used because the whole list was replaced, not individual rows.
            commentListAdapter.notifyDataSetChanged()
        }
    }

    fun manageAdapter() {
        try {
            val linearLayoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            rvCommentView.layoutManager = linearLayoutManager
            commentListAdapter =
                CommentListAdapter(
                    context,
                    commentList
                ) { position: Int, value: String ->

                }
            rvCommentView.adapter = commentListAdapter
        } catch (ex: Exception) {
            Log.e("ERROR:- ", ex.toString())
        }

    }
}
