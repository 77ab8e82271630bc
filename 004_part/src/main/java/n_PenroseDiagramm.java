/*
 * Sets up an applet whose window holds a row of buttons above a drawing surface that shows a
 * space-time in ordinary (x,t) coordinates next to its Penrose-diagram version in (u,v)
 * coordinates. init builds the drawing surface first, then fills the long help strings through
 * texteDefinieren, then creates the buttons. Each text button gets a label, one of those strings
 * and the applet; the two action buttons get a label and the drawing surface. The buttons go into
 * a flow-laid panel placed at the top, and the drawing surface takes the center. The strings are
 * German prose with formulas, tasks and worked solutions, and they are kept in fields until the
 * buttons are built.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Panel;

// Description: Applet zur Darstellung zweier Versionen einer (eindimensionalen) Raum-Zeit
//              (r"aumliche Koordinate x, Zeit t): Links das normale Diagramm mit Koordinaten (x,t),
//              rechts das Penrose-Diagramm mit Koordinaten (u,v); jeder Punkt im linken
//              Diagramm hat einen eindeutig zugeordneten Zwillingspunkt im rechten Diagramm
//              und umgekehrt; es k"onnen Kurven (Weltlinien) durch Mausziehen in beide Diagramme 
//              eingezeichnet werden.

public class n_PenroseDiagramm extends Applet
    {
    /**
     * Drawing surface built with a reference to this applet. The same instance is later handed to
     * the Reset and Cursor buttons and placed in the center region, so it must exist before either
     * of those buttons is constructed.
     */
    private ZeichenFlaeche_PenroseDiagramm zfl;
    private Panel buttonPanel;
    /**
     * Buttons built from a label, a text and this applet; each is given one of the string fields
     * below at construction, except hilfe, which gets a literal.
     */
    private MoTextButton beschreibung, aufgaben, loesungen, didHgr, about, hilfe;
    /**
     * Assigned only in texteDefinieren; they stay null until that method runs, which is why init
     * calls it before creating any text button.
     */
    private String beschreibungText, aufgabenText, loesungenText, didHgrText;
    /**
     * Text handed to the About button, also assigned in texteDefinieren.
     */
    private String monatJahr;
    /**
     * The only buttons wired to the drawing surface instead of to a text; according to the
     * description text, Cursor switches between an arrow and a crosshair cursor.
     */
    private MoActionButton_PenroseDiagramm reset, cursor;
    
    /**
     * Shared light background, assigned when the applet object is created and so before init runs;
     * both the drawing surface and the button panel use it, which keeps them the same shade.
     */
    Color hgr = new Color(241,241,229);
    
    /**
     * Runs once when the applet is loaded and before it is shown, so all components are created
     * and laid out here.
     */
    public void init()
        {
        // Zunächst wird der standard-Hintergrund festgelegt.
        
        zfl = new ZeichenFlaeche_PenroseDiagramm(this);
        zfl.setBackground(hgr);
        // Must come before the MoTextButton calls: each call passes the current value of a String
        // field, so calling this later would hand null to every text button that takes one of
        // these fields.
        texteDefinieren();
        
        beschreibung = new MoTextButton("Beschreibung",beschreibungText, this);
        aufgaben     = new MoTextButton("Aufgaben"    ,aufgabenText, this);
        // Reset and Cursor receive zfl rather than a text, which is why zfl has to be constructed
        // above this line.
        reset        = new MoActionButton_PenroseDiagramm ("Reset",zfl);
        cursor       = new MoActionButton_PenroseDiagramm ("Cursor",zfl);
        loesungen    = new MoTextButton("Loesungen"   ,loesungenText, this);
        didHgr       = new MoTextButton("Didaktischer Hintergrund", didHgrText, this);
        about        = new MoTextButton("About"       ,monatJahr, this);
        // Unlike the other text buttons, this one gets the fixed string "Standard" instead of one
        // of the fields.
        hilfe        = new MoTextButton("Hilfe"       ,"Standard", this);
        
        buttonPanel = new Panel();
        // Same background as the drawing surface, so the button strip and the diagram area look
        // like one surface.
        buttonPanel.setBackground(hgr);
        // FlowLayout places buttons in add order from left to right and wraps to a new row when
        // the applet is too narrow, so the order of the add calls below fixes the visible order of
        // the buttons.
        buttonPanel.setLayout(new FlowLayout());
        buttonPanel.add(beschreibung);
        buttonPanel.add(aufgaben);
        buttonPanel.add(reset);
        buttonPanel.add(cursor);
        buttonPanel.add(loesungen);
        buttonPanel.add(didHgr);
        buttonPanel.add(about);
        buttonPanel.add(hilfe);
        
        // BorderLayout gives the button panel its preferred height at the top and lets the drawing
        // surface fill all remaining space; the string-keyed add is the older AWT way of naming a
        // region.
        setLayout(new BorderLayout());
        add("North", buttonPanel);
        add("Center", zfl);
        } // init
        
    /**
     * Assigns the four button texts and the about string. It only sets fields, so its effect
     * reaches the buttons only if it runs before they are built. Formulas and tables are aligned
     * with spaces and separated by line breaks, so the whitespace inside the literals is part of
     * the displayed layout.
     */
    void texteDefinieren()
        {
        // Explains both diagrams and how to use the applet. The stated mapping u =
        // (atan(x+t)+atan(x-t))/2, v = (atan(x+t)-atan(x-t))/2 sends, for example, x = 1, t = 0 to
        // u = pi/4, v = 0. As x grows without bound at t = 0, u approaches pi/2, which is the
        // right tip named in the text. The string refers to Aufgabe 3 and 4 by number, so
        // renumbering the tasks means editing this string too.
        beschreibungText =
        "\nBeschreibung:\n\n" +
        
        "   Dieses Applet zeigt zwei Möglichkeiten, eine (auf zwei Dimensionen vereinfachte) Raum-Zeit darzustellen: " +
        "Links das übliche Diagramm mit Koordinaten x (Ort) und t (Zeit), auf ein Inertialsystem bezogen. " +
        "Jedes Paar (x,t) entspricht einem Ereignis (hier,jetzt). Die Koordinaten x und t sind dimensionslos. " +
        "(Das kann erreicht werden, indem z.B. t in Vielfachen von 1 Jahr und x in Vielfachen von 1 Lichtjahr angegeben werden). " +
        "Bewegungsvorgänge x = x(t) werden durch Kurven (Weltlinien) dagestellt. " +
        "Photonen (Lichtsignale) bewegen sich mit der größten zulässigen Signalgeschwindigkeit und entsprechen " +
        "Geraden mit Anstieg 1 (nach rechts laufendes Photon) oder -1 (nach links laufendes Photon). " +
        "Weltlinien, die unterlichtschnelle Bewegungen darstellen, sind also in jedem Punkt `steiler´ als die 45°-Geraden von "+
        "Lichtsignalen. " +
        "Die eingezeichneten Koordinatenlinien haben voneinander jeweils den Abstand 1/2. Im gezeigten Bereich variieren " +
        "beide Koordinaten zwischen -2 und 2. Das ist natürlich nur ein kleiner Ausschnitt, denn die gesamte Raum-Zeit wird " +
        "durch die Ebene dargestellt und erstreckt sich unbegrenzt weit in alle Richtungen (räumlich wie zeitlich).\n" +
        
        "\n   Die rechte Hälfte des Applets zeigt ein `Penrose-Diagramm´ derselben Raum-Zeit: " +
        "Um die gesamte (x,t)-Ebene in einem begrenzten Diagramm darstellen zu können, werden " +
        "jedem Ereignis (x,t) zwei andere Zahlen (u,v) gemäß den Formeln" +
        "\n\n" +
        "         u + v = atan(x + t)\n         u - v  = atan(x - t)\n" +
        "\n" +
        "zugeordnet (atan = Arcus Tangens). Dies kann auch als" +
        "\n\n" +
        "         u = 1/2 ( atan(x + t) + atan(x - t) )\n" +
        "         v = 1/2 ( atan(x + t) - atan(x - t) )\n" +
        "\n" +
        "geschrieben werden. Da die Funktionswerte von atan zwischen -pi/2 und pi/2 liegen, ist der Bereich aller (u,v), " +
        "die von einem (x,t) herrühren, eine begrenzte Teilmenge der Ebene, und zwar das im rechten Diagramm gezeigte " +
        "auf die Spitze gestellte Quadrat (ohne Rand). Umgekehrt kann jedem Punkt (u,v) innerhalb dieses Quadrats durch" +
        "\n\n" +
        "         x = 1/2 ( tan(u + v) + tan(u - v) )\n" +
        "         t  = 1/2 ( tan(u + v) - tan(u - v) )" +
        "\n\n" +
        "ein Ereignis (x,t), d.h. ein Punkt in der links dargestellten Raum-Zeit-Ebene zugeordnet werden. " +
        "Damit ergibt sich eine Eins-zu-eins-Zuordnung zwischen Punkten der Ebene und Punkten des Quadrats - " +
        "und daher auch zwischen Kurven in der Ebene und Kurven im Quadrat. So sind die Entsprechungen der links " +
        "dargestellten Koordinatenlinien der Ebene im Quadrat ebenfalls eingezeichnet.\n" +
        
        "\n   Die Einheiten im Penrose-Diagramm ergeben sich aus den obigen Umrechnungsformeln: " +
        "Die rechte Spitze des Quadrats hat die Koordinaten u = pi/2, v = 0, die obere Spitze hat die " +
        "Koordinaten u = 0, v = pi/2 (siehe Aufgabe 4).\n" +
        
        "\n   Das Penrose-Diagramm enthält somit eine Art `zusammengequetschtes´ Bild der Raum-Zeit. " +
        "Dementsprechend sagen die Abstände zwischen zwei Punkten in diesem Diagramm nichts über deren " +
        "räumliche und zeitliche Entfernung aus. Dennoch besteht eine besonders wichtige Gemeinsamkeit: " +
        "Die Weltlinien von LICHTSIGNALEN werden in BEIDEN Diagrammen durch Geraden mit Anstieg 1 oder -1 " +
        "dargestellt (siehe Aufgabe 3). Mit anderen Worten: Die `Lichtkegel´ sind in beiden Fällen 45°-Gerade. " +
        "Da Lichtsignale bestimmen, welche Paare von Ereignissen zueinander in kausalem Zusammenhang stehen, " +
        "hilft das Penrose-Diagramm, die KAUSALSTRUKTUR der Raum-Zeit - inklusive des `Unendlichen´ - anschaulich " +
        "darzustellen.\n" +
        
        "\nPenrose-Diagramme spielen in der Relativitätstheorie eine wichtige Rolle, insbesondere, " +
        "wenn es um kompliziertere Beispiele als dem hier gezeigten (gekrümmte Raum-Zeiten, z.B. schwarze " +
        "Löcher) geht.\n" +
        
        "\nBedienung des Applets:\n\n   Sie können Punkte und Lichtstrahlen (genauer: Weltlinien von Lichtsignalen) " +
        "durch das Ereignis, auf dem der Cursor gerade steht, oder auch beliebige Kurven (durch Mausziehen) in eines " +
        "der beiden Diagramme einzeichnen, wonach die jeweilige Entsprechung im anderen Diagramm automatisch " +
        "mitgezeichnet wird. Die Koordinaten x, t, u und v des Punktes, auf dem der Cursor gerade steht, werden angezeigt.\n" +
        
        "\n   Beim Zeichnen von Kurven durch Mausziehen bewegen Sie den Cursor bitte LANGSAM, insbesondere auf " +
        "einem langsamen Computer!!! Das ist wichtig, um einigermaßen schöne Kurven in beiden Diagrammen zu erhalten " +
        "und Knicke zu vermeiden.\n" +
        
        "\n   Mit Hilfe des Buttons `Cursor´ können Sie zwischen Pfeil- und Fadenkreuz-Cursor umschalten.\n" ;
        
        
        // Seven tasks. Tasks 1, 2, 5 and 6 are done by drawing in the applet; tasks 3, 4 and 7 are
        // proofs or calculations. Task 7 asks for the conformal factor f(u,v) in ds² = f(u,v)(dv²
        // - du²), and its answer is in loesungenText. Tasks 5 and 6 use the same line u = 0.8, so
        // changing that value means changing both tasks and their solutions together.
        aufgabenText =
        "\nAufgaben:\n\n" +
        
        "   Wenn Sie in den folgenden Aufgaben den Modus `Frei zeichnen´ benötigen, so bewegen Sie die Maus so genau es " +
        "Ihnen möglich ist. Mit Hilfe des Buttons `Cursor´ können Sie zwischen Pfeil- und Fadenkreuz-Cursor umschalten.\n" +
        
        "\n   1. Zeichnen Sie nach Belieben Punkte, Lichtstrahlen und Linien in beiden Diagrammen, um ein Gefühl für " +
        "die 1-1-Entsprechung dieser beiden Darstellungen zu bekommen! Überzeugen Sie sich mit Hilfe der eingeblendeten " +
        "Koordinatenanzeige, dass einander entsprechende Punkte tatsächlich (innerhalb einer durch die Pixelgröße " +
        "begrenzten Genauigkeit) die gleichen x-, t-, u- und v-Koordinaten haben!\n" +
        
        "\n   2. Zeichnen Sie (im Modus `Frei zeichnen´) die Weltlinie einer bei x = 1/2 ruhenden Uhr. " +
        "In Zeitintervallen von 1/2 `tickt´ sie - zeichnen Sie die Tick-Ereignisse (im Modus `Punkt´) ein! " +
        "Die entsprechende Situation im Penrose-Diagramm sieht zwar ein bisschen verzerrt aus, beschreibt " +
        "aber genau denselben physikalischen Vorgang. Daran erkennen Sie, dass die Weltlinie eines freien Teilchens " +
        "im Penrose-Diagramm durchaus gekrümmt aussehen kann, und dass die Abstände der Punkte, die die Tick-Ereignisse " +
        "darstellen, nicht mit den Zeitintervallen ihres Aufeinanderfolgens identisch sind.\n" +
        "Zeichnen Sie die Weltlinien von zwei (jeweils bei x = -1/2 und x = 1/2) ruhenden Teilchen. " +
        "(Das sind genau zwei der bereits im Applet eingezeichneten Koordinatenlinien). " +
        "Am Resultat erkennen Sie, dass Weltlinien von Teilchen, die immer im selben Abstand voneinander bleiben, " +
        "einander im Penrose-Diagramm annähern können.\n" +
        
        "\nNun folgen zwei theoretische Aufgaben:\n\n" +
        
        "   3. Beweisen Sie, dass Weltlinien von Lichtsignalen im Penrose-Diagramm durch Geraden vom Anstieg 1 und " +
        "-1 dargestellt werden.\n" +
        
        "\n   4. Beweisen Sie, dass die vier Begrenzungslinien des Penrose-Diagramms die Gleichungen\n" +
        "\n        u + v =   pi/2,\n        u + v = - pi/2,\n        u - v  =   pi/2  und\n        u - v  = - pi/2\n" +
        "\nerfüllen! (Tipp: Benützen Sie die Tatsache, dass atan(z) gegen pi/2 konvergiert, wenn z gegen Unendlich geht, " +
        "und dass atan(z) gegen -pi/2 konvergiert, wenn z gegen minus Unendlich geht!)\n" +
        "   Zusammen mit dem Resultat von Aufgabe 3 bedeutet das, dass das `Unendliche´ als `lichtartige Linien´, " +
        "gewissermaßen als `Lichtstrahlen, die im Unendlichen verlaufen´ angesehen werden kann.\n" +
        
        "\nUnd nun wieder Aufgaben, die Sie mit Hilfe des Applets lösen können:\n\n" +
        
        "   5. Zeichnen Sie (im Modus `Frei zeichnen´, so genau es geht) im Penrose-Diagramm die Weltlinie eines Teilchens, " +
        "dessen Koordinate u immer den Wert 0.8 hat! Wie bewegt sich das Teilchen physikalisch (d.h. vom linken Diagramm " +
        "her interpretiert)?\n" +
        "Kann ein vom Ereignis mit Koordinaten x = -1, t = 0 ausgehendes Lichtsignal das Teilchen einholen?\n" +
        
        "\n   6. Zeichnen Sie (im Modus `Frei zeichnen´) im Penrose-Diagramm die Weltlinie eines Teilchens, " +
        "dessen Koordinate u immer den Wert 0.8 hat! (Das ist dieselbe Linie wie in Aufgabe 5). " +
        "Diskutieren Sie den kausalen Zusammenhang des Teilchens zu den Ereignissen\n" +
        "\n         A ... x = 0.1,  t =  0" +
        "\n         B ... x =   0,  t = -1/2" +
        "\n         C ... x =   0,  t =  0.1.\n" +
        
        "\n   7. Zusatzaufgabe für Fortgeschrittene: In der Speziellen Relativitätstheorie wird ein " +
        "`raum-zeitlicher Abstandbegriff´ verwendet, der sich vom gewöhnlichen (rein räumlichen) Abstand unterscheidet. " +
        "Für zwei - nahe benachbarte - Ereignisse mit Koordinaten (x,t) und (x+dx,t+dt) ist das " +
        "`raum-zeitliche Abstandsquadrat´ (die `Metrik´) durch die Formel\n" +
        "\n                ds² = dt² - dx²                       (1)\n" +
        "\ngegeben. Ihr Wert ist in allen Inertialsystemen der gleiche, und sie enthält alle Informationen über " +
        "gemessene Längen und Zeiten." +
        "\nZeigen Sie, dass diese Grösse auch durch die Koordinaten des Penrose-Diagramms ausgedrückt werden kann, " +
        "und dass sie dann durch\n" +
        "\n                ds² = f(u,v) (dv² - du²)            (2)\n" +
        "\nbeschrieben wird! Berechnen Sie den Vorfaktor f(u,v) !\n" +
        
        "Die beiden Formeln (1) und (2) unterscheiden sich in der Form nur durch den Vorfaktor. Eine " +
        "Koodinatentransformation (x,t) --> (u,v) mit dieser Eigenschaft heißt `konform´, " +
        "f(u,v) heißt `konformer Faktor´. Da die beiden - benachbarten - Ereignisse genau dann auf der " +
        "Weltlinie eines Lichtsignals liegen, wenn ds² = 0 ist, haben diese Transformationen eine besondere Eigenschaft: " +
        "sie belassen Weltlinien von Lichtsignalen als Geraden vom Anstieg 1 und -1 und eignen sich daher besonders gut " +
        "für die Analyse der Kausalstruktur. Ob die Raum-Zeit als Ebene mit der Metrik (1) oder als Penrose-Diagramm mit Metrik (2) " +
        "beschrieben wird, ist vom physikalischen Standpunkt aus betrachtet völlig gleichgültig. Beide Versionen beinhalten genau " +
        "dieselbe Menge an Information. Sie können einfach als zwei verschiedene Darstellungsformen ein und derselben Sache betrachtet " +
        "werden: des sogenannten `Minkowski-Raums´, der Raum-Zeit der Speziellen Relativitätstheorie.\n" ;
        
        
        // Solutions start at task 3, since tasks 1 and 2 are open exploration. The task 7 result
        // f(u,v) = 1/[cos²(u+v) cos²(u-v)] gives f = 1 at u = v = 0, so both metrics agree at the
        // origin. As u + v approaches pi/2, the cosine goes to zero and f grows without bound,
        // which fits the edge of the square standing for infinity.
        loesungenText =
        "\nLösungen:\n\n" + 

        "   3. Für ein nach rechts laufendes Sichtsignal ist x - t konstant. Aufgrund der Umrechnungsformeln ergibt " +
        "sich daraus sofort, dass u - v [was ja gerade atan(x - t) ist] ebenfalls konstant ist. Das ist aber genau " +
        "die Gleichung einer Geraden im uv-Diagramm mit Anstieg 1. Für ein nach links laufendes Sichtsignal ist " +
        "x + t konstant, daher auch u + v.\n" +
        
        "\n   4. Da für jedes reelle z die Ungleichung\n" +
        "\n                  -pi/2 < atan(z) <pi/2\n" +
        "\ngilt, und da im Limes z gegen (minus) Unendlich atan(z) gegen (-)pi/2 geht, folgt " +
        "für jedes Ereignis, dass die ihm zugeordneten Zahlen u, v\n" +
        "\n             -pi/2 < u + v < pi/2\n" +
        "\nund\n" +
        "\n             -pi/2 < u - v < pi/2\n" +
        "\nerfüllen, und dass sich die Begrenzungslinien dieses Gebiets ergeben, indem < und > durch = ersetzt wird: " +
        "das liefert genau die Gleichungen der vier angegebenen Geraden.\n" +
        
        "\n   5. Das Teilchen erfährt eine (positive) Beschleunigung (die einer nach rechts wirkenden Kraft " +
        "entspricht). Es kommt zunächst mit hoher Geschwindigkeit von rechts, wird abgebremst, kehrt " +
        "schliesslich um und rast wieder nach rechts davon. Auf seinem Weg kommt seine Geschwindigkeit " +
        "der Lichtgeschwindigkeit (die in den verwendeten Einheiten 1 ist) beliebig nahe.\n" +
        "Es kann kein Signal empfangen, das vom Ereignis (x=-1, t=0) herrührt, da seine Weltlinie und die " +
        "Weltlinien der vom Ereignis ausgehenden Lichtsignale einander nie schneiden. (Im linken Diagramm " +
        "lässt sich das vermuten, im rechten wird es zur Gewissheit.)\n" +
        
        "\n   6.  A ... Ein von A ausgesandtes Lichtsignal kann das Teilchen erreichen. " +
        "Das Ereignis A kann Signale, die vom Teilchen in seiner frühen Geschichte ausgesandt wurden, empfangen." +
        "\n        B ... Ein von B ausgesandtes Lichtsignal kann das Teilchen erreichen. " +
        "Das Ereignis B kann aber keine Signale empfangen, die je vom Teilchen ausgesandt wurden." +
        "\n        C ... Ein von C ausgesandtes Lichtsignal kann das Teilchen nicht mehr erreichen. " +
        "Das Ereignis C kann aber Signale, die vom Teilchen in seiner frühen Geschichte ausgesandt wurden, empfangen.\n" +
        
        "\n   7. Mit tan'(z) = 1/cos²(z) und den Umrechnungsformeln" +
        "\n\n" +
        "     x + t = tan(u + v)      x - t = tan(u - v)\n" +
        "\nergibt sich" +
        "\n\n" +
        "     d(x + t) = dx + dt = (du + dv)/cos²(u + v)\n" +
        "     d(x - t)  = dx - dt   = (du - dv)/cos²(u - v).\n" +
        "\nSchreibt man ds² als (dt + dx)(dt - dx), so wird" +
        "\n\n" +
        "    ds² = f(u,v) (dv + du) (dv - du) = f(u,v) (dv² - du²)" +
        "\n\nmit\n\n" +
        "      f(u,v) = 1/[cos²(u + v) cos²(u - v)].\n" ;
        
        
        
        // Background text for teachers. It covers several representations of the same
        // two-dimensional Minkowski space, conformal transformations that leave light cones
        // unchanged, and compactification when the border of the diagram is added.
        didHgrText =
        "\n" +
        "Dieses dynamische Diagramm führt vor Augen, dass gewisse mathematische Objekte - in diesem " +
        "Fall der zweidimensionale Minkowski-Raum - oft auf verschiedene Weise dargestellt werden können. " +
        "Die Wahl der Darstellungsform ist dabei in der Regel lediglich eine Sache der Zweckmäßigkeit. " +
        "Weiters illustriert es auf anschauliche Weise das Prinzip der `konformen Transformation´ einer " +
        "Raum-Zeit-Metrik, d.h. eines Wechsels der Darstellungsform, die die Lichtkegelstruktur unberührt " +
        "lässt. Insbesondere die in Aufgabe 7 aufgeworfene Fragestellung führt direkt in die Methoden der " +
        "Relativitätstheorie ein.\n" +
        
        "\nDarüber hinaus lassen sich anhand des Applets weiterführende Konzepte diskutieren. Wird etwa " +
        "der Rand des Penrose-Diagramms (das `Unendliche´) zum Modell der Raum-Zeit hinzugefügt, so liegt " +
        "eine sogenannte `Kompaktifizierung´ vor.\n";
        
        // A plain string, not computed, and the only text handed to the About button.
        monatJahr = "Mai 2000";
        } // texteDefinieren
        
    } // class n_PenroseDiagramm
