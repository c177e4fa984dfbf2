package uk.co.quarator.mediaselector.Weighting;

/**
 * Gives a weight from 1 to 100 that picks a supplier among connections of equal priority.
 */
public interface MediaSelectorRandomisation {
    Integer randomWeight();
}
