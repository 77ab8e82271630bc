/*
 * Tests the slider and the computed values of the n_EulerscheZahl applet by pressing and dragging
 * on its drawing surface, then reading the knob position xS, a and the second intersection
 * xschnitt.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class n_EulerscheZahlTest {
	Frame fenster = new Frame();
	Panel buttons;
	ZeichenFlaeche_EulerscheZahl zfl;

	@BeforeEach
	void starten() {
		n_EulerscheZahl applet = new n_EulerscheZahl();
		fenster.add(applet);
		applet.setSize(750, 460);
		applet.init();
		fenster.addNotify();
		buttons = (Panel) applet.getComponent(0);
		zfl = (ZeichenFlaeche_EulerscheZahl) applet.getComponent(1);
	}

	@AfterEach
	void beenden() {
		fenster.dispose();
	}

	void zeichnen() {
		zfl.paint(new BufferedImage(750, 424, BufferedImage.TYPE_INT_RGB).getGraphics());
	}

	/** Drückt bei (x, y) und zieht in Schritten von dx Pixeln um n Schritte. */
	void ziehen(int x, int y, int dx, int n) {
		zfl.dispatchEvent(new MouseEvent(zfl, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false));
		// Each drag position is absolute, so the last event lands at x + n * dx.
		for (int i = 1; i <= n; i++)
			zfl.dispatchEvent(new MouseEvent(zfl, MouseEvent.MOUSE_DRAGGED, 0, 0, x + i * dx, y, 1, false));
	}

	@Test
	void schiebeReglerStelltA() {
		// The knob starts at xS = 193, and a 56-pixel drag moves it to 249.
		ziehen(218, 400, 56, 1);
		assertEquals(249, zfl.schiebeReglerH.xS);
		zeichnen();
		assertEquals(2.71f, zfl.afloat);
	}

	@Test
	void buttonAgleicheEStelltDenReglerAuf249() {
		MoActionButton_EulerscheZahl agleiche = (MoActionButton_EulerscheZahl) buttons.getComponent(1);
		agleiche.processActionEvent(new ActionEvent(agleiche, ActionEvent.ACTION_PERFORMED, "a = e"));
		assertEquals(249, zfl.schiebeReglerH.xS);
	}

	@Test
	void reglerBleibtAufSeinerBahnUndReagiertNurAmKnopf() {
		// Off the track at y = 300 nothing moves; 13 steps of -11 take the knob from 193 to 50,
		// the lower stop, and 20 steps of 20 would reach 450 but stop at 430.
		ziehen(218, 300, 20, 1);
		assertEquals(193, zfl.schiebeReglerH.xS);
		ziehen(218, 400, -11, 13);
		assertEquals(50, zfl.schiebeReglerH.xS);
		ziehen(75, 400, -1, 1);
		assertEquals(50, zfl.schiebeReglerH.xS);
		ziehen(75, 400, 20, 20);
		assertEquals(430, zfl.schiebeReglerH.xS);
		ziehen(455, 400, 1, 1);
		assertEquals(430, zfl.schiebeReglerH.xS);
	}

	@Test
	void zweiterSchnittpunktLoestAhochXGleich1plusX() {
		zeichnen();
		assertEquals(2.0, zfl.a);
		assertEquals(1.0, zfl.xschnitt, 0.02);
		// 3 * 79 = 237 pixels take the knob from 193 to its upper stop at 430, where a becomes 5.
		ziehen(218, 400, 79, 3);
		zeichnen();
		assertEquals(5.0, zfl.a, 1e-6);
		assertEquals(1 + zfl.xschnitt, Math.pow(5, zfl.xschnitt), 1e-3);
		assertTrue(zfl.xschnitt < 0);
	}
}
