// Stand-in for the obfuscated UI toolkit (no registry serves it): bv is the coordinate layout.
// Components stand at their own x and y, scaled from a w by h space to the form (aq.layout).
package unnamed;

public class bv {
    final int w, h;

    public bv(int w, int h) {
        this.w = w;
        this.h = h;
    }
}
