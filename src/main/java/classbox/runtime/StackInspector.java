/*
 * Turns the current thread's stack trace into pairs of package and method name.
 */
package classbox.runtime;

class StackInspector {
	// innermost frame first, {package, SimpleClassName.methodName} a frame
	static String[][] getStack() {
		StackTraceElement[] trace = new Throwable().getStackTrace();
		String[][] stack = new String[trace.length][];
		for (int i = 0; i < trace.length; i++) {
			String c = trace[i].getClassName();
			int dot = c.lastIndexOf('.');
			// With no dot, lastIndexOf gives -1, so the package is empty and the whole class name
			// is kept.
			stack[i] = new String[] { c.substring(0, Math.max(dot, 0)), c.substring(dot + 1) + "." + trace[i].getMethodName() };
		}
		return stack;
	}
}
