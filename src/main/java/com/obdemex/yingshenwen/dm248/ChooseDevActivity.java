/*
 * Shows the other_device_main layout on top of BaseActivity's full-screen setup and binds its
 * views with ButterKnife; its init() hook is empty.
 */
package com.obdemex.yingshenwen.dm248;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

public class ChooseDevActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.other_device_main);
        ButterKnife.bind(this);
        init();


    }


    public void init() {

    }
}
