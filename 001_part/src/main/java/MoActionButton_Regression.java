/*
 * An AWT button that turns a command string into a shown label and a background color, then sends
 * every click to the drawing panel. Reset and Loeschen share one color. The ASCII names Loeschen
 * and Loesung get umlaut labels, and an unknown string keeps its own text on white.
 */
import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;

class MoActionButton_Regression extends Button
{
  ZeichenFlaeche_Regression zfl;
  String aufSchrift;
  Color farbe;

  MoActionButton_Regression(String str, ZeichenFlaeche_Regression zfl1) // Konstruktor
  {
    zfl = zfl1;
    setFont(new Font("Helvetica", Font.PLAIN, 15));
    if (str.equals("Reset") || str.equals("Loeschen"))
    {
      farbe = new Color(199,222,234);
      if (str.equals("Reset")) aufSchrift = "Reset";
      else if (str.equals("Loeschen")) aufSchrift = "L\u00f6schen";
    }
    else if (str.equals("Loesung"))
    {
      farbe = new Color(213,235,198);
      aufSchrift = "L\u00f6sung";
    }
    else if (str.equals("Kontrolle"))
    {
      farbe = new Color(255,191,255);
      aufSchrift = "Kontrolle";
    }
    else if (str.equals("Cursor"))
    {
      farbe = new Color(241,225,205);
      aufSchrift = "Cursor";
    }
    else
    {
      farbe = Color.white;
      aufSchrift = str;
    }
    
    setLabel(aufSchrift);
    setBackground(farbe);
    // Enabling action events is what lets processActionEvent receive clicks without any listener
    // being registered.
    enableEvents(AWTEvent.ACTION_EVENT_MASK);
    requestFocus();
  }
  
  public void processActionEvent(ActionEvent event)
  {
    zfl.onActionButtonClick(aufSchrift,event);
  }
}
