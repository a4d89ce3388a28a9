/*
 * Scales text to the view's own size rather than the screen's. The constructor only stores the
 * textSize attribute (default 25), and each onSizeChanged records the new width and height and
 * applies a pixel text size computed from them.
 */
package com.obdemex.yingshenwen.dm248.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import com.obdemex.yingshenwen.dm248.R;

/**
 * 根据屏幕大小自动缩放字体的规则
 * 根据尺寸 (mWidth+mHeight)*0.0035
 */
public class ScaleTextView extends AppCompatTextView {


    public int textSize;
    public int mWidth;

    public int mHeight;
    //定义构造方法
    public ScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);


        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ScaleTextView);
        textSize = ta.getInteger(R.styleable.ScaleTextView_textSize, 25);
        ta.recycle();

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;

        // Runs on every size change, so the text follows the view's current bounds; before the
        // first layout the text keeps the size set by the superclass.
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, getFontSize(textSize));
    }

    private int getFontSize(int initSize) {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

        Display display = windowManager.getDefaultDisplay();

        Point outPoint = new Point();
        if (Build.VERSION.SDK_INT >= 19) {
            display.getRealSize(outPoint);
        } else {
            display.getSize(outPoint);
        }
        // For example, textSize 25 in a 300 x 100 view gives 25 * 400 * 0.0035 = 35 px.
        int fontSize = (int) (initSize * (mWidth+mHeight) * 0.0035);

        return fontSize;
    }
}
