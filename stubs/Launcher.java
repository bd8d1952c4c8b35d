// Stand-in for the phone: opens the selectGroup screen on the address given, then plays the
// gestures read from standard input, one a line: "Name gesture [item]".
import com.google.appinventor.components.runtime.Form;

import gnu.mapping.SimpleSymbol;

import io.zaldatec.erwan1207.ETD_NEW.selectGroup;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class Launcher {
   public static void main(String[] args) throws Exception {
      Form.startValue = args[0];
      selectGroup screen = new selectGroup();
      screen.onCreate();
      BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
      String line;
      while (!screen.closed && (line = input.readLine()) != null) {
         String[] words = line.trim().split(" +", 3);
         Object component = screen.lookupInFormEnvironment(new SimpleSymbol(words[0]));
         try {
            if (words.length == 3) {
               component.getClass().getMethod(words[1], String.class).invoke(component, words[2]);
            } else {
               component.getClass().getMethod(words.length == 2 ? words[1] : "").invoke(component);
            }
         } catch (ReflectiveOperationException e) {
            System.out.println("no gesture " + line);
         }
      }
   }
}
