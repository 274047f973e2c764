package Samsung.ApiVersion;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/** Shows lines of text word-wrapped to the screen's width; UP/DOWN scroll a longer text. */
public class TextCanvas extends Canvas {
    /**
     * Left inset in pixels. wrap widths subtract it on both sides.
     */
    static final int MARGIN = 2;
    String[] lines;
    // The first wrapped row on the screen
    int top = 0;

    // The list is not used: VQuotation passes msc_, which is null.
    public TextCanvas(SidCanvasList list, String[] lines) {
        this.lines = lines;
    }

    /* The rows of the text, each within width pixels unless a single word is wider */
    static Vector wrap(String[] lines, Font font, int width) {
        Vector rows = new Vector();
        for (int k = 0; k < lines.length; k++) {
            String row = "";
            // The added space lets the loop end every word at a space, so the last word is taken
            // too. An empty line still gives one empty row.
            String rest = lines[k].trim() + " ";
            int space;
            while ((space = rest.indexOf(' ')) >= 0) {
                String word = rest.substring(0, space);
                rest = rest.substring(space + 1);
                String joined = row.length() == 0 ? word : row + " " + word;
                // The first word of a row is always taken, so a word wider than width gets a row
                // of its own.
                if (row.length() > 0 && font.stringWidth(joined) > width) {
                    rows.addElement(row);
                    row = word;
                } else {
                    row = joined;
                }
            }
            rows.addElement(row);
        }
        return rows;
    }

    Vector rows() {
        // Wraps again on every call, at the canvas's current width.
        return wrap(lines, Font.getDefaultFont(), getWidth() - 2 * MARGIN);
    }

    protected void keyPressed(int keyCode) {
        int action = getGameAction(keyCode);
        // The number of rows that fit, e.g. 160 / 16 = 10. DOWN stops once the last row is on
        // screen, and a text that fits never scrolls.
        int shown = getHeight() / Font.getDefaultFont().getHeight();
        if (action == UP && top > 0) {
            top--;
        } else if (action == DOWN && top + shown < rows().size()) {
            top++;
        }
        repaint();
    }

    /* Draws rows from first on, one font height apart from the top of the screen */
    static void drawRows(Graphics g, Vector rows, int first) {
        for (int k = first; k < rows.size(); k++) {
            // Spacing uses the Graphics' current font, so callers set the font they wrapped with
            // first.
            g.drawString((String) rows.elementAt(k), MARGIN, (k - first) * g.getFont().getHeight(), Graphics.TOP | Graphics.LEFT);
        }
    }

    protected void paint(Graphics g) {
        g.setFont(Font.getDefaultFont());
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0x000000);
        drawRows(g, rows(), top);
    }
}
