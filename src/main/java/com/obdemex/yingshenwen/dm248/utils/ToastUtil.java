/*
 * Shows short toasts through one reused Toast, so a new message replaces the current text; later
 * context arguments are ignored.
 */
package com.obdemex.yingshenwen.dm248.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    private static Toast toast;


    public static void showToast(final Context context, final String text) {

        if (toast == null) {
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
        }
            toast.show();
    }

}
