// Stand-in for soup.neumorphism (NeumorphCardView), which no registry here serves: a FrameLayout with a plain light background.
package soup.neumorphism

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class NeumorphCardView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        if (background == null) setBackgroundColor(0xFFECF0F3.toInt())
    }
}
