/*
 * Holds process-wide display settings: video keys picked by the debug flag, a color-name map, and
 * several counts and sizes, most of them mutable statics that any code can change.
 */
package com.evmerex.base.global;

import com.evmerex.base.utils.ShareUtils;

import java.util.HashMap;

public class DisplayConfig {

    /**
     * Each key is chosen once at class load from the debug flag and stays fixed for the run.
     */
    public static final String videoKeyA = ShareUtils.isDebugMode() ? "68" : "67";
    public static final String videoKeyB = ShareUtils.isDebugMode() ? "69" : "68";
    public static final String videoKeyC = ShareUtils.isDebugMode() ? "70" : "69";

    public static String videoBaseUrl = "http://video.market.example/";

    /**
     * An anonymous HashMap subclass filled in its initializer; the reference is final but entries
     * can still change, lookups are case-sensitive so "black" finds nothing, and Chocolate and
     * Ebony map to the same "#RRGGBB" string.
     */
    public static final HashMap<String, String> colorCodeMap = new HashMap<String, String>() {{
        put("Beige", "#EADD97");
        put("Black", "#000000");
        put("Blonde", "#FEEB75");
        put("Blue", "#3970EF");
        put("Brown", "#9C8860");
        put("Caramel", "#A45100");
        put("Chocolate", "#573719");
        put("Ebony", "#573719");
        put("Gold", "#F2D16B");
        put("Gray", "#D7D7D7");
        put("Green", "#5AAB61");
        put("Ivory", "#FFF5CC");
        put("Orange", "#FE9813");
        put("Pink", "#FF7D86");
        put("Purple", "#7901FF");
        put("Red", "#FF0000");
        put("Silver", "#F2F2F2");
        put("Violet", "#AB46BC");
        put("White", "#FFFFFF");
        put("Yellow", "#FFE135");
    }};

    /**
     * Plain non-final ints, so a change made anywhere applies to the whole process.
     */
    public static int maxRetryCount = 20;

    public static int pageSizeDefault = 103;

    /**
     * These are mutable statics that start at 0 and are shared across the whole process.
     * bannerIndex holds the chosen city's id, bannerOffset the last sign-in type (1 Google, 2 Facebook).
     */
    public static int bannerOffset;
    public static int bannerIndex;

    public static int thumbnailWidth = 234;
    public static int thumbnailHeight = 86;
}
