package p1;

import java.util.function.BooleanSupplier;

// runs a call on a thread whose outermost frame is in classbox p1
public class Caller extends Thread {
	BooleanSupplier call;
	Boolean answer;

	public static boolean ask(BooleanSupplier call) throws InterruptedException {
		Caller caller = new Caller();
		caller.call = call;
		caller.start();
		caller.join();
		return caller.answer;
	}

	public void run() {
		answer = call.getAsBoolean();
	}
}
