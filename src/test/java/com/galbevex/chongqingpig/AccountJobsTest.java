/*
 * Drives the login, registration, password-reset, agreement and logoff screens under Robolectric,
 * filling in fields and clicking views as a user would. AppDriver helpers do the clicking, let
 * pending work run and fetch the screen opened next. The backend from TestBackend provides the
 * verification codes sent and the stored user fields. The tests then check toasts, text on screen,
 * finishing activities, login data in AppState and what the backend recorded.
 */
package com.galbevex.chongqingpig;

import static com.galbevex.chongqingpig.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.galbevex.chongqingpig.api.HtmlApiService;
import com.galbevex.chongqingpig.common.constants.AppState;
import com.galbevex.chongqingpig.common.utils.PrefUtils;
import com.galbevex.chongqingpig.ui.activity.InfoActivity;
import com.galbevex.chongqingpig.ui.activity.LoginActivity;
import com.galbevex.chongqingpig.ui.activity.RegisterActivity;
import com.galbevex.chongqingpig.ui.activity.RegisterRegionActivity;
import com.galbevex.chongqingpig.ui.activity.SplashActivity;
import com.galbevex.chongqingpig.ui.activity.UserAgreementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * The account jobs from the app's start, as a new user goes through them.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Read by the tests to get the last verification code sent to a mobile for a given purpose,
     * and to check stored user fields.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = TestBackend.get();
    }

    /**
     * Sets the text directly, without key events. EditText still notifies its text watchers, so
     * screens that enable buttons on input react as they would to typing.
     */
    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Sleeping advances Robolectric's clock by 2000 ms, so work the splash screen posted within
     * that time can run when settle is called. The screen opened next is returned.
     */
    private static android.app.Activity splash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        android.os.SystemClock.sleep(2000);
        AppDriver.settle();
        return AppDriver.next(splash);
    }

    @Test
    public void laterStartsGoToLoginThenToMain() {
        // With the guide flag set, the splash screen is expected to lead to login.
        PrefUtils.setBoolean(RuntimeEnvironment.getApplication(), "is_user_guide_showed", true);
        android.app.Activity login = splash();
        assertTrue(login instanceof LoginActivity);
        type(login, R.id.edt_phone, "13800000000");
        type(login, R.id.edt_psw, "abc12345");
        click(login, R.id.tv_login);
        // A second start after logging in should skip login and go straight to main, which shows
        // the login state persists between starts.
        assertTrue(splash() instanceof MainActivity);
    }

    @Test
    public void registerLogsInAndSendsTheRegion() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_register);
        RegisterActivity register = AppDriver.next(login);
        String mobile = "13700001111";
        // With every field empty, the next button starts out disabled.
        assertFalse(AppDriver.submitEnabled(register.findViewById(R.id.tv_next)));

        // A seven-digit number is rejected with a toast before any code is requested.
        type(register, R.id.edt_phone, "1370000");
        click(register, R.id.tv_get_code);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        type(register, R.id.edt_phone, mobile);
        click(register, R.id.tv_get_code);
        // After a valid number the button shows a countdown ending in "s)" and stays disabled
        // while it runs.
        assertTrue(((TextView) register.findViewById(R.id.tv_get_code)).getText().toString().contains("s)"));
        assertFalse(register.findViewById(R.id.tv_get_code).isEnabled());

        // Types a code that cannot match: "1111" if the code sent was "0000", otherwise "0000".
        // The toasts below show the order of the checks: password format first, then the
        // agreement, then the code.
        type(register, R.id.edt_code, "0000".equals(backend.lastCode(mobile, "register")) ? "1111" : "0000");
        type(register, R.id.edt_psw, "abcdef");
        type(register, R.id.edt_psw_again, "abcdef");
        assertTrue(AppDriver.submitEnabled(register.findViewById(R.id.tv_next)));
        click(register, R.id.tv_next);
        // "abcdef" has no digit, so the format check rejects it before the code is checked.
        assertEquals("密码必须由数字+字母组合", ShadowToast.getTextOfLatestToast());

        type(register, R.id.edt_psw, "abc123");
        type(register, R.id.edt_psw_again, "abc123");
        // Clicking unticks the agreement box, which is expected to start ticked. The next submit
        // then fails on the agreement.
        click(register, R.id.cb_agree);
        click(register, R.id.tv_next);
        assertEquals("请同意《用户服务协议》", ShadowToast.getTextOfLatestToast());

        // With the box ticked again, only the wrong code is left to fail.
        click(register, R.id.cb_agree);
        click(register, R.id.tv_next);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        type(register, R.id.edt_code, backend.lastCode(mobile, "register"));
        click(register, R.id.tv_next);
        // A successful registration both finishes the login screen and logs the user in before the
        // region screen opens.
        assertTrue(login.isFinishing());
        assertTrue(AppState.getInstance().isLogin());
        RegisterRegionActivity region = AppDriver.next(register);

        click(region, R.id.rl_choose_region);
        // Three dialogs come one after another, and each takes its first item. The three chosen
        // names are joined with no separator into the region text.
        for (int i = 0; i < 3; i++) {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            shadowOf(dialog).clickOnItem(0);
            AppDriver.settle();
        }
        assertEquals("重庆市重庆市渝中区", ((TextView) region.findViewById(R.id.tv_region)).getText().toString());
        type(region, R.id.edt_referees, "R1");
        click(region, R.id.tv_next);
        assertTrue(AppDriver.next(region) instanceof MainActivity);
        // The backend's record for this mobile holds the area and referees, which shows the region
        // screen sent both.
        assertEquals("重庆市重庆市渝中区", backend.users.get(mobile).get("area"));
        assertEquals("R1", backend.users.get(mobile).get("referees"));
    }

    @Test
    public void aForgottenPasswordIsReplaced() {
        // A mobile different from the other test's, so registering again does not clash with an
        // earlier account.
        String mobile = "13700002222";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_register);
        RegisterActivity register = AppDriver.next(login);
        type(register, R.id.edt_phone, mobile);
        click(register, R.id.tv_get_code);
        type(register, R.id.edt_code, backend.lastCode(mobile, "register"));
        type(register, R.id.edt_psw, "old123");
        type(register, R.id.edt_psw_again, "old123");
        click(register, R.id.tv_next);

        // A new login screen is built because the successful registration finished the earlier
        // one.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_forget);
        // The forgot-password click opens the same RegisterActivity, whose code request here uses
        // the "changepwd" purpose.
        RegisterActivity reset = AppDriver.next(login);
        type(reset, R.id.edt_phone, mobile);
        click(reset, R.id.tv_get_code);
        type(reset, R.id.edt_code, backend.lastCode(mobile, "changepwd"));
        type(reset, R.id.edt_psw, "new456");
        type(reset, R.id.edt_psw_again, "new456");
        click(reset, R.id.tv_next);
        assertTrue(reset.isFinishing());

        // The reset only finishes its own screen, so this login screen is still there to use.
        type(login, R.id.edt_phone, mobile);
        type(login, R.id.edt_psw, "old123");
        click(login, R.id.tv_login);
        // The old password now fails, which shows the reset replaced it.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        type(login, R.id.edt_psw, "new456");
        click(login, R.id.tv_login);
        assertTrue(AppDriver.next(login) instanceof MainActivity);
    }

    @Test
    public void theUserAgreementOpensFromRegister() {
        // Opens the register screen directly with the type extra set to 1, instead of reaching it
        // from login.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class).putExtra("type", 1);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        click(register, R.id.tv_reg_tip);
        UserAgreementActivity agreement = AppDriver.next(register);
        // The agreement screen's WebView is expected to load the user-agreement address from
        // HtmlApiService.
        assertEquals(HtmlApiService.getInstance().USERAGREEMENT,
                shadowOf((WebView) agreement.findViewById(R.id.wb_common)).getLastLoadedUrl());
    }

    @Test
    public void logoffAndAStaleTokenBothLeadToLogin() {
        LoginActivity login = ScreensTest.login("13800000000", "abc12345");
        MainActivity main = AppDriver.next(login);
        click(main, R.id.tv_logoff);
        // The logoff confirmation is a dialog fragment under the tag "logoff"; its sure button
        // does the logoff.
        DialogFragment confirm = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("logoff");
        confirm.getView().findViewById(R.id.sure).performClick();
        AppDriver.settle();
        assertTrue(AppDriver.next(main) instanceof LoginActivity);
        assertFalse(AppState.getInstance().isLogin());
        // Logoff clears the token to an empty string, not null.
        assertEquals("", AppState.getInstance().getUserToken());

        // A token the stand-in no longer knows, as after logging in on another phone.
        AppState.getInstance().setLogin(true);
        AppState.getInstance().setUserToken("stale");
        // Opening any screen with a token the backend rejects should start login, clear the login
        // flag and finish that screen.
        InfoActivity info = ScreensTest.open(InfoActivity.class, new android.os.Bundle());
        // Takes the next intent started on the application, which should be the redirect to login.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(AppState.getInstance().isLogin());
        assertTrue(info.isFinishing());
    }
}
