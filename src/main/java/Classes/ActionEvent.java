/*
 * Event object that carries a source and a consumed flag, plus saveImage, which encodes an Image
 * as PNG bytes with PngEncoder and writes them to the photos directory. After a write it shows an
 * alert and sets MainScreen.canSave back to true. An OutOfMemoryError starts a thread that
 * captures and saves again, and other exceptions rebuild the main screen.
 */
package Classes;

import java.io.DataOutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import unnamed.cf;
import unnamed.v;

public class ActionEvent {
	private boolean consumed;

	private Object source;

	public static byte[] saveImage(Image image, String fileName) {
		byte[] binaryImageData = null;
		int w = image.getWidth(), h = image.getHeight();
		{
			// Holds w*h ints, 76800 for a 240 by 320 image, next to the PNG bytes, so large images
			// can run out of memory here.
			int[] rgbData = new int[w * h];
			int topLeftX = 0, topLeftY = 0;

			// Get Raw RGB data of Image
			image.getRGB(rgbData, 0, w, topLeftX, topLeftY, w, h);
			try {
				binaryImageData = PngEncoder.encodePng(image.getWidth(), image.getHeight(), rgbData);
				try {
					String photosDir = System.getProperty("fileconn.dir.photos");
					FileConnection file = (FileConnection) Connector.open(photosDir + fileName + ".png", Connector.READ_WRITE);
					// An existing file of the same name is replaced; callers pass SM plus 0 to 99,
					// so at most 100 names recur.
					if (file.exists()) {
						file.delete();
					}
					file.create();
					DataOutputStream os = file.openDataOutputStream();
					os.write(binaryImageData);
					os.flush();
					os.close();
					Alert alert = new Alert("Save Image", "Image saved..." + file.getURL(), null, AlertType.INFO);
					file.close();
					Display.getDisplay(MakeUpMidlet.midlet).setCurrent(alert);
					MainScreen.canSave = true;
				} catch (OutOfMemoryError e) {

					new Thread(new ImageSaveFallback()).start();

				} catch (Exception e) {
					System.err.println("Exception " + e.toString());
					MakeUpMidlet.midlet.view.buildScreen();
				}
			} catch (OutOfMemoryError e) {

				new Thread(new ImageSaveRetry()).start();

			} catch (Exception e) {
				System.out.println("Exception " + e.toString());
				MakeUpMidlet.midlet.view.buildScreen();
			}
		}
		// Null when encoding failed, otherwise the PNG bytes, even if the file write failed.
		return binaryImageData;
	}

	public ActionEvent() {
	}

	public ActionEvent(Object source) {
		this.source = source;
	}

	public ActionEvent(Object source, int id) {
		this.source = source;
	}

	public ActionEvent(Object source, int id, int sx) {
		this.source = source;
	}

	public ActionEvent(cf item, v owner, int row, int col) {
		this.source = item;
	}

	public Object getSource() {
		return source;
	}

	public void consume() {
		this.consumed = true;
	}

	public boolean isConsumed() {
		return this.consumed;
	}

}
