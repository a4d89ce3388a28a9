/*
 * A dialog that shows a list of IP entries through ListIpOtherAdapter and has one button that
 * closes it. Each onStart builds a new adapter from the dialog's context and attaches it to
 * listView. listView must already be bound to the ip_list view by then.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.adapter.ListIpOtherAdapter;

public class ShowOtherFindIpDialog extends BaseDialogFragment {

    @BindView(R.id.ip_list)
    ListView listView;

    private ListIpOtherAdapter adapter;

    @Override
    public int getViewId() {
        return R.layout.ip_other_main;
    }

    @Override
    public void onStart() {
        super.onStart();
        init();
    }

    @Override
    public float getCustomHeight() {
        return 0.65f;
    }

    @Override
    public float getCustomWidth() {
        return 0.6f;
    }


    /**
     * Runs on every onStart, so coming back to the dialog replaces the adapter with a fresh one
     * built from the current dialog context.
     */
    public void init(){
        adapter=new ListIpOtherAdapter(getDialog().getContext());
        listView.setAdapter(adapter);
    }

    @OnClick(R.id.ip_btn_demo)
    public void onClickBtn(View view){
        if (view.getId()==R.id.ip_btn_demo){
            getDialog().dismiss();
        }
    }

}
