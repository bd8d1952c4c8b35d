// Stand-in for Kawa's gnu.expr.ModuleMethod: one procedure of a ModuleBody, named by its selector.
package gnu.expr;

public class ModuleMethod {
   public final ModuleBody module;
   public final int selector;
   public final Object name;
   public final int numArgs;

   public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
      this.module = module;
      this.selector = selector;
      this.name = name;
      this.numArgs = numArgs;
   }

   public Object applyN(Object... args) {
      try {
         switch(args.length) {
         case 0:
            return this.module.apply0(this);
         case 1:
            return this.module.apply1(this, args[0]);
         case 2:
            return this.module.apply2(this, args[0], args[1]);
         case 4:
            return this.module.apply4(this, args[0], args[1], args[2], args[3]);
         default:
            return this.module.applyN(this, args);
         }
      } catch (RuntimeException | Error unchecked) {
         throw unchecked;
      } catch (Throwable checked) {
         // Checked throwables get wrapped in RuntimeException here, unlike Kawa, where applyN
         // declares throws Throwable.
         throw new RuntimeException(checked);
      }
   }
}
