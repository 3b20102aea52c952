/*
 * Lets a user check in for an interview using the HR id from the route. initData fills name and
 * phone from the stored user and wires the button, which validates the fields and asks
 * CheckPresenter to submit. On an OK response, showInterview swaps the form for the success view
 * and relabels the button, and the next tap closes the screen.
 */
package com.evmerex.mine.ui.zxing.check

import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.evmerex.base.BaseUI
import com.evmerex.base.entity.job.JobInterview
import com.evmerex.base.entity.user.UserInfo
import com.evmerex.base.http.BaseResponse
import com.evmerex.mine.R
import com.evmerex.mine.databinding.MineQrCheckActivityBinding
import unnamed.ToastUtils

@Route(path = "/mine/Check")
class CheckUI : BaseUI(), CheckContract.InterviewView {
    @JvmField
    @Autowired(name = "hr_id")
    var hr_id: Long = 0
    private var mBinding: MineQrCheckActivityBinding? = null
    val checkP: CheckPresenter  by lazy { CheckPresenter() }
    override fun setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_qr_check_activity)
    }


    override fun initView() {
        initToolBar(true, R.string.mine_qr_interview)
        setTop(R.id.v_top)
        checkP.attachView(this)

    }

    override fun initData() {
        val user = UserInfo.getInstance().user
        // The pre-filled name and phone can still be edited before submitting.
        mBinding?.run {
            mineCheckNameEt.setText(user.fullName)
            mineCheckPhoneEt.setText(user.mobile)
            // 提交
            mineCheckButton.setOnClickListener {
                val name = mineCheckNameEt.text.toString()
                val phone = mineCheckPhoneEt.text.toString()
                when {
                    // The button label doubles as state: once it reads the dialog_ok text after
                    // success, a tap closes the screen instead of resubmitting.
                    mineCheckButton.text.toString()==resources.getString(R.string.dialog_ok) -> finish()
                    name.isEmpty() -> ToastUtils.showShort(resources.getString(R.string.mine_check_name))
                    // Names must be 4 to 41 characters; a 3-character name stops here with the
                    // limit toast.
                    name.length < 4||name.length > 41 -> ToastUtils.showShort(resources.getString(R.string.mine_check_name_limit))
                    phone.isEmpty() -> ToastUtils.showShort(resources.getString(R.string.mine_check_phone))
                    // Phones must be 8 to 11 characters, so "1234567" (7) fails and "13800138000"
                    // (11) passes.
                    phone.length < 8||phone.length > 11 -> ToastUtils.showShort(resources.getString(R.string.mine_check_phone_limit))
                    else -> {
                        // The route's hr_id is sent together with the typed name and phone.
                        mParams.hr_id = hr_id
                        mParams.user_name = name
                        mParams.mobile = phone
                        checkP.getInterview(mParams)
                    }
                }
            }
        }
    }

    /**
     * A response that is not OK leaves the form as it is and shows no message.
     */
    override fun showInterview(response: BaseResponse<JobInterview>) {
        if (response.isOk) {
            mBinding?.run {
                mineCheckSubmit.visibility=View.GONE
                mineCheckSuccess.visibility=View.VISIBLE
                mineCheckButton.text=resources.getString(R.string.dialog_ok)
            }

        }
    }

    override fun unbindBinding() {
        mBinding?.unbind()
        checkP.detachView()
    }
}
