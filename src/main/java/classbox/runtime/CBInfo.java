/*
 * Holds one classbox's model: the classes it defines, the classes it imports from other
 * classboxes, and the methods it adds to classes. A method check first looks at this classbox's
 * own additions. It then follows an import of the class to the exporting classbox's info, got
 * through ClassboxInfo.getCB. For a class defined here, a signature counts as the class's own
 * unless some classbox listed by ClassboxInfo.getInfo adds it. chainOfImportFor walks the same
 * import links.
 */
package classbox.runtime;

import java.util.Vector;

class CBInfo {
	String name;
	Vector<String> classesDef = new Vector<String>();
	Vector<CBImport> imports = new Vector<CBImport>();
	Vector<CBExt> extensions = new Vector<CBExt>();

	CBInfo(String name) {
		this.name = name;
	}

	boolean classVisible(String className) {
		return classesDef.contains(className) || importOf(className) != null;
	}

	boolean methodVisible(String serviceProvider, String fullNameOfCaller, String methodSignature) {
		if (adds(serviceProvider, methodSignature))
			return true;
		// For an imported class, the exporting classbox decides everything, both its additions and
		// the class's own methods.
		CBImport imp = importOf(serviceProvider);
		if (imp != null)
			return ClassboxInfo.getCB(imp.classbox).methodVisible(serviceProvider, fullNameOfCaller, methodSignature);
		// A class that is not added to, imported or defined here is never visible.
		if (!classesDef.contains(serviceProvider))
			return false;
		// a signature that no classbox adds is the class's own
		CBInfo[] infos = ClassboxInfo.getInfo();
		for (int i = 0; i < infos.length; i++) {
			if (infos[i].adds(serviceProvider, methodSignature))
				return false;
		}
		return true;
	}

	// from the classbox that defines the method's class to the one this classbox imports it from
	Vector<String> chainOfImportFor(String method) {
		// The class name is the text before the first dot, so "A.foo" gives "A"; a method name
		// without a dot makes substring throw StringIndexOutOfBoundsException.
		CBImport imp = importOf(method.substring(0, method.indexOf('.')));
		if (imp == null)
			return new Vector<String>();
		Vector<String> chain = ClassboxInfo.getCB(imp.classbox).chainOfImportFor(method);
		// Appending after the recursion puts the deepest exporter first: p3 importing from p2,
		// which imports from p1, yields [p1, p2].
		chain.add(imp.classbox);
		return chain;
	}

	CBImport importOf(String className) {
		// If the same class is imported twice, the first entry wins.
		for (int i = 0; i < imports.size(); i++) {
			if (imports.elementAt(i).className.equals(className))
				return imports.elementAt(i);
		}
		return null;
	}

	boolean adds(String className, String signature) {
		for (int i = 0; i < extensions.size(); i++) {
			CBExt ext = extensions.elementAt(i);
			if (ext.className.equals(className) && ext.signatures.contains(signature))
				return true;
		}
		return false;
	}
}
