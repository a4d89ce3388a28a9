/*
 * Base view whose one addition is decodeBitmapResource, which the gauge and equaliser views use to
 * load their images.
 */
package com.obdemex.yingshenwen.dm248.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class BaseCustomView extends View {

    public BaseCustomView(Context context) {
        super(context);
    }

    public BaseCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseCustomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Decodes a raw resource stream into an RGB_565 bitmap, which uses two bytes per pixel and has
     * no alpha. BitmapFactory returns null if the data can't be decoded. The stream is closed in
     * finally even when decoding throws, and an error while closing is swallowed.
     */
    public Bitmap decodeBitmapResource(Resources res, int resId) {
        Bitmap bitmap = null;
        InputStream is = res.openRawResource(resId);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        try {
            bitmap = BitmapFactory.decodeStream(is, null, options);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                // ignore close failure
            }
        }
        return bitmap;
    }
}
