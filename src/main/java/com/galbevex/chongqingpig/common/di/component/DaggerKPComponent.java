/*
 * Builds and holds the wiring that fills the screens' presenter fields, with every presenter built
 * around an API client taken from a separate AppComponent. A caller goes through builder(),
 * supplies the AppComponent, and calls build(), which runs initialize() once to create every
 * provider and members injector. Each inject(...) method then hands its screen to the matching
 * injector and returns the same object. The chain is API provider, then presenter factories, then
 * per-screen injectors, so each link must exist before the next is built. The only state held is
 * these providers, created in initialize and only read afterwards.
 */
package com.galbevex.chongqingpig.common.di.component;

import com.galbevex.chongqingpig.MainActivity;
import com.galbevex.chongqingpig.MainActivity_MembersInjector;
import com.galbevex.chongqingpig.api.CQPApi;
import com.galbevex.chongqingpig.ui.activity.InfoActivity;
import com.galbevex.chongqingpig.ui.activity.InfoActivity_MembersInjector;
import com.galbevex.chongqingpig.ui.activity.LoginActivity;
import com.galbevex.chongqingpig.ui.activity.LoginActivity_MembersInjector;
import com.galbevex.chongqingpig.ui.activity.MyInfoActivity;
import com.galbevex.chongqingpig.ui.activity.MyInfoActivity_MembersInjector;
import com.galbevex.chongqingpig.ui.activity.MyRightsActivity;
import com.galbevex.chongqingpig.ui.activity.MyRightsActivity_MembersInjector;
import com.galbevex.chongqingpig.ui.activity.OrderAgreementActivity;
import com.galbevex.chongqingpig.ui.activity.OrderAgreementActivity_MembersInjector;
import com.galbevex.chongqingpig.ui.activity.PaymentActivity;
import com.galbevex.chongqingpig.ui.activity.PaymentActivity_MembersInjector;
import com.galbevex.chongqingpig.ui.activity.RechargeActivity;
import com.galbevex.chongqingpig.ui.activity.RechargeActivity_MembersInjector;
import com.galbevex.chongqingpig.ui.activity.RegisterActivity;
import com.galbevex.chongqingpig.ui.activity.RegisterActivity_MembersInjector;
import com.galbevex.chongqingpig.ui.activity.RegisterRegionActivity;
import com.galbevex.chongqingpig.ui.activity.RegisterRegionActivity_MembersInjector;
import com.galbevex.chongqingpig.ui.activity.SelectAddressActivity;
import com.galbevex.chongqingpig.ui.activity.SelectAddressActivity_MembersInjector;
import com.galbevex.chongqingpig.ui.activity.WithdrawCashActivity;
import com.galbevex.chongqingpig.ui.activity.WithdrawCashActivity_MembersInjector;
import com.galbevex.chongqingpig.ui.fragment.AdoptPigFragment;
import com.galbevex.chongqingpig.ui.fragment.AdoptPigFragment_MembersInjector;
import com.galbevex.chongqingpig.ui.fragment.AdoptedPigsFragment;
import com.galbevex.chongqingpig.ui.fragment.AdoptedPigsFragment_MembersInjector;
import com.galbevex.chongqingpig.ui.fragment.BuyPigFragment;
import com.galbevex.chongqingpig.ui.fragment.BuyPigFragment_MembersInjector;
import com.galbevex.chongqingpig.ui.fragment.FeedPigFragment;
import com.galbevex.chongqingpig.ui.fragment.FeedPigFragment_MembersInjector;
import com.galbevex.chongqingpig.ui.fragment.HomeFragment;
import com.galbevex.chongqingpig.ui.fragment.HomeFragment_MembersInjector;
import com.galbevex.chongqingpig.ui.fragment.MineFragment;
import com.galbevex.chongqingpig.ui.fragment.MineFragment_MembersInjector;
import com.galbevex.chongqingpig.ui.fragment.PigFarmFragment;
import com.galbevex.chongqingpig.ui.fragment.PigstyFragment;
import com.galbevex.chongqingpig.ui.fragment.PigstyFragment_MembersInjector;
import com.galbevex.chongqingpig.ui.fragment.SubscribePigFragment;
import com.galbevex.chongqingpig.ui.fragment.SubscribePigFragment_MembersInjector;
import com.galbevex.chongqingpig.ui.fragment.SubscribedPigsFragment;
import com.galbevex.chongqingpig.ui.fragment.SubscribedPigsFragment_MembersInjector;
import com.galbevex.chongqingpig.ui.presenter.AccountPresenter;
import com.galbevex.chongqingpig.ui.presenter.AccountPresenter_Factory;
import com.galbevex.chongqingpig.ui.presenter.BuyOrFeedOrderPresenter;
import com.galbevex.chongqingpig.ui.presenter.BuyOrFeedOrderPresenter_Factory;
import com.galbevex.chongqingpig.ui.presenter.BuyOrFeedPresenter;
import com.galbevex.chongqingpig.ui.presenter.BuyOrFeedPresenter_Factory;
import com.galbevex.chongqingpig.ui.presenter.BuysharesPresenter;
import com.galbevex.chongqingpig.ui.presenter.BuysharesPresenter_Factory;
import com.galbevex.chongqingpig.ui.presenter.ChangeAddressPresenter;
import com.galbevex.chongqingpig.ui.presenter.ChangeAddressPresenter_Factory;
import com.galbevex.chongqingpig.ui.presenter.CompleteInfoPresenter;
import com.galbevex.chongqingpig.ui.presenter.CompleteInfoPresenter_Factory;
import com.galbevex.chongqingpig.ui.presenter.ConfigInfoPresenter;
import com.galbevex.chongqingpig.ui.presenter.ConfigInfoPresenter_Factory;
import com.galbevex.chongqingpig.ui.presenter.FileUploadPresenter;
import com.galbevex.chongqingpig.ui.presenter.FileUploadPresenter_Factory;
import com.galbevex.chongqingpig.ui.presenter.HomePresenter;
import com.galbevex.chongqingpig.ui.presenter.HomePresenter_Factory;
import com.galbevex.chongqingpig.ui.presenter.InfoPresenter;
import com.galbevex.chongqingpig.ui.presenter.InfoPresenter_Factory;
import com.galbevex.chongqingpig.ui.presenter.LoginPresenter;
import com.galbevex.chongqingpig.ui.presenter.LoginPresenter_Factory;
import com.galbevex.chongqingpig.ui.presenter.OrderAgreementPresenter;
import com.galbevex.chongqingpig.ui.presenter.OrderAgreementPresenter_Factory;
import com.galbevex.chongqingpig.ui.presenter.PaymentPresenter;
import com.galbevex.chongqingpig.ui.presenter.PaymentPresenter_Factory;
import com.galbevex.chongqingpig.ui.presenter.PigTypePresenter;
import com.galbevex.chongqingpig.ui.presenter.PigTypePresenter_Factory;
import com.galbevex.chongqingpig.ui.presenter.PigstyPresenter;
import com.galbevex.chongqingpig.ui.presenter.PigstyPresenter_Factory;
import com.galbevex.chongqingpig.ui.presenter.RechargePresenter;
import com.galbevex.chongqingpig.ui.presenter.RechargePresenter_Factory;
import com.galbevex.chongqingpig.ui.presenter.RegisterPresenter;
import com.galbevex.chongqingpig.ui.presenter.RegisterPresenter_Factory;
import com.galbevex.chongqingpig.ui.presenter.ResetPswPresenter;
import com.galbevex.chongqingpig.ui.presenter.ResetPswPresenter_Factory;
import com.galbevex.chongqingpig.ui.presenter.SaveOrderPresenter;
import com.galbevex.chongqingpig.ui.presenter.SaveOrderPresenter_Factory;
import com.galbevex.chongqingpig.ui.presenter.WithdrawCashPresenter;
import com.galbevex.chongqingpig.ui.presenter.WithdrawCashPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements every KPComponent method; an instance can only come from Builder.build(), so
 * appComponent is known to be set when initialize runs.
 */
public final class DaggerKPComponent implements KPComponent {
  /**
   * Shared by every presenter factory below; it asks the AppComponent for the API on each get()
   * rather than holding one client itself.
   */
  private Provider<CQPApi> getCQPApiProvider;

  /**
   * Used by both MineFragment and MyInfoActivity injectors; sharing the provider only shares the
   * recipe, and no caching wrapper is applied, so each injection asks the factory again.
   */
  private Provider<AccountPresenter> accountPresenterProvider;

  private Provider<BuysharesPresenter> buysharesPresenterProvider;

  /**
   * Feeds four fragment injectors (subscribe, adopt, buy and feed screens), so a change to how
   * this presenter is built reaches all four.
   */
  private Provider<BuyOrFeedPresenter> buyOrFeedPresenterProvider;

  /**
   * Feeds both the subscribed-pigs and adopted-pigs fragment injectors.
   */
  private Provider<BuyOrFeedOrderPresenter> buyOrFeedOrderPresenterProvider;

  private Provider<PigTypePresenter> pigTypePresenterProvider;

  private Provider<ChangeAddressPresenter> changeAddressPresenterProvider;

  private Provider<CompleteInfoPresenter> completeInfoPresenterProvider;

  private Provider<ConfigInfoPresenter> configInfoPresenterProvider;

  private Provider<FileUploadPresenter> fileUploadPresenterProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private Provider<InfoPresenter> infoPresenterProvider;

  /**
   * Reused by RegisterActivity as well as LoginActivity, alongside the register and reset-password
   * presenters.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<OrderAgreementPresenter> orderAgreementPresenterProvider;

  private Provider<PaymentPresenter> paymentPresenterProvider;

  private Provider<PigstyPresenter> pigstyPresenterProvider;

  private Provider<RechargePresenter> rechargePresenterProvider;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private Provider<ResetPswPresenter> resetPswPresenterProvider;

  private Provider<SaveOrderPresenter> saveOrderPresenterProvider;

  private Provider<WithdrawCashPresenter> withdrawCashPresenterProvider;

  /**
   * Each injector field below is created once in initialize and reused for every call of the
   * matching inject method.
   */
  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private MembersInjector<RegisterRegionActivity> registerRegionActivityMembersInjector;

  private MembersInjector<InfoActivity> infoActivityMembersInjector;

  private MembersInjector<RechargeActivity> rechargeActivityMembersInjector;

  private MembersInjector<WithdrawCashActivity> withdrawCashActivityMembersInjector;

  private MembersInjector<MyInfoActivity> myInfoActivityMembersInjector;

  private MembersInjector<PaymentActivity> paymentActivityMembersInjector;

  private MembersInjector<MyRightsActivity> myRightsActivityMembersInjector;

  private MembersInjector<SelectAddressActivity> selectAddressActivityMembersInjector;

  private MembersInjector<OrderAgreementActivity> orderAgreementActivityMembersInjector;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private MembersInjector<PigstyFragment> pigstyFragmentMembersInjector;

  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  private MembersInjector<SubscribePigFragment> subscribePigFragmentMembersInjector;

  private MembersInjector<SubscribedPigsFragment> subscribedPigsFragmentMembersInjector;

  private MembersInjector<AdoptPigFragment> adoptPigFragmentMembersInjector;

  private MembersInjector<AdoptedPigsFragment> adoptedPigsFragmentMembersInjector;

  private MembersInjector<BuyPigFragment> buyPigFragmentMembersInjector;

  private MembersInjector<FeedPigFragment> feedPigFragmentMembersInjector;

  /**
   * Private so that the only route in is Builder.build(), which has already rejected a missing
   * AppComponent.
   */
  private DaggerKPComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: a provider field passed to a create call must already be assigned,
   * or the factory or injector would capture a null. Take RegisterActivity: it needs the register,
   * login and reset-password presenter providers, so all three are created before its injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Created first because every presenter factory in this method takes it as its constructor
    // dependency.
    this.getCQPApiProvider = new CQPApiProvider(builder.appComponent);
    // The no-op members injector means nothing is set on the presenter after construction; its
    // only dependency comes in through the API provider.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(MembersInjectors.<LoginPresenter>noOp(), getCQPApiProvider);
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(loginPresenterProvider);
    this.configInfoPresenterProvider =
        ConfigInfoPresenter_Factory.create(
            MembersInjectors.<ConfigInfoPresenter>noOp(), getCQPApiProvider);
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(configInfoPresenterProvider);
    this.registerPresenterProvider =
        RegisterPresenter_Factory.create(
            MembersInjectors.<RegisterPresenter>noOp(), getCQPApiProvider);
    this.resetPswPresenterProvider =
        ResetPswPresenter_Factory.create(
            MembersInjectors.<ResetPswPresenter>noOp(), getCQPApiProvider);
    // Takes three presenter providers, so RegisterActivity gets a fresh presenter of each kind
    // from one injection.
    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(
            registerPresenterProvider, loginPresenterProvider, resetPswPresenterProvider);
    this.completeInfoPresenterProvider =
        CompleteInfoPresenter_Factory.create(
            MembersInjectors.<CompleteInfoPresenter>noOp(), getCQPApiProvider);
    this.registerRegionActivityMembersInjector =
        RegisterRegionActivity_MembersInjector.create(completeInfoPresenterProvider);
    this.infoPresenterProvider =
        InfoPresenter_Factory.create(MembersInjectors.<InfoPresenter>noOp(), getCQPApiProvider);
    // Info, recharge and withdraw-cash screens each get a presenter of their own kind, with no
    // provider shared across them.
    this.infoActivityMembersInjector = InfoActivity_MembersInjector.create(infoPresenterProvider);
    this.rechargePresenterProvider =
        RechargePresenter_Factory.create(
            MembersInjectors.<RechargePresenter>noOp(), getCQPApiProvider);
    this.rechargeActivityMembersInjector =
        RechargeActivity_MembersInjector.create(rechargePresenterProvider);
    this.withdrawCashPresenterProvider =
        WithdrawCashPresenter_Factory.create(
            MembersInjectors.<WithdrawCashPresenter>noOp(), getCQPApiProvider);
    this.withdrawCashActivityMembersInjector =
        WithdrawCashActivity_MembersInjector.create(withdrawCashPresenterProvider);
    this.homePresenterProvider =
        HomePresenter_Factory.create(MembersInjectors.<HomePresenter>noOp(), getCQPApiProvider);
    this.homeFragmentMembersInjector = HomeFragment_MembersInjector.create(homePresenterProvider);
    this.pigstyPresenterProvider =
        PigstyPresenter_Factory.create(
            MembersInjectors.<PigstyPresenter>noOp(), getCQPApiProvider);
    this.pigstyFragmentMembersInjector =
        PigstyFragment_MembersInjector.create(pigstyPresenterProvider);
    this.accountPresenterProvider =
        AccountPresenter_Factory.create(
            MembersInjectors.<AccountPresenter>noOp(), getCQPApiProvider);
    this.mineFragmentMembersInjector =
        MineFragment_MembersInjector.create(accountPresenterProvider);
    this.buyOrFeedPresenterProvider =
        BuyOrFeedPresenter_Factory.create(
            MembersInjectors.<BuyOrFeedPresenter>noOp(), getCQPApiProvider);
    this.subscribePigFragmentMembersInjector =
        SubscribePigFragment_MembersInjector.create(buyOrFeedPresenterProvider);
    this.buyOrFeedOrderPresenterProvider =
        BuyOrFeedOrderPresenter_Factory.create(
            MembersInjectors.<BuyOrFeedOrderPresenter>noOp(), getCQPApiProvider);
    this.subscribedPigsFragmentMembersInjector =
        SubscribedPigsFragment_MembersInjector.create(buyOrFeedOrderPresenterProvider);
    this.pigTypePresenterProvider =
        PigTypePresenter_Factory.create(
            MembersInjectors.<PigTypePresenter>noOp(), getCQPApiProvider);
    // Combines a provider shared with other fragments (buy-or-feed) with one used only here (pig
    // type).
    this.adoptPigFragmentMembersInjector =
        AdoptPigFragment_MembersInjector.create(buyOrFeedPresenterProvider, pigTypePresenterProvider);
    // Reuses the order-presenter provider built for the subscribed-pigs injector; it must stay
    // after that assignment.
    this.adoptedPigsFragmentMembersInjector =
        AdoptedPigsFragment_MembersInjector.create(buyOrFeedOrderPresenterProvider);
    this.fileUploadPresenterProvider =
        FileUploadPresenter_Factory.create(
            MembersInjectors.<FileUploadPresenter>noOp(), getCQPApiProvider);
    // Depends on accountPresenterProvider, assigned earlier for MineFragment, together with the
    // upload presenter that only this screen uses.
    this.myInfoActivityMembersInjector =
        MyInfoActivity_MembersInjector.create(fileUploadPresenterProvider, accountPresenterProvider);
    this.buyPigFragmentMembersInjector =
        BuyPigFragment_MembersInjector.create(buyOrFeedPresenterProvider);
    this.feedPigFragmentMembersInjector =
        FeedPigFragment_MembersInjector.create(buyOrFeedPresenterProvider);
    // The save-order and payment presenter providers are used only by PaymentActivity, which
    // receives one of each.
    this.saveOrderPresenterProvider =
        SaveOrderPresenter_Factory.create(
            MembersInjectors.<SaveOrderPresenter>noOp(), getCQPApiProvider);
    this.paymentPresenterProvider =
        PaymentPresenter_Factory.create(
            MembersInjectors.<PaymentPresenter>noOp(), getCQPApiProvider);
    this.paymentActivityMembersInjector =
        PaymentActivity_MembersInjector.create(
            saveOrderPresenterProvider, paymentPresenterProvider);
    this.buysharesPresenterProvider =
        BuysharesPresenter_Factory.create(
            MembersInjectors.<BuysharesPresenter>noOp(), getCQPApiProvider);
    // The remaining three screens each take a single presenter provider that no other screen uses.
    this.myRightsActivityMembersInjector =
        MyRightsActivity_MembersInjector.create(buysharesPresenterProvider);
    this.changeAddressPresenterProvider =
        ChangeAddressPresenter_Factory.create(
            MembersInjectors.<ChangeAddressPresenter>noOp(), getCQPApiProvider);
    this.selectAddressActivityMembersInjector =
        SelectAddressActivity_MembersInjector.create(changeAddressPresenterProvider);
    this.orderAgreementPresenterProvider =
        OrderAgreementPresenter_Factory.create(
            MembersInjectors.<OrderAgreementPresenter>noOp(), getCQPApiProvider);
    this.orderAgreementActivityMembersInjector =
        OrderAgreementActivity_MembersInjector.create(orderAgreementPresenterProvider);
  }

  /**
   * Each inject method follows the same pattern: run the screen's injector to set its presenter
   * fields, then return the same instance so the caller can chain on it.
   */
  @Override
  public LoginActivity inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public MainActivity inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public RegisterActivity inject(RegisterActivity activity) {
    registerActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public RegisterRegionActivity inject(RegisterRegionActivity activity) {
    registerRegionActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public InfoActivity inject(InfoActivity activity) {
    infoActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public RechargeActivity inject(RechargeActivity activity) {
    rechargeActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public WithdrawCashActivity inject(WithdrawCashActivity activity) {
    withdrawCashActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public HomeFragment inject(HomeFragment fragment) {
    homeFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  /**
   * PigFarmFragment has nothing to receive, so a no-op injector is used and the fragment comes
   * back untouched; the method exists so callers can treat it like the others.
   */
  @Override
  public PigFarmFragment inject(PigFarmFragment fragment) {
    MembersInjectors.<PigFarmFragment>noOp().injectMembers(fragment);
    return fragment;
  }

  @Override
  public PigstyFragment inject(PigstyFragment fragment) {
    pigstyFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public MineFragment inject(MineFragment fragment) {
    mineFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public SubscribePigFragment inject(SubscribePigFragment fragment) {
    subscribePigFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public SubscribedPigsFragment inject(SubscribedPigsFragment fragment) {
    subscribedPigsFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public AdoptPigFragment inject(AdoptPigFragment fragment) {
    adoptPigFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public AdoptedPigsFragment inject(AdoptedPigsFragment fragment) {
    adoptedPigsFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public MyInfoActivity inject(MyInfoActivity activity) {
    myInfoActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public BuyPigFragment inject(BuyPigFragment fragment) {
    buyPigFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public FeedPigFragment inject(FeedPigFragment fragment) {
    feedPigFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public PaymentActivity inject(PaymentActivity activity) {
    paymentActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public MyRightsActivity inject(MyRightsActivity activity) {
    myRightsActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public SelectAddressActivity inject(SelectAddressActivity activity) {
    selectAddressActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public OrderAgreementActivity inject(OrderAgreementActivity activity) {
    orderAgreementActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /**
   * Collects the one required dependency before a component can be built; there are no modules to
   * supply.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException when appComponent() was never called, instead of
     * failing later on the first API request.
     */
    public KPComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerKPComponent(this);
    }

    /**
     * Rejects null at once through checkNotNull (a NullPointerException); calling it twice keeps
     * the last value given.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges to the parent component so the API is looked up through AppComponent on each get() and
   * not captured when initialize runs.
   */
  private static class CQPApiProvider implements Provider<CQPApi> {
    private final AppComponent appComponent;

    CQPApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from AppComponent.getCQPApi() becomes a NullPointerException carrying this message,
     * so a presenter is never built with a null API.
     */
    @Override
    public CQPApi get() {
      return Preconditions.checkNotNull(
          appComponent.getCQPApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
