/*
 * Computes a float score from an input and its context.
 */
package unnamed;

public interface ScoreCalculator {

   float calculateScore(ScoreInput input, ScoreContext context);
}
