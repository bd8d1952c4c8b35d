// Stand-in for App Inventor's ListPicker: prints its list; the gesture pick chooses an item.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListPicker implements Component {
   String title = "";
   List<Object> items = new ArrayList<>();

   public void Title(Object title) {
      this.title = title.toString();
   }

   /**
    * Prints the title and items, whereas App Inventor's ListPicker only stores them for its
    * chooser.
    */
   public void Elements(Object items) {
      this.items = new ArrayList<>((List<?>)items);
      System.out.println(this.title + ": " + this.items);
   }

   // items split at commas, with the spaces around them
   public void ElementsFromString(Object text) {
      String items = text.toString().trim();
      this.Elements(items.isEmpty() ? List.of() : Arrays.asList(items.split("\\s*,\\s*")));
   }

   public void pick(String item) {
      if (this.items.contains(item)) {
         EventDispatcher.dispatchEvent(this, "AfterPicking", item);
      } else {
         System.out.println(this.title + ": no item " + item);
      }
   }
}
