// Stand-in for the obfuscated UI toolkit (no registry serves it): ao reads a resource file whose
// lines are "Theme.key=value"; a_3 gives one theme's settings.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

public class ao {
    private final Properties entries = new Properties();

    public static ao a(String name) throws IOException {
        InputStream in = ao.class.getResourceAsStream(name);
        if (in == null) {
            throw new IOException("No resource " + name);
        }
        ao res = new ao();
        res.entries.load(in);
        in.close();
        return res;
    }

    public Hashtable a_3(String theme) {
        Hashtable settings = new Hashtable();
        for (Enumeration e = entries.keys(); e.hasMoreElements();) {
            String key = (String) e.nextElement();
            if (key.startsWith(theme + ".")) {
                settings.put(key.substring(theme.length() + 1), entries.get(key));
            }
        }
        return settings;
    }
}
