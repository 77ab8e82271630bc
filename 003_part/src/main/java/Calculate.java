/*
 * A thread that writes 3 and then each odd prime from 5 upward to the given text area, one per
 * line. It tests each odd candidate by trial division against the primes it has stored and sleeps
 * 10 ms before each candidate.
 */
import java.awt.TextArea;

class Calculate extends Thread {

    private TextArea ta;

    public Calculate(TextArea ta) { 
	this.ta = ta; 
    }

    public void run() {
	int primes[] = new int [100];
	int i = 5;
	int nprimes = 0;
	int j = 0;
	int isprime = 1;
        
	primes[nprimes] = 3;
	ta.appendText("3\n");
	// The loop ends when the candidate reaches the square of the last stored prime, and at most
	// 100 primes are stored.
	while (i < primes[nprimes] * primes[nprimes]) {
	    try {
		sleep(10);
	    } catch (InterruptedException e) {}
	    j = 0;
	    isprime = 1;
	    while (isprime == 1 && j <= nprimes &&
		   i >= primes[j] * primes[j]) {
		if (i % primes[j] == 0) {
		    isprime = 0;
		} else {
		    j++;
		}
	    }
	    if (isprime == 1) {
		ta.appendText(i + "\n");
		if (nprimes < (primes.length - 1)) {
		    primes[++nprimes] = i;
		}
	    }
	    i = i + 2;
	}
    }
}
