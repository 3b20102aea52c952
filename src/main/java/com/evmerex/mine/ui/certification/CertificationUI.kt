/*
 * Shows the user's certification center, where the email, phone, Google and Facebook rows each
 * appear as either connect or verified. initView attaches the presenter, prepares Google and
 * Facebook sign-in, and listens on RxBus. initData then asks the presenter for user credit and
 * social links, and the show callbacks redraw each row. A connect row is red and clickable; a
 * verified row is grey and disabled. Google and Facebook logins put a token into mParams and hand
 * it back to the presenter. Email and phone rows open another route, and their result comes back
 * as an RxBus event with code 3 or 4. A progress dialog is shown before each login or post and is
 * closed in the matching callback.
 */
package com.evmerex.mine.ui.certification

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.rxbus.RxBus
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.evmerex.base.BaseUI
import com.evmerex.base.entity.credit.UserCredit
import com.evmerex.base.entity.login.LoginData
import com.evmerex.base.entity.profile.Social
import com.evmerex.base.entity.profile.Socialites
import com.evmerex.base.entity.user.UserInfo
import com.evmerex.base.global.DisplayConfig
import com.evmerex.base.http.BaseResponse
import com.evmerex.base.utils.PageNavigator
import com.evmerex.mine.R
import com.evmerex.mine.databinding.MineActivityCertificationBinding
import unnamed.EventAnalytics
import unnamed.GlideImageLoader
import unnamed.TaggedValue
import unnamed.ToastUtils

/**
 *  description：认证中心
 */
@Route(path = "/mine/Certification")
class CertificationUI : BaseUI(), CertificationContract.CertificationView {
    /**
     * Holds the data from the latest credit response, even when that data is null; the logo click
     * reads user_id from it.
     */
    var userCredit: UserCredit? = null
    private var mBinding: MineActivityCertificationBinding? = null
    /**
     * Created on first use; initView attaches this view to it and unbindBinding detaches it again.
     */
    private val mCertificationP: CertificationPresenter by lazy { CertificationPresenter() }
    /**
     * Built in initThird, which initView calls before any click can reach googleSignIn.
     */
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Request code for the Google sign-in intent; onActivityResult compares against it to tell the
     * Google result apart.
     */
    private val RC_SIGN_IN = 1008
    /**
     * Must receive every activity result, or the Facebook callback registered in initThird never
     * fires.
     */
    private var mCallbackManager: CallbackManager? = null
    /**
     * Link records from the last socialites response; null means that provider is not linked,
     * which lets its click start a login and draws the connect style.
     */
    private var facebook: Social? = null
    private var google: Social? = null
    override fun initView() {
        mCertificationP.attachView(this)
        initToolBar(true, getString(R.string.mine_certifications))
        setTop(R.id.v_top)
        initThird()
        // Handles two tags: CODE_VERIFY_SUCCESS carries a verified email or phone to save, and
        // UPDATE_CONTACTS only reloads credit.
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<TaggedValue>() {
            override fun onEvent(obj: TaggedValue) {
                obj.run {
                    if ("CODE_VERIFY_SUCCESS" == tag) {
                        var value = obj.value as String
                        // An empty value ends here, so nothing is posted and no dialog opens.
                        if (TextUtils.isEmpty(value)) return
                        // Code 3 fills the email and code 4 the mobile, the same numbers the email
                        // and phone listeners pass as type; any other code leaves both fields
                        // unchanged but still posts.
                        when (code) {
                            3 -> {
                                mParams.email = value
                            }
                            4 -> mParams.mobile = value
                        }
                        // The code goes with the request; showPost checks 3 and 4 to pick which
                        // row to mark verified.
                        mCertificationP.setMobileAndEmail(mParams, code)
                        showDialog()
                    } else if ("UPDATE_CONTACTS" == tag) {
                        mCertificationP.getUserCredit(mParams)
                    }
                }
            }
        })
    }

    override fun initData() {
        setOlistDetailPageViewEvent("my_certification", "", 0L)
        // Credit and links load independently, and both responses redraw the Google and Facebook
        // rows from different fields, so whichever arrives last decides those rows.
        mCertificationP.getUserCredit(mParams)
        mCertificationP.getSocialites(mParams)
        mBinding?.run {
            certificationFacebookTv.setOnClickListener {
                showDialog()
                // A login starts only while no Facebook link is known; its result reaches the
                // callback from initThird through onActivityResult.
                if (facebook == null) {
                    try {
                        LoginManager.getInstance().logInWithReadPermissions(this@CertificationUI, listOf("email", "public_profile"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            certificationGoogleTv.setOnClickListener {
                showDialog()
                // Same rule for Google: sign-in starts only while no Google link is known, and the
                // result returns in onActivityResult under RC_SIGN_IN.
                if (google == null) {
                    try {
                        googleSignIn()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Shared listeners open the account route with type 4 for phone and type 3 for email.
            certificationPhoneTv.setOnClickListener(PhoneBindClickListener.instance)
            certificationEmailTv.setOnClickListener(EmailBindClickListener.instance)
            logoImage.setOnClickListener {
                // A null userCredit also passes this check, since null is not equal to 0L; the id
                // passed on comes from UserInfo, not from userCredit.
                if (userCredit?.user_id != 0L) {
                    var user = UserInfo.getInstance().user
                    PageNavigator.skip2CreditCenter(user.id)
                    EventAnalytics.setOlistEventAnalytic(hashMapOf<String, Any>("scene" to "credit_enter_d"), "generic_click")
                }
            }
        }
    }


    override fun unbindBinding() {
        // Pairs with initView: the binding is released and the presenter detached.
        mBinding?.unbind()
        mCertificationP.detachView()
    }

    override fun setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_activity_certification)
    }

    private fun googleSignIn() {
        startActivityForResult(mGoogleSignInClient?.signInIntent, RC_SIGN_IN)
    }

    private fun initThird() {
        // Asks for id, profile, email and an ID token; onActivityResult later sends that token as
        // mParams.code.
        var gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestId()
                .requestProfile()
                .requestEmail()
                .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        // Signing out of both providers here means a connect attempt asks for an account instead
        // of reusing a cached sign-in.
        mGoogleSignInClient?.signOut()
        LoginManager.getInstance().logOut()
        mCallbackManager = CallbackManager.Factory.create()
        // This callback only runs after mCallbackManager receives the activity result in
        // onActivityResult.
        LoginManager.getInstance().registerCallback(mCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult?) {
                // Set to 2 on a Facebook login; the Google path sets 1.
                DisplayConfig.bannerOffset = 2
                result?.run {
                    // The Facebook access token and type go into mParams; the dialog stays open
                    // until a show callback dismisses it.
                    var token = accessToken.token
                    mParams.access_token = token
                    mParams.socialType = "facebook"
                    mCertificationP.thirdLogin(mParams)
                    showDialog()
                }
            }

            override fun onCancel() {
                // Cancelling closes the dialog opened by the click and marks the activity result
                // as cancelled.
                dismissDialog()
                setResult(Activity.RESULT_CANCELED)
            }

            override fun onError(exception: FacebookException) {
                dismissDialog()
                // Clears any token left from the failed attempt before the error message is shown.
                if (AccessToken.getCurrentAccessToken() != null) {
                    LoginManager.getInstance().logOut()
                }
                ToastUtils.showShort(getString(R.string.mine_on_error, exception.message))
            }
        })
    }

    override fun showSocialites(response: BaseResponse<Socialites>) {
        // A failed response or one without data leaves the fields and rows as they were.
        if (response.isOk() && response.data != null) {
            // Both are reset first so a provider missing from the new list goes back to unlinked;
            // if a type appears twice the later entry wins, and other types are ignored.
            google = null
            facebook = null
            response.data.socialites.forEach {
                when {
                    TextUtils.equals("google", it.type) -> {
                        google = it
                    }
                    TextUtils.equals("facebook", it.type) -> {
                        facebook = it
                    }
                }
            }
            initThirdViews()
        }
    }

    /**
     * A null link draws the enabled red connect button with the plain icon; a present link draws
     * the disabled grey verified button with the connected icon.
     */
    private fun initThirdViews() {
        mBinding?.run {
            if (google == null) {
                certificationGoogleTv.run {
                    isEnabled = true
                    text = resources.getText(R.string.mine_certification_connect)
                    certificationGoogleTv.setTextColor(resources.getColor(R.color.color_FF3535))
                    background = resources.getDrawable(R.drawable.bg_round_dp10_bgfff_stroke_red)
                }
                val drawable = resources.getDrawable(R.drawable.base_google)
                // setCompoundDrawables draws nothing without bounds, so the minimum size is set
                // first; the icon goes in the top slot of the label.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                certificationGoogle.setCompoundDrawables(null, drawable, null, null)
            } else {
                certificationGoogleTv.run {
                    isEnabled = false
                    text = resources.getText(R.string.mine_certification_verified)
                    certificationGoogleTv.setTextColor(resources.getColor(R.color.color_recruit_detail_des))
                    background = resources.getDrawable(R.drawable.bg_round_dp10_bgfff_strokec5cad3)
                }
                val drawable = resources.getDrawable(R.drawable.base_connect_google)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                certificationGoogle.setCompoundDrawables(null, drawable, null, null)
            }
            if (facebook == null) {
                certificationFacebookTv.run {
                    isEnabled = true
                    text = resources.getText(R.string.mine_certification_connect)
                    certificationFacebookTv.setTextColor(resources.getColor(R.color.color_FF3535))
                    background = resources.getDrawable(R.drawable.bg_round_dp10_bgfff_stroke_red)
                }
                val drawable = resources.getDrawable(R.drawable.base_facebook)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                certificationFacebook.setCompoundDrawables(null, drawable, null, null)
            } else {
                certificationFacebookTv.run {
                    isEnabled = false
                    text = resources.getText(R.string.mine_certification_verified)
                    certificationFacebookTv.setTextColor(resources.getColor(R.color.color_recruit_detail_des))
                    background = resources.getDrawable(R.drawable.bg_round_dp10_bgfff_strokec5cad3)
                }
                val drawable = resources.getDrawable(R.drawable.base_connect_facebook)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                certificationFacebook.setCompoundDrawables(null, drawable, null, null)
            }
        }
    }

    override fun showThirdLogin(response: BaseResponse<LoginData>) {
        // Closes the login dialog in every case; only a success reloads the links.
        dismissDialog()
        if (response.isOk()) {
            mCertificationP.getSocialites(mParams)
        }
    }

    /**
     * On success, type 3 marks email as verified and type 4 marks phone as verified. A failed
     * response or any other type only closes the dialog.
     */
    override fun showPost(response: BaseResponse<*>, type: Int) {
        dismissDialog()
        if (response.isOk()) mBinding?.run {
            if (type == 3) {
                this.certificationEmailTv.run {
                    isEnabled = false
                    text = resources.getText(R.string.mine_certification_verified)
                    certificationEmailTv.setTextColor(resources.getColor(R.color.color_recruit_detail_des))
                    background = resources.getDrawable(R.drawable.bg_round_dp10_bgfff_strokec5cad3)
                }
                val drawable = resources.getDrawable(R.drawable.base_connect_email)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                certificationEmail.setCompoundDrawables(null, drawable, null, null)
            } else if (type == 4) {
                this.certificationPhoneTv.run {
                    isEnabled = false
                    text = resources.getText(R.string.mine_certification_verified)
                    certificationPhoneTv.setTextColor(resources.getColor(R.color.color_recruit_detail_des))
                    background = resources.getDrawable(R.drawable.bg_round_dp10_bgfff_strokec5cad3)
                }
                val drawable = resources.getDrawable(R.drawable.base_connect_phone)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                certificationPhone.setCompoundDrawables(null, drawable, null, null)
            }
        }
    }

    override fun showUserCredit(response: BaseResponse<UserCredit>) {
        mBinding?.run {
            // Stored even when null, so the logo check sees the latest response; null data skips
            // the whole redraw.
            userCredit = response.data
            userCredit?.apply {
                // Shows the company name when it is not empty, otherwise the first name.
                mineCertificationName.text = if (this.company_name.isNotEmpty()) company_name else first_name
                // Keeps created_at up to its first space, so for a date and time joined by a space
                // only the date part follows the prefix.
                certificationRegisterTv.text = resources.getString(R.string.mine_credit_time) + created_at.substring(0, created_at.indexOf(" "))
                // A user_id of 0 hides the credit level view; any other id shows it with
                // credit_level.
                if (user_id != 0L) {
                    mineCertificationTv.visibility = View.VISIBLE
                    mineCertificationTv.initData(credit_level)
                } else mineCertificationTv.visibility = View.GONE
                GlideImageLoader.loadImageInUser(avatar, logoImage)
                // All four flags work the same way: 0 draws the red enabled connect button, and
                // any other value draws the grey disabled verified one.
                if (email_verified == 0) {
                    certificationEmailTv.run {
                        isEnabled = true
                        text = resources.getText(R.string.mine_certification_connect)
                        certificationEmailTv.setTextColor(resources.getColor(R.color.color_FF3535))
                        background = resources.getDrawable(R.drawable.bg_round_dp10_bgfff_stroke_red)
                    }
                    val drawable = resources.getDrawable(R.drawable.base_email)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    certificationEmail.setCompoundDrawables(null, drawable, null, null)
                } else {
                    certificationEmailTv.run {
                        isEnabled = false
                        text = resources.getText(R.string.mine_certification_verified)
                        certificationEmailTv.setTextColor(resources.getColor(R.color.color_recruit_detail_des))
                        background = resources.getDrawable(R.drawable.bg_round_dp10_bgfff_strokec5cad3)
                    }
                    val drawable = resources.getDrawable(R.drawable.base_connect_email)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    certificationEmail.setCompoundDrawables(null, drawable, null, null)
                }
                if (this.mobile_verified == 0) {
                    certificationPhoneTv.run {
                        isEnabled = true
                        text = resources.getText(R.string.mine_certification_connect)
                        certificationPhoneTv.setTextColor(resources.getColor(R.color.color_FF3535))
                        background = resources.getDrawable(R.drawable.bg_round_dp10_bgfff_stroke_red)
                    }
                    val drawable = resources.getDrawable(R.drawable.base_phone)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    certificationPhone.setCompoundDrawables(null, drawable, null, null)
                } else {
                    certificationPhoneTv.run {
                        isEnabled = false
                        text = resources.getText(R.string.mine_certification_verified)
                        certificationPhoneTv.setTextColor(resources.getColor(R.color.color_recruit_detail_des))
                        background = resources.getDrawable(R.drawable.bg_round_dp10_bgfff_strokec5cad3)
                    }
                    val drawable = resources.getDrawable(R.drawable.base_connect_phone)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    certificationPhone.setCompoundDrawables(null, drawable, null, null)
                }
                // Here the Google and Facebook rows follow the bind flags, while initThirdViews
                // follows the link list; both write the same views.
                if (google_bind == 0) {
                    certificationGoogleTv.run {
                        isEnabled = true
                        text = resources.getText(R.string.mine_certification_connect)
                        certificationGoogleTv.setTextColor(resources.getColor(R.color.color_FF3535))
                        background = resources.getDrawable(R.drawable.bg_round_dp10_bgfff_stroke_red)
                    }
                    val drawable = resources.getDrawable(R.drawable.base_google)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    certificationGoogle.setCompoundDrawables(null, drawable, null, null)

                } else {
                    certificationGoogleTv.run {
                        isEnabled = false
                        text = resources.getText(R.string.mine_certification_verified)
                        certificationGoogleTv.setTextColor(resources.getColor(R.color.color_recruit_detail_des))
                        background = resources.getDrawable(R.drawable.bg_round_dp10_bgfff_strokec5cad3)
                    }
                    val drawable = resources.getDrawable(R.drawable.base_connect_google)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    certificationGoogle.setCompoundDrawables(null, drawable, null, null)
                }
                if (facebook_bind == 0) {
                    certificationFacebookTv.run {
                        isEnabled = true
                        text = resources.getText(R.string.mine_certification_connect)
                        certificationFacebookTv.setTextColor(resources.getColor(R.color.color_FF3535))
                        background = resources.getDrawable(R.drawable.bg_round_dp10_bgfff_stroke_red)
                    }
                    val drawable = resources.getDrawable(R.drawable.base_facebook)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    certificationFacebook.setCompoundDrawables(null, drawable, null, null)

                } else {
                    certificationFacebookTv.run {
                        isEnabled = false
                        text = resources.getText(R.string.mine_certification_verified)
                        certificationFacebookTv.setTextColor(resources.getColor(R.color.color_recruit_detail_des))
                        background = resources.getDrawable(R.drawable.bg_round_dp10_bgfff_strokec5cad3)
                    }
                    val drawable = resources.getDrawable(R.drawable.base_connect_facebook)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    certificationFacebook.setCompoundDrawables(null, drawable, null, null)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded for every request code, before the Google check, so the Facebook login
        // callback can run.
        if (mCallbackManager != null) {
            mCallbackManager!!.onActivityResult(requestCode, resultCode, data)
        }
        if (requestCode == RC_SIGN_IN) {
            try {
                // getResult throws ApiException when Google sign-in did not succeed, and the catch
                // turns that into a toast.
                var account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
                account?.run {
                    // The Google ID token is sent as code, whereas Facebook sends access_token
                    // through thirdLogin.
                    mParams.code = idToken
                    mCertificationP.postThirdLogin(mParams)
                    showDialog()
                } ?: return
                // Reached only after a Google account was posted; the credit reload starts in the
                // same pass as that post.
                DisplayConfig.bannerOffset = 1
                mCertificationP.getUserCredit(mParams)
            } catch (e: ApiException) {
                dismissDialog()
                ToastUtils.showShort(R.string.mine_failed)
            }
        }
    }


}
