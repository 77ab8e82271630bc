import java.applet.Applet;
import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

class ZeichenFlaeche_EulerscheZahl extends Panel {
    
    //  Zeichenbereich mit Applet-Schmuck
    Applet applet;
    int xTot, yTot;
    
    private Image   oi;
    private Graphics og;
    
    /**
     * Stays zero until nurZuBeginn has run. paint and update test it so the images are built
     * exactly once.
     */
    byte nur_zu_Beginn;
    
    // Grundlegendes
    KoordSys koordSys = new KoordSys(
        365, 300, 350, 350, 270, 55, 80, 80, 1, "x", "y"
    );

    // Verschiebbarer Regler
    SchiebeReglerH schiebeReglerH =
                    new SchiebeReglerH( 49, 432, 400, 100, 40,
                    193
                );

    //Mauskoordinaten
    int xAktuell, yAktuell, xZuletzt;
    
    //Variablen rund um die zum Regler gehörende Funktion
    double a;
    float afloat;
    Runden runden2 = new Runden(2);
    double xschnitt;    int ahochxBeschriftungX, ahochxBeschriftungY;
    
    private Image iHinterGrund;
    private Graphics gHinterGrund;

    //Konstruktor
    ZeichenFlaeche_EulerscheZahl(Applet applet) {
        this.applet = applet;
        
        xTot = applet.getSize().width  - 1;
        // The height leaves out 36 pixels of the applet. Both sizes are fixed here and set the
        // off-screen image size, so a later resize is not followed.
        yTot = applet.getSize().height - 36;
        
        enableEvents(
            AWTEvent.MOUSE_EVENT_MASK        | AWTEvent.MOUSE_MOTION_EVENT_MASK
        );
        requestFocus();
    }

    /**
     * Deferred until the first paint because createImage returns null before the panel is
     * displayable. Everything that never changes is drawn here once into iHinterGrund.
     */
    void nurZuBeginn() {
        oi = createImage(xTot, yTot);
        og = oi.getGraphics();

        iHinterGrund = createImage(xTot, yTot);
        gHinterGrund = iHinterGrund.getGraphics();
        gHinterGrund.setColor(getBackground());
        gHinterGrund.fillRect(0, 0, xTot, yTot);
        
        koordSys.koordLinienZeichnen(new Color(176, 210, 255), gHinterGrund);
        koordSys.zeichnen(           gHinterGrund);
        koordSys.streckeZeichnen(-1.55, -0.55,    2.25, 3.25,   Color.blue, gHinterGrund);
        gHinterGrund.setFont(new Font("TimesRoman", Font.BOLD, 15));
        gHinterGrund.setColor(Color.blue);
        gHinterGrund.drawString("1 + x",   551,  51);
        
        nur_zu_Beginn = 1;
    }

    /**
     * Overridden so the panel is not cleared first. The whole frame is drawn into og and copied in
     * one step, which avoids flicker.
     */
    public void update(Graphics gu) {
        if (nur_zu_Beginn == 0) nurZuBeginn();
        
        paint(og);
        gu.drawImage( oi, 0, 0, null);
    }
    
    public void paint(Graphics gr) {
        if (nur_zu_Beginn == 0) nurZuBeginn();
        
        gr.drawImage(iHinterGrund, 0, 0, null);
        
        gr.setFont(new Font("TimesRoman", Font.BOLD, 15));
        
        // Maps the knob's left edge linearly onto a. xS 50 gives 0.2 and xS 430 gives 5.0, the two
        // ends of the knob's allowed range.
        afloat = runden2.runden(0.01263157894736842*schiebeReglerH.xS - 0.43157894736842106);
        // The start position 193 maps to about 2.0063, so it is pinned to exactly 2.
        if (schiebeReglerH.xS == 193) afloat = 2;
        a = afloat;
        // Draws the curve as segments 0.05 wide. A segment is skipped when either end reaches 100
        // or more in magnitude.
        for (double x = -4.38; x <= 4.3; x = x + 0.05) {
            if (
                Math.abs(Math.pow(a, x)) < 100      &&
                Math.abs(Math.pow(a, x+0.05)) < 100
            ) {
                koordSys.streckeZeichnen(x, Math.pow(a, x),    x+0.05,   Math.pow(a, x+0.05),
                    Color.red, gr);
            }
        }
        gr.setColor(Color.red);
        // The label goes where the curve stays near the axis: on the left for rising curves (a >=
        // 1) and on the right for falling ones.
        if (a >= 1) {
            ahochxBeschriftungX = koordSys.koordToPixelX(-3.9);
            ahochxBeschriftungY = koordSys.koordToPixelY(Math.pow(a,-3.9))-10;
        } else {
            ahochxBeschriftungX = koordSys.koordToPixelX(3.74);
            ahochxBeschriftungY = koordSys.koordToPixelY(Math.pow(a, 3.74))-10;
        }
        gr.drawString( "a",      ahochxBeschriftungX           ,  ahochxBeschriftungY  );
        gr.drawString( "x",      ahochxBeschriftungX + 7       ,  ahochxBeschriftungY - 5);
        
        gr.setColor(new Color(241, 241, 229));  //Die Hintergrundfarbe Applets
        gr.fillRect(0, 0, 350, 40);             //bei Berühren mit Fadenkreuz abdecken
        gr.fillRect(390, 0, 350, 40);           //(links/rechts von Button)
        
        // Every a^x passes through (0, 1), so this point is marked for any slider position.
        koordSys.punktZeichnen(    0.0,    1.0,                   gr);
        // From xS 168 upward, a is about 1.69 or more. Below that, no second intersection with 1 +
        // x is drawn.
        if (schiebeReglerH.xS >= 168) {
            // This starting guess comes from setting the second-order expansion a^x ≈ 1 + x ln a +
            // (x ln a)²/2 equal to 1 + x. At a = e it gives 0.
            xschnitt = 2 * (1 - Math.log(a)) / (Math.pow(Math.log(a),2)) ;
            if (a < Math.E) {
                for (int i = 1; i < 10; i++) {
                    xschnitt = (Math.log(1 + xschnitt)) / Math.log(a);
                }
            } else for (int i = 1; i < 10; i++) xschnitt = Math.pow(a, xschnitt) - 1;
            koordSys.punktZeichnen(     xschnitt,   1 + xschnitt,          gr);
        }
        
        // This is the plot area in pixels. Inside it the cursor becomes a crosshair and its plot
        // coordinates are written at the top right, over the strips cleared above.
        if ( 15 < xAktuell && xAktuell < 715 && 31 < yAktuell && yAktuell < 357 ) {
            setCursor(new Cursor(Cursor.CROSSHAIR_CURSOR));
            gr.setColor(new Color( 0,150, 0));
            gr.drawString(
                "(x, y) = (" + runden2.runden(
                    koordSys.pixelToKoordX(xAktuell)) + ", " +
                    runden2.runden(koordSys.pixelToKoordY(yAktuell)) +")", 582, 28);
            gr.setColor(Color.black);
        } else setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        
        schiebeReglerH.zeichnen(gr);
        gr.setColor(new Color(170, 170, 170));
        gr.setFont(new Font( "TimesRoman", Font.BOLD, 21));
        // Position 249, set by the a = e button, gets the exact label because the mapped a there
        // is only about 2.714.
        if (schiebeReglerH.xS != 249)
            gr.drawString("a = " + afloat,   528,  405);
        else gr.drawString("a = e = 2.7182818...",   528,  405);
        
    }
    
    /**
     * A press only records the x where a drag starts; all other mouse events go to the default
     * handling.
     */
    public void processMouseEvent(MouseEvent e) {
        if (e.getID() == MouseEvent.MOUSE_PRESSED) {
            xZuletzt = e.getX();
        } else   super.processMouseEvent(e);
    }
    
    public void processMouseMotionEvent(MouseEvent e) {
        if (e.getID() == MouseEvent.MOUSE_DRAGGED)  {
            xAktuell = e.getX();
            yAktuell = e.getY();
            // The offset since the last drag event moves the knob. xZuletzt is updated even when
            // the move is refused, so a rejected step is not added to the next one.
            if (schiebeReglerH.verschieben(xAktuell, yAktuell, xAktuell - xZuletzt))
                repaint();
            xZuletzt = xAktuell;
        } else if (e.getID() == MouseEvent.MOUSE_MOVED)  {
            xAktuell = e.getX();    yAktuell = e.getY();
            repaint();
                
        } else   super.processMouseMotionEvent(e);
    }
        
    //ActionButton-Reaktion wird gemeldet
    void onActionButtonClick(String aktionsText, ActionEvent e) {
        // Only the a = e label is handled. Setting xS directly skips the range test in
        // verschieben.
        if (aktionsText.equals("a = e")) {
            schiebeReglerH.xS = 249 ;    // Regler auf a = e stellen
            repaint();
        }
    }
}
