package Samsung.ApiVersion;

import javax.microedition.lcdui.Image;

/** The canvas list that also gives the text of an item. */
public class SidTopicLST extends SidCanvasList {

    public SidTopicLST(VQuotation midlet, String title, String[] items, Image[] images) {
        super(midlet, title, items, images);
    }

    /**
     * index is not checked: outside 0..items.length - 1 the array access throws.
     */
    public String getListItem(int index) {
        return items[index];
    }
}
