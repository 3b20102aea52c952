/*
 * Shows one status tab of the user's application records. The status passed to newInstance is read
 * back in onCreate and copied into the request params when the presenter is created. The presenter
 * then uses it to fetch each page. Empty results swap in a no-record image, and tapping a row
 * opens the record detail route with ids taken from the record and its job.
 */
package com.evmerex.mine.ui.recruitment.record;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evmerex.base.BaseListFTWithoutBinding;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.detail.AdDetailBean;
import com.evmerex.base.entity.recruit.ApplyRecordBean;
import com.evmerex.mine.R;

import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ToastUtils;

public class RecordListFT extends BaseListFTWithoutBinding<RecordListPresenter, RecordListAdapter> implements RecordListContract.RecordListView {

    private RecordListPresenter positionListP;
    private RecordListAdapter recordListAdapter;
    /**
     * Used when no arguments are set; if there are arguments but no "app_status" key, getInt
     * yields 0.
     */
    private int apply_status = 1;

    public static RecordListFT newInstance(int status, String title) {
        RecordListFT ft = new RecordListFT();
        Bundle bundle = new Bundle();
        bundle.putInt("app_status", status);
        bundle.putString("title", title);
        ft.setArguments(bundle);
        return ft;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            apply_status = bundle.getInt("app_status");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_record_category;
    }

    @Override
    public RecordListPresenter getLoader(ViewContract.View2 view) {
        positionListP = new RecordListPresenter();
        // The presenter reads apply_status from these params on every page load, so it has to be
        // set here before loading starts.
        mParams.setApply_status(apply_status);
        return positionListP;
    }

    @Override
    public void showList(List<Object> list, int page) {
        super.showList(list, page);
        // Checks only this page's size, so any empty page, not just the first, sets the no-record
        // image.
        if (list.size() == 0)
            ((ImageView) rlEmpty.findViewById(R.id.imgEmptyHint)).setImageResource(R.drawable.vc_resume_no_record);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    public RecordListAdapter getAdapter() {
        // Created with no data; rows are supplied later through showList.
        recordListAdapter = new RecordListAdapter(null);
        recordListAdapter.setOnItemClickListener((adapter, view, position) -> {
            ApplyRecordBean entity = (ApplyRecordBean) adapter.getItem(position);
            if (entity == null) return;
            AdDetailBean job = entity.getJob();
            if (job != null) {
                // The name extra relies on company_name having been copied onto the record when
                // its row was bound.
                ARouter.getInstance().build("/mine/myRecordDetail")
                        .withString("title", job.getTitle())
                        .withString("name", entity.getCompany_name())
                        .withLong("item_id", entity.getId())
                        .withLong("job_item_id", job.getItem_id())
                        .withInt("cat_id", job.getCat_id())
                        .navigation();
            } else {
                ToastUtils.showShort("Job is null!");
            }
        });
        return recordListAdapter;
    }
}
