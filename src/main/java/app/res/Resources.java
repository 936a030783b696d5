/*
 * Holds the program's resource identifiers as int constants grouped into nested holder classes,
 * one per kind of resource, plus Styleable, which pairs int[] arrays of attribute identifiers with
 * int constants that are positions into those arrays. No class here has behaviour: every nested
 * class is final with a private constructor, so callers only read static fields. The plain int
 * fields are constant variables, so the Java compiler copies their values into each class that
 * reads them, and a changed number takes effect only in code recompiled against it. The arrays are
 * not constants; Styleable's static initializer fills them once, and an index constant is
 * meaningful only with the array it was counted against.
 */
package app.res;

/**
 * Serves only as a namespace. In every nested class except Styleable the values rise strictly in
 * declaration order, and each class occupies its own band that lies wholly above the band of the
 * class declared before it, so no two identifiers outside Styleable share a value. Because member
 * classes are named String and Integer, the simple names String and Integer inside Resources and
 * its nested classes mean these holders, not java.lang.String or java.lang.Integer. Code added
 * here that needs the JDK types has to spell out java.lang.
 */
public final class Resources {
    /**
     * Private and empty, so no code outside this class can create an instance. No holder keeps
     * instance state, so an instance would carry nothing. The nested classes below follow the same
     * pattern.
     */
    private Resources() {}

    /**
     * Animation identifiers in the band 2130771968 to 2130772003, which ends well below Attr's
     * smallest value of 2130968577.
     */
    public static final class Anim {
        /**
         * The lowest value of the band. The names after it count up by one through 2130771979
         * (abc_tooltip_enter).
         */
        public static final int anim_7f010000 = 2130771968;
        public static final int abc_fade_in = 2130771969;
        public static final int abc_fade_out = 2130771970;
        public static final int abc_grow_fade_in_from_bottom = 2130771971;
        public static final int abc_popup_enter = 2130771972;
        public static final int abc_popup_exit = 2130771973;
        public static final int abc_shrink_fade_out_from_bottom = 2130771974;
        public static final int abc_slide_in_bottom = 2130771975;
        public static final int abc_slide_in_top = 2130771976;
        public static final int abc_slide_out_bottom = 2130771977;
        public static final int abc_slide_out_top = 2130771978;
        public static final int abc_tooltip_enter = 2130771979;
        /**
         * The values jump here from 2130771979 to 2130771992, so the Anim constants are not one
         * unbroken run. Code must never derive one identifier from another by adding an offset.
         */
        public static final int camera_enter = 2130771992;
        public static final int camera_exit = 2130771993;
        public static final int detail_enter = 2130771994;
        public static final int detail_exit = 2130771995;
        /**
         * Enter and exit animations are declared in pairs one apart, for example 2130771996 and
         * 2130771997. That adjacency is only how the numbers fall; only the names tie the two
         * together.
         */
        public static final int popup_about_enter = 2130771996;
        public static final int popup_about_exit = 2130771997;
        public static final int popup_buy_enter = 2130771998;
        public static final int popup_buy_exit = 2130771999;
        public static final int popup_capture_enter = 2130772000;
        public static final int popup_capture_exit = 2130772001;
        public static final int popup_rate_enter = 2130772002;
        public static final int popup_rate_exit = 2130772003;

        private Anim() {}
    }

    /**
     * Attribute identifiers in the band 2130968577 to 2130969794. Many of these values reappear as
     * entries of Styleable's arrays, and that shared value is the only link between an attribute
     * here and a position there. The same value can sit at different positions in different
     * arrays, so use the index constant of the array being read, or search that array by value.
     */
    public static final class Attr {
        /**
         * 2130968577 is entry 2 of Styleable.AppCompatTheme, the position stored in
         * Styleable.AppCompatTheme_actionBarDivider. As the smallest Attr value, it comes right
         * after the two small entries that open that array.
         */
        public static final int actionBarDivider = 2130968577;
        public static final int actionBarItemBackground = 2130968578;
        public static final int actionBarPopupTheme = 2130968579;
        /**
         * Worked lookup: Styleable.AppCompatTheme_actionBarSize is 5, and
         * Styleable.AppCompatTheme[5] is 2130968580, this constant's value.
         */
        public static final int actionBarSize = 2130968580;
        public static final int actionBarSplitStyle = 2130968581;
        public static final int actionBarStyle = 2130968582;
        public static final int actionBarTabBarStyle = 2130968583;
        public static final int actionBarTabStyle = 2130968584;
        public static final int actionBarTabTextStyle = 2130968585;
        public static final int actionBarTheme = 2130968586;
        public static final int actionBarWidgetTheme = 2130968587;
        public static final int actionButtonStyle = 2130968588;
        /**
         * 2130968589 is Styleable.AppCompatTheme[14]. That is the position held by
         * Styleable.AppCompatTheme_actionDropDownStyle, the last of the positions from 2 upward
         * that are checked here against the Attr names.
         */
        public static final int actionDropDownStyle = 2130968589;
        /**
         * 2130968590 is entry 13 of Styleable.attrs_01010002, the first entry after the thirteen
         * small values that open that array.
         */
        public static final int actionMenuTextAppearance = 2130968590;
        public static final int actionMenuTextColor = 2130968591;
        public static final int actionModeBackground = 2130968592;
        public static final int actionModeCloseButtonStyle = 2130968593;
        public static final int actionModeCloseDrawable = 2130968594;
        public static final int actionModeCopyDrawable = 2130968595;
        public static final int actionModeCutDrawable = 2130968596;
        public static final int actionModeFindDrawable = 2130968597;
        public static final int actionModePasteDrawable = 2130968598;
        public static final int actionModePopupWindowStyle = 2130968599;
        public static final int actionModeSelectAllDrawable = 2130968600;
        public static final int actionModeShareDrawable = 2130968601;
        public static final int actionModeSplitBackground = 2130968602;
        public static final int actionModeStyle = 2130968603;
        public static final int actionModeTheme = 2130968604;
        public static final int actionModeWebSearchDrawable = 2130968605;
        public static final int actionOverflowButtonStyle = 2130968606;
        public static final int actionOverflowMenuStyle = 2130968607;
        /**
         * 2130968608 is Styleable.attrs_01010002[14], and the next constant's 2130968610 is entry
         * 15 there. No constant here holds 2130968609, so values are not contiguous even inside
         * Attr.
         */
        public static final int actionProviderClass = 2130968608;
        public static final int actionViewClass = 2130968610;
        public static final int activityChooserViewStyle = 2130968611;
        public static final int closeItemLayout = 2130968656;
        public static final int collapseContentDescription = 2130968657;
        public static final int collapseIcon = 2130968658;
        public static final int color = 2130968659;
        public static final int colorAccent = 2130968660;
        public static final int colorBackgroundFloating = 2130968661;
        /**
         * 2130968662 is Styleable.attrs_01010002[16].
         */
        public static final int colorButtonNormal = 2130968662;
        public static final int contentDescription = 2130968670;
        public static final int contentInsetEnd = 2130968671;
        public static final int dialogTheme = 2130968692;
        public static final int displayOptions = 2130968693;
        /**
         * Names of this form are kept as they stand. Only the value matters to Styleable:
         * 2130968694 is Styleable.AppCompatTextView[2].
         */
        public static final int attr_7f040076 = 2130968694;
        public static final int divider = 2130968695;
        public static final int dividerHorizontal = 2130968696;
        public static final int dividerPadding = 2130968697;
        /**
         * 2130968699 and the next constant's 2130968706 are entries 0 and 1 of both
         * Styleable.ActionBar and Styleable.ActionMode. These are the only positions where the two
         * arrays hold the same value. Their other shared values drift apart: 2130969055 is entry
         * 13 of ActionBar but entry 3 of ActionMode.
         */
        public static final int attr_7f04007b = 2130968699;
        public static final int editTextStyle = 2130968706;
        public static final int elevation = 2130968707;
        /**
         * 2130968708 and the next constant's 2130968709 fill positions 1 and 2 of
         * Styleable.attrs_010100d4, after that array's single small entry.
         */
        public static final int attr_7f040084 = 2130968708;
        public static final int expandActivityOverflowButtonDrawable = 2130968709;
        public static final int fontProviderFetchStrategy = 2130968714;
        public static final int homeLayout = 2130968731;
        public static final int initialActivityCount = 2130968748;
        public static final int isLightTheme = 2130968749;
        public static final int attr_7f0400ae = 2130968750;
        public static final int attr_7f0400af = 2130968751;
        public static final int itemPadding = 2130968752;
        public static final int lastBaselineToBottomHeight = 2130968753;
        public static final int attr_7f0400b2 = 2130968754;
        public static final int attr_7f0400b3 = 2130968755;
        public static final int attr_7f0400b4 = 2130968756;
        public static final int attr_7f0400b6 = 2130968758;
        public static final int layout = 2130968759;
        public static final int lineHeight = 2130968760;
        public static final int listChoiceBackgroundIndicator = 2130968761;
        public static final int maxButtonHeight = 2130968774;
        public static final int multiChoiceItemLayout = 2130968781;
        /**
         * 2130968807 is Styleable.attrs_010100da[4]. It is the first entry after that array's four
         * small values, and 2130968842 (splitTrack) and 2130968905 (titleTextStyle) follow at
         * positions 5 and 6.
         */
        public static final int popupTheme = 2130968807;
        public static final int progressBarStyle = 2130968814;
        public static final int queryBackground = 2130968815;
        public static final int queryHint = 2130968816;
        public static final int ratingBarStyleIndicator = 2130968819;
        public static final int ratingBarStyleSmall = 2130968820;
        public static final int searchHintIcon = 2130968821;
        public static final int searchIcon = 2130968822;
        public static final int searchViewStyle = 2130968823;
        public static final int seekBarStyle = 2130968824;
        public static final int selectableItemBackground = 2130968825;
        public static final int selectableItemBackgroundBorderless = 2130968826;
        public static final int showText = 2130968833;
        public static final int showTitle = 2130968834;
        public static final int spinnerStyle = 2130968841;
        public static final int splitTrack = 2130968842;
        /**
         * 2130968853 is Styleable.attrs_01010002[17].
         */
        public static final int attr_7f040115 = 2130968853;
        /**
         * This value, 2130968854, and the five after it through 2130968859 form one consecutive
         * block. The block fills positions 3 to 8 of Styleable.ActionBar and positions 5 to 10 of
         * Styleable.attrs_010100af_01010140. The offset of two is the difference between the five
         * entries ahead of the block in the second array and the three ahead of it in ActionBar.
         */
        public static final int attr_7f040116 = 2130968854;
        public static final int subMenuArrow = 2130968855;
        public static final int submitBackground = 2130968856;
        public static final int subtitle = 2130968857;
        public static final int attr_7f04011a = 2130968858;
        public static final int subtitleTextAppearance = 2130968859;
        public static final int switchMinWidth = 2130968867;
        public static final int titleMargin = 2130968897;
        public static final int titleTextStyle = 2130968905;
        public static final int attr_7f040155 = 2130968917;
        public static final int viewInflaterClass = 2130968918;
        public static final int voiceIcon = 2130968919;
        public static final int windowActionModeOverlay = 2130968922;
        public static final int windowFixedHeightMinor = 2130968924;
        public static final int windowFixedWidthMajor = 2130968925;
        public static final int windowFixedWidthMinor = 2130968926;
        public static final int windowMinWidthMajor = 2130968927;
        /**
         * 2130968933 to 2130968936 are Styleable.AppCompatTextView positions 6 to 9. The next
         * value, 2130968937, is left out of that array and sits at Styleable.DrawerArrowToggle[4].
         * AppCompatTextView then resumes with 2130968938 at position 10.
         */
        public static final int attr_7f040165 = 2130968933;
        public static final int attr_7f040166 = 2130968934;
        public static final int attr_7f040167 = 2130968935;
        public static final int attr_7f040168 = 2130968936;
        public static final int attr_7f040169 = 2130968937;
        public static final int attr_7f04016a = 2130968938;
        public static final int attr_7f04016b = 2130968939;
        public static final int attr_7f04016c = 2130968940;
        public static final int attr_7f04016d = 2130968941;
        public static final int attr_7f04016e = 2130968942;
        public static final int attr_7f040170 = 2130968944;
        public static final int attr_7f040172 = 2130968946;
        public static final int attr_7f040174 = 2130968948;
        public static final int attr_7f040175 = 2130968949;
        public static final int attr_7f040176 = 2130968950;
        public static final int attr_7f040177 = 2130968951;
        /**
         * 2130968971 is Styleable.ActivityChooserView[0]. Its partner at position 1 is 2130969093,
         * Attr.attr_7f040205.
         */
        public static final int attr_7f04018b = 2130968971;
        public static final int attr_7f0401b2 = 2130969010;
        /**
         * 2130969033 is Styleable.attrs_01010532[5], the first entry after that array's five small
         * values.
         */
        public static final int attr_7f0401c9 = 2130969033;
        public static final int attr_7f0401ca = 2130969034;
        /**
         * 2130969035 is the first entry of Styleable.attrs_7f0401cb, the array whose name carries
         * the same suffix. That array continues consecutively from here for seven values.
         */
        public static final int attr_7f0401cb = 2130969035;
        public static final int attr_7f0401cc = 2130969036;
        public static final int attr_7f0401cd = 2130969037;
        public static final int attr_7f0401ce = 2130969038;
        public static final int attr_7f0401cf = 2130969039;
        public static final int attr_7f0401d0 = 2130969040;
        public static final int attr_7f0401d2 = 2130969042;
        /**
         * 2130969043 appears in three arrays at three different positions:
         * Styleable.attrs_01010532[7], Styleable.AppCompatTextView[16] and
         * Styleable.attrs_01010095[13].
         */
        public static final int attr_7f0401d3 = 2130969043;
        public static final int attr_7f0401d4 = 2130969044;
        public static final int attr_7f0401d8 = 2130969048;
        public static final int attr_7f0401db = 2130969051;
        /**
         * 2130969055 is Styleable.ActionBar[13] and Styleable.ActionMode[3]. Both
         * Styleable.ActionBar_height and Styleable.ActionMode_height reach it, each through its
         * own number.
         */
        public static final int attr_7f0401df = 2130969055;
        public static final int attr_7f0401e5 = 2130969061;
        public static final int attr_7f0401eb = 2130969067;
        public static final int attr_7f0401ec = 2130969068;
        public static final int attr_7f0401ef = 2130969071;
        public static final int attr_7f0401f5 = 2130969077;
        public static final int attr_7f0401f6 = 2130969078;
        public static final int attr_7f0401f7 = 2130969079;
        public static final int attr_7f0401fa = 2130969082;
        public static final int attr_7f0401fb = 2130969083;
        public static final int attr_7f040205 = 2130969093;
        public static final int attr_7f04020b = 2130969099;
        public static final int attr_7f040222 = 2130969122;
        /**
         * 2130969146 is Styleable.AppCompatTextView[17], and the next constant's 2130969147 is
         * Styleable.attrs_010100da[9].
         */
        public static final int attr_7f04023a = 2130969146;
        public static final int attr_7f04023b = 2130969147;
        public static final int attr_7f040299 = 2130969241;
        public static final int attr_7f04029c = 2130969244;
        public static final int attr_7f04029d = 2130969245;
        public static final int attr_7f04029e = 2130969246;
        public static final int attr_7f04029f = 2130969247;
        /**
         * 2130969248 and the next constant's 2130969249 are Styleable.AlertDialog positions 3 and
         * 4. Styleable.AppCompatTheme skips them, going from 2130969247 straight to 2130969250, so
         * each array lists only the attributes it names and not a contiguous range.
         */
        public static final int attr_7f0402a0 = 2130969248;
        public static final int attr_7f0402a1 = 2130969249;
        public static final int attr_7f0402a2 = 2130969250;
        public static final int attr_7f0402a3 = 2130969251;
        public static final int attr_7f0402a4 = 2130969252;
        public static final int attr_7f0402a5 = 2130969253;
        public static final int attr_7f0402a6 = 2130969254;
        public static final int attr_7f0402a7 = 2130969255;
        public static final int attr_7f0402a8 = 2130969256;
        public static final int attr_7f0402a9 = 2130969257;
        public static final int attr_7f0402aa = 2130969258;
        /**
         * 2130969260 is Styleable.ActionBar[20] and Styleable.attrs_010100af_01010140[11].
         */
        public static final int attr_7f0402ac = 2130969260;
        public static final int attr_7f0402ad = 2130969261;
        public static final int attr_7f0402c4 = 2130969284;
        public static final int attr_7f0402cc = 2130969292;
        public static final int attr_7f0402cd = 2130969293;
        public static final int attr_7f0402e7 = 2130969319;
        public static final int attr_7f0402f0 = 2130969328;
        public static final int attr_7f0402f1 = 2130969329;
        public static final int attr_7f0402f2 = 2130969330;
        public static final int attr_7f0402f9 = 2130969337;
        public static final int attr_7f040313 = 2130969363;
        /**
         * 2130969368 opens Styleable.attrs_7f040318, whose second entry is 2130969374, the value
         * of attr_7f04031e below.
         */
        public static final int attr_7f040318 = 2130969368;
        public static final int attr_7f04031a = 2130969370;
        public static final int attr_7f04031d = 2130969373;
        public static final int attr_7f04031e = 2130969374;
        public static final int attr_7f040321 = 2130969377;
        public static final int attr_7f040322 = 2130969378;
        public static final int attr_7f040323 = 2130969379;
        public static final int attr_7f040349 = 2130969417;
        /**
         * 2130969418 sits at three different positions: Styleable.ActionBar[22],
         * Styleable.attrs_010100b2[7] and Styleable.attrs_010100af_01010140[17]. Reading any of
         * those arrays at 22 when the array is not ActionBar gives a different attribute, or fails
         * outright for an array shorter than 23.
         */
        public static final int attr_7f04034a = 2130969418;
        public static final int attr_7f04034b = 2130969419;
        public static final int attr_7f040350 = 2130969424;
        public static final int attr_7f040352 = 2130969426;
        public static final int attr_7f040353 = 2130969427;
        public static final int attr_7f04035c = 2130969436;
        public static final int attr_7f04035d = 2130969437;
        public static final int attr_7f04035f = 2130969439;
        public static final int attr_7f040361 = 2130969441;
        public static final int attr_7f040362 = 2130969442;
        public static final int attr_7f040363 = 2130969443;
        public static final int attr_7f04038a = 2130969482;
        public static final int attr_7f04038b = 2130969483;
        public static final int attr_7f04038c = 2130969484;
        public static final int attr_7f04038d = 2130969485;
        public static final int attr_7f04038e = 2130969486;
        public static final int attr_7f04038f = 2130969487;
        public static final int attr_7f0403a1 = 2130969505;
        public static final int attr_7f0403a2 = 2130969506;
        public static final int attr_7f0403a5 = 2130969509;
        public static final int attr_7f0403a6 = 2130969510;
        public static final int attr_7f0403a8 = 2130969512;
        public static final int attr_7f0403b5 = 2130969525;
        public static final int attr_7f0403b6 = 2130969526;
        public static final int attr_7f0403b7 = 2130969527;
        public static final int attr_7f0403b9 = 2130969529;
        public static final int attr_7f0403ba = 2130969530;
        /**
         * 2130969605 is the only entry of Styleable.attrs_7f040405, read through
         * Styleable.attrs_7f040405_0.
         */
        public static final int attr_7f040405 = 2130969605;
        public static final int attr_7f040410 = 2130969616;
        public static final int attr_7f040411 = 2130969617;
        public static final int attr_7f040412 = 2130969618;
        public static final int attr_7f040413 = 2130969619;
        public static final int attr_7f040414 = 2130969620;
        /**
         * 2130969621 is Styleable.ActionBar[26] and Styleable.ActionMode[4].
         */
        public static final int attr_7f040415 = 2130969621;
        public static final int attr_7f040419 = 2130969625;
        public static final int attr_7f04041b = 2130969627;
        public static final int attr_7f04041c = 2130969628;
        public static final int attr_7f04041e = 2130969630;
        public static final int attr_7f04041f = 2130969631;
        /**
         * 2130969670 is Styleable.AppCompatTextView[19] and Styleable.attrs_01010095[14].
         */
        public static final int attr_7f040446 = 2130969670;
        public static final int attr_7f040451 = 2130969681;
        public static final int attr_7f040453 = 2130969683;
        public static final int attr_7f040454 = 2130969684;
        public static final int attr_7f040455 = 2130969685;
        public static final int attr_7f040457 = 2130969687;
        public static final int attr_7f040458 = 2130969688;
        public static final int attr_7f040459 = 2130969689;
        public static final int attr_7f04045a = 2130969690;
        public static final int attr_7f04045e = 2130969694;
        public static final int attr_7f04045f = 2130969695;
        public static final int attr_7f040463 = 2130969699;
        public static final int attr_7f04046a = 2130969706;
        public static final int attr_7f04046c = 2130969708;
        public static final int attr_7f040470 = 2130969712;
        public static final int attr_7f040471 = 2130969713;
        public static final int attr_7f040472 = 2130969714;
        public static final int attr_7f040476 = 2130969718;
        public static final int attr_7f040477 = 2130969719;
        public static final int attr_7f040478 = 2130969720;
        public static final int attr_7f040479 = 2130969721;
        public static final int attr_7f04047a = 2130969722;
        public static final int attr_7f04047d = 2130969725;
        public static final int attr_7f040480 = 2130969728;
        public static final int attr_7f040481 = 2130969729;
        public static final int attr_7f040482 = 2130969730;
        public static final int attr_7f040483 = 2130969731;
        public static final int attr_7f040484 = 2130969732;
        public static final int attr_7f040485 = 2130969733;
        public static final int attr_7f040488 = 2130969736;
        public static final int attr_7f040489 = 2130969737;
        /**
         * 2130969738 is the last entry of both Styleable.ActionBar (position 28) and
         * Styleable.ActionMode (position 5).
         */
        public static final int attr_7f04048a = 2130969738;
        public static final int attr_7f04048c = 2130969740;
        public static final int attr_7f04048d = 2130969741;
        public static final int attr_7f04048e = 2130969742;
        public static final int attr_7f04048f = 2130969743;
        public static final int attr_7f040491 = 2130969745;
        public static final int attr_7f040495 = 2130969749;
        public static final int attr_7f04049a = 2130969754;
        public static final int attr_7f04049b = 2130969755;
        public static final int attr_7f0404a4 = 2130969764;
        public static final int attr_7f0404ab = 2130969771;
        public static final int attr_7f0404af = 2130969775;
        public static final int attr_7f0404b9 = 2130969785;
        public static final int attr_7f0404ba = 2130969786;
        public static final int attr_7f0404bb = 2130969787;
        public static final int attr_7f0404bc = 2130969788;
        public static final int attr_7f0404bd = 2130969789;
        public static final int attr_7f0404be = 2130969790;
        public static final int attr_7f0404bf = 2130969791;
        public static final int attr_7f0404c0 = 2130969792;
        public static final int attr_7f0404c1 = 2130969793;
        /**
         * The largest Attr value, 2130969794, is also the final entry of Styleable.AppCompatTheme
         * at position 124.
         */
        public static final int attr_7f0404c2 = 2130969794;

        private Attr() {}
    }

    /**
     * Boolean identifiers: three consecutive values, 2131034112 to 2131034114.
     */
    public static final class Bool {
        public static final int bool_7f050000 = 2131034112;
        public static final int abc_action_bar_embed_tabs = 2131034113;
        public static final int abc_allow_stacked_button_bar = 2131034114;

        private Bool() {}
    }

    /**
     * Colour identifiers in the band 2131099706 to 2131100016. Each int is a position in this
     * sequence of identifiers, not an encoded colour, so it must be resolved before it is used as
     * a colour.
     */
    public static final class Color {
        public static final int color_7f06003a = 2131099706;
        public static final int abc_color_highlight_material = 2131099707;
        public static final int abc_decor_view_status_guard = 2131099708;
        public static final int abc_decor_view_status_guard_light = 2131099709;
        public static final int abc_hint_foreground_material_dark = 2131099710;
        public static final int abc_hint_foreground_material_light = 2131099711;
        public static final int abc_input_method_navigation_guard = 2131099712;
        public static final int abc_primary_text_disable_only_material_dark = 2131099713;
        public static final int abc_primary_text_disable_only_material_light = 2131099714;
        public static final int abc_primary_text_material_dark = 2131099715;
        public static final int abc_primary_text_material_light = 2131099716;
        public static final int abc_search_url_text = 2131099717;
        public static final int abc_search_url_text_normal = 2131099718;
        public static final int abc_search_url_text_pressed = 2131099719;
        public static final int abc_search_url_text_selected = 2131099720;
        public static final int abc_secondary_text_material_dark = 2131099721;
        public static final int abc_secondary_text_material_light = 2131099722;
        public static final int abc_tint_btn_checkable = 2131099723;
        public static final int abc_tint_default = 2131099724;
        public static final int abc_tint_edittext = 2131099725;
        public static final int abc_tint_seek_thumb = 2131099726;
        public static final int abc_tint_spinner = 2131099727;
        public static final int abc_tint_switch_track = 2131099728;
        public static final int abc_transparent_black_material = 2131099729;
        public static final int abc_transparent_white = 2131099730;
        public static final int accent_material_dark = 2131099731;
        public static final int accent_material_light = 2131099732;
        /**
         * Values jump from 2131099732 to 2131099741 here; Color, like Anim, has gaps between named
         * runs.
         */
        public static final int background_floating_material_dark = 2131099741;
        public static final int background_floating_material_light = 2131099742;
        public static final int background_material_dark = 2131099759;
        public static final int background_material_light = 2131099760;
        public static final int bright_foreground_disabled_material_dark = 2131099761;
        public static final int bright_foreground_disabled_material_light = 2131099762;
        public static final int colorButton = 2131099770;
        public static final int colorControlActivated = 2131099771;
        public static final int colorControlHighlight = 2131099772;
        public static final int colorControlNormal = 2131099773;
        public static final int color_7f06007e = 2131099774;
        public static final int color_7f06007f = 2131099775;
        public static final int dim_foreground_disabled_material_dark = 2131099780;
        public static final int dim_foreground_disabled_material_light = 2131099781;
        public static final int highlighted_text_material_dark = 2131099858;
        public static final int highlighted_text_material_light = 2131099859;
        public static final int color_7f0600d4 = 2131099860;
        public static final int color_7f0600d5 = 2131099861;
        public static final int material_blue_grey_800 = 2131099862;
        public static final int material_blue_grey_900 = 2131099863;
        public static final int color_7f0600df = 2131099871;
        public static final int color_7f0600e0 = 2131099872;
        public static final int notification_action_color_filter = 2131099875;
        public static final int notification_icon_bg_color = 2131099876;
        public static final int color_7f0600f0 = 2131099888;
        public static final int primary_dark_material_dark = 2131099889;
        public static final int primary_dark_material_light = 2131099890;
        public static final int primary_material_dark = 2131099891;
        public static final int primary_material_light = 2131099892;
        public static final int primary_text_default_material_dark = 2131099893;
        public static final int primary_text_default_material_light = 2131099894;
        public static final int color_7f0600f7 = 2131099895;
        public static final int color_7f0600f8 = 2131099896;
        public static final int primary_text_disabled_material_dark = 2131099897;
        public static final int primary_text_disabled_material_light = 2131099898;
        public static final int ripple_material_dark = 2131099899;
        public static final int switch_thumb_disabled_material_dark = 2131099967;
        public static final int switch_thumb_disabled_material_light = 2131099968;
        public static final int color_7f06014c = 2131099980;
        public static final int color_7f06014d = 2131099981;
        public static final int color_7f06014e = 2131099982;
        public static final int switch_thumb_normal_material_dark = 2131099983;
        public static final int switch_thumb_normal_material_light = 2131099984;
        public static final int color_7f060151 = 2131099985;
        public static final int color_7f060152 = 2131099986;
        public static final int color_7f060153 = 2131099987;
        public static final int color_7f06015d = 2131099997;
        public static final int color_7f06015e = 2131099998;
        public static final int color_7f06015f = 2131099999;
        public static final int tooltip_background_dark = 2131100000;
        public static final int tooltip_background_light = 2131100001;
        public static final int color_7f060162 = 2131100002;
        public static final int color_7f060165 = 2131100005;
        public static final int color_7f060166 = 2131100006;
        public static final int color_7f060167 = 2131100007;
        public static final int color_7f060168 = 2131100008;
        public static final int color_7f060169 = 2131100009;
        public static final int color_7f06016a = 2131100010;
        public static final int color_7f06016f = 2131100015;
        public static final int color_7f060170 = 2131100016;

        private Color() {}
    }

    /**
     * Dimension identifiers in the band 2131165184 to 2131165637. The int names a dimension
     * resource and is not itself a size in any unit.
     */
    public static final class Dimen {
        public static final int dimen_7f070000 = 2131165184;
        public static final int abc_action_bar_content_inset_material = 2131165185;
        public static final int abc_action_bar_content_inset_with_nav = 2131165186;
        public static final int abc_action_bar_default_height_material = 2131165187;
        public static final int abc_action_bar_default_padding_end_material = 2131165188;
        public static final int abc_action_bar_default_padding_start_material = 2131165189;
        public static final int abc_action_bar_elevation_material = 2131165190;
        public static final int abc_action_bar_icon_vertical_padding_material = 2131165191;
        public static final int abc_action_bar_overflow_padding_end_material = 2131165192;
        public static final int abc_action_bar_overflow_padding_start_material = 2131165193;
        public static final int abc_action_bar_progress_bar_size = 2131165194;
        public static final int abc_action_bar_stacked_max_height = 2131165195;
        public static final int abc_action_bar_stacked_tab_max_width = 2131165196;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165197;
        public static final int abc_action_bar_subtitle_top_margin_material = 2131165198;
        public static final int abc_action_button_min_height_material = 2131165199;
        public static final int abc_action_button_min_width_material = 2131165200;
        public static final int abc_action_button_min_width_overflow_material = 2131165201;
        public static final int abc_alert_dialog_button_bar_height = 2131165202;
        public static final int abc_alert_dialog_button_dimen = 2131165203;
        public static final int abc_button_inset_horizontal_material = 2131165204;
        public static final int abc_button_inset_vertical_material = 2131165205;
        public static final int abc_button_padding_horizontal_material = 2131165206;
        public static final int abc_button_padding_vertical_material = 2131165207;
        public static final int abc_cascading_menus_min_smallest_width = 2131165208;
        public static final int abc_config_prefDialogWidth = 2131165209;
        public static final int abc_control_corner_material = 2131165210;
        public static final int abc_control_inset_material = 2131165211;
        public static final int abc_control_padding_material = 2131165212;
        public static final int abc_dialog_fixed_height_major = 2131165213;
        public static final int abc_dialog_fixed_height_minor = 2131165214;
        public static final int abc_dialog_fixed_width_major = 2131165215;
        public static final int abc_dialog_fixed_width_minor = 2131165216;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165217;
        public static final int abc_dialog_list_padding_top_no_title = 2131165218;
        public static final int abc_dialog_min_width_major = 2131165219;
        public static final int abc_dialog_min_width_minor = 2131165220;
        public static final int abc_dialog_padding_material = 2131165221;
        public static final int abc_dialog_padding_top_material = 2131165222;
        public static final int abc_dialog_title_divider_material = 2131165223;
        public static final int abc_disabled_alpha_material_dark = 2131165224;
        public static final int abc_disabled_alpha_material_light = 2131165225;
        public static final int abc_dropdownitem_icon_width = 2131165226;
        public static final int abc_dropdownitem_text_padding_left = 2131165227;
        public static final int abc_dropdownitem_text_padding_right = 2131165228;
        public static final int abc_edit_text_inset_bottom_material = 2131165229;
        public static final int abc_edit_text_inset_horizontal_material = 2131165230;
        public static final int abc_edit_text_inset_top_material = 2131165231;
        public static final int abc_floating_window_z = 2131165232;
        public static final int abc_list_item_padding_horizontal_material = 2131165233;
        public static final int abc_panel_menu_list_width = 2131165234;
        public static final int abc_progress_bar_height_material = 2131165235;
        public static final int abc_search_view_preferred_height = 2131165236;
        public static final int abc_search_view_preferred_width = 2131165237;
        public static final int abc_seekbar_track_background_height_material = 2131165238;
        public static final int abc_seekbar_track_progress_height_material = 2131165239;
        public static final int abc_select_dialog_padding_start_material = 2131165240;
        public static final int abc_switch_padding = 2131165241;
        public static final int abc_text_size_body_1_material = 2131165242;
        public static final int abc_text_size_body_2_material = 2131165243;
        public static final int abc_text_size_button_material = 2131165244;
        public static final int abc_text_size_caption_material = 2131165245;
        public static final int abc_text_size_display_1_material = 2131165246;
        public static final int abc_text_size_display_2_material = 2131165247;
        public static final int abc_text_size_display_3_material = 2131165248;
        public static final int abc_text_size_display_4_material = 2131165249;
        public static final int abc_text_size_headline_material = 2131165250;
        public static final int abc_text_size_large_material = 2131165251;
        public static final int abc_text_size_medium_material = 2131165252;
        public static final int abc_text_size_menu_header_material = 2131165253;
        public static final int abc_text_size_menu_material = 2131165254;
        public static final int abc_text_size_small_material = 2131165255;
        public static final int abc_text_size_subhead_material = 2131165256;
        public static final int abc_text_size_subtitle_material_toolbar = 2131165257;
        public static final int abc_text_size_title_material = 2131165258;
        public static final int abc_text_size_title_material_toolbar = 2131165259;
        public static final int dimen_7f07004c = 2131165260;
        public static final int dimen_7f07004d = 2131165261;
        public static final int compat_button_inset_horizontal_material = 2131165323;
        public static final int compat_button_inset_vertical_material = 2131165324;
        public static final int compat_button_padding_horizontal_material = 2131165325;
        public static final int compat_button_padding_vertical_material = 2131165326;
        public static final int compat_control_corner_material = 2131165327;
        public static final int dimen_7f070090 = 2131165328;
        public static final int dimen_7f070091 = 2131165329;
        public static final int fastscroll_default_thickness = 2131165382;
        public static final int fastscroll_margin = 2131165383;
        public static final int hint_pressed_alpha_material_dark = 2131165407;
        public static final int hint_pressed_alpha_material_light = 2131165408;
        public static final int hint_tip_height = 2131165409;
        public static final int hint_tip_height_hinted = 2131165410;
        public static final int hint_tip_width = 2131165411;
        public static final int hint_tip_width_hinted = 2131165412;
        public static final int highlight_alpha_material_colored = 2131165413;
        /**
         * The values jump from 2131165413 on the previous line to 2131165585 here, the widest gap
         * inside Dimen.
         */
        public static final int highlight_alpha_material_dark = 2131165585;
        public static final int highlight_alpha_material_light = 2131165586;
        public static final int hint_alpha_material_dark = 2131165587;
        public static final int hint_alpha_material_light = 2131165588;
        public static final int dimen_7f070195 = 2131165589;
        public static final int dimen_7f070196 = 2131165590;
        public static final int parallax_fraction = 2131165591;
        public static final int parallax_offset = 2131165592;
        public static final int size_concept_width_selection = 2131165593;
        public static final int size_default_shadow = 2131165594;
        public static final int size_default_shadow_line_length = 2131165595;
        public static final int size_shadow = 2131165596;
        public static final int size_shadow_line_length = 2131165597;
        public static final int size_shadow_rounded = 2131165598;
        public static final int size_shadow_rounded_round = 2131165599;
        public static final int size_sidebar_element = 2131165630;
        public static final int size_sidebar_element_rotated = 2131165631;
        public static final int size_wallpaper_book_height = 2131165632;
        public static final int size_wallpaper_book_margin_left = 2131165633;
        public static final int size_wallpaper_book_margin_right = 2131165634;
        public static final int size_wallpaper_book_step = 2131165635;
        public static final int size_wallpaper_book_total_width = 2131165636;
        public static final int size_wallpaper_thumb_max_height = 2131165637;

        private Dimen() {}
    }

    /**
     * Drawable identifiers in the band 2131231006 to 2131231878, with gaps such as 2131231091 to
     * 2131231257 and 2131231264 to 2131231768.
     */
    public static final class Drawable {
        public static final int drawable_7f08011e = 2131231006;
        public static final int drawable_7f08011f = 2131231007;
        public static final int drawable_7f080120 = 2131231008;
        public static final int drawable_7f080121 = 2131231009;
        public static final int drawable_7f080122 = 2131231010;
        public static final int drawable_7f080123 = 2131231011;
        public static final int drawable_7f080124 = 2131231012;
        public static final int drawable_7f080125 = 2131231013;
        public static final int drawable_7f080126 = 2131231014;
        public static final int drawable_7f080127 = 2131231015;
        public static final int drawable_7f080128 = 2131231016;
        public static final int drawable_7f080129 = 2131231017;
        public static final int drawable_7f08012a = 2131231018;
        public static final int drawable_7f08012b = 2131231019;
        public static final int drawable_7f08012c = 2131231020;
        public static final int drawable_7f08012d = 2131231021;
        public static final int drawable_7f08012e = 2131231022;
        public static final int drawable_7f08012f = 2131231023;
        public static final int rounded_corner_solid_black = 2131231024;
        public static final int drawable_7f080131 = 2131231025;
        public static final int drawable_7f080132 = 2131231026;
        public static final int drawable_7f080133 = 2131231027;
        public static final int drawable_7f080134 = 2131231028;
        public static final int drawable_7f080135 = 2131231029;
        public static final int drawable_7f080136 = 2131231030;
        public static final int drawable_7f080137 = 2131231031;
        public static final int drawable_7f080138 = 2131231032;
        public static final int abc_spinner_textfield_background_material = 2131231033;
        public static final int drawable_7f08013a = 2131231034;
        public static final int abc_vector_test = 2131231035;
        public static final int drawable_7f08013c = 2131231036;
        public static final int btn_radio_material = 2131231037;
        public static final int drawable_7f08013e = 2131231038;
        public static final int btn_checkbox_checked_mtrl = 2131231039;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231040;
        public static final int btn_checkbox_unchecked_mtrl = 2131231041;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231042;
        public static final int btn_radio_off_mtrl = 2131231043;
        public static final int btn_radio_on_mtrl = 2131231044;
        public static final int btn_radio_to_off_mtrl_animation = 2131231045;
        public static final int btn_radio_to_on_mtrl_animation = 2131231046;
        public static final int btn_switch_to_off_mtrl_animation = 2131231047;
        public static final int btn_switch_to_on_mtrl_animation = 2131231048;
        public static final int ic_launcher_background = 2131231049;
        public static final int mtrl_switch_thumb_pressed_pink = 2131231050;
        public static final int mtrl_switch_track_decoration_pink = 2131231051;
        public static final int mtrl_switch_track_pink = 2131231052;
        public static final int mtrl_switch_track_pressed_pink = 2131231053;
        public static final int notification_action_background = 2131231054;
        public static final int notification_bg = 2131231055;
        public static final int notification_bg_low = 2131231056;
        public static final int notification_bg_low_normal = 2131231057;
        public static final int notification_bg_low_pressed = 2131231058;
        public static final int notification_bg_normal = 2131231059;
        public static final int notification_bg_normal_pressed = 2131231060;
        public static final int abc_btn_check_to_on_mtrl_000 = 2131231061;
        public static final int abc_btn_check_to_on_mtrl_015 = 2131231062;
        public static final int abc_btn_checkbox_to_checked_box_2px_to_0px_mtrl_animation = 2131231063;
        public static final int abc_btn_checkbox_to_checked_box_2px_to_3px_mtrl_animation = 2131231064;
        public static final int abc_btn_colored_material = 2131231065;
        public static final int abc_btn_default_mtrl_shape = 2131231066;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131231067;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131231068;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231069;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231070;
        public static final int abc_cab_background_internal_bg = 2131231071;
        public static final int abc_cab_background_top_material = 2131231072;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131231073;
        public static final int abc_ic_clear_material = 2131231074;
        public static final int abc_ic_go_search_api_material = 2131231075;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231076;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131231077;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231078;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231079;
        public static final int abc_ic_menu_share_mtrl_alpha = 2131231080;
        public static final int abc_ic_search_api_material = 2131231081;
        public static final int abc_ic_star_black_16dp = 2131231082;
        public static final int abc_ic_star_black_36dp = 2131231083;
        public static final int drawable_7f08016c = 2131231084;
        public static final int drawable_7f08016d = 2131231085;
        public static final int drawable_7f08016e = 2131231086;
        public static final int drawable_7f08016f = 2131231087;
        public static final int drawable_7f080170 = 2131231088;
        public static final int drawable_7f080171 = 2131231089;
        public static final int drawable_7f080172 = 2131231090;
        public static final int notification_icon_background = 2131231091;
        public static final int notification_template_icon_bg = 2131231257;
        public static final int notification_template_icon_low_bg = 2131231258;
        public static final int drawable_7f08021b = 2131231259;
        public static final int drawable_7f08021c = 2131231260;
        public static final int drawable_7f08021d = 2131231261;
        public static final int drawable_7f08021e = 2131231262;
        public static final int drawable_7f08021f = 2131231263;
        public static final int drawable_7f080220 = 2131231264;
        public static final int abc_btn_check_material_anim = 2131231768;
        public static final int abc_btn_radio_material_anim = 2131231769;
        public static final int abc_ic_menu_overflow_material = 2131231770;
        public static final int abc_seekbar_tick_mark_material = 2131231771;
        public static final int abc_btn_default_mtrl_shape_flat = 2131231772;
        public static final int abc_btn_colored_material_flat = 2131231773;
        public static final int abc_tooltip_border_flat_light = 2131231774;
        public static final int abc_tooltip_border_flat_dark = 2131231775;
        /**
         * Drawable.icon (2131231776) and Id.icon (2131361874) share a name but not a value. Write
         * the nested class every time: with both statically imported, using the bare name icon
         * does not compile because the reference is ambiguous.
         */
        public static final int icon = 2131231776;
        public static final int text = 2131231777;
        public static final int touch = 2131231778;
        public static final int finger = 2131231779;
        public static final int book1 = 2131231877;
        public static final int book2 = 2131231878;

        private Drawable() {}
    }

    /**
     * View identifiers in the band 2131361821 to 2131362954.
     */
    public static final class Id {
        public static final int id_7f0a001d = 2131361821;
        public static final int action0 = 2131361822;
        public static final int action_bar = 2131361823;
        public static final int action_bar_activity_content = 2131361824;
        public static final int action_bar_container = 2131361825;
        public static final int action_bar_root = 2131361826;
        public static final int action_bar_spinner = 2131361827;
        public static final int action_bar_subtitle = 2131361828;
        public static final int action_bar_title = 2131361829;
        public static final int action_container = 2131361830;
        public static final int action_context_bar = 2131361831;
        public static final int action_divider = 2131361832;
        public static final int action_image = 2131361833;
        public static final int action_menu_divider = 2131361834;
        public static final int action_menu_presenter = 2131361835;
        public static final int action_mode_bar = 2131361836;
        public static final int action_mode_bar_stub = 2131361837;
        public static final int action_mode_close_button = 2131361838;
        public static final int action_text = 2131361839;
        public static final int actions = 2131361840;
        public static final int activity_chooser_view_content = 2131361841;
        public static final int add = 2131361842;
        public static final int alertTitle = 2131361843;
        public static final int always = 2131361844;
        public static final int async = 2131361845;
        public static final int blocking = 2131361846;
        public static final int bottom = 2131361847;
        public static final int browser_actions_header_text = 2131361848;
        public static final int browser_actions_menu_item_icon = 2131361849;
        public static final int browser_actions_menu_item_text = 2131361850;
        public static final int browser_actions_menu_items = 2131361851;
        public static final int browser_actions_menu_view = 2131361852;
        public static final int buttonPanel = 2131361853;
        public static final int checkbox = 2131361855;
        public static final int chronometer = 2131361856;
        public static final int collapseActionView = 2131361857;
        public static final int contentPanel = 2131361858;
        public static final int custom = 2131361859;
        public static final int customPanel = 2131361860;
        public static final int decor_content_parent = 2131361861;
        public static final int default_activity_button = 2131361862;
        public static final int disableHome = 2131361863;
        public static final int edit_query = 2131361864;
        public static final int end = 2131361865;
        public static final int end_padder = 2131361866;
        public static final int expand_activities_button = 2131361867;
        public static final int expanded_menu = 2131361868;
        public static final int forever = 2131361869;
        public static final int fullscreen_tooltip_container = 2131361870;
        public static final int homeAsUp = 2131361873;
        /**
         * Not the same constant as Drawable.icon; see the value there.
         */
        public static final int icon = 2131361874;
        public static final int ifRoom = 2131361875;
        public static final int line1 = 2131361881;
        public static final int textSpacerNoButtons = 2131361927;
        public static final int id_7f0a00ad = 2131361965;
        public static final int id_7f0a00bd = 2131361981;
        public static final int id_7f0a00cb = 2131361995;
        public static final int id_7f0a00dd = 2131362013;
        public static final int id_7f0a00de = 2131362014;
        public static final int id_7f0a00e4 = 2131362020;
        public static final int id_7f0a00ec = 2131362028;
        public static final int id_7f0a00ed = 2131362029;
        public static final int id_7f0a00f2 = 2131362034;
        public static final int id_7f0a00f3 = 2131362035;
        public static final int id_7f0a0102 = 2131362050;
        public static final int id_7f0a0103 = 2131362051;
        public static final int id_7f0a010c = 2131362060;
        public static final int id_7f0a0122 = 2131362082;
        public static final int id_7f0a0138 = 2131362104;
        public static final int withText = 2131362105;
        public static final int id_7f0a0154 = 2131362132;
        public static final int id_7f0a015f = 2131362143;
        public static final int id_7f0a0165 = 2131362149;
        public static final int id_7f0a016d = 2131362157;
        public static final int id_7f0a016e = 2131362158;
        public static final int id_7f0a0173 = 2131362163;
        public static final int id_7f0a0180 = 2131362176;
        public static final int id_7f0a0186 = 2131362182;
        public static final int id_7f0a0207 = 2131362311;
        public static final int id_7f0a0208 = 2131362312;
        public static final int id_7f0a020a = 2131362314;
        public static final int id_7f0a020c = 2131362316;
        public static final int id_7f0a0265 = 2131362405;
        public static final int id_7f0a028d = 2131362445;
        public static final int id_7f0a0297 = 2131362455;
        public static final int id_7f0a0298 = 2131362456;
        public static final int id_7f0a0299 = 2131362457;
        public static final int id_7f0a029a = 2131362458;
        public static final int id_7f0a029b = 2131362459;
        public static final int id_7f0a029c = 2131362460;
        public static final int id_7f0a029d = 2131362461;
        public static final int id_7f0a02ac = 2131362476;
        public static final int id_7f0a02b8 = 2131362488;
        public static final int id_7f0a02b9 = 2131362489;
        public static final int id_7f0a02ba = 2131362490;
        public static final int id_7f0a02d2 = 2131362514;
        public static final int id_7f0a02d3 = 2131362515;
        public static final int id_7f0a02f9 = 2131362553;
        public static final int id_7f0a02fb = 2131362555;
        public static final int id_7f0a02fc = 2131362556;
        public static final int id_7f0a02fd = 2131362557;
        public static final int id_7f0a0300 = 2131362560;
        public static final int id_7f0a0301 = 2131362561;
        public static final int id_7f0a0302 = 2131362562;
        public static final int id_7f0a0303 = 2131362563;
        public static final int id_7f0a0304 = 2131362564;
        public static final int id_7f0a0305 = 2131362565;
        public static final int id_7f0a0306 = 2131362566;
        public static final int id_7f0a0307 = 2131362567;
        public static final int id_7f0a0308 = 2131362568;
        public static final int id_7f0a0309 = 2131362569;
        public static final int id_7f0a030c = 2131362572;
        public static final int id_7f0a030f = 2131362575;
        public static final int id_7f0a031f = 2131362591;
        public static final int id_7f0a0323 = 2131362595;
        public static final int id_7f0a0327 = 2131362599;
        public static final int id_7f0a0328 = 2131362600;
        public static final int id_7f0a0329 = 2131362601;
        public static final int id_7f0a0339 = 2131362617;
        public static final int id_7f0a033a = 2131362618;
        public static final int id_7f0a0347 = 2131362631;
        public static final int id_7f0a034c = 2131362636;
        public static final int id_7f0a034d = 2131362637;
        public static final int id_7f0a034e = 2131362638;
        public static final int id_7f0a034f = 2131362639;
        public static final int id_7f0a0355 = 2131362645;
        public static final int id_7f0a0358 = 2131362648;
        public static final int id_7f0a0359 = 2131362649;
        public static final int id_7f0a035a = 2131362650;
        public static final int id_7f0a0360 = 2131362656;
        public static final int id_7f0a0362 = 2131362658;
        public static final int id_7f0a0364 = 2131362660;
        public static final int id_7f0a0365 = 2131362661;
        public static final int id_7f0a0371 = 2131362673;
        public static final int id_7f0a0373 = 2131362675;
        public static final int id_7f0a0376 = 2131362678;
        public static final int id_7f0a037c = 2131362684;
        public static final int id_7f0a0381 = 2131362689;
        public static final int id_7f0a044a = 2131362890;
        public static final int id_7f0a044b = 2131362891;
        public static final int id_7f0a044e = 2131362894;
        public static final int id_7f0a048a = 2131362954;

        private Id() {}
    }

    /**
     * Integer-resource identifiers, five values from 2131427328 to 2131427353. This class's name
     * hides java.lang.Integer inside Resources.
     */
    public static final class Integer {
        public static final int integer_7f0b0000 = 2131427328;
        public static final int abc_config_activityDefaultDur = 2131427329;
        public static final int integer_7f0b0007 = 2131427335;
        public static final int integer_7f0b0008 = 2131427336;
        public static final int integer_7f0b0019 = 2131427353;

        private Integer() {}
    }

    /**
     * Layout identifiers: seven consecutive values, 2131492864 to 2131492870.
     */
    public static final class Layout {
        public static final int layout_7f0c0000 = 2131492864;
        public static final int book = 2131492865;
        public static final int concept = 2131492866;
        public static final int activity = 2131492867;
        public static final int abc_screen_simple_overlay_action_mode = 2131492868;
        public static final int capture_activity = 2131492869;
        public static final int concept_error = 2131492870;

        private Layout() {}
    }

    /**
     * Menu identifiers. The first 28 run consecutively from 2131558400 to 2131558427, and the rest
     * are scattered up to 2131559344.
     */
    public static final class Menu {
        public static final int main_menu = 2131558400;
        public static final int menu_7f0d0001 = 2131558401;
        public static final int menu_7f0d0002 = 2131558402;
        public static final int menu_7f0d0003 = 2131558403;
        public static final int menu_7f0d0004 = 2131558404;
        public static final int menu_7f0d0005 = 2131558405;
        public static final int menu_7f0d0006 = 2131558406;
        public static final int menu_7f0d0007 = 2131558407;
        public static final int menu_7f0d0008 = 2131558408;
        public static final int menu_7f0d0009 = 2131558409;
        public static final int menu_7f0d000a = 2131558410;
        public static final int menu_7f0d000b = 2131558411;
        public static final int menu_7f0d000c = 2131558412;
        public static final int menu_7f0d000d = 2131558413;
        public static final int menu_7f0d000e = 2131558414;
        public static final int menu_7f0d000f = 2131558415;
        public static final int menu_7f0d0010 = 2131558416;
        public static final int menu_7f0d0011 = 2131558417;
        public static final int menu_7f0d0012 = 2131558418;
        public static final int menu_7f0d0013 = 2131558419;
        public static final int menu_7f0d0014 = 2131558420;
        public static final int menu_7f0d0015 = 2131558421;
        public static final int menu_7f0d0016 = 2131558422;
        public static final int menu_7f0d0017 = 2131558423;
        public static final int menu_7f0d0018 = 2131558424;
        public static final int menu_7f0d0019 = 2131558425;
        public static final int menu_7f0d001a = 2131558426;
        public static final int menu_7f0d001b = 2131558427;
        public static final int menu_7f0d02cc = 2131559116;
        public static final int menu_7f0d0395 = 2131559317;
        public static final int menu_7f0d0396 = 2131559318;
        public static final int menu_7f0d039d = 2131559325;
        public static final int menu_7f0d039e = 2131559326;
        public static final int menu_7f0d03a2 = 2131559330;
        public static final int menu_7f0d03a3 = 2131559331;
        public static final int menu_7f0d03aa = 2131559338;
        public static final int menu_7f0d03ab = 2131559339;
        public static final int menu_7f0d03ac = 2131559340;
        public static final int menu_7f0d03b0 = 2131559344;

        private Menu() {}
    }

    /**
     * Plurals identifiers. 27 consecutive values from 2131886084 to 2131886110 are followed by two
     * scattered ones, 2131886867 and 2131886885.
     */
    public static final class Plurals {
        public static final int plurals_7f120004 = 2131886084;
        public static final int plurals_7f120005 = 2131886085;
        public static final int plurals_7f120006 = 2131886086;
        public static final int plurals_7f120007 = 2131886087;
        public static final int plurals_7f120008 = 2131886088;
        public static final int plurals_7f120009 = 2131886089;
        public static final int plurals_7f12000a = 2131886090;
        public static final int plurals_7f12000b = 2131886091;
        public static final int plurals_7f12000c = 2131886092;
        public static final int plurals_7f12000d = 2131886093;
        public static final int plurals_7f12000e = 2131886094;
        public static final int plurals_7f12000f = 2131886095;
        public static final int plurals_7f120010 = 2131886096;
        public static final int plurals_7f120011 = 2131886097;
        public static final int plurals_7f120012 = 2131886098;
        public static final int plurals_7f120013 = 2131886099;
        public static final int plurals_7f120014 = 2131886100;
        public static final int plurals_7f120015 = 2131886101;
        public static final int plurals_7f120016 = 2131886102;
        public static final int plurals_7f120017 = 2131886103;
        public static final int plurals_7f120018 = 2131886104;
        public static final int plurals_7f120019 = 2131886105;
        public static final int plurals_7f12001a = 2131886106;
        public static final int plurals_7f12001b = 2131886107;
        public static final int plurals_7f12001c = 2131886108;
        public static final int plurals_7f12001d = 2131886109;
        public static final int plurals_7f12001e = 2131886110;
        public static final int plurals_7f120313 = 2131886867;
        public static final int plurals_7f120325 = 2131886885;

        private Plurals() {}
    }

    /**
     * String-resource identifiers in the band 2131951617 to 2131952271. This class's name hides
     * java.lang.String anywhere inside Resources, so text-typed fields or methods added there must
     * name java.lang.String in full.
     */
    public static final class String {
        public static final int string_7f130001 = 2131951617;
        public static final int about = 2131951618;
        public static final int abc_action_bar_home_description = 2131951620;
        public static final int abc_action_menu_overflow_description = 2131951621;
        public static final int abc_action_mode_done = 2131951622;
        public static final int abc_activity_chooser_view_see_all = 2131951662;
        public static final int abc_activitychooserview_choose_application = 2131951663;
        public static final int abc_capital_off = 2131951664;
        public static final int abc_capital_on = 2131951665;
        public static final int abc_search_hint = 2131951666;
        public static final int string_7f130034 = 2131951668;
        public static final int abc_searchview_description_search = 2131951669;
        public static final int abc_toolbar_collapse_description = 2131951673;
        public static final int accounting = 2131951674;
        public static final int account_address = 2131951675;
        public static final int account_alternate = 2131951676;
        public static final int account_home = 2131951677;
        public static final int account_main = 2131951678;
        public static final int account_mobile = 2131951679;
        public static final int account_work = 2131951680;
        public static final int addCardHint = 2131951681;
        public static final int additional_code = 2131951682;
        public static final int additional_code_cancel = 2131951683;
        public static final int additional_code_error_dup = 2131951684;
        public static final int additional_code_error_ean8 = 2131951685;
        public static final int additional_code_error_upce = 2131951686;
        public static final int add_to_contacts = 2131951687;
        public static final int address_name = 2131951688;
        public static final int address_name_with_label = 2131951689;
        public static final int address_not_found = 2131951690;
        public static final int af_young = 2131951691;
        public static final int ai_hero = 2131951692;
        public static final int string_7f13004d = 2131951693;
        public static final int ai_herr = 2131951694;
        public static final int ai_herrn = 2131951695;
        public static final int ai_heye = 2131951696;
        public static final int string_7f130051 = 2131951697;
        public static final int ai_hg_old = 2131951698;
        public static final int ai_holiness_m = 2131951699;
        public static final int app_name_white_label = 2131951700;
        public static final int string_7f130055 = 2131951701;
        public static final int string_7f130056 = 2131951702;
        public static final int ay_sir = 2131951703;
        public static final int barcode_flash = 2131951704;
        public static final int barcode_mount = 2131951705;
        public static final int barcode_mount_error = 2131951706;
        public static final int barcode_mount_help = 2131951707;
        public static final int string_7f13005c = 2131951708;
        public static final int barcode_reached = 2131951709;
        public static final int string_7f13005e = 2131951710;
        public static final int bg_care = 2131951711;
        public static final int bm_sr = 2131951712;
        public static final int string_7f130061 = 2131951713;
        public static final int string_7f130062 = 2131951714;
        public static final int bs_old = 2131951715;
        public static final int string_7f130064 = 2131951716;
        public static final int string_7f130065 = 2131951717;
        public static final int button_add_contact = 2131951722;
        public static final int button_address_book = 2131951723;
        public static final int button_copy_clipboard = 2131951724;
        public static final int button_copy_ticker_clipboard = 2131951725;
        public static final int button_dial = 2131951726;
        public static final int button_only_barcode = 2131951727;
        public static final int button_open_browser = 2131951728;
        public static final int string_7f130071 = 2131951729;
        public static final int button_product_search = 2131951730;
        public static final int button_restart_camera = 2131951731;
        public static final int button_search = 2131951732;
        public static final int button_search_book_author = 2131951733;
        public static final int button_search_book_contents = 2131951734;
        public static final int button_send_email = 2131951735;
        public static final int button_share_app = 2131951736;
        public static final int button_share_bookmark = 2131951737;
        public static final int button_share_by_email = 2131951738;
        public static final int string_7f130091 = 2131951761;
        public static final int string_7f130092 = 2131951762;
        public static final int custom_info = 2131951763;
        public static final int custom_name = 2131951764;
        public static final int custom_number = 2131951765;
        public static final int string_7f130096 = 2131951766;
        public static final int cv_magnificent = 2131951767;
        public static final int dm_master = 2131951785;
        public static final int dns_search = 2131951786;
        public static final int don = 2131951787;
        public static final int dup_yes = 2131951788;
        public static final int ecache_pay_to_search = 2131951793;
        public static final int ecache_permanent = 2131951794;
        public static final int ecache_rate_limit = 2131951795;
        public static final int ecache_spam = 2131951796;
        public static final int er_way = 2131951797;
        public static final int error_system = 2131951798;
        public static final int es_sir = 2131951799;
        public static final int et_moist = 2131951800;
        public static final int ex_excellency = 2131951801;
        public static final int ex_uncle = 2131951802;
        public static final int expert = 2131951803;
        public static final int extension_beloved = 2131951804;
        public static final int extension_brother = 2131951805;
        public static final int extension_car_sir = 2131951806;
        public static final int extension_captain = 2131951807;
        public static final int extension_colonel = 2131951808;
        public static final int extension_comrade = 2131951809;
        public static final int extension_dear = 2131951810;
        public static final int extension_doctor = 2131951811;
        public static final int extension_empress = 2131951812;
        public static final int extension_her_high = 2131951813;
        public static final int extension_hispanic_young = 2131951814;
        public static final int extension_his_high = 2131951815;
        public static final int extension_sir = 2131951816;
        public static final int eye_doctor_sr = 2131951817;
        public static final int factory = 2131951818;
        public static final int fax_home = 2131951819;
        public static final int fax_work = 2131951820;
        public static final int fb = 2131951821;
        public static final int fb_maestro = 2131951822;
        public static final int fb_ma_am = 2131951823;
        public static final int fb_magus = 2131951824;
        public static final int fb_sr = 2131951825;
        public static final int string_7f1300d2 = 2131951826;
        public static final int female_sr_br = 2131951827;
        public static final int fi_aged = 2131951828;
        public static final int string_7f1300d5 = 2131951829;
        public static final int string_7f1300d6 = 2131951830;
        public static final int string_7f1300d7 = 2131951831;
        public static final int string_7f1300d8 = 2131951832;
        public static final int fi_ser = 2131951833;
        public static final int string_7f1300da = 2131951834;
        public static final int file = 2131951835;
        public static final int fi_mr = 2131951836;
        public static final int folder = 2131951837;
        public static final int format_contact_message = 2131951838;
        public static final int ft_n = 2131951839;
        public static final int string_7f1300e0 = 2131951840;
        public static final int fw_beloved = 2131951841;
        public static final int fy_mr = 2131951842;
        public static final int gb_lord = 2131951843;
        public static final int gc_sister = 2131951844;
        public static final int global_search = 2131951845;
        public static final int global_search_book = 2131951846;
        public static final int gs_oh = 2131951847;
        public static final int string_7f1300e8 = 2131951848;
        public static final int hcp_powersave = 2131951849;
        public static final int string_7f1300ea = 2131951850;
        public static final int string_7f1300eb = 2131951851;
        public static final int hp_y = 2131951852;
        public static final int html_for_contacts = 2131951853;
        public static final int hu_pearl = 2131951854;
        public static final int image = 2131951855;
        public static final int im_am = 2131951856;
        public static final int string_7f1300f1 = 2131951857;
        public static final int string_7f1300f2 = 2131951858;
        public static final int string_7f1300f3 = 2131951859;
        public static final int invalid_chars = 2131951860;
        public static final int invalid_email = 2131951861;
        public static final int invalid_number = 2131951862;
        public static final int iq_e = 2131951863;
        public static final int iu_sister = 2131951864;
        public static final int iw_eve = 2131951865;
        public static final int jc_el = 2131951866;
        public static final int string_7f1300fb = 2131951867;
        public static final int js_v = 2131951868;
        public static final int mn_sir_young = 2131951910;
        public static final int mode = 2131951911;
        public static final int mode_share = 2131951916;
        public static final int mode_view = 2131951917;
        public static final int mr_sir = 2131951918;
        public static final int msg_about = 2131951919;
        public static final int string_7f130130 = 2131951920;
        public static final int msg_bulk_mode_scanned = 2131951921;
        public static final int string_7f130132 = 2131951922;
        public static final int msg_camera_framework_bug = 2131951923;
        public static final int string_7f130138 = 2131951928;
        public static final int msg_ok = 2131951929;
        public static final int msg_share_text = 2131951930;
        public static final int mu_mate = 2131951931;
        public static final int mx_highness = 2131951932;
        public static final int string_7f13013d = 2131951933;
        public static final int string_7f13013e = 2131951934;
        public static final int string_7f13013f = 2131951935;
        public static final int name = 2131951936;
        public static final int nd_sir = 2131951937;
        public static final int new_name = 2131951938;
        public static final int new_number = 2131951939;
        public static final int ni_mr = 2131951940;
        public static final int nl_mr = 2131951941;
        public static final int nothing = 2131951942;
        public static final int np_lord = 2131951943;
        public static final int np_sister = 2131951944;
        public static final int preferences_decode_1D_title = 2131951979;
        public static final int preferences_decode_Data_Matrix_summary = 2131951980;
        public static final int preferences_decode_Data_Matrix_title = 2131951981;
        public static final int preferences_decode_QR_summary = 2131951982;
        public static final int preferences_decode_QR_title = 2131951983;
        public static final int preferences_disable_continuous_focus_summary = 2131951984;
        public static final int preferences_disable_continuous_focus_title = 2131951985;
        public static final int preferences_disable_exposure_summary = 2131951986;
        public static final int preferences_disable_exposure_title = 2131951987;
        public static final int preferences_disable_metering_summary = 2131951988;
        public static final int preferences_disable_metering_title = 2131951989;
        public static final int preferences_front_light_summary = 2131951990;
        public static final int preferences_front_light_title = 2131951991;
        public static final int preferences_general_title = 2131951992;
        public static final int preferences_name = 2131951993;
        public static final int string_7f13017a = 2131951994;
        public static final int preferences_not_show_again_html_summary = 2131951995;
        public static final int preferences_not_show_again_html_title = 2131951996;
        public static final int preferences_play_beep_summary = 2131951997;
        public static final int preferences_play_beep_title = 2131951998;
        public static final int preferences_remember_duplicates_summary = 2131951999;
        public static final int preferences_remember_duplicates_title = 2131952000;
        public static final int preferences_result_title = 2131952001;
        public static final int preferences_scanning_title = 2131952002;
        public static final int preferences_supplemental_summary = 2131952003;
        public static final int preferences_supplemental_title = 2131952004;
        public static final int preferences_vibrate_summary = 2131952005;
        public static final int preferences_vibrate_title = 2131952006;
        public static final int preferences_virus_scan_summary = 2131952007;
        public static final int preferences_virus_scan_title = 2131952008;
        public static final int string_7f130189 = 2131952009;
        public static final int print_envelope = 2131952010;
        public static final int print_postage = 2131952011;
        public static final int print_stamps = 2131952012;
        public static final int product = 2131952013;
        public static final int pt_sr = 2131952014;
        public static final int string_7f13018f = 2131952015;
        public static final int string_7f130190 = 2131952016;
        public static final int qc_nobility = 2131952017;
        public static final int qw_e = 2131952018;
        public static final int qx_e = 2131952019;
        public static final int re_mate = 2131952020;
        public static final int re_sir = 2131952021;
        public static final int string_7f130196 = 2131952022;
        public static final int register = 2131952023;
        public static final int ro_mr = 2131952024;
        public static final int rz = 2131952025;
        public static final int rz_er = 2131952026;
        public static final int r_man = 2131952027;
        public static final int sc_sir = 2131952028;
        public static final int script = 2131952030;
        public static final int string_7f1301a1 = 2131952033;
        public static final int shipped_books_authors = 2131952035;
        public static final int string_7f1301c0 = 2131952064;
        public static final int string_7f1301c1 = 2131952065;
        public static final int string_7f1301c2 = 2131952066;
        public static final int ii_noon = 2131952067;
        public static final int string_7f1301c4 = 2131952068;
        public static final int string_7f1301c5 = 2131952069;
        public static final int string_7f1301c6 = 2131952070;
        public static final int string_7f1301c7 = 2131952071;
        public static final int string_7f1301c8 = 2131952072;
        public static final int string_7f1301c9 = 2131952073;
        public static final int string_7f1301ca = 2131952074;
        public static final int grand = 2131952075;
        public static final int string_7f1301cc = 2131952076;
        public static final int string_7f1301cd = 2131952077;
        public static final int string_7f1301ce = 2131952078;
        public static final int string_7f1301cf = 2131952079;
        public static final int string_7f1301d0 = 2131952080;
        public static final int string_7f1301d1 = 2131952081;
        public static final int no = 2131952082;
        public static final int string_7f1301d3 = 2131952083;
        public static final int string_7f1301d4 = 2131952084;
        public static final int three_digits_title = 2131952085;
        public static final int tr_sir = 2131952086;
        public static final int tt_sir = 2131952087;
        public static final int tuga_cu_young = 2131952088;
        /**
         * 2131952148 to 2131952156 form a run of nine consecutive values.
         */
        public static final int string_7f130214 = 2131952148;
        public static final int string_7f130215 = 2131952149;
        public static final int string_7f130216 = 2131952150;
        public static final int string_7f130217 = 2131952151;
        public static final int string_7f130218 = 2131952152;
        public static final int string_7f130219 = 2131952153;
        public static final int string_7f13021a = 2131952154;
        public static final int string_7f13021b = 2131952155;
        public static final int string_7f13021c = 2131952156;
        /**
         * From here to the end of the class, 2131952197 through 2131952271 form one unbroken run
         * of 75 consecutive values.
         */
        public static final int string_7f130245 = 2131952197;
        public static final int string_7f130246 = 2131952198;
        public static final int string_7f130247 = 2131952199;
        public static final int string_7f130248 = 2131952200;
        public static final int string_7f130249 = 2131952201;
        public static final int string_7f13024a = 2131952202;
        public static final int string_7f13024b = 2131952203;
        public static final int string_7f13024c = 2131952204;
        public static final int string_7f13024d = 2131952205;
        public static final int string_7f13024e = 2131952206;
        public static final int string_7f13024f = 2131952207;
        public static final int string_7f130250 = 2131952208;
        public static final int string_7f130251 = 2131952209;
        public static final int string_7f130252 = 2131952210;
        public static final int string_7f130253 = 2131952211;
        public static final int string_7f130254 = 2131952212;
        public static final int string_7f130255 = 2131952213;
        public static final int string_7f130256 = 2131952214;
        public static final int string_7f130257 = 2131952215;
        public static final int string_7f130258 = 2131952216;
        public static final int string_7f130259 = 2131952217;
        public static final int string_7f13025a = 2131952218;
        public static final int string_7f13025b = 2131952219;
        public static final int string_7f13025c = 2131952220;
        public static final int string_7f13025d = 2131952221;
        public static final int string_7f13025e = 2131952222;
        public static final int string_7f13025f = 2131952223;
        public static final int string_7f130260 = 2131952224;
        public static final int string_7f130261 = 2131952225;
        public static final int string_7f130262 = 2131952226;
        public static final int string_7f130263 = 2131952227;
        public static final int string_7f130264 = 2131952228;
        public static final int string_7f130265 = 2131952229;
        public static final int string_7f130266 = 2131952230;
        public static final int string_7f130267 = 2131952231;
        public static final int string_7f130268 = 2131952232;
        public static final int string_7f130269 = 2131952233;
        public static final int string_7f13026a = 2131952234;
        public static final int string_7f13026b = 2131952235;
        public static final int string_7f13026c = 2131952236;
        public static final int string_7f13026d = 2131952237;
        public static final int string_7f13026e = 2131952238;
        public static final int string_7f13026f = 2131952239;
        public static final int string_7f130270 = 2131952240;
        public static final int string_7f130271 = 2131952241;
        public static final int string_7f130272 = 2131952242;
        public static final int string_7f130273 = 2131952243;
        public static final int string_7f130274 = 2131952244;
        public static final int string_7f130275 = 2131952245;
        public static final int string_7f130276 = 2131952246;
        public static final int string_7f130277 = 2131952247;
        public static final int string_7f130278 = 2131952248;
        public static final int string_7f130279 = 2131952249;
        public static final int string_7f13027a = 2131952250;
        public static final int string_7f13027b = 2131952251;
        public static final int string_7f13027c = 2131952252;
        public static final int string_7f13027d = 2131952253;
        public static final int string_7f13027e = 2131952254;
        public static final int string_7f13027f = 2131952255;
        public static final int string_7f130280 = 2131952256;
        public static final int string_7f130281 = 2131952257;
        public static final int string_7f130282 = 2131952258;
        public static final int string_7f130283 = 2131952259;
        public static final int string_7f130284 = 2131952260;
        public static final int string_7f130285 = 2131952261;
        public static final int string_7f130286 = 2131952262;
        public static final int string_7f130287 = 2131952263;
        public static final int string_7f130288 = 2131952264;
        public static final int string_7f130289 = 2131952265;
        public static final int string_7f13028a = 2131952266;
        public static final int string_7f13028b = 2131952267;
        public static final int string_7f13028c = 2131952268;
        public static final int string_7f13028d = 2131952269;
        public static final int string_7f13028e = 2131952270;
        public static final int string_7f13028f = 2131952271;

        private String() {}
    }

    /**
     * For each int[] array X, the constants whose names start with X's full name plus an
     * underscore are positions in X. Each array is in strictly ascending order, with values below
     * 2130968577 first. Every index constant is below its array's length. Inserting a value
     * anywhere but at the end shifts every later position, so the array and its constants must be
     * renumbered together. Match the whole prefix: ActionBarLayout_android_layout_gravity belongs
     * to ActionBarLayout, not ActionBar.
     */
    public static final class Styleable {
        /**
         * Positions 0 to 28, one for each of ActionBar's 29 entries. Worked lookup:
         * ActionBar_height is 13, and ActionBar[13] is 2130969055, the value of
         * Attr.attr_7f0401df.
         */
        public static final int ActionBar_background = 0;
        public static final int ActionBar_backgroundSplit = 1;
        public static final int ActionBar_backgroundStacked = 2;
        public static final int ActionBar_contentInsetEnd = 3;
        public static final int ActionBar_contentInsetEndWithActions = 4;
        public static final int ActionBar_contentInsetLeft = 5;
        public static final int ActionBar_contentInsetRight = 6;
        public static final int ActionBar_contentInsetStart = 7;
        public static final int ActionBar_contentInsetStartWithNavigation = 8;
        public static final int ActionBar_customNavigationLayout = 9;
        public static final int ActionBar_displayOptions = 10;
        public static final int ActionBar_divider = 11;
        public static final int ActionBar_elevation = 12;
        public static final int ActionBar_height = 13;
        public static final int ActionBar_hideOnContentScroll = 14;
        public static final int ActionBar_homeAsUpIndicator = 15;
        public static final int ActionBar_homeLayout = 16;
        public static final int ActionBar_icon = 17;
        public static final int ActionBar_indeterminateProgressStyle = 18;
        public static final int ActionBar_itemPadding = 19;
        public static final int ActionBar_logo = 20;
        public static final int ActionBar_navigationMode = 21;
        public static final int ActionBar_popupTheme = 22;
        public static final int ActionBar_progressBarPadding = 23;
        public static final int ActionBar_progressBarStyle = 24;
        public static final int ActionBar_subtitle = 25;
        public static final int ActionBar_subtitleTextStyle = 26;
        public static final int ActionBar_title = 27;
        public static final int ActionBar_titleTextStyle = 28;
        /**
         * The only valid position in the one-entry ActionBarLayout array, which holds 16842931.
         */
        public static final int ActionBarLayout_android_layout_gravity = 0;
        /**
         * The only valid position in ActionMenuItemView, whose single entry is 16843071.
         */
        public static final int ActionMenuItemView_android_minWidth = 0;
        /**
         * Positions into ActionMode's six entries. ActionMode_height (3) and ActionBar_height (13)
         * reach the same identifier, 2130969055. ActionMode_titleTextStyle (5) and
         * ActionBar_titleTextStyle (28) both reach 2130969738. A number taken from one array's
         * constants is therefore wrong for the other array.
         */
        public static final int ActionMode_background = 0;
        public static final int ActionMode_backgroundSplit = 1;
        public static final int ActionMode_closeItemLayout = 2;
        public static final int ActionMode_height = 3;
        public static final int ActionMode_subtitleTextStyle = 4;
        public static final int ActionMode_titleTextStyle = 5;
        /**
         * Two positions, reading 2130968971 and 2130969093. Both are Attr values.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 0;
        public static final int ActivityChooserView_initialActivityCount = 1;
        /**
         * Positions into AlertDialog's eight entries. Position 0 reads its single small value,
         * 16842994, and positions 1 to 6 read Attr-band values.
         */
        public static final int AlertDialog_android_layout = 0;
        public static final int AlertDialog_buttonPanelSideLayout = 1;
        public static final int AlertDialog_listItemLayout = 2;
        public static final int AlertDialog_listLayout = 3;
        public static final int AlertDialog_multiChoiceItemLayout = 4;
        public static final int AlertDialog_showTitle = 5;
        public static final int AlertDialog_singleChoiceItemLayout = 6;
        /**
         * Reads the last AlertDialog entry, 2130969512, which is Attr.attr_7f0403a8's value.
         */
        public static final int AlertDialog_7 = 7;
        /**
         * Six positions into an array whose entries all lie below 2130968577. The array holds the
         * same six values, in the same order, as attrs_0101011c, so equal numbers from the two
         * sets of constants read equal values.
         */
        public static final int AnimatedStateListDrawableCompat_android_dither = 0;
        public static final int AnimatedStateListDrawableCompat_android_visible = 1;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 2;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 3;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 5;
        /**
         * Two positions. Entry 1 is 16843161, which is also AnimatedStateListDrawableTransition[0]
         * and the sole entry of attrs_01010199.
         */
        public static final int AnimatedStateListDrawableItem_android_id = 0;
        public static final int AnimatedStateListDrawableItem_android_drawable = 1;
        /**
         * The numbers do not follow declaration order. fromId is 2 and toId is 1, so
         * Transition[fromId] reads 16843850 and Transition[toId] reads 16843849. Always index
         * through these constants, never by counting declarations.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 0;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 2;
        public static final int AnimatedStateListDrawableTransition_android_toId = 1;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 3;
        /**
         * Position 0 reads the small entry 16843033, and positions 1 to 3 read 2130969530,
         * 2130969721 and 2130969722.
         */
        public static final int AppCompatImageView_android_src = 0;
        public static final int AppCompatImageView_srcCompat = 1;
        public static final int AppCompatImageView_tint = 2;
        public static final int AppCompatImageView_tintMode = 3;
        /**
         * Position 0 reads 16843074, which is also attrs_01010124[2]. Positions 1 to 3 read the
         * consecutive values 2130969718 to 2130969720.
         */
        public static final int AppCompatSeekBar_android_thumb = 0;
        public static final int AppCompatSeekBar_tickMark = 1;
        public static final int AppCompatSeekBar_tickMarkTint = 2;
        public static final int AppCompatSeekBar_tickMarkTintMode = 3;
        /**
         * The constants are declared alphabetically but numbered by array order: textAppearance 0,
         * drawableTop 1, drawableBottom 2, drawableLeft 3, drawableRight 4, drawableStart 5,
         * drawableEnd 6. Together they cover the seven ascending small entries from 16842804 to
         * 16843667.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 2;
        public static final int AppCompatTextHelper_android_drawableEnd = 6;
        public static final int AppCompatTextHelper_android_drawableLeft = 3;
        public static final int AppCompatTextHelper_android_drawableRight = 4;
        public static final int AppCompatTextHelper_android_drawableStart = 5;
        public static final int AppCompatTextHelper_android_drawableTop = 1;
        public static final int AppCompatTextHelper_android_textAppearance = 0;
        /**
         * Positions into the 21-entry AppCompatTextView array. Position 0 reads 16842804, the same
         * value that AppCompatTextHelper keeps at its position 0. Positions 15, 16, 19 and 20 hold
         * the four Attr values that attrs_01010095 keeps at positions 12 to 15.
         */
        public static final int AppCompatTextView_android_textAppearance = 0;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 1;
        public static final int AppCompatTextView_autoSizeMinTextSize = 2;
        public static final int AppCompatTextView_autoSizePresetSizes = 3;
        public static final int AppCompatTextView_autoSizeStepGranularity = 4;
        public static final int AppCompatTextView_autoSizeTextType = 5;
        public static final int AppCompatTextView_fontFamily = 6;
        public static final int AppCompatTextView_textAllCaps = 7;
        public static final int AppCompatTextView_textLocale = 8;
        /**
         * From here to 20, each constant's value equals the number at the end of its name.
         * Renumbering the array therefore means renaming these constants as well.
         */
        public static final int AppCompatTextView_9 = 9;
        public static final int AppCompatTextView_10 = 10;
        public static final int AppCompatTextView_11 = 11;
        public static final int AppCompatTextView_12 = 12;
        public static final int AppCompatTextView_13 = 13;
        public static final int AppCompatTextView_14 = 14;
        public static final int AppCompatTextView_15 = 15;
        public static final int AppCompatTextView_16 = 16;
        public static final int AppCompatTextView_17 = 17;
        public static final int AppCompatTextView_18 = 18;
        public static final int AppCompatTextView_19 = 19;
        public static final int AppCompatTextView_20 = 20;
        /**
         * Positions into the 125-entry AppCompatTheme array, which is the longest here. Worked
         * lookups: position 2 reads 2130968577 (Attr.actionBarDivider) and position 14 reads
         * 2130968589 (Attr.actionDropDownStyle).
         */
        public static final int AppCompatTheme_actionBarDivider = 2;
        public static final int AppCompatTheme_actionBarItemBackground = 3;
        public static final int AppCompatTheme_actionBarPopupTheme = 4;
        public static final int AppCompatTheme_actionBarSize = 5;
        public static final int AppCompatTheme_actionBarSplitStyle = 6;
        public static final int AppCompatTheme_actionBarStyle = 7;
        public static final int AppCompatTheme_actionBarTabBarStyle = 8;
        public static final int AppCompatTheme_actionBarTabStyle = 9;
        public static final int AppCompatTheme_actionBarTabTextStyle = 10;
        public static final int AppCompatTheme_actionBarTheme = 11;
        public static final int AppCompatTheme_actionBarWidgetTheme = 12;
        public static final int AppCompatTheme_actionButtonStyle = 13;
        public static final int AppCompatTheme_actionDropDownStyle = 14;
        public static final int AppCompatTheme_actionMenuTextAppearance = 15;
        public static final int AppCompatTheme_actionMenuTextColor = 16;
        public static final int AppCompatTheme_actionModeBackground = 17;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 18;
        public static final int AppCompatTheme_actionModeCloseDrawable = 19;
        public static final int AppCompatTheme_actionModeCopyDrawable = 20;
        public static final int AppCompatTheme_actionModeCutDrawable = 21;
        public static final int AppCompatTheme_actionModeFindDrawable = 22;
        public static final int AppCompatTheme_actionModePasteDrawable = 23;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 24;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 25;
        public static final int AppCompatTheme_actionModeShareDrawable = 26;
        public static final int AppCompatTheme_actionModeSplitBackground = 27;
        public static final int AppCompatTheme_actionModeStyle = 28;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 29;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 30;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 31;
        public static final int AppCompatTheme_activityChooserViewStyle = 32;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 33;
        public static final int AppCompatTheme_alertDialogCenterButtons = 34;
        public static final int AppCompatTheme_alertDialogStyle = 35;
        public static final int AppCompatTheme_alertDialogTheme = 36;
        /**
         * Declared after position 36, yet these two point at the array's first two entries:
         * 16842926 at 1 and 16842839 at 0. Declaration order says nothing about position.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 1;
        public static final int AppCompatTheme_android_windowIsFloating = 0;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 37;
        public static final int AppCompatTheme_borderlessButtonStyle = 38;
        public static final int AppCompatTheme_buttonBarButtonStyle = 39;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 40;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 41;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 42;
        public static final int AppCompatTheme_buttonBarStyle = 43;
        public static final int AppCompatTheme_buttonStyle = 44;
        public static final int AppCompatTheme_buttonStyleSmall = 45;
        public static final int AppCompatTheme_checkboxStyle = 46;
        public static final int AppCompatTheme_checkedTextViewStyle = 47;
        public static final int AppCompatTheme_colorAccent = 48;
        public static final int AppCompatTheme_colorBackgroundFloating = 49;
        public static final int AppCompatTheme_colorButtonNormal = 50;
        public static final int AppCompatTheme_colorControlActivated = 51;
        public static final int AppCompatTheme_colorControlHighlight = 52;
        public static final int AppCompatTheme_colorControlNormal = 53;
        public static final int AppCompatTheme_colorPrimary = 54;
        public static final int AppCompatTheme_colorPrimaryDark = 55;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 56;
        public static final int AppCompatTheme_controlBackground = 57;
        public static final int AppCompatTheme_dialogCornerRadius = 58;
        public static final int AppCompatTheme_dialogPreferredPadding = 59;
        public static final int AppCompatTheme_dialogTheme = 60;
        public static final int AppCompatTheme_dividerHorizontal = 61;
        public static final int AppCompatTheme_dividerVertical = 62;
        public static final int AppCompatTheme_dropDownListViewStyle = 63;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 64;
        public static final int AppCompatTheme_editTextBackground = 65;
        public static final int AppCompatTheme_editTextColor = 66;
        public static final int AppCompatTheme_editTextStyle = 67;
        public static final int AppCompatTheme_homeAsUpIndicator = 68;
        public static final int AppCompatTheme_imageButtonStyle = 69;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 70;
        public static final int AppCompatTheme_listDividerAlertDialog = 71;
        public static final int AppCompatTheme_listMenuViewStyle = 72;
        public static final int AppCompatTheme_listPopupWindowStyle = 73;
        public static final int AppCompatTheme_listPreferredItemHeight = 74;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 75;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 76;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 77;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 78;
        public static final int AppCompatTheme_panelBackground = 79;
        public static final int AppCompatTheme_panelMenuListTheme = 80;
        public static final int AppCompatTheme_panelMenuListWidth = 81;
        public static final int AppCompatTheme_popupMenuStyle = 82;
        public static final int AppCompatTheme_popupWindowStyle = 83;
        public static final int AppCompatTheme_radioButtonStyle = 84;
        public static final int AppCompatTheme_ratingBarStyle = 85;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 86;
        public static final int AppCompatTheme_ratingBarStyleSmall = 87;
        public static final int AppCompatTheme_searchViewStyle = 88;
        public static final int AppCompatTheme_seekBarStyle = 89;
        public static final int AppCompatTheme_selectableItemBackground = 90;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 91;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 92;
        public static final int AppCompatTheme_spinnerStyle = 93;
        public static final int AppCompatTheme_switchStyle = 94;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 95;
        public static final int AppCompatTheme_textAppearanceListItem = 96;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 97;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 98;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 99;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 100;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 101;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 102;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 103;
        public static final int AppCompatTheme_textColorSearchUrl = 104;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 105;
        public static final int AppCompatTheme_toolbarStyle = 106;
        public static final int AppCompatTheme_tooltipForegroundColor = 107;
        public static final int AppCompatTheme_tooltipFrameBackground = 108;
        public static final int AppCompatTheme_viewInflaterClass = 109;
        public static final int AppCompatTheme_windowActionBar = 110;
        public static final int AppCompatTheme_windowActionBarOverlay = 111;
        public static final int AppCompatTheme_windowActionModeOverlay = 112;
        public static final int AppCompatTheme_windowFixedHeightMajor = 113;
        public static final int AppCompatTheme_windowFixedHeightMinor = 114;
        public static final int AppCompatTheme_windowFixedWidthMajor = 115;
        public static final int AppCompatTheme_windowFixedWidthMinor = 116;
        public static final int AppCompatTheme_windowMinWidthMajor = 117;
        public static final int AppCompatTheme_windowMinWidthMinor = 118;
        public static final int AppCompatTheme_windowNoTitle = 119;
        /**
         * The last five positions, 120 to 124, have only numbered names. Position 124 reads
         * 2130969794, the largest Attr value.
         */
        public static final int AppCompatTheme_120 = 120;
        public static final int AppCompatTheme_121 = 121;
        public static final int AppCompatTheme_122 = 122;
        public static final int AppCompatTheme_123 = 123;
        public static final int AppCompatTheme_124 = 124;
        /**
         * Single position into ButtonBarLayout, whose only entry is 2130968660.
         */
        public static final int ButtonBarLayout_allowStacking = 0;
        /**
         * Three numbered positions. They read 16843173 (also attrs_010101a5[0]), 16843551 and
         * 2130968661.
         */
        public static final int ColorStateListItem_0 = 0;
        public static final int ColorStateListItem_1 = 1;
        public static final int ColorStateListItem_2 = 2;
        /**
         * Position 0 reads the small entry 16843015. Positions 1 to 3 read 2130968753, 2130968760
         * and 2130968761, and CompoundButton_3 is the last of these.
         */
        public static final int CompoundButton_android_button = 0;
        public static final int CompoundButton_buttonTint = 1;
        public static final int CompoundButton_buttonTintMode = 2;
        public static final int CompoundButton_3 = 3;
        /**
         * Eight positions into an array whose entries all lie in the Attr band, from 2130968670 up
         * to 2130969708.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 0;
        public static final int DrawerArrowToggle_arrowShaftLength = 1;
        public static final int DrawerArrowToggle_barLength = 2;
        public static final int DrawerArrowToggle_color = 3;
        public static final int DrawerArrowToggle_drawableSize = 4;
        public static final int DrawerArrowToggle_gapBetweenBars = 5;
        public static final int DrawerArrowToggle_spinBars = 6;
        public static final int DrawerArrowToggle_thickness = 7;
        /**
         * Seven positions into attrs_7f0401cb, whose entries run consecutively from 2130969035 to
         * 2130969041. Position n therefore reads 2130969035 + n; for example, attrs_7f0401cb_4
         * reads 2130969039.
         */
        public static final int attrs_7f0401cb_0 = 0;
        public static final int attrs_7f0401cb_1 = 1;
        public static final int attrs_7f0401cb_2 = 2;
        public static final int attrs_7f0401cb_3 = 3;
        public static final int attrs_7f0401cb_4 = 4;
        public static final int attrs_7f0401cb_5 = 5;
        public static final int attrs_7f0401cb_6 = 6;
        /**
         * Ten positions. Positions 0 to 4 read small values and position 5 reads 2130969033;
         * position 7 reads 2130969043, a value shared with two other arrays.
         */
        public static final int attrs_01010532_0 = 0;
        public static final int attrs_01010532_1 = 1;
        public static final int attrs_01010532_2 = 2;
        public static final int attrs_01010532_3 = 3;
        public static final int attrs_01010532_4 = 4;
        public static final int attrs_01010532_5 = 5;
        public static final int attrs_01010532_6 = 6;
        public static final int attrs_01010532_7 = 7;
        public static final int attrs_01010532_8 = 8;
        public static final int attrs_01010532_9 = 9;
        /**
         * Twelve positions, all reading values below 2130968577. This array holds no Attr-band
         * value.
         */
        public static final int attrs_0101019d_0 = 0;
        public static final int attrs_0101019d_1 = 1;
        public static final int attrs_0101019d_2 = 2;
        public static final int attrs_0101019d_3 = 3;
        public static final int attrs_0101019d_4 = 4;
        public static final int attrs_0101019d_5 = 5;
        public static final int attrs_0101019d_6 = 6;
        public static final int attrs_0101019d_7 = 7;
        public static final int attrs_0101019d_8 = 8;
        public static final int attrs_0101019d_9 = 9;
        public static final int attrs_0101019d_10 = 10;
        public static final int attrs_0101019d_11 = 11;
        /**
         * Two positions, reading 16843173 and 16844052.
         */
        public static final int attrs_010101a5_0 = 0;
        public static final int attrs_010101a5_1 = 1;
        /**
         * Nine positions. Position 0 reads 16842927, the same first entry as
         * attrs_010100af_01010140, and positions 5 to 8 read Attr-band values.
         */
        public static final int attrs_010100af_010100c4_0 = 0;
        public static final int attrs_010100af_010100c4_1 = 1;
        public static final int attrs_010100af_010100c4_2 = 2;
        public static final int attrs_010100af_010100c4_3 = 3;
        public static final int attrs_010100af_010100c4_4 = 4;
        public static final int attrs_010100af_010100c4_5 = 5;
        public static final int attrs_010100af_010100c4_6 = 6;
        public static final int attrs_010100af_010100c4_7 = 7;
        public static final int attrs_010100af_010100c4_8 = 8;
        /**
         * Four positions, all reading small values. Position 0 reads 16842931, the same value as
         * ActionBarLayout's only entry.
         */
        public static final int attrs_010100b3_0 = 0;
        public static final int attrs_010100b3_1 = 1;
        public static final int attrs_010100b3_2 = 2;
        public static final int attrs_010100b3_3 = 3;
        /**
         * Two positions, reading 16843436 and 16843437.
         */
        public static final int attrs_010102ac_0 = 0;
        public static final int attrs_010102ac_1 = 1;
        /**
         * Six positions. Position 2 reads 16843156, which attrs_01010002 keeps at position 4.
         */
        public static final int attrs_0101000e_0 = 0;
        public static final int attrs_0101000e_1 = 1;
        public static final int attrs_0101000e_2 = 2;
        public static final int attrs_0101000e_3 = 3;
        public static final int attrs_0101000e_4 = 4;
        public static final int attrs_0101000e_5 = 5;
        /**
         * Twenty-three positions. Positions 0 to 12 read small values and 13 to 22 read Attr-band
         * values; for example, position 14 reads 2130968608, Attr.actionProviderClass.
         */
        public static final int attrs_01010002_0 = 0;
        public static final int attrs_01010002_1 = 1;
        public static final int attrs_01010002_2 = 2;
        public static final int attrs_01010002_3 = 3;
        public static final int attrs_01010002_4 = 4;
        public static final int attrs_01010002_5 = 5;
        public static final int attrs_01010002_6 = 6;
        public static final int attrs_01010002_7 = 7;
        public static final int attrs_01010002_8 = 8;
        public static final int attrs_01010002_9 = 9;
        public static final int attrs_01010002_10 = 10;
        public static final int attrs_01010002_11 = 11;
        public static final int attrs_01010002_12 = 12;
        public static final int attrs_01010002_13 = 13;
        public static final int attrs_01010002_14 = 14;
        public static final int attrs_01010002_15 = 15;
        public static final int attrs_01010002_16 = 16;
        public static final int attrs_01010002_17 = 17;
        public static final int attrs_01010002_18 = 18;
        public static final int attrs_01010002_19 = 19;
        public static final int attrs_01010002_20 = 20;
        public static final int attrs_01010002_21 = 21;
        public static final int attrs_01010002_22 = 22;
        /**
         * Nine positions. Position 0 reads 16842926, which is also AppCompatTheme[1], and
         * positions 7 and 8 read 2130969424 and 2130969616.
         */
        public static final int attrs_010100ae_0 = 0;
        public static final int attrs_010100ae_1 = 1;
        public static final int attrs_010100ae_2 = 2;
        public static final int attrs_010100ae_3 = 3;
        public static final int attrs_010100ae_4 = 4;
        public static final int attrs_010100ae_5 = 5;
        public static final int attrs_010100ae_6 = 6;
        public static final int attrs_010100ae_7 = 7;
        public static final int attrs_010100ae_8 = 8;
        /**
         * Three positions. Position 2 reads the Attr-band value 2130969363.
         */
        public static final int attrs_01010176_0 = 0;
        public static final int attrs_01010176_1 = 1;
        public static final int attrs_01010176_2 = 2;
        /**
         * The only position in the one-entry attrs_7f040405 array.
         */
        public static final int attrs_7f040405_0 = 0;
        /**
         * Two positions, reading the values of Attr.attr_7f040318 and Attr.attr_7f04031e.
         */
        public static final int attrs_7f040318_0 = 0;
        public static final int attrs_7f040318_1 = 1;
        /**
         * Seventeen positions. Positions 0 to 3 read small values, and positions 4, 5 and 6 read
         * the values of Attr.popupTheme, Attr.splitTrack and Attr.titleTextStyle.
         */
        public static final int attrs_010100da_0 = 0;
        public static final int attrs_010100da_1 = 1;
        public static final int attrs_010100da_2 = 2;
        public static final int attrs_010100da_3 = 3;
        public static final int attrs_010100da_4 = 4;
        public static final int attrs_010100da_5 = 5;
        public static final int attrs_010100da_6 = 6;
        public static final int attrs_010100da_7 = 7;
        public static final int attrs_010100da_8 = 8;
        public static final int attrs_010100da_9 = 9;
        public static final int attrs_010100da_10 = 10;
        public static final int attrs_010100da_11 = 11;
        public static final int attrs_010100da_12 = 12;
        public static final int attrs_010100da_13 = 13;
        public static final int attrs_010100da_14 = 14;
        public static final int attrs_010100da_15 = 15;
        public static final int attrs_010100da_16 = 16;
        /**
         * Ten positions. Position 7 reads 2130969418, the value ActionBar keeps at 22 and
         * attrs_010100af_01010140 at 17.
         */
        public static final int attrs_010100b2_0 = 0;
        public static final int attrs_010100b2_1 = 1;
        public static final int attrs_010100b2_2 = 2;
        public static final int attrs_010100b2_3 = 3;
        public static final int attrs_010100b2_4 = 4;
        public static final int attrs_010100b2_5 = 5;
        public static final int attrs_010100b2_6 = 6;
        public static final int attrs_010100b2_7 = 7;
        public static final int attrs_010100b2_8 = 8;
        public static final int attrs_010100b2_9 = 9;
        /**
         * Six positions over small entries running from 16843036 to 16843533.
         */
        public static final int attrs_0101011c_0 = 0;
        public static final int attrs_0101011c_1 = 1;
        public static final int attrs_0101011c_2 = 2;
        public static final int attrs_0101011c_3 = 3;
        public static final int attrs_0101011c_4 = 4;
        public static final int attrs_0101011c_5 = 5;
        /**
         * The only position in attrs_01010199, which reads 16843161.
         */
        public static final int attrs_01010199_0 = 0;
        /**
         * Fourteen positions. Positions 0 to 2 read small values and 3 to 13 read Attr-band
         * values.
         */
        public static final int attrs_01010124_0 = 0;
        public static final int attrs_01010124_1 = 1;
        public static final int attrs_01010124_2 = 2;
        public static final int attrs_01010124_3 = 3;
        public static final int attrs_01010124_4 = 4;
        public static final int attrs_01010124_5 = 5;
        public static final int attrs_01010124_6 = 6;
        public static final int attrs_01010124_7 = 7;
        public static final int attrs_01010124_8 = 8;
        public static final int attrs_01010124_9 = 9;
        public static final int attrs_01010124_10 = 10;
        public static final int attrs_01010124_11 = 11;
        public static final int attrs_01010124_12 = 12;
        public static final int attrs_01010124_13 = 13;
        /**
         * Sixteen positions. Positions 0 to 11 read small values and 12 to 15 read the four
         * Attr-band values it shares with AppCompatTextView.
         */
        public static final int attrs_01010095_0 = 0;
        public static final int attrs_01010095_1 = 1;
        public static final int attrs_01010095_2 = 2;
        public static final int attrs_01010095_3 = 3;
        public static final int attrs_01010095_4 = 4;
        public static final int attrs_01010095_5 = 5;
        public static final int attrs_01010095_6 = 6;
        public static final int attrs_01010095_7 = 7;
        public static final int attrs_01010095_8 = 8;
        public static final int attrs_01010095_9 = 9;
        public static final int attrs_01010095_10 = 10;
        public static final int attrs_01010095_11 = 11;
        public static final int attrs_01010095_12 = 12;
        public static final int attrs_01010095_13 = 13;
        public static final int attrs_01010095_14 = 14;
        public static final int attrs_01010095_15 = 15;
        /**
         * Thirty positions, 0 to 29, into the second-longest array after AppCompatTheme. Positions
         * 5 to 10 read the consecutive block 2130968854 to 2130968859.
         */
        public static final int attrs_010100af_01010140_0 = 0;
        public static final int attrs_010100af_01010140_1 = 1;
        public static final int attrs_010100af_01010140_2 = 2;
        public static final int attrs_010100af_01010140_3 = 3;
        public static final int attrs_010100af_01010140_4 = 4;
        public static final int attrs_010100af_01010140_5 = 5;
        public static final int attrs_010100af_01010140_6 = 6;
        public static final int attrs_010100af_01010140_7 = 7;
        public static final int attrs_010100af_01010140_8 = 8;
        public static final int attrs_010100af_01010140_9 = 9;
        public static final int attrs_010100af_01010140_10 = 10;
        public static final int attrs_010100af_01010140_11 = 11;
        public static final int attrs_010100af_01010140_12 = 12;
        public static final int attrs_010100af_01010140_13 = 13;
        public static final int attrs_010100af_01010140_14 = 14;
        public static final int attrs_010100af_01010140_15 = 15;
        public static final int attrs_010100af_01010140_16 = 16;
        public static final int attrs_010100af_01010140_17 = 17;
        public static final int attrs_010100af_01010140_18 = 18;
        public static final int attrs_010100af_01010140_19 = 19;
        public static final int attrs_010100af_01010140_20 = 20;
        public static final int attrs_010100af_01010140_21 = 21;
        public static final int attrs_010100af_01010140_22 = 22;
        public static final int attrs_010100af_01010140_23 = 23;
        public static final int attrs_010100af_01010140_24 = 24;
        public static final int attrs_010100af_01010140_25 = 25;
        public static final int attrs_010100af_01010140_26 = 26;
        public static final int attrs_010100af_01010140_27 = 27;
        public static final int attrs_010100af_01010140_28 = 28;
        public static final int attrs_010100af_01010140_29 = 29;
        /**
         * Eleven positions. Position 1 reads 16842970, which is also attrs_010100da[0].
         */
        public static final int attrs_01010000_0 = 0;
        public static final int attrs_01010000_1 = 1;
        public static final int attrs_01010000_2 = 2;
        public static final int attrs_01010000_3 = 3;
        public static final int attrs_01010000_4 = 4;
        public static final int attrs_01010000_5 = 5;
        public static final int attrs_01010000_6 = 6;
        public static final int attrs_01010000_7 = 7;
        public static final int attrs_01010000_8 = 8;
        public static final int attrs_01010000_9 = 9;
        public static final int attrs_01010000_10 = 10;
        /**
         * Three positions. Positions 1 and 2 read the values of Attr.attr_7f040084 and
         * Attr.expandActivityOverflowButtonDrawable.
         */
        public static final int attrs_010100d4_0 = 0;
        public static final int attrs_010100d4_1 = 1;
        public static final int attrs_010100d4_2 = 2;
        /**
         * Three positions, all reading small values. Position 0 reads 16842960, which is also
         * AnimatedStateListDrawableItem[0], attrs_0101000e[1] and attrs_01010002[2].
         */
        public static final int attrs_010100d0_0 = 0;
        public static final int attrs_010100d0_1 = 1;
        public static final int attrs_010100d0_2 = 2;
        /**
         * Blank finals. The language requires each one to be assigned exactly once in the static
         * block below, so adding an array means adding both the field and its assignment, and the
         * class fails to compile if either is left out. final fixes only the reference; the
         * elements stay writable, and each field is one shared array, so a write would be seen by
         * every later reader.
         */
        public static final int[] ActionBar;
        public static final int[] ActionBarLayout;
        public static final int[] ActionMenuItemView;
        /**
         * Gets a zero-length array and has no index constants, so every index into it is out of
         * bounds.
         */
        public static final int[] ActionMenuView;
        public static final int[] ActionMode;
        public static final int[] ActivityChooserView;
        public static final int[] AlertDialog;
        public static final int[] AnimatedStateListDrawableCompat;
        public static final int[] AnimatedStateListDrawableItem;
        public static final int[] AnimatedStateListDrawableTransition;
        public static final int[] AppCompatImageView;
        public static final int[] AppCompatSeekBar;
        public static final int[] AppCompatTextHelper;
        public static final int[] AppCompatTextView;
        public static final int[] AppCompatTheme;
        public static final int[] ButtonBarLayout;
        public static final int[] ColorStateListItem;
        public static final int[] CompoundButton;
        public static final int[] DrawerArrowToggle;
        public static final int[] attrs_7f0401cb;
        public static final int[] attrs_01010532;
        public static final int[] attrs_0101019d;
        public static final int[] attrs_010101a5;
        public static final int[] attrs_010100af_010100c4;
        public static final int[] attrs_010100b3;
        public static final int[] attrs_010102ac;
        public static final int[] attrs_0101000e;
        public static final int[] attrs_01010002;
        public static final int[] attrs_010100ae;
        public static final int[] attrs_01010176;
        public static final int[] attrs_7f040405;
        public static final int[] attrs_7f040318;
        public static final int[] attrs_010100da;
        public static final int[] attrs_010100b2;
        public static final int[] attrs_0101011c;
        public static final int[] attrs_01010199;
        public static final int[] attrs_01010124;
        public static final int[] attrs_01010095;
        public static final int[] attrs_010100af_01010140;
        public static final int[] attrs_01010000;
        public static final int[] attrs_010100d4;
        public static final int[] attrs_010100d0;
        static {
            // The static block runs once, when Styleable is first initialized; the first access to
            // one of its arrays triggers that. Reading only an int index constant does not trigger
            // it, because those are constant variables copied in at compile time. ActionBar's 29
            // values are all Attr-band values, starting at 2130968699.
            ActionBar = new int[]{2130968699, 2130968706, 2130968707, 2130968854, 2130968855, 2130968856,
                    2130968857, 2130968858, 2130968859, 2130968897, 2130968922, 2130968924, 2130968951,
                    2130969055, 2130969061, 2130969067, 2130969068, 2130969071, 2130969083, 2130969122,
                    2130969260, 2130969330, 2130969418, 2130969426, 2130969427, 2130969618, 2130969621,
                    2130969725, 2130969738};
            // One entry, also the first entry of attrs_010100b3.
            ActionBarLayout = new int[]{
                    16842931
            };
            // One small entry, read through ActionMenuItemView_android_minWidth.
            ActionMenuItemView = new int[]{
                    16843071
            };
            // An empty array rather than null, so code that reads its length or loops over it sees
            // zero entries instead of throwing a NullPointerException.
            ActionMenuView = new int[0];
            // Six values. The value of Attr.progressBarStyle, 2130968814, is the only one of them
            // not also found in ActionBar.
            ActionMode = new int[]{2130968699, 2130968706, 2130968814, 2130969055, 2130969621, 2130969738};
            // Two values, equal to Attr.attr_7f04018b and Attr.attr_7f040205.
            ActivityChooserView = new int[]{2130968971, 2130969093};
            // Eight values: one small value followed by seven Attr-band values, two per line split
            // six and two.
            AlertDialog = new int[]{16842994, 2130968755, 2130968756, 2130969248, 2130969249, 2130969319,
                    2130969510, 2130969512};
            // Six small values, identical in content and order to attrs_0101011c below.
            AnimatedStateListDrawableCompat = new int[]{16843036, 16843156, 16843157, 16843158, 16843532,
                    16843533};
            // Two small values; 16843161 also opens the next array.
            AnimatedStateListDrawableItem = new int[]{16842960, 16843161};
            // Four small values. 16843849, 16843850 and 16843851 are consecutive and sit at
            // positions 1 to 3.
            AnimatedStateListDrawableTransition = new int[]{16843161, 16843849, 16843850, 16843851};
            // One small value followed by three Attr-band values; the last two, 2130969721 and
            // 2130969722, are consecutive.
            AppCompatImageView = new int[]{16843033, 2130969530, 2130969721, 2130969722};
            // One small value followed by the consecutive Attr-band values 2130969718 to
            // 2130969720.
            AppCompatSeekBar = new int[]{16843074, 2130969718, 2130969719, 2130969720};
            // Seven small values. 16843117 to 16843120 are consecutive at positions 1 to 4, and
            // 16843666 and 16843667 close the array.
            AppCompatTextHelper = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666,
                    16843667};
            // Twenty-one values, laid out 5, 7, 7 and 2 per line. That layout helps check the
            // count against positions 0 to 20.
            AppCompatTextView = new int[]{16842804, 2130968693, 2130968694, 2130968695, 2130968696,
                    2130968697, 2130968933, 2130968934, 2130968935, 2130968936, 2130968938, 2130968939,
                    2130968940, 2130968941, 2130969010, 2130969034, 2130969043, 2130969146, 2130969241,
                    2130969670, 2130969699};
            // 125 values: six on the first line and seven on each of the next seventeen. Positions
            // 0 and 1 hold the only values below 2130968577.
            AppCompatTheme = new int[]{16842839, 16842926, 2130968577, 2130968578, 2130968579, 2130968580,
                    2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587,
                    2130968588, 2130968589, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595,
                    2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602,
                    2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968611, 2130968656,
                    2130968657, 2130968658, 2130968659, 2130968692, 2130968731, 2130968748, 2130968749,
                    2130968750, 2130968751, 2130968752, 2130968758, 2130968759, 2130968774, 2130968781,
                    2130968820, 2130968821, 2130968822, 2130968823, 2130968824, 2130968825, 2130968826,
                    2130968833, 2130968834, 2130968841, 2130968867, 2130968917, 2130968918, 2130968919,
                    2130968925, 2130968927, 2130968944, 2130968946, 2130968948, 2130968949, 2130968950,
                    2130969067, 2130969082, 2130969244, 2130969245, 2130969246, 2130969247, 2130969250,
                    2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257,
                    2130969258, 2130969377, 2130969378, 2130969379, 2130969417, 2130969419, 2130969439,
                    2130969441, 2130969442, 2130969443, 2130969484, 2130969485, 2130969486, 2130969487,
                    2130969526, 2130969527, 2130969630, 2130969681, 2130969683, 2130969684, 2130969685,
                    2130969687, 2130969688, 2130969689, 2130969690, 2130969694, 2130969695, 2130969740,
                    2130969741, 2130969742, 2130969743, 2130969771, 2130969785, 2130969786, 2130969787,
                    2130969788, 2130969789, 2130969790, 2130969791, 2130969792, 2130969793, 2130969794};
            // One Attr-band value, 2130968660.
            ButtonBarLayout = new int[]{
                    2130968660
            };
            // Two small values and one Attr-band value, 2130968661.
            ColorStateListItem = new int[]{16843173, 16843551, 2130968661};
            // One small value followed by three Attr-band values; 2130968760 and 2130968761 are
            // consecutive.
            CompoundButton = new int[]{16843015, 2130968753, 2130968760, 2130968761};
            // Eight Attr-band values laid out five and three, matching positions 0 to 7.
            DrawerArrowToggle = new int[]{2130968670, 2130968671, 2130968714, 2130968819, 2130968937,
                    2130969048, 2130969525, 2130969708};
            // Seven consecutive values from 2130969035 to 2130969041, which is why position n
            // reads 2130969035 + n.
            attrs_7f0401cb = new int[]{2130969035, 2130969036, 2130969037, 2130969038, 2130969039,
                    2130969040, 2130969041};
            // Five small values, then five Attr-band values starting at 2130969033.
            attrs_01010532 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969033,
                    2130969042, 2130969043, 2130969044, 2130969764};
            // Twelve small values only, laid out seven and five.
            attrs_0101019d = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                    16843275, 16844048, 16844049, 16844050, 16844051};
            // Two small values. The first, 16843173, also opens ColorStateListItem.
            attrs_010101a5 = new int[]{16843173, 16844052};
            // Five small values, then four Attr-band values; the first of these, 2130968924, is
            // also ActionBar[11].
            attrs_010100af_010100c4 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048,
                    2130968924, 2130968926, 2130969292, 2130969506};
            // Four small values.
            attrs_010100b3 = new int[]{16842931, 16842996, 16842997, 16843137};
            // Two consecutive small values.
            attrs_010102ac = new int[]{16843436, 16843437};
            // Six small values. Five of them, 16842766, 16842960, 16843156, 16843230 and 16843231,
            // also appear in attrs_01010002.
            attrs_0101000e = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
            // Twenty-three values laid out 7, 8, 7 and 1 per line, with the switch from small to
            // Attr-band values between positions 12 and 13.
            attrs_01010002 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
                    16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968590, 2130968608,
                    2130968610, 2130968662, 2130968853, 2130969077, 2130969078, 2130969337, 2130969505,
                    2130969745};
            // Seven small values, six of them consecutive from 16843052, then two Attr-band
            // values.
            attrs_010100ae = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
                    2130969424, 2130969616};
            // Two small values and one Attr-band value.
            attrs_01010176 = new int[]{16843126, 16843465, 2130969363};
            // One value, equal to Attr.attr_7f040405.
            attrs_7f040405 = new int[]{2130969605};
            // Two values, equal to Attr.attr_7f040318 and Attr.attr_7f04031e.
            attrs_7f040318 = new int[]{2130969368, 2130969374};
            // Seventeen values laid out 6, 7 and 4 per line: four small values, then thirteen
            // Attr-band values.
            attrs_010100da = new int[]{16842970, 16843039, 16843296, 16843364, 2130968807, 2130968842,
                    2130968905, 2130969051, 2130969079, 2130969147, 2130969436, 2130969437, 2130969482,
                    2130969483, 2130969617, 2130969625, 2130969775};
            // Four small values and six Attr-band values; 2130969418 is at position 7.
            attrs_010100b2 = new int[]{16842930, 16843126, 16843131, 16843362, 2130968945, 2130969112,
                    2130969347, 2130969418, 2130969460, 2130969768};
            // Same six small values as AnimatedStateListDrawableCompat, kept as a separate array
            // object.
            attrs_0101011c = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            // One small value, 16843161.
            attrs_01010199 = new int[]{16843161};
            // Fourteen values laid out 6, 7 and 1 per line: three small values, then eleven
            // Attr-band values.
            attrs_01010124 = new int[]{16843044, 16843045, 16843074, 2130969509, 2130969529, 2130969627,
                    2130969628, 2130969631, 2130969712, 2130969713, 2130969714, 2130969749, 2130969754,
                    2130969755};
            // Sixteen values laid out 7, 7 and 2 per line: twelve small values, then four
            // Attr-band values.
            attrs_01010095 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
                    16843106, 16843107, 16843108, 16843692, 16844165, 2130969034, 2130969043, 2130969670,
                    2130969699};
            // Thirty values laid out 5, 7, 7, 7 and 4 per line. Two small values lead, and
            // 2130969418 is at position 17.
            attrs_010100af_01010140 = new int[]{16842927, 16843072, 2130968754, 2130968815, 2130968816,
                    2130968854, 2130968855, 2130968856, 2130968857, 2130968858, 2130968859, 2130969260,
                    2130969261, 2130969284, 2130969293, 2130969328, 2130969329, 2130969418, 2130969618,
                    2130969619, 2130969620, 2130969725, 2130969728, 2130969729, 2130969730, 2130969731,
                    2130969732, 2130969733, 2130969736, 2130969737};
            // Eleven values laid out six and five per line: two small values, then nine Attr-band
            // values.
            attrs_01010000 = new int[]{16842752, 16842970, 2130968889, 2130969105, 2130969341, 2130969344,
                    2130969349, 2130969361, 2130969370, 2130969373, 2130969706};
            // One small value, then the consecutive Attr-band values 2130968708 and 2130968709.
            attrs_010100d4 = new int[]{16842964, 2130968708, 2130968709};
            // Three small values; 16842994 and 16842995 are consecutive.
            attrs_010100d0 = new int[]{16842960, 16842994, 16842995};
        }
        /**
         * Not instantiable, like the other holders. The static block above belongs to class
         * initialization, so it does not need an instance to run.
         */
        private Styleable() {}
    }
}
