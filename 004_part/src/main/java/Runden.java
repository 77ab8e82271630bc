class Runden
//Objekt zum Runden (und Formatieren) von double-Werten mittels Methode runden()
{
//Attribute
	//Rundungsfaktoren
	double faktor;
	double invfaktor;
	//Anzahl der Dezimalstellen
	int n;

//Methoden
	Runden
	(
		int n				//Anzahl der Dezimalstellen
	)
	//Konstruktor
	{
		//Initialisierungen
		faktor = 1.0;
		invfaktor = 1.0;
		this.n = n;
		//Berechnung der Rundungsfaktoren
		for(int l = 1; l <= n; l++)
		{
			// After n passes, faktor = 10^n and invfaktor is about 10^-n; when n <= 0, both stay
			// 1.0.
			invfaktor *= 0.1;
			faktor *= 10.0;
		}
	}

//---------------------------------------------------------------------------------------------------------------------------------

	float runden
	(
		double wert
	)
	//Rundet Wert 'wert' entsprechend des zugrundeliegenden Rundungsfaktors
	{
		// Scale, round to an integer, then scale back; for n = 2, 3.14159 becomes 314 and then
		// about 3.14. Results are returned as float, so digits beyond float precision are lost.
		return (float)(invfaktor * Math.round(faktor * wert));
	}
//*************************************************************************************************************************************
//*************************************************************************************************************************************
}
