import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;

/* 
	*	Erzeugt einen Button
	*	mit seinem Namen:		aufSchrift
	*	mit seiner Farbe:		farbe
	*	auf Zeichenfläche:		zfl
	*
	*/
class MoActionButton_PenroseDiagramm extends Button {

/**
 * Receives every click; this button has no listener of its own.
 */
ZeichenFlaeche_PenroseDiagramm zfl;				//Referenz auf Zeichenfläche
String aufSchrift;										//Beschriftung des Buttons
Color farbe;										//Hintergrundfarbe des Buttons


MoActionButton_PenroseDiagramm(String aufSchrift, ZeichenFlaeche_PenroseDiagramm z) {
	zfl = z;
	setFont(new Font("Helvetica", Font.PLAIN, 15));
	// Known ASCII keys get a colour and a label with umlauts; any other text is shown as given on
	// a white background.
	if (aufSchrift.equals("Reset") || aufSchrift.equals("Loeschen")) {
		farbe = new Color(199, 222, 234); //grau-blau
		if (aufSchrift.equals("Reset")) 
			this.aufSchrift = "Reset";
		else if (aufSchrift.equals("Loeschen")) 
			 this.aufSchrift = "Löschen";
		}
	else if (aufSchrift.equals("Loesung")) {
			farbe = new Color(213, 235, 198); //grün
			 this.aufSchrift = "Lösung";
		}
	else if (aufSchrift.equals("Kontrolle")) {
			farbe = new Color(255, 191, 255);
			 this.aufSchrift = "Kontrolle";
		}
	else if (aufSchrift.equals("Cursor")) {
			farbe = new Color(241,225,205); //beige
			 this.aufSchrift = "Cursor";
		}

		else {
			farbe = Color.white;
			this.aufSchrift = aufSchrift;
			}
			
	setLabel(this.aufSchrift); //übernimmt Beschriftung
	setBackground(farbe);  //übernimmt Farbe
	// Events must be enabled, or processActionEvent is never called when no ActionListener is
	// registered.
	enableEvents(AWTEvent.ACTION_EVENT_MASK);
	requestFocus();
	}

public void processActionEvent(ActionEvent e) {
	// Forwards the displayed label, with umlauts, so the receiver must compare against "Löschen"
	// and "Lösung", not the ASCII keys.
	zfl.onActionButtonClick(this.aufSchrift, e);
	}
}
