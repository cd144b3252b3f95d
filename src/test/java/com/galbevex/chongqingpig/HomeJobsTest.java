/*
 * Checks the home, pig-farm and pigsty tabs of the main screen by tapping through AppDriver and
 * reading two records: the intents Robolectric logs when an activity is started, and the per-path
 * request counts that TestBackend keeps. Before each test a fresh MainActivity is opened through
 * ScreensTest.login. The private helpers find fragments that sit inside pager pages, reach filter
 * lists held in private PopupWindow fields by reflection, and count adapter rows. Reading a
 * started intent consumes it, so each tap's intent is read once, before the next tap.
 */
package com.galbevex.chongqingpig;

import static com.galbevex.chongqingpig.AppDriver.clickRow;
import static com.galbevex.chongqingpig.AppDriver.next;
import static com.galbevex.chongqingpig.AppDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.galbevex.chongqingpig.common.constants.AppEvents;
import com.galbevex.chongqingpig.common.rxjava.RxBus;
import com.galbevex.chongqingpig.common.utils.SPUtils;
import com.galbevex.chongqingpig.ui.activity.BannerDetailActivity;
import com.galbevex.chongqingpig.ui.activity.BuyActivity;
import com.galbevex.chongqingpig.ui.activity.InfoActivity;
import com.galbevex.chongqingpig.ui.activity.InfoDetailActivity;
import com.galbevex.chongqingpig.ui.activity.MyPigstyActivity;
import com.galbevex.chongqingpig.ui.activity.MyRightsActivity;
import com.galbevex.chongqingpig.ui.activity.MyWalletActivity;
import com.galbevex.chongqingpig.ui.activity.VideoPlayActivity;
import com.galbevex.chongqingpig.ui.fragment.AdoptPigFragment;
import com.galbevex.chongqingpig.ui.fragment.BuyPigFragment;
import com.galbevex.chongqingpig.ui.fragment.HomeFragment;
import com.galbevex.chongqingpig.ui.fragment.PigstyFragment;
import com.galbevex.chongqingpig.ui.fragment.SubscribePigFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The jobs of the home, pig-farm and pigsty tabs, logged in, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Rebuilt before every test, so no test depends on the tab or page another test left selected.
     */
    private MainActivity main;

    @Before
    public void openMain() {
        // Obtained before logging in so the backend is in place when the login screen sends its
        // first request; the returned value is not needed here.
        TestBackend.get();
        // login returns the login screen, and next opens whatever it started last; the generic
        // result must really be a MainActivity, or this assignment throws ClassCastException.
        main = next(ScreensTest.login("13800000000", "abc12345"));
    }

    /**
     * Throws AssertionError with the type's simple name when no fragment matches, so a missing tab
     * fails with a readable message instead of a NullPointerException further on.
     */
    private <T extends Fragment> T fragment(Class<T> type) {
        T found = fragment(main.getSupportFragmentManager().getFragments(), type);
        if (found == null) throw new AssertionError(type.getSimpleName());
        return found;
    }

    /** The first fragment of the type among these and the pages nested in them. */
    private static <T extends Fragment> T fragment(List<Fragment> fragments, Class<T> type) {
        // Depth first: each fragment is tested before its own children, so an outer match wins
        // over a nested one.
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            // Only fragments that are added are searched inside; fragments that are not added are
            // passed over.
            T nested = fragment.isAdded() ? fragment(fragment.getChildFragmentManager().getFragments(), type) : null;
            if (nested != null) return nested;
        }
        return null;
    }

    /**
     * The named field must already hold a PopupWindow, so callers tap the view that shows the
     * filter before calling this; the returned list is that popup's rv_drop.
     */
    private static RecyclerView popupList(Fragment fragment, String field) throws Exception {
        Field popup = fragment.getClass().getDeclaredField(field);
        popup.setAccessible(true);
        return ((PopupWindow) popup.get(fragment)).getContentView().findViewById(R.id.rv_drop);
    }

    /**
     * Counts rows held by the adapter, which includes rows not laid out on screen.
     */
    private static int count(Fragment fragment, int listId) {
        return ((RecyclerView) fragment.getView().findViewById(listId)).getAdapter().getItemCount();
    }

    /**
     * Consumes the next started intent and checks its class. String.valueOf on the extras bundle
     * lists its entries as key=value, which callers match with contains; a missing bundle gives
     * "null".
     */
    private String opened(Class<?> type) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return String.valueOf(intent.getExtras());
    }

    @Test
    public void mainTabsStayInStepWithThePagesAndTheBus() {
        // Titles are read in layout order, so this also checks the order of the four tabs.
        ViewGroup tabs = main.findViewById(R.id.tb_main);
        ViewPager pages = main.findViewById(R.id.vp_main);
        List<String> titles = AppDriver.texts(tabs);
        assertEquals("[首页, 猪场, 猪圈, 我的]", titles.toString());

        // Checks both directions of the link: tapping a tab moves the pager, and moving the pager
        // below moves the tab highlight.
        tabs.getChildAt(3).performClick();
        assertEquals(3, pages.getCurrentItem());
        pages.setCurrentItem(1);
        // Compares raw ARGB values: the selected tab shows this color and the tab left behind must
        // not.
        assertEquals(0xFFE8541E, ((TextView) tabs.getChildAt(1)).getCurrentTextColor());
        assertFalse(0xFFE8541E == ((TextView) tabs.getChildAt(3)).getCurrentTextColor());

        // This pager is the inner pager of the farm tab, and the feed and buy events move it.
        ViewPager farm = main.findViewById(R.id.vp_pig_farm);
        // settle lets the event reach its subscribers and the pagers update before the checks.
        RxBus.getInstance().send(AppEvents.EVENT_SKIP_TO_PIGSTY);
        settle();
        assertEquals(2, pages.getCurrentItem());
        // The feed event has to move both pagers: the outer one to the farm tab (1) and the inner
        // one to its second page (1).
        RxBus.getInstance().send(AppEvents.EVENT_SKIP_TO_FEED);
        settle();
        assertEquals(1, pages.getCurrentItem());
        assertEquals(1, farm.getCurrentItem());
        RxBus.getInstance().send(AppEvents.EVENT_SKIP_TO_BUY);
        settle();
        assertEquals(0, farm.getCurrentItem());

        // The main screen caches this value of 2 from the backend. The withdrawal in MineJobsTest
        // expects 102 to leave the balance for 100 withdrawn.
        assertEquals(2f, SPUtils.getInstance().getCache("poundage", 0f), 0);

        // One ACTION_DOWN event is sent twice in a row. The first press only shows the toast and
        // keeps the screen open, and the second press finishes it.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再次点击将退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeBannerTickerShortcutsListsAndRefresh() {
        // The banner is used both as a ViewPager, for its page count and position, and as a
        // ViewGroup, for its attached child pages.
        ViewGroup banner = main.findViewById(R.id.banner);
        assertEquals(3, ((ViewPager) banner).getAdapter().getCount());
        ((ViewPager) banner).setCurrentItem(1, false);
        settle();
        List<String> opened = new ArrayList<>();
        // Each attached page is tapped and its intent is read at once. The key is short class +
        // productId + "/" + type + url, so BuyActivity with productId 101 and type 2 and no url
        // gives ".ui.activity.BuyActivity101/2".
        for (int i = 0; i < banner.getChildCount(); i++) {
            banner.getChildAt(i).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            opened.add(intent.getComponent().getShortClassName() + intent.getExtras().getInt("productId") + "/"
                    + intent.getExtras().getInt("type") + intent.getExtras().getString("url", ""));
        }
        // contains is used because the order of a ViewPager's children need not match the page
        // order.
        assertTrue(opened.toString(), opened.contains(".ui.activity.BannerDetailActivity0/0https://backend.example/pannage/module/buyPig/aboutPig.html"));
        assertTrue(opened.toString(), opened.contains(".ui.activity.BuyActivity1/1"));
        assertTrue(opened.toString(), opened.contains(".ui.activity.BuyActivity101/2"));

        // The ticker's current view shows the first news item, and tapping it opens that item's
        // detail with infoId=3.
        TextSwitcher ticker = main.findViewById(R.id.tv_info);
        assertEquals("荣昌猪第三期认购开始", ((TextView) ticker.getCurrentView()).getText().toString());
        ticker.getCurrentView().performClick();
        assertTrue(opened(InfoDetailActivity.class).contains("infoId=3"));

        RecyclerView shortcuts = main.findViewById(R.id.rv_home);
        ViewPager pages = main.findViewById(R.id.vp_main);
        ViewPager farm = main.findViewById(R.id.vp_pig_farm);
        // Shortcut rows by position: 0 wallet, 1 and 2 two farm pages, 3 rights, 4 my pigsty, 5
        // pigsty tab, 6 news, 7 not yet open. Row 2 is tapped before row 1 so the inner pager
        // visibly moves from 1 back to 0.
        clickRow(shortcuts, 0);
        opened(MyWalletActivity.class);
        clickRow(shortcuts, 2);
        assertEquals(1, pages.getCurrentItem());
        assertEquals(1, farm.getCurrentItem());
        clickRow(shortcuts, 1);
        assertEquals(0, farm.getCurrentItem());
        // Page 0 of the farm pager and page 0 of the home pager share a title but are built from
        // different fragment types, which these checks tell apart through getItem.
        assertEquals("认购", farm.getAdapter().getPageTitle(0));
        assertTrue(((FragmentPagerAdapter) farm.getAdapter()).getItem(0) instanceof SubscribePigFragment);
        ViewPager homePages = main.findViewById(R.id.vp_home);
        assertEquals("认购", homePages.getAdapter().getPageTitle(0));
        assertTrue(((FragmentPagerAdapter) homePages.getAdapter()).getItem(0) instanceof BuyPigFragment);
        clickRow(shortcuts, 3);
        opened(MyRightsActivity.class);
        clickRow(shortcuts, 4);
        opened(MyPigstyActivity.class);
        clickRow(shortcuts, 5);
        assertEquals(2, pages.getCurrentItem());
        clickRow(shortcuts, 6);
        opened(InfoActivity.class);
        clickRow(shortcuts, 7);
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());

        // The first feed row opens a purchase of product 101, and the first buy row opens one with
        // type 1.
        clickRow((RecyclerView) main.findViewById(R.id.rv_feed_pig), 0);
        assertTrue(opened(BuyActivity.class).contains("productId=101"));
        clickRow((RecyclerView) main.findViewById(R.id.rv_buy_pig), 0);
        assertTrue(opened(BuyActivity.class).contains("type=1"));

        // get() returns an Integer that is unboxed, so each of these paths must already have been
        // requested while the main screen loaded; otherwise this line throws NullPointerException.
        int home = TestBackend.get().calls.get("api/home/info");
        int buy = TestBackend.get().calls.get("api/product/buyproductlist");
        int feed = TestBackend.get().calls.get("api/product/feedproductlist");
        // The refresh handler is called directly with null and no gesture; all three home requests
        // must then be sent again.
        fragment(HomeFragment.class).onRefresh(null);
        settle();
        assertTrue(TestBackend.get().calls.get("api/home/info") > home);
        assertTrue(TestBackend.get().calls.get("api/product/buyproductlist") > buy);
        assertTrue(TestBackend.get().calls.get("api/product/feedproductlist") > feed);
    }

    @Test
    public void pigFarmListsFilterSortAndPage() throws Exception {
        // Starts with three adopt rows, narrows to one by choosing type row 1, which also shows
        // that type's name in the header, then goes back to all three with row 0.
        AdoptPigFragment adopt = fragment(AdoptPigFragment.class);
        assertEquals(3, count(adopt, R.id.rv_adopt_pig));
        adopt.getView().findViewById(R.id.rl_pig_type).performClick();
        RecyclerView types = popupList(adopt, "popupWindow");
        clickRow(types, 1);
        assertEquals(1, count(adopt, R.id.rv_adopt_pig));
        assertEquals("荣昌猪", ((TextView) adopt.getView().findViewById(R.id.tv_pigsty_name)).getText());
        clickRow(types, 0);
        assertEquals(3, count(adopt, R.id.rv_adopt_pig));
        // A further page adds nothing to three rows, so the count stays at 3.
        adopt.onLoadMore(null);
        settle();
        assertEquals(3, count(adopt, R.id.rv_adopt_pig));
        clickRow((RecyclerView) adopt.getView().findViewById(R.id.rv_adopt_pig), 2);
        // The third adopt row opens a purchase carrying type 2.
        assertTrue(opened(BuyActivity.class).contains("type=2"));

        // The subscribe list loads 10 rows, and one more page brings it to 11. Choosing the first
        // filter option reloads it from the first page, back to 10.
        SubscribePigFragment subscribe = fragment(SubscribePigFragment.class);
        RecyclerView buyList = subscribe.getView().findViewById(R.id.rv_buy_pig);
        assertEquals(10, count(subscribe, R.id.rv_buy_pig));
        subscribe.onLoadMore(null);
        settle();
        assertEquals(11, count(subscribe, R.id.rv_buy_pig));
        subscribe.getView().findViewById(R.id.ll_tab1).performClick();
        clickRow(popupList(subscribe, "popupWindow1"), 0);
        assertEquals(10, count(subscribe, R.id.rv_buy_pig));
        // clickRow lays the list out again if needed after the reload. Product 10 is first under
        // the first option of tab 1, and product 11 is first after the first option of tab 2.
        clickRow(buyList, 0);
        assertTrue(opened(BuyActivity.class).contains("productId=10"));
        subscribe.getView().findViewById(R.id.ll_tab2).performClick();
        clickRow(popupList(subscribe, "popupWindow2"), 0);
        clickRow(buyList, 0);
        assertTrue(opened(BuyActivity.class).contains("productId=11"));
        // Refreshing drops the extra page and leaves the first 10 rows.
        subscribe.onRefresh(null);
        settle();
        assertEquals(10, count(subscribe, R.id.rv_buy_pig));
    }

    @Test
    public void pigstyVideosFilterByZoneAndPlay() throws Exception {
        // Three videos are listed, zone row 1 narrows them to two, and row 0 restores all three; a
        // further page adds none.
        PigstyFragment pigsty = fragment(PigstyFragment.class);
        assertEquals(3, count(pigsty, R.id.rv_pigsty));
        pigsty.getView().findViewById(R.id.rl_pigsty).performClick();
        RecyclerView zones = popupList(pigsty, "popupWindow");
        clickRow(zones, 1);
        assertEquals(2, count(pigsty, R.id.rv_pigsty));
        clickRow(zones, 0);
        assertEquals(3, count(pigsty, R.id.rv_pigsty));
        pigsty.onLoadMore(null);
        settle();
        assertEquals(3, count(pigsty, R.id.rv_pigsty));

        // The third video opens VideoPlayActivity, whose action bar shows the house name first and
        // whose intent carries the video path.
        clickRow((RecyclerView) pigsty.getView().findViewById(R.id.rv_pigsty), 2);
        VideoPlayActivity video = next(main);
        assertEquals("保育区一号舍", AppDriver.texts(video.findViewById(R.id.common_actionbar)).get(0));
        assertEquals("https://backend.example/video/v3.mp4", video.getIntent().getStringExtra("videoPath"));
    }
}
