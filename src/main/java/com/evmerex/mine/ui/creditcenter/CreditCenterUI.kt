/*
 * Shows a seller's credit summary. initView attaches a UserCreditPresenter, and initData copies
 * the routed seller id into the shared request params before asking for the credit data. The
 * answer arrives in showUserCredit, which formats scores, rates, response times and verification
 * flags into the bound views. This happens only if both the binding and the data exist. The
 * binding and presenter are created in setContentView and initView and released together in
 * unbindBinding. sellerId is filled from the intent's seller_id extra by the matching ARouter
 * injector.
 */
package com.evmerex.mine.ui.creditcenter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.evmerex.base.BaseUI
import com.evmerex.base.entity.credit.UserCredit
import com.evmerex.base.http.BaseResponse
import com.evmerex.base.utils.TimeHintUtils
import com.evmerex.mine.R
import com.evmerex.mine.databinding.MineActivityCreditcenterBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.GlideImageLoader

@Route(path = "/mine/CerditCenter")
class CreditCenterUI : BaseUI(), CreditCenterContract.CreditCenterView {

    /**
     * Created and attached in initView and detached in unbindBinding. It is nullable, so both
     * calls are skipped if it was never created.
     */
    private var creditCenterP: UserCreditPresenter? = null
    /**
     * The pattern gives an abbreviated month name, a dot and the day without a leading zero.
     * Locale.ENGLISH keeps the month names English whatever the device language is.
     */
    private val simpleDateFormat = SimpleDateFormat("MMM.d", Locale.ENGLISH)
    @Autowired(name = "seller_id")
    @JvmField
    var sellerId: Long = 0
    /**
     * Upper limit for response times. A value above it is shown with the max-time string instead
     * of a minute count.
     */
    private val maxTime = 9999
    private var mBinding: MineActivityCreditcenterBinding? = null

    override fun setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_activity_creditcenter)
    }

    override fun initView() {
        creditCenterP = UserCreditPresenter()
        creditCenterP?.attachView(this)
        initToolBar(true, getString(R.string.mine_certification_center))
        setTop(R.id.v_top)
    }

    override fun initData() {
        // The route's seller id is copied into the shared params before the request. It stays 0
        // when the intent carried no seller_id.
        mParams.seller_id = sellerId
        creditCenterP?.getUserCredit(mParams)
        setOlistDetailPageViewEvent("creditcenter", "", 0L)
    }

    /**
     * Releases the binding and the presenter set up earlier. Each is checked for null, so this
     * still works if setup never ran.
     */
    override fun unbindBinding() {
        if (null != mBinding) {
            mBinding!!.unbind()
        }
        if (null != creditCenterP) {
            creditCenterP!!.detachView()
        }
    }

    /**
     * Does nothing unless both the binding and response.data are present. Every update below reads
     * from that single UserCredit.
     */
    override fun showUserCredit(response: BaseResponse<UserCredit>) {
        if (null != mBinding) {
            val userCredit = response.data
            if (null != userCredit) {
                // Builds a range label by formatting the days returned for offsets -7 and -1 with
                // simpleDateFormat and joining them with " - ".
                val _weekTime = this.simpleDateFormat.format(TimeHintUtils.geLastWeekDay(Date(),
                        -7)) + " - " + this.simpleDateFormat.format(TimeHintUtils.geLastWeekDay(Date(),
                        -1))
                mBinding!!.M.text = _weekTime
                mBinding!!.v.text = userCredit!!.credit_integral.toString()
                // rateStr is the defeat rate as text. Its length decides how many leading
                // characters of the formatted string get the green span.
                val rateStr = userCredit!!.defeat_rate.toString() + ""
                val defeat_rate = String.format(this.resources.getString(R.string.mine_credit_rate),
                        rateStr)
                val spannableString = SpannableString(defeat_rate)
                spannableString.setSpan(ForegroundColorSpan(this.resources.getColor(R.color.green_1CCF9E)),
                        0, rateStr.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                mBinding!!.w.text = spannableString
                mBinding!!.P.initData(userCredit.credit_level)

                var percent: String
                // Rates of exactly 0 or 100 are printed as whole numbers, so 100.0 becomes "100%".
                // Any other rate keeps its own text, so 85.5 stays "85.5%".
                if (userCredit.defeat_rate.toFloat() != 0f && userCredit.defeat_rate.toFloat() != 100f) {
                    percent = String.format(this.resources.getString(R.string.mine_credit_rate),
                            userCredit.defeat_rate.toString() + "%")
                } else {
                    percent = String.format(this.resources.getString(R.string.mine_credit_rate),
                            userCredit.defeat_rate.toInt().toString() + "%")
                }
                val percentSS = SpannableString(percent)
                // The text is coloured in three runs: indices 0 to 7 in the description colour,
                // then green up to and including the first '%', then the description colour for
                // the rest. The number must therefore start at index 7 of the formatted string.
                percentSS.setSpan(ForegroundColorSpan(this.resources.getColor(R.color.color_recruit_detail_des)),
                        0, 7,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                percentSS.setSpan(ForegroundColorSpan(this.resources.getColor(R.color.color_1ccf9e)), 7,
                        percent.indexOf("%") + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                percentSS.setSpan(ForegroundColorSpan(this.resources.getColor(R.color.color_recruit_detail_des)),
                        percent.indexOf("%") + 1, percent.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                mBinding!!.w.text = percentSS

                // The company name is shown when it is not empty; otherwise the first name is
                // used.
                mBinding!!.t.text = if (userCredit!!.company_name.length > 0) userCredit!!.company_name else userCredit!!.first_name

                // created_at is cut at its first space, keeping only the part before it. With no
                // space, indexOf returns -1, substring throws, and the empty catch leaves the text
                // unchanged.
                try {
                    if (userCredit.created_at.length > 0) {
                        mBinding!!.s.text = this.resources.getString(R.string.mine_credit_time) + userCredit.created_at.substring(0,
                                userCredit.created_at.indexOf(" "))
                    }
                } catch (e: Exception) {

                }


                GlideImageLoader.loadImageInUser(userCredit.avatar, mBinding!!.l)
                mBinding!!.e.text = userCredit.business_condition.toString()
                mBinding!!.q.text = userCredit.service_quality.toString()
                mBinding!!.g.text = userCredit.certification.toString()
                mBinding!!.n.text = userCredit.reports_disputes.toString()
                // A flag equal to 0 picks the plain icon, and any other value picks the connected
                // variant. setBounds is required because setCompoundDrawables draws each drawable
                // at its existing bounds, which would otherwise be empty.
                if (userCredit.mobile_verified == 0) {
                    val drawable = this.resources.getDrawable(R.drawable.base_phone)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    mBinding!!.m.setCompoundDrawables(null, drawable, null, null)
                } else {
                    val drawable = this.resources.getDrawable(R.drawable.base_connect_phone)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    mBinding!!.m.setCompoundDrawables(null, drawable, null, null)
                }

                if (userCredit.email_verified == 0) {
                    val drawable = this.resources.getDrawable(R.drawable.base_email)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    mBinding!!.i.setCompoundDrawables(null, drawable, null, null)
                } else {
                    val drawable = this.resources.getDrawable(R.drawable.base_connect_email)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    mBinding!!.i.setCompoundDrawables(null, drawable, null, null)

                }
                if (userCredit.google_bind == 0) {
                    val drawable = this.resources.getDrawable(R.drawable.base_google)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    mBinding!!.k.setCompoundDrawables(null, drawable, null, null)
                } else {
                    val drawable = this.resources.getDrawable(R.drawable.base_connect_google)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    mBinding!!.k.setCompoundDrawables(null, drawable, null, null)
                }
                if (userCredit.facebook_bind == 0) {
                    val drawable = this.resources.getDrawable(R.drawable.base_facebook)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    mBinding!!.j.setCompoundDrawables(null, drawable, null, null)
                } else {
                    val drawable = this.resources.getDrawable(R.drawable.base_connect_facebook)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    mBinding!!.j.setCompoundDrawables(null, drawable, null, null)
                }
                // Compares the user's response time with the average, and greater, smaller and
                // equal each pick their own string.
                if (userCredit.response_time > userCredit.response_time_ave) {
                    mBinding!!.E.text = this.resources.getString(R.string.mine_credit_response_more)
                } else if (userCredit.response_time < userCredit.response_time_ave) {
                    mBinding!!.E.text = this.resources.getString(R.string.mine_credit_response_less)
                } else {
                    mBinding!!.E.text = this.resources.getString(R.string.mine_credit_response_equal)
                }
                // A zero time shows "-". Otherwise the value is divided by 60 and rounded up, so
                // 125 gives 2.08 and then "3min". Anything over maxTime shows the max-time string
                // instead.
                if (userCredit.response_time != 0L) {
                    if (userCredit.response_time > this.maxTime) {
                        mBinding!!.J.text = this.resources.getString(R.string.mine_credit_max_time)
                    } else {
                        mBinding!!.J.text = Math.ceil(userCredit.response_time.toDouble() / 60).toInt().toString() + "min"
                    }
                } else {
                    mBinding!!.J.text = "-"
                }
                // A zero rate shows "-". Exactly 100 drops the decimal to "100%", and other rates
                // print as floats, so 87.5 gives "87.5%".
                if (userCredit.response_rate != 0f) {
                    mBinding!!.H.text = if (userCredit.response_rate == 100f) userCredit.response_rate.toInt().toString() + '%' else userCredit.response_rate.toString() + '%'
                } else {
                    mBinding!!.H.text = "-"
                }
               // Same three-way comparison as for response time, applied to the response rate
               // against its average.
               if (userCredit.response_rate > userCredit.response_rate_ave) {
                    mBinding!!.C.text = this.resources.getString(R.string.mine_credit_response_more)
                } else if (userCredit.response_rate < userCredit.response_rate_ave) {
                    mBinding!!.C.text = this.resources.getString(R.string.mine_credit_response_less)
                } else {
                    mBinding!!.C.text = this.resources.getString(R.string.mine_credit_response_equal)
                }
                // The average time and rate follow the same zero, maxTime and 100 rules as the
                // user's own values above.
                if (userCredit.response_time_ave != 0L) {
                    if (userCredit.response_time_ave > this.maxTime) {
                        mBinding!!.F.text = this.resources.getString(R.string.mine_credit_max_time)
                    } else {
                        mBinding!!.F.text = Math.ceil(userCredit.response_time_ave.toDouble() / 60).toInt().toString() + "min"
                    }
                } else {
                    mBinding!!.F.text = "-"
                }
                if (userCredit.response_rate_ave != 0f) {
                    mBinding!!.D.text = if (userCredit.response_rate_ave == 100f) userCredit.response_rate_ave.toInt().toString() + '%' else userCredit.response_rate_ave.toString() + '%'
                } else {
                    mBinding!!.D.text = "-"
                }

                mBinding!!.p.text = userCredit.reports_num.toString()

                // More than one report switches the label to the plural string. For 0 or 1 the
                // layout's own text stays.
                if (userCredit.reports_num > 1) {
                    mBinding!!.u.text = this.resources.getString(R.string.mine_credit_center_confirmeds)
                }
                mBinding!!.P.initData(userCredit.credit_level)
                if (mBinding!!.x != null) {
                    mBinding!!.x.setValue(userCredit.credit_level)
                }

            }

        }
    }

}
