// Stand-in for the obfuscated UI toolkit (no registry serves it): ay is the box layout, 1 a row
// from left to right, 2 a column from top to bottom (aq.layout).
package unnamed;

public class ay {
    final int axis;

    public ay(int axis) {
        this.axis = axis;
    }
}
