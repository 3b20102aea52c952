// Stand-in for XhsEmoticonsKeyboard's sj.keyboard.data.EmoticonPageSetEntity, with its Builder under the
// obfuscated name a: the emoticon list is split into pages of lines x rows cells, less the delete cell.
package sj.keyboard.data;

import java.util.ArrayList;
import java.util.List;

import unnamed.PageViewCreator;

public class EmoticonPageSetEntity extends PageSetEntity {
    EmoticonPageSetEntity(String iconUri, List<EmoticonPageEntity> pageEntityList) {
        super(iconUri, pageEntityList);
    }

    public static class a {
        private int line;
        private int row;
        private List<Object> emoticonList = new ArrayList<>();
        private PageViewCreator<EmoticonPageEntity> pageViewCreator;
        private EmoticonPageEntity.DelBtnStatus delBtnStatus = EmoticonPageEntity.DelBtnStatus.GONE;
        private String iconUri;

        public a setLine(int line) {
            this.line = line;
            return this;
        }

        public a setRow(int row) {
            this.row = row;
            return this;
        }

        @SuppressWarnings("unchecked")
        public a setEmoticonList(List emoticonList) {
            this.emoticonList = emoticonList;
            return this;
        }

        public a setIPageViewInstantiateItem(PageViewCreator<EmoticonPageEntity> pageViewCreator) {
            this.pageViewCreator = pageViewCreator;
            return this;
        }

        public a setShowDelBtn(EmoticonPageEntity.DelBtnStatus delBtnStatus) {
            this.delBtnStatus = delBtnStatus;
            return this;
        }

        public a setIconUri(String iconUri) {
            this.iconUri = iconUri;
            return this;
        }

        public EmoticonPageSetEntity build() {
            int perPage = line * row - (delBtnStatus == EmoticonPageEntity.DelBtnStatus.GONE ? 0 : 1);
            List<EmoticonPageEntity> pages = new ArrayList<>();
            for (int from = 0; from < emoticonList.size(); from += perPage) {
                List<Object> page = emoticonList.subList(from, Math.min(from + perPage, emoticonList.size()));
                pages.add(new EmoticonPageEntity(page, line, row, delBtnStatus, pageViewCreator));
            }
            return new EmoticonPageSetEntity(iconUri, pages);
        }
    }
}
