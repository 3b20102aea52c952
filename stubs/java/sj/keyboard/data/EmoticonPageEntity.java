// Stand-in for XhsEmoticonsKeyboard's sj.keyboard.data.EmoticonPageEntity: one page of emoticons (lines x
// rows cells); its view is made by the page view creator the set was built with.
package sj.keyboard.data;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import unnamed.PageViewCreator;

public class EmoticonPageEntity {
    public enum DelBtnStatus {
        GONE, FOLLOW, LAST
    }

    private final List<Object> emoticonList;
    private final int line;
    private final int row;
    private final DelBtnStatus delBtnStatus;
    private final PageViewCreator<EmoticonPageEntity> pageViewCreator;
    private View rootView;

    /**
     * Fields are fixed here by a package-private constructor, while the library's page has a
     * public constructor and a setter for each.
     */
    EmoticonPageEntity(List<Object> emoticonList, int line, int row, DelBtnStatus delBtnStatus, PageViewCreator<EmoticonPageEntity> pageViewCreator) {
        this.emoticonList = emoticonList;
        this.line = line;
        this.row = row;
        this.delBtnStatus = delBtnStatus;
        this.pageViewCreator = pageViewCreator;
    }

    public View instantiateItem(ViewGroup container, int position) {
        return pageViewCreator.instantiateItem(container, position, this);
    }

    public List<Object> getEmoticonList() {
        return emoticonList;
    }

    public int getLine() {
        return line;
    }

    public int getRow() {
        return row;
    }

    public DelBtnStatus getDelBtnStatus() {
        return delBtnStatus;
    }

    public View getRootView() {
        return rootView;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }
}
