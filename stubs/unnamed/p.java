// Stand-in for the obfuscated UI toolkit (no registry serves it): p fetches one ad over HTTP, an
// image with its link in the X-Ad-Link header.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Image;

public class p {
    /** [Image, link], or null when the server has no ad or cannot be reached. */
    public static Vector a(String url) {
        try {
            HttpConnection conn = (HttpConnection) Connector.open(url);
            try {
                if (conn.getResponseCode() != HttpConnection.HTTP_OK) {
                    return null;
                }
                InputStream in = conn.openInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                for (int b = in.read(); b != -1; b = in.read()) {
                    out.write(b);
                }
                in.close();
                String link = conn.getHeaderField("X-Ad-Link");
                Vector ad = new Vector();
                ad.addElement(Image.createImage(out.toByteArray(), 0, out.size()));
                ad.addElement(link == null ? "" : link);
                return ad;
            } finally {
                conn.close();
            }
        } catch (IOException e) {
            return null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
