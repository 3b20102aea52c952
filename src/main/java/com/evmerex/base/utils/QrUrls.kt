/*
 * Builds the check-in QR URL under the API base URL, adding each map entry as an encoded query
 * parameter.
 */
package com.evmerex.base.utils

import android.net.Uri
import com.evmerex.base.global.ApiUrls

class QrUrls {
    companion object {
        val BASE = ApiUrls.baseUrl + "qr/"

        val CHECKIN = BASE + "checkin?"

        val CHECKIN_USER_ID = "user_id"

        /**
         * Entries are appended in the map's iteration order.
         */
        fun initZxingUrl(map: Map<String, String>): String {
            val builder = Uri.parse(CHECKIN).buildUpon()
            for (entry in map.entries) {
                builder.appendQueryParameter(entry.key, entry.value)
            }
            builder.build()
            return builder.toString()
        }


    }

}
