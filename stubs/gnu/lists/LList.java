// Stand-in for Kawa's gnu.lists.LList: a list, here an ArrayList.
package gnu.lists;

import java.util.ArrayList;

public class LList extends ArrayList<Object> {
   /**
    * Kawa builds this list from linked Pair nodes, unlike this stub.
    */
   public static LList list2(Object first, Object second) {
      LList list = new LList();
      list.add(first);
      list.add(second);
      return list;
   }

   public static LList list3(Object first, Object second, Object third) {
      LList list = list2(first, second);
      list.add(third);
      return list;
   }
}
