/*
 * Adapter for brand icon grids. The constructor registers layouts for types 1, 2 and 3 and caches
 * the screen width. bindBrandItem picks the binding by view type. Types 1 and 2 load img_url,
 * prefixed with ApiUrls.baseUrl, as a circle image and fall back to res_id when it is empty; they
 * also set equal side margins to centre the icon in its column. Type 3 shows res_id and the title.
 */
package com.evmerex.home.ui.car.car_list;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.entity.car_brand.CarBrandBean;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.utils.DimenUtils;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.home.R;

import java.util.List;

import unnamed.GlideImageLoader;

/**
 * 品牌的 adapter
 */
public class CarListBrandAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Read once in the constructor, so margins use the width at creation time.
     */
    private int screenWidth;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item must be a CarBrandBean, or the cast throws ClassCastException.
        bindBrandItem(helper, (CarBrandBean) item);
    }

    public CarListBrandAdapter(Context context, @Nullable List<CarBrandBean> data) {
        super(data);
        mContext = context;
        addItemType(1, R.layout.home_item_car_list_hot_brand);
        addItemType(2, R.layout.home_item_car_list_japan_brand);
        addItemType(3, R.layout.home_item_car_list_uber_brand);
        screenWidth = ScreenUtils.getScreenWidth(mContext);
    }

    protected void bindBrandItem(BaseViewHolder helper, CarBrandBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                ImageView brandIv = helper.getView(R.id.brand_iv);
                if (!CommonUtils.isEmpty(item.img_url)) {
                    GlideImageLoader.loadCircleImage(ApiUrls.baseUrl + item.img_url, brandIv);
                } else {
                    brandIv.setImageResource(item.res_id);
                }
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                        brandIv.getLayoutParams();
                // Splits the width minus 8 dp into 7 columns, minus a 33 dp icon, halved: at 1080
                // px and density 3 this is ((1080-24)/7 - 99)/2 ≈ 25.9, truncated to 25.
                layoutParams.rightMargin = (int) (((screenWidth - DimenUtils.dp2px(8f)) / 7f
                        - DimenUtils.dp2px(33f)) / 2f);
                layoutParams.leftMargin = layoutParams.rightMargin;
                brandIv.setLayoutParams(layoutParams);
                break;
            case 2:
                ImageView jpnIv = helper.getView(R.id.brand_iv);
                if (!CommonUtils.isEmpty(item.img_url)) {
                    GlideImageLoader.loadCircleImage(ApiUrls.baseUrl + item.img_url, jpnIv);
                } else {
                    jpnIv.setImageResource(item.res_id);
                }
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams)
                        jpnIv.getLayoutParams();
                // Same split for 5 columns with 50 dp removed and a 44 dp icon: at 1080 px and
                // density 3 this is ((1080-150)/5 - 132)/2 = 27. The result goes negative when a
                // column is narrower than the icon.
                layoutParams1.rightMargin = (int) (((screenWidth - DimenUtils.dp2px(50f)) / 5f
                        - DimenUtils.dp2px(44f)) / 2f);
                layoutParams1.leftMargin = layoutParams1.rightMargin;
                jpnIv.setLayoutParams(layoutParams1);
                break;
            case 3:
                ImageView uberIv = helper.getView(R.id.brand_iv);
                TextView uberTv = helper.getView(R.id.text_tv);
                // Type 3 never reads img_url; only the local drawable and the title are shown.
                uberIv.setImageResource(item.res_id);
                uberTv.setText(item.title);
                break;
        }
    }
}
