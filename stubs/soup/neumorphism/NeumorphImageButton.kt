// Stand-in for soup.neumorphism (NeumorphImageButton), which no registry here serves: an image button with a plain light background.
package soup.neumorphism

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

class NeumorphImageButton : AppCompatImageButton {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        if (background == null) setBackgroundColor(0xFFECF0F3.toInt())
    }
}
