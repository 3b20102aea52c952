/*
 * Header on the second publish step that shows one of three states. These are a list of
 * recommended categories ending in an extra "choose other" row, the chosen category as "category >
 * subcategory" text, or an empty prompt. setData picks the state from the match list and stores
 * the listener; updateStatus jumps straight to the chosen-text state. Every click goes through
 * CategorySelectListener: type 1 with the bean when a recommendation is picked, and type 0 for
 * every other clickable part. The listener is only set by setData, so clicks before that call are
 * dropped.
 */
package com.evmerex.home.ui.post_new.second_step;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evmerex.base.entity.publish_category.MatchTypeBean;
import com.evmerex.home.R;

import java.util.ArrayList;
import java.util.List;

public class PostSecondTopView extends ConstraintLayout implements View.OnClickListener {
    private RecyclerView recyclerView;
    private TextView contentText;
    private RecommendCategoryAdapter adapter;
    private Context context;
    private View dividerLine, emptyRoot, emptyButton, optionOne, optionTwo, optionThree;
    private CategorySelectListener listener;

    public PostSecondTopView(Context context) {
        super(context);
        initView(context);
    }

    public PostSecondTopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PostSecondTopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.home_post_second_top_view, this, true);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        contentText = contentView.findViewById(R.id.content);
        optionOne = contentView.findViewById(R.id.v1);
        optionTwo = contentView.findViewById(R.id.v2);
        optionThree = contentView.findViewById(R.id.v3);
        dividerLine = contentView.findViewById(R.id.line);
        emptyRoot = contentView.findViewById(R.id.emptyRoot);
        emptyButton = contentView.findViewById(R.id.tvEmptyBtn);
        emptyButton.setOnClickListener(this);
        contentText.setOnClickListener(this);
        optionOne.setOnClickListener(this);
        optionTwo.setOnClickListener(this);
        optionThree.setOnClickListener(this);

        // The adapter starts with no rows; rows arrive through setData.
        adapter = new RecommendCategoryAdapter(null);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            MatchTypeBean bean = (MatchTypeBean) adapter.getData().get(position);
            if (bean == null) return;
            // The appended sentinel row reports type 0 without changing what is displayed.
            if (bean.customIsLast) {
                if (listener != null) {
                    listener.onClick(0, null);
                }
            } else {
                // Picking a recommendation collapses the list into the chosen text before telling
                // the listener, so the view already shows the choice when type 1 arrives.
                contentText.setText(bean.cat_title + " > " + bean.subcat_title);
                dividerLine.setVisibility(GONE);
                recyclerView.setVisibility(GONE);
                contentText.setVisibility(VISIBLE);
                if (listener != null) {
                    listener.onClick(1, bean);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    public void setData(List<MatchTypeBean> list, CategorySelectListener listener, boolean isEmail) {
        this.listener = listener;
        if (list != null && !list.isEmpty()) {
            // The caller's list is copied rather than changed, and one sentinel row is appended.
            // Two matches give three rows, the last reading "None of the above, choose other".
            List<MatchTypeBean> beanList = new ArrayList<>();
            beanList.addAll(list);
            MatchTypeBean bean = new MatchTypeBean();
            bean.customIsLast = true;
            beanList.add(bean);
            dividerLine.setVisibility(VISIBLE);
            recyclerView.setVisibility(VISIBLE);
            contentText.setVisibility(GONE);
            emptyRoot.setVisibility(GONE);
            adapter.setNewData(beanList);
        } else {
            // With no matches and isEmail set, only the text line is shown, keeping any earlier
            // choice. Otherwise the empty prompt is shown with the divider.
            if (isEmail) {
                dividerLine.setVisibility(GONE);
                recyclerView.setVisibility(GONE);
                contentText.setVisibility(VISIBLE);
                emptyRoot.setVisibility(GONE);
            } else {
                dividerLine.setVisibility(VISIBLE);
                recyclerView.setVisibility(GONE);
                contentText.setVisibility(GONE);
                emptyRoot.setVisibility(VISIBLE);
            }
        }
    }

    public void updateStatus(String name1, String name2) {
        contentText.setText(name1 + " > " + name2);
        dividerLine.setVisibility(GONE);
        recyclerView.setVisibility(GONE);
        contentText.setVisibility(VISIBLE);
        emptyRoot.setVisibility(GONE);
    }

    /**
     * Despite the name, this reports whether a category text is set, not whether it is on screen.
     * Text set earlier still counts while the list is showing.
     */
    public boolean isVisibility() {
        if (contentText != null && !contentText.getText().toString().isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        // All five views report type 0 with no bean, the same as the sentinel row.
        if (v.getId() == R.id.tvEmptyBtn || v.getId() == R.id.content
                || v.getId() == R.id.v1 || v.getId() == R.id.v2 || v.getId() == R.id.v3) {
            if (listener != null) {
                listener.onClick(0, null);
            }
        }
    }

    public interface CategorySelectListener {
        /**
         * @param type:0点击了添加控件 1点击了推荐控件
         */
        void onClick(int type, MatchTypeBean bean);
    }
}
