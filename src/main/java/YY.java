/*
 * Runs one Hanoi solve on its own thread. A shared flag makes any run that starts while another is
 * moving return at once.
 */
import java.awt.Color;

class YY extends Thread {
  static volatile boolean isMoving=false;
  hanoi2ok him=null;
  int n=0;
  YY(hanoi2ok h,int k) { him=h; n=k;  }
  public void run() {
    // The test and the set happen under one lock, so two starts cannot both pass.
    synchronized(YY.class) {
    if (isMoving) return;
    isMoving=true; }
    him.tx.setForeground(Color.red);
    him.tx.append("\n------\r\n"+"\tDoing Hanoi "+n+" ...\r\n"+"\n");
    try{sleep(568);}catch(Exception e){}
    him.tx.setForeground(Color.blue);
    //========= here you start your job ============= 
    him.hanoi(n, 'A', 'C', 'B');
    //========= end of the job ========================
    him.tx.append("\n\t === Hanoi "+n+" done. ===\r\n");
    isMoving=false;
  }
}
