/*
 * Fragment that shows one tab of job positions as a paged list driven by PositionListPresenter.
 * Its arguments carry a tab title, which onCreate stores and getLoader turns into the status
 * filter on the shared request params before it hands the base list class a new presenter, and
 * getAdapter supplies a new adapter. When a delivered page is empty it also swaps the empty-state
 * image.
 */
package com.evmerex.mine.ui.recruitment.positionList;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evmerex.base.BaseListFTWithoutBinding;
import com.evmerex.base.base.ViewContract;
import com.evmerex.mine.R;
import com.evmerex.mine.adapter.PositionListAdapter;

import java.util.List;

public class PositionListFT extends BaseListFTWithoutBinding<PositionListPresenter, PositionListAdapter> implements PositionListContract.PositionListView {

    private PositionListPresenter positionListPresenter;


    private PositionListAdapter positionListAdapter;

    /**
     * Tab title from the arguments; stays empty when no arguments were set.
     */
    private String status = "";

    public static PositionListFT newInstance(int id, String title) {
        PositionListFT positionListFT = new PositionListFT();
        Bundle bundle = new Bundle();
        bundle.putInt("id",id);
        bundle.putString("title", title);
        positionListFT.setArguments(bundle);
        return positionListFT;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getString("title");
        }

    }



    @Override
    protected int getLayoutId() {
        return R.layout.mine_position_category;
    }


    @Override
    public PositionListPresenter getLoader(ViewContract.View2 view2) {
        positionListPresenter = new PositionListPresenter();
        // The filter is the title lowercased with spaces removed, so a title "On Line" is sent as
        // "online".
        mParams.setStatus(status.toLowerCase().replace(" ", ""));
        return positionListPresenter;
    }

    @Override
    public void showList(List<Object> infoList, int page) {
        super.showList(infoList, page);
        // Only the page just delivered is checked, so any empty response, first page or later,
        // sets this image.
        if (infoList.size() == 0) {
            ImageView imgEmptyHint = rlEmpty.findViewById(R.id.imgEmptyHint);
            imgEmptyHint.setImageResource(R.drawable.vc_resume_no_record);
        }
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    public PositionListAdapter getAdapter() {
        positionListAdapter = new PositionListAdapter(null);
        return positionListAdapter;
    }


}
