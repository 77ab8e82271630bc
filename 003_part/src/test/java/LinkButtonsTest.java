/*
 * For three link-button applets, fakes the host with one proxy serving as both stub and context,
 * then checks the background colour on mouse enter and exit and the exact show calls the applet
 * makes.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Color;
import java.awt.Event;
import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

class LinkButtonsTest {

	@Test
	void klickOeffnetDieSeiteUndDieFarbeFolgtDemZeiger() throws Exception {
		// The codebase is the local target directory, so the linked pages must exist there for the
		// file check at the end.
		URL codeBase = new File("target").toURI().toURL();
		Object[][] knoepfe = {
			{new button_GameOfLife(), "a_GameOfLife.html", "GOL", "Game of Life"},
			{new button_HighLife(), "a_HighLife.html", "HiL", "HighLife"},
			{new button_defbild(), "a_defbild.html", "DEFBILD", "Deformationsbild"}};
		for (Object[] knopf : knoepfe) {
			Applet applet = (Applet) knopf[0];
			List<String> aufrufe = new ArrayList<>();
			// Der Teil des Hosts: liefert die Codebase und merkt sich, was das Applet zeigen will.
			applet.setStub((AppletStub) Proxy.newProxyInstance(getClass().getClassLoader(),
					new Class<?>[] {AppletStub.class, AppletContext.class}, (host, m, args) -> {
				if (m.getName().equals("getCodeBase")) return codeBase;
				// One proxy implements both interfaces, so it hands itself out as the context.
				if (m.getName().equals("getAppletContext")) return host;
				if (m.getName().startsWith("show")) aufrufe.add(m.getName() + " " + Arrays.toString(args));
				return null;
			}));
			applet.init();
			applet.handleEvent(new Event(applet, Event.MOUSE_ENTER, null));
			assertEquals(Color.green, applet.getBackground());
			applet.handleEvent(new Event(applet, Event.MOUSE_UP, null));
			applet.handleEvent(new Event(applet, Event.MOUSE_EXIT, null));
			assertEquals(Color.red, applet.getBackground());
			applet.handleEvent(new Event(applet, Event.MOUSE_ENTER, null));
			URL seite = new URL(codeBase, (String) knopf[1]);
			// Order and count must match exactly; the document call carries the target name from
			// the table.
			assertEquals(List.of("showStatus [null]", "showDocument [" + seite + ", " + knopf[2] + "]",
					"showStatus [null]", "showStatus [Go To " + seite + "]"), aufrufe);
			// The page is read from disk and must carry the expected title in an h1 element.
			assertTrue(Files.readString(Path.of(seite.toURI())).contains("<h1>" + knopf[3] + "</h1>"));
		}
	}
}
