// Stand-in for App Inventor's YAIL runtime: the primitives and the global variables the screen uses.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.Symbol;

public class runtime extends ModuleBody {
   public static final Object $Stthe$Mnnull$Mnvalue$St = null;
   public static Form $Stthis$Mnform$St;
   public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod(new runtime(), 1, "yail-list-get-item", 8194);
   public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod(new runtime(), 2, "yail-equal?", 8194);

   public Object apply2(ModuleMethod method, Object value1, Object value2) {
      if (method.selector == 2) {
         return String.valueOf(value1).equals(String.valueOf(value2)) ? Boolean.TRUE : Boolean.FALSE;
      }

      LList list = (LList)value1;
      int index = ((Number)value2).intValue();
      if (index < 1 || index > list.size()) {
         return signalRuntimeError("Select list item: Attempt to get item number " + index + " of a list of length " + list.size() + ": " + getDisplayRepresentation(list), "Invalid list operation");
      }
      return list.get(index - 1);
   }

   /**
    * argTypes and name are ignored, so no coercion takes place, unlike App Inventor's runtime,
    * which coerces the arguments to the declared types first.
    */
   public static Object callYailPrimitive(ModuleMethod primitive, LList args, Object argTypes, String name) {
      return primitive.applyN(args.toArray());
   }

   // one row a line, its items split at commas
   public static LList yailListFromCsvTable(Object text) {
      LList table = new LList();
      // No quoting is handled, unlike App Inventor's CSV parsing, which honors quoted fields.
      for (String line : text.toString().split("\n")) {
         LList row = new LList();
         for (String item : line.split(",")) {
            row.add(item.trim());
         }
         table.add(row);
      }
      return table;
   }

   public static Object signalRuntimeError(Object message, Object errorType) {
      throw new YailRuntimeError(message.toString(), errorType.toString());
   }

   public static String getDisplayRepresentation(Object value) {
      return String.valueOf(value);
   }

   public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
      return $Stthis$Mnform$St.lookupInGlobalVarEnvironment(name, defaultValue);
   }

   public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
      $Stthis$Mnform$St.addToGlobalVarEnvironment(name, value);
      return null;
   }

   public static void yailForEach(ModuleMethod proc, Object list) {
      for (Object item : (LList)list) {
         proc.applyN(item);
      }
   }
}
