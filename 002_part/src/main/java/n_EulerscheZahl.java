/*
 * The applet entry point that builds the page, with the drawing panel filling the centre and a row
 * of five buttons above it. Four MoTextButtons receive the German text strings prepared by
 * texteDefinieren. The a = e button reports to the drawing panel, which moves its slider and
 * repaints. init must fill the texts before those buttons are built, since each button receives
 * the string values when it is constructed.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Panel;

public class n_EulerscheZahl extends Applet {
    
    private ZeichenFlaeche_EulerscheZahl zfl;

    private Panel buttonPanel;
    private MoTextButton beschreibung;
    private MoTextButton didHgr;
    private MoTextButton about;
    private MoTextButton hilfe;
    private String beschreibungText, didHgrText, monatJahr;
    
    private MoActionButton_EulerscheZahl  agleiche;
    
    /**
     * This is the same colour that the drawing panel's paint hard-codes to cover its top strips,
     * so the two values must be changed together.
     */
    Color hgr = new Color(241, 241, 229);        //Hintergrundfarbe
    
    public void init() {
        // Created first because the a = e button needs it as the target of its clicks.
        zfl = new ZeichenFlaeche_EulerscheZahl(this);
        
        zfl.setBackground(hgr);
                        
        // Must run before the MoTextButton constructors; called later, they would receive null for
        // the still-unset strings.
        texteDefinieren();
        
        beschreibung = new MoTextButton("Beschreibung", beschreibungText, this);
        
        // The label also serves as the action key. The drawing panel reacts only to the exact
        // string a = e, so renaming the button would make its clicks do nothing.
        agleiche = new MoActionButton_EulerscheZahl("a = e", zfl);
        // Replaces the white background set in the button's constructor, which sets it apart from
        // the text buttons.
        agleiche.setBackground(new Color(241, 225, 205));
        
        didHgr  = new MoTextButton("Didaktischer Hintergrund",
                    didHgrText, this);
        about =   new MoTextButton("About", monatJahr, this);
        hilfe  =  new MoTextButton("Hilfe", "Standard", this);
            
        // A separate panel lets FlowLayout centre the buttons in a row that wraps onto further
        // lines when the applet is too narrow.
        buttonPanel = new Panel();
        buttonPanel.setBackground(hgr);

        buttonPanel.setLayout(new FlowLayout());
        buttonPanel.add(beschreibung);
        buttonPanel.add(agleiche);
        buttonPanel.add(didHgr);
        buttonPanel.add(about);
        buttonPanel.add(hilfe);
            
        // With BorderLayout the button row takes its preferred height at the top, and the drawing
        // panel gets all the remaining space.
        setLayout(new BorderLayout());
        add("North",  buttonPanel);
        add("Center", zfl);
    }
    
    /**
     * Only assigns the three strings. Each text is built by concatenation, with blank lines and
     * indented formulas written as newline characters and leading spaces.
     */
    void texteDefinieren() {        
        beschreibungText = 

        ("\n" +
         "Beschreibung:\n" +
         "\n" +
         "   Dieses Applet illustriert die Definition der Eulerschen Zahl e. " +
         "Die rote Linie ist der Graph einer Exponentialfunktion der Form\n\n" +
         "               f(x) = a^x .\n\n" +
         "Der Wert von a kann im Bereich zwischen 0.2 und 5 mit Hilfe des " +
         "Schiebereglers eingestellt werden. Da für jede dieser " +
         "Funktionen f(0) = 1 gilt, schneidet ihr Graph die y-Achse immer im " +
         "Punkt (0,1).  " +
         "Daneben ist in blauer Farbe der Graph der Funktion\n\n" +
         "               g(x) = 1 + x\n\n" +
         "dargestellt, der die y-Achse ebenfalls im Punkt (0,1) schneidet.\n" +
         "\n" +
         "   Stellen Sie a = 0.2 ein, erhöhen Sie a langsam und beobachten Sie, " +
         "wie sich die beiden Graphen zueinander verhalten: Im allgemeinen Fall " +
         "ist für manche x\n\n"+
         "               a^x > 1 + x ,\n\n" +
         "während für andere x\n\n"+
         "               a^x < 1+ x\n\n" +
         "gilt. Für a < 1 schneiden die beiden Graphen einander nur im Punkt (0,1). " +
         "Ist a > 1, so " +
         "treten mehrere Fälle auf: Zunächst schneiden die beiden Graphen einander " +
         "noch in einem weiteren Punkt im Bereich positiver x (d.h.`rechts´ von der " +
         "y-Achse). Ab a = 1.69 ist dieser Schnittpunkt im Applet sichtbar. " +
         "(Für kleinere a ist er zu weit rechts). "+
         "Wird nun a weiter erhöht, so rutscht dieser zweite Schnittpunkt immer " +
         "näher an den Punkt (0,1) heran, bis er schliesslich mit ihm " +
         "zusammenfällt. Das geschieht bei\n\n" +
              "               a = 2.7182818...\n\n" +
         "Dieser Wert wird als Eulersche Zahl e bezeichnet. " +
         "Stellen Sie ihn ein! "+
         "(Alternativ dazu können Sie auch auf den Button `a = e´ klicken). "+
         "Diese Einstellung ist die einzige, in der die rote Linie an keiner " +
         "Stelle unterhalb der blauen liegt! " +
         "Wird a weiter erhöht, so wandert der zweite Schnittpunkt nach links, " +
         "d.h. in den Bereich negativer x hinein.\n" + 
         "\n" +
         "   Definition der Eulerschen Zahl: e ist die einzige (positive) Zahl, " +
         "für die\n\n" +
         "               e^x  >=  1 + x      für alle x\n\n"+
         "gilt (wobei das Zeichen >= für `größer-gleich´ steht).\n"+
         "\n" +
         "   Nachbemerkung: Das Verhalten eines Graphen nahe der y-Achse widerspiegelt " +
         "das Verhalten der entsprechenden Funktion für kleine |x|. Interessanterweise "+
         "verhält sich die Funktion f(x) = a^x für `schöne´ Zahlen a (etwa a = 2) " +
         "und kleine |x| nicht sehr `schön´. Lediglich für die irrationale Zahl a = e " +
         "finden wir, dass der Anstieg der Kurve e^x im Punkt (0,1) genau 1 ist. "+
         "Wir können das auch so ausdrücken: Die Kurven y = e^x und y = 1 + x sind " +
         "zueinander tangential - sie berühren einander im Punkt (0,1). "+
         "e ist unter allen positiven Zahlen a die einzige, für die das zutrifft. "+
         "In der Differentialrechnung wird dieser Sachverhalt genauer formuliert, "+
         "aber die grundlegende Idee finden wir bereits hier vor.\n" +
         "\n" +
         "\n" +
         "   Wenn Sie den Cursor auf den dargestellten Ausschnitt der Koordinatenebene " +
         "führen, verwandelt er sich in ein Fadenkreuz, und die " +
         "Koordinaten des aktuellen Punktes werden rechts oben angezeigt. Damit " +
         "können Sie (näherungsweise) `Vermessungen´ durchführen.\n"
        );
        

        // The didactic background contrasts the usual limit of (1 + 1/n)^n with defining e by the
        // inequality e^x >= 1 + x for all x. It sketches how that limit follows from the
        // inequality by restricting x to 1/n and -1/(n+1).
        didHgrText =

        ("\n" +
         "Dieses Applet zeigt eine Alternative zur herkömmlichen Einführung der " +
         "Zahl e auf. Üblicherweise wird e anhand der `kontinuierlichen " +
         "Verzinsung´ als Grenzwert der Folge\n" +
         "\n" +
         "               (1 + 1/n)^n\n" +
         "\n" +
         "für `n gegen unendlich´ definiert. Diese Methode hat einige Nachteile:\n" +
         "\n" +
         "  - Als rein rechnerische Argumentation ist sie nicht sehr anschaulich.\n" +
         "\n" +
         "  - Sie ist inhaltlich problematisch: Eine kontinuierliche Verzinsung " +
         "wird durch die Funktion (1 + p)^t beschrieben, wobei p = Zinssatz/100% " +
         "und t = Zeit (in Jahren gemessen, darf aber reell sein). " +
         "Die Zahl e wird also gar nicht benötigt! " +
         "Die übliche Argumentation führt auf die Funktion e^(pt), " +
         "womit aber p nicht (!) dem jährlichen Zinssatz entspricht.\n" +
         "\n" +
         "  - Sie verweist nicht auf die Bedeutung, die der Zahl e als `natürlicher´ " +
         "Basis zukommt. Auch in der nachfolgenden stofflichen Entwicklung eignet " +
         "sie sich nicht gut als Anknüpfungspunkt.\n" +
         "\n" +
         "   Die hier vorgestellte Argumentation hingegen ist insofern die `natürlichere´, " +
         "als sie direkt auf die tiefere Bedeutung der Zahl e in der Mathematik abzielt: " +
         "Sie ist zentral, wenn nach dem Zusammenhang zwischen dem Wert der Konstanten a " +
         "und dem Verhalten der Funktion f(x) = a^x für kleine x gefragt wird. " +
         "Weiters lässt sich e ohne große Mühe als Grenzwert der Folge (1 + 1/n)^n darstellen: " +
         "Dazu muss das x in der Ungleichung\n\n" +
             "               e^x  >=  1 + x\n\n"+
         "lediglich auf die Werte 1/n und -1/(n+1), für natürliche Zahlen n, " +
         "eingeschränkt werden.\n" +
         "\n" +
         "   Die Tatsache, dass im Applet eine Tangente auftritt, " +
         "sollte keine Angst vor einem Vorgriff auf die Differentialrechnung "+
         "erwecken: Sie ist unbegründet, da die Formulierung der Definition von e ohne die Begriffe " +
         "`Tangente´ und `Anstieg´ auskommt.   " +
         "Aufgrund der Anschaulichkeit der Situation, " +
         "die das Applet darstellt, ist es didaktisch vertretbar, auf einen " +
         "formalen (rechnerischen) Beweis der Existenz und Eindeutigkeit einer Zahl, " +
         "für die\n" +
         "\n" +
         "               e^x  >=  1 + x      für alle x\n" +
         "\n" +
         "gilt, zu verzichten. (Wird ein solcher Beweis dennoch gewünscht, so kann er " +
         "durchaus ohne Vorgriffe auf Methoden der Differentialrechnung " +
         "durchgeführt werden).\n"
        );

        // Shown as the text of the About button.
        monatJahr        = "Mai 2002";
    }
}
