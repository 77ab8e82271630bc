/*
 * Draws a Penrose diagram beside its flat x–t plane in an AWT panel and mirrors what the user
 * marks in one onto the other, using the arctangent map xt_To_u/xt_To_v and its tangent inverse
 * uv_To_x/uv_To_t. The first update or paint calls nurZuBeginn, which builds three offscreen
 * images: a fixed grid layer (iHinterGrund0), a working layer (gHinterGrund) that holds the grid
 * plus every user drawing, and a backbuffer that paint fills on each repaint. Mouse presses either
 * pick a mode from the button bar or, in point and light-ray modes, draw into both diagrams. Drags
 * update a coordinate readout and, in mode 0, draw freehand lines in both planes.
 * onActionButtonClick clears the drawings or toggles the cursor.
 */
import java.applet.Applet;
import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

/**
 * Panel that owns both coordinate systems and all drawing state. Every drawing method writes into
 * gHinterGrund, which is only set by nurZuBeginn, so nurZuBeginn must have run first.
 */
class ZeichenFlaeche_PenroseDiagramm extends Panel 
{ 
  /**
   * Host applet whose size fixes the image dimensions at construction time.
   */
  Applet applet;
	int xTot, yTot;
	private Image oi;
	private Graphics og;                // Fuer Backbuffer.

  /**
   * Stays 0 until nurZuBeginn has created the images; update and paint test it to run that setup
   * once.
   */
  byte nur_zu_Beginn;
  private Image iHinterGrund0;
	private Graphics gHinterGrund0;         // Fuer Hintergrund.

  private Image iHinterGrund;
	private Graphics gHinterGrund;          // Fuer Vordergrund.

  /**
   * Tracks the current cursor so the "Cursor" action can toggle between crosshair and default.
   */
  String cursortype = "DEFAULT";
  /**
   * Zuletzt holds the press point or the previous drag point; freehand drawing joins it to the
   * current point and then advances it.
   */
  int xAktuell, yAktuell, xZuletzt, yZuletzt;

  /**
   * Scale factor of the compactification; see the constructor.
   */
  double konst; 
  KoordSys koordSys1, koordSys2;
  Color hgr, duenkleralshgr, koordLinienFarbe, lichtstrahlfarbe;
  Font fontButtonsUnten;
  FontMetrics fontMetricButtonsUnten; 

  String[] buttonUntenText = new String[4];
  int[] laengeButtonUntenText = new int[4];
  int linker_button, button_shift;
  /**
   * 0 = freehand, 1 = point, 2 = light rays; the button with this index is drawn darker.
   */
  int modus;
  /**
   * Half-width, in x–t units, of the square to which light rays in the left diagram are clipped.
   */
  double toleranz;
  Runden runden2;
  /**
   * 1 while the pointer is inside either diagram, which makes paint show the readout.
   */
  byte anzeigen_koord;
  float anzeige_x, anzeige_t, anzeige_u, anzeige_v;

  ZeichenFlaeche_PenroseDiagramm(Applet a)
  { applet = a;
    xTot = applet.getSize().width-1;
    yTot = applet.getSize().height-36;
    // Die Eventmaske bestimmt, welche Events das Panel erhaelt:
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
    requestFocus();

    // With konst = 4/pi, konst*atan lies in (-2, 2), so u+v and u-v each stay inside (-4, 4). That
    // is exactly the diamond outlined in hinterGrundVorbereiten.
    konst = 4/3.141592654; // etwa 4/pi

    koordSys1 = new KoordSys(192, 215, 180, 180, 180, 180, 40, 40, 0, "x","t");
    koordSys2 = new KoordSys(570, 215, 180, 180, 180, 180, 40, 40, 0, "u","v");

    hgr = new Color(241,241,229);
    duenkleralshgr = new Color(233,225,212);
    koordLinienFarbe = new Color(212,212,200);
    lichtstrahlfarbe = new Color(166,190,200);

    fontButtonsUnten = new Font("Helvetica", Font.PLAIN, 17);
	  fontMetricButtonsUnten = getFontMetrics(fontButtonsUnten);

    buttonUntenText[0] = "Frei zeichnen"; buttonUntenText[1] = "Punkt";
    buttonUntenText[2] = "Lichtstrahlen"; buttonUntenText[3] = "punktierte Linien";
    // Buttons start at x = 126 and are spaced 190 px apart, so they occupy x ranges 126–266,
    // 316–456 and 506–646.
    linker_button = 176-50;
    button_shift = 190;
    modus = 1;
    toleranz = 4.2;
    runden2 = new Runden(2);
  }

  /**
   * u is konst times the sum of the arctangents of the two null coordinates (x+t)/2 and (x-t)/2; v
   * uses their difference. Example: x=2, t=0 gives konst*(pi/4+pi/4) = 2, so u=2, v=0.
   */
  double xt_To_u(double x, double t)
  { return konst*(Math.atan((x+t)/2)+Math.atan((x-t)/2));
  }
  
  double xt_To_v(double x, double t)
  { return konst*(Math.atan((x+t)/2)-Math.atan((x-t)/2));
  }
  
  /**
   * Inverse of the map above: (u+v)/(2*konst) and (u-v)/(2*konst) recover the two arctangent
   * angles, and the sum of their tangents is x. Example: u=2, v=0 gives tan(pi/4)+tan(pi/4) = 2.
   */
  double uv_To_x(double u, double v)
  { return Math.tan((u+v)/(2*konst)) + Math.tan((u-v)/(2*konst));
  }
  
  double uv_To_t(double u, double v)
  { return Math.tan((u+v)/(2*konst)) - Math.tan((u-v)/(2*konst));
  }
  
  /**
   * Builds the static layer: the left grid and axes, then the images of lines of constant t and
   * constant x in the right diagram, and finally the diamond border.
   */
  void hinterGrundVorbereiten()
  { double h = 0.25; int i;
    iHinterGrund0 = createImage(xTot, yTot);
    gHinterGrund0 = iHinterGrund0.getGraphics(); // zugeh. Graphics-Obj.
    gHinterGrund0.setColor(getBackground());
    gHinterGrund0.fillRect(0, 0, xTot, yTot);   // Hintergrund-Image loeschen
    koordSys1.koordLinienZeichnen(koordLinienFarbe, gHinterGrund0);
    koordSys1.zeichnen(gHinterGrund0);

    // Parameter x here equals X/2 for the plotted point, because xt_To_u(2x, i) expands to these
    // arctangents. So each i gives the image of the line t = i, traced from x = -100 to 100 in 0.5
    // steps as short straight segments. i = 0 is skipped because t = 0 maps onto v = 0.
    for(i=-4; i<=4; i++)
    { if(i!=0)
      for(double x=-50.0; x<=50; x+=h)
      { koordSys2.streckeZeichnen(konst*(Math.atan(x+i/2.0)+Math.atan(x-i/2.0)), 
                                  konst*(Math.atan(x+i/2.0)-Math.atan(x-i/2.0)), 
                                  konst*(Math.atan(x+h+i/2.0)+Math.atan(x+h-i/2.0)),
                                  konst*(Math.atan(x+h+i/2.0)-Math.atan(x+h-i/2.0)),
                                  koordLinienFarbe, gHinterGrund0); 
  } }

    // Same construction with the roles swapped: the point is xt_To_u(i, 2x), giving the image of
    // the vertical line x = i. The case x = 0 lies on u = 0 and is skipped.
    for(i=-4; i<=4; i++)
    { if(i!=0)
      for(double x=-50.0; x<=50; x+=h)
      { koordSys2.streckeZeichnen(konst*(Math.atan(i/2.0+x)+Math.atan(i/2.0-x)), 
                                  konst*(Math.atan(i/2.0+x)-Math.atan(i/2.0-x)), 
                                  konst*(Math.atan(i/2.0+h+x)+Math.atan(i/2.0-h-x)),
                                  konst*(Math.atan(i/2.0+h+x)-Math.atan(i/2.0-h-x)),
                                  koordLinienFarbe, gHinterGrund0); 
  } }

    koordSys2.zeichnen(gHinterGrund0);
    // These four segments join (±4, 0) and (0, ±4), the limit of the map where u±v reaches ±4.
    koordSys2.streckeZeichnen(4.0,0.0,0.0,4.0,Color.black,gHinterGrund0);
    koordSys2.streckeZeichnen(4.0,0.0,0.0,-4.0,Color.black,gHinterGrund0);
    koordSys2.streckeZeichnen(-4.0,0.0,0.0,4.0,Color.black,gHinterGrund0);
    koordSys2.streckeZeichnen(-4.0,0.0,0.0,-4.0,Color.black,gHinterGrund0);
  }

  /**
   * Copying the grid over the working layer also erases every user drawing, which is how Reset
   * clears the picture.
   */
  void hinterGrundNeuZeichnen()
  { gHinterGrund.drawImage(iHinterGrund0, 0, 0, null);
  }

  /**
   * Only the first three button labels are drawn. Each label is centred by offsetting it (140 −
   * text width)/2 into its 140 px button, with the baseline 19 px below the top edge.
   */
  void untereButtonsNeuZeichnen()
  { int n;
    for(n=0; n<3; ++n)
    { if(n==modus) gHinterGrund.setColor(duenkleralshgr);
        else gHinterGrund.setColor(hgr);
      gHinterGrund.fill3DRect(linker_button + n*button_shift, 420, 140, 26, true);
    }
    gHinterGrund.setColor(Color.black);
    gHinterGrund.setFont(fontButtonsUnten);
    for(n=0; n<3; ++n)
    { laengeButtonUntenText[n] = fontMetricButtonsUnten.stringWidth(buttonUntenText[n]);
      gHinterGrund.drawString(buttonUntenText[n],
                              linker_button+n*button_shift+(140-laengeButtonUntenText[n])/2,
                              420+19);
    }
  }

  /**
   * Sets up the backbuffer, the grid layer and the working layer in that order. The working layer
   * must exist before hinterGrundNeuZeichnen copies the grid into it.
   */
  void nurZuBeginn()
  { oi = createImage(xTot, yTot);
	  og = oi.getGraphics();
    iHinterGrund0 = createImage(xTot, yTot);
    gHinterGrund0 = iHinterGrund0.getGraphics();
    iHinterGrund = createImage(xTot, yTot);
    gHinterGrund = iHinterGrund.getGraphics();

    hinterGrundVorbereiten();
    hinterGrundNeuZeichnen();
    untereButtonsNeuZeichnen();
    nur_zu_Beginn = 1;
  }
  
  public void update(Graphics g)
  { if(nur_zu_Beginn==0) nurZuBeginn();
    paint(og);                // Grafikobjekt im Backbuffer wird gezeichnet
    g.drawImage(oi, 0, 0, null);           // Backbuffer wird angezeigt
  }

  public void paint(Graphics g)                         // Wird z.B. durch repaint() aufgerufen
  { if(nur_zu_Beginn==0)
    { g.setColor(new Color(0,100,0));
      g.setFont(new Font("Helvetica",Font.BOLD,16));
      g.drawString("Bitte warten...", 320, 200);
      g.setColor(Color.black);
      nurZuBeginn();
    }
    g.setFont(new Font("TimesRoman",Font.BOLD,15));
    // The working layer already holds the grid, the buttons and all drawings; only the readout
    // text is added on top.
    g.drawImage(iHinterGrund, 0, 0, null);
    if(anzeigen_koord==1)
    { g.setColor(new Color(0,100,0));
      g.drawString("x = "+anzeige_x+"    t = "+anzeige_t,130,22);
      g.drawString("u = "+anzeige_u+"    v = "+anzeige_v,507,22);
    }
  }
  
  public void processMouseEvent(MouseEvent evt)       // alle Mouse-Button-Events:
									                                // Maustasten-Nieder- und -Hochlassen.
  { if(evt.getID()==MouseEvent.MOUSE_PRESSED) // Maustaste gedrueckt.
      { xZuletzt = evt.getX(); yZuletzt = evt.getY();

        // A press at y from 420 to 560 inside button n's x range selects modus n. For example, x =
        // 200 lies in 126–266 and selects freehand. The press then returns without drawing
        // anything.
        if( ((linker_button<=xZuletzt)&&(xZuletzt<=linker_button+140))&&(yZuletzt>=420)&&(yZuletzt<=420+140) )
          { modus = 0; untereButtonsNeuZeichnen(); repaint(); return; }
  
        if( ((linker_button+button_shift<=xZuletzt)&&(xZuletzt<=linker_button+button_shift+140))&&(yZuletzt>=420)&&(yZuletzt<=420+140) )
          { modus = 1; untereButtonsNeuZeichnen(); repaint(); return; }

        if( ((linker_button+2*button_shift<=xZuletzt)&&(xZuletzt<=linker_button+2*button_shift+140))&&(yZuletzt>=420)&&(yZuletzt<=420+140) )
          { modus = 2; untereButtonsNeuZeichnen(); repaint(); return; }

        // The left diagram is the region left of x = 380 and above the button bar at y = 412.
        if(modus==1)
        { if((xZuletzt<380)&&(yZuletzt<412))
          { koordSys1.punktZeichnen(koordSys1.pixelToKoordX(xZuletzt),
                                    koordSys1.pixelToKoordY(yZuletzt),
                                    gHinterGrund);
            koordSys2.punktZeichnen(xt_To_u(koordSys1.pixelToKoordX(xZuletzt),
                                            koordSys1.pixelToKoordY(yZuletzt)), 
                                    xt_To_v(koordSys1.pixelToKoordX(xZuletzt),
                                            koordSys1.pixelToKoordY(yZuletzt)), 
                                    gHinterGrund);
            repaint(); return;
          }
          // The four tests together mean |u|+|v| <= 4, i.e. the press lies inside or on the
          // diamond.
          if( (koordSys2.pixelToKoordX(xZuletzt)+koordSys2.pixelToKoordY(yZuletzt)<=4.0)
            &&(koordSys2.pixelToKoordX(xZuletzt)-koordSys2.pixelToKoordY(yZuletzt)<=4.0)
            &&(koordSys2.pixelToKoordX(xZuletzt)+koordSys2.pixelToKoordY(yZuletzt)>=-4.0)
            &&(koordSys2.pixelToKoordX(xZuletzt)-koordSys2.pixelToKoordY(yZuletzt)>=-4.0) )
          { double t;
            koordSys2.punktZeichnen(koordSys2.pixelToKoordX(xZuletzt),
                                    koordSys2.pixelToKoordY(yZuletzt),
                                    gHinterGrund);
            t = uv_To_t(koordSys2.pixelToKoordX(xZuletzt), koordSys2.pixelToKoordY(yZuletzt));
            // Distant events map to t pixels off the panel; the point is drawn in the left diagram
            // only if it lands above the button bar.
            if(koordSys1.koordToPixelY(t)<412)

            koordSys1.punktZeichnen(uv_To_x(koordSys2.pixelToKoordX(xZuletzt), koordSys2.pixelToKoordY(yZuletzt)), 
                                    t, gHinterGrund);
            repaint(); return;
          }
          return;
        }
        if(modus==2)
        { if((xZuletzt<380)&&(yZuletzt<412))
          { double x0 = koordSys1.pixelToKoordX(xZuletzt),
                   t0 = koordSys1.pixelToKoordY(yZuletzt);
            // The right-moving ray x-t = x0-t0 is clipped to the square |x|,|t| <= toleranz; which
            // edge it leaves through depends on whether t0 <= x0. Example: x0=1, t0=0 gives (4.2,
            // 3.2) to (-3.2, -4.2).
            if(t0<=x0)
              koordSys1.streckeZeichnen(toleranz, toleranz+t0-x0, -toleranz-t0+x0, -toleranz,
                                        lichtstrahlfarbe, gHinterGrund);
            else
              koordSys1.streckeZeichnen(toleranz-t0+x0, toleranz, -toleranz, -toleranz+t0-x0,
                                        lichtstrahlfarbe, gHinterGrund);
              // The indentation suggests otherwise, but this choice runs on every ray click. It
              // draws the left-moving ray x+t = x0+t0. Example: x0=1, t0=0 fails t0 <= -x0 and
              // gives (4.2, -3.2) to (-3.2, 4.2).
              if(t0<=-x0)
                koordSys1.streckeZeichnen(toleranz+t0+x0, -toleranz, -toleranz, toleranz+t0+x0,
                                          lichtstrahlfarbe, gHinterGrund);
              else
                koordSys1.streckeZeichnen(toleranz, -toleranz+t0+x0, -toleranz+t0+x0, toleranz,
                                          lichtstrahlfarbe, gHinterGrund);
            double u0 = xt_To_u(koordSys1.pixelToKoordX(xZuletzt), koordSys1.pixelToKoordY(yZuletzt));
            double v0 = xt_To_v(koordSys1.pixelToKoordX(xZuletzt), koordSys1.pixelToKoordY(yZuletzt));
            // Light rays map to straight diagonals. The first segment keeps u−v = u0−v0 and runs
            // from u+v = 4 to u+v = −4. The next keeps u+v = u0+v0 while u−v spans −4 to 4.
            koordSys2.streckeZeichnen(2.0+0.5*(u0-v0), 2.0+0.5*(-u0+v0), -2.0+0.5*(u0-v0), -2.0+0.5*(-u0+v0),
                                      lichtstrahlfarbe, gHinterGrund);
            koordSys2.streckeZeichnen(-2.0+0.5*(u0+v0), 2.0+0.5*(u0+v0), 2.0+0.5*(u0+v0), -2.0+0.5*(u0+v0),
                                      lichtstrahlfarbe, gHinterGrund);
            repaint();
            return;
          }
          // Strict bounds keep (u±v)/(2*konst) below pi/2, so the tangents in uv_To_x and uv_To_t
          // stay finite.
          if( (koordSys2.pixelToKoordX(xZuletzt)+koordSys2.pixelToKoordY(yZuletzt)<4.0)
            &&(koordSys2.pixelToKoordX(xZuletzt)-koordSys2.pixelToKoordY(yZuletzt)<4.0)
            &&(koordSys2.pixelToKoordX(xZuletzt)+koordSys2.pixelToKoordY(yZuletzt)>-4.0)
            &&(koordSys2.pixelToKoordX(xZuletzt)-koordSys2.pixelToKoordY(yZuletzt)>-4.0) )
          { double x0 = uv_To_x(koordSys2.pixelToKoordX(xZuletzt), koordSys2.pixelToKoordY(yZuletzt)), 
                   t0 = uv_To_t(koordSys2.pixelToKoordX(xZuletzt), koordSys2.pixelToKoordY(yZuletzt));
            if(t0<=x0)
              koordSys1.streckeZeichnen(toleranz, toleranz+t0-x0, -toleranz-t0+x0, -toleranz,
                                        lichtstrahlfarbe, gHinterGrund);
            else
              koordSys1.streckeZeichnen(toleranz-t0+x0, toleranz, -toleranz, -toleranz+t0-x0,
                                        lichtstrahlfarbe, gHinterGrund);
              if(t0<=-x0)
                koordSys1.streckeZeichnen(toleranz+t0+x0, -toleranz, -toleranz, toleranz+t0+x0,
                                          lichtstrahlfarbe, gHinterGrund);
              else
                koordSys1.streckeZeichnen(toleranz, -toleranz+t0+x0, -toleranz+t0+x0, toleranz,
                                          lichtstrahlfarbe, gHinterGrund);
            double u0 = koordSys2.pixelToKoordX(xZuletzt);
            double v0 = koordSys2.pixelToKoordY(yZuletzt);
            koordSys2.streckeZeichnen(2.0+0.5*(u0-v0), 2.0+0.5*(-u0+v0), -2.0+0.5*(u0-v0), -2.0+0.5*(-u0+v0),
                                      lichtstrahlfarbe, gHinterGrund);
            koordSys2.streckeZeichnen(-2.0+0.5*(u0+v0), 2.0+0.5*(u0+v0), 2.0+0.5*(u0+v0), -2.0+0.5*(u0+v0),
                                      lichtstrahlfarbe, gHinterGrund);
            repaint();
            return;
          }
          return;
        }
      // Presses are consumed here; only other button events reach the superclass, which hands them
      // to any registered listeners.
      return;
    }
    super.processMouseEvent(evt);
  }
  
  public void processMouseMotionEvent(MouseEvent evt)
  { if(evt.getID()==MouseEvent.MOUSE_DRAGGED) // Maus mit gedrueckter Taste bewegt.
    { xAktuell = evt.getX(); yAktuell = evt.getY();
      if((xAktuell<380)&&(yAktuell<412))
      { anzeigen_koord = 1;
        double x, t;
        x = koordSys1.pixelToKoordX(xAktuell); t = koordSys1.pixelToKoordY(yAktuell);
        // The readout shows x and t halved and u and v scaled by pi/8, before rounding by runden2.
        // For example, u = 2 shows about 0.79.
        anzeige_x = runden2.runden(0.5*x); anzeige_t = runden2.runden(0.5*t);
        anzeige_u = runden2.runden(3.141592654*xt_To_u(x,t)/8);
        anzeige_v = runden2.runden(3.141592654*xt_To_v(x,t)/8);
      }
      else if( (koordSys2.pixelToKoordX(xAktuell)+koordSys2.pixelToKoordY(yAktuell)<=4.0)
             &&(koordSys2.pixelToKoordX(xAktuell)-koordSys2.pixelToKoordY(yAktuell)<=4.0)
             &&(koordSys2.pixelToKoordX(xAktuell)+koordSys2.pixelToKoordY(yAktuell)>=-4.0)
             &&(koordSys2.pixelToKoordX(xAktuell)-koordSys2.pixelToKoordY(yAktuell)>=-4.0) )
      { anzeigen_koord = 1;
        double u, v;
        u = koordSys2.pixelToKoordX(xAktuell); v = koordSys2.pixelToKoordY(yAktuell);
        anzeige_u = runden2.runden(3.141592654*u/8); anzeige_v = runden2.runden(3.141592654*v/8);
        anzeige_x = runden2.runden(0.5*uv_To_x(u,v)); anzeige_t = runden2.runden(0.5*uv_To_t(u,v));
      }
      else anzeigen_koord=0;

      // Each drag step draws a short red segment between the previous and current pixel. In the
      // other diagram it draws the straight segment between the mapped endpoints, which only
      // approximates the curved image for small steps.
      if(modus==0)
      { if((xAktuell<380)&&(yAktuell<412))
          { gHinterGrund.setColor(Color.red);
            gHinterGrund.drawLine(xAktuell, yAktuell, xZuletzt, yZuletzt);
                koordSys2.streckeZeichnen(xt_To_u(koordSys1.pixelToKoordX(xAktuell),
                                                koordSys1.pixelToKoordY(yAktuell)), 
                                        xt_To_v(koordSys1.pixelToKoordX(xAktuell),
                                                koordSys1.pixelToKoordY(yAktuell)),
                                        xt_To_u(koordSys1.pixelToKoordX(xZuletzt),
                                                koordSys1.pixelToKoordY(yZuletzt)), 
                                        xt_To_v(koordSys1.pixelToKoordX(xZuletzt),
                                                koordSys1.pixelToKoordY(yZuletzt)),
                                        Color.red, gHinterGrund);       
            xZuletzt=xAktuell; yZuletzt=yAktuell; repaint(); return;
          }
          // Both endpoints must lie strictly inside the diamond, so the conversion back to x–t
          // never evaluates a tangent at pi/2.
          if( (koordSys2.pixelToKoordX(xAktuell)+koordSys2.pixelToKoordY(yAktuell)<4.0)
            &&(koordSys2.pixelToKoordX(xAktuell)-koordSys2.pixelToKoordY(yAktuell)<4.0)
            &&(koordSys2.pixelToKoordX(xAktuell)+koordSys2.pixelToKoordY(yAktuell)>-4.0)
            &&(koordSys2.pixelToKoordX(xAktuell)-koordSys2.pixelToKoordY(yAktuell)>-4.0)
            &&(koordSys2.pixelToKoordX(xZuletzt)+koordSys2.pixelToKoordY(yZuletzt)<4.0)
            &&(koordSys2.pixelToKoordX(xZuletzt)-koordSys2.pixelToKoordY(yZuletzt)<4.0)
            &&(koordSys2.pixelToKoordX(xZuletzt)+koordSys2.pixelToKoordY(yZuletzt)>-4.0)
            &&(koordSys2.pixelToKoordX(xZuletzt)-koordSys2.pixelToKoordY(yZuletzt)>-4.0) )
          { gHinterGrund.setColor(Color.red);
            gHinterGrund.drawLine(xAktuell, yAktuell, xZuletzt, yZuletzt);
            double t1 = uv_To_t(koordSys2.pixelToKoordX(xAktuell),
                                koordSys2.pixelToKoordY(yAktuell)),
                   t2 = uv_To_t(koordSys2.pixelToKoordX(xZuletzt),
                                koordSys2.pixelToKoordY(yZuletzt));
            // Nur zeichnen, wenn beide Punkte oberhalb der Buttonleiste liegen
            if((koordSys1.koordToPixelY(t1)<412)&&(koordSys1.koordToPixelY(t2)<412))
            koordSys1.streckeZeichnen(uv_To_x(koordSys2.pixelToKoordX(xAktuell),
                                              koordSys2.pixelToKoordY(yAktuell)),
                                      t1,
                                      uv_To_x(koordSys2.pixelToKoordX(xZuletzt),
                                              koordSys2.pixelToKoordY(yZuletzt)),
                                      t2,
                                      Color.red, gHinterGrund);
            xZuletzt=xAktuell; yZuletzt=yAktuell; repaint(); return;
          }
      }
      // Also updated when nothing was drawn, so a drag that leaves and re-enters a panel does not
      // draw a jump line; the repaint shows the new readout.
      xZuletzt=xAktuell; yZuletzt=yAktuell; repaint(); return;
    }
    // Plain moves only refresh the readout; the same conversions as in the drag case apply.
    if(evt.getID()==MouseEvent.MOUSE_MOVED) // Maus bewegen (ohne gedrueckte Taste).
    { xAktuell = evt.getX(); yAktuell = evt.getY();
      if((xAktuell<380)&&(yAktuell<412))
        { anzeigen_koord = 1;
          double x, t;
          x = koordSys1.pixelToKoordX(xAktuell); t = koordSys1.pixelToKoordY(yAktuell);
          anzeige_x = runden2.runden(0.5*x); anzeige_t = runden2.runden(0.5*t);
          anzeige_u = runden2.runden(3.141592654*xt_To_u(x,t)/8);
          anzeige_v = runden2.runden(3.141592654*xt_To_v(x,t)/8);
        }
      else if( (koordSys2.pixelToKoordX(xAktuell)+koordSys2.pixelToKoordY(yAktuell)<=4.0)
             &&(koordSys2.pixelToKoordX(xAktuell)-koordSys2.pixelToKoordY(yAktuell)<=4.0)
             &&(koordSys2.pixelToKoordX(xAktuell)+koordSys2.pixelToKoordY(yAktuell)>=-4.0)
             &&(koordSys2.pixelToKoordX(xAktuell)-koordSys2.pixelToKoordY(yAktuell)>=-4.0) )
        { anzeigen_koord = 1;
          double u, v;
          u = koordSys2.pixelToKoordX(xAktuell); v = koordSys2.pixelToKoordY(yAktuell);
          anzeige_u = runden2.runden(3.141592654*u/8); anzeige_v = runden2.runden(3.141592654*v/8);
          anzeige_x = runden2.runden(0.5*uv_To_x(u,v)); anzeige_t = runden2.runden(0.5*uv_To_t(u,v));
        }
      else anzeigen_koord=0;
      repaint(); return;
    }
    super.processMouseMotionEvent(evt);
  }
  
  /**
   * "Reset" restores the grid and buttons but keeps the current modus. "Cursor" flips between
   * crosshair and default, and any other string is ignored.
   */
  void onActionButtonClick(String arg, ActionEvent evt)
  { if(arg.equals("Reset"))
    { hinterGrundNeuZeichnen(); untereButtonsNeuZeichnen(); repaint(); return; }
      
    if(arg.equals("Cursor"))
      { if(cursortype.equals("DEFAULT"))
          { // der Mauszeiger soll nun als Fadenkreuz angezeigt werden:
          setCursor(new Cursor(Cursor.CROSSHAIR_CURSOR));
          cursortype = "CROSSHAIR";
        }
        else { // der Mauszeiger soll "normal (DEFAULT)" angezeigt werden:
                setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                cursortype = "DEFAULT";
              }
        return;
      }
  }
}
