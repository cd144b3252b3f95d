/*
 * Drives the buying, adopting and share payment flows under Robolectric and checks each result
 * against the backend's own user records. Each test logs in afresh in openMain, so it starts with
 * a new token and a new main screen. The backend object comes from TestBackend.get, which creates
 * it only once. Product screens receive their order JSON by reflection on the WebView's registered
 * JavaScript interface. From there control moves to the agreement screen and then the payment
 * screen, where pay picks a method row and submits. Balance checks compare against a value read
 * just before paying rather than against fixed numbers.
 */
package com.galbevex.chongqingpig;

import static com.galbevex.chongqingpig.AppDriver.click;
import static com.galbevex.chongqingpig.AppDriver.clickRow;
import static com.galbevex.chongqingpig.AppDriver.next;
import static com.galbevex.chongqingpig.AppDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.galbevex.chongqingpig.common.constants.AppEvents;
import com.galbevex.chongqingpig.common.rxjava.RxBus;
import com.galbevex.chongqingpig.ui.activity.BuyActivity;
import com.galbevex.chongqingpig.ui.activity.MyPigstyActivity;
import com.galbevex.chongqingpig.ui.activity.MyRightsActivity;
import com.galbevex.chongqingpig.ui.activity.OrderAgreementActivity;
import com.galbevex.chongqingpig.ui.activity.PaymentActivity;
import com.galbevex.chongqingpig.ui.activity.SelectAddressActivity;
import com.galbevex.chongqingpig.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import backend.Backend;

/**
 * Buying, adopting and paying, logged in as the stand-in's account with a balance. The product
 * pages are the backend's: the tests hand the screens' bridges the JSON those pages would.
 */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {

    /**
     * The same object TestBackend.get returns, so reads from its users map see what the app's HTTP
     * calls changed.
     */
    private Backend backend;
    private MainActivity main;

    @Before
    public void openMain() {
        // Must run before login, so that cqp.base.url already points at the running backend when
        // the app makes its first calls.
        backend = TestBackend.get();
        // ScreensTest.login types the credentials and presses login; next then yields the
        // MainActivity the list clicks below start from.
        main = next(ScreensTest.login("13800000000", "abc12345"));
    }

    /**
     * Looks up the object the screen registered as callAndroidFun on its wb_common WebView and
     * calls its one-String method by name, as the page's JavaScript would. setAccessible lets it
     * reach a method on a class that is not public. A wrong method name throws
     * NoSuchMethodException and fails the test.
     */
    private static void bridge(Activity page, String method, String json) throws Exception {
        Object bridge = shadowOf((WebView) page.findViewById(R.id.wb_common)).getJavascriptInterface("callAndroidFun");
        Method call = bridge.getClass().getMethod(method, String.class);
        call.setAccessible(true);
        call.invoke(bridge, json);
    }

    /**
     * Reads the balance from the backend record rather than through the app, casting through
     * Number so an integer or a floating value both come back as a double.
     */
    private double balance() {
        return ((Number) backend.users.get("13800000000").get("balance")).doubleValue();
    }

    /**
     * Opens row 0 of the given home list, sends the order JSON through the buy bridge and checks
     * that the agreement page's HTML holds the agreement title. It then agrees and returns the
     * payment screen. It only suits buy orders, because adopting passes through the address screen
     * after agreeing.
     */
    private PaymentActivity orderFromHome(int listId, String json) throws Exception {
        clickRow((RecyclerView) main.findViewById(listId), 0);
        BuyActivity buy = next(main);
        bridge(buy, "buy", json);
        OrderAgreementActivity agreement = next(buy);
        assertTrue(shadowOf((WebView) agreement.findViewById(R.id.wb_common)).getLastLoadDataWithBaseURL().data.contains("认购认养协议"));
        click(agreement, R.id.tv_agree);
        return next(agreement);
    }

    /**
     * Picks the method row before submitting, so the submit pays with that method.
     */
    private static void pay(PaymentActivity payment, int row) {
        click(payment, row);
        click(payment, R.id.tv_summit);
    }

    /**
     * Builds a fresh pigsty screen, switches its pager to the tab and collects the texts under the
     * list. It settles after setup and after the page change so the loaded rows are in place
     * before reading.
     */
    private List<String> ordersIn(int tab, int listId) {
        MyPigstyActivity pigsty = Robolectric.buildActivity(MyPigstyActivity.class).setup().get();
        settle();
        ((ViewPager) pigsty.findViewById(R.id.vp_my_pigsty)).setCurrentItem(tab);
        settle();
        return AppDriver.texts(pigsty.findViewById(listId));
    }

    @Test
    public void buyingPaysFromTheBalanceAndListsTheOrder() throws Exception {
        double before = balance();
        // Two units for 2200 in total; the amount is shown as a double with the currency sign
        // appended, hence 2200.0.
        PaymentActivity payment = orderFromHome(R.id.rv_buy_pig, "{\"num\":2,\"money\":2200}");
        assertEquals("2200.0￥", ((TextView) payment.findViewById(R.id.tv_pay_money)).getText().toString());
        // Balance is already selected, so submitting without clicking a row pays from the balance.
        assertEquals(R.mipmap.my_circular_select, AppDriver.shownImage(payment, R.id.iv_balance_pay));
        click(payment, R.id.tv_summit);

        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(payment.isFinishing());
        assertFalse(main.isFinishing());
        // Only checks that the balance fell, not the exact amount, unlike the adopt and share
        // tests.
        assertTrue(balance() < before);
        // The list is built once for the failure message and once more for the check.
        assertTrue(ordersIn(0, R.id.rv_subscribed_pigs).toString(), ordersIn(0, R.id.rv_subscribed_pigs).contains("黑猪四期"));

        // The main screen still answers the bus once the payment screens are gone.
        RxBus.getInstance().send(AppEvents.EVENT_SKIP_TO_PIGSTY);
        settle();
        // Page 2 of the main pager is where the pigsty event must land, showing the main screen's
        // bus subscription outlived the payment screens.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.vp_main)).getCurrentItem());
    }

    @Test
    public void adoptingAsksForTheAddressAndKeepsIt() throws Exception {
        // Row 1 of the feed list; the adopt JSON adds feed_month to num and money.
        clickRow((RecyclerView) main.findViewById(R.id.rv_feed_pig), 1);
        BuyActivity buy = next(main);
        bridge(buy, "buy", "{\"num\":1,\"money\":1050,\"feed_month\":3}");
        OrderAgreementActivity agreement = next(buy);
        click(agreement, R.id.tv_agree);
        SelectAddressActivity address = next(agreement);
        EditText field = address.findViewById(R.id.edt_address);
        // The address field arrives filled with the account's saved address.
        assertEquals("重庆市渝中区解放碑1号", field.getText().toString());
        // An empty address is refused with a toast and the screen stays open; a new address then
        // goes through to payment.
        field.setText("");
        click(address, R.id.tv_summit);
        assertEquals("地址不能为空", ShadowToast.getTextOfLatestToast());
        field.setText("重庆市江北区观音桥2号");
        click(address, R.id.tv_summit);

        PaymentActivity payment = next(address);
        // Read after the address step and just before paying, so only the payment's change is
        // measured.
        double before = balance();
        pay(payment, R.id.rl_balance_pay);
        // The balance drops by exactly the order's 1050, within a thousandth for double rounding.
        assertEquals(before - 1050, balance(), 0.001);
        List<String> adopted = ordersIn(1, R.id.rv_adopted_pigs);
        assertTrue(adopted.toString(), adopted.contains("黑猪认养"));
    }

    @Test
    public void sharesArePaidFromTheBalance() throws Exception {
        MyRightsActivity rights = Robolectric.buildActivity(MyRightsActivity.class).setup().get();
        // Shares start from the rights screen's subscription bridge method rather than the home
        // lists, and go straight to payment without an agreement screen.
        bridge(rights, "subscription", "{\"num\":3,\"money\":300}");
        PaymentActivity payment = next(rights);
        // The payment screen receives type 3 in its extras for this flow.
        assertEquals(3, payment.getIntent().getExtras().getInt("type"));
        double before = balance();
        pay(payment, R.id.rl_balance_pay);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before - 300, balance(), 0.001);
    }

    @Test
    public void aShortBalanceIsRefusedAndNothingIsPaid() throws Exception {
        double before = balance();
        // 100000 units costing 220000000 is more than the seeded balance, so the backend refuses
        // it.
        PaymentActivity payment = orderFromHome(R.id.rv_buy_pig, "{\"num\":100000,\"money\":220000000}");
        pay(payment, R.id.rl_balance_pay);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // On refusal the payment screen stays open and the balance is unchanged.
        assertFalse(payment.isFinishing());
        assertEquals(before, balance(), 0.001);
    }

    @Test
    public void weChatResultsEndOrKeepTheFlowAndTheOrderStaysUnpaid() throws Exception {
        double before = balance();
        PaymentActivity payment = orderFromHome(R.id.rv_buy_pig, "{\"num\":1,\"money\":1100}");
        // WeChat pay leaves the payment screen open; its results are delivered below by calling
        // onResp on a WXPayEntryActivity directly.
        pay(payment, R.id.rl_wechat_pay);
        assertFalse(payment.isFinishing());

        PayResp failed = new PayResp();
        // errCode -1 yields the failure toast and keeps the payment screen open.
        failed.errCode = -1;
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        entry.onResp(failed);
        settle();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(payment.isFinishing());

        PayResp paid = new PayResp();
        paid.errCode = 0;
        // A fresh entry activity carries the second result.
        entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        entry.onResp(paid);
        settle();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // A success result closes the payment screen, but the balance is unchanged because nothing
        // was taken from it.
        assertTrue(payment.isFinishing());
        assertEquals(before, balance(), 0.001);
    }

    @Test
    public void alipayAnswersUnpaid() throws Exception {
        PaymentActivity payment = orderFromHome(R.id.rv_buy_pig, "{\"num\":1,\"money\":1100}");
        pay(payment, R.id.rl_ali_pay);
        // The Alipay answer arrives asynchronously, so the loop settles up to 20 times until the
        // failure toast shows; the assert after the loop reports if it never does.
        for (int i = 0; i < 20 && !"支付失败".equals(ShadowToast.getTextOfLatestToast()); i++) {
            settle();
        }
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(payment.isFinishing());
    }
}
