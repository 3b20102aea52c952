/*
 * Screen shown after a house ad is posted, reached at route /home/PostHouseSuccess. It offers
 * three exits: the top-right done text goes to the main page, view post opens the user's ad list,
 * and post new asks the presenter for publish categories. The presenter is attached in initData
 * and detached in onDestroy. Its showPublishCategory callback closes the loading dialog and opens
 * the posting category picker with whatever list arrived.
 */
package com.evmerex.home.ui.house.post_success;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseUI;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.utils.NetworkUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivityPostHouseSuccessBinding;

import java.util.List;

import unnamed.EventAnalytics;
import unnamed.ToastUtils;

@Route(path = "/home/PostHouseSuccess")
public class PostHouseSuccessUI extends BaseUI implements View.OnClickListener, PostSuccessContract.PostSuccessView{

    private PostHouseSuccessPresenter houseSuccessP;

    private HomeActivityPostHouseSuccessBinding mBinding;


    /**
     * Filled by the generated injector from intent extras; the names must match the keys the
     * caller passes.
     */
    @Autowired(name = "cat_id")
    String cat_id;

    @Autowired(name="title")
    String title;




    /**
     * Remains 0 when the caller supplies no item_id.
     */
    @Autowired(name="item_id")
    long item_id;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_post_house_success);
    }

    @Override
    protected void initView() {
        //设置标题栏
        setTop(R.id.v_top);
        initToolBar(false, R.string.home_post_result);

        // The back text is hidden, which leaves the right-hand done text and the two buttons as
        // the exits shown by this screen.
        titleBackTv.setVisibility(View.GONE);

        //设置右侧文字提示
        TextView rightTV = findViewById(com.evmerex.base.R.id.rightTV);
        rightTV.setVisibility(View.VISIBLE);
        rightTV.setText(getString(R.string.home_house_done));
        rightTV.setTextColor(getResources().getColor(R.color.color_398cff));

        setOnClickListener(rightTV, this);
        setOnClickListener(mBinding.postNew, this);
        setOnClickListener(mBinding.viewPost, this);

    }

    @Override
    protected void initData() {

        houseSuccessP = new PostHouseSuccessPresenter();
        // Attaching lets the presenter call showPublishCategory on this screen.
        houseSuccessP.attachView(this);
    }

    @Override
    protected void unbindBinding() {
        if (null != mBinding) {
            mBinding.unbind();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (null != houseSuccessP) {
            // Detaching makes the presenter's network callback see no view and skip late
            // responses.
            houseSuccessP.detachView();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.post_new) {
            postNewOne();
        } else if (id == R.id.view_post) {
            PageNavigator.skip2MyAdsList();
            finish();
        } else if (id == com.evmerex.base.R.id.rightTV) {
            PageNavigator.skipToMainPage();
            finish();
        }
    }

    @Override
    public void showPublishCategory(List<PublishCategoryBean> list) {
        // Closes the dialog opened in postNewOne. The list can be null after a failed request and
        // is still passed on to the picker.
        dismissDialog();
        PageNavigator.skip2PostPop(this, list, true);
    }

    private void postNewOne(){
        // Without a connection no request is made and only a toast is shown.
        if(!NetworkUtils.isConnected()){
            ToastUtils.showShort(com.evmerex.base.R.string.base_net_error);
        }else{

            // Records the post button click with the value "renew" before the category request
            // starts.
            EventAnalytics.setPostButtonClickEvent("renew", null, null, null);

            showDialog();
            houseSuccessP.getPublishCategory(mParams);
        }
    }
}
