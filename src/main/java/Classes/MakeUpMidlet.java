/*
 * MIDlet that holds the shared screens. startApp publishes the instance statically, builds the
 * PreviewCanvas, optionally loads a theme, launches an ad and builds the MainScreen. startMainApp
 * either creates and shows the CameraMenuScreen or shows the about panel.
 */
package Classes;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import unnamed.ao;

public class MakeUpMidlet extends MIDlet implements obsatra.k {
    public static MakeUpMidlet midlet;
    public CameraMenuScreen menu;
    public MainScreen view;
    public PreviewCanvas save;
    public static Display display;
    static Image previewImage = null;

    public static String isRFWP = "Yes";

    public String ourHomePageURL = "http://moreapps.example/moreApp/smfa.html";

    private obsatra.AdManager adService;

    public MakeUpMidlet() {
    }

    public void startApp() {
        unnamed.r.a(this);
        // Set first because BackListener, saveImage and the save threads reach the app only
        // through this static field.
        MakeUpMidlet.midlet = this;
        MakeUpMidlet.display = Display.getDisplay(this);
        this.save = new PreviewCanvas(this);
        // The theme is read only when the full-screen canvas is taller than 240; a failed read is
        // printed and startup continues.
        if (this.save.screenHeight > 240) {
            try {
                ao res = ao.a("/res/hidden.res");
                unnamed.s.a().a(res.a_3("NokiaTheme"));
                System.out.println("Free Memory after Them Load: " + Runtime.getRuntime().freeMemory());
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        this.launchAd();
        this.view = new MainScreen(this);
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean destroy) {
      this.notifyDestroyed();
    }

    public void ExisMainApp() {
      this.destroyApp(true);
    }

    public void iOpenUrl(String wStrUrl) {
      System.out.println("iOpenUrl " + wStrUrl);
      // An empty string or one not starting with http is replaced by the home page;
      // platformRequest failures are swallowed.
      if(wStrUrl.length()==0 || !wStrUrl.startsWith("http")){
        wStrUrl = ourHomePageURL;
      }
      try {
        System.out.println("iOpenUrl " + wStrUrl);
        this.platformRequest(wStrUrl);
      } catch (Exception e) {
      }
    }

    public void startMainApp() {

        // With the flag false, as AboutListener leaves it, the flag is set again and the existing
        // menu shows aboutPanel; otherwise a new CameraMenuScreen is built.
        if (!CameraMenuScreen.showMenuAfterAd) {
            CameraMenuScreen.showMenuAfterAd = true;
            midlet.menu.a_20(midlet.menu.aboutPanel);
            midlet.menu.f(midlet.menu.backItem);
            midlet.menu.x();
        } else {
            this.menu = new CameraMenuScreen(this);

            this.menu.showMenu();
        }
    }

    public void launchAd() {
        this.adService = new obsatra.AdManager(this, 0, null, this);
        this.adService.a();
    }
    
    public void midpStop() {
      this.adService = new obsatra.AdManager(this, 0, null, this);
      this.adService.b();
  }
}
