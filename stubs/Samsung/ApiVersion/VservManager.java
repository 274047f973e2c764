/*
 * Stand-in for the ad service's SDK (VservManager): it shows no ads. It only hands the MIDlet on
 * to the app at the start and ends the MIDlet at the end, as the real SDK does once its ad is over.
 */
package Samsung.ApiVersion;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {
    static boolean startMainApp = false;
    private final MIDlet midlet;

    public VservManager(MIDlet midlet, Hashtable config) {
        this.midlet = midlet;
    }

    /* No start ad: the app builds its screens and starts at once */
    public void showAtStart() {
        startMainApp = true;
        VQuotation app = (VQuotation) midlet;
        app.constructorMainApp();
        app.startMainApp();
    }

    /* No end ad: the MIDlet ends at once */
    public void showAtEnd() {
        midlet.notifyDestroyed();
    }
}
