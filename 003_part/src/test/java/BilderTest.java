/*
 * Renders three applets into offscreen images without any window and checks colours at fixed
 * pixels or counts black pixels where drawing is expected.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import org.junit.jupiter.api.Test;

class BilderTest {

	static BufferedImage zeichnen(Applet applet, int breite, int hoehe) {
		applet.init();
		BufferedImage bild = new BufferedImage(breite, hoehe, BufferedImage.TYPE_INT_RGB);
		Graphics g = bild.getGraphics();
		// A new TYPE_INT_RGB image is all black, so filling with the background first keeps
		// unpainted pixels out of the black count.
		g.setColor(applet.getBackground() == null ? Color.white : applet.getBackground());
		g.fillRect(0, 0, breite, hoehe);
		applet.paint(g);
		return bild;
	}

	static int schwarzePixel(BufferedImage bild) {
		int n = 0;
		for (int x = 0; x < bild.getWidth(); x++)
			for (int y = 0; y < bild.getHeight(); y++)
				if (bild.getRGB(x, y) == 0xff000000) n++;
		return n;
	}

	@Test
	void bilderZeigtDasRoteUndDasGrueneGesicht() {
		BufferedImage bild = zeichnen(new bilder(), 710, 190);
		assertEquals(Color.red.getRGB(), bild.getRGB(15, 50));
		assertEquals(Color.green.getRGB(), bild.getRGB(365, 50));
		assertEquals(0xff000000, bild.getRGB(20, 50));
		assertEquals(0xff000000, bild.getRGB(370, 50));
	}

	@Test
	void javatestZeigtSeinenSatz() {
		BufferedImage bild = zeichnen(new javatest(), 300, 100);
		assertEquals(new Color(241, 241, 229).getRGB(), bild.getRGB(5, 5));
		// More than 100 black pixels in this strip count as the sentence being drawn.
		assertTrue(schwarzePixel(bild.getSubimage(16, 35, 284, 25)) > 100);
	}

	@Test
	void testZeichnetSymbole() {
		assertTrue(schwarzePixel(zeichnen(new test(), 200, 200)) > 500);
	}
}
