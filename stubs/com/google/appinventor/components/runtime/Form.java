// Stand-in for App Inventor's Form, the screen: it prints what the phone would show.
package com.google.appinventor.components.runtime;

import gnu.mapping.Symbol;

public abstract class Form implements Component {
   // the value the opening screen passes to this one
   public static String startValue = "";
   public Object result;
   public boolean closed;

   public abstract void $define();

   public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

   public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);

   public abstract void addToGlobalVarEnvironment(Symbol name, Object value);

   public abstract Object lookupInGlobalVarEnvironment(Symbol name, Object defaultValue);

   public static String getStartValue() {
      return startValue;
   }

   /**
    * Prints the title instead of setting the screen's title bar, as App Inventor's Form does.
    */
   public void Title(Object title) {
      System.out.println("== " + title + " ==");
   }

   public void onCreate() {
      this.$define();
      EventDispatcher.dispatchEvent(this, "Initialize");
   }

   public void onBackPressed() {
      if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
         this.finish();
      }
   }

   /**
    * Only sets a flag and prints, whereas Android's Activity.finish ends the screen.
    */
   public void finish() {
      this.closed = true;
      System.out.println("screen closed");
   }

   public void finishWithResult(Object result) {
      this.result = result;
      this.closed = true;
      System.out.println("screen closed with result " + result);
   }
}
