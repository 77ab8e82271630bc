/*
 * Tests the n_PenroseDiagramm applet inside a frame that is never shown, with a proxy host that
 * supplies a fixed codebase and records show calls. Most tests compare pixel arrays painted before
 * and after mouse input; others check the coordinate round trip, the cursor toggle and the text
 * windows.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class n_PenroseDiagrammTest {
	Frame fenster = new Frame();
	Panel buttons;
	ZeichenFlaeche_PenroseDiagramm zfl;
	List<String> aufrufe = new ArrayList<>();

	@BeforeEach
	void starten() throws Exception {
		n_PenroseDiagramm applet = new n_PenroseDiagramm();
		URL codeBase = new URL("file:/applets/004_part/");
		// Der Teil des Hosts: liefert die Codebase und merkt sich, was das Applet zeigen will.
		applet.setStub((AppletStub) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {AppletStub.class, AppletContext.class}, (host, m, args) -> {
			if (m.getName().equals("getCodeBase")) return codeBase;
			if (m.getName().equals("getAppletContext")) return host;
			if (m.getName().startsWith("show")) aufrufe.add(m.getName() + " " + Arrays.toString(args));
			return null;
		}));
		fenster.add(applet);
		applet.setSize(760, 490);
		applet.init();
		fenster.addNotify();
		buttons = (Panel) applet.getComponent(0);
		zfl = (ZeichenFlaeche_PenroseDiagramm) applet.getComponent(1);
		bild();
	}

	@AfterEach
	void beenden() {
		// Disposes every frame, including the text windows the buttons open, so none carries over
		// to the next test.
		for (Frame f : Frame.getFrames()) f.dispose();
	}

	int[] bild() {
		BufferedImage bild = new BufferedImage(759, 454, BufferedImage.TYPE_INT_RGB);
		zfl.paint(bild.getGraphics());
		// Row-major with scan width 759, so pixel (x, y) sits at y * 759 + x.
		return bild.getRGB(0, 0, 759, 454, null, 0, 759);
	}

	/** Ob sich im Quadrat von 5 mal 5 Pixeln um (x, y) etwas geändert hat. */
	boolean geaendert(int[] vorher, int[] nachher, int x, int y) {
		// Reads x - 2 to x + 2 and y - 2 to y + 2, so x and y must stay at least 2 pixels from the
		// image edge.
		for (int i = x - 2; i <= x + 2; i++)
			for (int j = y - 2; j <= y + 2; j++)
				if (vorher[j * 759 + i] != nachher[j * 759 + i]) return true;
		return false;
	}

	void maus(int id, int x, int y) {
		zfl.dispatchEvent(new MouseEvent(zfl, id, 0, 0, x, y, 1, false));
	}

	void klick(String aufSchrift) {
		for (Component c : buttons.getComponents()) {
			ActionEvent e = new ActionEvent(c, ActionEvent.ACTION_PERFORMED, aufSchrift);
			// MoTextButton and MoActionButton_PenroseDiagramm are separate types, so each is
			// checked on its own.
			if (c instanceof MoTextButton b && b.getLabel().equals(aufSchrift)) b.processActionEvent(e);
			if (c instanceof MoActionButton_PenroseDiagramm b && b.getLabel().equals(aufSchrift)) b.processActionEvent(e);
		}
	}

	Frame textFenster(String titel) {
		for (Frame f : Frame.getFrames())
			if (f.getTitle().equals(titel) && f.isVisible()) return f;
		return null;
	}

	@Test
	void punktErscheintInBeidenDiagrammenUndResetLoeschtIhn() {
		int[] leer = bild();
		maus(MouseEvent.MOUSE_PRESSED, 232, 175);
		int[] punkt = bild();
		assertTrue(geaendert(leer, punkt, 232, 175));
		// The press at (232, 175) is expected to mark the event x = 1, t = 1, whose u, v image
		// must also change in the second diagram.
		assertTrue(geaendert(leer, punkt, zfl.koordSys2.koordToPixelX(zfl.xt_To_u(1, 1)),
				zfl.koordSys2.koordToPixelY(zfl.xt_To_v(1, 1))));
		klick("Reset");
		assertArrayEquals(leer, bild());
	}

	@Test
	void lichtstrahlenUndFreiZeichnenErscheinenInBeidenDiagrammen() {
		// Presses on the strip at y = 433 choose the mode: x = 576 gives 2, 196 gives 0 and 386
		// gives 1.
		maus(MouseEvent.MOUSE_PRESSED, 576, 433);
		assertEquals(2, zfl.modus);
		maus(MouseEvent.MOUSE_PRESSED, 192, 215);
		int[] strahlen = bild();
		assertEquals(zfl.lichtstrahlfarbe.getRGB(), strahlen[175 * 759 + 232]);
		assertEquals(zfl.lichtstrahlfarbe.getRGB(), strahlen[175 * 759 + 610]);
		klick("Reset");
		maus(MouseEvent.MOUSE_PRESSED, 196, 433);
		assertEquals(0, zfl.modus);
		// In mode 0 a drag in the second diagram draws red there and its counterpart at (232, 175)
		// in the first.
		maus(MouseEvent.MOUSE_PRESSED, 610, 175);
		maus(MouseEvent.MOUSE_DRAGGED, 610, 215);
		int[] kurve = bild();
		assertEquals(0xffff0000, kurve[195 * 759 + 610]);
		assertEquals(0xffff0000, kurve[175 * 759 + 232]);
		maus(MouseEvent.MOUSE_PRESSED, 386, 433);
		assertEquals(1, zfl.modus);
	}

	@Test
	void ausserhalbDesQuadratsWirdNichtsGezeichnet() {
		int[] leer = bild();
		maus(MouseEvent.MOUSE_PRESSED, 740, 40);
		assertArrayEquals(leer, bild());
	}

	@Test
	void umrechnungenHebenEinanderAuf() {
		for (double[] p : new double[][] {{1, 1}, {-3.5, 0.25}, {40, -2}}) {
			double u = zfl.xt_To_u(p[0], p[1]), v = zfl.xt_To_v(p[0], p[1]);
			// Even x = 40 maps into |u| + |v| < 4, and uv_To_x and uv_To_t undo xt_To_u and
			// xt_To_v to 1e-9.
			assertTrue(Math.abs(u) + Math.abs(v) < 4);
			assertEquals(p[0], zfl.uv_To_x(u, v), 1e-9);
			assertEquals(p[1], zfl.uv_To_t(u, v), 1e-9);
		}
	}

	@Test
	void cursorSchaltetHinUndHer() {
		klick("Cursor");
		assertEquals(Cursor.CROSSHAIR_CURSOR, zfl.getCursor().getType());
		klick("Cursor");
		assertEquals(Cursor.DEFAULT_CURSOR, zfl.getCursor().getType());
	}

	@Test
	void textButtonsOeffnenIhrFenster() {
		klick("Beschreibung");
		Frame beschreibung = textFenster("Beschreibung");
		assertTrue(((TextArea) beschreibung.getComponent(0)).getText().startsWith("\nBeschreibung:"));
		// Closing only hides the window, so the next click shows the same Frame again.
		beschreibung.dispatchEvent(new WindowEvent(beschreibung, WindowEvent.WINDOW_CLOSING));
		assertNull(textFenster("Beschreibung"));
		klick("Beschreibung");
		assertSame(beschreibung, textFenster("Beschreibung"));
		klick("Hilfe");
		assertEquals(MoTextButton.standardHilfe, ((TextArea) textFenster("Hilfe").getComponent(0)).getText());
		klick("About");
		Frame about = textFenster("About");
		assertEquals("Mai 2000", ((TextArea) about.getComponent(0)).getText());
		Label link = (Label) about.getComponent(1);
		link.dispatchEvent(new MouseEvent(link, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false));
		// Pressing the link asks the host to open the codebase in a new window.
		assertEquals(List.of("showDocument [file:/applets/004_part/, _blank]"), aufrufe);
	}
}
