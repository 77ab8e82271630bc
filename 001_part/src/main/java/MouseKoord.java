/*
 * Draws the given position and the two size values in dark green bold text, then puts the previous
 * Graphics font and color back for later drawing.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

class MouseKoord
{
  Font lastFont;
  Color lastColor;
  
  void anzeigen(int xIn,int yIn,int xTot,int yTot,Graphics graph)
  {
    lastFont = graph.getFont();
    lastColor = graph.getColor();
    
    graph.setColor(new Color(0,100,0));
    graph.setFont(new Font("Helvetica",Font.BOLD,13));
    graph.drawString("X = "+xIn+"  Y = "+yIn,20,100);
    graph.drawString("xTot = "+xTot+"  yTot = "+yTot,20,115);

    graph.setColor(lastColor);
    graph.setFont(lastFont);
  }
}
