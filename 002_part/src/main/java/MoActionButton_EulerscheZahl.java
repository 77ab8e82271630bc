/*
 * A white button that passes its own label and the click event to the drawing panel's
 * onActionButtonClick, which decides what to do by comparing that label.
 */
import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;

class MoActionButton_EulerscheZahl extends Button {
    
    ZeichenFlaeche_EulerscheZahl zfl;
    
    String aufSchrift;
    Color  farbe;
    
    MoActionButton_EulerscheZahl(String aufSchrift, ZeichenFlaeche_EulerscheZahl zfl) {
        this.zfl = zfl;
        
        setFont(
            new Font("Helvetica", Font.PLAIN, 15)
        );
        
        farbe = Color.white;
        
        this.aufSchrift = aufSchrift;
        
        setLabel(this.aufSchrift);
        setBackground(farbe);
        // This is needed so that processActionEvent runs even when no listener is registered. The
        // override below does not call super, so any added ActionListeners would never be
        // notified.
        enableEvents(AWTEvent.ACTION_EVENT_MASK);
        requestFocus();
    }
    
    public void processActionEvent(ActionEvent e) {
        zfl.onActionButtonClick(aufSchrift, e);
    }
}
