package Classes;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Enumeration;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VideoControl;

import unnamed.ac;
import unnamed.ak;
import unnamed.ap;
import unnamed.aq;
import unnamed.ar;
import unnamed.at;
import unnamed.av;
import unnamed.ay;
import unnamed.bi;
import unnamed.bk;
import unnamed.bv;
import unnamed.cd;
import unnamed.ce;
import unnamed.cf;

public final class CameraMenuScreen extends aq {
    private av aboutImage;
    private av helpImage;
    private av moreImage;
    private av cameraImage;
    private av galleryImage;
    private av iconImage;
    private av exitImage;
    private bi aboutButton;
    private bi helpButton;
    private bi moreButton;
    private bi exitButton;
    private bi cameraButton;
    private bi galleryButton;
    cf backItem;
    /**
     * Set once in the constructor to one hundredth of j() and k(); showMenu multiplies them to
     * place buttons as percentages, e.g. j() of 240 gives 2, so 8 units is 16.
     */
    private int widthUnit;
    private int heightUnit;
    private av backgroundImage;
    private av helpScreenImage;
    private av aboutScreenImage;
    MakeUpMidlet midlet;
    ap helpPanel;
    ap aboutPanel;
    static boolean showMenuAfterAd = true;
    private cd photoList;
    /**
     * Becomes true as soon as the directory listing yields one entry; showGallery checks it and
     * returns to the menu when it is false.
     */
    private boolean hasPhotos;
    private Enumeration fileNames;
    private Player player;
    private VideoControl videoControl;
    /**
     * Filled by getSnapshot in captureSnapshot and kept after the player is closed.
     */
    byte[] snapshot;
    /**
     * readFile prefixes file names with this, so the constructor must have set it before readFile
     * runs.
     */
    private String photosDir;
    ak galleryView;
    private FileConnection dirConnection = null;

    public CameraMenuScreen(MakeUpMidlet midlet) {
        this.midlet = midlet;
        // Integer division truncates, e.g. a value of 176 gives 1, so small values lose precision.
        this.widthUnit = j() / 100;
        this.heightUnit = k() / 100;
        try {
            // Only below 240 is bg.jpg passed through a_8 with j() and k() and handed to a_15().a;
            // other values get no background here.
            if (k() < 240) {
                this.backgroundImage = av.a("/res/bg.jpg").a_8(j(), k());
                a_15().a(this.backgroundImage);
            }
            // Both panel images get 8 less than k() as their second a_8 argument.
            this.aboutScreenImage = av.a("/res/aboutscreen.png").a_8(j(), k() - 8);
            this.helpScreenImage = av.a("/res/helpscreen.jpg").a_8(j(), k() - 8);
            this.iconImage = av.a("/res/icon.png");
            this.cameraImage = av.a("/res/camera.png");
            this.galleryImage = av.a("/res/gallery.png");
            this.aboutImage = av.a("/res/about.png");
            this.helpImage = av.a("/res/help.png");
            this.moreImage = av.a("/res/more.png");
            this.exitImage = av.a("/res/exit.png");
            // At exactly 320 each button image's b() value is cut to 90 percent (85 for about)
            // before c(); below 240 all six are halved; other values leave them unchanged.
            // Example: b() of 60 becomes 54 at 320 and 30 below 240.
            if (k() == 320) {
                this.cameraImage = this.cameraImage.c(this.cameraImage.b() * 90 / 100);
                this.galleryImage = this.galleryImage.c(this.galleryImage.b() * 90 / 100);
                this.aboutImage = this.aboutImage.c(this.aboutImage.b() * 85 / 100);
                this.helpImage = this.helpImage.c(this.helpImage.b() * 90 / 100);
                this.moreImage = this.moreImage.c(this.moreImage.b() * 90 / 100);
                this.exitImage = this.exitImage.c(this.exitImage.b() * 90 / 100);
            } else if (k() < 240) {
                this.galleryImage = this.galleryImage.c(this.galleryImage.b() * 50 / 100);
                this.cameraImage = this.cameraImage.c(this.cameraImage.b() * 50 / 100);
                this.aboutImage = this.aboutImage.c(this.aboutImage.b() * 50 / 100);
                this.helpImage = this.helpImage.c(this.helpImage.b() * 50 / 100);
                this.moreImage = this.moreImage.c(this.moreImage.b() * 50 / 100);
                this.exitImage = this.exitImage.c(this.exitImage.b() * 50 / 100);
            }
        } catch (Exception e) {
        }
        // Runs even when an exception stopped the loading above, so the panel images may still be
        // null here.
        this.aboutPanel = new ap(this.aboutScreenImage);
        if (k() < 240) {
            this.aboutPanel.a_15().e(20);
        }
        this.helpPanel = new ap(this.helpScreenImage);
        // Created once and reused by showGallery each time the gallery is shown.
        this.backItem = new ScreenItem(this, "Back");
        this.photoList = new cd();
        try {
            // Connector.open turns the property value into a FileConnection whose list()
            // enumerates the directory's entries.
            photosDir = System.getProperty("fileconn.dir.photos");
            this.dirConnection = (FileConnection) Connector.open(photosDir);
            System.out.println("curr_dir:" + this.dirConnection);
            fileNames = this.dirConnection.list();
            // Each entry becomes a cf with its name and the icon passed through a_8, at 15 by 20
            // below k() 240 and 30 by 30 otherwise; an empty directory leaves hasPhotos false.
            while (this.fileNames.hasMoreElements()) {
            	hasPhotos = true;
            	System.out.println("h2");
            	String fileName = (String) this.fileNames.nextElement();
            	System.out.println("fileName:" + fileName + " char_at:" + fileName.charAt(fileName.length() - 1));
            	if (k() < 240) {
            		photoList.a(new cf(fileName, this.iconImage.a_8(15, 20)));
            	} else {
            		photoList.a(new cf(fileName, this.iconImage.a_8(30, 30)));
            	}
            }
            // Reached only if listing succeeded; LoadImageListener receives this screen as its
            // owner.
            this.galleryView = new ak(photoList);
            ac galleryOptions = new ac();
            galleryOptions.p(false);
			galleryOptions.a(false);
			galleryView.a(galleryOptions);
			galleryView.a(new LoadImageListener(this));
            if (this.dirConnection != null) {
                this.dirConnection.close();
            }
        } catch (IOException e) {
        	
        	// An IOException is only printed, so galleryView and hasPhotos keep whatever state the
        	// loop reached.
        	System.out.println(e);
        }catch (Exception e) {
            // Any other failure during listing shows the menu straight away.
            showMenu();
        }
    }

    /**
     * Rebuilds the menu on every call: a__3 and C run first, then six fresh buttons alternate
     * between 8 and 50 widthUnits horizontally. Vertical offsets depend on k(). Below 240 they run
     * from 5 to 130 heightUnits, and the buttons also get d_2().a values and c_6. At 320 they run
     * from 5 to 87, and otherwise from 5 to 78. For example, k() of 220 gives heightUnit 2, so the
     * exit button gets 260. Buttons are added in camera, gallery, about, help, more, exit order
     * before x() and g_4().
     */
    public final void showMenu() {
        a__3();
        C();
        a(new bv(j(), k()));
        this.cameraButton = new bi(this.cameraImage);
        this.cameraButton.a(new CameraListener(this));
        this.cameraButton.e(8 * this.widthUnit);
        this.galleryButton = new bi(this.galleryImage);
        this.galleryButton.a(new AlbumListener(this));
        this.galleryButton.e(50 * this.widthUnit);
        this.aboutButton = new bi(this.aboutImage);
        this.aboutButton.a(new AboutListener(this));
        this.aboutButton.e(8 * this.widthUnit);
        this.helpButton = new bi(this.helpImage);
        this.helpButton.a(new HelpListener(this));
        this.helpButton.e(50 * this.widthUnit);
        this.moreButton = new bi(this.moreImage);
        this.moreButton.a(new MoreListener(this));
        this.moreButton.e(8 * this.widthUnit);
        this.exitButton = new bi(this.exitImage);
        this.exitButton.a(new ExitListener(this));
        this.exitButton.e(50 * this.widthUnit);
        if (k() < 240) {
            this.cameraButton.f(5 * this.heightUnit);
            this.galleryButton.f(30 * this.heightUnit);
            this.aboutButton.f(55 * this.heightUnit);
            this.helpButton.f(80 * this.heightUnit);
            this.moreButton.f(105 * this.heightUnit);
            this.exitButton.f(130 * this.heightUnit);
            // Camera and gallery share one d_2().a value; the other four share another.
            this.cameraButton.d_2().a(8254530);
            this.cameraButton.c_6();
            this.galleryButton.d_2().a(8254530);
            this.galleryButton.c_6();
            this.aboutButton.d_2().a(5242685);
            this.aboutButton.c_6();
            this.helpButton.d_2().a(5242685);
            this.helpButton.c_6();
            this.moreButton.d_2().a(5242685);
            this.moreButton.c_6();
            this.exitButton.d_2().a(5242685);
            this.exitButton.c_6();
        } else if (k() == 320) {
            this.cameraButton.f(5 * this.heightUnit);
            this.galleryButton.f(22 * this.heightUnit);
            this.aboutButton.f(39 * this.heightUnit);
            this.helpButton.f(56 * this.heightUnit);
            this.moreButton.f(72 * this.heightUnit);
            this.exitButton.f(87 * this.heightUnit);
        } else {
            this.cameraButton.f(5 * this.heightUnit);
            this.galleryButton.f(20 * this.heightUnit);
            this.aboutButton.f(35 * this.heightUnit);
            this.helpButton.f(49 * this.heightUnit);
            this.moreButton.f(63 * this.heightUnit);
            this.exitButton.f(78 * this.heightUnit);
        }
        a_20(this.cameraButton);
        a_20(this.galleryButton);
        a_20(this.aboutButton);
        a_20(this.helpButton);
        a_20(this.moreButton);
        a_20(this.exitButton);
        x();
        g_4();
    }

    public final void startCapture() {
        a__3();
        a(new ar());
        f(new StaticActionItem(this, "Capture"));
        try {
            this.player = Manager.createPlayer("capture://image");
            // prefetch already moves the player through the realized state, so the realize call
            // after it has no further effect; getControl needs at least the realized state.
            this.player.prefetch();
            this.player.realize();
            this.videoControl = (VideoControl) this.player.getControl("VideoControl");
            bk videoItem = new bk(this.player);
            // Viewfinder fills the display, leaving room for the command bar
            int width = unnamed.r.a().b_4() - 10;
            // Example: b_4() of 240 and c_4() of 320 give 230 by 270, and the same pair goes to h,
            // i and the ce.
            int height = unnamed.r.a().c_4() - 50;
            videoItem.h(width);
            videoItem.i(height);
            videoItem.a(new ce(width, height));
            a("Center", videoItem);
            this.player.start();
        } catch (IOException ioe) {
            System.err.println(ioe.getMessage());
        } catch (MediaException me) {
            Alert alert = new Alert("Info");
            alert.setString(me.getMessage());
            MakeUpMidlet.display.setCurrent(alert);
        }
        x();
    }
    
	/**
	 * Opens photosDir plus fileName read-only and returns the whole contents. When fileSize
	 * reports a size, one readFully fills an array of that length. When it reports -1, bytes are
	 * copied one at a time into a ByteArrayOutputStream until read returns -1. The finally block
	 * closes the stream, connection and buffer even when reading throws, and an IOException
	 * reaches the caller.
	 */
	public final byte[] readFile(String fileName) throws IOException {
		FileConnection fc = (FileConnection) Connector.open(this.photosDir
				+ fileName, Connector.READ);
		System.out.println("22222222222222222221111111");
		DataInputStream is = null;
		byte data[] = null;
		ByteArrayOutputStream out = null;
		try {
			is = fc.openDataInputStream();
			int size = (int) fc.fileSize();
			if (size != -1) {
				data = new byte[size];
				is.readFully(data);
			} else {
				out = new ByteArrayOutputStream();
				int ch;
				while ((ch = is.read()) != -1) {
					out.write(ch);
				}
				data = out.toByteArray();
				out.close();
			}
			av.a(data, 0, data.length);
		} finally {
			if (is != null) {
				is.close();
			}
			if (fc != null) {
				fc.close();
			}
			if (out != null) {
				out.close();
			}
		}
		return data;
	}
    
    /**
     * Clears the screen and applies an ay built from 2. If the constructor found no photos, it
     * shows an alert through at.a and falls back to showMenu; otherwise it adds galleryView and
     * the shared Back item.
     */
    final void showGallery() {
        a__3();
        C();
        a(new ay(2));
        if (!this.hasPhotos) {
            at.a("Alert", "Gallery is empty...", "Ok", null);
            this.showMenu();
        } else {
        	a_20(this.galleryView);
        	f(this.backItem);
        	x();
            x();
        }
    }
    
    /**
     * Takes a still in the camera's default format, stores it in snapshot, then releases the
     * player and shows the frame editor over it.
     */
    static void captureSnapshot(CameraMenuScreen menu) {
    	menu.a__3();
    	menu.C();
        try {
            // getSnapshot(null) asks for the default encoding and works only on a player started
            // by startCapture; a null videoControl ends in the generic catch below.
            menu.snapshot = menu.videoControl.getSnapshot(null);
            System.out.println("Bytes Before:" + menu.snapshot.toString());
            av.a(menu.snapshot, 0, menu.snapshot.length);
            // Closing the player releases the camera; clearing both fields lets a later
            // startCapture create them anew.
            menu.player.close();
            menu.player = null;
            menu.videoControl = null;
            // buildScreen runs only after snapshot has been set.
            MakeUpMidlet.midlet.view.buildScreen();
        } catch (MediaException me) {
            System.err.println(me.getMessage());
            Alert alert = new Alert("Info");
            alert.setString(me.getMessage());
            MakeUpMidlet.display.setCurrent(alert);
            // A MediaException from getSnapshot means the control, and so the player, existed.
            menu.player.close();
            menu.player = null;
            menu.videoControl = null;
            menu.showMenu();
        } catch (Exception e) {
            // The player is null when the camera failed to open in startCapture.
            if (menu.player != null) {
                menu.player.close();
            }
            menu.player = null;
            menu.videoControl = null;
            menu.showMenu();
        }
    }
}
