/*
 * Builds parameter maps for page-load and cached-item analytics events and hands them to
 * EventAnalytics.setOlistEventAnalytic. For a page load, optional fields are included only when
 * they are non-empty or positive. Id sets are joined into comma lists in the sets' iteration
 * order.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.evmerex.base.utils.CommonUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PageEvents {
    public static void setPageLoadEvent(String page_path, String page_param, String scene, int result, int pos, int cat_id, int subcatId, long item_id, Set<Long> detailItemIds, Set<Long> imgsIds) {
        // A null or empty path reports nothing.
        if(TextUtils.isEmpty(page_path)){
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page_path", page_path);
        params.put("scene", scene);
        if (!CommonUtils.isEmpty(page_param)){
            // Percent-encodes every character except alphanumerics and the listed ones, so
            // query-like text keeps its separators: "a=1&b=x y" becomes "a=1&b=x%20y".
            page_param = Uri.encode(page_param, "-_.!~*'()&=");
            params.put("page_param",page_param);
        }

        params.put("result",result);
        params.put("pos",pos);
        // Zero or negative category ids are treated as absent and left out.
        if (cat_id>0)
            params.put("cat_id",cat_id);
        if (subcatId>0)
            params.put("subcat_id",subcatId);

        if (item_id>0){
            params.put("item_id",item_id);
        }

        StringBuilder builder = new StringBuilder();
        if (imgsIds!=null && imgsIds.size()>0){
            Iterator<Long> iterator = imgsIds.iterator();
            while (iterator.hasNext()){
                Long i = iterator.next();
                builder.append(i);
                builder.append(",");
            }
            // Drops the trailing comma: {3, 7} builds "3,7," and this trims it to "3,7".
            builder.delete(builder.length()-1, builder.length());
        }
        // detail pages report "itemIds;imageIds", other pages only the image ids
        String imgUrlStr;
        if ("detail_item".equals(page_path)){
            StringBuilder itemIdBuilder = new StringBuilder();
            if (detailItemIds!=null && detailItemIds.size()>0){
                Iterator<Long> iterator = detailItemIds.iterator();
                while (iterator.hasNext()){
                    Long i = iterator.next();
                    itemIdBuilder.append(i);
                    itemIdBuilder.append(",");
                }
                itemIdBuilder.delete(itemIdBuilder.length()-1, itemIdBuilder.length());
            }
            // The semicolon is always appended, so a detail page with items {5} and no images
            // sends "5;", and one with no ids at all still sends ";".
            itemIdBuilder.append(";");
            itemIdBuilder.append(builder);
            imgUrlStr = itemIdBuilder.toString();
        }else {
            imgUrlStr = builder.toString();
        }

        // Only non-detail pages with no image ids can reach here empty, and then image_url is
        // omitted.
        if (!TextUtils.isEmpty(imgUrlStr)){
            params.put("image_url",imgUrlStr);
        }

        EventAnalytics.setOlistEventAnalytic(params,TrackingConstants.pageLoad);
    }

    /**
     * Reports a generic click in the cache_item scene, using the overload that takes no event
     * type.
     */
    public static void setCacheEvent(long itemId){
        Map<String,Object> params = new HashMap<>();
        params.put("action","generic_click");
        params.put("scene","cache_item");
        params.put("item_id",itemId);
        EventAnalytics.setOlistEventAnalytic(params);
    }
}
