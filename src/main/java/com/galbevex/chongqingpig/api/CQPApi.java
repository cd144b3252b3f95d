/*
 * Wraps a Retrofit-built CQPApiService behind one process-wide instance and exposes one method per
 * backend endpoint. The constructor takes the base URL from the cqp.base.url system property and
 * plugs in the RxJava2 call adapter, so each call comes back as an Observable. It also adds Gson
 * to turn response JSON into BaseResponse of the bean type. Every public endpoint method passes
 * its arguments straight to the service method of the same name and returns that Observable
 * unchanged, so a request is sent only once a caller subscribes.
 */
package com.galbevex.chongqingpig.api;

import com.galbevex.chongqingpig.common.rxjava.BaseResponse;
import com.galbevex.chongqingpig.ui.bean.BalanceBean;
import com.galbevex.chongqingpig.ui.bean.BuyOrderBean;
import com.galbevex.chongqingpig.ui.bean.BuyPigBean;
import com.galbevex.chongqingpig.ui.bean.ConfigInfoBean;
import com.galbevex.chongqingpig.ui.bean.FeedOrderBean;
import com.galbevex.chongqingpig.ui.bean.FeedPigBean;
import com.galbevex.chongqingpig.ui.bean.FileUploadBean;
import com.galbevex.chongqingpig.ui.bean.HomeInfoBean;
import com.galbevex.chongqingpig.ui.bean.InfoListBean;
import com.galbevex.chongqingpig.ui.bean.LoginBean;
import com.galbevex.chongqingpig.ui.bean.OrderAgreementBean;
import com.galbevex.chongqingpig.ui.bean.PigTypeBean;
import com.galbevex.chongqingpig.ui.bean.PoundageBean;
import com.galbevex.chongqingpig.ui.bean.SaveOrderBean;
import com.galbevex.chongqingpig.ui.bean.VideoListBean;
import com.galbevex.chongqingpig.ui.bean.ZoneListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class CQPApi {
    /**
     * volatile, so the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile CQPApi instance = null;
    private CQPApiService service;

    public CQPApi(OkHttpClient okHttpClient) {
        // Retrofit rejects a base URL whose path does not end in a slash, so a value supplied
        // through the property must end with one. Every endpoint path is resolved relative to it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("cqp.base.url", "https://backend.example/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();

        // create returns a proxy that turns the annotations on CQPApiService into HTTP requests.
        service = retrofit.create(CQPApiService.class);
    }

    private CQPApi() {}

    /**
     * Only the first call's client is used. Later calls return that same instance and ignore their
     * argument, even if it is a different client.
     */
    public static CQPApi getInstance(OkHttpClient okHttpClient) {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each building an instance.
            synchronized (CQPApi.class){
                if (instance == null) {
                    instance = new CQPApi(okHttpClient);
                }
            }
        }

        // Not null at this point, since the block above either built the instance or threw.
        return instance;
    }

    //获取验证码
    public Observable<BaseResponse<Object>> getVerificationCode(Map<String, String> map) {
        // The map is passed as given, and this layer adds no fields to it.
        return service.getVerificationCode(map);
    }

    //注册
    public Observable<BaseResponse<LoginBean>> doRegister(Map<String, String> map) {
        return service.doRegister(map);
    }

    //登录
    public Observable<BaseResponse<LoginBean>> doLogin(Map<String, String> map) {
        return service.doLogin(map);
    }

    //重置密码
    public Observable<BaseResponse<Object>> doResetPsw(Map<String, String> map) {
        return service.doResetPsw(map);
    }

    //完善信息
    public Observable<BaseResponse<Object>> completeInfo(Map<String, String> map) {
        return service.completeInfo(map);
    }

    //获取首页信息
    public Observable<BaseResponse<HomeInfoBean>> getHomeInfo(Map<String, String> map) {
        return service.getHomeInfo(map);
    }

    //获取文章列表
    public Observable<BaseResponse<List<InfoListBean>>> getInfoList(Map<String, String> map) {
        return service.getInfoList(map);
    }

    //购买种猪
    public Observable<BaseResponse<List<BuyPigBean>>> getBuyproductlist(Map<String, String> map) {
        return service.getBuyproductlist(map);
    }

    //饲养种猪
    public Observable<BaseResponse<List<FeedPigBean>>> getFeedproductlist(Map<String, String> map) {
        return service.getFeedproductlist(map);
    }

    //获取种猪分类
    public Observable<BaseResponse<List<PigTypeBean>>> getPigTypeList(Map<String, String> map) {
        return service.getPigTypeList(map);
    }

    //获取分区列表
    public Observable<BaseResponse<List<ZoneListBean>>> getZonelist(Map<String, String> map) {
        return service.getZonelist(map);
    }

    //获取视频列表
    public Observable<BaseResponse<List<VideoListBean>>> getVideolist(Map<String, String> map) {
        return service.getVideolist(map);
    }

    //获取我的余额信息
    public Observable<BaseResponse<BalanceBean>> getBalance(Map<String, String> map) {
        return service.getBalance(map);
    }

    //购买种猪订单
    public Observable<BaseResponse<List<BuyOrderBean>>> buyOrderList(Map<String, String> map) {
        return service.buyOrderList(map);
    }

    //饲养种猪订单
    public Observable<BaseResponse<List<FeedOrderBean>>> feedOrderList(Map<String, String> map) {
        return service.feedOrderList(map);
    }

    //获取手续费
    public Observable<BaseResponse<PoundageBean>> getPoundage(Map<String, String> map) {
        return service.getPoundage(map);
    }

    //提现
    public Observable<BaseResponse<Object>> withdraw(Map<String, String> map) {
        return service.withdraw(map);
    }

    //充值
    public Observable<BaseResponse<SaveOrderBean>> recharge(Map<String, String> map) {
        // recharge, saveBuyOrder, saveFeedOrder and savebuyshares all share the SaveOrderBean
        // result type.
        return service.recharge(map);
    }

    //支付
    public Observable<BaseResponse<Object>> pay(Map<String, String> map) {
        return service.pay(map);
    }

    //平台配置信息
    public Observable<BaseResponse<ConfigInfoBean>> getConfigInfo(Map<String, String> map) {
        return service.getConfigInfo(map);
    }

    //文件上传
    public Observable<BaseResponse<FileUploadBean>> fileUpload(Map<String, String> map, MultipartBody.Part file) {
        // The only multipart call: the map entries become parts alongside the single file part.
        return service.fileUpload(map, file);
    }

    //提交信息
    public Observable<BaseResponse<Object>> saveInfo(Map<String, String> map) {
        return service.saveInfo(map);
    }

    //保存购买种猪订单
    public Observable<BaseResponse<SaveOrderBean>> saveBuyOrder (Map<String, String> map) {
        return service.saveBuyOrder(map);
    }

    //保存饲养种猪订单
    public Observable<BaseResponse<SaveOrderBean>> saveFeedOrder (Map<String, String> map) {
        return service.saveFeedOrder(map);
    }

    //认购股份
    public Observable<BaseResponse<SaveOrderBean>> savebuyshares(Map<String, String> map) {
        return service.savebuyshares(map);
    }

    //更换收货地址
    public Observable<BaseResponse<Object>> changeAddress(Map<String, String> map) {
        return service.changeAddress(map);
    }

    //获取订单协议
    public Observable<BaseResponse<List<OrderAgreementBean>>> getAgreement(Map<String, String> map) {
        return service.getAgreement(map);
    }
}
