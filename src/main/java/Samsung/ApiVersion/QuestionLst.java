package Samsung.ApiVersion;

import javax.microedition.lcdui.Image;

/** The type of VQuotation.LST_QUES; nothing builds one yet. */
public class QuestionLst extends SidTopicLST {

    /**
     * Adds nothing to SidTopicLST. midlet is passed up and never kept.
     */
    public QuestionLst(VQuotation midlet, String title, String[] items, Image[] images) {
        super(midlet, title, items, images);
    }
}
