/*
 * Lets the user pick a class and then one of its groups from a CSV table fetched from the URL the
 * opening screen passes in, then closes the screen with the chosen group as its result. $define
 * builds the screen in a fixed order: it binds the form and queues global initializers, component
 * setup thunks and event handlers, then runs them and registers the events. At Initialize the Web
 * component fetches the table. GotText stores its rows in g$lignes and lists their distinct
 * classes in ClasseListe. Picking a class fills GroupeListe, picking a group sets g$groupe, and
 * Valider confirms it in a dialog whose answer ends the screen. All state lives in two
 * symbol-keyed maps, one for components and handlers and one for global variables, which the
 * handlers reach through the runtime's current form.
 */
package io.zaldatec.erwan1207.ETD_NEW;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.Web;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import kawa.lib.strings;

/**
 * The screen where a class, then one of its groups, is chosen from a table fetched over HTTP. Its
 * procedures are applied through selectGroup$frame by the selectors given here.
 */
public class selectGroup extends Form {
   /**
    * Symbol under which the form itself is bound; it is also the container named for every
    * component.
    */
   static final SimpleSymbol Lit0 = new SimpleSymbol("selectGroup");
   /**
    * Global variables: g$lignes holds the parsed rows, g$classes the distinct classes, g$groupes
    * the group text given to GroupeListe, and g$groupe the picked group, or "" when none is
    * picked.
    */
   static final SimpleSymbol Lit1 = new SimpleSymbol("g$lignes");
   static final SimpleSymbol Lit2 = new SimpleSymbol("g$classes");
   static final SimpleSymbol Lit3 = new SimpleSymbol("g$groupe");
   static final SimpleSymbol Lit4 = new SimpleSymbol("g$groupes");
   /**
    * Symbols under which the components are bound; they also prefix the names of their handlers.
    */
   static final SimpleSymbol Lit5 = new SimpleSymbol("ClasseListe");
   static final SimpleSymbol Lit6 = new SimpleSymbol("GroupeListe");
   static final SimpleSymbol Lit7 = new SimpleSymbol("Valider");
   static final SimpleSymbol Lit8 = new SimpleSymbol("Web1");
   static final SimpleSymbol Lit9 = new SimpleSymbol("Notifier1");
   /**
    * The only HTTP response code GotText accepts; any other code is reported and the table is not
    * read.
    */
   static final Integer Lit10 = 200;
   // the class and group columns of a row
   static final Integer Lit19 = 1;
   static final Integer Lit44 = 2;
   static final SimpleSymbol Lit113 = new SimpleSymbol("$selection");
   static final SimpleSymbol Lit115 = new SimpleSymbol("$item");
   static final LList Lit116 = LList.list2(new SimpleSymbol("list"), new SimpleSymbol("number"));
   static final LList Lit117 = LList.list2(new SimpleSymbol("list"), new SimpleSymbol("number"));
   static final SimpleSymbol Lit118 = new SimpleSymbol("$value");
   static final LList Lit119 = LList.list2(new SimpleSymbol("any"), new SimpleSymbol("any"));
   static final SimpleSymbol Lit120 = new SimpleSymbol("$key");
   static final LList Lit121 = LList.list3(new SimpleSymbol("text"), new SimpleSymbol("text"), new SimpleSymbol("text"));
   static final SimpleSymbol Lit127 = new SimpleSymbol("proc");
   /**
    * The screen set by the most recent $define; the static lambdas reach the screen only through
    * it, so they must not run before $define.
    */
   public static selectGroup selectGroup;
   /**
    * These are static, yet each constructor call reassigns them to procedures of its own frame, so
    * the screen built last owns them.
    */
   static ModuleMethod lambda$Fn2;
   static ModuleMethod lambda$Fn3;
   static ModuleMethod lambda$Fn4;
   static ModuleMethod lambda$Fn5;
   static ModuleMethod lambda$Fn6;
   static ModuleMethod lambda$Fn22;
   static ModuleMethod lambda$Fn25;
   static ModuleMethod lambda$Fn44;
   /**
    * Each handler name has the form component$event, which $define splits to register the event
    * and lookupHandler rebuilds to find the handler.
    */
   public final ModuleMethod selectGroup$Initialize;
   public final ModuleMethod selectGroup$BackPressed;
   public final ModuleMethod ClasseListe$AfterPicking;
   public final ModuleMethod GroupeListe$AfterPicking;
   public final ModuleMethod Valider$Click;
   public final ModuleMethod Web1$GotText;
   public final ModuleMethod Notifier1$AfterMessageDialog;
   /**
    * Binds symbols to the form, its components and its handlers.
    */
   final HashMap<Symbol, Object> form$Mnenvironment = new HashMap<>();
   /**
    * Current values of the global variables, written and read by the handlers through runtime.
    */
   final HashMap<Symbol, Object> global$Mnvar$Mnenvironment = new HashMap<>();
   // entries: component symbol, event name
   final ArrayList<Object[]> events$Mnto$Mnregister = new ArrayList<>();
   // entries: container, component class, component symbol, thunk or Boolean.FALSE
   final ArrayList<Object[]> components$Mnto$Mncreate = new ArrayList<>();
   // entries: global symbol, thunk of its first value
   final ArrayList<Object[]> global$Mnvars$Mnto$Mncreate = new ArrayList<>();
   /**
    * These thunks run before any component object exists, so they may touch only the form.
    */
   final ArrayList<Object> form$Mndo$Mnafter$Mncreation = new ArrayList<>();

   public selectGroup() {
      selectGroup$frame frame = new selectGroup$frame();
      frame.$main = this;
      // The last argument packs the argument count as minimum plus maximum times 4096: 0 takes
      // none, 4097 exactly one, and 16388 exactly four.
      lambda$Fn2 = new ModuleMethod(frame, 19, null, 0);
      lambda$Fn3 = new ModuleMethod(frame, 21, null, 0);
      lambda$Fn4 = new ModuleMethod(frame, 22, null, 0);
      lambda$Fn5 = new ModuleMethod(frame, 23, null, 0);
      lambda$Fn6 = new ModuleMethod(frame, 24, null, 0);
      this.selectGroup$Initialize = new ModuleMethod(frame, 25, "selectGroup$Initialize", 0);
      this.selectGroup$BackPressed = new ModuleMethod(frame, 26, "selectGroup$BackPressed", 0);
      lambda$Fn22 = new ModuleMethod(frame, 42, null, 0);
      this.ClasseListe$AfterPicking = new ModuleMethod(frame, 43, "ClasseListe$AfterPicking", 4097);
      lambda$Fn25 = new ModuleMethod(frame, 45, null, 0);
      this.GroupeListe$AfterPicking = new ModuleMethod(frame, 46, "GroupeListe$AfterPicking", 4097);
      this.Valider$Click = new ModuleMethod(frame, 57, "Valider$Click", 0);
      lambda$Fn44 = new ModuleMethod(frame, 66, Lit127, 4097);
      this.Web1$GotText = new ModuleMethod(frame, 67, "Web1$GotText", 16388);
      this.Notifier1$AfterMessageDialog = new ModuleMethod(frame, 68, "Notifier1$AfterMessageDialog", 4097);
   }

   public String getSimpleName(Object object) {
      return object.getClass().getSimpleName();
   }

   /**
    * Writes to standard error, so captures of standard output never see these messages.
    */
   public void androidLogForm(Object message) {
      System.err.println(message);
   }

   public void addToFormEnvironment(Symbol name, Object object) {
      this.form$Mnenvironment.put(name, object);
   }

   /**
    * An unbound name gives Boolean.FALSE rather than null, so a cast of the result to a component
    * type throws ClassCastException.
    */
   public Object lookupInFormEnvironment(Symbol name) {
      return this.lookupInFormEnvironment(name, Boolean.FALSE);
   }

   public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
      return this.form$Mnenvironment.getOrDefault(name, defaultValue);
   }

   public boolean isBoundInFormEnvironment(Symbol name) {
      return this.form$Mnenvironment.containsKey(name);
   }

   public void addToGlobalVarEnvironment(Symbol name, Object object) {
      this.global$Mnvar$Mnenvironment.put(name, object);
   }

   public Object lookupInGlobalVarEnvironment(Symbol name, Object defaultValue) {
      return this.global$Mnvar$Mnenvironment.getOrDefault(name, defaultValue);
   }

   public void addToEvents(Object component, Object event) {
      this.events$Mnto$Mnregister.add(new Object[] {component, event});
   }

   public void addToComponents(Object container, Object type, Object name, Object thunk) {
      this.components$Mnto$Mncreate.add(new Object[] {container, type, name, thunk});
   }

   public void addToGlobalVars(Object name, Object thunk) {
      this.global$Mnvars$Mnto$Mncreate.add(new Object[] {name, thunk});
   }

   public void addToFormDoAfterCreation(Object thunk) {
      this.form$Mndo$Mnafter$Mncreation.add(thunk);
   }

   public void sendError(Object error) {
      this.androidLogForm(error);
   }

   /**
    * The alert title is the error type for a YailRuntimeError, e.g. "Invalid list operation", and
    * "Runtime Error" for anything else; the cast requires a Throwable.
    */
   public void processException(Object exception) {
      Throwable thrown = (Throwable)exception;
      String title = thrown instanceof YailRuntimeError ? ((YailRuntimeError)thrown).getErrorType() : "Runtime Error";
      Notifier.oneButtonAlert(this, thrown.getMessage(), title, "End Application");
   }

   /**
    * For example, Valider and Click give the symbol Valider$Click.
    */
   public Object lookupHandler(Object componentName, Object eventName) {
      return this.lookupInFormEnvironment(new SimpleSymbol(componentName + "$" + eventName));
   }

   public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
      // A dispatcher may offer the event under any registered component name, so the handler runs
      // only when the object bound to that name is this very component (identity, not equality).
      if (this.lookupInFormEnvironment(new SimpleSymbol(componentName)) != component) {
         return false;
      }

      // A runtime error thrown by the handler is logged and alerted here instead of propagating,
      // and the event then counts as unhandled.
      try {
         ((ModuleMethod)this.lookupHandler(componentName, eventName)).applyN(args);
         return true;
      } catch (RuntimeException exception) {
         this.androidLogForm(exception.getMessage());
         this.processException(exception);
         return false;
      }
   }

   /**
    * Runs only a handler bound as any$<class>$<event>, e.g. any$Button$Click, passing the
    * component and notAlreadyHandled ahead of the event's own arguments; when no such handler is
    * bound it does nothing.
    */
   public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
      SimpleSymbol name = new SimpleSymbol("any$" + this.getSimpleName(component) + "$" + eventName);
      if (this.isBoundInFormEnvironment(name)) {
         Object[] handlerArgs = new Object[args.length + 2];
         handlerArgs[0] = component;
         handlerArgs[1] = notAlreadyHandled;
         System.arraycopy(args, 0, handlerArgs, 2, args.length);
         ((ModuleMethod)this.lookupInFormEnvironment(name)).applyN(handlerArgs);
      }
   }

   /**
    * Must run before any event: it sets the runtime's current form and the static screen that the
    * lambdas use.
    */
   public void $define() {
      runtime.$Stthis$Mnform$St = this;
      selectGroup = this;
      this.addToFormEnvironment(Lit0, this);
      // Only queues the initializer thunks; their values are computed in the loop below, after the
      // components exist.
      this.addToGlobalVars(Lit4, lambda$Fn2);
      this.addToGlobalVars(Lit1, lambda$Fn3);
      this.addToGlobalVars(Lit2, lambda$Fn4);
      this.addToGlobalVars(Lit3, lambda$Fn5);
      this.addToFormDoAfterCreation(lambda$Fn6);
      // The two pickers get setup thunks; Boolean.FALSE marks the other components as having
      // nothing to run.
      this.addToComponents(Lit0, ListPicker.class, Lit5, lambda$Fn22);
      this.addToComponents(Lit0, ListPicker.class, Lit6, lambda$Fn25);
      this.addToComponents(Lit0, Button.class, Lit7, Boolean.FALSE);
      this.addToComponents(Lit0, Web.class, Lit8, Boolean.FALSE);
      this.addToComponents(Lit0, Notifier.class, Lit9, Boolean.FALSE);
      // each handler is named component$event
      for (ModuleMethod handler : new ModuleMethod[] {this.selectGroup$Initialize, this.selectGroup$BackPressed, this.ClasseListe$AfterPicking, this.GroupeListe$AfterPicking, this.Valider$Click, this.Web1$GotText, this.Notifier1$AfterMessageDialog}) {
         String name = (String)handler.name;
         this.addToFormEnvironment(new SimpleSymbol(name), handler);
         // Splits at the first '$', so selectGroup$Initialize gives component selectGroup and
         // event Initialize.
         this.addToEvents(new SimpleSymbol(name.substring(0, name.indexOf('$'))), name.substring(name.indexOf('$') + 1));
      }

      // The order matters: title thunk, then component objects, then global values, then component
      // thunks that look components up, then event registration. Any failure skips all later
      // steps.
      try {
         for (Object thunk : this.form$Mndo$Mnafter$Mncreation) {
            ((ModuleMethod)thunk).applyN();
         }
         for (Object[] component : this.components$Mnto$Mncreate) {
            // Each component is built with its no-argument constructor and bound under its symbol.
            this.addToFormEnvironment((Symbol)component[2], ((Class<?>)component[1]).getDeclaredConstructor().newInstance());
         }
         for (Object[] global : this.global$Mnvars$Mnto$Mncreate) {
            this.addToGlobalVarEnvironment((Symbol)global[0], ((ModuleMethod)global[1]).applyN());
         }
         // Runs only after every component is bound, because the picker thunks look their pickers
         // up by symbol.
         for (Object[] component : this.components$Mnto$Mncreate) {
            if (component[3] != Boolean.FALSE) {
               ((ModuleMethod)component[3]).applyN();
            }
         }
         // Registered last, so no event is delegated to a half-built screen.
         for (Object[] event : this.events$Mnto$Mnregister) {
            EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
         }
      } catch (Exception exception) {
         this.processException(exception);
      }
   }

   /**
    * Each call gives a fresh first value: empty text, or a new empty list.
    */
   static Object lambda2() {
      return "";
   }

   static Object lambda3() {
      return new LList();
   }

   static Object lambda4() {
      return new LList();
   }

   static Object lambda5() {
      return "";
   }

   /**
    * Sets the screen title. Running before the components exist is fine, because it touches only
    * the form.
    */
   static Object lambda6() {
      selectGroup.Title("Choix du groupe");
      return Values.empty;
   }

   /**
    * The start value is the URL handed in by the opening screen; the flow continues in
    * Web1$GotText.
    */
   public Object selectGroup$Initialize() throws IOException {
      Web web = (Web)this.lookupInFormEnvironment(Lit8);
      web.Url(getStartValue());
      web.Get();
      return Values.empty;
   }

   /**
    * Closes with no result. Returning normally makes dispatchEvent report the event as handled.
    */
   public Object selectGroup$BackPressed() {
      this.finish();
      return Values.empty;
   }

   /**
    * Picker titles are set here, once the pickers exist.
    */
   static Object lambda22() {
      ((ListPicker)selectGroup.lookupInFormEnvironment(Lit5)).Title("Classes");
      return Values.empty;
   }

   /**
    * Clears both group globals first, so a group picked under an earlier class is forgotten and
    * Valider alerts until a new group is picked.
    */
   public Object ClasseListe$AfterPicking(Object selection) {
      runtime.addGlobalVarToCurrentFormEnvironment(Lit4, "");
      runtime.addGlobalVarToCurrentFormEnvironment(Lit3, "");
      // frame0 holds the picked class for the per-row procedure. A row with fewer than two items
      // raises a list error that stops this handler before GroupeListe is filled.
      selectGroup$frame0 frame = new selectGroup$frame0();
      frame.$selection = selection;
      runtime.yailForEach(frame.proc$Fn22, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit1, runtime.$Stthe$Mnnull$Mnvalue$St));
      ((ListPicker)this.lookupInFormEnvironment(Lit6)).ElementsFromString(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit4, runtime.$Stthe$Mnnull$Mnvalue$St));
      return Values.empty;
   }

   static Object lambda25() {
      ((ListPicker)selectGroup.lookupInFormEnvironment(Lit6)).Title("Groupes");
      return Values.empty;
   }

   /**
    * The stored pick is what Valider$Click checks and what the screen finally returns.
    */
   public Object GroupeListe$AfterPicking(Object selection) {
      runtime.addGlobalVarToCurrentFormEnvironment(Lit3, selection);
      return Values.empty;
   }

   public Object Valider$Click() {
      Notifier notifier = (Notifier)this.lookupInFormEnvironment(Lit9);
      Object groupe = runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St);
      // yail-equal? against "" detects that no group is picked, either at start or after a new
      // class pick.
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(groupe, ""), Lit119, "=") != Boolean.FALSE) {
         notifier.ShowAlert("Choisissez une classe puis un groupe");
      } else {
         // Answering the dialog raises AfterMessageDialog, whose handler closes the screen.
         notifier.ShowMessageDialog(strings.stringAppend("Groupe choisi : ", groupe), "ETD", "OK");
      }
      return Values.empty;
   }

   // adds the row's class to g$classes unless it holds it already
   static Object lambda44proc(Object row) {
      // Items are numbered from 1, so Lit19 selects the first (class) column.
      Object classe = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(row, Lit19), Lit116, "select list item");
      // The list is changed in place, so GotText must install a fresh list before iterating.
      LList classes = (LList)runtime.lookupGlobalVarInCurrentFormEnvironment(Lit2, runtime.$Stthe$Mnnull$Mnvalue$St);
      // contains uses equals, so duplicates are dropped and classes keep their first-seen order;
      // for example, rows BTS1, BTS2, BTS1 give [BTS1, BTS2].
      if (!classes.contains(classe)) {
         classes.add(classe);
      }
      return Values.empty;
   }

   public Object Web1$GotText(Object url, Object responseCode, Object responseType, Object responseContent) {
      // Any code other than 200, e.g. 404, shows "Erreur 404 : <url>" and leaves the lists as they
      // were.
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(responseCode, Lit10), Lit119, "=") == Boolean.FALSE) {
         ((Notifier)this.lookupInFormEnvironment(Lit9)).ShowAlert(strings.stringAppend("Erreur ", responseCode, " : ", url));
         return Values.empty;
      }

      // Each line becomes a row list; for example, "BTS1,G1" gives [BTS1, G1].
      runtime.addGlobalVarToCurrentFormEnvironment(Lit1, runtime.yailListFromCsvTable(responseContent));
      // A fresh list each time: the per-row procedure adds to it in place, so a second response
      // would otherwise append to the first.
      runtime.addGlobalVarToCurrentFormEnvironment(Lit2, new LList());
      runtime.yailForEach(lambda$Fn44, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit1, runtime.$Stthe$Mnnull$Mnvalue$St));
      ((ListPicker)this.lookupInFormEnvironment(Lit5)).Elements(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit2, runtime.$Stthe$Mnnull$Mnvalue$St));
      return Values.empty;
   }

   /**
    * The button choice is ignored; the result is whatever g$groupe holds when the dialog is
    * answered.
    */
   public Object Notifier1$AfterMessageDialog(Object choice) {
      this.finishWithResult(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St));
      return Values.empty;
   }

   // The thunks of designer components that this part of the app does not hold.
   static Object lambda7() {
      return Values.empty;
   }

   static Object lambda8() {
      return Values.empty;
   }

   static Object lambda9() {
      return Values.empty;
   }

   static Object lambda10() {
      return Values.empty;
   }

   static Object lambda11() {
      return Values.empty;
   }

   static Object lambda12() {
      return Values.empty;
   }

   static Object lambda13() {
      return Values.empty;
   }

   static Object lambda14() {
      return Values.empty;
   }

   static Object lambda15() {
      return Values.empty;
   }

   static Object lambda16() {
      return Values.empty;
   }

   static Object lambda17() {
      return Values.empty;
   }

   static Object lambda18() {
      return Values.empty;
   }

   static Object lambda19() {
      return Values.empty;
   }

   static Object lambda20() {
      return Values.empty;
   }

   static Object lambda21() {
      return Values.empty;
   }

   static Object lambda24() {
      return Values.empty;
   }

   static Object lambda26() {
      return Values.empty;
   }

   static Object lambda27() {
      return Values.empty;
   }

   static Object lambda28() {
      return Values.empty;
   }

   static Object lambda29() {
      return Values.empty;
   }

   static Object lambda30() {
      return Values.empty;
   }

   static Object lambda31() {
      return Values.empty;
   }

   static Object lambda32() {
      return Values.empty;
   }

   static Object lambda33() {
      return Values.empty;
   }

   static Object lambda34() {
      return Values.empty;
   }

   static Object lambda35() {
      return Values.empty;
   }

   static Object lambda36() {
      return Values.empty;
   }

   static Object lambda37() {
      return Values.empty;
   }

   static Object lambda38() {
      return Values.empty;
   }

   static Object lambda39() {
      return Values.empty;
   }

   static Object lambda40() {
      return Values.empty;
   }

   static Object lambda41() {
      return Values.empty;
   }

   static Object lambda42() {
      return Values.empty;
   }

   static Object lambda43() {
      return Values.empty;
   }
}
