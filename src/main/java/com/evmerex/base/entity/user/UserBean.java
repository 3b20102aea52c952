/*
 * Represents a user's profile as a Realm-storable object that UserInfo also converts to JSON for
 * local storage. Most members are plain accessors over snake_case fields. getFullName and
 * getAvatar derive display values, and getAvatar asks the UserInfo singleton for the base address
 * of relative avatar paths. getOriginAvatar returns the stored value untouched.
 */
package com.evmerex.base.entity.user;

import android.text.TextUtils;

import io.realm.RealmObject;

import java.io.Serializable;

public class UserBean extends RealmObject implements Serializable {
    /**
     * The id also names this user's Realm cache file in UserInfo.initRealm: id 57 gives
     * "57_Ad_Cache.realm", and the default 0 gives "0_Ad_Cache.realm", which differs from the
     * "000_Ad_Cache.realm" used when no user is loaded.
     */
    private long id;
    /**
     * Unlike the other fields, uuid is public and has no accessor, so callers read and write it
     * directly.
     */
    public long uuid;
    private int switch_message;
    private String first_name;
    private String last_name;
    private String mobile;
    private String register_phone;
    private String avatar;
    private int gender;
    private String graduation_time;
    private String email;
    private int region;
    private int place;
    private String address;
    private int integra;
    private String invite_code;
    private int job_vip;
    private String created_at;
    private String last_seen_at;
    private int college;
    private int university;
    private int major;
    private String university_name;
    private String college_name;
    private String company_about;
    private String state_name;
    private String company_name;
    private String city_name;
    private int has_vip_product;

    /**
     * Realm requires a public no-argument constructor. This one starts email as an empty string,
     * while every other reference field starts as null and every number starts at 0.
     */
    public UserBean() {
        //defaults
        setEmail("");
    }

    public int getJob_vip() {
        return job_vip;
    }

    public void setJob_vip(int job_vip) {
        this.job_vip = job_vip;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Joins first and last names with a single space and skips empty or null parts. An empty first
     * name with last name "Lee" gives " Lee", with a leading space, and two empty names give "".
     */
    public String getFullName() {
        StringBuilder name = new StringBuilder();
        if (!TextUtils.isEmpty(getFirst_name())) {
            name.append(getFirst_name());
        }
        if (!TextUtils.isEmpty(getLast_name())) {
            name.append(" ").append(getLast_name());
        }
        return name.toString();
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Resolves the stored avatar to a full address. Empty or null becomes "", and a value starting
     * with "http" is returned as is. Any other value is treated as relative and prefixed with the
     * UserInfo base address, so "a/1.png" with base "B/" gives "B/a/1.png".
     */
    public String getAvatar() {
        if (TextUtils.isEmpty(avatar)) {
            return "";
        }
        // The prefix check is case sensitive and also matches "https".
        if (!avatar.startsWith("http")) {
            // Calling UserInfo.getInstance() here means the first avatar lookup can trigger the
            // singleton's load from preferences.
            return UserInfo.getInstance().getAvatarBaseUrl() + avatar;
        }
        return avatar;
    }

    /**
     * Returns the raw stored value, which may be null, empty or relative. UserData.setUser relies
     * on this to decide whether to prefix its own base URL.
     */
    public String getOriginAvatar() {
        return avatar;
    }

    /**
     * The value is stored unchanged, and resolution happens only on read in getAvatar.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getSwitch_message() {
        return switch_message;
    }

    public void setSwitch_message(int switch_message) {
        this.switch_message = switch_message;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getRegion() {
        return region;
    }

    public void setRegion(int region) {
        this.region = region;
    }

    public int getPlace() {
        return place;
    }

    public void setPlace(int place) {
        this.place = place;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIntegra() {
        return integra;
    }

    public void setIntegra(int integra) {
        this.integra = integra;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getLast_seen_at() {
        return last_seen_at;
    }

    public void setLast_seen_at(String last_seen_at) {
        this.last_seen_at = last_seen_at;
    }

    public String getRegister_phone() {
        return register_phone;
    }

    public void setRegister_phone(String register_phone) {
        this.register_phone = register_phone;
    }

    public int getCollege() {
        return college;
    }

    public void setCollege(int college) {
        this.college = college;
    }

    public int getUniversity() {
        return university;
    }

    public void setUniversity(int university) {
        this.university = university;
    }

    public String getGraduation_time() {
        return graduation_time;
    }

    public void setGraduation_time(String graduation_time) {
        this.graduation_time = graduation_time;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getMajor() {
        return major;
    }

    public void setMajor(int major) {
        this.major = major;
    }

    public String getUniversity_name() {
        return university_name;
    }

    public void setUniversity_name(String university_name) {
        this.university_name = university_name;
    }

    public String getCollege_name() {
        return college_name;
    }

    public void setCollege_name(String college_name) {
        this.college_name = college_name;
    }

    public String getCompany_about() {
        return company_about;
    }

    public void setCompany_about(String company_about) {
        this.company_about = company_about;
    }

    public String getState_name() {
        return state_name;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public int getHas_vip_product() {
        return has_vip_product;
    }

    public void setHas_vip_product(int has_vip_product) {
        this.has_vip_product = has_vip_product;
    }
}
