/*
 * Declares the backend's HTTP endpoints for Retrofit, which builds the implementation used by
 * CQPApi. Each method is a POST whose path is resolved against the configured base URL. All but
 * fileUpload send their map as a form-encoded body, while fileUpload sends a multipart body with
 * the map entries as parts plus one file part. Responses are read into BaseResponse of the listed
 * bean or list of beans, and each call is an Observable that runs when subscribed.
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

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface CQPApiService {

    //获取验证码
    @FormUrlEncoded
    @POST("api/account/sendCode")
    Observable<BaseResponse<Object>> getVerificationCode(@FieldMap Map<String, String> map);

    //注册
    @FormUrlEncoded
    @POST("api/account/register")
    Observable<BaseResponse<LoginBean>> doRegister(@FieldMap Map<String, String> map);

    //登录
    @FormUrlEncoded
    @POST("api/account/login")
    Observable<BaseResponse<LoginBean>> doLogin(@FieldMap Map<String, String> map);

    //重置密码
    @FormUrlEncoded
    @POST("api/account/resetpwd")
    Observable<BaseResponse<Object>> doResetPsw(@FieldMap Map<String, String> map);

    //完善信息
    @FormUrlEncoded
    @POST("api/account/register2")
    Observable<BaseResponse<Object>> completeInfo(@FieldMap Map<String, String> map);

    //获取首页信息
    @FormUrlEncoded
    @POST("api/home/info")
    Observable<BaseResponse<HomeInfoBean>> getHomeInfo(@FieldMap Map<String, String> map);

    //获取文章列表
    @FormUrlEncoded
    @POST("api/info/infolist")
    Observable<BaseResponse<List<InfoListBean>>> getInfoList(@FieldMap Map<String, String> map);

    //购买种猪
    @FormUrlEncoded
    @POST("api/product/buyproductlist")
    Observable<BaseResponse<List<BuyPigBean>>> getBuyproductlist(@FieldMap Map<String, String> map);

    //饲养种猪
    @FormUrlEncoded
    @POST("api/product/feedproductlist")
    Observable<BaseResponse<List<FeedPigBean>>> getFeedproductlist(@FieldMap Map<String, String> map);

    //获取种猪分类
    @FormUrlEncoded
    @POST("api/product/typelist")
    Observable<BaseResponse<List<PigTypeBean>>> getPigTypeList(@FieldMap Map<String, String> map);

    //获取分区列表
    @FormUrlEncoded
    @POST("api/video/zonelist")
    Observable<BaseResponse<List<ZoneListBean>>> getZonelist(@FieldMap Map<String, String> map);

    //获取视频列表
    @FormUrlEncoded
    @POST("api/video/videolist")
    Observable<BaseResponse<List<VideoListBean>>> getVideolist(@FieldMap Map<String, String> map);

    //获取我的余额信息
    @FormUrlEncoded
    @POST("api/personal/home")
    Observable<BaseResponse<BalanceBean>> getBalance(@FieldMap Map<String, String> map);

    //购买种猪订单
    @FormUrlEncoded
    @POST("api/order/buyOrderList")
    Observable<BaseResponse<List<BuyOrderBean>>> buyOrderList(@FieldMap Map<String, String> map);

    //饲养种猪订单
    @FormUrlEncoded
    @POST("api/order/feedOrderList")
    Observable<BaseResponse<List<FeedOrderBean>>> feedOrderList(@FieldMap Map<String, String> map);

    //查询提现手续费
    @FormUrlEncoded
    @POST("api/account/getpoundage")
    Observable<BaseResponse<PoundageBean>> getPoundage(@FieldMap Map<String, String> map);

    //提现
    @FormUrlEncoded
    @POST("api/account/withdraw")
    Observable<BaseResponse<Object>> withdraw(@FieldMap Map<String, String> map);

    //充值
    @FormUrlEncoded
    @POST("api/account/chargeMoney")
    Observable<BaseResponse<SaveOrderBean>> recharge(@FieldMap Map<String, String> map);

    //支付
    @FormUrlEncoded
    @POST("addons/epay/api/payMoney")
    Observable<BaseResponse<Object>> pay(@FieldMap Map<String, String> map);

    //平台配置信息
    @FormUrlEncoded
    @POST("api/account/configInfo")
    Observable<BaseResponse<ConfigInfoBean>> getConfigInfo(@FieldMap Map<String, String> map);

    //文件上传
    @Multipart
    @POST("api/upload/upload")
    Observable<BaseResponse<FileUploadBean>> fileUpload(@PartMap Map<String, String> map, @Part MultipartBody.Part file);

    //提交信息
    @FormUrlEncoded
    @POST("api/personal/saveInfo")
    Observable<BaseResponse<Object>> saveInfo(@FieldMap Map<String, String> map);

    //保存购买种猪订单
    @FormUrlEncoded
    @POST("api/order/saveBuyOrder")
    Observable<BaseResponse<SaveOrderBean>> saveBuyOrder (@FieldMap Map<String, String> map);

    //保存饲养种猪订单
    @FormUrlEncoded
    @POST("api/order/saveFeedOrder")
    Observable<BaseResponse<SaveOrderBean>> saveFeedOrder (@FieldMap Map<String, String> map);

    //认购股份
    @FormUrlEncoded
    @POST("api/shares/savebuyshares")
    Observable<BaseResponse<SaveOrderBean>> savebuyshares(@FieldMap Map<String, String> map);

    //更换收货地址
    @FormUrlEncoded
    @POST("api/order/orderAddress")
    Observable<BaseResponse<Object>> changeAddress(@FieldMap Map<String, String> map);

    //获取订单协议
    @FormUrlEncoded
    @POST("api/order/agreement")
    Observable<BaseResponse<List<OrderAgreementBean>>> getAgreement(@FieldMap Map<String, String> map);

}
