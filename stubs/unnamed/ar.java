// Stand-in for the obfuscated UI toolkit (no registry serves it): ar is the border layout; a
// component added with "Center" fills the form, others keep their size and place (aq.layout).
package unnamed;

public class ar {
}
