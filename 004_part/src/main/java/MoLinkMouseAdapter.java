/*
 * Opens the stored address in the applet's browser context whenever a mouse button is pressed on
 * the component this adapter is attached to.
 */
import java.applet.Applet;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.MalformedURLException;
import java.net.URL;

class MoLinkMouseAdapter extends MouseAdapter {

	String url;
	Applet applet;

	MoLinkMouseAdapter(Applet a, String u) {
		applet = a;
		url = u;
	}

	/**
	 * Reacts on press rather than click, so the page opens before the button is released.
	 */
	public void mousePressed(MouseEvent e) {
		URL urlPut;
		try {
			urlPut = new URL(url);
		} catch (MalformedURLException s) {
				urlPut = null;
		}
		applet.getAppletContext().showDocument(urlPut, "_blank"); //öffnet neues Fenster

		}
	}
