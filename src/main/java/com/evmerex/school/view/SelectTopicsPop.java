/*
 * Shows a bottom-anchored popup that lists topics in a SelectTopicsAdapter, with a count label and
 * a callback for the chosen topics. Selection is held as list positions in the static selectedIds
 * set, which the adapter mutates directly, so choices persist across popup instances. initData
 * loads a new list and drops positions that no longer fit. Each row tap toggles a position,
 * restyles the count text and reports the topics at the selected positions to the listener.
 */
package com.evmerex.school.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.entity.school.post.SchoolPostTopics;
import com.evmerex.school.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import razerdp.basepopup.BasePopupWindow;

public class SelectTopicsPop extends BasePopupWindow {

    private Context context;
    private RecyclerView recyclerView;
    private SelectTopicsAdapter adapter;
    private ArrayList<SchoolPostTopics.Topic> topics = new ArrayList<>();
    private ArrayList<SchoolPostTopics.Topic> selectedTopics=new ArrayList<>();

    private TextView countView;
    private SpannableString countText;
    private OnTopicsSelectedListener listener;
    /**
     * Static and handed to the adapter as its selection set, so every SelectTopicsPop instance and
     * its adapter share these positions.
     */
    public static Set<Integer> selectedIds = new HashSet<>();

    public SelectTopicsPop(Context context, OnTopicsSelectedListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        setPopupGravity(Gravity.BOTTOM);
        // Shifting right by one halves the screen height; for example, 1920 px gives a 960 px cap.
        setMaxHeight(ScreenUtils.getScreenHeight(context) >> 1);
        setOutSideTouchable(true);
        setBackPressEnable(true);
        setOutSideDismiss(true);
        setAutoLocatePopup(true);
        findViewById(R.id.iv_back).setOnClickListener(v -> dismiss());
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        adapter = new SelectTopicsAdapter(topics, selectedIds);
        recyclerView.setAdapter(adapter);
        countView = (TextView) findViewById(R.id.tv_count);
        // Formatted with the current selection size, so a reopened popup shows the count carried
        // over in selectedIds.
        countText = new SpannableString(context.getString(R.string.school_d_3, selectedIds.size()));
        initTextCount();
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            this.adapter.toggleSelected(position);
            int nums = this.adapter.getSelectedPositions().size();
            SpannableString ss = new SpannableString(context.getString(R.string.school_d_3, this.adapter.getSelectedPositions().size()));
            countText = ss;
            initTextCount();
            selectedTopics.clear();
            // selectedIds is the adapter's own set, so it already reflects the toggle. Topics are
            // looked up by position in the adapter's data, in the set's iteration order.
            for (int p:selectedIds){
                selectedTopics.add(this.adapter.getData().get(p));
            }
            // The same selectedTopics list object is passed on every tap and refilled in place.
            listener.onSelected(selectedTopics);
        });
    }

    public void initData(List<SchoolPostTopics.Topic> list) {
        topics.clear();
        if (list != null) {
            topics.addAll(list);
        }
        // Positions are indices, not topic identities. Any index past the end of the new list is
        // dropped so the later getData().get(p) lookups stay in range; for example, a new list of
        // 4 keeps 0 to 3 and drops 5.
        for (Iterator<Integer> it = selectedIds.iterator(); it.hasNext(); ) {
            if (it.next() >= topics.size()) {
                it.remove();
            }
        }
        adapter.setNewData(topics);
        adapter.notifyDataSetChanged();
    }

    private void initTextCount() {
        // Both spans cover only the character at index 4 of the formatted text (range 4 to 5, end
        // exclusive), recoloring and resizing it before the text is shown.
        countText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_666666)), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        countText.setSpan(new AbsoluteSizeSpan((int) context.getResources().getDimension(R.dimen.sp12)), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        countView.setText(countText);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Runs only when a listener and an adapter exist. Each selected position's topic is
        // appended to selectedTopics, and the position is added to selectedIds.
        if (listener != null) {
            if (this.adapter != null) {
                for (int p : this.adapter.getSelectedPositions()) {
                    selectedTopics.add(this.adapter.getData().get(p));
                    selectedIds.add(p);
                }
            }
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides the popup in with getTranslateVerticalAnimation from 1f to 0 over 450 ms; the
        // dismiss animation reverses these values.
        return getTranslateVerticalAnimation(1f, 0, 450);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1f, 450);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_select_tag_pop);
    }

    public interface OnTopicsSelectedListener {
        void onSelected(ArrayList<SchoolPostTopics.Topic> topics);
    }
}
