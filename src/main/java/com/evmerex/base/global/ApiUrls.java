/*
 * Builds the server address once from the debug flag and derives fixed endpoint addresses from it;
 * it also keeps process-wide login and device values that other code reads and writes.
 */
package com.evmerex.base.global;

import com.evmerex.base.utils.ShareUtils;

public class ApiUrls {

    public static final String baseUrl = String.format("%s%s%s",
            ShareUtils.isDebugMode() ? new Object[]{"http://", "t1.dev", ".market.example/"}
                    : new Object[]{"https://", "market", ".example/"});
    public static final String BASE_URL = baseUrl;

    public static final String testStepsUrl = baseUrl + "edition/testSteps?item_id=";
    public static final String needTestUrl = baseUrl + "edition/needTest?item_id=";
    public static final String testScoreUrl = baseUrl + "edition/testScore?record_id=";

    public static final String categoryImgUrl = baseUrl + "img/category_img/android";

    public static final String carsLoanCollectUrl = baseUrl + "edition/cars-loan-collect-leads";

    public static final String privacyUrl = baseUrl + "privacy";

    /**
     * Only initialized is volatile, so writes to it are seen by other threads; the three strings
     * that follow have no such guarantee and start empty.
     */
    public static volatile boolean initialized = false;
    public static String loginToken = "";
    public static String userId = "";
    public static String deviceId = "";
}
