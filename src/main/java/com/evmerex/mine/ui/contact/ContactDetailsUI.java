/*
 * Drives a profile editing screen covering name, avatar, email and phone, region and city, the
 * university, college, major and graduation year chain, and linking or unlinking Google and
 * Facebook accounts. initData asks ContactPresenter for regions, schools, colleges and linked
 * accounts. The show* callbacks store each list and call setUserInfo again, so the form fills in
 * step by step as each list arrives. User picks go into the school, college, major and time
 * fields, and choosing a higher level resets the lower ones. submit copies the picks into the
 * shared mParams object and posts it, and showPost closes the screen on success.
 */
package com.evmerex.mine.ui.contact;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.evmerex.base.BaseUI;
import com.evmerex.base.base.BaseApplication;
import com.evmerex.base.entity.college.CollegeBean;
import com.evmerex.base.entity.post.PicBean;
import com.evmerex.base.entity.profile.Social;
import com.evmerex.base.entity.profile.Socialites;
import com.evmerex.base.entity.region.RegionBean;
import com.evmerex.base.entity.region.RegionDataPost;
import com.evmerex.base.entity.user.UserBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.permission.PermissionUtils;
import com.evmerex.base.popupwindow.SelectCollegePop;
import com.evmerex.base.popupwindow.SelectRegionPop;
import com.evmerex.base.utils.DateFormatUtils;
import com.evmerex.base.utils.KeyboardUtils2;
import com.evmerex.base.widget.post.SelectView;
import com.evmerex.mine.R;
import com.evmerex.mine.databinding.MineContactDetailsActivityBinding;
import com.evmerex.mine.popupwindow.EditCollegePop;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TaggedValue;
import unnamed.ToastUtils;
import unnamed.TrackingConstants;
import unnamed.GlideImageLoader;

/**
 * 联系详情
 */
@Route(path = "/mine/ContactDetails")
public class ContactDetailsUI extends BaseUI implements View.OnClickListener, ContactContract.View2 {
    /**
     * Request code for the Google sign-in activity. onActivityResult matches it to send the
     * returned intent to handleSignInResult.
     */
    private static final int RC_SIGN_IN = 1008;//google

    /**
     * Attached in initView and detached in onDestroy. Every network request on this screen goes
     * through it, and results come back through the View2 callbacks further down.
     */
    private ContactPresenter mContactP;
    private MineContactDetailsActivityBinding mBinding;

    /**
     * Regions are loaded lazily, and null means they have not arrived yet. While it is null, a tap
     * on the region control sends a new request instead of opening the popup. The getSub of each
     * entry holds that region's cities.
     */
    private List<RegionDataPost> mRegionList;
    /**
     * A single bean whose getSub lists the colleges of the school last requested. The getSub of
     * each college in turn lists its majors.
     */
    private CollegeBean mCollegeList;
    private List<CollegeBean> mSchoolList;
    /**
     * Graduation year choices. initYearList builds them locally, so no request is made for them.
     */
    private List<CollegeBean> mYearList;
    /**
     * The region popup is shared by the region list and the city list. initData refills it before
     * each show, so it always shows the list of the caller.
     */
    private SelectRegionPop mRegionPop;
    private SelectCollegePop mCollegePop;
    private SelectCollegePop mSchoolPop;
    private SelectCollegePop mMajorPop;
    private SelectCollegePop mYearPop;

    /**
     * 初始是否设置最后学校学院
     */
    private boolean isCollegeToUser;
    /**
     * The current education picks. Picking a higher level sets the lower ones back to null, and
     * submit only sends the picks that are non-null. time only carries a name, which is the year
     * text.
     */
    private CollegeBean school, college, major, time;
    /**
     * User snapshot taken once in initData. setUserInfo reads it each time it prefills the form.
     */
    private UserBean user;

    private CallbackManager mCallbackManager;
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Linked accounts from the last getSocialites response. A non-null value means that account is
     * linked, so its button acts as disconnect and sends its id to thirdUnbind.
     */
    private Social facebook, google;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_contact_details_activity);
    }

    @Override
    protected void initView() {
        initToolBar(true, R.string.mine_my_profile);
        setTop(R.id.v_top);

        // Listeners are registered before the presenter is created. They only run on a later tap,
        // and by then mContactP is set.
        initEvent();
        mContactP = new ContactPresenter();
        mContactP.attachView(this);

        // Every selector gets the same style. placeSelect is put through initSelectView again
        // whenever the city is cleared, so its hint comes back.
        initSelectView(mBinding.placeSelect, R.string.mine_choose_city);
        initSelectView(mBinding.regionSelect, R.string.mine_choose_state);
        initSelectView(mBinding.universitySelect, R.string.mine_choose_university);
        initSelectView(mBinding.collegeSelect, R.string.mine_choose_college);
        initSelectView(mBinding.majorSelect, R.string.mine_choose_major);
        initSelectView(mBinding.yearSelect, R.string.mine_choose_year);

        // Sets up both social SDKs and clears any session they have cached, so each connect tap
        // starts a fresh sign-in.
        initThird();

        // Receives the result of the verification screen opened from the email and phone rows. The
        // event code matches the type passed there: 3 updates the email and 4 updates the mobile
        // number.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<TaggedValue>() {
            @Override
            public void onEvent(TaggedValue emitter) {
                if ("CODE_VERIFY_SUCCESS".equals(emitter.tag)) {
                    String text = (String) emitter.value;
                    // Empty text is dropped here, so no update request is sent for it.
                    if (TextUtils.isEmpty(text)) {
                        return;
                    }
                    if (emitter.code == 3) {
                        mParams.setEmail(text);
                        mBinding.emailTv.setText(text);
                        if(!text.isEmpty()){
                            mBinding.emailEditLayout.setVisibility(View.GONE);
                        }
                    } else if (emitter.code == 4) {
                        mParams.setMobile(text);
                        mBinding.phoneTv.setText(text);
                        if(!text.isEmpty()){
                            mBinding.phoneEditLayout.setVisibility(View.GONE);
                        }
                    }
                    // The code is passed along so the presenter knows which of the two fields
                    // changed. The loading dialog stays up until a presenter callback dismisses
                    // it.
                    mContactP.setMobileAndEmail(mParams, emitter.code);
                    showDialog();
                }
            }
        });
    }

    private void initSelectView(SelectView view, int hint) {
        view.setLineVisibility(View.GONE);
        view.setShowStyle(12, 5);
        view.setDefaultContent(getString(hint));
        view.setBackgroundResource(R.drawable.selector_editext_bg);
    }

    private void initThird() {
        // Asks for the account id, profile, email and an ID token for the given OAuth client. The
        // ID token is the value handleSignInResult forwards to the server.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestId()
                .requestProfile()
                .requestEmail()
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com") // oAuth 客户ID
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        // signOut and logOut drop any account cached from earlier, so the chooser or login flow
        // runs again on the next connect.
        mGoogleSignInClient.signOut();

        LoginManager.getInstance().logOut();
        // The manager only fires the callback registered below when onActivityResult feeds it the
        // result.
        mCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                DisplayConfig.bannerOffset = 2;
                if (loginResult != null) {
                    // The Facebook access token goes into access_token with socialType "facebook"
                    // through thirdLogin. The Google path instead sends an ID token through
                    // postThirdLogin. The result arrives in showThirdLogin.
                    String token = loginResult.getAccessToken().getToken();
                    mParams.setAccess_token(token);
                    mParams.setSocialType("facebook");
                    mContactP.thirdLogin(mParams);
                    showDialog();
                }
            }

            @Override
            public void onCancel() {
                // A cancel only removes the dialog that the connect tap opened.
                dismissDialog();
            }

            @Override
            public void onError(FacebookException e) {
                dismissDialog();
                // Logs out when a token is still present after an error, so the next attempt does
                // not reuse it.
                if (AccessToken.getCurrentAccessToken() != null) {
                    LoginManager.getInstance().logOut();
                }
                ToastUtils.showShort(getString(R.string.mine_on_error, e.getMessage()));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Facebook manager first. It handles its own request codes and
        // ignores the others, so the checks below still run.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            // The task completes with either the account or an ApiException, and
            // handleSignInResult unwraps it.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }

        // 188:Pictureselector图片返回码
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is used.
            LocalMedia media = result.get(0);
            if (media == null) {
                return;
            }

            // When compression produced no file, the compressed path is filled from the original
            // path.
            if (media.getCompressPath() == null) {
                media.setCompressPath(media.getPath());
            }

            // 设置图片
            GlideImageLoader.loadImageInUser(media.getPath(), mBinding.imgUser);
            mContactP.uploadFile(media);//上传文件
            showDialog();

        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult rethrows a failed sign-in as ApiException. The catch then removes the
            // dialog opened by the tap and shows a failure toast.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            if (account == null) {
                return;
            }
            // The Google ID token is sent in the code field, not in access_token as on the
            // Facebook path.
            mParams.setCode(account.getIdToken());
            mContactP.postThirdLogin(mParams);
            showDialog();
            DisplayConfig.bannerOffset = 1;
        } catch (ApiException e) {
            dismissDialog();
            ToastUtils.showShort(R.string.mine_failed);
        }
    }

    private void googleSignIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    private void initEvent() {
        // The avatar image and the picker button both open the same photo flow.
        mBinding.imgUser.setOnClickListener(view -> selectPhoto());
        mBinding.selectPhoto.setOnClickListener(view -> selectPhoto());
        setOnClickListener(mBinding.submitBtn, this);
        setOnClickListener(mBinding.regionSelect, this);
        setOnClickListener(mBinding.placeSelect, this);

        setOnClickListener(mBinding.universitySelect, this);
        setOnClickListener(mBinding.collegeSelect, this);
        setOnClickListener(mBinding.majorSelect, this);
        setOnClickListener(mBinding.yearSelect, this);

        setOnClickListener(mBinding.emailEditLayout, this);
        setOnClickListener(mBinding.phoneEditLayout, this);

        setOnClickListener(mBinding.googleAction, this);
        setOnClickListener(mBinding.faceAction, this);
    }

    private void selectPhoto() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Storage permission is requested through two helpers: the first is for clearing the
        // cache, and the second opens the picture selector with the arguments 1 and 1. The picked
        // image returns through onActivityResult.
        PermissionUtils.getStoragePermission2DeleteCache(rxPermissions, this);
        PermissionUtils.getStoragePermission2PictureSelector(rxPermissions, this, 1, 1);
    }


    @Override
    public void onClick(View view) {
        // While the region or city popup is showing, any click only closes it and is consumed, so
        // the tapped control does nothing.
        if (null != mRegionPop && mRegionPop.isShowing()) {
            mRegionPop.dismiss();
            return;
        }
        // Hides the keyboard first so it does not cover the popups that open below.
        KeyboardUtils2.hideSoftInput(view);
        if (view.getId() == R.id.submit_btn) {
            submit();
        } else if (view.getId() == R.id.region) {
            // If regions have not arrived yet, the tap only requests them. showRegions stores them
            // without opening the popup, so a second tap is needed.
            if (mRegionList == null) {
                mContactP.getRegions(mParams);
            } else {
                showRegionPop();
            }
        } else if (view.getId() == R.id.place) {
            showCityPop();
        } else if (view.getId() == R.id.email_edit) {
            // The type values 3 and 4 match the codes that the RxBus subscription in initView uses
            // to tell email and phone apart.
            ARouter.getInstance().build("/sign/Account").withInt("type", 3).withInt("login_type", 12).navigation();
        } else if (view.getId() == R.id.phone_edit) {
            ARouter.getInstance().build("/sign/Account").withInt("type", 4).withInt("login_type", 12).navigation();
        } else if (view.getId() == R.id.face_action) {
            // The dialog is shown before either branch. A linked account is unbound by its id.
            // Otherwise the Facebook login starts with the email and public_profile permissions,
            // and its callback removes the dialog.
            showDialog();
            if (facebook != null) {
                mParams.setId(facebook.getId() + "");
                mContactP.thirdUnbind(mParams);
            } else {
                try {
                    LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (view.getId() == R.id.google_action) {
            // Works the same way as the Facebook branch. An unlinked account starts the Google
            // sign-in activity, and the result returns through onActivityResult.
            showDialog();
            if (google != null) {
                mParams.setId(google.getId() + "");
                mContactP.thirdUnbind(mParams);
            } else {
                try {
                    googleSignIn();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (view.getId() == R.id.university) {
            if (mSchoolList == null) {
                mContactP.getSchools(mParams);
            } else {
                showSchoolPop();
            }
        } else if (view.getId() == R.id.college) {
            // A college can only be chosen after a school. Without one, the tap shows a toast and
            // stops.
            if (school == null) {
                ToastUtils.showShort(R.string.mine_select_school);
                return;
            }
            // The parent_id on mParams is set to the chosen school's id before the colleges are
            // requested.
            if (mCollegeList == null) {
                mParams.setParent_id(school.getId() + "");
                mContactP.getColleges(mParams);
            } else {
                showCollegePop();
            }
        } else if (view.getId() == R.id.major) {
            // Majors come from the chosen college's getSub, so this needs a college but sends no
            // request.
            if (college == null) {
                ToastUtils.showShort(R.string.mine_select_college);
                return;
            }
            showMajorPop();
        } else if (view.getId() == R.id.year) {
            showCalender();
        }
    }

    /**
     * 显示主修
     */
    private void showMajorPop() {
        // Each popup is created on first use and reused after that. initData refills it before
        // each show.
        if (mMajorPop == null) {
            mMajorPop = new SelectCollegePop(this);
        }
        // isExtend is false when no school is chosen or the school's id is 1, and true otherwise.
        // It is passed to the popup together with the add-your-major text.
        boolean isExtend = false;
        if (school != null) {
            isExtend = school.getId() != 1;
        }

        // The popup preselects the current major position. A pick stores the major and resets the
        // year, because the year belongs to the old major.
        mMajorPop.initData(mBinding.majorSelect.getSelectPos(), college.getSub(), isExtend, R.string.add_your_major_name,
                (view, pos, id, type, datas) -> {
                    CollegeBean collegeBean = (CollegeBean) datas.get(pos);
                    if (collegeBean == null) {
                        return;
                    }
                    major = collegeBean;
                    time = null;//主修改变，清空时间
                    mBinding.majorSelect.setDefaultContent(collegeBean.getName());
                    mBinding.yearSelect.setDefaultContent(getString(R.string.mine_choose_year));

                });
        mMajorPop.showPopupWindow();
        // The popup's edit action opens free-text entry with type 3, which adds a custom major
        // under the current college.
        mMajorPop.setEditShowListener(() -> showEditPop(3));
    }

    /**
     * 显示城市
     */
    private void showCityPop() {
        // Needs a region position that lies inside mRegionList, and -1 means no region is chosen.
        // For example, with five regions only positions 0 to 4 pass, and 5 shows the select-region
        // toast.
        if (mBinding.regionSelect.getSelectPos() == -1 || mBinding.regionSelect.getSelectPos() >= mRegionList.size()) {
            ToastUtils.showShort(R.string.mine_select_region_first);
            return;
        }
        if (mRegionPop == null) {
            mRegionPop = new SelectRegionPop(this);
        }
        // The cities shown are the sub list of the region at the selected position.
        List<RegionDataPost> sub = mRegionList.get(mBinding.regionSelect.getSelectPos()).getSub();
        if (sub == null) {
            return;
        }
        // 根据id显示弹窗
        mRegionPop.initData(mBinding.placeSelect.getSelectPos(), (ArrayList) sub, (view, pos, id, type, datas) -> {
            // Positions past the end of the city list are ignored.
            if (pos >= sub.size()) {
                return;
            }
            RegionDataPost region = sub.get(pos);
            // putRegion stores both the position and the region. submit later reads the id back
            // through getRegionid.
            mBinding.placeSelect.putRegion(pos, region);
        });
        mRegionPop.showPopupWindow();
    }

    /**
     * 显示大学
     */
    private void showSchoolPop() {
        if (mSchoolPop == null) {
            mSchoolPop = new SelectCollegePop(this);
        }
        // Schools always allow adding a custom entry. A pick sets parent_id to the school's id and
        // requests its colleges. isCollegeToUser is set first so that showColleges does not call
        // setUserInfo, which would put the user's saved school back over the new pick.
        mSchoolPop.initData(mBinding.universitySelect.getSelectPos(), (ArrayList<CollegeBean>) mSchoolList, true, R.string.add_your_school_name,
                (view, pos, id, type, datas) -> {
                    CollegeBean collegeBean = (CollegeBean) datas.get(pos);
                    if (collegeBean == null) {
                        return;
                    }
                    mParams.setParent_id(collegeBean.getId() + "");
                    isCollegeToUser = true;
                    mContactP.getColleges(mParams);

                    // A new school clears college, major and year. The major and year rows are
                    // hidden until a college is chosen.
                    school = collegeBean;
                    college = null;
                    major = null;
                    time = null;
                    mBinding.universitySelect.setDefaultContent(collegeBean.getName());
                    mBinding.collegeSelect.setDefaultContent(getString(R.string.mine_choose_college));
                    gone(mBinding.majorSelect, mBinding.yearSelect);
                    visible(mBinding.collegeSelect);
                });
        mSchoolPop.showPopupWindow();
        mSchoolPop.setEditShowListener(() -> showEditPop(1));
    }

    /**
     * type: 1 大学, 2 学院, 3 专业
     */
    private void showEditPop(int type) {
        // Opens free-text entry. type chooses the level: 1 sends no parent, 2 sends the school id
        // and 3 sends the college id as parent_id. Types 2 and 3 need school or college to be
        // non-null; the popups that call this only open after those are chosen.
        EditCollegePop popup = new EditCollegePop(this);
        popup.setListener(new EditCollegePop.SendListener() {
            @Override
            public void onSend(String content) {
                // Empty text is rejected with a toast, and no request is sent.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort(com.evmerex.base.R.string.enter_content);
                    return;
                }
                if (type == 1) {
                    mParams.setParent_id(null);
                    mBinding.universitySelect.setDefaultContent(content);

                    mBinding.collegeSelect.setDefaultContent(getString(R.string.mine_choose_college));
                    gone(mBinding.majorSelect, mBinding.yearSelect);
                    visible(mBinding.collegeSelect);
                } else if (type == 2) {
                    mParams.setParent_id(school.getId() + "");

                    mBinding.collegeSelect.setDefaultContent(content);
                    mBinding.majorSelect.setDefaultContent(getString(R.string.mine_choose_major));
                    mBinding.yearSelect.setDefaultContent(getString(R.string.mine_choose_year));
                    visible(mBinding.majorSelect, mBinding.yearSelect);
                } else if (type == 3) {
                    mParams.setParent_id(college.getId() + "");

                    mBinding.yearSelect.setDefaultContent(getString(R.string.mine_choose_year));
                    mBinding.majorSelect.setDefaultContent(content);
                }
                // state_id carries the type as text and customer_name carries the entered name.
                // showSetColleges reads both back from the params to build the new entry.
                mParams.setState_id(type + "");
                mParams.setCustomer_name(content);
                mContactP.setCollegeInfo(mParams);
                showDialog();
            }
        });
        popup.showPopupWindow();
    }

    private void showCalender() {
        // The year popup opens with no preselection, no add action and no hint text. A pick only
        // sets time and the year label.
        if (mYearPop == null) {
            mYearPop = new SelectCollegePop(this);
        }
        if (mYearList.isEmpty()) {
            initYearList();
        }
        mYearPop.initData(-1, (ArrayList<CollegeBean>) mYearList, false, 0, (view, pos, id, type, datas) -> {
            CollegeBean collegeBean = (CollegeBean) datas.get(pos);
            if (collegeBean == null) {
                return;
            }
            time = collegeBean;
            mBinding.yearSelect.setDefaultContent(collegeBean.getName());
        });
        mYearPop.showPopupWindow();
    }

    private void showRegionPop() {
        // A region pick stores the region at that position and then clears the city. putRegion
        // with -1 and an empty title resets placeSelect, and initSelectView restores its hint. For
        // example, picking position 2 leaves the city at -1, so showCityPop then lists the cities
        // of region 2.
        if (mRegionPop == null) {
            mRegionPop = new SelectRegionPop(this);
        }
        mRegionPop.initData(mBinding.regionSelect.getSelectPos(), (ArrayList) mRegionList, (view, pos, id, type, datas) -> {
            // 设置地区
            mBinding.regionSelect.putRegion(pos, mRegionList.get(pos));

            RegionBean bean = new RegionBean();
            bean.setTitle("");
            // 清空城市
            mBinding.placeSelect.putRegion(-1, bean);
            initSelectView(mBinding.placeSelect, R.string.mine_choose_city);
        });
        mRegionPop.showPopupWindow();
    }

    /**
     * 显示学院
     */
    private void showCollegePop() {
        // Needs school to be non-null and mCollegeList to be loaded, which onClick checks before
        // it calls this. The add-your-college flag is true unless the school's id is 1.
        if (mCollegePop == null) {
            mCollegePop = new SelectCollegePop(this);
        }

        mCollegePop.initData(mBinding.collegeSelect.getSelectPos(), mCollegeList.getSub(), school.getId() != 1, R.string.add_your_college_name,
                (view, pos, id, type, datas) -> {
                    CollegeBean collegeBean = (CollegeBean) datas.get(pos);
                    if (collegeBean == null) {
                        return;
                    }
                    // A new college clears major and year and shows those two rows.
                    college = collegeBean;
                    major = null;
                    time = null;
                    mBinding.collegeSelect.setDefaultContent(collegeBean.getName());
                    mBinding.majorSelect.setDefaultContent(getString(R.string.mine_choose_major));
                    mBinding.yearSelect.setDefaultContent(getString(R.string.mine_choose_year));
                    visible(mBinding.majorSelect, mBinding.yearSelect);

                });
        mCollegePop.showPopupWindow();
        mCollegePop.setEditShowListener(() -> {
            // The edit action opens free-text entry with type 2, which adds a custom college under
            // the current school.
            showEditPop(2);
        });
    }

    private void submit() {
        // Both names are trimmed and must be 2 to 20 characters long. For example, " Al " trims to
        // "Al", which has length 2 and passes, while "A" shows the toast.
        String firstName = mBinding.firstName.getText().toString().trim();
        if (TextUtils.isEmpty(firstName) || firstName.length() < 2 || firstName.length() > 20) {
            ToastUtils.showShort(R.string.mine_enter_first_name_2_20);
            return;
        }
        String lastName = mBinding.lastName.getText().toString().trim();
        if (TextUtils.isEmpty(lastName) || lastName.length() < 2 || lastName.length() > 20) {
            ToastUtils.showShort(R.string.mine_enter_last_name_2_20);
            return;
        }
        mParams.setFirst_name(firstName);
        mParams.setLast_name(lastName);
        // A region or city id of -1 means nothing was chosen, and that field is left unset on
        // mParams.
        int regionid = mBinding.regionSelect.getRegionid();
        if (regionid != -1) {
            mParams.setRegionId(regionid);
        }
        int placeId = mBinding.placeSelect.getRegionid();
        if (placeId != -1) {
            mParams.setPlaceId(placeId);
        }
        // Only the education levels that were picked are copied. time sends its year text, not an
        // id.
        if (school != null) {
            mParams.setUniversity_id(school.getId());
        }
        if (college != null) {
            mParams.setCollege_id(college.getId());
        }
        if (major != null) {
            mParams.setMajor_id(major.getId());
        }
        if (time != null) {
            mParams.setGraduation_time(time.getName());
        }
        mContactP.post(mParams);
        showDialog();
    }

    @Override
    protected void initData() {
        // The user snapshot is read once here. Later calls to setUserInfo keep using it.
        user = UserInfo.getInstance().getUser();
        if (mRegionList == null) {
            mContactP.getRegions(mParams);
        }
        if (mSchoolList == null) {
            mContactP.getSchools(mParams);
        }
        // A university value of 0 means the user has none, so colleges are only requested for a
        // saved university.
        if (mCollegeList == null && user != null && user.getUniversity() != 0) {
            mParams.setParent_id(user.getUniversity() + "");
            mContactP.getColleges(mParams);
        }
        if (mYearList == null) {
            initYearList();
        }
        // Linked accounts are fetched on every initData, and showSocialites sets the connect
        // buttons from the result.
        mContactP.getSocialites(mParams);
        // Runs now with whatever lists already exist. showRegions, showSchools and the first
        // showColleges call it again as their data arrives.
        setUserInfo();
    }

    private void initYearList() {
        if (mYearList == null) {
            mYearList = new ArrayList<>();
            // Years run from the app start year plus 4 down to 1990, newest first. For a start
            // year Y the list holds Y + 4 − 1989 entries.
            int maxYear = DateFormatUtils.getCalendar(BaseApplication.startTimestamp).get(Calendar.YEAR) + 4;

            for (int i = maxYear; i >= 1990; i--) {
                CollegeBean bean = new CollegeBean();
                bean.setName(i + "");
                mYearList.add(bean);
            }
        }
    }

    private void setUserInfo() {
        // Refreshes the form from user. Each level is matched by id only when its list is loaded.
        // Otherwise it falls back to the saved name text and leaves the selection field unset, so
        // a later call sets the field once the list arrives.
        if (user == null) {
            return;
        }
        GlideImageLoader.loadImageInUser(user.getAvatar(), mBinding.imgUser);
        mBinding.firstName.setText(user.getFirst_name());
        mBinding.lastName.setText(user.getLast_name());
        mBinding.phoneTv.setText(user.getRegister_phone());
        // The phone row's edit action is hidden once a phone is stored, and the email row is
        // handled the same way.
        if(user.getRegister_phone()!=null && !user.getRegister_phone().isEmpty()){
            mBinding.phoneEditLayout.setVisibility(View.GONE);
        }
        mBinding.emailTv.setText(user.getEmail());
        if(user.getEmail()!=null && !user.getEmail().isEmpty()){
            mBinding.emailEditLayout.setVisibility(View.GONE);
        }
        if (user.getUniversity() != 0) {
            if (mSchoolList != null) {
                for (CollegeBean bean : mSchoolList) {
                    if (bean.getId() == user.getUniversity()) {
                        mBinding.universitySelect.setDefaultContent(bean.getName());
                        school = bean;
                        break;
                    }
                }
            } else {
                mBinding.universitySelect.setDefaultContent(user.getUniversity_name());
            }
            // A saved university is enough to show the college row, even before its colleges are
            // loaded.
            visible(mBinding.collegeSelect);

        }
        if (user.getCollege() != 0) {
            if (mCollegeList != null) {
                // A matching college also sets college and shows the major and year rows. The
                // saved major is then looked up in that college's own sub list.
                for (CollegeBean bean : mCollegeList.getSub()) {
                    if (bean.getId() == user.getCollege()) {
                        mBinding.collegeSelect.setDefaultContent(bean.getName());
                        college = bean;
                        visible(mBinding.majorSelect, mBinding.yearSelect);
                        if (user.getMajor() != 0) {
                            for (CollegeBean bean2 : bean.getSub()) {
                                if (bean2.getId() == user.getMajor()) {
                                    mBinding.majorSelect.setDefaultContent(bean2.getName());
                                    major = bean2;
                                    break;
                                }
                            }
                        }
                        break;
                    }
                }
            } else {
                mBinding.collegeSelect.setDefaultContent(user.getCollege_name());
            }
        }
        // The graduation time comes only from the saved text, as a name-only bean, the same shape
        // as the year list entries.
        if (!TextUtils.isEmpty(user.getGraduation_time())) {
            time = new CollegeBean();
            time.setName(user.getGraduation_time());

            mBinding.yearSelect.setDefaultContent(time.getName());
        }
        // The region part needs mRegionList. It stops here until showRegions stores the list and
        // calls this method again.
        if (mRegionList == null) {
            return;
        }
        RegionDataPost region = null;
        if (user.getRegion() != 0) {
            int size = mRegionList.size();
            for (int i = 0; i < size; i++) {
                RegionDataPost item = mRegionList.get(i);

                if (item.getId() == user.getRegion()) {
                    // 设置地区
                    mBinding.regionSelect.putRegion(i, item);
                    region = item;
                    break;
                }
            }
        } else {
            // putRegion with -1 and null clears the region when the user has none saved.
            mBinding.regionSelect.putRegion(-1, null);
        }
        if (user.getPlace() != 0) {
            // The city is only looked up inside the region found above. Without that region it is
            // left as it is.
            if (region == null) {
                return;
            }
            List<RegionDataPost> sub = region.getSub();
            if (sub == null) {
                return;
            }
            int size = sub.size();
            RegionBean bean;
            for (int i = 0; i < size; i++) {
                bean = sub.get(i);
                if (bean.getId() == user.getPlace()) {
                    // 设置城市
                    mBinding.placeSelect.putRegion(i, bean);
                    break;
                }
            }
        } else {
            // Clears the city and restores its hint when no city is saved.
            mBinding.placeSelect.putRegion(-1, null);
            initSelectView(mBinding.placeSelect, R.string.mine_choose_city);
        }

    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with attachView in initView.
        if (mContactP != null) {
            mContactP.detachView();
        }
    }

    @Override
    public void showRegions(List<RegionDataPost> regions) {
        // A null list is ignored, and any list stored earlier stays in place.
        if (regions == null) {
            return;
        }
        mRegionList = regions;
        setUserInfo();
    }

    @Override
    public void showColleges(CollegeBean tags) {
        if (tags == null) {
            return;
        }
        mCollegeList = tags;
        // Only the first college response refreshes the form, which is the one requested in
        // initData for the saved university. Picking a school sets the flag beforehand, so later
        // responses only replace the list.
        if (!isCollegeToUser) {
            isCollegeToUser = true;
            setUserInfo();
        }
    }

    @Override
    public void showSetColleges(int id, RequestParams params) {
        dismissDialog();
        CollegeBean collegeBean = new CollegeBean();
        collegeBean.setId(id);
        collegeBean.setName(params.getCustomer_name());
        String state = params.getState_id();
        if (TextUtils.equals(state, "1")) {//大学
            school = collegeBean;
            college = null;
            major = null;
            time = null;
            // 重新设置大学，所以清空学院下的数据
            mSchoolList.add(school);
            if (mCollegeList != null) {
                mCollegeList.getSub().clear();
            }
        } else if (TextUtils.equals(state, "2")) {//学院
            college = collegeBean;
            major = null;
            time = null;
            ArrayList<CollegeBean> colleges = mCollegeList.getSub();
            colleges.add(college);
            mCollegeList.setSub(colleges);
        } else if (TextUtils.equals(state, "3")) {//专业
            major = collegeBean;
            time = null;


            ArrayList<CollegeBean> majors = college.getSub();
            if (majors == null) {
                majors = new ArrayList<>();
            }
            majors.add(major);
            college.setSub(majors);
        }
    }

    @Override
    public void showSchools(List<CollegeBean> tags) {
        if (tags == null) {
            return;
        }
        mSchoolList = tags;
        setUserInfo();
    }

    @Override
    public void showPost(BaseResponse response, int type) {
        // On success the server message is shown. Type 0 also returns the chosen school under
        // "name" with RESULT_OK and closes the screen. Other types keep the screen open.
        dismissDialog();
        if (response.isOk()) {
            ToastUtils.showShort(response.getMessage());
            if (type == 0) {
                if (school != null) {
                    Intent intent = new Intent();
                    intent.putExtra("name", school);
                    setResult(RESULT_OK, intent);
                }
                finish();
            }
        }
    }

    @Override
    public void showUploadFile(BaseResponse<PicBean> response, LocalMedia media) {
        // A null response only removes the dialog, and the local preview stays. A failure reloads
        // the stored avatar. A success shows the server image built from the filename and posts
        // UPDATE_CONTACTS on RxBus.
        dismissDialog();
        if (response == null) {
            return;
        }
        if (!response.isOk()) {
            GlideImageLoader.loadImageInUser(UserInfo.getInstance().getUser().getAvatar(), mBinding.imgUser);
        } else {
            GlideImageLoader.loadImageInUser(UserInfo.getInstance().getAvatarUrl(response.getData().getFilename()), mBinding.imgUser);
            RxBus.getDefault().post(new TaggedValue("UPDATE_CONTACTS"));
        }
    }

    @Override
    public void showSocialites(BaseResponse<Socialites> response) {
        // An invalid response keeps the current link state. A valid one resets both accounts
        // before the scan, so an account missing from the list shows as unlinked. If the same type
        // appears twice, the later entry wins.
        if (response == null || !response.isOk() || response.getData() == null) {
            return;
        }

        facebook = null;
        google = null;
        List<Social> socials = response.getData().getSocialites();
        for (Social social : socials) {
            if (TextUtils.equals("google", social.getType())) {
                google = social;
                continue;
            }
            if (TextUtils.equals("facebook", social.getType())) {
                facebook = social;
            }
        }
        initThirdViews();
    }

    private void initThirdViews() {
        // Each provider is styled from its field: linked shows the connected view and a disconnect
        // button in dark text, and unlinked shows a connect button in green text.
        if (google != null) {
            gone(mBinding.googleNotConnect);
            visible(mBinding.googleConnect);
            mBinding.googleAction.setTextColor(Color.parseColor("#333333"));
            mBinding.googleAction.setText(R.string.mine_disconnect);
            mBinding.googleAction.setBackgroundResource(R.drawable.selector_black_frame_white_round_dp5);
        } else {
            visible(mBinding.googleNotConnect);
            gone(mBinding.googleConnect);
            mBinding.googleAction.setTextColor(Color.parseColor("#1ccf9e"));
            mBinding.googleAction.setText(R.string.mine_connect);
            mBinding.googleAction.setBackgroundResource(R.drawable.selector_green_frame_white_round_dp5);
        }
        if (facebook != null) {
            gone(mBinding.faceNotConnect);
            visible(mBinding.faceConnect);
            mBinding.faceAction.setTextColor(Color.parseColor("#333333"));
            mBinding.faceAction.setText(R.string.mine_disconnect);
            mBinding.faceAction.setBackgroundResource(R.drawable.selector_black_frame_white_round_dp5);
        } else {
            visible(mBinding.faceNotConnect);
            gone(mBinding.faceConnect);
            mBinding.faceAction.setTextColor(Color.parseColor("#1ccf9e"));
            mBinding.faceAction.setText(R.string.mine_connect);
            mBinding.faceAction.setBackgroundResource(R.drawable.selector_green_frame_white_round_dp5);
        }
    }

    @Override
    public void showThirdLogin(BaseResponse response) {
        // A successful link reloads the linked accounts so the buttons update. A failure only
        // removes the dialog.
        dismissDialog();
        if (response != null && response.isOk()) {
            mContactP.getSocialites(mParams);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a myProfile tracking event on every resume, including returning from the
        // verification and sign-in screens.
        setOlistEvent(TrackingConstants.myProfile, "", "", "");
    }
}
