/*
 * Walks single screens through their jobs under Robolectric against the backend TestBackend
 * starts. The jobs are the splash-to-guide-to-login start, login and clearing app data, the
 * article list and page, saving an avatar and nickname, the pigsty tabs, and the product page
 * passing an order to the agreement screen. The static login and open helpers are shared with
 * PayJobsTest; each drives a screen and then settles before returning. Results are read back from
 * the app's AppState, SPUtils and PrefUtils, from WebView shadows, from the next activity's intent
 * extras, and in one case from the backend through TestBackend.api.
 */
package com.galbevex.chongqingpig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;

import com.galbevex.chongqingpig.api.HtmlApiService;
import com.galbevex.chongqingpig.common.constants.AppState;
import com.galbevex.chongqingpig.common.rxjava.BaseResponse;
import com.galbevex.chongqingpig.common.utils.PrefUtils;
import com.galbevex.chongqingpig.common.utils.SPUtils;
import com.galbevex.chongqingpig.ui.activity.BuyActivity;
import com.galbevex.chongqingpig.ui.bean.BalanceBean;
import com.galbevex.chongqingpig.ui.activity.GuideActivity;
import com.galbevex.chongqingpig.ui.activity.InfoActivity;
import com.galbevex.chongqingpig.ui.activity.InfoDetailActivity;
import com.galbevex.chongqingpig.ui.activity.LoginActivity;
import com.galbevex.chongqingpig.ui.activity.MyInfoActivity;
import com.galbevex.chongqingpig.ui.activity.MyPigstyActivity;
import com.galbevex.chongqingpig.ui.activity.OrderAgreementActivity;
import com.galbevex.chongqingpig.ui.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;


/**
 * The screens the first commit opens but did not hold, each through its job against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void setUp() {
        // Started before any screen, so the app's calls reach it.
        TestBackend.get();
    }

    /**
     * Types the credentials, presses login and settles. It returns the login screen itself, so
     * callers can read the toast or pass the screen to AppDriver.next to reach the main screen.
     */
    static LoginActivity login(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_phone)).setText(mobile);
        ((EditText) login.findViewById(R.id.edt_psw)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
        AppDriver.settle();
        return login;
    }

    /**
     * Builds the activity from an explicit intent carrying the extras, runs it through setup and
     * settles so its first loads are in place.
     */
    static <T extends Activity> T open(Class<T> type, Bundle extras) {
        T activity = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras)).setup().get();
        AppDriver.settle();
        return activity;
    }

    @Test
    public void firstStartShowsTheGuideOnceThenLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppDriver.settle();
        // SystemClock.sleep advances Robolectric's clock past the splash delay, so the timed move
        // to the guide runs on the next settle.
        android.os.SystemClock.sleep(2000);
        AppDriver.settle();
        GuideActivity guide = AppDriver.next(splash);
        guide.findViewById(R.id.tv_enter).performClick();

        assertTrue(AppDriver.next(guide) instanceof LoginActivity);
        // The guide flag is saved once the guide has been passed.
        assertTrue(PrefUtils.getBoolean(guide, "is_user_guide_showed", false));
    }

    @Test
    public void loginKeepsTheUserAndLogoffDataClears() {
        // A wrong password shows a toast and leaves the login screen open.
        LoginActivity wrong = login("13800000000", "wrong123");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(wrong.isFinishing());

        LoginActivity login = login("13800000000", "abc12345");
        assertTrue(AppDriver.next(login) instanceof MainActivity);
        assertTrue(AppState.getInstance().isLogin());
        assertEquals("13800000000", AppState.getInstance().getUserMobile());
        assertFalse(AppState.getInstance().getUserToken().isEmpty());
        // Login also caches the account's bank name.
        assertEquals("中国农业银行", SPUtils.getInstance().getCache("bank"));

        // The flag is set before clearing to show that clearAppData wipes the login and token but
        // keeps the guide flag.
        PrefUtils.setBoolean(login, "is_user_guide_showed", true);
        SPUtils.getInstance().clearAppData();
        assertFalse(AppState.getInstance().isLogin());
        assertEquals("", AppState.getInstance().getUserToken());
        assertTrue(PrefUtils.getBoolean(login, "is_user_guide_showed", false));
    }

    @Test
    public void articlesListAndOpenTheirPage() {
        // A token is set and the HTML service is built before login; the check at the end requires
        // the page URL to carry the token login stored, not this one.
        AppState.getInstance().setUserToken("someone-before");
        HtmlApiService.getInstance();
        login("13800000000", "abc12345");
        InfoActivity info = open(InfoActivity.class, new Bundle());
        RecyclerView list = info.findViewById(R.id.rv_info);
        assertEquals(3, list.getAdapter().getItemCount());
        // Measuring and laying out creates the list's child views, so that row 1 can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(1).performClick();

        InfoDetailActivity detail = AppDriver.next(info);
        // Row 1 opens infoId 2.
        assertEquals(2, detail.getIntent().getExtras().getInt("infoId"));
        String url = shadowOf((WebView) detail.findViewById(R.id.wb_common)).getLastLoadedUrl();
        assertEquals(HtmlApiService.getInstance().INFODETAILS + 2, url);
        // Extracts the check parameter; the token sits inside it after its first four characters
        // and before its last four.
        String check = url.replaceAll(".*check=([^&]*).*", "$1");
        assertEquals(AppState.getInstance().getUserToken(), check.substring(4, check.length() - 4));
    }

    @Test
    public void aPickedAvatarIsUploadedAndSavedWithTheNickname() throws Exception {
        login("13800000000", "abc12345");
        MyInfoActivity myInfo = open(MyInfoActivity.class, new Bundle());
        // A small temp file is handed back below as the picked image.
        File picture = File.createTempFile("avatar", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        // onActivityResult is not public, so it is invoked by reflection with request code 2 and
        // the file's URI, as a picker result would arrive.
        Method onResult = MyInfoActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        onResult.setAccessible(true);
        onResult.invoke(myInfo, 2, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppDriver.settle();
        ((EditText) myInfo.findViewById(R.id.edt_nickname)).setText("新昵称");
        myInfo.findViewById(R.id.tv_save).performClick();
        AppDriver.settle();

        // Saving closes the screen.
        assertTrue(myInfo.isFinishing());
        Map<String, String> form = new HashMap<>();
        form.put("token", AppState.getInstance().getUserToken());
        // The saved profile is read back on a separate client with the same token; the form is
        // included in the failure message.
        BaseResponse<BalanceBean> reply = TestBackend.api().getBalance(form).blockingFirst();
        assertTrue(reply.code + reply.getMsg() + form, reply.isSuccess());
        BalanceBean.UserBean user = reply.data.getUser();
        // The avatar must be stored under uploads at the current base URL.
        assertTrue(user.getAvatar(), user.getAvatar().startsWith(System.getProperty("cqp.base.url") + "uploads/"));
        assertEquals("新昵称", user.getNickname());
    }

    @Test
    public void myPigstyShowsBoughtAndAdoptedTabs() {
        login("13800000000", "abc12345");
        MyPigstyActivity pigsty = open(MyPigstyActivity.class, new Bundle());
        ViewPager pager = pigsty.findViewById(R.id.vp_my_pigsty);
        // The titles come from the pager adapter, and the tab strip shows them as text too.
        assertEquals("认购", pager.getAdapter().getPageTitle(0));
        assertEquals("认养", pager.getAdapter().getPageTitle(1));
        assertTrue(AppDriver.texts(pigsty.findViewById(R.id.st_my_pigsty)).contains("认养"));
    }

    @Test
    public void theProductPageHandsTheOrderToTheAgreement() throws Exception {
        login("13800000000", "abc12345");
        Bundle extras = new Bundle();
        // productId and type go in as extras; the loaded URL must carry the check parameter and
        // end with that product_id.
        extras.putInt("productId", 101);
        extras.putInt("type", 2);
        BuyActivity buy = open(BuyActivity.class, extras);
        String url = shadowOf((WebView) buy.findViewById(R.id.wb_common)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(HtmlApiService.getInstance().ADOPTEDBUY + "?check=") && url.endsWith("&product_id=101"));

        Object bridge = shadowOf((WebView) buy.findViewById(R.id.wb_common)).getJavascriptInterface("callAndroidFun");
        Method buyMethod = bridge.getClass().getMethod("buy", String.class);
        buyMethod.setAccessible(true);
        // The bridge JSON's num, money and feed_month are passed on as extras together with
        // productId and type, with money as a double.
        buyMethod.invoke(bridge, "{\"num\":2,\"money\":1800,\"feed_month\":3}");
        OrderAgreementActivity agreement = AppDriver.next(buy);
        Bundle sent = agreement.getIntent().getExtras();
        assertEquals(101, sent.getInt("productId"));
        assertEquals(2, sent.getInt("type"));
        assertEquals(2, sent.getInt("num"));
        assertEquals(3, sent.getInt("feed_month"));
        assertEquals(1800, sent.getDouble("money"), 0);
    }
}
