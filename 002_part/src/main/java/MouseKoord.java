/*
 * Writes the given cursor position and the two size values as two dark green lines near the
 * top-left corner, then restores the caller's font and colour.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

class MouseKoord {  //Anzeige der Koordinaten des Mauscursors
    
    //lokale Variablen
    Font lastFont;
    Color lastColor;
    
    
    void anzeigen(int x, int y, int xTot, int yTot, Graphics gr) {
        
        lastFont = gr.getFont();
        lastColor = gr.getColor();
        gr.setColor(new Color(0, 100, 0));
        gr.setFont(new Font("Helvetica", Font.BOLD, 13));
        gr.drawString(
            "X = " + x + "  Y = " + y,      20, 20
        );
        gr.drawString(
            "xTot = " + xTot + "  yTot = " + yTot,      20, 35
        );
        
        gr.setColor(lastColor);
        gr.setFont(lastFont);
    }
}
