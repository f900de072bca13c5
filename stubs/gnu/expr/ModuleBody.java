// Stand-in for Kawa's gnu.expr.ModuleBody: the old calling convention, where matchN checks and
// stores the arguments in a CallContext and apply(CallContext) runs applyN by its pc.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
  static final int NO_MATCH = -0x100000;

  public int match0(ModuleMethod method, CallContext context) {
    return NO_MATCH;
  }

  public int match1(ModuleMethod method, Object arg, CallContext context) {
    return NO_MATCH;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
    return NO_MATCH;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
    return NO_MATCH;
  }

  public Object apply0(ModuleMethod method) throws Throwable {
    throw new UnsupportedOperationException("no procedure " + method.selector);
  }

  public Object apply1(ModuleMethod method, Object arg) throws Throwable {
    return apply0(method);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    return apply0(method);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    return apply0(method);
  }

  public Object apply(CallContext ctx) throws Throwable {
    switch (ctx.pc) {
      case 0:
        return apply0(ctx.proc);
      case 1:
        return apply1(ctx.proc, ctx.value1);
      case 2:
        return apply2(ctx.proc, ctx.value1, ctx.value2);
      // Any pc other than 0 to 2 goes to apply4 in this stub, while Kawa's own switch also has
      // cases for three and N arguments.
      default:
        return apply4(ctx.proc, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
    }
  }
}
