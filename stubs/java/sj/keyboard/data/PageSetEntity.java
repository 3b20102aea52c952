// Stand-in for XhsEmoticonsKeyboard's sj.keyboard.data.PageSetEntity: one set of emoticon pages, with
// the icon of its tool-bar button.
package sj.keyboard.data;

import java.util.List;
import java.util.UUID;

public class PageSetEntity {
    private final String uuid = UUID.randomUUID().toString();
    private final String iconUri;
    private final List<EmoticonPageEntity> pageEntityList;

    PageSetEntity(String iconUri, List<EmoticonPageEntity> pageEntityList) {
        this.iconUri = iconUri;
        this.pageEntityList = pageEntityList;
    }

    public String getUuid() {
        return uuid;
    }

    public String getIconUri() {
        return iconUri;
    }

    public List<EmoticonPageEntity> getPageEntityList() {
        return pageEntityList;
    }

    public int getPageCount() {
        return pageEntityList.size();
    }
}
