import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

//*********************************************************************************************************************************
//*********************************************************************************************************************************

class KoordSys
//Koordinatensystem
{
//Attribute
	int xUrsprung;				//Pos. Ursprung auf Zeichenfl. (in Pixel)
	/**
	 * Pixel position of the origin on the drawing surface; every coordinate conversion below is
	 * measured from here.
	 */
	int yUrsprung;
	int achsenLaengeXlinks;		//Längen der Ordinaten und Abszissen (in Pixel)
	int achsenLaengeXrechts;
	int achsenLaengeYoben;
	int achsenLaengeYunten;
	/**
	 * Pixels per unit; must be nonzero, because the tick loops divide by it with integer division.
	 */
	int einheitX;				//Länge der Einheit (in Pixel)
	int einheitY;
	int laengeMarkierung;		//Hoehe der Markierungsstriche (in Pixel)	
    /**
     * Pixel offsets added to the default label positions; all four start at 0 until setAusrichtung
     * is called.
     */
    int ausrichtungXH;			//Abweichungen der Zeichenposition der Achsnamen von Defaultposition
    int ausrichtungXV;
    int ausrichtungYH;
    int ausrichtungYV;
    String xLabel;				//Bezeichnung der Abszisse
    String yLabel;				//Bezeichnung der Ordinate
    Font font;					//Font für Achsennamen
    /**
     * Graphics state saved at the start of each drawing method and restored at its end, so callers
     * get their colour and font back.
     */
    Font lastFont;				//zum zwischenspeichern
    Color farbe;				//Farbe der Achsen
    Color lastColor;			//zum zwischenspeichern

//Methoden
	KoordSys
	(
		int xUrsprung,
		int yUrsprung,
		int achsenLaengeXlinks,
		int achsenLaengeXrechts,
		int achsenLaengeYoben,
		int achsenLaengeYunten,
		int einheitX,
		int einheitY,
		int laengeMarkierung,
		String xLabel,
		String yLabel
	)
	//Konstruktor
	{
		//Parameter übernehmen
		this.xUrsprung = xUrsprung;
		this.yUrsprung = yUrsprung;
		this.achsenLaengeXlinks = achsenLaengeXlinks;
		this.achsenLaengeXrechts = achsenLaengeXrechts;
		this.achsenLaengeYoben = achsenLaengeYoben;
		this.achsenLaengeYunten = achsenLaengeYunten;
		this.einheitX = einheitX;
		this.einheitY = einheitY;
		this.laengeMarkierung = laengeMarkierung;
   		this.xLabel = xLabel;
   		this.yLabel = yLabel;
		//Defaultwerte setzen
		font = new Font("TimesRoman", Font.BOLD, 15);
		farbe = Color.black;
	}

	//-----------------------------------------------------------------------------------------------------------------------------

	void zeichnen
	(
		Graphics g
	)
	//Setzt Koordinatensystem unter Verwendung der aktuellen Parameter auf
	{
		//Farbe und Font umstellen und zwischenspeichern
		// Save the current state before changing it; the restore at the end of the method depends
		// on this order.
		lastFont = g.getFont();
		lastColor = g.getColor();
		g.setColor(farbe);
		g.setFont(font);

		//x-Achse
		g.drawLine
		(xUrsprung - achsenLaengeXlinks, yUrsprung, xUrsprung + achsenLaengeXrechts, yUrsprung);

		//y-Achse
		g.drawLine
		(xUrsprung, yUrsprung - achsenLaengeYoben, xUrsprung, yUrsprung + achsenLaengeYunten);

		//Pfeilspitze an x-Achse
		g.drawLine
		(xUrsprung + achsenLaengeXrechts - 8, yUrsprung - 2, xUrsprung + achsenLaengeXrechts, yUrsprung);
		// Four lines converge on the tip from 8 px to the left at offsets -2..+2, filling a small
		// arrowhead; the centre line is the axis itself.
		g.drawLine
		(xUrsprung + achsenLaengeXrechts - 8, yUrsprung - 1, xUrsprung + achsenLaengeXrechts, yUrsprung);
		g.drawLine
		(xUrsprung + achsenLaengeXrechts - 8, yUrsprung + 1, xUrsprung + achsenLaengeXrechts, yUrsprung);
		g.drawLine
		(xUrsprung + achsenLaengeXrechts - 8, yUrsprung + 2, xUrsprung + achsenLaengeXrechts, yUrsprung);

		//Pfeilspitze an y-Achse
		g.drawLine
		(xUrsprung - 2, yUrsprung - (achsenLaengeYoben - 8), xUrsprung, yUrsprung - achsenLaengeYoben);
		// Same arrowhead, turned upward; screen y grows downward, so "up" means subtracting from
		// yUrsprung.
		g.drawLine
		(xUrsprung - 1, yUrsprung - (achsenLaengeYoben - 8), xUrsprung, yUrsprung - achsenLaengeYoben);
		g.drawLine
		(xUrsprung + 1, yUrsprung - (achsenLaengeYoben - 8), xUrsprung, yUrsprung - achsenLaengeYoben);
		g.drawLine
		(xUrsprung + 2, yUrsprung - (achsenLaengeYoben - 8), xUrsprung, yUrsprung - achsenLaengeYoben);

		//Namen der Achsen
		g.drawString
		(xLabel, xUrsprung + achsenLaengeXrechts - 8 + ausrichtungXH, yUrsprung + 15 + ausrichtungXV);
		g.drawString
		(yLabel, xUrsprung + 8 + ausrichtungYH, yUrsprung - achsenLaengeYoben + 10 + ausrichtungYV);

		// The tick loops below use integer division, which truncates toward zero. Example: links
		// 100, rechts 200, einheitX 20 gives indices -(90/20) = -4 up to 182/20 = 9. The last tick
		// stays at least 18 px short of the arrow tip and 10 px inside the left end.
		//x-Achse - Markierungen
		for (int l = - (achsenLaengeXlinks - 10) / einheitX; l <= (achsenLaengeXrechts - 18) / einheitX; l++)
			g.drawLine
			(
				xUrsprung + l * einheitX, yUrsprung - laengeMarkierung,
				xUrsprung + l * einheitX, yUrsprung + laengeMarkierung
			);

		//y-Achse - Markierungen
		for (int l = - (achsenLaengeYunten - 10) / einheitY; l <= (achsenLaengeYoben - 18) / einheitY; l++)
			g.drawLine
			(
				xUrsprung - laengeMarkierung, yUrsprung - l * einheitY,
				xUrsprung + laengeMarkierung, yUrsprung - l * einheitY
			);

		//Farbe und Font wieder zurücksetzen
		// Restoring both values leaves the caller's Graphics as it was found.
		g.setColor(lastColor);
		g.setFont(lastFont);

   	}

	//-----------------------------------------------------------------------------------------------------------------------------

	void koordLinienZeichnen
	(
		Color farbe,
		Graphics g
	)
	//Zeichnet alle zur letzten Zeichnung von der x-bzw. y-Achse parallelen Linien möglichst
	//durchgehend in Farbe farbe
	{
		//Farbe für Linien einstellen; merken der alten Farbe
		lastColor = g.getColor();
		g.setColor(farbe);

		// The index ranges match the tick loops in zeichnen, so grid lines fall exactly on the
		// tick marks. Lines stop 10 px short of the axis ends.
		//zu y-Achse parallele Linien
		for(int l = - (achsenLaengeXlinks - 10) / einheitX; l <= (achsenLaengeXrechts - 18) / einheitX; l++)
			//Achse selbst überspringen
			if(l != 0)
				g.drawLine
				(
					xUrsprung + l * einheitX, yUrsprung - (achsenLaengeYoben - 10),
					xUrsprung + l * einheitX, yUrsprung + achsenLaengeYunten - 10
				);

		//zu x-Achse parallele Linien
		for(int l = - (achsenLaengeYunten - 10) / einheitY; l <= (achsenLaengeYoben - 18) / einheitY; l++)
			//Achse selbst überspringen
			if(l != 0)
				g.drawLine
				(
					xUrsprung - (achsenLaengeXlinks - 10), yUrsprung - l * einheitY,
					xUrsprung + achsenLaengeXrechts - 10, yUrsprung - l * einheitY
				);

		//alte Farbe wieder einstellen
		g.setColor(lastColor);
	}

	//-----------------------------------------------------------------------------------------------------------------------------

	void punktZeichnen
	(
		double koordX, double koordY,	//Koordinaten des Punktes im Koordinatensystem
		Graphics g
	)
	//Zeichnet auf Zeichenfl. einen Punkt an der Stelle koordX, koordY
	{
		//Farbe zwischenspeichern und neue einstellen
		lastColor = g.getColor();
		g.setColor(Color.black);

		// The point is drawn as a 4 px black ring with a 2 px cyan fill, centred on the converted
		// pixel.
		//Kreis in schwarz und gefüllten in cyan
		g.drawOval(koordToPixelX(koordX) - 2, koordToPixelY(koordY) - 2, 4, 4);
		g.setColor(Color.cyan);
		g.fillOval(koordToPixelX(koordX) - 1, koordToPixelY(koordY) - 1, 2, 2);

		//alte Farbe wieder einstellen
		g.setColor(lastColor);
		}

	//-----------------------------------------------------------------------------------------------------------------------------

	void streckeZeichnen
	(
		double x1, double y1,		//Koordinaten der Endpunkte der Strecke im Koord.system
		double x2, double y2,
		Color farbe,				//Farbe der Strecke
		Graphics g
	)
	//Zeichnet auf Zeichenfl. eine Strecke von (x1|y1) nach (x2|y2) der Farbe farbe
	{
		//Farbe zwischenspeichern und neue einstellen
		lastColor = g.getColor();
		g.setColor(farbe);

		// Endpoints are rounded separately, so each end lands on the same pixel punktZeichnen
		// would use.
		//Strecke Zeichnen
		g.drawLine(koordToPixelX(x1), koordToPixelY(y1), koordToPixelX(x2), koordToPixelY(y2));

   		//alte Farbe wieder einstellen
		g.setColor(lastColor);
	}

	//-----------------------------------------------------------------------------------------------------------------------------

	double pixelToEinheitenX
	(
		int pixel
	)
	//Wandelt Länge pixel auf x-Achse in Anzahl der Einheiten um
	{
		// A length only, with no origin offset; for example 45 px at einheitX 20 gives 2.25 units.
		return (double)pixel / einheitX;
	}

	//-----------------------------------------------------------------------------------------------------------------------------

	double pixelToEinheitenY
	(
		int pixel
	)
	//Wandelt Länge pixel auf y-Achse in Anzahl der Einheiten um
	{
		return (double)pixel / einheitY;
	}

	//-----------------------------------------------------------------------------------------------------------------------------

	int einheitenToPixelX
	(
		double einheiten
	)
	//Wandelt Anzahl der Einheiten auf x-Achse in Anzahl der Pixel um
	{
		// Rounds to the nearest pixel; for example 2.25 units at 20 px per unit gives 45.
		return (int)Math.round(einheiten * einheitX);
	}

	//-----------------------------------------------------------------------------------------------------------------------------

	int einheitenToPixelY
	(
		double einheiten
	)
	//Wandelt Anzahl der Einheiten auf y-Achse in Anzahl der Pixel um
	{
		return (int)Math.round(einheiten * einheitY);
	}

	//-----------------------------------------------------------------------------------------------------------------------------

	double pixelToKoordX
	(
		int pixel
	)
	//Wandelt die Pixelposition auf x-Achse in Koordinaten um
	{
		// Inverse of koordToPixelX, apart from rounding; for example pixel 245 with origin 200 and
		// einheitX 20 gives 2.25.
		return (double)(pixel - xUrsprung) / einheitX;
	}

	//-----------------------------------------------------------------------------------------------------------------------------

	double pixelToKoordY
	(
		int pixel
	)
	//Wandelt die Pixelposition auf y-Achse in Koordinaten um
	{
		// The sign is reversed because screen y grows downward; a pixel above the origin gives a
		// positive coordinate.
		return (double)(yUrsprung - pixel) / einheitY;
	}

	//-----------------------------------------------------------------------------------------------------------------------------

	int koordToPixelX
	(
		double koord
	)
	//Wandelt Koordinate auf x-Achse in Pixel auf x-Achse um
	{
		// Rounds to the nearest pixel; for example koord 2.25, einheitX 20 and origin 200 gives
		// 245.
		return xUrsprung + (int)Math.round(koord * einheitX);
	}

	//-----------------------------------------------------------------------------------------------------------------------------

	int koordToPixelY
	(
		double koord
	)
	//Wandelt Koordinate auf y-Achse in Pixel auf y-Achse um
	{
		// The subtraction turns mathematical "up" into smaller screen y.
		return yUrsprung - (int)Math.round(koord * einheitY);
	}

	//-----------------------------------------------------------------------------------------------------------------------------

	void setColor
	(
		Color farbe
	)
	//Ordnet dem KS die Grafikfarbe "farbe" für die Achsen zu
	{
		// Takes effect only on the next zeichnen call; the current picture is not redrawn.
		this.farbe = farbe;
	}

	//-----------------------------------------------------------------------------------------------------------------------------

	void setFont
	(
		Font font
	)
	//Ordnet dem KS den Font "font" für die Achsennamen zu
	{
		this.font = font;
	}

	//-----------------------------------------------------------------------------------------------------------------------------

	void setAusrichtung
	(
		int ausrichtungXH,
		int ausrichtungXV,
		int ausrichtungYH,
		int ausrichtungYV
	)
//Setzt die Abweichungen der Zeichenposition der Achsnamen von der Standardposition
	{
		this.ausrichtungXH = ausrichtungXH;
		this.ausrichtungXV = ausrichtungXV;
		this.ausrichtungYH = ausrichtungYH;
		this.ausrichtungYV = ausrichtungYV;
	}
}
