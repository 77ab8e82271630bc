/*
 * Shows an interactive least-squares regression plot. The panel holds up to 100 points, draws them
 * over a cached coordinate-system background, and prints the fitted line y = kx + d with its
 * correlation coefficient. Mouse presses add, grab or move points or pick one of four preset
 * examples, and drags move or drop the grabbed point. Clicks from the action buttons arrive
 * through onActionButtonClick and switch modes. Each change only updates fields and calls repaint,
 * and paint then recomputes every sum from the arrays.
 */
import java.applet.Applet;
import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

class ZeichenFlaeche_Regression extends Panel
{
  Applet applet;
  int xTot,yTot;
  /**
   * Off-screen buffer: update paints into it and then copies it to the screen in one step.
   */
  private Image oi;
  private Graphics og;
  /**
   * Stays 0 until nurZuBeginn has built the images and loaded the first example, then becomes 1.
   */
  byte nur_zu_Beginn;
  /**
   * Cached background with the coordinate system and the four example buttons. It is copied first
   * on each paint, so these parts are not drawn again.
   */
  private Image iHinterGrund;
  private Graphics gHinterGrund;

  int xAktuell,yAktuell;
  KoordSys koordSys;
  Color hgr = new Color(241,241,229);
  Color duenkleralshgr = new Color(233,225,212);
  /**
   * Number 1 to 4 of the example whose button is drawn highlighted. It is 0 after clearing, and
   * then no button is highlighted.
   */
  byte beispiel = 1;
  /**
   * Points use indices 1..anzahlPunkte and index 0 is never used, so the 101 slots hold at most
   * 100 points.
   */
  double punktX[];
  double punktY[];
  /**
   * Index of the point being dragged, or 0 when no point is grabbed.
   */
  int welcherPunkt;
  int anzahlPunkte;
  /**
   * Set to 1 while the next press inside the drawing area should append a point.
   */
  byte bereitNeuerPunkt;
  byte cursortyp; // 0: Normalcursor, 1: Kreuz
  /**
   * Results of the last paint: k and d are the slope and intercept of the fitted line.
   */
  double mittelX,mittelY,sumX2,sumY2,sumXY,k,d;
  /**
   * Visible extent in coordinate units, x from -xl to xr and y from -yu to yo, used to clip the
   * regression line.
   */
  double xl = 7.5,xr = 7.5,yu = 4, yo = 4.5;
  Runden runden3,runden4;
  
  ZeichenFlaeche_Regression(Applet applet1)
  {
    punktX = new double[101];
    punktY = new double[101];
    koordSys = new KoordSys(365,226,300,300,180,160,40,40,1,"x","y");
    runden3 = new Runden(3);
    runden4 = new Runden(4);
    applet = applet1;
    xTot = applet.getSize().width-1;
    yTot = applet.getSize().height-36;
    // Enables press and motion events so the process methods below receive them without listeners.
    enableEvents(AWTEvent.MOUSE_EVENT_MASK+AWTEvent.MOUSE_MOTION_EVENT_MASK);
    requestFocus();
  }
  
  /**
   * Builds both images and loads example 1. createImage needs a displayable panel, so this runs on
   * the first update or paint instead of in the constructor.
   */
  void nurZuBeginn()
  {
    int i;
    
    oi = createImage(xTot,yTot);
    og = oi.getGraphics();
      
    iHinterGrund = createImage(xTot,yTot);
    gHinterGrund = iHinterGrund.getGraphics();
    gHinterGrund.setColor(getBackground());
    gHinterGrund.fillRect(0,0,xTot,yTot);

    koordSys.zeichnen(gHinterGrund);
    
    gHinterGrund.setFont(new Font("Helvetica",Font.PLAIN,14));
    // Draws the four example buttons 30 px apart, so button 3 starts at x = 570+60 = 630.
    // processMouseEvent tests the same 26 px squares.
    for (i=1;i<=4;i++)
    {
      gHinterGrund.setColor(hgr);
      gHinterGrund.fill3DRect(570+(i-1)*30,364,26,26,true);
      gHinterGrund.setColor(Color.black);
      gHinterGrund.drawString(String.valueOf(i),579+(i-1)*30,382);
    }

    // Example 1, copied to indices 1..10. processMouseEvent sets the same values when this
    // example's button is pressed.
    double[] x = {2.5,4.5,-4.9,-2.4,-1.6,-1.7,0.7,2.35,1.9,3.8};
    double[] y = {1.5,3.5,-0.9,-0.8,0.5,1.2,0.9,1.1,2,2.3};
    for (i=0; i<x.length; i++)
    {
      punktX[i+1] = x[i];
      punktY[i+1] = y[i];
    }
    anzahlPunkte = 10;
    nur_zu_Beginn = 1;
  }

  /**
   * Called through repaint. Drawing goes into the off-screen image and one drawImage then shows
   * it, so a half-drawn frame is never visible.
   */
  public void update(Graphics gr)
  {
    if (nur_zu_Beginn == 0) nurZuBeginn();
    paint(og);
    gr.drawImage(oi,0,0,null);
  }

  public void paint(Graphics gr)
  {
    int i;
    byte index;
    float kRunden,dRunden;
    String vorzeichen,betrag,korrelation;
    double[] xs;
    double[] ys;
    
    if (nur_zu_Beginn == 0) nurZuBeginn();
    
    gr.drawImage(iHinterGrund,0,0,null);
    
    // The cursor is set on every paint, so toggling cursortyp takes effect with the repaint that
    // onActionButtonClick requests.
    if (cursortyp == 1) setCursor(new Cursor(Cursor.CROSSHAIR_CURSOR));
    else setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    
    gr.setFont(new Font("TimesRoman",Font.BOLD,15));
    // Shows the last mouse position in coordinates. MOUSE_MOVED updates xAktuell and yAktuell and
    // repaints.
    gr.drawString("x = "+koordSys.pixelToKoordX(xAktuell)+"     y = "+koordSys.pixelToKoordY(yAktuell),20,25);
    
    // Draws the chosen example's button again, over the background copy and in the darker color,
    // to mark it.
    if (beispiel!=0)
    {
      gr.setColor(duenkleralshgr);
      gr.setFont(new Font("Helvetica",Font.PLAIN,14));
      gr.fill3DRect(570+(beispiel-1)*30,364,26,26,true);
      gr.setColor(Color.black);
      gr.drawString(String.valueOf(beispiel),579+(beispiel-1)*30,382);
      gr.setFont(new Font("TimesRoman",Font.BOLD,15));
    }
    
    if (bereitNeuerPunkt == 1)
    {
      gr.setColor(new Color(99,137,160));
      gr.setFont(new Font("TimesRoman",Font.BOLD,17));
      gr.drawString("Neuen Punkt hinzuf\u00fcgen: klicken Sie auf die Zeichenfl\u00e4che!",230,26);
      gr.setFont(new Font("TimesRoman",Font.BOLD,12));
      gr.drawString("Falls Sie keinen neuen Punkt hinzuf\u00fcgen wollen,",20,51);
      gr.drawString("klicken Sie erneut auf den Button 'Neuer Punkt' !",20,66);
      gr.setFont(new Font("TimesRoman",Font.BOLD,15));
      gr.setColor(Color.black);
    }
    
    // Means and sums are rebuilt from scratch on every paint, so adding, moving and removing
    // points needs no extra bookkeeping.
    mittelX = mittelY = sumX2 = sumY2 = sumXY = 0;
    for (i=1;i<=anzahlPunkte;i++)
    {
      mittelX += punktX[i];
      mittelY += punktY[i];
      sumX2 += punktX[i]*punktX[i];
      sumY2 += punktY[i]*punktY[i];
      sumXY += punktX[i]*punktY[i];
    }
    // With no points this divides 0 by 0 and the means become NaN. Both branches below need more
    // than one point, so they are skipped.
    mittelX /= anzahlPunkte;
    mittelY /= anzahlPunkte;
    // Centered sums: an = sum of (x-mean)^2, bn = sum of (y-mean)^2, cn = sum of (x-mean)(y-mean).
    // For the points (0,0),(1,1),(2,2) both means are 1, an = 5-3 = 2, bn = 2 and cn = 5-3 = 2.
    double an = sumX2-anzahlPunkte*mittelX*mittelX;
    double bn = sumY2-anzahlPunkte*mittelY*mittelY;
    double cn = sumXY-anzahlPunkte*mittelX*mittelY;

    // an is 0 only when every x equals the mean, and then the slope cn/an would divide by zero.
    if (anzahlPunkte>1 && an==0)
    {
      // die y-Werte aller Punkte gleich?
      for (i=2;i<=anzahlPunkte && punktY[1]==punktY[i];i++);
      // The empty loop stops at the first y that differs from point 1. If i is still in range, the
      // points are not all identical, so a vertical line through them is drawn.
      if (i<=anzahlPunkte)
      /* es gibt Punkte mit verschiedenen y-Werten  =>  senkrechte Gerade x = mittelX */
        koordSys.streckeZeichnen(mittelX,yo,mittelX,-yu,Color.blue,gr);
        
      gr.drawString("Regressionsgerade und Korellationskoeffizient nicht definiert!",183,426);
    }
    else if (anzahlPunkte>1)
    {
      // Least squares: k = cn/an and d = meanY - k*meanX. The example above gives k = 1 and d = 0.
      k = cn/an;
      d = mittelY-k*mittelX;
      // Collects the points where the line meets the edges of the visible area. At the end, index
      // equals the number of hits minus 1.
      index = -1;
      xs = new double[2];
      ys = new double[2];
      // Schnittpunkte der Geraden mit dem Rand des Zeichenbereichs
      if (-yu<=k*xr+d && k*xr+d<=yo) { index++; xs[index]=xr; ys[index]=k*xr+d; }
      if (-yu<= -k*xl+d && -k*xl+d<=yo) { index++; xs[index]=-xl; ys[index]= -k*xl+d; }
      // For k = 0 these quotients are infinite or NaN and the comparisons fail, so a flat line is
      // found only on the left and right edges. With k = 1 and d = 0, the side edges give y = 7.5
      // and -7.5, which lie outside -4..4.5. The top and bottom edges give x = 4.5 and -4, so the
      // segment runs from (4.5, 4.5) to (-4, -4).
      if (-xl<(yo-d)/k&&(yo-d)/k<xr) { index++; xs[index]=(yo-d)/k; ys[index]=yo; }
      if (-xl<(-yu-d)/k&&(-yu-d)/k<xr) { index++; xs[index]=(-yu-d)/k; ys[index]=-yu; }
      // The line is drawn only when exactly two edge hits were found, so a line that misses the
      // area draws nothing.
      if (index == 1) koordSys.streckeZeichnen(xs[0],ys[0],xs[1],ys[1],Color.red,gr);
      kRunden = runden3.runden(k);
      dRunden = runden3.runden(d);
      // Splits the intercept into a sign and a magnitude, so d = -1.5 prints as "x - 1.5". When
      // dRunden is 0 the term is left out.
      if (dRunden < 0)
      {
        betrag = String.valueOf(-dRunden);
        vorzeichen = "-";
      }
      else if (dRunden == 0) { betrag = ""; vorzeichen = "";  }
      else
      {
        betrag = String.valueOf(dRunden);
        vorzeichen = "+";
      }
      // bn is 0 when all y values are equal, which would make the denominator zero.
      if (bn == 0) korrelation = "Korrelationskoeffizient undefiniert";
      else
      {
        // Correlation cn / (sqrt(an) * sqrt(bn)). The example gives 2 / (1.414 * 1.414) = 1.
        double korr = cn/(Math.pow(an,0.5)*Math.pow(bn,0.5));
        korrelation = "Korrelationskoeffizient: "+runden4.runden(korr);
      }
      gr.drawString("Regressionsgerade:  y = "+kRunden+" x "+vorzeichen+" "+betrag+
        "       "+korrelation,65,426);
    }
    // A gray cross with arms of 0.2 units marks the mean point.
    koordSys.streckeZeichnen(mittelX,mittelY-0.2,mittelX,mittelY+0.2,Color.gray,gr);
    koordSys.streckeZeichnen(mittelX-0.2,mittelY,mittelX+0.2,mittelY,Color.gray,gr);
    for (i=1;i<=anzahlPunkte;i++)
      koordSys.punktZeichnen(punktX[i],punktY[i],gr);
  }

  public void processMouseEvent(MouseEvent event)
  {
    if (event.getID() == MouseEvent.MOUSE_PRESSED)
    {
      xAktuell=event.getX();
      yAktuell=event.getY();
      // While armed, a press inside the drawing area appends a point. A press outside it falls
      // through to the hit test below.
      if (bereitNeuerPunkt == 1 && xAktuell>10 && xAktuell<739 && yAktuell>10 && yAktuell<418)
      {
        anzahlPunkte++;
        punktX[anzahlPunkte] = koordSys.pixelToKoordX(xAktuell);
        punktY[anzahlPunkte] = koordSys.pixelToKoordY(yAktuell);
        // The new point is grabbed, so a drag straight after the click moves it.
        welcherPunkt = anzahlPunkte;
        bereitNeuerPunkt = 0;
        repaint();
      }
      else
      {
        welcherPunkt = 0;
        int i;
        // Finds the first point whose pixel position lies strictly within 3 px of the press in
        // both directions. If none does, i ends at anzahlPunkte+1.
        for (i=1;i<=anzahlPunkte;i++)
        {
          if (koordSys.koordToPixelX(punktX[i])-3 < xAktuell && 
              xAktuell < koordSys.koordToPixelX(punktX[i])+3 && 
              koordSys.koordToPixelY(punktY[i])-3 < yAktuell &&   
              yAktuell < koordSys.koordToPixelY(punktY[i])+3   ) break;
        }
        // The grabbed point jumps to the press position at once.
        if (i<=anzahlPunkte) // Punkt i wird bewegt
        {
          welcherPunkt = i;
          punktX[welcherPunkt] = koordSys.pixelToKoordX(xAktuell);
          punktY[welcherPunkt] = koordSys.pixelToKoordY(yAktuell);
          repaint();
        }
      }
      // Example buttons are checked only when the press neither added nor grabbed a point, so a
      // point lying over a button takes priority.
      if (welcherPunkt==0)
      {
        // Each preset overwrites indices 1..n and sets anzahlPunkte. Values beyond n from earlier
        // points stay in the arrays but are ignored.
        if (xAktuell>570 && xAktuell<596 && yAktuell>364 && yAktuell<390)
             { beispiel = 1;
               punktX[1] = 2.5;
               punktY[1] = 1.5;
               punktX[2] = 4.5;
               punktY[2] = 3.5;
               punktX[3] = -4.9;
               punktY[3] = -0.9;
               punktX[4] = -2.4;
               punktY[4] = -0.8;
               punktX[5] = -1.6;
               punktY[5] = 0.5;
               punktX[6] = -1.7;
               punktY[6] = 1.2;
               punktX[7] = 0.7;
               punktY[7] = 0.9;
               punktX[8] = 2.35;
               punktY[8] = 1.1;
               punktX[9] = 1.9;
               punktY[9] = 2.0;
               punktX[10] = 3.8;
               punktY[10] = 2.3;
               anzahlPunkte = 10;
               repaint();
             }
        else if (xAktuell>600 && xAktuell<626 && yAktuell>364 && yAktuell<390)
             { beispiel = 2;
               punktX[1] = -5.825;
               punktY[1] = 0.075;
               punktX[2] = -3.425;
               punktY[2] = 0.75;
               punktX[3] = -2.55;
               punktY[3] = 0.975;
               punktX[4] = -1.525;
               punktY[4] = 1.325;
               punktX[5] = -0.575;
               punktY[5] = 1.65;
               punktX[6] = 1.875;
               punktY[6] = 2.225;
               punktX[7] = 2.775;
               punktY[7] = 2.525;
               punktX[8] = 3.85;
               punktY[8] = 2.875;
               punktX[9] = 4.775;
               punktY[9] = 3.1;
               punktX[10] = 6.425;
               punktY[10] = -0.5;
               anzahlPunkte = 10;
               repaint();
             }
        else if (xAktuell>630 && xAktuell<656 && yAktuell>364 && yAktuell<390)
             { beispiel = 3;
               punktX[1] = -5.825;
               punktY[1] = 0.075;
               punktX[2] = -3.425;
               punktY[2] = 0.75;
               punktX[3] = -2.55;
               punktY[3] = 0.975;
               punktX[4] = -1.525;
               punktY[4] = 1.325;
               punktX[5] = -0.575;
               punktY[5] = 1.65;
               punktX[6] = 1.875;
               punktY[6] = 2.225;
               punktX[7] = 2.775;
               punktY[7] = 2.525;
               punktX[8] = 3.85;
               punktY[8] = 2.875;
               punktX[9] = 4.775;
               punktY[9] = 3.1;
               punktX[10] = 6.425;
               punktY[10] = -0.5;
               punktX[11] = -4.425;
               punktY[11] = 0.475;
               punktX[12] = -3.875;
               punktY[12] = 0.625;
               punktX[13] = -2.075;
               punktY[13] = 1.15;
               punktX[14] = 0.45;
               punktY[14] = 1.95;
               punktX[15] = 1.225;
               punktY[15] = 2.125;
               punktX[16] = 2.3;
               punktY[16] = 2.475;
               punktX[17] = 3.5;
               punktY[17] = 2.825;
               punktX[18] = 5.125;
               punktY[18] = 3.275;
               punktX[19] = -5.1;
               punktY[19] = 0.225;
               punktX[20] = -0.975;
               punktY[20] = 1.45;
               anzahlPunkte = 20;
               repaint();
             }
        else if (xAktuell>660 && xAktuell<686 && yAktuell>364 && yAktuell<390)
             { beispiel = 4;
               punktX[1] = -2.9;
               punktY[1] = 4.025;
               punktX[2] = -2.175;
               punktY[2] = 3.675;
               punktX[3] = -2.6;
               punktY[3] = 3.35;
               punktX[4] = -2.225;
               punktY[4] = 2.925;
               punktX[5] = -2.2;
               punktY[5] = 1.95;
               punktX[6] = -2.9;
               punktY[6] = 1.7;
               punktX[7] = -2.525;
               punktY[7] = 0.6;
               punktX[8] = -2.35;
               punktY[8] = -0.525;
               punktX[9] = -2.725;
               punktY[9] = 1.175;
               punktX[10] = -2.575;
               punktY[10] = -3.0;
               anzahlPunkte = 10;
               repaint();
             }
       }
    }
    else super.processMouseEvent(event);
  }
  
  public void processMouseMotionEvent(MouseEvent event)
  {
    // Every press sets welcherPunkt, so a drag only moves the point that its own press grabbed or
    // added.
    if (event.getID() == MouseEvent.MOUSE_DRAGGED)
    {
      xAktuell=event.getX();
      yAktuell=event.getY();
      if (welcherPunkt!=0) // ein Punkt wurde zum Bewegen herausgesucht
      {
        // These are the same pixel bounds as for adding a point.
        if (xAktuell>10 && xAktuell<739 && yAktuell>10 && yAktuell<418)
        {
          punktX[welcherPunkt] = koordSys.pixelToKoordX(xAktuell);
          punktY[welcherPunkt] = koordSys.pixelToKoordY(yAktuell);
          repaint();
        }
        else
        {
          // aus dem Zeichenbereich gezogen: Punkt entfernen
          punktX[welcherPunkt] = punktX[anzahlPunkte];
          punktY[welcherPunkt] = punktY[anzahlPunkte];
          // The last point fills the removed slot, which changes the order but keeps indices
          // 1..anzahlPunkte filled. Clearing welcherPunkt makes the rest of the drag do nothing.
          anzahlPunkte--;
          welcherPunkt=0;
          repaint();
        }
      }
    }
    else if (event.getID() == MouseEvent.MOUSE_MOVED)
    {
      // Moves only refresh the coordinate readout at the top left.
      xAktuell=event.getX();
      yAktuell=event.getY();
      repaint();
    }
    else
      super.processMouseMotionEvent(event);
  }
      
  /**
   * Receives the shown label from MoActionButton_Regression, so it compares against that text.
   * Labels other than these three do nothing here.
   */
  void onActionButtonClick(String str,ActionEvent event)
  {
    if (str.equals("Neuer Punkt"))
    {
      // A second click cancels. At 100 points the mode cannot be armed, which keeps new points
      // within the arrays' last index, 100.
      if (bereitNeuerPunkt == 0 && anzahlPunkte<100) bereitNeuerPunkt = 1;
      else bereitNeuerPunkt = 0;
      repaint();
    }
    else if (str.equals("Cursor"))
    {
      if (cursortyp == 0) cursortyp=1; else cursortyp=0;
      repaint();
    }
    else if (str.equals("L\u00f6schen"))
    {
      // Clearing only resets the count. The arrays keep their values until they are overwritten.
      anzahlPunkte = 0;
      beispiel = 0;
      repaint();
    }
  }
}
