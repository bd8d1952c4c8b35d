// Stand-in for App Inventor's Button: the gesture click raises Click.
package com.google.appinventor.components.runtime;

public class Button implements Component {
   public void click() {
      EventDispatcher.dispatchEvent(this, "Click");
   }
}
