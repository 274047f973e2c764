/*
 * Shows a title over one entry from a Vector: LEFT and RIGHT swap in the neighbouring entry, and
 * any other press, including one past either end, goes to TextCanvas's scrolling.
 */
package Samsung.ApiVersion;

import java.util.Vector;

/** The answer screen: the title and one entry; LEFT/RIGHT step through the entries. */
public class TextCanvas2 extends TextCanvas {
    Vector entries;
    int index;

    public TextCanvas2(VQuotation midlet, Vector entries, int index, String title) {
        super(null, new String[] {title, (String) entries.elementAt(index)});
        this.entries = entries;
        this.index = index;
    }

    protected void keyPressed(int keyCode) {
        int action = getGameAction(keyCode);
        if (action == LEFT && index > 0) {
            index--;
        } else if (action == RIGHT && index < entries.size() - 1) {
            index++;
        } else {
            super.keyPressed(keyCode);
            return;
        }
        // Slot 1 holds the entry, and top returns to 0 so the new entry shows from its first row.
        lines[1] = (String) entries.elementAt(index);
        top = 0;
        repaint();
    }
}
