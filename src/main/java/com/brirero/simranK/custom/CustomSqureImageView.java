/*
 * Measures an image view as a square, with the side taken from the measure specs its parent passes
 * in.
 */
package com.brirero.simranK.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CustomSqureImageView extends AppCompatImageView {

    public CustomSqureImageView(Context context) {
        super(context);
    }

    public CustomSqureImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    public CustomSqureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If the parent leaves height unspecified, the width size alone is used; otherwise the
        // smaller size wins. For example, a limit of 300 wide by 200 high gives a 200 by 200 view.
        int sizeMax = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.getSize(widthMeasureSpec) : Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(sizeMax, sizeMax);
    }
}
