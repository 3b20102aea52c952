/*
 * Shows a routed list screen that hosts one SchoolGoodsListFT, configured from Intent extras
 * injected into the annotated fields. The layout is bound in setContentView. initView sets the
 * toolbar and adds the fragment only when both title and subcat_id are non-empty; otherwise the
 * content area stays empty.
 */
package com.evmerex.school.ui.adlist;

import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseUI;
import com.evmerex.school.R;
import com.evmerex.school.databinding.SchoolAdlistActivityBinding;
import com.evmerex.school.ui.goods.schoolgoods.SchoolGoodsListFT;

@Route(path = "/school/AdList")
public class SchoolAdListUI extends BaseUI{

    @Autowired(name = "title")
    String title;
    @Autowired(name = "subcat_id")
    String subCatID;
    @Autowired(name = "cat_id")
    String catID;
    @Autowired(name = "SHOW_SCHOOL_DATA")
    boolean showSchoolData;

    @Autowired(name = "from")
    boolean isFromSchool;

    private SchoolAdlistActivityBinding mBinding;
    private SchoolGoodsListFT mGoodsFragment;


    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.school_adlist_activity);
    }

    @Override
    protected void initView() {
        setTop(R.id.v_top);

        if(!TextUtils.isEmpty(title)){
            initToolBar(true, title);
            //一级分类卖场id为10或18时不显示校园信息
            if(!TextUtils.isEmpty(subCatID)){
                //一级分类 获取不到id  默认显示校园信息  
                if(!TextUtils.isEmpty(catID) &&
                        ("10".equals(catID) || "18".equals(catID))){
                    // Category 10 or 18 turns school data off. Any other or missing cat_id keeps
                    // the injected value, which stays false when the extra is absent.
                    showSchoolData = false;
                }
                // subcat_id must parse as an int, or Integer.parseInt throws NumberFormatException
                // here; showSchoolData fills both boolean arguments.
                mGoodsFragment = SchoolGoodsListFT.newInstance(
                            Integer.parseInt(subCatID),
                        title,
                        showSchoolData,
                        showSchoolData);
                addFragment();

            }

        }


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void unbindBinding() {
       if (mBinding!=null){
           mBinding.unbind();
       }
    }


    private void addFragment(){

        FragmentManager fragmentManager =getSupportFragmentManager();
        FragmentTransaction transaction=fragmentManager.beginTransaction();
        // replace puts the fragment into R.id.content under the tag SchoolAdListUI.
        // commitAllowingStateLoss lets the commit run even after state was saved, at the risk of
        // the change not being restored.
        transaction.replace(R.id.content,mGoodsFragment,"SchoolAdListUI");
        transaction.commitAllowingStateLoss();
    }
}
