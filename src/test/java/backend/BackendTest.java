package backend;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class BackendTest {

    @BeforeClass
    public static void startServer() throws IOException {
        Backend.start();
    }

    @After
    public void resetServer() {
        Backend.reset();
    }

    @Test
    public void searchFiltersByTitleOrByAuthor() throws IOException {
        assertEquals("[1002,1008]", ids(post("clickhouse/book/jieguo", "kw=" + enc("剑") + "&pn=1&is_author=0")));
        assertEquals("[]", ids(post("clickhouse/book/jieguo", "kw=" + enc("白芷") + "&pn=1&is_author=0")));
        assertEquals("[1005,1006]", ids(post("clickhouse/book/jieguo", "kw=" + enc("白芷") + "&pn=1&is_author=1")));
    }

    @Test
    public void purchaseBeyondTheBalanceIsRefused() throws IOException {
        // book 1001: chapters 4 and 5 are paid, each costs more than half of the guest's 40 coins
        JsonObject both = post("front_user_inter/external_coin_book_user/ch_huafei_coin", "book_id=1001&chapter_ids=100104,100105");
        assertEquals(Backend.FAIL, both.get("code").getAsInt());
        assertEquals(404, status("front_user_inter/external_user_book/exterlan_user_book_zhangjie/1/1001/100104.json"));

        JsonObject one = post("front_user_inter/external_coin_book_user/ch_huafei_coin", "book_id=1001&chapter_ids=100104");
        assertEquals(Backend.SUCCESS, one.get("code").getAsInt());
        int left = one.getAsJsonObject("result").get("coin").getAsInt();
        assertEquals(200, status("front_user_inter/external_user_book/exterlan_user_book_zhangjie/1/1001/100104.json"));

        JsonObject next = post("front_user_inter/external_coin_book_user/ch_huafei_coin", "book_id=1001&chapter_ids=100105");
        assertEquals(Backend.FAIL, next.get("code").getAsInt());
        JsonObject chapter = post("front_user_inter/exterlan_user_book_zhangjie/zhangjie_neirong", "book_id=1001&chapter_id=100105");
        assertEquals(Backend.FAIL, chapter.get("code").getAsInt());
        assertEquals(left, post("front_user_inter/external_user/login_by_user_head", "")
                .getAsJsonObject("result").getAsJsonObject("user_info").get("coin").getAsInt());
    }

    private static String ids(JsonObject answer) {
        StringBuilder ids = new StringBuilder();
        for (JsonElement book : answer.getAsJsonArray("result")) {
            ids.append(ids.length() > 0 ? "," : "").append(book.getAsJsonObject().get("book_id").getAsInt());
        }
        return "[" + ids + "]";
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static JsonObject post(String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(Backend.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static int status(String path) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(Backend.url() + path).openConnection();
        return c.getResponseCode();
    }
}
