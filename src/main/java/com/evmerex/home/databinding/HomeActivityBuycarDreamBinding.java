/*
 * Abstract binding for the home_activity_buycar_dream layout. It exposes sixteen views as public
 * final fields that are fixed at construction: three EditTexts, seven TextViews, two ImageViews, a
 * NestedScrollView, a RecyclerView, a FrameLayout and a plain View. Callers obtain an instance
 * from the inflate overloads, which inflate that layout through DataBindingUtil, or from bind on a
 * view already inflated from it. The concrete subclass decides which mapped view goes into each
 * field. The shorter overloads only add the default DataBindingComponent or a null, detached
 * parent before delegating.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.home.R;

public abstract class HomeActivityBuycarDreamBinding extends ViewDataBinding {
    /**
     * root supplies layout parameters, and attachToRoot decides whether the view is added to it.
     */
    @NonNull

    public static HomeActivityBuycarDreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeActivityBuycarDreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (HomeActivityBuycarDreamBinding) DataBindingUtil.inflate(inflater, R.layout.home_activity_buycar_dream, root, attachToRoot, component);
    }

    @NonNull

    public static HomeActivityBuycarDreamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The parent is null and attachToRoot is false, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static HomeActivityBuycarDreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (HomeActivityBuycarDreamBinding) DataBindingUtil.inflate(inflater, R.layout.home_activity_buycar_dream, null, false, component);
    }

    public static HomeActivityBuycarDreamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id picks the binding class the library builds for view.
     */
    public static HomeActivityBuycarDreamBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (HomeActivityBuycarDreamBinding)bind(component, view, R.layout.home_activity_buycar_dream);
    }

    /**
     * Each view field is final and assigned once by the constructor. A field's name does not
     * always match its view id (shareImage holds imgShare, backText holds tvBack), so check the
     * subclass mapping to see which view a field holds.
     */
    @NonNull
    public final android.view.View contactBg;
    @NonNull
    public final android.widget.TextView contactHint;
    /**
     * The field order here (email, then name, then phone) differs from the order of their slots in
     * the subclass: name is 8, phone is 10 and email is 12.
     */
    @NonNull
    public final android.widget.EditText contactEmailEdit;
    @NonNull
    public final android.widget.EditText contactNameEdit;
    @NonNull
    public final android.widget.EditText contactPhoneEdit;
    @NonNull
    public final android.widget.ImageView shareImage;
    @NonNull
    public final androidx.core.widget.NestedScrollView loanScrollView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView submitInfo;
    @NonNull
    public final android.widget.ImageView topBgImage;
    @NonNull
    public final android.widget.FrameLayout topFrameLayout;
    @NonNull
    public final android.widget.TextView backText;
    @NonNull
    public final android.widget.TextView contactEmailHint;
    @NonNull
    public final android.widget.TextView contactNameHint;
    @NonNull
    public final android.widget.TextView contactPhoneHint;
    @NonNull
    public final android.widget.TextView whatSayText;

    /**
     * Parameters map one to one onto the fields in the same order. localFieldCount is forwarded to
     * ViewDataBinding, and the shown subclass passes 0.
     */
    protected HomeActivityBuycarDreamBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.view.View contactBg
        , @NonNull android.widget.TextView contactHint
        , @NonNull android.widget.EditText contactEmailEdit
        , @NonNull android.widget.EditText contactNameEdit
        , @NonNull android.widget.EditText contactPhoneEdit
        , @NonNull android.widget.ImageView shareImage
        , @NonNull androidx.core.widget.NestedScrollView loanScrollView
        , @NonNull androidx.recyclerview.widget.RecyclerView recyclerView
        , @NonNull android.widget.TextView submitInfo
        , @NonNull android.widget.ImageView topBgImage
        , @NonNull android.widget.FrameLayout topFrameLayout
        , @NonNull android.widget.TextView backText
        , @NonNull android.widget.TextView contactEmailHint
        , @NonNull android.widget.TextView contactNameHint
        , @NonNull android.widget.TextView contactPhoneHint
        , @NonNull android.widget.TextView whatSayText
        ) {
        // The base constructor runs first, and then each argument is stored in the field of the
        // same name.
        super(bindingComponent, root, localFieldCount);
        this.contactBg = contactBg;
        this.contactHint = contactHint;
        this.contactEmailEdit = contactEmailEdit;
        this.contactNameEdit = contactNameEdit;
        this.contactPhoneEdit = contactPhoneEdit;
        this.shareImage = shareImage;
        this.loanScrollView = loanScrollView;
        this.recyclerView = recyclerView;
        this.submitInfo = submitInfo;
        this.topBgImage = topBgImage;
        this.topFrameLayout = topFrameLayout;
        this.backText = backText;
        this.contactEmailHint = contactEmailHint;
        this.contactNameHint = contactNameHint;
        this.contactPhoneHint = contactPhoneHint;
        this.whatSayText = whatSayText;
    }
}
