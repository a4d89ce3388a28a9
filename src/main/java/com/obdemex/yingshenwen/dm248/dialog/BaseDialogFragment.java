/*
 * Base dialog fragment: a subclass names a layout and width and height fractions, and this class
 * inflates and binds that layout, keeps the instance registered on the default EventBus from
 * onCreateView until onDestroy, and centres and sizes the window in onStart. Subclasses compare
 * gb.languageCode with ZH to pick between the EN_ and ZH_ message pairs. They use the ASCII
 * helpers to check and convert typed names, and can open the keyboard or show themselves through
 * the show override.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.domain.Global;
import com.obdemex.yingshenwen.dm248.event.DefaultEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseDialogFragment extends DialogFragment
{
    protected View rootView;
    protected Global gb;
    /**
     * Each warning comes as an EN_ and ZH_ pair, and callers choose the ZH_ text only when
     * gb.languageCode equals ZH.
     */
    public String EN_STR_SAVE_EMP = "Save info can not be empty !";
    public String ZH_STR_SAVE_EMP = "保 存 信 息 不 能 为 空 !";

    public String EN_NAME_LENGTH = "Warning : Name length max 8";
    public String ZH_NAME_LENGTH = "警 告 : 名 字 最 大 长 度 为 8";

    public String EN_ILLEGAL_CHARA = "Warning : Contains illegal character";
    public String ZH_ILLEGAL_CHARA = "警 告 : 不 能 含 有 非 法 字 符";


    public String EN_NAME_LENGTH_16 = "Warning : Name length max 16";
    public String ZH_NAME_LENGTH_16 = "警 告 : 名 字 最 大 长 度 为 16";
    public String EN_ERROR = "Find error , try again";
    public String ZH_ERROR = "出 错 了 ,请 重 试 ";



    /**
     * Values compared with gb.languageCode; any code other than 1 falls through to the English
     * text.
     */
    public int ZH = 1,EN=0;


    public abstract int getViewId();  // 视图
    public abstract float getCustomHeight();  // 高度比例
    public abstract float getCustomWidth();  // 宽度比例

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The isRegistered guard stops a second onCreateView on the same instance from registering
        // twice, which EventBus rejects with an exception.
        rootView = inflater.inflate(getViewId(),null);
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // ButterKnife.bind wires the subclass's fields and click handlers through its matching
        // _ViewBinding class; gb is read only in those handlers, which cannot fire before this
        // method returns.
        ButterKnife.bind(this,rootView);
        gb = Global.getInstance();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart so the dialog window exists; a subclass overriding onStart must
        // call super first to get this sizing.
        initDisplay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDefEvent(DefaultEvent defaultEvent)
    {
    }

    // 初始化Dialog样式
    public void initDisplay()
    {
        // A touch outside does not dismiss the dialog; it closes through the buttons' dismiss
        // calls or the back key.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.CustomDialog;
        Window window  = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0)); // 透明背景

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams  p = window.getAttributes();
        p.gravity = Gravity.CENTER;  // 居中
        // On a 2000 by 1000 pixel display, a width of 0.3 and height of 0.35 give a 600 by 350
        // pixel window, the int cast dropping any fraction.
        p.width = (int) (dm.widthPixels * getCustomWidth());
        p.height = (int) (dm.heightPixels * getCustomHeight());
        window.setAttributes(p);
    }

    /*
 	 *   判断输入的 字符是否在ASCOII 字符范围 ，
 	 */
    public boolean identyAscII(String str){
        // Accepts only codes 32 to 126, so a tab (9) or a non-ASCII letter returns false; an empty
        // string returns true and null throws.
        if(str.length()>0){
            for(int i=0;i<str.length();i++){
                char c = str.charAt(i);
                if((int)c<32||(int)c>126){
                    return false;
                }
            }
        }
        return  true;
    }

    /*
     *   获取输入字符串的ASCII码的byte数组
     */
    public byte[] getAscIIBytes(String str) {
        if(str.length()>0){
            byte[] ss = new byte[str.length()];
            for(int i=0;i<str.length();i++){
                // Each char is narrowed to its low 8 bits, so "AB" becomes {65, 66}; an empty
                // string yields null instead of an empty array.
                ss[i] =   (byte)str.charAt(i);
            }
            return ss;
        }
        return  null;
    }

    // 打开键盘
    public void showKeyboard(EditText edText)
    {
        // A null field is ignored; focus is enabled and requested first so showSoftInput has a
        // focused view to open the keyboard for.
        if(edText!=null) {
            edText.setFocusable(true);
            edText.setFocusableInTouchMode(true);
            edText.requestFocus();
            InputMethodManager inputManager =
                    (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(edText, 0);
        }
    }


    @Override
    public void show(FragmentManager manager, String tag)
    {
        try {
            // Removes any earlier add of this instance and re-adds it under tag in one
            // transaction; an IllegalStateException, as commit throws after the host's state is
            // saved, is printed instead of propagating.
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.remove(this);
            fragmentTransaction.add(this, tag);
            fragmentTransaction.commit();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    // 显示Dialog
    public void showOrHideDialog(BaseDialogFragment dialogFragment, FragmentManager manager)
    {
        // The tag is the class's toString, such as "class
        // com.obdemex.yingshenwen.dm248.dialog.ChangeChDialog", so each dialog type always uses
        // the same tag.
        dialogFragment.show(manager,dialogFragment.getClass().toString());
    }

}
