// Stand-in for the obfuscated UI toolkit (no registry serves it): ae is the action listener.
package unnamed;

import Classes.ActionEvent;

public interface ae {
    void a(ActionEvent event);
}
