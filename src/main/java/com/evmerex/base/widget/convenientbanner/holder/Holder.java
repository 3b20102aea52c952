package com.evmerex.base.widget.convenientbanner.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of one banner page: it finds its views once and shows one item at a time.
 */
public abstract class Holder<T> extends RecyclerView.ViewHolder {

    public Holder(View itemView) {
        super(itemView);
        // initView runs inside this constructor, before the subclass's own field initialisers.
        // Those initialisers then overwrite any fields that initView assigned.
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
