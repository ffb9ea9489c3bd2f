/*
 * Decides whether a caller may use a method or constructor by turning the call stack into a list
 * of classbox names and letting the first one, counted from the list's end, that sees the caller
 * answer. getInfo builds a fixed two-classbox table on first use, in which p2 imports A from p1
 * and extends it.
 */
package classbox.runtime;

import java.util.Vector;

public class ClassboxInfo {
	
	static CBInfo[] info;
	static void initInfo() {
		info = new CBInfo[2] ;
		info[0] = new CBInfo("p1");
		info[0].classesDef.add("A");
		info[1] = new CBInfo("p2");
		info[1].imports.add(new CBImport("p1", "A"));
		info[1].extensions.add(new CBExt("A").add("bar").add("main-String"));
		
	}
	
	public static boolean constructorVisible(String targetClass, String fullNameOfCaller, String constructorSignature) {
		return methodVisible(targetClass, fullNameOfCaller, constructorSignature);
	}

	public static boolean methodVisible(String serviceProvider, String fullNameOfCaller, String methodSignature) {
		String[] stack = stackOfClassboxes();
		// the innermost classbox that sees the class decides
		for (int i = stack.length - 1; i >= 0; i--) {
			CBInfo cbinfo = getCB(stack[i]);
			if (cbinfo.classVisible(fullNameOfCaller))
				return cbinfo.methodVisible(serviceProvider, fullNameOfCaller, methodSignature);
		}
		return false;
	}
	
	static CBInfo getCB(String name) {
		CBInfo[] infos  = getInfo();
		for (int i = 0; i < infos.length; i++) {
			if (infos[i].name.equals(name))
				return infos[i];
		}
		// Unknown names give null.
		return null;
	}

	static String[] stackOfClassboxes() {
		return stackOfClassboxes(StackInspector.getStack());
	}
	
	/**
	 * Each frame is a name/method pair. The last frame's name seeds the list, and each later frame
	 * not named with classbox adds, in reverse, the import chain its method takes through the
	 * current classbox.
	 */
	static String[] stackOfClassboxes(String[][] stack) {
		Vector<String> cbs = new Vector<String>();
		int cfrom ;
		// skip the runtime's own frames at the top of the stack
		for (cfrom = 0; cfrom < stack.length; cfrom++) {
			if (stack[cfrom][0].indexOf("classbox") > -1)
				continue;
			else
				break;
		}
		String currentClassbox = stack[stack.length - 1][0];
		cbs.add(currentClassbox);
		for (int i = stack.length - 2; i >= cfrom; i--) {
			String client = stack[i][0];
			String method = stack[i][1];
			if (client.indexOf("classbox") > -1)
				continue;
			else {
				Vector<String> importPath = getCB(currentClassbox).chainOfImportFor(method) ;
				for(int j = importPath.size()-1; j >= 0; j--) {
					cbs.add(importPath.elementAt(j));
				}
				currentClassbox = client;
			}
		}
		// Filling from the end reverses the list, so methodVisible checks the bottom frame's
		// classbox first.
		String[] result = new String[cbs.size()];
		for (int i = 0; i < cbs.size(); i++) {
			result[result.length - i - 1] = cbs.elementAt(i);
		}
			
		return result;
	}

	
	
	
	
	
	static CBInfo[] getInfo() {
		// Built once; later calls reuse the same array.
		if (info == null)
			initInfo();
		return info;
	}
	
}
