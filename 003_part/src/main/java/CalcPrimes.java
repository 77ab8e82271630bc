import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;

// CalcPrimes applet
// 
//   Use Java Threads.
// 

public class CalcPrimes extends Applet {    
    private TextArea ta;     // Target to put results
    
    private Calculate calc;  // The Calculate thread
    
    Boolean running;
    
    private boolean th_alive;    // Is the thread alive?
    private boolean th_paused;  // Is the thread paused?
    
    public CalcPrimes() {
	Color bg = Color.lightGray;
	
	this.setLayout(new BorderLayout());
	
	// The description (at North)
	Panel p = new Panel();
	p.setLayout(new GridLayout(2,1));
	p.setBackground(Color.gray);
	p.add(new Label("Calculate some Primes", Label.CENTER));
	p.add(new Label("Click Run to Start!", Label.CENTER));
	p.setBackground(bg);
	this.add("North",p);
	
	// The Buttons (at South)
	p = new Panel();
	p.setBackground(bg);
	p.setLayout(new FlowLayout());
	Button	b = new Button("Run");
	b.setBackground(Color.green);
	p.add(b);
	p.add(new Button("Pause"));
	p.add(new Button("Resume"));
	b = new Button("Stop");
	b.setBackground(Color.red);
	p.add(b);
	this.add("South",p);
        
        // The TextArea for the results (at Center)
	ta = new TextArea(20,10);
	this.add("Center",ta);
        
        this.setBackground(bg);
	th_alive = false;
	th_paused = false;
    }

    public Insets insets() {
		// Buffer zone in the Page
		return new Insets(10,10,10,10);
    }

    /**
     * Button labels double as command names; renaming a button breaks its branch here.
     */
    public boolean action(Event evt, Object arg) {
        if (arg.equals("Run")) {
            // Run only starts a thread when none is alive, so repeated clicks never start a second
            // calculation; a thread that has finished on its own counts as not alive.
            if ((! th_alive || ! calc.isAlive()) && (! th_paused)) {
                th_alive = true;
                calc = new Calculate(ta);
                // One above normal priority, so the calculation competes with the AWT thread; the
                // sleep in run keeps the UI responsive.
                calc.setPriority(Thread.NORM_PRIORITY+1);
                calc.start();
	    }
	} else if (arg.equals("Pause")) {
	    if (th_alive && (! th_paused)) {
		calc.suspend();
		th_paused = true;
	    }
	} else if (arg.equals("Resume")) {
	    if (th_paused) {
		calc.resume();
		th_paused = false;
	    }
        } else if (arg.equals("Stop")) {
	    // Stop is ignored while paused, so a paused thread must be resumed before it can be
	    // stopped.
	    if (th_alive && (! th_paused)) {
		// Clearing th_alive lets Run create a fresh Calculate thread, which starts again at 3.
		th_alive = false;
		calc.stop();
		ta.appendText("Stop\n\n");
	    }
	} else {
	    // Returning false passes unrecognised actions on to the default handling.
	    return false;
	}
	return true;
    }

    public boolean handleEvent(Event evt) {
	// Only a window close exits the JVM; every other event goes to the default handler.
	if( evt.id == Event.WINDOW_DESTROY ) {
	    System.exit(0);
	}

	return super.handleEvent(evt);
    }
}
