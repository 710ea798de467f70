/*
 * PlatformRandomBase that returns the calling thread's ThreadLocalRandom, so the Random it hands
 * out belongs to that thread.
 */
package app.core;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends PlatformRandomBase {
    @Override
    public final Random createRandom() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        Checks.checkValue(random, "current(...)");
        return random;
    }
}
