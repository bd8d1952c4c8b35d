// Stand-in for App Inventor's Notifier: prints alerts and dialogs; the gesture press answers a dialog.
package com.google.appinventor.components.runtime;

public class Notifier implements Component {
   // the button of the open dialog, null when none is open
   String button;

   public static void oneButtonAlert(Form form, String message, String title, String button) {
      System.out.println(title + ": " + message + " [" + button + "]");
   }

   /**
    * Prints the notice, whereas App Inventor's Notifier shows it briefly on screen.
    */
   public void ShowAlert(Object notice) {
      System.out.println(notice);
   }

   public void ShowMessageDialog(Object message, Object title, Object button) {
      oneButtonAlert(null, message.toString(), title.toString(), button.toString());
      this.button = button.toString();
   }

   public void press() {
      if (this.button != null) {
         String choice = this.button;
         this.button = null;
         EventDispatcher.dispatchEvent(this, "AfterMessageDialog", choice);
      }
   }
}
