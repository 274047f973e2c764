package Samsung.ApiVersion;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Display;

/**
 * Shows the app's title, then the main menu. startMainApp holds its thread for 3000 ms after
 * showing it, so the menu comes 2000 ms after that.
 */
public class SplashScreen extends TextCanvas {

    public SplashScreen(Display display, SidCanvasList list, final VQuotation midlet) {
        super(list, new String[] {list.title});
        // LST_MAINMENU runs on the timer's own thread, not the UI thread. cancel ends that thread
        // after its single run.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                midlet.LST_MAINMENU();
                timer.cancel();
            }
        }, 5000);
    }
}
