/*
 * Shows a bar of five filter tabs and reports which one was tapped. Construction inflates the tab
 * layout into this view and routes each tab's clicks to onClick. onClick turns the clicked view
 * into an index and forwards it to the listener set by setOnSelectClickListener. Taps made before
 * a listener is set are dropped.
 */
package com.evmerex.home.ui.house.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.evmerex.base.base.OnRequestClickListener;
import com.evmerex.home.R;

public class HouseSelectView extends LinearLayout implements View.OnClickListener {
    private OnRequestClickListener selectClickListener;

    public HouseSelectView(Context context) {
        this(context,null);
    }

    public HouseSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * The other two constructors chain here, so the layout is inflated and wired exactly once,
     * whichever constructor is used.
     */
    public HouseSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // Attaching to this view is what lets the findViewById calls below find the tab views.
        LayoutInflater.from(context).inflate(R.layout.home_view_house_list_select, this,true);
        setOnClickListener(R.id.type_area,this);
        setOnClickListener(R.id.type_type,this);
        setOnClickListener(R.id.type_rooms,this);
        setOnClickListener(R.id.type_price,this);
        setOnClickListener(R.id.type_sort,this);
    }
    /**
     * A tab id missing from the layout is skipped silently instead of failing.
     */
    private void setOnClickListener(int id,OnClickListener listener){
        View view = findViewById(id);
        if(view == null){
            return;
        }
        view.setOnClickListener(v -> {
            if(listener != null){
                listener.onClick(v);
            }
        });
    }

    public void setOnSelectClickListener(OnRequestClickListener selectClickListener) {
        this.selectClickListener = selectClickListener;
    }

    @Override
    public void onClick(View view) {
        // Index of the clicked filter tab, -1 if the view is not one of them
        int type = -1;
        if(view.getId() == R.id.type_area){
            type = 0;
        } else if(view.getId() == R.id.type_type){
            type = 1;
        } else if(view.getId() == R.id.type_rooms){
            type = 2;
        } else if(view.getId() == R.id.type_price){
            type = 3;
        } else if(view.getId() == R.id.type_sort){
            type = 4;
        }
        if(selectClickListener == null){
            return;
        }
        // The index is passed in two argument slots. For example, tapping type_price calls
        // onViewClick(view, 3, null, 3).
        selectClickListener.onViewClick(view,type,null,type);
    }
}
