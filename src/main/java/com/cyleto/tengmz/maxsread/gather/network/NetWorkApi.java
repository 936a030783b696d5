/*
 * Builds Retrofit clients for four hosts (main API, static content, ads, statistics), each a
 * lazily created singleton, and wraps the generated NetWorkApiService calls in RxJava Observables,
 * most of which run on the io scheduler and deliver on the Android main thread. Each request
 * passes through one OkHttp interceptor that adds cache-control and a fresh header map of device,
 * version, token and an HMAC signature. Once updateHost has set a backup host, the interceptor
 * also moves requests aimed at the main base URL to that host. Chapter text is fetched
 * synchronously from a static JSON path bucketed by book id, with the API as a fallback on 404,
 * then decoded and wrapped in a ChapterWrapper. Host overrides are read from SharedPreferences
 * when each instance is built, so they must be stored before the first getInstance call of that
 * type to have any effect.
 */
package com.cyleto.tengmz.maxsread.gather.network;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.cyleto.tengmz.maxsread.BApp;
import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.init.AppInitializer;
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
import com.cyleto.tengmz.maxsread.gather.entity.ChapterWrapper;
import com.cyleto.tengmz.maxsread.gather.entity.ClassifyCommonResp;
import com.cyleto.tengmz.maxsread.gather.entity.ClassifyResp;
import com.cyleto.tengmz.maxsread.gather.entity.CommentResp;
import com.cyleto.tengmz.maxsread.gather.entity.CostChaptersBean;
import com.cyleto.tengmz.maxsread.gather.entity.CostRecordResp;
import com.cyleto.tengmz.maxsread.gather.entity.FeedBackListResp;
import com.cyleto.tengmz.maxsread.gather.entity.FreeTimeResp;
import com.cyleto.tengmz.maxsread.gather.entity.HistoryRequest;
import com.cyleto.tengmz.maxsread.gather.entity.HistoryResp;
import com.cyleto.tengmz.maxsread.gather.entity.InviteCodeResp;
import com.cyleto.tengmz.maxsread.gather.entity.LocalBean;
import com.cyleto.tengmz.maxsread.gather.entity.MarqueeResp;
import com.cyleto.tengmz.maxsread.gather.entity.MultiBooksResp;
import com.cyleto.tengmz.maxsread.gather.entity.MyChannelResp;
import com.cyleto.tengmz.maxsread.gather.entity.ReadCacheResp;
import com.cyleto.tengmz.maxsread.gather.entity.ReadtimeResp;
import com.cyleto.tengmz.maxsread.gather.entity.RegisterResp;
import com.cyleto.tengmz.maxsread.gather.entity.SdkConfigResp;
import com.cyleto.tengmz.maxsread.gather.entity.SearchResultResp;
import com.cyleto.tengmz.maxsread.gather.entity.SysInitResp;
import com.cyleto.tengmz.maxsread.gather.entity.UserInfoResp;
import com.cyleto.tengmz.maxsread.gather.entity.VipAtResp;
import com.cyleto.tengmz.maxsread.gather.entity.VipOrderResp;
import com.cyleto.tengmz.maxsread.gather.entity.WakeUpResp;
import com.cyleto.tengmz.maxsread.gather.entity.WordsResp;
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.ReadingManager;
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.UserManager;
import com.cyleto.tengmz.maxsread.mutils.utils.ChapterContentUtil;
import com.cyleto.tengmz.maxsread.mutils.utils.MLog;
import com.cyleto.tengmz.maxsread.mutils.utils.NetworkUtils;
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class NetWorkApi {
    private static final boolean IS_TEST = false;
    /**
     * One instance per host type, each built on first request; volatile so the double-checked
     * locking in the getters only publishes fully constructed objects.
     */
    private volatile static NetWorkApi instance;
    private volatile static NetWorkApi instanceAdStatic;
    private volatile static NetWorkApi instanceStatic;
    private volatile static NetWorkApi instanceStatisticStatic;
    /**
     * Main API base URL. It starts from the string resource and is overwritten by a stored
     * "host_main_api" when the type 0 instance is built. The interceptor matches request URLs
     * against it to decide whether to redirect to anotherHost.
     */
    private static String BASE_URL;
    /**
     * Appended to the Android ID and to the signed value in getKSKey; getDeviceId resets it to
     * empty before building the ID.
     */
    private static String CHANGE = "";
    /**
     * Sent as the "is-push" header; read on every request, so changing it affects the next call
     * without rebuilding any client.
     */
    public static int is_push = 1;
    private NetWorkApiService service;
    /**
     * Stays null until updateHost fills it. No code here clears it, so after that every main-host
     * request is redirected for the rest of the process.
     */
    private static String anotherHost = null;
    /**
     * One disk cache shared by every client getOkHttpClient builds, created on its first call.
     */
    private static Cache cache;

    static {
        BASE_URL = OpenUtils.INSTANCE.getRString(R.string.base_url);
    }

    /**
     * Static-content host used by type 1 when no "host_static" value is stored.
     */
    public static final String BASE_URL_STATIC = OpenUtils.INSTANCE.getRString(R.string.base_url_static);

    //更换主备域名
    public void updateHost() {
        if (TextUtils.isEmpty(anotherHost)) {
            anotherHost =
                    SPUtils.getInstance().getString("host_main_backup", OpenUtils.INSTANCE.getRString(R.string.base_url_backup));
            AppInitializer.init();
        }
    }

    /**
     * type selects the base URL: 0 main API, 1 static, 2 ads, 3 statistics, and any other value
     * keeps BASE_URL. For example, type 2 with no "host_ads" stored falls back to BASE_URL.
     * Retrofit rejects a base URL that does not end in '/', so stored hosts must end with one.
     */
    public NetWorkApi(OkHttpClient client, int type) {
        String baseUrl = BASE_URL;
        if (type == 0) {
            String hostMain = SPUtils.getInstance()
                    .getString("host_main_api");
            if (!TextUtils.isEmpty(hostMain)) {
                // Writes the shared static, so ad and statistic instances built later fall back to
                // this host, and the interceptor's redirect check compares against it.
                BASE_URL = hostMain;
                baseUrl = hostMain;
                MLog.e("=========>>> hostMain =" + hostMain);
            }
        } else if (type == 1) {
            String hostMain = SPUtils.getInstance()
                    .getString("host_static");
            if (!TextUtils.isEmpty(hostMain)) {
                baseUrl = hostMain;
                MLog.e("=========>>> hostStatic =" + hostMain);
            } else {
                baseUrl = BASE_URL_STATIC;
            }
        } else if (type == 2) {
            String hostAds = SPUtils.getInstance()
                    .getString("host_ads");
            if (!TextUtils.isEmpty(hostAds)) {
                baseUrl = hostAds;
            } else {
                baseUrl = BASE_URL;
            }
        } else if (type == 3) {
            String hostAds = SPUtils.getInstance()
                    .getString("host_statistic");
            if (!TextUtils.isEmpty(hostAds)) {
                baseUrl = hostAds;
            } else {
                baseUrl = BASE_URL;
            }
        }
        service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(NetWorkApiService.class);
    }

    /**
     * Main API instance. All four getters lock on NetWorkApi.class, so building one briefly blocks
     * building the others.
     */
    public static NetWorkApi getInstance() {
        if (instance == null) {
            synchronized (NetWorkApi.class) {
                if (instance == null)
                    instance = new NetWorkApi(getOkHttpClient(), 0);
            }
        }
        return instance;
    }

    /**
     * Ad host instance (type 2).
     */
    public static NetWorkApi getInstanceAd() {
        if (instanceAdStatic == null) {
            synchronized (NetWorkApi.class) {
                if (instanceAdStatic == null)
                    instanceAdStatic = new NetWorkApi(getOkHttpClient(), 2);
            }
        }
        return instanceAdStatic;
    }

    /**
     * Static content instance (type 1); getContentLocal always reads chapters through this one.
     */
    public static NetWorkApi getInstanceStatic() {
        if (instanceStatic == null) {
            synchronized (NetWorkApi.class) {
                if (instanceStatic == null) {
                    instanceStatic = new NetWorkApi(getOkHttpClient(), 1);
                }
            }
        }
        return instanceStatic;
    }

    /**
     * Statistics host instance (type 3).
     */
    public static NetWorkApi getInstanceStatistic() {
        if (instanceStatisticStatic == null) {
            synchronized (NetWorkApi.class) {
                if (instanceStatisticStatic == null) {
                    instanceStatisticStatic = new NetWorkApi(getOkHttpClient(), 3);
                }
            }
        }
        return instanceStatisticStatic;
    }

    /**
     * Every instance gets its own client; all share one 4 MB disk cache in the "http" folder of
     * the app cache directory. The proxy is set to NO_PROXY, so system proxy settings are ignored.
     */
    private static OkHttpClient getOkHttpClient() {
        //指定缓存路径,缓存大小4Mb
        if (cache == null) {
            // 1024 * 1024 * 4 = 4,194,304 bytes. BApp.getInstance() must already be set when the
            // first client is built, because the cache directory comes from it.
            cache = new Cache(new File(BApp.getInstance()
                    .getCacheDir(), "http"), 1024 * 1024 * 4);
        }
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                //关闭代理
                .proxy(Proxy.NO_PROXY)
                //设置缓存
                .cache(cache)
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                //设置失败重连
                .retryOnConnectionFailure(true)
                //设置拦截器
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        Request.Builder builder = chain.request()
                                .newBuilder();
                        //设置缓存策略
                        CacheControl.Builder cacheBuilder = new CacheControl.Builder();
                        // These are request-side directives: a cached copy older than 10 s is
                        // refused, a copy must stay fresh for 10 more seconds, and up to 10 s of
                        // staleness is allowed. Whether the cache is used also depends on the
                        // server's own cache headers.
                        cacheBuilder.maxAge(10, TimeUnit.SECONDS);
                        cacheBuilder.maxStale(10, TimeUnit.SECONDS);
                        cacheBuilder.minFresh(10, TimeUnit.SECONDS);
                        CacheControl cacheControl = cacheBuilder.build();
                        builder.cacheControl(cacheControl);
                        // The headers are rebuilt for every request, so Cur-Time and Sign always
                        // match the moment the request is sent.
                        HashMap<String, String> headerMap = getHeaderMap();
                        //设置请求头
                        for (String key1 : headerMap.keySet()) {
                            // addHeader appends rather than replaces, so a header of the same name
                            // already on the request is kept as well. OkHttp rejects a null value,
                            // so every entry from getHeaderMap must be non-null here.
                            builder.addHeader(key1, headerMap.get(key1));
                        }
                        // The match is a plain substring test on the whole URL. Requests to the
                        // static, ad or statistics hosts are left alone unless their URL happens
                        // to contain BASE_URL.
                        if (chain.request()
                                .url()
                                .toString()
                                .contains(BASE_URL)) {
                            if (!TextUtils.isEmpty(anotherHost)) {
                                // HttpUrl.get throws IllegalArgumentException when the stored
                                // backup host is not a well-formed http or https URL, and the
                                // request then fails. Only scheme, host and port are replaced; the
                                // path and query stay unchanged.
                                HttpUrl baseUrl = HttpUrl.get(anotherHost);
                                builder.url(chain.request()
                                        .url()
                                        .newBuilder()
                                        .scheme(baseUrl.scheme())
                                        .host(baseUrl.host())
                                        .port(baseUrl.port())
                                        .build());
                            }
                        }
                        return chain.proceed(builder.build());
                    }
                })
                .build();

        // Caps calls queued through this client's dispatcher at 3 running at once per host; each
        // instance has its own dispatcher, so the cap is per client.
        mOkHttpClient.dispatcher()
                .setMaxRequestsPerHost(3);

        return mOkHttpClient;
    }

    /**
     * Computed once and cached in deviceId. If OpenUtils reports isBpackage, the user alias is
     * used; otherwise the Android ID plus CHANGE, which is reset to empty first. An empty result
     * becomes "10086" and is cached, so an alias set later in the process is never picked up.
     */
    public static String getDeviceId() {

        if (TextUtils.isEmpty(deviceId)) {
            if (OpenUtils.INSTANCE.isBpackage()) {
                deviceId = UserManager.INSTANCE.getUserAlias();
            } else {
                CHANGE = "";
                deviceId = DeviceUtils.getAndroidID() + CHANGE;
            }
        }
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = "10086";
        }
        return deviceId;
    }

    /**
     * Process-wide cache that getDeviceId fills; it is also the fallback for imei and the value
     * signed in getKSKey.
     */
    private static String deviceId;
    /**
     * Starts empty so that getImei tries a real lookup on its first call.
     */
    private static String imei = "";

    /**
     * Returns a new map on every call; the interceptor copies each entry onto the outgoing
     * request. Each value must be non-null, since OkHttp rejects null header values.
     */
    public static HashMap<String, String> getHeaderMap() {
        String token = ReadingManager.getUserToken();
        String versionCode = String.valueOf(AppUtils.getAppVersionCode());
        String versionName = AppUtils.getAppVersionName();
        long time = System.currentTimeMillis();
        String gender = String.valueOf(ReadingManager.getCateSex());
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("Accept", "application/vnd.yourapi.v1.full+json");
        hashMap.put("Sys-Platform", "Android");
        hashMap.put("User-Agent", "Android");
        hashMap.put("Version-Code", versionCode);
        hashMap.put("Version-Name", versionName);
        hashMap.put("appid", OpenUtils.INSTANCE.getAppID());
        hashMap.put("Channel", BApp.getInstance()
                .getChannel());
        // The Device-Id and imei headers carry the same value whenever no real IMEI could be read.
        hashMap.put("Device-Id", getDeviceId());
        hashMap.put("imei", getImei());
        hashMap.put("Token", token);
        hashMap.put("prefersex", gender);
        // Cur-Time and Sign come from the same millisecond value, so the receiver can rebuild the
        // signature from the Cur-Time header and the Device-Id.
        hashMap.put("Cur-Time", String.valueOf(time));
        hashMap.put("Sign", getKSKey(time));
        hashMap.put("NetWorkType", NetworkUtils.getNetWorkTypeName(BApp.getInstance()));
        // The SIM operator name is turned into one of four fixed labels by getOperator.
        hashMap.put("Operator", getOperator(PhoneUtils.getSimOperatorByMnc()));
        hashMap.put("Mob-Model", Build.MODEL);
        hashMap.put("Mob-Mfr", DeviceUtils.getManufacturer());
        hashMap.put("Sys-Release", Build.VERSION.RELEASE);
        hashMap.put("is-push", "" + is_push);
        // Screen size is read again on every request, so it follows rotation or display changes.
        hashMap.put("Screen-Height", "" + ScreenUtils.getScreenHeight());
        hashMap.put("Screen-Width", "" + ScreenUtils.getScreenWidth());
        String headerLog = "";
        for (String key1 : hashMap.keySet()) {
            headerLog += "" + key1 + " = " + hashMap.get(key1) + "";
        }
        return hashMap;
    }

    /**
     * A real lookup is tried only while imei is empty and READ_PHONE_STATE is granted, and the
     * IMEI is read only on API 28 and lower. Otherwise the device ID is stored instead. Once that
     * fallback is cached, imei is never empty again, so granting the permission later does not
     * change the value.
     */
    @SuppressLint("MissingPermission")
    private static String getImei() {
        if (TextUtils.isEmpty(imei) && PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE)) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                imei = PhoneUtils.getIMEI();
            }
            MLog.e("=====================>>>> Build.VERSION.SDK_INT = " + Build.VERSION.SDK_INT);
            MLog.e("=====================>>>> Build.VERSION.SDK_INT = " + Build.VERSION.SDK_INT);
            MLog.e("=====================>>>> Build.VERSION.SDK_INT = " + Build.VERSION.SDK_INT);
        }

        if (TextUtils.isEmpty(imei)) {
            imei = getDeviceId();
        }
        return imei;
    }

    /**
     * 请求签名，由设备ID和请求时间生成
     *
     * @param time
     * @return
     */
    private static String getKSKey(long time) {
        String key = "YOUR_SIGN_SALT" + time;
        String value = getDeviceId() + CHANGE;
        return EncryptUtils.encryptHmacSHA256ToString(value, key);
    }

    /**
     * 获取运营商信息
     *
     * @param netType
     * @return
     */
    private static String getOperator(String netType) {
        if ("中国移动".equals(netType)) {
            return "Mobile";
        } else if ("中国联通".equals(netType)) {
            return "Unicom";
        } else if ("中国电信".equals(netType)) {
            return "Telecom";
        }
        return "no";
    }

    /**
     * Separate from getHeaderMap: it holds only a JSON Content-Type and none of the device, token
     * or signature entries.
     */
    public static HashMap<String, String> getShiYuHeaderMap() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("Content-Type", "application/json");
        return hashMap;
    }

    /**
     * Reflects a stored "host_main_api" only after the type 0 instance has been built.
     */
    public String getBookUrl() {
        return BASE_URL;
    }

    public Observable<SdkConfigResp> apiSdkConfig() {
        return service.apiSdkConfig(OpenUtils.INSTANCE.getAppID()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The second argument is fixed at 1 for every call from here.
     */
    public Observable<WordsResp> getAutocompletes(String keyword) {
        return service.getAutocompletes(keyword, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 网页书源
     */
    public Observable<BookResp> getWapBook(String keyword, String page, String books_nums) {
        return service.getWapBook(keyword, page, books_nums).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //热搜词
    public Observable<WordsResp> hotInfo() {
        return service.hotInfo(new HashMap<String, String>()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * page and isAuthor are boxed Integers and are passed through as given.
     */
    public Observable<SearchResultResp> search(String keyword, Integer page, Integer isAuthor) {
        return service.search(keyword, page, isAuthor).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BookResp> getDetail(Integer book_id) {
        return service.getDetail(book_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //静态书源
    public Observable<BookResp> getNovelDetail(Integer book_id) {
        // The first path argument is a thousands bucket of the id: book 123456 gives 123. A null
        // book_id throws when it is unboxed for the division.
        return service.getNovelDetail(book_id / 1000, book_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds a relative path under the static chapter directory: for book 123456 at 180,000 ms the
     * path ends in "/123/123456/list.json?t=3". The t value changes once a minute, so calls within
     * the same minute share a URL and can share cached copies.
     */
    public Observable<BookCatalogs> getCatalog(Integer book_id) {
        //        需要拼接 t= currentTime(当前时间戳)/60/1000
        String pathTail = "/" + book_id + "/list.json?t=" + (System.currentTimeMillis() / 1000 / 60);
        String finalUrl = "/front_user_inter/external_user_book/exterlan_user_book_zhangjie/" + (book_id / 1000) + pathTail;
        return service.getCatalog(finalUrl).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Catalog by id through the service's API method rather than the static JSON path.
     */
    public Observable<BookCatalogs> getCatalogApi(Integer book_id) {
        return service.getCatalog(book_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取章节内容
     *
     * @param map
     * @return
     */
    public Observable<ChapterWrapper> getChapterAsync(final Map<String, Integer> map) {
        return Observable.just((ChapterWrapper) null)
                .observeOn(Schedulers.io())
                .map(new Func1<Object, ChapterWrapper>() {

                    @Override
                    public ChapterWrapper call(Object o) {
                        return getChapterSync(map);
                    }
                });
    }

    /**
     * Expects "book_id", "chapter_id" and "is_free" in map. A missing book_id throws while the
     * path is built; that is caught, like every other failure here, and turned into null.
     */
    public LocalBean getContentLocal(Map<String, Integer> map) {
        try {
            Call<ResponseBody> api;
            // The presence of "t" selects the cache-busting style, and its value is never read.
            // With "t", the query is the current millisecond, so every call gets a unique URL;
            // without it, the query changes only once a minute.
            if (map.containsKey("t")) {
                String pathTail = "/" + map.get("book_id") + "/" + map.get("chapter_id") + ".json?t=" + System.currentTimeMillis();
                String finalUrl = "/front_user_inter/external_user_book/exterlan_user_book_zhangjie/" + (map.get("book_id") / 1000) + pathTail;
                // Always uses the static-host instance's service, whichever instance this method
                // is called on.
                api = NetWorkApi.getInstanceStatic().service.getContentLocal(finalUrl);
            } else {
                String pathTail = "/" + map.get("book_id") + "/" + map.get("chapter_id") + ".json?t=" + (System.currentTimeMillis() / 1000 / 60);
                String finalUrl = "/front_user_inter/external_user_book/exterlan_user_book_zhangjie/" + (map.get("book_id") / 1000) + pathTail;
                api = NetWorkApi.getInstanceStatic().service.getContentLocal(finalUrl);
            }
            // Synchronous execute blocks the calling thread. Android forbids network access on the
            // main thread, so this must run on a background thread.
            Response response = api.execute();
            // Only a 404 switches to the API endpoint. For other error codes the body is null, so
            // reading it throws and the method returns null.
            if (response.code() == 404) {
                // 静态地址不存在时改走接口获取
                response = NetWorkApi.getInstance().service.getContent(map.get("book_id"), map.get("chapter_id"))
                        .execute();
            }

            ResponseBody responseBody = (ResponseBody) response.body();
            BaseBean jsonBean = GsonUtils.fromJson(responseBody.string(), BaseBean.class);
            // The response data field is decoded by ChapterContentUtil with the content key, and
            // the "content" field is then taken from the JSON it yields.
            String content = ChapterContentUtil.decode(jsonBean.getData(), "YOUR_CONTENT_KEY");
            content = JsonUtils.getString(content, "content");
            LocalBean localBean = new LocalBean();
            localBean.setContent(content);
            localBean.set_free(map.get("is_free"));
            return localBean;

        } catch (Exception exception) {
            MLog.e(exception.getMessage());
            return null;
        }
    }

    /**
     * Returns null whenever getContentLocal returns null, so callers must handle a missing
     * chapter.
     */
    public ChapterWrapper getChapterSync(Map<String, Integer> map) {
        LocalBean contentLocal = getContentLocal(map);
        ChapterWrapper chapterWrapper = null;
        if (contentLocal != null) {
            chapterWrapper = createChapterWrapper(contentLocal.getContent(), contentLocal.is_free());
        }
        return chapterWrapper;
    }

    //积分购买章节
    public Observable<BuyChaptersResp> buyChapters(int bookId, String chapterIds) {
        return service.buyChapters(bookId, chapterIds).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //获取积分购买数量
    public Observable<CostChaptersBean> costChapters() {
        // The current millisecond time is passed as the argument, so no two calls send the same
        // value.
        return service.costChapters(System.currentTimeMillis()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //获取积分购买章节记录
    public Observable<CostRecordResp> costChapters(int page) {
        return service.costRecord(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //构建出 ChapterWrapper
    public ChapterWrapper createChapterWrapper(String content, int is_free) {
        ChapterWrapper chapterWrapper = new ChapterWrapper();
        ChapterWrapper.ChapterContent chapterContent = new ChapterWrapper.ChapterContent();
        chapterContent.content = content;
        chapterContent.is_free = is_free;
        if (!BApp.isVip && (is_free != 0)) {
            ChapterWrapper.WalletInfo walletInfo = new ChapterWrapper.WalletInfo();
            chapterContent.info = walletInfo;
        }
        chapterWrapper.rows = chapterContent;
        return chapterWrapper;
    }

    /**
     * 单独下载章节内容
     *
     * @param url
     * @return
     */
    public ResponseBody downloadFile(String url) {
        try {
            Call<ResponseBody> api = service.downloadFile(url);
            Response<ResponseBody> execute = api.execute();
            if (execute.code() == 404) { //下载失败就重新下载一次
                Thread.sleep(5000);
                api = service.downloadFile(url + "?t=" + System.currentTimeMillis());
                execute = api.execute();
            }
            return execute.body();
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * 获取banner列表
     *
     * @param blockId
     * @return
     */
    public Observable<BannerResp> getBannerList(int blockId) {
        // The app ID from OpenUtils is sent with the block id.
        return service.getBannerList(OpenUtils.INSTANCE.getAppID(), blockId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BookCityResp> getBookCityList(String key) {
        return service.getBookCityList(key).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * @param type
     * @param page
     * @return
     */
    public Observable<BookTypeResp> getBookTypeList(int type, int page) {
        return service.getBookTypeList(type, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 获取推荐跑马灯
     *
     * @param gender
     * @return
     */
    public Observable<MarqueeResp> getMarquee(int gender) {
        return service.getMarquee(OpenUtils.INSTANCE.getAppID(), gender).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 获取分类
     *
     * @param blockId
     * @param gender
     * @return
     */
    public Observable<ClassifyResp> getClassify(int blockId, int gender) {
        return service.getClassify(OpenUtils.INSTANCE.getAppID(), blockId, gender)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取分类
     *
     * @param key
     * @return
     */
    public Observable<ClassifyCommonResp> getClassifyCommon(String key) {
        return service.getClassifyCommon(OpenUtils.INSTANCE.getAppID(), key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 获取书籍信息-批量
     *
     * @param params
     * @return
     */
    public Observable<MultiBooksResp> changeBookList(Map<String, String> params) {
        return service.changeBookList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 获取分类-资源配置
     *
     * @param bookId
     * @param categoryId
     * @return
     */
    public Observable<MultiBooksResp> getMultiBooks(Integer bookId, Integer categoryId) {
        return service.getMultiBooks(bookId, categoryId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //获取配置
    public Observable<SysInitResp> sysInit() {
        // Sends the push device token that ReadingManager holds; the header map adds the device
        // and version details.
        HashMap<String, String> params = new HashMap<>();
        params.put("device_token", ReadingManager.getHuaWeiToken());
        return service.sysInit(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike sysInit, this has no observeOn, so results arrive on an io thread. The getInstance()
     * call builds the main instance if it does not exist yet, which can overwrite BASE_URL from
     * "host_main_api".
     */
    public Observable<SysInitResp> sysInitThread() {
        HashMap<String, String> params = new HashMap<>();
        params.put("device_token", ReadingManager.getHuaWeiToken());
        getInstance().getBookUrl();
        return service.sysInit(params)
                .subscribeOn(Schedulers.io());
    }

    //推荐的阅读章节
    public Observable<MultiBooksResp> readRecommendList(int shop_id) {
        return service.readRecommendList(shop_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //返回缓存章节情况
    public Observable<ReadCacheResp> readCache(int shop_id) {
        // No observeOn, so results are delivered on the io thread.
        return service.getAllChaptersCache(shop_id).subscribeOn(Schedulers.io());
    }

    //书架添加
    public Observable<BaseBean> joinShuJia(int shop_id) {
        return service.joinShuJia(shop_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //书架删除
    public Observable<BaseBean> delSelhf(String shop_ids) {
        return service.delShelf(shop_ids).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //同步书架
    public Observable<BaseBean> syncShuJia(String shop_ids) {
        return service
                .syncShuJia(shop_ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    //拉取书架
    public Observable<Books> getShelfList() {
        return service.getShelfList(new HashMap<String, String>()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<UserInfoResp> getUserInfo() {
        HashMap<String, String> params = new HashMap<>();
        return service.getUserInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //邀请码
    public Observable<InviteCodeResp> getInviteCode() {
        HashMap<String, String> params = new HashMap<>();
        return service.getInviteCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //输入推荐码
    public Observable<BaseBean> postCode(String code) {
        return service.postCode(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<FeedBackListResp> getFeedBackList(int page) {
        return service.getFeedBackList(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * With a file, it sends a multipart request: the file goes in part "img" and each param
     * becomes its own text/plain part. Without a file, params go to the plain feedback endpoint
     * unchanged.
     */
    public Observable<BaseBean> feedback(File file, Map<String, String> params) {
        if (file != null) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("img", file.getName(), requestBody);
            Map<String, RequestBody> bodys = new HashMap<>();
            for (String key : params.keySet()) {
                bodys.put(key, convertToRequestBody(params.get(key)));
            }
            return service.feedbackFile(body, bodys).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        } else {
            return service.feedback(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }

    //提交作者合作
    public Observable<BaseBean> submitWorks(File file, Map<String, String> params) {
        if (file != null) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("txt", file.getName(), requestBody);
            Map<String, RequestBody> bodys = new HashMap<>();
            for (String key : params.keySet()) {
                bodys.put(key, convertToRequestBody(params.get(key)));
            }
            return service.submitWorksFile(body, bodys).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        } else {
            return service.submitWorks(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }


    // 转换String
    private RequestBody convertToRequestBody(String param) {
        // Wraps one form value as a text/plain part for the multipart calls above.
        return RequestBody.create(MediaType.parse("text/plain"), param);
    }

    //免费时长

    public Observable<FreeTimeResp> getFreeTime() {
        HashMap<String, String> params = new HashMap<>();
        return service.getFreeTime(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    //阅读时长
    public Observable<ReadtimeResp> saveReadtimelen(int bookId, int chapterId, int readTime) {
        return service
                .saveReadtimelen(bookId, chapterId, readTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //阅读记录批量提交
    public Observable<HistoryResp> syncHistorys(HistoryRequest requestBody) {
        return service
                .syncHistorys(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseBean> collectBookAction(Map<String, String> params) {
        return service.collectBookAction(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    //批量提交用户行为
    public Observable<BaseBean> userAction(Map<String, Object> params) {
        return service.userAction(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    //在线时长
    public Observable<BaseBean> onLineTime(Map<String, String> params) {
        return service.onLineTime(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    //唤醒回传
    public Observable<WakeUpResp> wakeUpCallBack(String channel) {
        return service.wakeUpCallBack(channel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    //从最后章节开始阅读
    public Observable<BaseBean> postLastChapter(int bookId, int lastChapter) {
        // Subscribes on io with no observeOn, so completion is delivered off the main thread.
        return service.postLastChapter(bookId, lastChapter).subscribeOn(Schedulers.io());

    }

    // 下单接口
    public Observable<VipOrderResp> postOrder(int productId, int payId, int bookId) {
        return service.postOrder(productId, payId, bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<RegisterResp> login(Map<String, String> params) {
        return service.login(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RegisterResp> logout() {
        return service.Logout(new HashMap<String, String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Subscribes on io only; callers that touch views must switch to the main thread themselves.
     */
    public Observable<FreeTimeResp> postVideoFreeTime(int flag) {
        return service.postVideoFreeTime(flag)
                .subscribeOn(Schedulers.io());
    }


    public Observable<VipAtResp> getVipProduct(int productType) {

        HashMap<String, String> map = new HashMap<>();
        // The product type is sent as a string entry in the parameter map.
        map.put("type", "" + productType);
        return service.getVipProduct(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    //获取频道
    public Observable<MyChannelResp> getChannel() {
        return service.getChannel(new HashMap<String, String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //修改频道
    public Observable<BaseBean> editChannel(String channel) {
        return service.editChannel(channel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //获取广告
    public Observable<AdApiResp> getApiAd(int posId, int sdkId, String tagId) {
        return service.getApiAd(posId, sdkId, tagId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

//    广告景象回传
    public Observable<BaseBean> adApiBack(int isClick, String tagId, String xArgs, int count) {
        // isClick, tagId, xArgs and count are passed to the service unchanged.
        return service.adApiBack(isClick, tagId, xArgs, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<AdDataResp> getAdInfo() {
        return service.getAdInfo(new HashMap<String, String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //获取作者其他作品
    public Observable<MultiBooksResp> getAuthorBooks(int bookId, String authorName, int page) {
        return service.getAuthorBooks(bookId, authorName, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CommentResp> apiCommentList(int book_id, int page_num, int page_size) {
        return service.apiCommentList(book_id, page_num, page_size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseBean> commentPraise(int book_id, int commentId, int type) {
        return service.commentPraise(book_id, commentId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //    发送评论
    public Observable<BaseBean> apiCommentAdd(int book_id, int score, String content) {
        return service.apiCommentAdd(book_id, score, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //书籍曝光
    public Observable<BaseBean> bookExpose(String statisticId, int statisticType, String bookIds) {
        return service.bookExpose(statisticId, statisticType, bookIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //书籍搜索点击

    public Observable<BaseBean> bookFind(String bookName, String author) {
        return service.bookFind(bookName, author)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
