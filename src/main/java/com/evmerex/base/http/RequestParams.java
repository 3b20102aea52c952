/*
 * Holds, in one mutable object, every parameter that a request in the app may send. Each field
 * stands alone: no setter checks, trims or derives anything, and each accessor touches only its
 * own field. Callers fill an instance through setters in any order, and whichever request uses it
 * then reads the fields it needs. Numbers start at 0, flags at false, and strings, the map and the
 * array at null. Because the class is Serializable, a serialized copy carries every value set so
 * far, passwords and tokens included.
 */
package com.evmerex.base.http;

import java.io.Serializable;
import java.util.Map;

/**
 * The parameters a screen collects for its requests (a list page's filters, a form's
 * fields, an event's ids); each request reads the ones it sends.
 */
public class RequestParams implements Serializable {

    /**
     * item_id is a String while user_id, post_id, seller_id and hr_id are longs. Item ids
     * therefore pass through as text and user ids as numbers.
     */
    private String item_id;
    /**
     * 0 when unset, as for every numeric field here, so a request cannot tell an unset user from
     * user 0. For example, a fresh object read without setUser_id gives 0.
     */
    private long user_id;
    private String field_id;
    private String parent_id;
    private String trace_id;
    private String rinfo;
    private String subcat_id;
    /**
     * cat_id and subcat_id are Strings, while category_id is an int. They are separate fields, so
     * setting one leaves the others at null or 0.
     */
    private String cat_id;
    private int category_id;
    private String email;
    private String mobile;
    private String id;
    private String code;
    private String price;
    /**
     * allIndex, topic and defaultList start at 0, false and false. A page that sets none of them
     * reads exactly those values.
     */
    private int allIndex;
    private boolean topic;
    private boolean defaultList;
    private String page_path;
    private String scene;
    /**
     * city_id is an int but state_id is a String, so the two location ids are set and read with
     * different types.
     */
    private int city_id;
    private String state_id;
    private String model;
    private String make;
    private String brand;
    private int gender;
    /**
     * password, pwd_confirm and pwd_old are stored separately. Nothing in this class compares
     * them.
     */
    private String password;
    private String pwd_confirm;
    private String pwd_old;
    private String keyword;
    private int is_favorite;
    private int apply_status;
    /**
     * Takes any values by key. setResultMap stores the caller's map itself, so later changes to
     * that map show here.
     */
    private Map<String, Object> resultMap;
    private String content;
    private long post_id;
    private String customer_name;
    private String customer_phone;
    /**
     * Kept exactly as passed to setType, with no range check. Any int is accepted.
     */
    private int type;
    private int placeId;
    private long seller_id;
    private long tab;
    /**
     * refresh_type, pre_refresh_times and refresh_rate are ints that start at 0, so a request
     * reading them before any setter runs gets 0.
     */
    private int refresh_type;
    private int pre_refresh_times;
    private String order_by;
    private String registration_token;
    private String advertising_id;
    private String status;
    private String message;
    /**
     * socialType, access_token and id_token are Strings kept as given. Nothing here checks that
     * they belong together.
     */
    private String socialType;
    private String access_token;
    private String id_token;
    private String first_name;
    private String last_name;
    private String start_time;
    private int refresh_rate;
    /**
     * account and account_comfirm are stored separately. No method here compares them.
     */
    private String account;
    private String account_comfirm;
    /**
     * applyId and jobId are longs while job_item_id is a String, so the job-related ids differ in
     * type.
     */
    private long applyId;
    private long jobId;
    private String job_item_id;
    private String push_id;
    private String push_channel;
    private int recommend_topic;
    private String active;
    private int c_id;
    private int is_active;
    /**
     * is_favorite, is_active and is_premium are ints rather than booleans, so each flag travels as
     * a number and reads 0 until set.
     */
    private int is_premium;
    private int regionId;
    /**
     * Nothing in this class assigns address, so getAddress returns null on an object made by new.
     */
    private String address;
    private int university_id;
    private int college_id;
    private int major_id;
    private String graduation_time;
    private int switch_message;
    private String user_phone;
    private int sort_type;
    private String colour;
    private String transmission;
    private String condition;
    private String release_year;
    private String reason;
    private String desc;
    /**
     * setPositions stores the caller's array, not a copy. Edits to that array after the call show
     * through getPositions.
     */
    private String[] positions;
    private String invite_code;
    /**
     * position and is_voice are set through setters only; this class has no getters for them.
     */
    private int position;
    private int is_voice;
    private long hr_id;
    private String user_name;
    private String time;
    /**
     * cash and action are public, so callers can read and write them directly. action also has
     * accessors, while cash has none.
     */
    public String cash;
    public int action;

    public String getItem_id() {
        return item_id;
    }

    /**
     * Like every setter here, this stores the value as given with no check, and passing null
     * clears it.
     */
    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getField_id() {
        return field_id;
    }

    public void setField_id(String field_id) {
        this.field_id = field_id;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getTrace_id() {
        return trace_id;
    }

    public void setTrace_id(String trace_id) {
        this.trace_id = trace_id;
    }

    public String getRinfo() {
        return rinfo;
    }

    public void setRinfo(String rinfo) {
        this.rinfo = rinfo;
    }

    public String getSubcat_id() {
        return subcat_id;
    }

    public void setSubcat_id(String subcat_id) {
        this.subcat_id = subcat_id;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getId() {
        return id;
    }

    /**
     * id is a general String id separate from item_id, post_id and the other ids. Setting one
     * never changes another.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getAllIndex() {
        return allIndex;
    }

    public void setAllIndex(int allIndex) {
        this.allIndex = allIndex;
    }

    public boolean isTopic() {
        return topic;
    }

    public void setTopic(boolean topic) {
        this.topic = topic;
    }

    public boolean isDefaultList() {
        return defaultList;
    }

    public void setDefaultList(boolean defaultList) {
        this.defaultList = defaultList;
    }

    public String getPage_path() {
        return page_path;
    }

    public void setPage_path(String page_path) {
        this.page_path = page_path;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPwd_confirm() {
        return pwd_confirm;
    }

    public void setPwd_confirm(String pwd_confirm) {
        this.pwd_confirm = pwd_confirm;
    }

    public String getPwd_old() {
        return pwd_old;
    }

    public void setPwd_old(String pwd_old) {
        this.pwd_old = pwd_old;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(int is_favorite) {
        this.is_favorite = is_favorite;
    }

    public int getApply_status() {
        return apply_status;
    }

    public void setApply_status(int apply_status) {
        this.apply_status = apply_status;
    }

    public Map<String, Object> getResultMap() {
        return resultMap;
    }

    public void setResultMap(Map<String, Object> resultMap) {
        this.resultMap = resultMap;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getPost_id() {
        return post_id;
    }

    public void setPost_id(long post_id) {
        this.post_id = post_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPlaceId() {
        return placeId;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }

    public long getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(long seller_id) {
        this.seller_id = seller_id;
    }

    public long getTab() {
        return tab;
    }

    /**
     * tab is a long, so values beyond the int range fit. Unset, it reads 0.
     */
    public void setTab(long tab) {
        this.tab = tab;
    }

    public int getRefresh_type() {
        return refresh_type;
    }

    public void setRefresh_type(int refresh_type) {
        this.refresh_type = refresh_type;
    }

    public int getPre_refresh_times() {
        return pre_refresh_times;
    }

    public void setPre_refresh_times(int pre_refresh_times) {
        this.pre_refresh_times = pre_refresh_times;
    }

    public String getOrder_by() {
        return order_by;
    }

    public void setOrder_by(String order_by) {
        this.order_by = order_by;
    }

    public String getRegistration_token() {
        return registration_token;
    }

    public void setRegistration_token(String registration_token) {
        this.registration_token = registration_token;
    }

    public String getAdvertising_id() {
        return advertising_id;
    }

    public void setAdvertising_id(String advertising_id) {
        this.advertising_id = advertising_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSocialType() {
        return socialType;
    }

    public void setSocialType(String socialType) {
        this.socialType = socialType;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getId_token() {
        return id_token;
    }

    public void setId_token(String id_token) {
        this.id_token = id_token;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public int getRefresh_rate() {
        return refresh_rate;
    }

    public void setRefresh_rate(int refresh_rate) {
        this.refresh_rate = refresh_rate;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccount_comfirm() {
        return account_comfirm;
    }

    public void setAccount_comfirm(String account_comfirm) {
        this.account_comfirm = account_comfirm;
    }

    public long getApplyId() {
        return applyId;
    }

    public void setApplyId(long applyId) {
        this.applyId = applyId;
    }

    public long getJobId() {
        return jobId;
    }

    public void setJobId(long jobId) {
        this.jobId = jobId;
    }

    public String getJob_item_id() {
        return job_item_id;
    }

    public void setJob_item_id(String job_item_id) {
        this.job_item_id = job_item_id;
    }

    public String getPush_id() {
        return push_id;
    }

    public void setPush_id(String push_id) {
        this.push_id = push_id;
    }

    public String getPush_channel() {
        return push_channel;
    }

    public void setPush_channel(String push_channel) {
        this.push_channel = push_channel;
    }

    public int getRecommend_topic() {
        return recommend_topic;
    }

    public void setRecommend_topic(int recommend_topic) {
        this.recommend_topic = recommend_topic;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public int getC_id() {
        return c_id;
    }

    public void setC_id(int c_id) {
        this.c_id = c_id;
    }

    public int getIs_active() {
        return is_active;
    }

    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }

    public int getIs_premium() {
        return is_premium;
    }

    public void setIs_premium(int is_premium) {
        this.is_premium = is_premium;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public String getAddress() {
        return address;
    }

    public int getUniversity_id() {
        return university_id;
    }

    public void setUniversity_id(int university_id) {
        this.university_id = university_id;
    }

    public int getCollege_id() {
        return college_id;
    }

    public void setCollege_id(int college_id) {
        this.college_id = college_id;
    }

    public int getMajor_id() {
        return major_id;
    }

    public void setMajor_id(int major_id) {
        this.major_id = major_id;
    }

    public String getGraduation_time() {
        return graduation_time;
    }

    public void setGraduation_time(String graduation_time) {
        this.graduation_time = graduation_time;
    }

    public int getSwitch_message() {
        return switch_message;
    }

    public void setSwitch_message(int switch_message) {
        this.switch_message = switch_message;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public int getSort_type() {
        return sort_type;
    }

    public void setSort_type(int sort_type) {
        this.sort_type = sort_type;
    }

    public String getColour() {
        return colour;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public String getTransmission() {
        return transmission;
    }

    public void setTransmission(String transmission) {
        this.transmission = transmission;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getRelease_year() {
        return release_year;
    }

    public void setRelease_year(String release_year) {
        this.release_year = release_year;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String[] getPositions() {
        return positions;
    }

    public void setPositions(String[] positions) {
        this.positions = positions;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setIs_voice(int is_voice) {
        this.is_voice = is_voice;
    }

    /**
     * Returns the public action field, which direct writes to the field change as well as
     * setAction.
     */
    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public long getHr_id() {
        return hr_id;
    }

    /**
     * Stores the id as a long. Unset, it reads 0, like the other numeric ids.
     */
    public void setHr_id(long hr_id) {
        this.hr_id = hr_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
