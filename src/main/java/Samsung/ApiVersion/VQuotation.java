/*
 * Runs a J2ME MIDlet that shows tips, and places an ad flow from VservManager before and after the
 * main app. The static VservManager.startMainApp flag decides the lifecycle path. While it is
 * false, startApp hands control to VservManager.showAtStart. Once it is true, startApp calls
 * startMainApp, which shows a splash screen over the main menu. commandAction is the single
 * listener for every screen, and it moves the Display between the menu, text canvases, the tip
 * category list and the answer viewer. constructorMainApp must run before startMainApp, because it
 * creates d, LST_MAIN1, FRM_DISCLAIM, the commands and the vectors that startMainApp and
 * commandAction use.
 */
package Samsung.ApiVersion;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

/**
 * Commands are matched by object identity, not by label. CMD_LST_MAIN_OK and CMD_PACK_OK are both
 * labelled "Next", yet each reaches only its own branch in commandAction.
 */
public class VQuotation extends MIDlet implements CommandListener {
    List
            LST_QA, LST_SCREEN1;
    Command exit, back, ok, okQA, ans, back2, main, CMD_NXT_A, CMD_back_QA;
    private Command CMD_LST_MAIN_OK;
    private Command CMD_LST_MAIN_BACK;
    private Command CMD_EXIT;
    private Command CMD_DESCLAIM_OK;
    private Command CMD_PACK_OK;
    private Command CMD_PACK_BACK;
    private Command CMD_QUES_OK;
    private Command CMD_QUES_BACK;
    private Command Desc_OK;
    private Command Info_OK;
    private Command Exit_OK;
    private Command Exit_NO;
    Display DISP;
    /**
     * v1 receives the lines of the selected tip file, and INIT_QUES_LST clears both vectors on
     * each entry. They are created in constructorMainApp, so using them earlier would fail.
     */
    Vector v1, v2;
    String[] Tips;
    Form FRM_ANS, FRM_DISCLAIM, FRM_ABOUT;
    Image logo,IMG_ARROW,IMG_ABOUT;
    int i,j,dipper,f;
    Display d;
    SidCanvasList LST_MAIN1;
    SidTopicLST LST_PACK;
    QuestionLst LST_QUES;
    public VQuotation mInter;
    Image[] images, image2;
    Display d1;
    String Title;
    TextCanvas textCanvas;
    SidCanvasList msc_;
    // Ad manager state
    static Hashtable configHashTable;
    /**
     * Holds this MIDlet only once the exit ad path runs, so VservManager receives it from a static
     * field.
     */
    static MIDlet vservMidlet = null;
    /**
     * Static guard, so a second startApp call while the start ad flow is in progress builds no
     * second VservManager. Nothing in this class sets it back to false.
     */
    static boolean isStartInstanceRunning = false;
    /**
     * Same one-shot guard for the exit ad. Pressing Yes again after the first press does nothing.
     */
    static boolean isEndInstanceRunning = false;
    // Set by pauseMainApp, so the next startApp resumes on the screen the user left.
    boolean paused;


    /**
     * Assumes constructorMainApp has already run; otherwise d, LST_MAIN1 and FRM_DISCLAIM are
     * null. The main list gets its listener here, not at construction, so Next and Prev on it do
     * nothing until the first startMainApp.
     */
    protected void startMainApp() {
        d1 = d;
        LST_MAIN1.setCommandListener(this);
        FRM_DISCLAIM.setCommandListener(this);
        mInter = this;
        try {
            d.setCurrent(new SplashScreen(d,LST_MAIN1,mInter));
            // Blocks the calling thread for three seconds, which is why the Prev handler runs
            // startApp on a new thread instead of on the event thread.
            Thread.sleep(3000) ;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    protected void pauseMainApp() {
        paused = true;
    }

    protected void destroyApp(boolean unconditional) {
    }

    /**
     * Each if is checked in turn for the pressed command. Because every field holds a distinct
     * Command object, at most one branch acts for any given press.
     */
    public void commandAction(Command c, Displayable displayable) {
        if (c == CMD_LST_MAIN_OK)
        {
            System.out.println("Ok PRESSED");
            System.out.println("index-----" + LST_MAIN1.getSelectedIndex());
            intiDir_Lst();
        }
        if (c == CMD_LST_MAIN_BACK)
        {
            // Prev on the main list re-enters startApp; with startMainApp set this only reshows
            // the splash screen and main list.
            // It runs on its own thread, so the sleep in startMainApp does not hold the event thread.
            new Thread(new Runnable() {
                public void run() {
                    startApp();
                }
            }).start();
        }
        if (c == CMD_DESCLAIM_OK) {
            d.setCurrent(LST_MAIN1);
        }
        if (c == CMD_PACK_OK) {
            System.out.println("in cmd pack ok");
            INIT_QUES_LST();
        } else if (c == CMD_PACK_BACK) {
            d.setCurrent(LST_MAIN1);
        } else if (c == Desc_OK) {
            d.setCurrent(LST_MAIN1);
        }
        else if (c== Info_OK)
        {
            d.setCurrent(LST_MAIN1);
        }
        if (c == CMD_QUES_OK) {
        } else if (c == CMD_QUES_BACK) {
            d.setCurrent(LST_PACK);
        }
        // Yes on the exit prompt builds the end-of-app ad config and hands this MIDlet to
        // VservManager.showAtEnd. Nothing here calls notifyDestroyed.
        if(c==Exit_OK)
        {
            vservMidlet = this;
            if(isEndInstanceRunning)
            {
                return;
            }
            isEndInstanceRunning = true;
            configHashTable = new Hashtable();
            configHashTable.put("staticAdOnlyOnFailure","false");
            configHashTable.put("zoneId","YOUR_ZONE_ID");
            configHashTable.put("viewMandatory","true");
            configHashTable.put("staticAdResource","Your_Resource_Name.Extention");
            configHashTable.put("supportedScreens","352x288|300x250|216x162|168x126|120x90");
            configHashTable.put("staticAdPosition","0");
             configHashTable.put("staticAdTemplate","staticAd_end.txt");
            configHashTable.put("showAds","true");
            VservManager vservManager= new VservManager(vservMidlet, configHashTable);
            vservManager.showAtEnd();
        }
        else if(c==Exit_NO)
        {
            System.out.println("test");
            d.setCurrent(LST_MAIN1);
        }
    }

    /* Opens the screen for the selected main menu entry */
    public void intiDir_Lst() {
        // Indexes 0 to 3 match the four entries of menuItems built in constructorMainApp; any other index
        // opens nothing.
        if (LST_MAIN1.getSelectedIndex() == 0) {
            // Builds and shows the category list; the thread started after it only prints a log
            // line.
            interview_Packs();  //  Tips
            new Thread(new Runnable() {
                public void run() {
                    System.out.println("entered in RUN . . . .");
                }
            }).start();
        }
        if (LST_MAIN1.getSelectedIndex() == 1) {
           createInfo();
        }
        if (LST_MAIN1.getSelectedIndex() == 2) {
            System.out.println("entered in Disclaimer");
             createDisclaim();
        }
        if (LST_MAIN1.getSelectedIndex() == 3) {
            createExit();
        }

   }

    /**
     * platformRequest asks the device to open the URL. A missing handler only prints the stack
     * trace, and the user stays on the current screen.
     */
    public void urlCall(String url) {
        try {
            platformRequest(url);
        } catch (ConnectionNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Copies the Vector into a String array, one array element per added line, because TextCanvas
     * takes a String[]. Info_OK later returns to the main list.
     */
    public void createInfo() {
        Vector disclaimerVector = new Vector();
        disclaimerVector.addElement("This application (Version 1.0) is owned and developed by "+" Example Apps Ltd.");
        disclaimerVector.addElement("For further details, please send your comments/ suggestions on support@apps.example");
        String[] disclaimerString = new String[disclaimerVector.size()];


        for (int vectorToString = 0; vectorToString < disclaimerVector.size(); vectorToString++) {
            disclaimerString[vectorToString] = (String) disclaimerVector.elementAt(vectorToString);

        }
        TextCanvas disclaimerCanvas = new TextCanvas(msc_, disclaimerString);
        disclaimerCanvas.addCommand(Info_OK);
        disclaimerCanvas.setCommandListener(this);
        d.setCurrent(disclaimerCanvas);
    }

    /**
     * Four lines are passed as four array entries; Desc_OK brings the user back to the main list.
     */
    public void createDisclaim(){
        Vector disclaimerVector = new Vector();
        disclaimerVector.addElement("This is a proprietary mobile application product owned and made");
        disclaimerVector.addElement("available by Example Apps Ltd ");
        disclaimerVector.addElement("user of this application. For more information please contact on below mentioned email id:");
        disclaimerVector.addElement("support@apps.example");
         String[] disclaimerString = new String[disclaimerVector.size()];


        for (int vectorToString = 0; vectorToString < disclaimerVector.size(); vectorToString++) {
            disclaimerString[vectorToString] = (String) disclaimerVector.elementAt(vectorToString);
        }

        TextCanvas disclaimerCanvas = new TextCanvas(msc_, disclaimerString);
        disclaimerCanvas.addCommand(Desc_OK);
        disclaimerCanvas.setCommandListener(this);
        d.setCurrent(disclaimerCanvas);
    }
     /**
      * Shows a single-line prompt with Yes (Exit_OK) and No (Exit_NO). Both are handled in
      * commandAction, so this canvas has no other way out.
      */
     public void createExit(){
        Vector disclaimerVector = new Vector();
        disclaimerVector.addElement("Do you want to exit the application?");
         String[] disclaimerString = new String[disclaimerVector.size()];


        for (int vectorToString = 0; vectorToString < disclaimerVector.size(); vectorToString++) {
            disclaimerString[vectorToString] = (String) disclaimerVector.elementAt(vectorToString);

        }
        TextCanvas disclaimerCanvas = new TextCanvas(msc_, disclaimerString);
        disclaimerCanvas.addCommand(Exit_OK);
        disclaimerCanvas.addCommand(Exit_NO);
        disclaimerCanvas.setCommandListener(this);
        d.setCurrent(disclaimerCanvas);
     }
    /**
     * Only one category exists, so CreateImage(1) makes image2 exactly as long as items.
     * SidTopicLST receives one icon per entry.
     */
    private void interview_Packs() {
        System.out.println("Entered in Tips Packs of Tips for Tips to Make your Lipstick Last Long");
        String[] items = {"Tips to Make your Lipstick Last Long"};
        CreateImage(items.length);
        LST_PACK = new SidTopicLST(this, "Select Tips Category", items, image2);
        LST_PACK.addCommand(CMD_PACK_OK);
        LST_PACK.addCommand(CMD_PACK_BACK);
        LST_PACK.setCommandListener(this);
        LST_PACK_INIT();
    }

    public void LST_PACK_INIT() {
        d.setCurrent(LST_PACK);
    }

    public void LST_MAINMENU() {
        d.setCurrent(LST_MAIN1);
    }

    /**
     * Requires LST_PACK to exist, which holds only after interview_Packs has run. Index 0 loads
     * the resource "Tips to Make your Lipstick Last Long.txt" into v1 through Helper.builder. Any
     * other index leaves v1 empty and Title unchanged, and initAnswer still runs.
     */
    public void INIT_QUES_LST() {
        System.out.println("in init ques lst");
        v1.removeAllElements();
        v2.removeAllElements();
        int index = LST_PACK.getSelectedIndex();
        System.out.println("Indes is----" + index);
        System.out.println("Elemrnt at index-" + LST_PACK.getListItem(index));
        String s = LST_PACK.getListItem(index) + "Q.txt";
        System.out.println("33333333333" + s);
        switch (index) {
            case 0:
                Title = "Tips to Make your Lipstick Last Long";
                new Helper().builder("Tips to Make your Lipstick Last Long.txt", v1);
                break;

            default:
                break;
        }
        System.out.println("before init answer");
        initAnswer();
    }

    /**
     * TextCanvas2 gets the filled v1, the start value 0 and the Title. CMD_QUES_BACK returns to
     * LST_PACK, so the category list must still be alive.
     */
    public void initAnswer() {
        System.out.println("in init answer");
        TextCanvas2 ANSWER = new TextCanvas2(this, v1, 0, Title);
        ANSWER.addCommand(CMD_QUES_BACK);
        ANSWER.setCommandListener(this);
        System.out.println("second step");
        d.setCurrent(ANSWER);
        System.out.println("third step");
    }

    /********************************************************************************************************************************************************
     *                                                                  Methods                                                                             *
     *******************************************************************************************************************************************************/
    public void CreateImage(int count) {


        image2 = new Image[count];
        for (int k = 0; k < count; k++) {
            try {
                image2[k] = Image.createImage("/categorylist.png");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
     /**
      * Until VservManager has switched startMainApp on, pause requests are ignored, so paused
      * stays false during the ad flow.
      */
     protected void pauseApp() {
        if ( !VservManager.startMainApp ) {

            return; // do not allow game code to pause.
        }
        pauseMainApp();
    }
    /**
     * Must run before any screen adds these commands; constructorMainApp calls it first for that
     * reason. CMD_PACK_BACK and CMD_QUES_BACK use priority 23, which lets the other commands on
     * the same screen sort ahead of them.
     */
    public void initCommand() {
        CMD_LST_MAIN_OK = new Command("Next", Command.OK, 1);
        CMD_LST_MAIN_BACK = new Command("Prev", Command.BACK, 1);
        CMD_DESCLAIM_OK = new Command("Back", Command.BACK, 1);
        CMD_PACK_OK = new Command("Next", Command.OK, 1);
        CMD_PACK_BACK = new Command("Prev", Command.BACK, 23);
        Desc_OK = new Command("Ok", Command.OK, 2);
        Info_OK = new Command("Ok", Command.OK, 2);
        Exit_OK= new Command("Yes", Command.EXIT, 2);
        Exit_NO= new Command("No", Command.OK, 2);
        CMD_QUES_OK = new Command("Ok", Command.BACK, 1);
        CMD_QUES_BACK = new Command("Back", Command.EXIT, 23);

    }

    /**
     * menuItems order fixes the indexes that intiDir_Lst tests: 0 for tips, 1 for info, 2 for
     * conditions and 3 for quit. The four menu icons are loaded in one try block, so a single
     * failed load leaves images null for the whole list.
     */
    public void constructorMainApp() {
        i=0;j=0;dipper=0;f=0;
        msc_ = null;
        String[] menuItems = {"Begining", "Information", "Conditions", "Quit"};
        initCommand();
        try {
           images = new Image[] {Image.createImage("/menulist.png"), Image.createImage("/menulist.png"),Image.createImage("/menulist.png"),Image.createImage("/menulist.png")};
           Image.createImage("/categorylist.png");

        } catch (Exception e) {
            e.printStackTrace();
        }

        LST_MAIN1 = new SidCanvasList(this, "Tips to Make your Lipstick Last Long", menuItems, images);
        LST_MAIN1.addCommand(CMD_LST_MAIN_OK);
        LST_MAIN1.addCommand(CMD_LST_MAIN_BACK);


        d = Display.getDisplay(this);
        v1 = new Vector();
        v2 = new Vector();
        FRM_DISCLAIM = new Form("Conditions");
        FRM_DISCLAIM.addCommand(CMD_DESCLAIM_OK);


    }

    /**
     * Three paths are possible. If the ad flow has finished and the app was paused, the user
     * resumes on the current screen. If the ad flow has finished and the app was not paused,
     * startMainApp runs and the splash screen is shown. If the ad flow has not finished, the start
     * ad config is built once and VservManager takes over.
     */
    protected void startApp() {
         if ( VservManager.startMainApp ) { // resume the game
            if (paused) {
                paused = false;
                // Return without resetting the Display, so the screen the user left stays current.
                return;
            }
            startMainApp();
            return;
        }
        if ( isStartInstanceRunning ) {
            return;
        }
        isStartInstanceRunning = true;
        configHashTable = new Hashtable();
        configHashTable.put("staticAdOnlyOnFailure","false");
        configHashTable.put("staticAdTemplate","staticAd_start.txt");
        configHashTable.put("zoneId","YOUR_ZONE_ID");
        configHashTable.put("viewMandatory","true");
        configHashTable.put("staticAdPosition","0");
        configHashTable.put("staticAdResource","Your_Resource_Name.Extention");
        configHashTable.put("supportedScreens","352x288|300x250|216x162|168x126|120x90");
        configHashTable.put("showAds","true");
        VservManager vservManager = new VservManager(this, configHashTable);
        vservManager.showAtStart();
    }
}
