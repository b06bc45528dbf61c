/*
 * Shows one photo full screen with a like button and comment count, then reports back to the
 * caller whether the photo was liked here. onCreate colours the status bar and wires the toolbar
 * back button. It then reads the launch extras and calls init, which creates the controllers and
 * starts loading. Glide draws the image while a coroutine asks CommonController for the like
 * state, like count and comment count. onResume refetches the comment count whenever the screen
 * returns, for example from the comment list. Back, from the toolbar or the system, finishes with
 * RESULT_OK carrying imageId, isImageLiked and the origin tag.
 */
package com.brirero.simranK.custom

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.brirero.simranK.R
import com.brirero.simranK.firebase.CommonController
import com.brirero.simranK.firebase.userController.PhotoController
import com.brirero.simranK.mvvm.home.user.activities.CommentListActivity
import com.brirero.simranK.services.CustomLoaderClass
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FullImageTransparentActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var context: Context
    var link: String = ""
    private val ivFull by lazy { findViewById<TouchImageView>(R.id.ivFull) }
    private val imgLike by lazy { findViewById<ImageView>(R.id.imgLike) }
    private val llLikeView by lazy { findViewById<RelativeLayout>(R.id.llLikeView) }
    private val llCommentView by lazy { findViewById<RelativeLayout>(R.id.llCommentView) }
    private val llImageData by lazy { findViewById<LinearLayout>(R.id.llImageData) }
    private val txtLikeCount by lazy { findViewById<TextView>(R.id.txtLikeCount) }
    private val txtCommentCount by lazy { findViewById<TextView>(R.id.txtCommentCount) }
    private val txtImageName by lazy { findViewById<TextView>(R.id.txtImageName) }
    lateinit var image_back: ImageView
    lateinit var textview_title: TextView
    lateinit var commonController: CommonController
    lateinit var photoController: PhotoController
    private var imageName = ""
    var imageId = ""
    var imageCommentCount = 0
    private var imageLikeCount = 0
    lateinit var customLoaderClass: CustomLoaderClass
    lateinit var ivBack: ImageView
    /**
     * This is the like state shown on screen, seeded from the "isImageLiked" extra and then
     * replaced by the lookup. It sets the heart tint and blocks a second like.
     */
    private var isImageAlreadyLiked = false
    /**
     * This becomes true only when a like is made on this screen, and it is the flag returned to
     * the caller.
     */
    var isImageLiked = false
    /**
     * This holds the "isFromLatestContent" extra text, which is passed back in the result only
     * when non-empty.
     */
    var isFromHomeTab = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_image_transparent)
        context = this
        // statusBarColor needs API 21 or higher, and it shows only once the translucent flag is
        // cleared and system bar backgrounds are enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                val window: Window = this.window
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.BLACK
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        setupToolbar()
        // loadBundle must run before init, because init shows imageName and starts the lookup with
        // link and imageId.
        loadBundle()
        init()
    }

    fun init() {
        commonController = CommonController()
        photoController = PhotoController()
        // The controllers and loader are created here, so onClick and onResume depend on onCreate
        // having reached init first.
        customLoaderClass = CustomLoaderClass(context!!)
        txtImageName.text = imageName
        llLikeView.setOnClickListener(this)
        llCommentView.setOnClickListener(this)
        manageImageCommentCount()
    }

    private fun manageImageCommentCount() {
        try {
            // The loader is dismissed in both branches of the like lookup below, once the lookup
            // has answered.
            customLoaderClass.showDialog()
            Glide.with(context)
                .load(link)
                .apply(
                    RequestOptions().placeholder(R.drawable.place_holder)
                        .error(R.drawable.place_holder)
                )
                .into(ivFull)
            // lifecycleScope cancels this lookup when the activity is destroyed.
            lifecycleScope.launch {
                val isImageAlreadyLiked =
                    commonController.isImageLiked("photos", imageId)
                isImageAlreadyLiked.let {
                    // The like state and counts are taken from the lookup only when it returns a
                    // non-empty message; otherwise the current values are shown.
                    if (!it.message.isNullOrEmpty()) {
                        ivFull.visibility = View.VISIBLE
                        customLoaderClass.dismissDialog()
                        // message is parsed with toBoolean, so only "true" in any letter case
                        // counts as liked and any other text gives false. data is the like count:
                        // "12" sets imageLikeCount to 12 and shows "12".
                        this@FullImageTransparentActivity.isImageAlreadyLiked =
                            it.message.toBoolean()
                        imageLikeCount = it.data?.toInt() ?: 0
                        txtLikeCount.text = it.data.toString()
                        manageLikeImageView()
                        // The comment count is fetched only in this branch. Otherwise it keeps
                        // whatever the onResume fetch shows.
                        val imageCommentCount = commonController.getImageCommentCount(
                            "/photocomments/",
                            imageId
                        )
                        txtCommentCount.text = imageCommentCount.data
                    } else {
                        ivFull.visibility = View.VISIBLE
                        customLoaderClass.dismissDialog()
                        txtLikeCount.text = imageLikeCount.toString()
                        manageLikeImageView()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.llCommentView -> {
                val intent = Intent(context, CommentListActivity::class.java)
                intent.putExtra("imageId", imageId)
                intent.putExtra("tableName", "/photocomments/")
                intent.putExtra("isFromImage", true)
                startActivity(intent)
            }
            R.id.llLikeView -> {
                // A like happens only for a known image that is not yet liked, so repeated taps
                // cannot add more. The stored count is written as imageLikeCount + 1, so 4 becomes
                // 5.
                if (imageId!!.isNotEmpty()) {
                    if (!isImageAlreadyLiked) {
                        photoController?.updateLikeCount(this, imageId, imageLikeCount + 1)
                        // The local count, the flags and the tint change only once addImageLiked
                        // runs its callback.
                        commonController?.addImageLiked(
                            "photos",
                            imageId
                        ) { response ->
                            imageLikeCount += 1
                            txtLikeCount.text = imageLikeCount.toString()
                            isImageAlreadyLiked = true
                            isImageLiked = true
                            manageLikeImageView()
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // The refetch runs on every resume, so counts added in CommentListActivity show on
            // return. Null or empty data shows "0" and leaves imageCommentCount unchanged.
            lifecycleScope.launch(Dispatchers.Main) {
                val totalComments =
                    commonController.getImageCommentCount("/photocomments/", imageId)

                totalComments.let {
                    if (!it.data.isNullOrEmpty()) {
                        imageCommentCount = it.data.toInt()
                        txtCommentCount.text = it.data
                    } else txtCommentCount.text = "0"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun manageLikeImageView() {
        // Liked images are tinted red_dark, and all others are tinted white.
        if (isImageAlreadyLiked) {
            imgLike.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.red_dark
                )
            )

        } else {
            imgLike.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        }
    }
    fun setupToolbar() {
        textview_title = findViewById(R.id.textview_title)
        image_back = findViewById(R.id.image_back)
        image_back.visibility = View.VISIBLE
        image_back.setOnClickListener {
            manageBackPressed()
        }
    }

    fun loadBundle() {
        try {
            // Each extra is read only if it is present, so missing ones keep their defaults: an
            // empty link, name and id, and not liked.
            if (intent.hasExtra("imageURL")) link = intent.getStringExtra("imageURL")!!
            if (intent.hasExtra("imgName")) imageName = intent.getStringExtra("imgName")!!
            if (intent.hasExtra("imageId")) imageId = intent.getStringExtra("imageId")!!
            if (intent.hasExtra("isFromLatestContent")) isFromHomeTab=intent.getStringExtra("isFromLatestContent")?:""
            if (intent.hasExtra("isImageLiked")) isImageAlreadyLiked =
                intent.getBooleanExtra("isImageLiked", false)

            // The like and comment bar is hidden when there is no imageId, since the lookups and
            // likes are keyed by it.
            llImageData.visibility = if (imageId.isNotEmpty()) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        // manageBackPressed sets the result and calls finish before super handles the back press.
        manageBackPressed()
        super.onBackPressed()
    }

    private fun manageBackPressed() {
        val intent = Intent()
        intent.putExtra("imageId", imageId)
        // The result carries isImageLiked rather than isImageAlreadyLiked. It therefore reports
        // only likes made on this screen, not a like state that already existed.
        intent.putExtra("isImageLiked", isImageLiked)
        if (isFromHomeTab.isNotEmpty()) intent.putExtra("isFromLatestContent", isFromHomeTab)
        setResult(RESULT_OK, intent)
        finish()
    }

}
