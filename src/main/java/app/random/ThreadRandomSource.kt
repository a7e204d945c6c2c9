/*
 * Serves random values from the calling thread's ThreadLocalRandom; randomInt excludes until and
 * throws when from is not below until.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import randomcore.RandomProvider

class ThreadRandomSource: RandomProvider() {
    override fun randomInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun randomGenerator(): Random {
        return ThreadLocalRandom.current()
    }
}
