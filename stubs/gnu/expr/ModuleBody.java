// Stand-in for Kawa's gnu.expr.ModuleBody: a module whose procedures are chosen by selector.
package gnu.expr;

import gnu.mapping.CallContext;

public class ModuleBody {
   public Object apply0(ModuleMethod method) throws Throwable {
      return this.applyN(method, new Object[0]);
   }

   public Object apply1(ModuleMethod method, Object value1) throws Throwable {
      return this.applyN(method, new Object[] {value1});
   }

   public Object apply2(ModuleMethod method, Object value1, Object value2) throws Throwable {
      return this.applyN(method, new Object[] {value1, value2});
   }

   public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4) throws Throwable {
      return this.applyN(method, new Object[] {value1, value2, value3, value4});
   }

   /**
    * Always throws here, whereas Kawa's ModuleBody.applyN passes zero to four arguments on to
    * apply0 through apply4 according to their count.
    */
   public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
      throw new IllegalArgumentException("no procedure " + method.name + " with " + args.length + " arguments");
   }

   // The matchers accept, as for untyped parameters.
   public int match0(ModuleMethod proc, CallContext context) {
      return 0;
   }

   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      return 0;
   }

   public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
      return 0;
   }

   public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
      return 0;
   }
}
