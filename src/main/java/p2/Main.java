package p2;

import classbox.runtime.ClassboxInfo;

// code of classbox p2: is each method of A named in the arguments visible here?
public class Main {
	public static void main(String[] args) {
		for (int i = 0; i < args.length; i++)
			System.out.println(args[i] + ": " + ClassboxInfo.methodVisible("A", "A", args[i]));
	}
}
