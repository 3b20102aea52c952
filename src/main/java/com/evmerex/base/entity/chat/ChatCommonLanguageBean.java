/*
 * Wraps a list of strings and passes it between components as a Parcelable; getLists and setLists
 * read and replace that one list field.
 */
package com.evmerex.base.entity.chat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ChatCommonLanguageBean implements Parcelable{
	private List<String> strs;

	public List<String> getLists() {
		return strs;
	}

	public void setLists(List<String> strs) {
		this.strs = strs;
	}

	public static final Creator<ChatCommonLanguageBean> CREATOR = new Creator<ChatCommonLanguageBean>() {
		@Override
		public ChatCommonLanguageBean createFromParcel(Parcel source) {
			return new ChatCommonLanguageBean(source);
		}

		@Override
		public ChatCommonLanguageBean[] newArray(int size) {
			return new ChatCommonLanguageBean[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeStringList records a null list as null, so a null list arrives as null on the
		// receiving side rather than as an empty list.
		dest.writeStringList(this.strs);
	}

	public ChatCommonLanguageBean() {
	}

	protected ChatCommonLanguageBean(Parcel in) {
		// createStringArrayList builds a new ArrayList from the parcel, so the receiver gets its
		// own list instance rather than the sender's.
		this.strs = in.createStringArrayList();
	}
}
