/*
 * Activity reached at /tribe/TribeMain that hosts one TribeMainFT in ll_content, passing it the
 * four routed values and forwarding successful activity results to it.
 */
package com.evmerex.tribe.ui.home;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseUI;
import com.evmerex.tribe.R;
import com.evmerex.tribe.databinding.TribeActivityMainBinding;

@Route(path = "/tribe/TribeMain")
public class TribeMainUI extends BaseUI {

    TribeActivityMainBinding mBinding;

    /**
     * Package-private so the injector class in this package can assign these fields; initView
     * reads them when it builds the fragment.
     */
    @Autowired(name = "is_topic_page")
    boolean is_topic_page;

    @Autowired(name = "category_id")
    int category_id;

    @Autowired(name = "topic_title")
    String topic_title;
    @Autowired(name = "topic_name")
    String topic_name;

    private TribeMainFT tribeMainFT;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.tribe_activity_main);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void unbindBinding() {

    }

    @Override
    protected void initView() {
        // The fragment is added only here. If the activity is recreated the restored one is reused, and
        // tribeMainFT points to it.
        Fragment existing = getSupportFragmentManager().findFragmentById(R.id.ll_content);
        if (existing instanceof TribeMainFT) {
            tribeMainFT = (TribeMainFT) existing;
            return;
        }
        // The routed values are copied into the fragment's arguments here, so later changes to
        // these fields do not reach it.
        tribeMainFT = TribeMainFT.newInstance(is_topic_page, category_id, topic_title, topic_name);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.ll_content, tribeMainFT);
        transaction.commit();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are forwarded, and only once the fragment exists; the fragment
        // acts on codes 204 and 202 itself and sends any other code to its current page.
        if (resultCode == Activity.RESULT_OK && tribeMainFT != null) {
            tribeMainFT.onActivityResult(requestCode,resultCode,data);
        }
    }
}
