/*
 * An activity that hosts one MyOtrainingVideoPublishListFT at a time in the videoFT container.
 * Tapping the category label opens a bottom dialog built from a string array, and picking an entry
 * replaces the fragment with a new one for the lowercased category. The toolbar's Upload button
 * leads to the posting page. Results from the detail screen (116) and the edit screen (202) arrive
 * here: a returned position removes that row from the current fragment, and anything else resets
 * the list to "all". currentFT always points at the latest fragment so that removals reach the
 * visible list.
 */
package com.evmerex.home.ui.otraining.publishlist;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmerex.base.BaseUI;
import com.evmerex.base.entity.post.FieldValueBean;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.utils.OlistBottomDialogWithClose;
import com.evmerex.base.widget.OlistRoundTextView;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivityOtrainingVideopublishBinding;
import com.evmerex.home.ui.house.post_house.SelectPostInfoDialogAdapter;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/home/VideoPublishList")
public class MyOtrainingVideoPublishListUI extends BaseUI
        implements View.OnClickListener {

    private HomeActivityOtrainingVideopublishBinding mBinding;
    private SelectPostInfoDialogAdapter selectPostInfoAdapter;
    /**
     * Replaced on every category pick and every reset; removeDeleteView acts only on this
     * instance.
     */
    private MyOtrainingVideoPublishListFT currentFT;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_otraining_videopublish);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initToolBar(true, getString(R.string.home_my_videos_title));
        OlistRoundTextView tvRight = (OlistRoundTextView) mBinding.getRoot().findViewById(R.id.rightTV);
        tvRight.setText(getString(R.string.upload));
        tvRight.setTextColor(getResources().getColor(R.color.white));
        tvRight.setCornerRadius(DensityUtils.dp2px(15));
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setBackgroungColor(getResources().getColor(R.color.color_1ccf9e));
        tvRight.setOnClickListener(this);
        mBinding.typeTv.setOnClickListener(this);
        // Shows the "all" list when the screen first opens.
        resetView();
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.typeTv) {
            // The category list is built only once; later openings pass the current label to the
            // existing adapter.
            if (selectPostInfoAdapter == null) {
                List<FieldValueBean> listData = new ArrayList<>();

                String[] types = getResources().getStringArray(R.array.home_choose_category);
                for (int i = 0; i < types.length; i++) {
                    FieldValueBean fieldValueBean = new FieldValueBean();
                    fieldValueBean.setValue(types[i]);
                    listData.add(fieldValueBean);
                }

                selectPostInfoAdapter = new SelectPostInfoDialogAdapter(null,
                        mBinding.typeTv.getText().toString());
                selectPostInfoAdapter.setNewData(listData, false);
            } else {
                selectPostInfoAdapter.setCurrentValue(mBinding.typeTv.getText().toString());
            }
            OlistBottomDialogWithClose dialogWithClose = OlistBottomDialogWithClose.getInstance(selectPostInfoAdapter,
                    "Choose Category", null, 0);

            dialogWithClose.show(getSupportFragmentManager(), "OlistBottomDialogWithClose");

            // The listener is set again on every opening because it captures this opening's dialog
            // instance, which it must dismiss.
            selectPostInfoAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
                mBinding.typeTv.setText(selectPostInfoAdapter.getData().get(position).getSelectString());
                // The label is lowercased for the fragment, so "All" becomes "all", the same value
                // resetView passes.
                showCurrentFT(selectPostInfoAdapter.getData().get(position).getSelectString().toLowerCase());

                dialogWithClose.dismiss();
            });
        } else if (id == R.id.rightTV) {
            //跳转postPage
            jump2PostPage();
        }
    }

    private void jump2PostPage() {
        ARouter.getInstance().build("/home/SecondCategory")
                .withString("title", "VidOCam")
                .withString("id", "20")
                .navigation();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent brings the screen back to the "all" category.
        resetView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, and results with no data, are ignored.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            if (requestCode == 116) {
                //如果是详情页没有进行相应操作，操作position为-1
                int position = data.getIntExtra("position", -1);
                LogUtils.e("-----list--onActivityResult " + position);
                //根据position进行相应处理
                if (position >= 0) {
                    // A position of 2, for example, removes the third row of the current fragment
                    // without reloading it.
                    removeDeleteView(position);
                } else {
                    // With no position, the whole list reloads and the label returns to All.
                    resetView();
                }
            } else if (requestCode == 202) {
                // After an edit the list reloads from "all", whatever category was selected.
                resetView();
            }
        }
    }

    private void showCurrentFT(String type) {
        currentFT = MyOtrainingVideoPublishListFT.newInstance(type);

        FragmentTransaction tx1 = getSupportFragmentManager().beginTransaction();
        tx1.replace(R.id.videoFT, currentFT);
        // commitAllowingStateLoss lets the replacement run even after the activity's state is
        // saved, for example when a result arrives before resume. The change can be lost if the
        // activity is later restored.
        tx1.commitAllowingStateLoss();
    }

    private void removeDeleteView(int position) {
        if (currentFT != null) {
            currentFT.removeDeleteView(position);
        }
    }

    private void resetView() {
        showCurrentFT("all");
        mBinding.typeTv.setText("All");
    }
}
