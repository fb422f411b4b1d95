/*
 * Holds fixed integer resource identifiers for attributes and view ids, plus styleable arrays that
 * group attribute ids for reading one styled element. Attr and Id are plain constants looked up by
 * value. Each Styleable array lists attribute ids in ascending order, and its companion index
 * constants give the position of one attribute inside that array. A caller gets typed values with
 * an array and then reads slot N using the matching index constant, so an array and its indexes
 * must always change together.
 */
package android.support.resources;

public final class ResourceIds {

    /**
     * Attribute ids; several of these values also appear as elements of the Styleable arrays
     * below, so changing one here without changing the arrays breaks the lookup.
     */
    public static final class Attr {

        public static final int alpha = 2130837546;
        public static final int font = 2130837629;
        public static final int fontProviderAuthority = 2130837631;
        public static final int fontProviderCerts = 2130837632;
        public static final int fontProviderFetchStrategy = 2130837633;
        public static final int fontProviderFetchTimeout = 2130837634;
        public static final int fontProviderPackage = 2130837635;
        public static final int fontProviderQuery = 2130837636;
        public static final int fontStyle = 2130837637;
        public static final int fontVariationSettings = 2130837638;
        public static final int fontWeight = 2130837639;
        public static final int ttcIndex = 2130837823;
    }

    /**
     * View and tag ids used to find layout children by value; none of them appear in the Styleable
     * arrays.
     */
    public static final class Id {

        public static final int action_container = 2131165201;
        public static final int action_divider = 2131165203;
        public static final int action_image = 2131165204;
        public static final int action_text = 2131165211;
        public static final int actions = 2131165212;
        public static final int async = 2131165218;
        public static final int blocking = 2131165222;
        public static final int chronometer = 2131165231;
        public static final int forever = 2131165252;
        public static final int icon = 2131165259;
        public static final int icon_group = 2131165260;
        public static final int info = 2131165264;
        public static final int italic = 2131165266;
        public static final int line1 = 2131165271;
        public static final int line3 = 2131165272;
        public static final int normal = 2131165283;
        public static final int notification_background = 2131165284;
        public static final int notification_main_column = 2131165285;
        public static final int notification_main_column_container = 2131165286;
        public static final int right_icon = 2131165296;
        public static final int right_side = 2131165297;
        public static final int tag_transition_group = 2131165331;
        public static final int tag_unhandled_key_event_manager = 2131165332;
        public static final int tag_unhandled_key_listeners = 2131165333;
        public static final int text = 2131165334;
        public static final int text2 = 2131165335;
        public static final int time = 2131165339;
        public static final int title = 2131165340;
    }

    public static final class Styleable {

        /**
         * Three attribute ids in ascending order; the last element equals Attr.alpha, which is why
         * ColorStateListItem_alpha is 2.
         */
        public static final int[] ColorStateListItem = new int[]{16843173, 16843551, 2130837546};
        public static final int ColorStateListItem_alpha = 2;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        /**
         * Exactly the six fontProvider attribute ids from Attr, in the same ascending order, so
         * FontFamily_fontProviderAuthority at 0 through FontFamily_fontProviderQuery at 5 follow
         * the Attr declaration order.
         */
        public static final int[] FontFamily = new int[]{2130837631, 2130837632, 2130837633, 2130837634, 2130837635, 2130837636};
        /**
         * Five platform ids followed by five Attr ids, all ascending; slots 5 to 9 therefore hold
         * Attr.font, fontStyle, fontVariationSettings, fontWeight and ttcIndex.
         */
        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130837629, 2130837637, 2130837638, 2130837639, 2130837823};
        /**
         * The android_ indexes follow the numeric order of the first five elements, not name
         * order: fontWeight is 1 and ttcIndex is 3, while fontVariationSettings comes last at 4.
         */
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        /**
         * Twelve ascending platform ids; the GradientColor_android indexes below point into it,
         * for example startColor at slot 0 and endY at slot 11.
         */
        public static final int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] GradientColorItem = new int[]{16843173, 16844052};
        /**
         * Indexes into the two-element GradientColorItem array: color at slot 0, offset at slot 1.
         */
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;
    }
}
