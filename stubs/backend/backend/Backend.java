/*
 * Stand-in for the app's backend server: the main, static, ad and statistic hosts that
 * NetWorkApi talks to (R.string.base_url, base_url_static, base_url_backup). A small HTTP server
 * on 127.0.0.1:18088 (the port that the app's base_url strings name) that answers the
 * routes the app calls from its own data set (BackendData), computed per request. Shelf, comment,
 * feedback, purchase and invite changes are kept while it runs. Statistics and logs are answered
 * and not kept. Tests and the start command start it with Backend.start().
 */
package backend;

import backend.BackendData.Banner;
import backend.BackendData.Block;
import backend.BackendData.Book;
import backend.BackendData.Category;
import backend.BackendData.Channel;
import backend.BackendData.Chapter;
import backend.BackendData.Comment;
import backend.BackendData.Feedback;
import backend.BackendData.Section;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * All members are static: one HTTP handler (exchange) reads the request, route() picks an answer
 * from the path, and the answer's Java type chooses the content type. Every read or change of the
 * run's State happens while holding the Backend.class lock, either in the synchronized block of
 * exchange or in the synchronized static setters.
 */
public final class Backend {
    /**
     * Put in the "code" field of every answer built by ok(); fail() uses FAIL instead.
     */
    public static final int SUCCESS = 10000;
    /** Any refused request (unknown book, balance too low, bad invite code, ...). */
    public static final int FAIL = 10001;
    /** The app logs in again on this code from the user detail route. */
    public static final int RELOGIN = 3000;

    // One book a page, so that the small catalogue still gives a search more than one page.
    private static final int SEARCH_PAGE = 1;
    /**
     * Page size of blockPage: page pn starts at index (pn-1)*4, so page 3 gives the block's books
     * at indices 8 to 11.
     */
    private static final int BLOCK_PAGE = 4;
    /**
     * Default page size for author books, comments when the request gives no count, and feedback
     * pages.
     */
    private static final int LIST_PAGE = 10;
    /** Seconds of ad-free time that one reward video gives. */
    private static final int FREE_AD_SECONDS = 1800;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * Set only after a successful bind and start, so it stays null in a copy that found the port
     * taken.
     */
    private static HttpServer server;
    private static final int PORT = 18088;
    /**
     * reset() replaces the whole object rather than clearing fields, so every field returns to its
     * initial value at once.
     */
    private static State state = new State();

    /** What requests change, for one run. */
    private static final class State {
        /**
         * Starts at 4, coins per chapter, until setPayType changes it.
         */
        int payType = 4;
        /** Offline: every app request has its connection dropped unanswered, as with the network off. */
        boolean offline;
        /**
         * Part of the token; logout() raises it, which makes any earlier token fail in userDetail.
         */
        int session = 1;
        /**
         * Lowered only by buy(); nothing in this class adds coins.
         */
        int coin = BackendData.GUEST_COIN;
        /**
         * Epoch seconds at which ad-free time ends; 0 means none has been granted in this run.
         */
        long freeExpire = 0;
        /**
         * The normalised invite code once bound; while it is non-null, any further bind is
         * refused.
         */
        String invitedWith = null;
        /**
         * Book id to the chapter ids bought with coins; readable() consults it only when the pay
         * type is 4.
         */
        final Map<Integer, Set<Integer>> bought = new HashMap<>();
        /**
         * Book id to the last chapter read, 0 for none; insertion order is the order shelfBooks
         * lists them in.
         */
        final Map<Integer, Integer> shelf = new LinkedHashMap<>();
        final List<Comment> comments = BackendData.comments();
        final List<Feedback> feedback = BackendData.feedback(System.currentTimeMillis() / 1000);

        /**
         * With session 2, for example, the token is "guest-" + the guest id + "-2".
         */
        String token() {
            return "guest-" + BackendData.GUEST_ID + "-" + session;
        }
    }

    /**
     * Starts the server once per JVM and gives its base URL, ending in "/". Robolectric loads this
     * class again in each sandbox: a copy that finds the port taken by another copy in this JVM
     * passes reset and pay type on to it over HTTP.
     */
    public static synchronized String start() throws IOException {
        // Tries to bind only while no server runs here and no other copy has been found; after one
        // BindException this copy never tries again.
        if (server == null && !remote) {
            try {
                // Listens on the loopback address only; backlog 0 lets the system choose its
                // default.
                HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
                // A single context for "/" sends every path, including the control paths, to
                // exchange.
                s.createContext("/", Backend::exchange);
                s.start();
                server = s;
            } catch (java.net.BindException e) {
                // From here on, reset, setPayType and setOffline forward to the copy that holds
                // the port instead of changing this copy's state.
                remote = true;
            }
        }
        // Both the server copy and a remote copy give the same URL, since both talk to the same
        // port.
        return url();
    }

    private static boolean remote;

    /**
     * Sends a GET to /_backend/<command> on the shared port; reading the response code makes the
     * request actually go out and waits until the other copy has applied it. An I/O failure
     * becomes an unchecked exception, so the calling test stops instead of running on stale state.
     */
    private static void control(String command) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url() + "_backend/" + command).openConnection();
            c.getResponseCode();
            c.disconnect();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String url() {
        return "http://127.0.0.1:" + PORT + "/";
    }

    /** Back to the data set as it starts: coins, shelf, purchases, comments, feedback, pay type. */
    public static synchronized void reset() {
        if (remote) {
            control("reset");
            return;
        }
        // A new State also clears the offline flag and rebuilds comments and feedback from
        // BackendData.
        state = new State();
    }

    /** The app_pay_type that system init reports: 1 all free, 2 paid chapters need VIP, 4 coins per chapter. */
    public static synchronized void setPayType(int payType) {
        if (remote) {
            control("paytype/" + payType);
            return;
        }
        state.payType = payType;
    }

    /** Until the next reset, drops every app request as if the device had no network. */
    public static synchronized void setOffline(boolean offline) {
        if (remote) {
            control("offline/" + offline);
            return;
        }
        state.offline = offline;
    }

    /**
     * Control paths are handled first, then parameters are read, then route runs under the lock,
     * and the answer is written outside it. The exchange is closed in every case, including the
     * offline case where nothing is sent.
     */
    private static void exchange(HttpExchange ex) throws IOException {
        try {
            // Collapses repeated slashes, so "//front_user_inter//x" becomes
            // "/front_user_inter/x". This lets a base URL ending in "/" joined to a path starting
            // with "/" still match.
            String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
            // Control paths are checked before the offline flag, so a test can still reset or
            // switch back online while app requests are being dropped.
            if (path.startsWith("/_backend/")) {
                if (path.equals("/_backend/reset")) {
                    reset();
                } else if (path.startsWith("/_backend/offline/")) {
                    setOffline(Boolean.parseBoolean(path.substring("/_backend/offline/".length())));
                } else {
                    // Any other control path is taken as a pay type; a non-number there throws
                    // NumberFormatException and is answered with 500 below.
                    setPayType(Integer.parseInt(path.substring("/_backend/paytype/".length())));
                }
                // 204 with length -1 means the answer has no body.
                ex.sendResponseHeaders(204, -1);
                return;
            }
            // The body is read before taking the lock, so a slow client does not hold up other
            // requests.
            Map<String, String> p = params(ex);
            String token = ex.getRequestHeaders().getFirst("Token");
            Object answer;
            synchronized (Backend.class) {
                // Returning before any headers are sent leaves the finally block to close the
                // exchange, so the client sees the connection end with no response.
                if (state.offline) return; // closed below with no answer
                answer = route(path, p, token);
            }
            if (answer == null) {
                send(ex, 404, "application/json; charset=utf-8", GSON.toJson(fail("not found")).getBytes(StandardCharsets.UTF_8));
            } else if (answer instanceof byte[]) {
                send(ex, 200, "image/png", (byte[]) answer);
            } else if (answer instanceof String) {
                send(ex, 200, "text/html; charset=utf-8", ((String) answer).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            // Any runtime failure in routing or building the answer becomes a 500 whose message is
            // the exception's text; an IOException still propagates to the server.
            send(ex, 500, "application/json; charset=utf-8", GSON.toJson(fail(String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /**
     * Prefix shared by the main API paths; the search, cache-chapter, image and page paths do not
     * use it.
     */
    private static final String A = "/front_user_inter";
    private static final Pattern INDEX = Pattern.compile(A + "/external_user_book/index/(\\d+)\\.json");
    private static final Pattern BLOCK = Pattern.compile(A + "/external_user_book/block/(\\d+)_(\\d+)\\.json");
    /**
     * The path segment before banner_ may be anything and is not read; every banner file gives the
     * same banner list.
     */
    private static final Pattern BANNER = Pattern.compile(A + "/book_json/[^/]+/banner_(\\d+)\\.json");
    private static final Pattern CLASSIFY = Pattern.compile(A + "/book_json/[^/]+/type_(\\d+)_(\\d+)\\.json");
    /**
     * The first number is the thousand-bucket that staticBook checks, and the second is the book
     * id.
     */
    private static final Pattern DETAIL = Pattern.compile(A + "/external_user_book/shuji_gaiyao_xiangqing/(\\d+)/(\\d+)\\.json");
    private static final Pattern CATALOG = Pattern.compile(A + "/external_user_book/exterlan_user_book_zhangjie/(\\d+)/(\\d+)/list\\.json");
    private static final Pattern CHAPTER = Pattern.compile(A + "/external_user_book/exterlan_user_book_zhangjie/(\\d+)/(\\d+)/(\\d+)\\.json");
    /**
     * Has the same groups as CHAPTER (bucket, book, chapter), which lets route read either match
     * the same way.
     */
    private static final Pattern CACHE_CHAPTER = Pattern.compile("/api/book/chapter/(\\d+)/(\\d+)/(\\d+)\\.json");
    /**
     * Any word name is matched here, so image() answers any name, not only covers and banners.
     */
    private static final Pattern IMAGE = Pattern.compile("/img/(\\w+)\\.png");
    private static final Pattern PAGE = Pattern.compile("/static/agree/[^/]+/(\\w+)\\.html");

    /** The answer to one request: a JSON tree, a PNG (byte[]), an HTML page (String), or null for 404. */
    private static Object route(String path, Map<String, String> p, String token) {
        Matcher m;
        if ((m = INDEX.matcher(path)).matches()) return index(num(m.group(1)));
        if ((m = BLOCK.matcher(path)).matches()) return blockPage(num(m.group(1)), num(m.group(2)));
        if ((m = BANNER.matcher(path)).matches()) return ok("result", entries(BackendData.BANNERS));
        if ((m = CLASSIFY.matcher(path)).matches()) {
            // Type 6 is the rank page, where the second number is not used; any other type uses
            // the second number as gender.
            return ok("result", num(m.group(1)) == 6 ? rankBlocks() : categoryBlocks(num(m.group(2))));
        }
        if ((m = DETAIL.matcher(path)).matches()) {
            Book b = staticBook(m.group(1), m.group(2));
            return b == null ? null : ok("result", bookJson(b));
        }
        if ((m = CATALOG.matcher(path)).matches()) {
            Book b = staticBook(m.group(1), m.group(2));
            return b == null ? null : ok("result", catalog(b));
        }
        // If CHAPTER fails to match, m is reassigned to the CACHE_CHAPTER matcher; the group
        // numbers agree, so the lines below work for either path.
        if ((m = CHAPTER.matcher(path)).matches() || (m = CACHE_CHAPTER.matcher(path)).matches()) {
            Book b = staticBook(m.group(1), m.group(2));
            Chapter c = b == null ? null : b.chapter(num(m.group(3)));
            // Paid chapters have no static file until bought: the app then asks the API, which refuses.
            if (c == null || !readable(b, c)) return null;
            // The same chapter body is sent under "gather" for the /api/ path and under "data" for
            // the static one.
            String key = path.startsWith("/api/") ? "gather" : "data";
            return ok(key, encodeChapter(c.text));
        }
        if ((m = IMAGE.matcher(path)).matches()) return image(m.group(1));
        if ((m = PAGE.matcher(path)).matches()) return page(m.group(1));

        switch (path) {
            case A + "/external_user/user_initialize_login": return sysInit();
            case A + "/chm_ads_set/ads_third_part_peizhi": return adConfig();
            case A + "/chm_ads_set/ads_third_part_sdk_peizhi": return sdkConfig();
            case A + "/external_user_book/get_re_shuji_info": return ok("result", hotWords());
            case A + "/pindao/pindao_liebiao": return ok("result", channels());
            // A missing or non-numeric parameter reaches these methods as 0 through num().
            case A + "/external_user_book/shuji_bianhua": return changeBatch(num(p.get("block_id")), num(p.get("count")), num(p.get("pn")));
            // is_author=1 searches authors; any other value, including none, searches titles.
            case "/clickhouse/book/jieguo": return search(p.get("kw"), num(p.get("pn")), num(p.get("is_author")) == 1);
            case "/clickhouse/book/jianyi": return suggestions(p.get("kw"));
            case A + "/external_user_book/shuji_zhaodao": return askForBook(p.get("book_name"), p.get("author"));
            case A + "/external_user_book/shuji_gaiyao_xiangqing": return detail(num(p.get("book_id")));
            case A + "/external_user_book/wappp_shuji": return bookByName(p.get("book_name"), p.get("author"));
            case A + "/exterlan_user_book_zhangjie/zhangjie_list": return catalogApi(num(p.get("book_id")));
            case A + "/exterlan_user_book_zhangjie/zhangjie_neirong": return chapterApi(num(p.get("book_id")), num(p.get("chapter_id")));
            case A + "/exterlan_user_book_zhangjie/zhangjie_content_huancun": return cacheAll(num(p.get("book_id")));
            case "/clickhouse/book/zuozhe_tuijian": return authorBooks(num(p.get("book_id")), p.get("author_name"), num(p.get("pn")));
            // Asks for up to every book, so the answer holds all other books, ranked.
            case "/clickhouse/book/tuijian": return ok("result", similarBooks(num(p.get("book_id")), num(p.get("category_id")), BackendData.BOOKS.size()));
            // Category 0 here makes similarBooks use the book's own category, and the list is cut
            // to 6.
            case A + "/external_user_book/tuijian_liebiao": return ok("result", similarBooks(num(p.get("book_id")), 0, 6));
            case A + "/external_user_comment/toubu_comment": return commentList(num(p.get("book_id")), num(p.get("pn")), num(p.get("count")));
            case A + "/external_user_comment/tianjia_comment": return addComment(num(p.get("book_id")), num(p.get("score")), p.get("content"));
            case A + "/chm_ads_set/ainiyo_comment": return praise(num(p.get("comment_id")), num(p.get("type")));
            case A + "/user_shujia/tianjia_shuji": return shelfAdd(num(p.get("book_id")));
            case A + "/user_shujia/shanchu_shuji": return shelfDelete(ids(p.get("book_ids")));
            case A + "/user_shujia/tongbu_shuji": return shelfSync(ids(p.get("book_ids")));
            case A + "/user_shujia/zhangjie_record": return lastChapter(num(p.get("book_id")), num(p.get("last_chapter")));
            case A + "/user_shujia/shuji_liebiao": return ok("result", shelfBooks());
            case A + "/external_user_read/insert_yuedu_time_miao": return ok();
            case A + "/external_coin_book_user/ch_huafei_coin": return buy(num(p.get("book_id")), p.get("chapter_ids"));
            case A + "/external_coin_book_user/coin_huafei_kaishi": return ok("result", boughtChapters());
            case A + "/external_user/external_user_detail": return userDetail(token);
            case A + "/external_user/login_by_user_head": return ok("result", obj("login_info", loginInfo(), "user_info", userInfo()));
            case A + "/external_user/external_user_login_out": return logout();
            case A + "/yaoqing/get_bianma": return ok("result", obj("invite_num", 0));
            case A + "/yaoqing/bianma_tianjia": return bindInviteCode(p.get("code"));
            case A + "/feedback/list": return feedbackList(num(p.get("page_index")));
            case A + "/feedback/add": return addFeedback(p.get("content"), p.get("contact"));
            case A + "/external_user_action/insert_mianfei_shipin": return freeAdTime();
            // ads: nothing ever fills
            case A + "/chm_ads_set/advertisiong_apiv2":
            case A + "/chm_ads_set/advertisiong_cb":
            // statistics and logs
            case A + "/statistic/user_online":
            case A + "/statistic/book_expose":
            case A + "/log/user_read_book_record":
                return ok();
            default:
                return null;
        }
    }

    // ---- start-up and configuration

    private static Map<String, Object> sysInit() {
        // The host and app key fields are empty strings; app_pay_type is read from the run's
        // state, so setPayType shows up at the next init.
        Map<String, Object> conf = obj(
                "oncheck_version", "", "host_main", "", "host_main_backup", "", "host_static", "", "host_ads", "",
                "host_statistic", "", "xw_appid", "", "xw_appsecret", "",
                "app_pay_type", state.payType, "ads_book_shelf_count", 20,
                "read_start_ad_time", 2700, "skip_ad_time", FREE_AD_SECONDS, "skip_ad_time_chapter", 0, "show_ad_time", 30,
                "ads_read_time_video", 7200, "videoad_prelaod_switch", 1, "videoad_recycle_switch", 0, "reward_video_tmp", 1,
                "chapter_show_tiptext", "看一段视频，免费阅读本章", "chapter_banner_show_tiptext", "海量好书，随心阅读",
                "video_freeadd_tip", "看视频可免广告30分钟", "default_top_img", "");
        List<Object> modules = new ArrayList<>();
        // 1 VIP, 3 listen, 4 cache, 7 invite, 9 coins, 10 comments, 11 exit recommend, 14 read time
        for (int id = 1; id <= 14; id++) {
            // Modules 1 to 14 are each listed; the eight ids named above get is_open 1, and every
            // other id gets 0.
            boolean open = id == 1 || id == 3 || id == 4 || id == 7 || id == 9 || id == 10 || id == 11 || id == 14;
            modules.add(obj("module_id", id, "is_open", open ? 1 : 0));
        }
        // The same channel, login and user JSON used by their own routes is embedded here, so init
        // and those routes agree.
        return ok("result", obj(
                "xitong_peizhi", conf,
                "denglu_info", loginInfo(),
                "yonghu_info", userInfo(),
                "pingdao_info", channels(),
                "open_zhuangtai", modules,
                "ads_position_info", obj()));
    }

    /** Ad positions that the stand-in SDKs serve (they never fill): splash, topic feed, reward videos (10 is the ad-free one). */
    private static Map<String, Object> adConfig() {
        // Each slot pairs a position id with an sdk_id. LinkedHashMap keeps the slots in the order
        // of this table, and each position gets a fixed md5 string, "pos<position>-v1".
        Map<String, Object> positions = new LinkedHashMap<>();
        String[][] slots = {{"1", "8"}, {"10", "8"}, {"15", "3"}, {"102", "8"}, {"103", "8"}};
        for (String[] slot : slots) {
            positions.put(slot[0], obj("md5", "pos" + slot[0] + "-v1", "interval", 0, "sdk_list",
                    List.of(obj("sdk_id", num(slot[1]), "tag_id", "", "x_args", "", "num", -1))));
        }
        return ok("result", positions);
    }

    /**
     * Fixed keys per network, keyed by position id; position "4" appears only under myvungle and
     * is not among the positions that adConfig lists.
     */
    private static Map<String, Object> sdkConfig() {
        return ok("result", obj(
                "myadmob", obj("key", "stand-in-admob-app", "value", obj("1", "stand-in-admob-open", "10", "stand-in-admob-reward", "102", "stand-in-admob-reward", "103", "stand-in-admob-reward")),
                "mymax", obj("key", "stand-in-max-key", "value", obj("15", "stand-in-max-native")),
                "myvungle", obj("app_id", "stand-in-vungle-app", "key", "stand-in-vungle-key", "value", obj("4", "stand-in-vungle-banner")),
                "mychuanjia", obj("key", "1", "value", obj())));
    }

    /**
     * The channel list comes from BackendData in its order; the audio channel list is always
     * empty.
     */
    private static Map<String, Object> channels() {
        List<Object> list = new ArrayList<>();
        for (Channel c : BackendData.CHANNELS) list.add(obj("channel_id", c.id, "channel_name", c.name));
        return obj("my_channel", list, "audio_channel", new ArrayList<>());
    }

    private static List<Object> hotWords() {
        // Sorting a copy leaves BackendData.BOOKS in catalogue order; the six most-read books
        // become the hot words.
        List<Book> books = new ArrayList<>(BackendData.BOOKS);
        books.sort(Comparator.comparingInt((Book b) -> b.readNum).reversed());
        return words(books.subList(0, 6));
    }

    // ---- home, columns, categories

    private static Object index(int channelId) {
        // An unknown channel gives null and so a 404. Each section's blocks must exist in
        // BackendData, since blockJson reads the block's fields even for banner and tab sections.
        Channel channel = BackendData.channel(channelId);
        if (channel == null) return null;
        List<Object> result = new ArrayList<>();
        for (Section s : channel.sections) {
            List<Object> blocks = new ArrayList<>();
            for (int blockId : s.blockIds) {
                Block block = BackendData.block(blockId);
                // Template 1 fills the block with banners and template 16 with tabs; any other
                // template takes the first s.count books of the block.
                List<Object> list = s.tplId == 1 ? entries(BackendData.BANNERS)
                        : s.tplId == 16 ? entries(BackendData.TABS) : books(block.bookIds, 0, s.count);
                blocks.add(blockJson(block, list));
            }
            result.add(obj("tpl_id", s.tplId, "tpl_name", s.tplName, "right_id", s.rightId, "right_name", s.rightName,
                    "block_list", blocks));
        }
        return ok("result", result);
    }

    private static Object blockPage(int blockId, int pn) {
        Block block = BackendData.block(blockId);
        if (block == null) return null;
        // Page numbers below 1 are treated as page 1; a page past the end gives an empty
        // book_list.
        return ok("result", obj("block_id", blockId, "block_name", block.name, "book_list", books(block.bookIds, (Math.max(pn, 1) - 1) * BLOCK_PAGE, BLOCK_PAGE)));
    }

    /** "Change batch": count books of the block from page pn on, wrapping round the block's books. */
    private static Map<String, Object> changeBatch(int blockId, int count, int pn) {
        // The start index is pn*count, taken modulo the block's size, so with 5 books, count 3 and
        // pn 1 the batch is indices 3, 4 and 0. Capping at the block's size keeps a batch free of
        // repeats, and an empty block gives an empty list rather than a division by zero.
        Block block = BackendData.block(blockId);
        if (block == null || count <= 0) return fail("栏目不存在");
        List<Object> list = new ArrayList<>();
        int size = block.bookIds.size();
        for (int i = 0; i < Math.min(count, size); i++) {
            list.add(bookJson(BackendData.book(block.bookIds.get((pn * count + i) % size))));
        }
        return ok("result", list);
    }

    /** Category blocks for a gender (1 male, 2 female, anything else both), three books each. */
    private static List<Object> categoryBlocks(int gender) {
        List<Object> list = new ArrayList<>();
        for (Category c : BackendData.CATEGORIES) {
            // Read as (gender is neither 1 nor 2) or (category's gender equals it), so gender 0
            // lists every category.
            if (gender != 1 && gender != 2 || c.gender == gender) {
                Block block = BackendData.block(c.blockId);
                list.add(blockJson(block, books(block.bookIds, 0, 3)));
            }
        }
        return list;
    }

    /** The rank page (type 6): the rank blocks, three books each. */
    private static List<Object> rankBlocks() {
        List<Object> list = new ArrayList<>();
        // Each rank id must name an existing block; the books come in the block's own order.
        for (int id : BackendData.RANKS) {
            Block block = BackendData.block(id);
            list.add(blockJson(block, books(block.bookIds, 0, 3)));
        }
        return list;
    }

    /** Banner and tab entries; one that opens a column carries the column's sub-columns. */
    private static List<Object> entries(List<Banner> entries) {
        List<Object> list = new ArrayList<>();
        for (Banner b : entries) {
            // Only an entry with jump_id 2 opens a column, so only such an entry looks up a block
            // and carries its sub-columns; the others get empty strings.
            Block block = b.jumpId == 2 ? BackendData.block(b.blockId) : null;
            // The picture name joins jump id with bookId + blockId, so jump 1, book 12, block 0
            // gives banner_1_12.png, which image() draws in banner size.
            list.add(obj("jump_id", b.jumpId, "book_id", b.bookId, "block_id", b.blockId, "jump_url", "", "title", b.title,
                    "banner_pic", url() + "img/banner_" + b.jumpId + "_" + (b.bookId + b.blockId) + ".png",
                    "sub_block_ids", block == null ? "" : subColumns(block, true),
                    "sub_block_names", block == null ? "" : subColumns(block, false)));
        }
        return list;
    }

    /**
     * Joins the sub-block ids, or their names, with "|", so ids 5 and 6 give "5|6"; every
     * sub-block id must exist when names are asked for.
     */
    private static String subColumns(Block block, boolean ids) {
        List<String> list = new ArrayList<>();
        for (int id : block.subBlockIds) list.add(ids ? String.valueOf(id) : BackendData.block(id).name);
        return String.join("|", list);
    }

    // ---- search

    private static Map<String, Object> search(String kw, int pn, boolean byAuthor) {
        // A null or empty keyword finds nothing, and the match is a case-sensitive substring test.
        List<Book> found = new ArrayList<>();
        for (Book b : BackendData.BOOKS) {
            if (kw != null && !kw.isEmpty() && (byAuthor ? b.author : b.name).contains(kw)) found.add(b);
        }
        List<Object> page = new ArrayList<>();
        StringBuilder hits = new StringBuilder();
        // With one book a page, page pn holds only the pn-th hit. hit_books lists the ids on this
        // page only, while is_hit reflects every match.
        for (Book b : pageOf(found, pn, SEARCH_PAGE)) {
            page.add(bookJson(b));
            hits.append(hits.length() > 0 ? "," : "").append(b.id);
        }
        return ok("result", page, "is_hit", found.isEmpty() ? 0 : 1, "hit_books", hits.toString());
    }

    /**
     * Unlike search, a suggestion matches on title or author, and the list is not paged.
     */
    private static Map<String, Object> suggestions(String kw) {
        List<Book> found = new ArrayList<>();
        for (Book b : BackendData.BOOKS) {
            if (kw != null && !kw.isEmpty() && (b.name.contains(kw) || b.author.contains(kw))) found.add(b);
        }
        return ok("result", words(found));
    }

    /**
     * The reply depends only on whether the trimmed title exactly matches a book; both replies are
     * ok answers.
     */
    private static Map<String, Object> askForBook(String name, String author) {
        if (bookNamed(name) != null) return ok("message", "书库中已有此书，请直接搜索");
        return ok("message", "已收到，我们会尽快处理");
    }

    private static Map<String, Object> bookByName(String name, String author) {
        Book b = bookNamed(name);
        // A blank or missing author accepts the book by title alone; a given author must match
        // exactly.
        if (b == null || author != null && !author.isEmpty() && !author.equals(b.author)) return fail("未找到书籍");
        return ok("result", bookJson(b));
    }

    // ---- book detail, recommendations, comments

    private static Map<String, Object> detail(int bookId) {
        Book b = BackendData.book(bookId);
        return b == null ? fail("书籍不存在") : ok("result", bookJson(b));
    }

    /**
     * The asked-for book is left out; the author must match exactly, so a missing author_name
     * matches no book.
     */
    private static Map<String, Object> authorBooks(int bookId, String author, int pn) {
        List<Book> found = new ArrayList<>();
        for (Book b : BackendData.BOOKS) {
            if (b.id != bookId && b.author.equals(author)) found.add(b);
        }
        List<Object> page = new ArrayList<>();
        for (Book b : pageOf(found, pn, LIST_PAGE)) page.add(bookJson(b));
        return ok("result", page);
    }

    /** Page pn, counted from 1, of size books. */
    private static List<Book> pageOf(List<Book> all, int pn, int size) {
        // With 25 books, pn 3 and size 10, the page is indices 20 to 24; a page past the end is
        // empty, and pn 0 or less means page 1. The result is a view of the given list.
        int from = Math.min(all.size(), (Math.max(pn, 1) - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    /** Other books, those of the same category first, then of the same gender as the book. */
    private static List<Object> similarBooks(int bookId, int categoryId, int max) {
        Book book = BackendData.book(bookId);
        // A request category of 0 falls back to the book's category; an unknown book with category
        // 0 leaves category 0, no Category and gender 0.
        int category = categoryId != 0 ? categoryId : book != null ? book.categoryId : 0;
        Category c = BackendData.category(category);
        int gender = c != null ? c.gender : 0;
        List<Book> others = new ArrayList<>();
        for (Book b : BackendData.BOOKS) {
            if (b.id != bookId) others.add(b);
        }
        // Books in the same category rank 0, books of the same gender 1, and the rest 2; List.sort
        // is stable, so catalogue order holds within each rank. Each book's category must exist in
        // BackendData.
        others.sort(Comparator.comparingInt((Book b) -> b.categoryId == category ? 0 : BackendData.category(b.categoryId).gender == gender ? 1 : 2));
        List<Object> list = new ArrayList<>();
        for (Book b : others.subList(0, Math.min(max, others.size()))) list.add(bookJson(b));
        return list;
    }

    private static Map<String, Object> commentList(int bookId, int pn, int count) {
        List<Object> all = new ArrayList<>();
        for (Comment c : state.comments) {
            if (c.bookId == bookId) {
                // Inserting at the front reverses the stored order, so the latest-added comment
                // comes first.
                all.add(0, obj("id", c.id, "book_id", c.bookId, "user_id", c.userId, "content", c.content, "score", c.score,
                        "nickname", c.nickname, "pic", "", "create_time", c.createTime, "is_praise", c.isPraise,
                        "likes", c.likes, "reply_msg", c.reply));
            }
        }
        // A count of 0 or less falls back to LIST_PAGE; total_number counts all the book's
        // comments, not just this page.
        int size = count > 0 ? count : LIST_PAGE;
        int from = Math.min(all.size(), (Math.max(pn, 1) - 1) * size);
        return ok("result", obj("list", all.subList(from, Math.min(all.size(), from + size)), "total_number", all.size()));
    }

    private static Map<String, Object> addComment(int bookId, int score, String content) {
        if (BackendData.book(bookId) == null) return fail("书籍不存在");
        if (content == null || content.trim().isEmpty()) return fail("评论内容不能为空");
        // The new id is one more than the largest existing id, and at least 1, so ids stay unique
        // within the run.
        int id = 1;
        for (Comment c : state.comments) id = Math.max(id, c.id + 1);
        // Local time to the minute, in the same text form as the seeded comments' times.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        // Appended at the end, so commentList shows it first for its book.
        state.comments.add(new Comment(id, bookId, BackendData.GUEST_ID, BackendData.GUEST_NAME, score, content, time, 0, ""));
        return ok("message", "评论成功");
    }

    /** type 1 likes the comment, 0 takes the like back. */
    private static Map<String, Object> praise(int commentId, int type) {
        for (Comment c : state.comments) {
            if (c.id == commentId) {
                // Likes change only when the praised state actually flips, so a repeated like or
                // unlike leaves the count as it is.
                if (type == 1 && c.isPraise == 0) c.likes++;
                if (type == 0 && c.isPraise == 1) c.likes--;
                c.isPraise = type == 1 ? 1 : 0;
                return ok();
            }
        }
        return fail("评论不存在");
    }

    // ---- catalog and chapters

    private static List<Object> catalog(Book b) {
        List<Object> list = new ArrayList<>();
        for (Chapter c : b.chapters) {
            // is_free is inverted here: 0 for a free chapter and 1 for a paid one. words_count is
            // the text length in characters.
            list.add(obj("_id", c.id, "is_free", c.free ? 0 : 1, "chapter_level", 2, "words_count", c.text.length(),
                    "chapter_name", c.name, "url", ""));
        }
        return list;
    }

    private static Map<String, Object> catalogApi(int bookId) {
        Book b = BackendData.book(bookId);
        return b == null ? fail("书籍不存在") : ok("result", catalog(b));
    }

    private static Map<String, Object> chapterApi(int bookId, int chapterId) {
        Book b = BackendData.book(bookId);
        Chapter c = b == null ? null : b.chapter(chapterId);
        if (c == null) return fail("章节不存在");
        // Under pay type 2 the VIP message is given, and under any other pay type the purchase
        // message.
        if (!readable(b, c)) return fail(state.payType == 2 ? "本章为VIP章节" : "本章需要购买");
        return ok("data", encodeChapter(c.text));
    }

    /** A chapter is served when it is free, when every chapter is free, or once bought with coins. */
    private static boolean readable(Book b, Chapter c) {
        // Pay type 1 serves every chapter; under pay type 2 a paid chapter is never served,
        // because purchases are consulted only for pay type 4.
        if (c.free || state.payType == 1) return true;
        return state.payType == 4 && state.bought.getOrDefault(b.id, Set.of()).contains(c.id);
    }

    /** The body the app decodes with ChapterContentUtil.decode: Base64 of the UTF-8 JSON {"content": text}. */
    static String encodeChapter(String text) {
        // The text "a" gives JSON {"content":"a"}, which is Base64-encoded as
        // eyJjb250ZW50IjoiYSJ9.
        return Base64.getEncoder().encodeToString(GSON.toJson(obj("content", text)).getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, Object> cacheAll(int bookId) {
        // Only acknowledges a known book; no chapters are sent by this route.
        return BackendData.book(bookId) == null ? fail("书籍不存在") : ok("message", "缓存任务已提交");
    }

    // ---- purchase

    /** Coins for a chapter: words / 1000 * the book's coins per thousand words, as the app reckons it. */
    static int price(Book b, Chapter c) {
        // A 2500-character chapter at 4 coins per thousand costs 2.5 * 4 = 10 coins. The cast
        // truncates, so 1499 characters at 1 coin per thousand cost 1 coin, and a chapter under
        // 1000 characters at that rate costs 0.
        return (int) (c.text.length() / 1000.0f * b.wordCoin);
    }

    private static Map<String, Object> buy(int bookId, String chapterIds) {
        Book b = BackendData.book(bookId);
        if (b == null) return fail("书籍不存在");
        // Coin purchases are accepted only under pay type 4.
        if (state.payType != 4) return fail("本书不支持书币购买");
        Set<Integer> wanted = new LinkedHashSet<>();
        // Every id is checked before any coin is taken, so one unknown chapter fails the whole
        // request with nothing bought. The set drops repeated ids and chapters that are already
        // readable, so none is charged twice.
        for (int id : ids(chapterIds)) {
            Chapter c = b.chapter(id);
            if (c == null) return fail("章节不存在");
            if (!readable(b, c)) wanted.add(id);
        }
        int total = 0;
        for (int id : wanted) total += price(b, b.chapter(id));
        // Spending exactly the balance is allowed. With 30 coins and chapters priced 10 and 25,
        // the total of 35 is refused and nothing changes.
        if (total > state.coin) return fail("书币不足，本次需要" + total + "书币");
        state.coin -= total;
        state.bought.computeIfAbsent(bookId, k -> new LinkedHashSet<>()).addAll(wanted);
        return ok("message", "购买成功", "result", obj("coin", state.coin));
    }

    private static Map<String, Object> boughtChapters() {
        Map<String, Object> map = new LinkedHashMap<>();
        // Ids go out as strings: book id to the list of bought chapter ids, in the order they were
        // bought.
        for (Map.Entry<Integer, Set<Integer>> e : state.bought.entrySet()) {
            List<String> ids = new ArrayList<>();
            for (int id : e.getValue()) ids.add(String.valueOf(id));
            map.put(String.valueOf(e.getKey()), ids);
        }
        return map;
    }

    // ---- shelf

    private static Map<String, Object> shelfAdd(int bookId) {
        if (BackendData.book(bookId) == null) return fail("书籍不存在");
        // Adding a book that is already shelved succeeds and keeps its read position.
        state.shelf.putIfAbsent(bookId, 0);
        return ok("message", "已加入书架");
    }

    private static Map<String, Object> shelfDelete(List<Integer> bookIds) {
        // Ids that are not on the shelf are ignored, and the answer is ok either way.
        for (int id : bookIds) state.shelf.remove(id);
        return ok("message", "删除成功");
    }

    /** The app sends its whole shelf; books it no longer has are dropped, read positions kept. */
    private static Map<String, Object> shelfSync(List<Integer> bookIds) {
        // Positions are copied before clearing so that re-listed books keep them; unknown ids are
        // dropped, and the shelf takes the order of the app's list.
        Map<Integer, Integer> old = new HashMap<>(state.shelf);
        state.shelf.clear();
        for (int id : bookIds) {
            if (BackendData.book(id) != null) state.shelf.put(id, old.getOrDefault(id, 0));
        }
        return ok("message", "同步成功");
    }

    private static Map<String, Object> lastChapter(int bookId, int chapterId) {
        // A read position is recorded only for a shelved book.
        if (!state.shelf.containsKey(bookId)) return fail("书架中没有这本书");
        state.shelf.put(bookId, chapterId);
        return ok();
    }

    private static List<Object> shelfBooks() {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : state.shelf.entrySet()) {
            Map<String, Object> book = bookJson(BackendData.book(e.getKey()));
            book.put("last_chapter", e.getValue());
            // a book read up to a chapter before its newest one has a chapter new to the reader
            book.put("has_new", e.getValue() > 0 && e.getValue() < BackendData.book(e.getKey()).chapters.size() ? 1 : 0);
            list.add(book);
        }
        return list;
    }

    // ---- user

    private static Map<String, Object> loginInfo() {
        return obj("token", state.token(), "login_type", 1);
    }

    private static Map<String, Object> userInfo() {
        // is_vip is always 0, so the VIP pay type never unlocks paid chapters for this user.
        return obj("user_id", BackendData.GUEST_ID, "nickname", BackendData.GUEST_NAME, "pic", "", "account", String.valueOf(BackendData.GUEST_ID),
                "coin", state.coin, "is_vip", 0, "vip_expire", "");
    }

    private static Map<String, Object> userDetail(String token) {
        // A missing token or a stale one, such as one from before a logout, gets the RELOGIN code
        // in place of FAIL.
        if (token == null || !token.equals(state.token())) {
            Map<String, Object> answer = fail("请重新登录");
            answer.put("code", RELOGIN);
            return answer;
        }
        return ok("result", userInfo());
    }

    /** Logging out ends the session: the old token stops working and the guest gets a new one. */
    private static Map<String, Object> logout() {
        // The new token is sent in the same answer, so the app can go on as a guest.
        state.session++;
        return ok("message", "已退出登录", "result", obj("login_info", loginInfo(), "user_info", userInfo()));
    }

    private static Map<String, Object> bindInviteCode(String code) {
        if (state.invitedWith != null) return fail("您已填写过邀请码");
        // The code is trimmed and upper-cased before the lookup, so " ab12 " is checked as "AB12".
        // A second bind is refused even with another valid code.
        if (code == null || !BackendData.INVITE_CODES.contains(code.trim().toUpperCase())) return fail("邀请码不存在");
        state.invitedWith = code.trim().toUpperCase();
        return ok("message", "绑定成功");
    }

    private static Map<String, Object> freeAdTime() {
        long now = System.currentTimeMillis() / 1000;
        // Time stacks from the later of now and the current expiry: with 600 seconds left a video
        // gives now + 2400, and after expiry it gives now + 1800.
        state.freeExpire = Math.max(state.freeExpire, now) + FREE_AD_SECONDS;
        return ok("result", obj("free_expire", state.freeExpire));
    }

    // ---- feedback

    /** Page 1 holds the newest messages; each page runs from older to newer. */
    private static Map<String, Object> feedbackList(int pageIndex) {
        List<Feedback> all = state.feedback;
        // With 23 messages there are 3 pages. Page 1 gives indices 13 to 22, page 2 gives 3 to 12,
        // and page 3 gives 0 to 2. Page 4 computes to = -7, so its loop is empty. An empty list
        // still reports 1 page.
        int pages = Math.max(1, (all.size() + LIST_PAGE - 1) / LIST_PAGE);
        int to = all.size() - (Math.max(pageIndex, 1) - 1) * LIST_PAGE;
        List<Object> list = new ArrayList<>();
        for (int i = Math.max(0, to - LIST_PAGE); i < to; i++) {
            Feedback f = all.get(i);
            list.add(obj("content", f.content, "contact", f.contact, "create_at", f.createAt, "img", "", "user_avatar", "",
                    "reply", f.reply, "service_avatar", "", "reply_at", f.replyAt));
        }
        return ok("result", obj("list", list, "total_page", pages));
    }

    private static Map<String, Object> addFeedback(String content, String contact) {
        if (content == null || content.trim().isEmpty()) return fail("请填写反馈内容");
        // Appended at the end, so a new message shows last on page 1; a missing contact is stored
        // as "".
        state.feedback.add(new Feedback(content, contact == null ? "" : contact, System.currentTimeMillis() / 1000, "", 0));
        return ok("message", "感谢您的反馈");
    }

    // ---- JSON of the data set

    private static Map<String, Object> bookJson(Book b) {
        // Each book must have at least one chapter and a known category. Each call builds a new
        // map, so shelfBooks can overwrite its fields without touching other answers.
        Category c = BackendData.category(b.categoryId);
        Chapter last = b.chapters.get(b.chapters.size() - 1);
        List<Object> latest = new ArrayList<>();
        // Collects the newest chapter first, then the one before it; a book with a single chapter
        // gets one entry.
        for (int i = b.chapters.size() - 1; i >= Math.max(0, b.chapters.size() - 2); i--) {
            latest.add(obj("chapter_name", b.chapters.get(i).name));
        }
        // update_time is now minus hoursAgo hours, so it moves with the clock, and book_logo is 1
        // for a book updated less than 6 hours ago. pay_type reflects only whether the book has
        // paid chapters, not the run's pay type.
        return obj("book_id", b.id, "book_name", b.name, "book_cover", url() + "img/cover_" + b.id + ".png",
                "author_name", b.author, "book_brief", b.brief, "category_id", c.id, "category_name", c.name,
                "category_category", c.gender, "book_is_action", b.finished ? 1 : 0, "chapter_count", b.chapters.size(),
                "chapter_new_name", last.name, "update_time", System.currentTimeMillis() / 1000 - b.hoursAgo * 3600L,
                "book_level", b.level, "book_tags", b.tags, "book_read_num", b.readNum, "book_word_num", b.words(),
                "book_logo", b.hoursAgo < 6 ? 1 : 0, "pay_type", b.hasPaidChapters() ? 1 : 0, "word_coin", b.wordCoin,
                "is_player", 0, "is_recommend", 0, "last_chapter", 0, "book_shelf_type", 0, "has_new", 0,
                "source_id", 0, "source_status", 0, "chapters", latest);
    }

    private static Map<String, Object> blockJson(Block block, List<Object> books) {
        // The cover is that of the first listed book, or "" for an empty list; content repeats the
        // intro.
        return obj("block_id", block.id, "block_name", block.name, "block_intro", block.intro, "content", block.intro,
                "block_cover", books.isEmpty() ? "" : ((Map<?, ?>) books.get(0)).get("book_cover"),
                "tags", tagsOf(block), "sub_block_ids", subColumns(block, true), "sub_block_names", subColumns(block, false),
                "book_list", books);
    }

    private static List<String> tagsOf(Block block) {
        // The set drops repeated tags and keeps them in the order first seen across the block's
        // books.
        Set<String> tags = new LinkedHashSet<>();
        for (int id : block.bookIds) tags.addAll(BackendData.book(id).tags);
        return new ArrayList<>(tags);
    }

    private static List<Object> books(List<Integer> ids, int from, int count) {
        List<Object> list = new ArrayList<>();
        // A start past the end of the list gives an empty list; every id must name an existing
        // book.
        for (int i = from; i < Math.min(ids.size(), from + count); i++) list.add(bookJson(BackendData.book(ids.get(i))));
        return list;
    }

    private static List<Object> words(List<Book> books) {
        List<Object> list = new ArrayList<>();
        for (Book b : books) {
            list.add(obj("book_id", b.id, "book_name", b.name, "author_name", b.author,
                    "category_name", BackendData.category(b.categoryId).name, "book_is_action", b.finished ? 1 : 0,
                    "book_cover", url() + "img/cover_" + b.id + ".png"));
        }
        return list;
    }

    private static Book bookNamed(String name) {
        for (Book b : BackendData.BOOKS) {
            // The title is trimmed before an exact comparison, and a null title is compared as "";
            // the first match in catalogue order wins.
            if (b.name.equals(name == null ? "" : name.trim())) return b;
        }
        return null;
    }

    /** A static file lives under the book id's thousand-bucket; any other bucket has no file. */
    private static Book staticBook(String div, String bookId) {
        int id = num(bookId);
        // Book 1234 lives under bucket 1 (1234 / 1000), so a path with bucket 0 gives null and
        // then a 404. A non-numeric bucket or id reads as 0.
        return num(div) == id / 1000 ? BackendData.book(id) : null;
    }

    // ---- images and pages

    /** A plain coloured PNG for covers ("cover_<book>") and banners ("banner_<id>"). */
    private static byte[] image(String name) {
        boolean banner = name.startsWith("banner_");
        // Banners are drawn at 360x150 and every other name at 120x160.
        BufferedImage img = new BufferedImage(banner ? 360 : 120, banner ? 150 : 160, BufferedImage.TYPE_INT_RGB);
        // The hue comes from the low 8 bits of the name's hash, so the same name always gets the
        // same colour.
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static String page(String name) {
        String title;
        // Only these three names have a page; any other gives null and so a 404.
        switch (name) {
            case "loginProtocol": title = "用户协议"; break;
            case "private": title = "隐私政策"; break;
            case "member": title = "会员服务协议"; break;
            default: return null;
        }
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>本页面由测试服务器提供，仅用于演示。</p></body></html>";
    }

    // ---- plumbing

    private static Map<String, Object> ok(Object... kv) {
        // Starts with code and an empty message, then applies the given pairs, so ok("message",
        // "x") replaces the message but keeps the key order.
        Map<String, Object> map = obj("code", SUCCESS, "message", "");
        map.putAll(obj(kv));
        return map;
    }

    private static Map<String, Object> fail(String message) {
        return obj("code", FAIL, "message", message);
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        // Arguments come in key, value pairs, and keys must be Strings. An odd count or a
        // non-String key throws a runtime exception, which exchange answers with 500.
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    private static int num(String s) {
        try {
            // " 12 " gives 12, while null, blank or "abc" give 0; routes rely on this 0 for
            // missing parameters.
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Ids as the app sends them: "12,13" or "[12,13]". */
    private static List<Integer> ids(String s) {
        List<Integer> list = new ArrayList<>();
        // Brackets are removed and empty pieces skipped, so "[12, 13]" gives 12 and 13; a
        // non-numeric piece becomes 0.
        for (String part : (s == null ? "" : s.replace("[", "").replace("]", "")).split(",")) {
            if (!part.trim().isEmpty()) list.add(num(part));
        }
        return list;
    }

    /** Query and form fields (url-encoded or multipart); a file part gives its file name. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        // Query fields go in first, so a body field with the same name overrides them.
        decodeForm(ex.getRequestURI().getRawQuery(), p);
        // The body is always read in full; a JSON body is read but its fields are not parsed.
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            // ISO-8859-1 maps each byte to one char, so splitting on the boundary cannot break
            // multi-byte data; text values are decoded back to UTF-8 below.
            for (String part : new String(body, StandardCharsets.ISO_8859_1).split("--" + Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                // Pieces without a blank line ending the headers, such as the preamble or the
                // closing "--", are skipped.
                if (split < 0 || !name.find()) continue;
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, split));
                // Removes the CRLF that comes before the next boundary.
                String value = part.substring(split + 4).replaceAll("\r\n$", "");
                p.put(name.group(1), file.find() ? file.group(1)
                        : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        } else if (type == null || !type.contains("json")) {
            decodeForm(new String(body, StandardCharsets.UTF_8), p);
        }
        return p;
    }

    private static void decodeForm(String form, Map<String, String> p) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            // Pairs with no '=' or an empty name are skipped; a repeated name keeps its last
            // value.
            if (eq > 0) {
                p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // Answers change with the run's state, so nothing may be served from a cache.
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        // Length -1 tells the server that no body follows, which covers empty answers.
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Instances are never needed, since every member is static.
     */
    private Backend() {
    }
}
