/*
 * Calls the app's CQPApi directly against a Backend of its own, without Robolectric, blocking on
 * each reply. The backend starts on a free port in startBackend, and cqp.base.url points at it
 * only while the client is built. Afterwards any value TestBackend had set is put back, so
 * Robolectric tests in the same JVM keep their own server. Tests chain their calls through the
 * token that login returns and the codes that lastCode reads from the backend.
 */
package com.galbevex.chongqingpig.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.galbevex.chongqingpig.common.rxjava.BaseResponse;
import com.galbevex.chongqingpig.ui.bean.BalanceBean;
import com.galbevex.chongqingpig.ui.bean.BuyOrderBean;
import com.galbevex.chongqingpig.ui.bean.LoginBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Backend;
import okhttp3.OkHttpClient;

/**
 * The app's own CQPApi against the backend stand-in.
 */
public class CQPApiTest {

    private static Backend backend;
    private static CQPApi api;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = new Backend("stubs/backend/seed.json");
        String robolectricBackend = System.getProperty("cqp.base.url");
        // start(0) picks a free port and returns the base URL; the client is built while the
        // property holds it, so the old value can be restored right after.
        System.setProperty("cqp.base.url", backend.start(0));
        api = new CQPApi(new OkHttpClient());
        if (robolectricBackend != null) {
            System.setProperty("cqp.base.url", robolectricBackend);
        } else {
            System.clearProperty("cqp.base.url");
        }
    }

    @AfterClass
    public static void stopBackend() {
        // Stops this class's own server only.
        backend.stop();
    }

    /**
     * Pairs alternate arguments as keys and values; an odd count throws on the last key.
     */
    private static Map<String, String> form(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /**
     * Fails the test on an unsuccessful login, so callers can use the token directly.
     */
    private static String login(String mobile, String password) {
        BaseResponse<LoginBean> reply = api.doLogin(form("mobile", mobile, "password", password)).blockingFirst();
        assertTrue(reply.getMsg(), reply.isSuccess());
        return reply.data.getUserinfo().getToken();
    }

    @Test
    public void loginTokenOpensCallsAndAWrongPasswordIsRefused() {
        String token = login("13800000000", "abc12345");
        assertTrue(api.getHomeInfo(form("token", token)).blockingFirst().isSuccess());

        BaseResponse<LoginBean> wrong = api.doLogin(form("mobile", "13800000000", "password", "nope1234")).blockingFirst();
        // A refused login comes back as a reply with code 0 and a message.
        assertEquals(0, wrong.code);
        assertEquals("密码错误", wrong.getMsg());
    }

    @Test
    public void registerTakesTheCodeTheSmsStandInSent() {
        String mobile = "13911112222";
        // The first register uses a wrong code and is refused; the code the backend recorded for
        // this mobile and event then succeeds.
        Map<String, String> register = form("mobile", mobile, "password", "abc123", "repassword", "abc123", "validate_code", "x");
        assertTrue(api.getVerificationCode(form("mobile", mobile, "event", "register")).blockingFirst().isSuccess());
        assertEquals(0, api.doRegister(register).blockingFirst().code);

        register.put("validate_code", backend.lastCode(mobile, "register"));
        BaseResponse<LoginBean> reply = api.doRegister(register).blockingFirst();
        assertTrue(reply.getMsg(), reply.isSuccess());
        assertNotNull(reply.data.getUserinfo().getToken());
    }

    @Test
    public void aStaleTokenIsLoggedOut() {
        String old = login("13800000000", "abc12345");
        // Logging in again replaces the token, so the first one now reads as logged out, as does a
        // call with no token at all.
        login("13800000000", "abc12345");
        assertTrue(api.getBalance(form("token", old)).blockingFirst().isUserLogout());
        assertTrue(api.getBalance(form()).blockingFirst().isUserLogout());
    }

    @Test
    public void balancePaymentMovesTheBalanceAndListsTheOrder() {
        String mobile = "13922223333";
        api.getVerificationCode(form("mobile", mobile, "event", "register")).blockingFirst();
        String token = api.doRegister(form("mobile", mobile, "password", "abc123", "repassword", "abc123",
                "validate_code", backend.lastCode(mobile, "register"))).blockingFirst().data.getUserinfo().getToken();

        // A new account has nothing: the payment is refused and nothing is listed.
        String code = api.saveBuyOrder(form("token", token, "product_id", "1", "quantity", "2")).blockingFirst().data.getCode();
        // The pigcoin type pays from the balance, which a freshly registered account does not
        // have.
        BaseResponse<Object> refused = api.pay(form("token", token, "code", code, "type", "pigcoin")).blockingFirst();
        assertEquals("余额不足", refused.getMsg());
        assertTrue(api.buyOrderList(form("token", token, "page", "1")).blockingFirst().data.isEmpty());

        String seeded = login("13800000000", "abc12345");
        // The balance arrives as a string.
        double before = Double.parseDouble(api.getBalance(form("token", seeded)).blockingFirst().data.getAccount().getBalance());
        code = api.saveBuyOrder(form("token", seeded, "product_id", "1", "quantity", "2")).blockingFirst().data.getCode();
        assertTrue(api.pay(form("token", seeded, "code", code, "type", "pigcoin")).blockingFirst().isSuccess());

        BalanceBean after = api.getBalance(form("token", seeded)).blockingFirst().data;
        // Quantity 2 of product 1 took 3000, so one unit costs 1500.
        assertEquals(before - 3000, Double.parseDouble(after.getAccount().getBalance()), 0.001);
        List<BuyOrderBean> orders = api.buyOrderList(form("token", seeded, "page", "1")).blockingFirst().data;
        // The new order is the last entry on page 1.
        assertEquals("荣昌猪一期", orders.get(orders.size() - 1).getProduct_name());
    }

    @Test
    public void aPagePastTheEndIsEmpty() {
        String token = login("13800000000", "abc12345");
        // Sorted by profit descending, page 1 holds ten products and page 2 the one left; page 3,
        // past the end, is an empty list rather than an error.
        assertEquals(10, api.getBuyproductlist(form("token", token, "field", "profit", "order", "desc", "page", "1")).blockingFirst().data.size());
        assertEquals(1, api.getBuyproductlist(form("token", token, "field", "profit", "order", "desc", "page", "2")).blockingFirst().data.size());
        assertTrue(api.getBuyproductlist(form("token", token, "field", "profit", "order", "desc", "page", "3")).blockingFirst().data.isEmpty());
    }
}
