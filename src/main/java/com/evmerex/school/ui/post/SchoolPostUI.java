/*
 * Activity for composing a post with content, an optional title, chosen topics and up to nine
 * pictures, driving SchoolPostPresenter and receiving results through the SchoolPostView
 * callbacks. On start it loads already-uploaded pictures and the topic list. Each picked picture
 * is uploaded at once and tracked by the upload state on its LocalMedia. isUploadingPic,
 * isShowingTitle and isSelectTopic decide in pushBtnStates whether the post button is selected.
 * handlePostClick fills mRequestMap before posting. The topic choice also lives in the static
 * SelectTopicsPop.selectedIds, which is cleared after a post response, on discard and on destroy.
 */
package com.evmerex.school.ui.post;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.evmerex.base.BaseUI;
import com.evmerex.base.entity.school.post.SchoolPicBean;
import com.evmerex.base.entity.school.post.SchoolPostOkBean;
import com.evmerex.base.entity.school.post.SchoolPostTopics;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.keyboard.EmoticonsKeyboardHelper;
import com.evmerex.base.permission.PermissionUtils;
import com.evmerex.base.utils.KeyboardUtils;
import com.evmerex.base.utils.KeyboardUtils2;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.utils.OlistDialog;
import com.evmerex.base.widget.flowlayout.FlowLayout;
import com.evmerex.base.widget.flowlayout.TagAdapter;
import com.evmerex.school.R;
import com.evmerex.school.databinding.SchoolActivityPostBinding;
import com.evmerex.tribe.ui.post.SchoolGridImageAdapter;
import com.evmerex.school.view.SelectTopicsPop;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sj.keyboard.widget.FuncLayout;

import unnamed.ToastUtils;

@Route(path = "/school/Post")
public class SchoolPostUI extends BaseUI implements View.OnClickListener, SchoolPostContract.SchoolPostView, FuncLayout.OnFuncKeyBoardListener {
    /**
     * Passed to the adapter as its maximum, and minus the current count as the picker's maximum.
     */
    public final int mMaxSelectNum = 9;
    /**
     * Items carrying this id send no delete request.
     */
    public final String DEFAULT_ID = "-1";
    SchoolActivityPostBinding mBinding;
    /**
     * Filled from the "min" route extra by the generated injector. While fewer pictures are
     * selected, the picker is asked for min minus the current count, otherwise for 0.
     */
    @Autowired(name = "min")
    int min;
    /**
     * Last getTopics result; while null, initTopicPopWindow requests topics again instead of
     * opening the popup.
     */
    SchoolPostTopics schoolPostTopics;
    private RxPermissions mPermissions;
    private SchoolPostPresenter mPostP;
    /**
     * Post fields collected across calls: topic_ids from the topic popup, and title, content and
     * select_imgs from handlePostClick.
     */
    private Map<String, Object> mRequestMap;
    private SchoolGridImageAdapter mPicAdapter;
    /**
     * Shared with mPicAdapter through setList, so adding to it and notifying the adapter updates
     * the grid.
     */
    private List<LocalMedia> mSelectPicList = new ArrayList();
    private boolean isShowingTitle = false;
    /**
     * Picture count that drives the picture icon and blocks picking at 9. It is set from the
     * preloaded list, raised for each picked item and lowered on each confirmed delete.
     */
    int length = 0;
    /**
     * Set when pictures are picked or an upload is retried, and cleared by updatePostBtnStatus
     * once every item has finished; while set, posting is refused.
     */
    boolean isUploadingPic = false;
    SelectTopicsPop pop;
    /**
     * True once the topic popup returns a non-empty choice; the post button can only be selected,
     * and a post only sent, while it holds.
     */
    public boolean isSelectTopic = false;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.school_activity_post);
    }

    @Override
    protected void initView() {
        mPermissions = new RxPermissions(this);
        setTop(R.id.v_top);
        mRequestMap = new HashMap<>();
        mPostP = new SchoolPostPresenter();
        // Attaching must come before the two requests, because the presenter drops results when no
        // view is attached.
        mPostP.attachView(this);
        mPostP.getSchoolPics();
        mPostP.getTopics(mParams);
        initEmoticonsKeyBoardBar();

        setOnClickListener(mBinding.titleBar.toolbar, this);
        setOnClickListener(mBinding.titleBar.postBtn, this);
        setOnClickListener(mBinding.emoticonsKeyBoard.getIvTopic(), this);
        setOnClickListener(mBinding.emoticonsKeyBoard.getPostBg(), this);
        setOnClickListener(mBinding.emoticonsKeyBoard.getTopicLy(), this);
        mBinding.emoticonsKeyBoard.getIvPicture().setOnClickListener(this);
        // Edits in either text field re-evaluate the post button.
        mBinding.emoticonsKeyBoard.getTvContent().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                pushBtnStates();
            }
        });

        mBinding.emoticonsKeyBoard.getTvTitle().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                pushBtnStates();
            }
        });

        // Tapping a chosen topic tag reopens the topic popup.
        mBinding.emoticonsKeyBoard.getTagLayout().setOnTagClickListener((view, position, parent) -> {
            initTopicPopWindow();
            return false;
        });

        // Clears the hint while the field is focused and restores it from the string resource when
        // focus leaves; the title field below works the same way.
        mBinding.emoticonsKeyBoard.getTvContent().setOnFocusChangeListener((v, hasFocus) -> {
            EditText editText = (EditText) v;
            if (!hasFocus) {
                editText.setHint(getResources().getString(R.string.school_post_hint_content));
            } else {
                editText.setTag(editText.getHint().toString());
                editText.setHint("");
            }
        });

        mBinding.emoticonsKeyBoard.getTvTitle().setOnFocusChangeListener((v, hasFocus) -> {
            EditText editText = (EditText) v;
            if (!hasFocus) {
                editText.setHint(getResources().getString(R.string.school_post_hint_title));
            } else {
                editText.setTag(editText.getHint().toString());
                editText.setHint("");
            }
        });
    }

    private void initEmoticonsKeyBoardBar() {
        // 初始化表情控件
        EmoticonsKeyboardHelper.initEmoticonsEditText(mBinding.emoticonsKeyBoard.getEtChat());
        mBinding.emoticonsKeyBoard.setAdapter(this);
        mBinding.emoticonsKeyBoard.addOnFuncKeyBoardListener(this);

    }


    /**
     * Checks in order: a pending upload or empty content deselects the button. With the title
     * shown, an empty title also deselects it. Otherwise the button is selected only when a topic
     * is chosen. Example: content "hi", title hidden, topic chosen and nothing uploading gives
     * selected.
     */
    public void pushBtnStates() {
        if (isUploadingPic) {
            mBinding.titleBar.postBtn.setSelected(false);
            return;
        }

        if (TextUtils.isEmpty(mBinding.emoticonsKeyBoard.getTvContent().getText())) {
            mBinding.titleBar.postBtn.setSelected(false);
            return;
        }

        if (isShowingTitle) {
            if (TextUtils.isEmpty(mBinding.emoticonsKeyBoard.getTvTitle().getText())) {
                mBinding.titleBar.postBtn.setSelected(false);
                return;
            } else {
                if (isSelectTopic) {
                    mBinding.titleBar.postBtn.setSelected(true);
                } else {
                    mBinding.titleBar.postBtn.setSelected(false);
                }
            }
        } else {
            if (isSelectTopic) {
                mBinding.titleBar.postBtn.setSelected(true);
            } else {
                mBinding.titleBar.postBtn.setSelected(false);
            }
        }
    }

    /**
     * Checks the same conditions as pushBtnStates but reacts differently. A pending upload shows a
     * toast, an empty title or content only logs, and a missing topic opens the topic popup
     * instead of posting.
     */
    private void handlePostClick() {
        if (isUploadingPic) {
            ToastUtils.showShort("The picture is loading");
            return;
        }

        if (isShowingTitle) {
            if (TextUtils.isEmpty(mBinding.emoticonsKeyBoard.getTvTitle().getText())) {
                LogUtils.e("handlePostClick ", " 1");
                return;
            } else {
                mRequestMap.put("title", mBinding.emoticonsKeyBoard.getTvTitle().getText().toString());
            }
        }
        if (TextUtils.isEmpty(mBinding.emoticonsKeyBoard.getTvContent().getText())) {
            LogUtils.e("handlePostClick ", " 2");
            return;
        } else {
            mRequestMap.put("content", mBinding.emoticonsKeyBoard.getTvContent().getText().toString());
        }

        if (!isSelectTopic) {
            initTopicPopWindow();
            return;
        } else {
            // select_imgs is 1 when the list holds any item, whatever its upload state, and 0
            // otherwise.
            if (mSelectPicList.size() == 0) {
                mRequestMap.put("select_imgs", 0);
            } else {
                mRequestMap.put("select_imgs", 1);
            }
            mParams.setResultMap(mRequestMap);
            showDialog();
            mPostP.post(mParams);
            // The button stays disabled until showPost re-enables it after a failure.
            mBinding.titleBar.postBtn.setEnabled(false);
        }
    }

    @Override
    protected void initData() {
        // Topic tags stay hidden until a topic is chosen in the popup.
        mBinding.emoticonsKeyBoard.getTopicVisiable().setVisibility(View.GONE);
        mBinding.emoticonsKeyBoard.getTvTopicLine().setVisibility(View.GONE);
        mBinding.emoticonsKeyBoard.getTopicVisiable().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTopicPopWindow();
            }
        });
        // Four-column grid whose adapter gets the same list instance as mSelectPicList.
        GridLayoutManager manager = new GridLayoutManager(SchoolPostUI.this, 4, GridLayoutManager.VERTICAL, false);
        mBinding.emoticonsKeyBoard.getRecyclerView().setLayoutManager(manager);
        mBinding.emoticonsKeyBoard.getRecyclerView().setItemAnimator(new DefaultItemAnimator());
        mPicAdapter = new SchoolGridImageAdapter(SchoolPostUI.this, onAddPicClickListener);
        mPicAdapter.setList(mSelectPicList);
        mPicAdapter.setSelectMax(mMaxSelectNum);
        PermissionUtils.getStoragePermission2DeleteCache(mPermissions, this);
    }

    /**
     * pos acts as an action code: 0 opens the picker, 1 deletes a server-side item, 2 retries an
     * upload. Example for 0 with min 3 and 1 picture selected: picker maximum 8, minimum 2.
     */
    private SchoolGridImageAdapter.OnAddPicClickListener onAddPicClickListener = new SchoolGridImageAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick(int pos, LocalMedia data) {
            switch (pos) {
                case 0:
                    PermissionUtils.getStoragePermission2PictureSelector(mPermissions, SchoolPostUI.this, mMaxSelectNum - mSelectPicList.size(), mSelectPicList.size() < min ? min - mSelectPicList.size() : 0);
                    break;
                case 1:
                    if (null != data && !TextUtils.isEmpty(data.getIdStr()) && !data.getIdStr().equals(DEFAULT_ID)) {
                        mPostP.deleteFile(data.getIdStr());
                    }
                    break;
                case 2:
                    if (null != data && !TextUtils.isEmpty(data.getCompressPath())) {
                        mPostP.uploadFile(data);
                        // State 0 takes the item out of the finished states 1 and 2, so
                        // updatePostBtnStatus keeps isUploadingPic set until the retry's response
                        // arrives.
                        data.setUploadState(0);
                        isUploadingPic = true;
                        mPicAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    };

    @Override
    protected boolean isAutoHideKeyboard() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mPostP) mPostP.detachView();
        if (null != mRequestMap) {
            mRequestMap.clear();
            mRequestMap = null;
        }
        if (null != mSelectPicList) {
            mSelectPicList.clear();
            mSelectPicList = null;
        }
        // selectedIds is static, so it outlives this activity unless cleared here.
        SelectTopicsPop.selectedIds.clear();
    }

    @Override
    protected void unbindBinding() {
        if (null != mBinding) {
            mBinding.unbind();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request 188 carries the picker's result; any other OK result finishes this screen
            // with RESULT_OK.
            if (requestCode == 188) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() != 0) {
                    mBinding.titleBar.postBtn.setSelected(false);
                    // Set before any upload starts, so no callback can select the button until
                    // every new item has reported back.
                    isUploadingPic = true;
                }
                mSelectPicList.addAll(selectList);
                for (LocalMedia media : selectList) {
                    LogUtils.d("压缩---->" + media.getCompressPath());
                    LogUtils.d("原图---->" + media.getPath());
                    LogUtils.d("裁剪---->" + media.getCutPath());
                    // Falls back to the original path because uploadFile ignores items without a
                    // compress path.
                    if (media.getCompressPath() == null) {
                        media.setCompressPath(media.getPath());
                    }
                    mPostP.uploadFile(media);
                    // Example: 2 preloaded plus 7 picked gives 9, which switches to the
                    // school_post_photo_visiable icon and makes later post_picture clicks do
                    // nothing.
                    length++;
                }
                mPicAdapter.setList(mSelectPicList);
                mPicAdapter.notifyDataSetChanged();
                if (length == 9) {
                    mBinding.emoticonsKeyBoard.getIvPicture().setImageResource(R.drawable.school_post_photo_visiable);
                } else {
                    mBinding.emoticonsKeyBoard.getIvPicture().setImageResource(R.drawable.school_post_photo);
                }
            } else {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void showPost(BaseResponse<SchoolPostOkBean> bean) {
        SelectTopicsPop.selectedIds.clear();
        if (null != loadingPop) {
            loadingPop.dismiss();
        }
        if (null != bean) {
            if (bean.getCode() == 0) {
                finish();
                ToastUtils.showLong(R.string.school_post_success);
            } else {
                mBinding.titleBar.postBtn.setEnabled(true);
            }
        } else {
            ToastUtils.showLong(R.string.school_post_failed);
            mBinding.titleBar.postBtn.setEnabled(true);
        }
    }

    @Override
    public void showUploadFile(BaseResponse<SchoolPicBean> bean, LocalMedia data) {
        // upload state: 1 = failed, 2 = uploaded
        if (null != data && !TextUtils.isEmpty(data.getCompressPath())) {
            if (null != bean && bean.isOk() && null != bean.getData()) {
                data.setIdStr(bean.getData().id);
                data.setPath(bean.getData().filename);
                data.setUploadState(2);

                mPicAdapter.notifyDataSetChanged();
            } else {
                data.setUploadState(1);

                mPicAdapter.notifyDataSetChanged();
            }
        }
        updatePostBtnStatus();

    }

    @Override
    public void showPics(List<LocalMedia> list) {
        if (null != list) {
            length = list.size();
            mBinding.emoticonsKeyBoard.getRecyclerView().setVisibility(View.VISIBLE);
            mBinding.emoticonsKeyBoard.getRecyclerView().setAdapter(mPicAdapter);
            mSelectPicList.addAll(list);
            mPicAdapter.notifyDataSetChanged();
            if (length == 9) {
                mBinding.emoticonsKeyBoard.getIvPicture().setImageResource(R.drawable.school_post_photo_visiable);
            } else {
                mBinding.emoticonsKeyBoard.getIvPicture().setImageResource(R.drawable.school_post_photo);
            }
        }
    }

    @Override
    public void showDeleteFile(BaseResponse msg) {
        if (null != msg) {
            length--;
            mBinding.emoticonsKeyBoard.getIvPicture().setImageResource(R.drawable.school_post_photo);
        }
        updatePostBtnStatus();
    }

    @Override
    public void showTopics(SchoolPostTopics topics) {
        schoolPostTopics = topics;
    }

    /**
     * Closes the popup if it is showing, and otherwise builds a new one fed with follow_topics.
     * With no topics loaded yet, it only requests them, so a later tap is needed to open it.
     */
    public void initTopicPopWindow() {
        hideSoftKeyBoard();
        if (null != schoolPostTopics) {
            if (null != pop && pop.isShowing()) {
                pop.dismiss();
                return;
            }

            pop = new SelectTopicsPop(SchoolPostUI.this, list -> {
                // An empty choice clears isSelectTopic and brings the topic prompt views back.
                if (list.isEmpty()) {
                    //重置
                    isSelectTopic = false;
                    visible(mBinding.emoticonsKeyBoard.getTopicLy());
                    visible(mBinding.emoticonsKeyBoard.getTopicVisiableLine());
                    gone(mBinding.emoticonsKeyBoard.getTopicVisiable());
                    gone(mBinding.emoticonsKeyBoard.getTvTopicLine());
                    pushBtnStates();
                } else {
                    gone(mBinding.emoticonsKeyBoard.getTopicVisiableLine());
                    mBinding.emoticonsKeyBoard.getTagLayout().setAdapter(new TagAdapter<SchoolPostTopics.Topic>(list) {
                        @Override
                        public View getView(FlowLayout parent, int position, SchoolPostTopics.Topic o) {
                            TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.school_topic_tv,
                                    mBinding.emoticonsKeyBoard.getTagLayout(), false);
                            tv.setText(o.title);
                            return tv;
                        }
                    });
                    isSelectTopic = true;
                    visible(mBinding.emoticonsKeyBoard.getTopicVisiable());
                    visible(mBinding.emoticonsKeyBoard.getTvTopicLine());
                    gone(mBinding.emoticonsKeyBoard.getTopicLy());
                    // Joins the chosen topic ids with underscores; ids 4, 7 and 9 give "4_7_9".
                    StringBuilder id = new StringBuilder(String.valueOf(list.get(0).id));
                    for (int i = 1; i < list.size(); i++) {
                        id.append("_").append(list.get(i).id);
                    }
                    mRequestMap.put("topic_ids", id.toString());
                    pushBtnStates();
                }
            });
            pop.initData(schoolPostTopics.follow_topics);
            pop.showPopupWindow();
        } else {
            mPostP.getTopics(mParams);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.toolbar) {
            closePage();
        } else if (id == R.id.post_btn) {
            handlePostClick();
        } else if (id == R.id.post_topic) {
            // Showing the title opens the keyboard on it. Flipping the flag re-runs pushBtnStates,
            // since a visible title must be filled before posting.
            if (isShowingTitle) {
                mBinding.emoticonsKeyBoard.getIvTopic().setImageResource(R.drawable.school_post_topic);
                mBinding.emoticonsKeyBoard.getTvTitle().setVisibility(View.GONE);
                mBinding.emoticonsKeyBoard.getTvTitleLine().setVisibility(View.GONE);
            } else {
                mBinding.emoticonsKeyBoard.getIvTopic().setImageResource(R.drawable.school_title_visiable);
                mBinding.emoticonsKeyBoard.getTvTitle().setVisibility(View.VISIBLE);
                mBinding.emoticonsKeyBoard.getTvTitleLine().setVisibility(View.VISIBLE);
                KeyboardUtils.openKeyBoard(mBinding.emoticonsKeyBoard.getTvTitle());
            }
            isShowingTitle = !isShowingTitle;
            pushBtnStates();
        } else if (id == R.id.post_picture) {
            hideSoftKeyBoard();
            // At nine pictures the click does nothing; otherwise the grid is shown and the picker
            // opens through the adapter's pos 0 path.
            if (length != 9) {
                mBinding.emoticonsKeyBoard.getRecyclerView().setVisibility(View.VISIBLE);
                mBinding.emoticonsKeyBoard.getRecyclerView().setAdapter(mPicAdapter);
                mBinding.emoticonsKeyBoard.getIvPicture().setImageResource(R.drawable.school_post_photo);
                onAddPicClickListener.onAddPicClick(0, null);
            }
        } else if (id == R.id.school_post_topic_ly) {
            initTopicPopWindow();
        } else if (id == R.id.school_post_ll) {
            KeyboardUtils.openKeyBoard(mBinding.emoticonsKeyBoard.getEtChat());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // closePage runs on back and consumes the event; other keys are passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closePage();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Finishes directly only when nothing was entered: no content, no title, no topic and length
     * 0, with preloaded pictures counted in length. Otherwise a non-cancelable dialog asks first,
     * and its right button clears the static topic choice and finishes.
     */
    public void closePage() {
        if (TextUtils.isEmpty(mBinding.emoticonsKeyBoard.getTvContent().getText())
                && TextUtils.isEmpty(mBinding.emoticonsKeyBoard.getTvTitle().getText())
                && !isSelectTopic && length == 0) {
            finish();
        } else {
            OlistDialog.Builder builder = new OlistDialog.Builder(SchoolPostUI.this);
            builder.setContent(getResources().getString(R.string.school_close_content))
                    .setLeft(getResources().getString(R.string.school_close_no))
                    .setRight(getResources().getString(R.string.school_close_yes))
                    .setCancelable(false);
            builder.setRightClick(v2 -> {
                SelectTopicsPop.selectedIds.clear();
                builder.dismiss();
                finish();
            });
            builder.setLeftClick(v2 -> builder.dismiss());
            builder.show();
        }
    }

    /**
     * Counts items in the finished states 1 and 2, and clears isUploadingPic only when all items
     * are counted. States 2, 1 and 0 give 2 of 3, so the flag stays set; an empty list also counts
     * as finished.
     */
    private void updatePostBtnStatus() {
        int count = 0;
        for (LocalMedia media : mSelectPicList) {
            if (media.getUploadState() == 1 || media.getUploadState() == 2) {
                count++;
            }
        }
        if (mSelectPicList.size() == count) {
            isUploadingPic = false;
            pushBtnStates();
        }
    }

    @Override
    public void OnFuncPop(int height) {


    }

    @Override
    public void OnFuncClose() {

    }

    /**
     * For touches that KeyboardUtils2 says should hide input, it closes the emoji panel if it is
     * shown and otherwise the soft keyboard. The event is always passed on to super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (KeyboardUtils2.isNeedHideInput(ev, mBinding.emoticonsKeyBoard)) {
            if (mBinding.emoticonsKeyBoard.isEmojiShowed()) {
                mBinding.emoticonsKeyBoard.reset();
            } else {
                KeyboardUtils2.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

}
