/*
 * Backs RandomBase with ThreadLocalRandom, fetching the current thread's generator on every call,
 * so threads never share one generator.
 */
package app.random

import random.RandomBase
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : RandomBase() {

    override val random: Random
        get() = ThreadLocalRandom.current()

    /**
     * Each until bound is exclusive; ThreadLocalRandom throws IllegalArgumentException when until
     * is not positive, or when from is not below until.
     */
    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)

    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)


}
