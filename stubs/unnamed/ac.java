// Stand-in for the obfuscated UI toolkit (no registry serves it): ac holds a list's cell options.
package unnamed;

public class ac {
    boolean numbers = true, rightToLeft;

    /** Whether each row starts with its number. */
    public void p(boolean numbers) {
        this.numbers = numbers;
    }

    /** Whether the icon stands on the right and the name is right-aligned. */
    public void a(boolean rightToLeft) {
        this.rightToLeft = rightToLeft;
    }
}
