/*
 * Login screen. It checks the mobile number, hands login to the injected presenter, and opens
 * registration or password reset, which are the same RegisterActivity with a type flag. The
 * presenter is attached in initViews after injection and detached in onDestroy. A successful login
 * comes back through doLoginSuccess, which replaces this screen with MainActivity.
 */
package com.galbevex.chongqingpig.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galbevex.chongqingpig.MainActivity;
import com.galbevex.chongqingpig.MainApplication;
import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.common.base.BaseActivity;
import com.galbevex.chongqingpig.common.di.component.DaggerKPComponent;
import com.galbevex.chongqingpig.common.utils.StringUtil;
import com.galbevex.chongqingpig.common.widget.ClearEditText;
import com.galbevex.chongqingpig.ui.contract.LoginContract;
import com.galbevex.chongqingpig.ui.presenter.LoginPresenter;

import javax.inject.Inject;

/**
 * 登录: mobile and password; links to registering and to resetting a forgotten password.
 */
public class LoginActivity extends BaseActivity implements LoginContract.View {

    @BindView(R.id.edt_phone)
    ClearEditText mEdtPhone;
    @BindView(R.id.edt_psw)
    EditText mEdtPsw;
    @BindView(R.id.tv_login)
    TextView mTvLogin;
    @BindView(R.id.tv_register)
    TextView mTvRegister;
    @BindView(R.id.tv_forget)
    TextView mTvForget;

    @Inject
    LoginPresenter mLoginPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The component must inject before attachView, since mLoginPresenter is null until then.
        DaggerKPComponent.builder()
                .appComponent(MainApplication.getInstance().getAppComponent())
                .build()
                .inject(this);
        mLoginPresenter.attachView(this);
        initTopBarForOnlyTitle(true, "登录");
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initDatas() {

    }

    @OnClick({R.id.tv_login, R.id.tv_register, R.id.tv_forget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                // Only the trimmed number is checked here. The password is trimmed and passed as
                // it is, so any rules on it are left to the presenter.
                if (!StringUtil.isMobile(mEdtPhone.getText().toString().trim())) {
                    toast(getString(R.string.please_input_correct_phone_num));
                    return;
                }
                mLoginPresenter.doLogin(mEdtPhone.getText().toString().trim(), mEdtPsw.getText().toString().trim());
                break;
            case R.id.tv_register:
                Bundle register = new Bundle();
                // RegisterActivity receives type 1 here for registering and type 2 below for
                // resetting the password.
                register.putInt("type", 1);
                openActivity(RegisterActivity.class, register);
                break;
            case R.id.tv_forget:
                Bundle reset = new Bundle();
                reset.putInt("type", 2);
                openActivity(RegisterActivity.class, reset);
                break;
        }
    }

    @Override
    public void doLoginSuccess() {
        openActivity_(MainActivity.class);
        // Finishing removes login from the back stack, so back from the main screen does not
        // return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded in case the Activity is destroyed before initViews injects the presenter.
        if (mLoginPresenter != null) {
            mLoginPresenter.detachView();
        }
    }
}
