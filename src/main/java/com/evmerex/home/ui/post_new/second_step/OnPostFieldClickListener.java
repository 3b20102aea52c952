/*
 * Click handler for one select field on the second publish step. It shares state with
 * PostSecondStepUI: the presenter, the single PostSelectPop, mAllFieldList, mAllViewsMap and the
 * auto-pop flags. A tap hides the keyboard, then does one of three things: warns that there are no
 * options, asks the presenter for the field's values when none are loaded, or opens the shared
 * popup with them. After a choice it fills the view, passes the chosen id to each child field and
 * requests the children's values. It then decides whether the next field in the ordered list
 * should open on its own.
 */
package com.evmerex.home.ui.post_new.second_step;

import android.view.View;

import com.evmerex.base.entity.post.FieldBean;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.popupwindow.PostSelectPop;
import com.evmerex.base.utils.KeyboardUtils2;
import com.evmerex.base.widget.post.PostSelectView;
import com.evmerex.home.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ToastUtils;

class OnPostFieldClickListener implements View.OnClickListener {
        final PostSecondStepUI ui;
        final FieldBean bean;
        final int index;
        final PostSelectView selectView;
        final List list;
        OnPostFieldClickListener(PostSecondStepUI postSecondStepUI, FieldBean fieldBean, int i, PostSelectView postSelectView, List list1) {
            ui = postSecondStepUI;
            bean = fieldBean;
            index = i;
            selectView = postSelectView;
            list = list1;
        }

        @Override
        public void onClick(View view) {
            KeyboardUtils2.hideSoftInput(view);
            // An empty list means the values were loaded and there are none; null means they have
            // not been fetched yet, which is handled next.
            if (bean.getValueList() != null && bean.getValueList().isEmpty()) {
                ToastUtils.showLong(R.string.main_no_options);
                return;
            }
            if (bean.getValueList() == null) {
                RequestParams params = new RequestParams();
                params.setAllIndex(index);
                params.setField_id(String.valueOf(bean.getId()));
                // A top-level field (parent_id 0) sends "0". A dependent field sends the value its
                // parent stored through setParentValue when that parent was chosen.
                params.setParent_id(bean.getParent_id() == 0 ? String.valueOf(bean.getParent_id()) : bean.getParentValue());
                ui.mPostP.getFiledValues(params);
                return;
            }
            if (ui.mPop == null) {
                // One popup is created lazily and then reused by every field.
                ui.mPop = new PostSelectPop(ui);
            }
            OnPostFieldClickListener onPostFieldClickListenerOwner = this;
            ui.mPop.initData(bean.getLabel(), 0, selectView.getSelectPos(), (ArrayList) bean.getValueList(), (popupView, pos, valuesBean, parentPos, allValues) -> {
                //选择弹窗选择完成
                selectView.refreshContent(pos, valuesBean);
                //查看是否有孩子
                final int size = bean.getChildList().size();
                for (int i = 0; i < size; i++) {
                    // Child entries are indexes into mAllFieldList. For children [4,6] and chosen
                    // id 12, fields 4 and 6 get parent value "12", and each gets a value request
                    // with parent id 12.
                    ui.mAllFieldList.get(bean.getChildList().get(i)).setParentValue(String.valueOf(valuesBean.getId()));
                    //获取孩子的顶部数据list
                    RequestParams params = new RequestParams();
                    params.setAllIndex(bean.getChildList().get(i));
                    params.setField_id(String.valueOf(ui.mAllFieldList.get(bean.getChildList().get(i)).getId()));
                    params.setParent_id(String.valueOf(valuesBean.getId()));
                    ui.mPostP.getFiledValues(params);
                }
                // The flags are cleared first so an earlier field's auto-pop choice does not carry
                // over.
                ui.needAutoPopIndex = -1;
                ui.needAutoPop = false;
                //若下一个选择项是当前字段的孩子，或其内容为空，则标记自动弹出；内容为空时延迟点击将其弹出
                int curTag = (int) selectView.getIntTag();
                if (list.contains(curTag)) {
                    int curPos = list.indexOf(curTag);
                    int nextPos = curPos + 1;
                    if (list.size() > nextPos && ui.mAllViewsMap.containsKey(list.get(nextPos)) && ui.mAllViewsMap.get(list.get(nextPos)) instanceof PostSelectView) {
                        PostSelectView selectView1 = (PostSelectView) ui.mAllViewsMap.get(list.get(nextPos));
                        if (bean.getChildList().indexOf(list.get(nextPos)) != -1) {
                            ui.needAutoPop = true;
                            ui.needAutoPopIndex = (Integer) list.get(nextPos);
                        } else {
                            if (selectView1.isContentEmpty()) {
                                ui.needAutoPop = true;
                                ui.needAutoPopIndex = (Integer) list.get(nextPos);
                                selectView1.postDelayed(new DelayedClickRunnable(onPostFieldClickListenerOwner, selectView1), 500);
                            }
                        }
                    }
                }

            });
            ui.mPop.showPopupWindow();
        }
    }
