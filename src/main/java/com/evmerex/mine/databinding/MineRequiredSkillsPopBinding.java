/*
 * Exposes the views of the mine_required_skills_pop layout, a done button, an edit text for a
 * label, a close icon and a title text, as typed fields. The static methods either inflate the
 * layout or bind to an existing copy of it through DataBindingUtil, which selects the concrete
 * subclass and hands it the mapped views.
 */
package com.evmerex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.mine.R;

public abstract class MineRequiredSkillsPopBinding extends ViewDataBinding {

    /**
     * Each view is assigned once in the constructor and never replaced.
     */
    @NonNull
    public final Button btnDone;
    @NonNull
    public final EditText etEscalationLabel;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass supplies 0 as localFieldCount because this layout has no observable fields.
     */
    protected MineRequiredSkillsPopBinding(DataBindingComponent bindingComponent, View r, int localFieldCount,
                                           Button btnDone, EditText etEscalationLabel, AppCompatImageView ivClose, TextView tvTitle) {
        super(bindingComponent, r, localFieldCount);
        this.btnDone = btnDone;
        this.etEscalationLabel = etEscalationLabel;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static MineRequiredSkillsPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root only contributes layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineRequiredSkillsPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The explicit type argument fixes the return type without a cast.
        return DataBindingUtil.<MineRequiredSkillsPopBinding>inflate(inflater, R.layout.mine_required_skills_pop, root, attachToRoot, component);
    }

    @NonNull
    public static MineRequiredSkillsPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineRequiredSkillsPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Builds a detached tree with no parent, so the caller decides where to place it.
        return DataBindingUtil.inflate(inflater, R.layout.mine_required_skills_pop, null, false, component);
    }

    public static MineRequiredSkillsPopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MineRequiredSkillsPopBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds to a view that already contains this layout; the cast narrows the base return
        // type.
        return (MineRequiredSkillsPopBinding) bind(component, view, R.layout.mine_required_skills_pop);
    }
}
