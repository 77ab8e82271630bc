/*
 * Checks the regression applet by driving its drawing surface with synthetic mouse events and its
 * buttons by direct action calls, then reading the surface's fields; the frame is never shown.
 * Each test starts from a fresh applet holding ten points.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class n_RegressionTest {
	Frame fenster = new Frame();
	Panel buttons;
	ZeichenFlaeche_Regression zfl;

	@BeforeEach
	void starten() {
		n_Regression applet = new n_Regression();
		fenster.add(applet);
		applet.setSize(750, 470);
		applet.init();
		// Makes the frame and the applet's components displayable without putting anything on
		// screen.
		fenster.addNotify();
		buttons = (Panel) applet.getComponent(0);
		zfl = (ZeichenFlaeche_Regression) applet.getComponent(1);
		zeichnen();
	}

	@AfterEach
	void beenden() {
		fenster.dispose();
	}

	void zeichnen() {
		zfl.paint(new BufferedImage(750, 434, BufferedImage.TYPE_INT_RGB).getGraphics());
	}

	void maus(int id, int x, int y) {
		// dispatchEvent runs the surface's mouse handling synchronously, so the next assertion
		// already sees its effect.
		zfl.dispatchEvent(new MouseEvent(zfl, id, 0, 0, x, y, 1, false));
	}

	/**
	 * Calls processActionEvent on each button with this label; an unknown label silently does
	 * nothing.
	 */
	void klick(String aufSchrift) {
		for (Component c : buttons.getComponents())
			if (c instanceof MoActionButton_Regression b && b.getLabel().equals(aufSchrift))
				b.processActionEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, aufSchrift));
	}

	@Test
	void beispiel1GibtDieRegressionsgerade() {
		double[] x = {2.5, 4.5, -4.9, -2.4, -1.6, -1.7, 0.7, 2.35, 1.9, 3.8};
		double[] y = {1.5, 3.5, -0.9, -0.8, 0.5, 1.2, 0.9, 1.1, 2, 2.3};
		double mx = 0, my = 0, sxx = 0, sxy = 0;
		// Least squares by hand: slope k = sxy / sxx and intercept d = my - k * mx, which the
		// applet's k and d must match to 1e-9; the rounded values below pin the result
		// independently.
		for (int i = 0; i < 10; i++) { mx += x[i] / 10; my += y[i] / 10; }
		for (int i = 0; i < 10; i++) { sxx += (x[i] - mx) * (x[i] - mx); sxy += (x[i] - mx) * (y[i] - my); }
		assertEquals(sxy / sxx, zfl.k, 1e-9);
		assertEquals(my - sxy / sxx * mx, zfl.d, 1e-9);
		assertEquals(0.396, zfl.k, 0.0005);
		assertEquals(0.926, zfl.d, 0.0005);
	}

	@Test
	void neuerPunktNurInDerFlaecheUndHoechstens100() {
		klick("Neuer Punkt");
		maus(MouseEvent.MOUSE_PRESSED, 5, 5);
		// A press at (5, 5) adds nothing, while the next new point lands at index 11, so points
		// are numbered from 1 and the newest sits at index anzahlPunkte.
		assertEquals(10, zfl.anzahlPunkte);
		maus(MouseEvent.MOUSE_PRESSED, 100, 100);
		assertEquals(11, zfl.anzahlPunkte);
		assertEquals(zfl.koordSys.pixelToKoordX(100), zfl.punktX[11]);
		assertEquals(zfl.koordSys.pixelToKoordY(100), zfl.punktY[11]);
		while (zfl.anzahlPunkte < 100) {
			klick("Neuer Punkt");
			maus(MouseEvent.MOUSE_PRESSED, 100, 100);
		}
		klick("Neuer Punkt");
		maus(MouseEvent.MOUSE_PRESSED, 200, 100);
		assertEquals(100, zfl.anzahlPunkte);
	}

	@Test
	void ziehenNachNeuemPunktBewegtDenNeuenPunkt() {
		maus(MouseEvent.MOUSE_PRESSED, 465, 166);
		klick("Neuer Punkt");
		maus(MouseEvent.MOUSE_PRESSED, 100, 100);
		maus(MouseEvent.MOUSE_DRAGGED, 120, 130);
		assertEquals(2.5, zfl.punktX[1]);
		assertEquals(zfl.koordSys.pixelToKoordX(120), zfl.punktX[11]);
		assertEquals(zfl.koordSys.pixelToKoordY(130), zfl.punktY[11]);
	}

	@Test
	void punktAusDerFlaecheZiehenEntferntIhn() {
		maus(MouseEvent.MOUSE_PRESSED, 465, 166);
		assertEquals(1, zfl.welcherPunkt);
		maus(MouseEvent.MOUSE_DRAGGED, 470, 170);
		// Five pixels to the right moved the point from 2.5 to 2.625, so 40 pixels make one unit.
		assertEquals(2.625, zfl.punktX[1]);
		maus(MouseEvent.MOUSE_DRAGGED, 745, 170);
		// Dragging to x = 745 removed point 1, and the old last point, x = 3.8, took its slot.
		assertEquals(9, zfl.anzahlPunkte);
		assertEquals(3.8, zfl.punktX[1]);
	}

	@Test
	void loeschenBeispiel3UndCursor() {
		klick("L\u00f6schen");
		assertEquals(0, zfl.anzahlPunkte);
		zeichnen();
		maus(MouseEvent.MOUSE_PRESSED, 640, 377);
		assertEquals(20, zfl.anzahlPunkte);
		assertEquals(-0.975, zfl.punktX[20]);
		klick("Cursor");
		zeichnen();
		assertEquals(Cursor.CROSSHAIR_CURSOR, zfl.getCursor().getType());
		klick("Cursor");
		zeichnen();
		assertEquals(Cursor.DEFAULT_CURSOR, zfl.getCursor().getType());
	}
}
