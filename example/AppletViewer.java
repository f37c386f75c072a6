// Stands in for a browser's or applet viewer's part: creates the applet,
// puts it in a window, calls init() and start() as a host does.
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class AppletViewer {
  public static void main(String args[]) {
    hanoi2ok a=new hanoi2ok();
    Frame f=new Frame("Tower of Hanoi");
    f.add(a); f.setSize(820,440);
    f.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) { System.exit(0); }
    });
    a.init(); a.start();
    f.setVisible(true);
  }
}
