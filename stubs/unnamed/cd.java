// Stand-in for the obfuscated UI toolkit (no registry serves it): cd is a list model.
package unnamed;

import java.util.Vector;

public class cd {
    final Vector items = new Vector();

    public void a(Object item) {
        items.addElement(item);
    }
}
