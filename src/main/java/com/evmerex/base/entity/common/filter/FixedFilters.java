/*
 * Pairs a list of FilterBean entries with a map of chosen filter values keyed by string.
 */
package com.evmerex.base.entity.common.filter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FixedFilters implements Serializable {

    List<FilterBean> filter_mess;

    /**
     * Starts as an empty map. setSelectedFilter replaces it with whatever map is passed, null
     * included.
     */
    private Map<String, Object> selectedFilter = new HashMap<>();


    /**
     * getData and setData read and write filter_mess despite their names.
     */
    public List<FilterBean> getData() {
        return filter_mess;
    }

    public void setData(List<FilterBean> filter_mess) {
        this.filter_mess = filter_mess;
    }

    public Map<String, Object> getSelectedFilter() {
        return selectedFilter;
    }

    public void setSelectedFilter(Map<String, Object> selectedFilter) {
        this.selectedFilter = selectedFilter;
    }

}
