// Stand-in for the obfuscated UI toolkit (no registry serves it): cf is a command, also a list item.
package unnamed;

import Classes.ActionEvent;

public class cf {
    private final String name;
    final av icon;

    public cf(String name) {
        this(name, null);
    }

    public cf(String name, av icon) {
        this.name = name;
        this.icon = icon;
    }

    /** A plain command has no action of its own: it only marks the event handled. */
    public void a(ActionEvent event) {
        event.consume();
    }

    public String toString() {
        return name;
    }
}
