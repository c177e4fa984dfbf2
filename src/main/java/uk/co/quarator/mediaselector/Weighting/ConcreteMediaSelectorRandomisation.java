/*
 * Picks a random weight from 1 to 100 inclusive, using a new Random on each call.
 */
package uk.co.quarator.mediaselector.Weighting;

import java.util.Random;

public class ConcreteMediaSelectorRandomisation implements MediaSelectorRandomisation {
    @Override
    public Integer randomWeight() {
        return new Random().nextInt(100) + 1;
    }
}
