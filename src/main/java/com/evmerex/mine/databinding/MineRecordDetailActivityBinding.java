/*
 * Exposes the views of the mine_record_detail_activity layout as typed public fields and offers
 * static factories that either inflate that layout or attach to a view tree that already holds it.
 * Both paths go through DataBindingUtil, which picks the concrete subclass for the layout id, maps
 * the views and calls the protected constructor. Callers then read fields such as tvTitle or the
 * four status views directly instead of looking them up. Overloads without a component fall back
 * to DataBindingUtil.getDefaultComponent().
 */
package com.evmerex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.mine.R;
import com.evmerex.mine.ui.recruitment.detail.RecordDetailLogStatusView;

public abstract class MineRecordDetailActivityBinding extends ViewDataBinding {

    /**
     * Every view field is final and assigned once in the constructor, so a binding keeps pointing
     * at the views it was built over for its whole life.
     */
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final RecordDetailLogStatusView statusView1;
    @NonNull
    public final RecordDetailLogStatusView statusView2;
    @NonNull
    public final RecordDetailLogStatusView statusView3;
    @NonNull
    public final RecordDetailLogStatusView statusView4;
    @NonNull
    public final RelativeLayout llViewDetail;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvStatusTip;
    @NonNull
    public final TextView tvTitle;

    /**
     * localFieldCount tells the base class how many observable slots to reserve; the concrete
     * subclass passes 0 because nothing in this layout is observed.
     */
    protected MineRecordDetailActivityBinding(DataBindingComponent bindingComponent, View r, int localFieldCount,
                                              LinearLayout llBottom, RecordDetailLogStatusView statusView1, RecordDetailLogStatusView statusView2, RecordDetailLogStatusView statusView3, RecordDetailLogStatusView statusView4,
                                              RelativeLayout llViewDetail, TextView tvCompanyName, TextView tvStatusTip, TextView tvTitle) {
        super(bindingComponent, r, localFieldCount);
        this.llBottom = llBottom;
        this.statusView1 = statusView1;
        this.statusView2 = statusView2;
        this.statusView3 = statusView3;
        this.statusView4 = statusView4;
        this.llViewDetail = llViewDetail;
        this.tvCompanyName = tvCompanyName;
        this.tvStatusTip = tvStatusTip;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static MineRecordDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params and the caller adds the view later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineRecordDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<MineRecordDetailActivityBinding>inflate(inflater, R.layout.mine_record_detail_activity, root, attachToRoot, component);
    }

    @NonNull
    public static MineRecordDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineRecordDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is passed, so the returned root gets no layout params from a container until
        // the caller attaches it somewhere.
        return DataBindingUtil.inflate(inflater, R.layout.mine_record_detail_activity, null, false, component);
    }

    public static MineRecordDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MineRecordDetailActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Attaches to an existing tree of this layout instead of inflating a new one; the cast is
        // needed because the base bind returns a plain ViewDataBinding.
        return (MineRecordDetailActivityBinding) bind(component, view, R.layout.mine_record_detail_activity);
    }
}
