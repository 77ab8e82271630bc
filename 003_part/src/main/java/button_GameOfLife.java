/*
 * Acts as a link button: a red 340 by 80 applet with a framed caption that turns green while the
 * mouse is over it. On mouse release it opens a page next to the applet's code base in the target
 * window named GOL. The URL is built only on release, so the status line shown on entry names the
 * page from an earlier click and is passed null before any click.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.Graphics;
import java.net.MalformedURLException;
import java.net.URL;

public class button_GameOfLife extends Applet 
{
    
    Font FontSTART = new Font("Helvetica",Font.BOLD,17);
    URL anchor;
    
    public void init(){    
	// Applet Fenstergroesse
	resize(340,80);
	setBackground(Color.red);
    }
    
    public void paint(Graphics g){
	// Text in der Knopf
	g.setColor(Color.black);
	g.setFont(FontSTART);
	g.drawString("Applet:",140,35);
	g.drawString("Game of Life",121,55);

	g.setColor(Color.black);
	g.drawRect(10,10,320,60);
	
    }         

    /**
     * Returns true for every event, so no event ever reaches the superclass handler, which
     * includes the ones it ignores.
     */
    public boolean handleEvent(Event evt) {
	if(evt.id==Event.MOUSE_ENTER) {
	    setBackground(Color.green);
	    repaint();
	    enter();
	}
	if(evt.id==Event.MOUSE_EXIT) {
	    setBackground(Color.red);
	    repaint();
	    exit();
	}
	if(evt.id==Event.MOUSE_UP) {
	    try {
		anchor = new URL(getCodeBase(),
				 "a_GameOfLife.html");
	    }
	    catch (MalformedURLException e) {
		anchor = null;
	    }
	    showDocument(anchor,"GOL");
	}
 	return true;
    }

    public void showDocument(URL url,String name) {
	getAppletContext().showDocument(url,name);
    }

    public boolean isTerminal() {
	return true;
    }

    public void enter() {
	showStatus((anchor != null) 
		   ? ("Go To " + anchor.toExternalForm()) : null);
    }

    public void exit() {
	showStatus(null);
    }
}
