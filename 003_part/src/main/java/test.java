/*
 * Applet that draws a 200 by 200 panel of mathematical formulas built from Greek letters and
 * symbols written as Unicode escapes. Paint draws the same kinds of lines in several fonts, sizes
 * and weights, each lower down the panel by its baseline, so how each font renders these
 * characters can be compared side by side.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class test extends Applet
{
	Color hgr=new Color(241,241,229);	// Hintergrund


        Font FontSTART=new Font("Helvetica",Font.BOLD,17);
        Font FontHILFSFENSTER=new Font("Helvetica",Font.BOLD,12);
        Font FontBUTTONS=new Font("Helvetica",Font.PLAIN,15);
        Font FontHILFSFENSTER13=new Font("Helvetica",Font.BOLD,13);

public void init(){
	resize(200,200);
	setBackground(hgr);	//set Background for entire applet

}  //end of init
public void paint(Graphics ScreenBild){

	ScreenBild.setColor(Color.black);  

        char a;
	ScreenBild.setFont(new Font("TimesRoman",Font.PLAIN,14));
        // Because a is a char, the drawString below appends the character with code 945, not the
        // digits.
        a=945;
	ScreenBild.drawString("sin\u00b2(" + a + ") + cos\u00b2(\u03b2) \u2260 \u03c0",10,20);
	// Casting the numbers to char makes the concatenation append characters, not the integer
	// digits.
	ScreenBild.drawString("\u2203"+" "+"\u03b3"+" "+"\u2208"+" "+""+(char)915+""+" "+"\u222a"+" "+""+(char)923+" ",10,38);

	ScreenBild.setFont(new Font("Helvetica",Font.PLAIN,15));
	ScreenBild.drawString("sin\u00b2(\u03b1) + cos\u00b2(\u03b2) \u2260 \u03c0",10,59);
	ScreenBild.drawString("\u2203 \u03b3 \u2208 \u0393 \u222a \u039b "  ,10,79);

	// Baselines step down by about 20 pixels per line, from 20 to 185, which keeps all text inside
	// the 200-pixel height set in init.
	ScreenBild.setFont(new Font("TimesRoman",Font.BOLD,14));
        ScreenBild.drawString("sin\u00b2(\u03b1) + cos\u00b2(\u03b2) \u2260 \u03c0",10,100);
        ScreenBild.drawString("\u2203 \u03b3 \u2208 \u0393 \u222a \u039b "  ,10,120);

	ScreenBild.setFont(new Font("TimesRoman",Font.BOLD,15));
        ScreenBild.drawString("\u03bc + \u03bd \u2209 A \u2229 B \u2261 C",10,140);

	ScreenBild.setFont(new Font("TimesRoman",Font.BOLD,16));
        ScreenBild.drawString("\u03b1 - \u03b5 + \u03b8 = \u2202\u03c1/\u2202\u03bb \u22a5 \u03b4\u03c3",10,160);

	ScreenBild.setFont(new Font("TimesRoman",Font.BOLD,17));
        ScreenBild.drawString("sin\u00b2(\u03b1) + cos\u00b2(\u03b2) \u2260 \u03c0",10,185);

}

}
