/*
 * Tests hanoi2ok in two ways: as a console program, by feeding a disk count through System.in and
 * comparing the printed moves, and as an applet, by pressing its buttons through actionPerformed
 * and polling the text area. Applet tests set isApplet before construction and wait on both a
 * "done" marker and YY.isMoving, so each run has settled before anything is asserted. A final test
 * checks how the Start button's color reacts to key events.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import org.junit.Test;

public class hanoi2okTest {

  static String console(String in) {
    // The real streams are saved so the finally block can restore them even if main throws;
    // otherwise later tests would use the swapped streams.
    InputStream i=System.in; PrintStream o=System.out;
    ByteArrayOutputStream b=new ByteArrayOutputStream();
    System.setIn(new ByteArrayInputStream(in.getBytes()));
    System.setOut(new PrintStream(b,true));
    try { hanoi2ok.main(new String[0]); }
    finally { System.setIn(i); System.setOut(o); }
    return b.toString();
  }

  @Test public void consoleMoves() {
    String m=" n=? Move 1-st disk from A  to  C \nMove 2-nd disk from A  to  B \n"
     +"Move 1-st disk from C  to  B \nMove 3-rd disk from A  to  C \n"
     +"Move 1-st disk from B  to  A \nMove 2-nd disk from B  to  C \n"
     +"Move 1-st disk from A  to  C \n";
    assertEquals(m,console("3\n"));
    assertEquals(m,console("abc\n"));//not a number: 3 disks
    assertTrue(console("4\n").contains("Move 4-th disk from A  to  C \n"));
  }

  static hanoi2ok applet() { hanoi2ok.isApplet=true; return new hanoi2ok(); }
  static void press(hanoi2ok h,Object b) {
    h.actionPerformed(new ActionEvent(b,ActionEvent.ACTION_PERFORMED,""));
  }
  static String await(hanoi2ok h,String s) throws Exception {
    // Polls at most 200 times 50 ms, about ten seconds. Waiting also for YY.isMoving to clear
    // keeps the text from changing under the assertions.
    for (int i=0;i<200 && !(h.tx.getText().contains(s) && !YY.isMoving);i++)
      Thread.sleep(50);
    assertTrue(s,h.tx.getText().contains(s));
    return h.tx.getText();
  }
  /**
   * s is a regex, and the limit -1 keeps trailing empty pieces, so a match at the very end still
   * counts: "Move a Move " splits into 3 pieces, giving 2.
   */
  static int count(String t,String s) { return t.split(s,-1).length-1; }

  @Test public void start() throws Exception {
    hanoi2ok h=applet(); h.tf.setText("2"); press(h,h.bStart);
    String t=await(h,"=== Hanoi 2 done. ===");
    assertTrue(t,t.matches("(?s).*Doing Hanoi 2.*Move 1-st disk from A to B.*"
     +"Move 2-nd disk from A to C.*Move 1-st disk from B to C.*"));
    assertEquals(3,count(t,"Move "));
    h.tf.setText(""); press(h,h.bStart);//empty field: 3 disks
    t=await(h,"=== Hanoi 3 done. ===");
    // Counting starts at the second run's header so the first run's 3 moves are excluded; 3 disks
    // need 2^3-1 = 7 moves.
    assertEquals(7,count(t.substring(t.indexOf("Doing Hanoi 3")),"Move "));
    assertEquals(" 3",h.tf.getText()); assertEquals(Color.red,h.tf.getForeground());
  }

  @Test public void stop() throws Exception {
    hanoi2ok h=applet(); h.tf.setText("20"); press(h,h.bStart);
    // Waits up to 100 × 5 ms for the run to begin before pressing the buttons.
    for (int i=0;i<100 && !h.tx.getText().contains("Doing Hanoi");i++) Thread.sleep(5);
    press(h,h.bStart);//a second Start while moving does nothing
    press(h,h.bStop);//while YY still pauses before its first move
    String t=await(h,"=== Hanoi 20 done. ===");
    assertEquals(1,count(t,"Doing Hanoi"));
    assertEquals(0,count(t,"Move "));
    h.tf.setText("1"); press(h,h.bStart);//a Start after Stop runs again
    t=await(h,"=== Hanoi 1 done. ===");
    assertTrue(t,t.endsWith("Move 1-st disk from A to C\r\n\n\t === Hanoi 1 done. ===\r\n"));
  }

  @Test public void keys() {
    hanoi2ok h=applet();
    h.keyPressed(new KeyEvent(h.tf,KeyEvent.KEY_PRESSED,0,0,KeyEvent.VK_5,'5'));
    assertEquals(Color.red,h.bStart.getBackground());
    h.keyReleased(new KeyEvent(h.tf,KeyEvent.KEY_RELEASED,0,0,KeyEvent.VK_5,'5'));
    assertEquals(Color.white,h.bStart.getBackground());
  }
}
