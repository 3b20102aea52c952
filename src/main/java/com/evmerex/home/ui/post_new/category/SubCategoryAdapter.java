/*
 * Backs a two-level expandable category list. Each item of the supplied list is a group row, and
 * its sub list supplies the child rows beneath it. Counts, stable ids and bindings all read that
 * same list, and null beans or null sub lists count as empty rather than failing. Tapping a group
 * that has children leaves expansion to the library. Tapping a childless group, or any child,
 * passes that bean to the registered selection listener.
 */
package com.evmerex.home.ui.post_new.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemState;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.widget.expandableindicator.ExpandableItemIndicator;
import com.evmerex.home.R;

import java.util.List;

/**
 * 多级categoryAdapter
 */
public class SubCategoryAdapter extends
        AbstractExpandableItemAdapter<SubCategoryAdapter.GroupViewHolder,
                SubCategoryAdapter.ChildViewHolder> {

    private Context context;
    /**
     * Stored as given rather than copied; a null list yields zero groups.
     */
    private List<TypeBean> typeList;
    private OnCategorySelectListener selectedListener;

    public void setSelectedListener(OnCategorySelectListener listener){
        this.selectedListener = listener;
    }

    public SubCategoryAdapter(Context context, List<TypeBean> typeList){
        this.context = context;
        this.typeList = typeList;
        // Stable ids come from getGroupId and getChildId, which convert each bean's id with
        // Long.valueOf; a null bean yields id 0.
        setHasStableIds(true);
    }


    @Override
    public int getGroupCount() {
        if(typeList == null){
            return 0;
        }
        return typeList.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
       if(typeList == null){
            return 0;
        }
        // Guards against a position past the end, which would otherwise throw from List.get.
        if(groupPosition >= typeList.size()){
            return 0;
        }
        TypeBean typeBean = typeList.get(groupPosition);
        if(typeBean == null){
            return 0;
        }
        return typeBean.getSub() == null ? 0 : typeBean.getSub().size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Assumes groupPosition is below getGroupCount; a null bean gets id 0.
        TypeBean typeBean = typeList.get(groupPosition);
        if(typeBean == null){
            return 0;
        }
        return Long.valueOf(typeBean.getId());
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        TypeBean typeBean = typeList.get(groupPosition);
        if(typeBean == null){
            return 0;
        }
        List<TypeBean> subList = typeBean.getSub();
        if(subList == null){
            return 0;
        }
        if(childPosition >= subList.size()){
            return 0;
        }
        TypeBean childBean = subList.get(childPosition);
        if(childBean == null){
            return 0;
        }
        return Long.valueOf(childBean.getId());
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.home_item_category_expandable,parent,false);
        return new GroupViewHolder(itemView);
    }

    @NonNull
    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.home_item_category_expandable_sub,parent,false);
        return new ChildViewHolder(itemView);
    }

    @Override
    public void onBindGroupViewHolder(@NonNull final GroupViewHolder holder, int groupPosition, int viewType) {
        final TypeBean typeBean = typeList.get(groupPosition);
        if(typeBean == null){
            return;
        }
        holder.titleView.setText(typeBean.getTitle());
        // The arrow is shown only for groups that have at least one child, which matches
        // onCheckCanExpandOrCollapseGroup.
        if(typeBean.getSub() == null || typeBean.getSub().isEmpty()){
            holder.indicator.setVisibility(View.GONE);
        }else{
            holder.indicator.setVisibility(View.VISIBLE);
        }
        // set expand state
        final ExpandableItemState expandState = holder.getExpandState();
        // Color and arrow change only when the library flags the expand state as updated, and the
        // arrow animates only when the expanded flag itself changed. Expanded groups use
        // color_1ccf9e, collapsed ones color_4f4f4f.
        if(expandState.isUpdated()){
            boolean isExpandedChanged = expandState.hasExpandedStateChanged();
            final int colorRes = expandState.isExpanded() ? R.color.color_1ccf9e:R.color.color_4f4f4f;
            holder.titleView.setTextColor(ContextCompat.getColor(context,colorRes));
            holder.indicator.setExpandedState(expandState.isExpanded(),isExpandedChanged);
        }
        holder.titleView.setOnClickListener(view -> {
            // Reuses the expand check. A group with children returns true here, so the tap does
            // nothing in this listener, while a childless group is reported as the selection.
            boolean canExpand = onCheckCanExpandOrCollapseGroup(holder,groupPosition,0,0,false);
            if(canExpand){
                return;
            }
            if(selectedListener != null){
                selectedListener.onSelect(typeBean);
            }
        });
    }

    @Override
    public void onBindChildViewHolder(@NonNull ChildViewHolder holder, int groupPosition, int childPosition, int viewType) {
        final TypeBean typeBean = typeList.get(groupPosition);
        if(typeBean == null){
            return;
        }
        List<TypeBean> subList = typeBean.getSub();
        // Out-of-range or missing children bind nothing, leaving the holder's previous text and
        // listener in place.
        if(subList == null || childPosition >= subList.size()){
            return;
        }
        final TypeBean childBean = subList.get(childPosition);
        if(childBean == null){
            return;
        }
        holder.titleView.setText(childBean.getTitle());
        // Child taps always report the child bean, since the list has no deeper level to expand.
        holder.titleView.setOnClickListener(view -> {
           if(selectedListener != null){
               selectedListener.onSelect(childBean);
           }
        });
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(@NonNull GroupViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        // A group may expand or collapse only when its sub list is non-null and non-empty; the
        // touch coordinates and expand flag are ignored.
        TypeBean typeBean = typeList.get(groupPosition);
        if(typeBean == null){
            return false;
        }
        return typeBean.getSub() != null && !typeBean.getSub().isEmpty();
    }

    /**
     * Holds the title text and the arrow indicator from home_item_category_expandable.
     */
    public static class GroupViewHolder extends AbstractExpandableItemViewHolder{
        TextView titleView;
        ExpandableItemIndicator indicator;

        public GroupViewHolder(View view){
            super(view);
            this.titleView = view.findViewById(R.id.item_text);
            this.indicator = view.findViewById(R.id.arrow_view);
        }
    }

    /**
     * Holds only the title text from home_item_category_expandable_sub.
     */
    public static class ChildViewHolder extends AbstractExpandableItemViewHolder{
        TextView titleView;
        public ChildViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.item_text);
        }
    }

    /**
     * Receives the tapped bean, which is either a childless group or a child.
     */
    public interface OnCategorySelectListener{
        void onSelect(TypeBean category);
    }
}
