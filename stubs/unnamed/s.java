// Stand-in for the obfuscated UI toolkit (no registry serves it): s is the theme manager.
package unnamed;

import java.util.Hashtable;

public class s {
    private static final s instance = new s();
    private Hashtable theme = new Hashtable();

    public static s a() {
        return instance;
    }

    /** Sets the theme; styles made from then on take its colours. */
    public void a(Hashtable theme) {
        this.theme = theme;
    }

    int color(String key, int fallback) {
        Object value = theme.get(key);
        return value == null ? fallback : Integer.parseInt((String) value, 16);
    }
}
