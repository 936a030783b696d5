/*
 * Converts text between simplified and traditional characters one char at a time. On first use,
 * initTables builds one map for each direction from two aligned strings. changeS_C then picks the
 * map for the reader's setting and replaces each char that the map holds, copying every other char
 * unchanged, so the output has the same length as the input.
 */
package com.cyleto.tengmz.maxsread.mutils.utils;

import com.cyleto.tengmz.maxsread.mutils.manager.samemg.SettingManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Simplified and traditional Chinese for the reader's 简/繁 switch: a table of common
 * character pairs, SIMPLIFIED[i] being TRADITIONAL[i].
 */
public class WordsTypeUtil {

    /**
     * Must match TRADITIONAL in length and order, because initTables pairs the chars at the same
     * index; a character added here needs its counterpart at the same place there.
     */
    private static final String SIMPLIFIED = ""
            + "万与专业丛东丝两严丧个丰临为丽举么义乌乐乔习乡书买乱争于亏云亚产亩亲亿仅从仑仓仪"
            + "们价众优会伞伟传伤伦伪体佣侠侣侦侧侨俭债倾偿储儿兑党兰关兴养兽内冈册写军农冯冲决"
            + "况冻净凉减凑凤凭凯击刘则刚创删别剂剑剧劝办务动励劲劳势勋匀区医华协单卖卢卫却厂厅"
            + "历厉压厌厕厢厦厨县参双发变叙叶号叹吓吕吗启吴员呜咏响哑哗唤啸喷嘱团园围图圆圣场坏"
            + "块坚坛坝坟坠垄垒垦报墙壮声壳处备复够头夸夹夺奋奖妆妇妈娄娱婴孙学宁宝实宠审宪宫宽"
            + "宾寝对寻导寿将尔尘尝尧尴尸层属岁岂岗岛岭峡币帅师帐帘带帮并广庄庆库应庙废开异弃张"
            + "弥弯弹强归当录彻径忆忧怀态怜总恋恶恳悦惊惧惨惩惫愤愿懒戏战户执扩扫扬扰抚抛抢护担"
            + "拟拥拦拨择挂挚挡挣挤挥损换据掷摄摆摇撑敌数斋断无旧时旷显晋晓晕暂术机杀杂权条来杨"
            + "杰极构枪柜标栋树样桥梦检楼欢欧残毁毕毙气汇汉汤沟没沦沧泪泼泽洁洒浅测济浑浓涛涨润"
            + "涩渊渐温湾湿满滚滞灭灯灵灾炉点炼烂烛烟热爱爷牵犹独狭狮猎猪献环现玛电画畅疗疯痒痴"
            + "盏监盖盘睁矫码础确礼祸离种积称稳穷窃竞笔笼筑签简类粮紧纠红纤约级纪纯纲纳纵纷纸线"
            + "练组细织终经绑结绕绘给络绝统继绩绪续维绵综绿缓编缘缠缩网罗罚罢羡翘耸职联聪肃肠肤"
            + "肿胁胜胶脉脏脑脚脸腊艰艺节芦苍苏苹荐荡荣药莲获萝营蓝虏虑虚虫虽蚀蛮补装见观规视览"
            + "觉触计订认讨让训议讯记讲许论设访证评识诉诊词译试诗诚话诞询该详语误说请诸读课谁调"
            + "谈谋谎谜谢谣谦谨谱贝负贡财责贤败货质贩贪贫购贯贴贵贷费贺资赋赌赏赔赖赚赛赞赠赵赶"
            + "趋跃践踪车轨转轮软轻载较辅辆辈辉输辞边辽达迁过迈运还这进远违连迟适选递逻遗邓邮邻"
            + "郑酱释鉴针钓钟钢钥钱铁铃铜银铺链销锁锅错锦键镜长门闪闭问闯闲间闷闹闻阁阅阔队阳阴"
            + "阵阶际陆陈险随隐隶难雾静韩页顶项顺须顾顿预领频题颜额风飘飞饥饭饮饰饱饼馆馈马驱驶"
            + "驻驾验骂骄骑骗骚鱼鲁鲜鸟鸡鸣鹅鹰麦黄齐齿龙龟后国听几娇赢";

    /**
     * Also read in reverse to build toSimplified; if a char appeared twice here, it would map back
     * to the later of its partners.
     */
    private static final String TRADITIONAL = ""
            + "萬與專業叢東絲兩嚴喪個豐臨為麗舉麼義烏樂喬習鄉書買亂爭於虧雲亞產畝親億僅從侖倉儀"
            + "們價眾優會傘偉傳傷倫偽體傭俠侶偵側僑儉債傾償儲兒兌黨蘭關興養獸內岡冊寫軍農馮衝決"
            + "況凍淨涼減湊鳳憑凱擊劉則剛創刪別劑劍劇勸辦務動勵勁勞勢勳勻區醫華協單賣盧衛卻廠廳"
            + "歷厲壓厭廁廂廈廚縣參雙發變敘葉號嘆嚇呂嗎啟吳員嗚詠響啞嘩喚嘯噴囑團園圍圖圓聖場壞"
            + "塊堅壇壩墳墜壟壘墾報牆壯聲殼處備復夠頭誇夾奪奮獎妝婦媽婁娛嬰孫學寧寶實寵審憲宮寬"
            + "賓寢對尋導壽將爾塵嘗堯尷屍層屬歲豈崗島嶺峽幣帥師帳簾帶幫並廣莊慶庫應廟廢開異棄張"
            + "彌彎彈強歸當錄徹徑憶憂懷態憐總戀惡懇悅驚懼慘懲憊憤願懶戲戰戶執擴掃揚擾撫拋搶護擔"
            + "擬擁攔撥擇掛摯擋掙擠揮損換據擲攝擺搖撐敵數齋斷無舊時曠顯晉曉暈暫術機殺雜權條來楊"
            + "傑極構槍櫃標棟樹樣橋夢檢樓歡歐殘毀畢斃氣匯漢湯溝沒淪滄淚潑澤潔灑淺測濟渾濃濤漲潤"
            + "澀淵漸溫灣濕滿滾滯滅燈靈災爐點煉爛燭煙熱愛爺牽猶獨狹獅獵豬獻環現瑪電畫暢療瘋癢癡"
            + "盞監蓋盤睜矯碼礎確禮禍離種積稱穩窮竊競筆籠築簽簡類糧緊糾紅纖約級紀純綱納縱紛紙線"
            + "練組細織終經綁結繞繪給絡絕統繼績緒續維綿綜綠緩編緣纏縮網羅罰罷羨翹聳職聯聰肅腸膚"
            + "腫脅勝膠脈臟腦腳臉臘艱藝節蘆蒼蘇蘋薦蕩榮藥蓮獲蘿營藍虜慮虛蟲雖蝕蠻補裝見觀規視覽"
            + "覺觸計訂認討讓訓議訊記講許論設訪證評識訴診詞譯試詩誠話誕詢該詳語誤說請諸讀課誰調"
            + "談謀謊謎謝謠謙謹譜貝負貢財責賢敗貨質販貪貧購貫貼貴貸費賀資賦賭賞賠賴賺賽贊贈趙趕"
            + "趨躍踐蹤車軌轉輪軟輕載較輔輛輩輝輸辭邊遼達遷過邁運還這進遠違連遲適選遞邏遺鄧郵鄰"
            + "鄭醬釋鑑針釣鐘鋼鑰錢鐵鈴銅銀鋪鏈銷鎖鍋錯錦鍵鏡長門閃閉問闖閒間悶鬧聞閣閱闊隊陽陰"
            + "陣階際陸陳險隨隱隸難霧靜韓頁頂項順須顧頓預領頻題顏額風飄飛飢飯飲飾飽餅館饋馬驅駛"
            + "駐駕驗罵驕騎騙騷魚魯鮮鳥雞鳴鵝鷹麥黃齊齒龍龜後國聽幾嬌贏";

    /**
     * Null until initTables runs; both maps are created and filled together.
     */
    private static Map<Character, Character> toTraditional;
    private static Map<Character, Character> toSimplified;

    /**
     * The method is synchronized and changeS_C always calls it before using a map, so no caller
     * sees a half-filled map; after the first call it returns at once.
     */
    private static synchronized void initTables() {
        if (toTraditional != null) {
            return;
        }
        toTraditional = new HashMap<>();
        toSimplified = new HashMap<>();
        for (int i = 0; i < SIMPLIFIED.length(); i++) {
            // A char repeated in the source string replaces its earlier entry, so the last pair
            // wins.
            toTraditional.put(SIMPLIFIED.charAt(i), TRADITIONAL.charAt(i));
            toSimplified.put(TRADITIONAL.charAt(i), SIMPLIFIED.charAt(i));
        }
    }

    /**
     * The text in the script the reader has chosen (SettingManager.getReadFontJF(): 1 traditional,
     * 0 simplified).
     */
    public static String changeS_C(String text) {
        // Null returns null, and empty text returns empty.
        if (text == null) {
            return null;
        }
        initTables();
        // Any setting other than 1, not only 0, selects toSimplified.
        Map<Character, Character> table = SettingManager.getInstance().getReadFontJF() == 1 ? toTraditional : toSimplified;
        StringBuilder builder = new StringBuilder(text.length());
        // Conversion works char by char, so it never changes phrases, and punctuation, digits and
        // Latin letters pass through unchanged.
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            Character mapped = table.get(c);
            // With setting 1, a char found at index i of SIMPLIFIED becomes TRADITIONAL[i]; a char
            // that is not in the selected map is kept.
            builder.append(mapped == null ? c : mapped);
        }
        return builder.toString();
    }
}
