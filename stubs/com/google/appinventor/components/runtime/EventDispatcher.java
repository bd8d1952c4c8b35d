// Stand-in for App Inventor's EventDispatcher: hands a component's events to the forms that handle them.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class EventDispatcher {
   // form, component name, event name
   static final List<Object[]> registered = new ArrayList<>();

   public static void registerEventForDelegation(Form form, String componentName, String eventName) {
      registered.add(new Object[] {form, componentName, eventName});
   }

   /**
    * Tries every form registered for this event name, whereas App Inventor asks only the
    * component's own form.
    */
   public static boolean dispatchEvent(Component component, String eventName, Object... args) {
      boolean handled = false;
      Set<Form> forms = new LinkedHashSet<>();
      for (Object[] registration : registered) {
         Form form = (Form)registration[0];
         forms.add(form);
         if (registration[2].equals(eventName)) {
            handled |= form.dispatchEvent(component, (String)registration[1], eventName, args);
         }
      }
      for (Form form : forms) {
         form.dispatchGenericEvent(component, eventName, !handled, args);
      }
      return handled;
   }
}
