/*
 * Applet that sizes itself to 300 by 100 pixels, fills with a pale background and paints a single
 * line of black text telling the user the browser runs Java.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class javatest extends Applet
{
	Color hgr=new Color(241,241,229);	// Hintergrund


        Font FontSTART=new Font("Helvetica",Font.BOLD,17);
        Font FontHILFSFENSTER=new Font("Helvetica",Font.BOLD,12);
        Font FontBUTTONS=new Font("Helvetica",Font.PLAIN,15);
        Font FontHILFSFENSTER13=new Font("Helvetica",Font.BOLD,13);

public void init(){
	resize(300,100);
	setBackground(hgr);	//set Background for entire applet

}  //end of init
public void paint(Graphics ScreenBild){

	ScreenBild.setColor(Color.black);  

	ScreenBild.setFont(new Font("TimesRoman",Font.PLAIN,18));
	// A baseline y of 55 places the text near mid-height of the 100-pixel area.
	ScreenBild.drawString("Ihr Browser kann Java interpretieren!",16,55);



}

}
