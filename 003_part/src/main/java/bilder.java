/*
 * Paints two identical framed captions side by side, one on a red and one on a green 340 by 80
 * rectangle.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class bilder extends Applet
{
    Font FontSTART = new Font("Helvetica",Font.BOLD,17);
    
    /**
     * The width 710 is the second rectangle's start at 360, plus its 340 pixels, plus a 10-pixel
     * margin.
     */
    public void init(){
	// Applet Fenstergroesse
	   resize(710,190);
    }
    public void paint(Graphics g){
	int x1 = 10;
	// Because the first rectangle spans 10 to 350, starting the second at 360 leaves a 10-pixel
	// gap.
	int x2 = 360;
	int y = 10;
	
	g.setFont(FontSTART);
	
	g.setColor(Color.red);	
	g.fillRect(x1,y,340, 80);

	g.setColor(Color.black);
	g.drawString("Applet:",x1+140,y+35);
	g.drawString("Funktions-Plotter",x1+102,y+55);

	g.drawRect(x1+10,y+10, 320, 60);
	
	g.setColor(Color.green);
	g.fillRect(x2,y,340, 80);

	g.setColor(Color.black);
	g.drawString("Applet:",x2+140,y+35);
	g.drawString("Funktions-Plotter",x2+102,y+55);

	g.drawRect(x2+10,y+10, 320, 60);
    }
}
