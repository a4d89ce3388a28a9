/*
 * Sets the edit box's text size once, during construction, from the ScaleTextView textSize
 * attribute (default 25) scaled by the shorter side of the default display.
 */
package com.obdemex.yingshenwen.dm248.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatEditText;

import com.obdemex.yingshenwen.dm248.R;

public class ScaleEditTextView extends AppCompatEditText {


    //定义构造方法
    public ScaleEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ScaleTextView);
        int textsize = ta.getInteger(R.styleable.ScaleTextView_textSize, 25);
        ta.recycle();
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, getFontSize(textsize));

    }

    private int getFontSize(int initSize) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = windowManager.getDefaultDisplay();
        defaultDisplay.getMetrics(dm);

        // On a 1920 x 1080 display the shorter side is 1080, so size 25 becomes 25 * 1080 * 0.0008
        // = 21.6, truncated to 21 px.
        int scale = dm.widthPixels > dm.heightPixels ? dm.heightPixels : dm.widthPixels;

        int fontSize = (int) (initSize * scale * 0.0008);
        return fontSize;
    }


}
