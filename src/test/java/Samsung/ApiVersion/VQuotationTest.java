/*
 * Starts the MIDlet once in MicroEmulator's headless runner and drives it as a user would: until
 * waits for a screen of an exact class, command fires a soft key by its label, and key calls a
 * list's handler directly. Screen tests start and end on the main menu, where open reaches any
 * entry. Because app state carries over between tests, they run in name order, with quitting after
 * every other screen test.
 */
package Samsung.ApiVersion;

import static org.junit.Assert.*;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/** Drives the MIDlet as MicroEmulator runs it; one start serves all, so Quit comes last. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class VQuotationTest {
    static VQuotation app;
    static DisplayAccess display;

    @BeforeClass
    public static void start() {
        Headless.main(new String[] {"--usesystemclassloader", "Samsung.ApiVersion.VQuotation"});
        app = (VQuotation) MIDletBridge.getCurrentMIDlet();
        display = MIDletBridge.getMIDletAccess(app).getDisplayAccess();
    }

    /* Waits until the screen is of exactly the given class, and returns it */
    static Displayable until(Class type) throws InterruptedException {
        // Polls every 100 ms for up to 100 tries, about ten seconds, which covers the splash's
        // delay before the menu.
        for (int k = 0; k < 100 && !shows(type); k++) {
            Thread.sleep(100);
        }
        assertTrue("showing " + app.d.getCurrent(), shows(type));
        return app.d.getCurrent();
    }

    static boolean shows(Class type) {
        // The class must match exactly, so a SidTopicLST does not count when SidCanvasList is
        // asked for, and a SplashScreen does not count when TextCanvas is asked for.
        return app.d.getCurrent() != null && app.d.getCurrent().getClass() == type;
    }

    static void menu() throws InterruptedException {
        assertSame(app.LST_MAIN1, until(SidCanvasList.class));
    }

    /* Presses the soft key of the current screen that carries this label */
    static void command(String label) {
        Vector commands = display.getCurrentUI().getCommandsUI();
        for (int k = 0; k < commands.size(); k++) {
            Command c = ((CommandUI) commands.elementAt(k)).getCommand();
            if (c.getLabel().equals(label)) {
                // Goes through the display, so the command reaches the listener set on the current
                // screen.
                display.commandAction(c, app.d.getCurrent());
                return;
            }
        }
        fail("no " + label + " on " + app.d.getCurrent());
    }

    static void key(SidCanvasList list, int action, int times) {
        for (int k = 0; k < times; k++) {
            // The test shares the package, so it can call the protected handler on the test thread
            // without key events.
            list.keyPressed(list.getKeyCode(action));
        }
    }

    /* Opens the main menu entry at index */
    static Displayable open(int index, Class type) throws InterruptedException {
        menu();
        // Four UP presses bring any of the four entries back to 0; from Quit at 3, four UPs give
        // 0, and two DOWNs then give Conditions at 2.
        key(app.LST_MAIN1, Canvas.UP, 4);
        key(app.LST_MAIN1, Canvas.DOWN, index);
        command("Next");
        return until(type);
    }

    @Test
    public void test1StartShowsSplashThenMainMenu() throws Exception {
        until(SplashScreen.class);
        menu();
        assertArrayEquals(new String[] {"Begining", "Information", "Conditions", "Quit"}, app.LST_MAIN1.items);
    }

    @Test
    public void test2MainMenuMovesAndPrevComesBackThroughSplash() throws Exception {
        menu();
        // Selection starts from 0, so two DOWNs give 2 and one UP then gives 1.
        key(app.LST_MAIN1, Canvas.DOWN, 2);
        assertEquals(2, app.LST_MAIN1.getSelectedIndex());
        key(app.LST_MAIN1, Canvas.UP, 1);
        assertEquals(1, app.LST_MAIN1.getSelectedIndex());
        long pressed = System.currentTimeMillis();
        command("Prev");
        // Prev must hand back control within a second, and the splash and the menu are then
        // awaited separately.
        assertTrue("Prev held its caller", System.currentTimeMillis() - pressed < 1000);
        until(SplashScreen.class);
        menu();
    }

    @Test
    public void test3TipsFromTheCategoryList() throws Exception {
        SidTopicLST categories = (SidTopicLST) open(0, SidTopicLST.class);
        assertEquals("Select Tips Category", categories.title);
        command("Next");
        TextCanvas2 tips = (TextCanvas2) until(TextCanvas2.class);
        Vector shipped = new Vector();
        new Helper().builder("Tips to Make your Lipstick Last Long.txt", shipped);
        // There must be enough entries that the two RIGHT presses below each move on rather than
        // stop at the end.
        assertTrue(shipped.size() >= 6);
        assertEquals(shipped.elementAt(0), tips.lines[1]);
        tips.keyPressed(tips.getKeyCode(Canvas.RIGHT));
        tips.keyPressed(tips.getKeyCode(Canvas.RIGHT));
        assertEquals(shipped.elementAt(2), tips.lines[1]);
        tips.keyPressed(tips.getKeyCode(Canvas.LEFT));
        assertEquals(shipped.elementAt(1), tips.lines[1]);
        command("Back");
        // Back returns to the same category list rather than a new one.
        assertSame(categories, until(SidTopicLST.class));
        command("Prev");
        menu();
    }

    @Test
    public void test4InformationOkBackToMenu() throws Exception {
        // The Information screen has two lines, and Conditions, below, has four.
        assertEquals(2, ((TextCanvas) open(1, TextCanvas.class)).lines.length);
        command("Ok");
        menu();
    }

    @Test
    public void test5ConditionsOkBackToMenu() throws Exception {
        assertEquals(4, ((TextCanvas) open(2, TextCanvas.class)).lines.length);
        command("Ok");
        menu();
    }

    @Test
    public void test6PauseThenResumeKeepsTheScreenTheUserLeft() throws Exception {
        open(0, SidTopicLST.class);
        command("Next");
        Displayable tips = until(TextCanvas2.class);
        // A pause followed by a fresh startApp must leave the answer screen showing rather than go
        // back to the splash or the menu.
        MIDletBridge.getMIDletAccess(app).pauseApp();
        MIDletBridge.getMIDletAccess(app).startApp();
        assertSame(tips, app.d.getCurrent());
        command("Back");
        until(SidTopicLST.class);
        command("Prev");
        menu();
    }

    @Test
    public void test7QuitNoBackToMenuYesEndsTheMidlet() throws Exception {
        TextCanvas question = (TextCanvas) open(3, TextCanvas.class);
        assertEquals("Do you want to exit the application?", question.lines[0]);
        // No leads back to the menu, which the second open checks before it reopens the question.
        command("No");
        open(3, TextCanvas.class);
        command("Yes");
        // After Yes the emulator no longer holds this MIDlet as current, which shows it ended.
        assertNotSame(app, MIDletBridge.getCurrentMIDlet());
    }

    @Test
    public void selectionAndEntryStayWithinBounds() {
        // With three items and no images, UP at 0 stays at 0 and five DOWNs stop at index 2.
        SidCanvasList list = new SidCanvasList(app, "title", new String[] {"a", "b", "c"}, null);
        key(list, Canvas.UP, 1);
        assertEquals(0, list.getSelectedIndex());
        key(list, Canvas.DOWN, 5);
        assertEquals(2, list.getSelectedIndex());
        Vector entries = new Vector();
        entries.addElement("one");
        entries.addElement("two");
        // With two entries, LEFT at the first and RIGHT at the last change nothing.
        TextCanvas2 answer = new TextCanvas2(app, entries, 0, "title");
        answer.keyPressed(answer.getKeyCode(Canvas.LEFT));
        assertEquals("one", answer.lines[1]);
        answer.keyPressed(answer.getKeyCode(Canvas.RIGHT));
        answer.keyPressed(answer.getKeyCode(Canvas.RIGHT));
        assertEquals("two", answer.lines[1]);
    }

    @Test
    public void helperSkipsBlankLines() {
        Vector lines = new Vector();
        new Helper().builder("blank-lines.txt", lines);
        // Only the two non-blank lines of the resource are kept, in order.
        assertEquals(2, lines.size());
        assertEquals("first", lines.elementAt(0));
        assertEquals("second", lines.elementAt(1));
    }

    @Test
    public void wrappedRowsStayWithinWidthAndKeepEveryWord() {
        Font font = Font.getDefaultFont();
        String text = "For further details, please send your comments and suggestions to us";
        // Each source line starts its own row, so "short" never joins the long text's last row.
        Vector rows = TextCanvas.wrap(new String[] {text, "short"}, font, 100);
        String joined = "";
        for (int k = 0; k < rows.size(); k++) {
            String row = (String) rows.elementAt(k);
            assertTrue(row, font.stringWidth(row) <= 100);
            // Rejoining the rows with single spaces must give back the input, so no word is lost
            // or split.
            joined += (k == 0 ? "" : " ") + row;
        }
        assertTrue(rows.size() > 2);
        assertEquals(text + " short", joined);
    }
}
