/*
 * A horizontal slider. zeichnen paints a thin track dXges pixels long, starting at xLinks on the
 * line ySMittel, plus a raised knob dxS wide whose left edge is xS. verschieben shifts xS by a
 * drag offset when the pointer is near the knob and the knob would stay inside the track. The
 * owner reads xS directly and repaints whenever verschieben returns true.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

class SchiebeReglerH {
    //lokale Variablen
    Font lastFont;
    Color lastColor;
    
    /**
     * tolX and tolY widen the knob's hit area on each side. xS is the knob's left edge in pixels
     * and is the only value that changes after construction.
     */
    int xLinks, dXges, ySMittel, tolX, tolY, xS;

    int dxS =  50,
        dyS =  30,
        dicke = 4,
        del =   7,
        mu =    5;
        
    SchiebeReglerH(int xLinks, int dXges, int ySMittel, int tolX, int tolY, int xS) {
        this.xLinks = xLinks;
        this.dXges = dXges;
        this.ySMittel = ySMittel;
        this.tolX = tolX;
        this.tolY = tolY;
        this.xS = xS;
    }
    
    void zeichnen(Graphics gr) {
        lastFont = gr.getFont();
        lastColor = gr.getColor();
        
        gr.setColor(new Color(210, 203, 213));
        gr.fillRect(xLinks,         ySMittel-dicke/2,   dXges, dicke);
        
        gr.fill3DRect(  xS,         ySMittel-dyS/2,     dxS,   dyS, true);
        gr.setColor(Color.cyan);
        // Two arrow outlines point outward. Each tip sits del+mu pixels in from a knob edge, and
        // each is closed by the vertical bar drawn below.
        gr.drawLine(xS+del+mu,      ySMittel,           xS+2*del+mu,      ySMittel-del);
        gr.drawLine(xS+del+mu,      ySMittel,           xS+2*del+mu,      ySMittel+del);
        gr.drawLine(xS+dxS-del-mu,  ySMittel,           xS+dxS-2*del-mu,  ySMittel-del);
        gr.drawLine(xS+dxS-del-mu,  ySMittel,           xS+dxS-2*del-mu,  ySMittel+del);
        gr.drawLine(xS+2*del+mu,    ySMittel-del,       xS+2*del+mu,      ySMittel+del);
        gr.drawLine(xS+dxS-2*del-mu,ySMittel-del,       xS+dxS-2*del-mu,  ySMittel+del);
        
        gr.setColor(lastColor);
        gr.setFont(lastFont);
    }
    
    boolean verschieben(int x, int y, int diff) {
        // All three tests must hold: y lies within dyS/2+tolY of the centre line, x lies within
        // tolX of the knob, and the moved knob stays strictly inside the track. With xLinks 49,
        // dXges 432 and dxS 50, xS can only reach 50 to 430.
        if (
                     ySMittel-dyS/2-tolY < y    && y < ySMittel+dyS/2+tolY &&
              xS        - tolX <     x    &&  x  <   xS + dxS + tolX &&
              xLinks    < xS + diff            &&       xS + diff + dxS < xLinks + dXges
        ) {
            xS = xS + diff;
            return true;   //neu zeichnen
        } else return false;
    }
}
