/*
 * Holds int constants for resource ids, one nested holder class per resource kind, plus the
 * Styleable attribute arrays and the positions within them. Each name encodes its own value:
 * ID_7F0A0037 is 2131361847, which is 0x7F0A0037. Nothing here runs or keeps state; all members
 * are static, and the private constructors keep the holders from being instantiated.
 */
package com.vungle.warren;

/**
 * Resource constants of the SDK. Each constant is named after its hexadecimal
 * resource id; styleable arrays are named after their last attribute and their
 * indices after the attribute they point at.
 */
public final class ResourceIds {
    /**
     * Empty and private, so no code outside ResourceIds can create an instance.
     */
    private ResourceIds() {
    }

    /**
     * View ids, all with prefix 0x7F0A. Android packs a resource id as 0xPPTTEEEE, meaning package
     * byte, type byte and 16-bit entry, with 0x7F the package byte of the app's own resources.
     * Trace: 0x7F0A0000 is 2131361792, and adding entry 0x37 (55) gives 2131361847.
     */
    public final static class Id {
        private Id() {
        }

        /**
         * Each value is a static final int set from a literal, so it is a compile-time constant
         * that javac copies into every class reading it; after editing a number here, recompile
         * those classes or they keep the old value.
         */
        public final static int ID_7F0A0037 = 2131361847;
        public final static int ID_7F0A0038 = 2131361848;
        public final static int ID_7F0A0039 = 2131361849;
        public final static int ID_7F0A003A = 2131361850;
        public final static int ID_7F0A003B = 2131361851;
        public final static int ID_7F0A003C = 2131361852;
        public final static int ID_7F0A003D = 2131361853;
        public final static int ID_7F0A0046 = 2131361862;
        public final static int ID_7F0A0048 = 2131361864;
        public final static int ID_7F0A0049 = 2131361865;
        public final static int ID_7F0A0051 = 2131361873;
        public final static int ID_7F0A0052 = 2131361874;
        public final static int ID_7F0A005A = 2131361882;
        public final static int ID_7F0A005B = 2131361883;
        public final static int ID_7F0A00AD = 2131361965;
        public final static int ID_7F0A00AE = 2131361966;
        public final static int ID_7F0A00BD = 2131361981;
        public final static int ID_7F0A00E4 = 2131362020;
        public final static int ID_7F0A00FB = 2131362043;
        public final static int ID_7F0A010C = 2131362060;
        public final static int ID_7F0A0154 = 2131362132;
        public final static int ID_7F0A016D = 2131362157;
        public final static int ID_7F0A016E = 2131362158;
        public final static int ID_7F0A016F = 2131362159;
        public final static int ID_7F0A0180 = 2131362176;
        public final static int ID_7F0A0186 = 2131362182;
        /**
         * From here the entries alternate between a low run (0x7F0A001D to 0x7F0A0036) and a high
         * run; declaration order has no effect, only each name-value pair counts.
         */
        public final static int ID_7F0A001D = 2131361821;
        public final static int ID_7F0A0205 = 2131362309;
        public final static int ID_7F0A001E = 2131361822;
        public final static int ID_7F0A0207 = 2131362311;
        public final static int ID_7F0A001F = 2131361823;
        public final static int ID_7F0A0208 = 2131362312;
        public final static int ID_7F0A0020 = 2131361824;
        public final static int ID_7F0A0297 = 2131362455;
        public final static int ID_7F0A0021 = 2131361825;
        public final static int ID_7F0A0298 = 2131362456;
        public final static int ID_7F0A0022 = 2131361826;
        public final static int ID_7F0A0299 = 2131362457;
        public final static int ID_7F0A0023 = 2131361827;
        public final static int ID_7F0A029A = 2131362458;
        public final static int ID_7F0A0024 = 2131361828;
        public final static int ID_7F0A029B = 2131362459;
        public final static int ID_7F0A0025 = 2131361829;
        public final static int ID_7F0A02D2 = 2131362514;
        public final static int ID_7F0A0026 = 2131361830;
        public final static int ID_7F0A02D3 = 2131362515;
        public final static int ID_7F0A0027 = 2131361831;
        public final static int ID_7F0A032F = 2131362607;
        public final static int ID_7F0A0028 = 2131361832;
        public final static int ID_7F0A034C = 2131362636;
        public final static int ID_7F0A0029 = 2131361833;
        public final static int ID_7F0A034D = 2131362637;
        public final static int ID_7F0A002A = 2131361834;
        public final static int ID_7F0A034E = 2131362638;
        public final static int ID_7F0A002B = 2131361835;
        public final static int ID_7F0A034F = 2131362639;
        public final static int ID_7F0A002C = 2131361836;
        public final static int ID_7F0A0355 = 2131362645;
        public final static int ID_7F0A002D = 2131361837;
        public final static int ID_7F0A0358 = 2131362648;
        public final static int ID_7F0A002E = 2131361838;
        public final static int ID_7F0A0359 = 2131362649;
        public final static int ID_7F0A002F = 2131361839;
        public final static int ID_7F0A035A = 2131362650;
        public final static int ID_7F0A0030 = 2131361840;
        public final static int ID_7F0A0360 = 2131362656;
        public final static int ID_7F0A0031 = 2131361841;
        public final static int ID_7F0A0362 = 2131362658;
        public final static int ID_7F0A0032 = 2131361842;
        public final static int ID_7F0A0371 = 2131362673;
        public final static int ID_7F0A0033 = 2131361843;
        public final static int ID_7F0A0373 = 2131362675;
        public final static int ID_7F0A0034 = 2131361844;
        public final static int ID_7F0A0486 = 2131362950;
        public final static int ID_7F0A0035 = 2131361845;
        public final static int ID_7F0A0036 = 2131361846;
    }

    /**
     * Style ids with prefix 0x7F13: 0x7F130000 is 2131951616, and entry 0x19B (411) gives
     * 2131952027. Entries are not contiguous, so neighbouring names need not differ by one.
     */
    public final static class Style {
        private Style() {
        }

        public final static int STYLE_7F13019B = 2131952027;
        public final static int STYLE_7F13019C = 2131952028;
        public final static int STYLE_7F13019E = 2131952030;
        public final static int STYLE_7F1301A1 = 2131952033;
        public final static int STYLE_7F1301A3 = 2131952035;
        public final static int STYLE_7F13028E = 2131952270;
        public final static int STYLE_7F13028F = 2131952271;
    }

    /**
     * Because this class is named String, the simple name String anywhere inside ResourceIds means
     * this holder, not java.lang.String; text-typed code added here must write java.lang.String in
     * full. Entry 0x275 under prefix 0x7F12 gives 2131886709.
     */
    public final static class String {
        private String() {
        }

        public final static int STRING_7F120275 = 2131886709;
        public final static int STRING_7F120276 = 2131886710;
        public final static int STRING_7F120277 = 2131886711;
        public final static int STRING_7F120278 = 2131886712;
        public final static int STRING_7F120279 = 2131886713;
        public final static int STRING_7F12027A = 2131886714;
        public final static int STRING_7F12027B = 2131886715;
        public final static int STRING_7F12027C = 2131886716;
        public final static int STRING_7F12027D = 2131886717;
        public final static int STRING_7F12027E = 2131886718;
        public final static int STRING_7F12027F = 2131886719;
        public final static int STRING_7F120280 = 2131886720;
        public final static int STRING_7F120281 = 2131886721;
        public final static int STRING_7F120282 = 2131886722;
        public final static int STRING_7F120283 = 2131886723;
        public final static int STRING_7F120284 = 2131886724;
        public final static int STRING_7F120285 = 2131886725;
        public final static int STRING_7F120286 = 2131886726;
        public final static int STRING_7F120325 = 2131886885;
    }

    /**
     * Trace of the naming: ARRAY_7F040055 is {16843173, 16843551, 2130968661}, and
     * INDEX_7F040055_7F040055 = 2 picks 2130968661, which is 0x7F040055 and equals ATTR_7F040055.
     * Ids with top byte 0x01 (base 0x01010000 = 16842752) belong to the Android framework, those
     * with 0x7F to the app.
     */
    public final static class Styleable {
        private Styleable() {
        }

        /**
         * Indices for ARRAY_01010513 cover slots 0 to 11. Trace: index 11 reads 16844051, which is
         * 16842752 plus 0x513 (1299).
         */
        public final static int INDEX_01010513_010101A1 = 2;
        public final static int INDEX_01010513_010101A2 = 3;
        public final static int INDEX_01010513_010101A3 = 4;
        public final static int INDEX_01010513_010101A4 = 5;
        public final static int INDEX_01010513_01010201 = 6;
        public final static int INDEX_01010513_0101020B = 7;
        public final static int INDEX_01010513_01010510 = 8;
        public final static int INDEX_01010513_01010511 = 9;
        public final static int INDEX_01010513_01010512 = 10;
        public final static int INDEX_01010513_01010513 = 11;
        public final static int INDEX_01010514_010101A5 = 0;
        public final static int INDEX_01010514_01010514 = 1;
        public final static int INDEX_7F0401F9_7F0400E2 = 0;
        public final static int INDEX_7F0401F9_7F0401F8 = 1;
        public final static int INDEX_7F0401F9_7F0401F9 = 2;
        public final static int INDEX_7F040384_7F0400B5 = 0;
        public final static int INDEX_7F040384_7F040105 = 1;
        public final static int INDEX_7F040384_7F040384 = 2;
        public final static int INDEX_7F040055_010101A5 = 0;
        public final static int INDEX_7F040055_0101031F = 1;
        public final static int INDEX_7F040055_7F040055 = 2;
        public final static int INDEX_7F0401D1_7F0401CB = 0;
        public final static int INDEX_7F0401D1_7F0401CC = 1;
        public final static int INDEX_7F0401D1_7F0401CD = 2;
        public final static int INDEX_7F0401D1_7F0401CE = 3;
        public final static int INDEX_7F0401D1_7F0401CF = 4;
        public final static int INDEX_7F0401D1_7F0401D0 = 5;
        public final static int INDEX_7F0401D1_7F0401D1 = 6;
        /**
         * Framework ids fill slots 0 to 4 and app ids slots 5 to 9, matching the array's ascending
         * order, since every 0x01 id is smaller than every 0x7F id.
         */
        public final static int INDEX_7F0404A4_01010532 = 0;
        public final static int INDEX_7F0404A4_01010533 = 1;
        public final static int INDEX_7F0404A4_0101053F = 2;
        public final static int INDEX_7F0404A4_0101056F = 3;
        public final static int INDEX_7F0404A4_01010570 = 4;
        public final static int INDEX_7F0404A4_7F0401C9 = 5;
        public final static int INDEX_7F0404A4_7F0401D2 = 6;
        public final static int INDEX_7F0404A4_7F0401D3 = 7;
        public final static int INDEX_7F0404A4_7F0401D4 = 8;
        public final static int INDEX_7F0404A4_7F0404A4 = 9;
        /**
         * Slots 0 and 1 are declared last; only the values matter, and they must keep matching
         * ARRAY_01010513[0] = 16843165 (0x0101019D) and [1] = 16843166 (0x0101019E).
         */
        public final static int INDEX_01010513_0101019D = 0;
        public final static int INDEX_01010513_0101019E = 1;
        /**
         * Every array here has exactly one INDEX_ constant per slot, so inserting, removing or
         * reordering an entry shifts positions and every INDEX_ constant for that array must be
         * renumbered along with it.
         */
        public final static int[] ARRAY_7F040055 = {16843173, 16843551, 2130968661};
        public final static int[] ARRAY_7F0401D1 = {2130969035, 2130969036, 2130969037, 2130969038, 2130969039,
                2130969040, 2130969041};
        public final static int[] ARRAY_7F0404A4 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969033,
                2130969042, 2130969043, 2130969044, 2130969764};
        public final static int[] ARRAY_01010513 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
                16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * The same attribute id can appear in several arrays, as 16843173 does here and in
         * ARRAY_7F040055; each array numbers it through its own INDEX_ constant.
         */
        public final static int[] ARRAY_01010514 = {16843173, 16844052};
        public final static int[] ARRAY_7F0401F9 = {2130968802, 2130969080, 2130969081};
        public final static int[] ARRAY_7F040384 = {2130968757, 2130968837, 2130969476};
    }

    /**
     * Dimension ids with prefix 0x7F07, in two consecutive runs: entries 0x8B to 0x91 (2131165323
     * to 2131165329) and 0x191 to 0x19F (2131165585 to 2131165599).
     */
    public final static class Dimen {
        private Dimen() {
        }

        public final static int DIMEN_7F07008B = 2131165323;
        public final static int DIMEN_7F07008C = 2131165324;
        public final static int DIMEN_7F07008D = 2131165325;
        public final static int DIMEN_7F07008E = 2131165326;
        public final static int DIMEN_7F07008F = 2131165327;
        public final static int DIMEN_7F070090 = 2131165328;
        public final static int DIMEN_7F070091 = 2131165329;
        public final static int DIMEN_7F070191 = 2131165585;
        public final static int DIMEN_7F070192 = 2131165586;
        public final static int DIMEN_7F070193 = 2131165587;
        public final static int DIMEN_7F070194 = 2131165588;
        public final static int DIMEN_7F070195 = 2131165589;
        public final static int DIMEN_7F070196 = 2131165590;
        public final static int DIMEN_7F070197 = 2131165591;
        public final static int DIMEN_7F070198 = 2131165592;
        public final static int DIMEN_7F070199 = 2131165593;
        public final static int DIMEN_7F07019A = 2131165594;
        public final static int DIMEN_7F07019B = 2131165595;
        public final static int DIMEN_7F07019C = 2131165596;
        public final static int DIMEN_7F07019D = 2131165597;
        public final static int DIMEN_7F07019E = 2131165598;
        public final static int DIMEN_7F07019F = 2131165599;
    }

    /**
     * Attribute ids with prefix 0x7F04, several of which reappear inside the Styleable arrays;
     * those arrays hold their own literal copies, so changing a value here does not change any
     * array entry.
     */
    public final static class Attr {
        private Attr() {
        }

        public final static int ATTR_7F040055 = 2130968661;
        public final static int ATTR_7F0400B5 = 2130968757;
        public final static int ATTR_7F0400E2 = 2130968802;
        public final static int ATTR_7F040105 = 2130968837;
        public final static int ATTR_7F0401C9 = 2130969033;
        public final static int ATTR_7F0401CB = 2130969035;
        public final static int ATTR_7F0401CC = 2130969036;
        public final static int ATTR_7F0401CD = 2130969037;
        public final static int ATTR_7F0401CE = 2130969038;
        public final static int ATTR_7F0401CF = 2130969039;
        public final static int ATTR_7F0401D0 = 2130969040;
        public final static int ATTR_7F0401D2 = 2130969042;
        public final static int ATTR_7F0401D3 = 2130969043;
        public final static int ATTR_7F0401D4 = 2130969044;
        public final static int ATTR_7F0401F8 = 2130969080;
        public final static int ATTR_7F0401F9 = 2130969081;
        public final static int ATTR_7F040384 = 2130969476;
        public final static int ATTR_7F0404A4 = 2130969764;
    }

    /**
     * Layout ids with prefix 0x7F0D: 0x7F0D0000 is 2131558400, and entry 0x2CC (716) gives
     * 2131559116.
     */
    public final static class Layout {
        private Layout() {
        }

        public final static int LAYOUT_7F0D02CC = 2131559116;
        public final static int LAYOUT_7F0D0395 = 2131559317;
        public final static int LAYOUT_7F0D0396 = 2131559318;
        public final static int LAYOUT_7F0D039C = 2131559324;
        public final static int LAYOUT_7F0D039D = 2131559325;
        public final static int LAYOUT_7F0D03A0 = 2131559328;
        public final static int LAYOUT_7F0D03A1 = 2131559329;
    }

    /**
     * Drawable ids with prefix 0x7F08, listed out of numeric order with the 0x41D run first;
     * DRAWABLE_7F08032F is 0x7F080000 (2131230720) plus 0x32F (815), giving 2131231535.
     */
    public final static class Drawable {
        private Drawable() {

        }

        public final static int DRAWABLE_7F08041D = 2131231773;
        public final static int DRAWABLE_7F08041E = 2131231774;
        public final static int DRAWABLE_7F08041F = 2131231775;
        public final static int DRAWABLE_7F080420 = 2131231776;
        public final static int DRAWABLE_7F080421 = 2131231777;
        public final static int DRAWABLE_7F080422 = 2131231778;
        public final static int DRAWABLE_7F080423 = 2131231779;
        public final static int DRAWABLE_7F08032F = 2131231535;
        public final static int DRAWABLE_7F080330 = 2131231536;
        public final static int DRAWABLE_7F080331 = 2131231537;
        public final static int DRAWABLE_7F080332 = 2131231538;
        public final static int DRAWABLE_7F080333 = 2131231539;
        public final static int DRAWABLE_7F080334 = 2131231540;
        public final static int DRAWABLE_7F080335 = 2131231541;
        public final static int DRAWABLE_7F080336 = 2131231542;
        public final static int DRAWABLE_7F080337 = 2131231543;
        public final static int DRAWABLE_7F080338 = 2131231544;
        public final static int DRAWABLE_7F080339 = 2131231545;
        public final static int DRAWABLE_7F08033A = 2131231546;
        public final static int DRAWABLE_7F08033B = 2131231547;
        public final static int DRAWABLE_7F08033C = 2131231548;
        public final static int DRAWABLE_7F08033D = 2131231549;
        public final static int DRAWABLE_7F08033E = 2131231550;
        public final static int DRAWABLE_7F08033F = 2131231551;
        public final static int DRAWABLE_7F080340 = 2131231552;
        public final static int DRAWABLE_7F080341 = 2131231553;
        public final static int DRAWABLE_7F08034B = 2131231563;
        public final static int DRAWABLE_7F08034C = 2131231564;
        public final static int DRAWABLE_7F080418 = 2131231768;
        public final static int DRAWABLE_7F080419 = 2131231769;
        public final static int DRAWABLE_7F08041A = 2131231770;
        public final static int DRAWABLE_7F08041B = 2131231771;
        public final static int DRAWABLE_7F08041C = 2131231772;
    }

    /**
     * Color ids with prefix 0x7F06: COLOR_7F060160 is 2131099648 plus 0x160 (352), giving
     * 2131100000.
     */
    public final static class Color {
        private Color() {
        }

        public final static int COLOR_7F060098 = 2131099800;
        public final static int COLOR_7F060099 = 2131099801;
        public final static int COLOR_7F06009A = 2131099802;
        public final static int COLOR_7F06009B = 2131099803;
        public final static int COLOR_7F06009C = 2131099804;
        public final static int COLOR_7F06009D = 2131099805;
        public final static int COLOR_7F06009E = 2131099806;
        public final static int COLOR_7F06009F = 2131099807;
        public final static int COLOR_7F0600A0 = 2131099808;
        public final static int COLOR_7F0600A1 = 2131099809;
        public final static int COLOR_7F0600A2 = 2131099810;
        public final static int COLOR_7F06013F = 2131099967;
        public final static int COLOR_7F060140 = 2131099968;
        public final static int COLOR_7F06015E = 2131099998;
        public final static int COLOR_7F060160 = 2131100000;
    }

    /**
     * Like String, this class name hides java.lang.Integer inside ResourceIds, so boxed integers
     * there must be written in full. Its ids use prefix 0x7F0B: 2131427340 is 0x7F0B000C.
     */
    public final static class Integer {
        private Integer() {
        }

        public final static int INTEGER_7F0B000C = 2131427340;
        public final static int INTEGER_7F0B0019 = 2131427353;
    }
}
