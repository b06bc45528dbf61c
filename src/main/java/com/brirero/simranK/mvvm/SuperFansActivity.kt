/*
 * Shows a ranking of users by gems in three periods (today, this month and all time), with the top
 * three in header cards and the rest in a RecyclerView. getSuperFanData asks WalletController for
 * three lists. Today and month recharge records are merged per uid, with their gems summed, and
 * sorted by gems in descending order. All-time wallet records are mapped one to one.
 * manageAdapterList copies the chosen period into superFanMainListList, splits it between the
 * header cards and superFanAdapterList, and refreshes the views; tab clicks reach it through
 * onClick and manageTabClick. init must set up the adapter before any data arrives, because
 * manageAdapterList calls notifyDataSetChanged on it.
 */
package com.brirero.simranK.mvvm

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brirero.simranK.R
import com.brirero.simranK.adapter.SuperFanAdapter
import com.brirero.simranK.firebase.AuthController
import com.brirero.simranK.firebase.userController.WalletController
import com.brirero.simranK.model.response.RechargeGemsModel
import com.brirero.simranK.model.response.SuperFanModel
import com.brirero.simranK.model.response.WalletModel
import com.brirero.simranK.services.CustomLoaderClass
import com.brirero.simranK.utils.CM
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Handles clicks on the three period tabs and the three header cards through one onClick, keyed by
 * view id.
 */
class SuperFansActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var context: Context
    lateinit var walletController: WalletController
    lateinit var customLoaderClass: CustomLoaderClass
    /**
     * Set once in init; when true, tapping a header card or a list row opens the fan detail popup,
     * and otherwise taps do nothing.
     */
    var isFromModelSide = false

    /**
     * Per-period results, each holding at most one entry per userId after merging; the active one
     * is copied into superFanMainListList when shown.
     */
    lateinit var superFanTodayTimeList: ArrayList<SuperFanModel>
    lateinit var superFanMonthTimeList: ArrayList<SuperFanModel>
    lateinit var superFanAllTimeList: ArrayList<SuperFanModel>

    /**
     * Every view field below is looked up on first access, so nothing may touch them before
     * setContentView runs in onCreate.
     */
    private val llTodayListView: LinearLayout by lazy {
        findViewById(R.id.llTodayListView)
    }

    private val llMonthListView: LinearLayout by lazy {
        findViewById(R.id.llMonthListView)
    }

    private val llAllTimeListView: LinearLayout by lazy {
        findViewById(R.id.llAllTimeListView)
    }

    private val txtNoData: TextView by lazy {
        findViewById(R.id.txtNoData)
    }

    private val txtToday: TextView by lazy {
        findViewById(R.id.txtToday)
    }

    private val txtMonth: TextView by lazy {
        findViewById(R.id.txtMonth)
    }

    private val txtAllTime: TextView by lazy {
        findViewById(R.id.txtAllTime)
    }

    private val rvSuperFanView: RecyclerView by lazy {
        findViewById(R.id.rvSuperFanView)
    }

    lateinit var superFanAdapter: SuperFanAdapter
    /**
     * Full ranking for the selected period: indices 0 to 2 feed the header cards, and the rest are
     * copied into superFanAdapterList.
     */
    var superFanMainListList: ArrayList<SuperFanModel> = ArrayList()
    /**
     * Backs the RecyclerView. manageAdapterList refills this same list object in place rather than
     * reassigning it, then calls notifyDataSetChanged.
     */
    var superFanAdapterList: ArrayList<SuperFanModel> = ArrayList()

    private val llSuperFanView1: LinearLayout by lazy {
        findViewById(R.id.llSuperFanView1)
    }

    private val llSuperFanView2: LinearLayout by lazy {
        findViewById(R.id.llSuperFanView2)
    }

    private val llSuperFanView3: LinearLayout by lazy {
        findViewById(R.id.llSuperFanView3)
    }

    private val nestedScroll: NestedScrollView by lazy {
        findViewById(R.id.nestedScroll)
    }

    private val imgProfile1: ImageView by lazy {
        findViewById(R.id.imgProfile1)
    }

    private val imgProfile2: ImageView by lazy {
        findViewById(R.id.imgProfile2)
    }

    private val imgProfile3: ImageView by lazy {
        findViewById(R.id.imgProfile3)
    }

    private val txtSuperFanName1: TextView by lazy {
        findViewById(R.id.txtSuperFanName1)
    }

    private val txtSuperFanName2: TextView by lazy {
        findViewById(R.id.txtSuperFanName2)
    }

    private val txtSuperFanName3: TextView by lazy {
        findViewById(R.id.txtSuperFanName3)
    }

    private val txtItemGemsCount1: TextView by lazy {
        findViewById(R.id.txtItemGemsCount1)
    }

    private val txtItemGemsCount2: TextView by lazy {
        findViewById(R.id.txtItemGemsCount2)
    }

    private val txtItemGemsCount3: TextView by lazy {
        findViewById(R.id.txtItemGemsCount3)
    }

    private val imgDrawer: AppCompatImageView by lazy {
        findViewById(R.id.imgDrawer)
    }

    private val imgBack: AppCompatImageView by lazy {
        findViewById(R.id.imgBack)
    }

    private val imgGems: ImageView by lazy {
        findViewById(R.id.imgGems)
    }

    private val txtGemsCount: TextView by lazy {
        findViewById(R.id.txtGemsCount)
    }

    /**
     * setContentView must come before setToolbar and init, since both resolve the lazy view
     * fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_super_fans)
        context = this

        setToolbar()
        init()
    }

    /**
     * Shows only the back arrow from the shared toolbar views; the drawer icon and gem counter are
     * hidden here.
     */
    private fun setToolbar() {
        imgBack.visibility = View.VISIBLE
        imgDrawer.visibility = View.GONE
        imgGems.visibility = View.GONE
        txtGemsCount.visibility = View.GONE

        imgBack.setOnClickListener {
            finish()
        }
    }

    /**
     * The period lists are created before manageAdapter and getSuperFanData run, because the data
     * callbacks and manageAdapterList write into them.
     */
    private fun init() {
        superFanAllTimeList = ArrayList()
        superFanTodayTimeList = ArrayList()
        superFanMonthTimeList = ArrayList()
        superFanMainListList = ArrayList()

        walletController = WalletController()
        customLoaderClass = CustomLoaderClass(context)

        llTodayListView.setOnClickListener(this)
        llMonthListView.setOnClickListener(this)
        llAllTimeListView.setOnClickListener(this)

        llSuperFanView1.setOnClickListener(this)
        llSuperFanView2.setOnClickListener(this)
        llSuperFanView3.setOnClickListener(this)

        // Compares the signed-in user's UID with one fixed UID. Every showPopup call in this class
        // is guarded by the result.
        isFromModelSide = (AuthController().getUserUID() == "lz2WykS0XrM8ONCoRojt1pojSuG3")
        manageAdapter()
        getSuperFanData()
    }

    /**
     * Must run before any data callback, because manageAdapterList calls notifyDataSetChanged on
     * the lateinit superFanAdapter.
     */
    private fun manageAdapter() {
        try {
            val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            rvSuperFanView.layoutManager = manager
            superFanAdapter =
                SuperFanAdapter(
                    context,
                    superFanAdapterList,
                    true
                ) { currentPosition, isPlus ->
                    if (isFromModelSide) {
                        // currentPosition indexes superFanAdapterList, which starts at the
                        // fourth-ranked fan, so position 0 here is superFanMainListList[3]. A null
                        // field shows as N/A, while an empty string is passed through unchanged.
                        val userName = superFanAdapterList[currentPosition].userName ?: "N/A"
                        val userEmail = superFanAdapterList[currentPosition].userEmail ?: "N/A"
                        val userMobile = superFanAdapterList[currentPosition].userMobile ?: "N/A"
                        showPopup(userName, userEmail, userMobile)
                    }
                }
            rvSuperFanView.adapter = superFanAdapter

        } catch (eX: Exception) {
            Log.e("ERROR : ", eX.message.toString())
        }
    }

    private fun getSuperFanData() {
        try {
            customLoaderClass.showDialog()
            // Empties every list before the requests go out, so the callbacks, which only append,
            // start from a clean state.
            superFanAllTimeList.clear()
            superFanMainListList.clear()
            superFanMonthTimeList.clear()
            superFanTodayTimeList.clear()
            // Only the today result updates the screen directly: manageTodayFanData ends by
            // calling manageAdapterList(1).
            walletController.getTodayUserList { todayUserList, errorMessage ->
                val handler = Handler(Looper.getMainLooper())
                // Posting to the main looper keeps manageTodayFanData and the view updates it
                // triggers on the UI thread, run 200 ms later.
                handler.postDelayed({
                    manageTodayFanData(todayUserList)
                }, 200)
            }

            // The month result is only stored in superFanMonthTimeList; it appears when the month
            // tab is selected.
            walletController.getMonthUserList { monthUserList, errorMessage ->
                if (errorMessage.isEmpty()) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        manageMonthFanData(monthUserList)
                    }, 200)
                }
                // The loader shown above is dismissed from the month callback, whether or not that
                // callback reported an error.
                customLoaderClass.dismissDialog()
            }

            // Fills superFanAllTimeList straight inside the callback without posting to the main
            // looper; nothing is shown until the all-time tab is chosen.
            walletController.getWalletSuperFanList { allUserList, errorMessage ->
                if (errorMessage.isEmpty()) {
                    manageAllTimeFanData(allUserList)
                }
            }
        } catch (eX: Exception) {
            Log.e("ERROR :- ", eX.message.toString())
        }
    }

    /**
     * Maps each wallet record to one SuperFanModel, with totalPurchasedGems as the count. Entries
     * are not merged or sorted, so they keep the order in which they were received.
     */
    private fun manageAllTimeFanData(allUserList: ArrayList<WalletModel>) {
        for (list in allUserList.indices) {
            val superFanModel = SuperFanModel()
            superFanModel.userId = allUserList[list].uid
            superFanModel.userName = allUserList[list].name
            superFanModel.userEmail = allUserList[list].email
            superFanModel.userImage = allUserList[list].dp
            superFanModel.userMobile = allUserList[list].mobile
            superFanModel.noOfGems = allUserList[list].totalPurchasedGems
            superFanAllTimeList.add(superFanModel)
        }
    }

    /**
     * Merges recharge records per uid by summing noOfGems. For example, records A:10, B:5, A:7
     * become A:17, B:5. A record with null noOfGems throws at the !! below.
     */
    private fun manageMonthFanData(monthUserList: ArrayList<RechargeGemsModel>) {
        for (list in monthUserList.indices) {
            val superFanModel = SuperFanModel()
            superFanModel.userId = monthUserList[list].uid
            superFanModel.userName = monthUserList[list].user_name
            superFanModel.userEmail = monthUserList[list].email
            superFanModel.userImage = monthUserList[list].image_url
            superFanModel.userMobile = monthUserList[list].mobile
            superFanModel.noOfGems = monthUserList[list].noOfGems!!

            // On an empty list, indexOfFirst would return -1 anyway, so both branches add the
            // first record.
            if (superFanMonthTimeList.isNotEmpty()) {
                val index =
                    superFanMonthTimeList.indexOfFirst { it.userId == monthUserList[list].uid }
                if (index != -1) {
                    // Only the gem total is updated for a repeated uid; name, email, image and
                    // mobile stay as they were on that user's first record.
                    superFanMonthTimeList[index].noOfGems =
                        (superFanMonthTimeList[index].noOfGems!! + monthUserList[list].noOfGems!!)
                } else {
                    superFanMonthTimeList.add(superFanModel)
                }
            } else {
                superFanMonthTimeList.add(superFanModel)
            }
        }
        // The sort is stable, so users with equal totals keep the order in which they were first
        // seen.
        if (superFanMonthTimeList.size > 1) {
            superFanMonthTimeList.sortByDescending { it.noOfGems }
        }
    }

    /**
     * Uses the same merge and sort as manageMonthFanData, then shows the result at once as the
     * today ranking.
     */
    private fun manageTodayFanData(todayUserList: ArrayList<RechargeGemsModel>) {
        for (list in todayUserList.indices) {
            val superFanModel = SuperFanModel()
            superFanModel.userId = todayUserList[list].uid
            superFanModel.userName = todayUserList[list].user_name
            superFanModel.userEmail = todayUserList[list].email
            superFanModel.userImage = todayUserList[list].image_url
            superFanModel.userMobile = todayUserList[list].mobile
            superFanModel.noOfGems = todayUserList[list].noOfGems!!

            if (superFanTodayTimeList.isNotEmpty()) {
                val index =
                    superFanTodayTimeList.indexOfFirst { it.userId == todayUserList[list].uid }
                if (index != -1) {
                    superFanTodayTimeList[index].noOfGems =
                        (superFanTodayTimeList[index].noOfGems!! + todayUserList[list].noOfGems!!)
                } else {
                    Log.e("Added User Name :- ", superFanModel.userName.toString())
                    superFanTodayTimeList.add(superFanModel)
                }
            } else {
                Log.e("Added User Name :- ", superFanModel.userName.toString())
                superFanTodayTimeList.add(superFanModel)
            }
        }
        if (superFanTodayTimeList.size > 1) {
            superFanTodayTimeList.sortByDescending { it.noOfGems }
        }
        // Shows the today list without going through manageTabClick, so tab colours are left as
        // the layout set them.
        manageAdapterList(1)
    }

    /**
     * Resets all three tabs to white text and a transparent background, then highlights only the
     * chosen one. A fanType outside 1 to 3 leaves every tab plain and the list unchanged.
     */
    private fun manageTabClick(fanType: Int) {
        txtToday.setTextColor(ContextCompat.getColor(context, R.color.white))
        txtMonth.setTextColor(ContextCompat.getColor(context, R.color.white))
        txtAllTime.setTextColor(ContextCompat.getColor(context, R.color.white))

        llTodayListView.background = ContextCompat.getDrawable(context, R.color.transparent)
        llMonthListView.background = ContextCompat.getDrawable(context, R.color.transparent)
        llAllTimeListView.background = ContextCompat.getDrawable(context, R.color.transparent)
        when (fanType) {
            1 -> {
                txtToday.setTextColor(ContextCompat.getColor(context, R.color.black))
                llTodayListView.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.yellow_background
                )
                manageAdapterList(1)
            }

            2 -> {
                txtMonth.setTextColor(ContextCompat.getColor(context, R.color.black))
                llMonthListView.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.yellow_background
                )
                manageAdapterList(2)
            }

            3 -> {
                txtAllTime.setTextColor(ContextCompat.getColor(context, R.color.black))
                llAllTimeListView.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.yellow_background
                )
                manageAdapterList(3)
            }
        }
    }

    /**
     * Example: with five ranked fans, indices 0 to 2 go to the header cards and indices 3 and 4 go
     * to the RecyclerView. With two fans, only two cards show and the adapter list stays empty.
     */
    private fun manageAdapterList(fanType: Int) {
        try {
            superFanMainListList.clear()
            superFanAdapterList.clear()

            when (fanType) {
                1 -> {
                    superFanMainListList.addAll(superFanTodayTimeList)
                }

                2 -> {
                    superFanMainListList.addAll(superFanMonthTimeList)
                }

                3 -> {
                    superFanMainListList.addAll(superFanAllTimeList)
                }
            }
            // Header cards are filled from superFanMainListList, so that list must be set above
            // before this call.
            manageMostSuperFanView()
            superFanAdapterList.clear()
            // The first three fans are shown in the header views; the rest go to the list
            val localList: ArrayList<SuperFanModel> = ArrayList()
            Log.e("Count :- ", superFanAdapterList.size.toString())
            // With three or fewer fans, nothing goes to the RecyclerView and every entry appears
            // in a header card.
            if (superFanMainListList.size > 3) {
                for (list in 3 until superFanMainListList.size) {
                    localList.add(superFanMainListList[list])
                }
            }
            superFanAdapterList.addAll(localList)
            // Tests the full list, not the adapter list, so with one to three fans the no-data
            // text stays hidden even though the RecyclerView has no rows.
            if (superFanMainListList.isEmpty()) {
                txtNoData.visibility = View.VISIBLE
                rvSuperFanView.visibility = View.GONE
            } else {
                txtNoData.visibility = View.GONE
                rvSuperFanView.visibility = View.VISIBLE
            }
            superFanAdapter.notifyDataSetChanged()

            val handler = Handler(Looper.getMainLooper())
            // After a 200 ms delay, the NestedScrollView is scrolled back to the top for the new
            // list, but only when the RecyclerView has rows.
            handler.postDelayed({
                if (superFanAdapterList.isNotEmpty()) {
                    nestedScroll.scrollTo(0, 0)
                }
            }, 200)
        } catch (eX: Exception) {
            eX.printStackTrace()
        }
    }

    /**
     * All three cards are set INVISIBLE rather than GONE, so they keep their space; cards left
     * over from the previous period are hidden before up to three are shown again.
     */
    private fun manageMostSuperFanView() {
        llSuperFanView1.visibility = View.INVISIBLE
        llSuperFanView2.visibility = View.INVISIBLE
        llSuperFanView3.visibility = View.INVISIBLE

        // Index 0 fills card 1, index 1 fills card 2 and index 2 fills card 3. At index 3 the else
        // branch returns, so longer lists touch only the first three.
        for (list in 0 until superFanMainListList.size) {
            when (list) {
                0 -> {
                    llSuperFanView1.visibility = View.VISIBLE
                    val model = superFanMainListList[0]
                    setMainUserData(
                        model,
                        imgProfile1,
                        txtSuperFanName1,
                        txtItemGemsCount1
                    )
                }

                1 -> {
                    llSuperFanView2.visibility = View.VISIBLE
                    val model = superFanMainListList[1]
                    setMainUserData(
                        model,
                        imgProfile2,
                        txtSuperFanName2,
                        txtItemGemsCount2
                    )
                }

                2 -> {
                    llSuperFanView3.visibility = View.VISIBLE
                    val model = superFanMainListList[2]
                    setMainUserData(
                        model,
                        imgProfile3,
                        txtSuperFanName3,
                        txtItemGemsCount3
                    )
                }

                else -> {
                    return
                }
            }
        }
    }

    /**
     * Fills one header card: a null or empty userName shows as N/A, the gem count is shown as
     * text, and Glide loads the profile image with a placeholder.
     */
    private fun setMainUserData(
        superFanModel: SuperFanModel,
        imgProfile: ImageView,
        txtSuperFanName: TextView,
        txtItemGemsCount: TextView
    ) {
        try {
            val superFanName =
                if (superFanModel.userName?.isNotEmpty() == true) superFanModel.userName else "N/A"
            txtSuperFanName.text = superFanName.toString()
            txtItemGemsCount.text = superFanModel.noOfGems.toString()

            val options =
                RequestOptions().placeholder(R.drawable.placeholder_image)
            Glide.with(context).load(superFanModel.userImage).apply(options)
                .into(imgProfile)
        } catch (eX: Exception) {
            eX.printStackTrace()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llTodayListView -> {
                manageTabClick(1)
            }

            R.id.llMonthListView -> {
                manageTabClick(2)
            }

            R.id.llAllTimeListView -> {
                manageTabClick(3)
            }

            // The visibility check stands in for a size check: a card is visible only when
            // superFanMainListList has an entry at that index, so the index below exists.
            R.id.llSuperFanView1 -> {
                if (llSuperFanView1.visibility == View.VISIBLE) {
                    if (isFromModelSide) {
                        val userName = superFanMainListList[0].userName ?: "N/A"
                        val userEmail = superFanMainListList[0].userEmail ?: "N/A"
                        val userMobile = superFanMainListList[0].userMobile ?: "N/A"
                        showPopup(userName, userEmail, userMobile)
                    }
                }
            }

            R.id.llSuperFanView2 -> {
                if (llSuperFanView2.visibility == View.VISIBLE) {
                    if (isFromModelSide) {
                        val userName = superFanMainListList[1].userName ?: "N/A"
                        val userEmail = superFanMainListList[1].userEmail ?: "N/A"
                        val userMobile = superFanMainListList[1].userMobile ?: "N/A"
                        showPopup(userName, userEmail, userMobile)
                    }
                }
            }

            R.id.llSuperFanView3 -> {
                if (llSuperFanView3.visibility == View.VISIBLE) {
                    if (isFromModelSide) {
                        val userName = superFanMainListList[2].userName ?: "N/A"
                        val userEmail = superFanMainListList[2].userEmail ?: "N/A"
                        val userMobile = superFanMainListList[2].userMobile ?: "N/A"
                        showPopup(userName, userEmail, userMobile)
                    }
                }
            }
        }
    }

    /**
     * The fan's name, email and mobile are passed on unchanged, with null values already replaced
     * by N/A in the callers.
     */
    private fun showPopup(userName: String, userEmail: String, userMobile: String) {
        CM.showSuperFanDetailPopup(this, userName, userEmail, userMobile)
    }
}
