/*
 * Tests the Mine tab and the screens it opens: account figures and reloads, wallet top-up and
 * withdrawal, bill filters, the adopted-orders list with its address change, dialogs after
 * recreation, and referral sharing. Besides serving requests, the Backend object is used directly:
 * its user records are read and edited, its per-path call counts are compared before and after
 * taps, its verification codes are read, and its monitor is held to delay replies. Many screens
 * are built straight from Robolectric.buildActivity and rely on the session that login left in
 * AppState. Reflection reads private fields of screens, views and RxBus.
 */
package com.galbevex.chongqingpig;

import static com.galbevex.chongqingpig.AppDriver.click;
import static com.galbevex.chongqingpig.AppDriver.clickRow;
import static com.galbevex.chongqingpig.AppDriver.next;
import static com.galbevex.chongqingpig.AppDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galbevex.chongqingpig.api.CQPApi;
import com.galbevex.chongqingpig.api.HtmlApiService;
import com.galbevex.chongqingpig.common.constants.AppEvents;
import com.galbevex.chongqingpig.common.constants.AppState;
import com.galbevex.chongqingpig.common.rxjava.BaseResponse;
import com.galbevex.chongqingpig.common.rxjava.RxBus;
import com.galbevex.chongqingpig.ui.activity.AboutUsActivity;
import com.galbevex.chongqingpig.ui.activity.BillDetailActivity;
import com.galbevex.chongqingpig.ui.activity.MyInfoActivity;
import com.galbevex.chongqingpig.ui.activity.MyPigstyActivity;
import com.galbevex.chongqingpig.ui.activity.MyWalletActivity;
import com.galbevex.chongqingpig.ui.activity.OrderCareActivity;
import com.galbevex.chongqingpig.ui.activity.OrderDetailActivity;
import com.galbevex.chongqingpig.ui.activity.PaymentActivity;
import com.galbevex.chongqingpig.ui.activity.QuestionActivity;
import com.galbevex.chongqingpig.ui.activity.RechargeActivity;
import com.galbevex.chongqingpig.ui.activity.RecommendActivity;
import com.galbevex.chongqingpig.ui.activity.RecommendDetailActivity;
import com.galbevex.chongqingpig.ui.activity.SelectAddressActivity;
import com.galbevex.chongqingpig.ui.activity.WithdrawCashActivity;
import com.galbevex.chongqingpig.ui.bean.SaveOrderBean;
import com.galbevex.chongqingpig.ui.fragment.AdoptedPigsFragment;
import com.galbevex.chongqingpig.ui.fragment.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import backend.Backend;

/**
 * The Mine tab and the screens it opens, logged in, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    /**
     * Kept for its users map, call counts, verification codes and monitor, not only for serving
     * requests.
     */
    private Backend backend;
    private MainActivity main;

    @Before
    public void openMain() {
        backend = TestBackend.get();
        main = next(ScreensTest.login("13800000000", "abc12345"));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The declaring class is passed separately because a field can belong to a superclass, such as
     * the listener held by SwipeRefreshLayout.
     */
    private static Object field(Object owner, Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * getOrDefault returns 0 for a path never requested, so a first request counts as going from 0
     * to 1.
     */
    private int calls(String path) {
        return backend.calls.getOrDefault(path, 0);
    }

    /**
     * The last URL loaded into the screen's common WebView, wb_common.
     */
    private static String loadedUrl(Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.wb_common)).getLastLoadedUrl();
    }

    /** A page URL's check value is the token between two four-digit numbers. */
    private static void assertCarriesToken(String url) {
        // Takes the check parameter's value up to the next & or the end. For check=1234abcd5678
        // the inner value is abcd; a URL with no check leaves the whole URL, and the comparison
        // fails.
        String check = url.replaceAll(".*check=([^&]*).*", "$1");
        assertEquals(AppState.getInstance().getUserToken(), check.substring(4, check.length() - 4));
    }

    @Test
    public void mineShowsTheAccountReloadsAndOpensEveryRow() throws Exception {
        // Tapped while the backend has not replied yet, contact has no phone to offer.
        synchronized (backend) {
            // Built and tapped while the monitor is held, so this screen's first requests have no
            // reply yet. After the lock is released, settle lets those replies through.
            MainActivity early = Robolectric.buildActivity(MainActivity.class).setup().get();
            early.findViewById(R.id.rl_contact_us).performClick();
            assertNull(early.getSupportFragmentManager().findFragmentByTag("contactUs"));
        }
        settle();

        // This is the backend's live record, so edits to it change what the next personal-home
        // reply returns.
        Map<String, Object> user = backend.users.get("13800000000");
        View mine = null;
        // Only top-level fragments are searched. If no MineFragment is found, mine stays null and
        // the next line throws.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) mine = fragment.getView();
        }
        TextView name = mine.findViewById(R.id.tv_name);
        // The balance is shown with two decimals, so 1234.5 must appear as "1234.50".
        assertEquals(String.format("%.2f", ((Number) user.get("balance")).doubleValue()), text(main, R.id.tv_balance));
        assertEquals(user.get("nickname"), name.getText().toString());
        assertEquals("023-00000000", text(main, R.id.tv_kf_phone));
        assertTrue(text(main, R.id.tv_cumulative_income).startsWith("￥"));

        // Editing the record and then sending the refresh event must reload and show the new
        // nickname.
        user.put("nickname", "老王二");
        RxBus.getInstance().send(AppEvents.EVENT_REFRESH_MY_INFO);
        settle();
        assertEquals("老王二", name.getText().toString());
        // The old name is restored so that the pull-to-refresh below is seen to reload by changing
        // the name back.
        user.put("nickname", "老王");
        SwipeRefreshLayout refresh = mine.findViewById(R.id.srl_common);
        int reloads = calls("api/personal/home");
        ((SwipeRefreshLayout.OnRefreshListener) field(refresh, SwipeRefreshLayout.class, "mListener")).onRefresh();
        settle();
        // One refresh must send exactly one personal-home request.
        assertEquals(reloads + 1, calls("api/personal/home"));
        assertEquals("老王", name.getText().toString());

        // The two arrays are paired by index, and each tap's intent is consumed before the next
        // tap.
        int[] rows = {R.id.tv_wallet, R.id.tv_pigsty, R.id.rl_my_info, R.id.tv_bill_detail, R.id.rl_question, R.id.rl_recommend, R.id.rl_about};
        Class<?>[] screens = {MyWalletActivity.class, MyPigstyActivity.class, MyInfoActivity.class, BillDetailActivity.class,
                QuestionActivity.class, RecommendActivity.class, AboutUsActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        // After the replies, the contact dialog shows the service phone, and confirming starts
        // ACTION_DIAL with a tel: URI for it.
        click(main, R.id.rl_contact_us);
        DialogFragment call = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("contactUs");
        assertTrue(AppDriver.texts(call.getView()).contains("023-00000000"));
        call.getView().findViewById(R.id.sure).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:023-00000000", dial.getDataString());
    }

    @Test
    public void walletRechargesAndWithdraws() {
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // The wallet shows the balance string cached in AppState.
        assertEquals(AppState.getInstance().getUserBalance(), text(wallet, R.id.tv_balance));

        click(wallet, R.id.tv_bug);
        RechargeActivity recharge = next(wallet);
        // "." is not an amount, so the button stays off, and "50" turns it on. submitEnabled also
        // checks that the button color follows the same state.
        assertFalse(AppDriver.submitEnabled(recharge.findViewById(R.id.tv_recharge)));
        ((EditText) recharge.findViewById(R.id.edt_money)).setText(".");
        assertFalse(AppDriver.submitEnabled(recharge.findViewById(R.id.tv_recharge)));
        ((EditText) recharge.findViewById(R.id.edt_money)).setText("50");
        assertTrue(AppDriver.submitEnabled(recharge.findViewById(R.id.tv_recharge)));
        click(recharge, R.id.tv_recharge);
        PaymentActivity payment = next(recharge);
        // Payment opened from a top-up preselects WeChat and hides the balance option. Submitting
        // sends exactly one charge request and leaves the screen open.
        assertEquals(R.mipmap.my_circular_select, AppDriver.shownImage(payment, R.id.iv_wechat_pay));
        assertEquals(View.GONE, payment.findViewById(R.id.rl_balance_pay).getVisibility());
        int charges = calls("api/account/chargeMoney");
        click(payment, R.id.tv_summit);
        assertEquals(charges + 1, calls("api/account/chargeMoney"));
        assertFalse(payment.isFinishing());

        // Read from the backend record before withdrawing, as the base for the deduction checked
        // at the end.
        double before = ((Number) backend.users.get("13800000000").get("balance")).doubleValue();
        click(wallet, R.id.tv_cash);
        WithdrawCashActivity withdraw = next(wallet);
        // The bank field starts filled from the cache; the empty amount keeps the button off.
        assertEquals("中国农业银行", text(withdraw, R.id.edt_bank));
        EditText money = withdraw.findViewById(R.id.edt_money);
        assertFalse(AppDriver.submitEnabled(withdraw.findViewById(R.id.tv_cash)));
        // With no bank cached, the amount typed first and the bank fields after it.
        EditText bank = withdraw.findViewById(R.id.edt_bank);
        EditText bankNum = withdraw.findViewById(R.id.edt_bank_num);
        bank.setText("");
        bankNum.setText("");
        // The field keeps two decimals, so 99999999.999 is stored as 99999999.99. An amount alone
        // does not enable the button until both bank fields are filled.
        money.setText("99999999.999");
        assertFalse(AppDriver.submitEnabled(withdraw.findViewById(R.id.tv_cash)));
        bank.setText("中国农业银行");
        bankNum.setText("6228480000000000000");
        assertTrue(AppDriver.submitEnabled(withdraw.findViewById(R.id.tv_cash)));
        assertEquals("99999999.99", money.getText().toString());
        click(withdraw, R.id.tv_cash);
        // The amount is above the balance, so the backend refuses it, the toast shows, and the
        // screen stays open.
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertFalse(withdraw.isFinishing());

        int reloads = calls("api/personal/home");
        // Withdrawing 100 takes 102 from the balance, which is 2 above the amount, the same as the
        // poundage 2 cached on the main screen. Afterwards the screen closes and reloads the
        // personal home data.
        money.setText("100");
        click(withdraw, R.id.tv_cash);
        assertTrue(withdraw.isFinishing());
        assertEquals(before - 102, ((Number) backend.users.get("13800000000").get("balance")).doubleValue(), 0.001);
        assertTrue(calls("api/personal/home") > reloads);
    }

    @Test
    public void billDetailFiltersLoadTheirTypes() throws Exception {
        BillDetailActivity bills = Robolectric.buildActivity(BillDetailActivity.class).setup().get();
        // The check parameter is removed from both URLs before comparing; assertCarriesToken
        // checks it separately below.
        assertEquals(HtmlApiService.getInstance().getTransactionDetail("").replaceAll("check=[^&]*", ""),
                loadedUrl(bills).replaceAll("check=[^&]*", ""));
        View popup = ((PopupWindow) field(bills, BillDetailActivity.class, "popupWindow")).getContentView();
        int[] tabs = {R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab3, R.id.tv_tab4, R.id.tv_tab5, R.id.tv_tab6, R.id.tv_tab7, R.id.tv_tab8};
        // The type code for each tab, paired by index. tv_tab2 loads "&type=2", tv_tab3 loads
        // "&type=0", and the first tab ends in an empty "&type=".
        String[] types = {"", "2", "0", "1", "4", "3", "5", "6"};
        for (int i = 0; i < tabs.length; i++) {
            popup.findViewById(tabs[i]).performClick();
            assertTrue(loadedUrl(bills), loadedUrl(bills).endsWith("&type=" + types[i]));
            assertCarriesToken(loadedUrl(bills));
        }
    }

    @Test
    public void myPigstyListsOrdersAndChangesTheAddress() throws Exception {
        // A new account with eleven adopted orders: one more than a page.
        CQPApi api = TestBackend.api();
        // A new account is registered straight through the API. Its code is read back from the
        // backend, and its token goes into the shared form that later calls reuse.
        String mobile = "13700003333";
        Map<String, String> form = new HashMap<>();
        form.put("mobile", mobile);
        form.put("event", "register");
        api.getVerificationCode(form).blockingFirst();
        form.put("password", "abc123");
        form.put("repassword", "abc123");
        form.put("validate_code", backend.lastCode(mobile, "register"));
        form.put("token", api.doRegister(form).blockingFirst().data.getUserinfo().getToken());
        // The balance is set high enough for all eleven pigcoin payments to succeed.
        backend.users.get(mobile).put("balance", 100000.0);
        form.put("product_id", "103");
        form.put("quantity", "1");
        form.put("feed_month", "3");
        form.put("address", "旧地址");
        form.put("type", "pigcoin");
        for (int i = 0; i < 11; i++) {
            BaseResponse<SaveOrderBean> saved = api.saveFeedOrder(form).blockingFirst();
            assertTrue(saved.getMsg(), saved.isSuccess());
            // The form is reused for every order, so each order's code replaces the last one
            // before that order is paid.
            form.put("code", saved.data.getCode());
            assertTrue(api.pay(form).blockingFirst().isSuccess());
        }
        // Logging in as the new account makes the screens below load its orders.
        ScreensTest.login(mobile, "abc123");

        // The controller is kept so the screen can be paused, stopped and destroyed at the end.
        ActivityController<MyPigstyActivity> screen = Robolectric.buildActivity(MyPigstyActivity.class).setup();
        MyPigstyActivity pigsty = screen.get();
        settle();
        ((ViewPager) pigsty.findViewById(R.id.vp_my_pigsty)).setCurrentItem(1);
        settle();
        RecyclerView adopted = pigsty.findViewById(R.id.rv_adopted_pigs);
        // The first page holds 10 of the 11 orders, and loading more adds the eleventh.
        assertEquals(10, adopted.getAdapter().getItemCount());
        for (Fragment fragment : pigsty.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AdoptedPigsFragment) ((AdoptedPigsFragment) fragment).onLoadMore(null);
        }
        settle();
        assertEquals(11, adopted.getAdapter().getItemCount());
        int last = 0;
        clickRow(adopted, last);
        assertEquals(OrderDetailActivity.class.getName(), shadowOf(pigsty).getNextStartedActivity().getComponent().getClassName());

        // The row's own button opens address selection, prefilled with the address given when
        // ordering.
        adopted.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.tv_change_address).performClick();
        SelectAddressActivity address = next(pigsty);
        assertEquals("旧地址", text(address, R.id.edt_address));
        ((EditText) address.findViewById(R.id.edt_address)).setText("新地址");
        // Saving closes the address screen and reloads the order list. The reload starts again
        // from the first page, so 10 rows remain.
        int reloads = calls("api/order/feedOrderList");
        click(address, R.id.tv_summit);
        assertTrue(address.isFinishing());
        assertTrue(calls("api/order/feedOrderList") > reloads);
        assertEquals(10, adopted.getAdapter().getItemCount());

        // Lays the reloaded list out again so row 0 has a view holder for the button taps below.
        clickRow(adopted, last);
        adopted.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.tv_change_address).performClick();
        // The reloaded order now carries the new address into the next address screen.
        assertEquals("新地址", next(pigsty).getIntent().getStringExtra("address"));
        adopted.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.tv_order_care).performClick();
        assertEquals(OrderCareActivity.class.getName(), shadowOf(pigsty).getNextStartedActivity().getComponent().getClassName());

        // Once the screen is gone, the bus holds none of its lists' subscriptions.
        screen.pause().stop().destroy();
        // The bus keys its subscriptions by subscriber class name.
        assertFalse(((Map<?, ?>) field(RxBus.getInstance(), RxBus.class, "subscriptions")).containsKey(AdoptedPigsFragment.class.getName()));
    }

    @Test
    public void dialogsRecreatedWithoutTheirListenerClose() {
        ActivityController<MyInfoActivity> myInfo = Robolectric.buildActivity(MyInfoActivity.class).setup();
        click(myInfo.get(), R.id.rl_avatar);
        ActivityController<RecommendActivity> recommend = Robolectric.buildActivity(RecommendActivity.class).setup();
        click(recommend.get(), R.id.iv_share);
        ActivityController<MainActivity> mine = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets the main screen's replies arrive first; without them the contact tap shows no
        // dialog, as the first Mine test shows.
        settle();
        click(mine.get(), R.id.tv_logoff);
        click(mine.get(), R.id.rl_contact_us);

        // After each screen is recreated, none of the four dialogs opened above may still be
        // attached under its tag.
        myInfo.recreate();
        recommend.recreate();
        mine.recreate();
        settle();
        assertNull(myInfo.get().getSupportFragmentManager().findFragmentByTag("photoPick"));
        assertNull(recommend.get().getSupportFragmentManager().findFragmentByTag("share"));
        assertNull(mine.get().getSupportFragmentManager().findFragmentByTag("logoff"));
        assertNull(mine.get().getSupportFragmentManager().findFragmentByTag("contactUs"));
    }

    @Test
    public void recommendSharesTheReferralLinkAndPagesCarryTheToken() {
        RecommendActivity recommend = Robolectric.buildActivity(RecommendActivity.class).setup().get();
        // The referral link is built from the account's referral code and must appear in every
        // shared text.
        String link = HtmlApiService.getInstance().getRecommendCourteous(AppState.getInstance().getReferralCode());
        assertTrue(loadedUrl(recommend).endsWith("qrcode=R1"));
        recommend.findViewById(R.id.header_right_text).performClick();
        assertEquals(RecommendDetailActivity.class.getName(), shadowOf(recommend).getNextStartedActivity().getComponent().getClassName());

        // Each choice reopens the share dialog. The started chooser wraps the real send intent in
        // EXTRA_INTENT, and that intent's text must contain the link.
        int[] choices = {R.id.tv_wechat, R.id.tv_qq, R.id.tv_weibo};
        for (int choice : choices) {
            click(recommend, R.id.iv_share);
            DialogFragment share = (DialogFragment) recommend.getSupportFragmentManager().findFragmentByTag("share");
            share.getView().findViewById(choice).performClick();
            settle();
            Intent chooser = shadowOf(recommend).getNextStartedActivity();
            Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains(link));
        }

        // The question and about pages must also load with the session token in their check value.
        assertCarriesToken(loadedUrl(Robolectric.buildActivity(QuestionActivity.class).setup().get()));
        assertCarriesToken(loadedUrl(Robolectric.buildActivity(AboutUsActivity.class).setup().get()));
    }
}
