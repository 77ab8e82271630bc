/*
 * Drives the CalcPrimes applet through its action labels and follows its worker by polling the
 * text area and counting live Calculate threads.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.TextArea;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import org.junit.jupiter.api.Test;

class CalcPrimesTest {

	static void warten(BooleanSupplier bedingung) throws InterruptedException {
		// Polls every 10 ms for up to about five seconds, then fails if the condition still does
		// not hold.
		for (int i = 0; i < 500 && !bedingung.getAsBoolean(); i++) Thread.sleep(10);
		assertTrue(bedingung.getAsBoolean());
	}

	static long rechner() {
		return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof Calculate).count();
	}

	/**
	 * Pause, bis der Thread außerhalb von appendText angehalten ist: dort hielte er die Sperre der
	 * TextArea, auf die getText wartet.
	 */
	static void pause(CalcPrimes applet) {
		applet.action(null, "Pause");
		// A Calculate thread with any java.awt frame on its stack is taken to be inside the text
		// area.
		while (Thread.getAllStackTraces().entrySet().stream().anyMatch(t -> t.getKey() instanceof Calculate
				&& Arrays.stream(t.getValue()).anyMatch(s -> s.getClassName().startsWith("java.awt")))) {
			applet.action(null, "Resume");
			applet.action(null, "Pause");
		}
	}

	@Test
	void runPauseResumeStop() throws Exception {
		CalcPrimes applet = new CalcPrimes();
		TextArea ta = (TextArea) applet.getComponent(2);
		applet.action(null, "Run");
		warten(() -> ta.getText().length() > 12);
		// Output starts at 3, and a second Run must leave exactly one worker.
		assertTrue(ta.getText().startsWith("3\n5\n7\n11\n13\n"));
		applet.action(null, "Run");
		assertEquals(1, rechner());
		pause(applet);
		String pausiert = ta.getText();
		// Stop while paused changes no text, and Resume afterwards still continues.
		applet.action(null, "Stop");
		Thread.sleep(200);
		assertEquals(pausiert, ta.getText());
		applet.action(null, "Resume");
		warten(() -> ta.getText().length() > pausiert.length());
		applet.action(null, "Stop");
		warten(() -> rechner() == 0);
		assertTrue(ta.getText().contains("Stop\n\n"));
		applet.action(null, "Run");
		warten(() -> ta.getText().contains("Stop\n\n3\n5\n"));
		applet.action(null, "Stop");
	}
}
