/*
 * Pairs an imported class name with the classbox it comes from.
 */
package classbox.runtime;

class CBImport {
	String classbox;
	String className;

	CBImport(String classbox, String className) {
		this.classbox = classbox;
		this.className = className;
	}
}
