/*
 * Shows a form for adding a product, lets the user pick its image from the gallery or camera, and
 * submits it through NewProductVM. The activity is itself a (String) -> Unit and registers with
 * the view model through setListener, so the view model drives the flow by invoking it with event
 * strings. A send event validates the form and asks the view model for the image link. The
 * uploadImageLink event that follows builds a ShopContentModel from the fields and
 * viewModel.uploadFileUrl and passes it to uploadNewProduct, and newProductUploaded closes the
 * screen. Both image launchers store a file path in viewModel.selectedFile and show a preview.
 */
package com.brirero.simranK.mvvm.home.model.activities.addNewProduct

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brirero.simranK.R
import com.brirero.simranK.databinding.ActivityNewProductBinding
import com.brirero.simranK.model.response.ShopContentModel
import com.brirero.simranK.mvvm.BaseActivity
import com.brirero.simranK.services.PermissionHandler
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants
import com.brirero.simranK.utils.getPath

class NewProductActivity : BaseActivity(), (String) -> Unit {

    /**
     * These views are looked up lazily, so they resolve only on first use in setUpToolbar, after
     * setContentView has run.
     */
    private val imgDrawer: AppCompatImageView by lazy { findViewById(R.id.imgDrawer) }
    private val imgBack: AppCompatImageView by lazy { findViewById(R.id.imgBack) }
    private val llModelCallView: LinearLayout by lazy { findViewById(R.id.llModelCallView) }
    private val llGemsCountView: LinearLayout by lazy { findViewById(R.id.llGemsCountView) }
    lateinit var mBindingNewProductBinding: ActivityNewProductBinding

    lateinit var viewModel: NewProductVM
    lateinit var context: Context

    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    lateinit var resultCameraLauncher: ActivityResultLauncher<Intent>


    /**
     * Launchers are registered during construction because registerForActivityResult must be
     * called before the activity is started. Their callbacks read context and viewModel, which are
     * only assigned in onCreate, before any result can arrive.
     */
    init {
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    try {
                        // The two non-null assertions throw if the result carries no URI. The
                        // catch below swallows that, so selectedFile keeps its previous value and
                        // no preview appears.
                        val imgPickedUrl = data!!.data
                        val imgBitMap = context.contentResolver.openInputStream(imgPickedUrl!!).use {
                            BitmapFactory.decodeStream(it)
                        }
                        // selectedFile is set only after the bitmap decoded, and only if getPath
                        // does not throw.
                        val path: String = getPath(imgPickedUrl, context)
                        viewModel.selectedFile = path
                        manageImagePreview(imgBitMap)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }

        resultCameraLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    try {
                        // The full image is read from Constants.imageUri rather than from
                        // result.data, so this relies on that URI having been set before the
                        // camera was launched.
                        val thumbnail = MediaStore.Images.Media.getBitmap(
                            contentResolver, Constants.imageUri
                        )
                        val imgBitMap = CM.autoRotate(Constants.imageUri!!, thumbnail, context)

                        // The captured photo's own file, not the FileProvider URI's path.
                        viewModel.selectedFile = Constants.filePhoto.path.toString()
                        manageImagePreview(imgBitMap)

                    } catch (e: java.lang.Exception) {
                        try {
                            e.printStackTrace()
                        } catch (e1: java.lang.Exception) {
                            e1.printStackTrace()
                        }
                    }

                }
            }
    }

    /**
     * Each event string is compared against the names held by the view model. A string that
     * matches none of them is ignored.
     */
    override fun invoke(eventType: String) {
        if (eventType == viewModel.newProductUploaded) {
            finish()
        } else if (eventType == viewModel.galleryClick) {
            // The launcher passed here decides which result callback runs. The first boolean is
            // true only for the camera path.
            PermissionHandler().permissionBlock(context, this, resultLauncher, false, false)
        } else if (eventType == viewModel.cameraClick) {
            PermissionHandler().permissionBlock(context, this, resultCameraLauncher, true, false)
        } else if (eventType == viewModel.sendClick) {
            when {

                // This single-branch when does nothing if validation fails, because
                // checkValidation has already shown its dialog.
                checkValidation() -> {
                    viewModel.getSelectedImageLink()
                }
            }
        } else if (eventType == viewModel.uploadImageLink) {
            // This event is expected only after getSelectedImageLink has finished and set
            // uploadFileUrl.
            val model = ShopContentModel()
            model.apply {
                pName = mBindingNewProductBinding.edtName.text.toString()
                pDesc = mBindingNewProductBinding.edtDescription.text.toString()
                // checkValidation rejects any text that is not a whole number within Int range,
                // such as "12.5" or "3000000000", so toInt does not throw here.
                noOfGems = mBindingNewProductBinding.edtNoOfGems.text.toString().toInt()
                pQuantity = mBindingNewProductBinding.edtQuantity.text.toString().toInt()
                createdAt = CM.currentDate()
                pImageUrl = viewModel.uploadFileUrl
            }

            viewModel.uploadNewProduct(
                model
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBindingNewProductBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_product)
        // mViewModelProviderFactory comes from BaseActivity. The provider returns the same
        // NewProductVM across configuration changes of this activity.
        viewModel = ViewModelProvider(
            this,
            mViewModelProviderFactory
        )[NewProductVM::class.java]
        mBindingNewProductBinding.newProductVM = viewModel
        mBindingNewProductBinding.lifecycleOwner = this
        // This must run before setListener and before any launcher callback, since both use
        // context.
        context = this

        viewModel.setListener(context, this)
        setUpToolbar()
        init()
    }

    private fun setUpToolbar() {
        llModelCallView.visibility = View.VISIBLE
        llGemsCountView.visibility = View.GONE
        imgDrawer.visibility = View.GONE
        imgBack.visibility = View.VISIBLE

        imgBack.setOnClickListener {
            finish()
        }
    }

    private fun manageImagePreview(selectedImage: Bitmap) {

        mBindingNewProductBinding.txtNoVideoSelected.visibility = View.GONE
        mBindingNewProductBinding.imgLatest.visibility = View.VISIBLE
        mBindingNewProductBinding.imgLatest.setImageBitmap(selectedImage)
    }


    private fun init() {

    }


    /**
     * Checks run in order and stop at the first failure, so only one dialog is shown. For example,
     * with an empty name and empty quantity, only the name message appears. Text made only of
     * spaces counts as empty for name and description.
     */
    private fun checkValidation(): Boolean {

        when {
            mBindingNewProductBinding.edtName.text.toString().trim().isEmpty() -> {
                manageErrorPopup(
                    getString(R.string.error_title),
                    getString(R.string.enter_product_name_validation_msg)
                )
                return false
            }

            mBindingNewProductBinding.edtDescription.text.toString().trim().isEmpty() -> {
                manageErrorPopup(
                    getString(R.string.error_title),
                    getString(R.string.enter_product_desc_validation_msg)
                )
                return false
            }

            // toIntOrNull rejects "", "abc" and "12.5", but accepts negatives such as "-5", so a
            // negative gem count or quantity passes.
            mBindingNewProductBinding.edtNoOfGems.text.toString().toIntOrNull() == null -> {
                manageErrorPopup(
                    getString(R.string.error_title),
                    getString(R.string.enter_no_of_gems_validation_msg)
                )
                return false
            }

            mBindingNewProductBinding.edtQuantity.text.toString().toIntOrNull() == null -> {
                manageErrorPopup(
                    getString(R.string.error_title),
                    getString(R.string.enter_quantity_validation_msg)
                )
                return false
            }

            // The image check uses the app name as its dialog title instead of error_title.
            viewModel.selectedFile.isEmpty() -> {
                CM.showCommonErrorDialog(
                    this@NewProductActivity,
                    getString(R.string.app_name),
                    getString(R.string.please_select_banner)

                )
                return false
            }
        }
        return true
    }

    private fun manageErrorPopup(title: String, message: String) {
        CM.showCommonErrorDialog(this, title, message)
    }
}
