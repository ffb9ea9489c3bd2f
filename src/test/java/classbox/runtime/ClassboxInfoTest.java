/*
 * Checks which methods and constructors a caller in classbox p1 can see, and how imports carry
 * additions from p2 to p3.
 */
package classbox.runtime;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;
import p1.Caller;

public class ClassboxInfoTest {
	@After
	public void reset() {
		// Clears the shared static classbox table, since tests change it by adding an extension to
		// p2 or replacing the array with one that includes p3.
		ClassboxInfo.info = null;
	}

	@Test
	public void methodVisibleFromP1() throws Exception {
		assertFalse(Caller.ask(() -> ClassboxInfo.methodVisible("A", "A", "bar")));
		assertTrue(Caller.ask(() -> ClassboxInfo.methodVisible("A", "A", "foo")));
		assertFalse(Caller.ask(() -> ClassboxInfo.methodVisible("B", "B", "foo")));
	}

	@Test
	public void constructorVisibleFromP1() throws Exception {
		// Adds a constructor signature to p2, which must not become visible to a caller in p1.
		ClassboxInfo.getCB("p2").extensions.add(new CBExt("A").add("A-int"));
		assertFalse(Caller.ask(() -> ClassboxInfo.constructorVisible("A", "A", "A-int")));
		assertTrue(Caller.ask(() -> ClassboxInfo.constructorVisible("A", "A", "A")));
	}

	@Test
	public void importChainCarriesAdditions() {
		CBInfo p3 = new CBInfo("p3");
		p3.imports.add(new CBImport("p2", "A"));
		ClassboxInfo.info = new CBInfo[] { ClassboxInfo.getCB("p1"), ClassboxInfo.getCB("p2"), p3 };
		assertArrayEquals(new String[] { "p1", "p2", "p3" }, ClassboxInfo.stackOfClassboxes(new String[][] {
				{ "classbox.runtime", "ClassboxInfo.methodVisible" }, { "p1", "A.foo" }, { "p3", "Bar.main" } }));
		// p3 adds nothing, so the check goes through its import of A to p2, and p2's answer
		// decides.
		assertTrue(p3.methodVisible("A", "A", "bar"));
	}
}
