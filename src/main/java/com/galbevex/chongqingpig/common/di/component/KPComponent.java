/*
 * Declares the injection entry points for the app's screens: 22 activities and fragments, each
 * with a method that fills in its injected fields. The component depends on AppComponent, which
 * must expose the API client that the presenters are built around. DaggerKPComponent implements
 * it, and screens call these methods once they have a built instance.
 */
package com.galbevex.chongqingpig.common.di.component;

import com.galbevex.chongqingpig.MainActivity;
import com.galbevex.chongqingpig.ui.activity.InfoActivity;
import com.galbevex.chongqingpig.ui.activity.LoginActivity;
import com.galbevex.chongqingpig.ui.activity.MyInfoActivity;
import com.galbevex.chongqingpig.ui.activity.MyRightsActivity;
import com.galbevex.chongqingpig.ui.activity.OrderAgreementActivity;
import com.galbevex.chongqingpig.ui.activity.PaymentActivity;
import com.galbevex.chongqingpig.ui.activity.RechargeActivity;
import com.galbevex.chongqingpig.ui.activity.RegisterActivity;
import com.galbevex.chongqingpig.ui.activity.RegisterRegionActivity;
import com.galbevex.chongqingpig.ui.activity.SelectAddressActivity;
import com.galbevex.chongqingpig.ui.activity.WithdrawCashActivity;
import com.galbevex.chongqingpig.ui.fragment.AdoptPigFragment;
import com.galbevex.chongqingpig.ui.fragment.AdoptedPigsFragment;
import com.galbevex.chongqingpig.ui.fragment.BuyPigFragment;
import com.galbevex.chongqingpig.ui.fragment.FeedPigFragment;
import com.galbevex.chongqingpig.ui.fragment.HomeFragment;
import com.galbevex.chongqingpig.ui.fragment.MineFragment;
import com.galbevex.chongqingpig.ui.fragment.PigFarmFragment;
import com.galbevex.chongqingpig.ui.fragment.PigstyFragment;
import com.galbevex.chongqingpig.ui.fragment.SubscribePigFragment;
import com.galbevex.chongqingpig.ui.fragment.SubscribedPigsFragment;

import dagger.Component;

/**
 * The dependency means a builder must be given an AppComponent before build() succeeds, and only
 * what AppComponent exposes can be drawn from it.
 */
@Component(dependencies = AppComponent.class)
public interface KPComponent {
    /**
     * Each method returns its argument, already filled, so the caller can use the return value or
     * ignore it.
     */
    LoginActivity inject(LoginActivity activity);

    MainActivity inject(MainActivity activity);

    RegisterActivity inject(RegisterActivity activity);

    RegisterRegionActivity inject(RegisterRegionActivity activity);

    InfoActivity inject(InfoActivity activity);

    RechargeActivity inject(RechargeActivity activity);

    WithdrawCashActivity inject(WithdrawCashActivity activity);

    HomeFragment inject(HomeFragment fragment);

    /**
     * Kept even though PigFarmFragment receives nothing, so that every fragment can call inject
     * the same way.
     */
    PigFarmFragment inject(PigFarmFragment fragment);

    PigstyFragment inject(PigstyFragment fragment);

    MineFragment inject(MineFragment fragment);

    SubscribePigFragment inject(SubscribePigFragment fragment);

    SubscribedPigsFragment inject(SubscribedPigsFragment fragment);

    AdoptPigFragment inject(AdoptPigFragment fragment);

    AdoptedPigsFragment inject(AdoptedPigsFragment fragment);

    /**
     * Adding a screen here also needs a matching injector, and presenter providers if they are
     * new, in the implementation's initialize().
     */
    MyInfoActivity inject(MyInfoActivity activity);

    BuyPigFragment inject(BuyPigFragment fragment);

    FeedPigFragment inject(FeedPigFragment fragment);

    PaymentActivity inject(PaymentActivity activity);

    MyRightsActivity inject(MyRightsActivity activity);

    SelectAddressActivity inject(SelectAddressActivity activity);

    OrderAgreementActivity inject(OrderAgreementActivity activity);
}
