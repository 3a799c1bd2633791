// Stand-in for the obfuscated UI toolkit (no registry serves it): ce is a dimension.
package unnamed;

public class ce {
    final int w, h;

    public ce(int w, int h) {
        this.w = w;
        this.h = h;
    }
}
