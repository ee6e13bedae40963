/*
 * Gives each thread its own Random for percent rolls and for picking list elements.
 */
package com.rensalix.util;

import java.util.List;
import java.util.Random;

public final class RandomUtil {

    private static final ThreadLocal<Random> random = new ThreadLocal<Random>() {
        @Override
        protected final Random initialValue() {
            return new Random();
        }
    };

    public static boolean rollPercent(final int rate) {
        // nextInt(100) + 1 yields 1 to 100, so a rate of 30 succeeds 30% of the time; a rate of 0
        // or less never succeeds, and 100 or more always does.
        return random.get().nextInt(100) + 1 <= rate;
    }

    public static <E> E pickRandom(final List<E> list) {
        final int size = list.size();
        // An empty list makes nextInt(0) throw IllegalArgumentException.
        return list.get(random.get().nextInt(size));
    }

}
