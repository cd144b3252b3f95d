/*
 * Integer codes sent through EventBus that ask screens to switch sections, refresh data, or handle
 * a user quitting payment.
 */
package com.galbevex.chongqingpig.common.constants;

/**
 * Description:一些EventBus的通知码
 */
public class AppEvents {

    /**
     * The codes run from 1 to 8 with no repeats, so a subscriber can switch on them directly.
     */
    public static final int EVENT_SKIP_TO_PIGSTY = 1;//跳转到猪圈

    public static final int EVENT_SKIP_TO_BUY = 2;//主界面跳转到购买

    public static final int EVENT_SKIP_TO_FEED = 3;//主界面跳转到喂养

    public static final int EVENT_REFRESH_MY_INFO = 4;//刷新我的界面数据

    public static final int EVENT_REFRESH_BUY_PIG_LIST = 5;//刷新买猪列表

    public static final int EVENT_REFRESH_FEED_PIG_LIST = 6;//刷新喂养列表

    public static final int EVENT_EXIT_WXPAY = 7;//用户退出微信支付

    public static final int EVENT_REFRESH_MY_PIGSTY = 8;//刷新我的猪圈

}
