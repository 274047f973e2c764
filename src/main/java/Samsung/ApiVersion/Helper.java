/*
 * Reads a bundled text resource as UTF-8, one character at a time, and appends each trimmed
 * non-empty line to the caller's Vector.
 */
package Samsung.ApiVersion;

import java.io.InputStreamReader;
import java.util.Vector;

/** Reads the app's text resources. */
public class Helper {

    /* Adds each non-blank line of the resource "/" + name, read as UTF-8, to into */
    public void builder(String name, Vector into) {
        // Any failure is only printed, and lines added before it stay in into.
        try {
            InputStreamReader in = new InputStreamReader(getClass().getResourceAsStream("/" + name), "UTF-8");
            StringBuffer line = new StringBuffer();
            int c;
            do {
                c = in.read();
                // The end of the stream also closes a line, so a final line without a newline is
                // still kept.
                if (c == '\n' || c == -1) {
                    String s = line.toString().trim();
                    if (s.length() > 0) {
                        into.addElement(s);
                    }
                    line.setLength(0);
                } else {
                    line.append((char) c);
                }
            } while (c != -1);
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
