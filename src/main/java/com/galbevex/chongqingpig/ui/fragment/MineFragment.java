/*
 * Shows the account page with name, avatar, balance, pending and total income and a support phone
 * number, and sends taps on its rows to other screens or to confirm dialogs. initViews injects and
 * attaches the AccountPresenter, and initDatas shows the cached nickname at once and then requests
 * the balance. The same request repeats on swipe refresh and whenever RxBus carries
 * EVENT_REFRESH_MY_INFO. getBalanceSuccess keeps the reply in mUserInfo, copies user fields into
 * AppState, caches the income figures in SPUtils and updates the views; the contact-us dialog
 * reads its phone number from that stored reply.
 */
package com.galbevex.chongqingpig.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galbevex.chongqingpig.MainApplication;
import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.common.base.BaseFragment;
import com.galbevex.chongqingpig.common.constants.AppEvents;
import com.galbevex.chongqingpig.common.constants.AppState;
import com.galbevex.chongqingpig.common.di.component.DaggerKPComponent;
import com.galbevex.chongqingpig.common.rxjava.RxBus;
import com.galbevex.chongqingpig.common.utils.DecimalFormatUtils;
import com.galbevex.chongqingpig.common.utils.GlideUtils;
import com.galbevex.chongqingpig.common.utils.SPUtils;
import com.galbevex.chongqingpig.common.widget.AdaptionSizeTextView;
import com.galbevex.chongqingpig.common.widget.dialog.CommonDialogFragment;
import com.galbevex.chongqingpig.ui.activity.AboutUsActivity;
import com.galbevex.chongqingpig.ui.activity.BillDetailActivity;
import com.galbevex.chongqingpig.ui.activity.LoginActivity;
import com.galbevex.chongqingpig.ui.activity.MyInfoActivity;
import com.galbevex.chongqingpig.ui.activity.MyPigstyActivity;
import com.galbevex.chongqingpig.ui.activity.MyWalletActivity;
import com.galbevex.chongqingpig.ui.activity.QuestionActivity;
import com.galbevex.chongqingpig.ui.activity.RecommendActivity;
import com.galbevex.chongqingpig.ui.bean.BalanceBean;
import com.galbevex.chongqingpig.ui.contract.AccountContract;
import com.galbevex.chongqingpig.ui.presenter.AccountPresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class MineFragment extends BaseFragment implements AccountContract.View {

    Unbinder unbinder;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_wallet)
    TextView mTvWallet;
    @BindView(R.id.tv_pigsty)
    TextView mTvPigsty;
    @BindView(R.id.tv_balance)
    AdaptionSizeTextView mTvBalance;
    @BindView(R.id.tv_revenue)
    TextView mTvRevenue;
    @BindView(R.id.tv_cumulative_income)
    TextView mTvCumulativeIncome;
    @BindView(R.id.rl_my_info)
    RelativeLayout mRlMyInfo;
    @BindView(R.id.rl_contact_us)
    RelativeLayout mRlContactUs;
    @BindView(R.id.rl_question)
    RelativeLayout mRlQuestion;
    @BindView(R.id.rl_recommend)
    RelativeLayout mRlRecommend;
    @BindView(R.id.rl_about)
    RelativeLayout mRlAbout;
    /**
     * A plain SwipeRefreshLayout here, unlike the SmartRefreshLayout bound to the same id in
     * HomeFragment.
     */
    @BindView(R.id.srl_common)
    SwipeRefreshLayout mSrlCommon;
    @BindView(R.id.tv_bill_detail)
    TextView mTvBillDetail;
    @BindView(R.id.tv_sign)
    TextView mTvSign;
    @BindView(R.id.tv_kf_phone)
    TextView mTvKfPhone;
    @BindView(R.id.tv_logoff)
    TextView mTvLogoff;

    @Inject
    AccountPresenter mAccountPresenter;
    /**
     * Last balance reply; null until the first getBalanceSuccess, which is why contact-us does
     * nothing before then.
     */
    private BalanceBean mUserInfo;


    public MineFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The component must assign mAccountPresenter before attachView is called on it.
        DaggerKPComponent.builder()
                .appComponent(MainApplication.getInstance().getAppComponent())
                .build()
                .inject(this);
        mAccountPresenter.attachView(this);
    }

    @Override
    protected void initEvents() {
        // Only EVENT_REFRESH_MY_INFO triggers a balance reload; other integers on the bus are
        // ignored here.

        // isAdded skips the reload when the fragment is not attached to an activity.
        RxBus.getInstance().subscribe(Integer.class, new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                if (isAdded() && integer == AppEvents.EVENT_REFRESH_MY_INFO) {
                    mAccountPresenter.getBalance();
                }
            }
        });
        // The spinner is turned off in getBalanceSuccess, not here.
        mSrlCommon.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mAccountPresenter.getBalance();
            }
        });
    }

    @Override
    protected void initDatas() {
        // Shows the nickname held in AppState before the request returns; getBalanceSuccess then
        // overwrites it with the server value.
        mTvName.setText(AppState.getInstance().getUserNick());

        mAccountPresenter.getBalance();
    }

    /**
     * One handler for nine ids; each case either opens a screen or shows a CommonDialogFragment
     * whose onSure carries out the action.
     */
    @OnClick({R.id.rl_my_info, R.id.tv_bill_detail, R.id.tv_pigsty, R.id.tv_wallet, R.id.rl_about, R.id.rl_question, R.id.rl_contact_us, R.id.rl_recommend, R.id.tv_logoff})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bill_detail:
                //账单
                openActivity(BillDetailActivity.class);
                break;
            case R.id.tv_pigsty:
                openActivity(MyPigstyActivity.class);
                break;
            case R.id.tv_wallet:
                openActivity(MyWalletActivity.class);
                break;
            case R.id.rl_my_info:
                openActivity(MyInfoActivity.class);
                break;
            case R.id.rl_contact_us:
                //联系我们
                // The phone number comes with the balance reply; before it there is none to call.
                if (mUserInfo == null) break;
                // onSure builds a tel: URI from the stored phone number, so the dialer opens with
                // the number filled in and the user still places the call.
                CommonDialogFragment commonDialogFragment = new CommonDialogFragment(new CommonDialogFragment.onCommonListener() {
                    @Override
                    public void onSure() {
                        Intent intent = new Intent(Intent.ACTION_DIAL); //拨号：系统拨号器只负责拨号，不需要权限
                        Uri data = Uri.parse("tel:" + mUserInfo.getKf().getPhone());
                        intent.setData(data);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });
                // The dialog takes its text from arguments: msg is the phone number and summit is
                // the button label.
                Bundle bundle = new Bundle();
                bundle.putString("msg", mUserInfo.getKf().getPhone());
                bundle.putString("summit", "呼叫");
                commonDialogFragment.setArguments(bundle);
                commonDialogFragment.show(getActivity().getSupportFragmentManager(), "contactUs");
                break;
            case R.id.rl_question:
                //常见问题
                openActivity(QuestionActivity.class);
                break;
            case R.id.rl_recommend:
                //邀请好友
                openActivity(RecommendActivity.class);
                break;
            case R.id.rl_about:
                //关于我们
                openActivity(AboutUsActivity.class);
                break;
            case R.id.tv_logoff:
                //退出登录
                CommonDialogFragment logoff = new CommonDialogFragment(new CommonDialogFragment.onCommonListener() {
                    @Override
                    public void onSure() {
                        AppState.getInstance().setLogin(false);
                        SPUtils.getInstance().clearAppData();
                        openActivity(LoginActivity.class);
                        getActivity().finish();
                    }
                });
                Bundle bundle2 = new Bundle();
                bundle2.putString("msg", getString(R.string.logoff_tip));
                bundle2.putString("summit", "确定");
                logoff.setArguments(bundle2);
                logoff.show(getActivity().getSupportFragmentManager(), "logoff");
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when injection in initViews never ran.
        if (mAccountPresenter != null) {
            mAccountPresenter.detachView();
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void getBalanceSuccess(BalanceBean baseUserInfo) {
        // Stops the spinner only when one is showing; the outer check covers a view that is no
        // longer bound.
        if (mSrlCommon != null) {
            if (mSrlCommon.isRefreshing())
                mSrlCommon.setRefreshing(false);
        }
        mUserInfo = baseUserInfo;
        // AppState gets balance, nickname and avatar, so other screens can read them without a new
        // request.
        AppState.getInstance().setUserBalance(DecimalFormatUtils.getInstance().getDouble(baseUserInfo.getAccount().getBalance()));
        AppState.getInstance().setUserNick(baseUserInfo.getUser().getNickname());
        AppState.getInstance().setUserAvatar(baseUserInfo.getUser().getAvatar());
        GlideUtils.LoadCircleImage(getActivity(), baseUserInfo.getUser().getAvatar(), mIvAvatar);
        mTvBalance.setText(DecimalFormatUtils.getInstance().getDouble(Double.valueOf(baseUserInfo.getAccount().getBalance())));
        // Both income values get a ￥ prefix; the balance above is shown without one.
        mTvRevenue.setText("￥" + DecimalFormatUtils.getInstance().getDouble(Double.valueOf(baseUserInfo.getAccount().getWait_income())));
        mTvCumulativeIncome.setText("￥" + DecimalFormatUtils.getInstance().getDouble(Double.valueOf(baseUserInfo.getAccount().getIncome())));
        mTvKfPhone.setText(baseUserInfo.getKf().getPhone());
        mTvName.setText(baseUserInfo.getUser().getNickname());
        //缓存收益
        SPUtils.getInstance().setCache("wait_income", DecimalFormatUtils.getInstance().getDouble(Double.valueOf(baseUserInfo.getAccount().getWait_income())));
        SPUtils.getInstance().setCache("income", DecimalFormatUtils.getInstance().getDouble(Double.valueOf(baseUserInfo.getAccount().getIncome())));
    }

    @Override
    public void saveInfoSuccess() {

    }
}
