package premium;

/**
 * CLDC's Math has no pow, so the calculations raise a number to a whole power with this.
 */
public class math {

    /**
     * Returns base raised to a whole, non-negative exp, for example pow(1.03, 2) is 1.0609.
     */
    public static double pow(double base, int exp) {
        double result = 1;
        for (int i = 0; i < exp; i++) {
            result *= base;
        }
        return result;
    }
}
