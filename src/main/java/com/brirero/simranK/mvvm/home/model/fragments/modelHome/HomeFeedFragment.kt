/*
 * Shows the model's photos and videos in two grids and loads each one in pages from
 * HomeModelController, using a DocumentSnapshot cursor. init binds the views, builds both adapters
 * and scroll listeners through manageAdapter, then fetches the first page of each list. Scrolling
 * near the end passes the saved last document to fetch the next page. isPhotoView records which
 * grid is visible and decides which one the popup and the column buttons act on. onResume
 * refetches a list from the start when the matching Constants flag is set, and tapping an item
 * opens its detail screen with that item as an extra.
 */
package com.brirero.simranK.mvvm.home.model.fragments.modelHome

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirero.simranK.R
import com.brirero.simranK.adapter.EndlessRecyclerOnScrollListener
import com.brirero.simranK.adapter.PhotosModelAdapter
import com.brirero.simranK.adapter.VideosModelAdapter
import com.brirero.simranK.firebase.homeController.HomeModelController
import com.brirero.simranK.model.response.LatestContentModel
import com.brirero.simranK.mvvm.home.model.activities.UpdatePhotoDetailActivity
import com.brirero.simranK.mvvm.home.model.activities.UpdateVideoDetailActivity
import com.brirero.simranK.services.CustomLoaderClass
import com.brirero.simranK.utils.Constants
import com.google.firebase.firestore.DocumentSnapshot
import java.io.Serializable

class HomeFeedFragment : Fragment() , View.OnClickListener {
    lateinit var rvImageList: RecyclerView
    lateinit var rvVideoList : RecyclerView
    lateinit var photoModelAdapter: PhotosModelAdapter
    lateinit var videoModelAdapter: VideosModelAdapter
    lateinit var imgGridView: ImageView
    lateinit var imgProfile: ImageView
    lateinit var txtPhotos : TextView
    private var layoutManager: GridLayoutManager? = null
    private var layoutManagerVideo: GridLayoutManager? = null
    lateinit var imgFilter: ImageView
    lateinit var showPopUp: PopupMenu
    /**
     * True while the photo grid is the visible one; the popup and both column buttons read it to
     * pick their target list.
     */
    var isPhotoView = true
    var photosList:ArrayList<LatestContentModel> = ArrayList()
    var videoList :ArrayList<LatestContentModel> = ArrayList()
    lateinit var customLoaderClass: CustomLoaderClass
    /**
     * Sent with every photo request; nothing in this class changes it.
     */
    private var currentPage = 0
    /**
     * Cursor for the next photo page, set from each callback's lastDoc; it stays uninitialized
     * until a page returns one, which loadMoreData checks.
     */
    lateinit var lastDocument: DocumentSnapshot
    private var currentPageVideo = 0
    lateinit var lastDocumentVideo: DocumentSnapshot

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_home_feed, container, false)
        init(view)
        return view
    }

    /**
     * manageAdapter must run before the two fetches because their callbacks notify the adapters,
     * and the popup needs imgFilter already bound.
     */
    fun init(view: View) {
        customLoaderClass = CustomLoaderClass(requireContext())
        rvImageList = view.findViewById(R.id.rvImageList)
        rvVideoList = view.findViewById(R.id.rvVideoList)
        txtPhotos = view.findViewById(R.id.txtPhotos)
        imgGridView = view.findViewById(R.id.imgGridView)
        imgProfile = view.findViewById(R.id.imgProfile)
        imgFilter = view.findViewById(R.id.imgFilter)
        imgProfile.setOnClickListener(this)
        imgGridView.setOnClickListener(this)
        imgFilter.setOnClickListener(this)
        manageAdapter()
        // The loader is dismissed only in the photo callback, so it stays up until the first photo
        // page answers, whatever the video fetch does.
        customLoaderClass.showDialog()
        // A null cursor means start from the beginning, which also clears any items already shown.
        getModelPhotoData(null)
        getModelVideoData(null)
        showPopUp = PopupMenu(context!!, imgFilter)
        showPopUp.menuInflater.inflate(R.menu.popup_menu, showPopUp.menu)
        showPopUp.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.photos -> {
                    // The switch happens only when the other grid is showing, so picking the
                    // current view again does not reset visibility or the title.
                    if (!isPhotoView) {
                        isPhotoView = true
                        rvImageList.visibility = View.VISIBLE
                        rvVideoList.visibility = View.GONE
                        txtPhotos.text = getString(R.string.photos)
                    }
                }
                R.id.videos -> {
                    if (isPhotoView) {
                        isPhotoView = false
                        rvImageList.visibility = View.GONE
                        rvVideoList.visibility = View.VISIBLE
                        txtPhotos.text = getString(R.string.videos)
                    }
                }
            }
            // Returning false reports the menu click as not consumed.
            false
        }
    }

    override fun onResume() {
        super.onResume()
        // Each flag is cleared before the refetch so a later resume does not reload again; the
        // null cursor replaces the list starting from the first page.
        if (Constants.isVideoDetailUpdated) {
            Constants.isVideoDetailUpdated = false;
            getModelVideoData(null)
        }
        if (Constants.isPhotoDetailUpdated) {
            Constants.isPhotoDetailUpdated = false;
            getModelPhotoData(null)
        }
    }


    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.imgFilter -> {
                showPopUp.show()
            }

            // This icon sets three columns and imgProfile sets one; only the grid selected by
            // isPhotoView changes, and the hidden grid keeps its own span count.
            R.id.imgGridView -> {
                if (isPhotoView) {
                    layoutManager?.spanCount = 3
                    // After the span change every item is rebound, from index 0 through itemCount
                    // - 1, so 12 photos means positions 0 to 11.
                    photoModelAdapter.notifyItemRangeChanged(
                        0,
                        photoModelAdapter.itemCount
                    )
                } else {
                    layoutManagerVideo?.spanCount = 3
                    videoModelAdapter.notifyItemRangeChanged(
                        0,
                        videoModelAdapter.itemCount
                    )
                }
            }

            R.id.imgProfile -> {
                if (isPhotoView) {
                    layoutManager?.spanCount = 1
                    photoModelAdapter.notifyItemRangeChanged(
                        0,
                        photoModelAdapter.itemCount
                    )
                } else {
                    layoutManagerVideo?.spanCount = 1
                    videoModelAdapter.notifyItemRangeChanged(
                        0,
                        videoModelAdapter.itemCount
                    )
                }

            }
        }
    }


    private fun getModelPhotoData(doc: DocumentSnapshot?) {
        // The callback supplies the page's items and its last document; a non-null lastDoc
        // replaces the saved cursor, and a null one leaves the old cursor in place.
        HomeModelController().getHomePhotosContentList(currentPage, doc) { contentList, lastDoc ->
            if (lastDoc != null) {
                // Save the last document for pagination
                lastDocument = lastDoc
            }
            customLoaderClass.dismissDialog()
            // A null doc marks a fresh load, so the old items are dropped first; with a cursor the
            // new items are appended, so 8 shown plus 8 fetched gives 16.
            if (doc == null) {
                photosList.clear()
                photoModelAdapter.notifyDataSetChanged()
            }
            // An empty page adds nothing, so a fresh load that returns no items leaves the grid
            // empty after the clear above.
            if (contentList.isNotEmpty()) {
                photosList.addAll(contentList)
                photoModelAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Works like getModelPhotoData but uses the video list and cursor, and it never dismisses the
     * loader.
     */
    private fun getModelVideoData(doc: DocumentSnapshot?) {
        HomeModelController().getHomeVideosContentList(currentPageVideo, doc) { contentList, lastDoc ->
            if (lastDoc != null) {
                // Save the last document for pagination
                lastDocumentVideo = lastDoc
            }
            if (doc == null) {
                videoList.clear()
                videoModelAdapter.notifyDataSetChanged()
            }
            if (contentList.isNotEmpty()) {
                videoList.addAll(contentList)
                videoModelAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun manageAdapter() {
        // Both grids start with three columns; the same manager is given to the adapter and to the
        // endless-scroll listener.
        layoutManager = GridLayoutManager(context!!, 3)
        rvImageList.layoutManager = layoutManager
        // The tapped item is passed whole as a Serializable extra; "image" is true here for
        // photos, and the video listener below sends false.
        photoModelAdapter = PhotosModelAdapter(
            layoutManager = layoutManager,
            context = context!!,
            mArrayGroupMemberModel = photosList,
            listener = { position, view ->
                val intent = Intent(context, UpdatePhotoDetailActivity::class.java)
                intent.putExtra("imageData",photosList[position] as Serializable)
                intent.putExtra("image",true)
                startActivity(intent)
            }
        )
        rvImageList.adapter = photoModelAdapter
        // onLoadMore ignores page and totalItemsCount; the next page depends only on the saved
        // lastDocument.
        rvImageList.addOnScrollListener(object : EndlessRecyclerOnScrollListener(layoutManager!!,8) {

            override fun onLoadMore(
                page: Int,
                totalItemsCount: Int,
                view: RecyclerView
            ) {
                loadMoreData()
            }
        })

        // Mirrors the photo setup with its own layout manager, so each grid keeps a separate span
        // count.
        layoutManagerVideo = GridLayoutManager(context!!, 3)
        rvVideoList.layoutManager = layoutManagerVideo
        videoModelAdapter = VideosModelAdapter(
            layoutManager = layoutManagerVideo,
            context = context!!,
            mArrayGroupMemberModel = videoList,
            listener = { position, view ->
                val intent = Intent(context, UpdateVideoDetailActivity::class.java)
                intent.putExtra("imageData",videoList[position] as Serializable)
                intent.putExtra("image",false)
                startActivity(intent)
            }
        )
        rvVideoList.adapter = videoModelAdapter
        rvVideoList.addOnScrollListener(object : EndlessRecyclerOnScrollListener(layoutManagerVideo!!,8) {

            override fun onLoadMore(
                page: Int,
                totalItemsCount: Int,
                view: RecyclerView
            ) {
                loadMoreVideoData()
            }
        })

    }

    private fun loadMoreData() {
        // Until a photo page has returned a last document there is no cursor, so the scroll event
        // is ignored instead of refetching the first page.
        if (::lastDocument.isInitialized) {
            getModelPhotoData(lastDocument)
        }
    }
    /**
     * Same guard for videos, using lastDocumentVideo.
     */
    private fun loadMoreVideoData() {
        if (::lastDocumentVideo.isInitialized) {
            getModelVideoData(lastDocumentVideo)
        }
    }
}
