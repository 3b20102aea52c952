/*
 * Screen where the user picks a first-level category before posting. FirstCategoryPresenter fills
 * a five-column grid, with refresh and load-more turned off. Tapping a category opens the
 * second-category screen for its title and id with request code 102. When that screen comes back
 * with RESULT_OK, this one also sets RESULT_OK and finishes, so a successful result from further
 * down closes this screen too.
 */
package com.evmerex.home.ui.post_old.post_first_category;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseListUIWithoutBinding;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.home.R;

/**
 * 发布主页筛选
 *
 */
@Route(path = "/home/FirstCategory")
public class PostFirstCategoryUI extends BaseListUIWithoutBinding<FirstCategoryPresenter, ItemCategoryAdapter>
        implements FirstCategoryContract.FirstCategoryView {
    private View close;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_first_category;
    }

    @Override
    public FirstCategoryPresenter getLoader(ViewContract.View2 view) {
        // A fresh presenter with no Context; it only reads PrefsCache and the network.
        return new FirstCategoryPresenter();
    }

    @Override
    protected boolean isCanLoadMore() {
        return false;
    }

    @Override
    protected boolean isCanRefresh() {
        return false;
    }

    @Override
    public ItemCategoryAdapter getAdapter() {
        ItemCategoryAdapter adapter = new ItemCategoryAdapter(null);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            TypeBean typeBean = (TypeBean) mAdapter.getItem(position);
            // A null item at the tapped position opens nothing.
            if (typeBean != null)
                PageNavigator.skip2PostSecondCategory(this,102, typeBean.getTitle(), typeBean.getId());
        });
        return adapter;
    }

    /**
     * 五列网格，禁用纵向滑动
     */
    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(PostFirstCategoryUI.this, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
    }

    @Override
    protected void initView() {
        super.initView();
        initToolBar(false, R.string.main_postfirstcategory_title);
        setTop(R.id.v_top);

        // The close view finishes the screen without setting a result.
        close = findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 102 matches the request code used when opening the second-category screen.
        if (resultCode == RESULT_OK && requestCode == 102) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
