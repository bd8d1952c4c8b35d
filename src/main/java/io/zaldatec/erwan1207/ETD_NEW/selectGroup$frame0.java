/*
 * Checks one list item against a captured selection value and, on a match, appends part of the
 * item to a global variable of the form. lambda23proc reads two elements of the item with the YAIL
 * list-get primitive and compares one of them to $selection with YAIL equality. On a match it
 * appends the other element to the global named by Lit4, followed by ", ". $selection must be set
 * before proc$Fn22 is applied, and apply1 and match1 route selector 1 to lambda23proc.
 */
package io.zaldatec.erwan1207.ETD_NEW;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Values;

import kawa.lib.strings;

public class selectGroup$frame0 extends ModuleBody {
   /**
    * Value each item is compared against; it is read on every call, so changing it affects later
    * calls.
    */
   Object $selection;
   /**
    * Procedure object with selector 1, which apply1 and match1 below map to lambda23proc.
    */
   final ModuleMethod proc$Fn22 = new ModuleMethod(this, 1, selectGroup.Lit127, 4097);

   // appends the item's key to the global list when the item's value equals the selection
   public Object lambda23proc(Object item) {
      // The key element is read at index Lit44 and the compared value at index Lit19 of the same
      // item.
      ModuleMethod keyGetter = runtime.yail$Mnlist$Mnget$Mnitem;
      Object keySource;
      // A Package instance is treated as an unbound variable: signalRuntimeError reports it with
      // the "Unbound Variable" title instead of passing it to the list primitive.
      if (item instanceof Package) {
         Object[] message = new Object[3];
         message[0] = "The variable ";
         message[1] = runtime.getDisplayRepresentation(selectGroup.Lit115);
         message[2] = " is not bound in the current context";
         keySource = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      } else {
         keySource = item;
      }

      Object key = runtime.callYailPrimitive(keyGetter, LList.list2(keySource, selectGroup.Lit44), selectGroup.Lit116, "select list item");
      ModuleMethod valueGetter = runtime.yail$Mnlist$Mnget$Mnitem;
      if (item instanceof Package) {
         Object[] message = new Object[3];
         message[0] = "The variable ";
         message[1] = runtime.getDisplayRepresentation(selectGroup.Lit115);
         message[2] = " is not bound in the current context";
         item = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      }

      Object value = runtime.callYailPrimitive(valueGetter, LList.list2(item, selectGroup.Lit19), selectGroup.Lit117, "select list item");
      ModuleMethod equal = runtime.yail$Mnequal$Qu;
      Object selected;
      if (this.$selection instanceof Package) {
         Object[] message = new Object[3];
         message[0] = "The variable ";
         message[1] = runtime.getDisplayRepresentation(selectGroup.Lit113);
         message[2] = " is not bound in the current context";
         selected = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      } else {
         selected = this.$selection;
      }

      if (value instanceof Package) {
         Object[] message = new Object[3];
         message[0] = "The variable ";
         message[1] = runtime.getDisplayRepresentation(selectGroup.Lit118);
         message[2] = " is not bound in the current context";
         value = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      }

      // Any result other than the Boolean.FALSE object counts as equal.
      if (runtime.callYailPrimitive(equal, LList.list2(selected, value), selectGroup.Lit119, "=") != Boolean.FALSE) {
         SimpleSymbol symbol = selectGroup.Lit4;
         ModuleMethod join = strings.string$Mnappend;
         // Reads the current global value, falling back to the runtime's null value when the
         // global is unbound.
         Object current = runtime.lookupGlobalVarInCurrentFormEnvironment(selectGroup.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St);
         if (key instanceof Package) {
            Object[] message = new Object[3];
            message[0] = "The variable ";
            message[1] = runtime.getDisplayRepresentation(selectGroup.Lit120);
            message[2] = " is not bound in the current context";
            key = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
         }

         // string-append joins the current value, the key and ", " in that order, so each key
         // carries a trailing separator: with the global holding "G", key "A" gives "GA, ", and a
         // later match with "B" gives "GA, B, ".
         return runtime.addGlobalVarToCurrentFormEnvironment(symbol, runtime.callYailPrimitive(join, LList.list3(current, key, ", "), selectGroup.Lit121, "join"));
      }

      // When the values differ, the global is left unchanged.
      return Values.empty;
   }

   public Object apply1(ModuleMethod method, Object value) throws Throwable {
      return method.selector == 1 ? this.lambda23proc(value) : super.apply1(method, value);
   }

   /**
    * Accepts a call to selector 1 with any argument, storing it with pc = 1; other selectors go to
    * ModuleBody.
    */
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      if (proc.selector == 1) {
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      } else {
         return super.match1(proc, value1, context);
      }
   }
}
