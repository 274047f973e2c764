package Samsung.ApiVersion;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A list drawn on a Canvas: the title, then one row per item with its image; the selected row
 * is highlighted. Its commands and listener are added by VQuotation.
 */
public class SidCanvasList extends Canvas {
    String title;
    String[] items;
    // May be null, or hold nulls, when an image failed to load: those rows are drawn without one.
    Image[] images;
    /**
     * keyPressed keeps this within 0..items.length - 1. With no items it stays 0, and
     * getSelectedIndex still returns 0.
     */
    int selected = 0;

    public SidCanvasList(VQuotation midlet, String title, String[] items, Image[] images) {
        this.title = title;
        this.items = items;
        this.images = images;
    }

    public int getSelectedIndex() {
        return selected;
    }

    protected void keyPressed(int keyCode) {
        int action = getGameAction(keyCode);
        // Stops at the ends instead of wrapping around. Any other key only repaints.
        if (action == UP && selected > 0) {
            selected--;
        } else if (action == DOWN && selected < items.length - 1) {
            selected++;
        }
        repaint();
    }

    protected void paint(Graphics g) {
        Font font = g.getFont();
        int rowHeight = font.getHeight() + 4;
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0x000000);
        // The title is wrapped like a text screen's, the rows start below it
        Vector titleRows = TextCanvas.wrap(new String[] {title}, font, getWidth() - 2 * TextCanvas.MARGIN);
        TextCanvas.drawRows(g, titleRows, 0);
        for (int k = 0; k < items.length; k++) {
            // Rows start 2 pixels under the title. With 2 title rows and a 12-pixel font,
            // rowHeight is 16, so row 1 sits at y = 24 + 2 + 16 = 42.
            int y = titleRows.size() * font.getHeight() + 2 + k * rowHeight;
            int x = TextCanvas.MARGIN;
            if (k == selected) {
                g.setColor(0x3366CC);
                g.fillRect(0, y, getWidth(), rowHeight);
                g.setColor(0xFFFFFF);
            } else {
                g.setColor(0x000000);
            }
            if (images != null && images[k] != null) {
                g.drawImage(images[k], x, y + 2, Graphics.TOP | Graphics.LEFT);
                // The text starts 2 pixels past the image.
                x += images[k].getWidth() + 2;
            }
            g.drawString(items[k], x, y + 2, Graphics.TOP | Graphics.LEFT);
        }
    }
}
