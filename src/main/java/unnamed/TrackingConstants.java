/*
 * Holds named string values with no logic of their own. Every field is public static and not
 * final, so any code can reassign one at runtime and every reader sees the change. Several names
 * carry the same text as separate literals, not as references to one another, so editing one
 * leaves its aliases unchanged.
 */
package unnamed;

public class TrackingConstants {
    // parameters
    public static String otribeTopic = "otribe_topic";
    /**
     * otribeDetail differs from otribeDetailPage by the _page suffix, so the two do not match.
     */
    public static String otribeDetail = "otribe_detail";
    public static String otribeComment = "otribe_comment";
    public static String otribeTrending = "otribe_trending";
    public static String otribeFollowing = "otribe_following";
    public static String otribeTopicList = "otribe_topic_list";
    public static String otribeDetailPage = "otribe_detail_page";
    /**
     * Holds the same text as otribeComment, so the two compare equal.
     */
    public static String otribeCommentEvent = "otribe_comment";
    public static String topicName = "topic_name";
    public static String postId = "post_id";
    public static String commentId = "comment_id";
    /**
     * KEY_RINFOS and KEY_TRACE_IDS below hold these same two values.
     */
    public static String rinfos = "rinfos";
    public static String traceIds = "trace_ids";

    public static String schoolForumDetail = "school-forum-detail";
    public static String schoolIndex = "school-index";
    public static String schoolGoods = "school-goods";
    public static String schoolForum = "school-forum";
    public static String schoolTopic = "school-topic";
    public static String schoolFaculty = "school-faculty";

    public static String favorite = "favorite";
    public static String unfavorite = "unfavorite";
    /**
     * top, middle and bottom repeat as ATYPE_TOP, ATYPE_TOP_BAR, ATYPE_CONTENT, ATYPE_BOTTOM and
     * ATYPE_BOTTOM_BAR below.
     */
    public static String top = "top";
    public static String middle = "middle";
    public static String bottom = "bottom";
    /**
     * KEY_PHONE, KEY_USER_PHONE and uphn also hold this value.
     */
    public static String userPhone = "user_phone";
    public static String play = "play";

    // common page
    public static String pageHome = "page_home";
    public static String pageLoad = "page_load";
    /**
     * RESOURCE_DETAIL below holds this same area_banner text.
     */
    public static String areaBanner = "area_banner";
    public static String areaTopBanner = "area_top_banner";

    public static String areaSeo = "area_seo";
    public static String areaOp = "area_op";
    public static String areaTag = "area_tag";

    public static String filterClick = "filter_click";

    public static String pageSearch = "page_search";
    public static String pageList = "page_list";
    public static String pageCategory = "page_category";
    /**
     * SCENE_DETAIL and SCENE_NORMAL both hold this value, so they cannot be told apart once sent.
     */
    public static String pageDetail = "page_detail";


    /**
     * SCENE_SCHOOL_DETAIL and SCENE_SCHOOL repeat this value.
     */
    public static String schoolPageDetail = "school_page_detail";
    public static String homepage = "homepage";
    public static String usercenter = "usercenter";
    public static String myAds = "myads";
    public static String searchPage = "searchpage";
    /**
     * The school values mix hyphens and underscores, so school-searchpage and school_page_search
     * are different strings and do not match each other.
     */
    public static String schoolSearchPage = "school-searchpage";
    public static String schoolPageSearch = "school_page_search";
    public static String sellerHomepage = "seller_homepage";
    public static String userFavorite = "userfavorite";
    public static String myProfile = "my_profile";
    public static String settings = "settings";
    public static String shareInvitation = "share_invitation";
    public static String myInvitations = "my_invitations";
    public static String notifications = "notifications";
    public static String myPrize = "my_prize";
    public static String myFollowing = "myfollowing";
    public static String myFollowers = "myfollowers";
    public static String myOtribePosts = "my_otribe_posts";
    public static String myOtribeComments = "my_otribe_comments";
    /**
     * Holds the same text as otribeTrending; the next line matches otribeFollowing.
     */
    public static String otribeTrendingPage = "otribe_trending";
    public static String otribeFollowingPage = "otribe_following";

    // the car, house and item detail screens name the values above in their own way
    public static String ATYPE_CONTENT = "middle";
    public static String ATYPE_TOP = "top";
    public static String ATYPE_TOP_BAR = "top";
    public static String ATYPE_BOTTOM = "bottom";
    public static String ATYPE_BOTTOM_BAR = "bottom";
    public static String KEY_PHONE = "user_phone";
    public static String KEY_USER_PHONE = "user_phone";
    public static String uphn = "user_phone";
    public static String KEY_RINFOS = "rinfos";
    public static String KEY_TRACE_IDS = "trace_ids";
    public static String SCENE_DETAIL = "page_detail";
    public static String SCENE_NORMAL = "page_detail";
    public static String SCENE_SCHOOL_DETAIL = "school_page_detail";
    public static String SCENE_SCHOOL = "school_page_detail";
    /**
     * These are copies of favorite and unfavorite.
     */
    public static String ACTION_FAVORITE = "favorite";
    public static String ACTION_UNFAVORITE = "unfavorite";
    public static String RESOURCE_DETAIL = "area_banner";
    /**
     * Unlike the aliases before them, these two values are not repeated elsewhere in this class.
     */
    public static String areaHome = "area_home";
    public static String areaRecommend = "area_recommend";
}
