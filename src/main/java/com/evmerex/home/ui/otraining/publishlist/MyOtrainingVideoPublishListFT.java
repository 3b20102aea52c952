/*
 * A list fragment showing the user's published videos for one category, using the adapter above
 * and VideoPublishListPresenter. getLoader and getAdapter keep typed references to the presenter
 * and adapter that later methods use, so getLoader must run before initData requests page 1 for
 * the category stored in the arguments. A row tap opens the detail screen and Edit opens the
 * upload screen; both are started through the activity, which receives the results. Delete asks
 * for confirmation, calls the presenter, and the success callback removes the row. A first page
 * that comes back empty, or a list emptied by deletion, shows an upload prompt leading to the
 * posting page.
 */
package com.evmerex.home.ui.otraining.publishlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.DoubleUtils;
import com.evmerex.base.BaseListFT;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.ad.AdVideoBean;
import com.evmerex.base.utils.OlistDialog;
import com.evmerex.home.R;

import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ToastUtils;

public class MyOtrainingVideoPublishListFT extends BaseListFT<BasePresenter, BaseQuickAdapter>
        implements VideoPublishListContract.VideoPublishListView {
    private VideoPublishListPresenter videoPublishListP;
    private MyOtrainingVideoPublishListAdapter publishListAdapter;
    private View emptyFootView;

    @Override
    public BasePresenter getLoader(ViewContract.View2 iView) {
        videoPublishListP = new VideoPublishListPresenter();
        return videoPublishListP;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        publishListAdapter = new MyOtrainingVideoPublishListAdapter(getActivity(), null);
        // The position goes to the detail screen so it can hand it back with request code 116,
        // letting the activity remove that row.
        publishListAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            //防止重复点击
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            // Concatenating with "" turns the numeric id into the string extra the route reads.
            ARouter.getInstance().build("/home/OtrainingDetail")
                    .withInt("position", position)
                    .withString("item_id", publishListAdapter.getData().get(position).item_id + "")
                    .navigation(getActivity(), 116);
        });

        publishListAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
            int videoId = view.getId();
            AdVideoBean.MessBean item = publishListAdapter.getData().get(position);
            // The item is read before the guard, and a fast second tap is dropped for both
            // buttons.
            if (item == null || DoubleUtils.isFastDoubleClick()) {
                return;
            }
            if (videoId == R.id.myvideoViewEdit) {
                ARouter.getInstance().build("/home/UploadTrainVideo")
                        .withString("cat_id", item.cat_id + "")
                        .withString("item_id", item.item_id + "")
                        .withString("subcat_id", item.subcat_id + "")
                        .withInt("from", 1)
                        .navigation(getActivity(), 202);
            } else if (videoId == R.id.myvideoViewDelete) {
                // The lambda captures builder so the Yes handler can dismiss the dialog. No is the
                // right button and gets no click handler here.
                OlistDialog.Builder builder = new OlistDialog.Builder(getActivity());
                builder.setContent("Are You Sure You Want To Delete This Video?")
                        .setLeft(getString(R.string.dialog_yes)).setRight(getString(R.string.dialog_no))
                        .setLeftBGRes(R.drawable.bg_round_dp5_bgfff_stroke1ccf9e)
                        .setRightBGRes(R.drawable.bg_round_dp5_bg1ccf9e)
                        .setLeftClick(view1 -> {
                            // The position captured at tap time travels through the presenter and
                            // back into deleteVideoSuccess, which checks it again before removing.
                            videoPublishListP.deleteVideo(item.item_id + "", position);
                            builder.dismiss();
                        }).setLeftCancleTextColor(R.color.color_home_666d80)
                        .setRightTextColor(R.color.white)
                        .isCloseImgVisible(true).show();
            }
        });
        return publishListAdapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        // newInstance always stores a category; the "all" fallback covers a fragment created
        // without arguments.
        if (getArguments() != null) {
            String params = getArguments().getString("params");
            mParams.setBrand(params);
        } else {
            mParams.setBrand("all");
        }
        // The paging counter is reset to 1 in the same statement that requests the first page.
        videoPublishListP.loadList(mParams, mPage = 1);
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    public void showList(List<Object> result, int page) {
        // Hides the loading, empty and network-error overlays before choosing between the upload
        // prompt and normal list handling.
        gone(mBinding.loading.getRoot(), mBinding.empty.getRoot(), mBinding.networkError.getRoot());
        // Only an empty first page shows the upload prompt; an empty later page goes to the base
        // class like any other result.
        if (result.size() == 0 && page == 1) {//empty && first page
            emptyFootView = LayoutInflater.from(getActivity()).inflate(R.layout.home_activity_otraining_mypublish_list_empty, null);
            emptyFootView.findViewById(R.id.uploadTv).setOnClickListener(view -> {
                jump2PostPage();
            });
            publishListAdapter.setEmptyView(emptyFootView);
        } else {
            super.showList(result, page);
        }
    }


    private void jump2PostPage() {
        ARouter.getInstance().build("/home/SecondCategory")
                .withString("title", "VidOCam")
                .withString("id", "20")
                .navigation();
    }

    @Override
    public void deleteVideoSuccess(int position) {
        ToastUtils.showShort("delete success");
        removeDeleteView(position);
    }

    public void removeDeleteView(int position) {
        // Ignores positions outside the current data. For example, with 3 items a position of 3 or
        // -1 does nothing.
        if (publishListAdapter != null && position >= 0 && position < publishListAdapter.getData().size()) {
            publishListAdapter.remove(position);
            // Removing the last item shows the same upload prompt as an empty first load.
            if (publishListAdapter.getData().size() == 0) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.home_activity_otraining_mypublish_list_empty, null);
                view.findViewById(R.id.uploadTv).setOnClickListener(view1 -> {
                    jump2PostPage();
                });
                publishListAdapter.setEmptyView(view);
            }
        }
    }

    /**
     * The category is stored under "params", the key that initData reads.
     */
    public static MyOtrainingVideoPublishListFT newInstance(String brand) {
        MyOtrainingVideoPublishListFT f = new MyOtrainingVideoPublishListFT();
        Bundle args = new Bundle();
        args.putString("params", brand);
        f.setArguments(args);
        return f;
    }

}
