/*
 * Routes calls on the selectGroup form's procedures by their selector number, either to instance
 * methods of the form held in $main or to static lambdas on selectGroup. Each matchN method checks
 * the argument types for a selector, stores the arguments in the CallContext with pc set to the
 * argument count and returns 0, or returns a negative code. The applyN methods then cast the
 * arguments, throwing WrongType with the procedure name and argument position when a cast fails.
 * Void targets return Values.empty, and unknown selectors fall through to ModuleBody. Every case
 * that forwards to $main needs that field set first.
 */
package io.zaldatec.erwan1207.ETD_NEW;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class selectGroup$frame extends ModuleBody {
   /**
    * Form instance that the instance-method selectors forward to; the static lambda cases and
    * rethrow$ do not read it.
    */
   selectGroup $main;

   /**
    * Dispatches one-argument procedures by selector; any Throwable, including the WrongType raised
    * by the casts below, leaves unchanged through rethrow$.
    */
   public Object apply1(ModuleMethod method, Object value) {
      try {
         switch(method.selector) {
         case 3:
            return this.$main.getSimpleName(value);
         case 4:
            this.$main.androidLogForm(value);
            return Values.empty;
         // A non-Symbol argument fails the cast and is reported as WrongType for
         // "lookup-in-form-environment", argument 1, so the caller sees the Scheme-level name, not
         // a ClassCastException.
         case 6: {
            Symbol symbol;
            try {
               symbol = (Symbol)value;
            } catch (ClassCastException e) {
               throw new WrongType(e, "lookup-in-form-environment", 1, value);
            }
            return this.$main.lookupInFormEnvironment(symbol);
         }
         case 8: {
            Symbol symbol;
            try {
               symbol = (Symbol)value;
            } catch (ClassCastException e) {
               throw new WrongType(e, "is-bound-in-form-environment", 1, value);
            }
            // The boolean is boxed to the shared Boolean constants, so identity checks such as the
            // "!= Boolean.FALSE" tests used elsewhere in the document behave as expected.
            return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
         }
         case 13:
            this.$main.addToFormDoAfterCreation(value);
            return Values.empty;
         case 14:
            this.$main.sendError(value);
            return Values.empty;
         case 15:
            this.$main.processException(value);
            return Values.empty;
         case 43:
            return this.$main.ClasseListe$AfterPicking(value);
         case 46:
            return this.$main.GroupeListe$AfterPicking(value);
         case 66:
            // Static target: this selector works even when $main has not been set.
            return selectGroup.lambda44proc(value);
         case 68:
            return this.$main.Notifier1$AfterMessageDialog(value);
         // Selectors not handled here, including those of other arities, go to ModuleBody's
         // default handling.
         default:
            return super.apply1(method, value);
         }
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   /**
    * Accepts a one-argument call for a selector by recording the argument, the procedure and pc =
    * 1, and returning 0; apply1 then runs the call.
    */
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      switch(proc.selector) {
      case 3:
      case 4:
      case 13:
      case 14:
      case 43:
      case 46:
      case 66:
      case 68:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 6:
      case 8:
         // negative codes report which argument failed its type check
         if (!(value1 instanceof Symbol)) {
            return -786431;
         }

         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 15:
         // Selector 15 is accepted only when the argument is a selectGroup instance, unlike the
         // Symbol check for 6 and 8.
         if (!(value1 instanceof selectGroup)) {
            return -786431;
         }

         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      default:
         return super.match1(proc, value1, context);
      }
   }

   /**
    * Two-argument dispatch; selectors 5, 6 and 9 cast their first argument to Symbol, while 10, 12
    * and 18 pass both arguments through untyped.
    */
   public Object apply2(ModuleMethod method, Object value1, Object value2) {
      try {
         switch(method.selector) {
         case 5: {
            Symbol symbol;
            try {
               symbol = (Symbol)value1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "add-to-form-environment", 1, value1);
            }
            this.$main.addToFormEnvironment(symbol, value2);
            return Values.empty;
         }
         case 6: {
            Symbol symbol;
            try {
               symbol = (Symbol)value1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "lookup-in-form-environment", 1, value1);
            }
            return this.$main.lookupInFormEnvironment(symbol, value2);
         }
         case 9: {
            Symbol symbol;
            try {
               symbol = (Symbol)value1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "add-to-global-var-environment", 1, value1);
            }
            this.$main.addToGlobalVarEnvironment(symbol, value2);
            return Values.empty;
         }
         // No type checks: both arguments are handed to addToEvents as plain objects.
         case 10:
            this.$main.addToEvents(value1, value2);
            return Values.empty;
         case 12:
            this.$main.addToGlobalVars(value1, value2);
            return Values.empty;
         case 18:
            return this.$main.lookupHandler(value1, value2);
         default:
            return super.apply2(method, value1, value2);
         }
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   /**
    * Selectors 5, 6 and 9 reject a non-Symbol first argument before anything is stored in the
    * context; the other three accept any pair.
    */
   public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
      switch(proc.selector) {
      case 5:
      case 6:
      case 9:
         if (!(value1 instanceof Symbol)) {
            return -786431;
         }

         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         return 0;
      case 10:
      case 12:
      case 18:
         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         return 0;
      default:
         return super.match2(proc, value1, value2, context);
      }
   }

   /**
    * Four-argument dispatch; for selectors 16 and 17 the arguments are cast in order, so the first
    * one that fails decides the position reported in WrongType.
    */
   public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4) {
      try {
         switch(method.selector) {
         case 11:
            this.$main.addToComponents(value1, value2, value3, value4);
            return Values.empty;
         case 16: {
            Component component;
            try {
               component = (Component)value1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 1, value1);
            }

            String componentName;
            try {
               componentName = (String)value2;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 2, value2);
            }

            String eventName;
            try {
               eventName = (String)value3;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 3, value3);
            }

            Object[] args;
            try {
               args = (Object[])value4;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 4, value4);
            }

            return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
         }
         case 17: {
            Component component;
            try {
               component = (Component)value1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchGenericEvent", 1, value1);
            }

            String eventName;
            try {
               eventName = (String)value2;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchGenericEvent", 2, value2);
            }

            boolean notAlreadyHandled;
            try {
               // Any value other than the Boolean.FALSE object, including null or a number, counts
               // as true here.
               notAlreadyHandled = value3 != Boolean.FALSE;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchGenericEvent", 3, value3);
            }

            Object[] args;
            try {
               args = (Object[])value4;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchGenericEvent", 4, value4);
            }

            this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
            return Values.empty;
         }
         // Passes all four values straight to Web1$GotText without checks.
         case 67:
            return this.$main.Web1$GotText(value1, value2, value3, value4);
         default:
            return super.apply4(method, value1, value2, value3, value4);
         }
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   /**
    * For selectors 16 and 17 each value is stored in the context as soon as it passes its check,
    * so a failed call can leave earlier values in the context. The failure code rises by one per
    * position, from -786431 for the first argument to -786428 for the fourth.
    */
   public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
      switch(proc.selector) {
      case 11:
      case 67:
         context.value1 = value1;
         context.value2 = value2;
         context.value3 = value3;
         context.value4 = value4;
         context.proc = proc;
         context.pc = 4;
         return 0;
      case 16:
         if (!(value1 instanceof selectGroup)) {
            return -786431;
         }
         context.value1 = value1;
         if (!(value2 instanceof Component)) {
            return -786430;
         }
         context.value2 = value2;
         if (!(value3 instanceof String)) {
            return -786429;
         }
         context.value3 = value3;
         if (!(value4 instanceof String)) {
            return -786428;
         }
         context.value4 = value4;
         context.proc = proc;
         context.pc = 4;
         return 0;
      case 17:
         if (!(value1 instanceof selectGroup)) {
            return -786431;
         }
         context.value1 = value1;
         if (!(value2 instanceof Component)) {
            return -786430;
         }
         context.value2 = value2;
         if (!(value3 instanceof String)) {
            return -786429;
         }
         context.value3 = value3;
         // Selector 17 stores its fourth argument without any type check.
         context.value4 = value4;
         context.proc = proc;
         context.pc = 4;
         return 0;
      default:
         return super.match4(proc, value1, value2, value3, value4, context);
      }
   }

   /**
    * Dispatches zero-argument procedures. Unlike the other applyN methods, it declares throws
    * Throwable instead of wrapping the call. Selectors 43, 46, 66, 67 and 68 are missing from this
    * range because apply1 or apply4 handles them.
    */
   public Object apply0(ModuleMethod method) throws Throwable {
      switch(method.selector) {
      case 19:
         return selectGroup.lambda2();
      case 20:
         // Selector 20 runs the form's $define and returns no value.
         this.$main.$define();
         return Values.empty;
      case 21:
         return selectGroup.lambda3();
      case 22:
         return selectGroup.lambda4();
      case 23:
         return selectGroup.lambda5();
      case 24:
         return selectGroup.lambda6();
      case 25:
         return this.$main.selectGroup$Initialize();
      case 26:
         return this.$main.selectGroup$BackPressed();
      case 27:
         return selectGroup.lambda7();
      case 28:
         return selectGroup.lambda8();
      case 29:
         return selectGroup.lambda9();
      case 30:
         return selectGroup.lambda10();
      case 31:
         return selectGroup.lambda11();
      case 32:
         return selectGroup.lambda12();
      case 33:
         return selectGroup.lambda13();
      case 34:
         return selectGroup.lambda14();
      case 35:
         return selectGroup.lambda15();
      case 36:
         return selectGroup.lambda16();
      case 37:
         return selectGroup.lambda17();
      case 38:
         return selectGroup.lambda18();
      case 39:
         return selectGroup.lambda19();
      case 40:
         return selectGroup.lambda20();
      case 41:
         return selectGroup.lambda21();
      case 42:
         return selectGroup.lambda22();
      case 44:
         return selectGroup.lambda24();
      case 45:
         return selectGroup.lambda25();
      case 47:
         return selectGroup.lambda26();
      case 48:
         return selectGroup.lambda27();
      case 49:
         return selectGroup.lambda28();
      case 50:
         return selectGroup.lambda29();
      case 51:
         return selectGroup.lambda30();
      case 52:
         return selectGroup.lambda31();
      case 53:
         return selectGroup.lambda32();
      case 54:
         return selectGroup.lambda33();
      case 55:
         return selectGroup.lambda34();
      case 56:
         return selectGroup.lambda35();
      case 57:
         return this.$main.Valider$Click();
      case 58:
         return selectGroup.lambda36();
      case 59:
         return selectGroup.lambda37();
      case 60:
         return selectGroup.lambda38();
      case 61:
         return selectGroup.lambda39();
      case 62:
         return selectGroup.lambda40();
      case 63:
         return selectGroup.lambda41();
      case 64:
         return selectGroup.lambda42();
      case 65:
         return selectGroup.lambda43();
      default:
         return super.apply0(method);
      }
   }

   /**
    * Must list the same selectors as apply0; a selector accepted here but missing there would
    * reach ModuleBody's apply0 instead of its target.
    */
   public int match0(ModuleMethod proc, CallContext context) {
      switch(proc.selector) {
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      case 30:
      case 31:
      case 32:
      case 33:
      case 34:
      case 35:
      case 36:
      case 37:
      case 38:
      case 39:
      case 40:
      case 41:
      case 42:
      case 44:
      case 45:
      case 47:
      case 48:
      case 49:
      case 50:
      case 51:
      case 52:
      case 53:
      case 54:
      case 55:
      case 56:
      case 57:
      case 58:
      case 59:
      case 60:
      case 61:
      case 62:
      case 63:
      case 64:
      case 65:
         context.proc = proc;
         context.pc = 0;
         return 0;
      default:
         return super.match0(proc, context);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // T is erased, so no cast happens at runtime and the original Throwable is thrown as is; the
      // RuntimeException return type only lets callers write "throw rethrow$(...)".
      throw (T) thrown;
   }
}
