/*
 * Base class for controls that pick their labels by language: it holds the shared Global instance
 * and the ZH and CN values that subclasses compare against global.languageCode.
 */
package com.obdemex.yingshenwen.dm248.constraint;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdemex.yingshenwen.dm248.domain.Global;

public class BaseConstraint extends BusConstraint {
    public int ZH = 1;
    public int CN = 0;

    public BaseConstraint(@NonNull Context context) {
        super(context);
    }

    public BaseConstraint(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor calls init, so global is set only for controls built with a
        // context and attributes; the other two constructors leave it null.
        init();
    }

    public BaseConstraint(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    Global global;

    public void init(){
        global = Global.getInstance();
    }


}
