/*
 * Records the method signatures that one classbox adds to a named class; add returns the same
 * object, so calls can be chained.
 */
package classbox.runtime;

import java.util.Vector;

class CBExt {
	String className;
	Vector<String> signatures = new Vector<String>();

	CBExt(String className) {
		this.className = className;
	}

	CBExt add(String signature) {
		signatures.add(signature);
		return this;
	}
}
