/*
 * Sets up an applet screen for a regression demonstration. A drawing surface fills the centre, and
 * a flow-laid panel of buttons runs along the top; both share one pale background. Text buttons
 * receive German explanation strings and a reference to the applet. Action buttons receive the
 * drawing surface itself. init depends on texteDefinieren running before any text button is built,
 * because each string's current value is passed at construction.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Panel;

public class n_Regression extends Applet {
	/**
	 * The drawing surface is created first in init because all three action buttons need it as a
	 * constructor argument.
	 */
	private ZeichenFlaeche_Regression zfl;
	private Panel buttonPanel;
	private MoTextButton beschreibung,aufgaben,didHgr,about,hilfe;
	private String beschreibungText,aufgabenText,didHgrText,monatJahr;
	private MoActionButton_Regression neuerpunkt,cursor,loeschen;
	/**
	 * Shared background colour, applied to both the drawing surface and the button panel so the
	 * two regions look continuous.
	 */
	Color hgr=new Color(241,241,229);
	public void init(){
	zfl= new ZeichenFlaeche_Regression(this);
	zfl.setBackground(hgr);
	// This call must come before the MoTextButton constructions below; otherwise the text fields
	// would still be null when handed over.
	texteDefinieren();
	beschreibung = new MoTextButton("Beschreibung",beschreibungText,this);
	aufgaben = new MoTextButton("Aufgaben",aufgabenText,this);
	// All three action buttons get the same surface reference; only their labels differ.
	neuerpunkt = new MoActionButton_Regression("Neuer Punkt", zfl);
	// Only this button gets a distinct bluish background; the other action buttons keep the
	// default.
	neuerpunkt.setBackground(new Color(180,210, 220));
	cursor = new MoActionButton_Regression("Cursor",zfl);
	loeschen = new MoActionButton_Regression("Loeschen",zfl);
	didHgr = new MoTextButton("Didaktischer Hintergrund",didHgrText,this);
	about = new MoTextButton("About", monatJahr, this);
	// Unlike the other text buttons, this one gets a literal string rather than a field filled by
	// texteDefinieren.
	hilfe = new MoTextButton("Hilfe", "Standard", this);
	buttonPanel= new Panel();
	buttonPanel.setBackground(hgr);
	buttonPanel.setLayout(new FlowLayout());
	// FlowLayout places components in add order, so the row reads left to right as listed here.
	// Loeschen ends up before Cursor although it was created after it.
	buttonPanel.add(beschreibung);buttonPanel.add(aufgaben);
	buttonPanel.add(neuerpunkt);buttonPanel.add(loeschen);buttonPanel.add(cursor);
	buttonPanel.add(didHgr);buttonPanel.add(about);buttonPanel.add(hilfe);
	setLayout(new BorderLayout());
	// The string form of add supplies BorderLayout constraints: the button panel takes the top
	// edge and the surface takes all remaining space.
	add("North",buttonPanel);add("Center",zfl);
	}
	/**
	 * Only assigns the four text fields and has no other effect, so calling it again just
	 * reassigns the same values.
	 */
	void texteDefinieren(){
	// Describes the regression line, the correlation coefficient and how to operate the surface,
	// including a 100-point limit and removal by dragging to the edge; here these rules exist only
	// as text.
	beschreibungText=
	"\nBeschreibung:\n"+
	"\n   Dieses Applet berechnet die Regressionsgerade (Ausgleichsgerade) und den (linearen) Korrelationskoeffizienten einer zweidimensionalen Punktmenge (Punktwolke) von Daten und veranschaulicht deren Aussagekraft.\n"+
	"Die Regressionsgerade ist die `beste´ unter allen Geraden y = k x + d, die mit der Annahme einer linear-inhomogenen, aber durch zufällige Abweichungen gestörten Beziehung, d.h. einem Zusammenhang der Form\n"+
	"\n               y = k x + d + zufällige Abweichung\n"+
	"\nzwischen den Koordinaten der Datenpunkte verträglich ist. Sie ist in rot, der Schwerpunkt der Punktwolke als kleines graues Kreuz dargestellt. Der lineare Korrelationskoeffizient ist ein Maß für die Zuverlässigkeit (Güte) einer solchen Annahme.\n"+
	"\nBedienung des Applets:\n"+
	"\n   Sie können die Position jedes Datenpunktes durch Mausziehen auf der Zeichenfläche verändern (wobei alle Anzeigen simultan aktualisiert werden) und neue Punkte hinzufügen (Button `Neuer Punkt´ klicken; es sind maximal 100 Punkte möglich). Weiters können Sie einen Punkt entfernen, indem Sie ihn in die Nähe des Randes der Zeichenfläche ziehen.\n"+
	"Der Button `Löschen´ entfernt alle bisherigen Punkte, sodass Sie Daten Ihrer Wahl eingeben können. Mit Hilfe des Buttons `Cursor´ können Sie zwischen Pfeil- und Fadenkreuz-Cursor wechseln.\n"+
	"\n   Links oben sind die Koordinaten der aktuellen Position des Cursors eingeblendet. Mit Hilfe der von 1 - 4 nummerierten Felder rechts unten können Sie 4 Beispiele für Datensätze aufrufen.\n";
	// Four exercises, one per built-in example, each built from concatenated literals with
	// explicit newlines for layout.
	aufgabenText=
	"\nAufgaben:\n"+
	"\n   1. Versuchen Sie anhand der Daten von Beispiel 1 zu verstehen, wie die Regressionsgerade sich den Daten `anpasst´, und wie die Güte dieser Anpassung durch den Wert des Korrelationskoeffizienten bemessen wird. Verändern Sie die Zahl und die Positionen der Datenpunkte nach Lust und Laune! Achten Sie dabei stets darauf, wie sich solche Änderungen auf die Gerade und den Wert des Korrelationskoeffizienten auswirken.\n"+
	"\n   2. Um sich zu vergegenwärtigen, wie stark einzelne `Ausreisser´ (die z.B. von Messfehlern herrühren) die Regressionsgerade verfälschen können, rufen Sie das Beispiel 2 auf. Entfernen Sie den `Ausreisser´ (indem Sie ihn in die Nähe des Randes der Zeichenfläche ziehen), und beobachten Sie, umwieviel besser sich danach die Gerade den Daten anpasst, und wie stark der Korrelationskoeffizient angestiegen ist.\n"+
	"\n   3. Je mehr Daten vorliegen, umso weniger wirken sich einzelne `Ausreisser´ aus. Das zeigt Beispiel 3 (im Vergleich zu Beispiel 2). Entfernen Sie auch hier den `Ausreisser´ (indem Sie ihn in die Nähe des Randes der Zeichenfläche ziehen), und beobachten Sie, wie sich dadurch die Güte der Regression verbessert. Vergleichen Sie die ursprünglichen Korrelationskoeffizienten (mit `Ausreisser´) in den Beispielen 2 und 3.\n"+
	"\n   4. Der Korrelationskoeffizient gibt an, wie gut der Zusammenhang (die Korrelation) der x- und y-Werte der Datenpunkte durch die Regressionsgerade wiedergegeben wird. Im Beispiel 4 ist er sehr klein. Verändern Sie die Position des untersten Datenpunktes ein bisschen, um zu sehen, wie wenig aussagekräftig die Lage der Regressionsgeraden in diesem Fall ist. Obwohl die Punktwolke auf den ersten Blick gemäß einer erkennbaren Ordnung (nahe einer senkrechten Geraden) gruppiert ist, ist es hier praktisch unmöglich, durch die Annahme eines linearen, durch zufällige Abweichungen gestörten Zusammenhangs den y-Wert eines (weiteren) Punktes aus seinem x-Wert abzuschätzen.\n";
	// Background rationale text, handed to the button labelled Didaktischer Hintergrund.
	didHgrText=
	"\nDieses Applet illustriert die Bedeutung und Aussagekraft der Regressionsgeraden und des (linearen) Korrelationskoeffizienten. Die Beispiele 2 - 4 präsentieren Situationen, in denen die Lage der Regressionsgeraden sehr wenig über die gegebenen Daten aussagt. Auf diese Weise tragen sie zum Verständnis der linearen Regression und der mit ihr verbundenen Gefahr der Fehlinterpretation bei.\n";
	// This short string is the entire text the About button receives.
	monatJahr="März 2001";
	}
}
