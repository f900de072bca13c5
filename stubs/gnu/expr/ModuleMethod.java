// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure that its module reaches by selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod {
  public final ModuleBody module;
  public final int selector;
  public final Object name;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  public Object apply0() throws Throwable {
    return applyN(new Object[0]);
  }

  public Object apply1(Object arg) throws Throwable {
    return applyN(new Object[] {arg});
  }

  /** Matches, then applies; a negative match code names the refused argument in its low bits. */
  public Object applyN(Object[] args) throws Throwable {
    CallContext ctx = new CallContext();
    int code = args.length == 0 ? module.match0(this, ctx)
        : args.length == 1 ? module.match1(this, args[0], ctx)
        : args.length == 2 ? module.match2(this, args[0], args[1], ctx)
        : args.length == 4 ? module.match4(this, args[0], args[1], args[2], args[3], ctx)
        : ModuleBody.NO_MATCH;
    if (code < 0) {
      int number = code & 0xffff;
      throw new WrongType(null, String.valueOf(name), number, number == 0 ? null : args[number - 1]);
    }
    return module.apply(ctx);
  }
}
