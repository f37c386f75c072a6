/*
 * Solves the Tower of Hanoi either at the console or in an applet. The constructor sets up I/O and
 * then calls the instance main. At the console, main reads n and prints the moves. In the applet,
 * getInt yields 0, so nothing moves until Start launches a YY thread. hanoi recurses and passes
 * each move to moveOne, which prints it and, in the applet, also appends it to the text area. Stop
 * sets shouldDie, which makes further hanoi calls return at once.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

public class hanoi2ok extends Applet implements ActionListener,java.awt.event.KeyListener {

   /**
    * Static main sets this to false before constructing, so prepareIO opens stdin instead of
    * building widgets.
    */
   static boolean isApplet=true;//0:console;1:applet
   static volatile boolean shouldDie=false;
   TextArea tx; TextField tf;

   public static void main(String args[]) { isApplet=false; new hanoi2ok(); };
   Button bStart=new Button("Start"), bStop=new Button("Stop");
   java.io.PrintStream cout=null; java.io.BufferedReader br=null;
   public hanoi2ok() { this.prepareIO(); shouldDie=false; this.main(); };//ctor

   void prepareIO() {
     cout=System.out;
     if (!isApplet) { try { br=new java.io.BufferedReader(new java.io.InputStreamReader(System.in)); }catch(Exception e){System.exit(38);};return;}
     tx=new TextArea(" Tower of Hanoi, by hanoi@demo.example",12,58,TextArea.SCROLLBARS_BOTH);
     tx.append("\r\n");
     add("Center",tx); tx.setForeground(Color.blue); tx.setFont(new Font("",Font.BOLD,18));
     bStart.setFont(new Font("",Font.BOLD,15)); 
     bStart.setForeground(Color.blue);
     bStop.setFont(new Font("",Font.BOLD,16)); 
     bStop.setForeground(Color.red);
     Panel p=new Panel(); tf=new TextField(2); p.setBackground(Color.yellow);
     p.add(tf); p.add(bStart); p.add(bStop);
     bStart.addActionListener(this);
     bStop.addActionListener(this);
     tf.addKeyListener(this);
     add("South",p);
     setVisible(true);
   };//prepareIO()

   /**
    * Moves disks-1 to the spare peg, the largest disk to the target, then disks-1 on top of it; n
    * disks take 2^n-1 moves, so 3 disks give 7.
    */
   void hanoi(int disks,int from,int to,int via) {
     if (disks<=0 || shouldDie) return;
     hanoi(disks-1,from,via,to);
     moveOne(from,to,disks);
     hanoi(disks-1,via,to,from);
   }//hanoi()

   void moveOne(int from,int to,int disk) {
     String sx[]={"th", "st", "nd", "rd"}; String tw[]={"A","B","C"};
     // Last digits 1, 2 and 3 pick "st", "nd", "rd", but not in 11 to 13; others use "th".
     int idx=disk%10; if((idx==1||idx==2||idx==3) && disk%100/10!=1); else {idx=0;}
     cout.printf("Move %d-%s disk from %c  to  %c \n",disk,sx[idx],from,to);
     // Pegs arrive as the chars 'A' to 'C' (65 to 67), so subtracting 65 indexes tw.
     if (isApplet) tx.append("\t  Move "+disk+"-"+sx[idx]+" disk from "+tw[from-65]+" to "+tw[to-65]+"\r\n");
   }//moveOne()

   int getInt(){
     if (isApplet) return 0;
     int n=0;
     // Unreadable or non-numeric input falls back to 3 disks.
     try{ n = Integer.parseInt(br.readLine());
     } catch(Exception e){n=3;}; return n;
   }//getInt()

   int main() { int a=0;
     cout.print(" n=? "); a=getInt();
     hanoi(a,'A','C','B');
     return 0;
   }//main()

  public void actionPerformed(ActionEvent a) {
    if (a.getSource()==bStop) {shouldDie=true; return;}
    int n=3;
    String str=tf.getText();
    try{ if (str!=null) { str=str.trim();}
         n = Integer.parseInt(str);
    } catch(Exception e){n=3;tf.setText(" 3");tf.setForeground(Color.red);}
    // Clear the stop flag before starting, so an earlier Stop does not end the new run at once.
    shouldDie=false;
    new YY(this,n).start();
  }

 public void keyTyped(KeyEvent k) {}
 public void keyPressed(KeyEvent k) {
   bStart.setBackground(Color.red);
   char c=k.getKeyChar();
   // Beeps for any key that is not a digit or backspace.
   if (Character.isDigit(c) || KeyEvent.VK_BACK_SPACE==c); else Toolkit.getDefaultToolkit().beep();
 }
 public void keyReleased(KeyEvent k) {
   bStart.setBackground(Color.white);
 }

}//class
