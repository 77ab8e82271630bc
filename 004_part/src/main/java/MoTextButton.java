import java.applet.Applet;
import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/* 
	*	Erzeugt einen Button
	*	mit seinem Namen:		aufSchrift
	*	der beim Klicken ein Fenster mit dem Text text öffnet;
	*	"Standard" steht für den Standard-Hilfetext,
	*	das Fenster von "About" zeigt zusätzlich einen Link auf die Codebase des Applets.
	*
	*/
class MoTextButton extends Button {

String aufSchrift;										//Beschriftung des Buttons und Titel des Fensters
String text;											//angezeigter Text
Applet applet;											//liefert die Codebase für den Link
Frame fenster;											//wird beim ersten Klick erzeugt

static final String standardHilfe =
	"\nHilfe:\n\n" +
	"   Die weißen Buttons (etwa `Beschreibung´, `About´ oder `Hilfe´) öffnen jeweils ein eigenes Fenster " +
	"mit dem zugehörigen Text. Die farbigen Buttons wirken direkt auf die Zeichenfläche des Applets.\n" +
	"\n   Ein Fenster schließen Sie mit dem Schließfeld in seiner Titelleiste. Ein neuerlicher Klick auf den " +
	"Button öffnet es wieder.\n";

MoTextButton(String aufSchrift, String text, Applet applet) {
	this.aufSchrift = aufSchrift;
	// "Standard" is a keyword for standardHilfe. text must not be null, because equals is called
	// on it.
	this.text = text.equals("Standard") ? standardHilfe : text;
	this.applet = applet;
	setFont(new Font("Helvetica", Font.PLAIN, 15));
	setLabel(aufSchrift);
	setBackground(Color.white);
	// Delivers action events to processActionEvent without a registered listener.
	enableEvents(AWTEvent.ACTION_EVENT_MASK);
	requestFocus();
	}

public void processActionEvent(ActionEvent e) {
	// The window is built once, on the first click, and later clicks reuse it. A later change to
	// text or aufSchrift does not show.
	if (fenster == null) {
		fenster = new Frame(aufSchrift);
		TextArea textFeld = new TextArea(text, 20, 60, TextArea.SCROLLBARS_VERTICAL_ONLY);
		textFeld.setEditable(false);
		fenster.add("Center", textFeld);
		// Only "About" adds the link label. The applet then needs a stub, since getCodeBase is
		// called.
		if (aufSchrift.equals("About")) {
			String adresse = applet.getCodeBase().toString();
			Label link = new Label(adresse, Label.CENTER);
			link.setForeground(Color.blue);
			link.setCursor(new Cursor(Cursor.HAND_CURSOR));
			link.addMouseListener(new MoLinkMouseAdapter(applet, adresse));
			fenster.add("South", link);
			}
		// Closing only hides the window, so the same Frame can be shown again.
		fenster.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent w) {
				fenster.setVisible(false);
				}
			});
		fenster.setSize(560, 420);
		}
	fenster.setVisible(true);
	fenster.toFront();
	}
}
