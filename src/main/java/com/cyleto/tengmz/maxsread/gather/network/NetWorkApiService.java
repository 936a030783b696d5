/*
 * Declares the Retrofit endpoints of the reading app's backend. Each abstract method maps to one
 * HTTP request, and Retrofit builds the implementation from the annotations. Request paths are
 * joined at compile time from the string constants at the top. Most methods return an rx
 * Observable, so the Retrofit instance must have an RxJava 1 call adapter, and a request is sent
 * only when its Observable is subscribed. A few methods return Call<ResponseBody> instead, so the
 * caller must execute or enqueue the call, read the raw bytes and close the body. Every fixed path
 * starts with "/", so Retrofit resolves it against the base URL's host and drops any path part of
 * the base URL; @Url methods take the address from the caller instead.
 */
package com.cyleto.tengmz.maxsread.gather.network;

import com.cyleto.tengmz.maxsread.gather.entity.AdApiResp;
import com.cyleto.tengmz.maxsread.gather.entity.AdDataResp;
import com.cyleto.tengmz.maxsread.gather.entity.BannerResp;
import com.cyleto.tengmz.maxsread.gather.entity.BaseBean;
import com.cyleto.tengmz.maxsread.gather.entity.BookCatalogs;
import com.cyleto.tengmz.maxsread.gather.entity.BookCityResp;
import com.cyleto.tengmz.maxsread.gather.entity.BookResp;
import com.cyleto.tengmz.maxsread.gather.entity.BookTypeResp;
import com.cyleto.tengmz.maxsread.gather.entity.Books;
import com.cyleto.tengmz.maxsread.gather.entity.BuyChaptersResp;
import com.cyleto.tengmz.maxsread.gather.entity.ClassifyCommonResp;
import com.cyleto.tengmz.maxsread.gather.entity.ClassifyResp;
import com.cyleto.tengmz.maxsread.gather.entity.CommentResp;
import com.cyleto.tengmz.maxsread.gather.entity.CostChaptersBean;
import com.cyleto.tengmz.maxsread.gather.entity.CostRecordResp;
import com.cyleto.tengmz.maxsread.gather.entity.DrAdBean;
import com.cyleto.tengmz.maxsread.gather.entity.FeedBackListResp;
import com.cyleto.tengmz.maxsread.gather.entity.FreeTimeResp;
import com.cyleto.tengmz.maxsread.gather.entity.HistoryRequest;
import com.cyleto.tengmz.maxsread.gather.entity.HistoryResp;
import com.cyleto.tengmz.maxsread.gather.entity.InviteCodeResp;
import com.cyleto.tengmz.maxsread.gather.entity.LoginResp;
import com.cyleto.tengmz.maxsread.gather.entity.MarqueeResp;
import com.cyleto.tengmz.maxsread.gather.entity.MultiBooksResp;
import com.cyleto.tengmz.maxsread.gather.entity.MyChannelResp;
import com.cyleto.tengmz.maxsread.gather.entity.ReadCacheResp;
import com.cyleto.tengmz.maxsread.gather.entity.ReadtimeResp;
import com.cyleto.tengmz.maxsread.gather.entity.RegisterResp;
import com.cyleto.tengmz.maxsread.gather.entity.SdkConfigResp;
import com.cyleto.tengmz.maxsread.gather.entity.SearchResultResp;
import com.cyleto.tengmz.maxsread.gather.entity.ShelfBookInfo;
import com.cyleto.tengmz.maxsread.gather.entity.SysInitResp;
import com.cyleto.tengmz.maxsread.gather.entity.UploadImgResp;
import com.cyleto.tengmz.maxsread.gather.entity.UserInfoResp;
import com.cyleto.tengmz.maxsread.gather.entity.UserShelfInfo;
import com.cyleto.tengmz.maxsread.gather.entity.VipAtResp;
import com.cyleto.tengmz.maxsread.gather.entity.VipOrderListResp;
import com.cyleto.tengmz.maxsread.gather.entity.VipOrderResp;
import com.cyleto.tengmz.maxsread.gather.entity.WakeUpResp;
import com.cyleto.tengmz.maxsread.gather.entity.WordsResp;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Fields of an interface are implicitly public static final, and these are compile-time constants,
 * so they can be joined inside annotation values. For example, api + user_info +
 * "/external_user_detail" becomes "/front_user_inter/external_user/external_user_detail". Editing
 * one constant changes every endpoint built from it at once.
 */
public interface NetWorkApiService {
    /**
     * Leading segment of most paths. Methods that start with search, app, push, collect_log or a
     * literal such as "/public/..." leave it out and reach other roots on the same host.
     */
    String api = "/front_user_inter";
    String book = "/book";
    String search = "/clickhouse";
    /**
     * Joined after api for chapter content and catalog requests sent with a book_id query or form
     * field.
     */
    String book_chapter = "/exterlan_user_book_zhangjie";
    String book_json = "/book_json";
    /**
     * Shared by form POST endpoints and by the static .json routes for chapters, index pages,
     * blocks and book details. The shape of each request therefore depends on the method, not on
     * this segment.
     */
    String app_book = "/external_user_book";
    /**
     * Prefix for the coin endpoints that buy chapters, list spending records and start spending,
     * all sent as form posts.
     */
    String book_coin = "/external_coin_book_user";
    String book_read = "/external_user_read";
    String remark = "/external_user_comment";
    String user_info = "/external_user";
    /**
     * Segment of the shelf endpoints, which add, delete and sync books and record the last chapter
     * read. IDs go in a single string field such as book_ids, whose format is left to the caller.
     */
    String shelf = "/user_shujia";
    String feedback = "/feedback";
    String log = "/log";
    /**
     * Besides the ad endpoints, commentPraise is also routed under this segment rather than under
     * remark.
     */
    String advertising = "/chm_ads_set";
    /**
     * Root used without api, so submitShelf, submitUserShelf, syncHistorys and wakeUpCallBack are
     * served from /app/... on the host.
     */
    String app = "/app";
    String detail = "/detail";
    String chapter = "/chapter";
    String upload = "/upload";
    String block = "/block";
    String shareParamsConfig = "/shareParamsConfig";
    String statistic  = "/statistic";
    String index = "/index";
    String nav = "/pindao";
    String push = "/push";
    String voice = "/shengyin";//听书
    /**
     * Used without api, so for example getSearchLog sends GET /collect_log/action/search, with
     * each map entry as a query parameter.
     */
    String collect_log="/collect_log";


    /**
     * 系统初始化
     */
    @POST(api + user_info + "/user_initialize_login")
    @FormUrlEncoded
    Observable<SysInitResp> sysInit(@FieldMap Map<String, String> params);

    /**
     * app注册接口
     */
    @POST(api + user_info + "/external_register")
    @FormUrlEncoded
    Observable<RegisterResp> register(@FieldMap Map<String, String> params);

    /**
     * app退出登录接口
     */
    @POST(api + user_info + "/external_user_login_out")
    @FormUrlEncoded
    Observable<RegisterResp> Logout(@FieldMap Map<String, String> params);


    /**
     * app登录接口接口
     */
    @POST(api + user_info + "/login_by_user_head")
    @FormUrlEncoded
    Observable<RegisterResp> login(@FieldMap Map<String, String> params);


    /**
     * 第三方登录接口接口
     */
    @POST("/public/thirdlogin")
    @FormUrlEncoded
    Observable<LoginResp> thirdlogin(@FieldMap Map<String, String> params);

    /**
     * 更新用户信息
     * @param params 参数集合
     */
    @POST(api + user_info + "/external_user_detail_update")
    @FormUrlEncoded
    Observable<UserInfoResp> updateUserInfo(@FieldMap Map<String, String> params);

    /**
     * 获取用户信息
     * @param params 参数集合
     */
    @POST(api + user_info + "/external_user_detail")
    @FormUrlEncoded
    Observable<UserInfoResp> getUserInfo(@FieldMap Map<String, String> params);


    /**
     * 保存阅读时长
     */
    @FormUrlEncoded
    @POST(api + book_read + "/insert_yuedu_time_miao")
    Observable<ReadtimeResp> saveReadtimelen(@Field("book_id") int book_id, @Field("chapter_id") int chapter_id, @Field("read_time") int read_time);

    /**
     * 记录最后阅读章节
     * book_id           Int  书籍id
     * last_chapter      Int  上次阅读章节id
     */
    @POST(api + shelf + "/zhangjie_record")
    @FormUrlEncoded
    Observable<BaseBean> postLastChapter(@Field("book_id") int book_id, @Field("last_chapter") int last_chapter);


    /**
     * 获取个人书架信息
     */
    @FormUrlEncoded
    @POST(api + shelf + "/shuji_liebiao")
    Observable<Books> getShelfList(@FieldMap Map<String, String> params);

    /**
     * 删除个人书架信息
     */
    @FormUrlEncoded
    @POST(api + shelf + "/shanchu_shuji")
    Observable<BaseBean> delShelf(@Field("book_ids") String book_ids);

    /**
     * 同步个人书架信息
     */
    @FormUrlEncoded
    @POST(api + shelf + "/tongbu_shuji")
    Observable<BaseBean> syncShuJia(@Field("book_ids") String book_ids);

    /**
     * 加入书架
     */
    @POST(api + shelf + "/tianjia_shuji")
    @FormUrlEncoded
    Observable<BaseBean> joinShuJia(@Field("book_id") int book_id);

    /**
     * 获取当前章节内容
     */
    @GET(api + book_chapter + "/zhangjie_neirong")
    Call<ResponseBody> getContent(@Query("book_id") int book_id, @Query("chapter_id") int chapter_id);

    /**
     * 获取当前章节内容 本地
     */
    @GET()
    Call<ResponseBody> getContentLocal(@Url String url);

    /**
     * Overload of getContentLocal that builds the path itself instead of taking a URL. For
     * example, getContentLocal(3, 1205, 88) requests
     * /front_user_inter/external_user_book/chapter/3/1205/88.json. The body comes back unparsed,
     * so the caller decodes the JSON and closes the ResponseBody.
     */
    @GET(api + app_book + "/chapter/{div}/{book_id}/{chapter_id}.json")
    Call<ResponseBody> getContentLocal(@Path("div") int div, @Path("book_id") int book_id, @Path("chapter_id") int chapter_id);

    /**
     * 获取书籍章节信息
     */
    @GET(api + book_chapter + "/zhangjie_list")
    Observable<BookCatalogs> getCatalog(@Query("book_id") Integer book_id);

    /**
     * Overload that takes the catalog address from the caller. An absolute URL replaces the base
     * URL entirely, and a relative one is resolved against it. The response is still converted to
     * BookCatalogs, so the address must return the same shape as the book_id variant.
     */
    @GET()
    Observable<BookCatalogs> getCatalog(@Url String url);

    /**
     * Form-encoded variant of the same user_book_add endpoint as submitWorksFile, for submissions
     * without a file. Every map entry becomes a form field, and Retrofit throws if a key or value
     * is null.
     */
    @FormUrlEncoded
    @POST(api + app_book + "/user_book_add")
    Observable<BaseBean> submitWorks(@FieldMap Map<String, String> params);
    /**
     *  提交书籍信息
     * @param file 文件
     */
    @Multipart
    @POST(api + app_book + "/user_book_add")
    Observable<BaseBean> submitWorksFile(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> params);

    /**
     * 获取书籍章节信息
     */
    @GET(api + voice + "/chapter")
    Observable<BookCatalogs> getAudioCatalog(@Query("book_id") Integer book_id);

    @GET(api + voice + "/chapter/{div}/{book_id}/list.json")
    Observable<BookCatalogs> getAudioCatalog(@Path("div") Integer div, @Path("book_id") Integer book_id);

    /**
     * 提交带附件的用户反馈
     * @param file 文件
     */
    @Multipart
    @POST(api + feedback + "/add")
    Observable<BaseBean> feedbackFile(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> params);

    /**
     * 用户反馈
     */
    @POST(api + feedback + "/add")
    @FormUrlEncoded
    Observable<BaseBean> feedback(@FieldMap Map<String, String> params);

    /**
     * 用户反馈意见记录
     */
    @POST(api + feedback + "/list")
    @FormUrlEncoded
    Observable<FeedBackListResp> getFeedBackList(@Field("page_index") int page_index);

    /**
     * 书籍评论列表接口
     */
    @POST(api + remark + "/toubu_comment")
    @FormUrlEncoded
    Observable<CommentResp> apiCommentList(@Field("book_id") int book_id, @Field("pn") int pn, @Field("count") int count);

    /**
     * 书籍点赞接口
     */
    @POST(api + advertising + "/ainiyo_comment")
    @FormUrlEncoded
    Observable<BaseBean> commentPraise(@Field("book_id") int book_id, @Field("comment_id") int com_id, @Field("type") int type);

    /**
     * 书籍评论添加接口
     */
    @POST(api + remark + "/tianjia_comment")
    @FormUrlEncoded
    Observable<BaseBean> apiCommentAdd(@Field("book_id") int book_id, @Field("score") int score, @Field("content") String content);

    /**
     * 获取 广告信息
     * @param app_id 应用id
     */
    @POST(api + advertising + "/ads_third_part_sdk_peizhi")
    @FormUrlEncoded
    Observable<SdkConfigResp> apiSdkConfig(@Field("app_id") String app_id);


    /**
     * 获取 书籍分类列表
     */
    @GET(api + book_json + "/{app_id}/type_{block_id}_{gender}.json")
    Observable<ClassifyResp> getClassify(@Path("app_id") String app_id, @Path("block_id") int block_id, @Path("gender") int gender);

    /**
     * 获取 书籍分类列表
     */
    @GET(api + book_json + "/{app_id}/type_{type_id}_0.json")
    Observable<ClassifyCommonResp> getClassifyCommon(@Path("app_id") String app_id, @Path("type_id") String type_id);

    /**
     * 获取 广告信息
     */
    @POST(api + advertising + "/advertisiong_apiv2")
    @FormUrlEncoded
    Observable<AdApiResp> getApiAd(@Field("pos_id") Integer pos_id, @Field("sdk_id") Integer sdk_id, @Field("tag_id") String tag_id);

    /**
     * 获取 广告信息
     */
    @POST(api + advertising + "/ads_third_part_peizhi")
    @FormUrlEncoded
    Observable<AdDataResp> getAdInfo(@FieldMap Map<String, String> params);

    /**
     * 广告展示/点击回调
     */
    @POST(api + advertising + "/advertisiong_cb")
    @FormUrlEncoded
    Observable<BaseBean> adApiBack(@Field("is_click") Integer is_click, @Field("tag_id") String tag_id, @Field("x_args") String x_args, @Field("count") int count);

    /**
     * 获取 点入广告信息
     */
    @GET
    Observable<DrAdBean> getDianruiAd(@Url String url);

    /**
     * banner推广页列表
     */
    @GET(api + book_json + "/{appid}/banner_{block_id}.json")
    Observable<BannerResp> getBannerList(@Path("appid") String appid, @Path("block_id") int block_id);

    /**
     * 获取首页书籍列表
     */
    @GET(api + app_book + "/index/{channel_id}.json")
    Observable<BookCityResp> getBookCityList(@Path("channel_id") String channel_id);

    /**
     * 获取分区书籍列表
     */
    @GET(api + app_book + block + "/{block_id}_{pn}.json")
    Observable<BookTypeResp> getBookTypeList(@Path("block_id") int block_id, @Path("pn") int pn);

    /**
     * 获取书籍详情信息
     * @return BookResp
     */
    @GET(api + app_book + "/shuji_gaiyao_xiangqing")
    Observable<BookResp> getDetail(@Query("book_id") Integer book_id);

    /**
     * 获取书籍详情信息 听书
     * @return BookResp
     */
    @GET(api + voice + "/detail")
    Observable<BookResp> getAudioDetail(@Query("book_id") Integer book_id);

    /**
     * 获取书籍详情信息
     * @return BookResp
     */
    @GET(api + app_book + "/shuji_gaiyao_xiangqing/{div}/{book_id}.json")
    Observable<BookResp> getNovelDetail(@Path("div") Integer div, @Path("book_id") Integer book_id);

    /**
     * 获取听书详情信息
     * @return BookResp
     */
    @GET(api + voice + "/detail/{div}/{book_id}.json")
    Observable<BookResp> getAudioNovelDetail(@Path("div") Integer div, @Path("book_id") Integer book_id);

    /**
     * 获取书籍header配置信息
     */
    @GET(api + book_json + "/{app_id}/type_2_{gender}.json")
    Observable<MarqueeResp> getMarquee(@Path("app_id") String app_id, @Path("gender") int gender);

    /**
     * 校验订单
     */
    @FormUrlEncoded
    @POST("/public/user_auth")
    Observable<BaseBean> checkOrder(@Field("coin") String coin);

    /**
     * 获取搜索列表热词
     * @param map 参数
     */
    @POST(api + app_book + "/get_re_shuji_info")
    @FormUrlEncoded
    Observable<WordsResp> hotInfo(@FieldMap Map<String, String> map);

    /**
     * 书籍搜索
     * @param kw String  搜索词
     * @param pn int  页码
     * @param is_author 是否是作者
     */
    @POST(search + "/book/jieguo")
    @FormUrlEncoded
    Observable<SearchResultResp> search(@Field("kw") String kw, @Field("pn") int pn, @Field("is_author") int is_author);

    /**
     * Searches on the search host root, not under api. It posts book_id, author_name and the page
     * number pn as form fields and maps the reply to MultiBooksResp, the same type used by the
     * other recommendation lists.
     */
    @POST(search + "/book/zuozhe_tuijian")
    @FormUrlEncoded
    Observable<MultiBooksResp> getAuthorBooks( @Field("book_id") int book_id,@Field("author_name") String author_name, @Field("pn") int pn);


    /**
     * 查询书籍是否在书架
     */
    @FormUrlEncoded
    @POST(api + app_book + "/shuji_zhaodao")
    Observable<BaseBean> bookFind(@Field("book_name") String book_name, @Field("author") String author);

    /**
     * 换一批书籍列表
     */
    @FormUrlEncoded
    @POST(api + app_book + "/shuji_bianhua")
    Observable<MultiBooksResp> changeBookList(@FieldMap Map<String, String> map);

    /**
     * 获取搜索词联想
     */
    @POST(search + "/book/jianyi")
    @FormUrlEncoded
    Observable<WordsResp> getAutocompletes(@Field("kw") String kw, @Field("pn") int pn);


    /**
     * 根据书名、章节名和作者获取书籍信息
     */
    @FormUrlEncoded
    @POST(api + app_book + "/wappp_shuji")
    Observable<BookResp> getWapBook(@Field("book_name") String book_name, @Field("chapter_name") String chapter_name, @Field("author") String author);

    /**
     * 获取相关 推荐数据，完结、男频、热门
     */
    @FormUrlEncoded
    @POST(search + "/book/tuijian")
    Observable<MultiBooksResp> getMultiBooks(@Field("book_id") Integer book_id, @Field("category_id") Integer category_id);

    /**
     * 获取听书相关 推荐数据
     */
    @GET(api + voice + "/like")
    Observable<MultiBooksResp> getAudioMultiBooks(@Query("count") Integer count);

    /**
     * 获取听书列表数据
     */
    @GET(api + voice + "/list")
    Observable<MultiBooksResp> getAudioMultiBooks(@Query("pn") Integer pn, @Query("count") Integer count);

    /**
     * 获取全部章节缓存
     */
    @FormUrlEncoded
    @POST(api + book_chapter + "/zhangjie_content_huancun")
    Observable<ReadCacheResp> getAllChaptersCache(@Field("book_id") int book_id);

    /**
     * 获取 vip 相关商品
     * @param product_type 商品类型
     */
    @FormUrlEncoded
    @POST(api + "/pay/vip_list")
    Observable<VipAtResp> getVipProduct(@FieldMap Map<String, String> product_type);

    /**
     * 获取不同支付方式下生成的订单
     * @param product_id 商品id
     * @param pay_id 支付方式id
     */
    @FormUrlEncoded
    @POST(api + "/order/create")
    Observable<VipOrderResp> postOrder(@Field("product_id") int product_id, @Field("pay_id") int pay_id, @Field("book_id") int book_id);

    /**
     * 获取vip订单列表
     */
    @FormUrlEncoded
    @POST(api + "/pay/order_list")
    Observable<VipOrderListResp> orderList(@Field("pn") int page);


    /**
     * 获取当前 阅读相关 推荐数据
     */
    @FormUrlEncoded
    @POST(api + app_book + "/tuijian_liebiao")
    Observable<MultiBooksResp> readRecommendList(@Field("book_id") int book_id);

    @FormUrlEncoded
    @POST(api + "/yaoqing/get_bianma")
    Observable<InviteCodeResp> getInviteCode(@FieldMap Map<String, String> map);

    /**
     * Sends the single code field to the bianma_tianjia endpoint and returns only BaseBean.
     */
    @FormUrlEncoded
    @POST(api + "/yaoqing/bianma_tianjia")
    Observable<BaseBean> postCode(@Field("code") String code);
    /**
     *  获取短信验证码
     * @param mobile 手机号
     * @return BaseBean
     */
    @FormUrlEncoded
    @POST("/api/user_info/validatecode")
    Observable<BaseBean> getValidateCode(@Field("mobile") String mobile, @Field("tpl_id") String tpl_id);

    /**
     * 用户行为上报
     */
    @POST(api + statistic + "/user_action")
    @FormUrlEncoded
    Observable<BaseBean> userAction(@FieldMap Map<String, Object> params);


    /**
     * 书籍采集接口
     */
    @POST(api + log + "/user_read_book_record")
    @FormUrlEncoded
    Observable<BaseBean> collectBookAction(@FieldMap Map<String, String> params);


    /**
     * Same path as checkOrder, /public/user_auth, but the caller supplies every form field through
     * the map instead of a single coin field. It bypasses the api prefix, so it reaches the host
     * root directly.
     */
    @POST("/public/user_auth")
    @FormUrlEncoded
    Observable<BaseBean> userAuth(@FieldMap Map<String, String> map);

    /**
     * 统计在线时间
     */
    @GET(api + statistic + "/user_online")
    Observable<BaseBean> onLineTime(@QueryMap Map<String,String> map);

    @POST(app + book_read + "/bookshelf")
    Observable<Books> submitShelf(@Body ShelfBookInfo shelfBookInfo);

    /**
     * Same route root and body handling as submitShelf, but it sends a UserShelfInfo to
     * userBookshelf. Both return Books, so callers can treat either reply as a shelf list.
     */
    @POST(app + book_read + "/userBookshelf")
    Observable<Books> submitUserShelf(@Body UserShelfInfo shelfBookInfo);

    /**
     * 提交后台 书籍阅读 时间
     */
    @POST(app + user_info + "/readLog")
    Observable<HistoryResp> syncHistorys(@Body HistoryRequest readLog);

    /**
     * 上传图片
     */
    @POST(push + upload + "/img")
    @Multipart
    Observable<UploadImgResp> uploadImg(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> params);

    //书架广告阅读
    @FormUrlEncoded
    @POST(api + "/external_user_action/insert_mianfei_shipin")
    Observable<FreeTimeResp> postVideoFreeTime(@Field("flag") int flag);
    //书架广告阅读
    @FormUrlEncoded
    @POST(api + "/external_user_action/advertissong_mianfei_time")
    Observable<FreeTimeResp> getFreeTime(@FieldMap Map<String,String> params);


    //===== 购买章节
    @FormUrlEncoded
    @POST(api + book_coin + "/ch_huafei_coin")
    Observable<BuyChaptersResp> buyChapters(@Field("book_id") int book_id, @Field("chapter_ids") String chapter_ids);

    //===== 消费记录
    @FormUrlEncoded
    @POST(api + book_coin + "/coin_huafei_jilu")
    Observable<CostRecordResp> costRecord(@Field("pn") int pn);

    //===== 消费开始
    @FormUrlEncoded
    @POST(api + book_coin + "/coin_huafei_kaishi")
    Observable<CostChaptersBean> costChapters(@Field("t") long timestamp);

    //====  跳转到小程序 分享唤醒
    @GET(app + shareParamsConfig + "/open")
    Observable<WakeUpResp> wakeUpCallBack(@Query("openparam") String openparam);

    /**
     * The query key, not the Java parameter name, decides what is sent, so ad_id goes out as
     * statistic_id. For example, bookExpose("7", 1, "12,15") requests
     * /front_user_inter/statistic/book_expose?statistic_id=7&statistic_type=1&book_ids=12,15, with
     * the comma percent-encoded by Retrofit.
     */
    @GET(api + statistic + "/book_expose")
    Observable<BaseBean> bookExpose(@Query("statistic_id") String ad_id, @Query("statistic_type") int type, @Query("book_ids") String bookIds);



    //===== 频道列表
    @FormUrlEncoded
    @POST(api + nav + "/pindao_liebiao")
    Observable<MyChannelResp> getChannel(@FieldMap Map<String,String> params);

    //===== 更新频道
    @FormUrlEncoded
    @POST(api + nav + "/pindao_gengxin")
    Observable<BaseBean> editChannel(@Field("channel_ids") String ids);


    //客户端info 客户端注册时上报
    @GET(collect_log + "/user/device_info")
    Observable<BaseBean> getDeviceInfo(@QueryMap Map<String,String> params);


    /**
     * 应用列表上报
     */
    @POST(collect_log + "/user/app_list")
    @FormUrlEncoded
    Observable<BaseBean> getAppListLog(@FieldMap Map<String,String> params);



    /**
     * GET under collect_log with every map entry as a query parameter. A null key or value in the
     * map makes Retrofit throw while building the request.
     */
    @GET(collect_log + "/ad/ad_info")
    Observable<BaseBean> getAdInfoLog(@QueryMap Map<String,String> params);

    /**
     *  搜索
     */
    @GET(collect_log + "/action/search")
    Observable<BaseBean> getSearchLog(@QueryMap Map<String,String> params);


    /**
     * Error-report log sent as a GET query to /collect_log/action/book_error. It has the same
     * null-entry rule for the map as the other collect_log methods.
     */
    @GET(collect_log + "/action/book_error")
    Observable<BaseBean> getBookErrorLog(@QueryMap Map<String,String> params);

    /**
     * Sends the map as the query string of /collect_log/action/oper_book. The server sees only the
     * path in the annotation, whatever the method name suggests.
     */
    @GET(collect_log + "/action/oper_book")
    Observable<BaseBean> getBookOpenLog(@QueryMap Map<String,String> params);

    /**
     * 章节上报
     */
    @GET(collect_log + "/action/chapter_info")
    Observable<BaseBean> getChapterInfoLog(@QueryMap Map<String,String> params);


    /**
     * 作弊
     */
    @GET( "/cheating_log/cheating/cheating_info")
    Observable<BaseBean> getCheating(@QueryMap Map<String,String> params);


    /**
     * 用户行为日志
     */
    @GET( collect_log +"/action/user_action")
    Observable<BaseBean> getUserLog(@QueryMap Map<String,String> params);


    /**
     * 下载文件
     */
    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String download_url);

}
