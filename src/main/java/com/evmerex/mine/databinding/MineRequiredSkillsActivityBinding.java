/*
 * Gives typed access to the views of the mine_required_skills_activity layout: a save button, a
 * scroll view and two TagFlowLayout instances, one for default tags and one for selected tags. The
 * static inflate and bind methods route through DataBindingUtil, which builds the concrete
 * subclass and passes the found views to the protected constructor.
 */
package com.evmerex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.base.widget.flowlayout.TagFlowLayout;
import com.evmerex.mine.R;

public abstract class MineRequiredSkillsActivityBinding extends ViewDataBinding {

    /**
     * These fields are set once in the constructor; the constructor's parameter order (btnSave,
     * svSelect, default, select) must match the subclass's casts.
     */
    @NonNull
    public final Button btnSave;
    @NonNull
    public final ScrollView svSelect;
    @NonNull
    public final TagFlowLayout tagFlowLayoutDefault;
    @NonNull
    public final TagFlowLayout tagFlowLayoutSelect;

    /**
     * The concrete subclass passes 0 for localFieldCount, so no observable state is tracked for
     * this layout.
     */
    protected MineRequiredSkillsActivityBinding(DataBindingComponent bindingComponent, View r, int localFieldCount, Button btnSave, ScrollView svSelect, TagFlowLayout tagFlowLayoutDefault, TagFlowLayout tagFlowLayoutSelect) {
        super(bindingComponent, r, localFieldCount);
        this.btnSave = btnSave;
        this.svSelect = svSelect;
        this.tagFlowLayoutDefault = tagFlowLayoutDefault;
        this.tagFlowLayoutSelect = tagFlowLayoutSelect;
    }

    @NonNull
    public static MineRequiredSkillsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineRequiredSkillsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<MineRequiredSkillsActivityBinding>inflate(inflater, R.layout.mine_required_skills_activity, root, attachToRoot, component);
    }

    @NonNull
    public static MineRequiredSkillsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineRequiredSkillsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passing a null parent with attachToRoot false returns a detached tree that the caller
        // must add itself.
        return DataBindingUtil.inflate(inflater, R.layout.mine_required_skills_activity, null, false, component);
    }

    public static MineRequiredSkillsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MineRequiredSkillsActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Reuses a view that already holds this layout, for example one set as an activity's
        // content view; the cast narrows the base return type.
        return (MineRequiredSkillsActivityBinding) bind(component, view, R.layout.mine_required_skills_activity);
    }
}
