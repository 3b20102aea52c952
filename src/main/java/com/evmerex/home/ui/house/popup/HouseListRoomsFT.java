/*
 * Builds a room-count filter with three grids, for bedrooms, bathrooms and toilets, from a flat
 * list of beans looked up in roomsMaps by subCatId. initAdapterData cuts out the section that
 * follows each title bean, turns its first option into an "any" cell and folds options past the
 * sixth into one "6+" cell. Tapping cells toggles selections while keeping "any" and the other
 * cells mutually exclusive. getResultMap turns each grid's selection into one key-value pair. A
 * bus event for a house type change rebuilds the grids for the new sub-category.
 */
package com.evmerex.home.ui.house.popup;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.evmerex.base.BaseFT;
import com.evmerex.base.entity.post.FieldValueBean;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomePopHouseRoomsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.TaggedValue;

/**
 * @descTion 选择房型筛选
 */
@Route(path = "/home/home/ListHouse/FTRooms")
public class HouseListRoomsFT extends BaseFT {
    /**
     * Key into roomsMaps. An empty value or "0" is replaced in initShowData by a default chosen
     * from catId.
     */
    private String subCatId;
    /**
     * 经过处理好的房间信息
     */
    private Map<String, List<FieldValueBean>> roomsMaps;
    private HomePopHouseRoomsBinding mBinding;

    private HouseListRoomsPopAdapter bedroomsAdapter;
    private HouseListRoomsPopAdapter bathroomsAdapter;
    private HouseListRoomsPopAdapter toiletsAdapter;
    private String catId;

    /**
     * The data is kept even before the view exists. In that case initShowData stops before
     * touching views, and initView repeats the call later.
     */
    public void initData(String catId, String subCatId, Map<String, List<FieldValueBean>> roomsMaps) {
        this.roomsMaps = roomsMaps;
        this.subCatId = subCatId;
        this.catId = catId;
        initShowData();
    }

    @Override
    protected void initData() {
    }

    /**
     * Clearing subCatId makes initShowData fall back to the catId default. The beans in roomsMaps
     * are reused across rebuilds and keep their isSelected flags, so each grid is then reset so
     * that only "any" is selected.
     */
    public void resetAll() {
        if (mBinding == null) {
            return;
        }

        subCatId = null;
        initShowData();
        resetAdapterData(bedroomsAdapter);
        resetAdapterData(bathroomsAdapter);
        resetAdapterData(toiletsAdapter);
    }

    /**
     * Selects only the bean with id 0, which is the "any" cell built by initAdapterData, then
     * repaints.
     */
    private void resetAdapterData(HouseListRoomsPopAdapter adapter) {
        List<FieldValueBean> dataList = adapter.getData();
        for (FieldValueBean data : dataList) {
            if (data.getId() == 0) {
                data.isSelected = true;
            } else {
                data.isSelected = false;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * A grid adds no entry when "any" is selected or when nothing is selected, so an empty map
     * means no room filter.
     */
    public Map<String, Object> getResultMap() {
        Map<String, Object> roomsMap = new HashMap<>();
        roomsMap.putAll(getSelectedMap(bedroomsAdapter));
        roomsMap.putAll(getSelectedMap(bathroomsAdapter));
        roomsMap.putAll(getSelectedMap(toiletsAdapter));
        return roomsMap;
    }

    /**
     * The key is the idStr of the grid's title bean. Selected option ids are joined with a
     * trailing "_", and the "6+" cell contributes its stored id list. Example: cells with ids 2
     * and 3 plus a "6+" cell holding "7_8_" give "2_3_7_8_". If "any" is selected, the value is
     * emptied and the loop stops, so no entry is made.
     */
    private Map<String, Object> getSelectedMap(HouseListRoomsPopAdapter adapter) {
        Map<String, Object> selectedMap = new HashMap<>();
        if (adapter == null) {
            return selectedMap;
        }
        List<FieldValueBean> data = adapter.getData();
        StringBuilder selectedValue = new StringBuilder();
        String key = null;
        for (FieldValueBean bean : data) {
            if (bean.resId == 3) {
                key = bean.getIdStr();
            } else if (bean.isSelected) {
                if (bean.getId() == 0) {
                    selectedValue = new StringBuilder();
                    break;
                } else if (bean.getId() == -1) {
                    selectedValue.append(bean.getIdStr()).append("_");
                } else {
                    selectedValue.append(bean.getId()).append("_");
                }
            }
        }

        if (CommonUtils.isEmpty(selectedValue.toString()) ||
                CommonUtils.isEmpty(key)) {
            return selectedMap;
        }
        selectedMap.put(key, selectedValue.toString());
        return selectedMap;
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    protected View setContentView() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.home_pop_house_rooms, null);
        mBinding = DataBindingUtil.bind(contentView);
        return contentView;
    }

    @Override
    protected void initView() {
        bedroomsAdapter = new HouseListRoomsPopAdapter(getContext(), null);
        initRecyclerAdapter(mBinding.bedroomsRecycler, bedroomsAdapter);

        bathroomsAdapter = new HouseListRoomsPopAdapter(getContext(), null);
        initRecyclerAdapter(mBinding.bathroomsRecycler, bathroomsAdapter);

        toiletsAdapter = new HouseListRoomsPopAdapter(getContext(), null);
        initRecyclerAdapter(mBinding.toiletsRecycler, toiletsAdapter);

        // On a house type change, resetAll first rebuilds the grids with the catId default. The
        // event value then replaces subCatId, and the grids are rebuilt for it and reset to "any".
        RxBus.getDefault().subscribe(this, new RxBus.Callback<TaggedValue>() {
            @Override
            public void onEvent(TaggedValue event) {
                if ("HOUSE_TYPE_SELECTED_CHANGE".equals(event.tag)) {
                    resetAll();
                    subCatId = (String) event.value;
                    initShowData();
                    resetAdapterData(bedroomsAdapter);
                    resetAdapterData(bathroomsAdapter);
                    resetAdapterData(toiletsAdapter);
                }
            }
        });
        initShowData();
    }

    private void initRecyclerAdapter(RecyclerView recyclerView, HouseListRoomsPopAdapter adapter) {
        // Each grid has four columns and does not scroll on its own. Option cells take one column
        // and title rows take the full width.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        recyclerView.setAdapter(adapter);
        adapter.setSpanSizeLookup((gridLayoutManager, position) -> {
            int type = adapter.getItemViewType(position);
            if (type == 0) {
                return 1;
            }
            return 4;
        });

        // Picking a normal cell clears "any", and picking "any" clears every other cell.
        // Deselecting the last cell leaves nothing selected, which getSelectedMap treats the same
        // as "any".
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            FieldValueBean bean = adapter.getItem(position);
            if (bean == null) {
                return;
            }

            bean.isSelected = !bean.isSelected;
            List<FieldValueBean> data = adapter.getData();
            if (bean.getId() != 0) {
                for (FieldValueBean _bean : data) {
                    if (_bean.getId() == 0) {
                        _bean.isSelected = false;
                        break;
                    }
                }
            } else {
                for (FieldValueBean _bean : data) {
                    if (_bean.getId() == 0) {
                        continue;
                    }
                    _bean.isSelected = false;
                }
            }

            adapter.notifyDataSetChanged();
        });
    }

    private void initShowData() {
        if (roomsMaps == null) {
            return;
        }

        // Fallback sub-categories: sale ("19") uses "213" and rent ("18") uses "212". Any other
        // catId keeps the empty or "0" key.
        if (CommonUtils.isEmpty(subCatId) || "0".equals(subCatId)) {
            if (TextUtils.equals(catId, "19")) {
                subCatId = "213";
            } else if (TextUtils.equals(catId, "18")) {
                subCatId = "212";
            }
        }

        List<FieldValueBean> list = roomsMaps.get(subCatId);
        // Without a view, only subCatId is normalised; initView calls this again once the adapters
        // exist.
        if (mBinding == null) {
            return;
        }
        // An unknown sub-category shows the hint text and empties all three grids.
        if (list == null) {
            mBinding.hintText.setVisibility(View.VISIBLE);
            bedroomsAdapter.setNewData(new ArrayList<>());
            bathroomsAdapter.setNewData(new ArrayList<>());
            toiletsAdapter.setNewData(new ArrayList<>());
            return;
        } else {
            mBinding.hintText.setVisibility(View.GONE);
        }

        initAdapterData(list, bedroomsAdapter, "Bedrooms");
        initAdapterData(list, bathroomsAdapter, "Bathrooms");
        initAdapterData(list, toiletsAdapter, "Toilets");
    }

    /**
     * Walks the flat list until it finds the title whose value equals title, copies that title
     * bean, then handles the options that follow until the next title. count is reset to 0 at the
     * title, so the first option gets count 1 and becomes "any" (id 0, selected). Options with
     * count 2 to 6 are kept, and later ones are folded. Example: eight options after the title
     * give "any", five normal cells and one "6+" cell holding the last two ids.
     */
    private void initAdapterData(List<FieldValueBean> list, HouseListRoomsPopAdapter adapter, String title) {
        List<FieldValueBean> listOutBean = new ArrayList<>();
        int size = list.size();
        boolean isSet = false;
        int count = 0;
        String maxBedroom = "";
        for (int i = 0; i < size; i++) {
            ++count;
            FieldValueBean bean = list.get(i);
            //当遇到RecyclerView第一个标题布局时，需要将其加入新的数据集
            if (bean.resId == 3) {
                //第二次、第三次遍历到标签为三级的说明达到下一级别了，则跳出循环
                if (isSet) {
                    break;
                }

                if (title.equals(bean.getValue())) {
                    setMaxBean(maxBedroom, listOutBean);
                    listOutBean.add(bean);
                    count = 0;
                    isSet = true;
                }
                continue;
            }

            if (!isSet) {
                continue;
            }

            if (count == 1) {
                //将标题后新增的第一条name为全部
                FieldValueBean allBean = list.get(i);
                allBean.setId(0);
                allBean.setValue(getString(R.string.home_house_any));
                //将全部设置为选中
                allBean.isSelected = true;
                listOutBean.add(allBean);
            } else if (count >= 7) {
                maxBedroom += bean.getId() + "_";
            } else {
                listOutBean.add(bean);
            }
        }

        setMaxBean(maxBedroom, listOutBean);
        adapter.setNewData(listOutBean);
    }

    /**
     * Adds nothing when no ids were folded. Otherwise it adds a cell with id -1 whose idStr holds
     * the folded ids joined by "_".
     */
    private void setMaxBean(String maxBedroom, List<FieldValueBean> listOutBean) {
        if (!CommonUtils.isEmpty(maxBedroom)) {
            FieldValueBean bean = new FieldValueBean();
            bean.setIdStr(maxBedroom);
            bean.setId(-1);
            bean.setValue("6+");
            listOutBean.add(bean);
        }
    }
}
