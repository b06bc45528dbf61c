// Stand-in for com.denzcoskun.imageslider (ScaleTypes), which no registry here serves: how a slide's image is scaled.
package com.denzcoskun.imageslider.constants

import android.widget.ImageView

enum class ScaleTypes(val imageScaleType: ImageView.ScaleType) {
    FIT(ImageView.ScaleType.FIT_XY)
}
