// Stand-in for com.denzcoskun.imageslider (ImageSlider), which no registry here serves: shows the first slide's image with Glide.
package com.denzcoskun.imageslider

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.models.SlideModel

class ImageSlider : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val image = ImageView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }

    fun setImageList(imageList: List<SlideModel>, scaleType: ScaleTypes) {
        image.scaleType = scaleType.imageScaleType
        // The other slides are ignored, whereas the library's ImageSlider pages through every
        // slide in the list.
        Glide.with(context).load(imageList.firstOrNull()?.imageUrl).into(image)
    }
}
