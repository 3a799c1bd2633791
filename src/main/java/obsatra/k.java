package obsatra;

/**
 * The callbacks the ad code makes on the MIDlet that shows its ads.
 */
public interface k {
    /** The user went on from the start ad. */
    void startMainApp();

    /** The user went on from the exit ad. */
    void ExisMainApp();

    /** The user chose a shown ad: its link is handed to the platform. */
    void iOpenUrl(String url);
}
