/*
 * Runs one screen for two flows, chosen by the intent's int extra type: 1 registers a new account,
 * and any other value changes the password. Both flows ask the register presenter for a
 * verification code, and success starts a countdown on the get-code button. Registration calls
 * doRegister, logs in on success with the same phone and password, then closes LoginActivity,
 * opens RegisterRegionActivity and finishes. The password change calls doResetpwd and finishes on
 * success. The three presenters are injected and attached in initViews and detached in onDestroy.
 */
package com.galbevex.chongqingpig.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galbevex.chongqingpig.MainApplication;
import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.common.base.BaseActivity;
import com.galbevex.chongqingpig.common.di.component.DaggerKPComponent;
import com.galbevex.chongqingpig.common.utils.AppManager;
import com.galbevex.chongqingpig.common.utils.StringUtil;
import com.galbevex.chongqingpig.common.utils.TimeCountDown;
import com.galbevex.chongqingpig.common.widget.ClearEditText;
import com.galbevex.chongqingpig.ui.contract.LoginContract;
import com.galbevex.chongqingpig.ui.contract.RegisterContract;
import com.galbevex.chongqingpig.ui.contract.ResetPswContract;
import com.galbevex.chongqingpig.ui.presenter.LoginPresenter;
import com.galbevex.chongqingpig.ui.presenter.RegisterPresenter;
import com.galbevex.chongqingpig.ui.presenter.ResetPswPresenter;

import javax.inject.Inject;

/**
 * 注册界面
 */
public class RegisterActivity extends BaseActivity implements RegisterContract.View, LoginContract.View, ResetPswContract.View {

    @BindView(R.id.edt_phone)
    ClearEditText mEdtPhone;//登陆手机号
    @BindView(R.id.edt_code)
    EditText mEdtCode;//验证码
    @BindView(R.id.edt_psw)
    EditText mEdtPsw;//密码
    @BindView(R.id.edt_psw_again)
    EditText mEdtPswAgain;//密码确认框
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;//底部布局
    @BindView(R.id.cb_agree)
    CheckBox mCbAgree;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.tv_reg_tip)
    TextView mTvRegTip;
    @BindView(R.id.tv_next)
    TextView mTvNext;

    @Inject
    RegisterPresenter mRegisterPresenter;
    @Inject
    LoginPresenter mLoginPresenter;
    @Inject
    ResetPswPresenter mResetPswPresenter;

    /**
     * Event names passed to getVerificationCode to mark which flow the code is for: register for
     * type 1, changepwd for anything else.
     */
    private final String registerEvent = "register";
    private final String changepwdEvent = "changepwd";
    /**
     * Follows the agreement checkbox and starts true, so the agreement check passes until the user
     * unchecks the box; it is tested in both flows, even when the bottom layout is hidden.
     */
    private boolean isCheckAgreement = true;

    private int mType;//1 注册，其它 修改密码
    //计时工具类
    private TimeCountDown mTimeCountDown;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        //初始化注入器
        DaggerKPComponent.builder().appComponent(MainApplication.getInstance().getAppComponent()).build().inject(this);
        mRegisterPresenter.attachView(this);
        mLoginPresenter.attachView(this);
        mResetPswPresenter.attachView(this);

        // The launching intent must carry extras; getInt gives 0 when type is absent, which
        // selects the password-change layout.
        mType = getIntent().getExtras().getInt("type");//注册类型
        if (mType == 1) {
            initTopBarForLeft(false, getString(R.string.register));
            mTvNext.setText(getString(R.string.next_step));
            mLlBottom.setVisibility(View.VISIBLE);
        } else {
            initTopBarForLeft(false, getString(R.string.change_psw));
            mTvNext.setText(getString(R.string.finish));
            mLlBottom.setVisibility(View.GONE);
        }

        // Sixty-second countdown that locks the get-code button; it is started only from
        // getVerificationCodeSuccess, so a failed request leaves the button usable.
        mTimeCountDown = new TimeCountDown(60 * 1000L, 1L);
        mTimeCountDown.setOnTimeCountDownListener(new TimeCountDown.OnTimeCountDownListener() {
            @Override
            public void onTick(int i, long millisUntilFinished) {
                // Integer division truncates: with 45,678 ms left this gives 45, shown as (45s)
                // before the reacquire text.
                int seconds = (int) (millisUntilFinished / 1000);
                mTvGetCode.setText("(" + seconds + "s)" + getString(R.string.reacquire));
                mTvGetCode.setTextColor(getResources().getColor(R.color.theme_color));
                mTvGetCode.setEnabled(false);
            }

            @Override
            public void onFinish(int i) {
                mTvGetCode.setText(getString(R.string.get_code));
                mTvGetCode.setTextColor(getResources().getColor(R.color.color_a5a5a5));
                mTvGetCode.setEnabled(true);
            }
        });
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initEvents() {
        //输入监听事件
        mEdtPhone.addTextChangedListener(this);
        mEdtCode.addTextChangedListener(this);
        mEdtPsw.addTextChangedListener(this);
        mEdtPswAgain.addTextChangedListener(this);
        //用户服务协议checkbox点击事件
        mCbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {// 选中状态
                    isCheckAgreement = true;
                } else { // 未选中状态
                    isCheckAgreement = false;
                }
            }
        });
    }

    /**
     * 监听editText
     *
     * @param s      文字改变后的值
     * @param start  改变开始的位置
     * @param before 被替换的字符数
     * @param count  新输入的字符数
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        // The next button is enabled only while phone, code, password and confirmation are all
        // non-empty after trimming, so a field of only spaces counts as empty; format rules are
        // checked later, on click.
        if (!TextUtils.isEmpty(mEdtPhone.getText().toString().trim()) && !TextUtils.isEmpty(mEdtCode.getText().toString().trim())
                && !TextUtils.isEmpty(mEdtPsw.getText().toString().trim()) && !TextUtils.isEmpty(mEdtPswAgain.getText().toString().trim())) {
            mTvNext.setEnabled(true);
        } else {
            mTvNext.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching keeps presenter callbacks from reaching this destroyed screen, and cancelling
        // stops the ticks from updating mTvGetCode.
        if (mRegisterPresenter != null)
            mRegisterPresenter.detachView();
        if (mLoginPresenter != null)
            mLoginPresenter.detachView();
        if (mResetPswPresenter != null)
            mResetPswPresenter.detachView();
        if (mTimeCountDown != null)
            mTimeCountDown.cancel();
    }

    @OnClick({R.id.tv_get_code, R.id.tv_next, R.id.tv_reg_tip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                //获取验证码
                if (!StringUtil.isMobile(mEdtPhone.getText().toString())) {
                    toast(getString(R.string.please_input_correct_phone_num));
                    return;
                }
                if (mType == 1) {//注册类型
                    mRegisterPresenter.getVerificationCode(mEdtPhone.getText().toString().trim(), registerEvent);
                } else {//修改密码类型
                    mRegisterPresenter.getVerificationCode(mEdtPhone.getText().toString().trim(), changepwdEvent);
                }
                break;
            case R.id.tv_next:
                //下一步/完成
                if (!StringUtil.isMobile(mEdtPhone.getText().toString())) {
                    toast(getString(R.string.please_input_correct_phone_num));
                    return;
                }
                if (!StringUtil.isLetterDigit(mEdtPsw.getText().toString().trim())) {
                    toast("密码必须由数字+字母组合");
                    return;
                }
                if (!StringUtil.isLetterDigit(mEdtPswAgain.getText().toString().trim())) {
                    toast("密码必须由数字+字母组合");
                    return;
                }
                if (!isCheckAgreement) {
                    toast("请同意《用户服务协议》");
                    return;
                }
                // Register and reset take the same four trimmed values in the same order: phone,
                // password, confirmation, code.
                if (mType == 1) {//注册
                    mRegisterPresenter.doRegister(mEdtPhone.getText().toString().trim(), mEdtPsw.getText().toString().trim(),
                            mEdtPswAgain.getText().toString().trim(), mEdtCode.getText().toString().trim());
                } else {//修改密码
                    mResetPswPresenter.doResetpwd(mEdtPhone.getText().toString().trim(), mEdtPsw.getText().toString().trim(),
                            mEdtPswAgain.getText().toString().trim(), mEdtCode.getText().toString().trim());
                }
                break;
            case R.id.tv_reg_tip:
                //用户服务协议
                openActivity_(UserAgreementActivity.class);
                break;
        }
    }

    /**
     * 获取验证码成功
     */
    @Override
    public void getVerificationCodeSuccess() {
        // The countdown starts only once the presenter reports that the code request succeeded.
        if (mTimeCountDown != null)
            mTimeCountDown.start();
    }

    /**
     * 注册成功
     */
    @Override
    public void doRegisterSuccess() {
        //自动登录
        mLoginPresenter.doLogin(mEdtPhone.getText().toString().trim(), mEdtPsw.getText().toString().trim());
    }

    /**
     * 登陆成功
     */
    @Override
    public void doLoginSuccess() {
        //注册登陆后finish掉loginActivity
        AppManager.getInstance().finishActivity(LoginActivity.class);
        // The region screen is started while this activity is still alive, and finishing
        // afterwards takes the register screen off the back stack.
        openActivity_(RegisterRegionActivity.class);
        finish();//关闭当前页
    }

    /**
     * 修改密码成功
     */
    @Override
    public void doResetpwdSuccess() {
        // A password change leads to no other screen; the user returns to whatever screen launched
        // this one.
        finish();//修改密码成功关闭当前页
    }

}
