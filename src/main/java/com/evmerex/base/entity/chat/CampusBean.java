/*
 * Holds user, college and post, comment and reply text for one entry and passes it between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the same fields
 * in the same order, and CREATOR relies on that constructor to rebuild instances. Only eight of
 * the twelve fields are parceled: post_user, avatar, post_photos and parent_comment_id come back
 * as null or 0 after a round trip.
 */
package com.evmerex.base.entity.chat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CampusBean implements Parcelable{
	private String user_name;
	private long user_id;
	private String college_name;
	private String graduation_time;
	private int logo_type;
	private String comment_content;
	private String post_content;
	private String reply_comment_content;
	private String post_user;
	private String avatar;
	private List<String> post_photos;
	private int parent_comment_id;


	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public long getUser_id() {
		return user_id;
	}

	public void setUser_id(long user_id) {
		this.user_id = user_id;
	}

	public String getCollege_name() {
		return college_name;
	}

	public void setCollege_name(String college_name) {
		this.college_name = college_name;
	}

	public String getGraduation_time() {
		return graduation_time;
	}

	public void setGraduation_time(String graduation_time) {
		this.graduation_time = graduation_time;
	}

	public int getLogo_type() {
		return logo_type;
	}

	public void setLogo_type(int logo_type) {
		this.logo_type = logo_type;
	}

	public String getComment_content() {
		return comment_content;
	}

	public void setComment_content(String comment_content) {
		this.comment_content = comment_content;
	}

	public String getPost_content() {
		return post_content;
	}

	public void setPost_content(String post_content) {
		this.post_content = post_content;
	}

	public String getReply_comment_content() {
		return reply_comment_content;
	}

	public void setReply_comment_content(String reply_comment_content) {
		this.reply_comment_content = reply_comment_content;
	}

	public String getPost_user() {
		return post_user;
	}

	public void setPost_user(String post_user) {
		this.post_user = post_user;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public List<String> getPost_photos() {
		return post_photos;
	}

	public void setPost_photos(List<String> post_photos) {
		this.post_photos = post_photos;
	}

	public int getParent_comment_id() {
		return parent_comment_id;
	}

	public void setParent_comment_id(int parent_comment_id) {
		this.parent_comment_id = parent_comment_id;
	}

	/**
	 * Android finds this public static field by its name when unparceling; createFromParcel
	 * delegates to the Parcel constructor, and newArray only allocates an array of nulls of the
	 * requested size.
	 */
	public static final Creator<CampusBean> CREATOR = new Creator<CampusBean>() {
		@Override
		public CampusBean createFromParcel(Parcel source) {
			return new CampusBean(source);
		}

		@Override
		public CampusBean[] newArray(int size) {
			return new CampusBean[size];
		}
	};

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes in a fixed sequence of a string, a long, two strings, an int and three strings. The
	 * constructor reads in exactly this sequence, so adding, removing or reordering one write
	 * without the matching read shifts every later value.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.user_name);
		dest.writeLong(this.user_id);
		dest.writeString(this.college_name);
		dest.writeString(this.graduation_time);
		dest.writeInt(this.logo_type);
		dest.writeString(this.comment_content);
		dest.writeString(this.post_content);
		dest.writeString(this.reply_comment_content);
	}

	/**
	 * Leaves every field null or 0 so it can be filled through the setters.
	 */
	public CampusBean() {
	}

	/**
	 * Mirrors writeToParcel step for step, with readLong matching the single writeLong for
	 * user_id; the four fields that are never written keep their defaults.
	 */
	protected CampusBean(Parcel in) {
		this.user_name = in.readString();
		this.user_id = in.readLong();
		this.college_name = in.readString();
		this.graduation_time = in.readString();
		this.logo_type = in.readInt();
		this.comment_content = in.readString();
		this.post_content = in.readString();
		this.reply_comment_content = in.readString();
	}
}
