/*
 * Stand-in for the app's backend: the data set the stand-in server (Backend) answers from.
 * Books, chapters, categories, home blocks, channels, banners and the starting comments and
 * feedback are all invented for the stand-in.
 */
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

final class BackendData {

    static final class Chapter {
        final int id;
        final String name;
        final boolean free;
        final String text;

        Chapter(int id, String name, boolean free, String text) {
            this.id = id;
            this.name = name;
            this.free = free;
            this.text = text;
        }
    }

    static final class Book {
        final int id;
        final String name;
        final String author;
        final int categoryId;
        final boolean finished;
        final String level;
        final List<String> tags;
        final int readNum;
        final int wordCoin;
        final int hoursAgo;
        final String brief;
        final List<Chapter> chapters = new ArrayList<>();

        Book(int id, String name, String author, int categoryId, boolean finished, String level, List<String> tags,
             int readNum, int wordCoin, int hoursAgo, String brief) {
            this.id = id;
            this.name = name;
            this.author = author;
            this.categoryId = categoryId;
            this.finished = finished;
            this.level = level;
            this.tags = tags;
            this.readNum = readNum;
            this.wordCoin = wordCoin;
            this.hoursAgo = hoursAgo;
            this.brief = brief;
        }

        boolean hasPaidChapters() {
            for (Chapter c : chapters) {
                if (!c.free) return true;
            }
            return false;
        }

        int words() {
            int n = 0;
            for (Chapter c : chapters) n += c.text.length();
            return n;
        }

        Chapter chapter(int chapterId) {
            for (Chapter c : chapters) {
                if (c.id == chapterId) return c;
            }
            return null;
        }
    }

    /** A category is also a block (its id is the block id), so column pages can list it. */
    static final class Category {
        final int id;
        final int blockId;
        final String name;
        final int gender;
        final String intro;

        Category(int id, int blockId, String name, int gender, String intro) {
            this.id = id;
            this.blockId = blockId;
            this.name = name;
            this.gender = gender;
            this.intro = intro;
        }
    }

    static final class Block {
        final int id;
        final String name;
        final String intro;
        final List<Integer> bookIds;
        List<Integer> subBlockIds = new ArrayList<>();

        Block(int id, String name, String intro, Integer... bookIds) {
            this.id = id;
            this.name = name;
            this.intro = intro;
            this.bookIds = Arrays.asList(bookIds);
        }
    }

    /** One template of a channel's home page: its blocks and how many books of each it shows. */
    static final class Section {
        final int tplId;
        final String tplName;
        final int rightId;
        final String rightName;
        final int count;
        final List<Integer> blockIds;

        Section(int tplId, String tplName, int rightId, String rightName, int count, Integer... blockIds) {
            this.tplId = tplId;
            this.tplName = tplName;
            this.rightId = rightId;
            this.rightName = rightName;
            this.count = count;
            this.blockIds = Arrays.asList(blockIds);
        }
    }

    static final class Channel {
        final int id;
        final String name;
        final List<Section> sections;

        Channel(int id, String name, Section... sections) {
            this.id = id;
            this.name = name;
            this.sections = Arrays.asList(sections);
        }
    }

    /** A book city entry (banner or tab): jump_id 1 opens book bookId, 2 column blockId, 6 the categories, 7 the ranks. */
    static final class Banner {
        final int jumpId;
        final int bookId;
        final int blockId;
        final String title;

        Banner(int jumpId, int bookId, int blockId, String title) {
            this.jumpId = jumpId;
            this.bookId = bookId;
            this.blockId = blockId;
            this.title = title;
        }
    }

    static final class Comment {
        int id;
        int bookId;
        long userId;
        String nickname;
        int score;
        String content;
        String createTime;
        int likes;
        int isPraise;
        String reply;

        Comment(int id, int bookId, long userId, String nickname, int score, String content, String createTime,
                int likes, String reply) {
            this.id = id;
            this.bookId = bookId;
            this.userId = userId;
            this.nickname = nickname;
            this.score = score;
            this.content = content;
            this.createTime = createTime;
            this.likes = likes;
            this.reply = reply;
        }
    }

    static final class Feedback {
        String content;
        String contact;
        long createAt;
        String reply;
        long replyAt;

        Feedback(String content, String contact, long createAt, String reply, long replyAt) {
            this.content = content;
            this.contact = contact;
            this.createAt = createAt;
            this.reply = reply;
            this.replyAt = replyAt;
        }
    }

    static final long GUEST_ID = 20001;
    static final String GUEST_NAME = "游客20001";
    static final int GUEST_COIN = 40;
    /** Invite codes of other readers; a guest may bind one of them once. */
    static final List<String> INVITE_CODES = Arrays.asList("MX8888", "MX6666");

    static final List<Category> CATEGORIES = Arrays.asList(
            new Category(1, 201, "玄幻", 1, "御剑江湖，一念问天"),
            new Category(2, 202, "都市", 1, "烟火人间，寻常日子"),
            new Category(3, 203, "科幻", 1, "星海茫茫，未来已来"),
            new Category(4, 204, "言情", 2, "一封旧信，一段心事"),
            new Category(5, 205, "悬疑", 2, "雾里看花，步步惊心"));

    static final List<Book> BOOKS = new ArrayList<>();

    static {
        book(new Book(1001, "星海归途", "林远舟", 3, false, "8.6", Arrays.asList("科幻", "星际", "冒险"), 128000, 150, 5,
                        "飞船远望号在星海深处失去了航向，年轻的领航员陆川必须在燃料耗尽之前，带着船上的三百人找到回家的路。"),
                new String[]{"失联的信号", "燃料告急", "废弃空间站", "星图之谜", "归途初现"}, 3,
                "舷窗外是一片望不到头的黑，远处的星光像被冻住了一样，一动不动。陆川盯着导航屏上跳动的数字，手心里全是汗。",
                "船长说过，星海里最可怕的不是陨石，而是迷路。迷路的人会慢慢忘记时间，忘记自己是从哪里出发的。",
                "他深吸一口气，把最后一份星图调了出来。图上有一条细细的光线，一直延伸到他从没去过的地方。");
        book(new Book(1002, "青云剑录", "墨问天", 1, true, "9.0", Arrays.asList("玄幻", "修仙", "热血"), 256000, 150, 30,
                        "山村少年沈青云拾得一柄断剑，自此踏上修行之路，以一剑问天下不平之事。"),
                new String[]{"断剑", "入山门", "初试锋芒", "剑心", "问天"}, 3,
                "山风吹过竹林，沙沙作响。沈青云把断剑擦了又擦，剑身上那道裂痕在阳光下像一条细细的河。",
                "师父说，剑是死的，人是活的。一柄剑能走多远，要看握剑的人心里装着什么。",
                "他闭上眼，听见溪水、鸟鸣和自己的心跳，一下一下，慢慢合在了一起。");
        book(new Book(1003, "长街灯火", "林远舟", 2, false, "8.2", Arrays.asList("都市", "生活"), 64000, 0, 2,
                        "老街上的一家小面馆，二十年来亮着同一盏灯，也照见了街坊们的悲欢离合。"),
                new String[]{"面馆开张", "雨夜来客", "老街坊", "拆迁通知", "灯还亮着"}, 5,
                "天刚擦黑，老周就把门口那盏灯点上了。灯光昏黄，照着门前被雨水冲得发亮的石板路。",
                "来吃面的大多是熟客，谁爱加辣，谁不吃葱，老周闭着眼都记得。",
                "有人说老街迟早要拆，老周只是笑笑，把汤锅里的骨头又翻了一遍。");
        book(new Book(1004, "雾城疑案", "苏默", 5, true, "8.8", Arrays.asList("悬疑", "推理"), 96000, 150, 72,
                        "终年被雾笼罩的小城里，一位退休警探接到了一封没有署名的信，信里写着一桩二十年前的旧案。"),
                new String[]{"无名信", "旧档案", "雾中人", "第二封信", "真相"}, 4,
                "雾从河面上慢慢爬上来，把整条街都吞了进去。路灯只剩下一团模糊的光晕。",
                "许警官把信纸对着灯看了很久，纸上的字迹工整得过分，像是有人一笔一画描出来的。",
                "二十年前的那个雨夜，他也站在这条街上。那时候他还年轻，以为所有的案子都会有答案。");
        book(new Book(1005, "春山有信", "白芷", 4, false, "8.4", Arrays.asList("言情", "治愈"), 88000, 0, 8,
                        "城里姑娘林晚回到外婆的山村，在一封封旧信里，遇见了一段被时光藏起来的心事。"),
                new String[]{"回乡", "旧木箱", "邮递员", "山花开了", "回信"}, 5,
                "春天的山是一层一层绿起来的，林晚推开外婆家的木窗，闻到一股湿润的泥土味。",
                "木箱里整整齐齐码着几十封信，信封已经发黄，邮戳上的日期比她的年纪还大。",
                "村口的邮递员骑着一辆旧自行车，车铃一响，整个山坳都听得见。");
        book(new Book(1006, "月下棠梨", "白芷", 4, true, "8.7", Arrays.asList("言情", "古风"), 150000, 150, 200,
                        "棠梨树下的一次相遇，让绣坊女儿苏棠卷入了一场关于旧约与家族的风波。"),
                new String[]{"棠梨花开", "绣坊", "旧约", "风波", "月下"}, 3,
                "月光落在棠梨树上，满树的白花像是落了一层薄雪。苏棠提着灯笼，站在树下等了很久。",
                "绣坊里的丝线有上百种颜色，母亲说，一个好绣娘要能分清每一种红。",
                "那张泛黄的婚约压在匣子最底下，谁也没有再提起过，直到那个人回来。");
        book(new Book(1007, "古镇药香", "沈青禾", 2, false, "8.0", Arrays.asList("都市", "中医"), 42000, 0, 12,
                        "辞去城里工作的年轻医生回到古镇，接手了祖父留下的老药铺。"),
                new String[]{"老药铺", "第一位病人", "药方", "集市", "药香满街"}, 5,
                "药铺的门板一块一块卸下来，阳光照进去，照见满墙的小抽屉，每个抽屉上都贴着褪色的字条。",
                "祖父留下的药方写在一本蓝布面的册子里，字迹有些潦草，却一页也没有缺。",
                "镇上的人起得早，天刚亮，门口就有人探头问：小沈大夫，今天开门吗？");
        book(new Book(1008, "剑气长歌", "墨问天", 1, false, "8.5", Arrays.asList("玄幻", "江湖"), 188000, 0, 1,
                        "江湖传言，得长歌剑谱者可敌天下。一介书生却在乱世中拾起了这本剑谱。"),
                new String[]{"书生", "剑谱", "渡口", "夜雨", "长歌"}, 5,
                "渡口的船夫说，这些年江湖上不太平，带剑的人越来越多，读书的人越来越少。",
                "书生把剑谱贴身收好，剑谱上没有一招一式，只有一首写得歪歪扭扭的长诗。",
                "夜雨打在船篷上，噼啪作响。他忽然明白，那首诗读快了，就是一套剑法。");
    }

    /**
     * Adds a book with one chapter per name; the first freeCount chapters are free. Chapter ids are
     * book id * 100 + number. Each chapter's text opens with its own line and then runs through the
     * book's paragraphs, starting from a different one each chapter.
     */
    private static void book(Book book, String[] names, int freeCount, String... paragraphs) {
        for (int i = 0; i < names.length; i++) {
            StringBuilder text = new StringBuilder("第" + (i + 1) + "章的故事，从“" + names[i] + "”说起。");
            for (int j = 0; j < paragraphs.length; j++) {
                text.append('\n').append(paragraphs[(i + j) % paragraphs.length]);
            }
            book.chapters.add(new Chapter(book.id * 100 + i + 1, names[i], i < freeCount, text.toString()));
        }
        BOOKS.add(book);
    }

    static final List<Block> BLOCKS = Arrays.asList(
            new Block(101, "精选轮播", "", 1002, 1001, 1008),
            new Block(102, "热门推荐", "大家都在读", 1002, 1008, 1001, 1003, 1007, 1004),
            new Block(103, "主编力荐", "编辑部的私藏书单", 1001, 1003, 1008, 1002),
            new Block(104, "猜你喜欢", "", 1001, 1002, 1003, 1004, 1005, 1006, 1007, 1008),
            new Block(105, "人气精选", "", 1004, 1006, 1001, 1005, 1003, 1008, 1002, 1007),
            new Block(111, "今日推荐", "", 1005, 1006, 1004),
            new Block(112, "女生热读", "她们都在看", 1006, 1005, 1004, 1007),
            new Block(113, "新书速递", "", 1007, 1005, 1003, 1004, 1006),
            new Block(106, "分类排行", ""));

    static final List<Channel> CHANNELS = Arrays.asList(
            new Channel(1, "男生",
                    new Section(1, "轮播", 2, "", 3, 101),
                    new Section(4, "热门推荐", 1, "换一换", 3, 102),
                    new Section(6, "主编力荐", 3, "更多", 4, 103),
                    new Section(9, "人气精选", 1, "换一换", 6, 105),
                    new Section(16, "分类排行", 0, "", 3, 106),
                    new Section(17, "猜你喜欢", 2, "", 4, 104)),
            new Channel(2, "女生",
                    new Section(2, "今日推荐", 2, "", 3, 111),
                    new Section(5, "女生热读", 3, "更多", 4, 112),
                    new Section(13, "分类推荐", 2, "", 3, 204, 205),
                    new Section(23, "新书速递", 2, "", 8, 113)));

    static final List<Banner> BANNERS = Arrays.asList(
            new Banner(1, 1002, 0, "青云剑录"),
            new Banner(6, 0, 0, "分类"),
            new Banner(7, 0, 0, "排行"),
            new Banner(2, 0, 201, "玄幻"));

    /** The book city's tab row (template 16). */
    static final List<Banner> TABS = Arrays.asList(
            new Banner(6, 0, 0, "分类"),
            new Banner(7, 0, 0, "排行"),
            new Banner(2, 0, 300, "排行总榜"));

    /** The rank page's blocks: 301 orders the books by read count, 302 by latest update; 300 holds both. */
    static final List<Integer> RANKS = Arrays.asList(300, 301, 302);

    private static Block rank(int id) {
        List<Book> books = new ArrayList<>(BOOKS);
        books.sort(id == 302 ? Comparator.comparingInt((Book b) -> b.hoursAgo) : Comparator.comparingInt((Book b) -> -b.readNum));
        Block block = new Block(id, new String[]{"排行总榜", "人气榜", "新书榜"}[id - 300], "",
                books.stream().map(b -> b.id).toArray(Integer[]::new));
        if (id == 300) block.subBlockIds = Arrays.asList(301, 302);
        return block;
    }

    static List<Comment> comments() {
        return new ArrayList<>(Arrays.asList(
                new Comment(1, 1001, 30001, "星际旅人", 10, "设定很新颖，期待后续！", "2024-03-02 21:15", 12, ""),
                new Comment(2, 1001, 30002, "夜航船", 8, "节奏稍慢，但是氛围感很好。", "2024-03-05 09:40", 3, "谢谢支持，后面会加快节奏。"),
                new Comment(3, 1002, 30003, "竹林听风", 10, "断剑的设定太妙了。", "2024-02-11 23:02", 25, ""),
                new Comment(4, 1002, 30004, "一叶知秋", 6, "前几章有点平淡。", "2024-02-20 12:30", 1, ""),
                new Comment(5, 1005, 30005, "山间小雨", 10, "读完心里暖暖的。", "2024-04-01 08:05", 8, ""),
                new Comment(6, 1006, 30006, "棠梨煎雪", 8, "古风味道很足。", "2024-01-18 19:45", 5, "")));
    }

    static List<Feedback> feedback(long now) {
        return new ArrayList<>(Arrays.asList(
                new Feedback("第三章有错别字。", "", now - 6 * 86400, "已经修正，感谢反馈！", now - 5 * 86400),
                new Feedback("希望能多一些悬疑类的书。", "", now - 2 * 86400, "收到，我们会尽快上新。", now - 86400)));
    }

    static Book book(int id) {
        for (Book b : BOOKS) {
            if (b.id == id) return b;
        }
        return null;
    }

    static Category category(int id) {
        for (Category c : CATEGORIES) {
            if (c.id == id) return c;
        }
        return null;
    }

    static Block block(int id) {
        for (Block b : BLOCKS) {
            if (b.id == id) return b;
        }
        for (Category c : CATEGORIES) {
            if (c.blockId == id) {
                List<Integer> ids = new ArrayList<>();
                for (Book b : BOOKS) {
                    if (b.categoryId == c.id) ids.add(b.id);
                }
                return new Block(c.blockId, c.name, c.intro, ids.toArray(new Integer[0]));
            }
        }
        return RANKS.contains(id) ? rank(id) : null;
    }

    static Channel channel(int id) {
        for (Channel c : CHANNELS) {
            if (c.id == id) return c;
        }
        return null;
    }

    private BackendData() {
    }
}
